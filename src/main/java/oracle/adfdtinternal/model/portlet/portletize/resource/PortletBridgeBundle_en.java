/*
 * Supplies the English text for the portlet bridge messages through the standard
 * ListResourceBundle lookup. ResourceBundle.getBundle picks this class by its "_en" suffix for
 * English locales. On the first lookup, ListResourceBundle calls getContents once, and later key
 * lookups read from that stored copy. The public String constants at the bottom repeat each key,
 * so callers can ask for text by a compile-time name instead of a bare literal. Several texts
 * carry numbered placeholders such as {0} in MessageFormat pattern style, for the caller to fill
 * in.
 */
package oracle.adfdtinternal.model.portlet.portletize.resource;

import java.util.ListResourceBundle;

/* 
* Resource bundle for portletize messages. This file contains English strings. 
*/
public class PortletBridgeBundle_en extends ListResourceBundle {

    /**
     * ListResourceBundle calls this when the bundle is first queried and builds its key lookup
     * from the pairs returned here. Each row must hold exactly a String key and a non-null value,
     * because a null in either place makes that load throw NullPointerException. A repeated key is
     * not rejected; the later row replaces the earlier one. Edits to the array after the bundle
     * has loaded are not seen by lookups.
     */
    public Object[][] getContents() {
        // Returns the shared static array itself rather than a copy, so the bundle's lookup is
        // built straight from the table below.
        return contents;
    }
    /**
     * Table of key and English text pairs, grouped by feature: extension and feature labels, error
     * texts, portletize dialog and menu texts, run-as-portlet texts, form field labels, and
     * undeploy messages. A key must be spelled exactly like the matching constant below. If a key
     * is missing here and no parent bundle has it, getString throws MissingResourceException.
     * Texts with {n} placeholders expect that many arguments from the caller.
     */
    static Object[][] contents = {

      {"EXTENSION_NAME", "WebCenter Portlet Bridge Service"},
      {"EXTENSION_OWNER", "Oracle Corporation"},
      {"PORTLET_BRIDGE_FEATURE_LABEL", "Portlet Bridge"},
      {"PORTLET_BRIDGE_FEATURE_DESC", "Provides the technologies to expose JavaServer Faces applications as JSR 286 portlets."},
      {"PORTLETS", "Portlets"},
      {"BRIDGE_TECH_SCOPE_LABEL", "Portlet Bridge Service"},
      {"BRIDGE_TECH_SCOPE_DESC", "Portlet Bridge Service is part of the WebCenter Framework, and it provides the technologies to expose JavaServer Faces applications as JSR 286 portlets."},
      {"ERROR_CREATE_STRING_EVENT_MAP", "Could not create a string representation of the event map."},
      {"ERROR_ADD_BRIDGE_CTX_MENUS", "Could not create portlet bridge menu items."},
      {"ERROR_ADD_CREATE_REMOVE_PORTLET_MENUS", "Could not add Create/Remove portlet bridge menu items."},
      {"ERROR_DISPLAY_MANAGE_PORTLETS", "Could not display the manage portlets entries UI."},
      {"ERROR_CREATE_PORTLET", "Could not create the portlet entry."},
      {"ERROR_REMOVE_PORTLET", "Could not remove the portlet entry."},
      {"ERROR_TEST_PORTLET", "An error occurred while trying to test the portlet."},
      {"ERROR_UPDATE_PORTLET", "An error occurred while trying to update the portlet entry."},
      {"ERROR_RUN_PORTLET_BROWSER", "An error occurred while trying to display the portlet in the browser."},
      {"ERROR_RUN_TEST_PAGE_BROWSER", "An error occurred while trying to display the portlet bridge tester application's test page in the browser."},
      {"ERROR_DEPLOY_BRIDGE_APP_ADRS", "An error occurred while trying to deploy the portlet bridge application to ADRS."},
      {"ERROR_PORTLET_PROFILE_BUILDER", "An error occurred while trying to modify the portlet deployment profile."},
      {"ERROR_UPDATE_PORTLET_EVENTS", "An error occurred while updating the portlet events for [{0}]."},
      {"ERROR_CANNOT_PROCEED_WITH_TEST", "Cannot continue the \"Run as a Portlet\" operation because there was an error creating or updating the portlet entry. The following error occurred [{0}]."},
      {"ERROR_CANNOT_DETERMINE_ADF_SEC", "Cannot determine if the application [{0}] uses adf security."},

      {"PORTLETIZE_SERVICE", "WebCenter Portlet Bridge Service"},
      {"PORTLETIZE_MANAGE_DIALOG_TITLE", "Manage Portlet Entries of Task Flows"},
      {"PORTLETIZE_MANAGE_DIALOG_DESC", "Select the task flows that you would like to expose as portlets."},
      {"PORTLETIZE_MENU_MANAGE_TASKFLOW_PORTLET", "Manage Portlet Entries of Task Flows..."},
      {"PORTLETIZE_MANAGE_TASKFLOW_PORTLET_DESC", "This dialog will help you select the task flows which you like to expose as portlets."},
      {"PORTLETIZE_MENU_CREATE_PORTLET", "Create Portlet Entry..."},
      {"PORTLETIZE_MENU_REMOVE_PORTLET", "Remove Portlet Entry"},
      {"PORTLETIZE_MENU_UPDATE_PORTLET", "Update Portlet Entry"},
      {"PORTLETIZE_MENU_RUN_PORTLET", "Run as a Portlet"},
      {"PORTLETIZE_MENU_DEBUG_PORTLET", "Debug as a Portlet"},
      {"PORTLETIZE_CREATE_PORTLET_TITLE", "Create Portlet Entry"},
      {"PORTLETIZE_REMOVE_PORTLET_TITLE", "Remove Portlet Entry"},
      {"PORTLETIZE_TEST_PORTLET_TITLE", "Test Portlet"},
      {"PORTLETIZE_UPDATE_PORTLET_TITLE", "Update Portlet Entry"},
      {"PORTLETIZE_MESSAGE_DIALOG_TITLE", "JSF Portletization"},
      {"PORTLETIZE_CREATE_SUCCESS", "The portlet has been created successfully."},
      {"PORTLETIZE_REMOVE_SUCCESS", "The portlet has been removed successfully."},
      {"PORTLETIZE_UPDATE_SUCCESS", "Portlet entry [{0}] was successfully updated."},
      {"PORTLETIZE_UPDATE_FAILED", "Portlet entry [{0}] could not be updated. The following error occurred [{1}]."},
      {"PORTLETIZE_NO_TASKFLOW", "There are no task flows in the project."},
      {"PORTLETIZE_PRODUCER_URL", "After deployment, the portlet producer's registration URL is like:"},
      {"PORTLETIZE_CREATE_FAIL", "Failed to create portlet(s). The error message is [{0}]."},
      {"PORTLETIZE_REMOVE_FAIL", "Failed to remove portlet(s):"},
      {"PORTLETIZE_UPDATE_FAIL", "Failed to update portlets(s):"},

      {"PORTLETIZE_DIALOG_DESC", "Enter portlet information to generate a portlet entry. The name must adhere to Oracle naming standards. Other values are for display purposes only."},
      {"PORTLETIZE_REMOVE_UNBOUNDED_DESC", "Select the entry view of the portlet that you want to remove."},
      {"PORTLETIZE_UPDATE_UNBOUNDED_DESC", "Select the entry view of the portlet that you want to update."},
      {"PORTLETIZE_TEST_UNBOUNDED_DESC", "Select the entry view of the portlet that you want to test."},
      {"PORTLETIZE_CREATE_NAV_PARAM", "Create portlet events for contextual events"},
      {"PORTLETIZED_TASKFLOW_LIST_UPDATE_SUCCESS", "The list of Portletized Taskflows was successfully updated."},
      {"PORTLETIZED_TASKFLOW_LIST_UPDATE_FAILED", "The list of Portletized Taskflows could not be updated. The following error occurred [{0}]."},
      
      {"RUN_AS_PORTLET", "Run as Portlet"},
      {"RUN_PORTLET_PROCESS_NAME", "{0} (Running {1} as a Portlet on {2})"},
      {"PARAMETERS_PANEL_TITLE", "Enter the portlet parameters."},
      {"PORTLET_PARAMETERS", "Portlet Parameters"},
      {"PARAMETER_NAME", "Parameter Name"},
      {"PARAMETER_VALUE", "Parameter Value"},
      {"OPEN_BROWSER_IN_URL", "Opening the url [{0}] in the browser"},
      {"START_TERMINATE_RUN_PROCESS", "Terminating run process for application [{0}]"},
      {"TERMINATE_RUN_PROCESS_SUCCESS", "Successfully terminated process for application [{0}]"},
      {"UNDEPLOY_COMPLETE", "Undeployment of application [{0}] is complete."},
      {"MAX_UNDEPLOY_LOOP_COUNT", "Performed [{0}] attempts to undeploy the application [{1}] without success. You must manually undeploy this application in order to successfully run the portlet."},

      {"PORTLETIZE_COMMON_NAME", "Portlet Name"},
      {"PORTLETIZE_COMMON_DISPLAY_NAME", "Display Name"},
      {"PORTLETIZE_COMMON_TITLE", "Portlet Title"},
      {"PORTLETIZE_COMMON_SHORT_TITLE", "Short Title"},
      {"PORTLETIZE_COMMON_DESC", "Description"},
      {"PORTLETIZE_COMMON_ENTRY_POINT_VIEW", "Entry Point View"},
      {"PORTLETIZE_ERR_TITLE", "Create Portlet Error"},
      {"PORTLETIZE_NULL_PORTLET_NAME_TITLE", "Blank Portlet Name"},
      {"PORTLETIZE_NULL_PORTLET_NAME_MSG", "Portlet name cannot be null."},
      {"PORTLETIZE_INVALID_PORTLET_NAME_TITLE", "Invalid Portlet Name"},
      {"PORTLETIZE_INVALID_PORTLET_NAME_MSG", "Special characters are not allowed in portlet name."},
      {"PORTLETIZE_DUP_PORTLET_NAME_TITLE", "Duplicate Portlet Name"},
      {"PORTLETIZE_DUP_PORTLET_NAME_MSG", "Portlet name must be unique."},
      {"PORTLETIZE_FILE_CHECK_OUT_ERR", "Failed to check out file:"},
      {"PORTLETIZE_APPL_CONSUME_PORTLET", "The current project may already consume portlets. This may cause issues when trying to run the project as a portlet producer. Do you want to continue?"},

      {"UNDEPLOY_APPLICATION", "Undeploying application with identifier [{0}] from [{1}]."},
      {"DEFAULT_SERVER_NOT_FOUND", "Could not find the server with name [{0}]. Cannot undeploy application with id [{1}]."},
      {"UNDEPLOY_APP_FAILED", "Could not undeploy the application [{0}]. Status [{1}]."},
      {"PORTLET_ADRS_RUN_NOT_FOUND", "There is no PortletAdrsRun object in the ide context"},
      {"ADRS_NOT_FOUND", "Could not retrieve adrs, post server start operations won't be performed"},
      {"PORTLET_WITH_ID_EXISTS", "There is already a portlet with ID [{0}] in portlet.xml."}
    };

/*
 * Resource keys
 */
    public static final String EXTENSION_NAME = "EXTENSION_NAME";
    /**
     * Each constant holds a string equal to its own name, which is also the key used in the table
     * above. Because these are static final String literals, callers compile the value into their
     * own code. Renaming a key therefore means changing both the table row and the constant, and
     * then rebuilding the callers.
     */
    public static final String EXTENSION_OWNER = "EXTENSION_OWNER";
    public static final String PORTLET_BRIDGE_FEATURE_LABEL = "PORTLET_BRIDGE_FEATURE_LABEL";
    public static final String PORTLET_BRIDGE_FEATURE_DESC = "PORTLET_BRIDGE_FEATURE_DESC";
    public static final String PORTLETS = "PORTLETS";
    public static final String BRIDGE_TECH_SCOPE_LABEL = "BRIDGE_TECH_SCOPE_LABEL";
    public static final String BRIDGE_TECH_SCOPE_DESC = "BRIDGE_TECH_SCOPE_DESC";
    /**
     * The error keys starting here name texts for failures in menu building, dialogs, create,
     * remove, test, update, browser launch, deployment and profile changes. Most of them take no
     * arguments.
     */
    public static final String ERROR_CREATE_STRING_EVENT_MAP = "ERROR_CREATE_STRING_EVENT_MAP"; 
    public static final String ERROR_ADD_BRIDGE_CTX_MENUS = "ERROR_ADD_BRIDGE_CTX_MENUS";
    public static final String ERROR_ADD_CREATE_REMOVE_PORTLET_MENUS = "ERROR_ADD_CREATE_REMOVE_PORTLET_MENUS";
    public static final String ERROR_DISPLAY_MANAGE_PORTLETS = "ERROR_DISPLAY_MANAGE_PORTLETS";
    public static final String ERROR_CREATE_PORTLET = "ERROR_CREATE_PORTLET";
    public static final String ERROR_REMOVE_PORTLET = "ERROR_REMOVE_PORTLET";
    public static final String ERROR_TEST_PORTLET = "ERROR_TEST_PORTLET";
    public static final String ERROR_UPDATE_PORTLET = "ERROR_UPDATE_PORTLET";
    public static final String ERROR_RUN_PORTLET_BROWSER = "ERROR_RUN_PORTLET_BROWSER";
    public static final String ERROR_RUN_TEST_PAGE_BROWSER = "ERROR_RUN_TEST_PAGE_BROWSER";
    public static final String ERROR_DEPLOY_BRIDGE_APP_ADRS = "ERROR_DEPLOY_BRIDGE_APP_ADRS";
    public static final String ERROR_PORTLET_PROFILE_BUILDER = "ERROR_PORTLET_PROFILE_BUILDER";
    /**
     * The text expects one argument, {0}, placed inside square brackets. For example, the argument
     * "myFlow" gives "An error occurred while updating the portlet events for [myFlow]."
     */
    public static final String ERROR_UPDATE_PORTLET_EVENTS = "ERROR_UPDATE_PORTLET_EVENTS";
    /**
     * The text holds escaped double quotes around the operation name and one {0} argument for the
     * error. If it is formatted with MessageFormat, the double quotes pass through as they are,
     * because only single quotes are special in that syntax.
     */
    public static final String ERROR_CANNOT_PROCEED_WITH_TEST = "ERROR_CANNOT_PROCEED_WITH_TEST";
    /**
     * The argument {0} is the application identifier that is shown in brackets.
     */
    public static final String ERROR_CANNOT_DETERMINE_ADF_SEC = "ERROR_CANNOT_DETERMINE_ADF_SEC";

