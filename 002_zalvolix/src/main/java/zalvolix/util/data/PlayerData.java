package zalvolix.util.data;

import commons.information.IdentityPlayer;
import commons.util.Constant;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Contém todas informações de um jogador
 *
 */
public class PlayerData implements Serializable {
		
 	/**	
 	 * identificador da partida
 	 */
	private int idGame;
	
	/**
	 * facility do jogador
	 */
	private String facility;
	
	/**
	 * identificador do jogador na partida
	 */
	private int index;
	
	/**
	 * índice do fornecedor na lista de fornecedores
	 */
	private int indexSupplier;
	
	/**	
	 * índice dos clientes 
	 */
	private ArrayList indexCustomer;
	
	/**
	 * número de clientes do jogador
	 */
	private int numberCustomer;
	
	/**
	 * numero de folhas do butto
	 */
	private int numberLeaves;
	
	
	/*
	 * Tipo do jogador
	 */
	private String type;
	
	/**
	 * Lista de orders do jogador sem entregar, os pedidos vão sendo retirados
	 * a medida em que eles são entregues aos clientes
	 */
	private Queque orderSort;
	
	/**
	 *  backorder da semana anterior (local)
	 */
	private ArrayList lwbo;
	
	/**
	 * order da semana anterior  (local)
	 */
	private ArrayList lwd;
	
	/**		
	 * quantidade enviada para o cliente na semana anterior (local)
	 */
	private ArrayList lwsd;
	
	/**
	 * custo de manter o inventário até o final da semana
	 */
	private double inventoryCost;
	
	/**
	 * custo do atraso da order até o final da semana
	 */
	private double delayCost;
	
	/**	
	 * custo da transferencia dos produtos
	 */
	private double transitCost;
	
	/**	
	 * Lista de backorders com o valor que o jogador ainda deve entregar aos seus clientes
	 */
	private ArrayList backOrder;
	
	/**	
	 * Quantidade de produtos que foi encomendado na semana atual
	 */
	private int recentOrder;	
	
	/**	
	 * Ordem da semana anterior
	 */
	private int lastOrder1;	

	/**	
	 * Ordem da semana passada até a anterior
	 */
	private int lastOrder2;	
	
	/**	 
	 * Produtos disponíveis para serem enviados dos inventários do jogador
	 * até o final da semana atual
	 */
	private int inventory;
	
	/**
	 * número de produtos a serem enviados até o final da semana atual
	 */
	private int delay1;
	
	private int delay2;
	
	private int delay3;
	private int delay4;
	
	/**	
	 * Semana atual do jogador
	 */
	private int week;
	
	/**
	 * semana atual do jogador de acordo com o controller
	 */
	private int atualWeek;
		
	/**
	 * Informations dos históricos do jogador e suas ordens
	 */
	private GraphData graphData =  null;

	/**
	 * variavel que diz se o player eh um player ghost ou nao
	 */
	private boolean isGhostPlayer;
	
	/**
	 * diz se ja foi preenchido ou nao
	 */
	private boolean isFilled;
	
	/**
	 * identidade do jogador
	 */
	private IdentityPlayer identity=null;
	
	/**
	 * numberCustomer starts at 1 and graphData is built for it, but the per-customer lists stay
	 * empty until setNumberCustomer fills them.
	 */
	public PlayerData(){
		this.idGame = 0;
		this.facility = null;
		this.index = 0;
		this.indexSupplier = 0;
		this.indexCustomer = new ArrayList();
		this.numberCustomer = 1;
		this.numberLeaves = 0;
		this.type = null;
		this.orderSort = new Queque();
		this.lwbo = new ArrayList();
		this.lwd = new ArrayList();
		this.lwsd = new ArrayList();
		this.inventoryCost = 0.0;
		this.delayCost = 0.0;
		this.transitCost = 0.0;
		this.backOrder = new ArrayList();
		this.recentOrder= 0;
		this.lastOrder1 = 0;
		this.lastOrder2 = 0;
		this.inventory = 0;
		this.delay1 = 0;
		this.delay2 = 0;
		this.delay3 = 0;
		this.delay4 = 0;
		this.week = 1;
		this.atualWeek = 1;
		identity = new IdentityPlayer();
		graphData = new GraphData(numberCustomer);
	}
		
	
	public void setIdGame(int id){
		this.idGame = id;
	}
	
