/*
 * Marks a field mapping as a table column. It adds no state and passes every argument unchanged to
 * FieldMap, so validation and stored values are FieldMap's.
 */
package com.garvenex.myframeuoc.mapping;

import com.garvenex.myframeuoc.database.TypeMap;
import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;

// Mapatge d'un camp que esdevindrà una columna
public class ColumnMap extends FieldMap {

	public ColumnMap(String property, String field, TypeMap typeMap, Integer precision, Integer scale, Integer length, boolean unique, boolean required) 
			throws MyFrameUOCException {
		super(property, field, typeMap, precision, scale, length, unique, required);
	}
	
}
