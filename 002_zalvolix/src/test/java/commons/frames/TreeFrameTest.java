/*
 * Renders a TreeFrame for one factory, two distributors, two wholesalers and four retailers into
 * an off-screen 800x600 image, then checks it by counting pixels of exact colours in horizontal
 * bands. The frame is built and painted on the event dispatch thread through invokeAndWait, so the
 * image is complete before the test thread reads it. Each 128-row band is where the test expects
 * one tier's figures. The thin bands around rows 128 and 384 are where it expects black link
 * lines.
 */
package commons.frames;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import javax.swing.SwingUtilities;

import org.junit.Test;

import commons.filesi18n.International;

/**
 * The game tree window of a game with 1 factory, 2 distributors, 2 wholesalers and 4 retailers.
 */
public class TreeFrameTest {

	/**
	 * Builds a mutable list from the arguments. Nesting gives customer lists: list(list(1, 2),
	 * list(3, 4)) gives wholesaler 1 retailers 1 and 2, and wholesaler 2 retailers 3 and 4.
	 */
	private static ArrayList list(Object... o) {
		return new ArrayList(Arrays.asList(o));
	}

	/**
	 * Counts pixels across the full width, from row y0 inclusive to y1 exclusive, whose packed RGB
	 * equals the colour exactly, so blended edge shades are not counted. TYPE_INT_RGB reports
	 * opaque alpha, so it matches the opaque Colors used here.
	 */
	private static int count(BufferedImage image, Color color, int y0, int y1) {
		int n = 0;
		for (int y = y0; y < y1; y++)
			for (int x = 0; x < image.getWidth(); x++)
				if (image.getRGB(x, y) == color.getRGB())
					n++;
		return n;
	}

	@Test
	public void theTreeShowsEveryTierAndTheLinks() throws Exception {
		// Sets the locale before the frame is built, so lookups through the "Manager" instance use
		// en_US.
		International.getInstance("Manager").setLocale(new Locale("en", "US"));
		final BufferedImage image = new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB);
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				TreeFrame frame = new TreeFrame();
				frame.setTitleLabel("1-G ( M ) ");
				frame.setNumberRetailer(4);
				frame.setNumberWholesalers(2);
				frame.setNumberDistributor(2);
				frame.setNumberFactory(1);
				frame.setCustomerOfWholesaler(list(list(1, 2), list(3, 4)));
				frame.setCustomerOfDistributor(list(list(1), list(2)));
				frame.setCustomerOfFactory(list(list(1, 2)));
				frame.setVisible(true);
				// Paints content-pane component 1 straight into the image's Graphics, so its
				// drawing lands at the image origin wherever the frame sits on screen.
				Component panel = frame.getContentPane().getComponent(1);
				Graphics2D g = image.createGraphics();
				panel.paint(g);
				g.dispose();
				frame.dispose();
			}
		});
		// a tier's figures are drawn at its own height: factory, distributors, wholesalers, retailers
		assertTrue(count(image, Color.YELLOW, 0, 128) > 0);
		assertTrue(count(image, new Color(75, 75, 255), 128, 256) > 0);
		assertTrue(count(image, Color.GREEN, 256, 384) > 0);
		int retailers = count(image, Color.RED, 384, 512);
		assertTrue(retailers > 0);
		// the links between the tiers
		assertTrue(count(image, Color.BLACK, 119, 131) > 0);
		assertTrue(count(image, Color.BLACK, 375, 387) > 0);
	}
}
