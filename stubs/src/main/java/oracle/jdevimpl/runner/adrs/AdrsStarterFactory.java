// Stand-in for the host IDE: offers starters for integrated server runs.
package oracle.jdevimpl.runner.adrs;

import java.util.List;
import oracle.ide.runner.StarterCookieList;

public abstract class AdrsStarterFactory {

    public abstract String getName();

    public abstract Object canStartImpl(AdrsAdmin adrsAdmin, List errors);

    protected abstract void makeCookies(AdrsAdmin adrsAdmin, Object canStartImplResult,
                                        StarterCookieList cookieList);

    public abstract AdrsStarter createStarterImpl(AdrsAdmin adrsAdmin,
                                                  AdrsStarterCookie starterCookie);
}
