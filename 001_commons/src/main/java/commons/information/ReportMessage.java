/*
 * Holds a game report as four lists of per-player report objects, one for each facility tier
 * (retailer, wholesaler, distributor, factory), plus a per-retailer list of customer demand
 * series. A report is filled in one of two ways: each tier is sized with its setNumber method and
 * series are then stored one at a time through setSomeInformationPlayer, or setAllInformation
 * replaces all four tiers at once. Readers pick a series with the same facility string, 1-based
 * index and type string. getAllCostInformation reduces every player's total-cost series to its
 * last value and adds those values into a grand total. Facility and type are matched as exact
 * lowercase strings, the same ones BuildGraph passes in.
 */
package commons.information;

import java.util.ArrayList;

public class ReportMessage extends Message {

    /**
     * These counts serve only as loop bounds in the setNumber methods. setAllInformation replaces
     * the lists without touching them, so getAllCostInformation relies on the list sizes rather
     * than on these fields.
     */
    private int numberRetailers = 0;
    private int numberWholesalers = 0;
    private int numberDistributors = 0;
    private int numberFactorys = 0;
    /**
     * Null until setDemandCustomer is called; the demand getters return or index it directly.
     */
    private ArrayList demandCustomer = null; // ArrayList of ArrayList, one per retailer
    private ArrayList retailers = null; // ArrayList commons.information.ReportPlayerMessage
    private ArrayList wholesalers = null; // ArrayList commons.information.ReportPlayerMessage
    private ArrayList distributors = null; // ArrayList commons.information.ReportPlayerMessage
    private ArrayList factorys = null; // ArrayList commons.information.ReportPlayerMessage


    /**
     * All four tier lists start empty but non-null, so the setNumber methods can clear them;
     * demandCustomer is not created here.
     */
    public ReportMessage() {
	 retailers = new ArrayList();
	 wholesalers = new ArrayList();
	 distributors = new ArrayList();
	 factorys = new ArrayList();
    }

    /**
     * Discards any earlier retailer reports, with the series stored in them, and creates nr fresh
     * empty ones, so slot i holds retailer i+1. An nr of zero or less leaves the list empty.
     */
    public void setNumberRetailers(int nr) {
	 retailers.clear();
	 numberRetailers = nr;
	 ReportPlayerMessage rpm = null;
	 for (int i = 0; i < numberRetailers; i ++) {
	     rpm = new ReportPlayerMessage();
	     retailers.add(rpm);
	 }
    }

    /**
     * Works like setNumberRetailers for the wholesaler tier: earlier entries are dropped and nw
     * empty reports are created.
     */
    public void setNumberWholesalers(int nw) {
	 wholesalers.clear();
	 numberWholesalers = nw;
	 ReportPlayerMessage rpm = null;
	 for (int i = 0; i < numberWholesalers; i ++) {
	     rpm = new ReportPlayerMessage();
	     wholesalers.add(rpm);
	 }
    }

    /**
     * Works like setNumberRetailers for the distributor tier.
     */
    public void setNumberDistributors(int nd) {
	 distributors.clear();
	 numberDistributors = nd;
	 ReportPlayerMessage rpm = null;
	 for (int i = 0; i < numberDistributors; i ++) {
	     rpm = new ReportPlayerMessage();
	     distributors.add(rpm);
	 }
    }

    /**
     * Works like setNumberRetailers for the factory tier.
     */
    public void setNumberFactorys(int nf) {
	 factorys.clear();
	 numberFactorys = nf;
	 ReportPlayerMessage rpm = null;
	 for (int i = 0; i < numberFactorys; i ++) {
	     rpm = new ReportPlayerMessage();
	     factorys.add(rpm);
	 }
    }

    /**
     * Keeps the caller's list itself, so later changes the caller makes show through
     * getAllDemandCustomer and getOneDemandCustomer.
     */
    public void setDemandCustomer(ArrayList list) {
	 demandCustomer = list;
    }

