package oracle.jdevimpl.runner.adrs;

/**
 * One portlet parameter of a Run as Portlet launch: the name of a task flow input parameter and
 * the value the user gave it. The value may be null until the user enters one.
 */
public class PortletParameter {
  
  private String mName = null;
  private String mValue = null;
  
  public PortletParameter(String name, String value) {
    mName = name;
    mValue = value;
  }
  
  public String getName() {
    return mName;
  }

  public String getValue() {
    return mValue;
  }
  
  public void setValue(String value) {
    mValue = value;
  }
}
