/*
 * One drawn edge of the tree, with its end points snapped onto box centres when they fall inside
 * the tier boxes painted by MountTreePanel. The constructor records which tier and 1-based box the
 * upper end starts from and which box on the next tier down it reaches, and getIsValid reports
 * whether both ends matched. isInLine tests whether a point lies within a few pixels of the
 * segment.
 */
package zalvolix.util;

public class Line
	{
	/**
	 * Horizontal tolerance in pixels for isInLine; the comparison is strict, so offsets from -3 to
	 * 3 count as hits.
	 */
	private final int MAX_FAR = 4;
	int x1;
	int y1;
	int x2;
	int y2;
	private boolean valid_1 = false;
	private boolean valid_2 = false;

	String supplier = null;
	String customer = null;

	int indexSupplier;
	int indexCustomer;

	public Line ( int xx1, int yy1, int xx2, int yy2 )
		{
		x1 = xx1;
		y1 = yy1;
		x2 = xx2;
		y2 = yy2;

		// The ends are swapped so that y1 is the upper point, so a drag can go up or down.
		if( y1 > y2 )
			{
			int swap = y1;
			y1 = y2;
			y2 = swap;
			swap = x1;
			x1 = x2;
			x2 = swap;
			}

		// The supplier tier is found by the y band of the upper end, and the box by strict x
		// bounds. An x of 197 or 237 is on the edge of factory 1 and does not match it. A match
		// moves the end to the box centre x.
		if( y1 > 20 && y1 < 60 )
			{
			supplier = "factory";
			int incr = 197;
			for( int i = 0; i < 2; i++ )
				{
				if( x1 > incr && x1 < ( incr + 40 ) )
					{
					x1 = incr + 20;
					y1 = 50;
					indexSupplier = i + 1;
					valid_1 = true;
					break;
					}
				incr += 360;
				}
			}
		else if( y1 > 120 && y1 < 160 )
			{
			supplier = "distributor";
			int incr = 107;
			for( int i = 0; i < 4; i++ )
				{
				if( x1 > incr && x1 < ( incr + 40 ) )
					{
					x1 = incr + 20;
					y1 = 150;
					indexSupplier = i + 1;
					valid_1 = true;
					break;
					}
				incr += 180;
				}
			}
		else if( y1 > 220 && y1 < 260 )
			{
			supplier = "wholesaler";
			int incr = 62;
			for( int i = 0; i < 8; i++ )
				{
				if( x1 > incr && x1 < ( incr + 40 ) )
					{
					x1 = incr + 20;
					y1 = 250;
					indexSupplier = i + 1;
					valid_1 = true;
					break;
					}
				incr += 90;
				}
			}
		// The customer is accepted only on the tier directly below the supplier. A
		// factory-to-wholesaler drag leaves customer null and valid_2 false.
		if( y2 > 120 && y2 < 160 && supplier == "factory" )
			{
			customer = "distributor";
			int incr = 107;
			for( int i = 0; i < 4; i++ )
				{
				if( x2 > incr && x2 < ( incr + 40 ) )
					{
					x2 = incr + 20;
					y2 = 130;
					indexCustomer = i + 1;
					valid_2 = true;
					break;
					}
				incr += 180;
				}
			}
		else if( y2 > 220 && y2 < 260 && supplier == "distributor" )
			{
			customer = "wholesaler";
			int incr = 62;
			for( int i = 0; i < 8; i++ )
				{
				if( x2 > incr && x2 < ( incr + 40 ) )
					{
					x2 = incr + 20;
					y2 = 230;
					indexCustomer = i + 1;
					valid_2 = true;
					break;
					}
				incr += 90;
				}
			}
		else if( y2 > 320 && y2 < 360 && supplier == "wholesaler" )
			{
			customer = "retailer";
			int incr = 40;
			for( int i = 0; i < 16; i++ )
				{
				if( x2 > incr && x2 < ( incr + 40 ) )
					{
					x2 = incr + 20;
					y2 = 330;
					indexCustomer = i + 1;
					valid_2 = true;
					break;
					}
				incr += 45;
				}
			}
		}

	public void setX1( int xx1 )
		{
		x1 = xx1;
		}

	public void setY1( int yy1 )
		{
		y1 = yy1;
		}

	public void setX2( int xx2 )
		{
		x2 = xx2;
		}

	public void setY2( int yy2 )
		{
		y2 = yy2;
		}

	public int getX1()
		{
		return x1;
		}

	public int getY1()
		{
		return y1;
		}

	public int getX2()
		{
		return x2;
		}

	public int getY2()
		{
		return y2;
		}

	public int getIndexCustomer()
		{
		return indexCustomer;
		}

	public int getIndexSupplier()
		{
		return indexSupplier;
		}

	public String getCustomer()
		{
		return customer;
		}

	public String getSupplier()
		{
		return supplier;
		}

	/**
	 * True only when both the supplier end and the customer end landed on a box.
	 */
	public boolean getIsValid()
		{
		if( valid_1 && valid_2 )
			{
			return true;
			}
		else
			{
			return false;
			}
		}

	public boolean isInLine( int x, int y )
		{
		// t is the point's position along the line's vertical span, from 0 at y1 to 1 at y2. For
		// the line from 217,50 to 127,130, y = 90 gives t = 0.5 and exactX = 172, so an x from 169
		// to 175 is a hit.
		float t = ( float )( y - y1 ) / ( y2 - y1 );
		if( t >= 0 && t <= 1 )
			{
			float aux = ( x2 - x1 ) * t;
			int exactX = ( int )( x1 + aux );
			int distance = x - exactX;
			if( distance > -MAX_FAR && distance < MAX_FAR )
				{
				return true;
				}
			else
				{
				return false;
				}

			}
		else
			{
			return false;
			}
		}

	}
