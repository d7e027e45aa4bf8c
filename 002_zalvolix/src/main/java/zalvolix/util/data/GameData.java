/*
 * Holds the full shared state of one supply-chain game: settings, per-role seat counts, joined
 * players, per-retailer demand lists and end-of-game flags. Setup calls setNumberRetailer and the
 * other count setters first, because they size the report-flag arrays and the retailer demand
 * lists that later calls index into. Players are counted by addPlayer and removePlayer and stored
 * by insertPlayer; the lookup methods then scan allPlayers by facility name and 1-based index.
 * markPlayerGetReport, playInLastWeek and isCompleted derive end-of-game state from these counts
 * and lists. Demand values come either from the stored lists or from the CalculatorDemand helper.
 */
package zalvolix.util.data;

import zalvolix.util.CalculatorDemand;

import commons.util.ItemChain;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

public class GameData implements Serializable{
    
    /**
     * Owns the demand parameters passed in through setParametersDemandList and answers
     * getCustomerDemand; it is created once in the constructor and never replaced.
     */
    private CalculatorDemand calculatorDemand = null;
    
    private int idGame;
    /**
     * Raw list of PlayerData objects; the lookups cast each element to PlayerData, so anything
     * else stored here causes a ClassCastException during a scan.
     */
    private ArrayList allPlayers;
    /**
     * Each allIndex list holds the Integer indices already taken for one role, so addPlayer can
     * refuse a duplicate index.
     */
    private ArrayList allIndexRetailer = null;
    private ArrayList allIndexWholesaler = null;
    private ArrayList allIndexDistributor = null;
    private ArrayList allIndexFactory = null;
    private String nameGame; //Name of the game
    private String managerGame; //Manager of the game
    private String openGame;
    /**
     * The numberX fields are the seats configured per role, while the hasX fields count the seats
     * taken through addPlayer and removePlayer.
     */
    private int numberRetailer;
    private int numberWholesaler;
    private int numberDistributor;
    private int numberFactory;
    /**
     * Kept equal to the sum of the four role counts by the count setters; it is never set
     * directly.
     */
    private int numberPlayer;
    private int hasRetailer;
    private int hasWholesaler;
    private int hasDistributor;
    private int hasFactory;
    private int hasPlayer;
    /**
     * Each customersOf list holds one inner list of customer indices per supplier; the setters
     * sort every inner list in place.
     */
    private ArrayList customersOfWholesalers = null;
    private ArrayList customersOfDistributors = null;
    private ArrayList customersOfFactorys = null;
    private int weeks; //Number of weeks of the game
    private int realWeeks; //Number of real weeks of the game
    private int timeDelay; //Number of weeks of the delay
    private int timeOrder; //Number of weeks of the waiting for order 
    private double invUnitCost; //Inventory units of cost
    private double delUnitCost; //Delay units of cost
    private double traUnitCost; //Transportation unit of cost
    /**
     * One inner list of Integer box counts per retailer, at position retailer index minus one.
     */
    private ArrayList demand; //Demand list of demand by retailer
    
    /**
     * Lot sizes per role; the constructor starts each at 1.
     */
    private int loteRetailer;
    private int loteWholesaler;
    private int loteDistributor;
    private int loteFactory;
    private ItemChain itemChain = null;

    /**
     * One flag per seat of each role, set to 1 once that seat has received its report;
     * markPlayerGetReport reads these to set isFinished.
     */
    private int[] getReportRetailer = null;
    private int[] getReportWholesaler = null;
    private int[] getReportDistributor = null;
    private int[] getReportFactory = null;
    private boolean isAborted = false;
    private boolean isFinished = false;
    private boolean isPaused = false;
    private boolean gameStartedByServer = false;
    private boolean isLoadedGame = false;
    private boolean isCompleted = false;
    
    private Date timeGameCreated = null;
    private String timeCreatedString = null;
    private SimpleDateFormat format = null;
    