    /**
     * The keys from here name the manage, create, remove, update, run and debug dialog titles,
     * menu labels and result messages.
     */
    public static final String PORTLETIZE_SERVICE = "PORTLETIZE_SERVICE";
    public static final String PORTLETIZE_MANAGE_DIALOG_TITLE = "PORTLETIZE_MANAGE_DIALOG_TITLE";
    public static final String PORTLETIZE_MANAGE_DIALOG_DESC = "PORTLETIZE_MANAGE_DIALOG_DESC";
    public static final String PORTLETIZE_MENU_MANAGE_TASKFLOW_PORTLET = "PORTLETIZE_MENU_MANAGE_TASKFLOW_PORTLET";
    public static final String PORTLETIZE_MANAGE_TASKFLOW_PORTLET_DESC = "PORTLETIZE_MANAGE_TASKFLOW_PORTLET_DESC";
    public static final String PORTLETIZE_MENU_CREATE_PORTLET = "PORTLETIZE_MENU_CREATE_PORTLET";
    public static final String PORTLETIZE_MENU_REMOVE_PORTLET = "PORTLETIZE_MENU_REMOVE_PORTLET";
    public static final String PORTLETIZE_MENU_UPDATE_PORTLET = "PORTLETIZE_MENU_UPDATE_PORTLET";
    public static final String PORTLETIZE_MENU_RUN_PORTLET = "PORTLETIZE_MENU_RUN_PORTLET";
    public static final String PORTLETIZE_MENU_DEBUG_PORTLET = "PORTLETIZE_MENU_DEBUG_PORTLET";
    public static final String PORTLETIZE_CREATE_PORTLET_TITLE = "PORTLETIZE_CREATE_PORTLET_TITLE";
    public static final String PORTLETIZE_REMOVE_PORTLET_TITLE = "PORTLETIZE_REMOVE_PORTLET_TITLE";
    public static final String PORTLETIZE_TEST_PORTLET_TITLE = "PORTLETIZE_TEST_PORTLET_TITLE";
    public static final String PORTLETIZE_UPDATE_PORTLET_TITLE = "PORTLETIZE_UPDATE_PORTLET_TITLE";
    public static final String PORTLETIZE_MESSAGE_DIALOG_TITLE = "PORTLETIZE_MESSAGE_DIALOG_TITLE";
    public static final String PORTLETIZE_CREATE_SUCCESS = "PORTLETIZE_CREATE_SUCCESS";
    public static final String PORTLETIZE_REMOVE_SUCCESS = "PORTLETIZE_REMOVE_SUCCESS";
    /**
     * Both update keys take the portlet entry name as {0}, and the failure text adds the error as
     * {1}. For example, "p1" and "timeout" give "Portlet entry [p1] could not be updated. The
     * following error occurred [timeout]."
     */
    public static final String PORTLETIZE_UPDATE_SUCCESS = "PORTLETIZE_UPDATE_SUCCESS";
    public static final String PORTLETIZE_UPDATE_FAILED = "PORTLETIZE_UPDATE_FAILED";
    public static final String PORTLETIZE_NO_TASKFLOW ="PORTLETIZE_NO_TASKFLOW";
    public static final String PORTLETIZE_PRODUCER_URL ="PORTLETIZE_PRODUCER_URL";
    /**
     * The create-failure text takes the error message as {0}. The remove and update failure texts
     * take no argument and end with a colon, so the caller is expected to append the details after
     * them.
     */
    public static final String PORTLETIZE_CREATE_FAIL ="PORTLETIZE_CREATE_FAIL";
    public static final String PORTLETIZE_REMOVE_FAIL ="PORTLETIZE_REMOVE_FAIL";
    public static final String PORTLETIZE_UPDATE_FAIL ="PORTLETIZE_UPDATE_FAIL";
    /**
     * The three "UNBOUNDED_DESC" keys that follow are parallel prompts for picking an entry view.
     * They differ only in the verb: remove, update or test.
     */
    public static final String PORTLETIZE_DIALOG_DESC = "PORTLETIZE_DIALOG_DESC";
    public static final String PORTLETIZE_REMOVE_UNBOUNDED_DESC = "PORTLETIZE_REMOVE_UNBOUNDED_DESC";
    public static final String PORTLETIZE_UPDATE_UNBOUNDED_DESC = "PORTLETIZE_UPDATE_UNBOUNDED_DESC";
    public static final String PORTLETIZE_TEST_UNBOUNDED_DESC = "PORTLETIZE_TEST_UNBOUNDED_DESC";
    public static final String PORTLETIZE_CREATE_NAV_PARAM = "PORTLETIZE_CREATE_NAV_PARAM";
    /**
     * This is the no-argument success partner of the failure key below.
     */
    public static final String PORTLETIZED_TASKFLOW_LIST_UPDATE_SUCCESS = "PORTLETIZED_TASKFLOW_LIST_UPDATE_SUCCESS";
    /**
     * The text shows the error, passed as the only argument {0}.
     */
    public static final String PORTLETIZED_TASKFLOW_LIST_UPDATE_FAILED = "PORTLETIZED_TASKFLOW_LIST_UPDATE_FAILED";
    
