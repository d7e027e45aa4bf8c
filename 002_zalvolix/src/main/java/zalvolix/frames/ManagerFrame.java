/*
 * Swing manager panel for the game server: it lists the server's games, shows the details and
 * player list of the selected one, and offers buttons to create, start, pause, remove, save, load
 * and inspect games. Game-level calls go through ManagerWorker, while the ghost, kick, print,
 * graph and save actions read and change the shared AllData from Master directly. Two Swing timers
 * drive it: one, started in the constructor, plays the recent order of ghost players in unpaused
 * games every 10 s; the other rebuilds the games list every delayUpdate ms once setVisible(true)
 * is called. Game ids are parsed from the combo entry text before its first "-", and the injected
 * player list, graph combo and chart label must be set through their setters before the first list
 * refresh, because buildGamesList and buildInformationGame use them without a null check.
 */
package zalvolix.frames;

import zalvolix.util.AllData;
import zalvolix.util.Master;
import zalvolix.util.data.GameData;
import zalvolix.util.data.PlayerData;
import zalvolix.worker.ManagerWorker;

import commons.filesi18n.International;
import commons.frames.ConfigureCommunicationFrame;
import commons.frames.TreeFrame;
import commons.information.GameMessage;
import commons.information.IdentityPlayer;
import commons.information.ListMessage;
import commons.information.Message;
import commons.information.ReportMessage;
import commons.util.BuildGraph;
import commons.util.Constant;
import commons.util.CreateReport;
import commons.util.ItemGraph;
import commons.util.Logger;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.Timer;
import javax.swing.border.LineBorder;

/**
 * A JPanel whose constructor builds every widget, lays them out and wires every listener; it also
 * owns the separate create-game window and the communication dialog, which it shows on demand.
 */
public class ManagerFrame extends JPanel {
	
	private static final String TAG = "Server_ManagerFrame---> ";
	private International international = null; //Internacionalizacao
	private Logger logger = null;
	private ManagerWorker managerWorker = null;
	private CreateReport createReport = null;
	private Message message = null;
	private ListMessage listMessage = null;
	private ListMessage costListMessage = null; //Recebe massage de getPlayersCost
	private GameMessage gameMessage = null;
	private ReportMessage reportMessage = null;
	/**
	 * Period of timerUpdate in milliseconds; buildGamesList replaces it with
	 * managerWorker.getDelay() whenever the two differ, and pushes the new value into the timer.
	 */
	private int delayUpdate = 12000;
	private Timer timerUpdate = null; 
	private ActionListener taskUpdatePerformer = null;
	private JButton okCreateButton = null;
	private JButton cancelCreateButton = null;
	private CreateGamePanel createGamePanel = null;
	private TreeFrame treeFrame = null;
	private GraphFrame graphFrame = null;
	private ChainFrame chainFrame = null;
	private JButton okConfigureButton = null;
	private JButton cancelConfigureButton = null;
	private ConfigureCommunicationFrame configureCommunicationFrame = null;
	private String[] gamesArray; 
	private String selectedGame = null;
	double allTotalCost; //Para guardar custo total do jogo. Utilizado no getPlayersCost
	/**
	 * Per-role cost arrays filled by getPlayersCost from entries 1 to 4 of the returned list;
	 * element i is shown as role label plus "-(i+1)", so element 0 appears as number 1.
	 */
	double[] retailerCost = null;
	double[] wholesalerCost = null;
	double[] distributorCost = null;
	double[] factoryCost = null;
	private String nameGame, nameManager;
	/**
	 * Copied from the last GameMessage in buildInformationGame; atualWeek is lowered by one for a
	 * finished game whose entry has no "*" and is then capped at realWeeks before being shown.
	 */
	private int atualWeek, weeks, realWeeks, delayTime, orderTime;
	private double unitInventoryCost, unitDelayCost, unitTransitCost;
    private int loteRetailer, loteWholesaler, loteDistributor, loteFactory;
	/**
	 * Set from the GameMessage in buildInformationGame and compared with "NO"; any other text
	 * counts as yes. exitGame reads both, so they hold null until a game's information has been
	 * shown.
	 */
	private String finished = null;
    private String aborted = null;
    
    /**
     * Mirrors of the paused and started-by-server flags of the last shown game, used only to fill
     * and colour the two status fields.
     */
    private boolean paused = false;
    private boolean gameStarted = false;
    
	private Font font11 = new Font("Dialog.bold", Font.BOLD, 11);
	
	
    // Menu bar
    private JMenuBar menuBar = null;
    private JMenu optionMenu = null;
    private JMenu helpMenu = null;
    private JMenuItem configureMenuItem = null;
    private JMenuItem aboutMenuItem = null;
    private JMenuItem readMenuItem = null;
	
    // left panel
    private JPanel gamesManagerPanel = null;
    private JLabel listManagerLabel = null;
    private JComboBox gamesManagerList = null;

	private JPanel titleManagerPanel = null;
	private JLabel titleManagerLabel_1 = null;
	private JLabel titleManagerLabel_2 = null;
	private JPanel buttonsManagerPanel = null;
    private JButton refreshManagerButton = null;
    private JButton loadButton = null;
	private JPanel informationManagerPanel = null;
	private JLabel nameManagerLabel = null;
	private JLabel nameGameLabel = null;
    private JLabel numberWeeksLabel = null;
    private JLabel delayWeeksLabel = null;
    private JLabel orderWeeksLabel = null;
	private JTextField nameManagerField = null;
	private JTextField nameGameField = null;
    private JTextField numberWeeksField = null;
    private JTextField delayWeeksField = null;
    private JTextField orderWeeksField = null;
    private JPanel informationManagerPanel_2 = null;
    private JPanel linePanel_1 = null;
    private JPanel linePanel_2 = null;
    private JPanel linePanel_3 = null;
    private JPanel unitCostPanel = null;
    private JPanel finishPanel = null;
    private JPanel pausedPanel = null;
    private JPanel abortedPanel = null;
    private JPanel gameStartedPanel = null;
	private JLabel unitCostLabel = null;
	private JLabel inventoryCostLabel = null;
	private JLabel delayCostLabel = null;
	private JLabel transitCostLabel = null;
    private JLabel finishLabel = null;
    private JLabel abortedLabel = null;
    private JLabel pausedLabel = null;
    private JLabel gameStartedLabel = null;
	private JTextField inventoryCostField = null;
	private JTextField delayCostField = null;
	private JTextField transitCostField = null;
	private JTextField finishField = null;
	private JTextField abortedField = null;
	private JTextField pausedField = null;
	private JTextField gameStartedField = null;
	private JPanel loteManagerPanel = null;
	private JPanel chooseLotePanel_1 = null;
	private JPanel chooseLotePanel_2 = null;
    private JLabel loteLabel_1 = null;
    private JLabel loteLabel_2 = null;
    private JLabel loteRetLabel = null;
    private JLabel loteWhoLabel = null;
    private JLabel loteDisLabel = null;
    private JLabel loteFacLabel = null;
    private JTextField loteRetField = null;
    private JTextField loteWhoField = null;
    private JTextField loteDisField = null;
    private JTextField loteFacField = null;
	private JPanel numPlayersPanel = null;
    private JLabel numPlayersLabel = null;
	private JPanel numPlayersPanel_1 = null;
	private JPanel numPlayersPanel_2 = null;
	private JLabel numRetailersLabel = null;
	private JLabel numWholesalersLabel = null;
	private JLabel numDistributorsLabel = null;
	private JLabel numFactorysLabel = null;
    private JTextField numRetailersField = null;
    private JTextField numWholesalersField = null;
    private JTextField numDistributorsField = null;
    private JTextField numFactorysField = null;
    private JPanel buttonsFuncPanel = null;    
	private JPanel buttonsAuxPanel_1 = null;
	private JPanel buttonsAuxPanel_2 = null;
	private JPanel buttonsAuxPanel_3 = null;
    private JButton costFuncButton = null;
    private JButton chainButton = null;
    private JButton treeFuncButton = null;
    private JButton graphFuncButton = null;
    private JButton reportFuncButton = null;
    private JButton finishFuncButton = null;
	
    // Main panels
	private JPanel auxPanel = null;
	private JPanel leftManagerPanel = null;
	private JPanel rightManagerPanel = null;
	private JPanel managerFramePanel = null;
	private JLabel createGameLabel = null;
	
	// Others variables
	private GridBagLayout gbLayout;
	private GridBagConstraints gbConstraints; 
	/**
	 * Background colours for the status fields when the flag is set; a field whose flag is not set
	 * is painted white instead.
	 */
	private Color colorAborted = Color.RED;
	private Color colorFinished = Color.BLUE;
	private Color colorPaused = Color.YELLOW;
	private Color colorStarted = Color.GREEN;	
	
	/**
	 * Separate window that holds rightManagerPanel with the create-game form; createGameButton
	 * shows it and a successful OK disposes and hides it again.
	 */
	private JFrame createGameFrame = null;
	private JButton createGameButton = null;
    private JButton startGame = null;
    private JButton pauseGame = null;

	//Variables used to add ghostPlayer and kicking a player
	private JList<String> playerList = null;
	/**
	 * Backing array for playerList; buildGamesList resets it to ten null slots and
	 * buildInformationGame replaces it with one entry per player of the selected game.
	 */
	private String[] stringOfPlayers = null;
	private AllData data = null;
	private JComboBox graphComboBox = null;
	/**
	 * Image shown in chartLabel; buildGamesList replaces it with a fully transparent 720x320 image
	 * and generateGraph replaces it with the image built by buildGraph.
	 */
	private BufferedImage graphImage = null;
	private JLabel chartLabel = null;
	private JButton makePlayerGhostButton = null;
	private JButton kickPlayerButton = null;
	private JButton printPlayerInfo = null;
	/**
	 * Renders the chart image in generateGraph from a ReportMessage and a list of ItemGraph
	 * entries, one per player.
	 */
	private BuildGraph buildGraph = null; 

	private ActionListener ghostPlayerPerformer = null;
	/**
	 * Fires ghostPlayerPerformer every 10000 ms from the moment the constructor finishes, whether
	 * or not the panel is visible.
	 */
	private Timer timerGhostPlayer = null;
	
