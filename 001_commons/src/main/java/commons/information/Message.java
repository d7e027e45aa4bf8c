/*
 * Serializable base for GameMessage, IdentityMessage and ListMessage. It carries a service name,
 * three ints (code, value, parameter), a text and an arbitrary object, all set and read through
 * plain accessors.
 */
package commons.information;

import java.io.Serializable;

public class Message implements Serializable {
    
    private String serviceName = null;
    
    /**
     * Fixed status values run from -1 down to -19. Each one is distinct and differs from 0, the
     * value code has when it was never set.
     */
    public static final int COMMUNICATION_FAULT = -1;
    public static final int GAME_REMOVED = -2;
    public static final int GAME_COMPLETED = -3;
    public static final int GAME_OPENED = -4;
    public static final int GAME_LIVE = -5;
    public static final int GAME_ABORTED = -6;
    public static final int GAME_FINISHED = -7;
    public static final int GAME_NOT_FINISHED = -8;
    public static final int GAME_REMOVING_SUCCESSFULLY = -9;
    public static final int GAME_REMOVING_ERROR = -10;
    public static final int ROLE_INDEX_NOT_AVAILABLE = -11;
    public static final int ROLES_NOT_AVAILABLE = -12;
    public static final int PLAYER_REMOVING_SUCCESSFULLY = -13;
    public static final int PLAYER_REMOVING_ERROR = -14;
    public static final int FIRST_TIME_PLAY = -15;
    public static final int ANY_TIME_PLAY = -16;
    public static final int NOT_TIME_PLAY = -17;
    public static final int SERVER_FULL = -18;
    public static final int INVALID_FIELDS = -19;
    
    private int code, value, parameter;
    
    private String text = null;
    
    /**
     * Java serialization of a message fails with NotSerializableException if this object, or
     * anything it refers to, is not serializable.
     */
    private Object object = null;
    
	public Message(){}
	
	public void setServiceName (String service){
	   serviceName = service;
	}
	
	/**
	 * Any int is stored, and nothing checks it against the constants above.
	 */
	public void setCode (int c){
	   code = c;
	}
	
	public void setValue (int v){
	   value = v;
	}
        
        public void setParameter (int p){
	   parameter = p;
	}
	
	public void setText (String t){
	   text = t;
	}
	
	public void setObject (Object obj){
	   object = obj;
	}
	
	public String getServiceName (){
	   return serviceName;
	}
	
	public int getCode (){
	   return code;
	}
	
	public int getValue (){
	   return value;
	}
        
        public int getParameter (){
	   return parameter;
	}
	
	public String getText (){
	   return text;
	}
	
	public Object getObject (){
	   return object;
	}
}
