package commons.information;

import java.util.ArrayList;

/**
 * <p>Title: GameMessage </p>
 * <p>Description: Contains the parameters defining the game (Sterman's Beer Game) that will be played.</p>
 */

public class GameMessage extends Message {

	private int idGame;
	private String nameGame;
	private String managerGame;
	private String open;
	private int indexPlayer;
	private int indexSupplier;
	private int hasRetailer;
	private int hasWholesaler;
	private int hasDistributor;
	private int hasFactory;
	private int numberRetailer;
	private int numberWholesaler;
	private int numberDistributor;
	private int numberFactory;
	private ArrayList notAvailableIndexRetailer;
	private ArrayList notAvailableIndexWholesaler;
	private ArrayList notAvailableIndexDistributor;
	private ArrayList notAvailableIndexFactory;
	private ArrayList customersOfWholesalers;
	private ArrayList customersOfDistributors;
	private ArrayList customersOfFactorys;
	private int retailerLote;
	private int wholesalerLote;
	private int distributorLote;
	private int factoryLote;
	private int atualWeek;
	private int weeks;
	private int realWeeks;
	private int timeDelay;
	private int timeOrder;
	private double invUnitCost;
	private double delUnitCost;
	private double traUnitCost;
	private ArrayList parametersDemand = null;

	private String isFinished = null;
	private String isAborted = null;
	private boolean isPaused = false;
	private boolean gameStartedByServer = false;
	private boolean isCompleted = false;
	private boolean isLoadedGame = false;

	private String timeCreatedString = null;

	/**
	 * Constructor - sets the default values
	 */
	public GameMessage() {

		parametersDemand = new ArrayList();
		idGame = -1;
		nameGame = null;
		managerGame = null;
		open = "yes";
		indexPlayer = 1;
		indexSupplier = 1;
		hasRetailer = 0;
		hasWholesaler = 0;
		hasDistributor = 0;
		hasFactory = 0;
		numberRetailer = 0;
		numberWholesaler = 0;
		numberDistributor = 0;
		numberFactory = 0;
		notAvailableIndexRetailer = new ArrayList();
		notAvailableIndexWholesaler = new ArrayList();
		notAvailableIndexDistributor = new ArrayList();
		notAvailableIndexFactory = new ArrayList();
		customersOfWholesalers = new ArrayList();
		customersOfDistributors = new ArrayList();
		customersOfFactorys = new ArrayList();
		retailerLote = 1;
		wholesalerLote = 1;
		distributorLote = 1;
		factoryLote = 1;
		atualWeek = 0;
		weeks = 0;
		realWeeks = 0;
		timeDelay = -1;
		timeOrder = -1;
		invUnitCost = 0.0;
		delUnitCost = 0.0;
		traUnitCost = 0.0;
		timeCreatedString = "";

	}

	/**
	 * setIdGame
	 *
	 * @param ig ID of the game
	 */
	public void setIdGame(int ig) {
		idGame = ig;
	}

	/**
	 * setNameGame
	 *
	 * @param ng Name of the game
	 */
	public void setNameGame(String ng) {
		nameGame = ng;
	}

	/**
	 * setManagerGame
	 *
	 * @param mg Who created the game
	 */
	public void setManagerGame(String mg) {
		managerGame = mg;
	}

	/**
	 * setOpen
	 *
	 * @param o "yes" for open or "no" for closed
	 */
	public void setOpen(String o) {
		open = o;
	}

	/**
	 * setIndexPlayer
	 *
	 * @param ip Index (see classes Factory, Distributor, Wholesaler and Retailer)
	 */
	public void setIndexPlayer(int ip) {
		indexPlayer = ip;
	}

	/**
	 * setIndexSupplier
	 *
	 * @param i Index (see classes Factory, Distributor, Wholesaler and Retailer)
	 */
	public void setIndexSupplier(int i) {
		indexSupplier = i;
	}

	/**
	 * setHasRetailer
	 *
	 * @param hr 1 if there are Retailers, otherwise 0
	 */
	public void setHasRetailer(int hr) {
		hasRetailer = hr;
	}

	/**
	 * setHasWholesaler
	 *
	 * @param hw 1 if there are Wholesalers, otherwise 0
	 */
	public void setHasWholesaler(int hw) {
		hasWholesaler = hw;
	}

	/**
	 * setHasDistributor
	 *
	 * @param hd 1 if there are Distributors, otherwise 0
	 */
	public void setHasDistributor(int hd) {
		hasDistributor = hd;
	}

