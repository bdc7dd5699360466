// Stand-in for the host IDE: the deployment profiles of a project or a workspace.
package oracle.jdeveloper.deploy;

import java.util.ArrayList;
import java.util.List;
import oracle.ide.model.Dependable;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.deploy.ear.EarProfile;
import oracle.jdeveloper.deploy.war.WarProfile;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class DeploymentProfiles {

    private final Profile[] mProfiles;

    private DeploymentProfiles(List<Profile> profiles) {
        mProfiles = profiles.toArray(new Profile[profiles.size()]);
    }

    // The <profile type="war"> entries of the project's .jpr.
    public static DeploymentProfiles getInstance(Project project) {
        // Only WAR profiles are read here, straight from the project file's DOM, whereas
        // JDeveloper's class gives all of the project's deployment profiles, of any type.
        List<Profile> profiles = new ArrayList<Profile>();
        for (Element profile : getProfileElements(project.getDocument(), "war")) {
            profiles.add(new WarProfile(profile.getAttribute("name"), project,
                                        profile.getAttribute("contextRoot")));
        }
        return new DeploymentProfiles(profiles);
    }

    // Host-internal: the <profile type="ear"> entries of the .jws, each packing the WAR
    // profiles of the workspace's projects.
    public static DeploymentProfiles getInstance(Workspace workspace) {
        List<Profile> profiles = new ArrayList<Profile>();
        for (Element profile : getProfileElements(workspace.getDocument(), "ear")) {
            List<Dependable> dependencies = new ArrayList<Dependable>();
            for (Project project : workspace.getProjects()) {
                for (Profile warProfile : getInstance(project).getProfiles()) {
                    dependencies.add(() -> warProfile);
                }
            }
            profiles.add(new EarProfile(profile.getAttribute("name"), profile.getAttribute("appName"),
                                        dependencies));
        }
        return new DeploymentProfiles(profiles);
    }

    public Profile[] getProfiles() {
        return mProfiles;
    }

    private static List<Element> getProfileElements(Document document, String type) {
        List<Element> elements = new ArrayList<Element>();
        NodeList profiles = document.getDocumentElement().getElementsByTagName("profile");
        for (int i = 0; i < profiles.getLength(); i++) {
            Element profile = (Element) profiles.item(i);
            if (type.equals(profile.getAttribute("type"))) {
                elements.add(profile);
            }
        }
        return elements;
    }
}
