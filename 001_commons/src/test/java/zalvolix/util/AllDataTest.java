/*
 * Drives the server's game service through Master.processGame with the message objects a worker
 * receives. Each test builds a small game with one seat per tier (two retailers in one test),
 * joins seats, plays weeks, and checks the state codes, the report, the costs and the written
 * report file. The games sit in static state shared by every Master, so setUp removes ids 1 to 10
 * before each test to start from an empty server.
 */
package zalvolix.util;

import static org.junit.Assert.*;

import commons.information.GameMessage;
import commons.information.IdentityMessage;
import commons.information.IdentityPlayer;
import commons.information.ListMessage;
import commons.information.Message;
import commons.information.ReportMessage;
import commons.util.CreateReport;
import commons.util.ItemChain;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JDialog;
import javax.swing.JFileChooser;

import org.junit.Before;
import org.junit.Test;

/**
 * The older server's games, through Master.processGame as its ServerWorker calls it.
 */
public class AllDataTest {

    /**
     * Tier order from retailer to factory; seats are joined and played in this order.
     */
    private static final String[] FACILITIES = {"retailer", "wholesaler", "distributor", "factory"};
    private Master master;

    @Before
    public void setUp() {
        master = new Master();
        // New games take the lowest free id, so clearing these keeps each test's game at a known
        // low id.
        for (int id = 1; id <= 10; id++)
            byCode("removeGame", id);
    }

    private static ArrayList list(Object... o) {
        return new ArrayList(Arrays.asList(o));
    }

    private static ArrayList one() {
        return list(list(1));
    }

    private int createGame(int retailers) {
        GameMessage gm = new GameMessage();
        gm.setServiceName("createNewGame");
        gm.setNameGame("G");
        gm.setManagerGame("M");
        gm.setWeeks(2);
        gm.setRealWeeks(2);
        gm.setTimeDelay(2);
        gm.setTimeOrder(1);
        gm.setNumberRetailer(retailers);
        gm.setNumberWholesaler(1);
        gm.setNumberDistributor(1);
        gm.setNumberFactory(1);
        // Two retailers need the one wholesaler to serve both 1 and 2.
        gm.setCustomersOfWholesalers(retailers == 1 ? one() : list(list(1, 2)));
        gm.setCustomersOfDistributors(one());
        gm.setCustomersOfFactorys(one());
        gm.setInvUnitCost(0.5);
        gm.setDelUnitCost(1.0);
        gm.setTraUnitCost(0.0);
        gm.setRetailerLote(1);
        gm.setWholesalerLote(1);
        gm.setDistributorLote(1);
        gm.setFactoryLote(1);
        // Entries 3 and 4 (both 4 here) are read as the first demand interval, whose lower bound 4
        // sets the seats' opening stock and orders.
        gm.setParametersDemand(list(0, 1, 2, 4, 4));
        return master.processGame(gm).getCode();
    }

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

    private ListMessage play(IdentityPlayer identity, int boxes) {
        IdentityMessage m = new IdentityMessage();
        m.setServiceName("play");
        m.setIdentityPlayer(identity);
        m.setNumberOfBoxes(boxes);
        return (ListMessage) master.processGame(m);
    }

    @Test
    public void aGameRunsOnceEverySeatIsTakenAndIsPlayedToItsEnd() {
        int id = createGame(1);
        IdentityPlayer[] seats = new IdentityPlayer[4];
        for (int f = 0; f < 4; f++) {
            // The game reports open until the fourth seat is taken.
            assertEquals(Message.GAME_OPENED, byCode("isRunningGame", id).getCode());
            seats[f] = (IdentityPlayer) join(id, FACILITIES[f], 1).getObject();
        }
        assertEquals(Message.GAME_COMPLETED, byCode("isRunningGame", id).getCode());
        // The factory asks first and is refused, because within a week the seats play from the
        // retailer up to the factory, as the loop below does.
        assertEquals(Message.NOT_TIME_PLAY, play(seats[3], 4).getCode());
        for (int week = 1; week <= 2; week++)
            for (int f = 0; f < 4; f++)
                assertEquals(week, play(seats[f], 4).getCode());
        assertEquals(Message.GAME_FINISHED, byCode("isRunningGame", id).getCode());

        ListMessage request = new ListMessage();
        request.setServiceName("getInformationReport");
        request.setCode(id);
        request.setList(list("wholesaler", 1));
        ReportMessage report = (ReportMessage) master.processGame(request);
        assertEquals(Message.GAME_FINISHED, report.getCode());
        // The retailer's order series holds one entry per week, the 4 boxes ordered in each of the
        // two weeks.
        assertEquals(list(4, 4), report.getSomeInformationPlayer("retailer", 1, "order"));
        assertEquals(2, ((ItemChain) report.getObject()).getWeek());
        // retailer, week 1: 8 received, 4 sold, 4 kept at 0.5 each
        assertEquals(2.0, (Double) report.getSomeInformationPlayer("retailer", 1, "totalcost").get(0), 1e-9);

        GameMessage costs = new GameMessage();
        costs.setServiceName("getPlayersCost");
        costs.setIdGame(id);
        ArrayList list = ((ListMessage) master.processGame(costs)).getList();
        // The costs list starts with the total over all seats, which must match the report's first
        // cost entry; getFinalResult rounds that same total to one decimal.
        assertEquals(report.getAllCostInformation().get(0), list.get(0));
        costs.setServiceName("getFinalResult");
        assertEquals(list.get(0), ((ListMessage) master.processGame(costs)).getList().get(0));
    }

