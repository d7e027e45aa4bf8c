package zalvolix.util;

import java.util.ArrayList;

public class SetLines {
  private ArrayList listOfLines = null;
  int numberRetailers, numberWholesalers, numberDistributors, numberFactorys; //Number of facilities
  int maxX1, maxX2, maxX3, maxX4 = 0; //Maximal position (horizontal) of each facility
  int [] wholesalersLinked = null; //Indicates if a wholesaler object is linked
  int [] distributorsLinked = null; //Indicates if a distributor object is linked
  int [] factorysLinked = null; //Indicates if a factory object is linked
  private ArrayList customersOfWholesalers = null; //List of customers of each wholesaler
  private ArrayList customersOfDistributors = null; //... distributor
  private ArrayList customersOfFactorys = null; //... factory

    public SetLines() {
      listOfLines = new ArrayList();
      customersOfWholesalers = new ArrayList();
      customersOfDistributors = new ArrayList();
      customersOfFactorys = new ArrayList();
    }
    
    /**
     * Calculates the max horizontal position of the retailer icons
     * @param nr int
     */
  public void setNumberRetailers(int nr) {
      numberRetailers = nr;
      maxX4 = 80+(numberRetailers - 1)*45;
    }

    /**
     * Calculates the max horizontal position of each wholesaler icon
     * Creates a list of customers of each wholesaler
     * @param nw int
     */
    public void setNumberWholesalers(int nw) {
      numberWholesalers = nw;
      customersOfWholesalers.clear();
      wholesalersLinked = null;
      wholesalersLinked = new int [numberWholesalers];
      for(int i=0; i < numberWholesalers; i++) {
        customersOfWholesalers.add(new ArrayList());
        wholesalersLinked[i] = 0;
      }
      maxX3 = 102+(numberWholesalers - 1)*90;
    }

    /**
     * Calculates the max horizontal position of each distributor icon
     * Creates a list of customers of each distributor
     * @param nd int
     */
  public void setNumberDistributors(int nd) {
      numberDistributors = nd;
      customersOfDistributors.clear();
      distributorsLinked = null;
      distributorsLinked = new int [numberDistributors];
      for(int i=0; i < numberDistributors; i++) {
        customersOfDistributors.add(new ArrayList());
        distributorsLinked[i] = 0;
      }
      maxX2 = 147+(numberDistributors - 1)*180;
    }

    /**
     * Calculates the max horizontal position of each factory icon
     * Creates a list of customers of each factory
     * @param nf int
     */
  public void setNumberFactorys(int nf) {
      numberFactorys = nf;
      customersOfFactorys.clear();
      factorysLinked = null;
      factorysLinked = new int [numberFactorys];
      for(int i=0; i < numberFactorys; i++) {
        customersOfFactorys.add(new ArrayList());
        factorysLinked[i] = 0;
      }
    maxX1 = 237+(numberFactorys - 1)*360;
    }

    /**
     * Includes a new line if it is valid and fit
     * @param xx1 int
     * @param yy1 int
     * @param xx2 int
     * @param yy2 int
     */
  public void addLine(int xx1, int yy1, int xx2, int yy2) {
      if((yy1 > 20 && yy1 < 60 && xx1 < maxX1 || yy1 > 120 && yy1 < 160 && xx1 < maxX2 ||
         yy1 > 220 && yy1 < 260 && xx1 < maxX3 || yy1 > 320 && yy1 < 360 && xx1 < maxX4) &&
         (yy2 > 20 && yy2 < 60 && xx2 < maxX1 || yy2 > 120 && yy2 < 160 && xx2 < maxX2 ||
          yy2 > 220 && yy2 < 260 && xx2 < maxX3 || yy2 > 320 && yy2 < 360 && xx2 < maxX4)) {
          Line line = new Line(xx1, yy1, xx2, yy2);
          if(line.getIsValid()) {
            Line auxLine = null;
            int x2 = line.getX2();
            int y2 = line.getY2();
            for(int i = 0; i < listOfLines.size(); i++) {
              auxLine = (Line)listOfLines.get(i);
              if(auxLine.getX2() == x2 && auxLine.getY2() == y2) {
                line = null;
                return;
              }
            }
            String facility = line.getSupplier();
            int index = line.getIndexSupplier();
            int indexCustomer = line.getIndexCustomer();
            addCustomersList(facility, index, indexCustomer);
            listOfLines.add(line);
            if(facility.equals("wholesaler")) {
              wholesalersLinked[index -1] = 1;
            } else
            if(facility.equals("distributor")) {
              distributorsLinked[index -1] = 1;
            } else {
              if(facility.equals("factory")) factorysLinked[index -1] = 1;
            }
          } else
            line = null;
      }
  }

