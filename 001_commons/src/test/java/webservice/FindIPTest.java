/*
 * Runs the registry program from stubs/ as a separate Java process on a fixed local port and
 * points FindIP at it through the findip.endpoint system property. The tests check registering,
 * reading and clearing a group's address, the reply when nothing listens, the lookup through
 * GetIPFrame, and that ServerWorker registers its group on start and clears it on close. All tests
 * share the one registry process, so each uses its own group names to keep one test's groups from
 * touching another's.
 */
package webservice;

import static org.junit.Assert.*;

import commons.filesi18n.International;
import commons.frames.GetIPFrame;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.net.Socket;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import zalvolix.ServerWorker;

/**
 * FindIP, GetIPFrame and the older server's start and stop against the registry stand-in in
 * stubs/, started here on this machine.
 */
public class FindIPTest {

    private static final int PORT = 18181;
    private static final String ENDPOINT = "http://127.0.0.1:" + PORT + "/axis/FindIPAndPortFromFile.jws";
    private static Process registry;

    @BeforeClass
    public static void startRegistry() throws Exception {
        // Only a fresh path is wanted, so the file is deleted and the registry starts from no
        // stored groups.
        File file = File.createTempFile("registry", ".properties");
        file.delete();
        // Runs the single-file source with the java launcher of the running JDK; the relative path
        // holds only when the working directory is the module folder.
        registry = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "../stubs/FindIPAndPortFromFile.java", String.valueOf(PORT), file.getPath()).inheritIO().start();
        // Waits up to about 30 seconds (300 tries, 100 ms apart) for the port to accept a
        // connection; if it never does, the loop ends quietly and the first call in a test fails.
        for (int i = 0; i < 300; i++) {
            try (Socket s = new Socket("127.0.0.1", PORT)) {
                break;
            } catch (Exception e) {
                Thread.sleep(100);
            }
        }
        System.setProperty("findip.endpoint", ENDPOINT);
        International.getInstance("").setLocale(new Locale("en", "US"));
        // answers the information dialogs the server shows
        Thread closer = new Thread() {
            public void run() {
                while (true) {
                    for (Window w : Window.getWindows())
                        if (w instanceof JDialog && w.isVisible())
                            w.dispose();
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        };
        // A daemon thread, so its endless loop does not keep the JVM running after the tests.
        closer.setDaemon(true);
        closer.start();
    }

    @AfterClass
    public static void stopRegistry() {
        registry.destroy();
    }

    @Test
    public void theRegistryHoldsOneAddressAGroup() {
        FindIP findIP = new FindIP();
        assertEquals("ok", findIP.setIPAndPort("alpha", "127.0.0.1", 3000));
        assertEquals("127.0.0.1:3000", findIP.getIPAndPort("alpha"));
        // A second FindIP gets the refusal too, so the group already held comes from the registry
        // and not from one instance.
        assertEquals("existsgroup", new FindIP().setIPAndPort("alpha", "127.0.0.2", 3001));
        assertEquals("ok", findIP.resetIPAndPort("alpha"));
        assertEquals("notexistsgroup", findIP.getIPAndPort("alpha"));
    }

    @Test
    public void noRegistryIsIndisponible() {
        // Nothing is expected to listen on port 1, so both calls get "indisponible"; the finally
        // block restores the endpoint for the tests that follow.
        System.setProperty("findip.endpoint", "http://127.0.0.1:1/axis/FindIPAndPortFromFile.jws");
        try {
            assertEquals("indisponible", new FindIP().setIPAndPort("beta", "127.0.0.1", 3000));
            assertEquals("indisponible", new FindIP().getIPAndPort("beta"));
        } finally {
            System.setProperty("findip.endpoint", ENDPOINT);
        }
    }

    /**
     * Depth-first search for the first JTextField in a container tree; null when there is none.
     */
    private static JTextField field(Container c) {
        for (Component child : c.getComponents()) {
            if (child instanceof JTextField)
                return (JTextField) child;
            if (child instanceof Container && field((Container) child) != null)
                return field((Container) child);
        }
        return null;
    }

    @Test
    public void getIPFrameFindsARegisteredGroup() {
        new FindIP().setIPAndPort("gamma", "127.0.0.1", 3002);
        GetIPFrame frame = new GetIPFrame(new JButton(), new JButton());
        field(frame.getContentPane()).setText("gamma");
        assertEquals("127.0.0.1:3002", frame.getIPAndPort());
        assertTrue(frame.getOkIpPort());
        field(frame.getContentPane()).setText("delta");
        assertEquals("notexistsgroup", frame.getIPAndPort());
        assertFalse(frame.getOkIpPort());
        frame.dispose();
    }

    @Test
    public void theOlderServerRegistersOnStartAndUnregistersOnStop() throws Exception {
        new FindIP().setIPAndPort("taken", "127.0.0.9", 3999);
        // The group "taken" is already registered above, so starting under it must fail and leave
        // getOkStarting false.
        ServerWorker.starts(3104, "taken", new JTextArea());
        assertFalse(ServerWorker.getOkStarting());

        ServerWorker.starts(3105, "epsilon", new JTextArea());
        assertTrue(ServerWorker.getOkStarting());
        assertTrue(new FindIP().getIPAndPort("epsilon").endsWith(":3105"));
        ServerWorker.closeServer();
        assertEquals("notexistsgroup", new FindIP().getIPAndPort("epsilon"));
    }
}
