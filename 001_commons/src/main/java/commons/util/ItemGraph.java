package commons.util;

/**
 * Classe de implementação da classe itemgraph
 */
public class ItemGraph {

    /**
     * Facility da cadeia
     */
    private String facility = null;
    /**
     * Indíce de representação
     */
    private int index;
    /**
     * Tipo de entidades
     */
    private String type;

    /**
     * Constructor
     * @param facility facility do jogador
     * @param index indíce na cadeia
     * @param type tipo da facility
     */
    public ItemGraph(String facility, int index, String type) {
        // A plain value holder. Unlike ItemChain and ItemPlayerChain, it does not implement
        // Serializable, and none of its setters check their values.
        this.facility = facility;
        this.index = index;
        this.type = type;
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
     * Definir o tipo do jogador
     * @param type String
     */
    public void setType(String type) {
        this.type = type;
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
     * Obter o tipo do jogador
     * @return String
     */
    public String getType() {
        return type;
    }
}