	public void setFacility(String f){
		this.facility = f;
	}
	
	public void setIndex(int i){
		this.index = i;
	}
	
	public void setIndexSupplier(int i){
		this.indexSupplier = i;
	}
	
	public void setIndexCustomer(ArrayList ic){
		this.indexCustomer = ic;
	}
	
	/**
	 * facility must be set before this call; a null facility throws NullPointerException. The
	 * lists are filled by count only, so indexCustomer must hold the same number of ids in
	 * matching order.
	 */
	public void setNumberCustomer(int nc){
		// define o número de clientes do jogador
		this.numberCustomer = nc;
		// This also wipes the backorder history already recorded in graphData.
		graphData.setNumberCustomers(numberCustomer);

		// inicialmente a order é de 4 cervejas (varejista)
		if(this.facility.equals("retailer")){
			this.fillLwd(4);
			this.fillLwsd(4);
		}
		else{
			this.fillLwd(0);
			this.fillLwsd(0);
		}
		
		// inicialmente o backorder é zero
		this.fillLwbo(0);
		
		// inicialmente o backorder é zero
		this.fillBackOrder(0);
	}
	
	public void setNumberLeaves(int nl){
		this.numberLeaves = nl;
	}
	
	
	public void setType(String t){
		this.type = t;
	}
	
	public void setOrderSort(Queque os){
		this.orderSort = os;
	}
	
	public void setLwbo(ArrayList l){
		this.lwbo = l;
	}
	
	public void setLwd(ArrayList l){
		this.lwd = l;
	}
	
	/**
	 * l needs at least numberCustomer entries; extra entries are ignored.
	 */
	public void setLwd(int [] l){
		this.lwd.clear();
		for(int i=0; i<this.numberCustomer; i++){
			this.lwd.add(new Integer(l[i]));
		}
	}
	
	public void setLwsd(ArrayList l){
		this.lwsd = l;
	}
	
	public void setOneLwsd(int indexCust, int value){
		// An id not in indexCustomer gives -1, and set(-1, ...) throws IndexOutOfBoundsException.
		// The same holds for every method below that uses getIndexOfCustomer.
		int ind = getIndexOfCustomer(indexCust);
		lwsd.set(ind, new Integer(value));
	}

	/**
	 * All three lists are addressed by the same position, so they must share length and customer
	 * order.
	 */
	public void setWeekDemandInfomration(int index, int bo, int wd, int sd){
		int ind = getIndexOfCustomer(index);
		lwbo.set(ind, new Integer(bo));
		lwd.set(ind, new Integer(wd));
		lwsd.set(ind, new Integer(sd));
	}

	
	public void setInventoryCost(double ic){
		this.inventoryCost = ic;
	}
	
	public void setDelayCost(double dc){
		this.delayCost = dc;
	}
	
	public void setTransitCost(double tc){
		this.transitCost = tc;
	}
	
	public void setBackOrder(ArrayList bo){
		this.backOrder = bo;
	}
	
	public void setBackOrder(int [] bo){
		this.backOrder.clear();
		for(int i=0; i<this.numberCustomer; i++){
			this.backOrder.add(new Integer(bo[i]));
		}
	}

	
	public void setRecentOrder(int ro){
		this.recentOrder = ro;
	}
	
	public void setLastOrder1(int lo){
		this.lastOrder1 = lo;
	}
	
	public void setLastOrder2(int lo){
		this.lastOrder2 = lo;
	}
	
	public void setInventory(int i){
		this.inventory = i;
	}
	
	
	public void setDelay1(int d){
		this.delay1 = d;
	}
	
	public void setDelay2(int d){
		this.delay2 = d;
	}
	
	public void setDelay3(int d){
		this.delay3 = d;
	}
	
	public void setDelay4(int d){
		this.delay4 = d;
	}
	
	public void setWeek(int w){
		this.week = w;
	}
	
