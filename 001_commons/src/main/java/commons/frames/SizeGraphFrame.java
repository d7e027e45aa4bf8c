/*
 * Lets the user enter the width and height of the graph image, and keeps the last accepted pair,
 * 750 by 440 by default. setDimension parses both fields, checks them against the inclusive
 * Constant bounds, and stores them only if both pass; otherwise it shows a message listing both
 * ranges. The confirm button is supplied by the caller, which is expected to call setDimension and
 * then read getWidth and getHeight, as ImageFrame does. Cancel and window closing both restore the
 * fields to the stored values and dispose the window, so unconfirmed edits are discarded.
 */
package commons.frames;

import commons.filesi18n.International;
import commons.util.Constant;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Essa classe representa a janela para as configurações das dimensões das
 * imagens relativas aos gráficos de um relatório de um jogo.
 *
 *
 */
public class SizeGraphFrame extends JFrame {

    //Referência ao arquivo de internacionalização.
    private International international = null;

    //Dimensões iniciais de uma imagem.
    private int width = 750;
    /**
     * These two fields seed the text fields, are changed only by setDimension, and are what format
     * restores.
     */
    private int height = 440;

    //Componentes gráficos.
    private JPanel allPanel = null;
    private JPanel titlePanel_1 = null;
    private JPanel titlePanel_2 = null;
    private JPanel titlePanel_3 = null;
    private JLabel titleLabel_1 = null;
    private JLabel titleLabel_2 = null;
    private JLabel titleLabel_3 = null;
    private JLabel titleLabel_4 = null;
    private JLabel titleLabel_5 = null;
    private JLabel titleLabel_6 = null;
    private JPanel dimensionPanel = null;
    private JLabel widthLabel = null;
    private JLabel heightLabel = null;
    private JTextField widthField = null;
    private JTextField heightField = null;
    private JPanel buttonPanel = null;
    private JButton okButton = null;
    private JButton cancelButton = null;


    /** Método construtor. */
    public SizeGraphFrame(final JButton setSizeButton) {

        //Obter a instância do gerenciador de internacionalização.
        this.international =
            International.getInstance("");

        this.setTitle(this.international.getLaVisualizingGraphs_titleWindowSize());

        //Auxiliar para a formatação dos títulos.
        StringBuilder auxString = null;

        // Four rows: the width title, the height title, the instructions, and the input grid.
        this.allPanel = new JPanel(new GridLayout(4, 1, 10, 10));
        this.titlePanel_1 = new JPanel(new GridLayout(2, 1));
        this.titlePanel_2 = new JPanel(new GridLayout(2, 1));
        this.titlePanel_3 = new JPanel(new GridLayout(2, 1));
        this.titleLabel_1 = new JLabel(
            this.international.getLaVisualizingGraphs_labelWidth1(),
            SwingConstants.CENTER);
        // The width hint reads label, minimum, label, maximum, joined by single spaces, so the
        // visible range always matches the bounds setDimension checks.
        auxString = new StringBuilder(
            this.international.getLaVisualizingGraphs_labelWidth2());
        auxString.append(" ");
        auxString.append(Constant.MIN_WIDTH_GRAPH);
        auxString.append(" ");
        auxString.append(this.international.getLaVisualizingGraphs_labelWidth3());
        auxString.append(" ");
        auxString.append(Constant.MAX_WIDTH_GRAPH);
        // Appending an empty string turns the StringBuilder into a String for the label.
        this.titleLabel_2 = new JLabel(
            auxString + "", SwingConstants.CENTER);
        this.titleLabel_3 = new JLabel(
            this.international.getLaVisualizingGraphs_labelHeight1(), SwingConstants.CENTER);
        // A fresh builder is needed here; appending to the old one would put the height text after
        // the width text.
        auxString = new StringBuilder(
            this.international.getLaVisualizingGraphs_labelHeight2());
        auxString.append(" ");
        auxString.append(Constant.MIN_HEIGHT_GRAPH);
        auxString.append(" ");
        auxString.append(this.international.getLaVisualizingGraphs_labelHeight3());
        auxString.append(" ");
        auxString.append(Constant.MAX_HEIGHT_GRAPH);
        this.titleLabel_4 = new JLabel(
            auxString + "", SwingConstants.CENTER);
        this.titleLabel_5 = new JLabel(
            this.international.getLaVisualizingGraphs_labelInstruction1(), SwingConstants.CENTER);
        this.titleLabel_6 = new JLabel(
            this.international.getLaVisualizingGraphs_labelInstruction2(), SwingConstants.CENTER);
        this.dimensionPanel = new JPanel(new GridLayout(2, 2, 5, 10));
        this.widthLabel = new JLabel(
            this.international.getLaVisualizingGraphs_fieldWidth(), SwingConstants.CENTER);
        this.heightLabel = new JLabel(
            this.international.getLaVisualizingGraphs_fieldHeight(), SwingConstants.CENTER);
        // Both fields start with the current dimensions and are seven columns wide.
        this.widthField = new JTextField(String.valueOf(this.width), 7);
        this.heightField = new JTextField(String.valueOf(this.height), 7);
        this.buttonPanel = new JPanel();
        // No listener is added here, unlike the cancel button; the caller decides what confirming
        // does.
        this.okButton = setSizeButton;
        this.okButton.setText(
            this.international.getLaVisualizingGraphs_buttonConfirm());
        this.cancelButton = new JButton(
            this.international.getLaVisualizingGraphs_buttonCancel());

        this.titlePanel_1.add(this.titleLabel_1);
        this.titlePanel_1.add(this.titleLabel_2);
        this.titlePanel_2.add(this.titleLabel_3);
        this.titlePanel_2.add(this.titleLabel_4);
        this.titlePanel_3.add(this.titleLabel_5);
        this.titlePanel_3.add(this.titleLabel_6);

        this.dimensionPanel.add(this.widthLabel);
        this.dimensionPanel.add(this.widthField);
        this.dimensionPanel.add(this.heightLabel);
        this.dimensionPanel.add(this.heightField);

        this.allPanel.add(this.titlePanel_1);
        this.allPanel.add(this.titlePanel_2);
        this.allPanel.add(this.titlePanel_3);
        this.allPanel.add(this.dimensionPanel);

        this.buttonPanel.add(this.okButton);
        this.buttonPanel.add(this.cancelButton);

        this.setSize(280, 300);
        this.getContentPane().setLayout(new BorderLayout());

        this.getContentPane().add(this.allPanel, BorderLayout.CENTER);
        this.getContentPane().add(this.buttonPanel, BorderLayout.SOUTH);

        //LISTENERS.

        //Fechar janela sem aplicar as alterações.
        this.cancelButton.addActionListener(new ActionListener() {
            // Resetting before dispose means the next time the window opens it shows the accepted
            // values rather than whatever was typed and cancelled.
            public void actionPerformed(ActionEvent ev) {
                format();  //formatar campos com os valores vigentes.
                dispose();
            }
        });

        //Fechar janela sem aplicar as alterações.
        this.addWindowListener(new WindowAdapter() {
            // Closing the window is treated exactly like cancel, so the title-bar close also
            // discards edits.
            public void windowClosing(WindowEvent ev) {
                format();  //formatar campos com os valores vigentes.
                dispose();
            }
        });

    }//Fim do método construtor.


