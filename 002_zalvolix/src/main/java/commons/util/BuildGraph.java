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

/**
 * <p>Title: BuildGraph </p>
 * <p>Description: This class constructs the requested information and puts in a line plot </p>
 */
public class BuildGraph {

	private International international = null;

	private DefaultCategoryDataset dataset = null;
	private JFreeChart chart = null;
	private BufferedImage image = null;

	private int widthImage = 780;
	private int heightImage = 590;

	/**
	 * Constructor
	 */
	public BuildGraph() {

		international = International.getInstance("");
		dataset = new DefaultCategoryDataset();

	}

	/**
	 * Sets the width of the image
	 *
	 * @param w Width of the image
	 */
	public void setWidthImage(int w){
    	widthImage = w;
    }

	/**
	 * Sets the height of the image
	 *
	 * @param h Height of the image
	 */
    public void setHeightImage(int h){
    	heightImage = h;
    }

	/**
	 * Builds the graph based on the arguments - online game
	 *
	 * @param reportMessage Contains information from the game running
	 * @param itemList Items that will be plotted in the graph
	 * @return Image of the line graph
	 */
	public BufferedImage buildImageGraph(ReportMessage reportMessage, ArrayList itemList) {

		int numberItens;
		String facility;
		int index;
		String type;

		dataset.clear();

		ItemGraph itemGraph = null;
		ArrayList informationList = null;
		facility = null;
		String labelFacility = null;
		String labelType = null;
		int size;

		numberItens = itemList.size();

		for(int i=0;i<numberItens;i++){

			itemGraph = (ItemGraph)itemList.get(i);
			facility = itemGraph.getFacility();
			index = itemGraph.getIndex();
			type = itemGraph.getType();

			if(facility.equals("consumer"))
				informationList = reportMessage.getOneDemandCustomer(index);
			else
				informationList = reportMessage.getSomeInformationPlayer(facility, index, type);

			size = informationList.size();
			labelFacility = getLabelFacility(facility);
			labelType = getLabelType(type);

			if(type.equals("totalcost") || type.equals("inventorycost") || type.equals("delaycost") || type.equals("transitcost")){

				for(int j=0;j<size;j++)
					dataset.addValue((Double) informationList.get(j), labelFacility+" "+index+" - "+labelType, String.valueOf(j+1));

			}
			else {

				for(int j=0;j<size;j++)
					dataset.addValue((Integer) informationList.get(j), labelFacility+" "+index+" - "+labelType, String.valueOf(j+1));

			}

		}

		chart = ChartFactory.createLineChart(
				international.getLaVisualizingGraphs_initialLabel(), //title
				international.getLaVisualizingGraphs_axisX(), //axis x
				international.getLaVisualizingGraphs_axisY(), //axis y
				dataset,                // data set
				PlotOrientation.VERTICAL,   // orientation
				true,                      // include legend
				true,                      // tooltips
				true                      // urls
		);

		formatGraph();
		pointLine();

		return image;
	}

	/**
	 * Builds the graph based on the arguments
	 *
	 * @param orderList Order quantities for each week
	 * @param backorderList Outstanding orders for each week
	 * @param inventoryList Inventory quantities for each week
	 * @param totalCostList Total cost for each week
	 * @param inventoryCostList  Inventory cost for each week
	 * @param delayCostList Backorders cost for each week
	 * @param transitCostList Transport cost for each week
	 * @param itemList Items that will be plotted in the graph
	 * @return Image of the line graph
	 */
	public BufferedImage buildImageGraph(ArrayList orderList, ArrayList backorderList, ArrayList inventoryList, ArrayList totalCostList, ArrayList inventoryCostList, ArrayList delayCostList, ArrayList transitCostList, ArrayList itemList) {

		int numberItens = 0;
		String facility = null;
		int index = 0;
		String type = null;

		dataset.clear();

		ItemGraph itemGraph = null;
		ArrayList informationList = null;
		String labelFacility = null;
		String labelType = null;
		int size;

		numberItens = itemList.size();

		for(int i=0;i<numberItens;i++){

			itemGraph = (ItemGraph)itemList.get(i);

			facility = itemGraph.getFacility();
			index = itemGraph.getIndex();
			type = itemGraph.getType();

			if(type.equals("order"))
				informationList = orderList;
			else if(type.equals("backorder"))
				informationList = backorderList;
			else if(type.equals("inventory"))
				informationList = inventoryList;
			else if(type.equals("totalcost"))
				informationList = totalCostList;
			else if(type.equals("inventorycost"))
				informationList = inventoryCostList;
			else if(type.equals("delaycost"))
				informationList = delayCostList;
			else if(type.equals("transitcost"))
				informationList = transitCostList;

			labelFacility = getLabelFacility(facility);
			labelType = getLabelType(type);

			size = informationList.size();

			if(type.equals("totalcost") || type.equals("inventorycost") || type.equals("delaycost") || type.equals("transitcost")){

				for(int j=0;j<size;j++)
					dataset.addValue((Double) informationList.get(j), labelFacility+" "+index+" - "+labelType, String.valueOf(j+1));

			}
			else {

				for(int j=0;j<size;j++)
					dataset.addValue((Integer) informationList.get(j), labelFacility+" "+index+" - "+labelType, String.valueOf(j+1));

			}
		}

		chart = ChartFactory.createLineChart(
				international.getLaVisualizingGraphs_initialLabel(), //title
				international.getLaVisualizingGraphs_axisX(), //axis x
				international.getLaVisualizingGraphs_axisY(), //axis y
				dataset,                // data set
				PlotOrientation.VERTICAL,   // orientation
				true,                      // include legend
				true,                      // tooltips
				true                      // urls
		);

		formatGraph();
		pointLine();

		return image;
	}

