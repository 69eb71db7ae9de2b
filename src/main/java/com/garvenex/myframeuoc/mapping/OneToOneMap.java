/*
 * A one-to-one association with no state of its own. All validation, entity registration and field
 * parsing happen in BinaryAssociationMap's constructor.
 */
package com.garvenex.myframeuoc.mapping;

import com.garvenex.myframeuoc.environment.Session;
import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;

// Mapejat d'una classe amb la resolució d'una "one to one".
public class OneToOneMap extends BinaryAssociationMap {

	public OneToOneMap(String table, String property, String nameEntity, Session session, String nameFKTo, String nameFKFrom,
			String fieldsTo, String fieldsFrom) throws MyFrameUOCException {
		super(table, property, nameEntity, session, nameFKTo, nameFKFrom, fieldsTo, fieldsFrom);
	}
	
}
