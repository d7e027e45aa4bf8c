package zalvolix.worker;

import zalvolix.util.AllData;
import zalvolix.util.AllLoadedGames;
import zalvolix.util.LoadReport;
import zalvolix.util.Master;
import zalvolix.util.data.GameData;

import commons.filesi18n.International;
import commons.information.GameMessage;
import commons.information.ListMessage;
import commons.information.Message;
import commons.information.ReportMessage;
import commons.util.Connecter;
import commons.util.ItemChain;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

public class ManagerWorker {
	private International international;
    
	// delay para pedido
	private int delay;

	private Connecter connecter;
	
	private Message messageSend_1, messageSend_2, messageSend_3, messageReceive;

	private ListMessage listMessageSend_1, listMessageSend_2, listMessageReceive;
	
	private GameMessage gameMessageReceive;
	
	private GameMessage costMessageSend;
	
	private ListMessage costMessageReceive;
	
	private ReportMessage reportMessageReceive;
	
	// indica se houver uma falha de conexão ou não
	private boolean faultConnection;

	private LoadReport loadReport;
	private AllLoadedGames allLoadedGames;

	// número de retailers
	private int numberRetailer;

	// número de wholesalers
	private int numberWholesaler;

	// número de distributors
	private int numberDistributor;

	// número de factorys
	private int numberFactory;

	// array que armazenara os customersOfWholesalers
	private ArrayList customersOfWholesalers;

	// array que armazenara os customersOfDistributors
	private ArrayList customersOfDistributors;

	// array que armazenara os customersOfFactorys
	private ArrayList customersOfFactorys;

	// lista com todas id dos games criados pelo manager
	private ArrayList idCreatedGamesList;

	// lista de todos os games que aparecem na caixa games
	// para gerenciá-los
	private String []  gamesArray;

	// quantidade de jogos recebidos do servidor
	private int   sizeServerGames;

	private AllData data;
	
	public ManagerWorker() {			
		international = International.getInstance("Manager");
		
		delay = 12000;
        faultConnection = false;
        
        sizeServerGames = 0;
		
		data = Master.getAllData();

		connecter = Connecter.getInstance();

 		messageSend_1 = new Message();

		messageSend_2 = new Message();

		messageSend_3 = new Message();

		messageReceive = new Message();

		listMessageSend_1 = new ListMessage();

		listMessageSend_2 = new ListMessage();

		listMessageReceive = new ListMessage();

		gameMessageReceive = new GameMessage();

		costMessageSend = new GameMessage();

		costMessageReceive = new ListMessage();

		reportMessageReceive = new ReportMessage();

		loadReport = new LoadReport();

		allLoadedGames = new AllLoadedGames();
		
		// array que armazenara o id dos customers de wholesaler
		customersOfWholesalers = null;

		// array que armazenara o id dos customers de distributors
		customersOfDistributors = null;

		// array que armazenara o id dos customers de factorys
		customersOfFactorys = null;

		// inicializando idCreatedGamesList
		idCreatedGamesList = new ArrayList();
	}
	
	public void setNumberRetailer(int nr) {
		numberRetailer = nr;
	}	
	public void setNumberWholesaler(int nw) {
		numberWholesaler = nw;
	}
	public void setNumberDistributor(int nd) {
		numberDistributor = nd;
	}
	public void setNumberFactory(int nf) {
		numberFactory = nf;
	}
	public int getNumberRetailer() {
		return numberRetailer;
	}	
	public int getNumberWholesaler() {
		return numberWholesaler;
	}
	public int getNumberDistributor() {
		return numberDistributor;
	}
	public int getNumberFactory() {
		return numberFactory;
	}
	public ArrayList getCustomersOfWholesalers() {
		return customersOfWholesalers;
	}
	public ArrayList getCustomersOfDistributors() {
		return customersOfDistributors;
	}
	public ArrayList getCustomersOfFactorys() {
		return customersOfFactorys;
	}
	public int getDelay() {
		return delay;
	}
	public int getSizeServerGames() {
		return sizeServerGames;
	}
	
	// retorna true se o usuario estiver conectado ao servidor
	public boolean getIsConnected() {
		return connecter.getIsConnected();
	}
	
	// desabilita a mensagem de falha de comunicação
	public void disableMessageFaultCommunication() {
		connecter.setCanPrintMessage(false);
	}
	
	public void addInIdCreatedGamesList(int id) {
		idCreatedGamesList.add(new Integer(id));
	}