    /**
     * Joins every seat and plays both weeks tier by tier, ignoring the replies.
     */
    private IdentityPlayer[] playedGame(int id) {
        IdentityPlayer[] seats = new IdentityPlayer[4];
        for (int f = 0; f < 4; f++)
            seats[f] = (IdentityPlayer) join(id, FACILITIES[f], 1).getObject();
        for (int week = 1; week <= 2; week++)
            for (int f = 0; f < 4; f++)
                play(seats[f], 4);
        return seats;
    }

    @Test
    public void aPlayedGamesReportIsWrittenToTheChosenFile() throws Exception {
        int id = createGame(1);
        playedGame(id);
        ListMessage request = new ListMessage();
        request.setServiceName("getInformationReport");
        request.setCode(id);
        request.setList(list("retailer", 1));
        ReportMessage report = (ReportMessage) master.processGame(request);
        Message info = new Message();
        info.setServiceName("getInformationGame");
        info.setCode(id);
        info.setText("manager");
        GameMessage game = (GameMessage) master.processGame(info);

        // Only a temporary name is wanted, so the file is deleted and the save dialog is given a
        // path that does not exist yet.
        final File file = File.createTempFile("report", ".txt");
        file.delete();
        // chooses the file in the save dialog, as a person would
        Thread chooser = new Thread() {
            public void run() {
                while (true) {
                    for (Window w : Window.getWindows())
                        if (w instanceof JDialog && w.isVisible() && ((JDialog) w).getContentPane().getComponent(0) instanceof JFileChooser) {
                            JFileChooser c = (JFileChooser) ((JDialog) w).getContentPane().getComponent(0);
                            c.setSelectedFile(file);
                            c.approveSelection();
                            return;
                        }
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        };
        // Started before openFile so it is already polling when the dialog appears.
        chooser.start();
        CreateReport createReport = new CreateReport();
        assertTrue(createReport.openFile());
        createReport.recordFile(report, game);
        createReport.closeFile();
        // The file is read as UTF-8 and checked for the header lines, the customer table, the
        // retailer's demand and orders (4 in both weeks), and each of the factory's series
        // sections.
        String text = new String(Files.readAllBytes(file.toPath()), "UTF-8");
        assertTrue(text.startsWith(" Name Game: G\n Manager Game: M"));
        assertTrue(text.contains(" Customers of Factory-1: [1]"));
        assertTrue(text.contains("Demand of Customer-1\n[1] = 4\n[2] = 4\n"));
        assertTrue(text.contains("Order of Retailer-1\n[1] = 4\n[2] = 4\n"));
        for (String section : new String[] {"Backorder", "Inventory", "Total Cost", "Transit Cost", "Chain"})
            assertTrue(section, text.contains(section + " of Factory-1\n[1] = "));
    }

    @Test
    public void joinIsRefusedForATakenSeatAFullFacilityAndAnUnknownGame() {
        int id = createGame(2);
        assertEquals(list("retailer", 1), join(id, "retailer", 1).getList());
        assertEquals(Message.ROLE_INDEX_NOT_AVAILABLE, join(id, "retailer", 1).getCode());
        // Index 3 does not exist in a game with two retailers, so it gets the same code as a taken
        // seat.
        assertEquals(Message.ROLE_INDEX_NOT_AVAILABLE, join(id, "retailer", 3).getCode());
        join(id, "retailer", 2);
        // Once both retailers are taken the whole facility is full, which answers a different code
        // than one taken seat.
        assertEquals(Message.ROLES_NOT_AVAILABLE, join(id, "retailer", 2).getCode());
        // id + 1 was never created, since setUp cleared the ids and only this game exists.
        assertEquals(Message.GAME_REMOVED, join(id + 1, "retailer", 1).getCode());
    }

    /**
     * The timeout ends the test if the failed request leaves the next one waiting.
     */
    @Test(timeout = 10000)
    public void aRequestThatFailsLeavesTheOthersServed() {
        int id = createGame(1);
        ListMessage incomplete = new ListMessage();
        incomplete.setServiceName("joinGame");
        // A join list holding only the id lacks the facility and index, so reading them throws
        // IndexOutOfBoundsException.
        incomplete.setList(list(id));
        try {
            master.processGame(incomplete);
            fail();
        } catch (IndexOutOfBoundsException e) {
        }
        assertEquals(Message.GAME_REMOVING_SUCCESSFULLY, byCode("removeGame", id).getCode());
    }

    @Test
    public void leavingARunningGameAbortsIt() {
        int id = createGame(1);
        for (int f = 0; f < 4; f++)
            join(id, FACILITIES[f], 1);
        ListMessage leave = new ListMessage();
        leave.setServiceName("removePlayer");
        // Freeing a seat after all four have joined aborts the game; freeing the same seat again
        // is refused.
        leave.setList(list(id, "factory", 1));
        assertEquals(Message.PLAYER_REMOVING_SUCCESSFULLY, master.processGame(leave).getCode());
        assertEquals(Message.GAME_ABORTED, byCode("isRunningGame", id).getCode());
        assertEquals(Message.PLAYER_REMOVING_ERROR, master.processGame(leave).getCode());
    }
}
