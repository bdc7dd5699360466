/*
 * Supplies a fixed table of Japanese user-interface strings for the portlet bridge tooling. It
 * covers extension and feature labels, menu and dialog captions, success and error texts, and run
 * and undeploy progress messages. The ResourceBundle machinery calls getContents to get the static
 * key/text table and builds its own lookup from it. Callers then fetch text with getString, using
 * the String key constants declared after the table. Several texts contain {n} placeholders that
 * getString returns unfilled, so the caller must substitute them, for example with
 * java.text.MessageFormat.
 */
package oracle.adfdtinternal.model.portlet.portletize.resource;

import java.util.ListResourceBundle;

/**
 * Because it extends ListResourceBundle, a key not found here is looked up in a parent bundle if
 * one is set. Otherwise getObject throws MissingResourceException.
 */
public class PortletBridgeBundle_ja_en extends ListResourceBundle
{
  /**
   * Returns the shared static array itself, not a copy. The base class reads it when it builds its
   * lookup map. It throws NullPointerException there if any key or text is null, and if a key
   * appears twice, the later pair replaces the earlier one.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each inner array is one {key, text} pair, with the key taken from the constants declared
   * further down. That forward reference works only because those constants are compile-time
   * constant Strings, which are initialized before this array. If one were turned into a computed
   * value, it would still be null here, and the first lookup would fail with NullPointerException.
   * If texts are formatted with MessageFormat, a single apostrophe in a text starts a quoted
   * section, so it must be doubled.
   */
  static Object[][] contents =
    {   
        { PortletBridgeBundle_ja_en.EXTENSION_NAME                                 	, "WebCenterポートレット・ブリッジ・サービス"},
        { PortletBridgeBundle_ja_en.EXTENSION_OWNER                         		, "Example Vendor"},       
        { PortletBridgeBundle_ja_en.PORTLET_BRIDGE_FEATURE_LABEL    				, "ポートレット・ブリッジ"},
        { PortletBridgeBundle_ja_en.PORTLET_BRIDGE_FEATURE_DESC						, "JSR 286ポートレットとしてJavaServer Facesアプリケーションを公開するテクノロジを提供します。"},       
        { PortletBridgeBundle_ja_en.PORTLETS                                        , "ポートレット"},     
        { PortletBridgeBundle_ja_en.BRIDGE_TECH_SCOPE_LABEL                        	, "ポートレット・ブリッジ・サービス"},   
        { PortletBridgeBundle_ja_en.BRIDGE_TECH_SCOPE_DESC                        	, "ポートレット・ブリッジ・サービスはWebCenter Frameworkの一部であり、JSR 286ポートレットとしてJavaServer Facesアプリケーションを公開するテクノロジを提供します。"},
        { PortletBridgeBundle_ja_en.ERROR_CREATE_STRING_EVENT_MAP                   , "イベント・マップの文字列表現を作成できませんでした。"},
        { PortletBridgeBundle_ja_en.ERROR_ADD_BRIDGE_CTX_MENUS                  	, "ポートレット・ブリッジ・メニュー項目を作成できませんでした。"},
        { PortletBridgeBundle_ja_en.ERROR_ADD_CREATE_REMOVE_PORTLET_MENUS           , "ポートレット・ブリッジの作成/削除メニュー項目を追加できませんでした。"},
        { PortletBridgeBundle_ja_en.ERROR_DISPLAY_MANAGE_PORTLETS                  	, "ポートレット・エントリの管理UIを表示できませんでした。"},
        { PortletBridgeBundle_ja_en.ERROR_CREATE_PORTLET                 			, "ポートレット・エントリを作成できませんでした。"},        
        { PortletBridgeBundle_ja_en.ERROR_REMOVE_PORTLET                 			, "ポートレット・エントリを削除できませんでした。"},    
        { PortletBridgeBundle_ja_en.ERROR_TEST_PORTLET                   			, "ポートレットのテストを試行中にエラーが発生しました。"},
        { PortletBridgeBundle_ja_en.ERROR_UPDATE_PORTLET                 			, "ポートレット・エントリの更新を試行中にエラーが発生しました。"},         
        { PortletBridgeBundle_ja_en.ERROR_RUN_PORTLET_BROWSER     					, "ブラウザにおけるポートレットの表示を試行中にエラーが発生しました。"},
        { PortletBridgeBundle_ja_en.ERROR_RUN_TEST_PAGE_BROWSER    					, "ブラウザにおけるポートレット・ブリッジ・テスター・アプリケーションのテスト・ページの表示を試行中にエラーが発生しました。"},           
        { PortletBridgeBundle_ja_en.ERROR_DEPLOY_BRIDGE_APP_ADRS                   	, "ADRSへのポートレット・ブリッジ・アプリケーションのデプロイを試行中にエラーが発生しました。"},
        { PortletBridgeBundle_ja_en.ERROR_PORTLET_PROFILE_BUILDER     				, "ポートレット・デプロイメント・プロファイルの変更を試行中にエラーが発生しました。"},
        { PortletBridgeBundle_ja_en.ERROR_UPDATE_PORTLET_EVENTS                   	, "[{0}]のポートレット・イベントの更新中にエラーが発生しました。"},
        { PortletBridgeBundle_ja_en.ERROR_CANNOT_PROCEED_WITH_TEST     				, "ポートレット・エントリの作成または更新中にエラーが発生したため、「ポートレットとして実行」操作を続行できません。次のエラーが発生しました[{0}]。"},
        { PortletBridgeBundle_ja_en.ERROR_CANNOT_DETERMINE_ADF_SEC                  , "アプリケーション[{0}]がADFセキュリティを使用しているかどうかを判別できません。"},

        { PortletBridgeBundle_ja_en.PORTLETIZE_SERVICE                           	, "WebCenterポートレット・ブリッジ・サービス"},	
        { PortletBridgeBundle_ja_en.PORTLETIZE_MANAGE_DIALOG_TITLE             		, "タスク・フローのポートレット・エントリの管理..."	},      
        { PortletBridgeBundle_ja_en.PORTLETIZE_MANAGE_DIALOG_DESC             		, "ポートレットとして公開するタスク・フローを選択してください。"	},   
        { PortletBridgeBundle_ja_en.PORTLETIZE_MENU_MANAGE_TASKFLOW_PORTLET     	, "タスク・フローのポートレット・エントリの管理..."	},
        { PortletBridgeBundle_ja_en.PORTLETIZE_MANAGE_TASKFLOW_PORTLET_DESC         , "このダイアログを使用して、ポートレットとして公開するタスク・フローを選択できます。"},
        { PortletBridgeBundle_ja_en.PORTLETIZE_MENU_CREATE_PORTLET         			, "ポートレット・エントリの作成..."	},   
        { PortletBridgeBundle_ja_en.PORTLETIZE_MENU_REMOVE_PORTLET               	, "ポートレット・エントリの削除"	   },   
        { PortletBridgeBundle_ja_en.PORTLETIZE_MENU_UPDATE_PORTLET               	, "ポートレット・エントリの更新"	},   
        { PortletBridgeBundle_ja_en.PORTLETIZE_MENU_RUN_PORTLET          			, "ポートレットとして実行"	},       
        { PortletBridgeBundle_ja_en.PORTLETIZE_MENU_DEBUG_PORTLET         			, "ポートレットとしてデバッグ"	}, 
        { PortletBridgeBundle_ja_en.PORTLETIZE_CREATE_PORTLET_TITLE     			, "ポートレット・エントリの作成"},
        { PortletBridgeBundle_ja_en.PORTLETIZE_REMOVE_PORTLET_TITLE     			, "ポートレット・エントリの削除"},
        { PortletBridgeBundle_ja_en.PORTLETIZE_TEST_PORTLET_TITLE      				, "ポートレットのテスト"},
        { PortletBridgeBundle_ja_en.PORTLETIZE_UPDATE_PORTLET_TITLE     			, "ポートレット・エントリの更新"},
        { PortletBridgeBundle_ja_en.PORTLETIZE_MESSAGE_DIALOG_TITLE     			, "JSFポートレット化"},
        { PortletBridgeBundle_ja_en.PORTLETIZE_CREATE_SUCCESS      					, "ポートレットは正常に作成されました。"},
        { PortletBridgeBundle_ja_en.PORTLETIZE_REMOVE_SUCCESS       				, "ポートレットは正常に削除されました。"},
        { PortletBridgeBundle_ja_en.PORTLETIZE_UPDATE_SUCCESS        				, "ポートレット・エントリ[{0}]は正常に更新されました。"},
        { PortletBridgeBundle_ja_en.PORTLETIZE_UPDATE_FAILED         				, "ポートレット・エントリ[{0}]を更新できませんでした。次のエラーが発生しました[{1}]。"},
       	{ PortletBridgeBundle_ja_en.PORTLETIZE_NO_TASKFLOW							, "プロジェクトにはタスク・フローはありません。"},
        { PortletBridgeBundle_ja_en.PORTLETIZE_PRODUCER_URL                  		, "デプロイ後のポートレット・プロデューサの登録URLは次のとおりです:"},
        { PortletBridgeBundle_ja_en.PORTLETIZE_CREATE_FAIL							, "ポートレットの作成に失敗しました。エラー・メッセージは[{0}]です。"},
        { PortletBridgeBundle_ja_en.PORTLETIZE_REMOVE_FAIL 							, "ポートレットの削除に失敗しました:"},
        { PortletBridgeBundle_ja_en.PORTLETIZE_UPDATE_FAIL							, "ポートレットの更新に失敗しました:"},
        { PortletBridgeBundle_ja_en.PORTLETIZE_DIALOG_DESC							, "ポートレット情報を入力し、ポートレット・エントリを生成します。ポートレット名はExample Vendorネーミング規格に準拠する必要があります。それ以外の値は表示のみを目的としています。"},
        { PortletBridgeBundle_ja_en.PORTLETIZE_REMOVE_UNBOUNDED_DESC				, "削除するポートレットのエントリ・ビューを選択します。"},
        { PortletBridgeBundle_ja_en.PORTLETIZE_UPDATE_UNBOUNDED_DESC				, "更新するポートレットのエントリ・ビューを選択します。"},
        { PortletBridgeBundle_ja_en.PORTLETIZE_TEST_UNBOUNDED_DESC					, "テストするポートレットのエントリ・ビューを選択します。"},
        { PortletBridgeBundle_ja_en.PORTLETIZE_CREATE_NAV_PARAM                     , "コンテキスト・イベント用ポートレット・イベントの作成"},
        { PortletBridgeBundle_ja_en.PORTLETIZED_TASKFLOW_LIST_UPDATE_SUCCESS        , "ポートレット化されたタスクフローのリストは正常に更新されました。"},

        { PortletBridgeBundle_ja_en.PORTLETIZED_TASKFLOW_LIST_UPDATE_FAILED         , "ポートレット化されたタスクフローのリストを更新できませんでした。次のエラーが発生しました[{0}]。"},                                                                                       
        { PortletBridgeBundle_ja_en.RUN_AS_PORTLET              					, "ポートレットとして実行"},
        { PortletBridgeBundle_ja_en.RUN_PORTLET_PROCESS_NAME              			, "{0} ({1}を{2}でポートレットとして実行中)"},  
        { PortletBridgeBundle_ja_en.PARAMETERS_PANEL_TITLE              			, "ポートレット・パラメータを入力します。"},                                                                    
        { PortletBridgeBundle_ja_en.PORTLET_PARAMETERS                              , "ポートレット・パラメータ"},
        { PortletBridgeBundle_ja_en.PARAMETER_NAME                                  , "パラメータ名"},
        { PortletBridgeBundle_ja_en.PARAMETER_VALUE                                 , "パラメータ値"},        
        { PortletBridgeBundle_ja_en.OPEN_BROWSER_IN_URL                             , "ブラウザでURL [{0}]を開いています"},              		
        { PortletBridgeBundle_ja_en.START_TERMINATE_RUN_PROCESS              		, "アプリケーション[{0}]の実行プロセスを終了しています"},        		
        { PortletBridgeBundle_ja_en.TERMINATE_RUN_PROCESS_SUCCESS                   , "アプリケーション[{0}]のプロセスを正常に終了しました"},        		
        { PortletBridgeBundle_ja_en.UNDEPLOY_COMPLETE                               , "アプリケーション[{0}]のアンデプロイメントが完了しました。"},        		
        { PortletBridgeBundle_ja_en.MAX_UNDEPLOY_LOOP_COUNT                         ,"実行した[{0}]によりアプリケーション[{1}]のアンデプロイが試行されましたが、失敗しました。ポートレットを正常に実行するには、このアプリケーションを手動でアンデプロイする必要があります。"},
	
        { PortletBridgeBundle_ja_en.PORTLETIZE_COMMON_NAME 							, "ポートレット名"},
        { PortletBridgeBundle_ja_en.PORTLETIZE_COMMON_DISPLAY_NAME					, "表示名"},
        { PortletBridgeBundle_ja_en.PORTLETIZE_COMMON_TITLE							, "ポートレット・タイトル"},
        { PortletBridgeBundle_ja_en.PORTLETIZE_COMMON_SHORT_TITLE					, "短いタイトル"},
        { PortletBridgeBundle_ja_en.PORTLETIZE_COMMON_DESC 							, "説明"},
        { PortletBridgeBundle_ja_en.PORTLETIZE_COMMON_ENTRY_POINT_VIEW 				, "エントリ・ポイント・ビュー"},
        { PortletBridgeBundle_ja_en.PORTLETIZE_ERR_TITLE							, "ポートレット作成エラー"},
       	{ PortletBridgeBundle_ja_en.PORTLETIZE_NULL_PORTLET_NAME_TITLE              , "空白のポートレット名"},
        { PortletBridgeBundle_ja_en.PORTLETIZE_NULL_PORTLET_NAME_MSG              	, "ポートレット名はnullにできません。"},
        { PortletBridgeBundle_ja_en.PORTLETIZE_INVALID_PORTLET_NAME_TITLE           , "無効なポートレット名"},
        { PortletBridgeBundle_ja_en.PORTLETIZE_INVALID_PORTLET_NAME_MSG             , "ポートレット名には特殊文字は使用できません。"},
        { PortletBridgeBundle_ja_en.PORTLETIZE_DUP_PORTLET_NAME_TITLE				, "重複ポートレット名"},
        { PortletBridgeBundle_ja_en.PORTLETIZE_DUP_PORTLET_NAME_MSG					, "ポートレット名は一意にしてください。"},
        { PortletBridgeBundle_ja_en.PORTLETIZE_FILE_CHECK_OUT_ERR					, "ファイルのチェックアウトに失敗しました:"},
        { PortletBridgeBundle_ja_en.PORTLETIZE_APPL_CONSUME_PORTLET                 , "現在のプロジェクトはすでにポートレットを使用している可能性があります。このため、プロジェクトをポートレット・プロデューサとして実行しようとすると問題が生じる可能性があります。続行しますか。"},
        { PortletBridgeBundle_ja_en.UNDEPLOY_APPLICATION              , "識別子が[{0}]のアプリケーションを[{1}]からアンデプロイしています。"},
        { PortletBridgeBundle_ja_en.DEFAULT_SERVER_NOT_FOUND              , "[{0}]という名前のサーバーが見つかりませんでした。IDが[{1}]のアプリケーションをアンデプロイできません。"},
        { PortletBridgeBundle_ja_en.UNDEPLOY_APP_FAILED              , "アプリケーション[{0}]をアンデプロイできませんでした。ステータスは[{1}]です。"},
        { PortletBridgeBundle_ja_en.PORTLET_ADRS_RUN_NOT_FOUND     , "IDEコンテキストにPortletAdrsRunオブジェクトがありません"} ,
        { PortletBridgeBundle_ja_en.ADRS_NOT_FOUND               , "ADRSを取得できませんでした。サーバー起動後の操作は実行されません"},
        { PortletBridgeBundle_ja_en.PORTLET_WITH_ID_EXISTS               , "IDが[{0}]であるポートレットがportlet.xmlにすでに存在します。"}

    };

