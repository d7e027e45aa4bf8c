/*
 * Swing panel where the user draws the supply edges of a four-tier tree of factories,
 * distributors, wholesalers and retailers by dragging from one box to a box on the tier below. A
 * mouse press stores the start point, each drag stores a preview end and repaints, and a release
 * hands both points to setLines and clears the start. paintComponent then draws the tier boxes for
 * the counts given to the setNumber methods, a colour legend, every stored line and the preview. A
 * right-click on a stored line opens a popup whose item removes that line. isValidTree,
 * getAllCustomersList, clearEdges and drawTrivialLines all work on the same setLines.
 */
package zalvolix.frames.panel;

import zalvolix.util.Line;
import zalvolix.util.SetLines;

import commons.filesi18n.International;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;

import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

/**
 * Interface for the management of the Beer-Game
 * O painel MountTreePanel é a parte central da montagem da árvore
 * A mesma herda todas as propriedades do JPanel e implementa os
 * listener Mouse
 */
public class MountTreePanel
	extends JPanel implements MouseListener, MouseMotionListener
	{
	private International international = null;
	private JPopupMenu popupMenu = null;
	private JMenuItem removeEdgeMenuItem = null;

	private int clickRemoveX;
	private int clickRemoveY;
	/**
	 * Index of the line under the last right-click. mouseClicked sets it and the popup's remove
	 * action reads it, so the action acts on whatever line was hit when the menu was shown.
	 */
	private int indexRemove;

	/**
	 * MARGIN values are the left x of the first box in each tier and NIVEL values the top y of
	 * each tier; each box is 40 px square. Line and drawTrivialLines repeat these numbers by hand,
	 * so changing one here means changing them there too.
	 */
	final int MARGIN_1 = 197;
	final int MARGIN_2 = 107;
	final int MARGIN_3 = 62;
	final int MARGIN_4 = 40;
	final int NIVEL_1 = 20;
	final int NIVEL_2 = 120;
	final int NIVEL_3 = 220;
	final int NIVEL_4 = 320;

	private Color colorFactory = Color.YELLOW;
	private Color colorDistributor = new Color(75,75,255);
	private Color colorWholesaler = Color.GREEN;
	private Color colorRetailer = Color.RED;
	private Color colorLine = Color.BLACK;
	private Color colorOut = Color.GRAY;

	private Font font14;

	private SetLines setLines = null;


	/**
	 * End point of the rubber-band preview, updated on every drag.
	 */
	private int tempX;
	private int tempY;


	/**
	 * Running x offsets for the four tiers, reset at the start of each paint.
	 */
	int inc1;
	int inc2;
	int inc3;
	int inc4;


	/**
	 * -1 means no drag is in progress; paintComponent draws the preview line only while this is
	 * above 0.
	 */
	int actual_x1 = -1;
	int actual_y1;
	int actual_x2;
	int actual_y2;

	int numberRetailers;
	int numberWholesalers;
	int numberDistributors;
	int numberFactorys;

	public MountTreePanel ()
		{
		international = International.getInstance( "Manager" );

		popupMenu = new JPopupMenu();
		removeEdgeMenuItem = popupMenu.add( international.getLaGameTree_menuRemove() );
		setBackground( new Color( 255, 255, 255) );
		setLines = new SetLines();
		addMouseListener( this );
		addMouseMotionListener( this );
		// Each tier starts with one active box until the setters are called.
		numberRetailers = 1;
		numberWholesalers = 1;
		numberDistributors = 1;
		numberFactorys = 1;
		removeEdgeMenuItem.addActionListener( new ActionListener()
			{
			public void actionPerformed ( ActionEvent menuEvent )
				{
				// The line is fetched before it is removed so its supplier and indices can still
				// be passed to removeCustomersList.
				Line line = setLines.get( indexRemove );
				setLines.removeCustomersList( line.getSupplier(), line.getIndexSupplier(), line.getIndexCustomer() );
				setLines.remove( indexRemove );
				draw();
				}
			});
		}


	public void mouseClicked( MouseEvent e )
		{
		// BUTTON3 is the right button. Removal is offered only when at least one of factories,
		// distributors or wholesalers has a count other than 1.
		if( (numberFactorys != 1 || numberDistributors != 1 || numberWholesalers != 1) && e.getButton() == e.BUTTON3 )
			{
			clickRemoveX = e.getX();
			clickRemoveY = e.getY();
			// clickOnLine gives -1 when no stored line is near the click, and then no popup is
			// shown.
			indexRemove = clickOnLine( clickRemoveX, clickRemoveY );
			if( indexRemove != -1 )
				{
				popupMenu.show( e.getComponent(), clickRemoveX, clickRemoveY );
				}
			}
		}

	public void mouseEntered( MouseEvent e )
		{
		}

	public void mouseExited( MouseEvent e )
		{
		}

	public void mousePressed( MouseEvent e )
		{
		actual_x1 = e.getX();
		actual_y1 = e.getY();
		}

	public void mouseReleased( MouseEvent e )
		{
		actual_x2 = e.getX();
		actual_y2 = e.getY();

		// The press and release points go to setLines as they are. Line snaps the ends onto the
		// boxes they fall in.
		setLines.addLine( actual_x1, actual_y1, actual_x2, actual_y2 );
		// Reset so the next paint stops drawing the preview.
		actual_x1 = -1;
		draw();
		}

	public void mouseDragged( MouseEvent e )
		{
		tempX = e.getX();
		tempY = e.getY();
		draw();
		}

	public void mouseMoved( MouseEvent e )
		{
		}

	/**
	 * Para definir o número de retailers a serem elaborados
	 */
	public void setNumberRetailers( int nr )
		{
		numberRetailers = nr;
		// The panel keeps its own copy of each count for painting and validation, and setLines
		// gets the same value, so the two stay in step.
		setLines.setNumberRetailers( numberRetailers );
		}

	/**
	 * Para definir o número de wholesalers a serem elaborados
	 */
	public void setNumberWholesalers( int nw )
		{
		numberWholesalers = nw;
		setLines.setNumberWholesalers( numberWholesalers );
		}

	/**
	 * Para definir o número de distributors a serem elaborados
	 */
	public void setNumberDistributors( int nd )
		{
		numberDistributors = nd;
		setLines.setNumberDistributors( numberDistributors );
		}
	/**
	 * Para definir o número de factorys a serem elaborados
	 */
	public void setNumberFactorys( int nf )
		{
		numberFactorys = nf;
		setLines.setNumberFactorys( numberFactorys );
		}

	/**
	 * Método para o desenho do grafo que representa a árvore
	 */
	public void paintComponent( Graphics g )
		{
		super.paintComponent( g );

		inc1 = 0;
		inc2 = 0;
		inc3 = 0;
		inc4 = 0;

		g.setFont( font14 );
		// Two factory slots at x 197 and 557. Slots below the count are coloured and numbered from
		// 1, with the digit placed 15 px right and 24 px down inside the box. Later slots are
		// drawn grey.
		for( int i = 0; i < 2; i++ )
			{
			if( i < numberFactorys )
				{
				g.setColor( colorFactory );
				g.fillRect( MARGIN_1 + inc1, NIVEL_1, 40, 40 );
				g.setColor( colorLine );
				g.drawString( String.valueOf( i + 1 ), MARGIN_1 + inc1 + 15, NIVEL_1 + 24 );
				}
			else
				{
				g.setColor( colorOut );
				g.fillRect( MARGIN_1 + inc1, NIVEL_1, 40, 40 );
				}
			inc1 += 360;
			}

		// Four distributor slots 180 px apart, at x 107, 287, 467 and 647.
		for( int i = 0; i < 4; i++ )
			{
			if( i < numberDistributors )
				{
				g.setColor( colorDistributor );
				g.fillRect( MARGIN_2 + inc2, NIVEL_2, 40, 40 );
				g.setColor( colorLine );
				g.drawString( String.valueOf( i + 1 ), MARGIN_2 + inc2 + 15, NIVEL_2 + 24 );
				}
			else
				{
				g.setColor( colorOut );
				g.fillRect( MARGIN_2 + inc2, NIVEL_2, 40, 40 );
				}
			inc2 += 180;
			}

		// Eight wholesaler slots 90 px apart, starting at x 62.
		for( int i = 0; i < 8; i++ )
			{
			if( i < numberWholesalers )
				{
				g.setColor( colorWholesaler );
				g.fillRect( MARGIN_3 + inc3, NIVEL_3, 40, 40 );
				g.setColor( colorLine );
				g.drawString( String.valueOf( i + 1 ), MARGIN_3 + inc3 + 15, NIVEL_3 + 24 );
				}
			else
				{
				g.setColor( colorOut );
				g.fillRect( MARGIN_3 + inc3, NIVEL_3, 40, 40 );
				}
			inc3 += 90;
			}

		// Sixteen retailer slots 45 px apart, from x 40 to 715.
		for( int i = 0; i < 16; i++ )
			{
			if( i < numberRetailers )
				{
				g.setColor( colorRetailer );
				g.fillRect( MARGIN_4 + inc4, NIVEL_4, 40, 40 );
				g.setColor( colorLine );
				g.drawString( String.valueOf( i + 1 ), MARGIN_4 + inc4 + 15, NIVEL_4 + 24 );
				}
			else
				{
				g.setColor( colorOut );
				g.fillRect( MARGIN_4 + inc4, NIVEL_4, 40, 40 );
				}
			inc4 += 45;
			}

		// Legend row at y 410: one colour square every 150 px, with its translated label 60 px to
		// the right.
		g.setColor( colorRetailer );
		g.fillRect( 40, 410, 40, 40 );
		g.setColor( colorWholesaler );
		g.fillRect( 190, 410, 40, 40 );
		g.setColor( colorDistributor );
		g.fillRect( 340, 410, 40, 40 );
		g.setColor( colorFactory );
		g.fillRect( 490, 410, 40, 40 );
		g.setColor( colorOut );
		g.fillRect( 640, 410, 40, 40 );
		g.setColor( colorLine );
		g.drawString( international.getLaGameTree_labelRetailer(), 100, 434 );
		g.drawString( international.getLaGameTree_labelWholesaler(), 250, 434 );
		g.drawString( international.getLaGameTree_labelDistributor(), 400, 434 );
		g.drawString( international.getLaGameTree_labelFactory(), 550, 434 );
		g.drawString( international.getLaGameTree_labelOut(), 700, 434 );

		// Stored lines are drawn after the boxes, so they appear on top of them.
		int size = setLines.size();
		Line line = null;
		for( int i = 0; i < size; i++ )
			{
			line = setLines.get( i );
			g.drawLine( line.getX1(), line.getY1(), line.getX2(), line.getY2() );
			}

		if( actual_x1 > 0 )
			{
			g.drawLine( actual_x1, actual_y1, tempX, tempY );
			}
		}

	public void draw()
		{
		repaint();
		}

	/**
	 * Método para verificação da validade do grafo que representa a árvore
	 */
	public boolean isValidTree()
		{
		int hasEdges = setLines.size();
		// Each distributor, wholesaler and retailer needs exactly one incoming edge. For example,
		// 1 factory, 2 distributors, 4 wholesalers and 8 retailers need 14 lines, and
		// setLines.isValid must also agree.
		int numEdges = numberRetailers + numberWholesalers + numberDistributors;
		if( numEdges == hasEdges && setLines.isValid() )
			{
			return true;
			}
		else
			{
			return false;
			}
		}

	public ArrayList getAllCustomersList()
		{
		ArrayList list = new ArrayList();
		// Fixed order: wholesalers' customers, then distributors', then factories'.
		list.add( setLines.getCustomerOfWholesalers() );
		list.add( setLines.getCustomerOfDistributors() );
		list.add( setLines.getCustomerOfFactorys() );
		return list;
		}

	public void clearEdges()
		{
		setLines.clear();
		draw();
		}

	/**
	 * Returns the index of the first stored line whose isInLine accepts the point, or -1.
	 */
	public int clickOnLine( int x, int y )
		{
		int index = -1;
		int size = setLines.size();
		Line line = null;
		for( int i = 0; i < size; i++ )
			{
			line = setLines.get( i );
			if( line.isInLine( x, y ) )
				{
				index = i;
				break;
				}
			}
		return index;
		}

	/**
	 * Adds the edges that need no choice: from the only box of a tier to every active box below
	 * it. The coordinates match the snapped ends that Line produces. For example, factory 1's
	 * centre is at 217,50 and distributors are at x 127, 307, 487 and 667 at y 130. The result is
	 * true only when there is one wholesaler, whatever the other tiers added.
	 */
	public boolean drawTrivialLines()
		{
		boolean success = false;
		if( numberFactorys == 1 )
			{
			int x = 127;
			for( int i = 0; i < numberDistributors; i++ )
				{
				setLines.addLine( 217, 50, x, 130 );
				x += 180;
				}
			}
		if( numberDistributors == 1 )
			{
			int x = 82;
			for( int i = 0; i < numberWholesalers; i++ )
				{
				setLines.addLine( 127, 150, x, 230 );
				x += 90;
				}
			}
		if( numberWholesalers == 1 )
			{
			int x = 60;
			for( int i = 0; i < numberRetailers; i++ )
				{
				setLines.addLine( 82, 250, x, 330 );
				x += 45;
				}
			success = true;
			}
		return success;

		}
	}
