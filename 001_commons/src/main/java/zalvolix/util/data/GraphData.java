package zalvolix.util.data;

import java.util.ArrayList;

/**
 * Getters return the stored lists themselves, not copies, so changes made by callers alter the
 * recorded graph data.
 */
public class GraphData {	
	
// Arrays that will allow for graph construction with the player's data
	
	private ArrayList orderList; 
	private ArrayList backorderList; 
	int numberCustomers = 0;
	// for more customers, this list should contain ArrayList objects
	// where each object is the backorder list
	// for a different customer
	private ArrayList inventoryList;  
	private ArrayList totalCostList; 
	private ArrayList inventoryCostList; 
	private ArrayList delayCostList; 
	private ArrayList transitCostList;
	

	public GraphData(int numCustomers) {
		this.numberCustomers = numCustomers;
		// instantiate the lists
		this.backorderList = new ArrayList();
		ArrayList tempList = null;
		// the backorder list is a list whose elements are ArrayList objects - one for each customer
		for (int i=0; i<this.numberCustomers; i++) {
			tempList = new ArrayList();
			this.backorderList.add(tempList);
		}
		this.orderList = new ArrayList();
		this.totalCostList = new ArrayList();
		this.inventoryCostList = new ArrayList();
		this.delayCostList = new ArrayList();
		this.transitCostList = new ArrayList();
		this.inventoryList = new ArrayList();
	}
	
	public void setNumberCustomers (int nc) {
		this.numberCustomers = nc;
		// instantiate the lists
		this.backorderList.clear();
		ArrayList tempList = null;
		// the backorder list is a list whose elements are ArrayList objects - one for each customer
		for (int i=0; i<this.numberCustomers; i++) {
			tempList = new ArrayList();
			this.backorderList.add(tempList);
		}
	}

	// add the week's information to the lists
	
	public void addInformations(ArrayList back, double inventoryCost, double delayCost, double transitCost, int inventory) {
		ArrayList tempList = null;
		// add information for each customer in each element of the backorderList
		for (int i=0; i<this.numberCustomers; i++) {
			// back must hold at least numberCustomers Integer values, in the same customer order
			// as backorderList. Extra values are ignored.
			tempList = (ArrayList) backorderList.get(i);
			tempList.add((Integer) back.get(i));
		}
		// Only the total is rounded to one decimal. The three component costs are stored as
		// received.
		totalCostList.add(new Double(correctPrecision (inventoryCost + delayCost + transitCost)));
		inventoryCostList.add(new Double(inventoryCost));
		delayCostList.add(new Double(delayCost));
		transitCostList.add(new Double(transitCost));
		inventoryList.add(new Integer(inventory));
	}
	
	//Add information for the order list 
	
	public void addInformation(int order) {
		orderList.add(new Integer(order));
	}
	
	// return all the backlog lists, receiving the ArrayList defined for each customer
	
	public ArrayList getBackorderList() {
		return backorderList;
	}

	/*
	 * Return the backlog list for a specific customer
	 */
	public ArrayList getOneBackorderList(int ind) {
		return (ArrayList) backorderList.get(ind);
	}
	
	/*
	 * in the case of more than one customer, to see the total backlog,
	 * we should sum the backlog values for each customer
	 * The total backlog will be contained in the returnList
	 */
	public ArrayList getSumBackorderList() {
		ArrayList returnList = new ArrayList();
		// The result is capped at 202 weeks. Its length is the shortest customer list, so weeks
		// that only some customers have are left out.
		int weeksPlayed = 202;
		ArrayList[] tempList = new ArrayList[numberCustomers];
		// this loop finds out the minimum number of weeks played by the customers
		for(int i=0; i<numberCustomers; i++) {
			tempList[i] = (ArrayList) backorderList.get(i);
			int aux = tempList[i].size();
			if(aux < weeksPlayed)
				weeksPlayed = aux;
		}
		// Each entry is the sum over customers for one week. For example [2,0] and [1,3] give
		// [3,3].
		int sum = 0;
		// calculate the sum of backorders for all customers (week by week)
		for(int j=0; j<weeksPlayed; j++) {
			sum = 0;
			for(int k=0; k<numberCustomers; k++) {
				sum = sum + ((Integer) tempList[k].get(j)).intValue();
			}
			returnList.add(new Integer(sum));
		}
		return returnList;
	}

	
	// return the order list

	public ArrayList getOrderList() {
			return orderList;
	}
	
	// return the total cost list
	
	public ArrayList getTotalCostList() {
		return totalCostList;
	}
	
	// return the inventory cost list
	
	public ArrayList getInventoryCostList() {
		return inventoryCostList;
	}
	
	// return the delay cost list

	public ArrayList getDelayCostList() {
		return delayCostList;
	}
	
	// return the transit cost list

	public ArrayList getTransitCostList() {
		return transitCostList;
	}
	
	// return the inventory list

	public ArrayList getInventoryList() {
		return inventoryList;
	}
	
	
	public ArrayList getAllList(){
		
		ArrayList returnList = new ArrayList();
		
		// Callers read these by position: orders, backorders (one list per customer), inventory,
		// total cost, inventory cost, delay cost, transit cost.
		returnList.add(orderList);
		returnList.add(backorderList);
		returnList.add(inventoryList);
		returnList.add(totalCostList);
		returnList.add(inventoryCostList);
		returnList.add(delayCostList);
		returnList.add(transitCostList);
		
		return returnList;
	}
	
	
	// rounds a value to one decimal place
	
	private double correctPrecision(double value){ 
	
		 // Rounds half up on the second decimal digit only, and later digits are ignored. For
		 // example 12.34 gives 12.3, 12.35 gives 12.4, and 12.349 gives 12.3.
		 String str  = String.valueOf(value);
		 // a value that Java prints with an exponent is read in plain digits
		 if(str.indexOf('E') != -1) str = java.math.BigDecimal.valueOf(value).toPlainString();
	
	     int index = str.indexOf(".");
	     double result;
		 
	     if(index != -1){
		     	String intStr = str.substring(0,index);
		     	String decString = str.substring(index+1);
		     	int ch_1 = Integer.parseInt(decString.substring(0,1));
		
		     	if(decString.length() > 1){
			     	int ch_2 = Integer.parseInt(decString.substring(1,2));
			     	
			     	if(ch_1 != 9){
			     		if(ch_2 > 4){
			     			ch_1 += 1;
			     		}
			     	}
			     	else{
			     		// A 9 that rounds up becomes 0 and the integer part is incremented, so
			     		// 4.95 yields 5.0 rather than 4.10.
			     		if(ch_2 > 4){
			     			ch_1 = 0;
			     			int integer = (int)value; 
			     			integer++;
			     			intStr = String.valueOf(integer);
			     		}
		    	 	 }
			     }
		    
		    String resultStr = intStr+"."+ch_1;	
		    result = Double.parseDouble(resultStr);
		}
	     else{
		    result = value;
		}
	    
		return result;
	}
}
