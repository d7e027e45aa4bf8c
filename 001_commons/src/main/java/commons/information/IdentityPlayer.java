/*
 * Holds one player's game data: ids, week counters, delay and order times, a count for each role,
 * a lot size for each role, and supplier and customer index links. It is serializable so it can
 * travel inside an IdentityMessage. Two pieces of state are derived. numberPlayers is kept equal
 * to the sum of the four role counts by their setters. loteSell, loteBuy and the label ptFacility
 * are picked by setFacility from the lot sizes present at that moment. Lot sizes must therefore be
 * set before setFacility, and copy() returns a new object that shares indexCustomer with this one.
 */
package commons.information;

import java.io.Serializable;
import java.util.ArrayList;

public class IdentityPlayer  implements Serializable {

    /**
     * numberPlayers has no setter of its own. Only the four setNumber* methods and copy() change
     * it.
     */
    private int idGame,totalWeeks,realWeeks,atualWeek,timeDelay,timeOrder,numberRetailers,
		numberWholesalers,numberDistributors,numberFactorys,numberPlayers,
		loteRetailer, loteWholesaler,loteDistributor,loteFactory,
		productionFactory,loteSell,loteBuy,index,indexSupplier,numberLeaves;

    private ArrayList indexCustomer,leavesCustomerList;

    private String facility,ptFacility;

    /**
     * Lot sizes and productionFactory start at 1, so loteSell and loteBuy are 1 even before
     * setFacility runs. numberPlayers starts at 0, which equals the sum of the four zero role
     * counts; the setNumber* methods depend on that.
     */
    public IdentityPlayer()
    {
       super();
	
	idGame            =-1;
	totalWeeks        = 0;
    realWeeks		  = 0;
	atualWeek         = 0;
	timeDelay         = -1;
	timeOrder 		  = -1;
	numberRetailers   = 0;
	numberWholesalers = 0;
	numberDistributors= 0;
	numberFactorys    = 0;
	numberPlayers     = 0;		
	loteRetailer      = 1;
	loteWholesaler    = 1;
	loteDistributor   = 1;
	loteFactory       = 1;
	productionFactory = 1;
	loteSell          = 1;
	loteBuy           = 1;
	index 			  = 1;
	indexSupplier	  = 1;
	indexCustomer	  = new ArrayList();
	numberLeaves	  = 0;
	leavesCustomerList = new ArrayList();
	facility           = null;
	ptFacility		   = null;	
    }

    /**
     * Fields are written straight onto the new instance, bypassing the setters, so numberPlayers
     * is copied as is rather than rebuilt. indexCustomer is the same list object in both, so a
     * change made through either one shows in the other.
     */
    public IdentityPlayer copy()
    {
        IdentityPlayer id = new IdentityPlayer();

        id.idGame            = idGame;
        id.totalWeeks        = totalWeeks;
    	id.realWeeks		 = realWeeks;
        id.atualWeek         = atualWeek;
        id.timeDelay         = timeDelay;
        id.timeOrder 		 = timeOrder;
        id.numberRetailers   = numberRetailers;
        id.numberWholesalers = numberWholesalers;
        id.numberDistributors= numberDistributors;
        id.numberFactorys    = numberFactorys;	
        id.numberPlayers     = numberPlayers;
        id.loteRetailer      = loteRetailer;
        id.loteWholesaler    = loteWholesaler;
	    id.loteDistributor   = loteDistributor;
	    id.loteFactory       = loteFactory;
	    id.productionFactory = productionFactory;
        id.loteSell          = loteSell;
        id.loteBuy           = loteBuy;
        id.indexSupplier     = indexSupplier;
        id.indexCustomer     = indexCustomer;
        id.facility          = facility;
        id.ptFacility		 = ptFacility;

        return id;


    }

    public void setIdGame(int id) {
	   idGame = id;
    }

    public void setTotalWeeks(int tw) {
	   totalWeeks = tw;
    }

	public void setRealWeeks(int rw) {
	   realWeeks = rw;
    }

    public void setAtualWeek(int aw) {
	   atualWeek = aw;
    }

    public void setTimeDelay(int td) {
	   timeDelay = td;
    }

    public void setTimeOrder(int to) {
	   timeOrder = to;
    }

    /**
     * Keeps numberPlayers equal to the sum of the four role counts by taking out the old count
     * before adding the new one. Example: 2 retailers and 1 wholesaler give numberPlayers 3.
     * setNumberRetailers(4) computes 3 - 2 = 1, then 1 + 4 = 5. Setting the same value again
     * leaves the total unchanged.
     */
    public void setNumberRetailers(int nr) {
	   numberPlayers    -= numberRetailers;
	   numberRetailers   = nr;
	   numberPlayers    += numberRetailers;
    }

