/*
 * Pairs a game message with its report message under an id that AllLoadedGames assigns, and wraps
 * the report's cost data in a list message on request.
 */
package zalvolix.util;

import commons.information.GameMessage;
import commons.information.ListMessage;
import commons.information.ReportMessage;

public class LoadedGame
	{
	/**
	 * Stays 0 until setId is called; AllLoadedGames gives ids from 1 to 10.
	 */
	private int id;
	private GameMessage gameInformation = null;
	private ReportMessage reportInformation = null;

	public LoadedGame( GameMessage gm, ReportMessage rm )
		{
		gameInformation = gm;
		reportInformation = rm;
		}

	public void setId( int i )
		{
		id = i;
		}

	public int getId()
		{
		return id;
		}

	public GameMessage getGameInformation()
		{
		return gameInformation;
		}

	public ReportMessage getReportInformation()
		{
		return reportInformation;
		}

	/**
	 * O método retornará as informações dos custos dos jogadores
	 * 
	 */
	public ListMessage getPlayersCost()
		{
		ListMessage listMessage = new ListMessage();
		// The list message is tagged with code -5 before the report's cost list is attached.
		listMessage.setCode( -5 );
		listMessage.setList( reportInformation.getAllCostInformation() );
		return listMessage;
		}

	}
