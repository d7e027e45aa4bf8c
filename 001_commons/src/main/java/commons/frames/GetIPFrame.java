package commons.frames;

import commons.filesi18n.International;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import webservice.FindIP;

/**
 * Essa classe representa um quadro que auxilia na obtenção do endereço IP
 * e da porta de acesso para um servidor escolhido automaticamente.
 *
 *
 */
public class GetIPFrame extends JFrame {

    //Referência ao arquivo de internacionalização.
    private International international = null;

    //Objeto que invoca o webservice.
    private FindIP findIp = null;

    //Parâmetro para buscar o endereço IP do Servidor.
    private String groupName = "";

    //Mensagens indicativas do processo de localização da máquina.
    private String messageInitial = null;
    private String messageSuccess = null;
    private String messageFault = null;

    //Componentes gráficos.
    private JPanel groupPanel = null;
    private JPanel auxPanel = null;
    private JLabel groupLabel1 = null;
    private JLabel groupLabel2 = null;
    private JTextField groupField = null;
    private JButton helpButton = null;
    private JTextArea messageText = null;
    private JPanel buttonsPanel = null;
    private JButton tryButton = null;
    private JButton closeButton = null;

    //Informará se um endereço IP e porta válidos foram obtidos.
    private boolean okIpPort = false;


    /** Método construtor. */
    public GetIPFrame(final JButton redoButton,
                      final JButton closeButton) {

        //Obter a instância do gerenciador de internacionalização.
        this.international =
            International.getInstance("");

        this.setTitle(this.international.getLaCommunication_titleWindowAutomatic());

        this.findIp = new FindIP();

        this.messageInitial =
            " " + this.international.getLaCommunication_initialMessage();
        // The leading "\n " puts the outcome on its own line under the initial message, which is
        // written with setText. The initial message has only the leading space, for the same
        // indentation.
        this.messageSuccess =
            "\n " + this.international.getLaCommunication_successfulMessage();
        this.messageFault =
            "\n " + this.international.getLaCommunication_faultMessage();

        this.groupPanel = new JPanel(new GridLayout(3, 1));
        this.auxPanel = new JPanel();
        this.groupLabel1 = new JLabel(
            this.international.getLaCommunication_groupLabel1(), SwingConstants.CENTER);
        this.groupLabel2 = new JLabel(
            this.international.getLaCommunication_groupLabel2(), SwingConstants.CENTER);
        // The 15 columns only size the field; they do not limit the length of the group name
        // typed.
        this.groupField = new JTextField(15);
        this.helpButton = new JButton(
            this.international.getLaCommunication_groupButton());
        this.messageText = new JTextArea();
        this.messageText.setEditable(false);
        this.messageText.setBackground(Color.WHITE);
        this.messageText.setFont(new Font("Arial", Font.PLAIN, 14));
        this.buttonsPanel = new JPanel();
        // The caller supplies these buttons and owns their listeners; this frame only relabels
        // them and toggles tryButton.
        this.tryButton = redoButton;
        this.tryButton.setText(
            this.international.getLaCommunication_buttonRedo());
        this.closeButton = closeButton;
        this.closeButton.setText(
            this.international.getLaCommunication_buttonClose());

        this.auxPanel.add(this.groupField);
        this.auxPanel.add(this.helpButton);
        this.groupPanel.add(this.groupLabel1);
        this.groupPanel.add(this.groupLabel2);
        this.groupPanel.add(this.auxPanel);

        this.buttonsPanel.add(this.tryButton);
        this.buttonsPanel.add(this.closeButton);

        this.setSize(450, 350);
        this.getContentPane().setLayout(new BorderLayout());

        this.getContentPane().add(this.groupPanel, BorderLayout.NORTH);
        this.getContentPane().add(new JScrollPane(this.messageText),
                                  BorderLayout.CENTER);
        this.getContentPane().add(this.buttonsPanel, BorderLayout.SOUTH);

        //Adicionar listener ao botão Help
        this.helpButton.addActionListener(new ActionListener() {
            // A null parent centres the dialog on the screen rather than over this frame.
            public void actionPerformed(ActionEvent ev) {
                JOptionPane.showMessageDialog(
                    null, International.getMePrincipal_informationGroup(),
                    International.getMeTitleBoxSound_titleBoxInform(),
                    JOptionPane.INFORMATION_MESSAGE);
            }//Fim do actionPerformed.
        });

    }//Fim do método construtor.


