// Stand-in for the host IDE: the portlet bridge's event payload wrapper.
package oracle.portlet.bridge.adf.lifecycle;

public class ADFmPayloadWrapper {
}
