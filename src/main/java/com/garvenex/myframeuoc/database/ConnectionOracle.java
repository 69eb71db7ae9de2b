package com.garvenex.myframeuoc.database;

import com.garvenex.myframeuoc.environment.Configuration;
import com.garvenex.myframeuoc.exceptions.DataBaseMsg;
import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;

import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Class which implements database connection class
 * 
 *
 */
public class ConnectionOracle extends Connection {
	
	/**
	 * Constructor
	 * @param configuration
	 * @throws MyFrameUOCException
	 */
	public ConnectionOracle(Configuration configuration) throws MyFrameUOCException {
		
		// Checks to avoid null pointer
	    if (configuration == null) throw new MyFrameUOCException(DataBaseMsg.CONNEXIO_SENSE_CONFIGURACIO);
	    	    
		// Maps java types with database
	    mapTypes();
		
		// Builds database connection
	    getConnection(configuration);
	    
	    // Set not null constraint
	    notNullConstraint = "NOT NULL";
        
	    // Set unique constrain
	    uniqueConstraint = "UNIQUE";
	}
	
    /**
     * Defines the mapping between java types and the corresponding SQL types. (HashMap <key, value>. This method maps java 
     * type and corresponding database table column type.
     * 
     */
	private void mapTypes(){
		
		// Variables
		TypeMap typeMap = null;
		HashMap<String, ArrayList<TypeMap>> typeMaps = null;
		ArrayList<TypeMap> types = null;
		
		// Keys are canonical Java type names, such as "int" or "java.lang.String". Each value
		// lists candidate column types in insertion order.
		typeMaps = new HashMap<String, ArrayList<TypeMap>>();
		
		// String type
		types = new ArrayList<TypeMap>(); // Java type String. SQL types 
		// The fixed VARCHAR2(255) comes first, then the sized form, whose ?l is filled from the
		// given length with 4000 recorded as maxLength.
		typeMap = new TypeMap(JavaType.String, "VARCHAR2(255)");
		types.add(typeMap);
		typeMap = new TypeMap(JavaType.String, "VARCHAR2(?l)", 4000);
		types.add(typeMap);
		typeMaps.put(JavaType.String.getType(), types);
		
		// char type
		types = new ArrayList<TypeMap>(); // Java type char. SQL types 
		typeMap = new TypeMap(JavaType.char_, "CHAR");
		types.add(typeMap);
		typeMaps.put(JavaType.char_.getType(), types);
		
		// char array type
		types = new ArrayList<TypeMap>(); // Java type char array. SQL types 
		typeMap = new TypeMap(JavaType.char_array, "CHAR(?l)", 2000); // MAX_VALUE = 2.000
		typeMaps.put(JavaType.char_array.getType(), types);
		types = new ArrayList<TypeMap>();
		typeMap = new TypeMap(JavaType.char_array, "VARCHAR2(?l)", 4000); // MAX_VALUE = 4.000
		types.add(typeMap);
		// char[] ends up with a single VARCHAR2(?l) entry with maxLength 4000, so a length of 20
		// gives VARCHAR2(20). This put replaces any earlier entry under the same key.
		typeMaps.put(JavaType.char_array.getType(), types);
		
		// Character wrapper type
		types = new ArrayList<TypeMap>(); // Java type Character(wrapper). SQL types 
		typeMap = new TypeMap(JavaType.Character, "CHAR");
		types.add(typeMap);
		typeMaps.put(JavaType.Character.getType(), types);
		
		// int type
		// In Java int is 32 bits. In Oracle this type does not exists
		types = new ArrayList<TypeMap>(); // Java type int. SQL types 
		// Plain NUMBER has no declared precision, and int, Integer, float, Float, double and
		// Double all share it.
		typeMap = new TypeMap(JavaType.int_, "NUMBER");
		types.add(typeMap);
		typeMaps.put(JavaType.int_.getType(), types);
		
		// Integer type
		// In Java Integer is 32 bits. In Oracle this type does not exists
		types = new ArrayList<TypeMap>(); // Java type Integer. SQL types 
		typeMap = new TypeMap(JavaType.Integer, "NUMBER");
		types.add(typeMap);
		typeMaps.put(JavaType.Integer.getType(), types);

		// float type
		types = new ArrayList<TypeMap>(); // Java type float. SQL types 
		typeMap = new TypeMap(JavaType.float_, "NUMBER");
		types.add(typeMap);
		typeMaps.put(JavaType.float_.getType(), types);
		
		// Float type
		types = new ArrayList<TypeMap>(); // Java type Float. SQL types 
		typeMap = new TypeMap(JavaType.Float, "NUMBER");
		types.add(typeMap);
		typeMaps.put(JavaType.Float.getType(), types);
	
		// double type
		types = new ArrayList<TypeMap>(); // Java type double. SQL types 
		typeMap = new TypeMap(JavaType.double_, "NUMBER");
		types.add(typeMap);
		typeMaps.put(JavaType.double_.getType(), types);
		
		// Double type
		types = new ArrayList<TypeMap>(); // Java type Double. SQL types 
		typeMap = new TypeMap(JavaType.Double, "NUMBER");
		types.add(typeMap);
		typeMaps.put(JavaType.Double.getType(), types);
	
		// BigDecimal type
		types = new ArrayList<TypeMap>(); // Java type BigDecimal. SQL types 
        // The arguments are maxPrecision 38, maxScale 127 and minScale -84. A negative scale
        // rounds to the left of the decimal point. A precision of 10 and a scale of 2 give
        // NUMBER(10, 2).
        typeMap = new TypeMap(JavaType.BigDecimal, "NUMBER(?p, ?s)", 38, 127, -84, null); // MAX_VALUE = 38
		types.add(typeMap);
		typeMaps.put(JavaType.BigDecimal.getType(), types);

		// Date type
		types = new ArrayList<TypeMap>(); // Java type Date. SQL types 
		// An Oracle DATE column also stores a time of day.
		typeMap = new TypeMap(JavaType.Date, "DATE");
		types.add(typeMap);
		typeMaps.put(JavaType.Date.getType(), types);

        // byte type
        // In Java byte is 8 bits. In Oracle this type does not exists
		types = new ArrayList<TypeMap>(); // Java type byte. SQL types 
		typeMap = new TypeMap(JavaType.byte_, "NUMBER");
		types.add(typeMap);
		typeMaps.put(JavaType.byte_.getType(), types);
	    
		// Byte type
		// In Java Byte is 8 bits. In Oracle this type does not exists
		types = new ArrayList<TypeMap>(); // Java type Byte. SQL types 
		typeMap = new TypeMap(JavaType.Byte, "NUMBER");
		types.add(typeMap);
		typeMaps.put(JavaType.Byte.getType(), types);

		// short type
		// In Java short is 16 bits. In Oracle this type does not exists
		types = new ArrayList<TypeMap>(); // Java type short. SQL types 
		// NUMBER(5) holds up to 99999, which covers the short range -32768 to 32767.
		typeMap = new TypeMap(JavaType.short_, "NUMBER(5)");
		types.add(typeMap);
		typeMaps.put(JavaType.short_.getType(), types);
		
		// Short type
		// In Java Short is 16 bits. In Oracle this type does not exists
		types = new ArrayList<TypeMap>(); // Java type Short. SQL types 
		typeMap = new TypeMap(JavaType.Short, "NUMBER(5)");
		types.add(typeMap);
		typeMaps.put(JavaType.Short.getType(), types);
		
		// long type
		// In Java long is 64 bits. In Oracle this type does not exists
		types = new ArrayList<TypeMap>(); // Java type long. SQL types 
		// NUMBER(19) covers the 19 digits of Long.MAX_VALUE, 9223372036854775807.
		typeMap = new TypeMap(JavaType.long_, "NUMBER(19)");
		types.add(typeMap);
		typeMaps.put(JavaType.long_.getType(), types);
		
		// Long type
		// In Java Long is 64 bits. In Oracle this type does not exists
		types = new ArrayList<TypeMap>(); // Java type Long. SQL types 
		typeMap = new TypeMap(JavaType.Long, "NUMBER(19)");
		types.add(typeMap);
		typeMaps.put(JavaType.Long.getType(), types);
		
		// boolean type
		// In Oracle this type does not exists
		types = new ArrayList<TypeMap>(); // Java type boolean. SQL types 
		// Booleans are stored as a single digit.
		typeMap = new TypeMap(JavaType.boolean_, "NUMBER(1)");
		types.add(typeMap);
		typeMaps.put(JavaType.boolean_.getType(), types);
		
		// Boolean type
		// In Oracle this type does not exists
		types = new ArrayList<TypeMap>(); // Java type Boolean. SQL types 
		typeMap = new TypeMap(JavaType.Boolean, "NUMBER(1)");
		types.add(typeMap);
		typeMaps.put(JavaType.Boolean.getType(), types);
		
		// Time type
		types = new ArrayList<TypeMap>(); // Java type Time. SQL types 
		// java.sql.Time is stored as TIMESTAMP, which also carries a date part.
		typeMap = new TypeMap(JavaType.Time, "TIMESTAMP");
		types.add(typeMap);
		typeMaps.put(JavaType.Time.getType(), types);
		
		// BigInteger type
		types = new ArrayList<TypeMap>(); // Java type BigInteger. SQL types 
        // 4000 is stored as maxPrecision because the placeholder is ?p. A precision of 50 gives
        // VARCHAR2(50).
        typeMap = new TypeMap(JavaType.BigInteger, "VARCHAR2(?p)", 4000, null, null, null); // MAX_VALUE = 4.000
        types.add(typeMap);
		typeMaps.put(JavaType.BigInteger.getType(), types);
		
        // Sets class types map
        this.typeMaps = typeMaps;
	}