    //Construtor da classe que incializa as variaveis
    public GameData() {
        // Starts with no id (-1), empty lists, zero counts and costs, lots of 1 and all flags
        // false. The creation time is formatted once here as hour:minute, short day name, day of
        // month and short month in the default locale; the stored string changes later only
        // through setTimeCreated.
        calculatorDemand = new CalculatorDemand();
        idGame = -1;
        allPlayers = new ArrayList();
        allIndexRetailer = new ArrayList();
        allIndexWholesaler = new ArrayList();
        allIndexDistributor = new ArrayList();
        allIndexFactory = new ArrayList();
        nameGame = null;
        managerGame = null;
        openGame = null;
        numberRetailer = 0;
        numberWholesaler = 0;
        numberDistributor = 0;
        numberFactory = 0;
        numberPlayer = 0;
        hasRetailer = 0;
        hasWholesaler = 0;
        hasDistributor = 0;
        hasFactory = 0;
        hasPlayer = 0;
        weeks = 0;
        realWeeks = 0;
        timeDelay = 0;
        timeOrder = 0;
        invUnitCost = 0;
        delUnitCost = 0;
        traUnitCost = 0;
        demand = new ArrayList();
        loteRetailer = 1;
        loteWholesaler = 1;
        loteDistributor = 1;
        loteFactory = 1;
        itemChain = new ItemChain();
        isAborted = false;
        isFinished = false;
        isPaused = false;
        isCompleted = false;
        timeGameCreated = new Date();
        format = new SimpleDateFormat("HH:mm E dd MMM");
        timeCreatedString = format.format(timeGameCreated).toString();
    }

    public void setIdGame(int id){
        this.idGame = id;
    }

    public void setAllPlayers(ArrayList ap){
        this.allPlayers = ap;
    }
    
    public void setNameGame(String ng){
        this.nameGame = ng;
    }
    
    public void setManagerGame(String mg){
        this.managerGame = mg;
    }
    
    public void setOpenGame(String og){
        this.openGame = og;
    }
    
    public void setNumberRetailer(int nr){
        // Removes the old retailer count from the total before adding the new one. Example: with 2
        // retailers and 6 players overall, setting 3 gives 6 - 2 + 3 = 7.
        this.numberPlayer -= this.numberRetailer;
        this.numberRetailer = nr;
        this.numberPlayer += this.numberRetailer;
        this.getReportRetailer = null;
        // Replacing the array clears every retailer's report flag, so changing the count after
        // reports have started loses those marks.
        this.getReportRetailer = new int[this.numberRetailer];
        ArrayList retailerDemand = null;
        // Appends one empty demand list per retailer to whatever demand already holds; earlier
        // lists stay, so setDemand or this method should be the only source of those lists.
        for (int i = 0; i < this.numberRetailer; i++) {
            this.getReportRetailer[i] = 0;
            retailerDemand = new ArrayList();
            this.demand.add(retailerDemand);
        }
        // Passes the same count to the item chain so its retailer dimension matches the arrays
        // built here.
        this.itemChain.setNumRetailer(this.numberRetailer);
    }
    
    public void setNumberWholesaler(int nw){
        // Same total bookkeeping as setNumberRetailer, for wholesalers; the report flags are
        // cleared but no demand lists are added.
        this.numberPlayer -= this.numberWholesaler;
        this.numberWholesaler = nw;
        this.numberPlayer += this.numberWholesaler;
        this.getReportWholesaler = null;
        this.getReportWholesaler = new int[this.numberWholesaler];
        for (int i = 0; i < this.numberWholesaler; i++) {
            this.getReportWholesaler[i] = 0;
        }
        this.itemChain.setNumWholesaler(this.numberWholesaler);
    }
    
    public void setNumberDistributor(int nd){
        // Same total bookkeeping for distributors, with the distributor report flags cleared.
        this.numberPlayer -= this.numberDistributor;
        this.numberDistributor = nd;
        this.numberPlayer += this.numberDistributor;
        this.getReportDistributor = null;
        this.getReportDistributor = new int[this.numberDistributor];
        for (int i = 0; i < this.numberDistributor; i++) {
            this.getReportDistributor[i] = 0;
        }
        this.itemChain.setNumDistributor(this.numberDistributor);
    }
    
