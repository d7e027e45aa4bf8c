/*
 * Routes each incoming Message to a handler chosen by its exact service name, and returns that
 * handler's reply. Each handler unpacks the request fields and forwards them to the static
 * AllData. processGame wraps every handler in one ReentrantReadWriteLock. createNewGame, joinGame,
 * removePlayer, removeGame and removeAllGames take the exclusive write lock, and the other
 * services share the read lock. Creating a game, joining, ordering boxes and removing a player
 * also append a line to the static text area, so setTextArea must run before those requests
 * arrive.
 */
package zalvolix.util;

import commons.filesi18n.International;
import commons.information.GameMessage;
import commons.information.IdentityMessage;
import commons.information.IdentityPlayer;
import commons.information.ListMessage;
import commons.information.Message;
import commons.information.ReportMessage;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.swing.JOptionPane;
import javax.swing.JTextArea;

/**
 * This is the Master class. It forwards all requests to the AllData class and
 * controls the access to it with a read-write lock.
 *
 */

public class Master {
	//Internationalization messages instance
	private International international = null;
	//Represents all server data and methods to manipulate it
	private static AllData allData = new AllData();
	//TextArea of Notepad where messages are written
	private static JTextArea textArea = null;
	//Requests that read share the lock; inserts and removals take it alone
	private final ReentrantReadWriteLock SENTINELA = new ReentrantReadWriteLock();

	/**
	 * Master Constructor
	 */
	public Master() {
		international = International.getInstance("Server");
		// Replaces the static AllData, so getAllData and every Master instance now use this new
		// one, and games held by the replaced instance are no longer reachable through this class.
		allData = new AllData();
	}	
	
