package zalvolix.frames.panel;

import commons.util.ItemChain;
import commons.util.ItemPlayerChain;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.util.ArrayList;

import javax.swing.JPanel;

/**
 * Draws the chain as four rows: factories, distributors, wholesalers, retailers. Each node is a
 * column of four trucks over an inventory box. Each node gets a horizontal share in proportion to
 * the number of retailers below it, so children line up under their parent.
 */
public class ChainPanel extends JPanel{
    
    //attributes
    private ItemChain itemChain = null;
    private ItemPlayerChain player = null;
    private int week = 0;
    private int totalWeeks = 0;
    
    /**
     * Number of truck slots shown as active. Only slots 1 to delayTime are coloured and labelled,
     * and at most four slots are drawn.
     */
    private int delayTime = 2;
    
    //The number of Rectailer's, Wholesaler's, Distributor's and Factory's.
    private int numberRetailer;
    private int numberWholesaler;
    private int numberDistributor;
    private int numberFactory;

    //Each array list in the arraylist, corresponds to the customers of a Wholesaler.
    private ArrayList customersOfWholesalers = null;
    //Each array list in the arraylist, corresponds to the customers of a Distributor.
    private ArrayList customersOfDistributors = null;
    //Each array list in the arraylist, corresponds to the customers of a Factory.
    private ArrayList customersOfFactorys = null;
    
    
    final int MARGIN_LEFT = 5;
    
    // total space availible to draw the Schema.
    final int TOTAL_SPACE = 790;
    
    final int HEIGHT_TRUCK = 18;
    final int WIDTH_TRUCK = 40;
    
    final int DIAMETER_RIDE = 4;
    final int WINDOW = 9;
    final int SPACE = 1;
    
    final int HEIGHT_INVENTORY = 24;
    final int WIDTH_INVENTORY = 40;
    final int LENGTH_LINE = 6;
    /**
     * Row tops in pixels. Four trucks of HEIGHT_TRUCK + 5 = 23 px each fill 92 px, so each _INV
     * equals its _TRU plus 92 (3 + 92 = 95). The link bus of each lower tier sits LENGTH_LINE
     * above its _TRU, at 125, 253 and 381.
     */
    final int NIVEL_FACTORY_TRU       = 3;
    final int NIVEL_FACTORY_INV       = 95;
    final int NIVEL_DISTRIBUTOR_TRU   = 131;
    final int NIVEL_DISTRIBUTOR_INV   = 223;
    final int NIVEL_WHOLESALER_TRU    = 259;
    final int NIVEL_WHOLESALER_INV    = 351;
    final int NIVEL_RETAILER_TRU      = 387;
    final int NIVEL_RETAILER_INV      = 479;

    final int NIVEL_LEGEND            = 569;
    final int WIDTH_LEGEND            = 40;
    final int HEIGHT_LEGEND           = 40;
    
    
    
    private Color colorFactory      = Color.YELLOW;
    
    private Color colorDistributor  = new Color(75, 75, 255); //azul...
    
    private Color colorWholesaler   = Color.GREEN;
    
    private Color colorRetailer     = Color.RED;
    
    private Color colorRide         = Color.BLACK;
    private Color colorLine         = Color.BLACK;
    private Color colorWindow       = Color.GRAY;
    private Color colorOut          = Color.GRAY;
    
    private Font font12;
    private Font font14;
    
    /**
     * Default Constructor.
     */
    public ChainPanel() {
        setBackground(new Color(255, 255, 255));
        font12 = new Font("Arial", Font.PLAIN, 12);
        font14 = new Font("Arial", Font.PLAIN, 14);
    }
    
    /**
     * Sets the itemChain.
     * @param item	reference to the chain information.
     */
    public void setItemChain(ItemChain item) {
        
        int aux = totalWeeks;
        
        itemChain = item;
        
        // The chain's delay time and week count replace any values set earlier.
        delayTime = itemChain.getDelayTime();
        
        totalWeeks = itemChain.getWeek();
        
        // Week 0 means no week is selected, and painting skips all numbers while it is 0. The week
        // moves to 1 only on the first load that has weeks, so later loads keep the current week.
        if( week == 0 && totalWeeks > 0) {
            week = 1;
        }
        
        draw();
    }
    
