// Stand-in for the host IDE: a portlet.xml portlet-name.
package oracle.webcenter.portlet.dt.jaxb.meta;

public class PortletNameType {

    private String mValue;

    public String getValue() {
        return mValue;
    }

    public void setValue(String value) {
        mValue = value;
    }
}
