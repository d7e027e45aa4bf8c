package zalvolix.util.data;

import commons.util.Constant;

import java.util.ArrayList;
import java.util.Iterator;

public class PlayerData {
	
// Server attributes for each player
	private int idGame;  
	private String facility; 
	private int index; 
	private int indexSupplier; 
	private ArrayList indexCustomer; // customers' indexes
	private int numberCustomer; 
	private int numberLeaves; // number of leaves in the network 
							  // used to define the initial inventory and delays
	private String type; 
	private Queque orderSort; // order queue in delivery sequence
	private ArrayList lwbo; 
	private ArrayList lwd; 
	private ArrayList lwsd; 
	private double inventoryCost;
	private double delayCost;
	private double transitCost;
	private ArrayList backOrder; // backorder for each customer
	private int recentOrder;
	private int lastOrder1;
	private int lastOrder2;
	private int inventory;
	private int delay1;
	private int delay2;
	private int delay3;
	private int delay4;
	private int week;
	
	private GraphData graphData = null;

	// instantiate PlayerData
	public PlayerData() {
		this.idGame = 0;
	    this.facility = null;
	    this.index = 0;
	    this.indexSupplier = 0;
	    this.indexCustomer = new ArrayList();
	    // the default value of numberCustomer is 1, but it can be changed
	    // with the method setNumberCustomer
		this.numberCustomer = 1; 
		this.numberLeaves =  0;
	    this.type = null;
	    this.orderSort = new Queque();
	    this.lwbo = new ArrayList();
	    this.lwd = new ArrayList();
	    this.lwsd = new ArrayList();
	    this.inventoryCost = 0;
	    this.delayCost = 0;
		this.transitCost = 0;
		this.backOrder = new ArrayList();
	    this.recentOrder = 0;
	    this.lastOrder1 = 0;
	    this.lastOrder2 = 0;
	    this.inventory = 0;
	    this.delay1 = 0;
	    this.delay2 = 0;
	    this.delay3 = 0;
	    this.delay4 = 0;
	    this.week = 1;
	    this.graphData = new GraphData(numberCustomer);
	}
	
	// sets the attributes of a player
	public void setIdGame(int id) {
		this.idGame = id;
	}

	public void setFacility(String f) {
		this.facility = f;
	}
	
	public void setIndex(int i) {
		this.index = i;
	}

	public void setIndexSupplier(int i) {
		this.indexSupplier = i;
	}
	
	public void setIndexCustomer(ArrayList ic) {
		this.indexCustomer = ic;
	}
	
	/*
	 * this method can be used to modify the number of customers a facility has;
	 * it also resets the per-customer lists
	 */
	
	public void setNumberCustomer(int nc) {
		// Resets the graph backlog lists and refills all per-customer lists to the new size.
		// indexCustomer is left as is and should hold nc IDs, because its positions index those
		// lists.
		this.numberCustomer = nc;		
		this.graphData.setNumberCustomers(this.numberCustomer);
		// each facility type has a different initial demand
		if (facility.equals("retailer")) {
			this.fillLwd(4);
			this.fillLwsd(4);
		}
		else {
			this.fillLwd(0);
			this.fillLwsd(0);
		}
		this.fillLwbo(0);
		this.fillBackOrder(0);
	}

	
	public void setNumberLeaves(int nl) {
		this.numberLeaves = nl;
	}

	public void setType(String t) {
		this.type = t;
	}
	
	public void setOrderSort(Queque os) { 
		this.orderSort = os;
	}

	// sets the lwbo
	public void setLwbo(ArrayList l) { 
		// The list setters store the caller's list itself, so later changes made by either side
		// are shared.
		this.lwbo = l;
	}
	
	// sets the lwd
	public void setLwd(ArrayList l) { 
		this.lwd = l;
	}

	/*
	 * sets the demand of each customer (there will be a different demand for each customer)
	 */
	public void setLwd(int[] l) { 
		// l must have at least numberCustomer entries, and extra entries are ignored.
		this.lwd.clear();
		for(int i=0; i<this.numberCustomer; i++) {
			this.lwd.add(new Integer(l[i]));
		}
	}
	
	// sets the lwsd
	public void setLwsd(ArrayList l) { 
		this.lwsd = l;
	}

