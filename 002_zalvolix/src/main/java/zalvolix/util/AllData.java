/*
 * Keeps the server's games in one static list and answers every game request: creating a game with
 * all its seats, joining and freeing seats, reporting state, playing a seat's week, and building
 * reports and cost lists. A game is a GameData whose PlayerData seats are all built at creation.
 * joinGame marks seats taken, and play moves one seat's week through receiving, demand, due
 * orders, shipping, ordering and costs, sending shipments into customers' delay slots and orders
 * to suppliers. State codes come from the aborted flag, being over, being started and not paused,
 * and the seat count, checked in that order.
 */
package zalvolix.util;

import zalvolix.util.data.GameData;
import zalvolix.util.data.Order;
import zalvolix.util.data.PlayerData;

import commons.information.GameMessage;
import commons.information.IdentityPlayer;
import commons.information.ListMessage;
import commons.information.Message;
import commons.information.ReportMessage;
import commons.util.Constant;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Holds every game of the server and plays them. Each ServerWorker builds its own Master and each
 * Master its own AllData, so the games, the ids and both delays are static, and every method
 * works under one lock on the class. Facilities are "retailer", "wholesaler", "distributor" and
 * "factory"; indexes are 1-based.
 */
public class AllData {

	/**
	 * Tier order used when seats are built, chain rows are added and costs are listed.
	 */
	private static final String[] FACILITIES = {"retailer", "wholesaler", "distributor", "factory"};
	//All games, in creation order
	private static ArrayList games = new ArrayList();
	//Refresh period of the manager and of the players (ms)
	private static int delayManager = Constant.DELAY;
	private static int delayPlayers = Constant.DELAY;

	/**
	 * Zero or negative values are ignored and the previous delay stays.
	 */
	public static void setDelayManager(int d) {
		if (d > 0)
			delayManager = d;
	}

	/**
	 * Same rule: only a positive value replaces the players' delay.
	 */
	public static void setDelayPlayers(int d) {
		if (d > 0)
			delayPlayers = d;
	}

	/**
	 * Stores a game loaded from a file under its own id, replacing a game with the same id.
	 */
	public static synchronized void setGames(GameData g) {
		// Replacing in place keeps the game's position, so getGamesList keeps its order.
		GameData old = findGame(g.getIdGame());
		if (old != null)
			games.set(games.indexOf(old), g);
		else
			games.add(g);
	}

	/**
	 * Takes no lock itself; every caller here holds the class lock, through static synchronized or
	 * a block on AllData.class.
	 */
	private static GameData findGame(int idGame) {
		for (int i = 0; i < games.size(); i++) {
			GameData g = (GameData) games.get(i);
			if (g.getIdGame() == idGame)
				return g;
		}
		return null;
	}

	/**
	 * The lock covers only the lookup; the stored GameData itself is returned.
	 */
	public GameData getOneGame(int idGame) {
		synchronized (AllData.class) {
			return findGame(idGame);
		}
	}

	//State code of a game: -6 aborted, -7 finished, -5 live, -3 all seats taken, -4 open
	private int stateGame(GameData g) {
		// Order matters: an aborted game answers aborted even after its last week, and a game that
		// is over answers finished even when every seat is taken.
		if (g.getIsAborted())
			return Message.GAME_ABORTED;
		if (isOver(g))
			return Message.GAME_FINISHED;
		// A game the server started and did not pause is live whatever its seat count.
		if (g.getGameStartedByServer() && !g.getIsGamePaused())
			return Message.GAME_LIVE;
		if (g.getHasPlayer() == g.getNumberPlayer())
			return Message.GAME_COMPLETED;
		return Message.GAME_OPENED;
	}

	private boolean isOver(GameData g) {
		// A game is over once flagged finished or once playInLastWeek is true, even if the flag
		// was never set.
		return g.getIsFinished() || g.playInLastWeek();
	}

	public Message isRunningGame(int idGame) {
		synchronized (AllData.class) {
			Message message = new Message();
			GameData g = findGame(idGame);
			if (g == null) {
				message.setCode(Message.GAME_REMOVED);
				message.setObject(Boolean.FALSE);
				return message;
			}
			message.setCode(stateGame(g));
			// The object is TRUE while neither flag is set, so a game over only through
			// playInLastWeek still answers TRUE here.
			message.setObject(Boolean.valueOf(!g.getIsFinished() && !g.getIsAborted()));
			return message;
		}
	}

	public Message startGame(int idGame) {
		synchronized (AllData.class) {
			Message message = new Message();
			GameData g = findGame(idGame);
			if (g == null) {
				message.setCode(Message.GAME_REMOVED);
				return message;
			}
			// Starting also clears a pause, so this call resumes a paused game as well.
			g.setIsGamePaused(false);
			g.setGameStartedByServer(true);
			message.setCode(Message.SERVER_STARTED_GAME);
			return message;
		}
	}

