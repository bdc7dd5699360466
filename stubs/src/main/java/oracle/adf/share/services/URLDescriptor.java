// Stand-in for the host IDE: a library resource located by URL.
package oracle.adf.share.services;

public class URLDescriptor {
}