	/**
	 * Customizes the graph
	 */
	public void formatGraph() {

	   chart.setBackgroundPaint(Color.white);
	   CategoryPlot plot = (CategoryPlot) chart.getPlot();
	   plot.setBackgroundPaint(Color.DARK_GRAY);
	   plot.setRangeGridlinePaint(Color.white);

	   final LineAndShapeRenderer renderer = (LineAndShapeRenderer) plot.getRenderer();
	   renderer.setDrawShapes(true);
	   renderer.setItemLabelsVisible(true);
	   renderer.setLabelGenerator(new StandardCategoryLabelGenerator());

	   final NumberAxis rangeAxis = (NumberAxis) plot.getRangeAxis();
	   rangeAxis.setStandardTickUnits(NumberAxis.createIntegerTickUnits());
	   rangeAxis.setAutoRangeIncludesZero(false);
	   rangeAxis.setLowerBound(0);
	   rangeAxis.setUpperBound(rangeAxis.getUpperBound()+0.7);

	}

	/**
	 * Defines the dashed strokes of the first four series and renders the chart into the image
	 */
	public void pointLine(){

		CategoryPlot plot = (CategoryPlot) chart.getPlot();

	    LineAndShapeRenderer renderer = (LineAndShapeRenderer) plot.getRenderer();
	    renderer.setSeriesStroke(0, new BasicStroke(2.0f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND, 1.0f, new float[] {10.0f, 6.0f}, 0.0f));
	    renderer.setSeriesStroke(1, new BasicStroke(2.0f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND, 1.0f, new float[] {7.0f, 5.0f}, 0.0f));
	    renderer.setSeriesStroke(2, new BasicStroke(2.0f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND, 1.0f, new float[] {2.0f, 5.0f}, 0.0f));
	    renderer.setSeriesStroke(3, new BasicStroke(2.0f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND, 1.0f, new float[] {5.0f, 5.0f}, 0.0f));

		image = chart.createBufferedImage(widthImage,heightImage);
	}

	/**
	 * Returns the label of a role
	 *
	 * @param fac The role
	 * @return Label of the role
	 */
	private String getLabelFacility(String fac) {

		String label = null;
		if(fac.equals("retailer"))
			label = international.getLaItemsGraphs_checkRetailer();
		else if(fac.equals("wholesaler"))
			label = international.getLaItemsGraphs_checkWholesaler();
		else if(fac.equals("distributor"))
			label = international.getLaItemsGraphs_checkDistributor();
		else if(fac.equals("factory"))
			label = international.getLaItemsGraphs_checkFactory();
		else if(fac.equals("consumer"))
			label = international.getLaItemsGraphs_checkConsumer();

		return label;

	}

	/**
	 * Returns the type of information based on the item chosen
	 *
	 * @param t Item chosen
	 * @return Type of information
	 */
	private String getLabelType(String t) {

		String label = null;
		if(t.equals("order"))
			label = international.getLaItemsGraphs_checkOrder();
		else if(t.equals("backorder"))
			label = international.getLaItemsGraphs_checkBackorder();
		else if(t.equals("inventory"))
			label = international.getLaItemsGraphs_checkInventory();
		else if(t.equals("totalcost"))
			label = international.getLaItemsGraphs_checkTotalCost();
		else if(t.equals("inventorycost"))
			label = international.getLaItemsGraphs_checkInventoryCost();
		else if(t.equals("delaycost"))
			label = international.getLaItemsGraphs_checkDelayCost();
		else if(t.equals("transitcost"))
			label = international.getLaItemsGraphs_checkTransitCost();

		return label;

	}

}