	public Message pauseGame(int idGame) {
		synchronized (AllData.class) {
			Message message = new Message();
			GameData g = findGame(idGame);
			if (g == null) {
				message.setCode(Message.GAME_REMOVED);
				return message;
			}
			g.setIsGamePaused(true);
			message.setCode(Message.SERVER_PAUSED_GAME);
			return message;
		}
	}

	/**
	 * "all" (the manager) lists every game with the manager's delay as value; any other type lists
	 * the games that can still be joined, with the players' delay. Entries read
	 * "id-name ( manager ) ".
	 */
	public ListMessage getGamesList(String type) {
		synchronized (AllData.class) {
			ListMessage listMessage = new ListMessage();
			// Any type other than "all", null included, selects only the joinable games.
			boolean all = "all".equals(type);
			for (int i = 0; i < games.size(); i++) {
				GameData g = (GameData) games.get(i);
				if (all || ("yes".equals(g.getOpenGame()) && !g.getIsAborted() && !isOver(g)))
					listMessage.add(g.getIdGame() + "-" + g.getNameGame() + " ( " + g.getManagerGame() + " ) ");
			}
			listMessage.setValue(all ? delayManager : delayPlayers);
			return listMessage;
		}
	}

	public GameMessage getInformationGame(int idGame, String type) {
		synchronized (AllData.class) {
			GameMessage gm = new GameMessage();
			GameData g = findGame(idGame);
			if (g == null) {
				gm.setCode(Message.GAME_REMOVED);
				return gm;
			}
			gm.setCode(stateGame(g));
			gm.setIdGame(g.getIdGame());
			gm.setNameGame(g.getNameGame());
			gm.setManagerGame(g.getManagerGame());
			gm.setOpen(g.getOpenGame());
			gm.setNumberRetailer(g.getNumberRetailer());
			gm.setNumberWholesaler(g.getNumberWholesaler());
			gm.setNumberDistributor(g.getNumberDistributor());
			gm.setNumberFactory(g.getNumberFactory());
			gm.setHasRetailer(g.getHasRetailer());
			gm.setHasWholesaler(g.getHasWholesaler());
			gm.setHasDistributor(g.getHasDistributor());
			gm.setHasFactory(g.getHasFactory());
			// The taken-index lists are copied, so the reply does not share them with the game.
			gm.setNotAvailableIndexRetailer(new ArrayList(g.getAllIndexRetailer()));
			gm.setNotAvailableIndexWholesaler(new ArrayList(g.getAllIndexWholesaler()));
			gm.setNotAvailableIndexDistributor(new ArrayList(g.getAllIndexDistributor()));
			gm.setNotAvailableIndexFactory(new ArrayList(g.getAllIndexFactory()));
			gm.setCustomersOfWholesalers(g.getCustomersOfWholesalers());
			gm.setCustomersOfDistributors(g.getCustomersOfDistributors());
			gm.setCustomersOfFactorys(g.getCustomersOfFactorys());
			gm.setWeeks(g.getWeeks());
			gm.setRealWeeks(g.getRealWeeks());
			// The week shown is the slowest seat's week, or Integer.MAX_VALUE when the game has no
			// seats.
			gm.setAtualWeek(lowestWeek(g));
			gm.setTimeDelay(g.getTimeDelay());
			gm.setTimeOrder(g.getTimeOrder());
			gm.setInvUnitCost(g.getInvUnitCost());
			gm.setDelUnitCost(g.getDelUnitCost());
			gm.setTraUnitCost(g.getTraUnitCost());
			gm.setRetailerLote(g.getLoteRetailer());
			gm.setWholesalerLote(g.getLoteWholesaler());
			gm.setDistributorLote(g.getLoteDistributor());
			gm.setFactoryLote(g.getLoteFactory());
			gm.setIsFinished(g.getIsFinished() ? "YES" : "NO");
			gm.setIsAborted(g.getIsAborted() ? "YES" : "NO");
			gm.setIsGamePaused(g.getIsGamePaused());
			gm.setGameStartedByServer(g.getGameStartedByServer());
			gm.setCompleted(g.isCompleted());
			gm.setIsLoadedGame(g.getIsLoadedGame());
			gm.setTimeCreated(g.getTimeCreated());
			return gm;
		}
	}

	private int lowestWeek(GameData g) {
		int week = Integer.MAX_VALUE;
		for (int i = 0; i < g.getAllPlayers().size(); i++)
			week = Math.min(week, ((PlayerData) g.getAllPlayers().get(i)).getWeek());
		return week;
	}

