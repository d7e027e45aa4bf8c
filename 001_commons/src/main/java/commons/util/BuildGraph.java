/*
 * Turns selected report series into a line-chart image with JFreeChart. Each buildImageGraph
 * overload clears the shared dataset and adds one series per ItemGraph selection, with points
 * keyed "1", "2" and so on by position. It then creates the chart, and formatGraph and pointLine
 * style it and render it into the image field, which is returned. The first overload takes its
 * series from a ReportMessage by facility, index and type, while the second chooses among seven
 * lists passed in directly, by type alone. Legend and axis text come from the International
 * instance.
 */
package commons.util;

import commons.filesi18n.International;
import commons.information.ReportMessage;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.labels.StandardCategoryLabelGenerator;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.renderer.category.LineAndShapeRenderer;
import org.jfree.data.category.DefaultCategoryDataset;

public class BuildGraph {

    private International international = null;
    /**
     * Reused and cleared at the start of each build, so a graph shows only the items from the
     * current call.
     */
    private DefaultCategoryDataset dataset = null;
    private JFreeChart chart = null;
    private BufferedImage image = null;
    /**
     * Pixel size used by pointLine when rendering; the setters affect later builds only.
     */
    private int widthImage = 780;
    private int heightImage = 590;

    public BuildGraph() {
	 international = International.getInstance("");
	 dataset = new DefaultCategoryDataset();
    }

    public void setWidthImage(int w) {
	 widthImage = w;
    }

    public void setHeightImage(int h) {
	 heightImage = h;
    }

    /**
     * A "consumer" selection reads that retailer's customer demand by index, while type still
     * chooses the label and the cast; any other facility reads the player's series. Each series
     * key is the facility label, the index and the type label, for example "<retailer label> 2 -
     * <order label>".
     */
    public BufferedImage buildImageGraph(ReportMessage reportMessage, ArrayList itemList) {
	 dataset.clear();
	 ItemGraph itemGraph = null;
	 ArrayList informationList = null;
	 String facility = null;
	 int index = 0;
	 String labelFacility = null;
	 String type = null;
	 String labelType = null;
	 int size = 0;
	 int numberItens = itemList.size();
	 for (int i = 0; i < numberItens; i ++) {
	     itemGraph = (ItemGraph) itemList.get(i);
	     facility = itemGraph.getFacility();
	     index = itemGraph.getIndex();
	     type = itemGraph.getType();
	     if (facility.equals("consumer")) {
		 informationList = reportMessage.getOneDemandCustomer(index);
	     } else {
		 informationList = reportMessage.getSomeInformationPlayer(facility, index, type);
	     }
	     // A null series, whether unset or of an unknown type, throws NullPointerException here.
	     size = informationList.size();
	     labelFacility = getLabelFacility(facility);
	     labelType = getLabelType(type);
	     // Cost types are cast to Double and the other types to Integer, so the element type of
	     // the list must match its type string.
	     if ((type.equals("totalcost")) || (type.equals("inventorycost")) 
			 || (type.equals("delaycost")) || (type.equals("transitcost"))) {
	         for (int j = 0; j < size; j++) {
		     // The same week in different series shares one column key, so weeks line up on the x
		     // axis. Two selections that produce the same series key write into one row, and the
		     // later one overwrites values for the weeks they share.
		     dataset.addValue((Double) informationList.get(j), labelFacility+" "+index+" - "+labelType, String.valueOf(j+1));
		 }
	     } else {
	         for (int j = 0; j < size; j++) {
		     dataset.addValue((Integer) informationList.get(j), labelFacility+" "+index+" - "+labelType, String.valueOf(j+1));
		 }
	     }
	 }
	 // Title and axis labels come from International, and the three trailing flags turn on the
	 // legend, tooltips and URLs.
	 chart = ChartFactory.createLineChart(international.getLaVisualizingGraphs_initialLabel(), international.getLaVisualizingGraphs_axisX(), international.getLaVisualizingGraphs_axisY(), dataset, PlotOrientation.VERTICAL, true, true, true);
	 // formatGraph must run before pointLine because pointLine renders the image. Calling either
	 // of them before any build throws NullPointerException, since chart is still null.
	 formatGraph();
	 pointLine();
	 return image;
    }

