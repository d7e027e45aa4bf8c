/*
 * Exercises the AllData game store through Master.processGame, using the same message types a
 * client sends, and through direct calls. The store outlives each test, so setUp gives Master a
 * text area, makes a new Master and removes ids 1 to 10; the tests expect ids to start at 1 with
 * at most ten games at a time. Helpers build games with chosen tier sizes, join seats and send
 * service calls. The tests follow games through joining, starting, pausing, weekly play, reports,
 * costs, removal and reloading from serialized form.
 */
package zalvolix.util;

import static org.junit.Assert.*;

import commons.information.GameMessage;
import commons.information.IdentityMessage;
import commons.information.IdentityPlayer;
import commons.information.ListMessage;
import commons.information.Message;
import commons.information.ReportMessage;
import commons.util.ItemChain;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JTextArea;

import org.junit.Before;
import org.junit.Test;

import zalvolix.util.data.GameData;
import zalvolix.util.data.PlayerData;

/**
 * The game store as the server (Master.processGame) and the manager panel (direct calls) use it.
 */
public class AllDataTest {

	/**
	 * Facility names in tier order; joinAll's result and the ghost loops use these indices, 0 for
	 * retailer through 3 for factory.
	 */
	private static final String[] FACILITIES = {"retailer", "wholesaler", "distributor", "factory"};
	private Master master;
	private AllData data;

	@Before
	public void setUp() {
		Master.setTextArea(new JTextArea());
		master = new Master();
		data = Master.getAllData();
		// Clears every id a test can get, so each test starts with an empty store.
		for (int id = 1; id <= 10; id++)
			data.removeGame(id);
	}

	private static ArrayList list(Object... o) {
		return new ArrayList(Arrays.asList(o));
	}

	// one wholesaler per retailer, and so on: R >= W >= D >= F, all customers of the first supplier
	private int createGame(int r, int w, int d, int f, int weeks, int demand) {
		GameMessage gm = new GameMessage();
		gm.setServiceName("createNewGame");
		gm.setNameGame("G");
		gm.setManagerGame("M");
		gm.setWeeks(weeks);
		gm.setRealWeeks(weeks);
		gm.setTimeDelay(1);
		gm.setTimeOrder(1);
		gm.setNumberRetailer(r);
		gm.setNumberWholesaler(w);
		gm.setNumberDistributor(d);
		gm.setNumberFactory(f);
		gm.setCustomersOfWholesalers(tier(w, r));
		gm.setCustomersOfDistributors(tier(d, w));
		gm.setCustomersOfFactorys(tier(f, d));
		gm.setInvUnitCost(0.5);
		gm.setDelUnitCost(1.0);
		gm.setTraUnitCost(0.5);
		gm.setRetailerLote(1);
		gm.setWholesalerLote(1);
		gm.setDistributorLote(1);
		gm.setFactoryLote(1);
		gm.setParametersDemand(list(0, 1, weeks, demand, demand));
		// The reply code is the new game's id, or Message.SERVER_FULL when no id is free.
		return master.processGame(gm).getCode();
	}

	/**
	 * Gives supplier s customer s and hands every customer past the last supplier to that last
	 * one. For example, tier(2, 5) gives [[1], [2, 3, 4, 5]] and tier(1, 2) gives [[1, 2]]. When
	 * suppliers outnumber customers, the extra suppliers get empty lists; suppliers must be at
	 * least 1, or Math.min yields index -1.
	 */
	private static ArrayList tier(int suppliers, int customers) {
		ArrayList all = new ArrayList();
		for (int s = 1; s <= suppliers; s++)
			all.add(new ArrayList());
		for (int c = 1; c <= customers; c++)
			((ArrayList) all.get(Math.min(c, suppliers) - 1)).add(c);
		return all;
	}

	/**
	 * The list holds game id, facility and seat index. On success, the reply's object is the
	 * player's IdentityPlayer.
	 */
	private ListMessage join(int id, String facility, int index) {
		ListMessage m = new ListMessage();
		m.setServiceName("joinGame");
		m.setList(list(id, facility, index));
		return (ListMessage) master.processGame(m);
	}

	private Message byCode(String service, int code) {
		Message m = new Message();
		m.setServiceName(service);
		m.setCode(code);
		return master.processGame(m);
	}