    /**
     * Finds the report at the 1-based index in the named tier and stores the list as the series
     * named by type; for example, "wholesaler" with index 3 reads wholesalers.get(2). An index
     * outside 1 to the tier size throws IndexOutOfBoundsException, and an unknown facility leaves
     * reportPlayer null, so a known type then throws NullPointerException. An unknown type stores
     * nothing.
     */
    public void setSomeInformationPlayer(String facility, int index, String type, ArrayList information) {
	 ReportPlayerMessage reportPlayer = null;
	 if (facility.equals("retailer")) {
	     reportPlayer = (ReportPlayerMessage) retailers.get(index-1);
	 } else if (facility.equals("wholesaler")) {
	     reportPlayer = (ReportPlayerMessage) wholesalers.get(index-1);
	 } else if (facility.equals("distributor")) {
	     reportPlayer = (ReportPlayerMessage) distributors.get(index-1);
	 } else if (facility.equals("factory")) {
	     reportPlayer = (ReportPlayerMessage) factorys.get(index-1);
	 }
	 if (type.equals("order")) {
	     reportPlayer.setOrderList(information);
	 } else if (type.equals("backorder")) {
	     reportPlayer.setBackorderList(information);
	 } else if (type.equals("inventory")) {
	     reportPlayer.setInventoryList(information);
	 } else if (type.equals("totalcost")) {
	     reportPlayer.setTotalCostList(information);
	 } else if (type.equals("inventorycost")) {
	     reportPlayer.setInventoryCostList(information);
	 } else if (type.equals("delaycost")) {
	     reportPlayer.setDelayCostList(information);
	 } else if (type.equals("transitcost")) {
	     reportPlayer.setTransitCostList(information);
	 }
    }

    public void setAllInformation(ArrayList allInformationList) {
	 // [0] -> ArrayList of commons.information.ReportPlayerMessage (retailers)
	 // [1] -> ArrayList of commons.information.ReportPlayerMessage (wholesalers)
	 // [2] -> ArrayList of commons.information.ReportPlayerMessage (distributors)
	 // [3] -> ArrayList of commons.information.ReportPlayerMessage (factorys)
	 retailers = (ArrayList) allInformationList.get(0);
	 // The four lists are taken by reference; elements past index 3 are ignored, and a list with
	 // fewer than four elements throws IndexOutOfBoundsException.
	 wholesalers = (ArrayList) allInformationList.get(1);
	 distributors = (ArrayList) allInformationList.get(2);
	 factorys = (ArrayList) allInformationList.get(3);
    }

    public ArrayList getAllDemandCustomer() {
	 // Returns the stored list itself, or null if setDemandCustomer was never called.
	 return demandCustomer;
    }

    public ArrayList getOneDemandCustomer(int indexRetailer) {
	 // indexRetailer is 1-based, so retailer 1 reads element 0; if no demand list was set, this
	 // throws NullPointerException.
	 return (ArrayList) demandCustomer.get(indexRetailer-1);
    }

    /**
     * Looks up the player the same way as setSomeInformationPlayer, then returns the stored series
     * for type, not a copy. An unknown type returns null, and an unknown facility combined with a
     * known type throws NullPointerException.
     */
    public ArrayList getSomeInformationPlayer(String facility, int index, String type) {
	 ReportPlayerMessage reportPlayer = null;
	 if (facility.equals("retailer")) {
	     reportPlayer = (ReportPlayerMessage) retailers.get(index-1);
	 } else if (facility.equals("wholesaler")) {
	     reportPlayer = (ReportPlayerMessage) wholesalers.get(index-1);
	 } else if (facility.equals("distributor")) {
	     reportPlayer = (ReportPlayerMessage) distributors.get(index-1);
	 } else if (facility.equals("factory")) {
	     reportPlayer = (ReportPlayerMessage) factorys.get(index-1);
	 } 
	 if (type.equals("order")) {
	     return reportPlayer.getOrderList();
	 } else if (type.equals("backorder")) {
	     return reportPlayer.getBackorderList();
	 } else if (type.equals("inventory")) {
	     return reportPlayer.getInventoryList();
	 } else if (type.equals("totalcost")) {
	     return reportPlayer.getTotalCostList();
	 } else if (type.equals("inventorycost")) {
	     return reportPlayer.getInventoryCostList();
	 } else if (type.equals("delaycost")) {
	     return reportPlayer.getDelayCostList();
	 } else if (type.equals("transitcost")) {
	     return reportPlayer.getTransitCostList();
	 } else {
	     return null;
	 }
    }

