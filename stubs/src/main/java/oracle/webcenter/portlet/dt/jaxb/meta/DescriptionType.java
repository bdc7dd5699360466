// Stand-in for the host IDE: a portlet.xml description.
package oracle.webcenter.portlet.dt.jaxb.meta;

public class DescriptionType {

    private String mValue;

    public void setValue(String value) {
        mValue = value;
    }
}
