/*
 * Registry of loaded games, each holding a game message and a report message. Each game gets an id
 * from 1 to 10 on add, and that id is used for lookup, removal and the title strings shown to the
 * user.
 */
package zalvolix.util;

import commons.filesi18n.International;
import commons.information.GameMessage;

import java.util.ArrayList;

/**
 * Classe para armazenar todos os GamesInformations e
 * ReportInformations.
 *
 **/
public class AllLoadedGames
	{
	private International international = null;
	private ArrayList listOfGames = null;
	/**
	 * Ids currently in use, stored as Integer objects, kept alongside listOfGames.
	 */
	private ArrayList usedIds = null;

	public AllLoadedGames ()
		{
		international = International.getInstance( "Manager" );
		listOfGames = new ArrayList();
		usedIds = new ArrayList();
		}

	public int getSize()
		{
		return listOfGames.size();
		}

	public LoadedGame getOneLoadedGame( int id )
		{
		int size = listOfGames.size();
		LoadedGame loadedGame = null;
		for( int i = 0; i < size; i++ )
			{
			loadedGame = ( LoadedGame )listOfGames.get( i );
			if( loadedGame.getId() == id )
				{
				return loadedGame;
				}
			}
		return null;
		}

	public boolean addOneLoadedGame( LoadedGame lg )
		{
		int id = -1;
		// Picks the lowest free id from 1 to 10, so at most ten games fit. If ids 1, 2 and 3 are
		// used and 2 is removed, the next add gets 2 again.
		for( int i = 1; i < 11; i++ )
			{
			if( ! usedIds.contains( new Integer( i ) ) )
				{
				id = i;
				break;
				}
			}
		if( id != -1 )
			{
			lg.setId( id );
			listOfGames.add( lg );
			usedIds.add( new Integer( id ) );
			return true;
			}
		else
			{
			return false;
			}
		}

	public boolean removeOneLoadedGame( int id )
		{
		int size = listOfGames.size();
		int index = -1;
		LoadedGame loadedGame = null;
		for( int i = 0; i < size; i++ )
			{
			loadedGame = ( LoadedGame )listOfGames.get( i );
			// No break here, so if several games share an id, the last one found is removed.
			if( loadedGame.getId() == id )
				{
				index = i;
				}
			}
		if( index != -1 )
			{
			listOfGames.remove( index );
			// Passing an Integer selects remove(Object), which drops the id value; an int would
			// remove by position instead.
			usedIds.remove( new Integer( id ) );
			return true;
			}
		else
			{
			return false;
			}
		}


	/**
	 * O método retornará as informações referente aos jogos já carregados
	 * 
	 */
	public ArrayList getTitleGames()
		{
		ArrayList titleList = new ArrayList();
		String title = null;
		LoadedGame loadedGame = null;
		GameMessage gameInformation = null;

		int size = listOfGames.size();
		for( int i = 0; i < size; i++ )
			{
			loadedGame = ( LoadedGame )listOfGames.get( i );
			// Titles read "id-name ( manager )  * label", with the label taken from the
			// translation instance.
			title = ( loadedGame.getId() ) + "-";
			gameInformation = loadedGame.getGameInformation();
			title += gameInformation.getNameGame() + " ( " + gameInformation.getManagerGame() + " ) ";
			title += " * " + international.getLaChoosingMonitoring_labelLoadGame();
			titleList.add( title );
			}
		return titleList;
		}

	}
