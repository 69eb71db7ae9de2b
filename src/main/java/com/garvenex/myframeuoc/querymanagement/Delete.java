package com.garvenex.myframeuoc.querymanagement;

import com.garvenex.myframeuoc.environment.Configuration;
import com.garvenex.myframeuoc.environment.SGBDType;
import com.garvenex.myframeuoc.environment.Session;
import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;
import com.garvenex.myframeuoc.exceptions.QueryManagementMsg;

/**
 * Classe que representa un DELETE en una transacció.
 * 
 *
 */
public abstract class Delete extends RestrictionQuery {

	/**
	 * Constructor de la classe Delete.
	 * 
	 * @param table El nom de la taula.
     * 
     * @throws MyFrameUOCException Si el nom de la taula és null o si el nom de 
     * 		   la taula està buit. 
	 */
	protected Delete(String table) throws MyFrameUOCException {
		
		super(table);
	}

	/**
	 * Renderitza el DELETE. 
	 * 
	 * @return retorna el DELETE.
     * 
     * @throws MyFrameUOCException Si el nom de la taula és null, si la táula 
     * 		   és buida. 
	 */
	@Override
	public abstract String getQuery()  throws MyFrameUOCException;
	
	@Override
	public void validateQuery() throws MyFrameUOCException {

		super.validateQuery();		
	}

	/**
	 * Obté Delete específic segons el SGBD que s'utilitza.
	 * 
	 * @param session Sessió de treball.
	 * @param table El nom de la taula corresponent a la consulta.
	 * 
	 * @return Delete específic segons el SGBD que s'utilitza.
	 * 
	 * @throws MyFrameUOCException Si la sessió és null.
	 */
	public static Delete getDelete(Session session, String table) throws MyFrameUOCException {
		
		Delete delete = null;
		Configuration configuration = null;
		SGBDType sgbd = null; 
		
		if (session == null) {
			throw new MyFrameUOCException(QueryManagementMsg.DELETE_SENSE_SESSIO);				
		}

		configuration = session.getConfiguration();
		
		sgbd = configuration.getSGBD();

		if (SGBDType.Oracle.name().equals(sgbd.name())) {
			delete = new DeleteOracle(table);
		} else if (SGBDType.MySQL.name().equals(sgbd.name())) {
			delete = new DeleteMySQL(table);
		}
		
		return delete;
	}
}