    public void setNumberFactory(int nf){
        // Same total bookkeeping for factories, with the factory report flags cleared.
        this.numberPlayer -= this.numberFactory;
        this.numberFactory = nf;
        this.numberPlayer += this.numberFactory;
        this.getReportFactory = null;
        this.getReportFactory = new int[this.numberFactory];
        for (int i = 0; i < this.numberFactory; i++) {
            this.getReportFactory[i] = 0;
        }
        this.itemChain.setNumFactory(this.numberFactory);
    }
    
    public void setHasRetailer(int hr){
        this.hasRetailer = hr;
    }
    
    public void setHasWholesaler(int hw){
        this.hasWholesaler = hw;
    }

    public void setHasDistributor(int hd){
        this.hasDistributor = hd;
    }

    public void setHasFactory(int hf){
        this.hasFactory = hf;
    }
    
    public void setCustomersOfWholesalers(ArrayList list){
        // The caller's list is stored, not copied, so the in-place sort below also reorders the
        // list the caller holds; a null list throws NullPointerException in the sort.
        customersOfWholesalers = list;
        sortListOfCustomers(this.customersOfWholesalers);
    }
    
    public void setCustomersOfDistributors(ArrayList list){
        customersOfDistributors = list;
        sortListOfCustomers(this.customersOfDistributors);
    }
    
    public void setCustomersOfFactorys(ArrayList list){
        customersOfFactorys = list;
        sortListOfCustomers(this.customersOfFactorys);
    }
    
    public void setWeeks(int w){
        this.weeks = w;
    }

    public void setRealWeeks(int w){
        this.realWeeks = w;
    }
    
    public void setTimeDelay(int td){
        this.timeDelay = td;
        // The delay is also pushed into the item chain, so later changes must go through this
        // setter to keep both in step.
        this.itemChain.setDelayTime(this.timeDelay);
    }

    public void setTimeOrder(int to){
        this.timeOrder = to;
    }
    
    public void setInvUnitCost(double ic){
        this.invUnitCost = ic;
    }
    
    public void setDelUnitCost(double dc){
        this.delUnitCost = dc;
    }
    
    public void setTraUnitCost(double tc){
        this.traUnitCost = tc;
    }
    
    public void setDemand(ArrayList d){
        // Replaces the per-retailer lists built by setNumberRetailer; the new list needs at least
        // numberRetailer inner lists for addInAllDemand and addInDemand.
        this.demand = d;
    }
    
    public void setLoteRetailer(int lr){
        this.loteRetailer = lr;
    }
    
    public void setLoteWholesaler(int lw){
        this.loteWholesaler = lw;
    }
    
    public void setLoteDistributor(int ld){
        this.loteDistributor = ld;
    }
    
    public void setLoteFactory(int lf){
        this.loteFactory = lf;
    }
    
    public void setIsAborted(boolean ia){
        this.isAborted = ia;
    }
    
    public void setTimeCreated(String arg){
        timeCreatedString = arg;
    }
    
    public String getTimeCreated(){
        return this.timeCreatedString;
    }
    
    public int getIdGame(){
        return this.idGame;
    }

    public ArrayList getAllPlayers(){
        return this.allPlayers;
    }

    public ArrayList getAllIndexRetailer(){
        return this.allIndexRetailer;
    }

    public ArrayList getAllIndexWholesaler(){
        return this.allIndexWholesaler;
    }

    public ArrayList getAllIndexDistributor(){
        return this.allIndexDistributor;
    }

    public ArrayList getAllIndexFactory(){
        return this.allIndexFactory;
    }

    public String getNameGame(){
        return this.nameGame;
    }

    public String getManagerGame(){
        return this.managerGame;
    }

    public String getOpenGame(){
        return this.openGame;
    }

    public int getNumberRetailer(){
        return this.numberRetailer;
    }

    public int getNumberWholesaler(){
        return this.numberWholesaler;
    }

    public int getNumberDistributor(){
        return this.numberDistributor;
    }

    public int getNumberFactory(){
        return this.numberFactory;
    }

    public int getNumberPlayer(){
        return this.numberPlayer;
    }

    public int getHasRetailer(){
        return this.hasRetailer;
    }

    public int getHasWholesaler(){
        return this.hasWholesaler;
    }

