package zalvolix.frames;

import commons.filesi18n.International;
import commons.frames.ImageFrame;
import commons.information.ListMessage;
import commons.information.Message;
import commons.information.ReportMessage;
import commons.util.Connecter;
import commons.util.ItemGraph;
import commons.util.Logger;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.Timer;
import javax.swing.border.LineBorder;

/**
 * This class represents a frame through which we specify what items of the game we wish to visualize
 * in the graphic.
 *
 * Here the user may do the following: get graphics, auto refresh graphics and clear the boxes.
 *
 */

public class GraphFrame extends JFrame 
{
    //Manager of files i18n.
	private International international = null;

	//Manager of files of log.
	private Logger logger = null;

	//Constants to items color.
	private Color colorFactory       = Color.YELLOW;
	private Color colorDistributor   = new Color(75,75,255);
	private Color colorWholesaler    = Color.GREEN;
	private Color colorRetailer      = Color.RED;
	private Color colorConsumer      = Color.WHITE;

	//Font to items principal labels.
	private Font font14   = null;

	//The connection with the server.
	private Connecter connecter  = null;

	//To send messages to server.
	private ListMessage listMessage   = null;

	//To recept report informations.
	private ReportMessage reportMessage = null;

	//Identification of game.
	private int idGame = -1;


	//Time between the requests to refresh the graph.
	final int delayRefresh = 15000;

    //The time to update information.
    private Timer timerInformationRefresh      = null;

    //Task to refresh information of report.
    private ActionListener taskInformationRefreshPerformer = null;

    //Number of players, by type.
    private int numberRetailers;
    /**
     * Each count must stay within the length of its box arrays built in the constructor: 16
     * retailers, 8 wholesalers, 4 distributors and 2 factories. The setters do no checking, and
     * setVisible, clearBoxes and generateGraph index the arrays up to these counts, so a larger
     * count throws ArrayIndexOutOfBoundsException.
     */
    private int numberWholesalers;
    private int numberDistributors;
    private int numberFactorys;

    //List of items to generate the graph.
    private ArrayList itemList = null;


    //Checkbox to refresh automatic of graphics.
    private JCheckBox autoRefreshGraphBox = null;

    //Frame to visualize graph.
    private ImageFrame imageFrame = null;

    //Principal label of the frame.
    private JLabel titleLabel = null;

    //Title of game.
    private String title = null;

    //Containers.
    private JPanel principalPanel        = null;
    private JPanel allConsumersPanel     = null;
    private JPanel auxConsumersPanel     = null;
    private JPanel allRetailersPanel     = null;
    private JPanel allWholesalersPanel   = null;
    private JPanel allDistributorsPanel  = null;
    private JPanel allFactorysPanel      = null;

    //Principal labels.
    private JLabel principalConsumerLabel    = null;
    private JLabel principalRetailerLabel    = null;
    private JLabel principalWholesalerLabel  = null;
    private JLabel principalDistributorLabel = null;
    private JLabel principalFactoryLabel     = null;


    private JPanel consumerPanel                   = null;
    /**
     * consumerOrderBox has no count of its own. Every loop over it runs to numberRetailers, so
     * there is one consumer box per retailer.
     */
    private JCheckBox[] consumerOrderBox           = null;

    private JPanel[] retailerPanel                 = null;
    private JLabel[] retailerLabel                 = null;
    private JCheckBox[] retailerOrderBox           = null;
    private JCheckBox[] retailerBackorderBox       = null;
    private JCheckBox[] retailerInventoryBox       = null;
    private JCheckBox[] retailerTotalCostBox       = null;
    private JCheckBox[] retailerInventoryCostBox   = null;
    private JCheckBox[] retailerDelayCostBox       = null;
    private JCheckBox[] retailerTransitCostBox     = null;

    private JPanel[] wholesalerPanel               = null;
    private JLabel[] wholesalerLabel               = null;
    private JCheckBox[] wholesalerOrderBox         = null;
    private JCheckBox[] wholesalerBackorderBox     = null;
    private JCheckBox[] wholesalerInventoryBox     = null;
    private JCheckBox[] wholesalerTotalCostBox     = null;
    private JCheckBox[] wholesalerInventoryCostBox = null;
    private JCheckBox[] wholesalerDelayCostBox     = null;
    private JCheckBox[] wholesalerTransitCostBox   = null;

    private JPanel[] distributorPanel               = null;
    private JLabel[] distributorLabel               = null;
    private JCheckBox[] distributorOrderBox         = null;
    private JCheckBox[] distributorBackorderBox     = null;
    private JCheckBox[] distributorInventoryBox     = null;
    private JCheckBox[] distributorTotalCostBox     = null;
    private JCheckBox[] distributorInventoryCostBox = null;
    private JCheckBox[] distributorDelayCostBox     = null;
    private JCheckBox[] distributorTransitCostBox   = null;

    private JPanel[] factoryPanel               = null;
    private JLabel[] factoryLabel               = null;
    private JCheckBox[] factoryOrderBox         = null;
    private JCheckBox[] factoryBackorderBox     = null;
    private JCheckBox[] factoryInventoryBox     = null;
    private JCheckBox[] factoryTotalCostBox     = null;
    private JCheckBox[] factoryInventoryCostBox = null;
    private JCheckBox[] factoryDelayCostBox     = null;
    private JCheckBox[] factoryTransitCostBox   = null;

    //Panel to buttons.
    private JPanel buttonsPanel = null;
    //To visualize the graphs.
    private JButton visualizeGraphButton = null;
    //To clear the boxes.
    private JButton clearButton = null;

    //GridBag to ajust graphComponents.
    private GridBagLayout gbLayout;

    //GridBagConstraints to ajust graphComponents.
    private GridBagConstraints gbConstraints;


