package commons.util;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Classe de implementação da classe itemplayerchain
 */
public class ItemPlayerChain implements Serializable {

    /**
     * Facility da cadeia
     */
    private String facility = null;
    /**
     * Indíce de representação
     */
    private int index;
    /**
     * Lista de inventory
     */
    private ArrayList inventory;
    /**
     * Lista de delay1
     */
    private ArrayList delay1;
    /**
     * Lista de delay2
     */
    private ArrayList delay2;
    /**
     * Lista de delay3
     */
    private ArrayList delay3;
    /**
     * Lista de delay4
     */
    private ArrayList delay4;

    /**
     * Constructor
     * @param facility facility do jogador
     * @param index indíce na cadeia
     */
    public ItemPlayerChain(String facility, int index) {
        // The five lists are parallel, and position n - 1 holds week n in each. All start empty,
        // so any week lookup throws until a value has been added.
        this.facility = facility;
        this.index = index;
        inventory = new ArrayList();
        delay1 = new ArrayList();
        delay2 = new ArrayList();
        delay3 = new ArrayList();
        delay4 = new ArrayList();
    }

    /**
     * Definir a facility do jogador
     * @param facility String
     */
    public void setFacility(String facility) {
        this.facility = facility;
    }

    /**
     * Definir o indíce do jogador
     * @param index int
     */
    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Definir o número do inventory
     * @param inventory ArrayList
     */
    public void setInventory(ArrayList inventory) {
        // Stores the given list itself, not a copy, so later changes by the caller show up here. A
        // null list makes later adds and reads throw NullPointerException. The delay setters below
        // work the same way.
        this.inventory = inventory;
    }

    /**
     * Definir o número do delay1
     * @param delay1 ArrayList
     */
    public void setDelay1(ArrayList delay1) {
        this.delay1 = delay1;
    }

    /**
     * Definir o número do delay2
     * @param delay2 ArrayList
     */
    public void setDelay2(ArrayList delay2) {
        this.delay2 = delay2;
    }

    /**
     * Definir o número do delay3
     * @param delay3 ArrayList
     */
    public void setDelay3(ArrayList delay3) {
        this.delay3 = delay3;
    }

    /**
     * Definir o número do delay4
     * @param delay4 ArrayList
     */
    public void setDelay4(ArrayList delay4) {
        this.delay4 = delay4;
    }

    /**
     * Obter a facility do jogador
     * @return String
     */
    public String getFacility() {
        return facility;
    }

    /**
     * Obter o indíce do jogador
     * @return int
     */
    public int getIndex() {
        return index;
    }

    /**
     * Obter o número do inventory
     * @return ArrayList
     */
    public ArrayList getInventory() {
        // Returns the live list. Adding to it shifts the week positions seen by getInventory(int).
        return inventory;
    }

    /**
     * Obter o número do delay1
     * @return ArrayList
     */
    public ArrayList getDelay1() {
        return delay1;
    }

    /**
     * Obter o número do delay2
     * @return ArrayList
     */
    public ArrayList getDelay2() {
        return delay2;
    }

    /**
     * Obter o número do delay3
     * @return ArrayList
     */
    public ArrayList getDelay3() {
        return delay3;
    }

    /**
     * Obter o número do delay4
     * @return ArrayList
     */
    public ArrayList getDelay4() {
        return delay4;
    }

    /**
     * Adicionar valor na lista inventory
     * @param inventory
     */
    public void addInventory(int inventory) {
        // Adding to one list alone makes it longer than the others, so the same week number no
        // longer points at matching entries across lists.
        this.inventory.add(new Integer(inventory));
    }

    /**
     * Adicionar valor na lista delay1
     * @param delay1
     */
    public void addDelay1(int delay1) {
        this.delay1.add(new Integer(delay1));
    }

    /**
     * Adicionar valor na lista delay2
     * @param delay2
     */
    public void addDelay2(int delay2) {
        this.delay2.add(new Integer(delay2));
    }

    /**
     * Adicionar valor na lista delay3
     * @param delay3
     */
    public void addDelay3(int delay3) {
        this.delay3.add(new Integer(delay3));
    }

    /**
     * Adicionar valor na lista delay4
     * @param delay4
     */
    public void addDelay4(int delay4) {
        this.delay4.add(new Integer(delay4));
    }

    /**
     * Adicionar valor na lista
     * @param inventory int
     * @param delay1 int
     * @param delay2 int
     * @param delay3 int
     * @param delay4 int
     */
    public void addAll(int inventory, int delay1, int delay2, int delay3, int delay4) {
        // Appends one value to each list in a single step, which keeps the five lists the same
        // length.
        this.inventory.add(new Integer(inventory));
        this.delay1.add(new Integer(delay1));
        this.delay2.add(new Integer(delay2));
        this.delay3.add(new Integer(delay3));
        this.delay4.add(new Integer(delay4));
    }

    /**
     * Obter o número da lista
     * @return int
     */
    public int getInventory(int week) {
        // week is 1-based, so week 1 reads the first entry. A week of 0 or one past the recorded
        // count throws IndexOutOfBoundsException.
        return ((Integer) inventory.get(week - 1)).intValue();
    }

    /**
     * Obter o número da lista
     * @return int
     */
    public int getDelay1(int week) {
        return ((Integer) delay1.get(week - 1)).intValue();
    }

    /**
     * Obter o número da lista
     * @return int
     */
    public int getDelay2(int week) {
        return ((Integer) delay2.get(week - 1)).intValue();
    }

    /**
     * Obter o número da lista
     * @return int
     */
    public int getDelay3(int week) {
        return ((Integer) delay3.get(week - 1)).intValue();
    }

    /**
     * Obter o número da lista
     * @return int
     */
    public int getDelay4(int week) {
        return ((Integer) delay4.get(week - 1)).intValue();
    }

    /**
     * Obter o número da lista
     * @return int
     */
    public int getDelay(int delay, int week) {
        // Any delay other than 1, 2 or 3, for example 0 or 5, reads delay4.
        if (delay == 1) {
            return ((Integer) delay1.get(week - 1)).intValue();
        } else if (delay == 2) {
            return ((Integer) delay2.get(week - 1)).intValue();
        } else if (delay == 3) {
            return ((Integer) delay3.get(week - 1)).intValue();
        } else {
            return ((Integer) delay4.get(week - 1)).intValue();
        }
    }
}