	// constroi caixa de jogos
	public void buildGamesList(JComboBox gamesManagerList) {
		int index, tam, indexLoad, i, newId, newIndexLoad;
		Integer id;
		String idString, idSelected, selectedGame;

		indexLoad = -1;
		idSelected = "-1";
		selectedGame = (String) gamesManagerList.getSelectedItem();

		if (selectedGame != null) {
			index = selectedGame.indexOf("-");
			if (index != -1) {
				idSelected = selectedGame.substring(0, index);
				indexLoad = selectedGame.indexOf("*");
			}
		}

		listMessageReceive = data.getGamesList("all");

		if (listMessageReceive == null) {
			faultConnection = true;

			idCreatedGamesList.clear();
		} else {
			if (faultConnection) {
				System.out.println("MANAGER WORKER LINE: "+Thread.currentThread().getStackTrace()[2].getLineNumber());
				
				// exibindo mensagem de comunicação restabelecida com o servidor
				JOptionPane.showMessageDialog(null, international.getMeCommunication_redoCommunication(), 
								International.getMeTitleBoxSound_titleBoxAttention(), JOptionPane.INFORMATION_MESSAGE);

				faultConnection = false;
			}
		}

		ArrayList allGamesList = null;
		sizeServerGames = 0;
		int sizeLoadedGame = allLoadedGames.getSize();

		ArrayList myGamesList = new ArrayList();

		if (!faultConnection) {
			delay = listMessageReceive.getValue();

			// da lista de jogos retornada pelo servidor, filtra todos os jogos criados
			// pelo manager para serem adicionados na caixa de jogos
			allGamesList = listMessageReceive.getList();
			for (int j = 0; j < allGamesList.size(); j++) {
				String game = (String) allGamesList.get(j);

				index = game.indexOf("-");

				id = new Integer(game.substring(0, index).trim());

				// só aparecerá na lista os jogos que foram criados
				// pelo manager
				if (idCreatedGamesList.contains(id)) {
					myGamesList.add(game);
				}
			}

			sizeServerGames = myGamesList.size();
		}

		// criando um novo array de strings com tamanho da quantidade de jogos 
		// do servidor mais os jogos carregados
		gamesArray = null;
		gamesArray = new String[sizeServerGames + sizeLoadedGame];
		
		// removendo todos os itens existentes antes da construção da caixa de jogos
		gamesManagerList.removeAllItems();
		
		i = 0;

		if (!faultConnection) {
			// criando a caixa de jogos
			Iterator it = myGamesList.iterator();
			while (it.hasNext()) {
				gamesArray[i] = (String) it.next();
				gamesManagerList.addItem(gamesArray[i]);

				i++;
			}
		}

		// criando a caixa de jogos
		ArrayList titleLoadedGames = allLoadedGames.getTitleGames();
		Iterator it = titleLoadedGames.iterator();
		while (it.hasNext()) {
			gamesArray[i] = (String) it.next();
			gamesManagerList.addItem(gamesArray[i]);

			i++;
		}

		newId = -1;

		if (gamesArray.length > 0 && idSelected != "-1") {
			tam = gamesArray.length;
			newIndexLoad = -1;
			for (i = 0; i < tam; i++) {
				index = gamesArray[i].indexOf("-");
				if (index != -1) {
					idString = gamesArray[i].substring(0, index);
					newIndexLoad = gamesArray[i].indexOf("*");

					if (idSelected.equals(idString) && newIndexLoad == indexLoad) {
						newId = i;
						break;
					}
				}
			}
		}

		// setando a seleção na caixa de jogos
		if (newId != -1) {
			gamesManagerList.setSelectedIndex(newId);
		}

		myGamesList = null;
		allGamesList = null;
	}

	// preenche as informações do jogo a partir da id do jogo selecionado
	// no GUI.
	public GameMessage buildInformationGame(String selectedGame) {
		int code, idGame, index;
		String idStr3;

		gameMessageReceive = null;

		if (selectedGame != null) {
			idGame = -1;
			index = selectedGame.indexOf("-");
			idStr3 = selectedGame.substring(0,index);

			idGame = Integer.parseInt(idStr3);
           
			gameMessageReceive = data.getInformationGame(idGame, "manager");

			if (gameMessageReceive != null){
				code = gameMessageReceive.getCode();
				if (code != Message.GAME_REMOVED){
					// guardando o NumberRetailer
					numberRetailer = gameMessageReceive.getNumberRetailer();

					// guardando o NumberWholesaler
					numberWholesaler = gameMessageReceive.getNumberWholesaler();

					// guardando o NumberDistributor
					numberDistributor = gameMessageReceive.getNumberDistributor();

					// guardando o NumberFactory
					numberFactory = gameMessageReceive.getNumberFactory();

					// guardando o CustomersWholesaler
					customersOfWholesalers = gameMessageReceive.getCustomersOfWholesalers();

					// guardando o CustomersDistributor
					customersOfDistributors = gameMessageReceive.getCustomersOfDistributors();

					// guardando o CustomersFactory
					customersOfFactorys = gameMessageReceive.getCustomersOfFactorys();
				}
			}
		}

		return gameMessageReceive;
	}

