/*
 * The library's example: a small client of the older server. It finds the server by its group
 * name (GetIPFrame and the registry) or takes host and port, creates a game with one seat per
 * facility, joins every seat, plays the weeks, fetches the report and the game's data and writes
 * the report to a file chosen in a dialog (CreateReport).
 */

import commons.filesi18n.International;
import commons.frames.GetIPFrame;
import commons.information.GameMessage;
import commons.information.IdentityMessage;
import commons.information.IdentityPlayer;
import commons.information.ListMessage;
import commons.information.Message;
import commons.information.ReportMessage;
import commons.util.Connecter;
import commons.util.CreateReport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;

import javax.swing.JButton;

/**
 * Everything runs in main as one fixed sequence: each request after the first reuses idGame from
 * the create step or a seat returned by the join step, so the order of the blocks cannot change.
 */
public class LibraryExample {

    /**
     * Seats in play order; index f is shared by the join loop and the play loop, so seats[f]
     * always belongs to FACILITIES[f].
     */
    private static final String[] FACILITIES = {"retailer", "wholesaler", "distributor", "factory"};

    public static void main(String[] args) throws Exception {
        International.getInstance("").setLocale(new Locale("en", "US"));
        // Exactly two arguments are taken as host and port and joined with a colon, so "localhost
        // 4000" gives "localhost:4000"; any other count opens the lookup dialog instead.
        String address = args.length == 2 ? args[0] + ":" + args[1] : lookUp();
        // Splitting at the last colon gives host "localhost" and port 4000 for "localhost:4000";
        // an address with no colon gives -1 and substring throws, and a port that is not a number
        // makes parseInt throw.
        int colon = address.lastIndexOf(':');
        Connecter connecter = Connecter.getInstance(address.substring(0, colon),
                Integer.parseInt(address.substring(colon + 1)));

        GameMessage game = new GameMessage();
        game.setServiceName("createNewGame");
        game.setNameGame("Example");
        game.setManagerGame("Library");
        // Three weeks, the same count as the three rounds of the play loop below; keep the two in
        // step.
        game.setWeeks(3);
        game.setRealWeeks(3);
        game.setTimeDelay(2);
        game.setTimeOrder(1);
        // One of each facility, matching the four seats joined below.
        game.setNumberRetailer(1);
        game.setNumberWholesaler(1);
        game.setNumberDistributor(1);
        game.setNumberFactory(1);
        // A list holding one list that holds 1; the same object is passed for all three customer
        // settings, so they share it.
        ArrayList oneCustomer = new ArrayList(Arrays.asList(new ArrayList(Arrays.asList(1))));
        game.setCustomersOfWholesalers(oneCustomer);
        game.setCustomersOfDistributors(oneCustomer);
        game.setCustomersOfFactorys(oneCustomer);
        game.setInvUnitCost(0.5);
        game.setDelUnitCost(1.0);
        game.setTraUnitCost(0.5);
        game.setParametersDemand(new ArrayList(Arrays.asList(1, 2, 3, 4, 8)));
        // The reply's code is taken as the new game's id and sent with every later request.
        int idGame = connecter.connectToServer(game).getCode();
        System.out.println("game " + idGame + " created");

        IdentityPlayer[] seats = new IdentityPlayer[4];
        for (int f = 0; f < 4; f++) {
            ListMessage join = new ListMessage();
            join.setServiceName("joinGame");
            join.setList(new ArrayList(Arrays.asList(idGame, FACILITIES[f], 1)));
            // The reply is cast to ListMessage and its object to IdentityPlayer; a reply of any
            // other class throws ClassCastException.
            seats[f] = (IdentityPlayer) ((ListMessage) connecter.connectToServer(join)).getObject();
        }
        // one round a week: the retailer first, the factory last
        for (int week = 1; week <= 3; week++) {
            for (int f = 0; f < 4; f++) {
                IdentityMessage play = new IdentityMessage();
                play.setServiceName("play");
                play.setIdentityPlayer(seats[f]);
                play.setNumberOfBoxes(6);
                // Prints the code of each reply: 3 weeks times 4 seats gives 12 play requests.
                System.out.println(FACILITIES[f] + " week " + connecter.connectToServer(play).getCode());
            }
        }

        ListMessage askReport = new ListMessage();
        askReport.setServiceName("getInformationReport");
        askReport.setCode(idGame);
        askReport.setList(new ArrayList(Arrays.asList("retailer", 1)));
        ReportMessage report = (ReportMessage) connecter.connectToServer(askReport);
        Message askGame = new Message();
        askGame.setServiceName("getInformationGame");
        askGame.setCode(idGame);
        askGame.setText("manager");
        GameMessage data = (GameMessage) connecter.connectToServer(askGame);

        CreateReport createReport = new CreateReport();
        // The report is written only when openFile returns true; otherwise nothing is saved and
        // the program still exits.
        if (createReport.openFile()) {
            createReport.recordFile(report, data);
            createReport.closeFile();
        }
        // exit stops the JVM, including any Swing threads left from the lookup frame.
        System.exit(0);
    }

    // The group's address ("ip:port") from the registry, once the user's lookup succeeds
    private static String lookUp() throws Exception {
        // The future passes the address from the Swing event thread to the caller, which blocks in
        // get until a lookup succeeds.
        CompletableFuture<String> address = new CompletableFuture<String>();
        JButton tryButton = new JButton();
        JButton closeButton = new JButton();
        GetIPFrame frame = new GetIPFrame(tryButton, closeButton);
        tryButton.addActionListener(e -> {
            String found = frame.getIPAndPort();
            // Only a lookup flagged as ok completes the future; a failed try leaves the dialog
            // open for another attempt, and later completes are ignored.
            if (frame.getOkIpPort())
                address.complete(found);
        });
        // Closing ends the whole program, so get never returns without an address.
        closeButton.addActionListener(e -> System.exit(0));
        frame.setVisible(true);
        String found = address.get();
        frame.dispose();
        return found;
    }
}