	/***************************************************************************************/
	
	public int getIdGame(){
		return this.idGame;
	}
	
	public String getFacility(){
		return this.facility;
	}
	
	public int getIndex(){
		return this.index;
	}
	
	
	public int getIndexSupplier(){
		return this.indexSupplier;
	}
	
	public ArrayList getIndexCustomer(){
		return this.indexCustomer;
	}
	
	public int getNumberCustomer(){
		return this.numberCustomer;
	}
	
	public int getNumberLeaves(){
		return this.numberLeaves;
	}
	
	public String getType(){
		return this.type;
	}
	
	public Queque getOrderSort(){
		return this.orderSort;
	}
	
	public ArrayList getLwbo(){
		return this.lwbo;
	}
	
	public ArrayList getLwd(){
		return this.lwd;
	}
	
	public ArrayList getLwsd(){
		return this.lwsd;
	}
	
	public double getInventoryCost(){
		return this.inventoryCost;
	}
	
	public double getDelayCost(){
		return this.delayCost;
	}
	
	public double getTransitCost(){
		return this.transitCost;
	}
	
	/**
	 * Unrounded sum, unlike the total stored in GraphData.
	 */
	public double getTotalCost(){
		return (this.inventoryCost+this.delayCost+this.transitCost);
	}
	
	public ArrayList getBackorder(){
		return this.backOrder;
	}

	public int getOneBackorder(int indexCustomer){
		int ind = getIndexOfCustomer(indexCustomer);
		return ((Integer)backOrder.get(ind)).intValue();
	}	
	
	public int getRecentOrder(){
		return this.recentOrder;
	}
	
	public int getLastOrder1(){
		return this.lastOrder1;
	}
	
	public int getLastOrder2(){
		return this.lastOrder2;
	}
	
	public int getInventory(){
		return this.inventory;
	}
	
	public int getDelay1(){
		return this.delay1;
	}
	
	public int getDelay2(){
		return this.delay2;
	}
	
	public int getDelay3(){
		return this.delay3;
	}
	
	public int getDelay4(){
		return this.delay4;
	}
	
	public int getWeek(){
		return this.week;
	}

	public GraphData getGraphicData(){
		return graphData;
	}

	public int getSumDelays(){
		return this.delay1+this.delay2+this.delay3+this.delay4;
	}
	
	/**
	 * Translates a customer id into the position used by lwbo, lwd, lwsd and backOrder. Returns -1
	 * if absent, or the first position if the id appears twice.
	 */
	public int getIndexOfCustomer(int ind){
		return this.indexCustomer.indexOf(new Integer(ind));
	}
	
	public void incrementOneLwsd(int indexCust, int value){
		int ind = getIndexOfCustomer(indexCust);
		int aux = ((Integer)lwsd.get(ind)).intValue();
		lwsd.set(ind, new Integer(aux+value));
	}
	
	public void decreaseOneBackOrder(int indexCust, int amount){
		int ind = getIndexOfCustomer(indexCust);
		int aux = ((Integer)backOrder.get(ind)).intValue();
		// No lower bound: taking more than is owed leaves a negative backorder.
		backOrder.set(ind,new Integer(aux-amount));
	}
	
	/**
	 * Last week's backorder per customer is demand minus shipped: lwd 8 and lwsd 5 give 3. The
	 * result can be negative. lwd and lwsd must hold numberCustomer entries.
	 */
	public void calculateLwbo(){
		lwbo.clear();
		for(int i=0; i<this.numberCustomer; i++){
			int order = ((Integer)lwd.get(i)).intValue();
			int delivered = ((Integer)lwsd.get(i)).intValue();
			lwbo.add(new Integer(order-delivered));
		}
	}
	
	public void fillLwd(int value){
		lwd.clear();
		for(int i=0; i<this.numberCustomer; i++){
			lwd.add(new Integer(value));
		}
	}
	
	public void fillLwsd(int value){
		lwsd.clear();
		for(int i=0; i<this.numberCustomer; i++){
			lwsd.add(new Integer(value));
		}
	}
	
