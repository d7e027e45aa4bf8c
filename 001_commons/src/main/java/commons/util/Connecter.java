/*
 * Sends one serialized Message to the server and reads back one Message reply, over a fresh socket
 * for each call. All callers share a single instance, whose host and port default to localhost and
 * 3000. Failures are not thrown to the caller: connectToServer returns null, and on the first
 * failure after a success it may show a localized dialog, with isConnected tracking that state
 * between calls. Replies are read through an object stream that resolves only classes from the
 * java. and commons. packages.
 */
package commons.util;

import commons.filesi18n.International;
import commons.information.Message;

import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.net.Socket;

import javax.swing.JOptionPane;

public class Connecter {

    /**
     * Whichever getInstance overload runs first creates this instance; after that, the host and
     * port arguments of the second overload are ignored, and setIpAndPort is the way to change the
     * address.
     */
    private static Connecter instance;

    private International international = null;
    private String ip = null;
    private int port;
    private String messageString = null;
    /**
     * Starts true so that the very first failure is reported. It is set false after a reported
     * failure and set back to true only by a successful exchange.
     */
    private boolean isConnected = true;
    private boolean canPrintMessage = true;

    private Connecter() {
	 international = International.getInstance("");
	 ip = "localhost"; // equals to 127.0.0.1
	 port = 3000;
    }

    private Connecter(String loc, int por) {
	 ip = loc;
	 port = por;
	 international = International.getInstance("");
    }

    public static synchronized Connecter getInstance() {
	 if(instance==null) {
	     instance = new Connecter();
         }
	 return instance;
    }

    public static synchronized Connecter getInstance(String loc, int port) {
	 if(instance==null) {
	     instance = new Connecter(loc, port);
         }
	 return instance;
    }

	 public Message connectToServer(Message message) {
		 // Cleared on each call so the check after the try reacts only to this call's failure;
		 // messageReturn stays null on any failure.
		 messageString = null;
		 Message messageReturn = null;
		 // the socket, and with it its streams, is closed on every path
		 try (Socket socket = new Socket(ip, port)) {
	         ObjectOutputStream output = new ObjectOutputStream(socket.getOutputStream());
	         // Flushing before writeObject pushes the stream header out at once, so the peer can
	         // open its matching input stream.
	         output.flush();
	         output.writeObject(message);
	         output.flush();
	         ObjectInputStream input = openMessageInput(socket.getInputStream());
	         messageReturn = (Message) input.readObject();
	         input.close();
	         output.close();
	         socket.close();
	         isConnected = true;
		 } catch(IOException e) {
		 	 // Every kind of failure builds the same text: two fault strings joined around two
		 	 // menu labels, with " -> " between the labels.
		 	 messageString = international.getMeCommunication_faultCommunication1() + " "
		 		 + international.getLaPrincipal_menu2() + " -> "
		 		 + international.getLaPrincipal_menu2b() + " " + international.getMeCommunication_faultCommunication2();
		 } catch(ClassNotFoundException e) {
		 	 messageString = international.getMeCommunication_faultCommunication1() + " "
		 		 + international.getLaPrincipal_menu2() + " -> "
		 		 + international.getLaPrincipal_menu2b() + " " + international.getMeCommunication_faultCommunication2();
		 } catch(Exception e) {
		 	 messageString = international.getMeCommunication_faultCommunication1() + " "
		 		 + international.getLaPrincipal_menu2() + " -> "
		 		 + international.getLaPrincipal_menu2b() + " " + international.getMeCommunication_faultCommunication2();
		 }
		 // only the first failure after a successful connection is shown
		 if ((messageString!=null) && (isConnected==true)) {
	         isConnected = false;
	         // canPrintMessage suppresses only the dialog. isConnected still becomes false, so
	         // turning printing back on does not show a failure that was missed.
	         if (canPrintMessage==true) {
	             JOptionPane.showMessageDialog(null, messageString, International.getMeTitleBoxSound_titleBoxAttention(), JOptionPane.INFORMATION_MESSAGE);
	         }
		 }
	     return messageReturn;
	 }

    /**
     * Strips array brackets and the L...; wrapper from the class name, then accepts the class only
     * if the name starts with java. or commons.; for example, "[Lcommons.information.Message;"
     * reduces to "commons.information.Message". Primitive arrays such as "[I" pass through, and
     * any other class throws InvalidClassException, which connectToServer handles as an
     * IOException failure.
     */
    private static ObjectInputStream openMessageInput(InputStream in) throws IOException {
	 return new ObjectInputStream(in) {
	     protected Class resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
		 String name = desc.getName();
		 boolean isArray = name.startsWith("[");
		 while (name.startsWith("[")) {
		     name = name.substring(1);
		 }
		 if (isArray && name.startsWith("L") && name.endsWith(";")) {
		     name = name.substring(1, name.length() - 1);
		 } else if (isArray && name.length() == 1) {
		     return super.resolveClass(desc);
		 }
		 if (!name.startsWith("java.") && !name.startsWith("commons.")) {
		     throw new InvalidClassException(desc.getName(), "unexpected class in message");
		 }
		 return super.resolveClass(desc);
	     }
	 };
    }

    /**
     * Takes effect on the next connectToServer call, because each call opens a new socket.
     */
    public void setIpAndPort(String l, int p) {
	 ip = l;
	 port = p;
    }

    public void setCanPrintMessage(boolean arg) {
	 canPrintMessage = arg;
    }

    public String getIp() {
	 return ip;
    }

    public int getPort() {
	 return port;
    }

    public boolean getIsConnected() {
	 return isConnected;
    }

}
