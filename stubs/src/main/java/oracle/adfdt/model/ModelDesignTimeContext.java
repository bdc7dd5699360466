// Stand-in for the host IDE: the data-binding design-time context of a project.
package oracle.adfdt.model;

import java.io.File;
import java.net.URL;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.ide.model.Project;

public class ModelDesignTimeContext {

    private static final String DATA_BINDINGS_FILE = "DataBindings.cpx";

    private final Project mProject;

    public ModelDesignTimeContext(Project project) {
        mProject = project;
    }

    /** The project's DataBindings.cpx (searched for under the model root), or null. */
    public Application getApplication() {
        File modelRoot = toFile(mProject.getModelRoot());
        File cpx = modelRoot != null ? findFile(modelRoot, DATA_BINDINGS_FILE) : null;
        if (cpx == null) {
            return null;
        }
        XMLSourceNode node = (XMLSourceNode) mProject.getNode(cpx);
        return new Application(node.getDocument().getDocumentElement());
    }

    /**
     * The page definition of a pageMap path ("/home.jspx", "/WEB-INF/f.xml#f@act"): its usage id
     * and the file that usage names under the model root. Null when there is none.
     */
    public PageDefinition findPageDefinition(String pageMapPath) {
        Application application = getApplication();
        if (application == null) {
            return null;
        }
        String usageId = application.getPageMap().getUsageId(pageMapPath);
        String dottedPath = usageId != null ? application.getPageDefinitionPath(usageId) : null;
        File modelRoot = toFile(mProject.getModelRoot());
        if (dottedPath == null || modelRoot == null) {
            return null;
        }
        File file = new File(modelRoot, dottedPath.replace('.', '/') + ".xml");
        if (!file.isFile()) {
            return null;
        }
        return new PageDefinition((XMLSourceNode) mProject.getNode(file), usageId);
    }

    /** The path of a file under the project's html root with a leading "/", or null. */
    public static String getHtmlRootPath(Project project, URL url) {
        File root = toFile(project.getHtmlRoot());
        File file = toFile(url);
        if (root == null || file == null) {
            return null;
        }
        Path rootPath = root.toPath().toAbsolutePath().normalize();
        Path path = file.toPath().toAbsolutePath().normalize();
        if (!path.startsWith(rootPath)) {
            return null;
        }
        return "/" + rootPath.relativize(path).toString().replace(File.separatorChar, '/');
    }

    private static File toFile(URL url) {
        if (url == null) {
            return null;
        }
        try {
            return Paths.get(url.toURI()).toFile();
        } catch (Exception e) {
            return null;
        }
    }

    private static File findFile(File dir, String name) {
        File[] files = dir.listFiles();
        if (files == null) {
            return null;
        }
        Arrays.sort(files);
        for (File file : files) {
            if (file.isFile() && file.getName().equals(name)) {
                return file;
            }
        }
        for (File file : files) {
            if (file.isDirectory() && !file.getName().startsWith(".")) {
                File found = findFile(file, name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