	/**
	 * Creates the game and all its seats. The reply's code is the new id, or -18 when the server
	 * already holds NUMBER_MAX_GAMES_IN_SERVER games.
	 */
	public Message createNewGame(GameMessage gm) {
		synchronized (AllData.class) {
			Message message = new Message();
			// Takes the lowest free id, so ids of removed games are used again: with games 1 and 3
			// held, the new game gets 2.
			int idGame = 1;
			while (findGame(idGame) != null)
				idGame++;
			// The id passes the limit only when every id from 1 to the limit is held.
			if (idGame > Constant.NUMBER_MAX_GAMES_IN_SERVER) {
				message.setCode(Message.SERVER_FULL);
				return message;
			}
			GameData g = new GameData();
			g.setIdGame(idGame);
			g.setNameGame(gm.getNameGame());
			g.setManagerGame(gm.getManagerGame());
			g.setOpenGame("yes");
			g.setNumberRetailer(gm.getNumberRetailer());
			g.setNumberWholesaler(gm.getNumberWholesaler());
			g.setNumberDistributor(gm.getNumberDistributor());
			g.setNumberFactory(gm.getNumberFactory());
			g.setCustomersOfWholesalers(gm.getCustomersOfWholesalers());
			g.setCustomersOfDistributors(gm.getCustomersOfDistributors());
			g.setCustomersOfFactorys(gm.getCustomersOfFactorys());
			g.setWeeks(gm.getWeeks());
			g.setRealWeeks(gm.getRealWeeks());
			g.setTimeDelay(gm.getTimeDelay());
			g.setTimeOrder(gm.getTimeOrder());
			g.setInvUnitCost(gm.getInvUnitCost());
			g.setDelUnitCost(gm.getDelUnitCost());
			g.setTraUnitCost(gm.getTraUnitCost());
			g.setLoteRetailer(gm.getRetailerLote());
			g.setLoteWholesaler(gm.getWholesalerLote());
			g.setLoteDistributor(gm.getDistributorLote());
			g.setLoteFactory(gm.getFactoryLote());
			ArrayList parameters = gm.getParametersDemand();
			g.setParametersDemandList(parameters);
			// the first demand interval's lower bound sets the initial stock and orders
			int initialDemand = Math.min(((Integer) parameters.get(3)).intValue(), ((Integer) parameters.get(4)).intValue());
			for (int f = 0; f < FACILITIES.length; f++) {
				// Seats are inserted tier by tier from retailer to factory, and within a tier by
				// index 1 to the count.
				for (int i = 1; i <= numberOf(g, FACILITIES[f]); i++)
					g.insertPlayer(buildPlayer(g, FACILITIES[f], i, initialDemand));
			}
			games.add(g);
			message.setCode(idGame);
			return message;
		}
	}

	private PlayerData buildPlayer(GameData g, String facility, int index, int initialDemand) {
		PlayerData p = new PlayerData();
		ArrayList customers = new ArrayList();
		// The number of retailers this seat serves down the tree: a wholesaler over retailers 1
		// and 2 has 2.
		int leaves = leavesOf(g, facility, index);
		if (facility.equals("retailer"))
			customers.add(new Integer(index));
		else
			customers.addAll((ArrayList) customersOf(g, facility).get(index - 1));
		p.setIdGame(g.getIdGame());
		p.setFacility(facility);
		p.setIndex(index);
		p.setIndexSupplier(supplierOf(g, facility, index));
		p.setIndexCustomer(customers);
		p.setNumberCustomer(customers.size());
		p.setNumberLeaves(leaves);
		p.setInitialInventoryAndDelays(g.getTimeDelay(), initialDemand);
		// Opening orders scale with the retailers served: with INITIAL_MIN_INVENTORY at most 4, a
		// demand of 4 and 2 leaves, the recent and both last orders start at 8.
		int flow = Math.max(Constant.INITIAL_MIN_INVENTORY, initialDemand) * leaves;
		p.setRecentOrder(flow);
		p.setLastOrder1(flow);
		p.setLastOrder2(flow);
		p.setIsFilled(false);
		p.setIsGhostPlayer(false);

		IdentityPlayer identity = new IdentityPlayer();
		identity.setIdGame(g.getIdGame());
		identity.setTotalWeeks(g.getWeeks());
		identity.setRealWeeks(g.getRealWeeks());
		// Every identity starts at week 1; makeGhostPlayer later moves it to the seat's current
		// week.
		identity.setAtualWeek(1);
		identity.setTimeDelay(g.getTimeDelay());
		identity.setTimeOrder(g.getTimeOrder());
		identity.setNumberRetailers(g.getNumberRetailer());
		identity.setNumberWholesalers(g.getNumberWholesaler());
		identity.setNumberDistributors(g.getNumberDistributor());
		identity.setNumberFactorys(g.getNumberFactory());
		identity.setLoteRetailer(g.getLoteRetailer());
		identity.setLoteWholesaler(g.getLoteWholesaler());
		identity.setLoteDistributor(g.getLoteDistributor());
		identity.setLoteFactory(g.getLoteFactory());
		identity.setFacility(facility);
		identity.setIndex(index);
		identity.setIndexSupplier(p.getIndexSupplier());
		identity.setIndexCustomer(customers);
		identity.setNumberLeaves(leaves);
		p.setIdentity(identity);
		return p;
	}