	/*
	 * sets a specific customer delivery (value received from a supplier)
	 */
	public void setOneLwsd(int indexCust, int value) {
		// getIndexOfCustomer returns -1 for an ID not in indexCustomer, and set then throws
		// IndexOutOfBoundsException. The other per-customer methods behave the same way.
		int ind = this.getIndexOfCustomer(indexCust);
		this.lwsd.set(ind, new Integer(value));
	}

	// this method sets the weekly lwbo/lwd/lwsd for a specific customer
	public void setWeekDemandInfomration(int index, int bo, int wd, int sd) {
		int ind = this.getIndexOfCustomer(index);
		this.lwbo.set(ind, new Integer(bo));
		this.lwd.set(ind, new Integer(wd));
		this.lwsd.set(ind, new Integer(sd));
	}
	
	public void setInventoryCost(double ic) {
		this.inventoryCost = ic;
	}

	public void setDelayCost(double dc) {
		this.delayCost = dc;
	}

	public void setTransitCost(double tc) {
		this.transitCost = tc;
	}

	// sets the backorder list
	public void setBackOrder(ArrayList bo) {
		this.backOrder = bo;
	}

	// calculates the sum of the values in the backOrder vector
	public int getSumBackOrder() { 
		int sum = 0;
		// backOrder must hold at least numberCustomer entries.
		for (int i=0; i<this.numberCustomer; i++)
			sum += ((Integer) this.backOrder.get(i)).intValue();
		return sum;
	}

	/* sets the value of the array list relative to the backorder for every 
	 * customer using for that the int bo[] received as a parameter
	 */
	public void setBackOrder(int[] bo) { 
		// bo must have at least numberCustomer entries, and extra entries are ignored.
		this.backOrder.clear();
		for(int i=0; i<this.numberCustomer; i++)
			this.backOrder.add(new Integer(bo[i]));
	}

	public void setRecentOrder(int ro){
		this.recentOrder = ro;
	}

	public void setLastOrder1(int lo) {
		this.lastOrder1 = lo;
	}

	public void setLastOrder2(int lo) {
		this.lastOrder2 = lo;
	}
	
	public void setInventory(int i) {
		this.inventory = i;
	}


	public void setDelay1(int d) {
		this.delay1 = d;
	}

	public void setDelay2(int d) {
		this.delay2 = d;
	}

	public void setDelay3(int d) {
		this.delay3 = d;
	}

	public void setDelay4(int d) {
		this.delay4 = d;
	}

	public void setWeek(int w) {
		this.week = w;
	}
	
	// return the attributes of the player
	
	public int getIdGame() {
		return this.idGame;
	}

	public String getFacility() {
		return this.facility;
	}

	public int getIndex() {
		return this.index;
	}

	public int getIndexSupplier() {
		return this.indexSupplier;
	}
	
	public ArrayList getIndexCustomer() {
		return this.indexCustomer;
	}

	public int getNumberCustomer(){
		return this.numberCustomer;
	}

	public int getNumberLeaves(){
		return this.numberLeaves;
	}
	
	public String getType() {
		return this.type;
	}

	public Queque getOrderSort() {
		return this.orderSort;
	}

	public ArrayList getLwbo() {
		return this.lwbo;
	}

	public ArrayList getLwd() {
		return this.lwd;
	}
 
	public ArrayList getLwsd() {
		return this.lwsd;
	}

	public double getInventoryCost() {
		return this.inventoryCost;
	}

	public double getDelayCost() {
		return this.delayCost;
	}

	public double getTransitCost() {
		return this.transitCost;
	}

	public double getTotalCost() {
		// This is an unrounded sum, unlike the total stored in GraphData.
		return (inventoryCost + delayCost + transitCost);
	}

	public ArrayList getBackorder() {
		return this.backOrder;
	}

	public int getOneBackorder(int indexCustomer) {
		int ind = this.getIndexOfCustomer(indexCustomer);
		return ((Integer) this.backOrder.get(ind)).intValue();
	}

	public int getRecentOrder() {
		return this.recentOrder;
	}

	public int getLastOrder1() {
		return this.lastOrder1;
	}

	public int getLastOrder2() {
		return this.lastOrder2;
	}

	public int getInventory() {
		return this.inventory;
	}

	public int getDelay1() {
		return this.delay1;
	}

	public int getDelay2() {
		return this.delay2;
	}

	public int getDelay3() {
		return this.delay3;
	}

	public int getDelay4() {
		return this.delay4;
	}

