// Stand-in for the host IDE: a portlet.xml display-name.
package oracle.webcenter.portlet.dt.jaxb.meta;

public class DisplayNameType {

    private String mValue;

    public void setValue(String value) {
        mValue = value;
    }
}
