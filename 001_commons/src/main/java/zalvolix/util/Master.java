package zalvolix.util;

import commons.filesi18n.International;
import commons.information.GameMessage;
import commons.information.IdentityMessage;
import commons.information.IdentityPlayer;
import commons.information.ListMessage;
import commons.information.Message;
import commons.information.ReportMessage;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.swing.JOptionPane;
import javax.swing.JTextArea;

/**
* Mestre: é responsável pelo filtro de serviços (encaminhar conforme serviço).<br>
* @see commons.information.Message
*/
public class Master{
//Variables declatation
private International international = null;



private static AllData allData = null;
private static JTextArea textArea = null;

//Leituras partilham o bloqueio; inserções e remoções o tomam sozinhas
private final ReentrantReadWriteLock SENTINELA = new ReentrantReadWriteLock();
//End variables declaration


/** Processa referida chamada do jogo e retorna resposta de acordo com a chamada.
* @param Message mes - Mensagem
* @return Identificação da mensagem de retorno*/
public Message processGame(Message mes)
{

        //Variables declaration
        String     service                          = mes.getServiceName();
        Message            message                   = null;
        ListMessage        listMessage               = null;
        GameMessage        gameMessage               = null;
        ReportMessage      reportMessage             = null;

        if(service.equals("isRunningGame"))
        {
                SENTINELA.readLock().lock();
                try
                {
                        message      = isRunningGame(mes);
                }
                finally
                {
                        SENTINELA.readLock().unlock();
                }
                return message;
        }
        else if(service.equals("getGamesList"))
        {
                SENTINELA.readLock().lock();
                try
                {
                        listMessage  = getGamesList(mes);
                }
                finally
                {
                        SENTINELA.readLock().unlock();
                }
                return listMessage;
        }
        else if(service.equals("getInformationGame"))
        {
                SENTINELA.readLock().lock();
                try
                {
                        gameMessage  = getInformationGame(mes);
                }
                finally
                {
                        SENTINELA.readLock().unlock();
                }
                return gameMessage;
        }
        else if(service.equals("createNewGame"))
        {
                SENTINELA.writeLock().lock();
                try
                {
                        message      = createNewGame(mes);
                }
                finally
                {
                        SENTINELA.writeLock().unlock();
                }
                return message;
        }
        else if(service.equals("joinGame"))
        {
                SENTINELA.writeLock().lock();
                try
                {
                        listMessage      = joinGame(mes);
                }
                finally
                {
                        SENTINELA.writeLock().unlock();
                }
                return listMessage;
        }
        else if(service.equals("getNumberPlayersInGame"))
        {
                SENTINELA.readLock().lock();
                try
                {
                        listMessage      = getNumberPlayersInGame(mes);
                }
                finally
                {
                        SENTINELA.readLock().unlock();
                }
                return listMessage;
        }
        else if(service.equals("getValuesPlayer"))
        {
                SENTINELA.readLock().lock();
                try
                {
                        listMessage      = getValuesPlayer(mes);
                }
                finally
                {
                        SENTINELA.readLock().unlock();
                }
                return listMessage;
        }
        else if(service.equals("play"))
        {
                SENTINELA.readLock().lock();
                try
                {
                        listMessage = play(mes);
                }
                finally
                {
                        SENTINELA.readLock().unlock();
                }
                return listMessage;
        }
        else if(service.equals("getInformationReport"))
        {
                SENTINELA.readLock().lock();
                try
                {
                        reportMessage= getInformationReport(mes);
                }
                finally
                {
                        SENTINELA.readLock().unlock();
                }
                return reportMessage;
        }
        else if(service.equals("getChain"))
        {
                SENTINELA.readLock().lock();
                try
                {
                        message = getChain(mes);
                }
                finally
                {
                        SENTINELA.readLock().unlock();
                }
                return message;
        }
        else if(service.equals("getFinalResult"))
        {
                SENTINELA.readLock().lock();
                try
                {
                        listMessage = getFinalResult(mes);
                }
                finally
                {
                        SENTINELA.readLock().unlock();
                }
                return listMessage;
        }
        else if(service.equals("getPlayersCost"))
        {
                SENTINELA.readLock().lock();
                try
                {
                        listMessage = getPlayersCost(mes);
                }
                finally
                {
                        SENTINELA.readLock().unlock();
                }
                return listMessage;
        }
        else if(service.equals("removePlayer"))
        {
                SENTINELA.writeLock().lock();
                try
                {
                        message = removePlayer(mes);
                }
                finally
                {
                        SENTINELA.writeLock().unlock();
                }
                return message;
        }
        else if(service.equals("removeGame"))
        {
                SENTINELA.writeLock().lock();
                try
                {
                        message = removeGame(mes);
                }
                finally
                {
                        SENTINELA.writeLock().unlock();
                }
                return message;
        }
        else if(service.equals("removeAllGames"))
        {
                SENTINELA.writeLock().lock();
                try
                {
                        message = removeAllGames(mes);
                }
                finally
                {
                        SENTINELA.writeLock().unlock();
                }
                return message;
        }
        else
        {
                JOptionPane.showMessageDialog(null, "It was call a service not available: "+service+".", "Error", JOptionPane.ERROR_MESSAGE);
        }

        return message;

}


/** Retorna identificando se existe o jogo em execução ou não.
* @param Message message - IB.Code(idGame)
* @return Message(message.IB.boolean------true= existe jogo em execução; false=não existe*/
private Message isRunningGame(Message message)
{

        //Variables declaration
        int        idGame         = message.getCode();

        return allData.isRunningGame(idGame);

}


/** Retorna lista de jogos disponíveis (que ainda não começaram mais possuem alguma vaga para entrar).
* @param Message message - IB.Text(type name)
* @return msgList        - IB.int[1]position  String[game id, game name]    (possiveis arrays para cada jogo)*/
private ListMessage getGamesList(Message message)
{

        //Variables declaration
        String     type           = message.getText();

        return allData.getGamesList(type);

}


/** Retorna todos os dados referidos ao determinado jogo - grupo e capacidade em meses.
* @param Message message - IB.code(idGame)    IB.text(type)
* @return Message        - IB.text(senha)    IB.text(description)    IB.objetc(month)*/
private GameMessage getInformationGame(Message message)
{

        //Variables declaration
        int        idGame         = message.getCode();
        String     text           = message.getText();

        return allData.getInformationGame(idGame, text);

}


/** Cria novo jogo determinado pelos seus parâmetros.
* @param Message mes - IB.text(senha)    IB.text(type)    IB.text(name)    IB.code(endGame)   IB.code(month - number of month)
*                    IB.objetc (month - objetc month)
* @return Message    - IB.code(idGame)   IB.text(facility)   IB.code(indexPlayer)   IB.obj(date)*/
private Message createNewGame(Message message)
{

        //Variables declaration
        GameMessage        gameMessage = (GameMessage)message;

        return allData.createNewGame(gameMessage);

}


/** Adiciona novo usuário ao jogo.
* @param Message message - IB.list[3]position(idGame     facility     indexPlayer)
* @return Message        - IB.list[2]position(facility ,indexPlayer)*/
private ListMessage joinGame(Message message)
{

        //Variables declaration
        ListMessage        listMessage      = (ListMessage)message;
        ArrayList          list             = listMessage.getList();
        int                idGame           = (Integer)(list.get(0));
        String             facility         = (String)list.get(1);
        int                indexPlayer      = (Integer)list.get(2);


        return allData.joinGame(idGame, facility, indexPlayer);


}


/** Retorna o numero de jogadores no jogo
* @param Message message - IB.code(idGame)    IB.text(facility)    IB.list[1]position(index)
* @return Message        - IB.list[1]position(indexPlayer)*/
private ListMessage getNumberPlayersInGame(Message message)
{

        //Variables declaration
        ListMessage        listMessage          = (ListMessage)message;
        int                idGame               = listMessage.getCode();
        String             username             = listMessage.getText();
        ArrayList          list                 = listMessage.getList();
        int                index                = (Integer)(list.get(0));

        return allData.getNumberPlayersInGame(idGame, username, index);

}


/** Retorna os valores já jogados pelo jogador em específico.
* @param Message message - IB.Obj(IdentityPlayer)
* @return Message        - IB.list[12]position(numberOfBoxesOp numberOfBoxesCu custCurrent costInventory inventoryCurrent inventoryPrevious sequence name month facility gameFinish)*/
private ListMessage getValuesPlayer(Message message)
{

        //Variables declaration
        IdentityMessage     identityMessage  = (IdentityMessage)message;
        IdentityPlayer      identityPlayer   = identityMessage.getIdentityPlayer();

        return allData.getValuesPlayer(identityPlayer);

}


/** Recebe a jogada de um determinado jogador.
* @param Message message - IB.Obj(IdentityPlayer)    IB.numberOfBoxes
* @return Message        - IB.list[2]position(positionPlayerInGroup , indexPlayer)*/
private ListMessage play(Message message)
{

        //Variables declaration
        IdentityMessage     identityMessage  = (IdentityMessage)message;
        IdentityPlayer      identityPlayer   = identityMessage.getIdentityPlayer();
        int                 boxes            = identityMessage.getNumberOfBoxes();

        return allData.play(identityPlayer, boxes);

}


/** Retorna informações do report, com a cadeia do jogo anexada
* @param Message message - IB.code(idGame)    IB.list[2]position(facility     index)
* @return ReportMessage  - IB.obj(chain)*/
public ReportMessage getInformationReport(Message message)
{

        //Variables declaration
        ListMessage        listMessage  = (ListMessage)message;
        int                idGame       = listMessage.getCode();
        ArrayList          list         = listMessage.getList();
        String             facility     = (String)list.get(0);
        int                index        = (Integer)(list.get(1));

        ReportMessage reportMessage = allData.getInformationReport(idGame, facility, index);
        Message msg = allData.getChain(idGame);
        reportMessage.setObject(msg.getObject());

        return reportMessage;

}


/** Retorna a cadeia de suprimentos para uma determinado jogo id.
* @param Message message - IB.Code(idGame)
* @return Message        - IB.obj*/
public Message getChain(Message message)
{

        //Variables declaration
        Message            msg          = null;
        int                idGame       = message.getCode();

        msg = allData.getChain(idGame);

        if (msg != null)
        {
                return msg;
        }
        else
        {
                return null;
        }

}


/** Retorna o custo total da cadeia.
* @param Message message - IB.idGame
* @return ListMessage - IB.List[1]position(totalSum)*/
public ListMessage getFinalResult(Message message)
{

        //Variables declaration
        GameMessage         game                 = (GameMessage)message;
        int                 idGame               = game.getIdGame();

        return allData.getFinalResult(idGame);

}


/** Retorna o custo total de todos os usuários no jogo.
* @param Message message - IB.idGame
* @return Message        - IB.Obj(Map<username,TotalCost>)*/
public ListMessage getPlayersCost(Message message)
{

        //Variables declaration
        GameMessage        game         = (GameMessage)message;
        int                idGame       = game.getIdGame();


        return allData.getPlayersCost(idGame);

}


/** Remove um usuário do jogo
* @param Message message - IB.List[3]position(idGame     facility     indexPlayer)
* @return Message        - IB.True, se conseguiu deletar
*                        - IB.False, caso contrário
*/
public Message removePlayer(Message message)
{

                //Variables declaration
                ListMessage        listMessage      = (ListMessage)message;
                ArrayList          list             = listMessage.getList();
                int                idGame           = (Integer)(list.get(0));
                String             usernameRemove   = (String)list.get(1);
                int                indexRemove      = (Integer)list.get(2);

                return allData.removePlayer(idGame, usernameRemove,indexRemove);

        }


/** Remove um jogo.
* @param Message  message   - IB.Code(idGame)
* @return Message message  - IB.True, se conseguiu excluir o jogo
*                       false, caso contrário*/

public Message removeGame(Message message)
{

        //Variáveis necessárias
        int      idGame = message.getCode();
        return allData.removeGame(idGame);
}

/** Remove jogos conforme a lista informada
* @param Message mes -IB.list
* @return Message message IB.True, se conseguiu excluir o jogo
                               false, caso contrario
*/
public Message removeAllGames(Message mes)
{
      //Variaveis necessaria
        ListMessage msg = (ListMessage)mes;
        return allData.removeAllGames(msg.getList());
}

/** Construtor sem override.*/
public Master()
{

                international = International.getInstance("Server");

                allData = new AllData();

        }

    public static void setDelayManager(int delay)
    {
        AllData.setDelayManager(delay);
    }

    public static void setDelayPlayers(int delay)
    {
        AllData.setDelayPlayers(delay);
    }


    public static void setTextArea(JTextArea area)
    {
        textArea = area;
    }
}
