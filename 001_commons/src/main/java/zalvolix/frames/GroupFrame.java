/*
 * Shows a window where the user types a group name, checks it and keeps the last accepted value.
 * The constructor builds two labels, a text field and a help button that opens an information
 * dialog about groups. It also relabels the confirm and cancel buttons handed in by the caller,
 * and attaches no listener to them. setParameters validates and stores the typed name,
 * resetParameters puts the stored name back into the field, and getGroupName returns it.
 */
package zalvolix.frames;

import commons.filesi18n.International;
import commons.util.Constant;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/***************************************************************************************************
 * Frame for the group name.
 *
 */
public class GroupFrame extends JFrame {

	private International international = null;
	/**
	 * Last accepted group name; it starts empty, so a rejection before any name is accepted clears
	 * the field.
	 */
	private String groupName = "";
	//
	private JPanel groupPanel = null;
	private JPanel auxPanel = null;
	private JLabel groupLabel1 = null;
	private JLabel groupLabel2 = null;
	private JTextField groupField = null;
	private JButton helpButton = null;
	//
	private JPanel buttonsPanel = null;
	private JButton okButton = null;
	private JButton cancelButton = null;
	
	
	
	
	/**********************************************************************************************
	 * 
	 * Constructor 
	 *
	 */
	public GroupFrame(JButton okButton0, JButton cancelButton0) {
		
		// Language
		international = International.getInstance("");
		//
		setTitle(international.getLaCommunication_titleWindowGroup());
		
		// Instantiation
		groupPanel = new JPanel(new GridLayout(3,1));
		// Holds the text field and the help button side by side so both share the third row of the
		// 3x1 grid.
		auxPanel = new JPanel();
		groupLabel1 = new JLabel(international.getLaCommunication_groupLabel1(), JLabel.CENTER);
		groupLabel2 = new JLabel(international.getLaCommunication_groupLabel2(), JLabel.CENTER);
		groupField = new JTextField(15);
		helpButton = new JButton(international.getLaCommunication_groupButton());
		
		// Instantiation
		buttonsPanel = new JPanel();
		// The caller's button is reused and only its text is set here; its action is wired outside
		// this class.
		okButton = okButton0;
		okButton.setText(international.getLaCommunication_buttonConfirm());
		cancelButton = cancelButton0;
		cancelButton.setText(international.getLaCommunication_buttonCancel());
				
		// Adding (order)...
		auxPanel.add(groupField);
		auxPanel.add(helpButton);
		groupPanel.add(groupLabel1);
		groupPanel.add(groupLabel2);
		groupPanel.add(auxPanel);
		//
		buttonsPanel.add(okButton);
		buttonsPanel.add(cancelButton);
		
		// Fixed window size; the BorderLayout below fills the center with the name rows and puts
		// the buttons along the bottom.
		setSize(450, 170);
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(groupPanel, "Center");
		getContentPane().add(buttonsPanel, "South");
		
		// Action Event
		helpButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event){
				// With a null parent the dialog is not tied to this frame.
				JOptionPane.showMessageDialog(null,
						International.getMePrincipal_informationGroup(),
						International.getMeTitleBoxSound_titleBoxInform(), 
						JOptionPane.INFORMATION_MESSAGE);
			}	
		});
	}
	

	/**********************************************************************************************
	 * 
	 * setting the parameters.
	 * 
	 */
	public boolean setParameters() throws NumberFormatException{
		// Trims the field text and accepts it only if it has no '-' and is no longer than
		// Constant.MAX_LENGTH_GROUP_NAME. On rejection a dialog explains why, the field is
		// restored and false is returned. Example: " team-a " trims to "team-a", fails the '-'
		// check, and the field reverts to the previous accepted name.
		String auxName;
		//
		boolean resu = false;
		//
		auxName = groupField.getText().trim();
		// group names must not contain '-'
		if(auxName.indexOf("-") != -1){
			JOptionPane.showMessageDialog(null,
					International.getMePrincipal_groupChar(),
					International.getMeTitleBoxSound_titleBoxAttention(), 
					JOptionPane.INFORMATION_MESSAGE);
			// Restores the last accepted name so the rejected text does not stay in the field.
			resetParameters();
		}
		else if(auxName.length() > Constant.MAX_LENGTH_GROUP_NAME){
			// The message is built from two localized parts with the numeric limit between them.
			JOptionPane.showMessageDialog(null,
					International.getMePrincipal_groupLength1() + " " + 
					Constant.MAX_LENGTH_GROUP_NAME + " " + International.getMePrincipal_groupLength2(),
					International.getMeTitleBoxSound_titleBoxAttention(), 
					JOptionPane.INFORMATION_MESSAGE);
			resetParameters();
		}
		else{
			// Only this branch changes groupName, so a stored name has always passed both checks.
			groupName = auxName;
			resu = true;
		}
		return resu;
	}
	
	
	/**********************************************************************************************
	 * 
	 * Cancel.
	 * 
	 */
	public void resetParameters(){
		// Discards unconfirmed edits by showing the stored name again.
		groupField.setText(groupName);
	}
	
	
	
	/**********************************************************************************************
	 * 
	 * getting the group name.
	 * 
	 */
	public String getGroupName(){
		// Returns the last accepted name, or "" if none has been accepted yet.
		return groupName;
	}
	
	
	
}// end GroupFrame
/**************************************************************************************************/
