/*
 * Checks that a chart built by mountImage from value lists is drawn again at a new size. The test
 * sets the private width and height fields, calls the private resizeImage by reflection, and reads
 * the icon's size from the private chart label.
 */
package commons.frames;

import static org.junit.Assert.*;

import commons.filesi18n.International;
import commons.util.ItemGraph;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;

import org.junit.Test;

/**
 * The window that shows a chart, under a display.
 */
public class ImageFrameTest {

    /**
     * Copies into a mutable ArrayList, since Arrays.asList returns a fixed-size view.
     */
    private static ArrayList list(Object... o) {
        return new ArrayList(Arrays.asList(o));
    }

    private static Field field(String name) throws Exception {
        Field f = ImageFrame.class.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    @Test
    public void aChartFromValueListsIsDrawnAgainAtTheNewSize() throws Exception {
        International.getInstance("").setLocale(new Locale("en", "US"));
        ImageFrame frame = new ImageFrame(new JCheckBox(), "bgm");
        ArrayList costs = list(1.5, 2.5);
        frame.mountImage(list(4, 8), list(0, 2), list(12, 6), costs, costs, costs, costs,
                         list(new ItemGraph("retailer", 1, "order"), new ItemGraph("retailer", 1, "totalcost")));
        // the size a person confirms in the size window
        field("widthImage").setInt(frame, 400);
        field("heightImage").setInt(frame, 300);
        // The fields must be set before this call, because resizeImage takes no size argument and
        // the icon can only follow what they hold.
        Method resize = ImageFrame.class.getDeclaredMethod("resizeImage");
        resize.setAccessible(true);
        resize.invoke(frame);
        // The label's icon is read after the resize, so its 400 by 300 size shows the chart was
        // drawn again rather than kept.
        ImageIcon icon = (ImageIcon) ((JLabel) field("chartLabel").get(frame)).getIcon();
        assertEquals(400, icon.getIconWidth());
        assertEquals(300, icon.getIconHeight());
        frame.dispose();
    }
}