    public int getHasDistributor(){
        return this.hasDistributor;
    }

    public int getHasFactory(){
        return this.hasFactory;
    }

    public int getHasPlayer(){
        return this.hasPlayer;
    }

    public ArrayList getCustomersOfWholesalers(){
        return this.customersOfWholesalers;
    }

    public ArrayList getCustomersOfDistributors(){
        return this.customersOfDistributors;
    }

    public ArrayList getCustomersOfFactorys(){
        return this.customersOfFactorys;
    }

    public int getWeeks(){
        return this.weeks;
    }

    public int getRealWeeks(){
        return this.realWeeks;
    }

    public int getTimeDelay(){
        return this.timeDelay;
    }

    public int getTimeOrder(){
        return this.timeOrder;
    }

    public double getInvUnitCost(){
        return this.invUnitCost;
    }

    public double getDelUnitCost(){
        return this.delUnitCost;
    }

    public double getTraUnitCost(){
        return this.traUnitCost;
    }

    public ArrayList getDemand(){
        return this.demand;
    }
    
    public ArrayList getOneDemand(int indexRetailer){
        // Retailer indices are 1-based: index 1 reads position 0, and index 0 throws
        // IndexOutOfBoundsException.
        return (ArrayList)this.demand.get(indexRetailer-1);
    }

    public int getLoteRetailer(){
        return this.loteRetailer;
    }

    public int getLoteWholesaler(){
        return this.loteWholesaler;
    }

    public int getLoteDistributor(){
        return this.loteDistributor;
    }

    public int getLoteFactory(){
        return this.loteFactory;
    }

    public boolean getIsAborted(){
        return this.isAborted;
    }

    public boolean getIsFinished(){
        return this.isFinished;
    }

    public ItemChain getItemChain(){
        return this.itemChain;
    }

    public void insertPlayer(PlayerData pd){
        this.allPlayers.add(pd);
    }
    
    public PlayerData getPlayer(String facility, int ind){
        PlayerData playerData = null;
        // Linear scan that returns the first player whose facility string and index both match, or
        // null when none does.
        int size = allPlayers.size();
        for (int i = 0; i < size; i++) {
            playerData = (PlayerData)allPlayers.get(i);
            if(playerData.getFacility().equals(facility) &&
               playerData.getIndex() == ind)
                return playerData;
        }
        return null;
    }
    
    public PlayerData[] getArrayOfPlayer(String facility){
        // An unknown facility name leaves the size at 0, so an empty array comes back.
        int number = 0;
        if(facility.equals("retailer"))
            number = this.numberRetailer;
        else if(facility.equals("wholesaler"))
            number = this.numberWholesaler;
        else if(facility.equals("distributor"))
            number = this.numberDistributor;
        else if(facility.equals("factory"))
            number = this.numberFactory;
        
        PlayerData[] players = new PlayerData[number];
        PlayerData onePlayer = null;
        int j = 0;
        // Scans only the first numberPlayer entries of allPlayers, in insertion order. allPlayers
        // must hold at least that many entries, and no facility may have more players than its
        // configured count, or the array write throws.
        for (int i = 0; i < this.numberPlayer; i++){
            onePlayer = (PlayerData)this.allPlayers.get(i);
            if(onePlayer.getFacility().equals(facility)){
                players[j] = onePlayer;
                j++;
            }
        }
        return players;
    }
    
    public PlayerData[] getSortedArrayOfPlayer(String facility){
        int size = 0;
        if(facility.equals("retailer"))
            size = this.numberRetailer;
        else if(facility.equals("wholesaler"))
            size = this.numberWholesaler;
        else if(facility.equals("distributor"))
            size = this.numberDistributor;
        else if(facility.equals("factory"))
            size = this.numberFactory;
        
        PlayerData[] players = new PlayerData[size];
        // Fills the slots by index 1 through size, so position i holds player i+1; an index no
        // player holds leaves null in that slot.
        for (int i = 0; i < size; i++){
            players[i] = getPlayer(facility, i+1);
        }
        return players;
    }
    
