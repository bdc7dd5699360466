// Stand-in for the host IDE: a portlet.xml expiration-cache.
package oracle.webcenter.portlet.dt.jaxb.meta;

public class ExpirationCacheType {
}