	// carrega jogo do disco
	public void loadFileGame() {
		File fileName = null;
		ObjectInputStream objectIn = null;
		JFileChooser fileChooser;
		GameData object = null;
		int maxAmountLoadGame;

		maxAmountLoadGame = 10;

		if (allLoadedGames.getSize() < maxAmountLoadGame) {
			fileChooser = new JFileChooser();
			
			fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
			
			fileChooser.showOpenDialog(null);
			
			fileName = fileChooser.getSelectedFile();
			
			if ((fileName == null) || (fileName.getName().equals(""))) {
				System.out.println("MANAGER WORKER LINE: "+Thread.currentThread().getStackTrace()[2].getLineNumber());
				
				// exibindo mensagem de erro do arquivo não encontrado
				JOptionPane.showMessageDialog(null, international.getMeLoadGame_notFoundFile(), 
						International.getMeTitleBoxSound_titleBoxAttention(), JOptionPane.INFORMATION_MESSAGE);
			}
			else {
				
				try {
					objectIn = new ObjectInputStream(new BufferedInputStream(
							new FileInputStream(fileName)));
					// only the classes of a saved game (with its date format) are read from the file
					objectIn.setObjectInputFilter(ObjectInputFilter.Config.createFilter(
							"zalvolix.util.data.*;zalvolix.util.CalculatorDemand;commons.**;java.lang.*;java.util.*;"
							+ "java.text.*;java.math.RoundingMode;sun.util.calendar.ZoneInfo;!*"));

					object = (GameData) objectIn.readObject();

					object.setIsCompleted(false); // true se o jogo finalizou ou se foi interrompido
					object.setOpenGame("yes"); // se o jogo foi aberto ou nao
					object.setIsGamePaused(true);

					// true se o game foi iniciado, isto é, rodando pelo menos uma partida
					object.setGameStartedByServer(false);

					// true se o game é um jogo carregado em disco
					object.setIsLoadedGame(true);

					// adicionando id do jogo na idCreatedGamesList
					addInIdCreatedGamesList(object.getIdGame());

					// adicionando jogo em AllData
					AllData.setGames(object);

					objectIn.close();
				} catch (ClassNotFoundException | ClassCastException ex) {
					ex.printStackTrace();
					
					// the file holds no saved game
					JOptionPane.showMessageDialog(null, international.getMeLoadGame_invalidFormat(), 
								International.getMeTitleBoxSound_titleBoxAttention(), JOptionPane.INFORMATION_MESSAGE);
				} catch (IOException e) {
					System.out.println("MANAGER WORKER LINE: "+Thread.currentThread().getStackTrace()[2].getLineNumber());
					
					JOptionPane.showMessageDialog(null, international.getMeLoadGame_notFoundFile(), 
								International.getMeTitleBoxSound_titleBoxAttention(), JOptionPane.INFORMATION_MESSAGE);
				} finally {
					// the file is closed on every path
					try { if (objectIn != null) objectIn.close(); } catch (IOException e) {}
				}
			}
		} // end:if (maxAmountLoadGame)
		else {
			System.out.println("MANAGER WORKER LINE: "+Thread.currentThread().getStackTrace()[2].getLineNumber());
			
			// exibindo mensagem que a lista de jogos carregados está cheia
			JOptionPane.showMessageDialog(null, international.getMeLoadGame_fullListGames1()+" "+maxAmountLoadGame+" "+international.getMeLoadGame_fullListGames2(), 
						International.getMeTitleBoxSound_titleBoxInform(), JOptionPane.INFORMATION_MESSAGE);
		}
	}
	
