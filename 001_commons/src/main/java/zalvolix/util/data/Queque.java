package zalvolix.util.data;

import java.util.LinkedList;

public class Queque {
	
	private LinkedList orderList = null; 
	
	public Queque() {
		orderList = new LinkedList();
	}
	
	/*
	 *  when an order is given to the game, is inserted in the last position of the order list
	 */
	public void addOrder(Order order) {
		// Appending keeps deliveries in arrival order.
		orderList.add(order);
	}
	
	// returns the order in the first position of the order list
	
	public Order getNextOrder() {
		if (!orderList.isEmpty()) 
			return (Order) orderList.getFirst();
		else
			return null;
	}
	
	/*
	 * performs order delivery
	 * returns the remaining inventory, or -1 in case delivery is impossible (week not reached)
	 */
	
	public int deliverNextOrder(int inventory, int loteSell, int atualWeek) {
		// Throws NoSuchElementException on an empty queue.
		Order order = (Order) orderList.getFirst();
		int weekDeliver = order.getWeekDeliver();
		if(atualWeek < weekDeliver)
			return -1;
		else{
			int amount = order.getNumberOfBeers();
			// ensures that only whole packages are delivered
			int available = getMinimo(inventory, amount);
			// Ships only whole packages of loteSell, which must be positive. For example inventory
			// 10, an order of 15 and loteSell 4 give 8 delivered, 2 left and 7 still owed. Less
			// than one package ships nothing.
			int aux = available%loteSell;
			int delivered = available-aux;
			int rest = inventory-delivered;
			if (delivered < amount) {
				order.setNumberOfBeers(amount - delivered);
			}
			else
				orderList.removeFirst();
			return rest;
		}
	}
	
	public LinkedList getAllOrders() {
		return orderList;
	}
	
	// removes all elements of the order list
	public void removeAllOrder() {
		orderList.clear();
	}
	
	public int getMinimo(int a, int b){
		if(a < b) return a;
		return b;
	}
	
	public int size() {
		return orderList.size();
	}
	
	public void printInformation() {
		Order order = null;
		System.out.println("-----orders do jogador:--------");
		for (int i = 0; i < orderList.size(); i++) {
			order = (Order) orderList.get(i);
			System.out.println("["+order.getIndexCustomer()+", "+order.getWeekDeliver()+", "+order.getNumberOfBeers()+"]");
		}
	}

}