    // [0] -> total cost of all players, [1..4] -> last total cost of each player per facility
    public ArrayList getAllCostInformation() {
	 ReportPlayerMessage reportPlayer = null;
	 double allTotalCost = 0.0;
	 double[] retailersCost = (double[]) null;
	 double[] wholesalersCost = (double[]) null;
	 double[] distributorsCost = (double[]) null;
	 double[] factorysCost = (double[]) null;
	 ArrayList costList = null;
	 int size = 0;
	 double cost = 0.0;
	 // Tier sizes come from the lists themselves, so the result stays correct after
	 // setAllInformation as well as after the setNumber methods.
	 int nr = retailers.size();
	 int nw = wholesalers.size();
	 int nd = distributors.size();
	 int nf = factorys.size();
	 retailersCost = new double[nr];
	 for (int i = 0; i < nr; i ++) {
	     reportPlayer = (ReportPlayerMessage) retailers.get(i);
	     costList = reportPlayer.getTotalCostList();
	     size = costList.size();
	     // Every player's total-cost series must be non-empty and hold Double elements, and its
	     // last element counts as that player's final cost. For example, a retailer series [3.0,
	     // 7.5, 12.0] puts 12.0 in retailersCost and adds 12.0 to allTotalCost; an empty series
	     // throws IndexOutOfBoundsException.
	     cost = ((Double) costList.get(size-1)).doubleValue();
	     retailersCost[i] = cost;
	     allTotalCost += cost;
	 }
	 wholesalersCost = new double[nw];
	 for (int i = 0; i < nw; i ++) {
	     reportPlayer = (ReportPlayerMessage) wholesalers.get(i);
	     costList = reportPlayer.getTotalCostList();
	     size = costList.size();
	     cost = ((Double) costList.get(size-1)).doubleValue();
	     wholesalersCost[i] = cost;
	     allTotalCost += cost;
	 }	
	 distributorsCost = new double[nd];	
	 for (int i = 0; i < nd; i ++) {
	     reportPlayer = (ReportPlayerMessage) distributors.get(i);
	     costList = reportPlayer.getTotalCostList();
	     size = costList.size();
	     cost = ((Double) costList.get(size-1)).doubleValue();
	     distributorsCost[i] = cost;
	     allTotalCost += cost;
	 }
	 factorysCost = new double[nf];
	 for (int i = 0; i < nf; i ++) {
	     reportPlayer = (ReportPlayerMessage) factorys.get(i);
	     costList = reportPlayer.getTotalCostList();
	     size = costList.size();
	     cost = ((Double) costList.get(size-1)).doubleValue();
	     factorysCost[i] = cost;
	     allTotalCost += cost;
	 }
	 // For example, two retailers ending at 12.0 and 8.0 with no other players give [20.0, {12.0,
	 // 8.0}, {}, {}, {}], where position i in each array belongs to player i+1.
	 ArrayList allCost = new ArrayList();
	 allCost.add(new Double(allTotalCost));
	 allCost.add(retailersCost);
	 allCost.add(wholesalersCost);
	 allCost.add(distributorsCost);
	 allCost.add(factorysCost);
	 return allCost;
    }

}
