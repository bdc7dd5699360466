// Stand-in for the host IDE: what a starter factory remembers for one run.
package oracle.jdevimpl.runner.adrs;

public class AdrsStarterCookie {

    public AdrsStarterCookie(AdrsAdmin adrsAdmin) {
    }
}
