package com.garvenex.myframeuoc.querymanagement;

import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;

import java.util.ArrayList;

/**
 * Descripci&oacute;: Classe que sobrecarrega el m&egrave;tode getQuery de la classe Update per generar l'Update per a Oracle.
 *
 */
public class UpdateOracle extends Update {

	/**
	 * Constructor de la classe
	 * @param table taula de la qual s'han de modificar els registres
	 * @throws MyFrameUOCException
	 */
	public UpdateOracle(String table) throws MyFrameUOCException{
		super(table);
	}	
	
	
	/**
	 * {@inheritDoc}
	 * @see com.garvenex.myframeuoc.querymanagement.Update#getQuery()
	 */
	@Override
	public String getQuery() throws MyFrameUOCException {
		String query = null;
		int elements = 0;
		FieldValuePair fieldValuePair = null;
		ArrayList<FieldValuePair> fieldValuePairs = null;
		
		validateQuery();
		fieldValuePairs = getFieldValuePairs();
		elements = fieldValuePairs.size();
		fieldValuePair = fieldValuePairs.get(0);
		query = new StringBuilder("UPDATE ").append(getTable()).append(" SET ").append(fieldValuePair.getAssignment()).toString();
		for (int j=1; j<elements; j++){
			fieldValuePair = fieldValuePairs.get(j);
			query = new StringBuilder(query).append(", ").append(fieldValuePair.getAssignment()).toString();
		}
		
		if (hasRestriction()){
			query = new StringBuilder(query).append(" ").append(getRestrictionQuery()).toString();
		}
		return query;
	}
	
	

}
