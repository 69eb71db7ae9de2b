package com.garvenex.myframeuoc.mapping;

import com.garvenex.myframeuoc.environment.Session;
import com.garvenex.myframeuoc.exceptions.MappingMsg;
import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;

// Mapatge d'una associació amb una entitat
public class AssociationMap {
	private String table = null;
	private String property = null;
	private RegisteredEntity entity = null;

	/**
	 * Rejects a null or empty property or entity name and a null session with a
	 * MyFrameUOCException. The table is stored unchecked and may be null.
	 */
	public AssociationMap(String table, String property, String nameEntity, Session session) throws MyFrameUOCException {
		// Cal una propietat, una entitat i una sessió.
		// Guardem el nom de la propietat i el nom de la taula
		if(property == null || "".equals(property)) 
			throw new MyFrameUOCException(MappingMsg.RELACIO_SENSE_ATRIBUT);
		if(nameEntity == null || "".equals(nameEntity)) 
			throw new MyFrameUOCException(MappingMsg.RELACIO_SENSE_ENTITAT);
		if(session == null) 
			throw new MyFrameUOCException(MappingMsg.RELACIO_SENSE_SESSIO);
		this.table = table;
		this.property = property;
		// Registrem una entitat del tipus de relació 
		this.entity = session.getEntityManager().registerEntity(nameEntity, session, false);
		
	}
	
	public String getTable() {
		return table;
	}

	public String getProperty() {
		return property;
	}

	public RegisteredEntity getEntity() {
		return entity;
	}
}
