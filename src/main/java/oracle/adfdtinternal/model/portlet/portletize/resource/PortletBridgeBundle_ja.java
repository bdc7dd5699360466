/*
 * Supplies Japanese display text for the portlet bridge tooling through the standard
 * ResourceBundle mechanism. The static contents table holds key/text rows, getContents hands that
 * table to ListResourceBundle, and ListResourceBundle builds its key lookup from it the first time
 * a key is requested. The public String constants give callers compile-checked names for the keys:
 * each constant's value is its own name and appears as a key in contents. Several texts carry {0},
 * {1} or {2} placeholders that stay literal in the bundle; a caller has to run them through
 * MessageFormat or a similar formatter to fill them in.
 */
package oracle.adfdtinternal.model.portlet.portletize.resource;

import java.util.ListResourceBundle;

/**
 * The _ja suffix lets ResourceBundle.getBundle pick this class for a Japanese locale under the
 * matching base name. A key missing here is searched for in any parent bundle, and getString
 * throws MissingResourceException if no bundle in the chain has it.
 */
public class PortletBridgeBundle_ja extends ListResourceBundle
{
    /**
     * getBundle creates class-based bundles by reflection, so this public no-argument constructor
     * must stay. Removing it, or making it non-public, stops the bundle from loading.
     */
    public PortletBridgeBundle_ja()
    {
    }
    /**
     * Gives ListResourceBundle the key/text rows it indexes. Each row must hold exactly two
     * elements, the key first and the text second. A null key or null text makes the lookup build
     * fail with a NullPointerException.
     */
    public Object[][] getContents()
    {
        // Returns the static table itself and does not build a new array, so every instance works
        // from the same rows.
        return contents;
    }
    /**
     * Row order does not affect lookup, since lookup is by key. A new row needs a key that no
     * other row uses, and usually a matching constant below. In a text that is passed to
     * MessageFormat, a single quote starts a quoted section. A literal apostrophe must therefore
     * be written as two quotes, or the placeholders after it stop being filled. The current texts
     * use Japanese corner brackets and contain no apostrophe.
     */
    static Object contents[][] =
    {
        {
            "EXTENSION_NAME", "WebCenterポートレット・ブリッジ・サービス"
        },
        {
            "EXTENSION_OWNER", "Oracle Corporation"
        },
        {
            "PORTLET_BRIDGE_FEATURE_LABEL", "ポートレット・ブリッジ"
        },
        {
            "PORTLET_BRIDGE_FEATURE_DESC",
            "JSR 286ポートレットとしてJavaServer Facesアプリケーションを公開するテクノロジを提供します。"
        },
        {
            "PORTLETS", "ポートレット"
        },
        {
            "BRIDGE_TECH_SCOPE_LABEL", "ポートレット・ブリッジ・サービス"
        },
        {
            "BRIDGE_TECH_SCOPE_DESC",
            "ポートレット・ブリッジ・サービスはWebCenter Frameworkの一部であり、JSR 286ポートレットとしてJavaServer Facesアプリケーションを公開するテクノロジを提供します。"
        },
        {
            "ERROR_CREATE_STRING_EVENT_MAP",
            "イベント・マップの文字列表現を作成できませんでした。"
        },
        {
            "ERROR_ADD_BRIDGE_CTX_MENUS",
            "ポートレット・ブリッジ・メニュー項目を作成できませんでした。"
        },
        {
            "ERROR_ADD_CREATE_REMOVE_PORTLET_MENUS",
            "ポートレット・ブリッジの作成/削除メニュー項目を追加できませんでした。"
        },
        {
            "ERROR_DISPLAY_MANAGE_PORTLETS",
            "ポートレット・エントリの管理UIを表示できませんでした。"
        },
        {
            "ERROR_CREATE_PORTLET",
            "ポートレット・エントリを作成できませんでした。"
        },
        {
            "ERROR_REMOVE_PORTLET",
            "ポートレット・エントリを削除できませんでした。"
        },
        {
            "ERROR_TEST_PORTLET", "ポートレットのテストを試行中にエラーが発生しました。"
        },
        {
            "ERROR_UPDATE_PORTLET",
            "ポートレット・エントリの更新を試行中にエラーが発生しました。"
        },
        {
            "ERROR_RUN_PORTLET_BROWSER",
            "ブラウザにおけるポートレットの表示を試行中にエラーが発生しました。"
        },
        {
            "ERROR_RUN_TEST_PAGE_BROWSER",
            "ブラウザにおけるポートレット・ブリッジ・テスター・アプリケーションのテスト・ページの表示を試行中にエラーが発生しました。"
        },
        {
            "ERROR_DEPLOY_BRIDGE_APP_ADRS",
            "ADRSへのポートレット・ブリッジ・アプリケーションのデプロイを試行中にエラーが発生しました。"
        },
        {
            "ERROR_PORTLET_PROFILE_BUILDER",
            "ポートレット・デプロイメント・プロファイルの変更を試行中にエラーが発生しました。"
        },
        {
            "ERROR_UPDATE_PORTLET_EVENTS", "[{0}]のポートレット・イベントの更新中にエラーが発生しました。"
        },
        {
            "ERROR_CANNOT_PROCEED_WITH_TEST",
            "ポートレット・エントリの作成または更新中にエラーが発生したため、「ポートレットとして実行」操作を続行できません。次のエラーが発生しました[{0}]。"
        },
        {
            "ERROR_CANNOT_DETERMINE_ADF_SEC",
            "アプリケーション[{0}]がADFセキュリティを使用しているかどうかを判別できません。"
        },
        {
            "PORTLETIZE_SERVICE", "WebCenterポートレット・ブリッジ・サービス"
        },
        {
            "PORTLETIZE_MANAGE_DIALOG_TITLE", "タスク・フローのポートレット・エントリの管理..."
        },
        {
            "PORTLETIZE_MANAGE_DIALOG_DESC",
            "ポートレットとして公開するタスク・フローを選択してください。"
        },
        {
            "PORTLETIZE_MENU_MANAGE_TASKFLOW_PORTLET",
            "タスク・フローのポートレット・エントリの管理..."
        },
        {
            "PORTLETIZE_MANAGE_TASKFLOW_PORTLET_DESC",
            "このダイアログを使用して、ポートレットとして公開するタスク・フローを選択できます。"
        },
        {
            "PORTLETIZE_MENU_CREATE_PORTLET",
            "ポートレット・エントリの作成..."
        },
        {
            "PORTLETIZE_MENU_REMOVE_PORTLET",
            "ポートレット・エントリの削除"
        },
        {
            "PORTLETIZE_MENU_UPDATE_PORTLET",
            "ポートレット・エントリの更新"
        },
        {
            "PORTLETIZE_MENU_RUN_PORTLET", "ポートレットとして実行"
        },
        {
            "PORTLETIZE_MENU_DEBUG_PORTLET", "ポートレットとしてデバッグ"
        },
        {
            "PORTLETIZE_CREATE_PORTLET_TITLE",
            "ポートレット・エントリの作成"
        },
        {
            "PORTLETIZE_REMOVE_PORTLET_TITLE",
            "ポートレット・エントリの削除"
        },
        {
            "PORTLETIZE_TEST_PORTLET_TITLE", "ポートレットのテスト"
        },
        {
            "PORTLETIZE_UPDATE_PORTLET_TITLE",
            "ポートレット・エントリの更新"
        },
        {
            "PORTLETIZE_MESSAGE_DIALOG_TITLE", "JSFポートレット化"
        },
        {
            "PORTLETIZE_CREATE_SUCCESS",
            "ポートレットは正常に作成されました。"
        },
        {
            "PORTLETIZE_REMOVE_SUCCESS",
            "ポートレットは正常に削除されました。"
        },
        {
            "PORTLETIZE_UPDATE_SUCCESS",
            "ポートレット・エントリ[{0}]は正常に更新されました。"
        },
        {
            "PORTLETIZE_UPDATE_FAILED",
            "ポートレット・エントリ[{0}]を更新できませんでした。次のエラーが発生しました[{1}]。"
        },
        {
            "PORTLETIZE_NO_TASKFLOW", "プロジェクトにはタスク・フローはありません。"
        },
        {
            "PORTLETIZE_PRODUCER_URL",
            "デプロイ後のポートレット・プロデューサの登録URLは次のとおりです:"
        },
        {
            "PORTLETIZE_CREATE_FAIL",
            "ポートレットの作成に失敗しました。エラー・メッセージは[{0}]です。"
        },
        {
            "PORTLETIZE_REMOVE_FAIL", "ポートレットの削除に失敗しました:"
        },
        {
            "PORTLETIZE_UPDATE_FAIL", "ポートレットの更新に失敗しました:"
        },
        {
            "PORTLETIZE_DIALOG_DESC",
            "ポートレット情報を入力し、ポートレット・エントリを生成します。ポートレット名はOracleネーミング規格に準拠する必要があります。それ以外の値は表示のみを目的としています。"
        },
        {
            "PORTLETIZE_REMOVE_UNBOUNDED_DESC",
            "削除するポートレットのエントリ・ビューを選択します。"
        },
        {
            "PORTLETIZE_UPDATE_UNBOUNDED_DESC",
            "更新するポートレットのエントリ・ビューを選択します。"
        },
        {
            "PORTLETIZE_TEST_UNBOUNDED_DESC",
            "テストするポートレットのエントリ・ビューを選択します。"
        },
        {
            "PORTLETIZE_CREATE_NAV_PARAM",
            "コンテキスト・イベント用ポートレット・イベントの作成"
        },
        {
            "PORTLETIZED_TASKFLOW_LIST_UPDATE_SUCCESS",
            "ポートレット化されたタスクフローのリストは正常に更新されました。"
        },
        {
            "PORTLETIZED_TASKFLOW_LIST_UPDATE_FAILED",
            "ポートレット化されたタスクフローのリストを更新できませんでした。次のエラーが発生しました[{0}]。"
        },
        {
            "RUN_AS_PORTLET", "ポートレットとして実行"
        },
        {
            "RUN_PORTLET_PROCESS_NAME",
            "{0} ({1}を{2}でポートレットとして実行中)"
        },
        {
            "PARAMETERS_PANEL_TITLE",
            "ポートレット・パラメータを入力します。"
        },
        {
            "PORTLET_PARAMETERS",
            "ポートレット・パラメータ"
        },
        {
            "PARAMETER_NAME", "パラメータ名"
        },
        {
            "PARAMETER_VALUE", "パラメータ値"
        },
        {
            "OPEN_BROWSER_IN_URL", "ブラウザでURL [{0}]を開いています"
        },
        {
            "START_TERMINATE_RUN_PROCESS",
            "アプリケーション[{0}]の実行プロセスを終了しています"
        },
        {
            "TERMINATE_RUN_PROCESS_SUCCESS",
            "アプリケーション[{0}]のプロセスを正常に終了しました"
        },
        {
            "UNDEPLOY_COMPLETE",
            "アプリケーション[{0}]のアンデプロイメントが完了しました。"
        },
        {
            "MAX_UNDEPLOY_LOOP_COUNT",
            "実行した[{0}]によりアプリケーション[{1}]のアンデプロイが試行されましたが、失敗しました。ポートレットを正常に実行するには、このアプリケーションを手動でアンデプロイする必要があります。"
        },
        {
            "PORTLETIZE_COMMON_NAME",
            "ポートレット名"
        },
        {
            "PORTLETIZE_COMMON_DISPLAY_NAME",
            "表示名"
        },
        {
            "PORTLETIZE_COMMON_TITLE",
            "ポートレット・タイトル"
        },
        {
            "PORTLETIZE_COMMON_SHORT_TITLE",
            "短いタイトル"
        },
        {
            "PORTLETIZE_COMMON_DESC", "説明"
        },
        {
            "PORTLETIZE_COMMON_ENTRY_POINT_VIEW",
            "エントリ・ポイント・ビュー"
        },
        {
            "PORTLETIZE_ERR_TITLE",
            "ポートレット作成エラー"
        },
        {
            "PORTLETIZE_NULL_PORTLET_NAME_TITLE",
            "空白のポートレット名"
        },
        {
            "PORTLETIZE_NULL_PORTLET_NAME_MSG",
            "ポートレット名はnullにできません。"
        },
        {
            "PORTLETIZE_INVALID_PORTLET_NAME_TITLE",
            "無効なポートレット名"
        },
        {
            "PORTLETIZE_INVALID_PORTLET_NAME_MSG",
            "ポートレット名には特殊文字は使用できません。"
        },
        {
            "PORTLETIZE_DUP_PORTLET_NAME_TITLE",
            "重複ポートレット名"
        },
        {
            "PORTLETIZE_DUP_PORTLET_NAME_MSG",
            "ポートレット名は一意にしてください。"
        },
        {
            "PORTLETIZE_FILE_CHECK_OUT_ERR",
            "ファイルのチェックアウトに失敗しました:"
        },
        {
            "PORTLETIZE_APPL_CONSUME_PORTLET",
            "現在のプロジェクトはすでにポートレットを使用している可能性があります。このため、プロジェクトをポートレット・プロデューサとして実行しようとすると問題が生じる可能性があります。続行しますか。"
        },
        {
            "UNDEPLOY_APPLICATION",
            "識別子が[{0}]のアプリケーションを[{1}]からアンデプロイしています。"
        },
        {
            "DEFAULT_SERVER_NOT_FOUND",
            "[{0}]という名前のサーバーが見つかりませんでした。IDが[{1}]のアプリケーションをアンデプロイできません。"
        },
        {
            "UNDEPLOY_APP_FAILED",
            "アプリケーション[{0}]をアンデプロイできませんでした。ステータスは[{1}]です。"
        },
        {
            "PORTLET_ADRS_RUN_NOT_FOUND",
            "IDEコンテキストにPortletAdrsRunオブジェクトがありません"
        },
        {
            "ADRS_NOT_FOUND",
            "ADRSを取得できませんでした。サーバー起動後の操作は実行されません"
        },
        {
            "PORTLET_WITH_ID_EXISTS",
            "IDが[{0}]であるポートレットがportlet.xmlにすでに存在します。"
        }
    };
    /**
     * Renaming a key means changing both the constant's value and the key in its contents row. If
     * they stop matching, the compiler cannot catch it, and the failure only shows up at lookup
     * time as a MissingResourceException.
     */
    public static final String EXTENSION_NAME                        = "EXTENSION_NAME";
    public static final String EXTENSION_OWNER                       = "EXTENSION_OWNER";
    public static final String PORTLET_BRIDGE_FEATURE_LABEL          = "PORTLET_BRIDGE_FEATURE_LABEL";
    public static final String PORTLET_BRIDGE_FEATURE_DESC           = "PORTLET_BRIDGE_FEATURE_DESC";
    public static final String PORTLETS                              = "PORTLETS";
    public static final String BRIDGE_TECH_SCOPE_LABEL               = "BRIDGE_TECH_SCOPE_LABEL";
    public static final String BRIDGE_TECH_SCOPE_DESC                = "BRIDGE_TECH_SCOPE_DESC";
    /**
     * Most ERROR_ texts are complete sentences with no placeholders. ERROR_UPDATE_PORTLET_EVENTS,
     * ERROR_CANNOT_PROCEED_WITH_TEST and ERROR_CANNOT_DETERMINE_ADF_SEC are the ones in this group
     * that each take a single {0} argument.
     */
    public static final String ERROR_CREATE_STRING_EVENT_MAP         = "ERROR_CREATE_STRING_EVENT_MAP";
    public static final String ERROR_ADD_BRIDGE_CTX_MENUS            = "ERROR_ADD_BRIDGE_CTX_MENUS";
    public static final String ERROR_ADD_CREATE_REMOVE_PORTLET_MENUS = "ERROR_ADD_CREATE_REMOVE_PORTLET_MENUS";
    public static final String ERROR_DISPLAY_MANAGE_PORTLETS         = "ERROR_DISPLAY_MANAGE_PORTLETS";
    public static final String ERROR_CREATE_PORTLET                  = "ERROR_CREATE_PORTLET";
    public static final String ERROR_REMOVE_PORTLET                  = "ERROR_REMOVE_PORTLET";
    public static final String ERROR_TEST_PORTLET                    = "ERROR_TEST_PORTLET";
    public static final String ERROR_UPDATE_PORTLET                  = "ERROR_UPDATE_PORTLET";
    public static final String ERROR_RUN_PORTLET_BROWSER             = "ERROR_RUN_PORTLET_BROWSER";
    public static final String ERROR_RUN_TEST_PAGE_BROWSER           = "ERROR_RUN_TEST_PAGE_BROWSER";
    public static final String ERROR_DEPLOY_BRIDGE_APP_ADRS          = "ERROR_DEPLOY_BRIDGE_APP_ADRS";
    public static final String ERROR_PORTLET_PROFILE_BUILDER         = "ERROR_PORTLET_PROFILE_BUILDER";
    /**
     * Its text places {0} inside square brackets. For example, formatting with "flowA" yields a
     * message naming [flowA] as the item whose events could not be updated.
     */
    public static final String ERROR_UPDATE_PORTLET_EVENTS           = "ERROR_UPDATE_PORTLET_EVENTS";
    public static final String ERROR_CANNOT_PROCEED_WITH_TEST        = "ERROR_CANNOT_PROCEED_WITH_TEST";
    public static final String ERROR_CANNOT_DETERMINE_ADF_SEC        = "ERROR_CANNOT_DETERMINE_ADF_SEC";
    /**
     * Its text is identical to the EXTENSION_NAME text. The two keys are still separate entries,
     * so editing one row leaves the other unchanged.
     */
    public static final String PORTLETIZE_SERVICE                    = "PORTLETIZE_SERVICE";
    public static final String PORTLETIZE_MANAGE_DIALOG_TITLE        = "PORTLETIZE_MANAGE_DIALOG_TITLE";
    public static final String PORTLETIZE_MANAGE_DIALOG_DESC         = "PORTLETIZE_MANAGE_DIALOG_DESC";
    /**
     * Its text matches the PORTLETIZE_MANAGE_DIALOG_TITLE text exactly. They remain independent
     * keys, so a change to one row does not carry over to the other.
     */
    public static final String PORTLETIZE_MENU_MANAGE_TASKFLOW_PORTLET =
        "PORTLETIZE_MENU_MANAGE_TASKFLOW_PORTLET";
    public static final String PORTLETIZE_MANAGE_TASKFLOW_PORTLET_DESC =
        "PORTLETIZE_MANAGE_TASKFLOW_PORTLET_DESC";
    public static final String PORTLETIZE_MENU_CREATE_PORTLET        = "PORTLETIZE_MENU_CREATE_PORTLET";
    public static final String PORTLETIZE_MENU_REMOVE_PORTLET        = "PORTLETIZE_MENU_REMOVE_PORTLET";
    public static final String PORTLETIZE_MENU_UPDATE_PORTLET        = "PORTLETIZE_MENU_UPDATE_PORTLET";
    /**
     * Its text matches RUN_AS_PORTLET. The remove and update menu keys also share their text with
     * the remove and update title keys, while each key stays a separate row.
     */
    public static final String PORTLETIZE_MENU_RUN_PORTLET           = "PORTLETIZE_MENU_RUN_PORTLET";
    public static final String PORTLETIZE_MENU_DEBUG_PORTLET         = "PORTLETIZE_MENU_DEBUG_PORTLET";
    public static final String PORTLETIZE_CREATE_PORTLET_TITLE       = "PORTLETIZE_CREATE_PORTLET_TITLE";
    public static final String PORTLETIZE_REMOVE_PORTLET_TITLE       = "PORTLETIZE_REMOVE_PORTLET_TITLE";
    public static final String PORTLETIZE_TEST_PORTLET_TITLE         = "PORTLETIZE_TEST_PORTLET_TITLE";
    public static final String PORTLETIZE_UPDATE_PORTLET_TITLE       = "PORTLETIZE_UPDATE_PORTLET_TITLE";
    public static final String PORTLETIZE_MESSAGE_DIALOG_TITLE       = "PORTLETIZE_MESSAGE_DIALOG_TITLE";
    /**
     * The create and remove success texts take no arguments. The update success text takes the
     * entry name as {0}.
     */
    public static final String PORTLETIZE_CREATE_SUCCESS             = "PORTLETIZE_CREATE_SUCCESS";
    public static final String PORTLETIZE_REMOVE_SUCCESS             = "PORTLETIZE_REMOVE_SUCCESS";
    public static final String PORTLETIZE_UPDATE_SUCCESS             = "PORTLETIZE_UPDATE_SUCCESS";
    /**
     * Takes two arguments: {0} is the entry name and {1} the error detail. For example, "p1" and
     * "timeout" give a message naming [p1] and then [timeout] as the error.
     */
    public static final String PORTLETIZE_UPDATE_FAILED              = "PORTLETIZE_UPDATE_FAILED";
    public static final String PORTLETIZE_NO_TASKFLOW                = "PORTLETIZE_NO_TASKFLOW";
    /**
     * Its text ends in a colon and has no placeholder, and the same holds for the remove-fail and
     * update-fail texts and the file check-out error text. Any detail shown with them is not
     * filled in by this bundle.
     */
    public static final String PORTLETIZE_PRODUCER_URL               = "PORTLETIZE_PRODUCER_URL";
    public static final String PORTLETIZE_CREATE_FAIL                = "PORTLETIZE_CREATE_FAIL";
    /**
     * Unlike PORTLETIZE_CREATE_FAIL, which puts its error into {0}, this text and the update-fail
     * text take no arguments and end in a colon.
     */
    public static final String PORTLETIZE_REMOVE_FAIL                = "PORTLETIZE_REMOVE_FAIL";
    public static final String PORTLETIZE_UPDATE_FAIL                = "PORTLETIZE_UPDATE_FAIL";
    public static final String PORTLETIZE_DIALOG_DESC                = "PORTLETIZE_DIALOG_DESC";
    public static final String PORTLETIZE_REMOVE_UNBOUNDED_DESC      = "PORTLETIZE_REMOVE_UNBOUNDED_DESC";
    public static final String PORTLETIZE_UPDATE_UNBOUNDED_DESC      = "PORTLETIZE_UPDATE_UNBOUNDED_DESC";
    public static final String PORTLETIZE_TEST_UNBOUNDED_DESC        = "PORTLETIZE_TEST_UNBOUNDED_DESC";
    public static final String PORTLETIZE_CREATE_NAV_PARAM           = "PORTLETIZE_CREATE_NAV_PARAM";
    public static final String PORTLETIZED_TASKFLOW_LIST_UPDATE_SUCCESS =
        "PORTLETIZED_TASKFLOW_LIST_UPDATE_SUCCESS";
    /**
     * The Japanese text for this key shows the error detail, passed as the only argument {0}.
     */
    public static final String PORTLETIZED_TASKFLOW_LIST_UPDATE_FAILED =
        "PORTLETIZED_TASKFLOW_LIST_UPDATE_FAILED";
    public static final String RUN_AS_PORTLET                        = "RUN_AS_PORTLET";
    /**
     * The only text here with three arguments. With "App", "flow" and "server", it renders as App,
     * followed in parentheses by a phrase saying flow is running as a portlet on server. A
     * formatter given fewer arguments leaves the unfilled placeholders in the output as literal
     * braces.
     */
    public static final String RUN_PORTLET_PROCESS_NAME              = "RUN_PORTLET_PROCESS_NAME";
    public static final String PARAMETERS_PANEL_TITLE                = "PARAMETERS_PANEL_TITLE";
    public static final String PORTLET_PARAMETERS                    = "PORTLET_PARAMETERS";
    public static final String PARAMETER_NAME                        = "PARAMETER_NAME";
    public static final String PARAMETER_VALUE                       = "PARAMETER_VALUE";
    /**
     * Its text takes the URL as {0}, shown inside square brackets. The terminate and
     * undeploy-complete texts that follow each take an application name as {0}.
     */
    public static final String OPEN_BROWSER_IN_URL                   = "OPEN_BROWSER_IN_URL";
    public static final String START_TERMINATE_RUN_PROCESS           = "START_TERMINATE_RUN_PROCESS";
    public static final String TERMINATE_RUN_PROCESS_SUCCESS         = "TERMINATE_RUN_PROCESS_SUCCESS";
    public static final String UNDEPLOY_COMPLETE                     = "UNDEPLOY_COMPLETE";
    /**
     * Takes two arguments, with {0} and {1} placed in that order in the sentence. The rest of the
     * text says the application must be undeployed by hand before the portlet can run.
     */
    public static final String MAX_UNDEPLOY_LOOP_COUNT               = "MAX_UNDEPLOY_LOOP_COUNT";
    /**
     * These six keys hold short field labels with no placeholders: name, display name, title,
     * short title, description and entry point view.
     */
    public static final String PORTLETIZE_COMMON_NAME                = "PORTLETIZE_COMMON_NAME";
    public static final String PORTLETIZE_COMMON_DISPLAY_NAME        = "PORTLETIZE_COMMON_DISPLAY_NAME"
    ;
    public static final String PORTLETIZE_COMMON_TITLE                    = "PORTLETIZE_COMMON_TITLE";
    public static final String PORTLETIZE_COMMON_SHORT_TITLE              = "PORTLETIZE_COMMON_SHORT_TITLE";
    public static final String PORTLETIZE_COMMON_DESC                     = "PORTLETIZE_COMMON_DESC";
    public static final String PORTLETIZE_COMMON_ENTRY_POINT_VIEW         = "PORTLETIZE_COMMON_ENTRY_POINT_VIEW";
    /**
     * The null, invalid and duplicate name keys come in pairs: a _TITLE key for a short heading
     * and a _MSG key for the explanation. Neither key in a pair takes any arguments.
     */
    public static final String PORTLETIZE_ERR_TITLE                       = "PORTLETIZE_ERR_TITLE";
    public static final String PORTLETIZE_NULL_PORTLET_NAME_TITLE         = "PORTLETIZE_NULL_PORTLET_NAME_TITLE";
    public static final String PORTLETIZE_NULL_PORTLET_NAME_MSG           = "PORTLETIZE_NULL_PORTLET_NAME_MSG";
    public static final String PORTLETIZE_INVALID_PORTLET_NAME_TITLE      =
        "PORTLETIZE_INVALID_PORTLET_NAME_TITLE";
    public static final String PORTLETIZE_INVALID_PORTLET_NAME_MSG = "PORTLETIZE_INVALID_PORTLET_NAME_MSG"
    ;
    public static final String PORTLETIZE_DUP_PORTLET_NAME_TITLE = "PORTLETIZE_DUP_PORTLET_NAME_TITLE";
    public static final String PORTLETIZE_DUP_PORTLET_NAME_MSG = "PORTLETIZE_DUP_PORTLET_NAME_MSG";
    /**
     * The text ends in a colon and has no placeholder, matching the other colon-ended failure
     * texts above.
     */
    public static final String PORTLETIZE_FILE_CHECK_OUT_ERR = "PORTLETIZE_FILE_CHECK_OUT_ERR";
    /**
     * Its text ends in a yes/no question asking whether to continue. It takes no arguments.
     */
    public static final String PORTLETIZE_APPL_CONSUME_PORTLET =
        "PORTLETIZE_APPL_CONSUME_PORTLET";
    /**
     * Both this key and DEFAULT_SERVER_NOT_FOUND take two arguments. UNDEPLOY_APPLICATION puts an
     * identifier in {0} and a target in {1}. DEFAULT_SERVER_NOT_FOUND reverses that order, putting
     * a server name in {0} and an application ID in {1}.
     */
    public static final String UNDEPLOY_APPLICATION       = "UNDEPLOY_APPLICATION";
    public static final String DEFAULT_SERVER_NOT_FOUND   = "DEFAULT_SERVER_NOT_FOUND";
    public static final String UNDEPLOY_APP_FAILED        = "UNDEPLOY_APP_FAILED";
    public static final String PORTLET_ADRS_RUN_NOT_FOUND = "PORTLET_ADRS_RUN_NOT_FOUND";
    public static final String ADRS_NOT_FOUND             = "ADRS_NOT_FOUND";
    /**
     * The last key in the table. Its text takes the conflicting portlet ID as {0} and reports that
     * this ID is already present in portlet.xml.
     */
    public static final String PORTLET_WITH_ID_EXISTS     = "PORTLET_WITH_ID_EXISTS";
}