	private int numberOf(GameData g, String facility) {
		if (facility.equals("retailer"))
			return g.getNumberRetailer();
		if (facility.equals("wholesaler"))
			return g.getNumberWholesaler();
		if (facility.equals("distributor"))
			return g.getNumberDistributor();
		if (facility.equals("factory"))
			return g.getNumberFactory();
		// An unknown facility has no seats.
		return 0;
	}

	private ArrayList customersOf(GameData g, String facility) {
		if (facility.equals("wholesaler"))
			return g.getCustomersOfWholesalers();
		if (facility.equals("distributor"))
			return g.getCustomersOfDistributors();
		// Any name other than wholesaler and distributor is treated as factory.
		return g.getCustomersOfFactorys();
	}

	private String customerOf(String facility) {
		if (facility.equals("wholesaler"))
			return "retailer";
		if (facility.equals("distributor"))
			return "wholesaler";
		// A retailer is never passed here, since leavesOf returns before asking for a retailer's
		// customers.
		return "distributor";
	}

	private String supplierOf(String facility) {
		if (facility.equals("retailer"))
			return "wholesaler";
		if (facility.equals("wholesaler"))
			return "distributor";
		// Called only for seats below the factory tier; a distributor maps to factory.
		return "factory";
	}

	//Index of the supplier whose customer list holds this seat (0 for a factory)
	private int supplierOf(GameData g, String facility, int index) {
		if (facility.equals("factory"))
			return 0;
		// With wholesaler lists [[1, 2]], retailer 2 gets supplier 1; an index found in no list
		// also gets 0.
		ArrayList lists = customersOf(g, supplierOf(facility));
		for (int s = 0; s < lists.size(); s++) {
			if (((ArrayList) lists.get(s)).contains(new Integer(index)))
				return s + 1;
		}
		return 0;
	}

	//Retailers below a seat
	private int leavesOf(GameData g, String facility, int index) {
		if (facility.equals("retailer"))
			return 1;
		int leaves = 0;
		// Recurses down the tiers: a factory serving distributor 1, which serves wholesaler 1 over
		// retailers 1 and 2, has 2 leaves.
		ArrayList customers = (ArrayList) customersOf(g, facility).get(index - 1);
		for (int c = 0; c < customers.size(); c++)
			leaves += leavesOf(g, customerOf(facility), ((Integer) customers.get(c)).intValue());
		return leaves;
	}

	//Lot in which a facility sells
	private int loteOf(GameData g, String facility) {
		if (facility.equals("retailer"))
			return g.getLoteRetailer();
		if (facility.equals("wholesaler"))
			return g.getLoteWholesaler();
		if (facility.equals("distributor"))
			return g.getLoteDistributor();
		return g.getLoteFactory();
	}

	private boolean isTaken(GameData g, String facility, int index) {
		ArrayList taken = null;
		if (facility.equals("retailer"))
			taken = g.getAllIndexRetailer();
		else if (facility.equals("wholesaler"))
			taken = g.getAllIndexWholesaler();
		else if (facility.equals("distributor"))
			taken = g.getAllIndexDistributor();
		else if (facility.equals("factory"))
			taken = g.getAllIndexFactory();
		// An unknown facility is never taken.
		return taken != null && taken.contains(new Integer(index));
	}

	private void takeSeat(GameData g, PlayerData p) {
		g.addPlayer(p.getFacility(), p.getIndex());
		p.setIsFilled(true);
		// Taking the last seat closes the game to new joins.
		if (g.getHasPlayer() == g.getNumberPlayer())
			g.setOpenGame("no");
	}

