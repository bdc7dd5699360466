// Stand-in for the host IDE: a portlet.xml portlet-info short-title.
package oracle.webcenter.portlet.dt.jaxb.meta;

public class ShortTitleType {

    private String mValue;

    public void setValue(String value) {
        mValue = value;
    }
}
