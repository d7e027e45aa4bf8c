/*
 * Writes a plain-text report of one game of a supply chain to a file the user picks in a Swing
 * save dialog. openFile sets the shared writer and printer fields, recordFile builds the whole
 * report from a GameMessage and a ReportMessage and prints it, and closeFile releases both
 * streams, so calls must come in that order. The report starts with the game parameters and the
 * customer demand. Next come the weekly series of each retailer, wholesaler, distributor and
 * factory. It ends with a per-week table of inventory and four delayed-arrival columns for every
 * player. Each dialog text comes from the International localization object.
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

/**
 * This class is responsible for generate a text file with the reports of a
 * simulation message GameMessage ReportMessage.
 */
public class CreateReport {

	/**
	 * Supplies the localized texts for the invalid-name, overwrite and permission dialogs shown by
	 * openFile.
	 */
	private International international = null;
	/**
	 * Character stream to the chosen file; it is assigned only when openFile succeeds and is
	 * closed by closeFile.
	 */
	private FileWriter writer = null;
	/**
	 * Stream that recordFile prints into; it stays null until openFile returns true, so recordFile
	 * and closeFile need a prior successful openFile.
	 */
	private java.io.PrintWriter printer = null;

	/**
	 * Constructor of the class.
	 */
	public CreateReport() {
		// Fetches the International instance once, so each dialog in openFile can read its
		// messages from it.
		international = International.getInstance("");
	}

	/**
	 * Open the reporter file chosen by user on dialog box
	 * 
	 * 
	 * @return true if the file was opened whitout errors or false otherwise.
	 */
	public boolean openFile() {
		boolean ok = false;
		JFileChooser fileChooser = new JFileChooser();
		// FILES_ONLY keeps a directory from being picked as the report target.
		fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		int result = 0;
		// The loop re-shows the save dialog in one case: the chosen file exists and the user does
		// not answer Yes to the overwrite question (No, or closing the box). No branch returns in
		// that case. Every other path returns from inside the loop.
		while (!ok) {
			result = fileChooser.showSaveDialog(null);
			// Any result but CANCEL_OPTION, including APPROVE_OPTION and ERROR_OPTION, is treated
			// as a choice and goes on to read the selected file.
			if (result != JFileChooser.CANCEL_OPTION) {
				File fileName = fileChooser.getSelectedFile();
				// A null selection or an empty name ends the attempt with a message and false,
				// rather than asking again.
				if ((fileName == null) || (fileName.getName().equals(""))) {
					JOptionPane.showMessageDialog(null,
							international.getMeGraphsAndReport_invalidFileReport(),
							International.getMeTitleBoxSound_titleBoxAttention(),
							JOptionPane.INFORMATION_MESSAGE);
					return false;
				} else {
					// An existing file is written only after the user confirms, because opening a
					// FileWriter on it truncates its old content.
					if (fileName.exists()) {
						// Option type 0 is YES_NO_OPTION. The answer overwrites result, which is
						// harmless because the next pass of the loop assigns result again from
						// showSaveDialog.
						result = JOptionPane
								.showConfirmDialog(
										null,
										international.getMeGraphsAndReport_superscribeFileReport(),
										International
												.getMeTitleBoxSound_titleBoxAttention(), 0);
						// Only an explicit Yes opens the file; No or a closed box leaves this
						// block without returning, which sends the loop back to the chooser.
						if (result == JOptionPane.YES_OPTION) {
							try {
								// FileWriter creates or truncates the file, and the PrintWriter
								// wrapped around it is the stream recordFile later prints through.
								writer = new FileWriter(fileName);
								printer = new PrintWriter(writer);
								ok = true;
								return true;
							} catch (IOException e) {
								// The file could not be opened for writing; the user gets a
								// permission message and the method returns false without offering
								// the chooser again.
								JOptionPane.showMessageDialog(null, international.getMeGraphsAndReport_notPermisionReport(), International
										.getMeTitleBoxSound_titleBoxAttention(), JOptionPane.INFORMATION_MESSAGE);
								ok = false;
								return false;
							}
						}
					} else {
						try {
							// A file that does not exist yet is opened with no confirmation; its
							// creation and error handling match the overwrite branch.
							writer = new FileWriter(fileName);
							printer = new PrintWriter(writer);
							ok = true;
							return true;
						} catch (IOException e) {
							JOptionPane.showMessageDialog(null, international.getMeGraphsAndReport_notPermisionReport(), International
									.getMeTitleBoxSound_titleBoxAttention(), JOptionPane.INFORMATION_MESSAGE);
							ok = false;
							return false;
						}
					}
				}
			} else {
				// Cancel returns false and leaves writer and printer as they were before the call.
				return false;
			}
		}
		return false;
	}