	/**
	 * setHasFactory
	 *
	 * @param hf 1 if there are Factorys, otherwise 0
	 */
	public void setHasFactory(int hf) {
		hasFactory = hf;
	}

	/**
	 * setNumberRetailer
	 *
	 * @param nr Number of Retailers
	 */
	public void setNumberRetailer(int nr) {
		numberRetailer = nr;
	}

	/**
	 * setNumberWholesaler
	 *
	 * @param nw Number of Wholesalers
	 */
	public void setNumberWholesaler(int nw) {
		numberWholesaler = nw;
	}

	/**
	 * setNumberDistributor
	 *
	 * @param nd Number of Distributors
	 */
	public void setNumberDistributor(int nd) {
		numberDistributor = nd;
	}

	/**
	 * setNumberFactory
	 *
	 * @param nf Number of Factorys
	 */
	public void setNumberFactory(int nf) {
		numberFactory = nf;
	}

	/**
	 * setNotAvailableIndexRetailer
	 *
	 * @param ir Retailers whose user chose a role but haven't already selected the role
	 */
	public void setNotAvailableIndexRetailer(ArrayList ir) {
		notAvailableIndexRetailer = ir;
	}

	/**
	 * setNotAvailableIndexWholesaler
	 *
	 * @param iw Wholesalers whose user chose a role but haven't already selected the role
	 */
	public void setNotAvailableIndexWholesaler(ArrayList iw) {
		notAvailableIndexWholesaler = iw;
	}

	/**
	 * setNotAvailableIndexDistributor
	 *
	 * @param id Distributors whose user chose a role but haven't already selected the role
	 */
	public void setNotAvailableIndexDistributor(ArrayList id) {
		notAvailableIndexDistributor = id;
	}

	/**
	 * setNotAvailableIndexFactory
	 *
	 * @param ifa Factorys whose user chose a role but haven't already selected the role
	 */
	public void setNotAvailableIndexFactory(ArrayList ifa) {
		notAvailableIndexFactory = ifa;
	}

	/**
	 * setCustomersOfWholesalers
	 *
	 * @param list Wholesalers' customers (Retailers)
	 */
	public void setCustomersOfWholesalers(ArrayList list) {
		customersOfWholesalers = list;
	}

	/**
	 * setCustomersOfDistributors
	 *
	 * @param list Distributors' customers (Wholesalers)
	 */
	public void setCustomersOfDistributors(ArrayList list) {
		customersOfDistributors = list;
	}

	/**
	 * setCustomersOfFactorys
	 *
	 * @param list Factorys' customers (Distributors)
	 */
	public void setCustomersOfFactorys(ArrayList list) {
		customersOfFactorys = list;
	}

	/**
	 * setRetailerLote
	 *
	 * @param rl Retailers' lote size
	 */
	public void setRetailerLote(int rl) {
		retailerLote = rl;
	}

	/**
	 * setWholesalerLote
	 *
	 * @param wl Wholesalers' lote size
	 */
	public void setWholesalerLote(int wl) {
		wholesalerLote = wl;
	}

	/**
	 * setDistributorLote
	 *
	 * @param dl Distributors' lote size
	 */
	public void setDistributorLote(int dl) {
		distributorLote = dl;
	}

	/**
	 * setFactoryLote
	 *
	 * @param fl Factorys' lote size
	 */
	public void setFactoryLote(int fl) {
		factoryLote = fl;
	}

	/**
	 * setAtualWeek
	 *
	 * @param w Number of completed weeks (created weeks - continuouse games)
	 */
	public void setAtualWeek(int w) {
		atualWeek = w;
	}

	/**
	 * setWeeks
	 *
	 * @param w Number of weeks defining the duration of the game (Controlled games - Periods column)
	 */
	public void setWeeks(int w) {
		weeks = w;
	}

	/**
	 * setRealWeeks
	 *
	 * @param w Number of weeks completed in a controlled game
	 */
	public void setRealWeeks(int w) {
		realWeeks = w;
	}

	/**
	 * setTimeDelay
	 *
	 * @param td Transport lag (ShippingDelay)
	 */
	public void setTimeDelay(int td) {
		timeDelay = td;
	}

	/**
	 * setTimeOrder
	 *
	 * @param to Order lag (OrderDelay)
	 */
	public void setTimeOrder(int to) {
		timeOrder = to;
	}

	/**
	 * setInvUnitCost
	 *
	 * @param ic Rate of inventory cost per product unit
	 */
	public void setInvUnitCost(double ic) {
		invUnitCost = ic;
	}

