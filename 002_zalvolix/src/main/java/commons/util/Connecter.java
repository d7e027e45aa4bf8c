package commons.util;

import commons.filesi18n.International;
import commons.information.Message;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;

/**
 * <p>Title: Connecter </p>
 * <p>Description: This class creates a connection to the Server. Only one instance is supported.</p>
 */

public class Connecter {

	private static Connecter instance;

	private International international = null;
	private String ip = null;
	private int port;

	private String messageString = null;

	private boolean isConnected = true;
	private boolean canPrintMessage = true;

  /**
   * Constructor - sets the defaults Localhost IP and port 3000
   */
  private Connecter() {

    international = International.getInstance("");
	ip = "localhost";
	port = 3000;

  }

  /**
   * Constructor - sets the given server address and port
   */
  private Connecter(String loc, int por) {

    ip = loc;
    port = por;
    international = International.getInstance("");

  }

  /**
   * getInstance
   *
   * @return The connection to the server
   */
  public static synchronized Connecter getInstance() {
	if (instance == null) {
		instance = new Connecter();
	}
	return instance;
  }

  /**
   * getInstance
   *
   * @param loc Address IP server
   * @param port Port
   * @return The connection to the server
   */
  public static synchronized Connecter getInstance(String loc,int port) {
	if (instance == null) {
		instance = new Connecter(loc,port);
	}
	return instance;
  }

  /**
   * Method responsible for establishing communication between the Client and the Server
   *
   * @param message Message from the client
   * @return Respond from the server
   */
  public Message connectToServer(Message message){
	Message messageReturn = null;
	messageString = null;
	ObjectOutputStream output;
	ObjectInputStream input;
	// the socket, and with it its streams, is closed on every path
	try (Socket socket = new Socket(ip, port)) {
		output = new ObjectOutputStream(socket.getOutputStream());
		output.flush();
		output.writeObject(message);
		output.flush();
		input = new ObjectInputStream(socket.getInputStream());
		messageReturn = (Message) input.readObject();
		input.close();
		output.close();
		socket.close();
		isConnected = true;
	}catch (IOException e){
		//se o servidor nao estiver rodando entra neste catch
		messageString = international.getMeCommunication_faultCommunication1() + " " + international.getLaPrincipal_menu2() + " -> " + international.getLaPrincipal_menu2b()+ " " +international.getMeCommunication_faultCommunication2();
		isConnected = false;

	}catch (ClassNotFoundException e){
		messageString = international.getMeCommunication_faultCommunication1() + " " + international.getLaPrincipal_menu2() + " -> " + international.getLaPrincipal_menu2b()+ " " +international.getMeCommunication_faultCommunication2();
		isConnected = false;

	}catch (Exception e){
		messageString = international.getMeCommunication_faultCommunication1() + " " + international.getLaPrincipal_menu2() + " -> " + international.getLaPrincipal_menu2b()+ " " +international.getMeCommunication_faultCommunication2();
		isConnected = false;

	}
	return messageReturn;
  }

  /**
   * setIpAndPort
   *
   * @param l Address IP server
   * @param p Port
   */
	public void setIpAndPort(String l, int p) {
		ip = l;
		port = p;
	}

	/**
	 * Set capability for the communication failure, if there, message is printed on the screen
	 *
	 * @param arg True - if you can display the message, otherwise not
	 */
	public void setCanPrintMessage(boolean arg) {
		canPrintMessage = arg;
	}

	/**
	 * getIp
	 *
	 * @return Address IP server
	 */
	public String getIp(){
		return ip;
	}

	/**
	 * getPort
	 *
	 * @return Port
	 */
	public int getPort(){
		return port;
	}

	/**
	 * isConnected
	 *
	 * @return True - if the connection to the server, otherwise false
	 */
	public boolean getIsConnected(){
		return isConnected;
	}

}