	/**
	 * Close the file.
	 */
	public void closeFile() {
		try {
			// The PrintWriter is closed first so its buffered report text is flushed into the
			// FileWriter. Any IOException from closing the writer is caught and dropped, so
			// closeFile never reports a failure to its caller.
			printer.close();
			writer.close();
		} catch (IOException e) {
		}
	}

	/**
	 * Record in the file selected all information reported in the messages
	 * ReportMessage and GameMessage. The message ReportMessage has information
	 * about the demands of customers and orders of players.
	 * 
	 * @param reportInformation
	 *          ReportMessage with a object ItemChain to save all information
	 *          about the inventories of players.
	 * @param gameInformation
	 *          GameMessage with the input parameters of game.
	 */
	@SuppressWarnings("unchecked")
	public void recordFile(ReportMessage reportInformation, GameMessage gameInformation) {
		// Get the values of input parameters from message of game
		String nameGame = gameInformation.getNameGame();
		String managerGame = gameInformation.getManagerGame();

		// The week counters map to report labels as follows: realWeeks is printed as total weeks,
		// weeks as total simulated weeks, and atualWeek as weeks past.
		int atualWeek = gameInformation.getAtualWeek();
		int weeks = gameInformation.getWeeks();
		int realWeeks = gameInformation.getRealWeeks();
		int delayTime = gameInformation.getTimeDelay();
		int orderTime = gameInformation.getTimeOrder();

		// Unit costs are doubles and are written with Java's default double-to-string form, so a
		// cost of 0.5 appears as 0.5 and a cost of 2 appears as 2.0.
		double invUnitCost = gameInformation.getInvUnitCost();
		double delUnitCost = gameInformation.getDelUnitCost();
		double traUnitCost = gameInformation.getTraUnitCost();

		// These four counts drive every per-player loop below. Each player number passed to
		// ReportMessage or ItemChain runs from 1 up to the matching count.
		int numberRetailers = gameInformation.getNumberRetailer();
		int numberWholesalers = gameInformation.getNumberWholesaler();
		int numberDistributors = gameInformation.getNumberDistributor();
		int numberFactorys = gameInformation.getNumberFactory();

		// Raw lists whose elements are themselves ArrayLists, one per supplier, each holding that
		// supplier's customers; the casts in the loops below rely on this shape.
		ArrayList customersOfWholesalers = gameInformation.getCustomersOfWholesalers();
		ArrayList customersOfDistributors = gameInformation.getCustomersOfDistributors();
		ArrayList customersOfFactorys = gameInformation.getCustomersOfFactorys();

		// Lot sizes per tier; they are only printed, in a block of their own after the customer
		// lists.
		int loteRetailer = gameInformation.getRetailerLote();
		int loteWholesaler = gameInformation.getWholesalerLote();
		int loteDistributor = gameInformation.getDistributorLote();
		int loteFactory = gameInformation.getFactoryLote();

		// Both flags arrive as strings and are written unchanged.
		String finished = gameInformation.getIsFinished();
		String aborted = gameInformation.getIsAborted();
		
		// Receive the object with all information of inventory details of the
		// game
		final ItemChain itemChain = (ItemChain) reportInformation.getObject();
		// Reused for each player while the chain tables at the end are built.
		ItemPlayerChain itemPlayerChain = null;
		// Instance of a buffer of strings for save all information of game as a
		// text to be recorded in the text file settled before
		StringBuffer buf = null;
		// The whole report is built in memory and handed to the printer in one call at the end, so
		// nothing reaches the file if a lookup below throws part way through.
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

		// One line per supplier, numbered by list position from 1. For example, [[1, 2], [3]]
		// gives "Customers of Wholesaler-1: [1, 2]" and "Customers of Wholesaler-2: [3]".
		int size = customersOfWholesalers.size();
		int i;
		for (i = 0; i < size; i++) {
			buf.append(" Customers of Wholesaler-" + (i + 1) + ": "
					+ ((ArrayList) customersOfWholesalers.get(i)).toString() + "\n");
		}
		size = customersOfDistributors.size();
		for (i = 0; i < size; i++) {
			buf.append(" Customers of Distributor-" + (i + 1) + ": "
					+ ((ArrayList) customersOfDistributors.get(i)).toString() + "\n");
		}
		size = customersOfFactorys.size();
		for (i = 0; i < size; i++) {
			buf.append(" Customers of Factory-" + (i + 1) + ": "
					+ ((ArrayList) customersOfFactorys.get(i)).toString() + "\n");
		}

		buf.append("\n");
		buf.append(" Size of lotes sold by components: \n");
		buf.append(" Retailers: " + loteRetailer + "\n");
		buf.append(" Wholesalers: " + loteWholesaler + "\n");
		buf.append(" Distributors: " + loteDistributor + "\n");
		buf.append(" Factorys: " + loteFactory + "\n\n");
		
		buf.append(" Game was finished: " + finished + "\n");
		buf.append(" Game was aborted: " + aborted + "\n\n");

		// Holds one series at a time; each block below replaces it and re-reads its size before
		// printing.
		ArrayList tempList = null;

		// Get the information about demands of customers of retailers
		for (i = 0; i < numberRetailers; i++) {
			// There is one demand series per retailer, fetched with the 1-based number i + 1. Each
			// value prints as "[n] = value" with a 1-based index, so a three-week series gives
			// lines [1], [2] and [3].
			buf.append("Demand of Customer-" + (i + 1) + "\n");
			tempList = reportInformation.getOneDemandCustomer(i + 1);
			size = tempList.size();
			for (int j = 0; j < size; j++) {
				buf.append("[" + (j + 1) + "] = " + tempList.get(j) + "\n");
			}
		}
		buf.append("\n\n");

		// Get all information of orders, inventory levels and economic costs of
		// players of the game
		for (i = 0; i < numberRetailers; i++) {
			// Each retailer gets seven series, each fetched from ReportMessage by the role string,
			// the 1-based player number and a key: order, backorder, inventory, totalcost,
			// inventorycost, delaycost or transitcost. Each list prints to its own length, so
			// series of different lengths are all written in full.
			buf.append("Order of Retailer-" + (i + 1) + "\n");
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
			tempList = reportInformation.getSomeInformationPlayer("retailer", i + 1,
					"inventorycost");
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

		// Same seven series in the same order and layout as for retailers, requested with the role
		// string "wholesaler".
		for (i = 0; i < numberWholesalers; i++) {
			buf.append("Order of Wholesaler-" + (i + 1) + "\n");
			tempList = reportInformation
					.getSomeInformationPlayer("wholesaler", i + 1, "order");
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
			tempList = reportInformation
					.getSomeInformationPlayer("wholesaler", i + 1, "inventory");
			size = tempList.size();
			for (int j = 0; j < size; j++) {
				buf.append("[" + (j + 1) + "] = " + tempList.get(j) + "\n");
			}
			buf.append("Total Cost of Wholesaler-" + (i + 1) + "\n");
			tempList = reportInformation
					.getSomeInformationPlayer("wholesaler", i + 1, "totalcost");
			size = tempList.size();
			for (int j = 0; j < size; j++) {
				buf.append("[" + (j + 1) + "] = " + tempList.get(j) + "\n");
			}
			buf.append("Inventory Cost of Wholesaler-" + (i + 1) + "\n");
			tempList = reportInformation.getSomeInformationPlayer("wholesaler", i + 1,
					"inventorycost");
			size = tempList.size();
			for (int j = 0; j < size; j++) {
				buf.append("[" + (j + 1) + "] = " + tempList.get(j) + "\n");
			}
			buf.append("Delay Cost of Wholesaler-" + (i + 1) + "\n");
			tempList = reportInformation
					.getSomeInformationPlayer("wholesaler", i + 1, "delaycost");
			size = tempList.size();
			for (int j = 0; j < size; j++) {
				buf.append("[" + (j + 1) + "] = " + tempList.get(j) + "\n");
			}
			buf.append("Transit Cost of Wholesaler-" + (i + 1) + "\n");
			tempList = reportInformation.getSomeInformationPlayer("wholesaler", i + 1,
					"transitcost");
			size = tempList.size();
			for (int j = 0; j < size; j++) {
				buf.append("[" + (j + 1) + "] = " + tempList.get(j) + "\n");
			}
		}
		buf.append("\n\n");

		// Same seven series for each distributor, requested with the role string "distributor".
		for (i = 0; i < numberDistributors; i++) {
			buf.append("Order of Distributor-" + (i + 1) + "\n");
			tempList = reportInformation
					.getSomeInformationPlayer("distributor", i + 1, "order");
			size = tempList.size();
			for (int j = 0; j < size; j++) {
				buf.append("[" + (j + 1) + "] = " + tempList.get(j) + "\n");
			}

			buf.append("Backorder of Distributor-" + (i + 1) + "\n");
			tempList = reportInformation
					.getSomeInformationPlayer("distributor", i + 1, "backorder");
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
			tempList = reportInformation.getSomeInformationPlayer("distributor", i + 1,
					"inventorycost");
			size = tempList.size();
			for (int j = 0; j < size; j++) {
				buf.append("[" + (j + 1) + "] = " + tempList.get(j) + "\n");
			}
			buf.append("Delay Cost of Distributor-" + (i + 1) + "\n");
			tempList = reportInformation
					.getSomeInformationPlayer("distributor", i + 1, "delaycost");
			size = tempList.size();
			for (int j = 0; j < size; j++) {
				buf.append("[" + (j + 1) + "] = " + tempList.get(j) + "\n");
			}
			buf.append("Transit Cost of Distributor-" + (i + 1) + "\n");
			tempList = reportInformation.getSomeInformationPlayer("distributor", i + 1,
					"transitcost");
			size = tempList.size();
			for (int j = 0; j < size; j++) {
				buf.append("[" + (j + 1) + "] = " + tempList.get(j) + "\n");
			}
		}
		buf.append("\n\n");

		// Same seven series for each factory, requested with the role string "factory"; this is
		// the last per-player series block before the chain tables.
		for (i = 0; i < numberFactorys; i++) {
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
			tempList = reportInformation.getSomeInformationPlayer("factory", i + 1,
					"inventorycost");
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

		// Create the columns of text formated for all levels of inventory of
		// all players and all time intervals,
		// six columns separated by spaces :
		// Column-1 - the time interval simulated
		// Column-2 - the level of inventory
		// Column-3 - the first delayed item to arrive in the inventory
		// Column-4 - the second delayed item to arrive in the inventory
		// Column-5 - the third delayed item to arrive in the inventory
		// Column-6 - the fourth delayed item to arrive in the inventory

		size = atualWeek - 1;
		// The chain tables use the week count held by ItemChain, not the game message. Every
		// player's inventory list and four delay lists must therefore hold at least that many
		// entries, or get throws IndexOutOfBoundsException.
		size = itemChain.getWeek();

		ArrayList inventoryList = null;
		ArrayList delay1List = null;
		ArrayList delay2List = null;
		ArrayList delay3List = null;
		ArrayList delay4List = null;

		// Each retailer gets one row per week: inventory, then the four delayed quantities,
		// separated by spaces. For example, week 2 with inventory 12 and delays 4, 0, 0, 0 prints
		// "[2] = 12 4 0 0 0".
		for (i = 0; i < numberRetailers; i++) {
			buf.append("Chain of Retailer-" + (i + 1) + "\n");
			itemPlayerChain = itemChain.getItemRetailer(i + 1);
			inventoryList = itemPlayerChain.getInventory();
			delay1List = itemPlayerChain.getDelay1();
			delay2List = itemPlayerChain.getDelay2();
			delay3List = itemPlayerChain.getDelay3();
			delay4List = itemPlayerChain.getDelay4();
			for (int j = 0; j < size; j++) {
				buf.append("[" + (j + 1) + "] = " + inventoryList.get(j) + " " + delay1List.get(j)
						+ " " + delay2List.get(j) + " " + delay3List.get(j) + " "
						+ delay4List.get(j) + "\n");
			}
		}
		buf.append("\n\n");

		// Wholesaler tables use the same row layout and the same week count, with each player
		// looked up by its 1-based number through getItemWholesaler.
		for (i = 0; i < numberWholesalers; i++) {
			buf.append("Chain of Wholesaler-" + (i + 1) + "\n");
			itemPlayerChain = itemChain.getItemWholesaler(i + 1);
			inventoryList = itemPlayerChain.getInventory();
			delay1List = itemPlayerChain.getDelay1();
			delay2List = itemPlayerChain.getDelay2();
			delay3List = itemPlayerChain.getDelay3();
			delay4List = itemPlayerChain.getDelay4();
			for (int j = 0; j < size; j++) {
				buf.append("[" + (j + 1) + "] = " + inventoryList.get(j) + " " + delay1List.get(j)
						+ " " + delay2List.get(j) + " " + delay3List.get(j) + " "
						+ delay4List.get(j) + "\n");
			}
		}
		buf.append("\n\n");

		// Distributor tables are built the same way, through getItemDistributor.
		for (i = 0; i < numberDistributors; i++) {
			buf.append("Chain of Distributor-" + (i + 1) + "\n");
			itemPlayerChain = itemChain.getItemDistributor(i + 1);
			inventoryList = itemPlayerChain.getInventory();
			delay1List = itemPlayerChain.getDelay1();
			delay2List = itemPlayerChain.getDelay2();
			delay3List = itemPlayerChain.getDelay3();
			delay4List = itemPlayerChain.getDelay4();
			for (int j = 0; j < size; j++) {
				buf.append("[" + (j + 1) + "] = " + inventoryList.get(j) + " " + delay1List.get(j)
						+ " " + delay2List.get(j) + " " + delay3List.get(j) + " "
						+ delay4List.get(j) + "\n");
			}
		}
		buf.append("\n\n");

		// Factory tables come last, through getItemFactory.
		for (i = 0; i < numberFactorys; i++) {
			buf.append("Chain of Factory-" + (i + 1) + "\n");
			itemPlayerChain = itemChain.getItemFactory(i + 1);
			inventoryList = itemPlayerChain.getInventory();
			delay1List = itemPlayerChain.getDelay1();
			delay2List = itemPlayerChain.getDelay2();
			delay3List = itemPlayerChain.getDelay3();
			delay4List = itemPlayerChain.getDelay4();
			for (int j = 0; j < size; j++) {
				// After this loop the buffer is printed in a single call. That call does not
				// flush, so the text may stay buffered until closeFile closes the printer.
				buf.append("[" + (j + 1) + "] = " + inventoryList.get(j) + " " + delay1List.get(j)
						+ " " + delay2List.get(j) + " " + delay3List.get(j) + " "
						+ delay4List.get(j) + "\n");
			}
		}
		// Record the text file
		printer.print(buf.toString());
	}
}