	/**
	 * boxes is the order amount for "play", and 0 for queries that order nothing.
	 */
	private ListMessage identityCall(String service, IdentityPlayer identity, int boxes) {
		IdentityMessage m = new IdentityMessage();
		m.setServiceName(service);
		m.setIdentityPlayer(identity);
		m.setNumberOfBoxes(boxes);
		return (ListMessage) master.processGame(m);
	}

	/**
	 * Takes seat 1 in each tier; the array follows FACILITIES order.
	 */
	private IdentityPlayer[] joinAll(int id) {
		IdentityPlayer[] seats = new IdentityPlayer[4];
		for (int f = 0; f < 4; f++)
			seats[f] = (IdentityPlayer) join(id, FACILITIES[f], 1).getObject();
		return seats;
	}

	@Test
	public void createGivesIdsListEntriesAndRefusesAnEleventhGame() {
		assertEquals(1, createGame(1, 1, 1, 1, 3, 4));
		ListMessage games = data.getGamesList("all");
		// The entry combines id, game name and manager as "1-G ( M ) ".
		assertEquals(list("1-G ( M ) "), games.getList());
		for (int i = 2; i <= 10; i++)
			assertEquals(i, createGame(1, 1, 1, 1, 3, 4));
		// The eleventh game is refused; after id 4 is freed, the next create hands 4 out again.
		assertEquals(Message.SERVER_FULL, createGame(1, 1, 1, 1, 3, 4));
		data.removeGame(4);
		assertEquals(4, createGame(1, 1, 1, 1, 3, 4));
	}

	@Test
	public void joinRefusesATakenIndexAndAFullFacility() {
		int id = createGame(2, 1, 1, 1, 3, 4);
		ListMessage ok = join(id, "retailer", 1);
		assertEquals(list("retailer", 1), ok.getList());
		assertEquals("retailer", ((IdentityPlayer) ok.getObject()).getFacility());
		assertEquals(Message.ROLE_INDEX_NOT_AVAILABLE, join(id, "retailer", 1).getCode());
		// A seat index beyond the facility's count, here wholesaler 2 of one, gets the same
		// refusal as a taken seat.
		assertEquals(Message.ROLE_INDEX_NOT_AVAILABLE, join(id, "wholesaler", 2).getCode());
		join(id, "retailer", 2);
		// Once both retailer seats are taken, the facility as a whole reports no roles left.
		assertEquals(Message.ROLES_NOT_AVAILABLE, join(id, "retailer", 2).getCode());
		assertEquals(Message.GAME_REMOVED, join(99, "retailer", 1).getCode());
	}

	@Test
	public void aGameIsPlayedOnlyOnceStartedAndNotPaused() {
		int id = createGame(1, 1, 1, 1, 3, 4);
		IdentityPlayer retailer = joinAll(id)[0];
		assertEquals(Message.NOT_TIME_PLAY, identityCall("getValuesPlayer", retailer, 0).getCode());
		assertEquals(Message.NOT_TIME_PLAY, identityCall("play", retailer, 4).getCode());
		assertEquals(Message.SERVER_STARTED_GAME, byCode("startGame", id).getCode());
		assertEquals(Message.GAME_LIVE, byCode("isRunningGame", id).getCode());
		assertEquals(Message.ANY_TIME_PLAY, identityCall("getValuesPlayer", retailer, 0).getCode());
		assertEquals(Message.SERVER_PAUSED_GAME, byCode("pauseGame", id).getCode());
		assertEquals(Message.NOT_TIME_PLAY, identityCall("play", retailer, 4).getCode());
		// The refused play leaves the retailer still at week 1.
		assertEquals(1, data.getOneGame(id).getPlayer("retailer", 1).getWeek());
	}