    /**
     * Sets the week.
     * @param w week number.
     */
    public void setWeek(int w) {
        // No range check and no repaint. Call draw afterwards.
        week = w;
    }
    
    /**
     * Sets the totalWeeks.
     * @param w number indicating the maximum number of weeks.
     */
    public void setTotalWeeks(int w) {
        totalWeeks = w;
    }
    
    /**
     * Sets the number of Retailer's.
     * @param nr number of retailer's.
     */
    public void setNumberRetailer(int nr) {
        numberRetailer = nr;
    }
    
    /**
     * Sets the number of Wholesaler's.
     * @param nw number of wholesaler's.
     */
    public void setNumberWholesaler(int nw) {
        
        // Replaces the lists with numberWholesaler empty slots. Call this before
        // setCustomerOfWholesaler, because set(i) needs the slot to exist.
        numberWholesaler = nw;
        customersOfWholesalers = null;

        customersOfWholesalers = new ArrayList();

        for(int i = 0; i < numberWholesaler; i++) {
            
            customersOfWholesalers.add(new ArrayList());
            
        }
        
    }
    
    /**
     * Sets the number of Distributor's.
     * @param nd number of Distributor's.
     */
    public void setNumberDistributor(int nd) {
        
        numberDistributor = nd;
        customersOfDistributors = null;
        customersOfDistributors = new ArrayList();

        for(int i = 0; i < numberDistributor; i++) {
            
            customersOfDistributors.add(new ArrayList());
            
        }
        
    }
    
    /**
     * Sets the number of Factory's.
     * @param nf number of factorys.
     */
    public void setNumberFactory(int nf) {
        
        numberFactory = nf;
        customersOfFactorys = null;

        customersOfFactorys = new ArrayList();

        for(int i = 0; i < numberFactory; i++) {
            
            customersOfFactorys.add(new ArrayList());
            
        }
        
    }
    
    /**
     * Sets the CustomerOfWholesaler.
     * @param listCustomer	ArrayList that indicates the retailer's customers
     * of a wholesaler.
     */
    public void setCustomerOfWholesaler(ArrayList listCustomer) {
        
        // Entry i fills the slot of wholesaler i+1. More entries than slots throws
        // IndexOutOfBoundsException. The inner lists are stored by reference.
        int size = listCustomer.size();
        for(int i = 0; i < size; i++) {
            customersOfWholesalers.set(i, (ArrayList) listCustomer.get(i));
        }
        
    }
    
    /**
     * Sets the CustomerOfDistributor.
     * @param listCustomer	ArrayList that indicates the wholesaler's customers
     * of a distributor.
     */
    public void setCustomerOfDistributor(ArrayList listCustomer) {
        
        // Needs setNumberDistributor first, with at least size slots.
        int size = listCustomer.size();
        for(int i = 0; i < size; i++) {
            customersOfDistributors.set(i, (ArrayList) listCustomer.get(i));
        }
        
    }
    
    /**
     * Sets the CustomerOfFactory.
     * @param listCustomer ArrayList that indicates the factory's customers.
     */
    public void setCustomerOfFactory(ArrayList listCustomer) {
        
        // Needs setNumberFactory first, with at least size slots.
        int size = listCustomer.size();
        for(int i = 0; i < size; i++) {
            customersOfFactorys.set(i, (ArrayList) listCustomer.get(i));
            
        }
        
    }
    
    /**
     *
     * Sets the next week.
     */
    public void nextWeek() {
        
        // No bounds check, unlike goToWeek. Callers keep week within 1..totalWeeks.
        week++;
        
        draw();
        
    }
    
    /**
     * Goes to previous Week and draw a schema for it.
     */
    public void previousWeek() {
        
        // No bounds check. Reaching 0 hides every number in the drawing.
        week--;
        
        draw();
        
    }
    
