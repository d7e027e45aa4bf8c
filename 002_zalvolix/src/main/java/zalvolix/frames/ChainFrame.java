/*
 * A Swing window shows one game's chain, fetched from a server, and lets the user step through its
 * weeks with previous/next buttons or by typing a week number. All week state lives in the
 * ChainPanel, and after each move the week field, the total field and the buttons are set again
 * from it. onShowWindow fetches once through refreshChain and, only if that succeeds, starts a
 * timer that repeats the fetch. setIdGame must be called first, since each request sends that id.
 * onCloseWindow stops the timer, resets the counters and disposes the frame.
 */
package zalvolix.frames;

import zalvolix.frames.panel.ChainPanel;

import commons.filesi18n.International;
import commons.information.Message;
import commons.util.Connecter;
import commons.util.ItemChain;
import commons.util.Logger;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.Timer;

public class ChainFrame extends JFrame {
    // International:
    private International international = null;

    private Logger logger = null;

    /**
     * Timer delay in milliseconds: 20000 ms means the chain is fetched again every 20 seconds
     * while the window is open.
     */
    final int delayRefresh = 20000;
    private Timer timerChainRefresh = null;
    private ActionListener taskChainRefreshPerformer = null;

    private Connecter connecter = null;
    /**
     * One request message is reused for every fetch: its service name is fixed in the constructor
     * and refreshChain only changes its code to the game id.
     */
    private Message messageSend = null;
    private Message messageReceive = null;

    private String title = null;
    private int idGame;

    private JLabel titleLabel = null;
    private JLabel weekLabel = null;
    private JLabel fromLabel = null;
    private JTextField weekField = null;
    private JTextField totalWeeksField = null;
    private JButton nextButton = null;
    private JButton previousButton = null;

    private JPanel auxWeekPanel = null;
    private JPanel weekPanel = null;
    private JPanel comandsPanel = null;

    private ChainPanel chainPanel = null;

