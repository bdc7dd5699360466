// Stand-in for the host IDE: an oracle-portlet.xml portlet-name.
package oracle.webcenter.portlet.dt.jaxb.meta.ext;

public class PortletNameType {

    private String mValue;

    public void setValue(String value) {
        mValue = value;
    }
}
