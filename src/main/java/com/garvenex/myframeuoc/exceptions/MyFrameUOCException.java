/*
 * Checked exception that carries a message plus a category and code taken from one of the message
 * enums. Each enum has a pair of constructors: one uses the enum text alone, and the other appends
 * a newline and a caller-supplied detail string. The category records which enum supplied the
 * code, since code numbers repeat across enums.
 */
package com.garvenex.myframeuoc.exceptions;

public class MyFrameUOCException extends Exception {
	
	private static final long serialVersionUID = 1L;

	/**
	 * The no-argument constructor leaves these at null and -1, so getType can return null.
	 */
	private TypeException type = null;
	private int code = -1;
	
	public TypeException getType() {
		return type;
	}
	
	public int getCode() {
		return code;
	}
	
	public MyFrameUOCException() {
		super();
	}
	
	public MyFrameUOCException(GeneralMsg generalMsg) {
		super(generalMsg.getMsg());
		type = TypeException.GENERAL;
		code = generalMsg.getCode();
	}
	
	/**
	 * The cause string only extends the message, giving the enum text, a newline, then the detail;
	 * the Throwable cause stays unset, so getCause returns null.
	 */
	public MyFrameUOCException(GeneralMsg generalMsg, String cause) {
		super(generalMsg.getMsg() + "\n" + cause);
		type = TypeException.GENERAL;
		code = generalMsg.getCode();
	}
	
	public MyFrameUOCException(EnvironmentMsg environmentMsg) {
		super(environmentMsg.getMsg());
		type = TypeException.ENVIRONMENT;
		code = environmentMsg.getCode();
	}
	
	public MyFrameUOCException(EnvironmentMsg environmentMsg, String cause) {
		super(environmentMsg.getMsg() + "\n" + cause);
		type = TypeException.ENVIRONMENT;
		code = environmentMsg.getCode();
	}
	
	public MyFrameUOCException(DataBaseMsg dataBaseMsg) {
		super(dataBaseMsg.getMsg());
		type = TypeException.DATABASE;
		code = dataBaseMsg.getCode();
	}
	
	public MyFrameUOCException(DataBaseMsg dataBaseMsg, String cause) {
		super(dataBaseMsg.getMsg() + "\n" + cause);
		type = TypeException.DATABASE;
		code = dataBaseMsg.getCode();
	}
	
	public MyFrameUOCException(QueryManagementMsg queryManagementMsg) {
		super(queryManagementMsg.getMsg());
		type = TypeException.QUERYMANAGEMENT;
		code = queryManagementMsg.getCode();
	}
	
	public MyFrameUOCException(QueryManagementMsg queryManagementMsg, String cause) {
		super(queryManagementMsg.getMsg() + "\n" + cause);
		type = TypeException.QUERYMANAGEMENT;
		code = queryManagementMsg.getCode();
	}
	
	public MyFrameUOCException(MappingMsg mappingMsg) {
		super(mappingMsg.getMsg());
		type = TypeException.MAPPING;
		code = mappingMsg.getCode();
	}
	
	public MyFrameUOCException(MappingMsg mappingMsg, String cause) {
		super(mappingMsg.getMsg() + "\n" + cause);
		type = TypeException.MAPPING;
		code = mappingMsg.getCode();
	}
	
}
