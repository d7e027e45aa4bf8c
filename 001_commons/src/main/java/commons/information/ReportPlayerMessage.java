/*
 * Holds one player's week-by-week series for orders, backorders, inventory and four kinds of cost,
 * each kept in a separate list that is stored and returned by reference. Every field starts null
 * and stays null until its setter runs, so readers such as ReportMessage.getAllCostInformation
 * need the series they use to be set first.
 */
package commons.information;

import java.util.ArrayList;

public class ReportPlayerMessage extends Message {

    /**
     * Count series hold Integer elements and cost series hold Double elements. BuildGraph casts
     * along that split, so a list with the other element type fails with ClassCastException when
     * it is charted.
     */
    private ArrayList orderList = null;    // integer
    private ArrayList backorderList = null;    // integer
    private ArrayList inventoryList = null;    // integer
    private ArrayList totalCostList = null;    // Double
    private ArrayList inventoryCostList = null;    // Double
    private ArrayList delayCostList = null;    // Double
    private ArrayList transitCostList = null;    // Double


    public void setOrderList(ArrayList list) {
	 orderList = list;
    }

    public void setBackorderList(ArrayList list) {
	 backorderList = list;
    }

    public void setInventoryList(ArrayList list) {
	 inventoryList = list;
    }

    public void setTotalCostList(ArrayList list) {
	 totalCostList = list;
    }

    public void setInventoryCostList(ArrayList list) {
	 inventoryCostList = list;
    }

    public void setDelayCostList(ArrayList list) {
	 delayCostList = list;
    }
    
    public void setTransitCostList(ArrayList list) {
	 transitCostList = list;
    }

    public ArrayList getOrderList() {
	 return orderList;
    }

    public ArrayList getBackorderList() {
	 return backorderList;
    }

    public ArrayList getInventoryList() {
	 return inventoryList;
    }

    public ArrayList getTotalCostList() {
	 return totalCostList;
    }

    public ArrayList getInventoryCostList() {
	 return inventoryCostList;
    }

    public ArrayList getDelayCostList() {
	 return delayCostList;
    }
    
    public ArrayList getTransitCostList() {
	 return transitCostList;
    }

}
