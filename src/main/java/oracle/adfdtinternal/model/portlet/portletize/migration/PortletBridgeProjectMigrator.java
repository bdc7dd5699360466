/*
 * Upgrades a project that uses the portlet bridge by rewriting the portlet entries in portlet.xml
 * to current class and init-param names, making sure oracle-portlet.xml has a portlet-extension
 * entry for each portlet, and swapping or adding project libraries. migrateService runs these
 * three steps in that order. The first exception stops the remaining steps and is reported to the
 * IDE message log. isServiceUsed decides whether the migration applies by checking for
 * WEB-INF/portlet.xml under the HTML root. getDependencies names the portlet version migrator as a
 * prerequisite.
 */
package oracle.adfdtinternal.model.portlet.portletize.migration;

import java.io.File;
import java.math.BigInteger;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.adfdtinternal.model.portlet.portletize.Portletizer;
import oracle.adfdtinternal.model.portlet.portletize.addin.TaskFlowPortletizerAddin;
import oracle.adfdtinternal.model.portlet.portletize.config.PortletBridgeConfigurator;
import oracle.adfdtinternal.model.portlet.portletize.config.PortletBridgeConfiguratorFragmentedTF;
import oracle.adfdtinternal.model.portlet.portletize.portletapp.SearchUtil;
import oracle.adfdtinternal.model.portlet.portletize.util.PortletUtil;
import oracle.adfdtinternal.model.portlet.portletize.util.Util;
import oracle.adfdtinternal.model.portlet.portletize.util.WebXmlUtil;
import oracle.adfdtinternal.model.portlet.wizards.creation.PortletDevelopmentAddin;
import oracle.adfdtinternal.model.portlet.wizards.creation.wsrp.PortletAppExtensionNode;
import oracle.adfdtinternal.model.portlet.wizards.creation.wsrp.PortletAppNode;
import oracle.adfdtinternal.model.portlet.wizards.creation.wsrp.migration.PortletVersionProjectMigrator;
import oracle.ide.log.LogManager;
import oracle.ide.log.LogPage;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.util.VersionNumber;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdeveloper.model.JProjectLibraries;
import oracle.jdeveloper.model.JProjectUtil;
import oracle.webcenter.dt.migration.MigrationContext;
import oracle.webcenter.dt.migration.MigrationVersion;
import oracle.webcenter.dt.migration.ServiceMigrator;
import oracle.webcenter.dt.utils.CommonUtils;
import oracle.webcenter.portlet.dt.jaxb.meta.InitParamType;
import oracle.webcenter.portlet.dt.jaxb.meta.NameType;
import oracle.webcenter.portlet.dt.jaxb.meta.PortletApp;
import oracle.webcenter.portlet.dt.jaxb.meta.PortletNameType;
import oracle.webcenter.portlet.dt.jaxb.meta.PortletType;
import oracle.webcenter.portlet.dt.jaxb.meta.ext.PortletAppExtensionType;
import oracle.webcenter.portlet.dt.jaxb.meta.ext.PortletExtensionType;

/**
 * Migrates portlet bridge projects: portlet.xml, oracle-portlet.xml and libraries.
 */
public class PortletBridgeProjectMigrator extends ServiceMigrator
{
  /**
   * Returned by getMigratorName as this migrator's identity.
   */
  private static final String CLASS_NAME =
    PortletBridgeProjectMigrator.class.getName();

  public PortletBridgeProjectMigrator()
  {
    super();
  }

  /**
   * Looks first for a portlet.xml node the project already knows. Otherwise it builds
   * htmlRoot/WEB-INF/portlet.xml and wraps it in a new node only when that file exists on disk. A
   * null result means there is no portlet.xml, and every caller treats that as nothing to migrate.
   */
  public PortletAppNode findPortletXml(Project prj)
  {
    TaskFlowPortletizerAddin.debug("PortletBridgeProjectMigrator.findPortletXml");
    PortletAppNode ret = PortletAppNode.findIn(prj);
    if (ret != null)
      return ret;

    J2eeSettings settings = J2eeSettings.getInstance(prj);
    URL url = settings.getHtmlRootDirectory();
    url = URLFactory.newDirURL(url, "WEB-INF");

    url = URLFactory.newURL(url, "portlet.xml");

    // url.getFile() yields the path part of the URL, so the existence check runs against the local
    // file system.
    File portletXml = new File(url.getFile());
    TaskFlowPortletizerAddin.debug("PortletBridgeProjectMigrator.findPortletXml:portletXml:" +
          portletXml);
    TaskFlowPortletizerAddin.debug("PortletBridgeProjectMigrator.findPortletXml:portletXml.exists:" +
          portletXml.exists());
    if (portletXml.exists())
    {
      ret = new PortletAppNode();
      ret.setURL(url);
    }

    TaskFlowPortletizerAddin.debug("PortletBridgeProjectMigrator.findPortletXml:ret:" + ret);
    return ret;
  }