	@Test
	public void aSmallGameIsPlayedInLockStepToItsEnd() {
		int id = createGame(1, 1, 1, 1, 3, 4);
		IdentityPlayer[] seats = joinAll(id);
		byCode("startGame", id);
		GameData g = data.getOneGame(id);
		PlayerData retailer = g.getPlayer("retailer", 1);

		// a supplier waits for its customers, a retailer for the factories' last week
		assertEquals(Message.NOT_TIME_PLAY, identityCall("play", seats[1], 4).getCode());
		// A successful play returns the week just played. The retailer's second play is refused
		// until its suppliers have played week 1.
		assertEquals(1, identityCall("play", seats[0], 4).getCode());
		assertEquals(Message.NOT_TIME_PLAY, identityCall("play", seats[0], 4).getCode());
		// week 1 of the retailer: 4 in stock after selling, 4 in transit before receiving
		assertEquals(4.0, retailer.getTotalCost(), 1e-9);
		for (int f = 1; f < 4; f++)
			assertEquals(1, identityCall("play", seats[f], 4).getCode());
		// The chain advances to week 1 only after all four tiers have played week 1.
		assertEquals(1, g.getItemChain().getWeek());

		identityCall("play", seats[0], 4);
		assertEquals(0, retailer.getDelay1());
		identityCall("play", seats[1], 4);
		// the wholesaler ships the retailer's first order: it arrives one week later (timeDelay 1)
		assertEquals(4, retailer.getDelay1());
		identityCall("play", seats[2], 4);
		identityCall("play", seats[3], 4);
		for (int f = 0; f < 4; f++)
			assertEquals(3, identityCall("play", seats[f], 4).getCode());
		// After the last of the 3 weeks, queries report the game finished.
		assertEquals(Message.GAME_FINISHED, identityCall("getValuesPlayer", seats[0], 0).getCode());

		ListMessage request = new ListMessage();
		request.setServiceName("getInformationReport");
		request.setCode(id);
		request.setList(list("retailer", 1));
		ReportMessage report = (ReportMessage) master.processGame(request);
		assertEquals(Message.GAME_FINISHED, report.getCode());
		for (String type : new String[] {"order", "backorder", "inventory", "totalcost", "transitcost"})
			assertEquals(3, report.getSomeInformationPlayer("factory", 1, type).size());
		assertEquals(list(4, 4, 4), report.getOneDemandCustomer(1));
		assertEquals(3, ((ItemChain) report.getObject()).getWeek());

		GameMessage costRequest = new GameMessage();
		costRequest.setServiceName("getPlayersCost");
		costRequest.setIdGame(id);
		ArrayList costs = ((ListMessage) master.processGame(costRequest)).getList();
		double sum = 0;
		for (int f = 1; f <= 4; f++) {
			// Entry 0 is the total; entries 1 to 4 hold one cost per player of each tier, one
			// here, and their sum must equal the total.
			double[] tier = (double[]) costs.get(f);
			assertEquals(1, tier.length);
			sum += tier[0];
		}
		assertEquals(sum, (Double) costs.get(0), 1e-9);
		costRequest.setServiceName("getFinalResult");
		ListMessage result = (ListMessage) master.processGame(costRequest);
		assertEquals(Message.GAME_FINISHED, result.getCode());
		// The final result is the total rounded to one decimal, for example 12.34 becomes
		// Math.round(123.4) / 10.0 = 12.3.
		assertEquals(Math.round(sum * 10) / 10.0, (Double) result.getList().get(0), 1e-9);
	}

	@Test
	public void ghostsPlayAGameToItsEnd() {
		// Two retailers and four weeks, with demand 6.
		int id = createGame(2, 1, 1, 1, 4, 6);
		for (int f = 0; f < 4; f++)
			data.makeGhostPlayer(id, FACILITIES[f], 1);
		data.makeGhostPlayer(id, "retailer", 2);
		// With every seat a ghost, the game reports complete before it is started.
		assertEquals(Message.GAME_COMPLETED, byCode("isRunningGame", id).getCode());
		byCode("startGame", id);
		// the ghost timer's calls, one ghost a game a tick; the factory serves two retailers
		for (int tick = 0; tick < 100; tick++) {
			ArrayList players = data.getOneGame(id).getAllPlayers();
			for (int x = 0; x < players.size(); x++) {
				IdentityPlayer ghost = ((PlayerData) players.get(x)).getIdentity();
				// At most one ghost plays each tick: the first one whose reply code matches and
				// whose own week is still within its real weeks plays its recent order and
				// advances its week counter, then break ends the tick. The 100 ticks cover the 5
				// players times 4 weeks, or 20 plays.
				if (data.getValuesPlayer(ghost).getCode() == -16 && ghost.getAtualWeek() <= ghost.getRealWeeks()) {
					data.play(ghost, ((PlayerData) players.get(x)).getRecentOrder());
					ghost.setAtualWeek(ghost.getAtualWeek() + 1);
					break;
				}
			}
		}
		assertEquals(Message.GAME_FINISHED, byCode("isRunningGame", id).getCode());
		// The factory orders 12 in each of the four weeks, the two retailers' demand of 6
		// combined.
		assertEquals(list(12, 12, 12, 12), data.getOneGame(id).getPlayer("factory", 1).getGraphicData().getOrderList());
	}