  //Tokens used as keys to lookup contents of this bundle
  public static final String EXTENSION_NAME="EXTENSION_NAME";
  /**
   * As with every key in this class, the value is the constant's own name. Passing the literal
   * string and passing the constant therefore reach the same entry.
   */
  public static final String EXTENSION_OWNER = "EXTENSION_OWNER";
  public static final String PORTLET_BRIDGE_FEATURE_LABEL = "PORTLET_BRIDGE_FEATURE_LABEL";
  public static final String PORTLET_BRIDGE_FEATURE_DESC = "PORTLET_BRIDGE_FEATURE_DESC";
  public static final String PORTLETS = "PORTLETS";
  public static final String BRIDGE_TECH_SCOPE_LABEL = "BRIDGE_TECH_SCOPE_LABEL";
  public static final String BRIDGE_TECH_SCOPE_DESC = "BRIDGE_TECH_SCOPE_DESC";
  /**
   * This text has no placeholder, so any cause of the failure has to be reported separately by the
   * caller.
   */
  public static final String ERROR_CREATE_STRING_EVENT_MAP="ERROR_CREATE_STRING_EVENT_MAP";
  public static final String ERROR_ADD_BRIDGE_CTX_MENUS= "ERROR_ADD_BRIDGE_CTX_MENUS";
  public static final String ERROR_ADD_CREATE_REMOVE_PORTLET_MENUS= "ERROR_ADD_CREATE_REMOVE_PORTLET_MENUS";  
  public static final String ERROR_DISPLAY_MANAGE_PORTLETS="ERROR_DISPLAY_MANAGE_PORTLETS";
  public static final String ERROR_CREATE_PORTLET="ERROR_CREATE_PORTLET";
  public static final String ERROR_REMOVE_PORTLET="ERROR_REMOVE_PORTLET";  
  public static final String ERROR_TEST_PORTLET="ERROR_TEST_PORTLET";
  public static final String ERROR_UPDATE_PORTLET="ERROR_UPDATE_PORTLET";
  public static final String ERROR_RUN_PORTLET_BROWSER="ERROR_RUN_PORTLET_BROWSER";
  public static final String ERROR_RUN_TEST_PAGE_BROWSER="ERROR_RUN_TEST_PAGE_BROWSER";  
  public static final String ERROR_DEPLOY_BRIDGE_APP_ADRS="ERROR_DEPLOY_BRIDGE_APP_ADRS";
  public static final String ERROR_PORTLET_PROFILE_BUILDER="ERROR_PORTLET_PROFILE_BUILDER"; 
  /**
   * The text has one placeholder, {0}, set in square brackets. Formatting with the argument
   * "Flow1" puts [Flow1] at the start of the message.
   */
  public static final String ERROR_UPDATE_PORTLET_EVENTS="ERROR_UPDATE_PORTLET_EVENTS";
  /**
   * {0} takes the underlying error text and sits at the end of the message, after the explanation
   * that the run-as-portlet operation cannot continue.
   */
  public static final String ERROR_CANNOT_PROCEED_WITH_TEST="ERROR_CANNOT_PROCEED_WITH_TEST"; 
  /**
   * {0} fills the slot for the application name inside square brackets. Without an argument,
   * MessageFormat would leave the literal {0} in the output.
   */
  public static final String ERROR_CANNOT_DETERMINE_ADF_SEC="ERROR_CANNOT_DETERMINE_ADF_SEC";
        
