/*
 * Carries the settings and progress of one game as a Message: name and manager strings, flags and
 * counts for the retailer, wholesaler, distributor and factory roles, lot sizes for each role,
 * week counters, delay and order times, and three unit costs. It also holds lists of unavailable
 * role indexes, of customer links between roles, and of demand parameters. The constructor gives
 * every field a starting value. After that, callers fill fields through plain setters and read
 * them back through getters, and no method checks or relates one field to another. Message
 * implements Serializable, so the whole object is serialized along with whatever the lists hold,
 * and those elements must be serializable too.
 */
package commons.information;

import java.util.ArrayList;

public class GameMessage extends Message{

    /**
     * These ints are stored exactly as given, with no range or sign checks. The has* fields are
     * ints rather than booleans, so any value can be set, not just 0 or 1.
     */
    private int idGame,indexPlayer,hasRetailer,
               hasWholesaler,hasDistributor,hasFactory,numberRetailer,numberWholesaler,numberDistributor,numberFactory,
               retailerLote,wholesalerLote,distributorLote,factoryLote,atualWeek,weeks,realWeeks,timeDelay,timeOrder,indexSupplier;


    private double invUnitCost,delUnitCost,traUnitCost;

    private String nameGame,managerGame,open;

    private ArrayList notAvailableIndexRetailer,notAvailableIndexWholesaler,
                      notAvailableIndexDistributor,notAvailableIndexFactory;

    private ArrayList customersOfWholesalers, customersOfDistributors,customersOfFactorys;

    /**
     * The constructor replaces this null with an empty list, so a new message never returns null
     * here. setParametersDemand can still put null back.
     */
    private ArrayList parametersDemand = null;

    /**
     * isFinished and isAborted are the only fields the constructor leaves alone, so both read as
     * null until a setter is called.
     */
    private String isFinished=null;

    private String isAborted=null;

    /**
     * Each list starts empty, so getters on a fresh message return a usable list instead of null.
     * idGame, timeDelay and timeOrder start at -1, so an unset value differs from 0. Counts start
     * at 0, while lot sizes and the player and supplier indexes start at 1.
     */
    public GameMessage()
    {
    	
    	
    	
    	// Runs Message's empty constructor, which leaves serviceName, text and object null and
    	// code, value and parameter at 0.
    	super();
    	
    	parametersDemand = new ArrayList();
    	
        idGame             = -1;
	nameGame           = null;
	managerGame        = null;
        open               = "yes";
	indexPlayer        =  1;
	indexSupplier      =  1;
	hasRetailer        =  0;
	hasWholesaler      =  0;
	hasDistributor     =  0;
        hasFactory         =  0;
        numberRetailer     =  0;
        numberWholesaler   =  0;
        numberDistributor  =  0;
        numberFactory      =  0;
	
        notAvailableIndexRetailer    = new ArrayList();
        notAvailableIndexWholesaler  = new ArrayList();
        notAvailableIndexDistributor = new ArrayList();
        notAvailableIndexFactory     = new ArrayList();
        
        customersOfWholesalers       = new ArrayList();
        customersOfDistributors      = new ArrayList();
        customersOfFactorys          = new ArrayList();
	
        retailerLote     = 1;
        wholesalerLote   = 1;
        distributorLote  = 1;
        factoryLote      = 1;
	
        atualWeek        = 0;
	weeks            = 0;
        realWeeks        = 0;
	timeDelay        = -1;
	timeOrder        = -1;
	
	invUnitCost = 0.0;
	delUnitCost = 0.0;
	traUnitCost = 0.0;
    }
    
    public void setIdGame(int ig)
    {
        idGame=ig;
    }
    
    public void setNameGame(String ng)
    {
        nameGame=ng;
    }

    public void setManagerGame(String mg)
    {
        managerGame=mg;
    }
    public void setOpen(String o)
    {
        open=o;
    }
    
    public void setIndexPlayer(int ip)
    {
        indexPlayer=ip;
    }
    
    public void setIndexSupplier(int i)
    {
       indexSupplier=i;
    }
    
    public void setHasRetailer(int hr)
    {
        hasRetailer=hr;
    }
  
    public void setHasWholesaler(int hw)
    {
        hasWholesaler=hw;
    }
    
    public void setHasDistributor(int hd)
    {
        hasDistributor=hd;
    }
    
    public void setHasFactory(int hf)
    {
        hasFactory=hf;
    }
    
    public void setNumberRetailer(int nr)
    {
        numberRetailer=nr;
    }
  
    public void setNumberWholesaler(int nw)
    {
        numberWholesaler=nw;
    }
    
    public void setNumberDistributor(int nd)
    {
        numberDistributor=nd;
    }
    
    public void setNumberFactory(int nf)
    {
        numberFactory=nf;
    }
    
    /**
     * List setters keep the caller's reference, not a copy. Later changes the caller makes to that
     * list show up in this message, and passing null makes the matching getter return null.
     */
    public void setNotAvailableIndexRetailer(ArrayList ir)
    {
        notAvailableIndexRetailer=ir;
    }
  
    public void setNotAvailableIndexWholesaler(ArrayList iw)
    {
        notAvailableIndexWholesaler=iw;
    }
    
    public void setNotAvailableIndexDistributor(ArrayList id)
    {
        notAvailableIndexDistributor=id;
    }
    
    public void setNotAvailableIndexFactory(ArrayList ifa)
    {
        notAvailableIndexFactory=ifa;
    }
    