	public ListMessage joinGame(int idGame, String facility, int index) {
		synchronized (AllData.class) {
			ListMessage listMessage = new ListMessage();
			GameData g = findGame(idGame);
			if (g == null) {
				listMessage.setCode(Message.GAME_REMOVED);
				return listMessage;
			}
			// These checks come before the seat is looked at, so a full facility, an aborted game
			// or one that is over answers ROLES_NOT_AVAILABLE even for a bad index.
			if (g.isFullSomeFacility(facility) || g.getIsAborted() || isOver(g)) {
				listMessage.setCode(Message.ROLES_NOT_AVAILABLE);
				return listMessage;
			}
			PlayerData p = g.getPlayer(facility, index);
			// An index outside the tier (no PlayerData) and a taken seat both answer
			// ROLE_INDEX_NOT_AVAILABLE.
			if (p == null || isTaken(g, facility, index)) {
				listMessage.setCode(Message.ROLE_INDEX_NOT_AVAILABLE);
				return listMessage;
			}
			takeSeat(g, p);
			// On success the code is the game id, the list is facility then index, and the object
			// is the seat's identity.
			listMessage.setCode(idGame);
			listMessage.add(facility);
			listMessage.add(index);
			listMessage.setObject(p.getIdentity());
			listMessage.setValue(delayPlayers);
			return listMessage;
		}
	}

	/**
	 * facility and index are not read; the list holds the seats taken, then the seats in the game.
	 */
	public ListMessage getNumberPlayersInGame(int idGame, String facility, int index) {
		synchronized (AllData.class) {
			ListMessage listMessage = new ListMessage();
			GameData g = findGame(idGame);
			if (g == null) {
				listMessage.setCode(Message.GAME_REMOVED);
				return listMessage;
			}
			listMessage.add(g.getHasPlayer());
			listMessage.add(g.getNumberPlayer());
			listMessage.setCode(g.getHasPlayer() == g.getNumberPlayer() ? Message.GAME_COMPLETED : Message.GAME_OPENED);
			return listMessage;
		}
	}

	//-16 when the seat may play its week now, else -17 (or -2, -6, -7)
	private int turnCode(GameData g, PlayerData p) {
		if (g.getIsAborted())
			return Message.GAME_ABORTED;
		if (g.playInLastWeek())
			return Message.GAME_FINISHED;
		// Refused when the seat has played every real week, seats are still open, or the server
		// has not started or has paused the game.
		int w = p.getWeek();
		if (w > g.getRealWeeks() || g.getHasPlayer() != g.getNumberPlayer()
				|| !g.getGameStartedByServer() || g.getIsGamePaused())
			return Message.NOT_TIME_PLAY;
		if (p.getFacility().equals("retailer"))
			return g.getLatestPlayer("factory") >= w ? Message.ANY_TIME_PLAY : Message.NOT_TIME_PLAY;
		return g.getLatestCustomerPlayer(p.getFacility(), p.getIndex()) > w ? Message.ANY_TIME_PLAY : Message.NOT_TIME_PLAY;
	}

	/**
	 * The seat's values for a player screen. List: week, inventory, sum of backorder, delay1,
	 * delay2, delay3, delay4, last week's demand (sum), last week's shipped (sum), recent order,
	 * total cost (Double). Code -16 may play now, -17 wait, -7 game over, -6 aborted, -2 unknown;
	 * value is the players' delay.
	 */
	public ListMessage getValuesPlayer(IdentityPlayer identity) {
		synchronized (AllData.class) {
			ListMessage listMessage = new ListMessage();
			GameData g = findGame(identity.getIdGame());
			// An unknown game and an unknown seat both answer GAME_REMOVED.
			PlayerData p = g == null ? null : g.getPlayer(identity.getFacility(), identity.getIndex());
			if (p == null) {
				listMessage.setCode(Message.GAME_REMOVED);
				return listMessage;
			}
			listMessage.setCode(turnCode(g, p));
			listMessage.add(p.getWeek());
			listMessage.add(p.getInventory());
			listMessage.add(p.getSumBackOrder());
			listMessage.add(p.getDelay1());
			listMessage.add(p.getDelay2());
			listMessage.add(p.getDelay3());
			listMessage.add(p.getDelay4());
			// Demand and shipped boxes are sent as sums over all of the seat's customers.
			listMessage.add(sum(p.getLwd()));
			listMessage.add(sum(p.getLwsd()));
			listMessage.add(p.getRecentOrder());
			listMessage.add(p.getTotalCost());
			listMessage.setValue(delayPlayers);
			return listMessage;
		}
	}

	private int sum(ArrayList list) {
		int s = 0;
		for (int i = 0; i < list.size(); i++)
			s += ((Integer) list.get(i)).intValue();
		return s;
	}

