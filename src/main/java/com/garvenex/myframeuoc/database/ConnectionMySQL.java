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
 * Connection to a MySQL database. It fills the map that turns Java field types into column types
 * and answers whether a table exists.
 */
public class ConnectionMySQL extends Connection {

	/**
	 * A null configuration is rejected before any work. The type map is built first and the
	 * connection is opened next. The constraint keywords are set only after a successful connect,
	 * and any failure throws out of the constructor, so no half-built instance is returned.
	 */
	public ConnectionMySQL(Configuration configuration) throws MyFrameUOCException {
		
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
     * Defines the mapping between java types and the corresponding MySQL types. (HashMap <key, value>. This method maps java 
     * type and corresponding MySQL column type.
     * 
     */
	private void mapTypes(){
		
		// Variables
		TypeMap typeMap = null;
		HashMap<String, ArrayList<TypeMap>> typeMaps = null;
		ArrayList<TypeMap> types = null;
		
		// Keys are the canonical Java type names from JavaType.getType(), such as "int" or
		// "java.lang.String". Each value lists the candidate column types for that Java type in
		// insertion order.
		typeMaps = new HashMap<String, ArrayList<TypeMap>>();
		
		// String type
		types = new ArrayList<TypeMap>(); // Java type String. MySQL types 
		// Entries keep this order. The fixed VARCHAR(255) comes first, then the sized VARCHAR
		// form, then TEXT. The last two record 255 and 65535 as maxLength.
		typeMap = new TypeMap(JavaType.String, "VARCHAR(255)");
		types.add(typeMap);
		// The third argument is stored as maxLength, and ?l is replaced by the caller's length, so
		// a length of 100 gives VARCHAR(100).
		typeMap = new TypeMap(JavaType.String, "VARCHAR(?l)", 255);
		types.add(typeMap);
		typeMap = new TypeMap(JavaType.String, "TEXT", 65535);
		types.add(typeMap);
		typeMaps.put(JavaType.String.getType(), types);
		
		// char type
		types = new ArrayList<TypeMap>(); // Java type char. MySQL types 
		typeMap = new TypeMap(JavaType.char_, "CHAR");
		types.add(typeMap);
		typeMaps.put(JavaType.char_.getType(), types);
		
		// char array type 
		types = new ArrayList<TypeMap>(); // Java type char array. MySQL types 
		typeMap = new TypeMap(JavaType.char_array, "CHAR(?l)", 255);// MAX_VALUE = 255
		types.add(typeMap);
		typeMaps.put(JavaType.char_array.getType(), types);
		
		// Character wrapper type
		types = new ArrayList<TypeMap>(); // Java type Character(wrapper). MySQL types 
		typeMap = new TypeMap(JavaType.Character, "CHAR");
		types.add(typeMap);
		typeMaps.put(JavaType.Character.getType(), types);

		// int type
		types = new ArrayList<TypeMap>(); // Java type int. MySQL types 
		typeMap = new TypeMap(JavaType.int_, "INTEGER");
		types.add(typeMap);
		typeMaps.put(JavaType.int_.getType(), types);
		
		// Integer type
		types = new ArrayList<TypeMap>(); // Java type Integer. MySQL types 
		typeMap = new TypeMap(JavaType.Integer, "INTEGER");
		types.add(typeMap);
		typeMaps.put(JavaType.Integer.getType(), types);
		
		// float type
		types = new ArrayList<TypeMap>(); // Java type float. MySQL types 
		typeMap = new TypeMap(JavaType.float_, "FLOAT");
		types.add(typeMap);
		typeMaps.put(JavaType.float_.getType(), types);
		
		// Float type
		types = new ArrayList<TypeMap>(); // Java type Float. MySQL types 
		typeMap = new TypeMap(JavaType.Float, "FLOAT");
		types.add(typeMap);
		typeMaps.put(JavaType.Float.getType(), types);
	
		// double type
		types = new ArrayList<TypeMap>(); // Java type double. MySQL types 
		typeMap = new TypeMap(JavaType.double_, "DOUBLE");
		types.add(typeMap);
		typeMaps.put(JavaType.double_.getType(), types);
		
		// Double type
		types = new ArrayList<TypeMap>(); // Java type Double. MySQL types 
		typeMap = new TypeMap(JavaType.Double, "DOUBLE");
		types.add(typeMap);
		typeMaps.put(JavaType.Double.getType(), types);

		// BigDecimal type
        types = new ArrayList<TypeMap>(); // Java type BigDecimal. MySQL types 
        // The arguments are maxPrecision 64 and maxScale 30, with no minimum scale or maximum
        // length. A precision of 10 and a scale of 2 give NUMERIC(10, 2).
        typeMap = new TypeMap(JavaType.BigDecimal, "NUMERIC(?p, ?s)", 64, 30, null, null);
	    types.add(typeMap);
        typeMaps.put(JavaType.BigDecimal.getType(), types);

        // Date type
        types = new ArrayList<TypeMap>(); // Java type Date. MySQL types 
		typeMap = new TypeMap(JavaType.Date, "DATE");
		types.add(typeMap);
		typeMaps.put(JavaType.Date.getType(), types);
	    
        // byte type
		// In Java byte is 8 bits. On MySql 1 byte
        types = new ArrayList<TypeMap>(); // Java type byte. MySQL types 
		typeMap = new TypeMap(JavaType.byte_, "TINYINT");
		types.add(typeMap);
		typeMaps.put(JavaType.byte_.getType(), types);
		
		// Byte type
		// In Java Byte is 8 bits. On MySql 1 byte
		types = new ArrayList<TypeMap>(); // Java type Byte. MySQL types 
		typeMap = new TypeMap(JavaType.Byte, "TINYINT");
		types.add(typeMap);
		typeMaps.put(JavaType.Byte.getType(), types);
		
		// short type
		// In Java short is 16 bits. On MySql 2 bytes
		types = new ArrayList<TypeMap>(); // Java type short. MySQL types 
		typeMap = new TypeMap(JavaType.short_, "SMALLINT");
		types.add(typeMap);
		typeMaps.put(JavaType.short_.getType(), types);
		
		// Short type
		// In Java Short is 16 bits. In MySql 2 bytes
		types = new ArrayList<TypeMap>(); // Java type Short. MySQL types 
		typeMap = new TypeMap(JavaType.Short, "SMALLINT");
		types.add(typeMap);
		typeMaps.put(JavaType.Short.getType(), types);
		
		// long type
		types = new ArrayList<TypeMap>(); // Java type long. MySQL types 
		typeMap = new TypeMap(JavaType.long_, "BIGINT");
		types.add(typeMap);
		typeMaps.put(JavaType.long_.getType(), types);
		
		// Long type
		types = new ArrayList<TypeMap>(); // Java type Long. MySQL types 
		typeMap = new TypeMap(JavaType.Long, "BIGINT");
		types.add(typeMap);
		typeMaps.put(JavaType.Long.getType(), types);

		// boolean type
		types = new ArrayList<TypeMap>(); // Java type boolean. MySQL types 
		// boolean and Boolean share the same one-digit TINYINT(1) column.
		typeMap = new TypeMap(JavaType.boolean_, "TINYINT(1)"); // or BIT
		types.add(typeMap);
		typeMaps.put(JavaType.boolean_.getType(), types);
		
		// Boolean type
		types = new ArrayList<TypeMap>(); // Java type Boolean. MySQL types 
		typeMap = new TypeMap(JavaType.Boolean, "TINYINT(1)");
		types.add(typeMap);
		typeMaps.put(JavaType.Boolean.getType(), types);
		
		// Time type
		types = new ArrayList<TypeMap>(); // Java type Time. MySQL types 
		typeMap = new TypeMap(JavaType.Time, "TIME");
		types.add(typeMap);
		typeMaps.put(JavaType.Time.getType(), types);

		// BigInteger type
        types = new ArrayList<TypeMap>(); // Java type BigInteger. MySQL types 
        // 65535 is stored as maxPrecision, not maxLength, because the placeholder is ?p. A
        // precision of 1000 gives TEXT(1000).
        typeMap = new TypeMap(JavaType.BigInteger, "TEXT(?p)", 65535, null, null, null);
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

        // Loading the driver class registers it with DriverManager. If the class is not on the
        // classpath, the error is reported as NO_REGISTRE_MYSQL with the loader's message.
        try {
            // Loads JDBC MySQL driver class
            Class.forName("com.mysql.jdbc.Driver");
        } catch (ClassNotFoundException e) {
        	throw new MyFrameUOCException(DataBaseMsg.NO_REGISTRE_MYSQL, e.getMessage());
        }

        // Opens MySQL connection and builds it
        try {
           	// URL, user and password are passed exactly as the configuration returns them. Any
           	// SQLException becomes NO_OBRIR_CONNEXIO carrying the driver's message.
           	conn = DriverManager.getConnection(configuration.getUrl(), configuration.getUser(), configuration.getPassword());
        	this.connection = conn;
        } catch (SQLException e) {
    		throw new MyFrameUOCException(DataBaseMsg.NO_OBRIR_CONNEXIO, e.getMessage());
		}
	}
    
    /**
	 * Overrides @See {com.garvenex.myframeuoc.database.Connection.existsTable(String)}
	 */
	@Override
	public boolean existsTable(String table) throws MyFrameUOCException {
		
		boolean res = false;
		String sql = null;
		ResultSet rs = null;
		PreparedStatement stm = null;
		java.sql.Connection connection = null;
		
		try {
			// A null or empty name returns false without touching the database.
			if(table != null && !"".equals(table)) {			
				// Obtains database connection
				connection = getConnection();
				
				if (connection == null) {
					throw new MyFrameUOCException(DataBaseMsg.NO_CONNEXIO_OBERTA);
				}
				
				// Creates the query to check if exists table (one row per matching table)
				sql = "SHOW TABLES LIKE ?";
				
				// The name is bound as a statement parameter, not concatenated into the SQL text. Its
				// "_" and "%" are escaped so that LIKE matches them literally.
				stm = connection.prepareStatement(sql);
				stm.setString(1, table.replace("_", "\\_").replace("%", "\\%"));
				
				// Stores return value
				rs = stm.executeQuery();
				
				// Sets if table exists or not
				if(rs != null && rs.next()) {
					// SHOW TABLES returns one row per matching table, so reading a single row is
					// enough to answer true.
					res = true;
				}
			}
			
		} catch (Exception e) {
			// This also catches the NO_CONNEXIO_OBERTA exception thrown above, so every failure
			// reaches the caller as ERR_EXISTEIX_TAULA with the original message.
			throw new MyFrameUOCException(DataBaseMsg.ERR_EXISTEIX_TAULA, e.getMessage());
		
		} finally {
			// Closes statement if necessary
			if(stm != null) {
				// Close errors are ignored so they cannot replace the result or an exception
				// already on its way out. Only the statement and result set are released here; the
				// connection stays open.
				try{
					stm.close();
				}
				catch(SQLException e) {
					// Doesn't catch any message or exception
				}
			}
			
			// Closes result set, if necessary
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
