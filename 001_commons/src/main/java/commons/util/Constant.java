/*
 * Collects fixed limits and defaults shared across the program: player counts per tier, graph
 * width and height bounds, game length in weeks, lot sizes, delays for automatic execution, the
 * allowed port range, caps on server games, order and demand bounds, name lengths, and the minimum
 * initial inventory.
 */
package commons.util;

public class Constant {

    // number of facilitys
    public static final int NUMBER_MAX_FACTORYS = 2;
	 /**
	  * The tier maxima double at each step downstream, going 2, 4, 8 and 16 from factories to
	  * retailers.
	  */
	 public static final int NUMBER_MAX_DISTRIBUTORS = 4;
	 public static final int NUMBER_MAX_WHOLESALERS = 8;
    public static final int NUMBER_MAX_RETAILERS = 16;

    // graph
    public static final int MAX_WIDTH_GRAPH = 3000;
    public static final int MIN_WIDTH_GRAPH = 300;
    public static final int MAX_HEIGHT_GRAPH = 2000;
    public static final int MIN_HEIGHT_GRAPH = 300;

    // number of weeks
    public static final int NUMBER_MIN_WEEKS = 2;
    public static final int NUMBER_MAX_WEEKS = 200;

    // number of lotes
    public static final int NUMBER_MIN_LOTE = 1;
    public static final int NUMBER_MAX_LOTE = 1000;

    // time automatic execution
    public static final int DELAY = 12000;
    public static final int DELAY_GRAPH = 15000;
    public static final int DELAY_CHAIN = 20000;
    public static final int MIN_DELAY = 5000;
	  public static final int MAX_DELAY = 60000;

    // ports
    public static final int PORT_MIN = 3000;
    public static final int PORT_MAX = 30000;

    // server games
    public static final int NUMBER_MAX_LOADED_GAMES = 10;
    public static final int NUMBER_MAX_GAMES_IN_SERVER = 10;

    // Order quantities
    public static final int NUMBER_MAX_ORDER = 2000;
	 public static final int NUMBER_MIN_ORDER = 0;
	  public static final int NUMBER_MAX_DEMAND = 200;
	 public static final int NUMBER_MIN_DEMAND = 0;	

    // string of the name of games in interface
    public static final int MAX_LENGTH_NAME_GAME = 20;
    public static final int MAX_LENGTH_NAME_MANAGER = 15;
    public static final int MAX_LENGTH_GROUP_NAME = 15;

	 // initial inventory
	 public static final int INITIAL_MIN_INVENTORY = 4;	

}