    /**
     * The keys from here cover running a portlet: the run label, the process name, the parameter
     * entry panel, browser opening, and process termination and undeploy progress.
     */
    public static final String RUN_AS_PORTLET = "RUN_AS_PORTLET";
    /**
     * The text takes three arguments in order. For example, "App", "flow" and "Server" give "App
     * (Running flow as a Portlet on Server)".
     */
    public static final String RUN_PORTLET_PROCESS_NAME = "RUN_PORTLET_PROCESS_NAME";
    public static final String PARAMETERS_PANEL_TITLE = "PARAMETERS_PANEL_TITLE";
    public static final String PORTLET_PARAMETERS = "PORTLET_PARAMETERS";
    public static final String PARAMETER_NAME = "PARAMETER_NAME";
    public static final String PARAMETER_VALUE = "PARAMETER_VALUE";
    /**
     * The argument {0} is the URL that is shown in brackets.
     */
    public static final String OPEN_BROWSER_IN_URL = "OPEN_BROWSER_IN_URL";
    public static final String START_TERMINATE_RUN_PROCESS = "START_TERMINATE_RUN_PROCESS"; 
    public static final String TERMINATE_RUN_PROCESS_SUCCESS = "TERMINATE_RUN_PROCESS_SUCCESS";
    /**
     * The argument {0} is the application name. The termination texts above also take the
     * application as their only argument.
     */
    public static final String UNDEPLOY_COMPLETE ="UNDEPLOY_COMPLETE";
    /**
     * The argument {0} is the attempt count and {1} is the application. For example, 5 and "myApp"
     * give "Performed [5] attempts to undeploy the application [myApp] ...". If MessageFormat
     * formats an Integer 1000 here, the default number style prints "1,000".
     */
    public static final String MAX_UNDEPLOY_LOOP_COUNT ="MAX_UNDEPLOY_LOOP_COUNT";