	/**
	 * setDelUnitCost
	 *
	 * @param dc Rate of backlog cost per product unit
	 */
	public void setDelUnitCost(double dc) {
		delUnitCost = dc;
	}

	/**
	 * setTraUnitCost
	 *
	 * @param tc Rate of transport cost per product unit
	 */
	public void setTraUnitCost(double tc) {
		traUnitCost = tc;
	}

	/**
	 * setIsFinished
	 *
	 * @param fin "yes" if the game has finished, otherwise "no"
	 */
	public void setIsFinished(String fin) {
		isFinished = fin;
	}

	/**
	 * setIsAborted
	 *
	 * @param isa "yes" if the game has aborted, otherwise "no"
	 */
	public void setIsAborted(String isa) {
		isAborted = isa;
	}

	/**
	 * setParametersDemand
	 *
	 * @param pd Parameters defining demand
	 */
	public void setParametersDemand(ArrayList pd) {
		parametersDemand = pd;
	}

	/**
	 * getIdGame
	 *
	 * @return ID of the game
	 */
	public int getIdGame() {
		return idGame;
	}

	/**
	 * getNameGame
	 *
	 * @return Name of the game
	 */
	public String getNameGame() {
		return nameGame;
	}

	/**
	 * getManagerGame
	 *
	 * @return Who created the game
	 */
	public String getManagerGame() {
		return managerGame;
	}

	/**
	 * getOpen
	 *
	 * @return "yes" for open or "no" for closed
	 */
	public String getOpen() {
		return open;
	}

	/**
	 * getIndexPlayer
	 *
	 * @return Index (see classes Factory, Distributor, Wholesaler and Retailer)
	 */
	public int getIndexPlayer() {
		return indexPlayer;
	}

	/**
	 * getIndexSupplier
	 *
	 * @return Index (see classes Factory, Distributor, Wholesaler and Retailer)
	 */
	public int getIndexSupplier() {
		return indexSupplier;
	}

	/**
	 * getHasRetailer
	 *
	 * @return 1 if there are Retailers, otherwise 0
	 */
	public int getHasRetailer() {
		return hasRetailer;
	}

	/**
	 * getHasWholesaler
	 *
	 * @return 1 if there are Wholesalers, otherwise 0
	 */
	public int getHasWholesaler() {
		return hasWholesaler;
	}

	/**
	 * getHasDistributor
	 *
	 * @return 1 if there are Distributors, otherwise 0
	 */
	public int getHasDistributor() {
		return hasDistributor;
	}

	/**
	 * getHasFactory
	 *
	 * @return 1 if there are Factorys, otherwise 0
	 */
	public int getHasFactory() {
		return hasFactory;
	}

	/**
	 * getNumberRetailer
	 *
	 * @return Number of Retailers
	 */
	public int getNumberRetailer() {
		return numberRetailer;
	}

	/**
	 * getNumberWholesaler
	 *
	 * @return Number of Wholesalers
	 */
	public int getNumberWholesaler() {
		return numberWholesaler;
	}

	/**
	 * getNumberDistributor
	 *
	 * @return Number of Distributors
	 */
	public int getNumberDistributor() {
		return numberDistributor;
	}

	/**
	 * getNumberFactory
	 *
	 * @return Number of Factorys
	 */
	public int getNumberFactory() {
		return numberFactory;
	}

	/**
	 * getNotAvailableIndexRetailer
	 *
	 * @return Retailers whose user chose a role but haven't already selected the role
	 */
	public ArrayList getNotAvailableIndexRetailer() {
		return notAvailableIndexRetailer;
	}

	/**
	 * getNotAvailableIndexWholesaler
	 *
	 * @return Wholesalers whose user chose a role but haven't already selected the role
	 */
	public ArrayList getNotAvailableIndexWholesaler() {
		return notAvailableIndexWholesaler;
	}

	/**
	 * getNotAvailableIndexDistributor
	 *
	 * @return Distributors whose user chose a role but haven't already selected the role
	 */
	public ArrayList getNotAvailableIndexDistributor() {
		return notAvailableIndexDistributor;
	}

	/**
	 * getNotAvailableIndexFactory
	 *
	 * @return Factorys whose user chose a role but haven't already selected the role
	 */
	public ArrayList getNotAvailableIndexFactory() {
		return notAvailableIndexFactory;
	}

	/**
	 * getCustomersOfWholesalers
	 *
	 * @return Wholesalers' customers (Retailers)
	 */
	public ArrayList getCustomersOfWholesalers() {
		return customersOfWholesalers;
	}

