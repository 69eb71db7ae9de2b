/*
 * Holds one property-to-column mapping with its type and size settings. Construction is refused
 * when the property name, the column name or the type is missing.
 */
package com.garvenex.myframeuoc.mapping;

import com.garvenex.myframeuoc.database.TypeMap;
import com.garvenex.myframeuoc.exceptions.MappingMsg;
import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;

// Mapatge d'un camp (sigui o no columna)
public class FieldMap {
	private String property = null;
	private String field = null;
	private TypeMap typeMap = null;
	/**
	 * The -1 defaults never survive construction, because the constructor assigns all three from
	 * its arguments. A null argument therefore leaves the value null, and callers must handle both
	 * null and -1.
	 */
	private Integer precision = -1;
	private Integer scale = -1;
	private Integer length = -1;
	private boolean unique = false;
	private boolean required = false;
	
	public FieldMap(String property, String field, TypeMap typeMap, Integer precision, Integer scale, Integer length, boolean unique, boolean required) 
			throws MyFrameUOCException {
			// The checks run in the order property, field, type, so when several are missing only
			// the first one's message is thrown. Precision, scale and length are not checked at
			// all.
			if(property == null || "".equals(property)) throw new MyFrameUOCException(MappingMsg.OBJECTEMAPEJAT_SENSE_PROPIETAT);
			if(field == null || "".equals(field)) throw new MyFrameUOCException(MappingMsg.OBJECTEMAPEJAT_SENSE_CAMP);
			if(typeMap == null) throw new MyFrameUOCException(MappingMsg.OBJECTEMAPEJAT_SENSE_TIPUS);
			this.property = property;
			this.field = field;
			this.typeMap = typeMap;
			this.precision = precision;
			this.scale = scale;
			this.length = length;
			this.unique = unique;
			this.required = required;
	}

	public String getProperty() { return property; }
	public String getField() { return field; }
	public TypeMap getTypeMap() { return typeMap; }
	public Integer getPrecision() { return precision; }
	public Integer getScale() { return scale; }
	public Integer getLength() { return length; }
	public boolean getUnique() { return unique; }
	public boolean getRequired() { return required; }
}