    /** Ajusta os campos da janela para as dimensões vigentes. */
    private void format() {

        // Copies the stored dimensions back into the text fields.
        this.widthField.setText(String.valueOf(this.width));
        this.heightField.setText(String.valueOf(this.height));

    }//Fim do método format.


    /** Estabelecer novas dimensões de largura e altura. */
    public boolean setDimension() {

        try {

            // Integer.parseInt throws NumberFormatException on empty text, non-digits, or values
            // beyond the int range, all of which fall into the catch below.
            int w = Integer.parseInt(this.widthField.getText().trim());
            int h = Integer.parseInt(this.heightField.getText().trim());

            // Bounds are inclusive, and one value out of range rejects the pair.
            if (w < Constant.MIN_WIDTH_GRAPH
                || w > Constant.MAX_WIDTH_GRAPH
                || h < Constant.MIN_HEIGHT_GRAPH
                || h > Constant.MAX_HEIGHT_GRAPH) {

                // Throwing the same exception type sends range failures to the same catch and
                // message as parse failures.
                throw new NumberFormatException();
            }

            // Both values are assigned only after both pass, so a width of 800 with a height of
            // "abc" leaves the stored width unchanged, because parsing the height throws first.
            this.width = w;
            this.height = h;

            return true;

        } catch (NumberFormatException ex) {

            // The message shows both ranges whichever field failed; the fields keep the rejected
            // text, and the stored dimensions are not changed.
            JOptionPane.showMessageDialog(
                null,
                (this.international.getMeGraphsAndReport_invalidFields1() + " "
                 + Constant.MIN_WIDTH_GRAPH + " "
                 + this.international.getMeGraphsAndReport_invalidFields2() + " "
                 + Constant.MAX_WIDTH_GRAPH
                 + this.international.getMeGraphsAndReport_invalidFields3() + " "
                 + Constant.MIN_HEIGHT_GRAPH + " "
                 + this.international.getMeGraphsAndReport_invalidFields4() + " "
                 + Constant.MAX_HEIGHT_GRAPH + "."),
                International.getMeTitleBoxSound_titleBoxAttention(),
                JOptionPane.INFORMATION_MESSAGE);
            return false;
        }

    }//Fim do método setDimension.


    /** Get do campo width. */
    public int getWidth() {
        // This overrides Component.getWidth, so calling it on this frame returns the stored image
        // width, not the window's pixel width; getHeight below works the same way.
        return this.width;
    }//Fim do método getWidth.


    /** Get do campo height. */
    public int getHeight() {
        return this.height;
    }//Fim do método getHeight.


}//Fim da classe SizeGraphFrame.