	/**
	 * Build database connection object
	 * 
	 * @param configuration
	 * @throws MyFrameUOCException
	 */
	private void getConnection(Configuration configuration) throws MyFrameUOCException {

		// Variables
        java.sql.Connection conn = null;
        
        // Checks to avoid null pointer
        if (configuration == null) {
			throw new MyFrameUOCException(DataBaseMsg.NO_OBRIR_CONNEXIO_CONFIG);
		}
        
        try {
            // Loads JDBC Oracle driver class
            String name = "oracle.jdbc.driver.OracleDriver";
            // Loading the driver class registers it with DriverManager. If the class is not on the
            // classpath, the error is reported as NO_REGSITRE_ORACLE.
            Class.forName(name);
        } catch (ClassNotFoundException e) {
        	throw new MyFrameUOCException(DataBaseMsg.NO_REGSITRE_ORACLE, e.getMessage());
        }
        
        // Opens Oracle connection and builds it
        try {
       		// Credentials are passed exactly as the configuration returns them. Any SQLException
       		// becomes NO_OBRIR_CONNEXIO with the driver's message.
       		conn = DriverManager.getConnection(configuration.getUrl(), configuration.getUser(), configuration.getPassword());
        	this.connection = conn;
        } catch (SQLException e) {
    		throw new MyFrameUOCException(DataBaseMsg.NO_OBRIR_CONNEXIO, e.getMessage());
		}
	}
	
