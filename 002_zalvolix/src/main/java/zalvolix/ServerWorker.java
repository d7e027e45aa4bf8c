/*
 * Runs a pool of threads that serve one-request connections on a shared server socket. starts
 * binds the port, records the host's address and name, then creates and starts twenty workers that
 * all block in accept on that socket. Each accepted client sends one serialized Message, which is
 * checked against a class filter, passed to the shared Master's processGame, and answered with the
 * returned Message before the connection is closed. closeServer closes the socket, which makes
 * every waiting accept fail, and each worker then leaves its loop. okStarting tells the caller
 * whether the last starts call got the pool running.
 */
package zalvolix;

import zalvolix.util.Master;

import commons.filesi18n.International;
import commons.information.Message;
import commons.util.Logger;

import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JTextArea;

public class ServerWorker extends Thread {

	private static International international = null;
	private static Logger logger = null;
	private static ServerSocket serverSocket = null;
	private static int port; 
	private static String groupName = null;
	private static Vector serverThreads = null;
	private String clientHost = null;
	private static String ipServer = null;
	private static String nameServer = null;
	private Message inMessage;
	private Message outMessage;
	private static JTextArea textArea = null;	
	private static Master master = null;
	private static boolean okStarting = false;
	private static boolean okGroup = false;
	/**
	 * Classes under commons and its subpackages, and classes directly in java.lang and java.util,
	 * pass; the trailing !* rejects every other class. A rejected class makes readObject throw
	 * InvalidClassException, an IOException, so it takes the same dialog-and-close path as a
	 * broken connection.
	 */
	private static final ObjectInputFilter MESSAGE_FILTER = ObjectInputFilter.Config
			.createFilter("commons.**;java.lang.*;java.util.*;!*");
	
	
	/**
	 * Master keeps the delays as static values, so they can be set before starts creates any
	 * worker.
	 */
	public static void setDelayManager(int d) {
		Master.setDelayManager(d);
	}
	
	public static void setDelayPlayers(int d) {
		Master.setDelayPlayers(d);
	}
	
	public static String getIpServer() {
		return ipServer;
	}
	
	public static String getNameServer() {
		return nameServer;
	}
	
	/**
	 * True only once starts has bound the port and started all twenty workers; starts resets it to
	 * false first, so a failed start reads false.
	 */
	public static boolean getOkStarting() {
		return okStarting;
	}
		
	/**
	 * Each constructor call replaces the shared static fields, so after starts all workers share
	 * the Master made by the last one; each worker keeps its own request and reply.
	 */
	private ServerWorker(int id, ServerSocket serverSocket) {
		
		// Named Server Thread 1 to Server Thread 20, from the ids passed by starts.
		super("Server Thread " + id);
		this.serverSocket = serverSocket;
		this.international = International.getInstance("Server");
		this.logger = Logger.getInstance("bgs");
		this.inMessage = new Message();
		this.outMessage = new Message();		
	    this.master = new Master();
	    		
	}
	
