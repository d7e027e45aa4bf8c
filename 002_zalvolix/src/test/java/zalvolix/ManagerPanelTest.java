/*
 * Drives the server's ZalvoLix window and its manager panel from JUnit, reaching private fields
 * and methods through reflection and running UI work on the event dispatch thread. A daemon
 * thread, started once before all tests, disposes visible dialogs and answers file choosers with
 * the file in chosen, so code that shows messages or asks for a file does not block. All tests
 * share one ZalvoLix, the singleton Connecter and the Master game store, so a port change or an
 * added game stays visible to later tests.
 */
package zalvolix;

import static org.junit.Assert.*;

import commons.information.GameMessage;
import commons.information.ListMessage;
import commons.information.Message;
import commons.information.ReportMessage;
import commons.util.Connecter;

import java.awt.Point;
import java.awt.Window;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.junit.BeforeClass;
import org.junit.Test;

import zalvolix.frames.DemandFrame;
import zalvolix.frames.GraphFrame;
import zalvolix.frames.ManagerFrame;
import zalvolix.util.Master;
import zalvolix.util.SetLines;
import zalvolix.worker.ManagerWorker;

/**
 * The server window with its manager panel, driven as a person would, under a display.
 */
public class ManagerPanelTest {

	/**
	 * Built once in openServerWindow and shared, so the order in which JUnit runs the tests
	 * decides what server state each one sees.
	 */
	private static ZalvoLix zalvoLix;
	// the file a person picks in the next file dialog
	private static volatile File chosen;

	/**
	 * Looks only at fields declared on the owner's own class, private ones included;
	 * getDeclaredField does not search superclasses, so an inherited field throws
	 * NoSuchFieldException.
	 */
	private static Object field(Object owner, String name) throws Exception {
		Field f = owner.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(owner);
	}

	/**
	 * Invokes a no-argument method declared on the owner's own class; an exception thrown inside
	 * it arrives wrapped in InvocationTargetException.
	 */
	private static void call(Object owner, String name) throws Exception {
		Method m = owner.getClass().getDeclaredMethod(name);
		m.setAccessible(true);
		m.invoke(owner);
	}

	private static ArrayList list(Object... o) {
		return new ArrayList(Arrays.asList(o));
	}

