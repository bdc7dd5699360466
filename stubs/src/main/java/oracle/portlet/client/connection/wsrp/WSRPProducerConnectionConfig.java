// Stand-in for the host IDE: a WSRP portlet producer connection.
package oracle.portlet.client.connection.wsrp;

public class WSRPProducerConnectionConfig {
}