  /**
   * Only an exact match of the older class name is replaced, and any other portlet class is left
   * alone. The boolean result tells the caller whether portlet.xml needs rewriting.
   */
  public boolean migratePortletClass(PortletType portlet) throws Exception
  {
    TaskFlowPortletizerAddin.debug("PortletBridgeProjectMigrator.migratePortletClass");
    boolean ret = false;
    String pClass = portlet.getPortletClass();
    if (Portletizer.PORTLET_CLASS_10_1_3_2.equals(pClass))
    {
      portlet.setPortletClass(Portletizer.ADF_PORTLET_CLASS);
      ret = true;
    }
    TaskFlowPortletizerAddin.debug("PortletBridgeProjectMigrator.migratePortletClass:ret:" + ret);
    return ret;
  }
  /**
   * Renames the older default-page init-param to the current name and keeps its value. The name is
   * an element object, so a fresh NameType is built from the object factory rather than set as a
   * string. Returns true only when the old param was found.
   */
  public boolean migrateDefaultPage(PortletType portlet) throws Exception
  {
    TaskFlowPortletizerAddin.debug("PortletBridgeProjectMigrator.migrateDefaultPage");
    boolean ret = false;
    InitParamType param =
        SearchUtil.findInitParam(portlet, Portletizer.DEFAULT_PAGE_VIEW_PARAM_10_1_3_2);
    if (param != null)
    {
      NameType nameObj =
        PortletDevelopmentAddin.getObjectFactory().createNameType();
      nameObj.setValue(Portletizer.DEFAULT_PAGE_VIEW_PARAM);
      param.setName(nameObj);
      ret = true;
    }
    TaskFlowPortletizerAddin.debug("PortletBridgeProjectMigrator.migrateDefaultPage:ret:" + ret);

    return ret;
  }

  /**
   * Fills an empty or null id with the portlet-name value. The id matters because
   * migrateOraclePortletXml matches oracle-portlet.xml entries by id. If the portlet has no name
   * element, the id stays unset and false is returned.
   */
  public boolean fixPortletId(PortletType portlet) throws Exception
  {
    TaskFlowPortletizerAddin.debug("PortletBridgeProjectMigrator.fixPortletId");
    boolean ret = false;
    String id = portlet.getId();

    if (id == null || id.length() == 0)
    {
      //no id set, fall back to the portlet-name
      PortletNameType nameObj = portlet.getPortletName();
      if (nameObj != null)
      {
        String name = nameObj.getValue();
        portlet.setId(name);
        ret = true;
      }
    }
    TaskFlowPortletizerAddin.debug("PortletBridgeProjectMigrator.fixPortletId:ret:" + ret);
    return ret;
  }
  
    /**
     * Unlike the default-page param, the old lifecycle-listeners init-param is removed outright
     * instead of renamed.
     */
    public boolean migrateLifecycleListeners(PortletType portlet) throws Exception
  {
    TaskFlowPortletizerAddin.debug("PortletBridgeProjectMigrator.migrateLifecycleListeners");
    boolean ret = false;
    InitParamType param =
        SearchUtil.findInitParam(portlet, Portletizer.LIFECYCLE_LISTENERS_PARAM_10_1_3_2);
    if (param != null)
    {
      portlet.getInitParam().remove(param);
      ret = true;
    }
    TaskFlowPortletizerAddin.debug("PortletBridgeProjectMigrator.migrateLifecycleListeners:ret:" + ret);

    return ret;
  }