	public void run() {
				
		String message = null;
		Socket socket = null;
		
		// Each pass serves exactly one connection; the loop ends only when accept fails, as it
		// does once closeServer has closed the shared socket.
		while (true) {
			
			try {
														
				try{
					
					// All workers wait here on the same socket, so up to twenty clients are served
					// at once and further ones queue in the backlog of 100 set in starts.
					socket = this.serverSocket.accept();
					
				} catch (IOException exception) {
					
					// Each failing worker closes the socket again, which has no effect on an
					// already closed ServerSocket.
					ServerWorker.closeServer();
					break;
					
				}
				
				this.clientHost = socket.getInetAddress().getHostName();								
				// A client that sends nothing makes the read below fail after 5000 ms with a
				// SocketTimeoutException, so a silent peer holds a worker for at most five
				// seconds.
				socket.setSoTimeout(5000);
				
				ObjectOutputStream output = new ObjectOutputStream(socket.getOutputStream());
				// The output stream is created and flushed first because the ObjectInputStream
				// constructor blocks until it reads the peer's stream header; if both sides opened
				// input first, each would wait for the other.
				output.flush();
				
				ObjectInputStream input = new ObjectInputStream(socket.getInputStream());
				input.setObjectInputFilter(MESSAGE_FILTER);
				
				/* read */				
				try {
					
					this.inMessage = (Message) input.readObject();

				} catch (IOException exception) {

					// The dialog is modal and shown from this worker thread, so this worker
					// accepts no new client until the user dismisses it.
					JOptionPane.showMessageDialog(
											null,
											this.international.getMePrincipal_problemsCommunication() + " " + this.clientHost
													+ ".",
													International.getMeTitleBoxSound_titleBoxAttention(),
													JOptionPane.INFORMATION_MESSAGE);											
					
					System.err.println("ERROR");
					exception.printStackTrace();	
					output.close();
					input.close();
					socket.close();
					continue;
				}
				
				/* write */
				this.outMessage = this.master.processGame(this.inMessage);								
				// The reply comes from the Master shared by all workers, so processGame can run in
				// several workers at the same time.
				output.writeObject(this.outMessage);
				output.flush();
										
				
				output.close();
				input.close();
				socket.close();
												
			} catch (IOException exception) {
				exception.printStackTrace();
			} catch (ClassNotFoundException excep) { // class Message not found
				// Reached when readObject meets a class it cannot load, since the inner catch
				// handles only IOException; a non-Message object fails the cast and lands in the
				// next catch.
				excep.printStackTrace();
			} catch (Exception excepi) {
				excepi.printStackTrace();
			} finally {
				// the client's socket and its streams are closed on every path
				try { if (socket != null) socket.close(); } catch (IOException e) {}
			}
		}
	}
	
	
	/**
	 * Called on the Swing thread by ZalvoLix, so it blocks there, dialogs included, until the pool
	 * runs or the failure is reported. The static fields are reset first, so a failed call leaves
	 * okStarting false and serverSocket null unless binding succeeded.
	 */
	public static void starts(int p, String group, JTextArea ta) {
		
		port = p;
		groupName = group;
		textArea = ta;
		okStarting = false;
		okGroup = false;
		serverSocket = null;
		Master.setTextArea(textArea);
		
		ServerWorker worker = null;
		
		/* default value of ServerWorker thread */
		int numberOfThreads = 20;
		
		try {
			
			/* init the socket */
			serverSocket = new ServerSocket(port, 100);
			serverSocket.getInetAddress();
			
			// With only a port given, the socket listens on every local interface; the address
			// shown is the one InetAddress.getLocalHost resolves to.
			ipServer = InetAddress.getLocalHost().getHostAddress();
			nameServer = InetAddress.getLocalHost().getHostName();
			
			System.out.println(ServerWorker.getIpServer());
			System.out.println(ServerWorker.getNameServer());
			
			textArea.append("Server IP address " + ServerWorker.getIpServer() + "\n");

			/* create worker object list */
			worker = null;
			serverThreads = new Vector();
			for (int k = 1; k <= numberOfThreads; k++) {
				worker = new ServerWorker(k, serverSocket);
				serverThreads.addElement(worker);
			}

			/* start all the threads of the server */
			for (int k = 0; k < numberOfThreads; k++) {
				worker = (ServerWorker) serverThreads.elementAt(k);
				worker.start();
			}
			
			// Set only after every thread has started; any exception above skips it.
			okStarting = true;
			
		} catch (Exception exception) {
			
			// A non-null socket means binding succeeded and a later step failed, so the socket is
			// closed to free the port. A null socket means the ServerSocket constructor threw,
			// reported below as an occupied port; if close itself throws, that message is shown
			// too.
			if (serverSocket != null) {
				
				try {
					
					serverSocket.close();
					System.out.println("MANAGER WORKER LINE: " + Thread.currentThread().getStackTrace()[2].getLineNumber()); // PRINT LINE EXCEPTION THREAD	
				
					// the port was bound: a later step failed, and that error is shown once
					JOptionPane.showMessageDialog(null, exception.toString(), International
													.getMeTitleBoxSound_titleBoxAttention(), JOptionPane.INFORMATION_MESSAGE);
					return;
							
				} catch (IOException IOexception) {
					
				}
				
			} else {
				System.out.println("MANAGER WORKER LINE: " + Thread.currentThread().getStackTrace()[2].getLineNumber()); // PRINT LINE EXCEPTION THREAD
			}
			
			JOptionPane.showMessageDialog(
									null,
									International.getMePrincipal_occupiedPort1() + " " + port + " "
											+ International.getMePrincipal_occupiedPort2() + " " + International.getLaAll_menu1()
											+ " -> " + International.getLaAll_menu1b() + "\n"
											+ International.getMePrincipal_occupiedPort3(),
											International.getMeTitleBoxSound_titleBoxAttention(), JOptionPane.INFORMATION_MESSAGE);
			
		}
		
	}
	
	/**
	 * Closing makes each worker's blocked accept throw, ending all their loops; before any start
	 * the field is null and nothing happens.
	 */
	public static void closeServer() throws IOException {
		
		if (serverSocket != null) {
			serverSocket.close();
		}
	}
}