	public int getWeek() {
		return this.week;
	}
	
	public GraphData getGraphicData(){
		return this.graphData;
	}
	
	public int getSumDelays(){
		return this.delay1+this.delay2+this.delay3+this.delay4;
	}

	/*
	 * as the players keep track of their weekly demands, backorders & deliverances
	 * but these values depend on the customer index, the following method
	 * will give the index of that customer in our array lists
	 */
	
	public int getIndexOfCustomer(int ind) {
		// returns the index of the customer with ID=ind
		return this.indexCustomer.indexOf(new Integer(ind));
	}
	
	// sums the value received as argument to a specific element of lwsd
	
	public void incrementOneLwsd(int indexCust, int value) {
		int ind = this.getIndexOfCustomer(indexCust);
		int aux = ((Integer) this.lwsd.get(ind)).intValue();
		this.lwsd.set(ind, new Integer(aux+value));
	}
	
	/*
	 * decreases the value of backorder for a specific customer (received as parameter)
	 * by the value amount
	 */
	
	public void decreaseOneBackOrder(int indexCust, int amount) {
		int ind = this.getIndexOfCustomer(indexCust);
		int aux = ((Integer) this.backOrder.get(ind)).intValue();
		this.backOrder.set(ind, new Integer(aux-amount));
	}
	
	// calculate the lwbo list, from the values in lwd and lwsd
	public void calculateLwbo() {
		this.lwbo.clear();
		// Backlog per customer is demand minus delivered. For example 8 ordered and 5 delivered
		// gives 3. lwd and lwsd need numberCustomer entries each.
		for(int i=0; i<this.numberCustomer; i++) {
			int order = ((Integer) this.lwd.get(i)).intValue();
			int delivered = ((Integer) this.lwsd.get(i)).intValue();
			this.lwbo.add(new Integer(order - delivered));
		}
	}
	
	/*
	 * fills the lwd list for each customer with the value received
	 * this method, then, allows for different demands for each customer,
	 * but in this version, all the customers have the same demand
	 */
	public void fillLwd(int value) { 
		this.lwd.clear();
		for(int i=0; i<this.numberCustomer; i++) {
			this.lwd.add(new Integer(value));
		}
	}
	
	// fills the lwsd list for each customer with the value received
	public void fillLwsd(int value) { 
		this.lwsd.clear();
		for(int i=0; i<this.numberCustomer; i++) {
			this.lwsd.add(new Integer(value));
		}
	}

	// fills the lwbo list for each customer with the value received
	
	public void fillLwbo(int value) { 
		this.lwbo.clear();
		for(int i=0; i<this.numberCustomer; i++) {
			this.lwbo.add(new Integer(value));
		}
	}

	// fill the backorder vector for each customer with the value received
	
	public void fillBackOrder(int value) { 
		this.backOrder.clear();
		for(int i=0; i<this.numberCustomer; i++) {
			this.backOrder.add(new Integer(value));
		}
	}
	
	// sets the initial inventory and the first "time" delays (at least 4 per leaf)
	
	public void setInitialInventoryAndDelays(int time, int d) {
		// Uses at least 4 per leaf, scaled by numberLeaves, so setNumberLeaves must be called
		// first. For example d=3 with 2 leaves gives 8. A time outside 1..4 sets only the
		// inventory.
		if(d < Constant.INITIAL_MIN_INVENTORY)
			d = Constant.INITIAL_MIN_INVENTORY;
		d = d*this.numberLeaves;
		this.inventory = d;
		if(time == 1){
			this.delay1 = d;
		}
		else if(time == 2){
			this.delay1 = d;
			this.delay2 = d;
		}
		else if(time == 3){
			this.delay1 = d;
			this.delay2 = d;
			this.delay3 = d;
		}
		else if(time == 4){
			this.delay1 = d;
			this.delay2 = d;
			this.delay3 = d;
			this.delay4 = d;
		}
	}
	
	// resets the cost variables to zero
	
	public void setInitialTotalCost(int lote,int loteCustomer, int tdelay) {
		inventoryCost = 0;
		delayCost = 0;
		transitCost = 0;
	}
	
	public void addIndexCustomer(int index) {
		this.indexCustomer.add(new Integer(index));
	}
	
	public void removeIndexCustomer(int index) {
		// Passing an Integer makes this remove by value, whereas remove(int) would remove by
		// position.
		this.indexCustomer.remove(new Integer(index));
		
	}
	