	/**
	 * getCustomersOfDistributors
	 *
	 * @return Distributors' customers (Wholesalers)
	 */
	public ArrayList getCustomersOfDistributors() {
		return customersOfDistributors;
	}

	/**
	 * getCustomersOfFactorys
	 *
	 * @return Factorys' customers (Distributors)
	 */
	public ArrayList getCustomersOfFactorys() {
		return customersOfFactorys;
	}

	/**
	 * getRetailerLote
	 *
	 * @return Retailers' lote size
	 */
	public int getRetailerLote() {
		return retailerLote;
	}

	/**
	 * getWholesalerLote
	 *
	 * @return Wholesalers' lote size
	 */
	public int getWholesalerLote() {
		return wholesalerLote;
	}

	/**
	 * getDistributorLote
	 *
	 * @return Distributors' lote size
	 */
	public int getDistributorLote() {
		return distributorLote;
	}

	/**
	 * getFactoryLote
	 *
	 * @return Factorys' lote size
	 */
	public int getFactoryLote() {
		return factoryLote;
	}

	/**
	 * getAtualWeek
	 *
	 * @return Number of completed weeks (created weeks - continuouse games)
	 */
	public int getAtualWeek() {
		return atualWeek;
	}

	/**
	 * getWeeks
	 *
	 * @return Number of weeks defining the duration of the game (Controlled games - Periods column)
	 */
	public int getWeeks() {
		return weeks;
	}

	/**
	 * getRealWeeks
	 *
	 * @return Number of weeks completed in a controlled game
	 */
	public int getRealWeeks() {
		return realWeeks;
	}

	/**
	 * getTimeDelay
	 *
	 * @return Transport lag (ShippingDelay)
	 */
	public int getTimeDelay() {
		return timeDelay;
	}

	/**
	 * getTimeOrder
	 *
	 * @return Order lag (OrderDelay)
	 */
	public int getTimeOrder() {
		return timeOrder;
	}

	/**
	 * getInvUnitCost
	 *
	 * @return Rate of inventory cost per product unit
	 */
	public double getInvUnitCost() {
		return invUnitCost;
	}

	/**
	 * getDelUnitCost
	 *
	 * @return Rate of backlog cost per product unit
	 */
	public double getDelUnitCost() {
		return delUnitCost;
	}

	/**
	 * getTraUnitCost
	 *
	 * @return Rate of transport cost per product unit
	 */
	public double getTraUnitCost() {
		return traUnitCost;
	}

	/**
	 * getIsFinished
	 *
	 * @return "yes" if the game has finished, otherwise "no"
	 */
	public String getIsFinished() {
		return isFinished;
	}

	/**
	 * getIsAborted
	 *
	 * @return "yes" if the game has aborted, otherwise "no"
	 */
	public String getIsAborted() {
		return isAborted;
	}

	/**
	 * getParametersDemand
	 *
	 * @return Parameters defining demand
	 */
	public ArrayList getParametersDemand() {
		return parametersDemand;
	}

	/**
	 * setGameStartedByServer
	 *
	 * @param tf true if this game has blocked by the Server side
	 */
	public void setGameStartedByServer(boolean tf) {
		gameStartedByServer = tf;
	}

	/**
	 * getGameStartedByServer
	 *
	 * @return true if this game has blocked by the Server side
	 */
	public boolean getGameStartedByServer() {
		return gameStartedByServer;
	}

	/**
	 * setIsGamePaused
	 *
	 * @param tf true if this game has paused by the Server side
	 */
	public void setIsGamePaused(boolean tf) {
		isPaused = tf;
	}

	/**
	 * getIsGamePaused
	 *
	 * @return true if this game has paused by the Server side
	 */
	public boolean getIsGamePaused() {
		return isPaused;
	}

	/**
	 * setCompleted
	 *
	 * @param tf true if this game has completed
	 */
	public void setCompleted(boolean tf) {
		isCompleted = tf;
	}

	/**
	 * getCompleted
	 *
	 * @return true if this game has completed
	 */
	public boolean getCompleted() {
		return isCompleted;
	}

	/**
	 * setIsLoadedGame
	 *
	 * @param tf true if this game is loaded from the previous registered game
	 */
	public void setIsLoadedGame(boolean tf) {
		isLoadedGame = tf;
	}

	/**
	 * getIsLoadedGame
	 *
	 * @return true if this game is loaded from the previous registered game
	 */
	public boolean getIsLoadedGame() {
		return isLoadedGame;
	}
	
	public String getTimeCreated(){
		return timeCreatedString;
	}
	
	public void setTimeCreated(String arg){
		timeCreatedString = arg;
	}
}
