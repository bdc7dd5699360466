// Stand-in for the host IDE: the library resources visible to a project.
package oracle.adfdt.library;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import oracle.adf.controller.rc.TaskFlowDescriptor;
import oracle.adf.share.services.URLDescriptor;
import oracle.ide.model.Project;
import oracle.xml.parser.v2.DomUtil;
import org.w3c.dom.Element;
import org.xml.sax.helpers.DefaultHandler;

public class JDevResourceService {

    private final Project mProject;

    private JDevResourceService(Project project) {
        mProject = project;
    }

    public static JDevResourceService getInstance(Project project) {
        return new JDevResourceService(project);
    }

    /**
     * For "ADF_Taskflow": the task flow definitions in the library jars under the project folder
     * (a jar entry .xml whose root is adfc-config). Jars or entries that cannot be read are
     * skipped; other types give an empty collection.
     */
    public Collection<URLDescriptor> getResourcesForType(String type) {
        List<URLDescriptor> ret = new ArrayList<URLDescriptor>();
        if (!"ADF_Taskflow".equals(type) || mProject.getDirectory() == null) {
            return ret;
        }
        List<File> jars = new ArrayList<File>();
        // This stub finds jars by walking the project folder, skipping names that begin with ".",
        // instead of taking the libraries on the project's classpath as the IDE does. A jar
        // outside that folder is never seen, and one inside it is seen even when it is not on the
        // classpath.
        findJars(mProject.getDirectory(), jars);
        for (File jar : jars) {
            addTaskFlows(jar, ret);
        }
        return ret;
    }

    private static void findJars(File dir, List<File> jars) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files);
        for (File file : files) {
            if (file.getName().startsWith(".")) {
                continue;
            }
            if (file.isDirectory()) {
                findJars(file, jars);
            } else if (file.getName().endsWith(".jar")) {
                jars.add(file);
            }
        }
    }

    private static void addTaskFlows(File jar, List<URLDescriptor> ret) {
        try (JarFile jarFile = new JarFile(jar)) {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            DocumentBuilder builder = factory.newDocumentBuilder();
            builder.setErrorHandler(new DefaultHandler());
            for (Enumeration<JarEntry> e = jarFile.entries(); e.hasMoreElements(); ) {
                JarEntry entry = e.nextElement();
                if (entry.isDirectory() || !entry.getName().endsWith(".xml")) {
                    continue;
                }
                Element root;
                try (InputStream in = jarFile.getInputStream(entry)) {
                    root = builder.parse(in).getDocumentElement();
                } catch (Exception ex) {
                    continue;
                }
                if (!"adfc-config".equals(DomUtil.localName(root))) {
                    continue;
                }
                for (Element flow : DomUtil.children(root, "task-flow-definition")) {
                    ret.add(new TaskFlowDescriptor(flow.getAttribute("id"), entry.getName()));
                }
            }
        } catch (Exception e) {
            // not a readable jar: it offers nothing
        }
    }
}
