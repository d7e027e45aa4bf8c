/*
 * Builds the server's main window and drives ServerWorker from it. The constructor reads the port
 * and delay defaults from the configuration frames, hands the delays to ServerWorker, starts the
 * server at once, then wires listeners and lays out four panels at fixed pixel positions.
 * startedFlag, set by startServer on success and cleared by stopServer, decides whether the
 * communication menu lets the port be edited and whether closing the window first closes the
 * server socket. The configuration and time frames act as modal by hand: opening one disables the
 * window beneath it, and its close and cancel handlers re-enable that window.
 */
package zalvolix;

import zalvolix.frames.ManagerFrame;
import zalvolix.frames.TimeFrame;

import commons.filesi18n.International;
import commons.frames.ConfigureCommunicationFrame;
import commons.util.Constant;
import commons.util.Logger;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.text.DefaultCaret;

/**
 * Class that creates the main interface (Server interface).
 */
public class ZalvoLix {

	/**
	 * Static and read by the listeners below; the constructor fills them in before any listener
	 * can run.
	 */
	private static International international = null;
	private static Logger logger = null;

	private JMenuBar menuBar = null;
	private JMenu optionMenu = null;
	private JMenu helpMenu = null;
	private JMenuItem communicationMenuItem = null;
	private JMenuItem timeMenuItem = null;
	private JMenuItem aboutMenuItem = null;
	private JMenuItem readMenuItem = null;
	private JFrame frame = null;
	private JPanel panel = null;
	private JScrollPane scrollPane = null;
	private JTextArea textArea = null;
	private JButton startButton = null;
	private JButton stopButton = null;
	private JButton clearButton = null;
	private JButton okGroupButton = null;
	private JButton cancelGroupButton = null;
	private JButton okConfigureButton = null;
	private JButton cancelConfigureButton = null;
	private ConfigureCommunicationFrame configureCommunicationFrame = null;
	private JButton okTimeButton = null;
	private JButton cancelTimeButton = null;
	private TimeFrame timeFrame = null;
	/**
	 * Port bound by the next startServer; it starts as the configuration frame's value and changes
	 * only through setPort.
	 */
	private int port;
	private String groupName = "";
	/**
	 * True after a successful startServer until stopServer; it steers the communication menu and
	 * window closing.
	 */
	private boolean startedFlag = false;
	private ManagerFrame managerFrame = null;
	private JList<String> playerList = null;
	private BufferedImage image = null;
	
	public static void main(String args[]) {
		try {
			new ZalvoLix();
		} catch (Exception exception) {
			// can't create error dialogs, because can't run without
			// international object
			if (logger != null) {
				// The logger exists only once the constructor has reached its creation, so
				// failures before that are not recorded anywhere.
				logger.writeMessage(exception);
			}
		}
	}
	
