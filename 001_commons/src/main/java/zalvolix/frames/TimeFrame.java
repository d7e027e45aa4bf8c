/*
 * Lets the user set two delays, one for the manager and one for the players, typed in whole
 * seconds but stored in milliseconds. The constructor starts both at Constant.DELAY and builds a
 * four-row grid: title, manager box, players box and buttons. It relabels the caller's confirm and
 * cancel buttons without adding listeners to them. setParameters parses, range-checks and stores
 * both fields together, resetParameters writes the stored values back as seconds, and the two
 * getters return milliseconds.
 */
package zalvolix.frames;

import commons.filesi18n.International;
import commons.util.Constant;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;

/***************************************************************************************************
 * Frame for the delay.
 *
 */
public class TimeFrame extends JFrame {

	/**
	 * Source of every localized label and title, fetched once in the constructor.
	 */
	private International international = null;
	//
	private JPanel allPanel = null;
	//
	private JPanel titlePanel = null;
	private JLabel messageLabel1 = null;
	private JLabel messageLabel2 = null;
	//
	private JPanel allManagerPanel = null;
	private JPanel managerPanel = null;
	private JPanel managerLabelPanel = null;
	private JPanel managerFieldPanel = null;
	//
	private JPanel allPlayersPanel = null;
	private JPanel playersPanel = null;
	private JPanel playersLabelPanel = null;
	private JPanel playersFieldPanel = null;
	//
	private JLabel managerLabel = null;
	private JLabel managerUpdateLabel = null;
	private JTextField managerField = null;
	private JLabel managerSecLabel = null;
	//
	private JLabel playersLabel = null;
	private JLabel playersUpdateLabel = null;
	private JTextField playersField = null;
	private JLabel playersSecLabel = null;
	//
	private JPanel buttonsPanel = null;
	private JPanel auxButtonsPanel = null;	
	private JButton okButton = null;
	private JButton cancelButton = null;
	
	//
	int timeManager;
	/**
	 * Players delay in milliseconds, with the same access as timeManager.
	 */
	int timePlayers;
	
	
	/**********************************************************************************************
	 * 
	 * Constructor
	 *
	 */
	public TimeFrame(JButton okButton0, JButton cancelButton0) {
		
		//Inicialização
		timeManager = Constant.DELAY;
		// Both delays start from the same default before the fields are filled from them.
		timePlayers = Constant.DELAY;
		
		// Language
		international = International.getInstance("");
		//
		setTitle(international.getLaCommunication_titleTime());
		
		// Instantiation
		allPanel = new JPanel(new GridLayout(4, 1, 2, 2));
		// 1
		titlePanel = new JPanel(new GridLayout(2, 1, 0, 0));
		messageLabel1 = new JLabel(international.getLaCommunication_timeLabel1(), JLabel.CENTER);
		messageLabel2 = new JLabel(international.getLaCommunication_timeLabel2(), JLabel.CENTER);
		// 2
		allManagerPanel = new JPanel();
		// Two rows: the caption on top and the "update / field / seconds" row below; the box gets
		// a black outline later.
		managerPanel = new JPanel(new GridLayout(2, 1, 0, 0));
		managerLabelPanel = new JPanel();
		managerFieldPanel = new JPanel();
		// 3
		allPlayersPanel = new JPanel();
		playersPanel = new JPanel(new GridLayout(2, 1, 0, 0));
		playersLabelPanel = new JPanel();
		playersFieldPanel = new JPanel();
		// 2
		managerLabel = new JLabel(international.getLaCommunication_fieldManager(), JLabel.RIGHT);
		managerUpdateLabel = new JLabel(international.getLaCommunication_updateLabel(), JLabel.CENTER);
		// The field shows the delay in whole seconds; integer division drops any fraction, so a
		// stored 2500 ms would show as "2".
		managerField = new JTextField(String.valueOf((timeManager / 1000)), 4);
		managerSecLabel = new JLabel(international.getLaCommunication_secondsLabel());
		// 3
		playersLabel = new JLabel(international.getLaCommunication_fieldPlayers(), JLabel.RIGHT);
		playersUpdateLabel = new JLabel(international.getLaCommunication_updateLabel(), JLabel.CENTER);
		// Same seconds conversion as the manager field.
		playersField = new JTextField(String.valueOf((timePlayers / 1000)), 4);
		playersSecLabel = new JLabel(international.getLaCommunication_secondsLabel());
		//
		buttonsPanel = new JPanel();
		// Placing the buttons at South keeps them at the bottom of the fourth grid cell instead of
		// centred in it.
		auxButtonsPanel = new JPanel(new BorderLayout());
		okButton = okButton0;
		okButton.setText(international.getLaCommunication_buttonConfirm());
		cancelButton = cancelButton0;
		cancelButton.setText(international.getLaCommunication_buttonCancel());
		
		// 1 - Adding (order)...
		titlePanel.add(messageLabel1);
		titlePanel.add(messageLabel2);
		// 2
		allManagerPanel.add(managerPanel);
		allPlayersPanel.add(playersPanel);
		//
		managerPanel.add(managerLabelPanel);
		managerPanel.add(managerFieldPanel);
		managerLabelPanel.add(managerLabel);
		managerFieldPanel.add(managerUpdateLabel);
		managerFieldPanel.add(managerField);
		managerFieldPanel.add(managerSecLabel);
		// 3
		playersPanel.add(playersLabelPanel);
		playersPanel.add(playersFieldPanel);
		playersLabelPanel.add(playersLabel);
		playersFieldPanel.add(playersUpdateLabel);
		playersFieldPanel.add(playersField);
		playersFieldPanel.add(playersSecLabel);
		//
		buttonsPanel.add(okButton);
		buttonsPanel.add(cancelButton);
		// 
		auxButtonsPanel.add(buttonsPanel, "South");
		// 
		allPanel.add(titlePanel);
		// The add order fixes the row order of the 4x1 grid: title, manager, players, buttons.
		allPanel.add(allManagerPanel);
		allPanel.add(allPlayersPanel);
		allPanel.add(auxButtonsPanel);
		//
		managerPanel.setBorder(new LineBorder(Color.BLACK));
		playersPanel.setBorder(new LineBorder(Color.BLACK));
		//
		getContentPane().add(allPanel);
		//
		setSize(470, 310);
		
	}
	

