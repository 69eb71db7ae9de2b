package com.garvenex.myframeuoc.mapping;

import com.garvenex.myframeuoc.environment.Session;
import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;

// Mapejat d'una classe i una col·lecció amb la resolució d'una "one to many"
public class OneToManyMap extends BinaryAssociationMap {

	/**
	 * Adds nothing to BinaryAssociationMap. Only the class type marks the association as
	 * one-to-many.
	 */
	public OneToManyMap(String table, String property, String nameEntity, Session session, String nameFKTo, String nameFKFrom,
			String fieldsTo, String fieldsFrom) throws MyFrameUOCException {
		super(table, property, nameEntity, session, nameFKTo, nameFKFrom, fieldsTo, fieldsFrom);
	}
	
}