	// retorna uma classe contendo informações do cost do player para exibir na tela
	public ListMessage getPlayersCost(String selectedGame) {
		int id, index, indexLoad;
		String idStr;

		costMessageReceive = null;
		id = -1;
		indexLoad = selectedGame.indexOf("*");

		// o id do jogo está presente no nome do jogo
		// entretanto está separa por um traço estes em forma de uma String
		// passo agora recolhê-la no trecho relevante
		index = selectedGame.indexOf("-");
		if (index != -1) {
			idStr = selectedGame.substring(0, index);
			id = Integer.parseInt(idStr);

			if (indexLoad == -1) {
				if (getIsConnected()) {
					// adicionando o idGame
					costMessageSend.setServiceName("getPlayersCost");
					costMessageSend.setIdGame(id);

					// enviando a mensagem para o servidor
					costMessageReceive = (ListMessage) connecter
							.connectToServer(costMessageSend);
				}
			} else {
				// pegando os dados do jogo carregado
				costMessageReceive = allLoadedGames
						.getOneLoadedGame(id).getPlayersCost();
			}
		}

		return costMessageReceive;
	}

	// retorna o ItemChain do jogo carregado
	public ItemChain getChainInformation(int idGame) {
		return (ItemChain) allLoadedGames.getOneLoadedGame(idGame).getReportInformation().getObject();
	}
	
	// gera o relatório do jogo selecionado
	public ReportMessage generateReport(String selectedGame) {
		int id, index, indexLoad;
		String idStr;
		
		reportMessageReceive = null;
		
		id = -1;
		indexLoad = selectedGame.indexOf("*");

		// o id do jogo está presente no nome do jogo
		// entretanto está separa por um traço estes em forma de uma String
		// passo agora recolhê-la no trecho relevante
		index = selectedGame.indexOf("-");
		if (index != -1) {
			idStr = selectedGame.substring(0, index);
			id = Integer.parseInt(idStr);

			if (indexLoad == -1) {
				if (getIsConnected()) {
					// adicionando o idGame
					listMessageSend_1.setServiceName("getInformationReport");
					listMessageSend_1.setCode(id);
					listMessageSend_1.clear();
					listMessageSend_1.add("manager");
					listMessageSend_1.add(1);

					// enviando a mensagem para o servidor
					reportMessageReceive = (ReportMessage) connecter
							.connectToServer(listMessageSend_1);
				}
			} else {
				reportMessageReceive = allLoadedGames.getOneLoadedGame(id).getReportInformation();
			}

			if (reportMessageReceive != null) {
				reportMessageReceive.setValue(id); // iniciado apenas para indicar que a mensagem pertence a esse jogo
			}
		}

		return reportMessageReceive;
	}
	
	// retorna uma classe contendo as informações do game para gerar o relatório
	public GameMessage getInformationGametoReport() {
		GameMessage informationGame = new GameMessage(); 
		
		// guardando o NumberRetailer
		informationGame.setNumberRetailer(numberRetailer);

		// guardando o NumberWholesaler
		informationGame.setNumberWholesaler(numberWholesaler);

		// guardando o NumberDistributor
		informationGame.setNumberDistributor(numberDistributor);

		// guardando o NumberFactory
		informationGame.setNumberFactory(numberFactory);

		// guardando o CustomersWholesaler
		informationGame.setCustomersOfWholesalers(customersOfWholesalers);

		// guardando o CustomersDistributor
		informationGame.setCustomersOfDistributors(customersOfDistributors);

		// guardando o CustomersFactory
		informationGame.setCustomersOfFactorys(customersOfFactorys);
		
		return informationGame;
	}

    // fechando o jogo selecionado.
	// Se retornar true, o jogo foi excluído, se retornar false, o jogo não foi excluido
   public boolean exitGame(String selectedGame) {
		int id, index, indexLoad;
		String idStr;		
		boolean success;
		
		success = false;
		id = -1;
		indexLoad = selectedGame.indexOf("*");

		// o id do jogo está presente no nome do jogo
		// entretanto está separa por um traço estes em forma de uma String
		// passo agora recolhê-la no trecho relevante
		index = selectedGame.indexOf("-");
		if (index != -1) {
			idStr = selectedGame.substring(0, index);
			id = Integer.parseInt(idStr);

			if (indexLoad == -1) {
				if (getIsConnected()) {
					messageSend_3.setServiceName("removeGame");
					messageSend_3.setCode(id);

					messageReceive = connecter.connectToServer(messageSend_3);

					if (messageReceive != null) {

						// se retornar -9, a conexão está ok, houve conexão
						int code = messageReceive.getCode();
						if (code == Message.GAME_REMOVING_SUCCESSFULLY) {
							// o jogo foi excluído com sucesso no servidor
							success = true;
						}
						else{
							// o jogo não foi excluído no servidor
							success = false;
						}
					}
					else {
						// o jogo não poderá ser excluido pois não houve resposta do servidor
						success = false;
					}

					// the game leaves the list only once the server has removed it
					if (success) idCreatedGamesList.remove(new Integer(id));
				}
			} else {
				success = allLoadedGames.removeOneLoadedGame(id);
			}
		}
		
		return success;
	}
	
