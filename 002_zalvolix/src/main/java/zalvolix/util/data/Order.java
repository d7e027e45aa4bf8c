package zalvolix.util.data;

import java.io.Serializable;

/**
 * 
 * Classe que contém as informações de uma order de um cliente associado 
 * à uma determinada semana
 *
 */


public class Order implements Serializable {
	
	/**
	 * Indice do cliente na lista de clientes
	 */
	private int indexCustomer;
	
	/**
	 * Quantidade de cervejas que contem na order
	 */
	private int numberOfBeers;
	
	/**
	 * Semana em que o pedido será entregue ao cliente
	 */
	private int weekDeliver;
	
	/**
	 * Construtor padrão da classe Order
	 */
	public Order(){
	
	}
	
	/**
	 * Construtor da classe Order
	 * @param index
	 * @param numberBeers
	 * @param week
	 */
	public Order(int index, int numberBeers, int week){
	
		// Fields are set as given, with no checks. The default constructor leaves all three at
		// zero.
		this.indexCustomer = index;
		this.numberOfBeers = numberBeers;
		this.weekDeliver = week;
	}
	
	
	/**
	 * Define o índice do cliente que fez a ordery na lista de clientes
	 * @param index - índice do cliente na lista de clientes
	 */
	public void setIndexCustomer(int index){
		this.indexCustomer = index;
	}
	
	/**
	 * Define o número de cervejas da order
	 * @param nb - número de cervejas da order
	 */
	public void setNumberOfBeers(int nb){
		// Queque.deliverNextOrder calls this after a partial shipment, lowering the count to what
		// is still owed, so the same Order object changes while it waits in the queue.
		this.numberOfBeers = nb;
	}
	
	/**
	 * Define a semana em que o pedido será entregue
	 * @param week - semana em que o pedido será entregue ao cliente
	 */
	public void setWeekDeliver(int week){
		// Queque and PlayerData compare this with the current week; the order may ship in that
		// week or any later one.
		this.weekDeliver = week;
	}
	
	/**
	 * Retorna o índice do cliente na lista de clientes
	 * @return inteiro contendo o indice do cliente na lista de clientes
	 */
	public int getIndexCustomer(){
		return this.indexCustomer;
	}
	
	/**
	 * Retorna o número de cervejas da order
	 * @return inteiro contendo o número de cervejas da order
	 */
	public int getNumberOfBeers(){
		return this.numberOfBeers;
	}
	
	/**
	 * Retorna a semana em que a order será entregue
	 * @return inteiro contendo a semana em que a order será entregue
	 */
	public int getWeekDeliver(){
		return this.weekDeliver;
	}
	
}