    public PlayerData[] getArrayOfCustomer(String facility, int indexFacility){
        String customer = null;
        // Maps a supplier to the role one step downstream; a retailer or an unknown name has no
        // customers and gets null.
        if(facility.equals("wholesaler"))
            customer = "retailer";
        else if(facility.equals("distributor"))
            customer = "wholesaler";
        else if(facility.equals("factory"))
             customer = "distributor";
        else
            return null;
        
        //Pegando o player da fabrica/distribuidor/atacadista
        PlayerData player = getPlayer(facility, indexFacility);
        //Pegando todos os indices dos consumidores da fabrica/distribuidor/atacadista
        ArrayList indexCustom = player.getIndexCustomer();
        int numberCustomer = indexCustom.size();
        //Intanciando o vetor onde serao colocados os customer
        PlayerData[] players = new PlayerData[numberCustomer];
        PlayerData playerCustomer = null;
        int aux = 0;
        //Preenchendo o vetor com os player
        for (int i = 0; i < numberCustomer; i++){
            // Entries of the customer index list must be Integer objects, and the result follows
            // that list's order; an index with no matching player gives a null entry.
            aux = ((Integer)indexCustom.get(i)).intValue();
            playerCustomer = getPlayer(customer, aux);
            players[i] = playerCustomer;
        }
        //Retornando o resultado
        return players;
    }
    
    public boolean addPlayer(String facility, int index){
        try{
            boolean hasIndex = false;
            if (facility.equals("retailer")){
                // Duplicate check by value: Integer equality means a second join with the same
                // index returns false and changes no count.
                hasIndex = this.allIndexRetailer.contains(new Integer(index));
                if (hasIndex)
                    return false;
                this.allIndexRetailer.add(new Integer(index));
                this.hasRetailer++;
            }
            else if (facility.equals("wholesaler")){
                hasIndex = this.allIndexWholesaler.contains(new Integer(index));
                if (hasIndex)
                    return false;
                this.allIndexWholesaler.add(new Integer(index));
                this.hasWholesaler++;
            }
            else if (facility.equals("distributor")){
                hasIndex = this.allIndexDistributor.contains(new Integer(index));
                if (hasIndex)
                    return false;
                this.allIndexDistributor.add(new Integer(index));
                this.hasDistributor++;
            }
            else if (facility.equals("factory")){
                hasIndex = this.allIndexFactory.contains(new Integer(index));
                if (hasIndex)
                    return false;
                this.allIndexFactory.add(new Integer(index));
                this.hasFactory++;
            }
            // The overall joined count is raised once per accepted join, alongside the role count
            // above.
            this.hasPlayer++;
            return true;
        }
        catch (Exception e){
            return false;
        }
    }

    public boolean removePlayer(String facility, int index){
        try {
            if (facility.equals("retailer") && this.hasRetailer > 0){
                // The Integer object makes remove(Object) delete the matching value instead of the
                // element at that position; if the index was never added, false is returned and
                // the counts stay unchanged.
                if (!allIndexRetailer.remove(new Integer(index))) return false;
                this.hasRetailer--;
                this.hasPlayer--;
            }
            else if (facility.equals("wholesaler") && this.hasWholesaler > 0){
                if (!allIndexWholesaler.remove(new Integer(index))) return false;
                this.hasWholesaler--;
                this.hasPlayer--;
            }
            else if (facility.equals("distributor") && this.hasDistributor > 0){
                if (!allIndexDistributor.remove(new Integer(index))) return false;
                this.hasDistributor--;
                this.hasPlayer--;
            }
            else if (facility.equals("factory") && this.hasFactory > 0){
                if (!allIndexFactory.remove(new Integer(index))) return false;
                this.hasFactory--;
                this.hasPlayer--;
            }
            return true;
        }
        catch (Exception e){
            return false;
        }
    }
    
    public int getLatestPlayer(String facility){
        // Starts at 202, so 202 is returned when no player has this facility; otherwise the result
        // is the lowest week among matching players. Example: weeks 5, 3 and 7 give 3.
        int latest = 202;
        PlayerData playerData = null;
        int size = allPlayers.size();
        for (int i = 0; i < size; i++){
            playerData = (PlayerData)allPlayers.get(i);
            if(playerData.getFacility().equals(facility)){
                int aux = playerData.getWeek();
                if (aux < latest)
                    latest = aux;
            }
        }
        return latest;
    }
    
