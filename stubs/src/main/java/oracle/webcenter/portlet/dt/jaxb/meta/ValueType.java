// Stand-in for the host IDE: a portlet.xml value.
package oracle.webcenter.portlet.dt.jaxb.meta;

public class ValueType {

    private String mValue;

    public String getValue() {
        return mValue;
    }

    public void setValue(String value) {
        mValue = value;
    }
}
