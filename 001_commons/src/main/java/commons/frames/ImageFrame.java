package commons.frames;

import commons.filesi18n.International;
import commons.information.ReportMessage;
import commons.util.BuildGraph;
import commons.util.Logger;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

/**
 * Essa classe representa a janela para visualizar uma imagem que contenha gráficos
 * gerados a partir de um relatório.
 *
 *
 */
public class ImageFrame extends JFrame {

    //Referência ao arquivo de internacionalização.
    private International international = null;

    //Arquivo com informações de logger.
    private Logger logger = null;

    //Componentes gráficos.
    private JMenuBar menuBar = null;
    private JMenu fileMenu = null;
    private JMenu optionMenu = null;
    private JMenuItem saveJPGMenuItem = null;
    private JMenuItem setSizeMenuItem = null;
    private JLabel titleLabel = null;
    private String title = null;        // título específico a ser colocado na janela.
    private JPanel imagePanel = null;
    private JLabel chartLabel = null;
    private BufferedImage image = null;
    private JPanel buttonPanel = null;
    private JCheckBox autoRefreshBox = null;

    //Dimensões da imagem.
    private int widthImage;
    private int heightImage;

    //Janela para alterar as dimensões da imagem.
    private SizeGraphFrame sizeGraphFrame = null;
    private JButton setSizeButton = null;

    //Construtor das imagens.
    private BuildGraph buildGraph = null;

    //Atributos para construção da imagem.
    private ReportMessage reportMessage = null;
    private ArrayList itemList = null;
    //Listas de valores da última imagem montada por elas (nulo quando veio de um relatório).
    private ArrayList[] valueLists = null;