    public ChainFrame() {
        // International:
        international = International.getInstance("Manager");
        
        logger = Logger.getInstance("bgm");

        // Caption of Window:
        setTitle(international.getLaGameTree_titleWindowChain());

        connecter = Connecter.getInstance();
        messageSend = new Message();
        messageSend.setServiceName("getChain");

        title = "";
        titleLabel = new JLabel(title, JLabel.CENTER);

        weekLabel = new JLabel(international.getLaGameTree_weekChain(), JLabel.CENTER);
        fromLabel = new JLabel(international.getLaGameTree_fromChain(), JLabel.CENTER);
        // Both week fields start read-only at 0; setItemChain makes weekField editable once the
        // panel reports a week above 0.
        weekField = new JTextField("0", 3);
        weekField.setEditable(false);
        weekField.setBackground(Color.WHITE);

        totalWeeksField = new JTextField("0", 3);
        totalWeeksField.setEditable(false);
        totalWeeksField.setBackground(Color.WHITE);

        nextButton = new JButton(international.getLaGameTree_nextButton());
        // Both buttons start disabled; setItemChain may enable next, and previous is enabled only
        // after a step forward or a jump away from week 1.
        nextButton.setEnabled(false);
        previousButton = new JButton(international.getLaGameTree_previousButton());
        previousButton.setEnabled(false);

        auxWeekPanel = new JPanel(new GridLayout(1, 3));
        weekPanel = new JPanel(new GridLayout(2, 1));
        comandsPanel = new JPanel();
        chainPanel = new ChainPanel();

        auxWeekPanel.add(weekField);
        auxWeekPanel.add(fromLabel);
        auxWeekPanel.add(totalWeeksField);

        weekPanel.add(weekLabel, 0);
        weekPanel.add(auxWeekPanel);

        comandsPanel.add(previousButton);
        comandsPanel.add(weekPanel);
        comandsPanel.add(nextButton);

        setBounds(0, 0, 800, 600);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(titleLabel, BorderLayout.NORTH);
        getContentPane().add(chainPanel, BorderLayout.CENTER);
        getContentPane().add(comandsPanel, BorderLayout.SOUTH);

        // Runs on the Swing event thread at each timer tick; exceptions from refreshChain are
        // logged here so they do not escape the listener.
        taskChainRefreshPerformer = new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                try {
                    refreshChain();
                } catch (Exception e) {
                    logger.writeMessage(e);
                }
            }
        };

        // Created stopped; onShowWindow starts it and onCloseWindow stops it.
        timerChainRefresh = new Timer(delayRefresh, taskChainRefreshPerformer);

        nextButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent actionEvent) {
                try {
                    chainPanel.nextWeek();
                    weekField.setText(String.valueOf(chainPanel.getWeek()));
                    totalWeeksField.setText(String.valueOf(chainPanel.getTotalWeeks()));
                    // Reaching the last week, for example week 5 of 5, disables next; a step
                    // forward always re-enables previous.
                    if (chainPanel.getWeek() == chainPanel.getTotalWeeks()) {
                        nextButton.setEnabled(false);
                    }
                    previousButton.setEnabled(true);
                } catch (Exception e) {
                    logger.writeMessage(e);
                }
            }
        });

        previousButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent actionEvent) {
                try {
                    chainPanel.previousWeek();
                    weekField.setText(String.valueOf(chainPanel.getWeek()));
                    totalWeeksField.setText(String.valueOf(chainPanel.getTotalWeeks()));
                    // Reaching week 1 disables previous; a step back always re-enables next.
                    if (chainPanel.getWeek() == 1) {
                        previousButton.setEnabled(false);
                    }
                    nextButton.setEnabled(true);
                } catch (Exception e) {
                    logger.writeMessage(e);
                }
            }
        });

        // Pressing Enter in the week field, checked on key release, jumps to the typed week
        // through goToWeek.
        weekField.addKeyListener(new KeyListener() {
            public void keyPressed(KeyEvent keyEvent) {}
            public void keyReleased(KeyEvent keyEvent) {
                if (keyEvent.getKeyCode() == KeyEvent.VK_ENTER) {
                    goToWeek();
                }
            }
            public void keyTyped(KeyEvent keyEvent) {}
        });

        // Closing from the title bar goes through onCloseWindow, so the timer also stops instead
        // of refreshing a hidden window.
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent windowEvent) {
                try {
                    onCloseWindow();
                } catch (Exception e) {
                    logger.writeMessage(e);
                }
            }
        });
    }

    /**
     * The label shows a localized prefix, a space and the title; the same title is also put into
     * the removed-game dialog in refreshChain.
     */
    public void setTitleLabel(String t) {
        this.title = t;
        titleLabel.setText(international.getLaGameTree_identityGame() + " " + this.title);
    }

    public void setIdGame(int id) {
        idGame = id;
    }

    /**
     * Next is enabled only when 0 < week < total: week 3 of 7 enables it, while week 7 of 7 or
     * week 0 disables it. Previous is left as it was, and weekField is never made read-only again
     * here.
     */
    public void setItemChain(ItemChain item) {
        chainPanel.setItemChain(item);
        weekField.setText(String.valueOf(chainPanel.getWeek()));
        totalWeeksField.setText(String.valueOf(chainPanel.getTotalWeeks()));
        if (chainPanel.getWeek() > 0) {
            weekField.setEditable(true);
        }
        if (chainPanel.getTotalWeeks() > chainPanel.getWeek() && chainPanel.getWeek() > 0) {
            nextButton.setEnabled(true);
        } else {
            nextButton.setEnabled(false);
        }
    }

    /**
     * Returns true only when the server replies and the reply code is not GAME_REMOVED; the reply
     * object is then cast to ItemChain and shown. A removed game shows an information dialog and
     * closes the window; a null reply closes it without a dialog. Both cases return false, so
     * onShowWindow does not start the timer, and a call from a timer tick stops it through
     * onCloseWindow.
     */
    public boolean refreshChain() {
        messageSend.setCode(idGame);

        messageReceive = connecter.connectToServer(messageSend);

        if (messageReceive != null) {
            if (messageReceive.getCode() != Message.GAME_REMOVED) {
                setItemChain((ItemChain) messageReceive.getObject());
                return true;
            } else {
                JOptionPane.showMessageDialog(null, international.getMeMonitoringGames_removedInformationChain1() + " " + this.title + " " + international.getMeMonitoringGames_removedInformationChain2(), International.getMeTitleBoxSound_titleBoxAttention(), JOptionPane.INFORMATION_MESSAGE);
                onCloseWindow();
            }
        } else {
            //Error
            onCloseWindow();
        }

        return false;
    }

    public void goToWeek() {
        int w;
        boolean ok;

        try {
            // Text that is not a number, such as "abc", throws NumberFormatException, and the
            // catch puts back the panel's current week.
            w = Integer.parseInt(weekField.getText().trim());
            // When the panel rejects the week, the field goes back to the current week; on success
            // both buttons follow the new position, so a jump to week 1 of 4 disables previous and
            // enables next.
            ok = chainPanel.goToWeek(w);
            if (ok) {
                if (chainPanel.getWeek() == chainPanel.getTotalWeeks()) {
                    nextButton.setEnabled(false);
                } else {
                    nextButton.setEnabled(true);
                }
                if (chainPanel.getWeek() == 1) {
                    previousButton.setEnabled(false);
                } else {
                    previousButton.setEnabled(true);
                }
            } else {
                weekField.setText(String.valueOf(chainPanel.getWeek()));
            }
        } catch (NumberFormatException e) {
            weekField.setText(String.valueOf(chainPanel.getWeek()));
        }
    }

    /**
     * The window becomes visible only after the first fetch succeeds; on failure refreshChain has
     * already closed it.
     */
    public void onShowWindow() {
        if (refreshChain()) {
            timerChainRefresh.start();
            setVisible(true);
        }
    }

    /**
     * The timer is stopped first so that no tick refreshes the chain after closing; the fields and
     * the panel's week and total go back to 0 so that the next setItemChain starts from zero
     * before the frame is disposed.
     */
    public void onCloseWindow() {
        timerChainRefresh.stop();
        setVisible(false);
        nextButton.setEnabled(false);
        previousButton.setEnabled(false);
        weekField.setEditable(false);

        weekField.setText("0");
        totalWeeksField.setText("0");

        chainPanel.setWeek(0);
        chainPanel.setTotalWeeks(0);

        dispose();
    }

    /**
     * The retailer, wholesaler, distributor and factory counts are passed straight to the panel,
     * which draws the chain from them.
     */
    public void setNumberRetailer(int nr) {
        chainPanel.setNumberRetailer(nr);
    }

    public void setNumberWholesaler(int nw) {
        chainPanel.setNumberWholesaler(nw);
    }

    public void setNumberDistributor(int nd) {
        chainPanel.setNumberDistributor(nd);
    }

    public void setNumberFactory(int nf) {
        chainPanel.setNumberFactory(nf);
    }

    /**
     * The raw customer lists are forwarded to the panel as they are given, with no checks here.
     */
    public void setCustomerOfWholesaler(ArrayList listCustomer) {
        chainPanel.setCustomerOfWholesaler(listCustomer);
    }

    public void setCustomerOfDistributor(ArrayList listCustomer) {
        chainPanel.setCustomerOfDistributor(listCustomer);
    }

    public void setCustomerOfFactory(ArrayList listCustomer) {
        chainPanel.setCustomerOfFactory(listCustomer);
    }
}
