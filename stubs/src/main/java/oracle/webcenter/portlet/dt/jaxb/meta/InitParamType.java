// Stand-in for the host IDE: a portlet.xml init-param.
package oracle.webcenter.portlet.dt.jaxb.meta;

public class InitParamType {

    private NameType mName;
    private ValueType mValue;

    public NameType getName() {
        return mName;
    }

    public void setName(NameType name) {
        mName = name;
    }

    public ValueType getValue() {
        return mValue;
    }

    public void setValue(ValueType value) {
        mValue = value;
    }
}
