/*
 * Holds one mutable customer order: the customer index, the beers still owed, and the earliest
 * delivery week; the queue lowers the beer count after a partial delivery.
 */
package zalvolix.util.data;

public class Order {
	
	private int indexCustomer; 
	private int numberOfBeers; 
	private int weekDeliver; 
	
	
	public Order() {}
	
	
	public Order(int index, int numberBeers, int week) {
		this.indexCustomer = index;
		this.numberOfBeers = numberBeers;
		this.weekDeliver = week;
	}

	// modify order attributes
	
	public void setIndexCustomer(int index) {
		this.indexCustomer = index;
	}

	/**
	 * After a partial delivery this keeps only the remainder, e.g. 10 ordered with 6 shipped
	 * leaves 4.
	 */
	public void setNumberOfBeers(int nb) {
		this.numberOfBeers = nb;
	}

	public void setWeekDeliver(int week) {
		this.weekDeliver = week;
	}
	
	// return order attributes
	
	public int getIndexCustomer() {
		return indexCustomer;
	}

	public int getNumberOfBeers() {
		return numberOfBeers;
	}

	public int getWeekDeliver() {
		return weekDeliver;
	}
}
