package commons.util;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Classe de implementação da classe itemChain
 */
public class ItemChain implements Serializable {

    /**
     * week counts rounds closed by addItemFactory, auxWeek counts factory entries within the
     * current round, and delayTime starts at 2 and is only stored and returned by this class.
     */
    private int week = 0,
            auxWeek = 0,
            delayTime = 2,
            numRetailer,
            numWholesaler,
            numDistributor,
            numFactory;
    /**
     * Lista de retailer
     */
    private ArrayList itemRetailer;
    /**
     * Lista de wholesaler
     */
    private ArrayList itemWholesaler;
    /**
     * Lista de distributor
     */
    private ArrayList itemDistributor;
    /**
     * Lista de factory
     */
    private ArrayList itemFactory;

    /**
     * Constructor
     */
    public ItemChain() {
    }

    /**
     * Constructor
     * @param numRetailer int
     * @param numFactory int
     */
    public ItemChain(int numRetailer,
            int numWholesaler,
            int numDistributor,
            int numFactory) {
        // The no-argument constructor leaves all four lists null, so add and get calls fail until
        // each setNum method has run; this constructor builds all four.
        setNumRetailer(numRetailer);
        setNumWholesaler(numWholesaler);
        setNumDistributor(numDistributor);
        setNumFactory(numFactory);
    }

    /**
     * Definir o número de retailers
     */
    public void setNumRetailer(int numRetailer) {
        // Replaces the whole list, so every recorded week for the existing retailers is discarded.
        // Players are numbered from 1 to match the index - 1 lookups, and a count of zero or less
        // leaves the list empty.
        this.numRetailer = numRetailer;
        itemRetailer = null;
        itemRetailer = new ArrayList();
        ItemPlayerChain itemPlayerChain = null;
        for (int i = 0; i < this.numRetailer; i++) {
            itemPlayerChain = new ItemPlayerChain("retailer", i + 1);
            itemRetailer.add(itemPlayerChain);
        }
    }

    /**
     * Definir o número de wholesalers
     */
    public void setNumWholesaler(int numWholesaler) {
        // Same rebuild as setNumRetailer: earlier wholesaler data is dropped.
        this.numWholesaler = numWholesaler;
        itemWholesaler = null;
        itemWholesaler = new ArrayList();
        ItemPlayerChain itemPlayerChain = null;
        for (int i = 0; i < this.numWholesaler; i++) {
            itemPlayerChain = new ItemPlayerChain("wholesaler", i + 1);
            itemWholesaler.add(itemPlayerChain);
        }
    }

    /**
     * Definir o número de distributors
     */
    public void setNumDistributor(int numDistributor) {
        // Same rebuild as setNumRetailer: earlier distributor data is dropped.
        this.numDistributor = numDistributor;
        itemDistributor = null;
        itemDistributor = new ArrayList();
        ItemPlayerChain itemPlayerChain = null;
        for (int i = 0; i < this.numDistributor; i++) {
            itemPlayerChain = new ItemPlayerChain("distributor", i + 1);
            itemDistributor.add(itemPlayerChain);
        }
    }

    /**
     * Definir o número de factories
     * @param numFactory int
     */
    public void setNumFactory(int numFactory) {
        // Same rebuild as setNumRetailer, and numFactory is also the number of factory entries
        // that close one week in addItemFactory.
        this.numFactory = numFactory;
        itemFactory = null;
        itemFactory = new ArrayList();
        ItemPlayerChain itemPlayerChain = null;
        for (int i = 0; i < this.numFactory; i++) {
            itemPlayerChain = new ItemPlayerChain("factory", i + 1);
            itemFactory.add(itemPlayerChain);
        }
    }

    /**
     * Definir a semana
     * @param week int
     */
    public void setWeek(int week) {
        this.week = week;
    }

    /**
     * Definir a o tempo de delay
     * @param delayTime int
     */
    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    /**
     * Obter a semana
     * @return int
     */
    public int getWeek() {
        return week;
    }

    /**
     * Obter o tempo de delay
     * @return int
     */
    public int getDelayTime() {
        return delayTime;
    }

    /**
     * Adicionar itens para a lista
     * @param index int
     * @param inventory int
     * @param delay1 int
     * @param delay2 int
     * @param delay3 int
     * @param delay4 int
     */
    public void addItemRetailer(int index,
            int inventory,
            int delay1,
            int delay2,
            int delay3,
            int delay4) {
        // index is 1-based; 0 or a value above numRetailer throws IndexOutOfBoundsException.
        // Values are appended, so calls for one player must come in week order.
        ItemPlayerChain itemPlayerChain = (ItemPlayerChain) itemRetailer.get(index - 1);
        itemPlayerChain.addAll(inventory, delay1, delay2, delay3, delay4);
    }

    /**
     * Adicionar itens para a lista
     * @param index int
     * @param inventory int
     * @param delay1 int
     * @param delay2 int
     * @param delay3 int
     * @param delay4 int
     */
    public void addItemWholesaler(int index,
            int inventory,
            int delay1,
            int delay2,
            int delay3,
            int delay4) {
        ItemPlayerChain itemPlayerChain = (ItemPlayerChain) itemWholesaler.get(index - 1);
        itemPlayerChain.addAll(inventory, delay1, delay2, delay3, delay4);
    }

    /**
     * Adicionar itens para a lista
     * @param index int
     * @param inventory int
     * @param delay1 int
     * @param delay2 int
     * @param delay3 int
     * @param delay4 int
     */
    public void addItemDistributor(int index,
            int inventory,
            int delay1,
            int delay2,
            int delay3,
            int delay4) {
        ItemPlayerChain itemPlayerChain = (ItemPlayerChain) itemDistributor.get(index - 1);
        itemPlayerChain.addAll(inventory, delay1, delay2, delay3, delay4);
    }

    /**
     * Adicionar itens para a lista
     * @param index int
     * @param inventory int
     * @param delay1 int
     * @param delay2 int
     * @param delay3 int
     * @param delay4 int
     */
    public void addItemFactory(int index,
            int inventory,
            int delay1,
            int delay2,
            int delay3,
            int delay4) {
        ItemPlayerChain itemPlayerChain = (ItemPlayerChain) itemFactory.get(index - 1);
        itemPlayerChain.addAll(inventory, delay1, delay2, delay3, delay4);
        // The round closes on the numFactory-th factory entry, whatever indexes were used. With
        // numFactory = 3, three calls raise week by 1 and reset auxWeek to 0. Entries for the
        // other tiers never move week.
        auxWeek++;
        if (auxWeek == numFactory) {
            auxWeek = 0;
            week++;
        }
    }

    /**
     * Obter itens do retailer
     * @param index int
     * @return ItemPlayerChain
     */
    public ItemPlayerChain getItemRetailer(int index) {
        // Returns the stored object itself, so changes made through it alter this chain.
        return (ItemPlayerChain) itemRetailer.get(index - 1);
    }

    /**
     * Obter itens do wholesaler
     * @param index int
     * @return ItemPlayerChain
     */
    public ItemPlayerChain getItemWholesaler(int index) {
        return (ItemPlayerChain) itemWholesaler.get(index - 1);
    }

    /**
     * Obter itens do distributor
     * @param index int
     * @return ItemPlayerChain
     */
    public ItemPlayerChain getItemDistributor(int index) {
        return (ItemPlayerChain) itemDistributor.get(index - 1);
    }

    /**
     * Obter itens da factory
     * @param index int
     * @return ItemPlayerChain
     */
    public ItemPlayerChain getItemFactory(int index) {
        return (ItemPlayerChain) itemFactory.get(index - 1);
    }
}