	/**
	 * Plays the seat's week with an order of boxes. Refused with -17 when the seat may not play
	 * now; otherwise the reply's code is the week played and its list the seat's values as in
	 * getValuesPlayer.
	 */
	public ListMessage play(IdentityPlayer identity, int boxes) {
		synchronized (AllData.class) {
			GameData g = findGame(identity.getIdGame());
			PlayerData p = g == null ? null : g.getPlayer(identity.getFacility(), identity.getIndex());
			// Every refusal, an unknown game or seat included, answers NOT_TIME_PLAY, unlike
			// getValuesPlayer.
			if (p == null || turnCode(g, p) != Message.ANY_TIME_PLAY) {
				ListMessage refused = new ListMessage();
				refused.setCode(Message.NOT_TIME_PLAY);
				return refused;
			}
			int w = p.getWeek();
			String facility = p.getFacility();
			boolean retailer = facility.equals("retailer");
			boolean factory = facility.equals("factory");

			// a remainder below the supplier's lot could never ship
			int lote = factory ? 1 : loteOf(g, supplierOf(facility));
			// The order is clamped to the allowed range, then rounded up to a multiple of the
			// supplier's lote: with lote 6, 10 boxes become 12. A factory uses 1, so its order is
			// never rounded.
			boxes = Math.max(Constant.NUMBER_MIN_ORDER, Math.min(Constant.NUMBER_MAX_ORDER, boxes));
			if (boxes % lote != 0)
				boxes += lote - boxes % lote;

			// receiving
			int transit = p.getSumDelays();
			// Slot 1 arrives into inventory and the others move one step closer; slot 4 is emptied
			// for new shipments.
			p.setInventory(p.getInventory() + p.getDelay1());
			p.setDelay1(p.getDelay2());
			p.setDelay2(p.getDelay3());
			p.setDelay3(p.getDelay4());
			p.setDelay4(0);

			// the consumer's demand
			if (retailer) {
				// Consumer demand reaches the retailer as an order under its own index, due in the
				// week being played.
				int d = g.getCustomerDemand(g.getWeeks(), w);
				g.addInDemand(p.getIndex(), d);
				p.addOrder(new Order(p.getIndex(), d, w));
			}

			// orders due this week
			p.fillLwd(0);
			p.fillLwsd(0);
			Iterator it = p.getOrderSort().getAllOrders().iterator();
			while (it.hasNext()) {
				Order order = (Order) it.next();
				if (order.getWeekDeliver() == w) {
					int c = p.getIndexOfCustomer(order.getIndexCustomer());
					p.getLwd().set(c, new Integer(((Integer) p.getLwd().get(c)).intValue() + order.getNumberOfBeers()));
					// The order's amount is passed negated, the reverse of the call made for
					// shipped boxes below.
					p.decreaseOneBackOrder(order.getIndexCustomer(), -order.getNumberOfBeers());
				}
			}

			// shipping, first in first out
			int inventory = p.getInventory();
			int loteSell = retailer ? 1 : loteOf(g, facility);
			// Orders are served oldest first through getNextOrder; deliverNextOrder returns the
			// inventory left, and -1 stops the loop.
			while (p.getOrderSort().size() > 0) {
				Order order = p.getNextOrder();
				int customer = order.getIndexCustomer();
				int amount = order.getNumberOfBeers();
				int rest = p.deliverNextOrder(inventory, loteSell);
				if (rest == -1)
					break;
				// Shipped is the drop in inventory: with 12 in stock and 8 left, 4 were shipped.
				int shipped = inventory - rest;
				inventory = rest;
				if (shipped > 0) {
					p.incrementOneLwsd(customer, shipped);
					p.decreaseOneBackOrder(customer, shipped);
					// Shipped boxes go into the customer's delay slot numbered by the time delay;
					// a retailer's customers are consumers, so nothing is added for them.
					if (!retailer)
						addInDelay(g.getPlayer(customerOf(facility), customer), g.getTimeDelay(), shipped);
				}
				// A partly served order stops the loop, so later orders wait behind it.
				if (shipped < amount)
					break;
			}
			p.setInventory(inventory);
			p.calculateLwbo();

			// ordering
			p.setLastOrder2(p.getLastOrder1());
			p.setLastOrder1(p.getRecentOrder());
			p.setRecentOrder(boxes);
			if (factory)
				addInDelay(p, g.getTimeDelay(), boxes);
			else
				g.getPlayer(supplierOf(facility), p.getIndexSupplier()).addOrder(new Order(p.getIndex(), boxes, w + g.getTimeOrder()));

			// costs, running totals
			p.setInventoryCost(p.getInventoryCost() + g.getInvUnitCost() * p.getInventory());
			p.setDelayCost(p.getDelayCost() + g.getDelUnitCost() * p.getSumBackOrder());
			p.setTransitCost(p.getTransitCost() + g.getTraUnitCost() * transit);

			p.addGraphInformations();
			p.addGraphInformation(boxes);
			// The week moves on only after this week's series entries are added.
			p.setWeek(w + 1);

			// the last factory closes the round in the chain
			if (factory && g.getLatestPlayer("factory") > w)
				addWeekInChain(g);

			// getValuesPlayer takes the same lock again, which Java allows for the holding thread;
			// its code is then replaced by the week played.
			ListMessage listMessage = getValuesPlayer(identity);
			listMessage.setCode(w);
			return listMessage;
		}
	}