	public void fillLwbo(int value){
		lwbo.clear();
		for(int i=0; i<this.numberCustomer; i++){
			lwbo.add(new Integer(value));
		}
	}
	
	public void fillBackOrder(int value){
		backOrder.clear();
		for(int i=0; i<this.numberCustomer; i++){
			backOrder.add(new Integer(value));
		}
	}
	
	/**
	 * backOrder must hold at least numberCustomer entries, as it does after setNumberCustomer.
	 */
	public int getSumBackOrder(){
		int sum = 0;
		for(int i=0; i<this.numberCustomer; i++){
			sum=sum+((Integer)backOrder.get(i)).intValue();
		}
		return sum;
	}
	
	
	/**
	 * The base amount is raised to at least 4, then scaled by numberLeaves. Example: time 2, d 3
	 * and two leaves set inventory, delay1 and delay2 to 8 and leave delay3 and delay4 as they
	 * were. With zero leaves everything becomes 0. A time outside 1 to 4 sets only inventory.
	 */
	public void setInitialInventoryAndDelays(int time, int d){
		// inicia o inventário e os delays
		if(d < Constant.INITIAL_MIN_INVENTORY) d = Constant.INITIAL_MIN_INVENTORY;
		d = d*numberLeaves;
		inventory = d;
		if(time==1){
			delay1 = d;
		}
		else if(time==2){
			delay1 = d;
			delay2 = d;
		}
		else if(time==3){
			delay1 = d;
			delay2 = d;
			delay3 = d;
		}
		else if(time==4){
			delay1 = d;
			delay2 = d;
			delay3 = d;
			delay4 = d;
		}
	}
	
	public void setInitialTotalCost(int lote, int loteCustomer, int tdelay){
		inventoryCost = 0.0;
		delayCost = 0.0;
		transitCost = 0.0;
	}
	
	
	public void	addIndexCustomer(int index){
		this.indexCustomer.add(new Integer(index));
	}

	public void	removeIndexCustomer(int index){
		this.indexCustomer.remove(new Integer(index));
	}
	
	
	public void addOrder(Order order){
		this.orderSort.addOrder(order);
	}
	
	public Order getNextOrder(){
		return this.orderSort.getNextOrder();
	}
	
	/**
	 * Uses the field week, not atualWeek. Returns -1 when the head order is not due yet; an empty
	 * queue throws NoSuchElementException.
	 */
	public int deliverNextOrder(int inventory, int loteSell){
		return this.orderSort.deliverNextOrder(inventory,loteSell,week);
	}
	
	
	/**
	 * Estimates, without changing the queue, how much of customer index's due orders could ship
	 * this week. Stock is inventory plus delay1. Orders ahead in FIFO order for other customers
	 * use stock whatever their week, while this customer's orders that are not yet due are
	 * skipped. The parameter week hides the field.
	 */
	public int getCustomerOrderDelivered(int index, int week, int loteSell){
		int customerDelay = 0; 
		int atualInventory = this.inventory + this.delay1;
		// a order é na sequencia criada (fifo)
		Order oneOrder = null;
		Iterator iterator = orderSort.getAllOrders().iterator();
	
		// The scan stops once stock reaches zero or below.
		while(iterator.hasNext() && atualInventory > 0){
			oneOrder = (Order)iterator.next();
			int ind = oneOrder.getIndexCustomer();
			int weekDeliver = oneOrder.getWeekDeliver();
			int numberOfBeers = oneOrder.getNumberOfBeers(); 
			
			if(ind != index) 
				atualInventory = atualInventory - numberOfBeers;
			else if(ind == index && week >= weekDeliver){
				
				// envia a order para o cliente
				if(numberOfBeers <= atualInventory){
					customerDelay = customerDelay+numberOfBeers;
					atualInventory = atualInventory - numberOfBeers;
				}
				else{
					// A partial amount is rounded down to a multiple of loteSell and ends the
					// scan. loteSell must be positive, or % throws ArithmeticException. Example:
					// with stock 10, another customer's 4 first, then 9 for this one and loteSell
					// 4, 6 remain and 4 are counted.
					if(atualInventory >= loteSell){
					   	int aux = atualInventory % loteSell;
						int deliv = atualInventory-aux;
						atualInventory = atualInventory - deliv;
						customerDelay = customerDelay+deliv;
					}
					break;
				}
			}
		}		
		return customerDelay;
	}
	
	
	public void removeAllOrder(){
		orderSort.removeAllOrder();
	}
	
	
	/**
	 * Adiciona as informações do jogador ao final de cada semana
	 */
	public void addGraphInformations(){
		// Call once per week, because each call appends one week to every history list. backOrder
		// must hold at least numberCustomer entries.
		graphData.addInformations(backOrder, inventoryCost,delayCost, transitCost, inventory);
	}
	