	@Test
	public void kickAndRemovePlayerFreeOnlyATakenSeat() {
		int id = createGame(1, 1, 1, 1, 3, 4);
		join(id, "retailer", 1);
		data.makeGhostPlayer(id, "factory", 1);
		data.kickPlayer(id, "factory", 1);
		// Kicking a ghost frees its seat and clears the ghost flag.
		assertFalse(data.getOneGame(id).getPlayer("factory", 1).getIsGhostPLayer());
		ListMessage remove = new ListMessage();
		remove.setServiceName("removePlayer");
		remove.setList(list(id, "retailer", 1));
		assertEquals(Message.PLAYER_REMOVING_SUCCESSFULLY, master.processGame(remove).getCode());
		// Removing the same seat a second time fails, since it is no longer taken.
		assertEquals(Message.PLAYER_REMOVING_ERROR, master.processGame(remove).getCode());
		assertEquals(0, data.getOneGame(id).getHasPlayer());
		Message joinable = new Message();
		joinable.setServiceName("getGamesList");
		joinable.setText("player");
		// With the seat free again, the game reappears in the list offered to players.
		assertEquals(list("1-G ( M ) "), ((ListMessage) master.processGame(joinable)).getList());
	}

	@Test(timeout = 10000)
	public void aRequestThatFailsLeavesTheOthersServed() {
		int id = createGame(1, 1, 1, 1, 3, 4);
		ListMessage incomplete = new ListMessage();
		incomplete.setServiceName("joinGame");
		incomplete.setList(list(id));
		try {
			// A join list with only the id makes processGame throw to the caller. The removeGame
			// that follows must still be served, and the timeout fails the test if it hangs.
			master.processGame(incomplete);
			fail();
		} catch (IndexOutOfBoundsException e) {
		}
		assertEquals(Message.GAME_REMOVING_SUCCESSFULLY, byCode("removeGame", id).getCode());
	}

	@Test
	public void removeGameAndRemoveAllGames() {
		createGame(1, 1, 1, 1, 3, 4);
		createGame(1, 1, 1, 1, 3, 4);
		createGame(1, 1, 1, 1, 3, 4);
		assertEquals(Message.GAME_REMOVING_SUCCESSFULLY, byCode("removeGame", 3).getCode());
		assertEquals(Message.GAME_REMOVING_ERROR, byCode("removeGame", 3).getCode());
		ListMessage all = new ListMessage();
		all.setServiceName("removeAllGames");
		// The ids arrive mixed, one as the string "1" and one as the integer 2. The test expects
		// success the first time and an error on the repeat.
		all.setList(list("1", 2));
		assertEquals(Message.GAME_REMOVING_SUCCESSFULLY, master.processGame(all).getCode());
		assertEquals(Message.GAME_REMOVING_ERROR, master.processGame(all).getCode());
	}

	@Test
	public void aSavedGameLoadsBackUnderItsId() throws Exception {
		// This first game gives the second one id 2, so the list holds two entries after
		// reloading.
		createGame(1, 1, 1, 1, 3, 4);
		int id = createGame(1, 1, 1, 1, 3, 4);
		IdentityPlayer retailer = joinAll(id)[0];
		byCode("startGame", id);
		data.play(retailer, 8);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeObject(data.getOneGame(id));
		out.close();
		data.removeGame(id);
		GameData loaded = (GameData) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
		// The static setter puts the deserialized game back. It must reappear under its own id
		// with the retailer's order of 8 and one retailer counted as present.
		AllData.setGames(loaded);
		assertEquals(2, data.getGamesList("all").getList().size());
		assertEquals(8, data.getOneGame(id).getPlayer("retailer", 1).getRecentOrder());
		assertEquals(1, data.getInformationGame(id, "manager").getHasRetailer());
	}
}
