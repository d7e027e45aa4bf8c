/*
 * Shows a MountTreePanel in an 800x600 window with the confirm and close buttons the caller passes
 * in, and renames them through the "Manager" translations. show() hands the four role counts to
 * the panel only while sawTree is false, then displays the frame. configureTree records whether
 * that setup drew the panel's trivial lines. The other methods pass tree checks, the customer list
 * and edge clearing on to the panel.
 */
package zalvolix.frames;

import zalvolix.frames.panel.MountTreePanel;

import commons.filesi18n.International;

import java.awt.BorderLayout;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

public class MountTreeFrame extends JFrame
{
  private International international            = null;

  private boolean sawTree                     = false;
  private boolean configureTree             = false;

  private JButton okButton                    = null;
  private JButton closeButton                 = null;
  private JPanel buttonsPanel               = null;

  private MountTreePanel mountTreePanel     = null;

  public MountTreeFrame(JButton okTreeButton, JButton closeTreeButton)
  {
    super();

    this.international = International.getInstance("Manager");
    this.setTitle(international.getLaGameTree_titleWindowMounting());
    // The title-bar close does nothing, so the window is hidden only by code, such as handlers on
    // the passed-in buttons.
    this.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);

    this.closeButton = closeTreeButton;
    this.closeButton.setText(international.getLaGameTree_buttonClose());

    this.okButton = okTreeButton;
    this.okButton.setText(international.getLaGameTree_buttonConfirm());

    this.mountTreePanel     = new MountTreePanel();

    this.buttonsPanel = new JPanel();
    this.buttonsPanel.add(this.okButton);
    this.buttonsPanel.add(this.closeButton);

    this.setBounds(0,0,800,600);
    this.getContentPane().setLayout(new BorderLayout(20, 20));
    this.getContentPane().add(this.mountTreePanel, BorderLayout.CENTER);
    this.getContentPane().add(this.buttonsPanel, BorderLayout.SOUTH);
  }

  public void show(int numberFactorys, int numberDistributors, int numberWholesalers, int numberRetailers)
  {
    // Reset on every show, so a later show with sawTree already true leaves it false unless
    // configurePanel or the setter changes it.
    this.configureTree = false;

    // The counts reach the panel only on the first show; to apply new counts, call
    // setSawTree(false) before show.
    if (this.sawTree == false)
    {
      this.configurePanel(numberFactorys,
                          numberDistributors,
                          numberWholesalers,
                          numberRetailers);

      this.sawTree = true;
    }
    super.setVisible(true);
  }

  //Set configuration to panel.
  public void configurePanel(int numberFactorys, int numberDistributors,
                             int numberWholesalers, int numberRetailers)
  {
    this.mountTreePanel.setNumberRetailers(numberRetailers);
    this.mountTreePanel.setNumberWholesalers(numberWholesalers);
    this.mountTreePanel.setNumberDistributors(numberDistributors);
    this.mountTreePanel.setNumberFactorys(numberFactorys);

    // configureTree is only raised here, never lowered, so a false result keeps its earlier value.
    boolean ok = this.mountTreePanel.drawTrivialLines();

    if (ok)
      this.configureTree = true;

  }

  public void setSawTree(boolean st) { this.sawTree = st; }

  public void setConfigureTree(boolean ct) { this.configureTree = ct; }

  public boolean getSawTree() { return this.sawTree; }

  public boolean getConfigureTree() { return this.configureTree; }

  public boolean isValidTree() { return this.mountTreePanel.isValidTree(); }

  public ArrayList getAllCustomersList()
  {
    return this.mountTreePanel.getAllCustomersList();
  }

  public void clearEdges()
  {
    this.mountTreePanel.clearEdges();
  }

}