   // fechando todos os jogos.
	// Se retornar true, os jogos foram excluídos, se retornar false, os jogos não foram excluidos
   public boolean exitAllGames() {
		int tam, indexLoaded, index;
		String id;
		ArrayList idList;
		boolean success;

		success = false;
		idList = new ArrayList();

		tam = gamesArray.length;

		for (int i = 0; i < tam; i++) {
			indexLoaded = gamesArray[i].indexOf("*");

			if (indexLoaded == -1) { // -1 representa que o game não é um game carregado
				// o id do jogo está presente no nome do jogo
				// entretanto está separa por um traço estes em forma de uma String
				// passo agora recolhê-la no trecho relevante
				index = gamesArray[i].indexOf("-");
				if (index != -1) {
					id = gamesArray[i].substring(0, index);

					idList.add(id);
				}
			}
		}

		if (idList.isEmpty()) {
			success = true;
		} else {
			if (getIsConnected()) {
				listMessageSend_2.setServiceName("removeAllGames");
				listMessageSend_2.setList(idList);

				messageReceive = connecter.connectToServer(listMessageSend_2);

				if (messageReceive != null) {
					// se retornar -9, a conexão está ok, houve conexão
					int cod = messageReceive.getCode();
					if (cod == Message.GAME_REMOVING_SUCCESSFULLY) {
						// o jogo foi excluído com sucesso no servidor
						success = true;
					}
					else {
						// o jogo não foi excluído no servidor
						success = false;
					}
				}
				else{
					// o jogo não poderá ser excluido pois não houve resposta do servidor
					success = false;
				}

				// the games leave the list only once the server has removed them all
				if (success) idCreatedGamesList.clear();
			}
		}

		return success;
	}

   // iniciando o jogo no servidor
	public void startGame(String selectedGame) {
		int id, index;
		String idStr;

		id = -1;

		// o id do jogo está presente no nome do jogo
		// entretanto está separa por um traço estes em forma de uma String
		// passo agora recolhê-la no trecho relevante
		index = selectedGame.indexOf("-");
		if (index != -1) {
			idStr = selectedGame.substring(0, index);
			id = Integer.parseInt(idStr);

			messageSend_1.setServiceName("startGame");

			messageSend_1.setCode(id);

			// indica que o pedido é do Manager
			messageSend_1.setText("manager");

			messageReceive = connecter.connectToServer(messageSend_1);

			if (messageReceive == null) {
				faultConnection = true;
			}
			else {
				if (faultConnection) {
					System.out.println("MANAGER WORKER LINE: "+Thread.currentThread().getStackTrace()[2].getLineNumber());
					
					// exibindo mensagem de comunicação restabelecida com o servidor
					JOptionPane.showMessageDialog(null, international.getMeCommunication_redoCommunication(), 
									International.getMeTitleBoxSound_titleBoxAttention(), JOptionPane.INFORMATION_MESSAGE);

					faultConnection = false;
				}
			}
		}
	}
	
   // pausando o jogo no servidor
	public void pauseGame(String selectedGame) {
		int id, index;
		String idStr;

		id = -1;

		// o id do jogo está presente no nome do jogo
		// entretanto está separa por um traço estes em forma de uma String
		// passo agora recolhê-la no trecho relevante
		index = selectedGame.indexOf("-");
		if (index != -1) {
			idStr = selectedGame.substring(0, index);
			id = Integer.parseInt(idStr);

			messageSend_1.setServiceName("pauseGame");

			messageSend_1.setCode(id);
			
			// indica que o pedido é do Manager
			messageSend_1.setText("manager");

			messageReceive = connecter.connectToServer(messageSend_1);

			if (messageReceive == null) {
				faultConnection = true;
			}
			else {
				if (faultConnection) {
					System.out.println("MANAGER WORKER LINE: "+Thread.currentThread().getStackTrace()[2].getLineNumber());
					
					// exibindo mensagem de comunicação restabelecida com o servidor
					JOptionPane.showMessageDialog(null, international.getMeCommunication_redoCommunication(), 
									International.getMeTitleBoxSound_titleBoxAttention(), JOptionPane.INFORMATION_MESSAGE);

					faultConnection = false;
				}
			}
		}
	}

   // seta o ip e a porta no connecter
	public void setIpAndPort(String ip, int port) {
		connecter.setIpAndPort(ip, port);
	}
}
