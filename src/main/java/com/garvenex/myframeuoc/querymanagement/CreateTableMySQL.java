package com.garvenex.myframeuoc.querymanagement;

import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;

import java.util.ArrayList;

/**
 * CreateTable específic per al MySQL.
 *
 */
public class CreateTableMySQL extends CreateTable {

	/**
	 * Constructor de la classe CreateTableMySQL.
	 * 
	 * @param table El nom de la taula corresponent a la consulta.
     * 
     * @throws MyFrameUOCException Si el nom de la taula és null o si el nom de 
     * 		   la taula està buit. 
	 */
	public CreateTableMySQL(String table) throws MyFrameUOCException {
		
		super(table);
	}

	@Override
	public String getQuery() throws MyFrameUOCException {
		
		String query = null;
		int elements = 0;
		FieldValuePair column = null;
		ArrayList<FieldValuePair> columns = null;
		ArrayList<Constraint> constraints = null;
		ArrayList<ForeignKeyConstraint> foreignKeyConstraints = null;
		
		validateQuery();
		
		columns = getColumns();
		constraints = getConstraints();
		foreignKeyConstraints = getFKConstraints();
		
		query = "CREATE TABLE " + getTable() + "(";
		
		elements = columns.size();
		// Hi ha d'haver almenys una columna; si no n'hi ha cap, validateQuery
		// ja ha donat una excepció. 
		column = columns.get(0);
		query += column.getField().getName() + " " + column.getValue();
		for (int i = 1; i < elements; i++) {
			
			column = columns.get(i);
			query += ", " + column.getField().getName() + " " + column.getValue();
		}
		
		if (constraints != null && constraints.size() > 0) {
			elements = constraints.size();
			
			query += ", " + constraints.get(0).getConstraint();
			for (int i = 1; i < elements; i++) {
				
				query += ", " + constraints.get(i).getConstraint();
			}
		}
		
		if (foreignKeyConstraints != null && foreignKeyConstraints.size() > 0) {
			for (ForeignKeyConstraint fkc : foreignKeyConstraints) {
				query += ", " + fkc.getForeignKeyConstraint() + " ON DELETE CASCADE";
			}
		}

		query += ")";
		
		return query;
	}
}