    public void setNumberWholesalers(int nw) {
	   numberPlayers    -= numberWholesalers;
    	   numberWholesalers = nw;
    	   numberPlayers    += numberWholesalers;
    }

    public void setNumberDistributors(int nd) {
	   numberPlayers    -= numberDistributors;
    	   numberDistributors= nd;
    	   numberPlayers    += numberDistributors;
    }

    public void setNumberFactorys(int nf) {
	   numberPlayers -= numberFactorys;
	   numberFactorys = nf;
	   numberPlayers += numberFactorys;
    }

    /**
     * Changing a lot size does not update loteSell or loteBuy. Call setFacility again afterwards
     * for the new size to apply.
     */
    public void setLoteRetailer(int lr) {
    	   loteRetailer= lr;
    }

    public void setLoteWholesaler(int lw) {
    	   loteWholesaler= lw;
    }

    public void setLoteDistributor(int ld) {
    	   loteDistributor= ld;
    }

    public void setLoteFactory(int lf) {
    	   loteFactory= lf;
    }

    public void setProductionFactory(int pf) {
    	   productionFactory= pf;
    }

    public void setLoteSell(int ls) {
    	   loteSell= ls;
    }

    public void setLoteBuy(int lb) {
    	   loteBuy= lb;
    }

    public void setIndex(int i) {
    	   index= i;
    }

    public void setIndexSupplier(int is) {
    	   indexSupplier= is;
    }

    public void setNumberLeaves(int nl) {
    	   numberLeaves= nl;
    }

    public void setLeavesCustomerList(ArrayList ll) {
    	   leavesCustomerList= ll;
    }

    public void setIndexCustomer(ArrayList ic) {
    	   indexCustomer= ic;
    }

    /**
     * Picks the label and the sell and buy lots from the role name. Each role sells in its own lot
     * and buys in the lot of the next role up; the factory buys in productionFactory. Example:
     * with loteWholesaler 5 and loteDistributor 10, setFacility("wholesaler") gives loteSell 5 and
     * loteBuy 10. Matching is exact and case-sensitive. An unknown name stores facility but leaves
     * ptFacility, loteSell and loteBuy unchanged. A null name throws NullPointerException at the
     * first equals.
     */
    public void setFacility(String f){
		  facility=f;
		
		if(facility.equals("retailer")){
			ptFacility="Varejista";
			loteSell = loteRetailer;
			loteBuy = loteWholesaler;
		       }
			else
			 if(facility.equals("wholesaler")){
			 	ptFacility="Atacadista";
				loteSell = loteWholesaler;
				loteBuy = loteDistributor;
			 	 }
			 else
			  if(facility.equals("distributor")){
			  	ptFacility="Distribuidor";
		            	loteSell = loteDistributor;
				loteBuy = loteFactory;
				  }
			  else
			   if(facility.equals("factory")){
			  	 ptFacility="Fabrica";
		            	 loteSell = loteFactory;
				 loteBuy = productionFactory;
			   }
    }

	/**
	 * Replaces the label chosen by setFacility without changing facility or the lot values.
	 */
	public void setPtFacility(String pf){
		 ptFacility=pf;
	}

    public int getIdGame(){
	return idGame;
    }

    public int getTotalWeeks(){
	return totalWeeks;
    }

    public int getRealWeeks(){
	return realWeeks;
    }
    public int getAtualWeek(){
	return atualWeek;
    }

    public int getTimeDelay(){
	return timeDelay;
    }

	public int getTimeOrder(){
	return timeOrder;
   }

    public int getNumberRetailers(){
	return numberRetailers;
    }

    public int getNumberWholesalers(){
	return numberWholesalers;
    }

    public int getNumberDistributors(){
	return numberDistributors;
    }

    public int getNumberFactorys(){
	return numberFactorys;
    }

    /**
     * Sum of the four role counts, as kept by the setNumber* methods.
     */
    public int getNumberPlayers(){
	return numberPlayers;
    }

    public int getLoteRetailer(){
	return loteRetailer;
    }

    public int getLoteWholesaler(){
	return loteWholesaler;
    }

    public int getLoteDistributor(){
	return loteDistributor;
    }

    public int getLoteFactory(){
	return loteFactory;
    }

    public int getProductionFactory(){
	return productionFactory;
    }

    public int getLoteSell(){
	return loteSell;
    }


    public int getLoteBuy(){
	return loteBuy;
    }

    public int getIndex(){
	return index;
    }

    public int getIndexSupplier(){
	return indexSupplier;
    }

    public int getNumberLeaves(){
	return numberLeaves;
    }

    /**
     * Returns the internal list, not a copy.
     */
    public ArrayList getLeavesCustomerList(){
	return leavesCustomerList;
    }

    public ArrayList getIndexCustomer(){
	return indexCustomer;
    }

    public String getFacility(){
	return facility;
    }

   public String getPtFacility(){
	return ptFacility;
    }	
}
