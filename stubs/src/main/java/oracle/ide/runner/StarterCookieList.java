// Stand-in for the host IDE: the cookies collected from starter factories.
package oracle.ide.runner;

import java.util.ArrayList;
import java.util.List;

public class StarterCookieList {

    private final List<Object> mCookies = new ArrayList<Object>();

    public void add(Object cookie) {
        mCookies.add(cookie);
    }
}