  /**
   * Its text is identical to the EXTENSION_NAME text. Keeping two keys lets either one change
   * without touching the other.
   */
  public static final String PORTLETIZE_SERVICE="PORTLETIZE_SERVICE";
  /**
   * Shares its exact text with PORTLETIZE_MENU_MANAGE_TASKFLOW_PORTLET, so a change to one does
   * not change the other.
   */
  public static final String PORTLETIZE_MANAGE_DIALOG_TITLE="PORTLETIZE_MANAGE_DIALOG_TITLE";
  public static final String PORTLETIZE_MANAGE_DIALOG_DESC="PORTLETIZE_MANAGE_DIALOG_DESC";
  public static final String PORTLETIZE_MENU_MANAGE_TASKFLOW_PORTLET="PORTLETIZE_MENU_MANAGE_TASKFLOW_PORTLET";
  public static final String PORTLETIZE_MANAGE_TASKFLOW_PORTLET_DESC="PORTLETIZE_MANAGE_TASKFLOW_PORTLET_DESC";
  public static final String PORTLETIZE_MENU_CREATE_PORTLET="PORTLETIZE_MENU_CREATE_PORTLET";
  public static final String PORTLETIZE_MENU_REMOVE_PORTLET="PORTLETIZE_MENU_REMOVE_PORTLET";
  public static final String PORTLETIZE_MENU_UPDATE_PORTLET="PORTLETIZE_MENU_UPDATE_PORTLET";
  public static final String PORTLETIZE_MENU_RUN_PORTLET="PORTLETIZE_MENU_RUN_PORTLET";
  /**
   * Has its own text, separate from the run menu item, even though both act on a portlet entry.
   */
  public static final String PORTLETIZE_MENU_DEBUG_PORTLET="PORTLETIZE_MENU_DEBUG_PORTLET";
  public static final String PORTLETIZE_CREATE_PORTLET_TITLE="PORTLETIZE_CREATE_PORTLET_TITLE";
  public static final String PORTLETIZE_REMOVE_PORTLET_TITLE="PORTLETIZE_REMOVE_PORTLET_TITLE";
  public static final String PORTLETIZE_TEST_PORTLET_TITLE="PORTLETIZE_TEST_PORTLET_TITLE";
  public static final String PORTLETIZE_UPDATE_PORTLET_TITLE="PORTLETIZE_UPDATE_PORTLET_TITLE";
  /**
   * Used as the title text for the portletize message dialog. It has no placeholder.
   */
  public static final String PORTLETIZE_MESSAGE_DIALOG_TITLE="PORTLETIZE_MESSAGE_DIALOG_TITLE";
  public static final String PORTLETIZE_CREATE_SUCCESS="PORTLETIZE_CREATE_SUCCESS";
  public static final String PORTLETIZE_REMOVE_SUCCESS="PORTLETIZE_REMOVE_SUCCESS";
  /**
   * {0} is the portlet entry name, shown in square brackets inside the success message.
   */
  public static final String PORTLETIZE_UPDATE_SUCCESS="PORTLETIZE_UPDATE_SUCCESS";
  /**
   * Takes two arguments in a fixed order: {0} is the portlet entry name and {1} is the error text.
   * Swapping them would put the error where the name belongs.
   */
  public static final String PORTLETIZE_UPDATE_FAILED="PORTLETIZE_UPDATE_FAILED";
  public static final String PORTLETIZE_NO_TASKFLOW="PORTLETIZE_NO_TASKFLOW";
  /**
   * The text ends with a colon and has no placeholder, so the caller has to append the
   * registration URL after it.
   */
  public static final String PORTLETIZE_PRODUCER_URL="PORTLETIZE_PRODUCER_URL";
  /**
   * Unlike the remove and update failure texts below, this one embeds the error through {0}
   * instead of ending with a colon.
   */
  public static final String PORTLETIZE_CREATE_FAIL="PORTLETIZE_CREATE_FAIL";
  /**
   * Ends with a colon and has no placeholder, so the failure detail must be appended by the
   * caller.
   */
  public static final String PORTLETIZE_REMOVE_FAIL="PORTLETIZE_REMOVE_FAIL";
  /**
   * Same shape as PORTLETIZE_REMOVE_FAIL: the text ends with a colon and the caller appends the
   * detail.
   */
  public static final String PORTLETIZE_UPDATE_FAIL="PORTLETIZE_UPDATE_FAIL";  
  /**
   * The text is a fixed instruction with no placeholder.
   */
  public static final String PORTLETIZE_DIALOG_DESC="PORTLETIZE_DIALOG_DESC";  
  public static final String PORTLETIZE_REMOVE_UNBOUNDED_DESC="PORTLETIZE_REMOVE_UNBOUNDED_DESC";
  public static final String PORTLETIZE_UPDATE_UNBOUNDED_DESC="PORTLETIZE_UPDATE_UNBOUNDED_DESC";
  public static final String PORTLETIZE_TEST_UNBOUNDED_DESC="PORTLETIZE_TEST_UNBOUNDED_DESC";
  /**
   * A fixed label with no placeholder.
   */
  public static final String PORTLETIZE_CREATE_NAV_PARAM="PORTLETIZE_CREATE_NAV_PARAM";
  /**
   * Has no placeholder, unlike its failure counterpart below, so callers pass no arguments.
   */
  public static final String PORTLETIZED_TASKFLOW_LIST_UPDATE_SUCCESS="PORTLETIZED_TASKFLOW_LIST_UPDATE_SUCCESS";
  /**
   * The text shows the error, passed as the only argument {0}.
   */
  public static final String PORTLETIZED_TASKFLOW_LIST_UPDATE_FAILED="PORTLETIZED_TASKFLOW_LIST_UPDATE_FAILED";

