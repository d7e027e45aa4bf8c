/*
 * Message whose payload is a growable list. add(int) and add(double) box their values as Integer
 * and Double. setList installs the caller's list itself, so after setList(null), clear, add and
 * set throw NullPointerException.
 */
package commons.information;

import java.util.ArrayList;

public class ListMessage extends Message {
    
	private ArrayList dataList = null;
	
	public ListMessage(){
	   super();
	   dataList = new ArrayList();
	}
	
	public void clear (){
	   dataList.clear();
	}
	
	public void add (Object o){
	   dataList.add(o);
	}
	
	public void add (int i){
	   dataList.add(new Integer(i));
	}
	
	public void add (double d){
	   dataList.add(new Double(d));
	}
	
	/**
	 * Replaces an existing element only. An index at or past the list size throws
	 * IndexOutOfBoundsException.
	 */
	public void set (int index, Object o){
	   dataList.set(index,o);
	}
	
	public void setList (ArrayList l){
	   dataList = l;
	}
	
	public ArrayList getList (){
	   return dataList;
	}
}
