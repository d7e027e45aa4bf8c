package commons.frames;

import commons.filesi18n.International;
import commons.util.Constant;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Essa classe visualiza um quadro relativo à configuração dos parâmetros de comunicação.
 *
 *
 */
public class ConfigureCommunicationFrame extends JFrame {

    //Referência ao arquivo de internacionalização.
    private International international = null;

    //Componentes gráficos.
    private JPanel configurePanel = null;
    private JLabel ipLabel = null;
    private JLabel portLabel = null;
    private JTextField ipField = null;
    private JTextField portField = null;
    private JPanel buttonsPanel = null;
    private JButton okButton = null;
    private JButton cancelButton = null;

    //Atributos.
    private String ip = "localhost";
    private int port = 3000;


    /** Método construtor. */
    public ConfigureCommunicationFrame(final JButton ok,
                                       final JButton cancel) {

        //Obter a instância do gerenciador de internacionalização.
        this.international =
            International.getInstance("");

        this.setTitle(this.international.getLaCommunication_titleWindowManual());

        // Two rows by two columns: the IP label and field fill the first row, and the port label
        // and field fill the second, in the order they are added below.
        this.configurePanel = new JPanel(new GridLayout(2, 2, 5, 5));
        this.ipLabel = new JLabel(
            this.international.getLaCommunication_fieldIP(), SwingConstants.CENTER);
        this.portLabel = new JLabel(
            this.international.getLaCommunication_fieldPort(), SwingConstants.CENTER);
        this.ipField = new JTextField(this.ip);
        this.portField = new JTextField(String.valueOf(this.port));
        this.buttonsPanel = new JPanel();
        // The caller supplies the buttons and attaches their listeners; this frame only sets their
        // text and places them.
        this.okButton = ok;
        this.okButton.setText(
            this.international.getLaCommunication_buttonConfirm());
        this.cancelButton = cancel;
        this.cancelButton.setText(
            this.international.getLaCommunication_buttonCancel());

        this.configurePanel.add(this.ipLabel);
        this.configurePanel.add(this.ipField);
        this.configurePanel.add(this.portLabel);
        this.configurePanel.add(this.portField);

        this.buttonsPanel.add(this.okButton);
        this.buttonsPanel.add(this.cancelButton);

        this.setSize(300, 120);
        this.getContentPane().setLayout(new BorderLayout());

        this.getContentPane().add(this.configurePanel, BorderLayout.CENTER);
        this.getContentPane().add(this.buttonsPanel, BorderLayout.SOUTH);

    }//Fim do método construtor.


    /** Desabilita o campo de endereço IP para ser editado. */
    public void disableIpField() {

        this.ipField.setEditable(false);
        // A non-editable text field usually takes the look-and-feel's inactive background, so
        // forcing white keeps it looking like the editable port field.
        this.ipField.setBackground(Color.WHITE);

    }//Fim do método disableIpField.


    /** Estabelece os parâmetros configurados pelo usuário. */
    public void setParameters() throws NumberFormatException {

        //Obter e validar o IP e a porta.
        String auxIp = this.ipField.getText().trim();
        // Ports from 3000 to 30000 inclusive are accepted. Non-numeric text makes parseInt throw,
        // and an out-of-range number throws the same exception, so callers handle a single failure
        // type.
        int auxPort = Integer.parseInt(this.portField.getText().trim());
        if (auxPort < Constant.PORT_MIN || auxPort > Constant.PORT_MAX) {
            throw new NumberFormatException();
        }

        // These are assigned only after both checks pass, so rejected input leaves the previous ip
        // and port in place. The IP text is only trimmed.
        this.ip = auxIp;
        this.port = auxPort;

    }//Fim do método setParameters.


    /** Reseta os campos da janela para os valores atuais. */
    public void resetParameters() {

        // Discards unsaved edits in the fields, for example after cancelling.
        this.ipField.setText(this.ip);
        this.portField.setText(String.valueOf(this.port));

    }//Fim do método resetParameters.


    /** Set do campo ip. */
    public void setIp(String newIp) {

        // Unlike setParameters, this and setPort apply no range check. The field is updated as
        // well so the window shows the stored value.
        this.ip = newIp;
        this.ipField.setText(this.ip);

    }//Fim do método setIp.


    /** Set do campo da porta. */
    public void setPort(int newPort) {

        this.port = newPort;
        this.portField.setText(String.valueOf(this.port));

    }//Fim do método setPort.


    /** Get do campo ip. */
    public String getIp() {
        return this.ip;
    }//Fim do método getIp.


    /** Get do campo port. */
    public int getPort() {
        return this.port;
    }//Fim do método getPort.


}//Fim da classe ConfigureCommunicationFrame.
