// Stand-in for the host IDE: a portlet.xml container-runtime-option.
package oracle.webcenter.portlet.dt.jaxb.meta;

public class ContainerRuntimeOptionType {

    private NameType mName;

    public NameType getName() {
        return mName;
    }
}
