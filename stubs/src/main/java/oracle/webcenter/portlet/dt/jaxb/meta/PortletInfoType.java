// Stand-in for the host IDE: a portlet.xml portlet-info.
package oracle.webcenter.portlet.dt.jaxb.meta;

public class PortletInfoType {

    private TitleType mTitle;
    private ShortTitleType mShortTitle;

    public TitleType getTitle() {
        return mTitle;
    }

    public ShortTitleType getShortTitle() {
        return mShortTitle;
    }
}
