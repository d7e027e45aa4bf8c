/*
 * Loads a saved game report, chosen by the user, from a plain-text file. It turns the file into a
 * GameMessage with the game settings and a ReportMessage with per-player histories, customer
 * demand and an ItemChain. The caller runs openFile first, which opens the chosen file into the
 * shared file field. Then readFile walks that file line by line in one fixed order, and closeFile
 * releases it. readFile replaces both message fields before parsing, and any format problem ends
 * the read with an attention dialog and a false result.
 */
package zalvolix.util;

import commons.filesi18n.International;
import commons.information.GameMessage;
import commons.information.ReportMessage;
import commons.information.ReportPlayerMessage;
import commons.util.ItemChain;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

public class LoadReport {
	
	/**
	 * Supplies the dialog texts. It is fetched once in the constructor with
	 * getInstance("Manager"); the title text comes from a static call on International instead.
	 */
	private International international = null;
	private GameMessage gameMessage = null;
	private ReportMessage reportMessage = null;
	/**
	 * Scratch holder reused by readFile. A new instance is made for each player block and then
	 * added to the list for that player's role.
	 */
	private ReportPlayerMessage reportPlayerMessage = null;
	/**
	 * Opened read-only by openFile and read forward only by readFile. It stays null until openFile
	 * succeeds, and both readFile and closeFile depend on that having happened.
	 */
	private RandomAccessFile file = null;
	
	/**Contrutor default.*/
	public LoadReport() {
		// Empty messages are created here, so the getters return objects rather than null even
		// before any file is read.
		international = International.getInstance("Manager");
		gameMessage = new GameMessage();
		reportMessage = new ReportMessage();
	}
	
	/**Retorna um GameMessage com as informacoes gerais do jogo.
	 * @return GameMessage.*/
	public GameMessage getGameMessage() {
		return gameMessage;
	}
	
	/**Retorna um ReportMessage com as informacoes de relatorios do jogo.
	 * @return ReportMessage.*/
	public ReportMessage getReportMessage() {
		return reportMessage;
	}
	
	/**Abre uma janela para a pergunta do arquivo a ser aberto.
	 * Caso nao seja escolhido um arquivo valido, false sera retornado.
	 * @return Caso arquivo nao valido, false.*/
	public boolean openFile() {
		JFileChooser fileChooser = new JFileChooser();
		fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		// Only CANCEL_OPTION returns early. Any other dialog result goes on to the selected-file
		// check below.
		int result = fileChooser.showOpenDialog(null);
		
		if(result == JFileChooser.CANCEL_OPTION) {
			return false;
		}
		
		File fileName = fileChooser.getSelectedFile();
		// A missing selection and an empty file name both get the same not-found text that is used
		// when opening the file fails.
		if((fileName == null) || (fileName.getName().equals(""))) {
			JOptionPane.showMessageDialog(null, 
			international.getMeLoadGame_notFoundFile(), 
			International.getMeTitleBoxSound_titleBoxAttention(), 
			JOptionPane.INFORMATION_MESSAGE);
			
			return false;
		}
		
		try {
			// Read-only mode. A file that cannot be opened raises an IOException subclass, which
			// is handled just below with the not-found dialog and a false result.
			file = new RandomAccessFile(fileName, "r");
		} catch(IOException e) {
			JOptionPane.showMessageDialog(null, 
			international.getMeLoadGame_notFoundFile(), 
			International.getMeTitleBoxSound_titleBoxAttention(),
			JOptionPane.INFORMATION_MESSAGE);
			
			return false;
		}
		
		return true;
	}
	
	/**Fecha o arquivo que foi aberto.*/
	public void closeFile() {
		try {
			// Close errors are swallowed. The file field must have been set by a successful
			// openFile first, because it is still null before that.
			file.close();
		}catch(IOException e){}
	}
	
