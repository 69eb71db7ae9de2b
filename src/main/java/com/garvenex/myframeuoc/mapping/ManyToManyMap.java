/*
 * A many-to-many association that adds a separate prepared read for the collection beside the
 * inherited read statement. Construction and parsing are those of BinaryAssociationMap.
 */
package com.garvenex.myframeuoc.mapping;

import com.garvenex.myframeuoc.environment.Session;
import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;
import com.garvenex.myframeuoc.querymanagement.Select;

// Mapejat d'una classe i una col·lecció amb la resolució d'una "many to many".
public class ManyToManyMap extends BinaryAssociationMap {
	
	/**
	 * This stays null until it is set through its setter, and it is independent of the inherited
	 * preparedSqlRead.
	 */
	private Select preparedSqlReadCollection = null;

	public ManyToManyMap(String table, String property, String nameEntity, Session session, String nameFKTo, String nameFKFrom,
			String fieldsTo, String fieldsFrom) throws MyFrameUOCException {
		super(table, property, nameEntity, session, nameFKTo, nameFKFrom, fieldsTo, fieldsFrom);
	}
	
	public Select getPreparedSqlReadCollection() { return preparedSqlReadCollection; }
	public void setPreparedSqlReadCollection(Select preparedSqlReadCollection) { this.preparedSqlReadCollection = preparedSqlReadCollection; }
}
