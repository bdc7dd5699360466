// Stand-in for the host IDE: the web.xml web-app element.
package oracle.jdeveloper.javaee.xml;

import java.util.List;

public class WebAppType {

    public List<DescriptionType> getDescriptionList() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public List<DisplayNameType> getDisplayNameList() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public List<FilterType> getFilterList() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public List<SecurityRoleType> getSecurityRoleList() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public DescriptionType createDescription() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public DisplayNameType createDisplayName() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}