	//Adds an amount in the delay slot (1..4) of a seat
	private void addInDelay(PlayerData p, int slot, int amount) {
		// A slot of 1 or less goes to slot 1 and one above 3 to slot 4, so a time delay above 4
		// acts as 4.
		if (slot <= 1)
			p.setDelay1(p.getDelay1() + amount);
		else if (slot == 2)
			p.setDelay2(p.getDelay2() + amount);
		else if (slot == 3)
			p.setDelay3(p.getDelay3() + amount);
		else
			p.setDelay4(p.getDelay4() + amount);
	}

	private void addWeekInChain(GameData g) {
		for (int f = 0; f < FACILITIES.length; f++) {
			// Each tier's seats are taken sorted, and the position in that array, not the seat's
			// index, numbers the chain row.
			PlayerData[] players = g.getSortedArrayOfPlayer(FACILITIES[f]);
			for (int i = 0; i < players.length; i++) {
				PlayerData p = players[i];
				if (f == 0)
					g.getItemChain().addItemRetailer(i + 1, p.getInventory(), p.getDelay1(), p.getDelay2(), p.getDelay3(), p.getDelay4());
				else if (f == 1)
					g.getItemChain().addItemWholesaler(i + 1, p.getInventory(), p.getDelay1(), p.getDelay2(), p.getDelay3(), p.getDelay4());
				else if (f == 2)
					g.getItemChain().addItemDistributor(i + 1, p.getInventory(), p.getDelay1(), p.getDelay2(), p.getDelay3(), p.getDelay4());
				else
					g.getItemChain().addItemFactory(i + 1, p.getInventory(), p.getDelay1(), p.getDelay2(), p.getDelay3(), p.getDelay4());
			}
		}
	}

	/**
	 * Every seat's seven series and the consumers' demand. Code -7 when the game is over, -8 when
	 * not, -2 unknown. A real seat asking after the game is over is marked as having its report.
	 */
	public ReportMessage getInformationReport(int idGame, String facility, int index) {
		synchronized (AllData.class) {
			ReportMessage report = new ReportMessage();
			GameData g = findGame(idGame);
			if (g == null) {
				report.setCode(Message.GAME_REMOVED);
				return report;
			}
			report.setNumberRetailers(g.getNumberRetailer());
			report.setNumberWholesalers(g.getNumberWholesaler());
			report.setNumberDistributors(g.getNumberDistributor());
			report.setNumberFactorys(g.getNumberFactory());
			for (int i = 0; i < g.getAllPlayers().size(); i++) {
				PlayerData p = (PlayerData) g.getAllPlayers().get(i);
				String f = p.getFacility();
				int n = p.getIndex();
				// Most series are copied into new lists; the backorder list is passed as
				// getSumBackorderList returns it.
				report.setSomeInformationPlayer(f, n, "order", new ArrayList(p.getGraphicData().getOrderList()));
				report.setSomeInformationPlayer(f, n, "backorder", p.getGraphicData().getSumBackorderList());
				report.setSomeInformationPlayer(f, n, "inventory", new ArrayList(p.getGraphicData().getInventoryList()));
				report.setSomeInformationPlayer(f, n, "totalcost", new ArrayList(p.getGraphicData().getTotalCostList()));
				report.setSomeInformationPlayer(f, n, "inventorycost", new ArrayList(p.getGraphicData().getInventoryCostList()));
				report.setSomeInformationPlayer(f, n, "delaycost", new ArrayList(p.getGraphicData().getDelayCostList()));
				report.setSomeInformationPlayer(f, n, "transitcost", new ArrayList(p.getGraphicData().getTransitCostList()));
			}
			report.setDemandCustomer(g.getDemand());
			if (isOver(g)) {
				// A facility and index with no seat are not marked.
				if (g.getPlayer(facility, index) != null)
					g.markPlayerGetReport(facility, index);
				report.setCode(Message.GAME_FINISHED);
			} else
				report.setCode(Message.GAME_NOT_FINISHED);
			return report;
		}
	}

	public Message getChain(int idGame) {
		synchronized (AllData.class) {
			Message message = new Message();
			GameData g = findGame(idGame);
			if (g == null) {
				message.setCode(Message.GAME_REMOVED);
				return message;
			}
			message.setCode(idGame);
			message.setObject(g.getItemChain());
			return message;
		}
	}

	//Last total cost of a seat (0.0 before its first week)
	private double lastCost(PlayerData p) {
		ArrayList costs = p.getGraphicData().getTotalCostList();
		return costs.isEmpty() ? 0.0 : ((Double) costs.get(costs.size() - 1)).doubleValue();
	}

