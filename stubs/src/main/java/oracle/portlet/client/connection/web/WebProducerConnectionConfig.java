// Stand-in for the host IDE: a web portlet producer connection.
package oracle.portlet.client.connection.web;

public class WebProducerConnectionConfig {
}