    /**
     * Método que direciona um pedido de cálculo do endereço IP e da porta de
     * acesso para um servidor.
     *
     * @return the ip and port, or a code that indicates a problem.
     */
    public String getIPAndPort() {

        // Cleared first so a blank or failed attempt never leaves an earlier success reported by
        // getOkIpPort.
        this.okIpPort = false;
        String ipPort = null;

        //Obter o nome do grupo informado pelo usuário.
        this.groupName = this.groupField.getText().trim();

        // An empty group name stops here without calling the webservice, and callers receive the
        // code "blankgroup" instead of an address.
        if (this.groupName == null || this.groupName.equals("")) {

            JOptionPane.showMessageDialog(
                null, this.international.getMeCommunication_groupBlank(),
                International.getMeTitleBoxSound_titleBoxAttention(), JOptionPane.INFORMATION_MESSAGE);
            ipPort = "blankgroup";
        } else {

            // The retry button is turned off while the lookup runs and is re-enabled below on
            // every non-blank path.
            this.tryButton.setEnabled(false);
            // setText here clears the previous attempt's text; the success or fault message is
            // then appended after it.
            this.writeMessageInitial();

            //Invocar o webservice e obter o endereço IP e a porta.
            ipPort = this.findIp.getIPAndPort(this.groupName);

            // Results starting with "indisponible" or "notexistsgroup" are failure codes, and any
            // other string is treated as a valid IP and port. In every case the string goes back
            // to the caller unchanged.
            if (ipPort.startsWith("indisponible")) {

                // The fault text points the user to a menu entry built from two menu labels joined
                // by " -> ".
                JOptionPane.showMessageDialog(
                    null,
                    (this.international.getMeCommunication_faultGetIP1() + " "
                     + this.international.getLaPrincipal_menu2() + " -> "
                     + this.international.getLaPrincipal_menu2b() + "\n"
                     + this.international.getMeCommunication_faultGetIP2()),
                    International.getMeTitleBoxSound_titleBoxAttention(),
                    JOptionPane.INFORMATION_MESSAGE);
                this.writeMessageFault();

            } else if (ipPort.startsWith("notexistsgroup")) {

                JOptionPane.showMessageDialog(
                    null, this.international.getMeCommunication_groupInvalid(),
                    International.getMeTitleBoxSound_titleBoxAttention(),
                    JOptionPane.INFORMATION_MESSAGE);
                this.writeMessageFault();

            } else {

                this.writeMessageSuccess();
                this.okIpPort = true;
            }

            this.tryButton.setEnabled(true);

        }//Fim do else.

        return ipPort;

    }//Fim do método getIPAndPort.


    /** Escreve no campo para visualizar as mensagens a mensagem inicial. */
    public void writeMessageInitial() {

        this.messageText.setText(this.messageInitial);

    }//Fim do método writeMessageInitial.


    /** Escreve no campo para visualizar as mensagens a mensagem de sucesso. */
    public void writeMessageSuccess() {

        this.messageText.append(this.messageSuccess);

    }//Fim do método writeMessageSuccess.


    /** Escreve no campo para visualizar as mensagens a mensagem de erro. */
    public void writeMessageFault() {

        this.messageText.append(this.messageFault);

    }//Fim do método writeMessageFault.


    /** Retorna se os campos IP e Porta foram obtidos com sucesso. */
    public boolean getOkIpPort() {
        return this.okIpPort;
    }//Fim do método getOkIpPort.


}//Fim da classe GetIPFrame.