  /**
   * Its text is the same as PORTLETIZE_MENU_RUN_PORTLET's, but it is a separate key that can
   * change on its own.
   */
  public static final String RUN_AS_PORTLET="RUN_AS_PORTLET";  
  /**
   * Uses three arguments. Formatting with ("App", "view1", "srv") gives "App
   * (view1をsrvでポートレットとして実行中)": {0} comes before the parenthesis, and {1} and {2} go inside it.
   */
  public static final String RUN_PORTLET_PROCESS_NAME="RUN_PORTLET_PROCESS_NAME";
  public static final String PARAMETERS_PANEL_TITLE="PARAMETERS_PANEL_TITLE"; 
  public static final String PORTLET_PARAMETERS="PORTLET_PARAMETERS";      
  /**
   * Plain column label. Like PARAMETER_VALUE, it has no placeholder.
   */
  public static final String PARAMETER_NAME="PARAMETER_NAME";      
  public static final String PARAMETER_VALUE="PARAMETER_VALUE";
    
  /**
   * {0} is the URL, shown in square brackets.
   */
  public static final String OPEN_BROWSER_IN_URL="OPEN_BROWSER_IN_URL";
  /**
   * {0} is the application whose run process is being ended. It pairs with
   * TERMINATE_RUN_PROCESS_SUCCESS, which uses the same single argument.
   */
  public static final String START_TERMINATE_RUN_PROCESS="START_TERMINATE_RUN_PROCESS";
  public static final String TERMINATE_RUN_PROCESS_SUCCESS="TERMINATE_RUN_PROCESS_SUCCESS";
  /**
   * {0} is the application name. The text has no second argument.
   */
  public static final String UNDEPLOY_COMPLETE="UNDEPLOY_COMPLETE";  
  /**
   * Takes two arguments: {0} is placed in the first bracket pair and {1} in the application slot.
   * Passing only one argument leaves the literal {1} in the output.
   */
  public static final String MAX_UNDEPLOY_LOOP_COUNT="MAX_UNDEPLOY_LOOP_COUNT";  
  /**
   * The PORTLETIZE_COMMON keys from here to the entry-point view key are fixed field labels, with
   * no placeholders.
   */
  public static final String PORTLETIZE_COMMON_NAME="PORTLETIZE_COMMON_NAME";
  public static final String PORTLETIZE_COMMON_DISPLAY_NAME="PORTLETIZE_COMMON_DISPLAY_NAME";
  public static final String PORTLETIZE_COMMON_TITLE="PORTLETIZE_COMMON_TITLE";
  public static final String PORTLETIZE_COMMON_SHORT_TITLE="PORTLETIZE_COMMON_SHORT_TITLE";
  public static final String PORTLETIZE_COMMON_DESC="PORTLETIZE_COMMON_DESC";
  public static final String PORTLETIZE_COMMON_ENTRY_POINT_VIEW="PORTLETIZE_COMMON_ENTRY_POINT_VIEW";  
  /**
   * Fixed title text with no placeholder.
   */
  public static final String PORTLETIZE_ERR_TITLE="PORTLETIZE_ERR_TITLE";
  public static final String PORTLETIZE_NULL_PORTLET_NAME_TITLE="PORTLETIZE_NULL_PORTLET_NAME_TITLE";
  /**
   * Paired with PORTLETIZE_NULL_PORTLET_NAME_TITLE above it: that key gives the title and this one
   * the message body. Neither text has a placeholder.
   */
  public static final String PORTLETIZE_NULL_PORTLET_NAME_MSG="PORTLETIZE_NULL_PORTLET_NAME_MSG";
  public static final String PORTLETIZE_INVALID_PORTLET_NAME_TITLE="PORTLETIZE_INVALID_PORTLET_NAME_TITLE";
  /**
   * Body text for the invalid-name case, paired with the title key on the line before. It has no
   * placeholder.
   */
  public static final String PORTLETIZE_INVALID_PORTLET_NAME_MSG="PORTLETIZE_INVALID_PORTLET_NAME_MSG";
  public static final String PORTLETIZE_DUP_PORTLET_NAME_TITLE="PORTLETIZE_DUP_PORTLET_NAME_TITLE";
  /**
   * Body text for the duplicate-name case, paired with PORTLETIZE_DUP_PORTLET_NAME_TITLE.
   */
  public static final String PORTLETIZE_DUP_PORTLET_NAME_MSG="PORTLETIZE_DUP_PORTLET_NAME_MSG";
  /**
   * Ends with a colon and has no placeholder, so the caller appends the failing file or its error
   * after it.
   */
  public static final String PORTLETIZE_FILE_CHECK_OUT_ERR="PORTLETIZE_FILE_CHECK_OUT_ERR";
  /**
   * The text is a yes-or-no question and carries no placeholder.
   */
  public static final String PORTLETIZE_APPL_CONSUME_PORTLET="PORTLETIZE_APPL_CONSUME_PORTLET";
  /**
   * Two arguments: {0} is the application identifier and {1} is where it is being undeployed from.
   * Both are shown in square brackets.
   */
  public static final String UNDEPLOY_APPLICATION="UNDEPLOY_APPLICATION";
  /**
   * {0} is the server name that was not found, and {1} is the application ID that therefore cannot
   * be undeployed.
   */
  public static final String DEFAULT_SERVER_NOT_FOUND="DEFAULT_SERVER_NOT_FOUND";
  /**
   * {0} is the application and {1} is the status value reported for the failed undeploy.
   */
  public static final String UNDEPLOY_APP_FAILED="UNDEPLOY_APP_FAILED";  
  /**
   * A fixed text with no placeholder.
   */
  public static final String PORTLET_ADRS_RUN_NOT_FOUND="PORTLET_ADRS_RUN_NOT_FOUND";  
  /**
   * A fixed text with no placeholder.
   */
  public static final String ADRS_NOT_FOUND="ADRS_NOT_FOUND";  
  /**
   * {0} is the portlet ID already present. This is the last key: a new message needs both a
   * constant here and a matching pair in the table, or lookups by the new key throw
   * MissingResourceException.
   */
  public static final String PORTLET_WITH_ID_EXISTS = "PORTLET_WITH_ID_EXISTS";  
}
