// Stand-in for the host IDE: the IDE itself (active workspace and project, main window, launcher).
package oracle.ide;

import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import javax.swing.JMenuItem;
import javax.xml.parsers.DocumentBuilderFactory;
import oracle.ide.config.DTCache;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.navigator.NavigatorManager;
import oracle.ide.wizard.Wizard;
import oracle.webcenter.dt.migration.ServiceMigratorRegistry;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public final class Ide {

    private static final Map<Class<?>, Object> sServices = new HashMap<Class<?>, Object>();
    private static final Map<String, Integer> sCmdIds = new HashMap<String, Integer>();
    private static Workspace sActiveWorkspace;
    private static Project sActiveProject;
    private static Frame sMainWindow;

    private Ide() {
    }

    /**
     * Starts the host on a workspace:
     * {@code <workspace .jws> [<node path> [--menu | "<menu label>"]]},
     * {@code <workspace .jws> --gallery ["<wizard label>"]} or {@code <workspace .jws> --migrate}.
     */
    public static void main(String[] args) {
        // Unlike the host IDE's real entry point, which brings up its interactive window, this
        // stub runs the one command its arguments name, prints what it finds to standard output
        // and then returns.
        try {
            start(args);
        } finally {
            // With a display, the JVM ends once the last window is gone.
            if (sMainWindow != null) {
                sMainWindow.dispose();
                sMainWindow = null;
            }
        }
    }

    private static void start(String[] args) {
        synchronized (Ide.class) {
            sServices.clear();
        }
        sActiveWorkspace = null;
        sActiveProject = null;
        if (args.length == 0) {
            System.out.println("Error: no workspace given");
            return;
        }
        Workspace workspace = Workspace.open(new File(args[0]));
        setActiveWorkspace(workspace);
        List<Project> projects = workspace.getProjects();
        Project project = projects.isEmpty() ? null : projects.get(0);
        String command = args.length > 1 ? args[1] : null;
        String label = args.length > 2 ? args[2] : null;
        Element element = null;
        if (command != null && !command.startsWith("--")) {
            File file = new File(workspace.getDirectory(), command);
            project = findProject(workspace, file);
            if (project == null || !file.exists()) {
                System.out.println("Error: unknown node: " + command);
                return;
            }
            element = file.isDirectory() ? project : project.getNode(file);
        }
        setActiveProject(project);
        loadExtension();

        if ("--gallery".equals(command)) {
            runGallery(label);
        } else if ("--migrate".equals(command)) {
            ServiceMigratorRegistry.getInstance().migrateWorkspace(workspace);
        } else if (element != null) {
            showMenu(element, "--menu".equals(label) ? null : label);
        }
    }

    private static void loadExtension() {
        for (String name : getHookClasses("addin")) {
            ((Addin)newInstance(name)).initialize();
            System.out.println("Addin initialized: " + name);
        }
        for (String name : getHookClasses("gallery")) {
            System.out.println("Gallery: " + name);
        }
        for (String name : getHookClasses("starter-factory")) {
            System.out.println("Starter factory: " + name);
        }
        for (String name : getHookClasses("profile-recognizer")) {
            System.out.println("Profile recognizer: " + name);
        }
    }

    /** Lists the menu the listeners build for the element; clicks the item with the label. */
    private static void showMenu(Element element, String label) {
        Context context = Context.newIdeContext(element);
        ContextMenu menu = new ContextMenu(context);
        List<ContextMenuListener> listeners =
            NavigatorManager.getWorkspaceNavigatorManager().getContextMenuListeners();
        for (ContextMenuListener listener : listeners) {
            listener.menuWillShow(menu);
        }
        JMenuItem chosen = null;
        for (JMenuItem item : menu.getItems()) {
            System.out.println("Menu: " + item.getText());
            if (item.getText().equals(label)) {
                chosen = item;
            }
        }
        for (ContextMenuListener listener : listeners) {
            listener.menuWillHide(menu);
        }
        if (label == null) {
            return;
        }
        if (chosen == null) {
            System.out.println("Error: unknown menu label: " + label);
            return;
        }
        IdeAction.getAction(chosen).performAction(context);
    }

    /** Lists the gallery wizards available for the active project; invokes the one labelled. */
    private static void runGallery(String label) {
        Context context = Context.newIdeContext();
        Wizard chosen = null;
        for (String name : getHookClasses("gallery")) {
            Wizard wizard = (Wizard)newInstance(name);
            if (wizard.isAvailable(context)) {
                System.out.println("Gallery item: " + wizard.getShortLabel());
                if (wizard.getShortLabel().equals(label)) {
                    chosen = wizard;
                }
            }
        }
        if (label == null) {
            return;
        }
        if (chosen == null) {
            System.out.println("Error: unknown gallery item: " + label);
            return;
        }
        chosen.invoke(context);
    }

    /** The project whose folder holds the file (the innermost one). */
    private static Project findProject(Workspace workspace, File file) {
        String path = file.getAbsoluteFile().toPath().normalize().toString();
        Project found = null;
        int length = -1;
        for (Project project : workspace.getProjects()) {
            String dir = project.getDirectory().getPath();
            if ((path.equals(dir) || path.startsWith(dir + File.separator)) &&
                dir.length() > length) {
                found = project;
                length = dir.length();
            }
        }
        return found;
    }

    private static Object newInstance(String className) {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + className + ": " + e, e);
        }
    }

    /** Host-internal: the one instance of a service for the current start. */
    public static synchronized <T> T getService(Class<T> type, Supplier<T> maker) {
        Object service = sServices.get(type);
        if (service == null) {
            service = maker.get();
            sServices.put(type, service);
        }
        return type.cast(service);
    }

    /** Host-internal: the class names of one hook of every META-INF/extension.xml. */
    public static List<String> getHookClasses(String hook) {
        List<String> classes = new ArrayList<String>();
        try {
            Enumeration<URL> urls =
                Ide.class.getClassLoader().getResources("META-INF/extension.xml");
            while (urls.hasMoreElements()) {
                Document doc;
                try (InputStream in = urls.nextElement().openStream()) {
                    doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
                }
                NodeList list = doc.getElementsByTagName(hook);
                for (int i = 0; i < list.getLength(); i++) {
                    org.w3c.dom.Element element = (org.w3c.dom.Element)list.item(i);
                    if (hook.equals("gallery")) {
                        NodeList names = element.getElementsByTagName("name");
                        for (int j = 0; j < names.getLength(); j++) {
                            classes.add(names.item(j).getTextContent().trim());
                        }
                    } else {
                        classes.add(element.getTextContent().trim());
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read extension.xml: " + e.getMessage(), e);
        }
        return classes;
    }

    public static Workspace getActiveWorkspace() {
        return sActiveWorkspace;
    }

    public static void setActiveWorkspace(Workspace workspace) {
        sActiveWorkspace = workspace;
    }

    public static Project getActiveProject() {
        return sActiveProject;
    }

    public static void setActiveProject(Project project) {
        sActiveProject = project;
    }

    /** One command id per name, the same for the whole JVM. */
    public static synchronized int findOrCreateCmdID(String name) {
        Integer id = sCmdIds.get(name);
        if (id == null) {
            id = 1000 + sCmdIds.size();
            sCmdIds.put(name, id);
        }
        return id;
    }

    /** The string cache of the active workspace. */
    public static DTCache getDTCache() {
        DTCache cache = getService(DTCache.class, () -> new DTCache(sActiveWorkspace));
        if (cache.getWorkspace() != sActiveWorkspace) {
            cache = new DTCache(sActiveWorkspace);
            synchronized (Ide.class) {
                sServices.put(DTCache.class, cache);
            }
        }
        return cache;
    }

    /** A hidden frame with a display; null when headless. */
    public static synchronized Frame getMainWindow() {
        // The real IDE gives its shown main window here; this stub makes a frame that is never
        // made visible, and gives null in a headless JVM.
        if (sMainWindow == null && !GraphicsEnvironment.isHeadless()) {
            sMainWindow = new Frame("IDE");
        }
        return sMainWindow;
    }

    public static Menubar getMenubar() {
        return getService(Menubar.class, Menubar::new);
    }
}
