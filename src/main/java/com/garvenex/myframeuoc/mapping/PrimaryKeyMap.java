/*
 * Maps a primary key column that is always required and never flagged unique, and that must have a
 * key name.
 */
package com.garvenex.myframeuoc.mapping;

import com.garvenex.myframeuoc.database.TypeMap;
import com.garvenex.myframeuoc.exceptions.MappingMsg;
import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;

// Mapatge d'una clau primària d'un objecte mapejat
public class PrimaryKeyMap extends FieldMap {
	private String name = null;

	public PrimaryKeyMap(String property, String field, TypeMap typeMap, Integer precision, Integer scale, Integer length, String name) 
			throws MyFrameUOCException {
		super(property, field, typeMap, precision, scale, length, false, true);
		// The name is checked only after FieldMap's checks pass, so a missing property, field or
		// type is reported before a missing name.
		if(name == null || "".equals(name)) throw new MyFrameUOCException(MappingMsg.CLAUPRIMARIA_SENSE_NOM);

		this.name = name;
	}

	public String getName() { return name; }	
}
