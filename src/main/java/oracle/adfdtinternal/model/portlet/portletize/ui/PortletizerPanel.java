/*
 * Lays out the portlet property form in one 320-pixel-wide column with absolute XYLayout
 * positions. The column holds labelled text fields for name, display name, title and short title,
 * a scrolled description area, and a navigation-parameter checkbox. updateModel pushes values into
 * the fields, and the getters read back whatever the user typed, so the panel keeps no copy of its
 * own. The constructor calls init, which sets the localized label texts and places every
 * component.
 */
package oracle.adfdtinternal.model.portlet.portletize.ui;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import oracle.adfdtinternal.model.portlet.portletize.addin.TaskFlowPortletizerAddin;
import oracle.jdeveloper.layout.XYConstraints;
import oracle.jdeveloper.layout.XYLayout;

public class PortletizerPanel extends JPanel {
    
    /**
     * Overwrites all five fields at once. Call it after construction, since init leaves the fields
     * empty.
     */
    public void updateModel(String name, String displayName, String title, String shortTitle, String desc) {
        mNameTextField.setText(name);
        mDisplayNameTextField.setText(displayName);
        mTitleTextField.setText(title);
        mShortTitleTextField.setText(shortTitle);
        mDescTextArea.setText(desc);
    }

    public String getPortletName() {
        return mNameTextField.getText();
    }
    
    public String getPortletDisplayName() {
        return mDisplayNameTextField.getText();
    }
    
    public String getPortletTitle() {
        return mTitleTextField.getText();
    }
    
    public String getPortletShortTitle() {
        return mShortTitleTextField.getText();
    }
    
    public String getPortletDesc() {
        return mDescTextArea.getText();
    }
    
    /**
     * True unless the user clears the box, because init selects it by default.
     */
    public boolean getCreateNavParams() {
        return mCreateNavParamCheckbox.isSelected();
    }
    
    /**
     * Field initializers run before this body, so every component already exists when init uses
     * it.
     */
    public PortletizerPanel () {
        TaskFlowPortletizerAddin.debug("PortletizerPanel:constructor");
        init();
    }
    
    protected void init() {
        TaskFlowPortletizerAddin.debug("PortletizerPanel:init");

        String label = TaskFlowPortletizerAddin.getNLSString("PORTLETIZE_COMMON_NAME");
        mNameLabel.setText(label + ":");
        label = TaskFlowPortletizerAddin.getNLSString("PORTLETIZE_COMMON_DISPLAY_NAME");
        mDisplayNameLabel.setText(label + ":");
        label = TaskFlowPortletizerAddin.getNLSString("PORTLETIZE_COMMON_TITLE");
        mTitleLabel.setText(label + ":");
        label = TaskFlowPortletizerAddin.getNLSString("PORTLETIZE_COMMON_SHORT_TITLE");
        mShortTitleLabel.setText(label + ":");
        label = TaskFlowPortletizerAddin.getNLSString("PORTLETIZE_COMMON_DESC");
        mDescLabel.setText(label + ":");

        // Puts the text area into the scroll pane's viewport, so long descriptions scroll inside
        // the fixed 60-pixel box.
        mDescScrollPane.getViewport().add(mDescTextArea, null);

        // custom layout
        XYLayout layout;
        layout = new XYLayout();
        setLayout(layout);

        // Each label sits 20 pixels above its field (height plus yPad01), and each field sits 30
        // pixels above the next label (height plus yPad02). This gives tops of 0, 20, 50, 70, 100,
        // 120, 150, 170 and 200 for the labels and fields, and 220 for the description box.
        int yPos = 0;
        int width = 320;
        int height = 20;
        int yPad01 = 0;
        int yPad02 = 10;
        int yDelta01 = height+yPad01;
        int yDelta02 = height+yPad02;
        
        add(mNameLabel, new XYConstraints(0, yPos, width, height));
        yPos += yDelta01;
        add(mNameTextField, new XYConstraints(0, yPos, width, height));
        yPos += yDelta02;
        add(mDisplayNameLabel, new XYConstraints(0, yPos, width, height));
        yPos += yDelta01;
        add(mDisplayNameTextField, new XYConstraints(0, yPos, width, height));
        yPos += yDelta02;
        add(mTitleLabel, new XYConstraints(0, yPos, width, height));
        yPos += yDelta01;
        add(mTitleTextField, new XYConstraints(0, yPos, width, height));
        yPos += yDelta02;
        add(mShortTitleLabel, new XYConstraints(0, yPos, width, height));
        yPos += yDelta01;
        add(mShortTitleTextField, new XYConstraints(0, yPos, width, height));
        yPos += yDelta02;
        add(mDescLabel, new XYConstraints(0, yPos, width, height));
        yPos += yDelta01;
        add(mDescScrollPane, new XYConstraints(0, yPos, width, height*3));
        label = TaskFlowPortletizerAddin.getNLSString("PORTLETIZE_CREATE_NAV_PARAM");
        mCreateNavParamCheckbox.setText(label);
        mCreateNavParamCheckbox.setSelected(true);
        // Steps past the three-row description box: 220 plus 30 plus 40 puts the checkbox at 290,
        // leaving 10 pixels below the box, which ends at 280.
        yPos += yDelta02 + (height * 2);
        add(mCreateNavParamCheckbox, new XYConstraints(0, yPos, width, height));
        }

    /**
     * Created with the panel and used by init and the accessors. They are protected so subclasses
     * can reach them.
     */
    protected final JLabel mNameLabel = new JLabel();
    protected final JTextField mNameTextField = new JTextField();
    protected final JLabel mDisplayNameLabel = new JLabel();
    protected final JTextField mDisplayNameTextField = new JTextField();
    protected final JTextField mTitleTextField = new JTextField();
    protected final JLabel mTitleLabel = new JLabel();
    protected final JTextField mShortTitleTextField = new JTextField();
    protected final JLabel mShortTitleLabel = new JLabel();
    protected final JScrollPane mDescScrollPane = new JScrollPane();
    protected final JLabel mDescLabel = new JLabel();
    protected final JTextArea mDescTextArea = new JTextArea();
    protected final JCheckBox mCreateNavParamCheckbox = new JCheckBox();


}
