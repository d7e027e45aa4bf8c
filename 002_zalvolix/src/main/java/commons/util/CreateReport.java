/*
 * Writes a plain-text report of one game to a file the user picks. openFile shows a Swing save
 * dialog, asks before overwriting an existing file, and opens the writer and printer fields.
 * recordFile reads settings from a GameMessage and series from a ReportMessage and its ItemChain,
 * builds the whole text in a StringBuffer, and prints it in one call. closeFile closes both
 * streams. The calls must come in the order openFile (returning true), recordFile, closeFile,
 * because the two stream fields are set only by openFile and stay null before it.
 */
package commons.util;

import commons.filesi18n.International;
import commons.information.GameMessage;
import commons.information.ReportMessage;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/*
 * Esta Classe tem a funcionalidade de criar relatórios do jogo a partir das
 * informações do jogo e do relatório.
 */
public class CreateReport {

    /**
     * Supplies the localized texts that openFile shows in its dialogs; the dialog title comes from
     * a static method on International instead.
     */
    private International international = null;
    /**
     * Set only by openFile and closed by closeFile; it stays null until openFile succeeds.
     */
    private FileWriter writer = null;
    /**
     * Wraps writer; recordFile sends the whole report through it, so it must be non-null before
     * recordFile is called.
     */
    private PrintWriter printer = null;

    /**
     * Obtains the International object whose instance methods give openFile its message texts.
     */
    public CreateReport() {
        this.international = International.getInstance("");
    }

    // Abre o arquivo de relatório para gravar no disco.
    public boolean openFile() {

        // ok turns true only once both streams are open; the loop below runs until then unless a
        // return leaves first.
        boolean ok = false;
        JFileChooser fileChooser = new JFileChooser();
        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        File fileName;
        int result = 0;

        // A pass repeats only when an existing file is chosen and the overwrite prompt gets any
        // answer but Yes, closing the prompt included; the save dialog then opens again.
        while (ok == false) {

            result = fileChooser.showSaveDialog(null);

            // Cancel, and also closing the dialog, which JFileChooser reports as CANCEL_OPTION,
            // ends without opening anything; other results such as ERROR_OPTION fall through to
            // the file check below.
            if (result == JFileChooser.CANCEL_OPTION) {
                return false;
            }

            fileName = fileChooser.getSelectedFile();
            // A null selection or an empty file name shows the invalid-file message and returns
            // false, instead of offering the dialog again.
            if ((fileName != null) && (!fileName.getName().equals(""))) {

                // An existing file needs confirmation first, because FileWriter(File) truncates it
                // to empty when it opens.
                if (fileName.exists()) {
                    result = JOptionPane.showConfirmDialog(null, international.getMeGraphsAndReport_superscribeFileReport(),
                            International.getMeTitleBoxSound_titleBoxAttention(),
                            JOptionPane.YES_NO_OPTION);
                    if (result == JOptionPane.YES_OPTION) {
                        try {
                            // On an IOException the message is shown and false returned, so writer
                            // and printer keep their old values and must not be used.
                            writer = new FileWriter(fileName);
                            printer = new PrintWriter(writer);
                            ok = true;
                        } catch (IOException ex) {
                            JOptionPane.showMessageDialog(null, international.getMeGraphsAndReport_notPermisionReport(),
                                    International.getMeTitleBoxSound_titleBoxAttention(),
                                    JOptionPane.INFORMATION_MESSAGE);
                            return false;
                        }
                    }
                } else {
                    try {
                        // A new file is created at once without a prompt; failure is handled as in
                        // the overwrite case.
                        writer = new FileWriter(fileName);
                        printer = new PrintWriter(writer);
                        ok = true;
                    } catch (IOException ex) {
                        JOptionPane.showMessageDialog(null, international.getMeGraphsAndReport_notPermisionReport(),
                                International.getMeTitleBoxSound_titleBoxAttention(),
                                JOptionPane.INFORMATION_MESSAGE);
                        return false;
                    }
                }
            } else {
                JOptionPane.showMessageDialog(null, international.getMeGraphsAndReport_invalidFileReport(),
                        International.getMeTitleBoxSound_titleBoxAttention(),
                        JOptionPane.INFORMATION_MESSAGE);
                return false;
            }
        }
        // Reached only with ok true, so writer and printer both point at the chosen file.
        return true;
    }

