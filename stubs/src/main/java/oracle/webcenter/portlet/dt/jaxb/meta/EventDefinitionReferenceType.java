// Stand-in for the host IDE: a portlet.xml supported publishing/processing event.
package oracle.webcenter.portlet.dt.jaxb.meta;

public class EventDefinitionReferenceType {
}
