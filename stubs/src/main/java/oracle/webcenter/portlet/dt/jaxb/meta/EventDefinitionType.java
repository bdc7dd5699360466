// Stand-in for the host IDE: a portlet.xml event-definition.
package oracle.webcenter.portlet.dt.jaxb.meta;

import javax.xml.namespace.QName;

public class EventDefinitionType {

    private String mId;
    private QName mQname;

    public String getId() {
        return mId;
    }

    public QName getQname() {
        return mQname;
    }
}