	private ZalvoLix() {

		/*
		 * create now (at the beginning of the program) a international object
		 * for all classes
		 */
		this.international = International.getInstance("Server");
		// Set before any label text is fetched below, so every text in the window uses this
		// locale.
		this.international.setLocale(new Locale("en", "US"));

		this.logger = Logger.getInstance("bgs");

		/* MENUS AND FRAME */
		this.menuBar = new JMenuBar();
		this.optionMenu = new JMenu(international.getLaAll_menu1());
		this.helpMenu = new JMenu(this.international.getLaPrincipal_menu3());
		this.communicationMenuItem = new JMenuItem(this.international.getLaAll_menu1b());
		this.timeMenuItem = new JMenuItem(this.international.getLaAll_menu1c());
		this.aboutMenuItem = new JMenuItem(this.international.getLaPrincipal_menu3a());
		this.readMenuItem = new JMenuItem(this.international.getLaPrincipal_menu3b());
		this.frame = new JFrame(this.international.getLaAll_titlePrincipalWindow());

		this.panel = new JPanel(new GridLayout(1, 3));
		this.textArea = new JTextArea();
		this.textArea.setEditable(false);
		/* keeps the scroll bar down / no user's changes */
		((DefaultCaret) this.textArea.getCaret()).setUpdatePolicy(DefaultCaret.ALWAYS_UPDATE);
		this.scrollPane = new JScrollPane(this.textArea);

		this.startButton = new JButton(this.international.getLaAll_buttonStart());
		this.stopButton = new JButton(this.international.getLaAll_buttonStop());
		// Enabled by startServer on success; stopServer disables it again.
		this.stopButton.setEnabled(false);
		this.clearButton = new JButton(this.international.getLaAll_buttonClear());

		this.okGroupButton = new JButton();
		this.cancelGroupButton = new JButton();

		this.okConfigureButton = new JButton();
		this.cancelConfigureButton = new JButton();
		this.configureCommunicationFrame = new ConfigureCommunicationFrame(okConfigureButton, cancelConfigureButton);
		// The IP field is filled by startServer with the address ServerWorker found, not typed by
		// the user.
		this.configureCommunicationFrame.disableIpField();

		this.okTimeButton = new JButton();
		this.cancelTimeButton = new JButton();
		this.timeFrame = new TimeFrame(okTimeButton, cancelTimeButton);

		// This is the port the automatic start below binds.
		this.port = this.configureCommunicationFrame.getPort();

		this.optionMenu.add(communicationMenuItem);
		this.optionMenu.add(timeMenuItem);
		this.helpMenu.add(aboutMenuItem);
		this.helpMenu.add(readMenuItem);
		this.menuBar.add(optionMenu);
		this.menuBar.add(helpMenu);
		this.frame.setJMenuBar(this.menuBar);
		this.panel.add(this.startButton);
		this.panel.add(this.stopButton);
		this.panel.add(this.clearButton);

		/* default values of the time manager and players already updated */
		int tm = this.timeFrame.getTimeManager();
		int tp = this.timeFrame.getTimePlayers();
		ServerWorker.setDelayManager(tm);
		ServerWorker.setDelayPlayers(tp);

		/*
		 * initializes the server automatically
		 */
		this.startServer();

		/*
		 * if user click on the close window button (cross), the configure
		 * communication frame will be invisible
		 */
		this.configureCommunicationFrame.addWindowListener(new WindowAdapter() {

			public void windowClosing(WindowEvent event) {

				try {

					// The main window was disabled when this frame opened, so it is re-enabled
					// here and also in the catch, or it would stay unusable.
					configureCommunicationFrame.dispose();
					configureCommunicationFrame.resetParameters();
					frame.setEnabled(true);
					frame.requestFocus();

				} catch (Exception exception) {

					logger.writeMessage(exception);
					frame.setEnabled(true);
					frame.requestFocus();
				}
			}
		});

		this.okConfigureButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {

				// Disabled for the whole handler, including while the error dialog is up, and
				// re-enabled at its end on every path.
				okConfigureButton.setEnabled(false);
				
				try {
					
					configureCommunicationFrame.setParameters();
					// The stored port takes effect at the next startServer, since this frame cannot
					// be used while the server runs; the manager panel uses it at once.
					setPort(configureCommunicationFrame.getPort());
					configureCommunicationFrame.dispose();
					frame.setEnabled(true);
					frame.requestFocus();
					
				} catch (NumberFormatException exception) {
					
					// Invalid port text: the message names the Constant.PORT_MIN to PORT_MAX
					// range, the fields are reset, and the frame stays open with the main window
					// still disabled.
					JOptionPane.showMessageDialog(null, international.getMeConfigureIpPort_invalidFieldPort1() + " "
							+ international.getLaCommunication_fieldPort() + " " + international.getMeConfigureIpPort_invalidFieldPort2()
							+ " " + Constant.PORT_MIN + " " + international.getMeConfigureIpPort_invalidFieldPort3()
							+ " " + Constant.PORT_MAX + ".", International.getMeTitleBoxSound_titleBoxAttention(),
							JOptionPane.INFORMATION_MESSAGE);
					configureCommunicationFrame.resetParameters();
					
				} catch (Exception exception) { 
					
					logger.writeMessage(exception);
					frame.setEnabled(true);
					frame.requestFocus();
				}

				okConfigureButton.setEnabled(true);

			}

		});

		this.cancelConfigureButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {

				try {
					
					cancelConfigureButton.setEnabled(false);
					configureCommunicationFrame.dispose();
					configureCommunicationFrame.resetParameters();
					frame.setEnabled(true);
					frame.requestFocus();
					cancelConfigureButton.setEnabled(true);
					
				} catch (Exception exception) {
					
					logger.writeMessage(exception);
					frame.setEnabled(true);
					frame.requestFocus();
					cancelConfigureButton.setEnabled(true);
				}

			}
			
		});

		/*
		 * if user click on the close window button (cross), the time frame will
		 * be invisible
		 */
		this.timeFrame.addWindowListener(new WindowAdapter() {

			public void windowClosing(WindowEvent event) {

				try {

					timeFrame.dispose();
					timeFrame.resetParameters();
					// The time frame opens over the configuration frame, which the time menu
					// disables, so closing it re-enables that frame rather than the main window.
					configureCommunicationFrame.setEnabled(true);
					configureCommunicationFrame.requestFocus();

				} catch (Exception exception) {

					logger.writeMessage(exception);
					configureCommunicationFrame.setEnabled(true);
				}
			}
		});

		this.okTimeButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {

				okTimeButton.setEnabled(false);

				try {
					
					// Bad text in the time fields surfaces here as NumberFormatException, handled
					// below.
					timeFrame.setParameters();

					int tm = timeFrame.getTimeManager();
					int tp = timeFrame.getTimePlayers();
					// The new delays go to Master straight away through the static setters,
					// whether or not the server is running.
					ServerWorker.setDelayManager(tm);
					ServerWorker.setDelayPlayers(tp);
					
					timeFrame.dispose();
					configureCommunicationFrame.setEnabled(true);
					configureCommunicationFrame.requestFocus();
					
				} catch (NumberFormatException exception) {
					
					// The message quotes 5 and 60 as the allowed bounds; the fields are reset and
					// the frame stays open.
					JOptionPane.showMessageDialog(null, International.getMePrincipal_invalidTime1() + " " + 5
							+ " " + International.getMePrincipal_invalidTime2() + " " + 60 + ".", International
							.getMeTitleBoxSound_titleBoxAttention(), JOptionPane.INFORMATION_MESSAGE);
					timeFrame.resetParameters();
					
				} catch (Exception exception) {
					
					logger.writeMessage(exception);
				}

				okTimeButton.setEnabled(true);
			}

		});

		this.cancelTimeButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {

				try {
					
					cancelTimeButton.setEnabled(false);
					timeFrame.dispose();
					timeFrame.resetParameters();
					configureCommunicationFrame.setEnabled(true);
					configureCommunicationFrame.requestFocus();
					cancelTimeButton.setEnabled(true);
					
				} catch (Exception exception) {
					
					logger.writeMessage(exception);
					configureCommunicationFrame.setEnabled(true);
				}
			}
		});

		this.communicationMenuItem.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent menuEvent) {

				try {

					// Centers the frame over the main window: with the window at x 0 and 1400 wide
					// and a frame 400 wide, x is 700 + 0 - 200 = 500; y is found the same way from
					// the heights.
					configureCommunicationFrame.setLocation(
							frame.getWidth() / 2 + frame.getX() - configureCommunicationFrame.getWidth() / 2, frame.getHeight() / 2
									+ frame.getY() - configureCommunicationFrame.getHeight() / 2);

					// While the server runs, the frame is shown disabled behind a warning naming
					// the Stop button and then closed, so the port cannot change while a socket is
					// bound.
					if (startedFlag == true) {
						configureCommunicationFrame.setEnabled(false);
						configureCommunicationFrame.setVisible(true);
						configureCommunicationFrame.requestFocus();
						JOptionPane.showMessageDialog(null, international.getMeConfigureIpPort_serverNotStopped() + " "
								+ international.getLaAll_buttonStop() + ".", International.getMeTitleBoxSound_titleBoxAttention(),
								JOptionPane.INFORMATION_MESSAGE);
						configureCommunicationFrame.dispose();
						configureCommunicationFrame.setEnabled(true);
					} else {
						// Otherwise the main window stays disabled until the frame's close, a
						// valid OK or cancel re-enables it.
						frame.setEnabled(false);
						configureCommunicationFrame.setVisible(true);
						configureCommunicationFrame.requestFocus();
					}
					
				} catch (Exception exception) {
					
					logger.writeMessage(exception);
				} 
			}
		});

		this.timeMenuItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent menuEvent) {
				
				try {

					// Disabled even when hidden; the time frame's close, a valid OK or cancel
					// re-enable it. The time frame opens 290 pixels right of and below the
					// configuration frame.
					configureCommunicationFrame.setEnabled(false);
					timeFrame.setLocation(configureCommunicationFrame.getX() + 290, configureCommunicationFrame.getY() + 290);
					timeFrame.setVisible(true);
					timeFrame.requestFocus();
					
				} catch (Exception exception) {
					
					logger.writeMessage(exception);
				}
			}
		});

		this.aboutMenuItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent menuEvent) {

				JOptionPane.showMessageDialog(null, international.getMeHelpError_about(),
						International.getMeTitleBoxSound_titleBoxInform(), JOptionPane.INFORMATION_MESSAGE);
			}
		});

		this.readMenuItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent menuEvent) {

				JOptionPane.showMessageDialog(null, international.getMeHelpError_read(),
						International.getMeTitleBoxSound_titleBoxInform(), JOptionPane.INFORMATION_MESSAGE);
			}
		});

		this.startButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				
				try {

					startServer();
					
				} catch (Exception exception) {
					
					logger.writeMessage(exception);
					
				}
			}
		});

		this.stopButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				
				try {
					
					stopServer();
					
				} catch (Exception exception) {
					
					logger.writeMessage(exception);
				}
			}
		});

		this.clearButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				textArea.setText("");
			}
		});

		this.frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent event) {
				
				try {
					
					// Closes the server socket before exit only when the server was started.
					if (startedFlag == true) {
						stop();
					}
					System.exit(0);
					
				} catch (Exception exception) {
					
					logger.writeMessage(exception);
				}
			}
		});

		/* Initialize all the components that we need for the server window */

		JButton makeGhost = new JButton("Make Ghost");
		JButton kickPlayer = new JButton("Kick Player");
		JButton printPlayer = new JButton("Kick All");
		// ManagerFrame receives the three buttons, while the players panel below displays them.
		managerFrame = new ManagerFrame(makeGhost, kickPlayer, printPlayer);
		managerFrame.setVisible(true);
		managerFrame.setBorder(BorderFactory.createLineBorder(Color.BLACK));
		// With a null layout each panel is placed by setBounds inside the 1400 by 900 window: log
		// and buttons at 0,0 sized 450 by 250, players at 450,0 sized 300 by 250, the manager
		// panel at 750,0 sized 500 by 600, graphs at 0,250 sized 750 by 400.
		frame.setLayout(null);
		frame.setBounds(0, 0, 1400, 900);

		JPanel panel2 = new JPanel(new BorderLayout());
		JPanel graHolder = new JPanel();

		panel2.add(scrollPane, BorderLayout.CENTER);
		panel2.add(panel, BorderLayout.NORTH);

		panel2.setBounds(0, 0, 450, 250);
		managerFrame.setBounds(750, 0, 500, 600);

		JPanel graphPanel = new JPanel(new BorderLayout());
		graphPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(Color.BLACK), "Graphs"));
		graphPanel.setBounds(0, 250, 750, 400);

		/* add graph types to the graph combo box */
		String[] graphList = { "Orders", "Inventory", "Total Cost", "Backlog" };
		JComboBox graphComboBox = new JComboBox(graphList);

		JLabel picLabel = new JLabel();
		// The label and managerFrame get the same image object; 730 by 320 leaves room in the 750
		// by 400 graph panel for the combo box and border.
		image = new BufferedImage(730, 320, BufferedImage.TYPE_INT_RGB);
		picLabel.setIcon(new ImageIcon(image));
		
		managerFrame.setGraphCombobox(graphComboBox);
		managerFrame.setGraphImage(image);
		managerFrame.setChartLabel(picLabel);

		graphPanel.setLayout(new BorderLayout(10, 15));
		graphPanel.add(graphComboBox, BorderLayout.NORTH);
		graphPanel.add(picLabel, BorderLayout.CENTER);

		JPanel playerNamesPanel = new JPanel();
		playerList = new JList<String>();
		playerList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// The fixed size of the scroll pane keeps the list and the three buttons inside the 300
		// pixel wide players panel; rows past its height scroll.
		JScrollPane playerScrollPane = new JScrollPane(playerList);
		playerScrollPane.setPreferredSize(new Dimension(250, 180));
		managerFrame.setPlayerList(playerList);
		
		
		playerNamesPanel.add(playerScrollPane);
		playerNamesPanel.add(makeGhost);
		playerNamesPanel.add(kickPlayer);
		playerNamesPanel.add(printPlayer);
		

		playerNamesPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(Color.BLACK), "Players"));
		playerNamesPanel.setBounds(450, 0, 300, 250);

		frame.add(panel2);
		frame.add(managerFrame);
		frame.add(graphPanel);
		frame.add(playerNamesPanel);
		frame.setVisible(true);
		

	}

	/**
	 * Set the port of the server.
	 * 
	 * @param p
	 *            Port number.
	 */
	public void setPort(int p) {
		// Changes only the stored port; a running server keeps the port it bound until it is
		// stopped and started again.
		this.port = p;
		// the manager panel talks to this server through Connecter
		this.managerFrame.setIpAndPort("localhost", p);
	}

	/**
	 * Set the group name.
	 * 
	 * @param gn
	 *            Group name.
	 */
	public void setGroupName(String gn) {
		// startServer sets groupName to CLX before every start, so a value set here does not reach
		// ServerWorker.starts.
		this.groupName = gn;
	}

	private void startServer() {

		// Fixed group name passed to ServerWorker.starts on every start.
		this.groupName = "CLX";
		// Start, clear and the whole window are disabled while starts runs on this thread; clear
		// and the window come back on either outcome, start only on failure.
		this.startButton.setEnabled(false);
		this.clearButton.setEnabled(false);
		this.frame.setEnabled(false);

		/* create the server */
		if (start()) {
			this.startedFlag = true;
			// Shows the address ServerWorker recorded in the configuration frame's disabled IP
			// field.
			this.configureCommunicationFrame.setIp(ServerWorker.getIpServer());
			this.textArea.append("\n " + international.getLaAll_messageRun() + " " + this.port + "\n");
			this.stopButton.setEnabled(true);
		} else {
			this.textArea.append("\n " + international.getLaAll_messageNotRun() + "\n");
			this.startButton.setEnabled(true);
		}

		this.frame.setEnabled(true);
		this.clearButton.setEnabled(true);

	}

	private void stopServer() {
		this.stopButton.setEnabled(false);
		this.clearButton.setEnabled(false);
		this.frame.setEnabled(false);
		// Closes the server socket; each worker's accept then fails and its thread ends.
		stop();
		this.startedFlag = false;
		this.textArea.append("\n " + international.getLaAll_messageStop());
		this.frame.setEnabled(true);
		this.clearButton.setEnabled(true);
		this.startButton.setEnabled(true);
	}

	private boolean start() {
		ServerWorker.starts(this.port, this.groupName, this.textArea);
		// starts sets this flag only after all workers have started, so false means the failure
		// was already shown in a dialog.
		return ServerWorker.getOkStarting();
	}

	private void stop() {
		try {
			// An IOException from closing is ignored, so stopServer reports the stop either way.
			ServerWorker.closeServer();
		} catch (IOException exception) {
			/* nothing */
		}
	}

}