	/**Faz a leitura no arquivo aberto na janela e preenche o GameMessage e ReportMessage.
	 * Caso o arquivo lido seja invalido, retorna false.
	 * @return Caso arquivo invalido, false.*/
	public boolean readFile() {
		// Starts false and becomes true only after the whole file has been parsed, including the
		// last chain block.
		boolean result = false;
		// Fresh messages replace the old ones before parsing starts. After a failed read, the
		// getters therefore return these partly filled objects, not the earlier result.
		gameMessage = new GameMessage();
		reportMessage = new ReportMessage();
		// One list per role group. Each element is itself a list of customer ids belonging to one
		// facility of that role.
		ArrayList customerWho = new ArrayList();
		ArrayList customerDis = new ArrayList();
		ArrayList customerFac = new ArrayList();
		// Reassigned inside every section of every player, so each ReportPlayerMessage receives
		// its own lists and none are shared between players.
		ArrayList orderList = null;
		ArrayList backorderList = null;
		ArrayList inventoryList = null;
		ArrayList totalCostList = null;
		ArrayList inventoryCostList = null;
		ArrayList delayCostList = null;
		ArrayList transitCostList = null;
		// demandList gets one integer list per Demand block. Each report list gets one
		// ReportPlayerMessage per player of its role, in file order.
		ArrayList demandList = new ArrayList();
		ArrayList reportRetailer = new ArrayList();
		ArrayList reportWholesaler = new ArrayList();
		ArrayList reportDistributor = new ArrayList();
		ArrayList reportFactory = new ArrayList();
		ArrayList allReports = new ArrayList();
		String line = null;
		int index, index2, i, j, size;
		String word, facility, colection, elem;
		String [] vetor = null;		
		
		try {
			// Every header value is the trimmed text after the first colon of its line. A line
			// without a colon throws, and the generic catch turns that into the invalid-format
			// dialog.
			line = file.readLine();
			
			// NameGame
			index = line.indexOf(":");
			if(index == -1) throw new Exception();
			word = line.substring(index + 1).trim();
			gameMessage.setNameGame(word);
			
			// ManagerGame
			line = file.readLine();
			index = line.indexOf(":");
			if(index == -1) throw new Exception();
			word = line.substring(index + 1).trim();
			gameMessage.setManagerGame(word);
			
			// Blank Line
			line = file.readLine();
			
			// Game Template
			line = file.readLine();
			
			// RealWeeks
			index = line.indexOf(":");
			if(index == -1) throw new Exception();
			word = line.substring(index + 1).trim();
			// Integer fields go through parseInt. A non-numeric value raises
			// NumberFormatException, which ends the read the same way as a missing colon.
			gameMessage.setRealWeeks(Integer.parseInt(word));
			
			// Weeks
			line = file.readLine();
			index = line.indexOf(":");
			if(index == -1) throw new Exception();
			word = line.substring(index + 1).trim();
			gameMessage.setWeeks(Integer.parseInt(word));
			
			// AtualWeek
			line = file.readLine();
			index = line.indexOf(":");
			if(index == -1) throw new Exception();
			word = line.substring(index + 1).trim();
			gameMessage.setAtualWeek(Integer.parseInt(word));
			
			// Delay
			line = file.readLine();
			index = line.indexOf(":");
			if(index == -1) throw new Exception();
			word = line.substring(index + 1).trim();
			gameMessage.setTimeDelay(Integer.parseInt(word));
			
			// Order
			line = file.readLine();
			index = line.indexOf(":");
			if(index == -1) throw new Exception();
			word = line.substring(index + 1).trim();
			gameMessage.setTimeOrder(Integer.parseInt(word));
			
			// Blank Line
			line = file.readLine();
			
			// Cost
			line = file.readLine();
			
			// Inventory Unit Cost/Week
			index = line.indexOf(":");
			if(index == -1) throw new Exception();
			word = line.substring(index + 1).trim();
			// Unit costs are parsed as doubles, so values such as 0.5 are accepted here, unlike in
			// the integer fields above.
			gameMessage.setInvUnitCost(Double.parseDouble(word));
			
			// Delay Unit Cost/Week
			line = file.readLine();
			index = line.indexOf(":");
			if(index == -1) throw new Exception();
			word = line.substring(index + 1).trim();
			gameMessage.setDelUnitCost(Double.parseDouble(word));
			
			// Transit Unit Cost/Week
			line = file.readLine();
			index = line.indexOf(":");
			if(index == -1) throw new Exception();
			word = line.substring(index + 1).trim();
			gameMessage.setTraUnitCost(Double.parseDouble(word));
			
			// Blank Line
			line = file.readLine();
			
			// Number of Retailer
			line = file.readLine();
			index = line.indexOf(":");
			if(index == -1) throw new Exception();
			word = line.substring(index + 1).trim();
			gameMessage.setNumberRetailer(Integer.parseInt(word));
			// Informa o numero de jogadores quer ja existem
			gameMessage.setHasRetailer(Integer.parseInt(word));
			
			// Number of Wholesaler
			line = file.readLine();
			index = line.indexOf(":");
			if(index == -1) throw new Exception();
			word = line.substring(index + 1).trim();
			gameMessage.setNumberWholesaler(Integer.parseInt(word));
			// Informa o numero de jogadores quer ja existem
			gameMessage.setHasWholesaler(Integer.parseInt(word));
			
			// Number of Distributor
			line = file.readLine();
			index = line.indexOf(":");
			if(index == -1) throw new Exception();
			word = line.substring(index + 1).trim();
			gameMessage.setNumberDistributor(Integer.parseInt(word));
			// Informa o numero de jogadores quer ja existem
			gameMessage.setHasDistributor(Integer.parseInt(word));
			
			// Number of Factory
			line = file.readLine();
			index = line.indexOf(":");
			if(index == -1) throw new Exception();
			word = line.substring(index + 1).trim();
			gameMessage.setNumberFactory(Integer.parseInt(word));
			// Informa o numero de jogadores quer ja existem
			gameMessage.setHasFactory(Integer.parseInt(word));
			
			// Blank Line
			line = file.readLine();
			
			// Wholesaler Customers
			line = file.readLine();
			// For a customer line, the facility name is the trimmed text between the first "of"
			// and the colon. The loop keeps going while that name starts with "Wholesaler".
			index = line.indexOf(":");
			if(index == -1) throw new Exception();
			index2 = line.indexOf("of") + 2;
			facility = line.substring(index2, index).trim();
			// The first line whose facility is not a Wholesaler is left in line and index for the
			// Distributor loop. In the same way, the three loops share one look-ahead line.
			while(facility.startsWith("Wholesaler")) {
				colection = line.substring(index + 1).trim();
				size = colection.length();
				ArrayList list = new ArrayList();
				// Takes the single character at positions 1, 4, 7 and so on of the trimmed value,
				// which matches a bracketed list of one-digit ids. For example, "[1, 2, 3]" has
				// length 9, so i takes 1, 4 and 7 and yields 1, 2 and 3. An id of two or more
				// digits breaks this stepping.
				for(i = 1; i < size; i += 3) {
					elem = colection.substring(i, (i + 1));
					list.add(new Integer(elem));
				}
				customerWho.add(list);
				line = file.readLine();

				index = line.indexOf(":");
				if(index == -1) throw new Exception();
				index2 = line.indexOf("of") + 2;
				facility = line.substring(index2, index).trim();
			}
			gameMessage.setCustomersOfWholesalers(customerWho);

			// Distributor Customers
			while(facility.startsWith("Distributor")) {
				colection = line.substring(index + 1).trim();
				size = colection.length();
				ArrayList list = new ArrayList();
				for(i = 1; i < size; i += 3) {
					elem = colection.substring(i, (i + 1));
					list.add(new Integer(elem));
				}
				customerDis.add(list);
				line = file.readLine();

				index = line.indexOf(":");
				if(index == -1) throw new Exception();
				index2 = line.indexOf("of") + 2;
				facility = line.substring(index2, index).trim();
			}
			gameMessage.setCustomersOfDistributors(customerDis);
	
			// Factory Customers
			while(facility.startsWith("Factory")) {
				colection = line.substring(index + 1).trim();
				size = colection.length();
				ArrayList list = new ArrayList();
				for(i = 1; i < size; i += 3) {
					elem = colection.substring(i, (i + 1));
					list.add(new Integer(elem));
				}
				customerFac.add(list);
				line = file.readLine();

				index = line.indexOf(":");
				// Unlike the two loops above, a line without a colon ends the factory list rather
				// than failing. That colon-free line is the one left in line when the loop exits.
				if(index == -1) break;
				index2 = line.indexOf("of") + 2;
				facility = line.substring(index2, index).trim();
			}
			gameMessage.setCustomersOfFactorys(customerFac);
			
			// Blank Line
			line = file.readLine();
			
			// Lote Size
			line = file.readLine();
			
			// Lote Retailer
			index = line.indexOf(":");
			if(index == -1) throw new Exception();
			word = line.substring(index + 1).trim();
			gameMessage.setRetailerLote(Integer.parseInt(word));
			
			// Lote Wholesaler
			line = file.readLine();
			index = line.indexOf(":");
			if(index == -1) throw new Exception();
			word = line.substring(index + 1).trim();
			gameMessage.setWholesalerLote(Integer.parseInt(word));
			
			// Lote Distributor
			line = file.readLine();
			index = line.indexOf(":");
			if(index == -1) throw new Exception();
			word = line.substring(index + 1).trim();
			gameMessage.setDistributorLote(Integer.parseInt(word));
			
			// Lote Factory
			line = file.readLine();
			index = line.indexOf(":");
			if(index == -1) throw new Exception();
			word = line.substring(index + 1).trim();
			gameMessage.setFactoryLote(Integer.parseInt(word));
			
			// Blank Line
			line = file.readLine();
			
			// Status
			line = file.readLine();
			
			// IsFinished
			index = line.indexOf(":");
			if(index == -1) throw new Exception();
			word = line.substring(index + 1).trim();
			// Kept as the raw string. Later, only the exact value "NO" is treated as an unfinished
			// game when the chain rows are counted.
			gameMessage.setIsFinished(word);
			
			// IsAborted
			line = file.readLine();
			index = line.indexOf(":");
			if(index == -1) throw new Exception();
			word = line.substring(index + 1).trim();
			gameMessage.setIsAborted(word);
			
			// Code
			gameMessage.setCode(1);
			
			// Blank Line
			line = file.readLine();
			
			// Custumers
			line = file.readLine();
			
			// Each "Demand" header starts a new list of integers taken from the text after "=" on
			// the following lines. A list ends at the next Demand header or at a blank line, and
			// the blank line ends the whole demand section.
			while(!line.equals("")) {
				if(line.startsWith("Demand")) {
					// Demand of all Week
					ArrayList list = new ArrayList();
					line = file.readLine();
					while (!line.startsWith("Demand") && !line.equals("")) {
						index = line.indexOf("=");
						if(index == -1) throw new Exception();
						word = line.substring(index + 1).trim();
						list.add(new Integer(word));
						line = file.readLine();
					}
					demandList.add(list);
				}
			}	
			
			//Retailer 1
			line = file.readLine();// Linha com breach
			line = file.readLine();// Linha com o nome do cara
			
			// Each pass builds one retailer from up to seven sections taken in this order: Order,
			// Back, Inventory, Total Cost, Inventory Cost, Delay Cost and Transit Cost. A section
			// is read only when the current line starts with its header.
			while(!line.equals("")) {
				reportPlayerMessage = new ReportPlayerMessage();
				if (line.startsWith("Order")) {
					// Players
					line = file.readLine();
					
					orderList = new ArrayList();
					// Order, back-order and inventory values end only at the next section header,
					// never at a blank line. A null line at end of file here throws and fails the
					// read.
					while (!line.startsWith("Back")) {
						index = line.indexOf("=");
						if(index == -1) throw new Exception();
						word = line.substring(index + 1).trim();
						orderList.add(new Integer(word));
						line = file.readLine();
					}
					reportPlayerMessage.setOrderList(orderList);
				}
				
				// Back Order
				if (line.startsWith("Back")) {
					
					backorderList = new ArrayList();
					line = file.readLine();
					while (!line.startsWith("Inventory")) {
						index = line.indexOf("=");
						if(index == -1) throw new Exception();
						word = line.substring(index + 1).trim();
						backorderList.add(new Integer(word));
						line = file.readLine();
					}
					reportPlayerMessage.setBackorderList(backorderList);
				}

				// Inventory
				if (line.startsWith("Inventory")) {
				
					inventoryList = new ArrayList();
					line = file.readLine();
					while (!line.startsWith("Total Cost")) {
						index = line.indexOf("=");
						if(index == -1) throw new Exception();
						word = line.substring(index + 1).trim();
						inventoryList.add(new Integer(word));
						line = file.readLine();
					}
					reportPlayerMessage.setInventoryList(inventoryList);
				}

				// Total Cost
				if (line.startsWith("Total Cost")) {
				
					totalCostList = new ArrayList();
					line = file.readLine();
					// The cost sections also stop at a blank line, and that blank line then ends
					// the retailer loop. Cost values are parsed as Double rather than Integer.
					while (!line.startsWith("Inventory Cost") && !line.equals("")) {
						index = line.indexOf("=");
						if(index == -1) throw new Exception();
						word = line.substring(index + 1).trim();
						totalCostList.add(new Double(word));
						line = file.readLine();
					}
					reportPlayerMessage.setTotalCostList(totalCostList);
				}

				// Inventory Cost
				if (line.startsWith("Inventory Cost")) {
				
					inventoryCostList = new ArrayList();
					line = file.readLine();
					while (!line.startsWith("Delay Cost") && !line.equals("")) {
						index = line.indexOf("=");
						if(index == -1) throw new Exception();
						word = line.substring(index + 1).trim();
						inventoryCostList.add(new Double(word));
						line = file.readLine();
					}
					reportPlayerMessage.setInventoryCostList(inventoryCostList);
				}

				// Delay Cost
				if (line.startsWith("Delay Cost")) {
				
					delayCostList = new ArrayList();
					line = file.readLine();
					while (!line.startsWith("Transit Cost") && !line.equals("")) {
						index = line.indexOf("=");
						if(index == -1) throw new Exception();
						word = line.substring(index + 1).trim();
						delayCostList.add(new Double(word));
						line = file.readLine();
					}
					reportPlayerMessage.setDelayCostList(delayCostList);
				}

				// Transit Cost
				if (line.startsWith("Transit Cost")) {
				
					transitCostList = new ArrayList();
					line = file.readLine();
					// Transit costs run until the next player's "Order" header, which starts the
					// next pass, or until a blank line, which closes the role group.
					while ((!line.startsWith("Order")) && (!line.equals(""))) {
						index = line.indexOf("=");
						if(index == -1) throw new Exception();
						word = line.substring(index + 1).trim();
						transitCostList.add(new Double(word));
						line = file.readLine();
					}
					reportPlayerMessage.setTransitCostList(transitCostList);
				}
				// Each pass adds exactly one player. For example, two Order blocks before the
				// blank line give reportRetailer two entries, in file order.
				reportRetailer.add(reportPlayerMessage);
			}
			//Wholesaler 2
			line = file.readLine();// Linha com breach
			line = file.readLine();// Linha com o nome do cara
			
			// Same section parser as the retailer group, collecting the results into
			// reportWholesaler.
			while(!line.equals("")) {
				reportPlayerMessage = new ReportPlayerMessage();
				if (line.startsWith("Order")) {
					// Players
					line = file.readLine();
					
					orderList = new ArrayList();
					while (!line.startsWith("Back")) {
						index = line.indexOf("=");
						if(index == -1) throw new Exception();
						word = line.substring(index + 1).trim();
						orderList.add(new Integer(word));
						line = file.readLine();
					}
					reportPlayerMessage.setOrderList(orderList);
				}
				
				// Back Order
				if (line.startsWith("Back")) {
					
					backorderList = new ArrayList();
					line = file.readLine();
					while (!line.startsWith("Inventory")) {
						index = line.indexOf("=");
						if(index == -1) throw new Exception();
						word = line.substring(index + 1).trim();
						backorderList.add(new Integer(word));
						line = file.readLine();
					}
					reportPlayerMessage.setBackorderList(backorderList);
				}
	
				// Inventory
				if (line.startsWith("Inventory")) {
				
					inventoryList = new ArrayList();
					line = file.readLine();
					while (!line.startsWith("Total Cost")) {
						index = line.indexOf("=");
						if(index == -1) throw new Exception();
						word = line.substring(index + 1).trim();
						inventoryList.add(new Integer(word));
						line = file.readLine();
					}
					reportPlayerMessage.setInventoryList(inventoryList);
				}
	
				// Total Cost
				if (line.startsWith("Total Cost")) {
				
					totalCostList = new ArrayList();
					line = file.readLine();
					while (!line.startsWith("Inventory Cost") && !line.equals("")) {
						index = line.indexOf("=");
						if(index == -1) throw new Exception();
						word = line.substring(index + 1).trim();
						totalCostList.add(new Double(word));
						line = file.readLine();
					}
					reportPlayerMessage.setTotalCostList(totalCostList);
				}
	
				// Inventory Cost
				if (line.startsWith("Inventory Cost")) {
				
					inventoryCostList = new ArrayList();
					line = file.readLine();
					while (!line.startsWith("Delay Cost") && !line.equals("")) {
						index = line.indexOf("=");
						if(index == -1) throw new Exception();
						word = line.substring(index + 1).trim();
						inventoryCostList.add(new Double(word));
						line = file.readLine();
					}
					reportPlayerMessage.setInventoryCostList(inventoryCostList);
				}
	
				// Delay Cost
				if (line.startsWith("Delay Cost")) {
				
					delayCostList = new ArrayList();
					line = file.readLine();
					while (!line.startsWith("Transit Cost") && !line.equals("")) {
						index = line.indexOf("=");
						if(index == -1) throw new Exception();
						word = line.substring(index + 1).trim();
						delayCostList.add(new Double(word));
						line = file.readLine();
					}
					reportPlayerMessage.setDelayCostList(delayCostList);
				}
	
				// Transit Cost
				if (line.startsWith("Transit Cost")) {
				
					transitCostList = new ArrayList();
					line = file.readLine();
					while ((!line.startsWith("Order")) && (!line.equals(""))) {
						index = line.indexOf("=");
						if(index == -1) throw new Exception();
						word = line.substring(index + 1).trim();
						transitCostList.add(new Double(word));
						line = file.readLine();
					}
					reportPlayerMessage.setTransitCostList(transitCostList);
				}
				reportWholesaler.add(reportPlayerMessage);
			}
			//Distributor 3
			line = file.readLine();// Linha com breach
			line = file.readLine();// Linha com o nome do cara
			
			// Same section parser again, collecting the results into reportDistributor.
			while(!line.equals("")) {
				reportPlayerMessage = new ReportPlayerMessage();
				if (line.startsWith("Order")) {
					// Players
					line = file.readLine();
					
					orderList = new ArrayList();
					while (!line.startsWith("Back")) {
						index = line.indexOf("=");
						if(index == -1) throw new Exception();
						word = line.substring(index + 1).trim();
						orderList.add(new Integer(word));
						line = file.readLine();
					}
					reportPlayerMessage.setOrderList(orderList);
				}
	
				// Back Order
				if (line.startsWith("Back")) {
					
					backorderList = new ArrayList();
					line = file.readLine();
					while (!line.startsWith("Inventory")) {
						index = line.indexOf("=");
						if(index == -1) throw new Exception();
						word = line.substring(index + 1).trim();
						backorderList.add(new Integer(word));
						line = file.readLine();
					}
					reportPlayerMessage.setBackorderList(backorderList);
				}
	
				// Inventory
				if (line.startsWith("Inventory")) {
				
					inventoryList = new ArrayList();
					line = file.readLine();
					while (!line.startsWith("Total Cost")) {
						index = line.indexOf("=");
						if(index == -1) throw new Exception();
						word = line.substring(index + 1).trim();
						inventoryList.add(new Integer(word));
						line = file.readLine();
					}
					reportPlayerMessage.setInventoryList(inventoryList);
				}
	
				// Total Cost
				if (line.startsWith("Total Cost")) {
				
					totalCostList = new ArrayList();
					line = file.readLine();
					while (!line.startsWith("Inventory Cost") && !line.equals("")) {
						index = line.indexOf("=");
						if(index == -1) throw new Exception();
						word = line.substring(index + 1).trim();
						totalCostList.add(new Double(word));
						line = file.readLine();
					}
					reportPlayerMessage.setTotalCostList(totalCostList);
				}
	
				// Inventory Cost
				if (line.startsWith("Inventory Cost")) {
				
					inventoryCostList = new ArrayList();
					line = file.readLine();
					while (!line.startsWith("Delay Cost") && !line.equals("")) {
						index = line.indexOf("=");
						if(index == -1) throw new Exception();
						word = line.substring(index + 1).trim();
						inventoryCostList.add(new Double(word));
						line = file.readLine();
					}
					reportPlayerMessage.setInventoryCostList(inventoryCostList);
				}
	
				// Delay Cost
				if (line.startsWith("Delay Cost")) {
				
					delayCostList = new ArrayList();
					line = file.readLine();
					while (!line.startsWith("Transit Cost") && !line.equals("")) {
						index = line.indexOf("=");
						if(index == -1) throw new Exception();
						word = line.substring(index + 1).trim();
						delayCostList.add(new Double(word));
						line = file.readLine();
					}
					reportPlayerMessage.setDelayCostList(delayCostList);
				}
	
				// Transit Cost
				if (line.startsWith("Transit Cost")) {
				
					transitCostList = new ArrayList();
					line = file.readLine();
					while ((!line.startsWith("Order")) && (!line.equals(""))) {
						index = line.indexOf("=");
						if(index == -1) throw new Exception();
						word = line.substring(index + 1).trim();
						transitCostList.add(new Double(word));
						line = file.readLine();
					}
					reportPlayerMessage.setTransitCostList(transitCostList);
				}
				reportDistributor.add(reportPlayerMessage);
			}
			// Factory 4
			line = file.readLine();// Linha com breach
			line = file.readLine();// Linha com o nome do cara
			
			// The factory group is the last report group. Its outer loop and its cost loops also
			// stop at end of file, where RandomAccessFile.readLine returns null.
			while(line != null && !line.equals("")) {
				reportPlayerMessage = new ReportPlayerMessage();
				if (line.startsWith("Order")) {
					// Players
					line = file.readLine();
					
					orderList = new ArrayList();
					while (!line.startsWith("Back")) {
						index = line.indexOf("=");
						if(index == -1) throw new Exception();
						word = line.substring(index + 1).trim();
						orderList.add(new Integer(word));
						line = file.readLine();
					}
					reportPlayerMessage.setOrderList(orderList);
				}
	
				// Back Order
				if (line.startsWith("Back")) {
					
					backorderList = new ArrayList();
					line = file.readLine();
					while (!line.startsWith("Inventory")) {
						index = line.indexOf("=");
						if(index == -1) throw new Exception();
						word = line.substring(index + 1).trim();
						backorderList.add(new Integer(word));
						line = file.readLine();
					}
					reportPlayerMessage.setBackorderList(backorderList);
				}
	
				// Inventory
				if (line.startsWith("Inventory")) {
				
					inventoryList = new ArrayList();
					line = file.readLine();
					while (!line.startsWith("Total Cost")) {
						index = line.indexOf("=");
						if(index == -1) throw new Exception();
						word = line.substring(index + 1).trim();
						inventoryList.add(new Integer(word));
						line = file.readLine();
					}
					reportPlayerMessage.setInventoryList(inventoryList);
				}
	
				// Total Cost
				if (line.startsWith("Total Cost")) {
				
					totalCostList = new ArrayList();
					line = file.readLine();
					while (line != null && !line.startsWith("Inventory Cost") && !line.equals("")) {
						index = line.indexOf("=");
						if(index == -1) throw new Exception();
						word = line.substring(index + 1).trim();
						totalCostList.add(new Double(word));
						line = file.readLine();
					}
					reportPlayerMessage.setTotalCostList(totalCostList);
				}
	
				// Inventory Cost
				if (line.startsWith("Inventory Cost")) {
				
					inventoryCostList = new ArrayList();
					line = file.readLine();
					while (line != null && !line.startsWith("Delay Cost") && !line.equals("")) {
						index = line.indexOf("=");
						if(index == -1) throw new Exception();
						word = line.substring(index + 1).trim();
						inventoryCostList.add(new Double(word));
						line = file.readLine();
					}
					reportPlayerMessage.setInventoryCostList(inventoryCostList);
				}
	
				// Delay Cost
				if (line.startsWith("Delay Cost")) {
				
					delayCostList = new ArrayList();
					line = file.readLine();
					while (line != null && !line.startsWith("Transit Cost") && !line.equals("")) {
						index = line.indexOf("=");
						if(index == -1) throw new Exception();
						word = line.substring(index + 1).trim();
						delayCostList.add(new Double(word));
						line = file.readLine();
					}
					reportPlayerMessage.setDelayCostList(delayCostList);
				}
	
				// Transit Cost
				if (line.startsWith("Transit Cost")) {
				
					transitCostList = new ArrayList();
					line = file.readLine();
					while ((line != null) && (!line.startsWith("Order")) && (!line.equals(""))) {
						index = line.indexOf("=");
						if(index == -1) throw new Exception();
						word = line.substring(index + 1).trim();
						transitCostList.add(new Double(word));
						line = file.readLine();
					}
					reportPlayerMessage.setTransitCostList(transitCostList);
				}
				reportFactory.add(reportPlayerMessage);
			}

			// Groups are stored by position: 0 for retailers, 1 for wholesalers, 2 for
			// distributors and 3 for factories.
			allReports.add(reportRetailer);
			allReports.add(reportWholesaler);
			allReports.add(reportDistributor);
			allReports.add(reportFactory);
			
			reportMessage.setAllInformation(allReports);
			reportMessage.setDemandCustomer(demandList);
			reportMessage.setCode(1);
			
			// Chain of Players
			int numSemanas = 0;
			// Gives the number of chain rows per facility: the current week, minus one while the
			// game is unfinished. For example, current week 5 with IsFinished "NO" gives 4 rows,
			// and any other IsFinished value keeps 5.
			numSemanas  = gameMessage.getAtualWeek();
			if(gameMessage.getIsFinished().equals("NO"))
				numSemanas -= 1;
			
			int numRetailers = gameMessage.getNumberRetailer(); 
			int numWholesalers = gameMessage.getNumberWholesaler();
			int numDistributors = gameMessage.getNumberDistributor();
			int numFactorys = gameMessage.getNumberFactory();
			// The chain is sized from the player counts read in the header. Each chain group must
			// therefore contain one block per counted facility, or a later header check or parse
			// throws.
			ItemChain itemChain = new ItemChain(numRetailers, numWholesalers,numDistributors, numFactorys);
			itemChain.setDelayTime(gameMessage.getTimeDelay());
			// Skips the one line that comes before the first chain block.
			line = file.readLine();
			
			int k = 0;
			// Each facility block starts with a "Chain of Retailer" line, followed by numSemanas
			// lines. On each of those lines, the value after "=" holds five integers separated by
			// single spaces, for example "4 0 12 4 4". Because of split(" "), a double space or
			// fewer than five values throws and fails the read.
			for(i=0; i<numRetailers; i++){
				line = file.readLine();
				if(!line.startsWith("Chain of Retailer")) throw new Exception();
				for(j=0; j<numSemanas; j++){
					line = file.readLine();
					index = line.indexOf("=");
					if(index == -1) throw new Exception();
					word = line.substring(index + 1).trim();
					vetor = word.split(" ");
					// Facilities are numbered from 1 in the chain, so loop index 0 becomes k = 1.
					k = i+1;
					itemChain.addItemRetailer(k, Integer.parseInt(vetor[0]), 
							Integer.parseInt(vetor[1]), Integer.parseInt(vetor[2]), 
							Integer.parseInt(vetor[3]),Integer.parseInt(vetor[4]));
				}
			}
			line = file.readLine(); // Pula a quebra de linha
			line = file.readLine(); // Pulou uma linha
			k = 0;
			
			// Same block layout as the retailers, with a "Chain of Wholesaler" header per
			// facility.
			for(i=0; i<numWholesalers; i++){
				line = file.readLine();
				if(!line.startsWith("Chain of Wholesaler")) throw new Exception();
				for(j=0; j<numSemanas; j++){
					line = file.readLine();
					index = line.indexOf("=");
					if(index == -1) throw new Exception();
					word = line.substring(index + 1).trim();
					vetor = word.split(" ");
					k = i+1;
					itemChain.addItemWholesaler(k, Integer.parseInt(vetor[0]), 
							Integer.parseInt(vetor[1]), Integer.parseInt(vetor[2]), 
							Integer.parseInt(vetor[3]), Integer.parseInt(vetor[4]));
				}
			}
			line = file.readLine();// Pula a quebra de linha
			line = file.readLine();// Pulou uma linha
			k = 0;
			
			// Same block layout, with a "Chain of Distributor" header per facility.
			for(i=0; i<numDistributors; i++){
				line = file.readLine();
				if(!line.startsWith("Chain of Distributor")) throw new Exception();
				for(j=0; j<numSemanas; j++){
					line = file.readLine();
					index = line.indexOf("=");
					if(index == -1) throw new Exception();
					word = line.substring(index + 1).trim();
					vetor = word.split(" ");
					k = i+1;
					itemChain.addItemDistributor(k, Integer.parseInt(vetor[0]), 
							Integer.parseInt(vetor[1]), Integer.parseInt(vetor[2]), 
							Integer.parseInt(vetor[3]), Integer.parseInt(vetor[4]));
				}
			}
			line = file.readLine(); // Pula a quebra de linha
			line = file.readLine(); // Pulou uma linha
			k = 0;
			
			// Same block layout, with a "Chain of Factory" header per facility. Nothing is read
			// after the last factory row.
			for(i=0; i<numFactorys; i++){
				line = file.readLine();
				if(!line.startsWith("Chain of Factory")) throw new Exception();
				for(j=0; j<numSemanas; j++){
					line = file.readLine();
					index = line.indexOf("=");
					if(index == -1) throw new Exception();
					word = line.substring(index + 1).trim();
					vetor = word.split(" ");
					k = i+1;
					itemChain.addItemFactory(k, Integer.parseInt(vetor[0]), 
							Integer.parseInt(vetor[1]), Integer.parseInt(vetor[2]), 
							Integer.parseInt(vetor[3]), Integer.parseInt(vetor[4]));
				}
			}

			// The chain is attached only after all four groups have parsed, and result turns true
			// only at this point.
			reportMessage.setObject(itemChain);
			result = true;
			
		} catch(IOException e) {
			// An I/O failure while reading gets the same invalid-format message as a parse error.
			result = false;
			JOptionPane.showMessageDialog(null, 
			international.getMeLoadGame_invalidFormat(),
			International.getMeTitleBoxSound_titleBoxAttention(),
			JOptionPane.INFORMATION_MESSAGE);
		} catch(Exception e) {
			// Catches every other failure as an invalid format: a thrown missing-colon check, a
			// bad number, a short chain line, or a null line at end of file.
			result = false;
			JOptionPane.showMessageDialog(null, 
			international.getMeLoadGame_invalidFormat(), 
			International.getMeTitleBoxSound_titleBoxAttention(), 
			JOptionPane.INFORMATION_MESSAGE);
		}
		
		return result;
	}
}
