package com.garvenex.myframeuoc.querymanagement;

import com.garvenex.myframeuoc.environment.Configuration;
import com.garvenex.myframeuoc.environment.SGBDType;
import com.garvenex.myframeuoc.environment.Session;
import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;
import com.garvenex.myframeuoc.exceptions.QueryManagementMsg;

import java.util.ArrayList;

/**
 * Descripci&oacute;: clase abstracta per definir la instrucci&oacute; update.
 *
 */
public abstract class Update extends RestrictionQuery {
	
	/**
	 * Llista de parells camp-valor
	 */
	private ArrayList<FieldValuePair> fieldValuePairs = null;
	
	/**
	 * Descripci&oacute;: constructor de la instrucci&oacute; update.
	 * @param table taula de la qual s'ha de modificar registres
	 * @throws MyFrameUOCException
	 */
	protected Update(String table) throws MyFrameUOCException{
		super(table);
	}
	
	/**
	 * {@inheritDoc}
	 * @see com.garvenex.myframeuoc.querymanagement.Query#getQuery()
	 */
	@Override
	public abstract String getQuery() throws MyFrameUOCException;
	
	/**
	 * {@inheritDoc}
	 * @see com.garvenex.myframeuoc.querymanagement.Query#validateQuery()
	 */
	@Override
	public void validateQuery() throws MyFrameUOCException {
		super.validateQuery();
		if (fieldValuePairs == null || fieldValuePairs.size() == 0){
			throw new MyFrameUOCException(QueryManagementMsg.UPDATE_SENSE_PARELLS);
		}
		
	}

	public ArrayList<FieldValuePair> getFieldValuePairs() {
		return fieldValuePairs;
	}

	public void addFieldValuePair(FieldValuePair fieldValuePair) {
		if (fieldValuePair != null){
			if (fieldValuePairs == null){
				fieldValuePairs = new ArrayList<FieldValuePair>();
			}
			fieldValuePairs.add(fieldValuePair);
		}
	}
	
	public void addFieldValuePair(String nameField, String value) throws MyFrameUOCException {
		FieldValuePair fieldValuePair = null;
		
		fieldValuePair = new FieldValuePair(nameField, value);
		addFieldValuePair(fieldValuePair);
	}


	/**
	 * Descripci&oacute;: m&egrave;tode que retorna l'objecte Update segons el tipus de Base de Dades de la sessi&oacute;
	 * @param session sessi&oacute;
	 * @param table taula de la qual s'ha de modificar registres
	 * @return Update l'objecte Update del tipus de Base de Dades, o null si no n'hi ha cap
	 * @throws MyFrameUOCException
	 */
	public static Update getUpdate(Session session,
			String table) throws MyFrameUOCException {
		Update update = null;
		Configuration currentConfiguration = null;
		SGBDType currentSGBD = null; 

		if (session == null){
			throw new MyFrameUOCException(QueryManagementMsg.UPDATE_SENSE_SESSIO);
		}
		
		currentConfiguration = session.getConfiguration();
		currentSGBD = currentConfiguration.getSGBD();
		
		if (SGBDType.Oracle.name().equals(currentSGBD.name())){
			update = new UpdateOracle(table);
		}
		else if (SGBDType.MySQL.name().equals(currentSGBD.name())){
			update = new UpdateMySQL(table);
		}
		
		return update;
	}
	
}
