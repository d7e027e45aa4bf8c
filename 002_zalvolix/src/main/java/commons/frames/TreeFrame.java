/*
 * Displays a game's supply tree in a frame, with a title label above a ChainPanel. Callers pass
 * the tier counts and the three customer tables through the setters, which forward them to the
 * panel. The counts are also kept here so that each setVisible(true) can give the panel a fresh
 * empty ItemChain of that size at week 0. The counts must therefore be set before the frame is
 * shown, or the chain is built with zeros.
 */
package commons.frames;

import zalvolix.frames.panel.ChainPanel;

import commons.filesi18n.International;
import commons.util.ItemChain;

import java.awt.BorderLayout;
import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * Shows the supply tree of a game: a ChainPanel given an empty chain (week 0 draws the tiers and
 * the links, no figures). The frame is made once and reused for every game.
 */
public class TreeFrame extends JFrame {
    private International international = null;

    private JLabel titleLabel = null;
    private ChainPanel chainPanel = null;

    private int numberRetailer, numberWholesaler, numberDistributor, numberFactory;

    public TreeFrame() {
        international = International.getInstance("Manager");
        setTitle(international.getLaGameTree_titleWindowVisualizing());
        titleLabel = new JLabel("", JLabel.CENTER);
        chainPanel = new ChainPanel();
        // Fixed 800 by 600 window at the screen's top-left corner.
        setBounds(0, 0, 800, 600);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(titleLabel, BorderLayout.NORTH);
        getContentPane().add(chainPanel, BorderLayout.CENTER);
    }

    public void setTitleLabel(String t) {
        // The label reads the localized prefix, a space, then the given text.
        titleLabel.setText(international.getLaGameTree_identityGame() + " " + t);
    }

    public void setNumberRetailer(int nr) {
        numberRetailer = nr;
        chainPanel.setNumberRetailer(nr);
    }

    public void setNumberWholesalers(int nw) {
        numberWholesaler = nw;
        chainPanel.setNumberWholesaler(nw);
    }

    public void setNumberDistributor(int nd) {
        numberDistributor = nd;
        chainPanel.setNumberDistributor(nd);
    }

    public void setNumberFactory(int nf) {
        numberFactory = nf;
        chainPanel.setNumberFactory(nf);
    }

    public void setCustomerOfWholesaler(ArrayList listCustomer) {
        chainPanel.setCustomerOfWholesaler(listCustomer);
    }

    public void setCustomerOfDistributor(ArrayList listCustomer) {
        chainPanel.setCustomerOfDistributor(listCustomer);
    }

    public void setCustomerOfFactory(ArrayList listCustomer) {
        chainPanel.setCustomerOfFactory(listCustomer);
    }

    /**
     * Hiding the frame leaves the panel as it is; only showing it resets the week and the chain.
     */
    public void setVisible(boolean b) {
        if (b) {
            chainPanel.setWeek(0);
            chainPanel.setItemChain(new ItemChain(numberRetailer, numberWholesaler, numberDistributor, numberFactory));
        }
        super.setVisible(b);
    }
}
