/*
 * Gives the portletizer tests a shared harness. Before each test it copies the sample workspace
 * into a JUnit temporary folder. ide() runs the host's main method on that copy with the test's
 * arguments and captures standard output. Tests script the headless dialogs in two ways: a system
 * property of answers, and a hook called on each dialog before it answers. reset() clears both
 * after every test so neither reaches the next one. The static helpers search a Swing component
 * tree and count substring occurrences in captured output or written files.
 */
package oracle.adfdtinternal.model.portlet.portletize;

import java.awt.Component;
import java.awt.Container;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Stream;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Ide;
import oracle.ide.dialogs.WizardLauncher;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Runs the stand-in host the way a user starts it, on a fresh copy of the sample workspace, and
 * keeps what it printed.
 */
public abstract class IdeTestSupport {

    /**
     * Menu labels passed to ide() as the action to invoke, plus the web root of the ViewController
     * project, for use by every test class.
     */
    protected static final String VC = "ViewController/public_html/";
    protected static final String CREATE = "Create Portlet Entry...";
    protected static final String UPDATE = "Update Portlet Entry";
    protected static final String REMOVE = "Remove Portlet Entry";
    protected static final String MANAGE = "Manage Portlet Entries of Task Flows...";

    /**
     * The rule makes a new folder before each test and deletes it afterwards, so each test starts
     * from an unmodified workspace.
     */
    @Rule
    public TemporaryFolder mTemp = new TemporaryFolder();

    protected File mWorkspace;

    @Before
    public void copySample() throws IOException {
        // A relative path, so the tests must run with the project directory as the working
        // directory.
        Path from = new File("stubs/sample/PortletDemo").toPath();
        Path to = mTemp.getRoot().toPath().resolve("PortletDemo");
        try (Stream<Path> paths = Files.walk(from)) {
            // Files.walk visits a directory before its contents, and copying a directory path
            // creates an empty directory, so each target parent exists before its files arrive.
            // The first path is the root itself; its relative path is empty and resolves to the
            // PortletDemo folder.
            for (Path path : (Iterable<Path>)paths::iterator) {
                Files.copy(path, to.resolve(from.relativize(path).toString()));
            }
        }
        mWorkspace = to.toFile();
    }

    @After
    public void reset() {
        // Clearing the property and the hook stops scripted answers or field edits from one test
        // from acting on the next test's dialogs.
        System.clearProperty("ide.dialog.answer");
        WizardLauncher.setTestHook(null);
    }

    /** Starts the host with these arguments after the workspace; returns what it printed. */
    protected String ide(String... args) {
        // The workspace file goes first, so ide(HOME, CREATE) becomes main of
        // [".../PortletDemo.jws", HOME, CREATE].
        String[] all = new String[args.length + 1];
        all[0] = new File(mWorkspace, "PortletDemo.jws").getPath();
        System.arraycopy(args, 0, all, 1, args.length);
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // The finally block restores the real stream even if main throws. The captured text is
        // then echoed to it so it still shows in the test log.
        System.setOut(new PrintStream(buffer, true));
        try {
            Ide.main(all);
        } finally {
            System.setOut(out);
        }
        String printed = new String(buffer.toByteArray(), StandardCharsets.UTF_8);
        out.print(printed);
        return printed;
    }

    /** The answers the headless dialogs give, in order, the last one repeating. */
    protected void answer(String answers) {
        // Tests pass comma-separated lists here, such as "ok,cancel".
        System.setProperty("ide.dialog.answer", answers);
    }

    /**
     * The hook receives each dialog before it is answered, which is where tests fill in or inspect
     * its fields; passing null turns it off.
     */
    protected void beforeAnswer(Consumer<JEWTDialog> hook) {
        WizardLauncher.setTestHook(hook);
    }

    /**
     * Paths are relative to the copied workspace, never to the sample.
     */
    protected File file(String path) {
        return new File(mWorkspace, path);
    }

    protected String read(String path) throws IOException {
        return new String(Files.readAllBytes(file(path).toPath()), StandardCharsets.UTF_8);
    }

    protected void write(String path, String text) throws IOException {
        Files.write(file(path).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /** The components of a type in a dialog, in the order they were added. */
    protected static <T> List<T> find(Component root, Class<T> type) {
        // Depth-first with a parent before its children, so get(0) is the first match in added
        // order, and the root itself counts when it matches.
        List<T> found = new ArrayList<T>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof Container) {
            for (Component child : ((Container)root).getComponents()) {
                found.addAll(find(child, type));
            }
        }
        return found;
    }

    /**
     * A limit of -1 keeps trailing empty strings, so the piece count is always occurrences plus
     * one. For example, "a<p>b<p>" split on "<p>" gives "a", "b" and "", which returns 2; empty
     * text gives 0. quote makes characters such as '.' literal.
     */
    protected static int count(String text, String part) {
        return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }
}