	/**********************************************************************************************
	 * 
	 * setting the delay.
	 * 
	 */
	public void setParameters() throws NumberFormatException{
		// Throws NumberFormatException both for text that is not an integer and for a value
		// outside the allowed range, so callers see one exception type for every invalid entry.
		// Nothing is stored unless both values pass.
		int auxManager;
		int auxPlayers;
		//
		auxManager = Integer.parseInt(managerField.getText().trim());
		auxPlayers = Integer.parseInt(playersField.getText().trim());
		//
		if(auxManager * 1000 < Constant.MIN_DELAY ||  auxManager * 1000 > Constant.MAX_DELAY ||
				auxPlayers * 1000 < Constant.MIN_DELAY ||  auxPlayers * 1000 > Constant.MAX_DELAY)
					throw new NumberFormatException();
		else{
			// Example: "5" gives 5 * 1000 = 5000 ms. This line runs only when both values are in
			// range, so neither delay is ever updated without the other.
			timeManager = auxManager * 1000;
			timePlayers = auxPlayers * 1000;
		}
	}
	
	
	/**********************************************************************************************
	 * 
	 * Cancel.
	 * 
	 */
	public void resetParameters(){
		// Discards unconfirmed edits by writing the stored millisecond values back as whole
		// seconds.
		managerField.setText(String.valueOf(timeManager / 1000));
		playersField.setText(String.valueOf(timePlayers / 1000));
	}
	
	
	/**********************************************************************************************
	 * 
	 * getting the manager's delay.
	 * 
	 */
	public int getTimeManager(){
		// Value is in milliseconds, not the seconds shown in the field.
		return timeManager;
	} 
	/**********************************************************************************************
	 * 
	 * getting the players' delay.
	 * 
	 */
	public int getTimePlayers(){
		// Value is in milliseconds, not the seconds shown in the field.
		return timePlayers;
	} 

}// end TimeFrame
/**************************************************************************************************/
