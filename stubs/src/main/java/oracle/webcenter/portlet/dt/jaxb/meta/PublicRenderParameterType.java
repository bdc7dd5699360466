// Stand-in for the host IDE: a portlet.xml public-render-parameter.
package oracle.webcenter.portlet.dt.jaxb.meta;

public class PublicRenderParameterType {
}
