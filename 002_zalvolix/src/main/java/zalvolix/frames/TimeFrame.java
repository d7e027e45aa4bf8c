/*
 * Shows a small window where the user types two update intervals in whole seconds, one for the
 * manager and one for the players, and confirms or cancels with two buttons handed in by the
 * caller. The typed text only becomes the stored interval, in milliseconds, when setParameters is
 * called. resetParameters copies the stored intervals back into the fields, which throws away any
 * edits not yet confirmed. The getters return the stored milliseconds, never the raw field text.
 */
package zalvolix.frames;

import commons.filesi18n.International;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

public class TimeFrame extends JFrame {
    
    /**
     * Fetched once in the constructor, and it supplies the window title and every label and button
     * text.
     */
    private International international = null;
    private JPanel allPanel = null;
    private JPanel titlePanel = null;
    private JLabel messageLabel1 = null;
    private JLabel messageLabel2 = null;
    private JPanel allManagerPanel = null;
    private JPanel managerPanel = null;
    private JPanel managerLabelPanel = null;
    private JPanel managerFieldPanel = null;
    private JPanel allPlayersPanel = null;
    private JPanel playersPanel = null;
    private JPanel playersLabelPanel = null;
    private JPanel playersFieldPanel = null;
    private JLabel managerLabel = null;
    private JLabel managerUpdateLabel = null;
    private JTextField managerField = null;
    private JLabel managerSecLabel = null;
    private JLabel playersLabel = null;
    private JLabel playersUpdateLabel = null;
    private JTextField playersField = null;
    private JLabel playersSecLabel = null;
    private JPanel buttonsPanel = null;
    private JPanel auxButtonsPanel = null;
    private JButton okButton = null;
    private JButton cancelButton = null;

    // update times in milliseconds
    int timeManager = 1000;
    /**
     * Both intervals are kept in milliseconds and start at 1000, so each field first shows "1".
     */
    int timePlayers = 1000;
    
    /**
     * Construtor default.
     */
    public TimeFrame(JButton ok, JButton cancel) {
        
        international = International.getInstance("");
        setTitle(international.getLaCommunication_titleTime());
        // Four stacked rows with 2 pixel gaps: the two message lines, the manager box, the players
        // box and the button row.
        allPanel = new JPanel(new GridLayout(4, 1, 2, 2));
        titlePanel = new JPanel(new GridLayout(2, 1, 0, 0));
        messageLabel1 = new JLabel(international.getLaCommunication_timeLabel1(), SwingConstants.CENTER);
        messageLabel2 = new JLabel(international.getLaCommunication_timeLabel2(), SwingConstants.CENTER);
        allManagerPanel = new JPanel();
        managerPanel = new JPanel(new GridLayout(2, 1, 0, 0));
        managerLabelPanel = new JPanel();
        managerFieldPanel = new JPanel();
        allPlayersPanel = new JPanel();
        playersPanel = new JPanel(new GridLayout(2, 1, 0, 0));
        playersLabelPanel = new JPanel();
        playersFieldPanel = new JPanel();
        // Alignment 4 is the value Swing defines as SwingConstants.RIGHT.
        managerLabel = new JLabel(international.getLaCommunication_fieldManager(), 4);
        managerUpdateLabel = new JLabel(international.getLaCommunication_updateLabel(), SwingConstants.CENTER);
        // The field holds seconds, found by integer division, so a stored 2500 ms would show as
        // "2"; the field is 4 columns wide.
        managerField = new JTextField(String.valueOf(timeManager /  1000), 4);
        managerSecLabel = new JLabel(international.getLaCommunication_secondsLabel());
        playersLabel = new JLabel(international.getLaCommunication_fieldPlayers(), 4);
        playersUpdateLabel = new JLabel(international.getLaCommunication_updateLabel(), SwingConstants.CENTER);
        playersField = new JTextField(String.valueOf(timePlayers / 1000), 4);
        playersSecLabel = new JLabel(international.getLaCommunication_secondsLabel());
        buttonsPanel = new JPanel();
        auxButtonsPanel = new JPanel(new BorderLayout());
        // The buttons belong to the caller, which keeps any listeners it attached to them; only
        // their text is set here.
        okButton = ok;
        okButton.setText(international.getLaCommunication_buttonConfirm());
        cancelButton = cancel;
        cancelButton.setText(international.getLaCommunication_buttonCancel());
        
        
        titlePanel.add(messageLabel1);
        titlePanel.add(messageLabel2);
        allManagerPanel.add(managerPanel);
        allPlayersPanel.add(playersPanel);
        managerPanel.add(managerLabelPanel);
        managerPanel.add(managerFieldPanel);
        managerLabelPanel.add(managerLabel);
        managerFieldPanel.add(managerUpdateLabel);
        managerFieldPanel.add(managerField);
        managerFieldPanel.add(managerSecLabel);
        playersPanel.add(playersLabelPanel);
        playersPanel.add(playersFieldPanel);
        playersLabelPanel.add(playersLabel);
        playersFieldPanel.add(playersUpdateLabel);
        playersFieldPanel.add(playersField);
        playersFieldPanel.add(playersSecLabel);
        buttonsPanel.add(okButton);
        buttonsPanel.add(cancelButton);
        // Placing the buttons at SOUTH keeps them at the bottom edge of the last grid row.
        auxButtonsPanel.add(buttonsPanel, BorderLayout.SOUTH);
        allPanel.add(titlePanel);
        allPanel.add(allManagerPanel);
        allPanel.add(allPlayersPanel);
        allPanel.add(auxButtonsPanel);
        
        managerPanel.setBorder(new LineBorder(Color.BLACK));
        playersPanel.setBorder(new LineBorder(Color.BLACK));
        
        
        getContentPane().add(allPanel);
        // The window gets a fixed 470 by 310 size instead of being sized to its contents.
        setSize(470, 310);
        
    }
    
      // reads the fields (in seconds) and stores them in milliseconds
      public void setParameters() throws NumberFormatException{
          // Both fields are parsed before either time is assigned, so if either text is not an
          // integer the NumberFormatException leaves both stored times unchanged. trim lets
          // surrounding spaces through, and a typed "3" is stored as 3000.
          int auxManager = 0;
          int auxPlayers = 0;
          auxManager = Integer.parseInt( managerField.getText().trim() );
          auxPlayers = Integer.parseInt( playersField.getText().trim() );
          timeManager = auxManager * 1000;
          timePlayers = auxPlayers * 1000;
      }
      
      /**
       * Rewrites both fields from the stored milliseconds, discarding anything typed since the
       * last setParameters.
       */
      public void resetParameters(){
          managerField.setText( String.valueOf(timeManager / 1000) );
          playersField.setText( String.valueOf(timePlayers / 1000) );
      }
      
      
      /**
       * The value is in milliseconds, for example 3000 after a "3" was confirmed.
       */
      public int getTimeManager(){
          return timeManager;
      }
      
      public int getTimePlayers(){
          return timePlayers;
      }
}
