package zalvolix.util.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Weekly history of one player for charts. Each add call appends one week. backorderList holds one
 * inner list per customer, in the same positions as the backorder list passed to addInformations.
 */
public class GraphData implements Serializable {

	// número de  clientes
	int numberCustomers = 0;
	
	// lista de backorder
	private ArrayList backorderList;
	
	// lista de orders
	private ArrayList orderList;
	
	// lista de custo total
	private ArrayList totalCostList;
	
	// lista de custo de inventario
	private ArrayList inventoryCostList;
	
	// lista de custo de atraso
	private ArrayList delayCostList;
	
	// lista de custo de transporte
	private ArrayList transitCostList;
	
	// lista de estoque
	private ArrayList inventoryList;
	
	
	public GraphData (int numCustomers) {
		this.numberCustomers = numCustomers;
		
		// lista de backOrder
		backorderList = new ArrayList();
		ArrayList tempList = null;
		for(int i=0; i<this.numberCustomers; i++){
			tempList = new ArrayList();
			backorderList.add(tempList);
		}
		
		// lista de total order
		orderList = new ArrayList();
		
		// lista de total de custo
		totalCostList = new ArrayList();
		
		// lista de custo de inventario
		inventoryCostList = new ArrayList();
		
		// lista de custo de atraso
		delayCostList = new ArrayList();
		
		// lista de custo de transporte
		transitCostList = new ArrayList();
		
		// lista de estoque
		inventoryList = new ArrayList();
	}
	
	public void setNumberCustomers (int nc) {
		this.numberCustomers = nc;
		// Clearing drops all recorded backorder history. The cost, inventory and order lists keep
		// their weeks, so they can end up longer than the inner backorder lists.
		backorderList.clear();
		ArrayList tempList = null;
		for (int i=0; i<this.numberCustomers; i++) {
			tempList = new ArrayList();
			backorderList.add(tempList);
		}
	}
	
	public void addInformations (ArrayList back, double inventoryCost,double delayCost, double transitCost, int inventory) {
		ArrayList tempList = null;
		// back needs at least numberCustomers Integer entries in customer order; a shorter list
		// throws IndexOutOfBoundsException.
		for(int i=0; i<this.numberCustomers; i++){
			tempList = (ArrayList) backorderList.get(i);
			tempList.add((Integer)back.get(i));
		}
		// Only the total is rounded to one decimal. The three parts are stored as given, so their
		// sum may differ slightly from the stored total.
		totalCostList.add(new Double(correctPrecision(inventoryCost + delayCost + transitCost)));
		inventoryCostList.add(new Double(inventoryCost));
		delayCostList.add(new Double(delayCost));
		transitCostList.add(new Double(transitCost));
		inventoryList.add(new Integer(inventory));
	}
	
	
	public void addInformation (int order) {
		orderList.add(new Integer(order));
	}
	
	public ArrayList getBackorderList () {
		return backorderList;
	}
	
	public ArrayList getOneBackorderList (int ind) {
		return (ArrayList)backorderList.get(ind);
	}
	
	public ArrayList getSumBackorderList () {
		ArrayList returnList = new ArrayList();
		// The result never exceeds 202 weeks and stops at the shortest customer list, so each
		// entry sums every customer. Example: [2,3,5] and [1,4] give [3,7].
		int weeksPlayed = 202; 	// número de semanas completas que ele jogou
		ArrayList [] tempList = new ArrayList[numberCustomers];
		for (int i=0; i<numberCustomers; i++) {
			tempList[i] = (ArrayList)backorderList.get(i);
			int aux = tempList[i].size();
			if (aux < weeksPlayed) weeksPlayed = aux;
		}
		int sum = 0;
		for (int j=0; j<weeksPlayed; j++) {
			sum = 0;
			for (int k=0; k<numberCustomers; k++) {			
				sum = sum + ((Integer)tempList[k].get(j)).intValue();
			}
			returnList.add(new Integer(sum));
		}
		return returnList;
	}
	
	public ArrayList getOrderList () {
		return orderList;
	}
	
	public ArrayList getTotalCostList () {
		return totalCostList;
	}
	
	public ArrayList getInventoryCostList () {
		return inventoryCostList;
	}

	public ArrayList getDelayCostList () {
		return delayCostList;
	}
	
	public ArrayList getTransitCostList () {
		return transitCostList;
	}
	
	public ArrayList getInventoryList () {
		return inventoryList;
	}
	
	/**
	 * Consumers read by position: orders, nested backorders, inventory, total cost, inventory
	 * cost, delay cost, transit cost. The entries are the live fields, not copies.
	 */
	public ArrayList getAllList () {
		ArrayList returnList = new ArrayList();
		returnList.add(orderList);
		returnList.add(backorderList);
		returnList.add(inventoryList);
		returnList.add(totalCostList);
		returnList.add(inventoryCostList);
		returnList.add(delayCostList);
		returnList.add(transitCostList);
		return returnList;
	}
	
	
	// corrige a precisão para 1 número após a virgula
	private double correctPrecision(double value) {
		// Rounds half up on the second decimal digit only: 12.34 gives 12.3, 12.35 gives 12.4, and
		// 12.349 gives 12.3.
		String str = String.valueOf(value);
		// a value that Java prints with an exponent is read in plain digits
		if (str.indexOf('E') != -1) str = java.math.BigDecimal.valueOf(value).toPlainString();
		int index = str.indexOf(".");
		double result;
		
		// Only a whole number written in plain digits, NaN and Infinity have no point; they take
		// the else branch and come back unchanged.
		if (index != -1) {
			String intStr = str.substring(0, index);
			String decString = str.substring(index+1);
			int ch_1 = Integer.parseInt(decString.substring(0, 1));
			
			if (decString.length() > 1) {
				int ch_2 = Integer.parseInt(decString.substring(1, 2));
				
				if (ch_1 != 9) {
					if (ch_2 > 4) ch_1++;
				}
				else {
					// A 9 that rounds up carries into the integer part: 12.96 becomes 13.0.
					if (ch_2 > 4) {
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
		else {
			result = value;
		}
		return result;
	}

}
