/*
 * Framework-wide error messages with codes 1 and 2, whose final fields are fixed by the
 * constructor; MyFrameUOCException tags them as TypeException.GENERAL.
 */
package com.garvenex.myframeuoc.exceptions;

public enum GeneralMsg {

	NO_SGBD("No hi ha definit internament cap sistema de gestió de base de dades. Consultar amb el proveïdor de MyFrameUOC",1),
	
	ENTITAT_SENSE_PK("L'entitat no té definides les claus primàries.",2);
	
	private final String msg;
	private final int code;
	
	GeneralMsg(String msg, int code) {
		this.msg = msg;
		this.code = code;
	}
	
	public String getMsg() {
		return msg;
	}
	
	public int getCode() {
		return code;
	}
}