    /** Método construtor. */
    public ImageFrame(final JCheckBox box, final String moduleName) {

        //Obter a instância do gerenciador de internacionalização.
        this.international =
            International.getInstance("");

        //Obter a instância do gerenciador de arquivos de logger.
        this.logger = Logger.getInstance(moduleName);

        this.setTitle(this.international.getLaVisualizingGraphs_titleWindow());

        this.menuBar = new JMenuBar();
        this.fileMenu = new JMenu(this.international.getLaVisualizingGraphs_menu1());
        this.saveJPGMenuItem = new JMenuItem(this.international.getLaVisualizingGraphs_menu1a());
        this.optionMenu = new JMenu(this.international.getLaVisualizingGraphs_menu2());
        this.setSizeMenuItem = new JMenuItem(this.international.getLaVisualizingGraphs_menu2a());
        this.fileMenu.add(this.saveJPGMenuItem);
        this.optionMenu.add(this.setSizeMenuItem);
        this.menuBar.add(this.fileMenu);
        this.menuBar.add(this.optionMenu);
        this.setJMenuBar(this.menuBar);

        this.title = "";
        this.titleLabel = new JLabel(this.title, SwingConstants.CENTER);
        this.titleLabel.setFont(new Font("Arial", Font.BOLD, 16));

        this.imagePanel = new JPanel();
        this.chartLabel = new JLabel();
        this.imagePanel.add(this.chartLabel);

        this.buttonPanel = new JPanel();
        // The caller supplies the auto-refresh checkbox and owns its listener; this frame only
        // places it.
        this.autoRefreshBox = box;
        this.buttonPanel.add(this.autoRefreshBox);

        this.setSizeButton = new JButton();
        this.sizeGraphFrame = new SizeGraphFrame(this.setSizeButton);

        //Obter as dimensões da imagem.
        this.widthImage = this.sizeGraphFrame.getWidth();
        this.heightImage = this.sizeGraphFrame.getHeight();

        this.buildGraph = new BuildGraph();

        // Opens at the screen's top-left corner at 800 by 600.
        this.setBounds(0, 0, 800, 600);
        this.getContentPane().setLayout(new BorderLayout(10, 15));

        this.getContentPane().add(this.titleLabel, BorderLayout.NORTH);
        this.getContentPane().add(new JScrollPane(this.imagePanel),
                                  BorderLayout.CENTER);
        this.getContentPane().add(this.buttonPanel, BorderLayout.SOUTH);

        //LISTENERS.

        //Salvar imagem no formato JPG.
        this.saveJPGMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                try {
                    // "JPG" is passed as the ImageIO format name. Exceptions from the save path
                    // are logged instead of reaching the event thread.
                    saveImage("JPG");
                } catch (Exception ex) {
                    logger.writeMessage(ex);
                }
            }//Fim do actionPerformed.
        });

        //Alterar dimensões da imagem.
        this.setSizeMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                try {
                    // Places the size window 270 pixels right of and below this frame's corner.
                    sizeGraphFrame.setLocation(
                        getX() + 270, getY() + 270);
                    sizeGraphFrame.setVisible(true);
                } catch (Exception ex) {
                    logger.writeMessage(ex);
                }
            }//Fim do actionPerformed.
        });

        //Fechar janela com novas configurações de dimensão.
        this.setSizeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                try {

                    //Verificar se as novas configurações de dimensão são válidas.
                    if (sizeGraphFrame.setDimension()) {

                        // The new dimensions are read back from the size frame, which stores them
                        // only once they pass validation.
                        sizeGraphFrame.dispose();
                        //Obter as novas dimensões da imagem.
                        widthImage = sizeGraphFrame.getWidth();
                        heightImage = sizeGraphFrame.getHeight();

                        // Redraws from whatever the last mountImage call drew.
                        resizeImage();
                    }
                } catch (Exception ex) {
                    logger.writeMessage(ex);
                }
            }
        });

    }//Fim do método construtor.


    /** Define o título a ser exibido na tela. */
    public void setTitleLabel(String newTitle) {
        this.title = newTitle;
        // The label shows the game identity prefix, a space, then the given title; the title is
        // also kept in the title field.
        this.titleLabel.setText(this.international.getLaVisualizingGraphs_identityGame()
                                + " "
                                + this.title);
    }//Fim do método setTitleLabel.


    /** Monta uma imagem contendo os gráficos relativos a um relatório. */
    public void mountImage(ReportMessage report, ArrayList items) {

        // Stored so resizeImage can rebuild the same report at new dimensions without the caller
        // supplying it again.
        this.reportMessage = report;
        this.itemList = items;
        this.valueLists = null;

        // BuildGraph keeps width and height as state, so they are pushed before every build to
        // reflect any resize done since the last one.
        this.buildGraph.setWidthImage(this.widthImage);
        this.buildGraph.setHeightImage(this.heightImage);

        this.image = null;
        this.image = this.buildGraph.buildImageGraph(this.reportMessage,
                                                     this.itemList);

        this.chartLabel.setIcon(new ImageIcon(this.image));

    }//Fim do método mountImage.


    /** Ajusta uma imagem para novas dimensões. */
    private void resizeImage() {

        // A chart drawn from value lists is drawn again from the same lists.
        if (this.valueLists != null) {
            this.mountImage(this.valueLists[0], this.valueLists[1], this.valueLists[2],
                            this.valueLists[3], this.valueLists[4], this.valueLists[5],
                            this.valueLists[6], this.valueLists[7]);
            return;
        }

        this.buildGraph.setWidthImage(this.widthImage);
        this.buildGraph.setHeightImage(this.heightImage);

        this.image = null;
        this.image = this.buildGraph.buildImageGraph(this.reportMessage,
                                                     this.itemList);

        this.chartLabel.setIcon(new ImageIcon(this.image));

    }//Fim do método resizeImage.


    /** Monta uma imagem contendo os gráficos a partir das listas de valores. */
    public void mountImage(final ArrayList orderList, final ArrayList backorderList,
                           final ArrayList inventoryList, final ArrayList totalCostList,
                           final ArrayList inventoryCostList, final ArrayList delayCostList,
                           final ArrayList transitCostList, final ArrayList itemList) {

        // The value lists are kept so that resizeImage can draw them again at new dimensions.
        this.valueLists = new ArrayList[] {orderList, backorderList, inventoryList, totalCostList,
                                           inventoryCostList, delayCostList, transitCostList, itemList};

        this.buildGraph.setWidthImage(this.widthImage);
        this.buildGraph.setHeightImage(this.heightImage);

        this.image = null;
        this.image = this.buildGraph.buildImageGraph(orderList, backorderList,
                                                     inventoryList, totalCostList, inventoryCostList, delayCostList,
                                                     transitCostList, itemList);

        this.chartLabel.setIcon(new ImageIcon(this.image));

    }//Fim do método mountImage.


    /** Salva a imagem em um arquivo. */
    public void saveImage(final String type) {

        // The success dialog appears only when openFile reports a completed write.
        if (this.openFile(type)) {
            JOptionPane.showMessageDialog(
                null, this.international.getMeGraphsAndReport_successfulSavingGraph(),
                International.getMeTitleBoxSound_titleBoxInform(), JOptionPane.INFORMATION_MESSAGE);
        }

    }//Fim do método saveImage.


    /** Abre o arquivo para escrever a imagem. */
    public boolean openFile(final String type) {

        JFileChooser fileChooser = new JFileChooser();
        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

        int result = fileChooser.showSaveDialog(null);

        // Only an explicit cancel stops here; any other dialog result goes on to read the selected
        // file.
        if (result == JFileChooser.CANCEL_OPTION) {
            return false;
        }

        File fileName = fileChooser.getSelectedFile();

        // A missing or empty selection is refused with a message, and nothing is written.
        if (fileName == null || fileName.getName().equals("")) {
            JOptionPane.showMessageDialog(
                null, this.international.getMeGraphsAndReport_invalidFileGraph(),
                International.getMeTitleBoxSound_titleBoxAttention(), JOptionPane.INFORMATION_MESSAGE);

            return false;
        } else {
            // An existing file is overwritten only after the user confirms; answering no returns
            // false without writing.
            if (fileName.exists()) {   //Checar se o arquivo já existe.
                result = JOptionPane.showConfirmDialog(
                    null, this.international.getMeGraphsAndReport_superscribeFileGraph(),
                    International.getMeTitleBoxSound_titleBoxAttention(),
                    JOptionPane.YES_NO_OPTION);

                if (result == JOptionPane.YES_OPTION) {
                    try {
                        // The file name is used as chosen; no extension is added for the format.
                        ImageIO.write(this.image, type, fileName);
                        return true;
                    } catch (IOException ex) {
                        JOptionPane.showMessageDialog(
                            null, this.international.getMeGraphsAndReport_faultSavingGraph(),
                            International.getMeTitleBoxSound_titleBoxAttention(), JOptionPane.INFORMATION_MESSAGE);
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                try {
                    ImageIO.write(this.image, type, fileName);
                    return true;
                } catch (IOException ex) {
                    JOptionPane.showMessageDialog(
                        null, this.international.getMeGraphsAndReport_faultSavingGraph(),
                        International.getMeTitleBoxSound_titleBoxAttention(), JOptionPane.INFORMATION_MESSAGE);
                    return false;
                }
            }//Fim do else.
        }//Fim do else.

    }//Fim do método openFile.


}//Fim da classe ImageFrame.
