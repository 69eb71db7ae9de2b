/*
 * Error messages raised while building SQL statements (INSERT, SELECT, UPDATE, DELETE, CREATE
 * TABLE and ALTER TABLE) and their fields, conditions and constraints. Each has Catalan text and a
 * code, and MyFrameUOCException tags them as TypeException.QUERYMANAGEMENT.
 */
package com.garvenex.myframeuoc.exceptions;

/**
 * Codes run from 1 to 29 without gaps. They overlap the codes of the other message enums, so the
 * exception type is needed to identify an error.
 */
public enum QueryManagementMsg {
	
	/**
	 * Codes 1 to 21 describe incomplete statement parts: missing tables, fields, values,
	 * operators, conditions or constraint details.
	 */
	NO_TAULA("No hi ha una taula associada a la consulta.",1),
	NO_PARELLS_CAMP_VALOR("No s'han afegit parells camp-valor en la sentència.",2),
	ERROR_CONSTRUCCIO_INSERT("S'ha produït un error en la construcció de la sentència INSERT.",3),
	SELECT_SENSE_CAMPS("La sentència SELECT no té camps per a projectar.",4),
	UPDATE_SENSE_PARELLS("La sentència UPDATE no té cap parell camp-valor del SET.",5),
	CONDICIO_SENSE_OPERADOR_RELACIONAL("No es pot crear una condició sense un operador relacional o de comparació.",6),
	CONDICIO_SENSE_PARELL("No es pot crear una condició sense un parell de camp-valor.",7),
	SENTENCIA_SENSE_TAULA("No es pot crear una sentència SQL sense indicar una taula.",8),
	PARELL_SENSE_CAMP("No es pot crear un parell camp-valor sense el camp.",9),
	PARELL_SENSE_VALOR("No es pot crear un parell camp-valor sense el valor.",10),
	CAMP_SENSE_NOM("No es pot crear un camp sense nom.",11),
	RESTRICCIO_SENSE_CONDICIO("No es pot crear una restricció d'una sentència SQL sense una condició.",12),
	CONDICIO_AFEGIDA_SENSE_OPERADOR_LOGIC("No es pot afegir una condició en una restricció sense un operador lògic.",13),
	CONDICIO_AFEGIDA_NULA("No es pot afegir una condició nul·la en una restricció.",14),
	CONSTRAINT_SENSE_NOM("No es pot crear una restricció o constraint sense nom.",15),
	CONSTRAINT_SENSE_CAMPS("La restricció no té camps.",16),
	CONSTRAINT_SENSE_TIPUS("No es pot crear una restricció o constraint sense indicar el seu tipus.",17),
	CREATE_TABLE_SENSE_COLUMNES("La sentència CREATE TABLE no té columnes definides.",18),
	CLAUFORANA_SENSE_NOM("No es pot crear una clau forana sense nom.",19),
	CLAUFORANA_SENSE_TAULA("No es pot crear una clau forana sense taula de referència.",20),
	CLAUFORANA_SENSE_CAMPS("La restricció o constraint de clau forana no té camps.",21),
	/**
	 * Codes 22 to 28 share one pattern, a statement kind created without an initialised session;
	 * 29 follows with a missing ALTER TABLE type.
	 */
	CREATE_TABLE_SENSE_SESSIO("No es pot crear una sentència CREATE TABLE sense una sessió inicialitzada.",22),
	ALTER_TABLE_SENSE_SESSIO("No es pot crear una sentència ALTER TABLE sense una sessió inicialitzada.",23),
	ALTER_TABLE_SENSE_CLAUS_FORANES("La sentència ALTER TABLE no té claus foranes.",24),
	INSERT_SENSE_SESSIO("No es pot crear una sentència INSERT sense una sessió inicialitzada.",25),
	SELECT_SENSE_SESSIO("No es pot crear una sentència SELECT sense una sessió inicialitzada.",26),
	UPDATE_SENSE_SESSIO("No es pot crear una sentència UPDATE sense una sessió inicialitzada.",27),
	DELETE_SENSE_SESSIO("No es pot crear una sentència DELETE sense una sessió inicicalitzada.",28),
	ALTERTABLE_SENSE_TIPUS("No es pot crear una sentència ALTER TABLE sense indicar el seu tipus.",29);
	
	/**
	 * Only the constructor writes these, so every constant returns the text and code from its own
	 * declaration.
	 */
	private String msg = null;
	private int code = -1;
	
	/**
	 * Explicitly private, as enum constructors must be; the constants are the only instances.
	 */
	private QueryManagementMsg(String msg, int code) {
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
