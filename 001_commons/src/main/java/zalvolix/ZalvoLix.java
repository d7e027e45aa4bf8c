package zalvolix;

import zalvolix.frames.GroupFrame;
import zalvolix.frames.TimeFrame;

import commons.filesi18n.International;
import commons.frames.ConfigureCommunicationFrame;
import commons.frames.IdiomFrame;
import commons.util.Constant;
import commons.util.Logger;
import commons.util.PasswordEnter;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/** Represents the server side of the beer game. */
public class ZalvoLix {

  // International language information.
  private static International international  = null;

  // Logger.
  private static Logger logger  = null;

  private JMenuBar menuBar  = null;
  private JMenu optionMenu  = null,
                helpMenu    = null;
  private JMenuItem groupNameMenuItem     =  null,
                    communicationMenuItem =  null,
                    timeMenuItem          =  null,
                    aboutMenuItem         =  null,
                    readMenuItem          =  null;

  private JFrame frame = null;
  private JPanel panel = null;

  private JScrollPane scrollPane = null;
  private JTextArea textArea = null;

  private JButton startButton = null,
                  stopButton  = null,
                  clearButton = null;

  private JButton okGroupButton     = null,
                  cancelGroupButton = null;
  private GroupFrame groupFrame         = null;

  private JButton okConfigureButton     = null,
                  cancelConfigureButton = null;
  private ConfigureCommunicationFrame configureCommunicationFrame   = null;

  private JButton okTimeButton     = null,
                  cancelTimeButton = null;
  private TimeFrame timeFrame   = null;

  private int port  = 0; // Port.

  private String groupName  = ""; // Name of the group.

  private boolean startedFlag = false; // Indicates if the server is running

  /** Main to run the program */
  public static void main(String args[]) {

    // logger is assigned only by the constructor, so it is still null until the first window has
    // been built. The catch blocks here therefore check it before writing.
    try {

      JButton okButton = new JButton();
      final IdiomFrame idiomFrame = new IdiomFrame(okButton);
      idiomFrame.setVisible(true);
      okButton.addActionListener(
        new ActionListener() {
          public void actionPerformed(ActionEvent actionEvent) {
            // The idiom is set and its frame disposed before the server window is built, so the
            // constructor runs after the user's choice is applied.
            idiomFrame.setIdiom();
            idiomFrame.dispose();

            try {
              // Checks if the user can use this software.
              PasswordEnter pe = new PasswordEnter();
              // If this throws, the server window is never created and the program stays running
              // with no visible frame.
              pe.canUseSoftware();
              pe = null;

              // Runs the main window.
              new ZalvoLix();
            } catch (Exception e) {
              // Writes message in log file.
              if (logger != null) logger.writeMessage(e);
            }
          }
        }
      );
      idiomFrame.addWindowListener(
        new WindowAdapter() {
          public void windowClosing(WindowEvent windowEvent) {
            try {
              System.exit(0);
            } catch (Exception e) {
              // Writes message in log file.
              logger.writeMessage(e);
            }
          }
        }
      );
    } catch (Exception e) {
      // Writes message in log file.
      if (logger != null) logger.writeMessage(e);
    }
  }