    public int getLatestCustomerPlayer(String facility, int indexPlayer){
        // Same lowest-week scan over the customers of one supplier. A null array from
        // getArrayOfCustomer, or a null customer entry, throws NullPointerException here.
        PlayerData[] customers = getArrayOfCustomer(facility, indexPlayer);
        int latest = 202;
        int size = customers.length;
        for (int i = 0; i < size; i++) {
            int aux = customers[i].getWeek();
            if (aux < latest)
                latest = aux;
        }
        return latest;
    }
    
    public void addInAllDemand(int d){
        ArrayList oneDemand = null;
        // Appends the same value to each of the first numberRetailer demand lists, so every
        // retailer's list grows by one entry.
        for (int i = 0; i < this.numberRetailer; i++) {
            oneDemand = (ArrayList)this.demand.get(i);
            oneDemand.add(new Integer(d));
        }
    }

    public void addInDemand(int indexRetailer, int numberOfBoxes){
        // Indexed 1-based like getOneDemand; the lists must already exist from setNumberRetailer
        // or setDemand.
        ArrayList demandRetailer = (ArrayList)this.demand.get(indexRetailer-1);
        demandRetailer.add(new Integer(numberOfBoxes));
    }

    public boolean isFullSomeFacility(String facility){
        // A role is full when its joined count equals its configured count. A role configured with
        // 0 seats counts as full, and an unknown name gives false.
        boolean full = false;
        if(facility.equals("retailer"))
            full = (this.numberRetailer == this.hasRetailer);
        else if(facility.equals("wholesaler"))
            full = (this.numberWholesaler == this.hasWholesaler);
        else if(facility.equals("distributor"))
            full = (this.numberDistributor == this.hasDistributor);
        else if(facility.equals("factory"))
            full = (this.numberFactory == this.hasFactory);
        return full;
    }

    public void markPlayerGetReport(String facility, int index){
        // Index is 1-based, so the count setter for that role must already have built an array of
        // at least index entries.
        if (facility.equals("retailer"))
            this.getReportRetailer[index-1] = 1;
        else if (facility.equals("wholesaler"))
            this.getReportWholesaler[index-1] = 1;
        else if (facility.equals("distributor"))
            this.getReportDistributor[index-1] = 1;
        else if (facility.equals("factory"))
            this.getReportFactory[index-1] = 1;
        
        // Returns at the first seat whose flag is still 0; only when every seat of all four roles
        // is marked does isFinished become true, and no setter resets it.
        for (int i = 0; i < this.numberRetailer; i++){
            if (this.getReportRetailer[i] == 0)
                return;
        }
        
        for (int i = 0; i < this.numberWholesaler; i++){
            if (this.getReportWholesaler[i] == 0)
                return;
        }

        for (int i = 0; i < this.numberDistributor; i++){
            if (this.getReportDistributor[i] == 0)
                return;
        }

        for (int i = 0; i < this.numberFactory; i++){
            if (this.getReportFactory[i] == 0)
                return;
        }
        this.isFinished = true;
    }

    //Verifica se o jogo chegou a ultima semana
    public boolean playInLastWeek(){
        // Every player counted in numberPlayer must be at week realWeeks + 1. Example: with
        // realWeeks 20, all must report week 21. With no players the loop does not run and true is
        // returned.
        int finishWeek = this.realWeeks + 1;
        PlayerData player = null;
        for (int i = 0; i < this.numberPlayer; i++){
            player = (PlayerData)this.allPlayers.get(i);
            if (player.getWeek() != finishWeek)
                return false;
        }
        return true;
    }
    
    //Verifica se todas as vagas do jogo foram preenchidas
    public boolean isCompleted(){
        // The flag latches: once all seats are taken it stays true even if a player later leaves,
        // until setIsCompleted clears it. Example: 4 seats and 4 joined sets it; 0 seats never
        // does.
        if (this.numberPlayer == this.hasPlayer && this.numberPlayer > 0)
            isCompleted = true;
        return isCompleted;
    }
    