	/**
	 * Check if exists an specific table
	 * 
	 * @param table name of table to check
	 * @return true if table exists or false otherwise
	 * @throws MyFrameUOCException
	 */
	@Override
	public boolean existsTable(String table) throws MyFrameUOCException {
		
		boolean res = false;
		String sql = null;
		PreparedStatement stm = null;
		ResultSet rs = null;
		int count = 0;
		java.sql.Connection connection = null;
		
		try {
			// A null or empty name returns false without running a query.
			if(table != null && !"".equals(table)) {
				// Obtains database connection
				connection = getConnection();
				
				if (connection == null) {
					throw new MyFrameUOCException(DataBaseMsg.NO_CONNEXIO_OBERTA);
				}
	
				// Creates the query to check if exists table
	            sql = "SELECT COUNT(*) FROM user_tables WHERE table_name = ?";
	            
				// user_tables lists only the tables of the connected user, who needs no DBA
				// privilege to read it.
				stm = connection.prepareStatement(sql);
				// Unquoted Oracle identifiers are stored in upper case in the data dictionary, so
				// "users" is looked up as "USERS".
				stm.setString(1, table.toUpperCase());
	            
	            // Stores return
	    		rs = stm.executeQuery();
	    		
	    		if(rs != null && rs.next()) {
	    			// COUNT(*) always yields one row. If no row is read, count stays 0 and the
	    			// result is false.
	    			count = rs.getInt(1);
	    		}
	    		
	    		// Sets if exists table
	    		if(count > 0) {
	    			res = true;
	    		}
			}
		} catch (Exception e) {
			// This also wraps the NO_CONNEXIO_OBERTA exception thrown above, so every failure
			// surfaces as ERR_EXISTEIX_TAULA with the original message.
			throw new MyFrameUOCException(DataBaseMsg.ERR_EXISTEIX_TAULA, e.getMessage());
		
		} finally {
			// Closes statement if necessary
			if(stm != null) {
				// Close errors are swallowed so they cannot mask the result or a pending
				// exception. The connection itself stays open.
				try{
					stm.close();
				}
				catch(SQLException e) {
					// Doesn't catch any message or exception
				}
			}
			
			// Closes result set if necessary
			if(rs != null) {
				try{
					rs.close();
				}
				catch(SQLException e) {
					// Doesn't catch any message or exception
				}
			}
		}

		return res;
	}
}
