// Stand-in for the host IDE: creates the portlet.xml types.
package oracle.webcenter.portlet.dt.jaxb.meta;

public class ObjectFactory {

    public ObjectFactory() {
    }

    public DescriptionType createDescriptionType() {
        return new DescriptionType();
    }

    public DisplayNameType createDisplayNameType() {
        return new DisplayNameType();
    }

    public ExpirationCacheType createExpirationCacheType() {
        return new ExpirationCacheType();
    }

    public InitParamType createInitParamType() {
        return new InitParamType();
    }

    public NameType createNameType() {
        return new NameType();
    }

    public SecurityRoleRefType createSecurityRoleRefType() {
        return new SecurityRoleRefType();
    }

    public ValueType createValueType() {
        return new ValueType();
    }
}