  /**
   * Applies the four per-portlet migrations to every portlet in portlet.xml and writes the file
   * back only if at least one of them reported a change.
   */
  public void migratePortletXml(final MigrationContext migCtx) throws Exception
  {
    TaskFlowPortletizerAddin.debug("PortletBridgeProjectMigrator.migratePortletXml");
    Project prj = migCtx.getProject();
    TaskFlowPortletizerAddin.debug("PortletBridgeProjectMigrator.migratePortletXml:prj.getURL:" +
          prj.getURL());
    PortletAppNode pAppNode = findPortletXml(prj);
    TaskFlowPortletizerAddin.debug("PortletBridgeProjectMigrator.migratePortletXml:pAppNode:" +
          pAppNode);
    if (pAppNode == null)
      return;

    PortletUtil.checkPortletXmlValid(prj);

    PortletApp pApp = pAppNode.getPortletApp();
    List pList =
      pApp.getValue().getPortlet();
    if (pList == null)
      return;

    TaskFlowPortletizerAddin.debug("PortletBridgeProjectMigrator.migratePortletXml:pList.size():" +
          pList.size());
    Iterator pIter = pList.iterator();
    boolean portletXmlUpdate = false;
    while (pIter.hasNext())
    {
      PortletType portlet = (PortletType)pIter.next();
      TaskFlowPortletizerAddin.debug("PortletBridgeProjectMigrator.migratePortletXml:portlet:" +
            portlet
            );
      boolean portletUpdated = false;
      // Each helper call sits on the left of || so it always runs. Written as portletUpdated ||
      // migrate...(portlet), short-circuiting would skip the remaining migrations once one had
      // returned true.
      portletUpdated = migratePortletClass(portlet) || portletUpdated;
      portletUpdated = migrateDefaultPage(portlet) || portletUpdated;
      portletUpdated = migrateLifecycleListeners(portlet) || portletUpdated;
      portletUpdated = fixPortletId(portlet) || portletUpdated;
      
      // Accumulates across portlets. For example, if portlet A needs nothing and portlet B has its
      // class renamed, the flag ends true and the file is written once.
      portletXmlUpdate = portletXmlUpdate || portletUpdated;
    }

    TaskFlowPortletizerAddin.debug("PortletBridgeProjectMigrator.migratePortletXml:portletXmlUpdate:" +
          portletXmlUpdate
          );
    // Commits only when something changed and the checkout succeeds. If checkOutFile returns
    // false, the in-memory changes are not committed.
    if (portletXmlUpdate &&
        CommonUtils.checkOutFile(pAppNode.getURL()))
      pAppNode.commitPortletApp(pApp);
  }

  /**
   * For each portlet in portlet.xml, it updates the matching oracle-portlet.xml extension entry or
   * appends a new one, then commits oracle-portlet.xml.
   */
  public void migrateOraclePortletXml(final MigrationContext migCtx) throws Exception
  {
    TaskFlowPortletizerAddin.debug("PortletBridgeProjectMigrator.migrateOraclePortletXml");
    Project prj = migCtx.getProject();

    //first open portlet.xml (if not available, nothing todo)
    PortletAppNode pAppNode = findPortletXml(prj);
    if (pAppNode == null)
      return;

    PortletApp pApp = pAppNode.getPortletApp();
    List pList =
      pApp.getValue().getPortlet();
    // With zero portlets the method returns before oracle-portlet.xml is looked up or created.
    int size = pList.size();
    if (size <= 0)
      //no portlet
      return;

    //find or create oracle-portlet.xml
    PortletAppExtensionNode pAppExtNode =
      PortletAppExtensionNode.findOrCreateIn(prj);
    TaskFlowPortletizerAddin.debug(
      "PortletBridgeProjectMigrator.migrateOraclePortletXml:pAppExtNode:" +
      pAppExtNode.getURL());

    // Called after findOrCreateIn, so oracle-portlet.xml exists by this point.
    PortletUtil.checkOraclePortletXmlValid(prj);

    PortletAppExtensionType pAppExt =
      pAppExtNode.getPortletAppExtension();
    pAppExt.getPortletExtension();

    TaskFlowPortletizerAddin.debug(
        "PortletBridgeProjectMigrator.migrateOraclePortletXml:to create portlet-extension entry...");
    Iterator pIter = pList.iterator();
    boolean portletXmlUpdate = false;

    while (pIter.hasNext())
    {
      PortletType portlet = (PortletType)pIter.next();
      // The name is used only when a new extension entry has to be created.
      String name = portlet.getPortletName().getValue();
      String id = portlet.getId();
      TaskFlowPortletizerAddin.debug("PortletBridgeProjectMigrator.migrateOraclePortletXml:id:" + id);
      TaskFlowPortletizerAddin.debug("PortletBridgeProjectMigrator.migrateOraclePortletXml:name:" +
            name);

      // Matching uses the portlet id alone. A portlet whose id is null finds no entry, so a new
      // one is created for it.
      PortletExtensionType portletExt =
          findPortletExt(pAppExt, id);
      TaskFlowPortletizerAddin.debug(
          "PortletBridgeProjectMigrator.migrateOraclePortletXml:portletExt:" +
          portletExt);
      // Existing entries keep their id and name, and only the export, import, iframe and WSRP
      // flags are reset.
      if (portletExt != null)
      {
        //just update settings
        setPortletExt(portletExt);
      }
      else
      {
        //create anew
        portletExt = createPortletExt(id, name);
        // New entries are appended after any existing ones.
        pAppExt.getPortletExtension().add(portletExt);
      }
    }

    TaskFlowPortletizerAddin.debug("PortletBridgeProjectMigrator.migrateOraclePortletXml:to commit");
    // Unlike portlet.xml, this file is committed whenever checkout succeeds, even if no entry
    // changed.
    if (CommonUtils.checkOutFile(pAppExtNode.getURL()))
      pAppExtNode.commitPortletAppExtension(pAppExt);

    TaskFlowPortletizerAddin.debug("PortletBridgeProjectMigrator.migrateOraclePortletXml:finish");
  }