    /**
     * Facility and index feed only the series label here, so selections that differ only in those
     * plot the same list under different labels. An unknown type keeps the list from the previous
     * item; on the first item it leaves the list null, which throws NullPointerException at
     * size().
     */
    public BufferedImage buildImageGraph(ArrayList orderList, ArrayList backorderList, ArrayList inventoryList, ArrayList totalCostList, ArrayList inventoryCostList, ArrayList delayCostList, ArrayList transitCostList, ArrayList itemList) {
	 dataset.clear();
	 ItemGraph itemGraph = null;
	 ArrayList informationList = null;
	 String facility = null;
	 int index = 0;
	 String labelFacility = null;
	 String type = null;
	 String labelType = null;
	 int size = 0;
	 int numberItens = itemList.size();
	 for (int i = 0; i < numberItens; i ++) {
	     itemGraph = (ItemGraph) itemList.get(i);
	     facility = itemGraph.getFacility();
	     index = itemGraph.getIndex();
	     type = itemGraph.getType();
	     if (type.equals("order")) {
		 informationList = orderList;
	     } else if (type.equals("backorder")) {
		 informationList = backorderList;
	     } else if (type.equals("inventory")) {
		 informationList = inventoryList;
	     } else if (type.equals("totalcost")) {
		 informationList = totalCostList;
	     } else if (type.equals("inventorycost")) {
		 informationList = inventoryCostList;
	     } else if (type.equals("delaycost")) {
		 informationList = delayCostList;
	     } else if (type.equals("transitcost")) {
		 informationList = transitCostList;
	     }
	     labelFacility = getLabelFacility(facility);
	     labelType = getLabelType(type);
	     size = informationList.size();
	     if ((type.equals("totalcost")) || (type.equals("inventorycost")) 
			 || (type.equals("delaycost")) || (type.equals("transitcost"))) {
	         for (int j = 0; j < size; j++) {
		     dataset.addValue((Double) informationList.get(j), labelFacility+" "+index+" - "+labelType, String.valueOf(j+1));
		 }
	     } else {
	         for (int j = 0; j < size; j++) {
		     dataset.addValue((Integer) informationList.get(j), labelFacility+" "+index+" - "+labelType, String.valueOf(j+1));
		 }
	     }
	 }
	 chart = ChartFactory.createLineChart(international.getLaVisualizingGraphs_initialLabel(), international.getLaVisualizingGraphs_axisX(), international.getLaVisualizingGraphs_axisY(), dataset, PlotOrientation.VERTICAL, true, true, true);
	 formatGraph();
	 pointLine();
	 return image;
    }

    /**
     * Styles the chart in place: white outer background, a light gray plot with white range
     * gridlines, and a shape and value label drawn at each point.
     */
    public void formatGraph() {
	 chart.setBackgroundPaint(Color.white);
	 CategoryPlot plot = (CategoryPlot) chart.getPlot();
	 plot.setBackgroundPaint(Color.lightGray);
	 plot.setRangeGridlinePaint(Color.white);
	 
	 LineAndShapeRenderer renderer = (LineAndShapeRenderer) plot.getRenderer();
	 renderer.setDrawShapes(true);
	 
	 renderer.setItemLabelsVisible(true);
	 renderer.setLabelGenerator(new StandardCategoryLabelGenerator());
	 
	 NumberAxis rangeAxis = (NumberAxis) plot.getRangeAxis();	
	 // Tick units are integers even for cost series, and zero is not forced into the range, so the
	 // axis follows the data closely.
	 rangeAxis.setStandardTickUnits(NumberAxis.createIntegerTickUnits());
	 rangeAxis.setAutoRangeIncludesZero(false);
	 // aumentar os limites do eixo, para melhorar a visualizacao
	 rangeAxis.setLowerBound(rangeAxis.getLowerBound()-0.2);
	 rangeAxis.setUpperBound(rangeAxis.getUpperBound()+0.7);	
    }
    
    /**
     * Gives series 0 to 3 their own dash patterns with 2-pixel round strokes, following the order
     * in which rows entered the dataset. A fifth or later series keeps the renderer's default
     * stroke.
     */
    public void pointLine() {
	 CategoryPlot plot = (CategoryPlot) chart.getPlot();
	 LineAndShapeRenderer renderer = (LineAndShapeRenderer) plot.getRenderer();
	 renderer.setSeriesStroke(0, new BasicStroke(2.0f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND, 1.0f, new float[] {10.0f, 6.0f}, 0.0f));
	 renderer.setSeriesStroke(1, new BasicStroke(2.0f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND, 1.0f, new float[] {7.0f, 5.0f}, 0.0f));
	 renderer.setSeriesStroke(2, new BasicStroke(2.0f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND, 1.0f, new float[] {2.0f, 5.0f}, 0.0f));
	 renderer.setSeriesStroke(3, new BasicStroke(2.0f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND, 1.0f, new float[] {5.0f, 5.0f}, 0.0f));
	 image = chart.createBufferedImage(widthImage, heightImage);
    }

    /**
     * Maps a facility key to its localized label. An unknown key gives null, which then appears as
     * "null" inside the series name.
     */
    private String getLabelFacility(String fac) {
	 String label = null;
	 if (fac.equals("retailer")) {
	     label = international.getLaItemsGraphs_checkRetailer();
	 } else if (fac.equals("wholesaler")) {
	     label = international.getLaItemsGraphs_checkWholesaler();
	 } else if (fac.equals("distributor")) {
	     label = international.getLaItemsGraphs_checkDistributor();
	 } else if (fac.equals("factory")) {
	     label = international.getLaItemsGraphs_checkFactory();
	 } else if (fac.equals("consumer")) {
	     label = international.getLaItemsGraphs_checkConsumer();
	 }
	 return label;
    }

    /**
     * Does the same for the seven type keys that ReportMessage accepts, again returning null for
     * any other key.
     */
    private String getLabelType(String t) {
	 String label = null;
	 if (t.equals("order")) {
	     label = international.getLaItemsGraphs_checkOrder();
	 } else if (t.equals("backorder")) {
	     label = international.getLaItemsGraphs_checkBackorder();
	 } else if (t.equals("inventory")) {
	     label = international.getLaItemsGraphs_checkInventory();
	 } else if (t.equals("totalcost")) {
	     label = international.getLaItemsGraphs_checkTotalCost();
	 } else if (t.equals("inventorycost")) {
	     label = international.getLaItemsGraphs_checkInventoryCost();
	 } else if (t.equals("delaycost")) {
	     label = international.getLaItemsGraphs_checkDelayCost();
	 } else if (t.equals("transitcost")) {
	     label = international.getLaItemsGraphs_checkTransitCost();
	 }
	 return label;
    }

}
