/*
 * Lets the user pick the display language from three radio buttons and applies the choice to the
 * internationalization manager. The English option starts selected, and the ButtonGroup keeps at
 * most one option selected. setIdiom turns the selected option into a Locale and hands it to the
 * International instance fetched in the constructor. The confirm button comes from the caller, and
 * this frame only sets its text.
 */
package commons.frames;

import commons.filesi18n.International;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.Locale;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Essa classe representa um quadro que permite ao usuário alterar o idioma
 * de exibição dos valores nos quadros do sistema.
 *
 *
 */
public class IdiomFrame extends JFrame {

    //Referência ao arquivo de internacionalização.
    private International international = null;

    //Idioma selecionado.
    private Locale locale = null;

    //Componentes gráficos.
    private JPanel titlePanel = null;
    private JLabel titleLabel = null;
    private JPanel idiomPanel = null;
    private JRadioButton englishButton = null;
    private JRadioButton portugueseButton = null;
    private JRadioButton frenchButton = null;
    /**
     * Holds the three radio buttons so that selecting one clears the others.
     */
    private ButtonGroup buttonGroup = null;
    private JPanel buttonsPanel = null;
    private JButton okButton = null;


    /** Método construtor. */
    public IdiomFrame(final JButton ok) {

        //Obter a instância do gerenciador de internacionalização.
        this.international =
            International.getInstance("");

        this.setTitle(this.international.getLaIdiom_titleWindow());

        this.titlePanel = new JPanel();
        this.titleLabel = new JLabel(this.international.getLaIdiom_titleLabel());

        this.idiomPanel = new JPanel(new GridLayout(3, 1));
        this.englishButton = new JRadioButton(
            this.international.getLaIdiom_optionEnglish(), true);
        this.portugueseButton = new JRadioButton(
            this.international.getLaIdiom_optionPortuguese());
        this.frenchButton = new JRadioButton(
            this.international.getLaIdiom_optionFrench());

        this.buttonGroup = new ButtonGroup();

        this.buttonsPanel = new JPanel();
        // The frame adds no listener to this button, so whatever happens on a press is wired up by
        // the code that supplied it.
        this.okButton = ok;
        this.okButton.setText(
            this.international.getLaIdiom_buttonConfirm());

        this.titlePanel.add(this.titleLabel);
        this.idiomPanel.add(this.englishButton);
        this.idiomPanel.add(this.portugueseButton);
        this.idiomPanel.add(this.frenchButton);
        this.buttonsPanel.add(this.okButton);

        this.buttonGroup.add(this.englishButton);
        this.buttonGroup.add(this.portugueseButton);
        this.buttonGroup.add(this.frenchButton);

        this.setBounds(350, 200, 280, 200);
        this.getContentPane().setLayout(new BorderLayout());

        this.getContentPane().add(this.titlePanel, BorderLayout.NORTH);
        this.getContentPane().add(this.idiomPanel, BorderLayout.CENTER);
        this.getContentPane().add(this.buttonsPanel, BorderLayout.SOUTH);

    }//Fim do método construtor.


    /** Verifica qual idioma foi escolhido para ser estabelecido. */
    public void setIdiom() {

        // The checks run in display order, and the first selected option decides the locale; if
        // none is selected, locale keeps its earlier value, which is null on the first call.
        if (this.englishButton.isSelected()) {
            this.locale = new Locale("en", "US");
        } else 
		if (this.portugueseButton.isSelected()) {
            this.locale = new Locale("pt", "BR");
        } else 
		if (this.frenchButton.isSelected()) {
            this.locale = new Locale("fr", "CA");
        }

        // The locale goes to the same International instance that supplied this frame's labels.
        this.international.setLocale(this.locale);

    }//Fim do método setIdiom.


}//Fim da classe IdiomFrame.