	/**
	 * Adiciona a order que o jogador fez no final da cada semana 
	 * na lista de informações histórias gráficas
	 * @param order: order do jogador a ser adicionada
	 */
	public void addGraphInformation(int order){
		// Order history is kept apart and can grow at a different pace from the other lists.
		graphData.addInformation(order);
	}

	/**
	 * define se o player vai ser um ghost player
	 * @param tf variavel que diz se o player vai ser ghost ou nao
	 */
	public void setIsGhostPlayer(boolean tf){
		this.isGhostPlayer = tf;
	}
	
	/**
	 * retorna se o player eh um ghost ou nao
	 * @return true se o jogador eh um ghost
	 */
	public boolean getIsGhostPLayer(){
		return this.isGhostPlayer;
	}
	
	/**
	 * define se o player jah teve seus parametros iniciais preenchidos ou nao
	 * @param tf variavel que diz se o player ja teve seus parametros preenchidos ou nao
	 */
	public void setIsFilled(boolean tf){
		this.isFilled = tf;
	}
	
	/**
	 * retorna se os parametros jah foram preenchidos
	 * @return true se os parametros jah foram preenchidos
	 */
	public boolean getIsFilled(){
		return this.isFilled;
	}
	
	/**
	 * define a semana atual do jogador de acordo com o controller
	 * @param actualWeekPlayWorker semana atual do jogador de acordo com o controller
	 */
	public void setAtualWeek(int actualWeekPlayWorker){
		atualWeek=actualWeekPlayWorker;
	}
	
	/**
	 * retorna a semana atual do jogar de acordo com o controller
	 * @return a semana atual do jogar de acordo com o controller
	 */
	public int getAtualWeek(){
		return atualWeek;
	}
	
	
	/**
	 * Define a identidade do jogador
	 * @param identityPlayer identidade do jogador
	 */
	public void setIdentity(IdentityPlayer identityPlayer){
		this.identity=identityPlayer;
	}
	
	/**
	 * Retorna a identidade do jogador
	 * @return Identidade do jogador
	 */
	public IdentityPlayer getIdentity(){
		return identity;
	}
	
	
	public void printInformation(){

		System.out.println("idGame: "+this.idGame);
		System.out.println("facility: "+this.facility);
		System.out.println("index: "+this.index);
		System.out.println("indexSupplier: "+this.indexSupplier);
		System.out.println("indexCustomer: "+this.indexCustomer);
		System.out.println("type: "+this.type);
		System.out.println("lwbo: "+this.lwbo.size()+" "+this.lwbo);
		System.out.println("lwd: "+this.lwd);
		System.out.println("lwsd: "+this.lwsd);
		System.out.println("inventoryCost: "+this.inventoryCost);
		System.out.println("delayCost: "+this.delayCost);
		System.out.println("transitCost: "+this.transitCost);
		System.out.println("backOrder: "+this.backOrder.size()+" "+this.backOrder);
		System.out.println("recentOrder: "+this.recentOrder);
		System.out.println("lastOrder1: "+this.lastOrder1);
		System.out.println("lastOrder2: "+this.lastOrder2);
		System.out.println("inventory: "+this.inventory);
		System.out.println("delay1: "+this.delay1);
		System.out.println("delay2: "+this.delay2);
		System.out.println("delay3: "+this.delay3);
		System.out.println("delay4: "+this.delay4);
		System.out.println("week: "+this.week);
		System.out.println("atual week: "+this.atualWeek);
		orderSort.printInformation();

	}
	
}