    // Coloca as listas de clientes em ordem crescente
    private void sortListOfCustomers(ArrayList listCustomers) {
        ArrayList auxList = null;
        // Each element must itself be an ArrayList of mutually comparable values, sorted into
        // natural ascending order in place.
        int tam = listCustomers.size();
        for (int i = 0; i < tam; i++) {
            auxList = (ArrayList)listCustomers.get(i);
            Collections.sort(auxList);
        }
    }
    
    public void setParametersDemandList(ArrayList parametersList) {
        // The parameter list is handed to the calculator; getCustomerDemand gives results based on
        // the parameters mounted here.
        calculatorDemand.mountParametersDemand(parametersList);
    }
    
    public int getCustomerDemand(int totalWeeks, int atualWeek) {
        // Passes the total and current week straight to the calculator and returns its value
        // unchanged.
        return calculatorDemand.getDemand(totalWeeks, atualWeek);
        
    }
    
    public void printInformation(){
        // Writes the settings to standard output, then delegates to each player's own
        // printInformation in list order.
        System.out.println("idGame: "+this.idGame);
        System.out.println("allIndexRetailer: "+allIndexRetailer);
        System.out.println("allIndexWholesaler: "+allIndexWholesaler);
        System.out.println("allIndexDistributor: "+allIndexDistributor);
        System.out.println("allIndexFactory: "+allIndexFactory);
        System.out.println("nameGame: "+nameGame);
        System.out.println("managerGame: "+managerGame);
        System.out.println("openGame: "+openGame);
        System.out.println("numberRetailer: "+numberRetailer);
        System.out.println("numberWholesaler: "+numberWholesaler);
        System.out.println("numberDistributor: "+numberDistributor);
        System.out.println("numberFactory: "+numberFactory);
        System.out.println("numberPlayer: "+numberPlayer);
        System.out.println("hasRetailer: "+hasRetailer);
        System.out.println("hasWholesaler: "+hasWholesaler);
        System.out.println("hasDistributor: "+hasDistributor);
        System.out.println("hasFactory: "+hasFactory);
        System.out.println("hasPlayer: "+hasPlayer);
        System.out.println("weeks: "+weeks);
        System.out.println("Real weeks: "+realWeeks);
        System.out.println("timeDelay: "+timeDelay);
        System.out.println("timeOrder: "+timeOrder);
        System.out.println("invUnitCost: "+invUnitCost);
        System.out.println("delUnitCost: "+delUnitCost);
        System.out.println("traUnitCost: "+traUnitCost);
        System.out.println("demand: "+demand);
        System.out.println("loteRetailer: "+loteRetailer);
        System.out.println("loteWholesaler: "+loteWholesaler);
        System.out.println("loteDistributor: "+loteDistributor);
        System.out.println("loteFactory: "+loteFactory);
        System.out.println("\nIMPRIMINDO INFORMACOES DOS JOGADORES");
        int numPlayers = this.allPlayers.size();
        PlayerData playerData = null;
        for (int i = 0; i < numPlayers; i++){
            playerData = (PlayerData)this.allPlayers.get(i);
            playerData.printInformation();
        }
        System.out.println("\n-------------------------------------------\n");
        // The paused state is printed last, after the separator line.
        System.out.println("Is game Paused?"+this.isPaused);
    }

    public void setGameStartedByServer(boolean tf){
        gameStartedByServer = tf;
    }

    public boolean getGameStartedByServer(){
        return gameStartedByServer;
    }
    
    public void setIsGamePaused(boolean tf){
        isPaused = tf;
    }
    
    public boolean getIsGamePaused(){
        return this.isPaused;
    }
    
    public void setIsCompleted(boolean tf){
        this.isCompleted = tf;
    }
    
    public boolean getIsCompleted(){
        return this.isCompleted;
    }
    
    //Setta se o jogo eh um jogo carregado
    public void setIsLoadedGame(boolean tf){
        // Only stores the flag; no other method in this class reads it.
        isLoadedGame = tf;
    }
    
    public boolean getIsLoadedGame(){
        return this.isLoadedGame;
    }
}
