package com.garvenex.myframeuoc.querymanagement;

import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;

/**
 * Delete específic per al MySQL.
 *
 */
public class DeleteMySQL extends Delete {

	/**
	 * Constructor de la classe DeleteMySQL.
	 * 
	 * @param table El nom de la taula corresponent a la consulta.
     * 
     * @throws MyFrameUOCException Si el nom de la taula és null o si el nom de 
     * 		   la taula està buit. 
	 */
	public DeleteMySQL(String table) throws MyFrameUOCException {
		
		super(table);
	}

	@Override
	public String getQuery() throws MyFrameUOCException {

		String query = null;
		
		validateQuery();
		
		query = "DELETE FROM " + getTable();
		
		if (hasRestriction()) {
			query += " " + getRestrictionQuery();
		}

		return query;
	}
}
