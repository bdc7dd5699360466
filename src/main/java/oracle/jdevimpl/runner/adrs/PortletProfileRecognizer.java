/*
 * Hooks into deployment profile recognition for a Run as a Portlet operation. It wraps the EAR
 * profile builder so that the WAR profile of the project being run gets the test producer context
 * root. recognizeImpl returns null unless the IDE context holds the run info. Otherwise it narrows
 * the EAR builders to one and returns a PortletTestProfileBuilder holding it and the context's
 * project. That builder's build takes the EAR profile and walks its dependencies. It sets the
 * context root on the first WAR profile whose data container equals that project.
 */
package oracle.jdevimpl.runner.adrs;

import java.util.Iterator;
import java.util.logging.Level;

import oracle.adf.share.logging.ADFLogger;
import oracle.adfdtinternal.model.portlet.portletize.util.Util;
import oracle.ide.Context;
import oracle.ide.model.Dependable;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.jdeveloper.deploy.Profile;
import oracle.jdeveloper.deploy.ear.EarProfile;
import oracle.jdeveloper.deploy.prf.BuildException;
import oracle.jdeveloper.deploy.prf.spi.AbstractBuilder;
import oracle.jdeveloper.deploy.prf.spi.AbstractRecognizer;
import oracle.jdeveloper.deploy.prf.spi.BuilderContext;
import oracle.jdeveloper.deploy.prf.spi.SpiProfileRecognizer;
import oracle.jdeveloper.deploy.war.WarProfile;

public class PortletProfileRecognizer extends AbstractRecognizer {
  
  private static final String CLASS_NAME = PortletProfileRecognizer.class.getName();
  
  private static ADFLogger sLogger = Util.getADFLogger();    

  public PortletProfileRecognizer() {
    super(EarProfile.class);
  }

  @Override
  public AbstractBuilder recognizeImpl(Element element, 
                                       BuilderContext builderContext, 
                                       Class classOrIntf) {
    
    final String METHOD_NAME = "recognizeImpl";
    
    // Get ide context
    Context ideContext = builderContext.getIdeContext();
         
    // Only the run info property decides this, whatever its type; unlike the starter factory, the
    // test-process flag is not consulted.
    if (!isRunAsPortlet(ideContext)) {
      
      return null; // Not a Run as Portlet deployment operation
      
    }
    else {
      if (sLogger.isFinest()) {
        sLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                     "Deployment is for running a portlet");          
      }       
    }
    
    // Get portlet runner target
    // This project is the one whose WAR profile later receives the test context root.
    Project portletRunTarget = ideContext.getProject();     
    
    SpiProfileRecognizer recognizer = builderContext.getProfileRecognizer();
    try {
      
      AbstractBuilder[] builders = recognizer.createBuilder(element, EarProfile.class);
    
      // With assertions disabled the length is not checked, and only the first builder is used.
      builders = recognizer.narrow(builders); // there is always one and only one
      assert builders.length == 1;
          
      AbstractBuilder earProfileBuilder = builders[0];
      
      return new PortletTestProfileBuilder(this, builderContext, earProfileBuilder, portletRunTarget);
      
    }
    catch (BuildException exc) {
      // Only BuildException is handled; the run then deploys through the ordinary EAR builder,
      // since null is returned.
      sLogger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "ERROR_PORTLET_PROFILE_BUILDER", exc);
    }    
    
    return null;
    
  }

  /**
   * True whenever the run info property is set to any non-null value.
   */
  private boolean isRunAsPortlet(Context context) {
    
    Object portletRun = context.getProperty(PortletRunHandler.PORTLET_RUN_INFO_ATTR);
    if (portletRun == null) {
      return false;
    }
              
    return true;
    
  }  
  
  private class PortletTestProfileBuilder extends AbstractBuilder {
    
    private AbstractBuilder mEarProfileBuilder = null;
    
    /**
     * The project taken from the IDE context in recognizeImpl; it picks which WAR profile is
     * changed.
     */
    private final Project mPortletRunTarget;
    
    public PortletTestProfileBuilder(AbstractRecognizer rec, BuilderContext context, AbstractBuilder earProfileBuilder, Project portletRunTarget) {
      super (rec, context);
      
      mEarProfileBuilder = earProfileBuilder;
      
      mPortletRunTarget = portletRunTarget;
    }
    
    protected Profile build() {
      
      // The EAR profile comes from the wrapped builder, so its normal contents are kept and only
      // one WAR context root is altered.
      EarProfile earProfile = (EarProfile)mEarProfileBuilder.getProfile();
      
      final String METHOD_NAME = "build";
      
      Iterator<Dependable> dependencies = earProfile.getDependencies();
      while (dependencies.hasNext()) {
        
        Dependable dep = dependencies.next();
        
        // Dependencies whose source is not a WAR profile are skipped.
        if ( dep.getSource() instanceof WarProfile) {
          
          WarProfile warProfile = (WarProfile)dep.getSource();
          
          // Matching stops at the first WAR profile of the target project. If none matches, the
          // EAR profile is returned unchanged.
          if (warProfile.getDataContainer().equals(mPortletRunTarget)) {
            
            if (sLogger.isFiner()) {
              sLogger.logp(Level.FINER, CLASS_NAME, METHOD_NAME,
                           "Found war profile.  Setting context root to [{0}]", new Object[] {PortletRunHandler.PORTLET_PRODUCER_CONTEXT_ROOT});                
            }    
            
            // Set context root of the test portlet app module
            warProfile.setContextRoot(PortletRunHandler.PORTLET_PRODUCER_CONTEXT_ROOT);
            
            break;
          }
          
        }
        
      }      
        
      
      return earProfile;
    }    
  }
}