	/**
	 * Runs the task on the event dispatch thread and waits for it. Runnable.run can throw only
	 * unchecked exceptions, so a RuntimeException is caught there, kept in the one-slot array and
	 * rethrown here on the test thread. An Error such as a failed assertion instead makes
	 * invokeAndWait throw InvocationTargetException.
	 */
	private static void onScreen(final Runnable task) throws Exception {
		final Exception[] failure = new Exception[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				try {
					task.run();
				} catch (Exception e) {
					failure[0] = e;
				}
			}
		});
		if (failure[0] != null)
			throw failure[0];
	}

	@BeforeClass
	public static void openServerWindow() throws Exception {
		// answers the information dialogs, and picks the chosen file in a file dialog
		Thread closer = new Thread() {
			public void run() {
				// Polls every open window each 100 ms for as long as the JVM runs.
				while (true) {
					for (Window w : Window.getWindows())
						if (w instanceof JDialog && w.isVisible()) {
							// Only the first child of the content pane is examined: a JFileChooser
							// gets chosen selected and approved, and any other visible dialog is
							// disposed.
							Object content = ((JDialog) w).getContentPane().getComponent(0);
							if (content instanceof JFileChooser) {
								((JFileChooser) content).setSelectedFile(chosen);
								((JFileChooser) content).approveSelection();
							} else
								w.dispose();
						}
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
						// An interrupt is the only way out of the loop.
						return;
					}
				}
			}
		};
		// As a daemon, the thread does not keep the JVM alive once the tests end.
		closer.setDaemon(true);
		closer.start();
		// The constructor is not public, so it is opened by reflection. A failure while building
		// the window becomes a RuntimeException, which invokeAndWait reports.
		final Constructor<ZalvoLix> c = ZalvoLix.class.getDeclaredConstructor();
		c.setAccessible(true);
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				try {
					zalvoLix = c.newInstance();
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		});
	}

	@Test
	public void thePanelReachesTheServerOnANewPort() throws Exception {
		onScreen(new Runnable() {
			public void run() {
				try {
					call(zalvoLix, "stopServer");
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		});
		// as a person takes time between Stop and Start: the stopped workers close the socket
		// that is current when they notice the stop
		Thread.sleep(1000);
		onScreen(new Runnable() {
			public void run() {
				try {
					// The port is set before startServer. The assertions below then expect a
					// request to succeed and the Connecter to report 3107 as its port.
					zalvoLix.setPort(3107);
					call(zalvoLix, "startServer");
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		});
		// A non-null reply to the all-games request shows the client reached the server.
		Message request = new Message();
		request.setServiceName("getGamesList");
		request.setText("all");
		assertNotNull(Connecter.getInstance().connectToServer(request));
		assertEquals(3107, Connecter.getInstance().getPort());
	}

	@Test
	public void aFailedRequestLeavesTheConnecterDisconnected() {
		Connecter connecter = Connecter.getInstance();
		int port = connecter.getPort();
		// Nothing is expected to answer on localhost port 1, so the request returns null and the
		// connecter reports itself disconnected. The saved port is put back because other tests
		// reuse the singleton.
		connecter.setIpAndPort("localhost", 1);
		Message request = new Message();
		request.setServiceName("getGamesList");
		assertNull(connecter.connectToServer(request));
		assertFalse(connecter.getIsConnected());
		connecter.setIpAndPort("localhost", port);
	}

	@Test
	public void makeGhostActsOnATwoDigitRetailer() throws Exception {
		// Twelve retailers split six and six between two wholesalers, so retailer 12 carries a
		// two-digit index in the player list.
		GameMessage gm = new GameMessage();
		gm.setNameGame("Twelve");
		gm.setManagerGame("M");
		gm.setWeeks(3);
		gm.setRealWeeks(3);
		gm.setTimeDelay(2);
		gm.setTimeOrder(1);
		gm.setNumberRetailer(12);
		gm.setNumberWholesaler(2);
		gm.setNumberDistributor(1);
		gm.setNumberFactory(1);
		gm.setCustomersOfWholesalers(list(list(1, 2, 3, 4, 5, 6), list(7, 8, 9, 10, 11, 12)));
		gm.setCustomersOfDistributors(list(list(1, 2)));
		gm.setCustomersOfFactorys(list(list(1)));
		gm.setParametersDemand(list(0, 2, 3, 4, 4));
		// Created straight in the shared store rather than through the server. The panel lists the
		// game only once its id is in the ManagerWorker's created-games list and the lists are
		// rebuilt.
		final int id = Master.getAllData().createNewGame(gm).getCode();
		onScreen(new Runnable() {
			public void run() {
				try {
					ManagerFrame manager = (ManagerFrame) field(zalvoLix, "managerFrame");
					((ManagerWorker) field(manager, "managerWorker")).addInIdCreatedGamesList(id);
					manager.buildGamesList();
					manager.buildInformationGame();
					JList<String> players = (JList<String>) field(zalvoLix, "playerList");
					// Selection is checked before the click, so a missing "retailer - 12(Open)"
					// entry fails here. The later asserts require retailer 12 to become a ghost
					// and retailer 1 not, so the index must be read as 12 and not as its first
					// digit.
					players.setSelectedValue("retailer - 12(Open)", false);
					assertEquals("retailer - 12(Open)", players.getSelectedValue());
					((JButton) field(manager, "makePlayerGhostButton")).doClick();
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		});
		assertTrue(Master.getAllData().getOneGame(id).getPlayer("retailer", 12).getIsGhostPLayer());
		assertFalse(Master.getAllData().getOneGame(id).getPlayer("retailer", 1).getIsGhostPLayer());
	}

	@Test
	public void theGraphsOfAGameNoLongerOnTheServerStayClosed() throws Exception {
		// The report value and title name game 10, which this test never creates. After
		// setVisible(true), the test expects the frame to have hidden itself and its refresh timer
		// to be stopped.
		final GraphFrame graphs = new GraphFrame();
		final ReportMessage report = new ReportMessage();
		report.setValue(10);
		onScreen(new Runnable() {
			public void run() {
				graphs.setReportMessage(report);
				graphs.setTitleLabel("10-Gone ( M ) ");
				graphs.setVisible(true);
			}
		});
		assertFalse(graphs.isVisible());
		assertFalse(((Timer) field(graphs, "timerInformationRefresh")).isRunning());
	}

	@Test
	public void loadPrevStateReadsASavedGameAndNoOtherClasses() throws Exception {
		GameMessage gm = new GameMessage();
		gm.setNameGame("Saved");
		gm.setManagerGame("M");
		gm.setWeeks(3);
		gm.setRealWeeks(3);
		gm.setTimeDelay(2);
		gm.setTimeOrder(1);
		gm.setNumberRetailer(1);
		gm.setNumberWholesaler(1);
		gm.setNumberDistributor(1);
		gm.setNumberFactory(1);
		gm.setCustomersOfWholesalers(list(list(1)));
		gm.setCustomersOfDistributors(list(list(1)));
		gm.setCustomersOfFactorys(list(list(1)));
		gm.setParametersDemand(list(0, 2, 3, 4, 4));
		int id = Master.getAllData().createNewGame(gm).getCode();
		// Set before loadFileGame, so the closer thread picks this file in the dialog that
		// loadFileGame opens.
		chosen = File.createTempFile("state", ".bgm");
		ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(chosen));
		out.writeObject(Master.getAllData().getOneGame(id));
		out.close();
		// Removing the game first means only loading can bring it back under the same id.
		Master.getAllData().removeGame(id);
		new ManagerWorker().loadFileGame();
		assertNotNull(Master.getAllData().getOneGame(id));

		// the same game carrying an object of another class
		Master.getAllData().getOneGame(id).getDemand().add(new Point(1, 2));
		out = new ObjectOutputStream(new FileOutputStream(chosen));
		out.writeObject(Master.getAllData().getOneGame(id));
		out.close();
		Master.getAllData().removeGame(id);
		new ManagerWorker().loadFileGame();
		assertNull(Master.getAllData().getOneGame(id));
	}

	@Test
	public void aLineToAnUnusedBoxIsRefused() {
		// With one box per tier, a line from factory 1's point to distributor 2's box is expected
		// to be dropped, while one to distributor 1's box links factory 1 to distributor 1.
		SetLines lines = new SetLines();
		lines.setNumberRetailers(1);
		lines.setNumberWholesalers(1);
		lines.setNumberDistributors(1);
		lines.setNumberFactorys(1);
		// from factory 1 to the grey box of distributor 2
		lines.addLine(217, 40, 307, 140);
		assertEquals(0, lines.size());
		lines.addLine(217, 40, 127, 140);
		assertEquals(list(list(1)), lines.getCustomerOfFactorys());
	}

	@Test
	public void cancelKeepsTheSavedDemand() throws Exception {
		// A fresh frame is expected to hold nine demand parameters. Unticking optionBox_2 and then
		// closing without saving must leave all nine in place.
		DemandFrame demand = new DemandFrame(new JButton(), new JButton());
		assertEquals(9, demand.getParamDemand().size());
		((JCheckBox) field(demand, "optionBox_2")).setSelected(false);
		demand.closeFrame();
		assertEquals(9, demand.getParamDemand().size());
		demand.dispose();
	}
}
