/*
 * Builds a Swing form for setting up a new game and sends the chosen settings to the server as a
 * GameMessage. The form collects names, total and real weeks, and counts of retailers,
 * wholesalers, distributors and factories on sliders. It also takes delay and order times, three
 * unit costs and four lot sizes. Two child frames, MountTreeFrame and DemandFrame, take the
 * customer tree and the demand settings; their buttons are wired here. The tree frame's result is
 * stored in customersOfFacilitysList, and any slider change marks the tree as not configured.
 * okClicked validates the form, fills identity and then calls createNewGame, which reads identity
 * and the stored customer lists.
 */
package zalvolix.frames;

import commons.filesi18n.International;
import commons.information.GameMessage;
import commons.information.IdentityPlayer;
import commons.information.Message;
import commons.util.Constant;
import commons.util.Connecter;
import commons.util.Logger;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The ok and cancel buttons come from the caller. The panel only sets their text, places them in
 * its button row and enables them in format; it adds no listener to them, so a click does nothing
 * here until the caller reacts, for example by calling okClicked.
 */
public class CreateGamePanel extends JPanel{
private International international=null;
private Logger logger=null;

private Connecter connecter=null;
/**
 * Holds the last reply from connectToServer. createNewGame overwrites it on every call, and it is
 * null when no reply came back.
 */
private Message message=null;
/**
 * One instance is reused for every game created. createNewGame sets all of its fields again on
 * each call, so values from an earlier attempt are replaced.
 */
private GameMessage gameMessage=null;

/**
 * okClicked fills this with the validated numbers, and createNewGame reads them back. The game id
 * is stored only when the server returns an id greater than zero.
 */
private IdentityPlayer identity=null;
/**
 * Built in createNewGame as id, dash, name, then the manager in parentheses. For example, id 7,
 * game "Alpha" and manager "Boss" give "7-Alpha ( Boss ) ".
 */
private String nameLastCreatedGame=null;
/**
 * A list of three lists: index 0 holds the customers of the wholesalers, 1 those of the
 * distributors, and 2 those of the factories. It stays null until a tree is confirmed or okClicked
 * builds the single-chain tree, and format sets it back to null.
 */
private ArrayList customersOfFacilitysList=null;

//componentes para hallar el arbol de abastecimiento
private MountTreeFrame mountTreeFrame=null;
/**
 * Passed into MountTreeFrame, but their listeners are attached by this panel, so confirming or
 * closing the tree updates the panel's state.
 */
private JButton okTreeButton=null;
private JButton closeTreeButton=null;

//componentes para mostrar la demanda del juego a crear
private DemandFrame demandFrame=null;
/**
 * Passed into DemandFrame; this panel decides when the demand frame is disposed and when the form
 * is re-enabled.
 */
private JButton okDemandButton=null;
private JButton cancelDemandButton=null;

private JMenuBar menuBar=null;
private JMenu helpMenu=null;
private JMenuItem helpMenuItem=null;

private JPanel formPanel=null;
private JPanel weeksPanel=null;
private JPanel idGamePanel=null;
private JLabel gameNameLabel=null;
private JLabel managerNameLabel=null;
private JLabel weeksLabel=null;
private JLabel realWeeksLabel=null;
private JTextField gameNameField=null;
private JTextField managerNameField=null;
private JTextField weeksField=null;
private JTextField realWeeksField=null;
private JPanel numberFactorysPanel=null;
private JLabel numberFactorysLabel=null;
private JSlider factorysSlider=null;
private JPanel numberDistributorsPanel=null;
private JLabel  numberDistributorsLabel=null;
private JSlider distributorsSlider=null;
private JPanel numberFacAndDisPanel=null;
private JPanel numberWholesalersPanel=null;
private JLabel numberWholesalersLabel=null;
private JSlider wholesalersSlider=null;
private JPanel numberRetailersPanel=null;
private JLabel numberRetailersLabel=null;
private JSlider retailersSlider=null;

private JPanel mountTreeDemandGamePanel=null;
private JPanel treePanel=null;
private JPanel demandPanel=null;
private JButton mountTreeButton=null;
private JButton mountDemandButton=null;
private JPanel delayPanel=null;
private JLabel delayLabel=null;
private JSlider delaySlider=null;
private JPanel orderPanel=null;
private JLabel orderLabel=null;
private JSlider orderSlider=null;
private JPanel delayAndOrderPanel=null;
private JPanel costPanel=null;
private JPanel unitCostPanel=null;
private JLabel costLabel=null;
private JLabel inventoryCostLabel=null;
private JLabel delayCostLabel=null;
private JLabel transitCostLabel=null;
/**
 * One array backs all three cost combo boxes. createNewGame turns the selected index back into a
 * number by parsing the entry at that index, so the order of the entries is the order of the box
 * items.
 */
private String []costOptions=null;
private JComboBox inventoryCostBox=null;
private JComboBox delayCostBox=null;
private JComboBox transitCostBox=null;
private JPanel lotePanel=null;
private JPanel chooseLotePanel=null;
private JLabel loteLabel=null;

private JLabel loteRetLabel=null;
private JLabel loteWhoLabel=null;
private JLabel loteDisLabel=null;
private JLabel loteFacLabel=null;
private JTextField loteRetField=null;
private JTextField loteWhoField=null;
private JTextField loteDisField=null;
private JTextField loteFacField=null;

private JPanel buttonsPanel=null;
private JButton okButton=null;
private JButton cancelButton=null;
private JPanel centerPanel=null;

/************
Constructor *
************/
public CreateGamePanel(JButton ok, JButton cancel) {
super();

// Shared instances: the text source for every label and message, the log for caught exceptions,
// and the server connection used by createNewGame.
international=International.getInstance("Manager");
logger=Logger.getInstance("bgm");
connecter=Connecter.getInstance();
message=new Message();
gameMessage=new GameMessage();
identity=new IdentityPlayer();

okTreeButton=new JButton();
closeTreeButton=new JButton();
// Both child frames are created once and reused for the panel's whole life; format clears the tree
// frame's edges rather than making a new frame.
mountTreeFrame=new MountTreeFrame(okTreeButton,closeTreeButton);
okDemandButton=new JButton();
cancelDemandButton=new JButton();
demandFrame=new DemandFrame(okDemandButton,cancelDemandButton);
 
formPanel=new JPanel(new GridLayout(2,1));
weeksPanel=new JPanel();
idGamePanel=new JPanel(new GridLayout(1,4));
gameNameLabel=new JLabel(international.getLaChoosingMonitoring_nameGame(),JLabel.CENTER);
managerNameLabel=new JLabel(international.getLaChoosingMonitoring_nameManager(),JLabel.CENTER);
weeksLabel=new JLabel(international.getLaChoosingMonitoring_numberWeeks(),JLabel.RIGHT);
realWeeksLabel=new JLabel(international.getLaChoosingMonitoring_numberRealWeeks(),JLabel.RIGHT);
gameNameField=new JTextField("",6);
managerNameField=new JTextField("",6);
weeksField=new JTextField("",2);
realWeeksField=new JTextField("",2);
numberFactorysPanel=new JPanel(new GridLayout(2,1));
numberFactorysLabel=new JLabel(international.getLaChoosingMonitoring_numberFactorys(),JLabel.CENTER);
// Each count slider runs from 1 up to its Constant maximum and snaps to whole numbers. So every
// count is at least 1, and the ordering checks later never see zero.
factorysSlider=new JSlider(JSlider.HORIZONTAL,1,Constant.NUMBER_MAX_FACTORYS,1);
factorysSlider.setPaintLabels(true);
factorysSlider.setMajorTickSpacing(1);
factorysSlider.setSnapToTicks(true);
numberDistributorsPanel=new JPanel(new GridLayout(2,1));
numberDistributorsLabel=new JLabel(international.getLaChoosingMonitoring_numberDistributors(),JLabel.CENTER);
distributorsSlider=new JSlider(JSlider.HORIZONTAL,1,Constant.NUMBER_MAX_DISTRIBUTORS,1);
distributorsSlider.setPaintLabels(true);
distributorsSlider.setMajorTickSpacing(1);
distributorsSlider.setSnapToTicks(true);
numberFacAndDisPanel=new JPanel(new GridLayout(1,2,5,5));
numberWholesalersPanel=new JPanel(new GridLayout(2,1));
numberWholesalersLabel=new JLabel(international.getLaChoosingMonitoring_numberWholesalers(),JLabel.CENTER);
wholesalersSlider=new JSlider(JSlider.HORIZONTAL,1,Constant.NUMBER_MAX_WHOLESALERS,1);
wholesalersSlider.setPaintLabels(true);
wholesalersSlider.setMajorTickSpacing(1);
wholesalersSlider.setSnapToTicks(true);
numberRetailersPanel=new JPanel(new GridLayout(2,1));
numberRetailersLabel=new JLabel(international.getLaChoosingMonitoring_numberRetailers(),JLabel.CENTER);
retailersSlider=new JSlider(JSlider.HORIZONTAL,1,Constant.NUMBER_MAX_RETAILERS,1);
retailersSlider.setPaintLabels(true);
retailersSlider.setMajorTickSpacing(1);
retailersSlider.setSnapToTicks(true);

mountTreeDemandGamePanel=new JPanel(new GridLayout(2,1,0,0));
treePanel=new JPanel();
demandPanel=new JPanel();
mountTreeButton=new JButton(international.getLaChoosingMonitoring_buttonMountTree());
mountDemandButton=new JButton(international.getLaChoosingMonitoring_buttonDemand());
delayPanel=new JPanel(new GridLayout(2,1));
delayLabel=new JLabel(international.getLaChoosingMonitoring_delayTime(),JLabel.CENTER);
// Delay runs from 1 to 4 with a default of 2; order runs from 0 to 2 with a default of 1. format
// restores these same defaults.
delaySlider=new JSlider(JSlider.HORIZONTAL,1,4,2);
delaySlider.setPaintLabels(true);
delaySlider.setMajorTickSpacing(1);
delaySlider.setSnapToTicks(true);
orderPanel=new JPanel(new GridLayout(2,1));
orderLabel=new JLabel(international.getLaChoosingMonitoring_orderTime(),JLabel.CENTER);
orderSlider=new JSlider(JSlider.HORIZONTAL,0,2,1);
orderSlider.setPaintLabels(true);
orderSlider.setSnapToTicks(true);
orderSlider.setMajorTickSpacing(1);
delayAndOrderPanel=new JPanel(new GridLayout(1,2,15,0));
costPanel=new JPanel(new GridLayout(2,1,5,2));
unitCostPanel=new JPanel(new FlowLayout());
costLabel=new JLabel(international.getLaChoosingMonitoring_labelUnitCost(),JLabel.CENTER);
inventoryCostLabel=new JLabel(" "+international.getLaChoosingMonitoring_labelInventoryCost());
delayCostLabel=new JLabel(" "+international.getLaChoosingMonitoring_labelDelayCost());
transitCostLabel=new JLabel(" "+international.getLaChoosingMonitoring_labelTransitCost());
// With this array, index 5 is "0.50" and index 10 is "1.00". The defaults are therefore 0.50 for
// inventory, 1.00 for delay and 0.50 for transit, and format restores the same indices.
costOptions=new String[]{"0.00","0.10","0.20","0.30","0.40","0.50","0.60","0.70","0.80","0.90","1.00"};
inventoryCostBox=new JComboBox(costOptions);
inventoryCostBox.setSelectedIndex(5);
delayCostBox=new JComboBox(costOptions);
delayCostBox.setSelectedIndex(10);
transitCostBox=new JComboBox(costOptions);
transitCostBox.setSelectedIndex(5);
lotePanel=new JPanel(new GridLayout(2,1));
loteLabel=new JLabel(international.getLaChoosingMonitoring_sizeBoxBeer(),JLabel.CENTER);
chooseLotePanel=new JPanel();

loteRetLabel=new JLabel(international.getLaChoosingMonitoring_labelRetailer(),JLabel.RIGHT);
loteWhoLabel=new JLabel(international.getLaChoosingMonitoring_labelWholesaler(),JLabel.RIGHT);
loteDisLabel=new JLabel(international.getLaChoosingMonitoring_labelDistributor(),JLabel.RIGHT);
loteFacLabel=new JLabel(international.getLaChoosingMonitoring_labelFactory(),JLabel.RIGHT);
// The retailer lot is fixed at "1" and cannot be edited. okClicked still parses it and
// range-checks it with the other three lots.
loteRetField=new JTextField("1",1);
loteRetField.setEditable(false);
loteWhoField=new JTextField("1",3);
loteDisField=new JTextField("1",3);
loteFacField=new JTextField("1",3);

buttonsPanel=new JPanel(new FlowLayout(FlowLayout.CENTER));
okButton=ok;
okButton.setText(international.getLaChoosingMonitoring_buttonConfirm());
cancelButton=cancel;
cancelButton.setText(international.getLaChoosingMonitoring_buttonCancel());
// Seven rows, one for each group added to centerPanel below, in the same top-to-bottom order.
centerPanel=new JPanel(new GridLayout(7,1,8,3));

idGamePanel.add(gameNameLabel);
idGamePanel.add(gameNameField);
idGamePanel.add(managerNameLabel);
idGamePanel.add(managerNameField);

weeksPanel.add(weeksLabel);
weeksPanel.add(weeksField);
weeksPanel.add(realWeeksLabel);
weeksPanel.add(realWeeksField);

formPanel.add(idGamePanel);
formPanel.add(weeksPanel);

numberFactorysPanel.add(numberFactorysLabel);
numberFactorysPanel.add(factorysSlider);

numberDistributorsPanel.add(numberDistributorsLabel);
numberDistributorsPanel.add(distributorsSlider);

numberFacAndDisPanel.add(numberFactorysPanel);
numberFacAndDisPanel.add(numberDistributorsPanel);

numberWholesalersPanel.add(numberWholesalersLabel);
numberWholesalersPanel.add(wholesalersSlider);

numberRetailersPanel.add(numberRetailersLabel);
numberRetailersPanel.add(retailersSlider);

treePanel.add(mountTreeButton);
demandPanel.add(mountDemandButton);

mountTreeDemandGamePanel.add(treePanel);
mountTreeDemandGamePanel.add(demandPanel);

delayPanel.add(delayLabel);
delayPanel.add(delaySlider);

orderPanel.add(orderLabel);
orderPanel.add(orderSlider);

delayAndOrderPanel.add(delayPanel);
delayAndOrderPanel.add(orderPanel);

unitCostPanel.add(inventoryCostLabel);
unitCostPanel.add(inventoryCostBox);
unitCostPanel.add(delayCostLabel);
unitCostPanel.add(delayCostBox);
unitCostPanel.add(transitCostLabel);
unitCostPanel.add(transitCostBox);

costPanel.add(costLabel);
costPanel.add(unitCostPanel);

chooseLotePanel.add(loteRetLabel);
chooseLotePanel.add(loteRetField);
chooseLotePanel.add(loteWhoLabel);
chooseLotePanel.add(loteWhoField);
chooseLotePanel.add(loteDisLabel);
chooseLotePanel.add(loteDisField);
chooseLotePanel.add(loteFacLabel);
chooseLotePanel.add(loteFacField);

lotePanel.add(loteLabel);
lotePanel.add(chooseLotePanel);

buttonsPanel.add(okButton);
buttonsPanel.add(cancelButton);

centerPanel.add(numberFacAndDisPanel);
centerPanel.add(numberWholesalersPanel);
centerPanel.add(numberRetailersPanel);
centerPanel.add(mountTreeDemandGamePanel);
centerPanel.add(delayAndOrderPanel);
centerPanel.add(costPanel);
centerPanel.add(lotePanel);

this.setLayout(new BorderLayout(8,8));
this.add(formPanel, BorderLayout.NORTH);
this.add(centerPanel, BorderLayout.CENTER);
this.add(buttonsPanel, BorderLayout.SOUTH);

// The tree is accepted only when isValidTree holds. The panel then marks the tree configured,
// copies the three customer lists and closes the frame. It re-enables the panel and the four count
// sliders, which mountTreeButton disabled before opening the frame. An invalid tree leaves the
// frame open and shows a warning.
okTreeButton.addActionListener(new ActionListener(){
public void actionPerformed(ActionEvent e){
try{
if(mountTreeFrame.isValidTree()){
mountTreeFrame.setConfigureTree(true);
/**Obtengo la lista de los clientes que tiene sobre todas las plantas 
y estan conformados por: 
lista de clientes de las mayoristas, lista de clientes de las distribuidoras 
y lista de clientes de las plantas.**/
customersOfFacilitysList=mountTreeFrame.getAllCustomersList();
 
mountTreeFrame.dispose();
setEnabled(true);
factorysSlider.setEnabled(true);
  distributorsSlider.setEnabled(true);
  wholesalersSlider.setEnabled(true);
  retailersSlider.setEnabled(true);
requestFocus();
JOptionPane.showMessageDialog(null,
international.getMeCreatingGame_successfulMountingTree(),
International.getMeTitleBoxSound_titleBoxInform(),
JOptionPane.INFORMATION_MESSAGE);
}else
JOptionPane.showMessageDialog(null,
international.getMeCreatingGame_faultMountingTree(),
International.getMeTitleBoxSound_titleBoxAttention(),
JOptionPane.INFORMATION_MESSAGE);
}catch(Exception exp){
logger.writeMessage(exp);
}
}
});

// Closing keeps the customer lists only if a tree was already confirmed; otherwise
// customersOfFacilitysList keeps its earlier value. The sliders are re-enabled in either case.
closeTreeButton.addActionListener(new ActionListener(){
public void actionPerformed(ActionEvent e){
try{
if(mountTreeFrame.getConfigureTree())
customersOfFacilitysList=mountTreeFrame.getAllCustomersList();
mountTreeFrame.dispose();
setEnabled(true);
factorysSlider.setEnabled(true);
  distributorsSlider.setEnabled(true);
  wholesalersSlider.setEnabled(true);
  retailersSlider.setEnabled(true);
}catch(Exception exp){
logger.writeMessage(exp);
setEnabled(true);
}
}
});

// setParamDemand returns false when the demand input is not accepted; in that case the frame stays
// open and the panel stays disabled.
okDemandButton.addActionListener(new ActionListener(){
public void actionPerformed(ActionEvent e){
try{
boolean result=demandFrame.setParamDemand();
if(result){
demandFrame.dispose();
setEnabled(true);
requestFocus();
}
}catch(Exception exp){
logger.writeMessage(exp);
}
}
});

// Cancel runs the same steps as the window-close handler below: closeFrame, then dispose, then
// re-enable the panel.
cancelDemandButton.addActionListener(new ActionListener(){
public void actionPerformed(ActionEvent e){
try{
demandFrame.closeFrame();
demandFrame.dispose();
setEnabled(true);
requestFocus();
}catch(Exception exp){
logger.writeMessage(exp);
setEnabled(true);
}
}
});

demandFrame.addWindowListener(new WindowAdapter(){
public void windowClosing(WindowEvent e){
try{
 demandFrame.closeFrame();
 demandFrame.dispose();
 setEnabled(true);
 requestFocus();
}catch(Exception exp){
logger.writeMessage(exp);
setEnabled(true);
} 
}
});

// The panel and the sliders are disabled first, so the counts cannot change while the tree frame
// is open. They are re-enabled by the tree frame's ok or close handlers, or by the error branch in
// openMountTreeFrame.
mountTreeButton.addActionListener(new ActionListener(){
public void actionPerformed(ActionEvent e){
try{
setEnabled(false);
  factorysSlider.setEnabled(false);
  distributorsSlider.setEnabled(false);
  wholesalersSlider.setEnabled(false);
  retailersSlider.setEnabled(false);
openMountTreeFrame();
}catch(Exception exp){
logger.writeMessage(exp); 
}
}
});

// The demand frame is placed 150 and 100 pixels right of and below this panel's x and y position,
// and the panel is disabled until the frame is closed.
mountDemandButton.addActionListener(new ActionListener(){
public void actionPerformed(ActionEvent e){
try{
setEnabled(false);
demandFrame.setLocation(getX()+150,getY()+100);
  demandFrame.setVisible(true);
  demandFrame.requestFocus();
}catch(Exception exp){
logger.writeMessage(exp);
}
}
});

// Changing any count invalidates the tree by clearing both flags. okClicked then refuses to create
// the game until the tree is mounted again, except in the one-wholesaler, one-distributor,
// one-factory case. openMountTreeFrame also clears the old edges.
retailersSlider.addChangeListener(new ChangeListener(){
public void stateChanged(ChangeEvent evt){
mountTreeFrame.setSawTree(false);
 mountTreeFrame.setConfigureTree(false);
}
});

wholesalersSlider.addChangeListener(new ChangeListener(){
public void stateChanged(ChangeEvent evt){
mountTreeFrame.setSawTree(false);
 mountTreeFrame.setConfigureTree(false);
}
});

distributorsSlider.addChangeListener(new ChangeListener(){
public void stateChanged(ChangeEvent evt){
mountTreeFrame.setSawTree(false);
 mountTreeFrame.setConfigureTree(false);
}
});

factorysSlider.addChangeListener(new ChangeListener(){
public void stateChanged(ChangeEvent evt){
mountTreeFrame.setSawTree(false);
  mountTreeFrame.setConfigureTree(false);
}
});
}



/**
 * The counts must not increase toward the factory end: retailers at least wholesalers, wholesalers
 * at least distributors, distributors at least factories. The first broken rule picks the message;
 * for example, 2 retailers with 3 wholesalers gives the invalid-retailers message. One wholesaler
 * with the maximum number of retailers is rejected as well.
 */
public void openMountTreeFrame(){
//obtengo el numero de los minoristas
int numberRetailers=retailersSlider.getValue();
//obtengo el numero de los mayoristas
int numberWholesalers=wholesalersSlider.getValue();
//obtengo el numero de los distribuidores
int numberDistributors=distributorsSlider.getValue();
//obtengo el numero de las plantas
int numberFactorys=factorysSlider.getValue();

// This local variable hides the message field; it holds only the warning text shown below.
String message=null;
if(numberRetailers<numberWholesalers) 
message=international.getMeCreatingGame_invalidNumberRetailers();
else if(numberWholesalers<numberDistributors)
message=international.getMeCreatingGame_invalidNumberWholesalers();
else if(numberDistributors<numberFactorys)
message=international.getMeCreatingGame_invalidNumberDistributors();
else if(numberWholesalers==1&&numberRetailers==Constant.NUMBER_MAX_RETAILERS)
message=international.getMeCreatingGame_faultInWholesaler();
else{
setEnabled(false);
// The edges are cleared only when sawTree is false. Reopening the frame without moving any slider
// therefore keeps the edges drawn earlier.
if(!mountTreeFrame.getSawTree())
mountTreeFrame.clearEdges();
mountTreeFrame.show(numberFactorys,numberDistributors,numberWholesalers,numberRetailers);
}

// No frame was shown, so the sliders that mountTreeButton disabled are turned back on here.
if(message!=null){
JOptionPane.showMessageDialog(null,
message,
International.getMeTitleBoxSound_titleBoxAttention(),
JOptionPane.INFORMATION_MESSAGE);
factorysSlider.setEnabled(true);
 distributorsSlider.setEnabled(true);
 wholesalersSlider.setEnabled(true);
 retailersSlider.setEnabled(true);
}

}

/**
 * Returns Message.INVALID_FIELDS unless every check passes and createNewGame runs; then it returns
 * whatever id createNewGame produced. The checks run in order: no empty text fields, no "*" in
 * either name, name lengths within the Constant limits, and then the numeric checks. Each failure
 * shows its own dialog.
 */
public int okClicked(){
// exc counts the parsing stages passed: 0 before the weeks parse, 1 after the weeks parse and 2
// after the lot parse. When a parseInt fails, the catch block uses exc to choose between the weeks
// message and the lot message.
int exc=0,result=Message.INVALID_FIELDS;
if(!gameNameField.getText().trim().equals("")&&
!managerNameField.getText().trim().equals("")&&
!weeksField.getText().trim().equals("")&&
!realWeeksField.getText().trim().equals("")){

if(gameNameField.getText().trim().indexOf("*")==-1&&
managerNameField.getText().trim().indexOf("*")==-1){
if(gameNameField.getText().trim().length()<=Constant.MAX_LENGTH_NAME_GAME&&
managerNameField.getText().trim().length()<=Constant.MAX_LENGTH_NAME_MANAGER){

try{
int id=-1, totalWeeks=0, realWeeks=0, numberRetailers=0,
numberWholesalers=0, numberDistributors=0, numberFactorys=0,
retailerLote=0, wholesalerLote=0, distributorLote=0, factoryLote=0;

totalWeeks=Integer.parseInt(weeksField.getText().trim());
realWeeks=Integer.parseInt(realWeeksField.getText().trim());
exc++;
// Messages built in this method start with "BG". The catch block uses that prefix to tell them
// apart from parseInt's own NumberFormatException and removes it before showing the text.
if((totalWeeks<Constant.NUMBER_MIN_WEEKS)||(totalWeeks>Constant.NUMBER_MAX_WEEKS)||(realWeeks<Constant.NUMBER_MIN_WEEKS)||(realWeeks>Constant.NUMBER_MAX_WEEKS))
throw new NumberFormatException("BG"+
international.getMeCreatingGame_numberWeeks1()+" "+
Constant.NUMBER_MIN_WEEKS+" "+international.getMeCreatingGame_numberWeeks2()+" "+Constant.NUMBER_MAX_WEEKS+".");

numberRetailers=retailersSlider.getValue();
numberWholesalers=wholesalersSlider.getValue();
numberDistributors=distributorsSlider.getValue();
numberFactorys=factorysSlider.getValue();

// When the order is broken, the lower slider is moved to the value of the one above before the
// error is raised; for example, retailers 2 and wholesalers 3 leave retailers at 3. That setValue
// fires the change listener, which also resets the tree flags.
if(numberRetailers<numberWholesalers){
retailersSlider.setValue(wholesalersSlider.getValue());
throw new NumberFormatException("BG"+
international.getMeCreatingGame_invalidNumberRetailers());
}else if(numberWholesalers<numberDistributors){
wholesalersSlider.setValue(distributorsSlider.getValue());
throw new NumberFormatException("BG"+
international.getMeCreatingGame_invalidNumberWholesalers());
}else if(numberDistributors<numberFactorys){
distributorsSlider.setValue(factorysSlider.getValue());
throw new NumberFormatException("BG"+
international.getMeCreatingGame_invalidNumberDistributors());
}
// These parses run with exc at 1, so non-numeric lot text falls to the lot-size message in the
// catch block.
retailerLote=Integer.parseInt(loteRetField.getText().trim());
wholesalerLote=Integer.parseInt(loteWhoField.getText().trim());
distributorLote=Integer.parseInt(loteDisField.getText().trim());
factoryLote=Integer.parseInt(loteFacField.getText().trim());
exc++;
if((retailerLote<Constant.NUMBER_MIN_LOTE)||(retailerLote>Constant.NUMBER_MAX_LOTE)||
(wholesalerLote<Constant.NUMBER_MIN_LOTE)||(wholesalerLote>Constant.NUMBER_MAX_LOTE)||
(distributorLote<Constant.NUMBER_MIN_LOTE)||(distributorLote>Constant.NUMBER_MAX_LOTE)||
(factoryLote<Constant.NUMBER_MIN_LOTE)||(factoryLote>Constant.NUMBER_MAX_LOTE))
throw new NumberFormatException("BG"+
international.getMeCreatingGame_sizeBoxBeer1()+" "+
Constant.NUMBER_MIN_LOTE+" "+international.getMeCreatingGame_sizeBoxBeer2()+" "+Constant.NUMBER_MAX_LOTE+".");

// The same one-wholesaler, maximum-retailers rule as in openMountTreeFrame, checked again because
// the sliders can change after the tree frame was used.
if(numberWholesalers==1&&numberRetailers==Constant.NUMBER_MAX_RETAILERS)
throw new NumberFormatException("BG"+
international.getMeCreatingGame_faultInWholesaler());

// With one wholesaler, one distributor and one factory, an unconfigured tree is built here with
// configurePanel, and its customer lists are taken directly. Any other unconfigured tree is
// rejected, and the message names the mount-tree button.
if(!mountTreeFrame.getConfigureTree()&&(numberWholesalers == 1) &&(numberDistributors == 1) && (numberFactorys == 1)){
mountTreeFrame.clearEdges();
mountTreeFrame.configurePanel(numberFactorys,numberDistributors,numberWholesalers,numberRetailers);
customersOfFacilitysList=mountTreeFrame.getAllCustomersList();
}else
if(!mountTreeFrame.getConfigureTree()){
mountTreeFrame.setSawTree(false);
mountTreeFrame.setConfigureTree(false);
throw new NumberFormatException("BG"+
international.getMeCreatingGame_notConfiguredTree1()+" "+
international.getLaChoosingMonitoring_buttonMountTree()+" "+
international.getMeCreatingGame_notConfiguredTree2());
}

// identity must be filled before createNewGame, which reads these values from it rather than from
// the widgets.
identity.setTotalWeeks(totalWeeks);
identity.setRealWeeks(realWeeks);
identity.setNumberRetailers(numberRetailers);
identity.setNumberWholesalers(numberWholesalers);
identity.setNumberDistributors(numberDistributors);
identity.setNumberFactorys(numberFactorys);
identity.setLoteRetailer(retailerLote);
identity.setLoteWholesaler(wholesalerLote);
identity.setLoteDistributor(distributorLote);
identity.setLoteFactory(factoryLote);
identity.setTimeDelay(delaySlider.getValue());
identity.setTimeOrder(orderSlider.getValue());
// createNewGame returns -1 when the server gives no reply; that -1 becomes the return value, and
// identity's game id is left unchanged.
id=createNewGame();
result=id;
if(id>0)
identity.setIdGame(id);
          
}catch(NumberFormatException nfe){
// "BG" messages lose their first two characters. Any other NumberFormatException comes from
// parseInt, and exc picks the range text: 0 for weeks, 1 for lots.
String message=nfe.getMessage();
if(message.startsWith("BG"))
message=message.substring(2);
else if(exc==0)
message=international.getMeCreatingGame_numberWeeks1()+" "+
Constant.NUMBER_MIN_WEEKS+" "+international.getMeCreatingGame_numberWeeks2()+" "+Constant.NUMBER_MAX_WEEKS+".";
else if(exc==1)
message=international.getMeCreatingGame_sizeBoxBeer1()+" "+
Constant.NUMBER_MIN_LOTE+" "+
international.getMeCreatingGame_sizeBoxBeer2()+" "+
Constant.NUMBER_MAX_LOTE+".";

JOptionPane.showMessageDialog(null,
message,
International.getMeTitleBoxSound_titleBoxAttention(),
JOptionPane.INFORMATION_MESSAGE);
}

}else
JOptionPane.showMessageDialog(null,
international.getMeCreatingGame_lengthGame1()+" "+
international.getLaChoosingMonitoring_nameGame()+" "+
international.getMeCreatingGame_lengthGame2()+" "+
Constant.MAX_LENGTH_NAME_GAME+" "+international.getMeCreatingGame_lengthGame3()+" "+ 
international.getMeCreatingGame_lengthManager1()+"\n"+
international.getLaChoosingMonitoring_nameManager()+" "+
international.getMeCreatingGame_lengthManager2()+" "+
Constant.MAX_LENGTH_NAME_MANAGER+" "+international.getMeCreatingGame_lengthManager3(),
International.getMeTitleBoxSound_titleBoxAttention(),
JOptionPane.INFORMATION_MESSAGE);
}else
JOptionPane.showMessageDialog(null,
international.getMeCreatingGame_asteriscField1()+" "+
international.getLaChoosingMonitoring_nameGame()+" "+
international.getMeCreatingGame_asteriscField2()+" "+
international.getLaChoosingMonitoring_nameManager()+"\n"+
international.getMeCreatingGame_asteriscField3(),
International.getMeTitleBoxSound_titleBoxAttention(),
JOptionPane.INFORMATION_MESSAGE);
}else
JOptionPane.showMessageDialog(null,
international.getMeCreatingGame_emptyFields(),
International.getMeTitleBoxSound_titleBoxAttention(),
JOptionPane.INFORMATION_MESSAGE);
return result;
}
/***********************************
Enviar mensaje para crear un juego *
***********************************/
private int createNewGame(){
 int idGame=-1;
 gameMessage.setServiceName("createNewGame");
 gameMessage.setNameGame(gameNameField.getText().trim());
 gameMessage.setManagerGame(managerNameField.getText().trim());
 gameMessage.setWeeks(identity.getTotalWeeks());
 gameMessage.setRealWeeks(identity.getRealWeeks());
 gameMessage.setTimeDelay(identity.getTimeDelay());
 gameMessage.setTimeOrder(identity.getTimeOrder());
 gameMessage.setNumberRetailer(identity.getNumberRetailers());
 gameMessage.setNumberWholesaler(identity.getNumberWholesalers());
 gameMessage.setNumberDistributor(identity.getNumberDistributors());
 gameMessage.setNumberFactory(identity.getNumberFactorys());
 gameMessage.setCustomersOfWholesalers((ArrayList)customersOfFacilitysList.get(0));
 gameMessage.setCustomersOfDistributors((ArrayList)customersOfFacilitysList.get(1));
 gameMessage.setCustomersOfFactorys((ArrayList)customersOfFacilitysList.get(2));
 int index=inventoryCostBox.getSelectedIndex();
 // The selected index is mapped back through costOptions, so index 5 becomes the double 0.5.
 gameMessage.setInvUnitCost(Double.parseDouble(costOptions[index]));
 index=delayCostBox.getSelectedIndex();
 gameMessage.setDelUnitCost(Double.parseDouble(costOptions[index]));
 index=transitCostBox.getSelectedIndex();
 gameMessage.setTraUnitCost(Double.parseDouble(costOptions[index]));
 gameMessage.setRetailerLote(identity.getLoteRetailer());
 gameMessage.setWholesalerLote(identity.getLoteWholesaler());
 gameMessage.setDistributorLote(identity.getLoteDistributor());
 gameMessage.setFactoryLote(identity.getLoteFactory());
 gameMessage.setParametersDemand(demandFrame.getParamDemand());
 
 // The reply's code is taken as the new game's id, and nameLastCreatedGame is set only when a
 // reply arrives.
 message=connecter.connectToServer(gameMessage);
 if(message!=null){
 idGame=message.getCode();
 nameLastCreatedGame=idGame+"-"+gameMessage.getNameGame()+" ( "+ 
                    gameMessage.getManagerGame()+" ) ";
 }
return idGame;
}
/**********************
Dejar en formato inicial*
**********************/
public void format(){
gameNameField.setText("");
 managerNameField.setText("");
 weeksField.setText("");
 realWeeksField.setText("");
 loteRetField.setText("1");
 loteWhoField.setText("1");
 loteDisField.setText("1");
 loteFacField.setText("1");
 delaySlider.setValue(2);
 orderSlider.setValue(1);
 retailersSlider.setValue(1);
 wholesalersSlider.setValue(1);
 distributorsSlider.setValue(1);
 factorysSlider.setValue(1);
 inventoryCostBox.setSelectedIndex(5);
 delayCostBox.setSelectedIndex(10);
 transitCostBox.setSelectedIndex(5);

 okButton.setEnabled(true);
 cancelButton.setEnabled(true);
 customersOfFacilitysList=null;
 mountTreeFrame.clearEdges();
 mountTreeFrame.setSawTree(false);
 mountTreeFrame.setConfigureTree(false);
}

 /**
  * Returns null until createNewGame has received a reply; after that it returns the label built
  * from the most recent reply.
  */
 public String getNameLastCreatedGame(){
 return nameLastCreatedGame;
 }
 
}
