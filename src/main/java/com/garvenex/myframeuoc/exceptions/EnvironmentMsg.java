/*
 * Catalogue of session and configuration error messages, with Catalan text and a numeric code per
 * constant. It covers the XML configuration file, sessions, transactions, object persistence and
 * UOCQL conversion. MyFrameUOCException copies both values and tags them as
 * TypeException.ENVIRONMENT.
 */
package com.garvenex.myframeuoc.exceptions;

/**
 * Codes run from 1 to 41 with no gaps, in declaration order. Several concepts repeat entries from
 * DataBaseMsg under other numbers; for example, CLOSE_ERROR is 33 here but 31 there, so a handler
 * must check the exception type before acting on a code.
 */
public enum EnvironmentMsg {
 
	/**
	 * Codes 1 to 12 concern the configuration file and name its XML nodes, such as <MyFrameUOC>,
	 * <SGBD>, <url>, <user> and <password>.
	 */
	NO_NODE_MYFRAMEUOC("No s'ha trobat el node <MyFrameUOC> en el fitxer de configuració.",1),
	NO_NODE_PROPIETATS("No s'ha trobat el node <propietats> en el fitxer de configuració.",2),
	NO_NODE_SGBD("No s'ha trobat node <SGBD> en el fitxer de configuració.",3),
	NO_INFORMAT_SGBD("El valor del node <SGBD> no està informat.",4),
	SGBD_INCORRECTE("El sistema de gestió de bases de dades que s'ha informat en el fitxer de configuració és incorrecte. La versió 1.0 de MyFrameUOC només suporta Oracle i MySQL.",5),
	FITXERCONFIG_INCORRECTE("L'estructura del fitxer de configuració és incorrecta.",6),
	NO_NODE_URL("No s'ha trobat el node <url> en el fitxer de configuració.",7),
	NO_INFORMAT_URL("El valor del node <url> no està informat.",8),
	NO_NODE_USER("No s'ha tobat el node <user> en el fitxer de configuració.",9),
	NO_INFORMAT_USER("El valor del node <user> no està informat.",10),
	NO_NODE_PASSWORD("No s'ha trobat el node <password> en el fitxer de configuració.",11),
	NO_OBRIR_FITXERCONFIG("No s'ha pogut obrir el fitxer XML de configuració.",12),
	
	/**
	 * From 13 onward, codes cover sessions, transactions, object operations and UOCQL.
	 * NO_INICIAR_TRANSACCIO (17) carries the same text as DataBaseMsg.NO_INICIAR_TRANSACCIO (8).
	 */
	NO_NOM_ENTITAT("No s'ha indicat un nom d'entitat per a carregar-la a memòria.",13),
	NO_SESSION_INICIALITZADA("No s'ha pogut crear una connexió amb la base de dades perquè la sessió no està inicialitzada.",14),
	TRANSACCIO_ACTIVA("Ja hi ha una transacció activa. No es pot tornar a iniciar una transacció dins de la mateixa sessió.",15),
	TRANSACCIÓ_NO_ACTIVA("No hi ha una transacció activa.",16),
	NO_INICIAR_TRANSACCIO("No s'ha pogut iniciar la transacció.",17),
	EXISTEIX_OBJECTE("L'objecte ja existeix en la base de dades.",18),
	ENTITAT_NO_TROBADA("No s'ha trobat l'entitat.",19),
	REGISTRE_ENITAT_BUIDA("No es pot registrar una entitat buida.",20),
	NO_SESSIO_OBERTA("No hi ha una sessió de MyFrameUOC oberta.",21),
	SESSIO_SENSE_CONFIGURACIO("La sessió no té una configuració.",22),
	SESSIO_SENSE_CONNEXIO("La sessió no té una connexió oberta amb la base de dades.",23),
	SESSIO_SENSE_GESTOR_ENTITATS("La sessió no té un gestor d'entitats inicialitzat.",24),
	FITXER_CONFIGURACIO_SENSE_INFORMAR("No es pot iniciar una sessió sense indicar un fitxer de configuració.",25),
	DELETE_OBJECT_ERROR("S'ha produït un error en l'eliminació d'un objecte de la base de dades.",26),
	COMMIT_ERROR("S'ha produït un error en la confirmació d'una transacció.",27),
	ROLLBACK_ERROR("S'ha produït un error en la cancel·lació d'una transacció.",28),
	INSERT_OBJECT_ERROR("S'ha produït un error en la inserció d'un objecte en la base de dades.",29),
	READ_OBJECT_ERROR("S'ha produït un error en la lectura d'un objecte de la base de dades.",30),
	UPDATE_OBJECT_ERROR("S'ha produït un error en l'actualització d'un objecte en la base de dades.",31),
	DROP_ENTITY_ERROR("S'ha produït un error en l'eliminació de la taula d'una entitat de la base de dades.",32),
	CLOSE_ERROR("S'ha produït un error al tacnar la connexió amb la base de dades.",33),
	INSERT_SENSE_OBJECTE("No es pot inserir un objecte nul en la base de dades.",34),
	/**
	 * Codes 35 to 41 belong to converting and running UOCQL queries.
	 */
	CONVERTUOCQL_ERROR("S'ha produït un error en la conversió d'una sentència UOCQL en una sentència SQL.",35),
	CONVERTUOCQL_UOCQL_BUIDA("No es pot executar una consulta UOCQL que està buida.",36),
	CONVERTUOCQL_UOCQL_INCORRECTA("La consulta UOCQL no està ben construïda.",37),
	CONVERTUOCQL_ATRIBUT_NO_EXISTEIX("Algun atribut indicat en la sentència UOCQL no existeix en la  definició de l'entitat.",38),
	CONVERTUOCQL_OPERADOR_RELACIONAL_ERRONI("L'operador relacional utilitzat en la sentència UOCQL no està permès.",39),
	EXECUTEUOCQL_ERROR("S'ha produït un error en l'execució de la consulta UOCQL.",40),
	EXECUTEUOCQL_ENTITAT_SENSE_PK("L'entitat no té claus primàries.",41);
	
	/**
	 * Only the constructor assigns these, replacing the null and -1 defaults.
	 */
	private String msg = null;
	private int code = -1;
	
	/**
	 * The text is returned as stored, with no code prefix; callers that want both read getCode
	 * separately.
	 */
	public String getMsg() {
		return msg;
	}
	
	public int getCode() {
		return code;
	}

	/**
	 * This is declared after the getters, but the enum constants at the top still call it, since
	 * Java resolves constructors regardless of their position in the body.
	 */
	private EnvironmentMsg(String msg, int code) {
		this.msg = msg;
		this.code = code;
	}
}