    public void setCustomersOfWholesalers(ArrayList list)
    {
        customersOfWholesalers=list;
    }
    
    public void setCustomersOfDistributors(ArrayList list)
    {
        customersOfDistributors=list;
    }
    
    public void setCustomersOfFactorys(ArrayList list)
    {
        customersOfFactorys=list;
    }
    
    /**
     * A lot size of 0 or below is accepted. The default of 1 is not enforced after construction.
     */
    public void setRetailerLote(int rl)
    {
        retailerLote=rl;
    }
  
    public void setWholesalerLote(int wl)
    {
        wholesalerLote=wl;
    }
    
    public void setDistributorLote(int dl)
    {
        distributorLote=dl;
    }
    
    public void setFactoryLote(int fl)
    {
        factoryLote=fl;
    }
    
    /**
     * atualWeek, weeks and realWeeks are independent, and nothing keeps atualWeek inside the other
     * two.
     */
    public void setAtualWeek(int w)
    {
        atualWeek=w;
    }
    
    public void setWeeks(int w)
    {
        weeks=w;
    }
    
    public void setRealWeeks(int w)
    {
        realWeeks=w;
    }
    
    /**
     * No check rejects a negative delay or order time, so the constructor's -1 stays until this is
     * called.
     */
    public void setTimeDelay(int td)
    {
        timeDelay=td;
    }
    
    public void setTimeOrder(int to)
    {
        timeOrder=to;
    }
    
    /**
     * The unit costs are doubles with no sign or range check.
     */
    public void setInvUnitCost(double ic)
    {
        invUnitCost=ic;
    }
    
    public void setDelUnitCost(double dc)
    {
        delUnitCost=dc;
    }
    
    public void setTraUnitCost(double tc)
    {
        traUnitCost=tc;
    }
    
    /**
     * Any string, including null, is stored. Nothing in this class interprets the value.
     */
    public void setIsFinished(String fin)
    {
        isFinished=fin;
    }
    
    public void setIsAborted(String isa)
    {
        isAborted=isa;
    }
    
    /**
     * Unlike the constructor's default, this can leave the field null.
     */
    public void setParametersDemand(ArrayList pd)
    {
     parametersDemand = pd;
    }
    
    public int getIdGame()
    {
        return idGame;
    }
    
    public String getNameGame()
    {
        return nameGame;
    }
    
    public String getManagerGame()
    {
        return managerGame;
    }
    
    /**
     * Returns "yes" on a fresh message, since the constructor sets that string.
     */
    public String getOpen()
    {
        return open;
    }
    
    public int getIndexPlayer()
    {
        return indexPlayer;
    }
    
    public int getIndexSupplier()
    {
        return indexSupplier;
    }
        
    public int getHasRetailer()
    {
        return hasRetailer;
    }
            
    public int getHasWholesaler()
    {
        return hasWholesaler;
    }
    
    public int getHasDistributor()
    {
        return hasDistributor;
    }
    
    public int getHasFactory()
    {
	 return hasFactory;
    }
    
    public int getNumberRetailer()
    {
        return numberRetailer;
    }
            
    public int getNumberWholesaler()
    {
        return numberWholesaler;
    }
    
    public int getNumberDistributor()
    {
        return numberDistributor;
    }
    
    public int getNumberFactory()
    {
        return numberFactory;
    }
    
    /**
     * Each list getter returns the internal list itself, so adding to or clearing the result
     * changes this message.
     */
    public ArrayList getNotAvailableIndexRetailer()
    {
        return notAvailableIndexRetailer;
    }
  
    public ArrayList getNotAvailableIndexWholesaler()
    {
        return notAvailableIndexWholesaler;
    }
    
    public ArrayList getNotAvailableIndexDistributor()
    {
        return notAvailableIndexDistributor;
    }
    
    public ArrayList getNotAvailableIndexFactory()
    {
        return notAvailableIndexFactory;
    }
    
    public ArrayList getCustomersOfWholesalers()
    {
        return customersOfWholesalers;
    }    
    
    public ArrayList getCustomersOfDistributors()
    {
        return customersOfDistributors;
    }
    
    public ArrayList getCustomersOfFactorys()
    {
        return customersOfFactorys;
    }
    
    public int getRetailerLote()
    {
        return retailerLote;
    }
            
    public int getWholesalerLote()
    {
        return wholesalerLote;
    }
    
    public int getDistributorLote()
    {
        return distributorLote;
    }
    
    public int getFactoryLote()
    {
        return factoryLote;
    }
    
    public int getAtualWeek()
    {
        return atualWeek;
    }
                
    public int getWeeks()
    {
        return weeks;
    }
    
    public int getRealWeeks()
    {
        return realWeeks;
    }
    
    public int getTimeDelay()
    {
        return timeDelay;
    }
    
    public int getTimeOrder()
    {
        return timeOrder;
    }
    
    public double getInvUnitCost()
    {
        return invUnitCost;
    }
    
    public double getDelUnitCost()
    {
        return delUnitCost;
    }
    
    public double getTraUnitCost()
    {
        return traUnitCost;
    }
    
    public String getIsFinished()
    {
        return isFinished;
    } 
        
    public String getIsAborted()
    {
        return isAborted;
    }
    
    /**
     * Returns the same list object passed to setParametersDemand, or the constructor's empty list
     * if that setter was never called.
     */
    public ArrayList getParametersDemand()
    {
        return parametersDemand;
    } 




}
