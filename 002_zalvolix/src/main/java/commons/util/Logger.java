package commons.util;

import commons.filesi18n.International;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JOptionPane;

/** 
 * Logger class.
 * When an exception occures this class saves in a file the error trapped
 * and stops the application.
 * Thi is the singleton design pattern.
 */
public class Logger
{

	/** the unique instance of the 'Logger' class. */
	private static Logger instance;

	/** International instance - needed to use some international resources. */
	private International international = null;

	/** file that stores the messages. */
	private File filename = null;

	/** file writer. */
	private FileWriter writer = null;

	/** print writer. */
	private PrintWriter printer = null;

	/** package to use. */
	private String pack = null;

	/** name of the module. */
	private String nameModule = null;

	/** module running path. */
	private String path = null;

	/** role name of the module. */
	private String roleName = null;

	/** Logger constructor (it's a private one to avoid instatiation of this object). */
	private Logger(String nm)
	{
		try
		{
   	 		// loads international resources
			international = International.getInstance("");
			nameModule = nm;

			// Any other module name leaves pack and roleName null.
			if(nameModule.equals("bgp"))
			{
				pack = "beergameplayer";
				roleName = "Player";
			}
			else if(nameModule.equals("bgm"))
			{
				pack = "beergamemanager";
				roleName = "Manager";
			}
			else if(nameModule.equals("bgs"))
			{
				pack = "zalvolix";
				roleName = "Server";
			}	

   			// gets file path
			path = getClass().getResource("/"+ pack).getPath();
			// The URL form encodes spaces as %20, and only spaces are decoded here.
			path = path.replaceAll("%20", " ");
			int index = path.lastIndexOf("/"+ nameModule +".jar!"); 
			// The resource path of a class inside a jar looks like
			// "file:/dir/bgp.jar!/beergameplayer". Skipping the five-character "file:" prefix and
			// cutting at "/bgp.jar!" leaves the directory that holds the jar. If the module isn't
			// run from its jar, index is -1 and the empty catch leaves path unshortened.
			path = path.substring(5, index);
		}
		catch(Exception e)
		{ }
	}

	/** Provides global access to the instance to Logger class. */
    	public static synchronized Logger getInstance(String nm)
	{
		// Only the first caller's module name is used; later names are ignored.
		if (instance == null)
	   		instance = new Logger(nm);
		return instance;
	}

	/** writes the error description and throws the user a dialog
	explaining what's happenning and then finally executes a javaVM exit. */
	public void writeMessage(Exception e)
	{
		e.printStackTrace();
		String messageError = null;
		messageError = e.getMessage();
		if (messageError == null)
	   		messageError = "";
		String trace = e.toString();
		StackTraceElement[] stackElem = e.getStackTrace();
		for(int i = 0; i < stackElem.length; i++)
	   		trace += "\n" + stackElem[i].toString();
		if (openFile())
		{
	    		writeFile((new SimpleDateFormat("yyyy.MM.dd G 'at' HH:mm z")).format(new Date()) +":\n"+ messageError +"\n"+ trace);
	    		closeFile();
		}
		JOptionPane.showMessageDialog(null, international.getMeHelpError_error1() +" "+ roleName +" "+ international.getMeHelpError_error2() +" "+ nameModule +".jar"+ international.getMeHelpError_error3() +" "+ "log_"+nameModule+".txt" +" "+ international.getMeHelpError_error4(), International.getMeTitleBoxSound_titleBoxAttention(), JOptionPane.INFORMATION_MESSAGE);
		// Every call ends the JVM once the dialog is dismissed.
		System.exit(0);
	}

	/** opens the file to write in it. */
    	private boolean openFile()
	{
		try
		{
    	       		filename = new File(path + "/log_" + nameModule + ".txt");
	         	// Append mode keeps earlier log entries.
	         	writer = new FileWriter(filename, true);
			printer = new PrintWriter(writer);
			return true;
		}
		catch(IOException e)
		{ return false; }
	}

	/** writes the message to the file.
	@param message message that will be written. */
	private void writeFile(String message)
	{
		try
		{ printer.print(message +"\n\n"); }
		catch(Exception e)
		{ }
	}

	/** closes the file for writing in it. */
	private void closeFile()
	{
		try
		{
			// Closing the printer flushes the message to the file.
			printer.close();
			writer.close();
			filename = null;
		}
		catch(IOException e)
		{ }
	}

}
