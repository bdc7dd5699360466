// Stand-in for the host IDE: a naming view of the application connections.
package oracle.adf.share.jndi;

import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;

public class AdfJndiContext {

    public NamingEnumeration<NameClassPair> list(String name) throws NamingException {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}