    /**
     * The keys from here name the form field labels for portlet properties.
     */
    public static final String PORTLETIZE_COMMON_NAME ="PORTLETIZE_COMMON_NAME";
    public static final String PORTLETIZE_COMMON_DISPLAY_NAME ="PORTLETIZE_COMMON_DISPLAY_NAME";
    public static final String PORTLETIZE_COMMON_TITLE ="PORTLETIZE_COMMON_TITLE";
    public static final String PORTLETIZE_COMMON_SHORT_TITLE ="PORTLETIZE_COMMON_SHORT_TITLE";
    public static final String PORTLETIZE_COMMON_DESC ="PORTLETIZE_COMMON_DESC";
    public static final String PORTLETIZE_COMMON_ENTRY_POINT_VIEW = "PORTLETIZE_COMMON_ENTRY_POINT_VIEW";
    public static final String PORTLETIZE_ERR_TITLE = "PORTLETIZE_ERR_TITLE";
    /**
     * The keys from here come in title and message pairs for three name checks: blank name, name
     * with special characters, and duplicate name. A caller shows one title together with its
     * matching message. None of these texts take arguments.
     */
    public static final String PORTLETIZE_NULL_PORTLET_NAME_TITLE = "PORTLETIZE_NULL_PORTLET_NAME_TITLE";
    public static final String PORTLETIZE_NULL_PORTLET_NAME_MSG = "PORTLETIZE_NULL_PORTLET_NAME_MSG";
    public static final String PORTLETIZE_INVALID_PORTLET_NAME_TITLE = "PORTLETIZE_INVALID_PORTLET_NAME_TITLE";
    public static final String PORTLETIZE_INVALID_PORTLET_NAME_MSG = "PORTLETIZE_INVALID_PORTLET_NAME_MSG";
    public static final String PORTLETIZE_DUP_PORTLET_NAME_TITLE = "PORTLETIZE_DUP_PORTLET_NAME_TITLE";
    public static final String PORTLETIZE_DUP_PORTLET_NAME_MSG = "PORTLETIZE_DUP_PORTLET_NAME_MSG";
    /**
     * The text ends with a colon and has no placeholder, so the file name is expected to be
     * appended after it.
     */
    public static final String PORTLETIZE_FILE_CHECK_OUT_ERR = "PORTLETIZE_FILE_CHECK_OUT_ERR";
    
