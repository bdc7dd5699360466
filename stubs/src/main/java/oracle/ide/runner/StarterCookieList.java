// Stand-in for the host IDE: the cookies collected from starter factories.
package oracle.ide.runner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StarterCookieList implements Iterable<Object> {

    private final List<Object> mCookies = new ArrayList<Object>();

    public void add(Object cookie) {
        mCookies.add(cookie);
    }

    // Host-internal: the cookies in the order they were added.
    public Iterator<Object> iterator() {
        return mCookies.iterator();
    }
}
