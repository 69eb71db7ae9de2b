package com.garvenex.myframeuoc.querymanagement;

import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;

import java.util.ArrayList;

/**
 * AlterTable específic per al MySQL.
 *
 */
public class AlterTableMySQL extends AlterTable {

	/**
	 * Constructor de la classe AlterTableMySQL.
	 * 
	 * @param table El nom de la taula corresponent a la consulta.
	 * @param type El tipus d'ALTER TABLE (ADD/DROP)
     * 
     * @throws MyFrameUOCException Si el nom de la taula és null o si el nom de 
     * 		   la taula està buit. 
	 */
	public AlterTableMySQL(String table, AlterTableType type) throws MyFrameUOCException {
		
		super(table, type);
	}

	@Override
	public String getQuery() throws MyFrameUOCException {
		
		String query = null;
		ArrayList<ForeignKeyConstraint> foreignKeyConstraints = null;
		int elements = 0;
		
		validateQuery();
		
		foreignKeyConstraints = getForeignKeyConstraints();
				
		elements = foreignKeyConstraints.size();
		
		if (AlterTableType.ADD == getType()) {
			query = "ALTER TABLE " + getTable() + " ADD " + 
					foreignKeyConstraints.get(0).getForeignKeyConstraint() + 
					" ON DELETE CASCADE";
		} else if (AlterTableType.DROP == getType()) {
			query = "ALTER TABLE " + getTable() + " DROP FOREIGN KEY " + 
					foreignKeyConstraints.get(0).getName();
		}
		
		for (int i = 1; i < elements; i++) {
			if (AlterTableType.ADD == getType()) {
				query += ", ADD " + 
						foreignKeyConstraints.get(i).getForeignKeyConstraint() + 
						" ON DELETE CASCADE";			
			} else if (AlterTableType.DROP == getType()) {
				query += ", DROP FOREIGN KEY " + 
						foreignKeyConstraints.get(i).getName();						
			}
		}
		
		return query;
	}

}