  /** Creates the main window. */
  private ZalvoLix() {

    // Creates the object to work with the terminal's language.
    international = International.getInstance("Server");
    // Creates the logger.
    logger = Logger.getInstance("bgs");

    // Allocation.
    menuBar = new JMenuBar();
    optionMenu = new JMenu(International.getLaAll_menu1());
    helpMenu = new JMenu(international.getLaPrincipal_menu3());
    groupNameMenuItem = new JMenuItem(International.getLaAll_menu1a());
    communicationMenuItem = new JMenuItem(International.getLaAll_menu1b());
    timeMenuItem = new JMenuItem(International.getLaAll_menu1c());
    aboutMenuItem = new JMenuItem(international.getLaPrincipal_menu3a());
    readMenuItem = new JMenuItem(international.getLaPrincipal_menu3b());

    frame = new JFrame(international.getLaAll_titlePrincipalWindow());
    // One row with three cells holds the Start, Stop and Clear buttons.
    panel = new JPanel(new GridLayout(1, 3));

    textArea = new JTextArea();
    textArea.setEditable(false);
    scrollPane = new JScrollPane(textArea);

    startButton = new JButton(international.getLaAll_buttonStart());
    stopButton = new JButton(international.getLaAll_buttonStop());
    // Stop stays disabled until a start succeeds, and Start is disabled while the server runs, so
    // only one of them is usable at a time.
    stopButton.setEnabled(false);
    clearButton = new JButton(international.getLaAll_buttonClear());

    okGroupButton = new JButton();
    cancelGroupButton = new JButton();
    groupFrame = new GroupFrame(okGroupButton, cancelGroupButton);

    okConfigureButton = new JButton();
    cancelConfigureButton = new JButton();
    configureCommunicationFrame = new ConfigureCommunicationFrame(
      okConfigureButton,
      cancelConfigureButton
    );
    // The server only listens on a port, so the IP field is not editable. It is filled with the
    // server's address once the server starts.
    configureCommunicationFrame.disableIpField();

    okTimeButton = new JButton();
    cancelTimeButton = new JButton();
    timeFrame = new TimeFrame(
      okTimeButton,
      cancelTimeButton
    );

    // Default value for port.
    port = configureCommunicationFrame.getPort();

    // Format of the main window.
    optionMenu.add(groupNameMenuItem);
    optionMenu.add(communicationMenuItem);
    optionMenu.add(timeMenuItem);
    helpMenu.add(aboutMenuItem);
    helpMenu.add(readMenuItem);
    menuBar.add(optionMenu);
    menuBar.add(helpMenu);
    frame.setJMenuBar(menuBar);
    panel.add(startButton);
    panel.add(stopButton);
    panel.add(clearButton);

    // Frame to set and to modify the group of access.
    /*  If the user closes the frame.   */
    groupFrame.addWindowListener(
      new WindowAdapter() {
        public void windowClosing(WindowEvent windowEvent) {
          try {
            groupFrame.dispose();
            groupFrame.resetParameters();
            frame.setEnabled(true);
            frame.requestFocus();
          } catch (Exception e) {
            logger.writeMessage(e);
            frame.setEnabled(true);
            frame.requestFocus();
          }
        }
      }
    );
    /*  If the user push the ok button  */
    okGroupButton.addActionListener(
      new ActionListener() {
        public void actionPerformed(ActionEvent actionEvent) {

          // The OK button is disabled while its action runs so a second click cannot run it again.
          // It is re-enabled after the try/catch on every path.
          okGroupButton.setEnabled(false);

          try {
            // When setParameters returns false, the dialog stays open and the main window stays
            // disabled until the user corrects the input, cancels or closes the dialog.
            if (groupFrame.setParameters()) {
              setGroupName(groupFrame.getGroupName());
              groupFrame.dispose();
              frame.setEnabled(true);
              frame.requestFocus();
            }
          } catch (Exception e) {
            logger.writeMessage(e);
            frame.setEnabled(true);
            frame.requestFocus();
          }

          okGroupButton.setEnabled(true);
        }
      }
    );
    /*  If the user push the cancel button  */
    cancelGroupButton.addActionListener(
      new ActionListener() {
        public void actionPerformed(ActionEvent actionEvent) {
          try {
            cancelGroupButton.setEnabled(false);
            groupFrame.dispose();
            groupFrame.resetParameters();
            frame.setEnabled(true);
            frame.requestFocus();
            cancelGroupButton.setEnabled(true);
          } catch (Exception e) {
            logger.writeMessage(e);
            frame.setEnabled(true);
            frame.requestFocus();
            cancelGroupButton.setEnabled(true);
          }
        }
      }
    );

    // Frame to set and to modify the port of the server.
    /*  If the user closes the frame.   */
    configureCommunicationFrame.addWindowListener(
      new WindowAdapter() {
        public void windowClosing(WindowEvent windowEvent) {
          try {
            configureCommunicationFrame.dispose();
            configureCommunicationFrame.resetParameters();
            frame.setEnabled(true);
            frame.requestFocus();
          } catch (Exception e) {
            logger.writeMessage(e);
            frame.setEnabled(true);
            frame.requestFocus();
          }
        }
      }
    );
    /*  If the user push the ok button  */
    okConfigureButton.addActionListener(
      new ActionListener() {
        public void actionPerformed(ActionEvent actionEvent) {

          okConfigureButton.setEnabled(false);

          try {
            configureCommunicationFrame.setParameters();
            // Obtains the server's port.
            setPort(configureCommunicationFrame.getPort());
            configureCommunicationFrame.dispose();
            frame.setEnabled(true);
            frame.requestFocus();
          }
          catch(NumberFormatException exception) {
            // Shows box to report that the port field is not correct.
            JOptionPane.showMessageDialog(null,
              international.getMeConfigureIpPort_invalidFieldPort1() +
              " " + international.getLaCommunication_fieldPort() + " " +
              international.getMeConfigureIpPort_invalidFieldPort2() +
              " " + Constant.PORT_MIN +
              " " + international.getMeConfigureIpPort_invalidFieldPort3() +
              " " + Constant.PORT_MAX + ".",
              International.getMeTitleBoxSound_titleBoxAttention(),
              JOptionPane.INFORMATION_MESSAGE
            );

            // Only the dialog's fields are reset. The port already stored in this class keeps its
            // previous value.
            configureCommunicationFrame.resetParameters();
          }
          catch(Exception e) {
            logger.writeMessage(e);
            frame.setEnabled(true);
            frame.requestFocus();
          }

          okConfigureButton.setEnabled(true);
        }
      }
    );
    /*  If the user push the cancel button  */
    cancelConfigureButton.addActionListener(
      new ActionListener() {
        public void actionPerformed(ActionEvent actionEvent) {
          try {
            cancelConfigureButton.setEnabled(false);
            configureCommunicationFrame.dispose();
            configureCommunicationFrame.resetParameters();
            frame.setEnabled(true);
            frame.requestFocus();
            cancelConfigureButton.setEnabled(true);
          } catch (Exception e) {
            logger.writeMessage(e);
            frame.setEnabled(true);
            frame.requestFocus();
            cancelConfigureButton.setEnabled(true);
          }
        }
      }
    );

    //  Frame to set and to modify the waiting time of the notifications.
    /*  If the user closes the frame.   */
    timeFrame.addWindowListener(
      new WindowAdapter() {
        public void windowClosing(WindowEvent windowEvent) {
          try {
            timeFrame.dispose();
            timeFrame.resetParameters();
            configureCommunicationFrame.setEnabled(true);
            configureCommunicationFrame.requestFocus();
          } catch(Exception e) {
            logger.writeMessage(e);
            configureCommunicationFrame.setEnabled(true);
          }
        }
      }
    );
    /*  If the user push the ok button  */
    okTimeButton.addActionListener(
      new ActionListener() {
        public void actionPerformed(ActionEvent actionEvent) {

          okTimeButton.setEnabled(false);

          try {
            timeFrame.setParameters();
            int tm = timeFrame.getTimeManager();
            int tp = timeFrame.getTimePlayers();
            // The delays are set statically on ServerWorker, so they take effect without
            // restarting this window.
            ServerWorker.setDelayManager(tm);
            ServerWorker.setDelayPlayers(tp);
            timeFrame.dispose();
            configureCommunicationFrame.setEnabled(true);
            configureCommunicationFrame.requestFocus();
          }
          catch(NumberFormatException exception) {
            // Shows box to report that the time field is not correct.
            JOptionPane.showMessageDialog(null,
              International.getMePrincipal_invalidTime1() +
                " " + 5 +
                " " + International.getMePrincipal_invalidTime2() +
                " " + 60 + ".",
                International.getMeTitleBoxSound_titleBoxAttention(),
                JOptionPane.INFORMATION_MESSAGE
            );

            timeFrame.resetParameters();
          }
          catch(Exception e) {
            logger.writeMessage(e);
          }

          okTimeButton.setEnabled(true);
        }
      }
    );
    /*  If the user push the cancel button  */
    cancelTimeButton.addActionListener(
      new ActionListener() {
        public void actionPerformed(ActionEvent actionEvent) {
          try {
            cancelTimeButton.setEnabled(false);
            timeFrame.dispose();
            timeFrame.resetParameters();
            configureCommunicationFrame.setEnabled(true);
            configureCommunicationFrame.requestFocus();
            cancelTimeButton.setEnabled(true);
          } catch (Exception e) {
            logger.writeMessage(e);
            configureCommunicationFrame.setEnabled(true);
          }
        }
      }
    );
    // Option.
    /*  Selects option to set the group name.  */
    groupNameMenuItem.addActionListener(
      new ActionListener() {
        public void actionPerformed(ActionEvent actionEvent) {
          try {
            // Sets the position of the group name frame into the window.
            groupFrame.setLocation(
              frame.getWidth() / 2 + frame.getX() -
                groupFrame.getWidth() / 2,
              frame.getHeight() / 2 + frame.getY() -
                groupFrame.getHeight() / 2
            );

            // The group and port are passed to ServerWorker.starts only when the server starts, so
            // they cannot be changed while it runs. The dialog is shown disabled behind the
            // message and then disposed again.
            if (startedFlag == true) {
              groupFrame.setEnabled(false);
              groupFrame.setVisible(true);
              groupFrame.requestFocus();

              // Shows error window.
              JOptionPane.showMessageDialog(null,
                International.getMePrincipal_notSetGroup() +
                  " " + international.getLaAll_buttonStop() + ".",
                International.getMeTitleBoxSound_titleBoxAttention(),
                JOptionPane.INFORMATION_MESSAGE
              );

              groupFrame.dispose();
              groupFrame.setEnabled(true);

            } else {
              // The main window is disabled while a dialog is open, which makes the dialog act as
              // modal. Every path that closes the dialog, including the catch branches, must
              // re-enable the frame and request focus, or the main window stays locked.
              frame.setEnabled(false);
              groupFrame.setVisible(true);
              groupFrame.requestFocus();
            }
          } catch (Exception e) {
            logger.writeMessage(e);
          }
        }
      }
    );
    /*  Selects the option to set the communication parameters.  */
    communicationMenuItem.addActionListener(
      new ActionListener() {
        public void actionPerformed(ActionEvent actionEvent) {
          try {
            // Sets the position of the name frame into the window.
            configureCommunicationFrame.setLocation(
              frame.getWidth() / 2 + frame.getX() -
                configureCommunicationFrame.getWidth() / 2,
              frame.getHeight() / 2 + frame.getY() -
                configureCommunicationFrame.getHeight() / 2
            );

            // The same rule applies as for the group: the port cannot change while the server is
            // running.
            if (startedFlag == true) {
              configureCommunicationFrame.setEnabled(false);
              configureCommunicationFrame.setVisible(true);
              configureCommunicationFrame.requestFocus();

              // Shows error window.
              JOptionPane.showMessageDialog(null,
                international.getMeConfigureIpPort_serverNotStopped() +
                  " " + international.getLaAll_buttonStop() + ".",
                International.getMeTitleBoxSound_titleBoxAttention(),
                JOptionPane.INFORMATION_MESSAGE
              );

              configureCommunicationFrame.dispose();
              configureCommunicationFrame.setEnabled(true);
            } else {
              frame.setEnabled(false);
              configureCommunicationFrame.setVisible(true);
              configureCommunicationFrame.requestFocus();
            }
          } catch (Exception e) {
            logger.writeMessage(e);
          }
        }
      }
    );
    /*  Selets the option to set the time parameters for sendind notifications. */
    timeMenuItem.addActionListener(
      new ActionListener() {
        public void actionPerformed(ActionEvent actionEvent) {
          try {
            // The time dialog is treated as a child of the communication dialog. It disables and
            // later re-enables that frame rather than the main window, and is placed 290 pixels
            // right of and below it.
            configureCommunicationFrame.setEnabled(false);
            timeFrame.setLocation(
              configureCommunicationFrame.getX() + 290,
              configureCommunicationFrame.getY() + 290
            );
            timeFrame.setVisible(true);
            timeFrame.requestFocus();
          } catch (Exception e) {
            logger.writeMessage(e);
          }
        }
      }
    );
    // Help.
    /*  Selects the option to display information about the program.  */
    aboutMenuItem.addActionListener(
      new ActionListener() {
        public void actionPerformed(ActionEvent menuEvent) {
          JOptionPane.showMessageDialog(
            null,
            international.getMeHelpError_about(),
            International.getMeTitleBoxSound_titleBoxInform(),
            JOptionPane.INFORMATION_MESSAGE
          );
        }
      }
    );
    /*  Selects the option to display information about how to use the program.  */
    readMenuItem.addActionListener(
      new ActionListener() {
        public void actionPerformed(ActionEvent menuEvent) {
          JOptionPane.showMessageDialog(
            null,
            international.getMeHelpError_read(),
            International.getMeTitleBoxSound_titleBoxInform(),
            JOptionPane.INFORMATION_MESSAGE
          );
        }
      }
    );
    /*  Selects the option to start running a server.  */
    startButton.addActionListener(
      new ActionListener() {
        public void actionPerformed(ActionEvent actionEvent) {
          try {
            startServer();
          } catch (Exception e) {
            logger.writeMessage(e);
          }
        }
      }
    );
    /*  Selects the option to stop running a server.  */
    stopButton.addActionListener(
      new ActionListener() {
        public void actionPerformed(ActionEvent actionEvent) {
          try {
            stopServer();
          } catch (Exception e) {
            logger.writeMessage(e);
          }
        }
      }
    );
    /*  Selects the option to clean the text area.  */
    clearButton.addActionListener(
      new ActionListener() {
        public void actionPerformed(ActionEvent actionEvent) {
          textArea.setText("");
        }
      }
    );
    /*  If the user closes the frame. */
    frame.addWindowListener(
      new WindowAdapter() {
        public void windowClosing(WindowEvent windowEvent) {
          try {
            // The server is closed only if it was started, and then the program exits.
            if (startedFlag == true) {
              stop();
            }
            System.exit(0);
          } catch (Exception e) {
            // Writes message in log file.
            logger.writeMessage(e);
          }
        }
      }
    );

    // The main window opens at the top-left corner at 450x300. The dialogs are centred relative to
    // it.
    frame.setBounds(0, 0, 450, 300);
    frame.getContentPane().setLayout(new BorderLayout());
    frame.getContentPane().add(scrollPane, BorderLayout.CENTER);
    frame.getContentPane().add(panel, BorderLayout.SOUTH);
    frame.setVisible(true);
  }

