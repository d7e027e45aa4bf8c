/*
 * Records a fatal exception for one module, then ends the program. The singleton works out, once,
 * the directory that holds the module's jar from a resource URL. writeMessage formats the
 * exception with a timestamp and stack trace and appends it through openFile, writeFile and
 * closeFile in that order. It then shows a localized dialog naming the log file and exits.
 */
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
 * Classe de implementação da classe logger
 */
public class Logger {

    /**
     * Objeto instance
     */
    private static Logger instance;
    /**
     * Objeto de acesso a Internacionalização
     */
    private International international = null;
    /**
     * Objeto File
     */
    private File filename = null;
    /**
     * Objeto FileWriter
     */
    private FileWriter writer = null;
    /**
     * Objeto PrintWriter
     */
    private PrintWriter printer = null;
    /**
     * Pacote
     */
    private String pack = null;
    /**
     * Nome do módulo
     */
    private String nameModule = null;
    /**
     * Diretório
     */
    private String path = null;
    /**
     * Valor
     */
    private String string1 = null;

    /**
     * Construtor padrão
     * @param nameModule Nome do módulo
     */
    private Logger(String nameModule) {
        // Any exception in these steps is swallowed, so fields set after the failing step keep
        // their defaults.
        try {
            international = International.getInstance("");
            this.nameModule = nameModule;
            // Each known module name picks the resource package used to find its jar and the word
            // shown in the error dialog. Any other name leaves both null.
            if (this.nameModule.equals("bgp")) {
                pack = "beergameplayer";
                string1 = "Player";
            } else if (this.nameModule.equals("bgm")) {
                pack = "beergamemanager";
                string1 = "Manager";
            } else if (this.nameModule.equals("bgs")) {
                pack = "zalvolix";
                string1 = "Server";
            }
            // diretório onde está o jar do módulo
            path = getClass().getResource("/" + pack).getPath();
            // Turns URL-escaped spaces back into spaces so the path matches the file system.
            path = path.replaceAll("%20", " ");
            // For a resource path file:/opt/app/bgp.jar!/beergameplayer, index points at
            // /bgp.jar!, and substring(5, index) drops the five-character file: prefix, leaving
            // /opt/app.
            int index = path.lastIndexOf("/" + nameModule + ".jar!");
            path = path.substring(5, index);
        } catch (Exception e) {
        }
    }

    /**
     *  Cria uma instance de logger
     * @param nameModule Nome do módulo
     */
    public static synchronized Logger getInstance(String nameModule) {
        // Only the first caller's module name is used; later calls get the same instance whatever
        // name they pass.
        if (instance == null) {
            instance = new Logger(nameModule);
        }
        return instance;
    }

    /**
     * Mensagem de erro
     * @param exc Exceção a ser enviada
     */
    public void writeMessage(Exception exc) {
        boolean ret = false;
        String messageError = null;
        String trace = null;
        StackTraceElement[] stackElem;
        // A null message becomes an empty string so the log entry still gets its line.
        messageError = exc.getMessage();
        if (messageError == null) {
            messageError = "";
        }
        trace = exc.toString();
        stackElem = exc.getStackTrace();
        // The trace starts with the exception's toString and adds one line per stack frame.
        for (int i = 0; i < stackElem.length; i++) {
            trace += ("\n" + stackElem[i].toString());
        }
        // The entry is written only if the file opened; the dialog and the exit happen either way.
        ret = openFile();
        if (ret) {
            SimpleDateFormat formatData =
                    new SimpleDateFormat("yyyy.MM.dd G 'at' HH:mm z");
            Date date = new Date();
            String string = formatData.format(date);
            String string2 = "" + string + ":" + "\n" + messageError + "\n" + trace;
            writeFile(string2);
            closeFile();
        }
        JOptionPane.showMessageDialog(null, international.getMeHelpError_error1() + " " +
                string1 + " " +
                international.getMeHelpError_error2() + " " +
                nameModule + ".jar" + international.getMeHelpError_error3() + " " +
                "log_" + nameModule + ".txt" + " " +
                international.getMeHelpError_error4(),
                International.getMeTitleBoxSound_titleBoxAttention(),
                JOptionPane.INFORMATION_MESSAGE);
        // Runs after the user dismisses the dialog, so every call to writeMessage ends the process
        // with status 0.
        System.exit(0);
    }

    /**
     * Abrir uma arquivo para criação de um log
     * @return Sucess - true; Fail - false
     */
    private boolean openFile() {
        try {
            // Opens in append mode so entries from earlier runs are kept, in log_<module>.txt
            // beside the module jar.
            filename = new File(path + "/" + "log_" + nameModule + ".txt");
            writer = new FileWriter(filename, true);
            printer = new PrintWriter(writer);
        } catch (IOException e) {
            return false;
        }
        return true;
    }

    /**
     * Escrever o arquivo
     * @param string mensagem
     */
    private void writeFile(String string) {
        try {
            printer.print(string + "\n" + "\n");
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Fechar o arquivo
     */
    private void closeFile() {
        try {
            // The PrintWriter is closed before the FileWriter it wraps.
            printer.close();
            writer.close();
            filename = null;
        } catch (IOException e) {
            return;
        }
    }
}
