package zalvolix.util.data;

import zalvolix.util.CalculatorDemand;

import commons.util.ItemChain;

import java.util.ArrayList;
import java.util.Collections;

/**
* Classe responsavel por agregar todos os dados de um determinado jogo.
* Em geral metodos set e get.
*/

public class GameData {
    
    /**
     * Each game has its own demand calculator; setParametersDemandList and getCustomerDemand only
     * delegate to it.
     */
    private CalculatorDemand calculatorDemand = null;
    
    /**
     * Players are addressed by a facility name ("retailer", "wholesaler", "distributor" or
     * "factory") plus an index that starts at 1. The report arrays and the demand list are zero
     * based, so index 1 maps to position 0.
     */
    private int idGame;
    private ArrayList allPlayers;
    /**
     * Indices of the players that have joined, one list per facility. addPlayer refuses an index
     * already in the list, so each index appears at most once.
     */
    private ArrayList allIndexRetailer = null;
    private ArrayList allIndexWholesaler = null;
    private ArrayList allIndexDistributor = null;
    private ArrayList allIndexFactory = null;
    
    private String nameGame;
    private String managerGame;
    private String openGame;
    
    /**
     * numberX is the configured seat count of a facility, and hasX is how many have joined so far.
     * numberPlayer is kept as the sum of the four numberX values, and hasPlayer counts joins
     * across all facilities.
     */
    private int numberRetailer; 
    private int numberWholesaler; 
    private int numberDistributor;
    private int numberFactory;
    private int numberPlayer; 
    private int hasRetailer; 
    private int hasWholesaler; 
    private int hasDistributor; 
    private int hasFactory; 
    private int hasPlayer; 
    // Lista de listas com os indices dos varejistas que o atacadista serve
    private ArrayList customersOfWholesalers = null;
    // Mesma coisa do atacadista
    private ArrayList customersOfDistributors = null;
    // Mesma coisa do atacadista
    private ArrayList customersOfFactorys = null;
    
    private int weeks;
    /**
     * realWeeks drives playInLastWeek; weeks is only stored and printed here.
     */
    private int realWeeks;
    private int timeDelay;
    private int timeOrder;
    private double invUnitCost;
    private double delUnitCost;
    private double traUnitCost;
    
    // Uma lista de lista de Integer
    private ArrayList demand;
    
    /**
     * Each lote starts at 1 in the constructor.
     */
    private int loteRetailer;
    private int loteWholesaler;
    private int loteDistributor;
    private int loteFactory;
    
    private ItemChain itemChain = null;
    
    /**
     * One flag per seat: 0 until that player has seen the final report, 1 after. Each array stays
     * null until the matching setNumberX call.
     */
    private int[] getReportRetailer = null;
    private int[] getReportWholesaler = null;
    private int[] getReportDistributor = null;
    private int[] getReportFactory = null;
    /**
     * isFinished becomes true only inside markPlayerGetReport; this class has no setter for it.
     */
    private boolean isAborted = false;
    private boolean isFinished = false;
    
     
    
    /** Construtor. 
    */
    public GameData () {
        
        this.calculatorDemand = new CalculatorDemand();
        
        // -1 until setIdGame is called.
        this.idGame = -1;
        this.allPlayers = new ArrayList();
        this.allIndexRetailer = new ArrayList();
        this.allIndexWholesaler = new ArrayList();
        this.allIndexDistributor = new ArrayList();
        this.allIndexFactory = new ArrayList();
        this.nameGame = null;
        this.managerGame = null;
        this.openGame = null;
        this.numberRetailer = 0;
        this.numberWholesaler = 0;
        this.numberDistributor = 0;
        this.numberFactory = 0;
        this.numberPlayer = 0;
        this.hasRetailer = 0;
        this.hasWholesaler = 0;
        this.hasDistributor = 0;
        this.hasFactory = 0;
        this.hasPlayer = 0;
        this.weeks = 0;
        this.realWeeks = 0;
        this.timeDelay = 0;
        this.timeOrder = 0;
        this.invUnitCost = 0;
        this.delUnitCost = 0;
        this.traUnitCost = 0;
        // Starts empty; setNumberRetailer adds one inner list per retailer.
        this.demand = new ArrayList();
        this.loteRetailer = 1;
        this.loteWholesaler = 1;
        this.loteDistributor = 1;
        this.loteFactory = 1;
        // itemChain receives the counts and the delay from the setters, so it reflects whatever
        // values they set last.
        this.itemChain = new ItemChain();  
        this.isAborted = false;
        this.isFinished = false;
        
    }
    
    /** Sets the idGame of the game.
    * @param id The idGame of the game. 
    */
    public void setIdGame (int id) {
        
        this.idGame = id;
        
    }
    