  /**
   * Makes three independent library changes: the old bridge library is replaced, the task-flow
   * bridge library is added for fragment-based portlets, and the DVT runtime library is added for
   * ADF apps.
   */
  public void migrateLibs(MigrationContext migCtx) throws Exception
  {
    TaskFlowPortletizerAddin.debug("PortletBridgeProjectMigrator.migrateLibs");
    Project prj = migCtx.getProject();

    JProjectLibraries libs = JProjectLibraries.getInstance(prj);
    // The new bridge library is added only when removeLibrary reports that the old one was
    // present.
    if (libs.removeLibrary(PortletBridgeConfigurator.LIB_PORLET_FACES_BRIDGE_10_1_3_2))
    {
      String[] newLibs = new String[] { PortletBridgeConfigurator.LIB_ADF_PORLET_BRIDGE };
      JProjectUtil.addLibraries(prj, newLibs);
    }
    
    //if using ADF fragment, add ADF task flow library
    PortletAppNode pAppNode = findPortletXml(prj);
    // pAppNode is null here when findPortletXml finds no portlet.xml, and it is passed on as is.
    boolean containFragmentTaskFlowPortletPortlet =
      PortletUtil.containFragmentTaskFlowPortletPortlet(pAppNode);
    if (containFragmentTaskFlowPortletPortlet)
    {
      String[] addLibs =
      new String[]
      { PortletBridgeConfiguratorFragmentedTF.LIB_ADF_PORTLET_BRIDGE_TASK_FLOW };
      JProjectUtil.addLibraries(prj, addLibs);
    }
    
    //ADF apps also get the DVT library
    if (WebXmlUtil.isADFApp(prj))
    {
      TaskFlowPortletizerAddin.debug("PortletBridgeProjectMigrator.migrateLibs:add DVT libs");

      String[] dvtLibs = new String[] {
                                       PortletBridgeConfigurator.LIB_DVT_FACES_RUNTIME, 
                                       };
      JProjectUtil.addLibraries(prj, dvtLibs);
    }
  }


  /**
   * Runs the portlet.xml, oracle-portlet.xml and library steps in sequence. An exception skips the
   * later steps, is logged, and is written to the message page. It is not rethrown, so callers see
   * a normal return.
   */
  public void migrateService(final MigrationContext migCtx)
  {
    TaskFlowPortletizerAddin.debug("PortletBridgeProjectMigrator.migrateService");
    try
    {
      migratePortletXml(migCtx);
      migrateOraclePortletXml(migCtx);
      migrateLibs(migCtx);
    }
    catch (Exception e)
    {
      TaskFlowPortletizerAddin.log(e);

      LogPage logPage = LogManager.getLogManager().getMsgPage();
      logPage.log("Error: Portlet Bridge Design Time migration failed:" +
                  e.getLocalizedMessage());
    }
  }


  /**
   * Shares its service id with PortletBridgeConfigurator, which links this migrator to that
   * service.
   */
  public String getServiceId()
  {
    return PortletBridgeConfigurator.SERVICE_ID;
  }

  public String getMigratorName()
  {
    return CLASS_NAME;
  }