    /**
     * Default constructor.
     *
     */
    public GraphFrame() {

        //Getting the character encoding for the files i18n.
        international = International.getInstance("Manager");

        //Getting the logger file.
        logger = Logger.getInstance("bgm");

        //Title of window.
        setTitle(international.getLaItemsGraphs_titleWindow());
        //We set as the the object manager of connecter.
        connecter = Connecter.getInstance();

        // listMessage has no service name or parameters until setReportMessage fills it.
        // setReportMessage clears the list before adding, so repeated calls do not pile up
        // entries. refreshInformationGraph and generateGraph send listMessage as it stands, so
        // setReportMessage must run before a report that is not final is shown or graphed.
        listMessage = new ListMessage();

        //Font to the principal labels.
        font14 = new Font("Arial",Font.BOLD,14);

        //Instantiation of the variables.
        autoRefreshGraphBox  = new JCheckBox(international.getLaVisualizingGraphs_checkAutoRefresh(),true);
        //Frame of image.
        imageFrame = new ImageFrame(autoRefreshGraphBox, "bgm");
        //Instantiation of list of items to graphs.
        itemList = new ArrayList();

        //Title to principal label.
        title = "";
        //Instantiation of principal label.
        titleLabel = new JLabel(title,SwingConstants.CENTER);
        //Setting style of the principal label.
        titleLabel.setFont(new Font("Arial",Font.BOLD,16));

        //// Panels.
        principalPanel        = new JPanel();
        allConsumersPanel     = new JPanel();
        auxConsumersPanel     = new JPanel();
        allRetailersPanel     = new JPanel();
        allWholesalersPanel   = new JPanel();
        allDistributorsPanel  = new JPanel();
        allFactorysPanel      = new JPanel();

        // Only the headings and the space around the row panels show these colors, because JPanel
        // is opaque by default and the row panels paint their own background.
        allConsumersPanel.setBackground(colorConsumer);
        allRetailersPanel.setBackground(colorRetailer);
        allWholesalersPanel.setBackground(colorWholesaler);
        allDistributorsPanel.setBackground(colorDistributor);
        allFactorysPanel.setBackground(colorFactory);
        //// Labels.
        //Instantiating the label of Consumers.
        principalConsumerLabel    = new JLabel(international.getLaItemsGraphs_labelConsumers(),SwingConstants.CENTER);
        //Instantiating the label of Retailer chain.
        principalRetailerLabel    = new JLabel(international.getLaItemsGraphs_labelRetailers1()+international.getLaItemsGraphs_labelRetailers2(),SwingConstants.CENTER);
        //Instantiating the title of Wholesaler chain.
        principalWholesalerLabel  = new JLabel(international.getLaItemsGraphs_labelWholesalers1()+international.getLaItemsGraphs_labelWholesalers2(),SwingConstants.CENTER);
        //Instantiating the label of Distributor chain.
        principalDistributorLabel = new JLabel(international.getLaItemsGraphs_labelDistributors1()+international.getLaItemsGraphs_labelDistributors2(),SwingConstants.CENTER);
        //Instantiating the label of Factory.
        principalFactoryLabel     = new JLabel(international.getLaItemsGraphs_labelFactorys1()+international.getLaItemsGraphs_labelFactorys2(),SwingConstants.CENTER);
        //Definition of style of the font to titles.
        principalConsumerLabel.setFont(font14);
        principalRetailerLabel.setFont(font14);
        principalWholesalerLabel.setFont(font14);
        principalDistributorLabel.setFont(font14);
        principalFactoryLabel.setFont(font14);

        //Instantiating boxes of the consumers.
        consumerOrderBox = new JCheckBox[16];
        // Box numbers start at 1, matching the i+1 passed to ItemGraph in generateGraph.
        for(int i=0 ; i<16 ; i++)
            consumerOrderBox[i] = new JCheckBox(international.getLaItemsGraphs_checkConsumer()+" "+(i+1));

        //Instantiating labels and boxes of the retailer chain.
        retailerPanel              = new JPanel[16];

        retailerLabel              = new JLabel[16];
        retailerOrderBox           = new JCheckBox[16];
        retailerBackorderBox       = new JCheckBox[16];
        retailerInventoryBox       = new JCheckBox[16];
        retailerTotalCostBox       = new JCheckBox[16];
        retailerInventoryCostBox   = new JCheckBox[16];
        retailerDelayCostBox       = new JCheckBox[16];
        retailerTransitCostBox     = new JCheckBox[16];
        for(int i=0 ; i<16 ; i++) {
            // GridLayout(1,5) receives eight components: the label and seven boxes. With a nonzero
            // row count the columns are derived from the component count, so the row shows eight
            // equal cells, not five.
            retailerPanel[i]  = new JPanel(new GridLayout(1,5));
            retailerLabel[i]  = new JLabel(international.getLaItemsGraphs_checkRetailer()+" "+(i+1),SwingConstants.CENTER);
            retailerOrderBox[i]           = new JCheckBox(international.getLaItemsGraphs_checkOrder());
            retailerBackorderBox[i]       = new JCheckBox(international.getLaItemsGraphs_checkBackorder());
            retailerInventoryBox[i]       = new JCheckBox(international.getLaItemsGraphs_checkInventory());
            retailerTotalCostBox[i]       = new JCheckBox(international.getLaItemsGraphs_checkTotalCost());
            retailerInventoryCostBox[i]   = new JCheckBox(international.getLaItemsGraphs_checkInventoryCost());
            retailerDelayCostBox[i]       = new JCheckBox(international.getLaItemsGraphs_checkDelayCost());
            retailerTransitCostBox[i]     = new JCheckBox(international.getLaItemsGraphs_checkTransitCost());
        }

        //Instantiating labels and boxes of the wholesaler chain.
        wholesalerPanel              = new JPanel[8];

        wholesalerLabel              = new JLabel[8];
        wholesalerOrderBox           = new JCheckBox[8];
        wholesalerBackorderBox       = new JCheckBox[8];
        wholesalerInventoryBox       = new JCheckBox[8];
        wholesalerTotalCostBox       = new JCheckBox[8];
        wholesalerInventoryCostBox   = new JCheckBox[8];
        wholesalerDelayCostBox       = new JCheckBox[8];
        wholesalerTransitCostBox     = new JCheckBox[8];
        for(int i=0 ; i<8 ; i++) {
            wholesalerPanel[i]                   = new JPanel(new GridLayout(1,5));
            wholesalerLabel[i]                   = new JLabel(international.getLaItemsGraphs_checkWholesaler()+" "+(i+1),SwingConstants.CENTER);
            wholesalerOrderBox[i]                = new JCheckBox(international.getLaItemsGraphs_checkOrder());
            wholesalerBackorderBox[i]            = new JCheckBox(international.getLaItemsGraphs_checkBackorder());
            wholesalerInventoryBox[i]            = new JCheckBox(international.getLaItemsGraphs_checkInventory());
            wholesalerTotalCostBox[i]            = new JCheckBox(international.getLaItemsGraphs_checkTotalCost());
            wholesalerInventoryCostBox[i]        = new JCheckBox(international.getLaItemsGraphs_checkInventoryCost());
            wholesalerDelayCostBox[i]            = new JCheckBox(international.getLaItemsGraphs_checkDelayCost());
            wholesalerTransitCostBox[i]          = new JCheckBox(international.getLaItemsGraphs_checkTransitCost());
        }

        //Instantiating labels and boxes of the distributor chain.
        distributorPanel               = new JPanel[4];

        distributorLabel               = new JLabel[4];
        distributorOrderBox            = new JCheckBox[4];
        distributorBackorderBox        = new JCheckBox[4];
        distributorInventoryBox        = new JCheckBox[4];
        distributorTotalCostBox        = new JCheckBox[4];
        distributorInventoryCostBox    = new JCheckBox[4];
        distributorDelayCostBox        = new JCheckBox[4];
        distributorTransitCostBox      = new JCheckBox[4];
        for(int i=0 ; i<4 ; i++) {
            distributorPanel[i]                  = new JPanel(new GridLayout(1,5));
            distributorLabel[i]                  = new JLabel(international.getLaItemsGraphs_checkDistributor()+" "+(i+1),SwingConstants.CENTER);
            distributorOrderBox[i]               = new JCheckBox(international.getLaItemsGraphs_checkOrder());
            distributorBackorderBox[i]           = new JCheckBox(international.getLaItemsGraphs_checkBackorder());
            distributorInventoryBox[i]           = new JCheckBox(international.getLaItemsGraphs_checkInventory());
            distributorTotalCostBox[i]           = new JCheckBox(international.getLaItemsGraphs_checkTotalCost());
            distributorInventoryCostBox[i]       = new JCheckBox(international.getLaItemsGraphs_checkInventoryCost());
            distributorDelayCostBox[i]           = new JCheckBox(international.getLaItemsGraphs_checkDelayCost());
            distributorTransitCostBox[i]         = new JCheckBox(international.getLaItemsGraphs_checkTransitCost());
        }

        //Instantiating labels and boxes of the factory.
        factoryPanel               = new JPanel[2];

        factoryLabel               = new JLabel[2];
        factoryOrderBox            = new JCheckBox[2];
        factoryBackorderBox        = new JCheckBox[2];
        factoryInventoryBox        = new JCheckBox[2];
        factoryTotalCostBox        = new JCheckBox[2];
        factoryInventoryCostBox    = new JCheckBox[2];
        factoryDelayCostBox        = new JCheckBox[2];
        factoryTransitCostBox      = new JCheckBox[2];
        for(int i=0 ; i<2 ; i++) {
            factoryPanel[i]               = new JPanel(new GridLayout(1,5));
            factoryLabel[i]               = new JLabel(international.getLaItemsGraphs_checkFactory()+" "+(i+1),SwingConstants.CENTER);
            factoryOrderBox[i]            = new JCheckBox(international.getLaItemsGraphs_checkOrder());
            factoryBackorderBox[i]        = new JCheckBox(international.getLaItemsGraphs_checkBackorder());
            factoryInventoryBox[i]        = new JCheckBox(international.getLaItemsGraphs_checkInventory());
            factoryTotalCostBox[i]        = new JCheckBox(international.getLaItemsGraphs_checkTotalCost());
            factoryInventoryCostBox[i]    = new JCheckBox(international.getLaItemsGraphs_checkInventoryCost());
            factoryDelayCostBox[i]        = new JCheckBox(international.getLaItemsGraphs_checkDelayCost());
            factoryTransitCostBox[i]      = new JCheckBox(international.getLaItemsGraphs_checkTransitCost());
        }

        buttonsPanel = new JPanel();
        //Instantiating the buttons.
        visualizeGraphButton          = new JButton(international.getLaItemsGraphs_buttonVisualizeGraph());
        clearButton                   = new JButton(international.getLaItemsGraphs_buttonClearBoxes());


        //To organize the components.
        gbLayout = new GridBagLayout();
        // One constraints object is shared by every addComponent call. addComponent overwrites
        // position, span, weights and insets each time, while fill is set once in setVisible and
        // carries over to every section.
        gbConstraints = new GridBagConstraints();


        //Adding the components in the frame.
        //to consumer frame
        allConsumersPanel.setLayout(new BorderLayout());
        allConsumersPanel.add(principalConsumerLabel,"North");
        // auxConsumersPanel only gets its place here; setVisible sets its layout and boxes on each
        // show.
        allConsumersPanel.add(auxConsumersPanel,"Center");



        // Each row panel is filled once, here. setVisible only chooses which rows to show, so a
        // row hidden after a count drops keeps its checkbox state.
        for(int i=0 ; i<16 ; i++){
            retailerPanel[i].add(retailerLabel[i]);
            retailerPanel[i].add(retailerOrderBox[i]);
            retailerPanel[i].add(retailerBackorderBox[i]);
            retailerPanel[i].add(retailerInventoryBox[i]);
            retailerPanel[i].add(retailerTotalCostBox[i]);
            retailerPanel[i].add(retailerInventoryCostBox[i]);
            retailerPanel[i].add(retailerDelayCostBox[i]);
            retailerPanel[i].add(retailerTransitCostBox[i]);
        }


        for(int i=0 ; i<8 ; i++){
            wholesalerPanel[i].add(wholesalerLabel[i]);
            wholesalerPanel[i].add(wholesalerOrderBox[i]);
            wholesalerPanel[i].add(wholesalerBackorderBox[i]);
            wholesalerPanel[i].add(wholesalerInventoryBox[i]);
            wholesalerPanel[i].add(wholesalerTotalCostBox[i]);
            wholesalerPanel[i].add(wholesalerInventoryCostBox[i]);
            wholesalerPanel[i].add(wholesalerDelayCostBox[i]);
            wholesalerPanel[i].add(wholesalerTransitCostBox[i]);
        }


        for(int i=0 ; i<4 ; i++){
            distributorPanel[i].add(distributorLabel[i]);
            distributorPanel[i].add(distributorOrderBox[i]);
            distributorPanel[i].add(distributorBackorderBox[i]);
            distributorPanel[i].add(distributorInventoryBox[i]);
            distributorPanel[i].add(distributorTotalCostBox[i]);
            distributorPanel[i].add(distributorInventoryCostBox[i]);
            distributorPanel[i].add(distributorDelayCostBox[i]);
            distributorPanel[i].add(distributorTransitCostBox[i]);
        }


        for(int i=0 ; i<2 ; i++){
            factoryPanel[i].add(factoryLabel[i]);
            factoryPanel[i].add(factoryOrderBox[i]);
            factoryPanel[i].add(factoryBackorderBox[i]);
            factoryPanel[i].add(factoryInventoryBox[i]);
            factoryPanel[i].add(factoryTotalCostBox[i]);
            factoryPanel[i].add(factoryInventoryCostBox[i]);
            factoryPanel[i].add(factoryDelayCostBox[i]);
            factoryPanel[i].add(factoryTransitCostBox[i]);
        }


        // Added in this order, Clear sits left of Visualize in the panel's default flow layout.
        buttonsPanel.add(clearButton);
        buttonsPanel.add(visualizeGraphButton);

        //Setting the colour and shape in the border of the panels.
        allConsumersPanel.setBorder(new LineBorder(new Color(0,0,0)));
        allRetailersPanel.setBorder(new LineBorder(new Color(0,0,0)));
        allWholesalersPanel.setBorder(new LineBorder(new Color(0,0,0)));
        allDistributorsPanel.setBorder(new LineBorder(new Color(0,0,0)));
        allFactorysPanel.setBorder(new LineBorder(new Color(0,0,0)));

        //Setting size and location.
        setBounds(0,0,800,600);

        //Adding the components in the frame.
        getContentPane().setLayout(new BorderLayout(10,15));
        // The gaps are 10 pixels horizontally and 15 vertically between the title, the scroll pane
        // and the buttons.
        getContentPane().add(      titleLabel,  BorderLayout.NORTH );
        //Container where will be add all containers.
        getContentPane().add(      new JScrollPane(principalPanel, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED), BorderLayout.CENTER  );
        getContentPane().add(      buttonsPanel,  BorderLayout.SOUTH );

        //We instantiate the class with the action that will be made in the moment that the value of the timer expires.
        taskInformationRefreshPerformer = new ActionListener() {
            // A Swing Timer runs this on the event dispatch thread, so the server call in
            // refreshInformationGraph runs there too. Exceptions are logged here instead of
            // reaching that thread.
            public void actionPerformed(ActionEvent evt) {
                try{
                    //Refresh information graph.
                    refreshInformationGraph();
                } catch(Exception e) {
                    logger.writeMessage(e);
                }
            }
        };
        //Instantiating the timer.
        timerInformationRefresh      = new Timer(delayRefresh, taskInformationRefreshPerformer);


        //Closes the image frame when its window is closed.
        imageFrame.addWindowListener( new WindowAdapter() {
            // Closing the image window only disposes it. This frame and its timer go on, and the
            // next refresh or graph can show the image again.
            public void windowClosing(WindowEvent windowEvent) {
                try{
                    imageFrame.dispose();
                } catch(Exception e) {
                    logger.writeMessage(e);
                }
            }
        });


        // Clear button.
        clearButton.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent actionEvent) {
                        try{
                            clearBoxes();
                        } catch(Exception e) {
                            logger.writeMessage(e);
                        }
                    }
                }
        );

        // Visualize Graph button.
        visualizeGraphButton.addActionListener(
                new ActionListener() {
                    // Both the normal path and the exception path re-enable the frame.
                    // generateGraph may already have disposed it through onCloseWindow.
                    public void actionPerformed(ActionEvent actionEvent) {
                        try{
                            //Disable this frame.
                            setEnabled(false);
                            //Generates the graph.
                            generateGraph();
                            //Enable this frame.
                            setEnabled(true);
                        } catch(Exception e) {
                            logger.writeMessage(e);
                            //Enable this frame.
                            setEnabled(true);
                        }
                    }
                }
        );

        // The listener stops the timer and disposes the image frame as well. The default close
        // operation of JFrame only hides the window, which would leave both running.
        addWindowListener(
                new WindowAdapter() {
                    public void windowClosing(WindowEvent windowEvent) {
                        try {
                            onCloseWindow();
                        } catch(Exception e) {
                            logger.writeMessage(e);
                        }
                    }
                }
        );
    }


    /**
     * Setting title to principal label.
     *
     * @param t Title of game.
     */
    public void setTitleLabel(String t) {
        // A '*' anywhere in the title marks the report as final. Auto refresh is then unchecked
        // and locked, setVisible starts no timer, and generateGraph uses the stored reportMessage
        // without asking the server. Call this before setVisible(true), which reads title to
        // decide whether to start the timer. Until then title is "" and the report counts as not
        // final.
        title = t;
        titleLabel.setText(international.getLaItemsGraphs_identityGame()+" "+title);
        imageFrame.setTitleLabel(title);

        // Nothing here enables the box again when a later title lacks '*'; only
        // setEnableRefreshBox does that.
        int index = title.indexOf("*");
        if( index != -1 ) {
            autoRefreshGraphBox.setSelected(false);
            autoRefreshGraphBox.setEnabled(false);
        }
    }

    /**
     * Enables or disables the auto refresh box.
     *
     * @param arg If is true then the auto refresh box will enable else will disable.
     */
    public void setEnableRefreshBox(boolean arg) {
        // This can enable the box again even when the title holds '*'.
        autoRefreshGraphBox.setEnabled(arg);
    }


    /**
     * When we call this method, we will close the window.
     *
     */
    public void onCloseWindow() {
        //We stop the timer for informations.
        timerInformationRefresh.stop();
        //We close the window that shows the image.
        imageFrame.dispose();
        //We close this window.
        this.dispose();
    }

    
    /**
     * Method invoked when the window is visible or not.
     * If the parameter is true is visible, in otherwise is not visible.
     *
     * @param b If is true
     *            then the window will be visible.
     *            Else the window is not visible.
     */
    public void setVisible(boolean b) {
        // Every show rebuilds the layout from the current counts and title, so the setters and
        // setTitleLabel must run first. The image window is disposed and itemList emptied, so an
        // earlier selection is not drawn again until generateGraph runs.
        if( b ) {
            //Clearing the image.
            imageFrame.dispose();
            //We clear the list of items.
            itemList.clear();


            //If the report is not final then the information will be update.
            if( title.indexOf("*") == -1 ) {
                //Refresh in case of already arrive any information.
                refreshInformationGraph();
                // A missing or deleted report has closed the window: it stays closed.
                if( reportMessage == null || reportMessage.getCode() == Message.GAME_REMOVED )
                    return;
                //Starting the actualisation of information.
                timerInformationRefresh.start();
            }


            //Remove all components of the consumers panel.
            auxConsumersPanel.removeAll();

            // Rounds numberRetailers/8 up, giving one row per 8 consumer boxes. 8 gives 1.875, so
            // 1 row; 9 gives 2.0, so 2 rows; 16 gives 2.875, so 2 rows; 0 gives 0.875, so 0 rows.
            // Adding 0.875 instead of 1 keeps exact multiples of 8 from getting an extra empty
            // row.
            int aux = (int)(((float)numberRetailers/8.0)+0.875);
            // Once the row count is fixed and nonzero, GridLayout works out the columns from the
            // number of boxes and ignores the 8. For example, 9 boxes in 2 rows give (9+2-1)/2 = 5
            // columns, not 8. With 0 rows the 8 columns are used and rows grow as needed.
            auxConsumersPanel.setLayout(new GridLayout(aux,8));
            //We carry the boxes in accordance with the players.
            for(int i=0 ; i<this.numberRetailers ; i++)
                auxConsumersPanel.add(consumerOrderBox[i]);


            //We remove all components of the retailers panel.
            allRetailersPanel.removeAll();

            // One row for the heading plus one per player, all of equal height.
            allRetailersPanel.setLayout(new GridLayout(numberRetailers+1,1));
            // The heading label is added back on each show, because removeAll took it out with the
            // rows.
            allRetailersPanel.add(principalRetailerLabel);
            //We carry the boxes in accordance with the players.
            for(int i=0 ; i<this.numberRetailers ; i++)
                allRetailersPanel.add(retailerPanel[i]);


            //We remove all components of the wholesalers panel.
            allWholesalersPanel.removeAll();

            allWholesalersPanel.setLayout(new GridLayout(numberWholesalers+1,1));
            allWholesalersPanel.add(principalWholesalerLabel);
            //We carry the boxes in accordance with the players.
            for(int i=0 ; i<this.numberWholesalers ; i++)
                allWholesalersPanel.add(wholesalerPanel[i]);


            //We remove all components of the distributors panel.
            allDistributorsPanel.removeAll();

            allDistributorsPanel.setLayout(new GridLayout(numberDistributors+1,1));
            allDistributorsPanel.add(principalDistributorLabel);
            //We have the boxes in accordance with the players.
            for(int i=0 ; i<this.numberDistributors ; i++)
                allDistributorsPanel.add(distributorPanel[i]);


            //We remove all components of the factories panel.
            allFactorysPanel.removeAll();

            // The heading takes one row even when the count is 0.
            allFactorysPanel.setLayout(new GridLayout(numberFactorys+1,1));
            allFactorysPanel.add(principalFactoryLabel);
            //We carry the boxes in accordance with the players.
            for(int i=0 ; i<numberFactorys ; i++)
                allFactorysPanel.add(factoryPanel[i]);


            //Removing all components.
            principalPanel.removeAll();
            //Setting the layout manager.
            principalPanel.setLayout(gbLayout);
            //Components fill their display area in both directions.
            gbConstraints.fill = GridBagConstraints.BOTH;


            //Start row.
            int begin = 0;
            //Number of rows to application of the component.
            int high = (int)(((float)numberRetailers/8.0)+0.875)+1;

            // The five sections are stacked in one column, each starting on the row after the span
            // of the one above. The consumer span is the rounded-up box rows plus one for its
            // heading, the same formula used for aux. Example with 4 retailers, 2 wholesalers, 1
            // distributor and 1 factory: consumers take rows 0-1, retailers 2-6, wholesalers 7-9,
            // distributors 10-11 and factories 12-13. Only the consumer section gets a right inset
            // of 5.
            addComponent(principalPanel,allConsumersPanel,begin,0,1,high,5,5,0,5);

            begin += high;
            high = numberRetailers + 1;
            // The span matches the GridLayout rows set for the retailers panel, one for the
            // heading and one per retailer.
            addComponent(principalPanel,allRetailersPanel,begin,0,1,high,5,5,0,0);

            begin += high;
            high = numberWholesalers+1;
            addComponent(principalPanel,allWholesalersPanel, begin,0,1,high,5,5,0,0);

            begin += high;
            high = numberDistributors+1;
            addComponent(principalPanel,allDistributorsPanel,begin,0,1,high,5,5,0,0);

            begin += high;
            high = numberFactorys+1;
            addComponent(principalPanel,allFactorysPanel,begin,0,1,high,5,5,0,0);


            // Calls the JFrame version directly, since calling setVisible here would re-enter this
            // override.
            super.setVisible(true);
        }
        else {
            // Hiding the frame does not stop the timer; only onCloseWindow stops it.
            super.setVisible(false);
        }

    }

    
    /**
     * This method settle the graphical components in the grid bag.
     * The elements that pass for this method is: the  principalPanel of window;
     * the graphicComponent that we want to add; the top of number rows in the layout
     * used for the window, or in other words, in which row will begin; the left of
     * column in the layout used for the window, or in other words, in which column
     * will begin; the width in cells; the height in cells;
     * spaceholder on the top; spaceholder on the left; spaceholder on the bottom;
     * and spaceholder on the right.
     *
     * @param f Panel using the GridBagLayout.
     * @param c Component to be added.
     * @param row First row.
     * @param column First column.
     * @param width Width.
     * @param height Height.
     * @param t Top.
     * @param l Left.
     * @param b Bottom.
     * @param r Right.
     */
    public void addComponent(JPanel f, Component c, int row, int column, int width, int height, int t, int l, int b, int r) {
        //It is used for specifying the x origin of the component's display area.
        gbConstraints.gridx = column;
        //It is used for specifying the y origin of the component's display area.
        gbConstraints.gridy = row;
        //It is used for specifying the x size of the component's display area.
        gbConstraints.gridwidth = width;
        //It is used for specifying the y size of the component's display area.
        gbConstraints.gridheight = height;
        //Horizontal weight for distributing extra space.
        gbConstraints.weightx = 50.0;
        //Vertical weight for distributing extra space.
        gbConstraints.weighty = 50.0;
        //It is used for specifying the spaceholder of the component's display area.
        gbConstraints.insets = new Insets(t, l, b, r);
        //We have the constraints to the component to be added in the window.
        gbLayout.setConstraints(c,gbConstraints);
        //Adding the component in the window.
        f.add(c);
    }


    /**
     * Setting the number of retailers.
     *
     * @param nr The number of retailers.
     */
    public void setNumberRetailers(int nr) {
        //Number of Retailers to build the graphs.
        numberRetailers = nr;
    }


    /**
     * Setting the number of wholesalers.
     *
     * @param nw The number of wholesalers.
     */
    public void setNumberWholesalers(int nw) {
        //Number of Wholesalers to build the graphs.
        numberWholesalers = nw;
    }

    
    /**
     * Setting the number of distributors.
     *
     * @param nd The number of distributors.
     */
    public void setNumberDistributors(int nd) {
        //Number of Distributors to build the graphs.
        this.numberDistributors = nd;
    }

    
    /**
     * Setting the number of factories.
     *
     * @param nf The number of factories.
     */
    public void setNumberFactorys(int nf) {
        //Number of Factories to build the graphs.
        this.numberFactorys = nf;
    }


    /**
     * Setting the reportMessage.
     *
     * @param rm ReportMessage to be used in an eventual graph generation.
     */
    public void setReportMessage(ReportMessage rm) {
        //This frame receives the reportMessage.
        reportMessage = rm;

        //Setting the id of game.
        idGame = reportMessage.getValue();

        //The name of service.
        listMessage.setServiceName("getInformationReport");
        //Setting the code of message.
        listMessage.setCode(idGame);
        //Clearing list.
        listMessage.clear();
        //Adding the data at listmessage.
        listMessage.add("manager");
        //Adding the data at listmessage.
        listMessage.add(1);
    }


    /**
     * This method cleans the various selection boxes for items of the game.
     * 
     */
    public void clearBoxes() {
        //Cleaning the boxes of the clients.
        for(int i=0 ; i<numberRetailers ; i++)
            consumerOrderBox[i].setSelected(false);

        //Cleaning the boxes of the retailers.
        for(int i=0 ; i<numberRetailers ; i++) {
           // Only rows up to the current counts are cleared. Rows beyond them keep their selection
           // and show it again if a later count includes them.
           retailerOrderBox[i].setSelected(false);
           retailerBackorderBox[i].setSelected(false);
           retailerInventoryBox[i].setSelected(false);
           retailerTotalCostBox[i].setSelected(false);
           retailerInventoryCostBox[i].setSelected(false);
           retailerDelayCostBox[i].setSelected(false);
           retailerTransitCostBox[i].setSelected(false);
        }

        //Cleaning the boxes of the wholesalers.
        for(int i=0 ; i<numberWholesalers ; i++) {
           wholesalerOrderBox[i].setSelected(false);
           wholesalerBackorderBox[i].setSelected(false);
           wholesalerInventoryBox[i].setSelected(false);
           wholesalerTotalCostBox[i].setSelected(false);
           wholesalerInventoryCostBox[i].setSelected(false);
           wholesalerDelayCostBox[i].setSelected(false);
           wholesalerTransitCostBox[i].setSelected(false);
        }

        //Cleaning the boxes of the distributors.
        for(int i=0 ; i<numberDistributors ; i++) {
            distributorOrderBox[i].setSelected(false);
            distributorBackorderBox[i].setSelected(false);
            distributorInventoryBox[i].setSelected(false);
            distributorTotalCostBox[i].setSelected(false);
            distributorInventoryCostBox[i].setSelected(false);
            distributorDelayCostBox[i].setSelected(false);
            distributorTransitCostBox[i].setSelected(false);
        }

        //Cleaning the boxes of the factories.
        for(int i=0 ; i<numberFactorys ; i++) {
            factoryOrderBox[i].setSelected(false);
            factoryBackorderBox[i].setSelected(false);
            factoryInventoryBox[i].setSelected(false);
            factoryTotalCostBox[i].setSelected(false);
            factoryInventoryCostBox[i].setSelected(false);
            factoryDelayCostBox[i].setSelected(false);
            factoryTransitCostBox[i].setSelected(false);
        }
    }


    /**
     * This method generates the graphic depending on the selections that the user realised.
     * 
     */
    public void generateGraph() {
        //Reseting the list.
        itemList = null;
        //Instantiating the list.
        itemList = new ArrayList();
        //Auxiliary item.
        ItemGraph itemGraph = null;


        // For a report that is not final, the server is asked again so the graph reflects current
        // data, and the reply replaces reportMessage. For a final report the reportMessage given
        // to setReportMessage is used as it is. In both cases a null reportMessage closes the
        // window.
        if( title.indexOf("*") == -1 ) {
            //Getting data report with the delivery of the reportMessage.
            reportMessage = (ReportMessage)connecter.connectToServer(listMessage);
        }

        if( reportMessage != null ) {
            //If has not been deleted, then the code in the returned reportMessage must not be -2.
            if( reportMessage.getCode() != Message.GAME_REMOVED ) {
                //Consumers.
                for(int i=0 ; i<numberRetailers ; i++) {
                    // Items are added in a fixed order. Players go consumers, retailers,
                    // wholesalers, distributors, then factories. For each player the order is
                    // order, backorder, inventory, total cost, inventory cost, delay cost, then
                    // transit cost. The player number passed is i+1, matching the numbers in the
                    // checkbox labels.
                    if( consumerOrderBox[i].isSelected() ) {
                        //Object that contains the data of selections of the customers in the boxes.
                        itemGraph = new ItemGraph("consumer",i+1,"order");
                        itemList.add(itemGraph);
                    }
                }

                //Retailer.
                for(int i=0 ; i<numberRetailers ; i++) {
                    if( retailerOrderBox[i].isSelected() ) {
                        itemGraph = new ItemGraph("retailer",i+1,"order");
                        itemList.add(itemGraph);
                    }
                    if( retailerBackorderBox[i].isSelected() ) {
                        itemGraph = new ItemGraph("retailer",i+1,"backorder");
                        itemList.add(itemGraph);
                    }
                    if( retailerInventoryBox[i].isSelected() ) {
                        itemGraph = new ItemGraph("retailer",i+1,"inventory");
                        itemList.add(itemGraph);
                    }
                    if( retailerTotalCostBox[i].isSelected() ) {
                        itemGraph = new ItemGraph("retailer",i+1,"totalcost");
                        itemList.add(itemGraph);
                    }
                    if( retailerInventoryCostBox[i].isSelected() ) {
                        itemGraph = new ItemGraph("retailer",i+1,"inventorycost");
                        itemList.add(itemGraph);
                    }
                    if( retailerDelayCostBox[i].isSelected() ) {
                        itemGraph = new ItemGraph("retailer",i+1,"delaycost");
                        itemList.add(itemGraph);
                    }
                    if( retailerTransitCostBox[i].isSelected() ) {
                        itemGraph = new ItemGraph("retailer",i+1,"transitcost");
                        itemList.add(itemGraph);
                    }
                }

                //Wholesalers.
                for(int i=0 ; i<numberWholesalers ; i++) {
                    if( wholesalerOrderBox[i].isSelected() ) {
                        itemGraph = new ItemGraph("wholesaler",i+1,"order");
                        itemList.add(itemGraph);
                    }
                    if( wholesalerBackorderBox[i].isSelected() ) {
                        itemGraph = new ItemGraph("wholesaler",i+1,"backorder");
                        itemList.add(itemGraph);
                    }
                    if( wholesalerInventoryBox[i].isSelected() ) {
                        itemGraph = new ItemGraph("wholesaler",i+1,"inventory");
                        itemList.add(itemGraph);
                    }
                    if( wholesalerTotalCostBox[i].isSelected() ) {
                        itemGraph = new ItemGraph("wholesaler",i+1,"totalcost");
                        itemList.add(itemGraph);
                    }
                    if( wholesalerInventoryCostBox[i].isSelected() ) {
                        itemGraph = new ItemGraph("wholesaler",i+1,"inventorycost");
                        itemList.add(itemGraph);
                    }
                    if( wholesalerDelayCostBox[i].isSelected() ) {
                        itemGraph = new ItemGraph("wholesaler",i+1,"delaycost");
                        itemList.add(itemGraph);
                    }
                    if( wholesalerTransitCostBox[i].isSelected() ) {
                        itemGraph = new ItemGraph("wholesaler",i+1,"transitcost");
                        itemList.add(itemGraph);
                    }
                }

                //Distributors.
                for(int i=0 ; i<numberDistributors ; i++) {
                    if( distributorOrderBox[i].isSelected() ) {
                        itemGraph = new ItemGraph("distributor",i+1,"order");
                        itemList.add(itemGraph);
                    }
                    if( distributorBackorderBox[i].isSelected() ) {
                        itemGraph = new ItemGraph("distributor",i+1,"backorder");
                        itemList.add(itemGraph);
                    }
                    if( distributorInventoryBox[i].isSelected() ) {
                        itemGraph = new ItemGraph("distributor",i+1,"inventory");
                        itemList.add(itemGraph);
                    }
                    if( distributorTotalCostBox[i].isSelected() ) {
                        itemGraph = new ItemGraph("distributor",i+1,"totalcost");
                        itemList.add(itemGraph);
                    }
                    if( distributorInventoryCostBox[i].isSelected() ) {
                        itemGraph = new ItemGraph("distributor",i+1,"inventorycost");
                        itemList.add(itemGraph);
                    }
                    if( distributorDelayCostBox[i].isSelected() ) {
                        itemGraph = new ItemGraph("distributor",i+1,"delaycost");
                        itemList.add(itemGraph);
                    }
                    if( distributorTransitCostBox[i].isSelected() ) {
                        itemGraph = new ItemGraph("distributor",i+1,"transitcost");
                        itemList.add(itemGraph);
                    }
                }

                //Factories.
                for(int i=0 ; i<numberFactorys ; i++) {
                    if( factoryOrderBox[i].isSelected() ) {
                        itemGraph = new ItemGraph("factory",i+1,"order");
                        itemList.add(itemGraph);
                    }
                    if( factoryBackorderBox[i].isSelected() ) {
                        itemGraph = new ItemGraph("factory",i+1,"backorder");
                        itemList.add(itemGraph);
                    }
                    if( factoryInventoryBox[i].isSelected() ) {
                        itemGraph = new ItemGraph("factory",i+1,"inventory");
                        itemList.add(itemGraph);
                    }
                    if( factoryTotalCostBox[i].isSelected() ) {
                        itemGraph = new ItemGraph("factory",i+1,"totalcost");
                        itemList.add(itemGraph);
                    }
                    if( factoryInventoryCostBox[i].isSelected() ) {
                        itemGraph = new ItemGraph("factory",i+1,"inventorycost");
                        itemList.add(itemGraph);
                    }
                    if( factoryDelayCostBox[i].isSelected() ) {
                        itemGraph = new ItemGraph("factory",i+1,"delaycost");
                        itemList.add(itemGraph);
                    }
                    if( factoryTransitCostBox[i].isSelected() ) {
                        itemGraph = new ItemGraph("factory",i+1,"transitcost");
                        itemList.add(itemGraph);
                    }
                }

                //If the list is empty than the image should not be visible.
                if( itemList.isEmpty() ) {
                    //We close the window that shows the image than the list losts information.
                    imageFrame.dispose();
                    //Showing messaging the empty list to items.
                    JOptionPane.showMessageDialog(null,international.getMeGraphsAndReport_emptyItemList(),International.getMeTitleBoxSound_titleBoxAttention(),JOptionPane.INFORMATION_MESSAGE);
                }
                else {
                    //Mounting the list of items in a new image.
                    imageFrame.mountImage(reportMessage, itemList);
                    //Visualizing of image.
                    imageFrame.setVisible(true);
                }
            }
            else {
                //We warn the user than the information of report are removed.
                showMessageRemovedInformationGraph();
                //In this case we should close this window
                this.onCloseWindow();
            }
        }
        else {
            // This branch also stops the refresh timer, and no message is shown.
            this.onCloseWindow();
        }
    }


    /**
     * Update the information to graphs.
     */
    public void refreshInformationGraph() {
        //Getting data report with the delivery of the reportMessage.
        reportMessage = (ReportMessage)connecter.connectToServer(listMessage);

        // The server is asked on every tick, even with auto refresh unchecked. The box only
        // decides whether the image is mounted again; a deleted or null reply still closes the
        // window. The mount uses itemList exactly as generateGraph last built it.
        if( reportMessage != null ) {
            //If has not been deleted, then the code in the returned reportMessage must not be -2.
            if( reportMessage.getCode() != Message.GAME_REMOVED ) {
                //If the state of checkbox is nothing then we nothing should do.
                if( autoRefreshGraphBox.isSelected() ) {
                    //Mounting the list of items in a new image.
                    imageFrame.mountImage(reportMessage, itemList);
                }
            }
            else {
                //We warn the user than the information of report are removed.
                showMessageRemovedInformationGraph();
                //In this case we should close this window
                this.onCloseWindow();
            }
        }
        else {
            // A null reply closes both windows and stops the timer without showing any message,
            // unlike the deleted case.
            this.onCloseWindow();
        }
    }


    /**
     * Showing a message than this information is removed.
     */
    public void showMessageRemovedInformationGraph() {
        //Showing messaging the deleted list to report.
        JOptionPane.showMessageDialog(null,
        international.getMeGraphsAndReport_removedInformationGraph1()+" "+title+" "+international.getMeGraphsAndReport_removedInformationGraph2(),
		    International.getMeTitleBoxSound_titleBoxAttention(),JOptionPane.INFORMATION_MESSAGE);
    }
}
