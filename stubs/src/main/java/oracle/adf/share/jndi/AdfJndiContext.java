// Stand-in for the host IDE: a naming view of the application connections.
package oracle.adf.share.jndi;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import javax.naming.NameClassPair;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import oracle.bali.xml.addin.XMLSourceNode;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/** The Reference elements of a connections.xml file, by name and class name. */
public class AdfJndiContext {

    private final File mFile;

    /** Host-internal: made by AppConnContext on the workspace's connections.xml. */
    public AdfJndiContext(File file) {
        mFile = file;
    }

    /**
     * Lists the connections (name and className of each Reference); none when the file is
     * missing. Only the top level ("") can be listed.
     */
    public NamingEnumeration<NameClassPair> list(String name) throws NamingException {
        if (!name.isEmpty()) {
            throw new NameNotFoundException(name);
        }
        List<NameClassPair> pairs = new ArrayList<NameClassPair>();
        if (mFile.isFile()) {
            NodeList references;
            try {
                XMLSourceNode node = new XMLSourceNode(mFile.toURI().toURL());
                references = node.getDocument().getElementsByTagNameNS("*", "Reference");
            } catch (Exception e) {
                NamingException ne = new NamingException("Cannot read " + mFile);
                ne.setRootCause(e);
                throw ne;
            }
            for (int i = 0; i < references.getLength(); i++) {
                Element reference = (Element)references.item(i);
                pairs.add(new NameClassPair(reference.getAttribute("name"),
                                            reference.getAttribute("className")));
            }
        }
        return new ListEnumeration(pairs);
    }

    private static class ListEnumeration implements NamingEnumeration<NameClassPair> {

        private final Iterator<NameClassPair> mIterator;

        ListEnumeration(List<NameClassPair> pairs) {
            mIterator = pairs.iterator();
        }

        public boolean hasMore() {
            return mIterator.hasNext();
        }

        public NameClassPair next() {
            return mIterator.next();
        }

        public boolean hasMoreElements() {
            return mIterator.hasNext();
        }

        public NameClassPair nextElement() {
            return mIterator.next();
        }

        public void close() {
        }
    }
}