    /** 
     * Goes to the week passed, and draw for it.
     * 
     * @param w week you want to go to i.e 1,6...
     * @return indicate if the value passed is a valid week.
     */
    public boolean goToWeek(int w) {
        
        // Accepts only 1..totalWeeks. On false, the week and the drawing stay unchanged.
        if(w <= 0)
            return false;

        if( w > totalWeeks)
            return false;
        
        week = w;
        
        draw();
        
        return true;
        
    }
    
    /**
     * @return number of actual Week drawed.
     */
    public int getWeek() {
        
        return week;
        
    }
    
    /**
     *
     * @return number of total Week drawed.
     */
    public int getTotalWeeks() {
        
        return totalWeeks;
        
    }
    
    // this is a recursive function that returns the recurrent number of sons of
    // a node.
    /**
     * Calculates the recurrent number of sons.
     * @param from the type.
     * @param index the index.
     * 
     * @return the recurrent number of sons.
     */
    public int getRecNumberOfSons(String from, int index) {
        
        int numRecSons = 0;
        int numSons = 0;
        
        ArrayList list = null;
        
        if(from.equals("factory")) { //check if is a factory.
            
            list = (ArrayList)customersOfFactorys.get(index - 1);
            numSons = list.size();
            
            for(int i = 0; i < numSons; i++) {
                
                numRecSons += getRecNumberOfSons("distributor", ((Integer)list.get(i)).intValue());
                
            }
            
            // if is distributor, call this function and increment the 
            // numberRecursiveSons.
        } else if(from.equals("distributor")) {
            
            list = (ArrayList)customersOfDistributors.get(index - 1);
            numSons = list.size();
            
            for(int i = 0; i < numSons; i++) {
                
                numRecSons += getRecNumberOfSons("wholesaler", ((Integer)list.get(i)).intValue());
                
            }
            
        } else if(from.equals("wholesaler")){//is wholesaler so return numbOfSons.
            
            list = (ArrayList)customersOfWholesalers.get(index - 1);
            numSons = list.size();
            numRecSons = numSons;
            
        }
        
        return numRecSons;
        
    }
    
    /**
     * Calculates the coordinate x.
     * @param incrDistributor - increment of X
     * @param space - amount of space required.
     * 
     * @return the coordinate x to be draw.
     */
    public int calculateCoordX(int incrDistributor, float space) {
        
        // 20 is half of WIDTH_TRUCK. For example, space 197.5 gives middle 98.75, cast to 98,
        // minus 20 gives 78, plus the running increment.
        float middle = space / 2;
        // centre the 40 pixel wide node in its space
        int x = (int)middle - 20;
        
        return x + incrDistributor;
        
    }
    