  /** Sets the port of the server.
   *
   * @param  p  Port of the server.
   **/
  public void setPort(int p) {
    port = p;
  }

  /** Sets the name of the group's users to connect to the server.
   *
   * @param  gn  Name of the group'users to connect to the server.
   **/
  public void setGroupName(String gn) {
    groupName = gn;
  }

  /** Option to run the server. */
  private void startServer() {

    // If no group name then neither the game nor group preferences can be set.
    if (groupName.equals("")) {
      // Shows box to report that neither the game nor users can be set.
      JOptionPane.showMessageDialog(null,
        International.getMePrincipal_informGroup1() + " " +
          International.getLaAll_menu1() + " -> " +
          International.getLaAll_menu1a() + " " +
          International.getMePrincipal_informGroup2(),
          International.getMeTitleBoxSound_titleBoxAttention(),
          JOptionPane.INFORMATION_MESSAGE
      );
    } else {

      // Controls are disabled during the start attempt. Clear and the frame are re-enabled
      // afterwards whether the start succeeds or fails. Start is re-enabled only on failure.
      startButton.setEnabled(false);
      clearButton.setEnabled(false);
      frame.setEnabled(false);

      // Sends a message of starting server.
      textArea.append(
        "\n " + international.getLaAll_messageSending() + "\n"
      );

      // Runs the server.
      if (start()) {
        startedFlag = true;

        // Updates the ip address list.
        configureCommunicationFrame.setIp(ServerWorker.getIpServer());

        // Sends a message of running server.
        textArea.append(
          "\n\n " + international.getLaAll_messageRun() +
          " " + port + "\n"
        );

        stopButton.setEnabled(true);
      } else {
        // Sends a message of not running server.
        textArea.append(
          "\n\n " + international.getLaAll_messageNotRun() + "\n"
        );

        startButton.setEnabled(true);
      }
      frame.setEnabled(true);
      clearButton.setEnabled(true);
    }
  }

  /** Option to stop running the server. */
  private void stopServer() {

    // This mirrors startServer: controls are locked while the server closes. Start is enabled
    // again at the end.
    stopButton.setEnabled(false);
    clearButton.setEnabled(false);
    frame.setEnabled(false);

    // Stops the server.
    stop();
    // The flag is cleared even if closing failed, because stop() discards the IOException.
    startedFlag = false;

    // Sends a message of stopping server.
    textArea.append(
      "\n\n " + international.getLaAll_messageStop()
    );

    frame.setEnabled(true);
    clearButton.setEnabled(true);
    startButton.setEnabled(true);
  }

  /** Runs the server.
   *
   *  @return false if the server cannot be run.
   */
  private boolean start() {
    // Runs the server.
    ServerWorker.starts(port, groupName, textArea);

    // starts() does not return a result, so success is read back from ServerWorker after the call.
    return ServerWorker.getOkStarting();
  }

  /** Stops the server. */
  private void stop() {
    try {
      // An IOException from closing is ignored, so callers always treat the server as stopped.
      ServerWorker.closeServer();
    }
    catch(IOException exception) {}
  }
}