	/**
	 * Listeners are attached to the three buttons passed in, so the caller must pass non-null
	 * buttons. The constructor creates and lays out every widget, starts the ghost-player timer
	 * and creates, but does not start, the list refresh timer.
	 */
	public ManagerFrame(JButton makePlayerGhostButtonZalvoLix, JButton kickPlayerButtonZalvoLix, 
			            JButton printPlayerButtonZalvoLix) 
	{
		international = International.getInstance("Manager");
		// Shared game store; the ghost timer, the ghost, kick and print buttons, the player list,
		// the graph and the save action use it directly instead of going through managerWorker.
		data = Master.getAllData();
		
		System.out.println("Manager");
		buildGraph = new BuildGraph();
		logger = Logger.getInstance("bgm");
		managerWorker = new ManagerWorker();
		createReport = new CreateReport();
		setMakePlayerGhostButton(makePlayerGhostButtonZalvoLix);
		setKickPlayerButton(kickPlayerButtonZalvoLix);
		this.printPlayerInfo = printPlayerButtonZalvoLix;
		message = new Message();
		listMessage = new ListMessage();
		gameMessage = new GameMessage();
		reportMessage = new ReportMessage();
		okCreateButton = new JButton();
		cancelCreateButton = new JButton();
		// The OK and Cancel buttons are created here and handed to the panel; their listeners are
		// attached further down in this constructor, so the create logic runs in this class.
		createGamePanel = new CreateGamePanel(okCreateButton,cancelCreateButton);
		treeFrame = new TreeFrame();
		graphFrame = new GraphFrame();
		chainFrame = new ChainFrame();
		okConfigureButton = new JButton();
		cancelConfigureButton = new JButton();
		// Same arrangement as the create panel: the dialog receives buttons whose listeners are
		// registered below, and those listeners pass the entered ip and port on to managerWorker.
		configureCommunicationFrame = new ConfigureCommunicationFrame(okConfigureButton, 
																	  cancelConfigureButton);

		// menuBar
		menuBar = new JMenuBar();
		optionMenu = new JMenu(international.getLaChoosingMonitoring_menu1());
		helpMenu = new JMenu(international.getLaChoosingMonitoring_menu2());
		configureMenuItem = new JMenuItem(international.getLaChoosingMonitoring_menu1a());
		aboutMenuItem = new JMenuItem(international.getLaChoosingMonitoring_menu2a());
		readMenuItem = new JMenuItem(international.getLaChoosingMonitoring_menu2b());
		
		
		// Shared by every addComponent call; GridBagLayout.setConstraints stores a copy, so
		// changing gbConstraints afterwards does not alter components already placed.
		gbLayout = new GridBagLayout();
		gbConstraints = new GridBagConstraints();
		
		// left panel
        gamesManagerPanel = new JPanel(new BorderLayout(5, 3));
		listManagerLabel = new JLabel(international.getLaChoosingMonitoring_listGames_M(), SwingConstants.CENTER);
		listManagerLabel.setFont(font11);
		gamesManagerList = new JComboBox();
        gamesManagerList.setEditable(false);
		// Shows at most four games in the drop-down before it scrolls.
		gamesManagerList.setMaximumRowCount(4);
		
		titleManagerPanel = new JPanel(new GridLayout(1, 2));
		titleManagerLabel_1 = new JLabel(international.getLaChoosingMonitoring_informationLabel1() + " ", SwingConstants.RIGHT);
		titleManagerLabel_2 = new JLabel(international.getLaChoosingMonitoring_informationLabel2(), SwingConstants.LEFT);
		buttonsManagerPanel = new JPanel();
		refreshManagerButton = new JButton(international.getLaChoosingMonitoring_buttonRefreshList());
		refreshManagerButton.setFont(font11);
		
		/** button to load from disk **/
		loadButton = new JButton("Load Prev State");
		loadButton.setFont(font11);        
		
		// Five label/field pairs: manager name, game name, weeks, delay time and order time, all
		// read-only and filled by buildInformationGame.
		informationManagerPanel = new JPanel(new GridLayout(5, 2, 3, 0));
		nameManagerLabel = new JLabel(international.getLaChoosingMonitoring_nameManager(), SwingConstants.CENTER);
		nameManagerLabel.setFont(font11);
		nameGameLabel = new JLabel(international.getLaChoosingMonitoring_nameGame(), SwingConstants.CENTER);
		nameGameLabel.setFont(font11);
		numberWeeksLabel = new JLabel(international.getLaChoosingMonitoring_numberDupleWeeks(), SwingConstants.CENTER);
		numberWeeksLabel.setFont(font11);
        delayWeeksLabel = new JLabel(international.getLaChoosingMonitoring_delayTime(), SwingConstants.CENTER);
        delayWeeksLabel.setFont(font11);
        orderWeeksLabel = new JLabel(international.getLaChoosingMonitoring_orderTime(), SwingConstants.CENTER);
        orderWeeksLabel.setFont(font11);
		nameManagerField = new JTextField();
		nameManagerField.setFont(font11);
		nameManagerField.setBackground(Color.WHITE);
        nameManagerField.setEditable(false);
		nameGameField = new JTextField();
		nameGameField.setFont(font11);
		nameGameField.setBackground(Color.WHITE);
        nameGameField.setEditable(false);
		numberWeeksField = new JTextField();
		numberWeeksField.setFont(font11);
		numberWeeksField.setBackground(Color.WHITE);
        numberWeeksField.setEditable(false);
        delayWeeksField = new JTextField();
        delayWeeksField.setFont(font11);
        delayWeeksField.setBackground(Color.WHITE);
        delayWeeksField.setEditable(false);
        orderWeeksField = new JTextField();
        orderWeeksField.setFont(font11);
        orderWeeksField.setBackground(Color.WHITE);
        orderWeeksField.setEditable(false);
		
        // Three rows: the unit cost title, the three unit cost fields, and the line of four status
        // fields.
        informationManagerPanel_2 = new JPanel(new GridLayout(3, 1, 3, 0));
        linePanel_1 = new JPanel(new GridLayout(1, 1, 1, 1));
        linePanel_2 = new JPanel(new GridLayout(1, 1, 1, 1));
        // With rows fixed at 1, GridLayout ignores the column count, so the four status panels
        // added later sit side by side in four columns.
        linePanel_3 = new JPanel(new GridLayout(1, 3, 1, 1));
        unitCostPanel = new JPanel(new FlowLayout());
		finishPanel = new JPanel(new GridLayout(1, 2));
		abortedPanel = new JPanel(new GridLayout(1, 2));
		pausedPanel = new JPanel(new GridLayout(1, 2));
		gameStartedPanel = new JPanel(new GridLayout(1, 2));
		unitCostLabel = new JLabel(international.getLaChoosingMonitoring_labelUnitCost(), SwingConstants.CENTER);
		inventoryCostLabel = new JLabel(" " + international.getLaChoosingMonitoring_labelInventoryCost(), SwingConstants.RIGHT);
		inventoryCostLabel.setFont(font11);
		delayCostLabel = new JLabel(" " + international.getLaChoosingMonitoring_labelDelayCost(), SwingConstants.RIGHT);
		delayCostLabel.setFont(font11);
		transitCostLabel = new JLabel(" " + international.getLaChoosingMonitoring_labelTransitCost(), SwingConstants.RIGHT);
		transitCostLabel.setFont(font11);
		finishLabel = new JLabel(international.getLaChoosingMonitoring_isFinished(), SwingConstants.CENTER);
		finishLabel.setFont(font11);
		abortedLabel = new JLabel(international.getLaChoosingMonitoring_isAborted(), SwingConstants.CENTER);
		abortedLabel.setFont(font11);
		
		pausedLabel = new JLabel("Paused", SwingConstants.CENTER);
		pausedLabel.setFont(font11);
		gameStartedLabel = new JLabel("Started", SwingConstants.CENTER);
		gameStartedLabel.setFont(font11);
		
		// The argument is the preferred width in columns, keeping the three cost fields narrow
		// inside the FlowLayout row.
		inventoryCostField = new JTextField(3);
		inventoryCostField.setFont(font11);
		inventoryCostField.setBackground(Color.WHITE);
        inventoryCostField.setEditable(false);
		delayCostField = new JTextField(3);
		delayCostField.setFont(font11);
		delayCostField.setBackground(Color.WHITE);
        delayCostField.setEditable(false);
		transitCostField = new JTextField(3);
		transitCostField.setFont(font11);
		transitCostField.setBackground(Color.WHITE);
        transitCostField.setEditable(false);
		finishField = new JTextField();
		finishField.setFont(font11);
		finishField.setBackground(Color.WHITE);
        finishField.setEditable(false);
		abortedField = new JTextField();
		abortedField.setFont(font11);
		abortedField.setBackground(Color.WHITE);
        abortedField.setEditable(false);
		pausedField = new JTextField();
		pausedField.setFont(font11);
		pausedField.setBackground(Color.WHITE);
        pausedField.setEditable(false);
		gameStartedField = new JTextField();
		gameStartedField.setFont(font11);
		gameStartedField.setBackground(Color.WHITE);
        gameStartedField.setEditable(false);
		// Four rows: two title lines, then two lines holding two label/field pairs each for the
		// box sizes of the four roles.
		loteManagerPanel = new JPanel(new GridLayout(4, 1, 3, 0));
        loteLabel_1 = new JLabel(international.getLaChoosingMonitoring_sizeBoxBeer1(), SwingConstants.CENTER);
        loteLabel_2 = new JLabel(international.getLaChoosingMonitoring_sizeBoxBeer2(), SwingConstants.CENTER);
    	chooseLotePanel_1 = new JPanel(new GridLayout(1, 4));
    	chooseLotePanel_2 = new JPanel(new GridLayout(1, 4));
        loteRetLabel = new JLabel(international.getLaChoosingMonitoring_labelRetailer(), SwingConstants.CENTER);
        loteRetLabel.setFont(font11);
        loteWhoLabel = new JLabel(international.getLaChoosingMonitoring_labelWholesaler(), SwingConstants.CENTER);
        loteWhoLabel.setFont(font11);
        loteDisLabel = new JLabel(international.getLaChoosingMonitoring_labelDistributor(), SwingConstants.CENTER);
        loteDisLabel.setFont(font11);
        loteFacLabel = new JLabel(international.getLaChoosingMonitoring_labelFactory(), SwingConstants.CENTER);
        loteFacLabel.setFont(font11);
        loteRetField = new JTextField("");
        loteRetField.setFont(font11);
        loteRetField.setBackground(Color.WHITE);
        loteRetField.setEditable(false);
        loteWhoField = new JTextField("");
        loteWhoField.setFont(font11);
        loteWhoField.setBackground(Color.WHITE);
        loteWhoField.setEditable(false);
        loteDisField = new JTextField("");
        loteDisField.setFont(font11);
        loteDisField.setBackground(Color.WHITE);
        loteDisField.setEditable(false);
        loteFacField = new JTextField("");
        loteFacField.setFont(font11);
        loteFacField.setBackground(Color.WHITE);
        loteFacField.setEditable(false);
		// Title row plus two rows of two role pairs; each field later shows "joined / total" for
		// that role.
		numPlayersPanel = new JPanel(new GridLayout(3, 1, 3, 0));
        numPlayersLabel = new JLabel(international.getLaChoosingMonitoring_playersInGame(), SwingConstants.CENTER);
		numPlayersPanel_1 = new JPanel(new GridLayout(1, 4));
		numPlayersPanel_2 = new JPanel(new GridLayout(1, 4));
		numRetailersLabel = new JLabel(international.getLaChoosingMonitoring_labelRetailer(), SwingConstants.CENTER);
		numRetailersLabel.setFont(font11);
		numWholesalersLabel = new JLabel(international.getLaChoosingMonitoring_labelWholesaler(), SwingConstants.CENTER);
		numWholesalersLabel.setFont(font11);
		numDistributorsLabel = new JLabel(international.getLaChoosingMonitoring_labelDistributor(), SwingConstants.CENTER);
		numDistributorsLabel.setFont(font11);
		numFactorysLabel = new JLabel(international.getLaChoosingMonitoring_labelFactory(), SwingConstants.CENTER);
		numFactorysLabel.setFont(font11);
        numRetailersField = new JTextField("");
        numRetailersField.setFont(font11);
        numRetailersField.setBackground(Color.WHITE);
        numRetailersField.setEditable(false);
        numWholesalersField = new JTextField("");
        numWholesalersField.setFont(font11);
        numWholesalersField.setBackground(Color.WHITE);
        numWholesalersField.setEditable(false);
        numDistributorsField = new JTextField("");
        numDistributorsField.setFont(font11);
        numDistributorsField.setBackground(Color.WHITE);
        numDistributorsField.setEditable(false);
        numFactorysField = new JTextField("");
        numFactorysField.setFont(font11);
        numFactorysField.setBackground(Color.WHITE);
        numFactorysField.setEditable(false);		
        // Three rows of two buttons each: cost and chain, tree and graphs, save state and remove.
        buttonsFuncPanel = new JPanel(new GridLayout(3, 1, 1, 0));
        buttonsAuxPanel_1 = new JPanel(new GridLayout(1, 2, 1, 1));
        buttonsAuxPanel_2 = new JPanel(new GridLayout(1, 2, 1, 1));
        buttonsAuxPanel_3 = new JPanel(new GridLayout(1, 2, 1, 1));
        costFuncButton = new JButton(international.getLaChoosingMonitoring_buttonCostPlayers());
		costFuncButton.setFont(font11);
        chainButton = new JButton(international.getLaChoosingMonitoring_buttonVisualizeChain());
        chainButton.setFont(font11);
		treeFuncButton = new JButton(international.getLaChoosingMonitoring_buttonGameTree());
		treeFuncButton.setFont(font11);
		graphFuncButton = new JButton(international.getLaChoosingMonitoring_buttonVisualizeGraphs());
		graphFuncButton.setFont(font11);
		// Despite its label this button calls generateReportInformation, which serializes the
		// selected game's GameData to a file picked by the user.
		reportFuncButton = new JButton("Create Save State");
		reportFuncButton.setFont(font11);
		// Removes the selected game through exitGame and then refreshes the list.
		finishFuncButton = new JButton(international.getLaChoosingMonitoring_buttonRemoveGame());
		finishFuncButton.setFont(font11);
		
		// Main panels
		auxPanel = new JPanel();
		leftManagerPanel = new JPanel(new BorderLayout(10, 4));
		rightManagerPanel = new JPanel(new BorderLayout(10, 6));
		managerFramePanel = new JPanel();
		createGameLabel = new JLabel(international.getLaChoosingMonitoring_createGameLabel(), SwingConstants.CENTER);
		createGameLabel.setFont(new Font("Arial",Font.BOLD,15));
		
		// matching the main components of the panel
		// menuBar
		optionMenu.add(configureMenuItem);
		helpMenu.add(aboutMenuItem);
		helpMenu.add(readMenuItem);
		menuBar.add(optionMenu);
		menuBar.add(helpMenu);
		
		titleManagerPanel.add(titleManagerLabel_1);
		titleManagerPanel.add(titleManagerLabel_2);
		
        //listaGerenciador
        gamesManagerPanel.setLayout(gbLayout);
        gbConstraints.fill = GridBagConstraints.BOTH;
        // Arguments after the component are row, column, width, height and then the insets top,
        // left, bottom and right, in the order addComponent expects.
        addComponent(gamesManagerPanel, listManagerLabel,           0, 0, 1, 1, 2, 2, 0, 1);
        // The combo box is wrapped in a scroll pane and spans three grid rows, so the title row
        // goes to row 4.
        addComponent(gamesManagerPanel, new JScrollPane(gamesManagerList),  1, 0, 1, 3, 2, 2, 0, 1);
		addComponent(gamesManagerPanel, titleManagerPanel,          4, 0, 1, 1, 2, 2, 0, 1);
		
		buttonsManagerPanel.add(refreshManagerButton);
		buttonsManagerPanel.add(loadButton);
		
		// Start and pause stay disabled until buildInformationGame shows a game and sets their
		// state.
		startGame = new JButton("Start Game");
		startGame.setEnabled(false);
		pauseGame = new JButton("Pause Game");
		pauseGame.setEnabled(false);
		
		buttonsManagerPanel.add(startGame);
		buttonsManagerPanel.add(pauseGame);
		
		informationManagerPanel.add(nameManagerLabel);
		informationManagerPanel.add(nameManagerField);
		informationManagerPanel.add(nameGameLabel);
		informationManagerPanel.add(nameGameField);
		informationManagerPanel.add(numberWeeksLabel);
		informationManagerPanel.add(numberWeeksField);
		informationManagerPanel.add(delayWeeksLabel);
		informationManagerPanel.add(delayWeeksField);
		informationManagerPanel.add(orderWeeksLabel);
		informationManagerPanel.add(orderWeeksField);
		unitCostPanel.add(inventoryCostLabel);
		unitCostPanel.add(inventoryCostField);
		unitCostPanel.add(delayCostLabel);
		unitCostPanel.add(delayCostField);
		unitCostPanel.add(transitCostLabel);
		unitCostPanel.add(transitCostField);
		finishPanel.add(finishLabel);
		finishPanel.add(finishField);
		abortedPanel.add(abortedLabel);
		abortedPanel.add(abortedField);
		pausedPanel.add(pausedLabel);
		pausedPanel.add(pausedField);
		gameStartedPanel.add(gameStartedLabel);
		gameStartedPanel.add(gameStartedField);
		linePanel_1.add(unitCostLabel);
		linePanel_2.add(unitCostPanel);
		linePanel_3.add(gameStartedPanel);
		linePanel_3.add(pausedPanel);
		linePanel_3.add(finishPanel);
		linePanel_3.add(abortedPanel);
		informationManagerPanel_2.add(linePanel_1);
		informationManagerPanel_2.add(linePanel_2);
		informationManagerPanel_2.add(linePanel_3);
        chooseLotePanel_1.add(loteRetLabel);
        chooseLotePanel_1.add(loteRetField);
        chooseLotePanel_1.add(loteWhoLabel);
        chooseLotePanel_1.add(loteWhoField);
        chooseLotePanel_2.add(loteDisLabel);
        chooseLotePanel_2.add(loteDisField);
        chooseLotePanel_2.add(loteFacLabel);
        chooseLotePanel_2.add(loteFacField);
        loteManagerPanel.add(loteLabel_1);
        loteManagerPanel.add(loteLabel_2);
        loteManagerPanel.add(chooseLotePanel_1);
        loteManagerPanel.add(chooseLotePanel_2);
        numPlayersPanel_1.add(numRetailersLabel);
        numPlayersPanel_1.add(numRetailersField);
        numPlayersPanel_1.add(numWholesalersLabel);
        numPlayersPanel_1.add(numWholesalersField);
        numPlayersPanel_2.add(numDistributorsLabel);
        numPlayersPanel_2.add(numDistributorsField);
        numPlayersPanel_2.add(numFactorysLabel);
        numPlayersPanel_2.add(numFactorysField);
		numPlayersPanel.add(numPlayersLabel);
		numPlayersPanel.add(numPlayersPanel_1);
		numPlayersPanel.add(numPlayersPanel_2);
		buttonsAuxPanel_1.add(costFuncButton);
		buttonsAuxPanel_1.add(chainButton);
		buttonsAuxPanel_2.add(treeFuncButton);
		buttonsAuxPanel_2.add(graphFuncButton);
		buttonsAuxPanel_3.add(reportFuncButton);
		buttonsAuxPanel_3.add(finishFuncButton);
		buttonsFuncPanel.add(buttonsAuxPanel_1);
		buttonsFuncPanel.add(buttonsAuxPanel_2);
		buttonsFuncPanel.add(buttonsAuxPanel_3);
		
        auxPanel.setLayout(gbLayout);
        gbConstraints.fill = GridBagConstraints.BOTH;
        // Panels are stacked in one column at rows 0, 5, 10, 13, 17 and 20 with heights 5, 5, 3,
        // 4, 3 and 3, so each starts where the previous one ends.
        addComponent(auxPanel, gamesManagerPanel,           0, 0, 1, 5, 4, 2, 0, 1);
		addComponent(auxPanel, informationManagerPanel,     5, 0, 1, 5, 4, 2, 0, 1);
		addComponent(auxPanel, informationManagerPanel_2,  10, 0, 1, 3, 4, 2, 0, 1);
		addComponent(auxPanel, loteManagerPanel,           13, 0, 1, 4, 4, 2, 0, 1);
		addComponent(auxPanel, numPlayersPanel,			   17, 0, 1, 3, 4, 2, 0, 1);
		addComponent(auxPanel, buttonsFuncPanel,		   20, 0, 1, 3, 4, 2, 0, 1);
		
		// Top row of the left side holds refresh, load, start and pause; the stacked information
		// panels fill the centre.
		leftManagerPanel.add(buttonsManagerPanel, BorderLayout.NORTH);
		leftManagerPanel.add(auxPanel, BorderLayout.CENTER);
		
		rightManagerPanel.add(createGameLabel, BorderLayout.NORTH);
		rightManagerPanel.add(createGamePanel, BorderLayout.CENTER);
		
		//Frame manager
		managerFramePanel.setLayout(new FlowLayout());
        gbConstraints.fill = GridBagConstraints.BOTH;
		leftManagerPanel.setBorder(new LineBorder(new Color(0,0,0)));
		rightManagerPanel.setBorder(new LineBorder(new Color(0,0,0)));
		// Only the left side is shown in this panel; the right side with the create form is placed
		// in createGameFrame instead.
		managerFramePanel.add(leftManagerPanel);
		
		//Create Game
		createGameButton = new JButton("Create New Game");
		// The create button sits at the bottom of the left side and only opens the create window.
		leftManagerPanel.add(createGameButton, BorderLayout.SOUTH);
		createGameFrame = new JFrame();
		createGameFrame.setLayout(new FlowLayout());
		createGameFrame.add(rightManagerPanel);
		createGameFrame.setTitle("Create Game");
		// pack sizes the create window to the preferred size of the form panel it holds.
		createGameFrame.pack();
		// The panel starts disabled; every action handler below sets it disabled while working and
		// enabled again afterwards.
		setEnabled(false);
	
		add(managerFramePanel);


  //Called by a Timer every 10 seconds to place the orders of the ghost players
    ghostPlayerPerformer = new ActionListener()
    {
      // For each game in data.getGamesList("all") it parses the id before the first "-", skips
      // paused games and then plays for at most one ghost per game per tick: the first ghost whose
      // status code is ANY_TIME_PLAY and whose week has not passed realWeeks repeats its recent
      // order and moves one week on.
      public void actionPerformed(ActionEvent evt)
      {
    	try 
    	{ 
    		System.out.println("Timer");
    		ListMessage allGamesList = new ListMessage();
    		
    		allGamesList = data.getGamesList("all");
    		
    		// Loops over every game, including loaded and finished ones, because the list is
    		// requested with "all".
    		for(int games = 0; games < allGamesList.getList().size(); games++)
    		{
    		  int idGame = -1;		
    		  String game = allGamesList.getList().get(games).toString();
  			  // An entry such as "3-Demo" has its dash at position 1, so the text before it, "3",
  			  // becomes the game id; without a dash idGame stays -1 and is still used.
  			  int index = game.indexOf("-");
  			  if (index != -1) 
  			  {
  				String idGameString = game.substring(0, index);
  				idGame = Integer.parseInt(idGameString);
  			  }
    		
    			//Verifica se o jogo não está pausado. So executa o ghost player caso o jogo não estiver pausado (started)
         	if (!data.getOneGame(idGame).getIsGamePaused())
         	{
		        // The player list is read from the shared data each tick, so ghosts created by the
		        // ghost button since the last tick are picked up.
		        ArrayList<PlayerData> listOfPlayers = data.getOneGame(idGame).getAllPlayers();

		        for(int x = 0; x < listOfPlayers.size(); x++)
		        {
		          PlayerData ghostPlayer = listOfPlayers.get(x);

				  if(listOfPlayers.get(x).getIsGhostPLayer())
				  {
					IdentityPlayer ghostPlayerID = ghostPlayer.getIdentity();
					// Both conditions must hold: the server must report ANY_TIME_PLAY for this
					// player, and the week must be at most realWeeks, so with realWeeks 36 a ghost
					// still plays in week 36 and stops once its week becomes 37.
					if(data.getValuesPlayer(ghostPlayerID).getCode() == Message.ANY_TIME_PLAY && ghostPlayerID.getAtualWeek() <= ghostPlayerID.getRealWeeks())
					{
						System.out.println("Ghostplayer playing so many boxes " + ghostPlayer.getRecentOrder());
				    // The ghost always places the same quantity, the order stored as its most
				    // recent one.
				    data.play(ghostPlayerID, ghostPlayer.getRecentOrder());
				    ghostPlayer.getIdentity().setAtualWeek(ghostPlayerID.getAtualWeek() + 1);
				    // Leaves only the player loop, so with two ghosts ready in one game the second
				    // plays on a later tick, while the outer loop goes on to the next game.
				    break;
					}
				  }
		        }
		      }
    		}
	      }
	      catch(Exception e) { e.printStackTrace();} 
      }

    };
    
    // Delay is in milliseconds, giving one pass every 10 seconds; as a Swing timer it runs the
    // listener on the event dispatch thread.
    timerGhostPlayer = new Timer(10000, ghostPlayerPerformer);
    timerGhostPlayer.start();
    
    createGameButton.addActionListener(new ActionListener(){
		@Override
		public void actionPerformed(ActionEvent actionEvent) {
			try {
				
				// The create window keeps its state between openings; it is hidden again by a
				// successful OK but not by Cancel.
				createGameFrame.setVisible(true);
				createGameFrame.requestFocus();
				createGameFrame.setEnabled(true);
				
			} catch(Exception e) {
				logger.writeMessage(e);	
			}
		}
    });
	
    //Called by timerUpdate to rebuild the games list periodically
        taskUpdatePerformer = new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                try {
                	buildGamesList();
                } catch(Exception e) {
                    logger.writeMessage(e);
                }
            } 
        }; 
		
        // Created with the initial delayUpdate but started only by setVisible(true);
        // buildGamesList later adjusts its delay to the worker's value.
        timerUpdate = new Timer(delayUpdate, taskUpdatePerformer);
      

		// Closing the communication dialog with the window button discards the entered values and
		// gives control back to this panel, like Cancel does.
		configureCommunicationFrame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent windowEvent) { 
				try {
                    configureCommunicationFrame.dispose();
                    configureCommunicationFrame.resetParameters();
					setEnabled(true);
					requestFocus();
				} catch(Exception e) {
					logger.writeMessage(e);
					setEnabled(true);
				}
			}
		});		

		// The OK button disables itself while the values are applied and is enabled again at the
		// end whichever branch ran, since neither catch block rethrows.
		okConfigureButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent actionEvent) {				
				okConfigureButton.setEnabled(false);
				try {
					// setParameters can throw NumberFormatException for a bad port; the catch then
					// shows the allowed range from PORT_MIN to PORT_MAX and resets the dialog
					// fields, leaving the dialog open.
					configureCommunicationFrame.setParameters();
					// setting the new ip and the new port in this frame
					setIpAndPort(configureCommunicationFrame.getIp(), 
										  configureCommunicationFrame.getPort());
					configureCommunicationFrame.dispose();
					setEnabled(true);
					requestFocus();
					
				} catch(NumberFormatException exception) {
                    // Index 2 of the current thread's stack trace is the frame that called this
                    // listener, so the printed number is that caller's line, not this one.
                    System.out.println("MANAGER MANAGER LINE: " + 
                            Thread.currentThread().getStackTrace()[2].getLineNumber());
                    JOptionPane.showMessageDialog(null, international.getMeCommunication_fieldPort1() + " " + 
                            international.getLaCommunication_fieldPort() + " " + international.getMeCommunication_fieldPort2M()
                            + "\n" + Constant.PORT_MIN + " " + international.getMeCommunication_fieldPort3() + " " + 
                            Constant.PORT_MAX + " " + international.getMeCommunication_fieldPort4M(), 
                            International.getMeTitleBoxSound_titleBoxAttention(), JOptionPane.INFORMATION_MESSAGE);
                    configureCommunicationFrame.resetParameters();

                } catch(Exception e) {
					logger.writeMessage(e);
				}
				okConfigureButton.setEnabled(true);
			}
		});
		
		// Cancel closes the dialog and resets its fields, so nothing reaches managerWorker.
		cancelConfigureButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent actionEvent) {				
				try {
					cancelConfigureButton.setEnabled(false);
					configureCommunicationFrame.dispose();
					configureCommunicationFrame.resetParameters();
					setEnabled(true);
					requestFocus();
					cancelConfigureButton.setEnabled(true);
					  
				} catch(Exception e) {
					logger.writeMessage(e);
					setEnabled(true);
				}
			}
		});
		
        
        // Ok button in CreateGamePanel
		okCreateButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent actionEvent) { 
                try {
                	// confirmCreateGame already reports the outcome and rebuilds the games list;
                	// the window is then closed even when creation failed, as long as no exception
                	// is thrown.
                	confirmCreateGame();
                	createGameFrame.dispose();
                	createGameFrame.setEnabled(false);
                	createGameFrame.setVisible(false);
                	// Selecting the last entry fires the combo's action listener, which loads that
                	// game's details; with an empty list the index is -1 and the selection is
                	// cleared.
                	gamesManagerList.setSelectedIndex(gamesManagerList.getItemCount() - 1);
                } catch(Exception e) {
                    logger.writeMessage(e);
                    okCreateButton.setEnabled(true);
                }
			}
		});
		
		// Cancel button in CreateGamePanel 
		cancelCreateButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent actionEvent) {
				try {
					// Cancel only resets the form through format; the create window stays open.
					createGamePanel.format();
				} catch(Exception e) { logger.writeMessage(e); }
			}
		});
		
		// Turns the selected player of the selected game into a ghost through
		// data.makeGhostPlayer, which the ghost timer will then play for.
		makePlayerGhostButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent actionEvent) {
				int index;
				int playerIndex;
				int idGame;
				String selectedGame;
				String selectedPlayer;
				String playerFacility;
				try 
				{
					// Both a game and a player must be selected; if either selection is missing
					// the click does nothing.
					selectedPlayer = (String) playerList.getSelectedValue();
					selectedGame = (String) gamesManagerList.getSelectedItem();
					
					if(selectedGame != null && selectedPlayer != null)
					{
						idGame = -1;		
						index = selectedGame.indexOf("-");
						if (index != -1) {
							String idGameString = selectedGame.substring(0, index);
							idGame = Integer.parseInt(idGameString);
						}
						playerIndex = -1;
						playerFacility = null;
						index = selectedPlayer.indexOf("-");
						if (index != -1) {
							// Entries look like "facility - index(status)", as built in
							// buildInformationGame. For "X - 12(Open)" the dash is at 2, so the
							// facility is substring(0, 1) = "X" and the index is the text from 4
							// up to "(", "12". A facility containing "-" would split at the
							// wrong place.
							playerIndex = Integer.parseInt(selectedPlayer.substring(index+2, selectedPlayer.indexOf("(")));
							playerFacility = selectedPlayer.substring(0, index-1);
						}
						// When the game entry has no "-", idGame stays -1, and when the player
						// entry has none, the facility stays null and the index -1; these values
						// are passed on as they are.
						data.makeGhostPlayer(idGame, playerFacility, playerIndex);
					}
                } catch(Exception e) {
                    logger.writeMessage(e);
                    okCreateButton.setEnabled(true);
                }
			}
		});
		
		// Removes the selected player from the selected game through data.kickPlayer, using the
		// same parsing of the two selected entries.
		kickPlayerButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent actionEvent) {
				int index;
				int playerIndex;
				int idGame;
				String selectedGame;
				String selectedPlayer;
				String playerFacility;
				
				try 
				{
					selectedPlayer = (String) playerList.getSelectedValue();
					selectedGame = (String) gamesManagerList.getSelectedItem();
					
					if(selectedGame != null && selectedPlayer != null)
					{
						idGame = -1;		
						index = selectedGame.indexOf("-");
						if (index != -1) {
							String idGameString = selectedGame.substring(0, index);
							idGame = Integer.parseInt(idGameString);
						}
						playerIndex = -1;
						playerFacility = null;
						index = selectedPlayer.indexOf("-");
						if (index != -1) {
							// Same parsing as the ghost-player button: the facility ends one
							// character before the first "-", and the index runs from two places
							// after it up to "(".
							playerIndex = Integer.parseInt(selectedPlayer.substring(index+2, selectedPlayer.indexOf("(")));
							playerFacility = selectedPlayer.substring(0, index-1);
						}
						data.kickPlayer(idGame, playerFacility, playerIndex);
					}
                } catch(Exception e) {
                    logger.writeMessage(e);
                    okCreateButton.setEnabled(true);
                }
			}
		});
		
		// Prints the selected player's information through PlayerData.printInformation after
		// looking the player up by facility text and index.
		printPlayerInfo.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent actionEvent) {
				int index;
				int playerIndex;
				int idGame;
				String selectedGame;
				String selectedPlayer;
				String playerFacility;
				
				try 
				{
					selectedPlayer = (String) playerList.getSelectedValue();
					selectedGame = (String) gamesManagerList.getSelectedItem();
					
					if(selectedGame != null && selectedPlayer != null)
					{
						idGame = -1;		
						index = selectedGame.indexOf("-");
						if (index != -1) {
							String idGameString = selectedGame.substring(0, index);
							idGame = Integer.parseInt(idGameString);
						}
						playerIndex = -1;
						playerFacility = null;
						index = selectedPlayer.indexOf("-");
						if (index != -1) {
							// Same parsing as above; the player is looked up by facility text and
							// index.
							playerIndex = Integer.parseInt(selectedPlayer.substring(index+2, selectedPlayer.indexOf("(")));
							playerFacility = selectedPlayer.substring(0, index-1);
						}
						data.getOneGame(idGame).getPlayer(playerFacility, playerIndex).printInformation();
					}
                } catch(Exception e) {
                    logger.writeMessage(e);
                }
			}
		});

		// Disables this panel and opens the communication dialog 290 pixels right of and below
		// this panel's position inside its parent.
		configureMenuItem.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent actionEvent) {				
                try {
                	setEnabled(false);
                	// getX and getY are relative to this panel's parent, so the offset is not
                	// measured from the screen corner.
                	configureCommunicationFrame.setLocation(getX()+290, getY()+290);
                	configureCommunicationFrame.setVisible(true);
                	configureCommunicationFrame.requestFocus();					
				} catch(Exception e) {
					logger.writeMessage(e);					
				}
			}
		});
		
		// Shows the localized about text in an information dialog; the help item below works the
		// same way with the read-me text.
		aboutMenuItem.addActionListener(new ActionListener() {
		     public void actionPerformed(ActionEvent menuEvent) {
					System.out.println("MANAGER MANAGER LINE: " + 
		                               Thread.currentThread().getStackTrace()[2].getLineNumber());
	                JOptionPane.showMessageDialog(null, international.getMeHelpError_about(),
	                		International.getMeTitleBoxSound_titleBoxInform(), 
	                		JOptionPane.INFORMATION_MESSAGE);
		     }
		});

		readMenuItem.addActionListener(new ActionListener() {
		     public void actionPerformed(ActionEvent menuEvent) {
					System.out.println("MANAGER MANAGER LINE: " + 
		                               Thread.currentThread().getStackTrace()[2].getLineNumber());
	                JOptionPane.showMessageDialog(null, international.getMeHelpError_read(),
	                		International.getMeTitleBoxSound_titleBoxInform(), 
	                		JOptionPane.INFORMATION_MESSAGE);
		     }
		});
		
		// Refreshes the games list on request; when the worker reports no connection the fault
		// message is produced first, and the list is rebuilt anyway.
		refreshManagerButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent actionEvent) {				
				try {
                	setEnabled(false);
                    if(!managerWorker.getIsConnected())
                        showMessageFaultConnection();					
					buildGamesList();
					setEnabled(true);
					
				} catch(Exception e) {
					logger.writeMessage(e);					
					setEnabled(true);
				}
			}
		});
		
		// Loads a saved game through the worker and then rebuilds the list, so the loaded game can
		// appear in the combo.
		loadButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent actionEvent) {				
				try {
                	setEnabled(false);
                    loadFileGame();					
					setEnabled(true);
					
				} catch(Exception e) {
					logger.writeMessage(e);					
					setEnabled(true);
				}
			}
		});
		
        // Runs on every action event of the combo, both for a user's choice and for the
        // setSelectedIndex call in the create handler, and refreshes the details of the selected
        // game.
        gamesManagerList.addActionListener(new ActionListener() { 
			public void actionPerformed(ActionEvent e) {
				try {
                	setEnabled(false);
					buildInformationGame();
					setEnabled(true);
					
				} catch(Exception exc) {
					logger.writeMessage(exc);					
					setEnabled(true);
				}
			}
        });
        
        // This and the following function buttons share one pattern: disable the panel, run the
        // action, enable it again, and on an exception log it and still enable the panel.
        costFuncButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent actionEvent) {				
				try {
					setEnabled(false);
					getPlayersCost();
					setEnabled(true);
				} catch(Exception e) {
					logger.writeMessage(e);					
					setEnabled(true);
				}
			}
		});
        
        chainButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent actionEvent) {				
				try {
					setEnabled(false);
					visualizeChain();
					setEnabled(true);
				} catch(Exception e) {
					logger.writeMessage(e);					
					setEnabled(true);
				}
			}
		});
		
		treeFuncButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent actionEvent) {				
				try {
					setEnabled(false);
					buildTreeFrame();
					setEnabled(true);
				} catch(Exception e) {
					logger.writeMessage(e);					
					setEnabled(true);
				}
			}
		});
		
		graphFuncButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent actionEvent) {				
				try {
					setEnabled(false);
					generateGraphInformation();
					setEnabled(true);
				} catch(Exception e) {
					logger.writeMessage(e);					
					setEnabled(true);
				}
			}
		});
		
		reportFuncButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent actionEvent) {				
				try {
					setEnabled(false);
					generateReportInformation();
					setEnabled(true);
				} catch(Exception e) {
					logger.writeMessage(e);					
					setEnabled(true);
				}
			}
		});
		
		// When a game is selected exitGame already rebuilds the list itself, so in that case the
		// list is rebuilt twice.
		finishFuncButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent actionEvent) {				
				try {
					setEnabled(false);
                    exitGame();
                    buildGamesList();
					setEnabled(true);
				} catch(Exception e) {
					logger.writeMessage(e);					
					setEnabled(true);
				}
			}
		});
		
		// The whole combo text of the selected entry is passed to startGame; after the call the
		// pause button is enabled.
		startGame.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent actionEvent) {				
				try {
					String selectedGame = (String) gamesManagerList.getSelectedItem();
					managerWorker.startGame(selectedGame);
					
					pauseGame.setEnabled(true);

				} catch(Exception e) {
					logger.writeMessage(e);					
				}
			}
		});
		
		// Pauses the selected game through the worker, again passing the full entry text; the
		// button states are not changed here.
		pauseGame.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent actionEvent) {				
				try {
					String selectedGame = (String) gamesManagerList.getSelectedItem();
					managerWorker.pauseGame(selectedGame);
				} catch(Exception e) {
					logger.writeMessage(e);					
				}
			}
		});
		
	}
	
	/**
	 * Places component c in panel f at the given grid row and column with the given span; t, l, b
	 * and r become the insets. For example row 5, column 0, width 1, height 5 sets gridy 5, gridx
	 * 0, gridwidth 1 and gridheight 5.
	 */
	public void addComponent(JPanel f,Component c,int row,int column,int width,int height, 
			                 int t,int l,int b,int r){
		gbConstraints.gridx = column;
		gbConstraints.gridy = row;
		gbConstraints.gridwidth = width;
		gbConstraints.gridheight = height;
		// Equal weights of 50 in both directions spread any extra space evenly among the cells.
		gbConstraints.weightx = 50;
		gbConstraints.weighty = 50;
		gbConstraints.insets = new Insets(t,l,b,r);
		gbLayout.setConstraints(c,gbConstraints);
		f.add(c);
	}
	
	/**
	 * Showing the panel starts the periodic list refresh; hiding it calls only
	 * super.setVisible(false) and leaves timerUpdate running.
	 */
	public void setVisible(boolean b) {
		if(b) {
			timerUpdate.start();
            super.setVisible(true);
		}
		else {
            super.setVisible(false);
		}
	}

	// Create game
	public void confirmCreateGame() {
		// A positive result is treated as the id of the new game and registered with
		// addInIdCreatedGamesList after the success message; SERVER_FULL and COMMUNICATION_FAULT
		// get their own messages, and any other value shows nothing. The list is rebuilt in every
		// case.
		int result = createGamePanel.okClicked();
		if (result > 0) {
			System.out.println("MANAGER MANAGER LINE: " + 
                               Thread.currentThread().getStackTrace()[2].getLineNumber());
            JOptionPane.showMessageDialog(null, international.getMeCreatingGame_successfulCreating1()
                                          + " " + createGamePanel.getNameLastCreatedGame() + " " + 
                                          international.getMeCreatingGame_successfulCreating2()
                                          + "\n" + international.getLaChoosingMonitoring_listGames_M()
                                          + " " + international.getMeCreatingGame_successfulCreating3(), 
                                          International.getMeTitleBoxSound_titleBoxAttention(), 
                                          JOptionPane.INFORMATION_MESSAGE);
			createGamePanel.format();
			// The form is reset before the id is recorded, so the next opening of the create
			// window starts empty.
			managerWorker.addInIdCreatedGamesList(result);
		}
		else if(result == Message.SERVER_FULL) {
			System.out.println("MANAGER MANAGER LINE: " + 
                               Thread.currentThread().getStackTrace()[2].getLineNumber());
            JOptionPane.showMessageDialog(null, international.getMeCreatingGame_ocuppiedServer1() 
                    + " " + Constant.NUMBER_MAX_GAMES_IN_SERVER + " " + international.getMeCreatingGame_ocuppiedServer2(), 
                    International.getMeTitleBoxSound_titleBoxAttention(), 
                    JOptionPane.INFORMATION_MESSAGE);
        }
        else if(result == Message.COMMUNICATION_FAULT)
            showMessageFaultConnection();
		// Rebuilding the list clears the detail fields as well, so the details reappear only when
		// a game is selected again.
		buildGamesList();
	}

	// building the gamesManagerList
    public void buildGamesList() {
    	// Clears every detail field and resets the status colours to white first, so no value of
    	// the previously shown game remains while the combo is refilled.
    	nameGameField.setText("");
		nameManagerField.setText("");
		numberWeeksField.setText("");
		delayWeeksField.setText("");
		orderWeeksField.setText("");
		loteRetField.setText(""); 
		loteWhoField.setText(""); 
		loteDisField.setText(""); 
		loteFacField.setText(""); 
		inventoryCostField.setText("");
		delayCostField.setText("");
		transitCostField.setText("");
		finishField.setText("");
		abortedField.setText("");
		pausedField.setText("");
		gameStartedField.setText("");
		numRetailersField.setText("");
		numWholesalersField.setText("");
		numDistributorsField.setText("");
		numFactorysField.setText("");
		finishField.setBackground(Color.WHITE);
		abortedField.setBackground(Color.WHITE);
		pausedField.setBackground(Color.WHITE);
		gameStartedField.setBackground(Color.WHITE);
		
		// Replaces the player list with ten empty rows and reapplies the previous selection index;
		// buildInformationGame later puts the real players in.
		stringOfPlayers = new String[10];
        int tempSelectedindex = this.playerList.getSelectedIndex();
        this.playerList.setListData(stringOfPlayers);
        this.playerList.setSelectedIndex(tempSelectedindex);
        // A 720x320 image filled with fully transparent black clears the chart until generateGraph
        // draws a new one.
        graphImage = new BufferedImage(720, 320, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = graphImage.createGraphics();
        g.setColor(new Color(0, 0, 0, 0));
        g.fillRect(0, 0, 720, 320);
        g.dispose();
        chartLabel.setIcon(new ImageIcon(graphImage));
        // The worker refills the combo with the server's games; the details stay empty until a
        // game is selected.
        managerWorker.buildGamesList(gamesManagerList);
		
		// The worker supplies the refresh period; the timer is changed only when it differs, e.g.
		// from 12000 to another value.
		int delay = managerWorker.getDelay();
        
		if(this.delayUpdate != delay) {
			this.delayUpdate = delay;
      		timerUpdate.setDelay(delayUpdate);
		}
        // The communication settings can be changed only while the server reports no games; as
        // soon as one exists the menu item is disabled.
        if(managerWorker.getSizeServerGames() > 0)
            configureMenuItem.setEnabled(false);
        else
            configureMenuItem.setEnabled(true);
	}
	

    // Shows the information of the selected game and fills its player list
	public void buildInformationGame() {
		// Asks the worker for the selected game's GameMessage, copies its values into the fields,
		// and, when the entry has an "id-" prefix, rebuilds the player list from the shared data
		// and redraws the chart.
		String selectedGame = (String) gamesManagerList.getSelectedItem();
		
		if (selectedGame != null) { 
			// A null GameMessage leaves the fields as buildGamesList cleared them.
			gameMessage = managerWorker.buildInformationGame(selectedGame);
			if (gameMessage != null) { 
				int code = gameMessage.getCode();

				//Enable the start and pause buttons according to the game state
                if (gameMessage.getIsGamePaused())
                {
                	startGame.setEnabled(true);
                	pauseGame.setEnabled(false);
                }
                else
                {
                	startGame.setEnabled(false);
                	pauseGame.setEnabled(true);
                }

                if (gameMessage.getGameStartedByServer())
                {
                	startGame.setEnabled(false);
                	pauseGame.setEnabled(true);
                }
                else
                {
                	startGame.setEnabled(true);
                	pauseGame.setEnabled(false);
                }
                
                if (gameMessage.getCompleted())
              	{
              		startGame.setEnabled(true);
              		pauseGame.setEnabled(false);
                  
              		if (gameMessage.getCompleted() && gameMessage.getGameStartedByServer())
              		{
              			pauseGame.setEnabled(true);
              		}
              	}
                else
              	{
              		startGame.setEnabled(false);
              		pauseGame.setEnabled(false);
              	}
                
                //Both buttons end up enabled so the user can always start or pause the selected game
                startGame.setEnabled(true);
                pauseGame.setEnabled(true);

				// number of each kind of players
				int numberRetailers = gameMessage.getNumberRetailer();
				int numberWholesalers = gameMessage.getNumberWholesaler();
				int numberDistributors = gameMessage.getNumberDistributor();
				int numberFactorys = gameMessage.getNumberFactory();
				// The "has" values are the joined players and the "number" values the slots of
				// each role; 2 joined of 3 retailers is shown as "  2 / 3".
				int hasRetailer = gameMessage.getHasRetailer();
				int hasWholesaler = gameMessage.getHasWholesaler();
				int hasDistributor = gameMessage.getHasDistributor();
				int hasFactory = gameMessage.getHasFactory();
				nameGame = gameMessage.getNameGame();
				nameManager = gameMessage.getManagerGame();
				atualWeek = gameMessage.getAtualWeek();
				weeks = gameMessage.getWeeks();
				realWeeks = gameMessage.getRealWeeks();
				delayTime = gameMessage.getTimeDelay();
				orderTime = gameMessage.getTimeOrder();
				unitInventoryCost = gameMessage.getInvUnitCost();
				unitDelayCost = gameMessage.getDelUnitCost();
				unitTransitCost = gameMessage.getTraUnitCost();
                loteRetailer = gameMessage.getRetailerLote();
                loteWholesaler = gameMessage.getWholesalerLote();
                loteDistributor = gameMessage.getDistributorLote();
                loteFactory = gameMessage.getFactoryLote();
				// finished and aborted are texts, not booleans; they are compared with "NO" below
				// and kept for exitGame.
				finished = gameMessage.getIsFinished();				
                aborted = gameMessage.getIsAborted();
                
                paused = gameMessage.getIsGamePaused();
                gameStarted = gameMessage.getGameStartedByServer();
                
				// String.valueOf of a double plus a trailing "0": 1.5 becomes " 1.50" and 2.0
				// becomes " 2.00", but 1.25 becomes " 1.250".
				inventoryCostField.setText(" " + String.valueOf(unitInventoryCost) + "0");
				delayCostField.setText(" " + String.valueOf(unitDelayCost) + "0");
				transitCostField.setText(" " + String.valueOf(unitTransitCost) + "0");
				// Each role field shows joined players over role slots, e.g. "  1 / 2".
				numRetailersField.setText("  " + hasRetailer + " / " + numberRetailers);
				numWholesalersField.setText("  " + hasWholesaler + " / " + numberWholesalers);
				numDistributorsField.setText("  " + hasDistributor + " / " + numberDistributors);
				numFactorysField.setText("  " + hasFactory + " / " + numberFactorys);
				
				
				// Only the exact text "NO" counts as not finished; any other value paints the
				// field blue and shows the localized yes.
				if (finished.equals("NO")) {
					finishField.setText(" " + international.getLaChoosingMonitoring_isNo());
					finishField.setBackground(Color.WHITE);
				} else {
					finishField.setText(" " + international.getLaChoosingMonitoring_isYes());
					finishField.setBackground(colorFinished);
					
					// For a finished game whose entry has no "*", the week counter is lowered by
					// one, so a game reported at week 21 is shown as week 20.
					if (selectedGame.indexOf("*") == -1) {
						atualWeek--;
					}					
				}				
				
				if (aborted.equals("NO")) {
					abortedField.setText(" " + international.getLaChoosingMonitoring_isNo());
					abortedField.setBackground(Color.WHITE);
				} else {
					abortedField.setText(" " + international.getLaChoosingMonitoring_isYes());
					abortedField.setBackground(colorAborted);
				}	
				
				if (paused == false) {
					pausedField.setText(" NO");
					pausedField.setBackground(Color.WHITE);
				}
				else
				{
					pausedField.setText(" YES");
					pausedField.setBackground(colorPaused);
				}	
				
				if (gameStarted == false) {
					gameStartedField.setText(" NO");
					gameStartedField.setBackground(Color.WHITE);
				}
				else
				{
					gameStartedField.setText(" YES");
					gameStartedField.setBackground(colorStarted);
				}	
				
				nameGameField.setText(nameGame);
      			nameManagerField.setText(nameManager);
				// The shown week never exceeds realWeeks: with atualWeek 37 and realWeeks 36 the
				// field reads "36 / 36".
				if (atualWeek > realWeeks)
						atualWeek = realWeeks;
				// Format is current week over real weeks with the weeks value in parentheses, e.g.
				// " 12 / 36 (40)".
				numberWeeksField.setText(" " + atualWeek + " / " + realWeeks + " (" + weeks + ")");
				delayWeeksField.setText(" " + String.valueOf(delayTime) + " " +  
						                international.getLaChoosingMonitoring_labelWeeks());
				orderWeeksField.setText(" " + String.valueOf(orderTime) + " " +  
		                                international.getLaChoosingMonitoring_labelWeeks());
				loteRetField.setText(String.valueOf(loteRetailer)); 
				loteWhoField.setText(String.valueOf(loteWholesaler)); 
				loteDisField.setText(String.valueOf(loteDistributor)); 
				loteFacField.setText(String.valueOf(loteFactory)); 
				
				//Fill the player list used to add a ghost player and kick a player
				int id = -1;
	      		// The id is the text before the first "-"; without a dash the player list, the
	      		// chart and the ghost and kick buttons are left untouched.
	      		int index = selectedGame.indexOf("-");
				if (index != -1) 
				{
						// Ghost and kick buttons are enabled here only; nothing in this panel
						// disables them again.
						makePlayerGhostButton.setEnabled(true);
						kickPlayerButton.setEnabled(true);
						String idStr = selectedGame.substring(0, index);
						id = Integer.parseInt(idStr);
						
						ArrayList<PlayerData> listOfPlayers = data.getOneGame(id).getAllPlayers();
				  
				  	// Each entry is "facility - index(status)"; a ghost is labelled Ghost Player
				  	// even if it is also filled, a filled non-ghost Human Player, and any other
				  	// slot Open, e.g. "Retailer - 2(Open)".
				  	stringOfPlayers =  new String[listOfPlayers.size()];
				  	for(int x = 0; x < listOfPlayers.size(); x++)
				  	{	 
				  		stringOfPlayers[x] = "";
				  		stringOfPlayers[x] += listOfPlayers.get(x).getFacility();
				  		stringOfPlayers[x] += " - ";
				  		stringOfPlayers[x] += listOfPlayers.get(x).getIndex();
				  		if(listOfPlayers.get(x).getIsGhostPLayer())
				  		{
				  			String status = "Ghost Player";
				  			stringOfPlayers[x] += "(" + status + ")";
				  		}
				  		else if(listOfPlayers.get(x).getIsFilled())
				  		{
				  			String status = "Human Player";
				  			stringOfPlayers[x] += "(" + status + ")";
				  		}
				  		else
				  		{
				  			String status = "Open";
				  			stringOfPlayers[x] += "(" + status + ")";
				  		}
				  	}	
				  	// The chart is redrawn before the list is replaced, using the graph type
				  	// currently chosen in graphComboBox.
				  	generateGraph();
				  	// The previous selection index is reapplied so the same row stays selected
				  	// after the data is replaced.
				  	int tempSelectedindex = this.playerList.getSelectedIndex();
				  	this.playerList.setListData(stringOfPlayers);
				  	this.playerList.setSelectedIndex(tempSelectedindex);
				}
				
			}
		}
	}
    
    public void buildTreeFrame() {
    	// Counts and customer links come from managerWorker's current state with no game argument;
    	// only the title uses the selected entry.
    	String selectedGame = (String) gamesManagerList.getSelectedItem();
		if (selectedGame != null) {
    		treeFrame.setTitleLabel(selectedGame);
    		treeFrame.setNumberRetailer(managerWorker.getNumberRetailer());
    		treeFrame.setNumberWholesalers(managerWorker.getNumberWholesaler());
    		treeFrame.setNumberDistributor(managerWorker.getNumberDistributor());
    		treeFrame.setNumberFactory(managerWorker.getNumberFactory());
    		treeFrame.setCustomerOfWholesaler(managerWorker.getCustomersOfWholesalers());
    		treeFrame.setCustomerOfDistributor(managerWorker.getCustomersOfDistributors());
    		treeFrame.setCustomerOfFactory(managerWorker.getCustomersOfFactorys());
    		treeFrame.setVisible(true);
		}
    }
    
    public void loadFileGame()
    {
    	// The worker reads the file; the list rebuild afterwards makes the loaded game selectable.
    	managerWorker.loadFileGame();
    	buildGamesList();
    }
    
    // costs of each player
    public void getPlayersCost() {
    	// The worker's cost list must hold the total as a Double at index 0 and double arrays for
    	// retailers, wholesalers, distributors and factories at indexes 1 to 4; a GAME_REMOVED
    	// code skips the dialog.
    	String selectedGame = (String) gamesManagerList.getSelectedItem();
		if (selectedGame != null) { 
			costListMessage = managerWorker.getPlayersCost(selectedGame);
			if (costListMessage != null) { 
				int code = costListMessage.getCode();
				if(code != Message.GAME_REMOVED) {
					ArrayList returnList = costListMessage.getList();
					// The casts fix the list layout: any other type at these positions raises a
					// ClassCastException, which the button handler logs.
					this.allTotalCost = (Double)returnList.get(0);
					this.retailerCost = (double[]) returnList.get(1);
					this.wholesalerCost = (double[]) returnList.get(2);
					this.distributorCost = (double[]) returnList.get(3);
					this.factoryCost = (double[]) returnList.get(4);
					String message = international.getMeRunningGame_finalResult1();
					int tam = this.retailerCost.length;
					// One line per player, numbered from 1, with "0" appended to the value, e.g. a
					// retailer cost of 12.5 becomes "Retailer-1: 12.50".
					for(int i = 0; i < tam; i++)
						message += "\n" + international.getLaRunningGame_labelRetailer() + "-" + (i+1) + ": " + this.retailerCost[i] + "0";
					tam = this.wholesalerCost.length;
					for(int i = 0; i < tam; i++)
						message += "\n" + international.getLaRunningGame_labelWholesaler() + "-" + (i+1) + ": " + this.wholesalerCost[i] + "0";
					tam = this.distributorCost.length;
					for(int i = 0; i < tam; i++)
						message += "\n" + international.getLaRunningGame_labelDistributor() + "-" + (i+1) + ": " + this.distributorCost[i] + "0";
					tam = this.factoryCost.length;
					for(int i = 0; i < tam; i++)
						message += "\n" + international.getLaRunningGame_labelFactory() + "-" + (i+1) + ": " + this.factoryCost[i] + "0";
					// The total is appended last with the same trailing "0", so 100.0 reads
					// "100.00".
					message += "\n" +  international.getMeRunningGame_finalResult2() + " " + this.allTotalCost + "0\n";
					System.out.println("MANAGER MANAGER LINE: " + 
		                               Thread.currentThread().getStackTrace()[2].getLineNumber());
	                JOptionPane.showMessageDialog(null, message,
	                		International.getMeTitleBoxSound_titleBoxInform(), 
	                		JOptionPane.INFORMATION_MESSAGE);
				} 
				else
                    showMessageSelectRemovedGame();
			}
		}
    }
    
    // Saves the state of the selected game to a file
    public void generateReportInformation() {
        // Serializes the GameData of the selected game from the shared data into a file chosen in
        // a save dialog, asking before an existing file is overwritten.
        String selectedGame = (String) gamesManagerList.getSelectedItem();

	    if (selectedGame != null) {
			boolean ok = false;
			JFileChooser fileChooser = new JFileChooser();
			fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
			int result = 0;

			// Searching the file archive
			result = fileChooser.showSaveDialog(null);

			// A null or empty selection ends the method with a warning before any file is touched.
			File fileName = fileChooser.getSelectedFile();  

			if ((fileName == null) || (fileName.getName().equals(""))) {
				System.out.println("MANAGER MANAGER LINE: " + 
                                   Thread.currentThread().getStackTrace()[2].getLineNumber());
                JOptionPane.showMessageDialog(null, international.getMeGraphsAndReport_invalidFileReport()
                		, International.getMeTitleBoxSound_titleBoxAttention(), 
                		JOptionPane.INFORMATION_MESSAGE);	
                return;
			}

			// An existing file is written only after the user confirms; any other answer leaves
			// the file unchanged.
			if (fileName.exists()) {
				System.out.println("MANAGER MANAGER LINE: " + 
                                   Thread.currentThread().getStackTrace()[2].getLineNumber());
                result = JOptionPane.showConfirmDialog(null, 
                		international.getMeGraphsAndReport_superscribeFileReport(),
                		International.getMeTitleBoxSound_titleBoxAttention(), 
						JOptionPane.YES_NO_OPTION);

				if (result == JOptionPane.YES_OPTION) {
					// the file is closed on every path
					try (ObjectOutputStream objectOut = new ObjectOutputStream
						(new BufferedOutputStream(new FileOutputStream(fileName)))) {
						
						// The file is opened before the id is parsed, so an entry without "-"
						// leaves a file holding only the object stream header and no game.
						int id = -1;
			      		int index = selectedGame.indexOf("-");
						if (index != -1) 
						{
							String idStr = selectedGame.substring(0, index);
							id = Integer.parseInt(idStr);
							GameData gameData = data.getOneGame(id);
							
							objectOut.writeObject(gameData);
							objectOut.close();
						}
					} catch(IOException e) {
						// Any IOException while opening or writing is logged, printed and reported
						// with the no-permission message.
						logger.writeMessage(e);
						e.printStackTrace();
						System.out.println("MANAGER MANAGER LINE: " + 
			                               Thread.currentThread().getStackTrace()[2].getLineNumber());
		                JOptionPane.showMessageDialog(null, 
		                		international.getMeGraphsAndReport_notPermisionReport()
		                		, International.getMeTitleBoxSound_titleBoxAttention(), 
		                		JOptionPane.INFORMATION_MESSAGE);
					}
				}
			} else {
				// the file is closed on every path
				try (ObjectOutputStream objectOut = new ObjectOutputStream
					(new BufferedOutputStream(new FileOutputStream(fileName)))) {
					
					int id = -1;
		      		int index = selectedGame.indexOf("-");
					if (index != -1) 
					{
						String idStr = selectedGame.substring(0, index);
						id = Integer.parseInt(idStr);
						GameData gameData = data.getOneGame(id);
						
						objectOut.writeObject(gameData);
						objectOut.close();
					}
				} catch(IOException e) {
					logger.writeMessage(e);
					e.printStackTrace();
					System.out.println("MANAGER MANAGER LINE: " + 
		                               Thread.currentThread().getStackTrace()[2].getLineNumber());
	                JOptionPane.showMessageDialog(null, 
	                		international.getMeGraphsAndReport_notPermisionReport()
	                		, International.getMeTitleBoxSound_titleBoxAttention(), 
	                		JOptionPane.INFORMATION_MESSAGE);				}
			}
		}
    }
    
    //Chain
    public void visualizeChain() {
    	// An entry containing "*" is treated as a loaded game: its chain is taken from the
    	// worker's stored chain information instead of the frame being set up with the live game
    	// id.
    	String selectedGame = (String) gamesManagerList.getSelectedItem();
		
		if (selectedGame != null) { 
	  		int idGame = -1;		
  			// indexLoad is -1 for a live game; any position of "*" in the entry counts as loaded.
  			int indexLoad = selectedGame.indexOf("*");
  			int index = selectedGame.indexOf("-");
  			if (index != -1) {
  				String idStr = selectedGame.substring(0, index);
  				idGame = Integer.parseInt(idStr);
  			}
  			chainFrame.setNumberRetailer(managerWorker.getNumberRetailer());
  			chainFrame.setNumberWholesaler(managerWorker.getNumberWholesaler());
  			chainFrame.setNumberDistributor(managerWorker.getNumberDistributor());
  			chainFrame.setNumberFactory(managerWorker.getNumberFactory());
  			chainFrame.setCustomerOfWholesaler(managerWorker.getCustomersOfWholesalers());
  			chainFrame.setCustomerOfDistributor(managerWorker.getCustomersOfDistributors());
  			chainFrame.setCustomerOfFactory(managerWorker.getCustomersOfFactorys());
  			if (indexLoad == -1) {
  				chainFrame.onCloseWindow();
  				chainFrame.setIdGame(idGame); 
  				chainFrame.setTitleLabel(selectedGame);
  	  			chainFrame.onShowWindow();
			}
			else { // visualize the item chain of a game saved	
  				// The frame is closed first in both branches, so opening it again replaces any
  				// chain it was showing.
  				chainFrame.onCloseWindow();
				chainFrame.setTitleLabel(selectedGame);
		  		// For a loaded game the chain comes from managerWorker.getChainInformation with
		  		// the parsed id and the frame is made visible directly.
		  		chainFrame.setItemChain(managerWorker.getChainInformation(idGame));
		  		chainFrame.setVisible(true);
			}
		}
	}
    
    // Generating graphs 
    public void generateGraphInformation() {
        // Gets a ReportMessage for the selected game from the worker, passes it and the role
        // counts to graphFrame and shows that frame.
        String selectedGame = (String) gamesManagerList.getSelectedItem();
        
		if (selectedGame != null) { 
			// A null report leaves graphFrame unchanged and hidden.
			reportMessage = managerWorker.generateReport(selectedGame);
			if (reportMessage != null) { 
				int code = reportMessage.getCode();
					graphFrame.setNumberRetailers(managerWorker.getNumberRetailer());
					graphFrame.setNumberWholesalers(managerWorker.getNumberWholesaler());
					graphFrame.setNumberDistributors(managerWorker.getNumberDistributor());
					graphFrame.setNumberFactorys(managerWorker.getNumberFactory());
					graphFrame.setReportMessage(reportMessage);
					// Compares the trimmed finish field with the localized yes, so the refresh box
					// is off only when the shown game is finished.
					if (finishField.getText().trim().equals(
							international.getLaChoosingMonitoring_isYes())) {
						graphFrame.setEnableRefreshBox(false);
					} 					
					else {
						graphFrame.setEnableRefreshBox(true);
					}
					graphFrame.setTitleLabel(selectedGame);
					graphFrame.setVisible(true);
			}
		}
	}
	
	public void exitGame() throws Exception {
		boolean success = false;
		
		String selectedGame = (String) gamesManagerList.getSelectedItem();
		if (selectedGame != null) {
			// confirm starts at 0, the value of JOptionPane.YES_OPTION, so an entry containing "*"
			// is removed without any dialog.
			int confirm = 0;
			
			// Asks for confirmation only when the game is not a loaded one
			if (selectedGame.indexOf("*") == -1) {		
                // Both flags "NO" means the game is still running and the plain remove warning is
                // shown; otherwise the warning mentions the save button.
                if(this.finished.equals("NO") && this.aborted.equals("NO")) {
    				System.out.println("MANAGER MANAGER LINE: " + 
			                           Thread.currentThread().getStackTrace()[2].getLineNumber());
		            confirm = JOptionPane.showConfirmDialog(null, international.
		            		getMeMonitoringGames_clickRemove(), 
		                    International.getMeTitleBoxSound_titleBoxAttention(), 
		                    JOptionPane.YES_NO_OPTION);					
				}
				else {
					 confirm = JOptionPane.showConfirmDialog(null, international.
							getMeMonitoringGames_clickRemoveFinished1() + 
							" "+ international.getLaChoosingMonitoring_buttonCreateReport() + " " + international.
							getMeMonitoringGames_clickRemoveFinished2() , 
							International.getMeTitleBoxSound_titleBoxAttention(), 
							JOptionPane.YES_NO_OPTION); 
				}
			}

			if (confirm == JOptionPane.YES_OPTION)  {
				// The worker removes the game by its full entry text and returns whether it
				// succeeded.
				success = managerWorker.exitGame(selectedGame);

				// A failed removal throws only while connected; when not connected it passes
				// silently and the list is still rebuilt.
				if (success) {
					System.out.println("MANAGER MANAGER LINE: " + 
                                       Thread.currentThread().getStackTrace()[2].getLineNumber());
	                JOptionPane.showMessageDialog(null, international
                    		.getMeMonitoringGames_successfulRemoveGame(), 
                    		International.getMeTitleBoxSound_titleBoxInform(), 
                    		JOptionPane.INFORMATION_MESSAGE);
				} else if (managerWorker.getIsConnected())
					throw new Exception("Error at removing Game in ManagerFrame");				
			}			
            // Runs for any answer, so the details are cleared even when the user declined the
            // removal.
            buildGamesList();
		}
        else if(managerWorker.getIsConnected()) {
            // With no game selected the user is told to pick one from the list; when not connected
            // the fault message is used instead.
            System.out.println("MANAGER MANAGER LINE: " + 
                               Thread.currentThread().getStackTrace()[2].getLineNumber());
            JOptionPane.showMessageDialog(null, international.getMeMonitoringGames_faultRemoveGame() 
					+ " " + international.getLaChoosingMonitoring_listGames_M() +  ".", 
					International.getMeTitleBoxSound_titleBoxAttention(), 
					JOptionPane.INFORMATION_MESSAGE);
				}
        else
            showMessageFaultConnection();
	}
	
	/**
	 * Removes all games only while connected, calling disableMessageFaultCommunication on the
	 * worker first and rebuilding the list before the removal; when not connected nothing happens.
	 */
	public void exitAllGames() throws Exception {
        if (managerWorker.getIsConnected()) {
            managerWorker.disableMessageFaultCommunication();
			buildGamesList();
			managerWorker.exitAllGames();
        }
	}
	
    /**
     * Forwards the ip and port from the communication dialog to the worker, which uses them for
     * later requests.
     */
    public void setIpAndPort(String ip, int port) {
        managerWorker.setIpAndPort(ip, port);
    }
     
    /**
     * Fills the dialog fields with the given values so the dialog opens showing them.
     */
    public void setInConfigureConnectionFrame(String ip, int port) {
        configureCommunicationFrame.setIp(ip);
        configureCommunicationFrame.setPort(port);
    }

    // Builds the message for a fault communication between manager and monitoring
    public void showMessageFaultConnection() {
    	// The text names the menu path as "menu -> item" using the same localized labels as the
    	// menu bar.
    	String temp = international.getMeCommunication_faultCommunication1() 
                                 + " " + international.getLaChoosingMonitoring_menu1() + " -> " 
                                 + international.getLaChoosingMonitoring_menu1a() + " "
                                 + international.getMeCommunication_faultCommunication2();
    }

    // Selected a game removed
    public void showMessageSelectRemovedGame() {
    	// The text points the user to the refresh button and the games list, using their localized
    	// labels.
    	String temp = international.getMeMonitoringGames_selectedRemovedGame1() 
							+ " " + international.getLaChoosingMonitoring_buttonRefreshList()
							+ " " + international.getMeMonitoringGames_selectedRemovedGame2() 
							+ " " + international.getLaChoosingMonitoring_listGames_M() + ".";
		
		System.out.println("MANAGER MANAGER LINE: " + 
                           Thread.currentThread().getStackTrace()[2].getLineNumber());
	}
    
    /**
     * Must be called before the first list refresh, since buildGamesList and buildInformationGame
     * use the list without a null check.
     */
    public void setPlayerList(JList<String> playerListZalvoLix)
    {
    	this.playerList = playerListZalvoLix;
    }
    
    /**
     * Index 0 to 3 of this combo selects order, inventory, total cost or backorder in
     * generateGraph.
     */
    public void setGraphCombobox(JComboBox graphComboBoxZalvoLix)
    {
    	this.graphComboBox = graphComboBoxZalvoLix;
    }
    
    /**
     * The image set here is replaced by the next buildGamesList or generateGraph call.
     */
    public void setGraphImage(BufferedImage grapImageZalvoLix)
    {
    	this.graphImage = grapImageZalvoLix;
    }
    
    /**
     * Receives the chart: a transparent image after each list rebuild and the built graph after
     * generateGraph.
     */
    public void setChartLabel(JLabel chartLabelZalvoLix)
    {
    	this.chartLabel = chartLabelZalvoLix;
    }
    
    /**
     * Called by the constructor before the listener is attached to the button, so this field must
     * hold a button by then.
     */
    public void setMakePlayerGhostButton(JButton makePlayerGhostButtonZalvoLix)
    {
    	this.makePlayerGhostButton = makePlayerGhostButtonZalvoLix;
    }
    
    public void setKickPlayerButton(JButton kickPlayerButtonZalvoLix)
    {
    	this.kickPlayerButton = kickPlayerButtonZalvoLix;
    }
    
    /**
     * Draws the chart of the selected game: one ItemGraph per player of the graph type chosen in
     * graphComboBox, rendered by buildGraph from the manager report plus the game's item chain.
     */
    public void generateGraph()
    {
    	// A new report and an empty item list are created on every call, so nothing from an
    	// earlier chart is reused.
    	reportMessage = new ReportMessage();
		ArrayList itemList = null;
    	itemList = new ArrayList();
    	ItemGraph itemGraph = null;
    	String selectedGame = (String) gamesManagerList.getSelectedItem();
    	
		if (selectedGame != null) { 
			int id = -1;
  			// The id is the text before the first "-", e.g. "7-Demo" gives 7.
  			int index = selectedGame.indexOf("-");
			String idStr = selectedGame.substring(0, index);
			id = Integer.parseInt(idStr);
			// The report is read from the shared data with the "manager" view, and the item chain
			// from data.getChain is stored in it through setObject.
			reportMessage = data.getInformationReport(id, "manager", 1);
			
  			// After searching the information for the graphs
  			// the Item Chain is searched 
  			Message messageChain = data.getChain(id);
  			// Putting it in the report message
  			reportMessage.setObject(messageChain.getObject());
			if (reportMessage != null) {
				int code = reportMessage.getCode();

				// For a GAME_REMOVED report no items are added, so the chart keeps its previous
				// image.
				if (code != Message.GAME_REMOVED) {
					ArrayList<PlayerData> listOfPlayers = data.getOneGame(id).getAllPlayers();
					//Depending on the graph type rigth now we must send correct string to the itemgraph
					String graphAction = null;
					// Index 0 to 3 maps to order, inventory, totalcost and backorder; any other
					// index leaves graphAction null and it is passed on as null.
					if(graphComboBox.getSelectedIndex() == 0)
						graphAction = "order";
					else if(graphComboBox.getSelectedIndex() == 1)
						graphAction = "inventory";
					else if(graphComboBox.getSelectedIndex() == 2)
						graphAction = "totalcost";
					else if(graphComboBox.getSelectedIndex() == 3)
						graphAction = "backorder";
					
					// Each player of the game becomes one item, keyed by facility and index, all
					// with the same graph type.
					for(int x = 0; x < listOfPlayers.size(); x++)
					{
						itemGraph = new ItemGraph(listOfPlayers.get(x).getFacility(), listOfPlayers.get(x).getIndex(), graphAction);
						itemList.add(itemGraph);
					}
				}
				
				if(!itemList.isEmpty())
				{
					// The chart is rendered at 730x320, ten pixels wider than the transparent
					// image buildGamesList puts in the label.
					buildGraph.setWidthImage(730);
		  			buildGraph.setHeightImage(320);
		  			graphImage = buildGraph.buildImageGraph(reportMessage, itemList);
		  			chartLabel.setIcon(new ImageIcon(graphImage));
				}
			}
		}
    }
}