	public static void setDelayManager(int d) {
		// A static pass-through to AllData, so it works before any Master has been constructed.
		AllData.setDelayManager(d);
	}
	public static void setDelayPlayers(int d) {
		AllData.setDelayPlayers(d);
	}
	/**
	 * Represents a generic request. Selects the kind of request to process
	 * @param mes kind of request arrived
	 * @return generic message with Data
	 */
	public Message processGame(Message mes) {
		// A null service name throws NullPointerException at the first equals. Names are matched
		// exactly, including case.
		String service = mes.getServiceName();
		Message message = null;
		ListMessage listMessage = null;
		GameMessage gameMessage = null;
		ReportMessage reportMessage = null;
	
		if (service.equals("isRunningGame")) {
			// Several read-locked requests can run at once, but none while a write-locked request
			// holds the lock.
			SENTINELA.readLock().lock();
			try {
				message = isRunningGame(mes); 
			} finally {
				// Unlocking in finally releases the lock even when AllData throws; a lock left
				// held would block every later writer.
				SENTINELA.readLock().unlock();
			}
			return message;
		}
		if (service.equals("getGamesList")) {
			SENTINELA.readLock().lock();
			try {
				listMessage = getGamesList(mes); 
			} finally {
				SENTINELA.readLock().unlock();
			}
			return listMessage;
		}
		if (service.equals("getInformationGame")) {
			SENTINELA.readLock().lock();
			try {
				gameMessage = getInformationGame(mes); 
			} finally {
				SENTINELA.readLock().unlock();
			}
			return gameMessage;
		}
		if (service.equals("createNewGame")) {
			// Creation changes the set of games, so it excludes all readers and other writers
			// until AllData returns.
			SENTINELA.writeLock().lock();
			try {
				message = createNewGame(mes); 
			} finally {
				SENTINELA.writeLock().unlock();
			}
			return message;
		}
		if (service.equals("joinGame")) {
			// Joining changes the players of a game, so it runs alone under the write lock.
			SENTINELA.writeLock().lock();
			try {
				listMessage = joinGame(mes); 
			} finally {
				SENTINELA.writeLock().unlock();
			}
			return listMessage;
		}
		if (service.equals("startGame")) {
			SENTINELA.readLock().lock();
			try {
				message = startGame(mes); 
			} finally {
				SENTINELA.readLock().unlock();
			}
			return message;
		}
		if (service.equals("pauseGame")) {
			SENTINELA.readLock().lock();
			try {
				message = pauseGame(mes); 
			} finally {
				SENTINELA.readLock().unlock();
			}
			return message;
		}
		if (service.equals("getNumberPlayersInGame")) {
			SENTINELA.readLock().lock();
			try {
				listMessage = getNumberPlayersInGame(mes); 
			} finally {
				SENTINELA.readLock().unlock();
			}
			return listMessage;
		}
		if (service.equals("getValuesPlayer")) {
			SENTINELA.readLock().lock();
			try {
				listMessage = getValuesPlayer(mes); 
			} finally {
				SENTINELA.readLock().unlock();
			}
			return listMessage;
		}
		if (service.equals("play")) {
			SENTINELA.readLock().lock();
			try {
				listMessage = play(mes); 
			} finally {
				SENTINELA.readLock().unlock();
			}
			return listMessage;
		}
		if (service.equals("getInformationReport")) {
			SENTINELA.readLock().lock();
			try {
				reportMessage = getInformationReport(mes); 
			} finally {
				SENTINELA.readLock().unlock();
			}
			return reportMessage;
		}
		if (service.equals("getChain")) {
			SENTINELA.readLock().lock();
			try {
				message = getChain(mes); 
			} finally {
				SENTINELA.readLock().unlock();
			}
			return message;
		}
		if (service.equals("getFinalResult")) {
			SENTINELA.readLock().lock();
			try {
				listMessage = getFinalResult(mes); 
			} finally {
				SENTINELA.readLock().unlock();
			}
			return listMessage;
		}
		if (service.equals("getPlayersCost")) {
			SENTINELA.readLock().lock();
			try {
				listMessage = getPlayersCost(mes); 
			} finally {
				SENTINELA.readLock().unlock();
			}
			return listMessage;
		}
		if (service.equals("removePlayer")) {
			// Removing a player runs alone, like joining.
			SENTINELA.writeLock().lock();
			try {
				message = removePlayer(mes); 
			} finally {
				SENTINELA.writeLock().unlock();
			}
			return message;
		}
		if (service.equals("removeGame")) {
			// The write lock keeps readers from seeing a game while it is being deleted.
			SENTINELA.writeLock().lock();
			try {
				message = removeGame(mes); 
			} finally {
				SENTINELA.writeLock().unlock();
			}
			return message;
		}
		if (service.equals("removeAllGames")) {
			// All the listed games are removed under one write lock, so no reader sees a partly
			// emptied set.
			SENTINELA.writeLock().lock();
			try {
				message = removeAllGames(mes); 
			} finally {
				SENTINELA.writeLock().unlock();
			}
			return message;
		}
		// An unknown name opens a modal dialog on the calling thread, which waits until it is
		// dismissed, and then returns null because message was never assigned.
		JOptionPane.showMessageDialog(null, "It was call a service not available: "+service+".", "Error", JOptionPane.ERROR_MESSAGE);
		return message;
	}
	//Check the game state
	private Message isRunningGame(Message message) {
		// The game id travels in the message's code field.
		int idGame = message.getCode();
		return (allData.isRunningGame(idGame));
	}	
	//Start the game
	private Message startGame(Message message) {
		int idGame = message.getCode();
		return (allData.startGame(idGame));
	}	
	//Pause the game
	private Message pauseGame(Message message) {
		int idGame = message.getCode();
		return (allData.pauseGame(idGame));
	}
	//Returns a list with Games according to the type
	private ListMessage getGamesList(Message message) {
		// The list type selector travels in the text field and is passed to AllData unchanged.
		String type = message.getText();
		return (allData.getGamesList(type));
	}
	//Returns detailed information about a Game with specific id
	private GameMessage getInformationGame(Message message) {
		int idGame = message.getCode();
		String text = message.getText();
		return (allData.getInformationGame(idGame, text));
	}
	//Creates a new Game
	private Message createNewGame(Message message) {
		// The request must be a GameMessage or the cast throws. While textArea is unset, the
		// append throws NullPointerException before AllData is reached.
		GameMessage gameMessage = (GameMessage) message;
		textArea.append(gameMessage.getNameGame().toUpperCase() +" created successfully.\n");
		return (allData.createNewGame(gameMessage));
	}	
	//Add a player in a game
	private ListMessage joinGame(Message message) {
		ListMessage listMessage = (ListMessage) message;
		ArrayList list = listMessage.getList();
		// The list layout is index 0 game id (Integer), 1 facility (String), 2 player index
		// (Integer). For example, [7, "wholesaler", 2] logs "WHOLESALER - 2 player joined game ID
		// 7".
		int idGame = ((Integer) list.get(0)).intValue();
		String facility = (String) list.get(1);
		int indexPlayer = ((Integer) list.get(2)).intValue();
		textArea.append(facility.toUpperCase() +" - "+ indexPlayer +" player joined game ID " +idGame+"\n");
		return (allData.joinGame(idGame, facility, indexPlayer));
	}	
	//Returns Number Player Joined an specific game
	private ListMessage getNumberPlayersInGame(Message message) {
		ListMessage listMessage = (ListMessage) message;
		// The layout differs from joinGame: the game id is in code, the facility is in text, and
		// only the player index is in the list.
		int idGame = listMessage.getCode();
		String facility = listMessage.getText();
		ArrayList list = listMessage.getList();
		int index = ((Integer) list.get(0)).intValue();
		return allData.getNumberPlayersInGame(idGame, facility, index);
	}	
	//Returns the values of a player
	private ListMessage getValuesPlayer(Message message) {
		IdentityMessage identityMessage = (IdentityMessage) message;
		IdentityPlayer identityPlayer = identityMessage.getIdentityPlayer();
		return (allData.getValuesPlayer(identityPlayer));
	}	
	//Plays a round
	private ListMessage play(Message message) {
		IdentityMessage identityMessage = (IdentityMessage) message;
		IdentityPlayer identityPlayer =identityMessage.getIdentityPlayer();		
		// The facility is logged as given, not upper-cased as in joinGame.
		int boxes = identityMessage.getNumberOfBoxes();
		textArea.append(identityPlayer.getFacility() +" - "+ identityPlayer.getIndex() +" ordered "+ boxes +" Boxes of beer\n");
		return allData.play(identityPlayer, boxes);
	}	
	//Returns Report information about a specific game
	public ReportMessage getInformationReport(Message message) {
		ListMessage listMessage = (ListMessage) message;
		int idGame = listMessage.getCode();
		ArrayList list = listMessage.getList();
		String facility = (String) list.get(0);
		int index = ((Integer) list.get(1)).intValue();
		// The report and the chain are read one after the other. Through processGame both run
		// under the same read lock, so no write can change the game between them. A direct call to
		// this public method takes no lock.
		ReportMessage reportMessage = allData.getInformationReport(idGame, facility, index);
		Message messageChain = allData.getChain(idGame);
		reportMessage.setObject(messageChain.getObject());
		return reportMessage;		
	}	
	public Message getChain(Message message) {
		// Direct calls take no lock; only processGame adds the read lock.
		int idGame = message.getCode();
	    return allData.getChain(idGame);		
	}
	//Returns Final result about a specific game
	public ListMessage getFinalResult(Message message) {
		GameMessage game = (GameMessage) message;
		// The id comes from the GameMessage idGame field, not the code field used by most other
		// services.
		int idGame = game.getIdGame();
		return (allData.getFinalResult(idGame));
	}
	//Returns list of players cost
	public ListMessage getPlayersCost(Message message) {
		GameMessage game = (GameMessage) message;
		int idGame = game.getIdGame();
		return allData.getPlayersCost(idGame);
	}
	//Removes a player from an specific game
	public Message removePlayer(Message message) {
		ListMessage listMessage = (ListMessage) message;
		ArrayList list = listMessage.getList();		
		// Same list layout as joinGame: id, facility, index.
		int idGame = ((Integer) list.get(0)).intValue();
		String facility = (String) list.get(1);
		int index = ((Integer) list.get(2)).intValue();			
		textArea.append(facility.toUpperCase() +" - "+ index +" player removed from game ID "+idGame+"\n");
		return allData.removePlayer(idGame, facility, index);
	}
	//Removes an specific game
	public Message removeGame(Message message) {
		int idGame = message.getCode();
		return allData.removeGame(idGame);
	}
	//Removes the games given in the message list
	public Message removeAllGames(Message message) {	
		ListMessage listMessage = (ListMessage) message;		
		// The list is passed straight through; its element types are whatever AllData expects.
		return allData.removeAllGames(listMessage.getList());
	}	
	
	public static void setTextArea(JTextArea ta) { 
		// The field is static, so one area serves every Master instance.
		textArea=ta;
	}
	
	/**
	 * Returns the instance made by the most recent Master constructor, or by the static
	 * initializer if none has run.
	 */
	public static AllData getAllData() { return allData;}
}
