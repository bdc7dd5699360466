// Stand-in for the host IDE: what a web.xml filter mapping maps to.
package oracle.webcenter.dt.config.war;

public enum FilterMappingType {
    SERVLET,
    URL
}