    /** Sets the allPlayers for the game.
    * @param ap The allPlayers of the game.
    */
    public void setAllPlayers (ArrayList ap) {
        
        this.allPlayers = ap;
        
    }
    
    /** Sets the nameGame of the game.
    * @param ng The nameGame of the game.
    */
    public void setNameGame (String ng) {
        
        this.nameGame = ng;
        
    }
    
    /** Sets the managerGame of the game
    * @param mg The managerGame of the game
    */
    public void setManagerGame (String mg) {
        
        this.managerGame = mg;
        
    }
    
    /** Sets the The information about the openGame of the game
    * @param og The information about the openGame of the game
    */
    public void setOpenGame (String og) {
        
        this.openGame = og;
        
    }
    
    
    /** Sets the number of retailers for the game.
    * @param nr The number of retailers for the game
    */
    public void setNumberRetailer (int nr) {
        
        // Subtract the old count before adding the new one, so numberPlayer stays the sum over the
        // four facilities across repeated calls. Example: 2 retailers and 1 wholesaler give 3;
        // setting 4 retailers then gives 3 - 2 + 4 = 5.
        this.numberPlayer -= this.numberRetailer;
        this.numberRetailer = nr;
        this.numberPlayer += this.numberRetailer;
        
        this.getReportRetailer = null;
        // A fresh array resets every report flag to 0 for the new count.
        this.getReportRetailer = new int [this.numberRetailer];
                
        // Cada varejista possui um registro através do qual manterá todos os 
        // valores da demanda ao longo do jogo.        
        ArrayList retailerDemand = null;        
        for (int i = 0; i < this.numberRetailer; i++) {
            
            this.getReportRetailer[i] = 0; // O resultado do jogo não foi visto por esse jogador
                        
            retailerDemand = new ArrayList();
            // New lists are appended after any already held in demand. setDemand replaces the
            // whole outer list, including the lists created here.
            this.demand.add(retailerDemand);
            
        }
        
        // Ajustando o número de unidades do retailer na cadeia de itens
        this.itemChain.setNumRetailer(this.numberRetailer);
        
    }
    
    
    /** Sets the number of wholesalers for the game
    * @param nw The number of wholesalers for the game
    */
    public void setNumberWholesaler (int nw) {
        
        // Same running-total rule as in setNumberRetailer.
        this.numberPlayer -= this.numberWholesaler;
        this.numberWholesaler = nw;
        this.numberPlayer += this.numberWholesaler;
        
        this.getReportWholesaler = null;
        this.getReportWholesaler = new int [this.numberWholesaler];
        
        for (int i = 0; i < this.numberWholesaler; i++) {
            
            this.getReportWholesaler[i] = 0; // O resultado do jogo não foi visto por esse jogador
               
        }
        
        // Ajustando o número de unidades do wholesaler na cadeia de itens
        this.itemChain.setNumWholesaler(this.numberWholesaler);
        
    }
    
    
    /** Sets the number of distributors for the game
    * @param nd The number of distributors for the game
    */
    public void setNumberDistributor (int nd) {
        
        this.numberPlayer -= this.numberDistributor;
        this.numberDistributor = nd;
        this.numberPlayer += this.numberDistributor;
        
        this.getReportDistributor = null;
        this.getReportDistributor = new int [this.numberDistributor];
        
        for (int i = 0; i < this.numberDistributor; i++) {
            
            this.getReportDistributor[i] = 0; // O resultado do jogo não foi visto por esse jogador
                
        }
                
        // Ajustando o número de unidades do distributor na cadeia de itens
        this.itemChain.setNumDistributor(this.numberDistributor);
        
    }
    
    
    /** Sets the number of factories for the game.
    * @param nf The number of factories for the game.
    */
    public void setNumberFactory (int nf) {
        
        this.numberPlayer -= this.numberFactory;
        this.numberFactory = nf;
        this.numberPlayer += this.numberFactory;
        
        this.getReportFactory = null;
        this.getReportFactory = new int [this.numberFactory];
        
        for (int i = 0; i < this.numberFactory; i++) {
            
            this.getReportFactory[i] = 0; // O resultado do jogo não foi visto por esse jogador
                
        }        
        
        // Ajustando o número de unidades da factory na cadeia de itens
        this.itemChain.setNumFactory(this.numberFactory);
        
    }
    
    
    /** Sets the number of retailers that currently there are in the game.
    * @param hr Number of retailers that currently there are in the game
    */
    public void setHasRetailer(int hr) {
        
        this.hasRetailer = hr;
        
    }
    
    
    /** Sets the number of wholesalers that currently there are in the game.
    * @param hw Number of wholesalers that currently there are in the game
    */
    public void setHasWholesaler(int hw) {
        
        this.hasWholesaler = hw;
        
    }
    
    
    /** Sets the number of distributors that currently there are in the game.
    * @param hd Number of distributors that currently there are in the game
    */
    public void setHasDistributor(int hd) {
        
        this.hasDistributor = hd;
        
    }
    
    
    /** Sets the number of factories that currently there are in the game.
    * @param hf Number of factories that currently there are in the game
    */
    public void setHasFactory(int hf) {
        
        this.hasFactory = hf;
        
    }
    
    
    /** Sets the customers of wholesalers 
    * @param list The ArrayList containing the customers of the wholesalers
    */
    public void setCustomersOfWholesalers(ArrayList list) {
    
        // The list is stored by reference and its inner lists are sorted in place, so the caller's
        // lists end up sorted too.
        this.customersOfWholesalers = list;
        this.sortListOfCustomers(this.customersOfWholesalers);
        
    }
    
    
    /** Sets the customers of distributors 
    * @param list The ArrayList containing the customers of the distributors
    */
    public void setCustomersOfDistributors(ArrayList list) {
    
        this.customersOfDistributors = list;
        this.sortListOfCustomers(this.customersOfDistributors);
        
    }
    
    
    /** Sets the customers of factories 
    * @param list The ArrayList containing the customers of the factories
    */
    public void setCustomersOfFactorys(ArrayList list) {
    
        this.customersOfFactorys = list;
        this.sortListOfCustomers(this.customersOfFactorys);
    
    }
    
    
    /** Sets the number of weeks to the game.
    * @param w number of weeks to the game.
    */
    public void setWeeks (int w) {
        
        this.weeks = w;
        
    }
    
    
    /** Sets the real number of weeks to the game.
    * @param w real number of weeks to the game.
    */
    public void setRealWeeks (int w) {
        
        this.realWeeks = w;
        
    }
    
    
    /** Sets the time delay to do an order.
    * @param td Time delay to do an order.
    */
    public void setTimeDelay (int td) {
        
        // The delay is also copied into itemChain.
        this.timeDelay = td;
        
        // Ajustando o atraso na cadeia de itens
        this.itemChain.setDelayTime(this.timeDelay);
        
    }
    
    
    /** Sets the time order.
    * @param to Time order.
    */
    public void setTimeOrder (int to) {
        
        this.timeOrder = to;
        
    }
    
    
    /** Sets the inventory cost per unit.
    * @param ic Inventory cost per unit.
    */
    public void setInvUnitCost (double ic) {
        
        this.invUnitCost = ic;
        
    }
    
    
    /** Sets the delay cost per unit.
    * @param dc Delay cost per unit.
    */
    public void setDelUnitCost (double dc) {
        
        this.delUnitCost = dc;
        
    }
    
    
    /** Sets the transportation cost per unit.
    * @param tc Transportation cost per unit.
    */
    public void setTraUnitCost (double tc) {
        
        this.traUnitCost = tc;
        
    }
    
    
    /** Sets the customer's demand of the game.
    * @param d customer's demand of the game.
    */
    public void setDemand (ArrayList d) {
        
        // Replaces the whole list of per-retailer lists.
        this.demand = d;
        
    }
    
    
    /** Sets the lote of retailer.
    * @param lr Lote of retailer.
    */
    public void setLoteRetailer (int lr) {
        
        this.loteRetailer = lr;
        
    }
    
    
    /** Sets the lote of wholesaler.
    * @param lw Lote of wholesaler.
    */
    public void setLoteWholesaler (int lw) {
        
        this.loteWholesaler = lw;
        
    }
    
    
    /** Sets the lote of distributor.
    * @param ld Lote of distributor.
    */
    public void setLoteDistributor (int ld) {
        
        this.loteDistributor = ld;
        
    }
    
    
    /** Sets the lote of factory.
    * @param lf Lote of factory;
    */
    public void setLoteFactory (int lf) {
        
        this.loteFactory = lf;
        
    }
    
    
    /** Sets the boolean which indicates if the game has been aborted.
    * @param ia Boolean which indicates if the game has been aborted.
    */
    public void setIsAborted (boolean ia) {
        
        this.isAborted = ia;
        
    }
    
    
    /** Gets the idGame of the game.
    * @return idGame of the game.
    */
    public int getIdGame() {
        
        return this.idGame;
        
    }
    
    
    /** Gets allPlayers of the game.
    * @return allPlayers of the game.
    */
    public ArrayList getAllPlayers() {
        
        // Returns the live list rather than a copy, so changes made by the caller affect this
        // game.
        return this.allPlayers;
        
    }
    
    
    /** Gets allIndexRetailer of the game.
    * @return allIndexRetailer of the game.
    */
    public ArrayList getAllIndexRetailer() {
        
        return this.allIndexRetailer;
        
    }
    
    
    /** Gets allIndexWholesaler of the game.
    * @return allIndexWholesaler of the game.
    */
    public ArrayList getAllIndexWholesaler() {
        
        return this.allIndexWholesaler;
        
    }
    
    
    /** Gets allIndexDistributor of the game.
    * @return allIndexDistributor of the game.
    */
    public ArrayList getAllIndexDistributor() {
        
        return this.allIndexDistributor;
        
    }
    
    
    /** Gets allIndexFactory of the game.
    * @return allIndexFactory of the game.
    */
    public ArrayList getAllIndexFactory() {
        
        return this.allIndexFactory;
        
    }
    
    
    /** Gets nameGame of the game.
    * @return nameGame of the game.
    */
    public String getNameGame() {
        
        return this.nameGame;
        
    }
    
    
    /** Gets managerGame of the game.
    * @return managerGame of the game.
    */
    public String getManagerGame() {
        
        return this.managerGame;
        
    }
    
    
    /** Gets openGame of the game.
    * @return openGame of the game.
    */
    public String getOpenGame() {
        
        return this.openGame;
        
    }
    
    
    /** Gets numberRetailer of the game.
    * @return numberRetailer of the game.
    */
    public int getNumberRetailer() {
        
        return this.numberRetailer;
        
    }
    
    
    /** Gets numberWholesaler of the game.
    * @return numberWholesaler of the game.
    */
    public int getNumberWholesaler() {
        
        return this.numberWholesaler;
        
    }
    
    
    /** Gets numberDistributor of the game.
    * @return numberDistributor of the game.
    */
    public int getNumberDistributor() {
        
        return this.numberDistributor;
        
    }
    
    
    /** Gets numberFactory of the game.
    * @return numberFactory of the game.
    */
    public int getNumberFactory() {
        
        return this.numberFactory;
        
    }
    
    
    /** Gets numberPlayer of the game.
    * @return numberPlayer of the game.
    */
    public int getNumberPlayer() {
        
        return this.numberPlayer;
        
    }
    
    
    /** Gets hasRetailer of the game.
    * @return hasRetailer of the game.
    */
    public int getHasRetailer() {
        
        return this.hasRetailer;
        
    }
    
    
    /** Gets hasWholesaler of the game.
    * @return hasWholesaler of the game.
    */
    public int getHasWholesaler() {
        
        return this.hasWholesaler;
        
    }
    
    
    /** Gets hasDistributor of the game.
    * @return hasDistributor of the game.
    */
    public int getHasDistributor() {
        
        return this.hasDistributor;
        
    }
    
    
    /** Gets hasFactory of the game.
    * @return hasFactory of the game.
    */
    public int getHasFactory() {
        
        return this.hasFactory;
        
    }
    
    
    /** Gets hasPlayer of the game.
    * @return hasPlayer of the game.
    */
    public int getHasPlayer() {
        
        return this.hasPlayer;
        
    }
    
    
    /** Gets customersOfWholesalers of the game.
    * @return customersOfWholesalers of the game.
    */
    public ArrayList getCustomersOfWholesalers() {
        
        return this.customersOfWholesalers;
        
    }
    
    
    /** Gets customersOfDistributors of the game.
    * @return customersOfDistributors of the game.
    */
    public ArrayList getCustomersOfDistributors() {
        
        return this.customersOfDistributors;
        
    }
    
    
    /** Gets customersOfFactorys of the game.
    * @return customersOfFactorys of the game.
    */
    public ArrayList getCustomersOfFactorys() {
        
        return this.customersOfFactorys;
        
    }
    
    
    /** Gets weeks of the game.
    * @return weeks of the game.
    */
    public int getWeeks() {
        
        return this.weeks;
        
    }
    
    
    /** Gets reals weeks of the game.
    * @return reals weeks of the game.
    */
    public int getRealWeeks() {
        
        return this.realWeeks;
        
    }
    
    
    /** Gets timeDelay of the game.
    * @return timeDelay of the game.
    */
    public int getTimeDelay() {
        
        return this.timeDelay;
        
    }
    
    
    /** Gets timeOrder of the game.
    * @return timeOrder of the game.
    */
    public int getTimeOrder() {
        
        return this.timeOrder;
        
    }
    
    
    /** Gets invUnitCost of the game.
    * @return invUnitCost of the game.
    */
    public double getInvUnitCost() {
        
        return this.invUnitCost;
        
    }
    
    
    /** Gets delUnitCost of the game.
    * @return delUnitCost of the game.
    */
    public double getDelUnitCost() {
        
        return this.delUnitCost;
        
    }
    
    
    /** Gets traUnitCost of the game.
    * @return traUnitCost of the game.
    */
    public double getTraUnitCost() {
        
        return this.traUnitCost;
        
    }
    
    
    /** Gets demand of the game.
    * @return demand of the game.
    */
    public ArrayList getDemand() {
        
        return this.demand;
        
    }
    
    
    /** Gets one demand of the game.
    * @param indexRetailer index of the retailer whose demand is returned
    */
    public ArrayList getOneDemand(int indexRetailer) {
        
        // indexRetailer starts at 1, so retailer 3 reads position 2.
        return (ArrayList)this.demand.get(indexRetailer-1);
        
    } 
    
    
    /** Gets loteRetailer of the game.
    * @return loteRetailer of the game.
    */
    public int getLoteRetailer() {
        
        return this.loteRetailer;
        
    }
    
    
    /** Gets loteWholesaler of the game.
    * @return loteWholesaler of the game.
    */
    public int getLoteWholesaler() {
        
        return this.loteWholesaler;
        
    }
    
    
    /** Gets loteDistributor of the game.
    * @return loteDistributor of the game.
    */
    public int getLoteDistributor() {
        
        return this.loteDistributor;
        
    }
    
    
    /** Gets loteFactory of the game.
    * @return loteFactory of the game.
    */
    public int getLoteFactory() {
        
        return this.loteFactory;
        
    }
    
    
    /** Gets the boolean which indicates if the game has been interrupted.
    * @return Boolean which indicates if the game has been interrupted.
    */
    public boolean getIsAborted() {
        
        return this.isAborted;
        
    }
    
    
    /** Gets the boolean which indicates if the game has been finished.
    * @return Boolean which indicates if the game has been finished.
    */
    public boolean getIsFinished() {
        
        return this.isFinished;
        
    }
    
    
    /** Gets the reference for to itemChain instance.
    * @return itemChain 
    */
    public ItemChain getItemChain() {
        
        return this.itemChain;
        
    }
    
    
    /** Add a new a information about a Player in the list of players of the game.
    * @param pd The information stored about the player.
    */
    public void insertPlayer(PlayerData pd) {
        
        // Only appends the player; the hasX counters are kept by addPlayer, not here.
        this.allPlayers.add(pd);
        
    }
    
    
    /** Gets a information about a Player of the game.
    * @param facility The facility of the player requested.
    * @param ind The index of the player requested.
    */
    public PlayerData getPlayer(String facility, int ind) {
        
        // Linear scan that returns the first match, or null when no player has this facility and
        // index.
        PlayerData playerData = null;
        int size = this.allPlayers.size();
        
        for (int i = 0; i < size; i++) {
            
            playerData = (PlayerData)this.allPlayers.get(i);
            
            if ((playerData.getFacility().equals(facility)) && (playerData.getIndex() == ind))
                return playerData;
                
        }
        
        return null;
        
    }
    
    
    /** Gets all the informations about the players for a facility informed by parameter.
    * @param facility The facility of the players requested.
    * @return array of players.
    */
    public PlayerData[] getArrayOfPlayer(String facility) {
        
        int number = 0;
        
        // The array size comes from the configured count, not from the players actually present.
        if (facility.equals("retailer"))
            number = this.numberRetailer;
        else if (facility.equals("wholesaler"))
            number = this.numberWholesaler;
        else if (facility.equals("distributor"))
            number = this.numberDistributor;
        else if (facility.equals("factory"))
            number = this.numberFactory;
            
        PlayerData[] players = new PlayerData[number];
        
        PlayerData onePlayer = null;
        
        int j = 0;
        // Walks only the first numberPlayer entries of allPlayers. So allPlayers must hold at
        // least that many, with no more players of this facility than its configured count.
        for (int i = 0; i < this.numberPlayer; i++) {
            
            onePlayer = (PlayerData)this.allPlayers.get(i);
            if (onePlayer.getFacility().equals(facility)) {
                players[j] = onePlayer;
                j++;
            }
            
        }
        
        return players;
        
    }
    
    
    /** Gets all the informations about the players of a facility given by the parameter, but ordered from the smallest index to the largest.
    * @param facility The facility of the players requested.
    * @return array of players.
    */
    public PlayerData[] getSortedArrayOfPlayer(String facility) {
        
        int size = 0;
        
        if (facility.equals("retailer"))
            size = this.numberRetailer;
        else if (facility.equals("wholesaler"))
            size = this.numberWholesaler;
        else if (facility.equals("distributor"))
            size = this.numberDistributor;
        else if (facility.equals("factory"))
            size = this.numberFactory;
            
        // Each slot holds the player with index i+1, or null when no player has that index.
        PlayerData[] players = new PlayerData[size];
        
        for (int i = 0; i < size; i++) {
            
            players[i] = this.getPlayer(facility,i+1);
            
        }
        
        return players;
        
    }
    
    
    /**
    * Gets all the informations about to customer players of a facility and an index given by the parameter.
    * @param facility The facility of the player requested.
    * @param indexFacility The index of the player to verifies who are theirs customers.
    * @return array of customers player of the player.
    *
    * Observação: retorna null se facility = retailer pois este não possui clientes.
    */
    public PlayerData[] getArrayOfCustomer(String facility, int indexFacility) {
        
        String customer = null;
        
        // Only these three facilities have customers; retailer or any other name returns null.
        if (facility.equals("wholesaler"))
            customer = "retailer";
        else if (facility.equals("distributor"))
            customer = "wholesaler";
        else if (facility.equals("factory"))
            customer = "distributor";
        else return null;
        
        PlayerData player = this.getPlayer(facility, indexFacility);
        // Customer indices are Integer values, unboxed below, and use the same 1-based numbering
        // as getPlayer.
        ArrayList indexCustom = player.getIndexCustomer();
        int numberCustomer = indexCustom.size();
        PlayerData[] players = new PlayerData[numberCustomer];
        PlayerData playerCustomer = null;
        
        for (int i = 0; i < numberCustomer; i++) {
            
            int aux = (Integer)indexCustom.get(i);
            playerCustomer = this.getPlayer(customer, aux);
            players[i] = playerCustomer;
            
        }
        
        return players;
        
    }
    
    
    /** Adds a player in this game.
    * @param facility The facility of the player.
    * @param index The index of the player.
    * @return If the player is added in the game successfully.
    */
    public boolean addPlayer(String facility, int index) {
        
        boolean hasIndex = false;
        
        try {
            
            if (facility.equals("retailer")) {
                
                // contains compares with equals, so a fresh Integer matches a stored one of the
                // same value.
                hasIndex = this.allIndexRetailer.contains(new Integer(index));
                if (hasIndex) {
                    return false; // ja existe player com este indice
                } else {
                    this.allIndexRetailer.add(new Integer(index));
                    this.hasRetailer++;
                }
                
            } else if (facility.equals("wholesaler")) {
                    
                hasIndex = this.allIndexWholesaler.contains(new Integer(index));
                if (hasIndex) {
                    return false; // ja existe player com este indice
                } else {
                    this.allIndexWholesaler.add(new Integer(index));
                    this.hasWholesaler++;
                }
                
            } else if (facility.equals("distributor")) {
                    
                hasIndex = this.allIndexDistributor.contains(new Integer(index));
                if (hasIndex) {
                    return false; // ja existe player com este indice
                } else {
                    this.allIndexDistributor.add(new Integer(index));
                    this.hasDistributor++;
                }
                
            } else if (facility.equals("factory")) {
                    
                hasIndex = this.allIndexFactory.contains(new Integer(index));
                if (hasIndex) {
                    return false; // ja existe player com este indice
                } else {
                    this.allIndexFactory.add(new Integer(index));
                    this.hasFactory++;
                }
                
            }
            
            // Reached only when the index was new in its facility list.
            this.hasPlayer++;
            
            return true;
            
        } catch (Exception e) {
            
            // Any exception during the update counts as a failed join.
            return false;
            
        }
        
    }
    
    
    /** Removes a player in this game.
    * @param facility The facility of the player.
    * @param index The index of the player.
    * @return If the player is removed in the game successfully.
    */
    public boolean removePlayer(String facility, int index) {
        
        try {
            
            if (facility.equals("retailer")) {
                
                // Passing an Integer object selects ArrayList.remove(Object), which removes by
                // value. An int would select remove(int) and remove by position instead.
                if (!this.allIndexRetailer.remove(new Integer(index))) return false;
                this.hasRetailer--;
                
            } else if (facility.equals("wholesaler")) {
                    
                if (!this.allIndexWholesaler.remove(new Integer(index))) return false;
                this.hasWholesaler--;
                
            } else if (facility.equals("distributor")) {
                    
                if (!this.allIndexDistributor.remove(new Integer(index))) return false;
                this.hasDistributor--;
                
            } else if (facility.equals("factory")) {
                    
                if (!this.allIndexFactory.remove(new Integer(index))) return false;
                this.hasFactory--;
                
            }
            
            this.hasPlayer--;
            
            return true;
            
        } catch (Exception e) {
            
            return false;
            
        }
        
    }
    
    
    /** Gets the less week somewhere in the facility given.
    * @param facility The facility for which you want to see the less week.
    * @return The less week somewhere in the facility requested.
    */
    public int getLatestPlayer(String facility) {
        
        // 202 is returned unchanged when no player of the facility exists, or when all of them are
        // at week 202 or later.
        int latest = 202;
        PlayerData playerData = null;
        int aux;
        int size = this.allPlayers.size();
        
        for (int i = 0; i < size; i++) {
            
            playerData = (PlayerData)this.allPlayers.get(i);
            
            if (playerData.getFacility().equals(facility)) {
                
                aux = playerData.getWeek();
                if (aux < latest)
                    latest = aux;
                
            }
            
        }
        
        return latest;
        
    }    
    
    
    /** Gets the less week in a customer player of a facility
    * @param facility The facility of the player.
    * @param indexPlayer The index of the player
    * @return The less week in a customer player of a facility
    */
    public int getLatestCustomerPlayer(String facility, int indexPlayer) {
        
        // getArrayOfCustomer devolve null se facility = retailer
        PlayerData[] customers = this.getArrayOfCustomer(facility,indexPlayer);
        // Same 202 starting value; with no customers it is returned as is.
        int latest = 202;
        int aux;
        int size = customers.length;
        
        for (int i = 0; i < size; i++) {
            
            aux = customers[i].getWeek();
            if (aux < latest)
                latest = aux;
            
        }
        
        return latest;
        
    }
    
    
    /** Adds the same information about a newly week demand into the demand of the all retailers of the game.
    * @param d The new value for all retailers in a week
    */
    public void addInAllDemand(int d) {
        
        ArrayList oneDemand = null;
        
        // demand must hold at least numberRetailer lists; each of them gets the same week value
        // appended.
        for (int i = 0; i < this.numberRetailer; i++) {
            
            oneDemand = (ArrayList)this.demand.get(i);
            oneDemand.add(new Integer(d));
            
        }
        
    }
    
    
    /** Adds a new information about a newly week demand of a single retailer into the demand of the same retailer of the game.
    * @param indexRetailer The index of the retailer
    * @param numberOfBoxes The new value for the retailer in a week
    */
    public void addInDemand(int indexRetailer, int numberOfBoxes) {
        
        // indexRetailer starts at 1, so retailer 1 writes to position 0.
        ArrayList demandRetailer = (ArrayList)this.demand.get(indexRetailer-1);
        demandRetailer.add(new Integer(numberOfBoxes));
        
    }
    
    
    /** Verifies if the some facility informed by the parameter is full.
    * @param facility The facility of the players requested.
    * @return If the facility informed is full.
    */
    public boolean isFullSomeFacility(String facility) {
        
        boolean full = false;
        
        // A facility name matching none of the four yields false.
        if (facility.equals("retailer"))
            full = (this.numberRetailer == this.hasRetailer);
        else if (facility.equals("wholesaler"))
            full = (this.numberWholesaler == this.hasWholesaler);
        else if (facility.equals("distributor"))
            full = (this.numberDistributor == this.hasDistributor);
        else if (facility.equals("factory"))
            full = (this.numberFactory == this.hasFactory);
        
        return full;
        
    }
    
    
    /** Marks on the reported that the player has seen the result of the game.
    * @param facility The facility of the players requested.
    * @param index The index of the player requested.
    */    
    public void markPlayerGetReport(String facility, int index) {
        
        if (facility.equals("retailer")) {
            // index starts at 1, so player 1 sets position 0.
            this.getReportRetailer[index-1] = 1;
        } else if (facility.equals("wholesaler"))  {
            this.getReportWholesaler[index-1] = 1;
        } else if(facility.equals("distributor")) {
            this.getReportDistributor[index-1] = 1;
        } else if(facility.equals("factory")) {
            this.getReportFactory[index-1] = 1;
        }
        
        // Verifica se todos os jogadores leram o relatório do jogo
        // já que não há necessidade de manter o jogo ativo para os que já
        // leram o relatório
        
        for (int i = 0; i < this.numberRetailer; i++) {
            // Each loop runs to numberX, which is set together with its array, so an array that
            // was never created is never read while its count is still 0.
            if (this.getReportRetailer[i] == 0) // Um jogador do grupo ainda não viu o resultado
                return;
        }
        
        for (int i = 0; i < this.numberWholesaler; i++) {
            if (this.getReportWholesaler[i] == 0) // Um jogador do grupo ainda não viu o resultado
                return;
        }
        
        for (int i = 0; i < this.numberDistributor; i++) {
            if (this.getReportDistributor[i] == 0) // Um jogador do grupo ainda não viu o resultado
                return;
        }
        
        for (int i = 0; i < this.numberFactory; i++) {
            if (this.getReportFactory[i] == 0) // Um jogador do grupo ainda não viu o resultado
                return;
        }
        
        // Todos os jogadores do grupo leram o relatório do jogo
        this.isFinished = true;
        
    }
    
    
    /** Verifies if all the players are in the last week.
    * @return If all the players are in the last week.
    */
    public boolean playInLastWeek() {
        
        // The last week is one past realWeeks. With realWeeks 20, every player must be at week 21.
        int finishWeek = this.realWeeks+1; // ultima semana
        PlayerData player = null;
        
        // Only the first numberPlayer entries of allPlayers are checked.
        for (int i = 0; i < this.numberPlayer; i++) {
            
            player = (PlayerData)this.allPlayers.get(i);
            if (player.getWeek() != finishWeek)
                return false;
            
        }
        
        return true;
        
    }
    
    
    /** Verifies if the game has already completed.
    * @return If the game has already completed.
    */
    public boolean isCompleted() {
        
        // True when joins equal configured seats. With no seats set and nobody joined, 0 == 0 also
        // returns true.
        if (this.numberPlayer == this.hasPlayer)
            return true;
        
        return false;
        
    }
    
    
    /** Sort the Lists of customers.
    * @param listCustomers The list of customers.
    */
    private void sortListOfCustomers(ArrayList listCustomers) {
    
        ArrayList auxList = null;
        int tam = listCustomers.size();
        
        for(int i = 0; i < tam; i++) {
            // Every element must be a list whose items are mutually comparable, otherwise
            // Collections.sort throws ClassCastException.
            auxList = (ArrayList)listCustomers.get(i);
            Collections.sort(auxList);
        }
        
    }
    
    
    /** Initialize the object responsible for delivering the demand for the game
    * players based on a list of parameters.
    * 
    * @param parametersList Set of parameters to be used in the calculation of
    *                       the demand per week.
    */
    public void setParametersDemandList(ArrayList parametersList) {
        // parametersList is passed to the calculator unchanged.
        this.calculatorDemand.mountParametersDemand(parametersList);        
    }
    
    
    /** Returns the demand of all agents in a week for the game.
    * 
    * @return customer demand.
    */
    public int getCustomerDemand(int totalWeeks, int atualWeek) 
    {
        return this.calculatorDemand.getDemand(totalWeeks, atualWeek);        
    }
    
    
    /** Prints all the game information.
    */
    public void printInformation() {
    
        System.out.println("idGame: "+this.idGame);
        System.out.println("allIndexRetailer: "+this.allIndexRetailer);
        System.out.println("allIndexWholesaler: "+this.allIndexWholesaler);
        System.out.println("allIndexDistributor: "+this.allIndexDistributor);
        System.out.println("allIndexFactory: "+this.allIndexFactory);
        System.out.println("nameGame: "+this.nameGame);
        System.out.println("managerGame: "+this.managerGame);
        System.out.println("openGame: "+this.openGame);
        System.out.println("numberRetailer: "+this.numberRetailer);
        System.out.println("numberWholesaler: "+this.numberWholesaler);
        System.out.println("numberDistributor: "+this.numberDistributor);
        System.out.println("numberFactory: "+this.numberFactory);
        System.out.println("numberPlayer: "+this.numberPlayer);
        System.out.println("hasRetailer: "+this.hasRetailer);
        System.out.println("hasWholesaler: "+this.hasWholesaler);
        System.out.println("hasDistributor: "+this.hasDistributor);
        System.out.println("hasFactory: "+this.hasFactory);
        System.out.println("hasPlayer: "+this.hasPlayer);
        System.out.println("weeks: "+this.weeks);
        System.out.println("Real weeks: "+this.realWeeks);
        System.out.println("timeDelay: "+this.timeDelay);
        System.out.println("timeOrder: "+this.timeOrder);
        System.out.println("invUnitCost: "+this.invUnitCost);
        System.out.println("delUnitCost: "+this.delUnitCost);
        System.out.println("traUnitCost: "+this.traUnitCost);
        System.out.println("demand: "+this.demand);
        System.out.println("loteRetailer: "+this.loteRetailer);
        System.out.println("loteWholesaler: "+this.loteWholesaler);
        System.out.println("loteDistributor: "+this.loteDistributor);
        System.out.println("loteFactory: "+this.loteFactory);
        
        System.out.println("\nIMPRIMINDO INFORMACOES DOS JOGADORES");
        // Prints every entry in allPlayers, not only the first numberPlayer.
        int numPlayers = this.allPlayers.size();
        PlayerData playerData = null;
        for (int i = 0; i < numPlayers; i++) {
            
            playerData = (PlayerData)this.allPlayers.get(i);
            playerData.printInformation();
            
        }
        
        System.out.println("\n-------------------------------------------\n");
        
    }
    
}