    /**
     * Includes a new customer of the supplier list (Ex. distributor x, customer1, customer2, ...)
     * @param index int
     * @param indexCustomer int
     */
  private void addCustomersList(String facility, int index, int indexCustomer) {
    ArrayList list = null;
    if(facility.equals("wholesaler")) {
      list = (ArrayList) customersOfWholesalers.get(index-1);
      list.add(new Integer(indexCustomer));
    } else {
      if(facility.equals("distributor")) {
        list = (ArrayList) customersOfDistributors.get(index-1);
        list.add(new Integer(indexCustomer));
      } else {
        if(facility.equals("factory")) {
          list = (ArrayList) customersOfFactorys.get(index-1);
          list.add(new Integer(indexCustomer));
        }
      }
    }
  }

  /**
   * Removes a customer of the supplier list (Ex. distributor x, customer1, customer2, ...)
   * Invalidates a supplier if the supplier hasn't a customer more
   * @param facility String
   * @param index int
   * @param indexCustomer int
   */
  public void removeCustomersList(String facility, int index, int indexCustomer)
  {
    ArrayList list = null;
    if(facility.equals("wholesaler")) {
      list = (ArrayList) customersOfWholesalers.get(index-1);
      list.remove(new Integer(indexCustomer));
      if(list.isEmpty())
        wholesalersLinked[index-1] = 0;
    } else {
      if(facility.equals("distributor")) {
        list = (ArrayList) customersOfDistributors.get(index-1);
        list.remove(new Integer(indexCustomer));
        if(list.isEmpty())
          distributorsLinked[index-1] = 0;
      } else {
        if(facility.equals("factory")) {
          list = (ArrayList) customersOfFactorys.get(index-1);
          list.remove(new Integer(indexCustomer));
          if(list.isEmpty())
            factorysLinked[index-1] = 0;
        }
      }
    }
  }

    public ArrayList getCustomerOfWholesalers() {
      return customersOfWholesalers;
    }

    public ArrayList getCustomerOfDistributors() {
      return customersOfDistributors;
    }

    public ArrayList getCustomerOfFactorys() {
      return customersOfFactorys;
    }

    /**
     * Checks if every supplier has at least one customer
     * @return boolean
     */
  public boolean isValid() {
    for(int i =0; i < numberWholesalers; i++)
      if(wholesalersLinked[i] == 0) return false;
    for(int i =0; i < numberDistributors; i++)
      if(distributorsLinked[i] == 0) return false;
    for(int i =0; i < numberFactorys; i++)
      if(factorysLinked[i] == 0) return false;
    return true;
  }

    /**
     * Returns line number index of the list
     * @param index int
     * @return Line
     */
  public Line get(int index) {
      return (Line)listOfLines.get(index);
    }

    /**
     * Deletes a line number index of the list
     * @param index int
     */
  public void remove(int index) {
      listOfLines.remove(index);
    }

    /**
     * Returns the number of lines
     * @return int
     */
  public int size() {
      return listOfLines.size();
    }

    /**
     * Deletes all lines
     */
  public void clear() {
      listOfLines.clear();
    }
  
}
