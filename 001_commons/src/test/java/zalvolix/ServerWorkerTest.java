/*
 * Starts the server once on port 3106 with no registry behind it and points the shared Connecter
 * at it. It then checks that a worker answers a plain request, but answers null when the request
 * carries an object of a class outside the message types.
 */
package zalvolix;

import static org.junit.Assert.*;

import commons.filesi18n.International;
import commons.information.Message;
import commons.util.Connecter;

import java.awt.Point;
import java.awt.Window;
import java.util.Locale;

import javax.swing.JDialog;
import javax.swing.JTextArea;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The older server's workers, reached over a socket as its clients reach them.
 */
public class ServerWorkerTest {

    @BeforeClass
    public static void startServer() {
        International.getInstance("").setLocale(new Locale("en", "US"));
        // answers the information dialogs (no registry runs here: the server runs unregistered)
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
        closer.setDaemon(true);
        closer.start();
        ServerWorker.starts(3106, "workers", new JTextArea());
        assertTrue(ServerWorker.getOkStarting());
        // Connecter is one shared instance, so this address holds for every test in the class.
        Connecter.getInstance().setIpAndPort("localhost", 3106);
    }

    @Test
    public void aRequestCarryingAClassOutsideTheMessagesIsNotRead() {
        Message request = new Message();
        request.setServiceName("getGamesList");
        request.setText("all");
        assertNotNull(Connecter.getInstance().connectToServer(request));
        // Only the attached Point differs from the first request, so the null reply is due to that
        // object's class.
        request.setObject(new Point(1, 2));
        assertNull(Connecter.getInstance().connectToServer(request));
    }
}