    // add an order to the order list
	
	public void addOrder(Order order){
		orderSort.addOrder(order);
	}
	
	// return the first element of the order list
	
	public Order getNextOrder(){
		return orderSort.getNextOrder();
	}
	
	/*
	 * deliver a number of ordered beers that will depend on the inventory and the package size
	 * will return the remaining inventory, after the delivery
	 */
		
	public int deliverNextOrder(int inventory, int loteSell){
		// Uses this.week as the current week. Returns -1 when the first order is not yet due,
		// otherwise the inventory left. The queue must not be empty.
		return orderSort.deliverNextOrder(inventory,loteSell,this.week);
	}
	
	/*
	 * this method retrieves the orders from the specified customer in the week specified
	 * and calculates the value that can be delivered
	 */
	
	
	public int getCustomerOrderDelivered(int index, int week, int loteSell) {
		// Estimates how much the given customer would receive by the given week, without changing
		// the queue or the inventory. Stock is the inventory plus the shipment in delay1. Queued
		// orders of other customers use it up first, whatever their week. This customer's orders
		// that are not yet due are skipped.
		int customerDelay = 0;
		int atualInventory = this.inventory + this.delay1;
		Order oneOrder = null;
		Iterator iterator = orderSort.getAllOrders().iterator();
		// Stops as soon as stock reaches zero or below, so later orders add nothing.
		while (iterator.hasNext() && atualInventory >0) {
			oneOrder = (Order) iterator.next();
			int ind = oneOrder.getIndexCustomer();
			int weekDeliver = oneOrder.getWeekDeliver();
			int numberOfBeers = oneOrder.getNumberOfBeers();
			// orders from other customers are supposed to be delivered before. if necessary decrement atualInventory
			if (ind != index)
				atualInventory -= numberOfBeers;
			else if (ind == index && week >= weekDeliver) {
				if (numberOfBeers <= atualInventory) {
					customerDelay += numberOfBeers;
					atualInventory -= numberOfBeers;
				}
				else {
					// A partial fill ships whole packages only and then stops. For example stock
					// 10 with loteSell 4 gives 10 - 10 % 4 = 8. Below one package nothing more is
					// shipped. loteSell must be positive.
					if (atualInventory >= loteSell) {
						int aux = atualInventory % loteSell;
						int deliv = atualInventory - aux; 
						atualInventory -= deliv;
						customerDelay += deliv;
					}
					break;
				}
			}
		}
		return customerDelay;
	}

	
	/*
	 * remove all orders from the order list
	 */
	public void removeAllOrder(){
		orderSort.removeAllOrder();	
	}
	
	/*
	 * Two methods to update the data used to make graphs
	 */
	
	public void addGraphInformations(){
		// Passes the backOrder list itself. It must hold at least as many entries as graphData has
		// customers, and setNumberCustomer keeps the two counts equal.
		graphData.addInformations(this.backOrder, this.inventoryCost, this.delayCost, this.transitCost,this.inventory);
	}
	
	public void addGraphInformation(int order){
		graphData.addInformation(order);
	}
	
	public void printInformation() {
		System.out.println("idGame: "+this.idGame);
		System.out.println("facility: "+this.facility);
		System.out.println("index: "+this.index);
		System.out.println("indexSupplier: "+this.indexSupplier);
		System.out.println("indexCustomer: "+this.indexCustomer);
		System.out.println("type: "+this.type);
		System.out.println("lwbo: "+this.lwbo);
		System.out.println("lwd: "+this.lwd);
		System.out.println("lwsd: "+this.lwsd);
		System.out.println("inventoryCost: "+this.inventoryCost);
		System.out.println("delayCost: "+this.delayCost);
		System.out.println("transitCost: "+this.transitCost);
		System.out.println("backOrder: "+this.backOrder);
		System.out.println("recentOrder: "+this.recentOrder);
		System.out.println("lastOrder1: "+this.lastOrder1);
		System.out.println("lastOrder2: "+this.lastOrder2);
		System.out.println("inventory: "+this.inventory);
		System.out.println("delay1: "+this.delay1);
		System.out.println("delay2: "+this.delay2);
		System.out.println("delay3: "+this.delay3);
		System.out.println("delay4: "+this.delay4);
		System.out.println("week: "+this.week);
		orderSort.printInformation();
	}
}
