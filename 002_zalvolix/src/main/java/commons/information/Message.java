package commons.information;

import java.io.Serializable;

/** 
 * <p>Title: Message </p>
 * <p>Description: Parent of the messages exchanged between the Client and the Server</p>
 */

public class Message implements Serializable {


	//class's constants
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
	public static final int SERVER_STARTED_GAME = -20;
	public static final int SERVER_PAUSED_GAME = -21;

	private String serviceName = null;
	private int code;
	private int value;
	private int parameter;
	private String text = null;

	//used when the "text" attribute is not enough
	private Object object = null;


	/**
	 * Constructor
	 */
	public Message() {
	}

	/**
	 * setServiceName
	 *
	 * @param service Name of the service to be exesed
	 */
	public void setServiceName(String service) {
		this.serviceName = service;
	}

	/**
	 * setCode
	 *
	 * @param c Code of the message
	 */
	public void setCode(int c) {
		this.code = c;
	}

	/**
	 * setValue
	 *
	 * @param v Final value (public interface between the main layers of the application) or coding of parameters
	 */
	public void setValue(int v) {
		this.value = v;
	}

	/**
	 * setParameter
	 *
	 * @param p Parameters of the message
	 */
	public void setParameter(int p) {
		this.parameter = p;
	}

	/**
	 * setText
	 *
	 * @param t If it's necessary to trasmit information beyond the parameters of the message
	 */
	public void setText(String t) {
		this.text = t;
	}

	/**
	 * setObject
	 *
	 * @param obj Different types of objects or references to them
	 */
	public void setObject(Object obj) {
		this.object = obj;
	}

	/**
	 * getServiceName
	 *
	 * @return Name of the service to be exesed
	 */
	public String getServiceName() {
		return serviceName;
	}

	/**
	 * getCode
	 *
	 * @return Code of the message
	 */
	public int getCode() {

		return code;

	}

	/**
	 * getValue
	 *
	 * @return Final value (public interface between the main layers of the application) or coding of parameters
	 */
	public int getValue() {
		return value;
	}

	/**
	 * getParameter
	 *
	 * @return Parameters of the message
	 */
	public int getParameter() {
		return parameter;
	}

	/**
	 * getText
	 *
	 * @return If it's necessary to trasmit information beyond the parameters of the message
	 */
	public String getText() {
		return text;
	}

	/**
	 * getObject
	 *
	 * @return Different types of objects or references to them
	 */
	public Object getObject() {
		return object;
	}

}