    // Fecha o arquivo de relatório.
    public void closeFile() {
        // Needs a prior successful openFile, otherwise printer is null and a NullPointerException
        // follows. Closing printer flushes its buffered text and closes the wrapped writer as
        // well, so the second close finds a stream that is already closed.
        try {
            printer.close();
            writer.close();
        } catch (IOException ex) {
        }
    }

    // Cria um relatório de um jogo.
    public void recordFile(ReportMessage reportInformation, GameMessage gameInformation) {

        // Game Information
        String nameGame = gameInformation.getNameGame();
        // All settings are read up front; each is printed once, in this order, in the header of
        // the report.
        String managerGame = gameInformation.getManagerGame();
        int atualWeek = gameInformation.getAtualWeek();
        int weeks = gameInformation.getWeeks();
        int realWeeks = gameInformation.getRealWeeks();
        int delayTime = gameInformation.getTimeDelay();
        int orderTime = gameInformation.getTimeOrder();
        double invUnitCost = gameInformation.getInvUnitCost();
        double delUnitCost = gameInformation.getDelUnitCost();
        double traUnitCost = gameInformation.getTraUnitCost();
        // These four counts bound the loops below: they set how many series are requested for each
        // player type and how many chain sections are written.
        int numberRetailers = gameInformation.getNumberRetailer();
        int numberWholesalers = gameInformation.getNumberWholesaler();
        int numberDistributors = gameInformation.getNumberDistributor();
        int numberFactorys = gameInformation.getNumberFactory();
        // Each element is itself an ArrayList, cast when printed; element i belongs to the player
        // numbered i + 1.
        ArrayList customersOfWholesalers = gameInformation.getCustomersOfWholesalers();
        ArrayList customersOfDistributors = gameInformation.getCustomersOfDistributors();
        ArrayList customersOfFactorys = gameInformation.getCustomersOfFactorys();
        int loteRetailer = gameInformation.getRetailerLote();
        int loteWholesaler = gameInformation.getWholesalerLote();
        int loteDistributor = gameInformation.getDistributorLote();
        int loteFactory = gameInformation.getFactoryLote();
        String finished = gameInformation.getIsFinished();
        String aborted = gameInformation.getIsAborted();

        // Report Information
        ItemChain itemChain = (ItemChain) reportInformation.getObject();
        ItemPlayerChain itemPlayerChain = null;
        StringBuffer buf = null;

        // The whole report is gathered in memory and printed by one call at the end, so an
        // exception thrown partway leaves nothing written through printer.
        buf = new StringBuffer("");

        buf.append(" Name Game: " + nameGame + "\n");
        buf.append(" Manager Game: " + managerGame + "\n\n");
        buf.append(" Total Weeks of Game: " + realWeeks + "\n");
        buf.append(" Total Simulated Weeks of Game: " + weeks + "\n");
        buf.append(" Weeks past: " + atualWeek + "\n");
        buf.append(" Time Delay to delivery Beer: " + delayTime + "\n");
        buf.append(" Time Order to transmit order: " + orderTime + "\n\n");
        buf.append(" Unit Cost Inventory: " + invUnitCost + "\n");
        buf.append(" Unit Cost Backorder: " + delUnitCost + "\n");
        buf.append(" Unit Cost Transport: " + traUnitCost + "\n\n");
        buf.append(" Number Retailers: " + numberRetailers + "\n");
        buf.append(" Number Wholesalers: " + numberWholesalers + "\n");
        buf.append(" Number Distributors: " + numberDistributors + "\n");
        buf.append(" Number Factorys: " + numberFactorys + "\n\n");

        // Example: if customersOfWholesalers holds two lists, one with 1 and 2 and one with 3, the
        // lines read "Customers of Wholesaler-1: [1, 2]" and "Customers of Wholesaler-2: [3]".
        int size = customersOfWholesalers.size();
        for (int i = 0; i < size; i++) {
            buf.append(" Customers of Wholesaler-" + (i + 1) + ": " +
                    ((ArrayList) customersOfWholesalers.get(i)).toString() + "\n");
        }
        size = customersOfDistributors.size();
        for (int i = 0; i < size; i++) {
            buf.append(" Customers of Distributor-" + (i + 1) + ": " +
                    ((ArrayList) customersOfDistributors.get(i)).toString() + "\n");
        }
        size = customersOfFactorys.size();
        for (int i = 0; i < size; i++) {
            buf.append(" Customers of Factory-" + (i + 1) + ": " +
                    ((ArrayList) customersOfFactorys.get(i)).toString() + "\n");
        }

        buf.append("\n");
        // Lot sizes are printed as plain integers, one line per player type.
        buf.append(" Size of lotes sold by components: \n");
        buf.append(" Retailers: " + loteRetailer + "\n");
        buf.append(" Wholesalers: " + loteWholesaler + "\n");
        buf.append(" Distributors: " + loteDistributor + "\n");
        buf.append(" Factorys: " + loteFactory + "\n\n");
        buf.append(" Game was finished: " + finished + "\n");
        buf.append(" Game was aborted: " + aborted + "\n\n");

        ArrayList tempList = null;
        // One demand series is requested per retailer number, counting from 1;
        // getOneDemandCustomer must return a non-null list, since size is taken from it at once.
        for (int i = 0; i < numberRetailers; i++) {
            buf.append("Demand of Customer-" + (i + 1) + "\n");
            tempList = reportInformation.getOneDemandCustomer((i + 1));
            size = tempList.size();
            for (int j = 0; j < size; j++) {
                // Entries are numbered from 1: a list holding 5 and 8 gives the lines "[1] = 5"
                // and "[2] = 8".
                buf.append("[" + (j + 1) + "] = " + tempList.get(j) + "\n");
            }
        }

        buf.append("\n\n");
        // Each retailer gets seven series in a fixed order: order, backorder, inventory,
        // totalcost, inventorycost, delaycost and transitcost.
        for (int i = 0; i < numberRetailers; i++) {
            buf.append("Order of Retailer-" + (i + 1) + "\n");
            // The player type, the 1-based player number and the series name go to
            // getSomeInformationPlayer as lowercase string keys, and the returned list must be
            // non-null.
            tempList = reportInformation.getSomeInformationPlayer("retailer", i + 1, "order");
            size = tempList.size();
            for (int j = 0; j < size; j++) {
                buf.append("[" + (j + 1) + "] = " + tempList.get(j) + "\n");
            }
            buf.append("Backorder of Retailer-" + (i + 1) + "\n");
            tempList = reportInformation.getSomeInformationPlayer("retailer", i + 1, "backorder");
            size = tempList.size();
            for (int j = 0; j < size; j++) {
                buf.append("[" + (j + 1) + "] = " + tempList.get(j) + "\n");
            }
            buf.append("Inventory of Retailer-" + (i + 1) + "\n");
            tempList = reportInformation.getSomeInformationPlayer("retailer", i + 1, "inventory");
            size = tempList.size();
            for (int j = 0; j < size; j++) {
                buf.append("[" + (j + 1) + "] = " + tempList.get(j) + "\n");
            }
            buf.append("Total Cost of Retailer-" + (i + 1) + "\n");
            tempList = reportInformation.getSomeInformationPlayer("retailer", i + 1, "totalcost");
            size = tempList.size();
            for (int j = 0; j < size; j++) {
                buf.append("[" + (j + 1) + "] = " + tempList.get(j) + "\n");
            }
            buf.append("Inventory Cost of Retailer-" + (i + 1) + "\n");
            tempList = reportInformation.getSomeInformationPlayer("retailer", i + 1, "inventorycost");
            size = tempList.size();
            for (int j = 0; j < size; j++) {
                buf.append("[" + (j + 1) + "] = " + tempList.get(j) + "\n");
            }
            buf.append("Delay Cost of Retailer-" + (i + 1) + "\n");
            tempList = reportInformation.getSomeInformationPlayer("retailer", i + 1, "delaycost");
            size = tempList.size();
            for (int j = 0; j < size; j++) {
                buf.append("[" + (j + 1) + "] = " + tempList.get(j) + "\n");
            }
            buf.append("Transit Cost of Retailer-" + (i + 1) + "\n");
            tempList = reportInformation.getSomeInformationPlayer("retailer", i + 1, "transitcost");
            size = tempList.size();
            for (int j = 0; j < size; j++) {
                buf.append("[" + (j + 1) + "] = " + tempList.get(j) + "\n");
            }
        }

        buf.append("\n\n");
        // Wholesalers repeat the retailer layout with the "wholesaler" key and the same seven
        // series names.
        for (int i = 0; i < numberWholesalers; i++) {
            buf.append("Order of Wholesaler-" + (i + 1) + "\n");
            tempList = reportInformation.getSomeInformationPlayer("wholesaler", i + 1, "order");
            size = tempList.size();
            for (int j = 0; j < size; j++) {
                buf.append("[" + (j + 1) + "] = " + tempList.get(j) + "\n");
            }
            buf.append("Backorder of Wholesaler-" + (i + 1) + "\n");
            tempList = reportInformation.getSomeInformationPlayer("wholesaler", i + 1, "backorder");
            size = tempList.size();
            for (int j = 0; j < size; j++) {
                buf.append("[" + (j + 1) + "] = " + tempList.get(j) + "\n");
            }
            buf.append("Inventory of Wholesaler-" + (i + 1) + "\n");
            tempList = reportInformation.getSomeInformationPlayer("wholesaler", i + 1, "inventory");
            size = tempList.size();
            for (int j = 0; j < size; j++) {
                buf.append("[" + (j + 1) + "] = " + tempList.get(j) + "\n");
            }
            buf.append("Total Cost of Wholesaler-" + (i + 1) + "\n");
            tempList = reportInformation.getSomeInformationPlayer("wholesaler", i + 1, "totalcost");
            size = tempList.size();
            for (int j = 0; j < size; j++) {
                buf.append("[" + (j + 1) + "] = " + tempList.get(j) + "\n");
            }
            buf.append("Inventory Cost of Wholesaler-" + (i + 1) + "\n");
            tempList = reportInformation.getSomeInformationPlayer("wholesaler", i + 1, "inventorycost");
            size = tempList.size();
            for (int j = 0; j < size; j++) {
                buf.append("[" + (j + 1) + "] = " + tempList.get(j) + "\n");
            }
            buf.append("Delay Cost of Wholesaler-" + (i + 1) + "\n");
            tempList = reportInformation.getSomeInformationPlayer("wholesaler", i + 1, "delaycost");
            size = tempList.size();
            for (int j = 0; j < size; j++) {
                buf.append("[" + (j + 1) + "] = " + tempList.get(j) + "\n");
            }
            buf.append("Transit Cost of Wholesaler-" + (i + 1) + "\n");
            tempList = reportInformation.getSomeInformationPlayer("wholesaler", i + 1, "transitcost");
            size = tempList.size();
            for (int j = 0; j < size; j++) {
                buf.append("[" + (j + 1) + "] = " + tempList.get(j) + "\n");
            }
        }

        buf.append("\n\n");
        // Distributors repeat the same layout with the "distributor" key.
        for (int i = 0; i < numberDistributors; i++) {
            buf.append("Order of Distributor-" + (i + 1) + "\n");
            tempList = reportInformation.getSomeInformationPlayer("distributor", i + 1, "order");
            size = tempList.size();
            for (int j = 0; j < size; j++) {
                buf.append("[" + (j + 1) + "] = " + tempList.get(j) + "\n");
            }
            buf.append("Backorder of Distributor-" + (i + 1) + "\n");
            tempList = reportInformation.getSomeInformationPlayer("distributor", i + 1, "backorder");
            size = tempList.size();
            for (int j = 0; j < size; j++) {
                buf.append("[" + (j + 1) + "] = " + tempList.get(j) + "\n");
            }
            buf.append("Inventory of Distributor-" + (i + 1) + "\n");
            tempList = reportInformation.getSomeInformationPlayer("distributor", i + 1, "inventory");
            size = tempList.size();
            for (int j = 0; j < size; j++) {
                buf.append("[" + (j + 1) + "] = " + tempList.get(j) + "\n");
            }
            buf.append("Total Cost of Distributor-" + (i + 1) + "\n");
            tempList = reportInformation.getSomeInformationPlayer("distributor", i + 1, "totalcost");
            size = tempList.size();
            for (int j = 0; j < size; j++) {
                buf.append("[" + (j + 1) + "] = " + tempList.get(j) + "\n");
            }
            buf.append("Inventory Cost of Distributor-" + (i + 1) + "\n");
            tempList = reportInformation.getSomeInformationPlayer("distributor", i + 1, "inventorycost");
            size = tempList.size();
            for (int j = 0; j < size; j++) {
                buf.append("[" + (j + 1) + "] = " + tempList.get(j) + "\n");
            }
            buf.append("Delay Cost of Distributor-" + (i + 1) + "\n");
            tempList = reportInformation.getSomeInformationPlayer("distributor", i + 1, "delaycost");
            size = tempList.size();
            for (int j = 0; j < size; j++) {
                buf.append("[" + (j + 1) + "] = " + tempList.get(j) + "\n");
            }
            buf.append("Transit Cost of Distributor-" + (i + 1) + "\n");
            tempList = reportInformation.getSomeInformationPlayer("distributor", i + 1, "transitcost");
            size = tempList.size();
            for (int j = 0; j < size; j++) {
                buf.append("[" + (j + 1) + "] = " + tempList.get(j) + "\n");
            }
        }

        buf.append("\n\n");
        // Factories repeat the same layout with the "factory" key.
        for (int i = 0; i < numberFactorys; i++) {
            buf.append("Order of Factory-" + (i + 1) + "\n");
            tempList = reportInformation.getSomeInformationPlayer("factory", i + 1, "order");
            size = tempList.size();
            for (int j = 0; j < size; j++) {
                buf.append("[" + (j + 1) + "] = " + tempList.get(j) + "\n");
            }
            buf.append("Backorder of Factory-" + (i + 1) + "\n");
            tempList = reportInformation.getSomeInformationPlayer("factory", i + 1, "backorder");
            size = tempList.size();
            for (int j = 0; j < size; j++) {
                buf.append("[" + (j + 1) + "] = " + tempList.get(j) + "\n");
            }
            buf.append("Inventory of Factory-" + (i + 1) + "\n");
            tempList = reportInformation.getSomeInformationPlayer("factory", i + 1, "inventory");
            size = tempList.size();
            for (int j = 0; j < size; j++) {
                buf.append("[" + (j + 1) + "] = " + tempList.get(j) + "\n");
            }
            buf.append("Total Cost of Factory-" + (i + 1) + "\n");
            tempList = reportInformation.getSomeInformationPlayer("factory", i + 1, "totalcost");
            size = tempList.size();
            for (int j = 0; j < size; j++) {
                buf.append("[" + (j + 1) + "] = " + tempList.get(j) + "\n");
            }
            buf.append("Inventory Cost of Factory-" + (i + 1) + "\n");
            tempList = reportInformation.getSomeInformationPlayer("factory", i + 1, "inventorycost");
            size = tempList.size();
            for (int j = 0; j < size; j++) {
                buf.append("[" + (j + 1) + "] = " + tempList.get(j) + "\n");
            }
            buf.append("Delay Cost of Factory-" + (i + 1) + "\n");
            tempList = reportInformation.getSomeInformationPlayer("factory", i + 1, "delaycost");
            size = tempList.size();
            for (int j = 0; j < size; j++) {
                buf.append("[" + (j + 1) + "] = " + tempList.get(j) + "\n");
            }
            buf.append("Transit Cost of Factory-" + (i + 1) + "\n");
            tempList = reportInformation.getSomeInformationPlayer("factory", i + 1, "transitcost");
            size = tempList.size();
            for (int j = 0; j < size; j++) {
                buf.append("[" + (j + 1) + "] = " + tempList.get(j) + "\n");
            }
        }

        buf.append("\n\n");
        size = atualWeek - 1;
        // The row count for every chain section comes from itemChain.getWeek(). Each of the five
        // lists of every player must hold at least that many entries, or get throws
        // IndexOutOfBoundsException; a count of zero leaves only the section headings.
        size = itemChain.getWeek();
        ArrayList inventoryList = null;
        ArrayList delay1List = null;
        ArrayList delay2List = null;
        ArrayList delay3List = null;
        ArrayList delay4List = null;
        // Player numbers passed to getItemRetailer start at 1, as they do for the series above.
        for (int i = 0; i < numberRetailers; i++) {
            buf.append("Chain of Retailer-" + (i + 1) + "\n");
            itemPlayerChain = itemChain.getItemRetailer(i + 1);
            inventoryList = itemPlayerChain.getInventory();
            delay1List = itemPlayerChain.getDelay1();
            delay2List = itemPlayerChain.getDelay2();
            delay3List = itemPlayerChain.getDelay3();
            delay4List = itemPlayerChain.getDelay4();
            for (int j = 0; j < size; j++) {
                // Each row joins inventory and the four delay values with single spaces: entry 0
                // holding 12, 4, 4, 0 and 0 prints "[1] = 12 4 4 0 0".
                buf.append("[" + (j + 1) + "] = " + inventoryList.get(j) + " " +
                        delay1List.get(j) + " " + delay2List.get(j) + " " +
                        delay3List.get(j) + " " + delay4List.get(j) + "\n");
            }
        }

        buf.append("\n\n");
        for (int i = 0; i < numberWholesalers; i++) {
            buf.append("Chain of Wholesaler-" + (i + 1) + "\n");
            // Wholesaler chain items are fetched by 1-based number and printed with the same row
            // format and row count.
            itemPlayerChain = itemChain.getItemWholesaler(i + 1);
            inventoryList = itemPlayerChain.getInventory();
            delay1List = itemPlayerChain.getDelay1();
            delay2List = itemPlayerChain.getDelay2();
            delay3List = itemPlayerChain.getDelay3();
            delay4List = itemPlayerChain.getDelay4();
            for (int j = 0; j < size; j++) {
                buf.append("[" + (j + 1) + "] = " + inventoryList.get(j) + " " +
                        delay1List.get(j) + " " + delay2List.get(j) + " " +
                        delay3List.get(j) + " " + delay4List.get(j) + "\n");
            }
        }

        buf.append("\n\n");
        for (int i = 0; i < numberDistributors; i++) {
            buf.append("Chain of Distributor-" + (i + 1) + "\n");
            // Distributor chain items follow the same pattern.
            itemPlayerChain = itemChain.getItemDistributor(i + 1);
            inventoryList = itemPlayerChain.getInventory();
            delay1List = itemPlayerChain.getDelay1();
            delay2List = itemPlayerChain.getDelay2();
            delay3List = itemPlayerChain.getDelay3();
            delay4List = itemPlayerChain.getDelay4();
            for (int j = 0; j < size; j++) {
                buf.append("[" + (j + 1) + "] = " + inventoryList.get(j) + " " +
                        delay1List.get(j) + " " + delay2List.get(j) + " " +
                        delay3List.get(j) + " " + delay4List.get(j) + "\n");
            }
        }

        buf.append("\n\n");
        for (int i = 0; i < numberFactorys; i++) {
            buf.append("Chain of Factory-" + (i + 1) + "\n");
            // Factory chain items follow the same pattern.
            itemPlayerChain = itemChain.getItemFactory(i + 1);
            inventoryList = itemPlayerChain.getInventory();
            delay1List = itemPlayerChain.getDelay1();
            delay2List = itemPlayerChain.getDelay2();
            delay3List = itemPlayerChain.getDelay3();
            delay4List = itemPlayerChain.getDelay4();
            for (int j = 0; j < size; j++) {
                buf.append("[" + (j + 1) + "] = " + inventoryList.get(j) + " " +
                        delay1List.get(j) + " " + delay2List.get(j) + " " +
                        delay3List.get(j) + " " + delay4List.get(j) + "\n");
            }
        }

        // PrintWriter never throws IOException here; a write error only sets its internal error
        // flag. The text may stay buffered until closeFile closes the streams.
        printer.print(buf.toString());
    }
}
