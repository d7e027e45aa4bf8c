/*
 * Holds a two-stage demand schedule and draws a weekly demand from it. mountParametersDemand loads
 * one or two week/demand ranges and a flag from a list, and getDemand picks the range that covers
 * the given week and returns a uniform random integer inside it.
 */
package zalvolix.util;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Os valores do calculator de demanda estão aqui
 * armazenados
 *
 */
public class CalculatorDemand
	implements Serializable
	{
	/**
	 * Checked only for 0. When it is 0, demand becomes 0 after the last configured week; any other
	 * value keeps drawing from the last range.
	 */
	private int zerar;
	private int weekMin_1;
	private int weekMax_1;
	private int demandMin_1;
	private int demandMax_1;
	private int weekMin_2;
	private int weekMax_2;
	private int demandMin_2;
	private int demandMax_2;

	private final boolean interval_1 = true;
	private boolean interval_2 = false;

	public CalculatorDemand ()
		{
		// Until mountParametersDemand runs, every bound is -1, so getDemand for any week from 0 up
		// falls to the last branch, sees equal bounds and returns -1.
		zerar = -1;
		weekMin_1 = -1;
		weekMax_1 = -1;
		demandMin_1 = -1;
		demandMax_1 = -1;
		weekMin_2 = -1;
		weekMax_2 = -1;
		demandMin_2 = -1;
		demandMax_2 = -1;
		}

	/**
	 * Este método seta variáveis define as condições de cada
	 * etapa da demanda.
	 *
	 */
	public void mountParametersDemand( ArrayList paramDemandList )
		{
		// Expected list order: flag, then weekMin, weekMax, demandMin and demandMax for the first
		// range. A second range needs four more entries, indices 5 to 8.
		zerar = (( Integer )paramDemandList.get( 0 )).intValue();
		weekMin_1 = (( Integer )paramDemandList.get( 1 )).intValue();
		weekMax_1 = (( Integer )paramDemandList.get( 2 )).intValue();
		demandMin_1 = (( Integer )paramDemandList.get( 3 )).intValue();
		demandMax_1 = (( Integer )paramDemandList.get( 4 )).intValue();
		// Any size above 5 is read as a full second range, so the list must then hold at least 9
		// items.
		if( paramDemandList.size() > 5 )
			{
			weekMin_2 = (( Integer )paramDemandList.get( 5 )).intValue();
			weekMax_2 = (( Integer )paramDemandList.get( 6 )).intValue();
			demandMin_2 = (( Integer )paramDemandList.get( 7 )).intValue();
			demandMax_2 = (( Integer )paramDemandList.get( 8 )).intValue();
			interval_2 = true;
			}
		else
			{
			interval_2 = false;
			}
		}


	/**
	 * Sortear a demanda de acordo com os intervalos definidos
	 *
	 */
	public int getDemand( int totalWeeks, int atualWeek )
		{
		int aux = 0;
		int result = 0;
		// The range is chosen only by its upper week bound. Week 3 with weekMax_1 = 5 uses range
		// 1, and week 7 with weekMax_2 = 10 uses range 2.
		if( atualWeek <= weekMax_1 )
			{
			if( demandMin_1 != demandMax_1 )
				{
				aux = ( int )( Math.random() * ( Math.abs( demandMax_1 - demandMin_1 ) + 1 ) );
				// aux is drawn evenly over the width of the inclusive range. For example, with min
				// 4 and max 8, aux % 5 + 4 gives 4..8. The bounds may come in either order.
				result = aux % ( Math.abs( demandMax_1 - demandMin_1 ) + 1 );
				result += Math.min( demandMin_1, demandMax_1 );
				}
			else
				{
				result = demandMin_1;
				}
			}
		else if( interval_2 && atualWeek <= weekMax_2 )
			{
			if( demandMin_2 != demandMax_2 )
				{
				aux = ( int )( Math.random() * ( Math.abs( demandMax_2 - demandMin_2 ) + 1 ) );
				result = aux % ( Math.abs( demandMax_2 - demandMin_2 ) + 1 );
				result += Math.min( demandMin_2, demandMax_2 );
				}
			else
				{
				result = demandMin_2;
				}
			}
		else
			{
			// Past every configured week: demand is 0 when the flag is 0; otherwise it keeps
			// drawing from range 2 if it was loaded, or from range 1.
			if( zerar == 0 )
				{
				result = 0;
				}
			else
				{
				if( interval_2 )
					{
					if( demandMin_2 != demandMax_2 )
						{
						aux = ( int )( Math.random() * ( Math.abs( demandMax_2 - demandMin_2 ) + 1 ) );
						result = aux % ( Math.abs( demandMax_2 - demandMin_2 ) + 1 );
						result += Math.min( demandMin_2, demandMax_2 );
						}
					else
						{
						result = demandMin_2;
						}
					}
				else
					{
					if( demandMin_1 != demandMax_1 )
						{
						aux = ( int )( Math.random() * ( Math.abs( demandMax_1 - demandMin_1 ) + 1 ) );
						result = aux % ( Math.abs( demandMax_1 - demandMin_1 ) + 1 );
						result += Math.min( demandMin_1, demandMax_1 );
						}
					else
						{
						result = demandMin_1;
						}
					}
				}
			}
		return result;
		}
	}
