/*
 * Catalogue of database-layer error messages, each pairing Catalan text with a numeric code;
 * MyFrameUOCException reads both through getMsg and getCode and tags the result as
 * TypeException.DATABASE.
 */
package com.garvenex.myframeuoc.exceptions;

/**
 * Codes run consecutively from 2 to 32 in declaration order, and 1 is not used here. They are
 * unique only within this enum, so code 2 here also appears in EnvironmentMsg and GeneralMsg with
 * a different meaning.
 */
public enum DataBaseMsg {

	NO_CONNEXIO_OBERTA("No hi ha una connexió oberta amb la base de dades.",2),
	NO_REGSITRE_ORACLE("No s'ha pogut registrar la classe 'oracle.jdbc.driver.OracleDriver'.",3),
	NO_OBRIR_CONNEXIO_CONFIG("No s'ha pogut obrir una connexió amb el sistema de gestió de bases de dades perquè la configuració no és vàlida.",4),
	NO_OBRIR_CONNEXIO("No s'ha pogut obrir una connexió amb el sistema de gestió de bases de dades.",5),
	NO_REGISTRE_MYSQL("No s'ha pogut registrar la classe 'com.mysql.jdbc.Driver'.",6),
	ERR_EXISTEIX_TAULA("S'ha produït un error en verificar l'existència d'una taula en la base de dades.",7),
	NO_INICIAR_TRANSACCIO("No s'ha pogut iniciar la transacció.",8),
	NO_CONFIRMAR_TRANSACCIO("No s'ha pogut confirmar la transacció.",9),
	NO_CANCELAR_TRANSACCIO("No s'ha pogut cancel·lar la transacció.",10),
	NO_EXECUTAR_CONSULTA("No s'ha pogut executar la consulta SQL sobre la base de dades.",11),
	
	/**
	 * The blank lines only group constants; numbering carries on from 11 to 12 across them.
	 */
	CONNEXIO_SENSE_CONFIGURACIO("No es pot crear una connexió sense una configuració.",12),
	
	NO_TIPUS_MAPEJATS("No s'han afegit al sistema tipus de dades mapejats.",13),
	NO_EXISTEIX_TIPUS_JAVA("El tipus de dades de Java no està suportat per MyFrameUOC.",14),
	MIDA_NO_INDICADA("No s'ha informat la mida d'algun dels atributs de l'entitat.",15),
	PRECISIO_NO_INDICADA("No s'ha informat la precisió d'algun dels atributs de l'entitat.",16),
	ESCALA_NO_INDICADA("No s'ha informat l'escala d'algun dels atributs de l'entitat.",17),
	INSERTAR_VALOR_SENSE_SENTENCIA("No es pot inserir un valor en una sentència preparada si la sentència està buida.",18),
	INSERTAR_VALOR_ERROR("S'ha produït un error en inserir els valors en una sentència preparada.",19),
	OBTENIR_OBJECTE_ERROR("S'ha produït un error en obtenir els valors d'un objecte.",20),
	PREPARAR_SENTENCIA_VALORS_ERROR("S'ha produït un error en l'obtenció d'una sentència preparada i els seus valors.",21),
	EXECUTESQLDDL_SENSE_SENTENCIA_PREPARADA("No es pot executar una sentència SQL DDL sense la sentència preparada.",22),
	EXECUTSQLDDL_SENSE_OBJECTE("No es pot executar una sentència SQL DDL sense l'objecte que conté els valors.",23),
	EXECUTESQLDDL_ERROR("S'ha produït un error en executar una sentència SQL DDL preparada.",24),
	EXECUTESQL_SENSE_SENTENCIA("No es pot executar una sentència SQL sense la sentència preparada.",25),
	EXECUTESQL_SENSE_VALORS("No es pot executar una sentència SQL sense la llista de valors per a la restricció.",26),
	GETTYPEMAP_ERROR("S'ha produït un error en l'obtenció del mapeig del tipus de dades.",27),
	DADA_AMB_PRECISIO_ESCALA("El tipus de dada no pot tenir ni precisió ni escala.",28),
	DADA_AMB_MIDA("El tipus de dada no pot tenir una mida.",29),
	DADA_SENSE_PRECISIO_O_ESCALA("El tipus de dada ha de tenir precisió i escala o cap de les dues.",30),
	
	CLOSE_ERROR("S'ha produït un error al tancar la connexió amb la base de dades.",31),
	
	/**
	 * The last constant ends with a semicolon, which must come before the field declarations
	 * below.
	 */
	BIGINTEGER_SENSE_PRECISIO("Un BigInteger ha de tenir indicat una precisió.",32);
	
	/**
	 * The initial values null and -1 are always overwritten by the constructor, the only writer of
	 * these fields, so every constant returns its own text and code.
	 */
	private String msg = null;
	private int code = -1;
	
	private DataBaseMsg(String msg, int code) {
		this.msg = msg;
		this.code = code;
	}
	
	/**
	 * Returns the message without a trailing newline; the exception's two-argument constructors
	 * add a newline and the caller's detail after it.
	 */
	public String getMsg() {
		return msg;
	}
	
	public int getCode() {
		return code;
	}
}
