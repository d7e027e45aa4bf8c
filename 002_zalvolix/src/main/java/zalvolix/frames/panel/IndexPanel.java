/*
 * Paints a fixed title screen of four localized text lines at hard-coded positions, in large bold
 * serif fonts and yellow, red and white colours. draw only asks Swing to repaint, which runs
 * paintComponent again.
 */
package zalvolix.frames.panel;

import commons.filesi18n.International;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.JPanel;

/**
 * the main MDI center panel .
 */
public class IndexPanel extends JPanel {
    
    //reference for the international data.
    private International international = null;
    
    /**
     * Constructor.
     */
    public IndexPanel() {
        
        // Every line painted below is read from this instance.
        international = International.getInstance("Manager");
        
    }
    
    /**
     * Paints the MDI center panel.
     */
    @Override
    public void paintComponent(Graphics g) {
        
        // The superclass call fills the background first, so text from earlier paints does not
        // pile up.
        super.paintComponent(g);
        
        g.setFont(new Font("Serif", Font.BOLD, 80));
        g.setColor(new Color(255, 255, 0));
        
        g.drawString(international.getLaPrincipal_textOnScreenM1(), 85, 120);
        
        g.setColor(new Color(255, 0, 0));
        
        g.drawString(international.getLaPrincipal_textOnScreenM2(), 65, 210);
        
        g.setFont(new Font("Serif", Font.BOLD, 40));
        g.setColor(new Color(255, 255, 255));
        
        g.drawString(international.getLaPrincipal_textOnScreenM3(), 92, 270);
        
        
        g.setColor(new Color(255, 255, 255));
        g.setFont(new Font("Serif", Font.BOLD, 15));
        // The last line is wrapped in square brackets and drawn smaller, at 15 points.
        g.drawString("[ " + international.getLaPrincipal_textOnScreenPM() + " ]", 150, 350);
        
    }
    
    /**
     * Draws this own JPanel.
     */
    public void draw() {
        
        // repaint only schedules a paint, so paintComponent runs later on the event thread.
        repaint();
        
    }
    
}
