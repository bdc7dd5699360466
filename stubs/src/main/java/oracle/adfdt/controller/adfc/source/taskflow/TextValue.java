// Stand-in for the host IDE: a text value of a task flow (display name, description).
package oracle.adfdt.controller.adfc.source.taskflow;

public class TextValue {

    private final String mValue;

    public TextValue(String value) {
        mValue = value;
    }

    public String getValue() {
        return mValue;
    }
}
