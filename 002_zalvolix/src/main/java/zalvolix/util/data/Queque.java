package zalvolix.util.data;

import java.io.Serializable;
import java.util.LinkedList;

/**
 *	Essa classe mantém as informações das orders que ainda não foram enviadas, ou seja,
 *	a order será retirada somente quando ela já tiver sido enviada para o cliente
 * 
 */

public class Queque implements Serializable {

	/**
	 * Lista que contém os objetos do tipo Order
	 */
	private LinkedList orderList = null;
	
	/**
	 * FIFO of unshipped orders. An order leaves only when fully shipped; a partial shipment lowers
	 * the count of the head order in place.
	 */
	public Queque(){
		orderList = new LinkedList();
	}
	
	/**
	 * Adiciona uma nova order à lista
	 * @param order Order a ser adicionada à lista
	 */
	public void addOrder(Order order){
		orderList.add(order);
	}
	
	/**
	 * Retorna a próxima order a ser enviada
	 * @return Próxima order a ser enviada
	 */
	public Order getNextOrder(){
		if (!orderList.isEmpty()) return (Order)orderList.getFirst();
		else return null;
	}
	
	/**
	 * Envia a order ao setor que a solicitou e retorna o número restante de produtos no inventário	
	 * @param inventory: inventário do jogador
	 * @param loteSell: menor lote que podera ser vendido
	 * @param atualWeek: semana em que o pedido está sendo entregue
	 * @return: o numero restante de produtos apos o envio da order, ou -1 se a order ainda nao deve ser entregue
	 */
	public int deliverNextOrder(int inventory, int loteSell, int atualWeek) {
		// Only the head is considered, even if later orders are already due. Requires a non-empty
		// list; getFirst throws NoSuchElementException otherwise.
		Order order = (Order)orderList.getFirst();
		
		// Verifica se deve ser entregue essa semana
		int weekDeliver = order.getWeekDeliver();
		if(atualWeek < weekDeliver) return -1;
		
		int amount = order.getNumberOfBeers();
		
		// retorna a menor quantidade
		int available = getMinimo(inventory, amount);
		
		// número de beers enviada em múltiplos de loteSell
		int aux = available % loteSell;
		// loteSell must be positive. Example: inventory 10, order 7 and loteSell 3 ship 6, return
		// 4 and leave 1 beer in the order. Inventory below loteSell ships nothing and leaves the
		// order unchanged.
		int delivered = available-aux;
		
		// inventário restante após o envio
		int rest = inventory - delivered;
		
		// se zerou o backorder, retira a order da lista, senão atualiza
		if (delivered < amount) order.setNumberOfBeers(amount-delivered);
		else orderList.removeFirst();
		
		return rest;
	}

	/**
	 * Retorna todas as orders ainda não enviadas
	 * @return lista com orders ainda não enviadas
	 */
	public LinkedList getAllOrders() {
		// Returns the live list, which PlayerData iterates directly.
		return orderList;
	}
	
	/**
	 * Remove todas as orders da lista
	 */
	public void removeAllOrder() {
		orderList.clear();
	}
	
	/**
	 * Retorna o menor valor
	 * @param a: valor para efetuar a comparacao
	 * @param b: valor para efetuar a comparacao
	 * @return o menor valor dos dois inteiros a e b
	 */
	public int getMinimo(int a, int b){
		if(a < b) return a;
		else return b;
	}
	
	/**
	 * Retorna o tamanho da lista de orders
	 * @return tamanho da lista de orders
	 */
	public int size(){
		return orderList.size();
	}
	
	/**
	 * Imprime no console todas as informações da lista de orders
	 */
	public void printInformation(){
		Order order = null;
		System.out.println("-----orders do jogador:--------");
		for (Object item : orderList){
			order = (Order)item;
			System.out.println("["+order.getIndexCustomer()+", "+order.getWeekDeliver()+", "+order.getNumberOfBeers()+"]");
		}
	}
	
}