    /**
     * Draw the network.
     */
    @Override
    public void paintComponent(Graphics g) {
        
        // To draw the Factory.
        int incrFactory = 0;
        int xFactory = 0;
        ArrayList listCustFactory = null;
        int numSonsFactory = 0;
        float recNumSonsFactory = 0;
        float spaceFactory = 0;
        
        // To draw the Distributor.
        int incrDistributor = 0;
        int xDistributor = 0;
        ArrayList listCustDistributor = null;
        int numSonsDistributor = 0;
        float recNumSonsDistributor = 0;
        float spaceDistributor = 0;
        // this is to draw the line that conect all distributor nodes.
        int x1Distributor = 0;
        int x2Distributor = 0;
        
        // To draw the Wholesaler.
        int incrWholesaler = 0;
        int xWholesaler = 0;
        ArrayList listCustWholesaler = null;
        // this is to draw the line that conect all wholesaler nodes.
        int x1Wholesaler = 0;
        int x2Wholesaler = 0;
        
        // To draw the Retailer.
        int incrRetailer = 0;
        int xRetailer = 0;
        // this is to draw the line that conect all retailer nodes.
        int x1Retailer = 0;
        int x2Retailer = 0;
        
        int nivel_truck = 0;
        
        // Clears the panel to the white background before drawing.
        super.paintComponent(g);
        
        g.setFont(font14);
        
        //1st drawing each Factory.
        for(int m = 0; m < numberFactory; m++) {
            
            int indexFactory = m+1;
            
            // Get the number of Recurrent sons of the factory.
            recNumSonsFactory = getRecNumberOfSons("factory", indexFactory);
            //get the space in pixels needed to draw the Factory.
            spaceFactory = TOTAL_SPACE * (recNumSonsFactory / (float)numberRetailer);
            xFactory = calculateCoordX(incrFactory, spaceFactory);
            // The compound assignment casts back to int, so the fraction is dropped each time.
            // After 197.5 the increment is 197.
            incrFactory += spaceFactory;
            
            // itemChain must be set before the first paint that has factories.
            player = itemChain.getItemFactory(indexFactory);
            // draw the truck with all his windows.
            nivel_truck = 3;
            // Slot 4 is drawn at the top and slot 1 sits just above the inventory. With delayTime
            // 2, the top two trucks are grey and the bottom two show getDelay(2, week) and
            // getDelay(1, week).
            for(int t = 4; t > 0; t--) {
                
                if(t <= delayTime) {
                    g.setColor(colorFactory);
                }else {
                    g.setColor(colorOut);
                }
                g.fillRect(xFactory + MARGIN_LEFT, nivel_truck, WIDTH_TRUCK, HEIGHT_TRUCK);
                g.setColor(colorWindow);
                g.fillRect(xFactory + MARGIN_LEFT, nivel_truck, WINDOW, WINDOW);
                g.setColor(colorRide);
                g.drawOval(xFactory + MARGIN_LEFT + 10, nivel_truck + HEIGHT_TRUCK, DIAMETER_RIDE, DIAMETER_RIDE);
                g.drawOval(xFactory + MARGIN_LEFT + 25, nivel_truck + HEIGHT_TRUCK, DIAMETER_RIDE, DIAMETER_RIDE);
                if(t <= delayTime && week > 0) {
                    g.drawString(String.valueOf(player.getDelay(t, (week)))
                    , xFactory + MARGIN_LEFT + 13, nivel_truck + HEIGHT_TRUCK - 4);
                }
                nivel_truck += HEIGHT_TRUCK + 5;
            }
            
            
            // paint his inventory and name.
            g.setColor(colorFactory);
            g.fillRect(xFactory + MARGIN_LEFT, NIVEL_FACTORY_INV, WIDTH_INVENTORY, HEIGHT_INVENTORY);
            g.setColor(colorLine);
            
            
            if(week > 0) {
                g.drawString(String.valueOf(player.getInventory(week)),
                xFactory + MARGIN_LEFT + 13, NIVEL_FACTORY_INV + 16);
            }
            
            g.drawString(String.valueOf(indexFactory),
            xFactory + MARGIN_LEFT - 10, NIVEL_FACTORY_INV + 16);
            
            //paint his line (the Factory's line) who links the Factory's ride with the distributors.
            g.drawLine(xFactory + MARGIN_LEFT + 20, NIVEL_FACTORY_INV + 24,
            xFactory + MARGIN_LEFT + 20, NIVEL_FACTORY_INV + 24 + 6 );
            
            // draw each customer of this Factory.
            listCustFactory = (ArrayList)customersOfFactorys.get(indexFactory - 1);
            numSonsFactory = listCustFactory.size();
            for(int i = 0; i < numSonsFactory; i++) {
                
                int indexDistributor = ((Integer)listCustFactory.get(i)).intValue();
                
                // Get the number of Recurrent sons of distributors.
                recNumSonsDistributor = getRecNumberOfSons("distributor", indexDistributor);
                //get the space in pixels needed to draw the Distributor.
                spaceDistributor = TOTAL_SPACE * (recNumSonsDistributor / numberRetailer);
                xDistributor = calculateCoordX(incrDistributor, spaceDistributor);
                // The increment is not reset per factory, so distributors of successive factories
                // continue left to right along one row. The same applies to wholesalers and
                // retailers.
                incrDistributor += spaceDistributor;
                
                //this is to draw the rider correctly when there is only one son.
                if(numSonsFactory == 1) {
                    // A single child that lands within 5 px of its parent is snapped to the
                    // parent's x. This keeps the vertical link straight despite truncation.
                    if((xFactory - xDistributor) < 6 && (xFactory - xDistributor) > -6) {
                        xDistributor = xFactory;
                    }
                }
                
                // this is to draw the connection line of all Distributor.
                // the first distributor.
                if(i == 0) {
                    
                    // The centres of the first and last child bound the bus line drawn after the
                    // loop.
                    x1Distributor = xDistributor + MARGIN_LEFT + 20;
                    
                }
                
                // last distributor.
                if( i == (numSonsFactory - 1) ) {
                    
                    x2Distributor = xDistributor + MARGIN_LEFT + 20;
                    
                }
                
                player = itemChain.getItemDistributor(indexDistributor);
                
                // draw the truck with all his windows.
                nivel_truck = 131;
                for(int t = 4; t > 0; t--) {
                    
                    if(t <= delayTime) {
                        g.setColor(colorDistributor);
                    }else {
                        g.setColor(colorOut);
                    }
                    g.fillRect(xDistributor + MARGIN_LEFT, nivel_truck, WIDTH_TRUCK, HEIGHT_TRUCK);
                    g.setColor(colorWindow);
                    g.fillRect(xDistributor + MARGIN_LEFT, nivel_truck, WINDOW, WINDOW);
                    g.setColor(colorRide);
                    g.drawOval(xDistributor + MARGIN_LEFT + 10, nivel_truck + HEIGHT_TRUCK, DIAMETER_RIDE, DIAMETER_RIDE);
                    g.drawOval(xDistributor + MARGIN_LEFT + 25, nivel_truck + HEIGHT_TRUCK, DIAMETER_RIDE, DIAMETER_RIDE);
                    if(t <= delayTime && week > 0) {
                        g.drawString(String.valueOf(player.getDelay(t, (week)))
                        , xDistributor + MARGIN_LEFT + 13, nivel_truck + HEIGHT_TRUCK - 4);
                    }
                    nivel_truck += HEIGHT_TRUCK + 5;
                }
                
                // paint his inventory and name.
                g.setColor(colorDistributor);
                g.fillRect(xDistributor + MARGIN_LEFT, NIVEL_DISTRIBUTOR_INV, WIDTH_INVENTORY, HEIGHT_INVENTORY);
                g.setColor(colorLine);
                
                if(week > 0) {
                    g.drawString(String.valueOf(player.getInventory(week)),
                    xDistributor + MARGIN_LEFT + 13, NIVEL_DISTRIBUTOR_INV + 16);
                }
                
                g.drawString(String.valueOf(indexDistributor),
                xDistributor + MARGIN_LEFT - 10, NIVEL_DISTRIBUTOR_INV + 16);
                
                //paint his rider.
                g.drawLine(xDistributor + MARGIN_LEFT + 20, NIVEL_DISTRIBUTOR_TRU,
                xDistributor + MARGIN_LEFT + 20, 125 );
                //paint his line (the Distributor's line).
                g.drawLine(xDistributor + MARGIN_LEFT + 20, NIVEL_DISTRIBUTOR_INV + HEIGHT_INVENTORY,
                xDistributor + MARGIN_LEFT + 20, NIVEL_DISTRIBUTOR_INV + HEIGHT_INVENTORY + LENGTH_LINE );
                
                //------------------------------------------------------------
                // Wholesaler.
                
                //Number of sons of distributor.
                listCustDistributor = (ArrayList)customersOfDistributors.get(indexDistributor - 1);
                numSonsDistributor = listCustDistributor.size();
                
                for(int j = 0; j < numSonsDistributor; j++) {
                    
                    int indexWholesaler = ((Integer)listCustDistributor.get(j)).intValue();
                    
                    // Get the number of Recurrent sons of Wholesaler.
                    float recNumSonsWholesaler = getRecNumberOfSons("wholesaler", indexWholesaler);
                    //get the space in pixels needed to draw the Wholesaler.
                    float spaceWholesaler = spaceDistributor * (recNumSonsWholesaler / recNumSonsDistributor);
                    xWholesaler = calculateCoordX(incrWholesaler, spaceWholesaler);
                    incrWholesaler += spaceWholesaler;
                    
                    //this is to draw the rider correctly when there is only one son.
                    if(numSonsDistributor == 1) {
                        
                        if((xDistributor - xWholesaler) < 6 && (xDistributor - xWholesaler) > -6) {
                        
                            xWholesaler = xDistributor;
                            
                        }
                        
                    }
                    
                    // this is to draw the connection line of all Wholesaler.
                    // the first Wholesaler.
                    if(j == 0) {
                        
                        x1Wholesaler = xWholesaler + MARGIN_LEFT + 20;
                        
                    }
                    
                    // last Wholesaler.
                    if( j == (numSonsDistributor - 1) ) {
                        
                        x2Wholesaler = xWholesaler + MARGIN_LEFT + 20;
                        
                    }
                    
                    player = itemChain.getItemWholesaler(indexWholesaler);
                    
                    nivel_truck = 259;
                    // draw the truck with all his windows.
                    for(int t = 4; t > 0; t--) {
                        
                        if(t <= delayTime) {
                            g.setColor(colorWholesaler);
                        }else {
                            g.setColor(colorOut);
                        }
                        g.fillRect(xWholesaler + MARGIN_LEFT, nivel_truck, WIDTH_TRUCK, HEIGHT_TRUCK);
                        g.setColor(colorWindow);
                        g.fillRect(xWholesaler + MARGIN_LEFT, nivel_truck, WINDOW, WINDOW);
                        g.setColor(colorRide);
                        g.drawOval(xWholesaler + MARGIN_LEFT + 10, nivel_truck + HEIGHT_TRUCK, DIAMETER_RIDE, DIAMETER_RIDE);
                        g.drawOval(xWholesaler + MARGIN_LEFT + 25, nivel_truck + HEIGHT_TRUCK, DIAMETER_RIDE, DIAMETER_RIDE);
                        if(t <= delayTime && week > 0) {
                            
                            g.drawString(String.valueOf(player.getDelay(t, (week)))
                            , xWholesaler + MARGIN_LEFT + 13, nivel_truck + HEIGHT_TRUCK - 4);
                            
                        }
                        nivel_truck += HEIGHT_TRUCK + 5;
                    }
                    
                    //draw the wholesaler bodywork.
                    g.setColor(colorWholesaler);
                    // 351 is NIVEL_WHOLESALER_INV and 367 is that plus 16, the text baseline.
                    g.fillRect(xWholesaler + MARGIN_LEFT, 351, WIDTH_INVENTORY, HEIGHT_INVENTORY);
                    g.setColor(colorLine);
                    if(week > 0) {
                        g.drawString(String.valueOf(player.getInventory(week)),xWholesaler + MARGIN_LEFT +13, 367);
                    }
                    g.drawString(String.valueOf(indexWholesaler), xWholesaler + MARGIN_LEFT - 10, 367);
                    
                    //draw the Wholesaler's rider.
                    g.drawLine(xWholesaler + MARGIN_LEFT + 20, NIVEL_WHOLESALER_TRU,
                    xWholesaler + MARGIN_LEFT + 20, 253);
                    
                    //draw his line (the Wholesaler's line) who links the wholesaler's ride with the retailer rides.
                    g.drawLine(xWholesaler + MARGIN_LEFT + 20, 375,
                    xWholesaler + MARGIN_LEFT + 20, 381 );
                    
                    //draw each customer of this Wholesaler.
                    listCustWholesaler = (ArrayList)customersOfWholesalers.get(indexWholesaler-1);
                    
                    int numberSons = listCustWholesaler.size();
                    
                    for(int k = 0; k < numberSons; k++) {
                        
                        int indexRetailer = ((Integer)listCustWholesaler.get(k)).intValue();
                        
                        //get the space in pixels needed to draw the Retailer.
                        float spaceRetailer = spaceWholesaler * ((float)1.00 / recNumSonsWholesaler);
                        xRetailer = calculateCoordX(incrRetailer, spaceRetailer);
                        incrRetailer += spaceRetailer;
                        
                        //this is to draw the rider correctly when there is only one son.
                        if(numberSons == 1) {
                            
                            // The snap tolerance here is 6 px, one more than for the upper tiers.
                            if((xWholesaler - xRetailer) < 7 && (xWholesaler - xRetailer) > -7) {
                            
                                xRetailer = xWholesaler;
                                
                            }
                            
                        }
                        
                        // this is to draw the connection line of all Retailer.
                        // the first Retailer.
                        if(k == 0) {
                            
                            x1Retailer = xRetailer + MARGIN_LEFT + 20;
                            
                        }
                        
                        // last Retailer.
                        if( k == (numberSons - 1) ) {
                            
                            x2Retailer = xRetailer + MARGIN_LEFT + 20;
                            
                        }
                        
                        player = itemChain.getItemRetailer(indexRetailer);

                        nivel_truck = 387;
                        
                        // draw the truck with all his windows.
                        for(int t = 4; t > 0; t--) {
                        
                            if(t <= delayTime) {
                                g.setColor(colorRetailer);
                            }else {
                                g.setColor(colorOut);
                            }
                            g.fillRect(xRetailer + MARGIN_LEFT, nivel_truck, WIDTH_TRUCK, HEIGHT_TRUCK);
                            g.setColor(colorWindow);
                            g.fillRect(xRetailer + MARGIN_LEFT, nivel_truck, WINDOW, WINDOW);
                            g.setColor(colorRide);
                            g.drawOval(xRetailer + MARGIN_LEFT + 10, nivel_truck + HEIGHT_TRUCK, DIAMETER_RIDE, DIAMETER_RIDE);
                            g.drawOval(xRetailer + MARGIN_LEFT + 25, nivel_truck + HEIGHT_TRUCK, DIAMETER_RIDE, DIAMETER_RIDE);
                            if(t <= delayTime && week > 0) {
                                g.drawString(String.valueOf(player.getDelay(t, (week)))
                                , xRetailer + MARGIN_LEFT + 13, nivel_truck + HEIGHT_TRUCK - 4);
                            }
                            
                            nivel_truck += HEIGHT_TRUCK + 5;
                        }
                        
                        // draw the retailer's bodywork.
                        g.setColor(colorRetailer);
                        g.fillRect(xRetailer + MARGIN_LEFT, 479, WIDTH_INVENTORY, HEIGHT_INVENTORY);
                        g.setColor(colorLine);
                        
                        if(week > 0) {
                            g.drawString(String.valueOf(player.getInventory(week)),xRetailer + MARGIN_LEFT +13, 495);
                        }
                        
                        g.drawString(String.valueOf(indexRetailer), xRetailer + MARGIN_LEFT - 10, 495);
                        
                        
                        //draw the Retailer's rider.
                        g.drawLine(xRetailer + MARGIN_LEFT + 20, NIVEL_RETAILER_TRU,
                        xRetailer + MARGIN_LEFT + 20, 381);
                        
                        
                    } //end draw Retailer
                    
                    
                    //connect all the Retailer's rides.
                    g.drawLine(x1Retailer, 381, x2Retailer, 381);
                    
                }
                
                // connect all the wholsaler's riders.
                g.drawLine(x1Wholesaler, 253, x2Wholesaler, 253);
                
            }
            // connect all the distributor's riders.
            g.drawLine(x1Distributor, 125, x2Distributor, 125);
            
        } //end draw factory
        
        
    } //end paintcomponent
    
    /**
     * Draws the network.
     * Call this to draw or to refresh when
     * the data was changed.
     */
    public void draw() {
        
        // Only schedules a repaint. paintComponent runs later on the event dispatch thread.
        repaint();
        
    }
    
}
