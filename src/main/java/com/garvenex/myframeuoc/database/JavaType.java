package com.garvenex.myframeuoc.database;

/**
 * Asigned object constant to each java type with a string value.
 * 
 *
 */

public enum JavaType {
	
	// Constants
	String(java.lang.String.class.getCanonicalName()),
	/**
	 * The trailing underscore is needed because char, int, float, double, byte, short, long and
	 * boolean are Java keywords and cannot be constant names.
	 */
	char_(char.class.getCanonicalName()), // avoid duplicated definition
	Character(java.lang.Character.class.getCanonicalName()),
	/**
	 * The canonical name here is "char[]", which serves as the key for the char array mapping.
	 */
	char_array(char[].class.getCanonicalName()),
	int_(int.class.getCanonicalName()), // avoid duplicated definition
	Integer(java.lang.Integer.class.getCanonicalName()),
	float_(float.class.getCanonicalName()), // avoid duplicated definition
	Float(java.lang.Float.class.getCanonicalName()),
	double_(double.class.getCanonicalName()), // avoid duplicated definition
	Double(java.lang.Double.class.getCanonicalName()),
	BigDecimal(java.math.BigDecimal.class.getCanonicalName()),
	/**
	 * This is java.sql.Date, so a java.util.Date field has a different canonical name and matches
	 * no constant.
	 */
	Date(java.sql.Date.class.getCanonicalName()),
	byte_(byte.class.getCanonicalName()), // avoid duplicated definition
	Byte(java.lang.Byte.class.getCanonicalName()),
	short_(short.class.getCanonicalName()),
	Short(java.lang.Short.class.getCanonicalName()),
	long_(long.class.getCanonicalName()),
	Long(java.lang.Long.class.getCanonicalName()),
	boolean_(boolean.class.getCanonicalName()),
	Boolean(java.lang.Boolean.class.getCanonicalName()),
	Time(java.sql.Time.class.getCanonicalName()),
	BigInteger(java.math.BigInteger.class.getCanonicalName());
	
	
	// Attributes
	private final String type;

	
	/**
	 * Constructor
	 * @param type
	 */
	JavaType(String type) { 
		this.type = type; 
	}

	
	/**
	 * Gets type of object
	 * @return
	 */
	public String getType() { 
		return this.type; 
	}
	
}
