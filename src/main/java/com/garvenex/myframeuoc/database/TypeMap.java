package com.garvenex.myframeuoc.database;

import com.garvenex.myframeuoc.exceptions.DataBaseMsg;
import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;
import com.garvenex.myframeuoc.utils.MyFrameUOC;

/**
 * Class  that asigned object database type to each java type.
 * 
 *	Object converts a spetific database to each java type
 *
 */
public class TypeMap {

	/**
	 * Class attributes
	 */
	private JavaType javaType = null; 
	private String mappingType = null;
	Integer maxPrecision = null;
	Integer maxScale = null;
	Integer minScale = null;
	Integer maxLength = null;
	
	
	/**
	 * Constructor All arguments
	 * @param javaType
	 * @param mappingType
	 * @param maxPrecision
	 * @param maxScale
	 * @param minScale
	 * @param maxLength
	 */
	public TypeMap(JavaType javaType, String mappingType, Integer maxPrecision, Integer maxScale, Integer minScale, Integer maxLength) { 
		// All four limits are Integer, so swapped arguments still compile. The order is precision,
		// maximum scale, minimum scale, maximum length.
		this.javaType = javaType;
		this.mappingType = mappingType;
		this.maxPrecision = maxPrecision;
		this.maxScale = maxScale;
		this.minScale = minScale;
		this.maxLength = maxLength;
	}

	/**
	 * Constructor With only mappingType and javaType arguments
	 * @param javaType
	 * @param mappingType
	 */
	public TypeMap(JavaType javaType, String mappingType) { 
		// With this constructor every limit stays null.
		this.javaType = javaType;
		this.mappingType = mappingType;
	}

	/**
	 * Constructor With only mappingType, javaType and maxLength arguments
	 * @param javaType
	 * @param mappingType
	 * @param maxLength
	 */
	public TypeMap(JavaType javaType, String mappingType, Integer maxLength) { 
		// Only maxLength is set; the precision and scale limits stay null.
		this.javaType = javaType;
		this.mappingType = mappingType;
		this.maxLength = maxLength;
	}
	
		
	/**
	 * Gets java type
	 * @return
	 */
	public JavaType getJavaType() {
		return javaType;
	}

	/**
	 * Gets type which is mapped to database
	 * @return
	 */
	public String getMappingType() {
		return mappingType;
	}

	/**
	 * Gets type which is mapped to database
	 * @param precision
	 * @param scale
	 * @param length
	 * @return by default the mapped type
	 * @throws MyFrameUOCException
	 */	
    public String getMappingType(Integer precision, Integer scale, Integer length) throws MyFrameUOCException {
    	
    	// Variables
    	String mappingType = null;
    	
    	mappingType = this.mappingType;
    	
    	// A null mapping type is returned as null without any checks.
    	if(mappingType != null) {
    		// Every placeholder present in the pattern needs a value, or this throws before any
    		// replacement. Values for absent placeholders are ignored, even when null.
    		if(mappingType.contains(MyFrameUOC.PARAM_LENGTH) && length == null) {
    	    	throw new MyFrameUOCException(DataBaseMsg.MIDA_NO_INDICADA);
    	    }

			if(mappingType.contains(MyFrameUOC.PARAM_PRECISION) && precision == null) {
    	    	throw new MyFrameUOCException(DataBaseMsg.PRECISIO_NO_INDICADA);
    	    }
    	    
    	    if(mappingType.contains(MyFrameUOC.PARAM_SCALE) && scale == null) {
    	    	throw new MyFrameUOCException(DataBaseMsg.ESCALA_NO_INDICADA);
    	    }

        	// Returns the type replacing the value ?l, ?p and ?s
    	    mappingType = mappingType.replace(MyFrameUOC.PARAM_LENGTH, String.valueOf(length));
    	    // For example, "NUMERIC(?p, ?s)" with precision 10 and scale 2 becomes "NUMERIC(10,
    	    // 2)". The values are not checked against the stored limits here.
    	    mappingType = mappingType.replace(MyFrameUOC.PARAM_PRECISION, String.valueOf(precision));
    	    mappingType = mappingType.replace(MyFrameUOC.PARAM_SCALE, String.valueOf(scale));
    	}
    	
    	return mappingType;
    }
    
	
	/**
	 * Gets maxPrecision which is mapped to database
	 * @return
	 */
	public Integer getMaxPrecision() {
		return maxPrecision;
	}

	/**
	 * Gets maxScale which is mapped to database
	 * @return
	 */
	public Integer getMaxScale() {
		return maxScale;
	}

	
	/**
	 * Gets maxLength which is mapped to database
	 * @return
	 */
	public Integer getMaxLength() {
		return maxLength;
	}


	/**
	 * Gets minScale which is mapped to database
	 * @return
	 */
	public Integer getMinScale() {
		return minScale;
	}
}