     /**
      * The question text takes no arguments. It asks whether to continue when the project may
      * already consume portlets, so its wording suits a yes/no confirmation.
      */
     public static final String PORTLETIZE_APPL_CONSUME_PORTLET = 
                                                                "PORTLETIZE_APPL_CONSUME_PORTLET";
                                                                
                                                                
     /**
      * The argument {0} is the application identifier and {1} is the target it is undeployed from.
      * For example, "app1" and "srv" give "Undeploying application with identifier [app1] from
      * [srv]."
      */
     public static final String UNDEPLOY_APPLICATION ="UNDEPLOY_APPLICATION";
     /**
      * The argument {0} is the server name that was not found and {1} is the application
      * identifier. The two arguments appear in that order in the text.
      */
     public static final String DEFAULT_SERVER_NOT_FOUND ="DEFAULT_SERVER_NOT_FOUND";
     /**
      * The argument {0} is the application and {1} is a status value that is shown in brackets.
      */
     public static final String UNDEPLOY_APP_FAILED ="UNDEPLOY_APP_FAILED";
     /**
      * These two keys have no placeholders, so the caller can use their text as it is.
      */
     public static final String PORTLET_ADRS_RUN_NOT_FOUND ="PORTLET_ADRS_RUN_NOT_FOUND";
     public static final String ADRS_NOT_FOUND ="ADRS_NOT_FOUND";
     /**
      * The argument {0} is the portlet ID that already exists.
      */
     public static final String PORTLET_WITH_ID_EXISTS ="PORTLET_WITH_ID_EXISTS";
}