	/**
	 * List: Double total, then double[] of the retailers, wholesalers, distributors and
	 * factories, each the seat's last total cost.
	 */
	public ListMessage getPlayersCost(int idGame) {
		synchronized (AllData.class) {
			ListMessage listMessage = new ListMessage();
			GameData g = findGame(idGame);
			if (g == null) {
				listMessage.setCode(Message.GAME_REMOVED);
				return listMessage;
			}
			double total = 0.0;
			ArrayList costs = new ArrayList();
			for (int f = 0; f < FACILITIES.length; f++) {
				PlayerData[] players = g.getSortedArrayOfPlayer(FACILITIES[f]);
				// One double per seat, in the sorted seat order of the tier.
				double[] cost = new double[players.length];
				for (int i = 0; i < players.length; i++) {
					cost[i] = lastCost(players[i]);
					total += cost[i];
				}
				costs.add(cost);
			}
			listMessage.add(new Double(total));
			listMessage.getList().addAll(costs);
			// The code tells whether these costs are final.
			listMessage.setCode(isOver(g) ? Message.GAME_FINISHED : Message.GAME_NOT_FINISHED);
			return listMessage;
		}
	}

	//List: the chain's total cost rounded to one decimal
	public ListMessage getFinalResult(int idGame) {
		synchronized (AllData.class) {
			ListMessage listMessage = getPlayersCost(idGame);
			if (listMessage.getCode() == Message.GAME_REMOVED)
				return listMessage;
			double total = ((Double) listMessage.getList().get(0)).doubleValue();
			listMessage.clear();
			// Rounds half up to one decimal: a total of 7.25 becomes 7.3.
			listMessage.add(new Double(Math.round(total * 10) / 10.0));
			return listMessage;
		}
	}

	//Frees a taken seat: -13 done, -14 the seat was not taken
	public Message removePlayer(int idGame, String facility, int index) {
		synchronized (AllData.class) {
			Message message = new Message();
			GameData g = findGame(idGame);
			if (g == null) {
				message.setCode(Message.GAME_REMOVED);
				return message;
			}
			PlayerData p = g.getPlayer(facility, index);
			if (p == null || !isTaken(g, facility, index)) {
				message.setCode(Message.PLAYER_REMOVING_ERROR);
				return message;
			}
			g.removePlayer(facility, index);
			p.setIsFilled(false);
			p.setIsGhostPlayer(false);
			// Freeing a seat clears its ghost flag and reopens the game for joins.
			g.setOpenGame("yes");
			message.setCode(Message.PLAYER_REMOVING_SUCCESSFULLY);
			return message;
		}
	}

	//The seat is played by the server from now on; an open seat is taken
	public Message makeGhostPlayer(int idGame, String facility, int index) {
		synchronized (AllData.class) {
			Message message = new Message();
			GameData g = findGame(idGame);
			PlayerData p = g == null ? null : g.getPlayer(facility, index);
			if (p == null) {
				message.setCode(Message.GAME_REMOVED);
				return message;
			}
			// An open seat is taken first, so the seat count and the close on the last seat apply
			// as on a join.
			if (!isTaken(g, facility, index))
				takeSeat(g, p);
			p.setIsGhostPlayer(true);
			p.getIdentity().setAtualWeek(p.getWeek());
			message.setCode(idGame);
			return message;
		}
	}

	public Message kickPlayer(int idGame, String facility, int index) {
		// Same result codes as removePlayer.
		return removePlayer(idGame, facility, index);
	}

	//-9 removed, -10 not found
	public Message removeGame(int idGame) {
		synchronized (AllData.class) {
			Message message = new Message();
			GameData g = findGame(idGame);
			if (g == null) {
				message.setCode(Message.GAME_REMOVING_ERROR);
				return message;
			}
			// Removing frees the id for the next createNewGame.
			games.remove(g);
			message.setCode(Message.GAME_REMOVING_SUCCESSFULLY);
			return message;
		}
	}

	//Ids arrive as Strings or Integers: -9 when all were removed, else -10
	public Message removeAllGames(ArrayList list) {
		synchronized (AllData.class) {
			Message message = new Message();
			int code = Message.GAME_REMOVING_SUCCESSFULLY;
			for (int i = 0; i < list.size(); i++) {
				// Each entry's text is trimmed and parsed, so " 3" and 3 both mean game 3; a
				// non-number throws NumberFormatException and stops the loop, with earlier ids
				// already removed.
				int idGame = Integer.parseInt(String.valueOf(list.get(i)).trim());
				// removeGame runs under the lock already held; one missing id sets the code to
				// -10, but the remaining ids are still removed.
				if (removeGame(idGame).getCode() != Message.GAME_REMOVING_SUCCESSFULLY)
					code = Message.GAME_REMOVING_ERROR;
			}
			message.setCode(code);
			return message;
		}
	}
}
