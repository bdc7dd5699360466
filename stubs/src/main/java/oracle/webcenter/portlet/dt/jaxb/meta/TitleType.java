// Stand-in for the host IDE: a portlet.xml portlet-info title.
package oracle.webcenter.portlet.dt.jaxb.meta;

public class TitleType {

    private String mValue;

    public void setValue(String value) {
        mValue = value;
    }
}