  /**
   * Returns the same minimum version no matter what the context holds.
   */
  public VersionNumber getMinMigrationVersion(final MigrationContext migrationContext)
  {
    return MigrationVersion.PRODUCTION_11111;
  }
  /**
   * Returns a one-element list holding the name of PortletVersionProjectMigrator, obtained by
   * creating an instance of it. The capacity of 10 only sets the initial size.
   */
  public List<String> getDependencies()
  {
    List<String> deps = new ArrayList<String>(10);
    //must put this beforehand!
    PortletVersionProjectMigrator portletVerMigrator = new PortletVersionProjectMigrator();
    deps.add(portletVerMigrator.getMigratorName());
    return deps;
  }

  /**
   * Checks for the file directly instead of calling PortletAppNode.findIn, so a node the project
   * knows whose file is missing from disk does not count. Any exception makes the result false.
   */
  public boolean isServiceUsed(final MigrationContext migCtx)
  {
    //if there's portlet.xml, the ADF portlet bridge is used
    boolean ret = false;
    try
    {
      TaskFlowPortletizerAddin.debug("PortletBridgeProjectMigrator.isServiceUsed");
      Project prj = migCtx.getProject();
      TaskFlowPortletizerAddin.debug("PortletBridgeProjectMigrator.isServiceUsed:prj.getURL:" +
            prj.getURL());

      J2eeSettings settings = J2eeSettings.getInstance(prj);
      URL url = settings.getHtmlRootDirectory();
      url = URLFactory.newDirURL(url, "WEB-INF");

      url = URLFactory.newURL(url, "portlet.xml");
      TaskFlowPortletizerAddin.debug("PortletBridgeProjectMigrator.isServiceUsed:url.getFile():" +
            url.getFile());
      File portletXml = new File(url.getFile());
      if (portletXml.exists())
        ret = true;
    }
    catch (Exception e)
    {
      //ignore
    }
    return ret;
  }

  /**
   * Scans the extension entries in order and returns the first one whose portlet-id equals id, so
   * among duplicates the earliest wins. A null id or no match returns null.
   */
  protected static PortletExtensionType findPortletExt(
                                                       PortletAppExtensionType portletAppExt,
                                                       String id)
  {
    TaskFlowPortletizerAddin.debug("Portletizer.findPortletExt:" +
          id);
    if (id == null)
      return null;

    PortletExtensionType ret = null;
    List portlets = portletAppExt.getPortletExtension();
    Iterator iter = portlets.iterator();
    while (iter.hasNext())
    {
      PortletExtensionType portletExt =
        (PortletExtensionType)iter.next();
      String portletId = portletExt.getPortletId();
      TaskFlowPortletizerAddin.debug("Portletizer.findPortletExt:" +
            portletId);
      if (id.equals(portletId))
      {
        ret = portletExt;
        break;
      }
    }
    return ret;
  }


  /**
   * Forces export off, import on and iframe required. For rich client apps it also sets the
   * minimum WSRP version to 2, and otherwise leaves that value unchanged. Returns the same object
   * it was given.
   */
  private PortletExtensionType setPortletExt(PortletExtensionType portletExt)
    throws Exception
  {
    TaskFlowPortletizerAddin.debug("Portletize.setPortletExt:" +
          portletExt);
    portletExt.setAllowExport(false);
    portletExt.setAllowImport(true);
    portletExt.setRequireIframe(true);
    if (Util.isRichClientApp())
      portletExt.setMinimumWsrpVersion(new BigInteger("2"));

    return portletExt;
  }

  /**
   * Builds a new extension entry carrying the id, the standard flags from setPortletExt and the
   * name. It uses the extension package's PortletNameType, which is distinct from the imported
   * portlet.xml PortletNameType, hence the fully qualified name.
   */
  private PortletExtensionType createPortletExt(String id, String name) throws Exception
  {
    TaskFlowPortletizerAddin.debug("Portletize.createPortletExt:" + id +
          ":" + name);
    PortletExtensionType portletExt =
      PortletDevelopmentAddin.getExtensionObjectFactory().createPortletExtensionType();
    portletExt.setPortletId(id);
    setPortletExt(portletExt);

    oracle.webcenter.portlet.dt.jaxb.meta.ext.PortletNameType nameObj =
      PortletDevelopmentAddin.getExtensionObjectFactory().createPortletNameType();
    nameObj.setValue(name);
    portletExt.setPortletName(nameObj);
    return portletExt;
  }

}
