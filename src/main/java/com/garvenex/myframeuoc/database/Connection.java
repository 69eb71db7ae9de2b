/*
 * Wraps a JDBC connection to run statements whose parameters are named inside the query text and
 * filled from objects by reflection. It also runs transactions and chooses a type mapping for a
 * Java type by precision, scale and length. A parameterised update goes from executeSQLDDL to
 * prepareStatementValues, which cuts the names out of the text, and to getObjectValue, which calls
 * the matching getters. It then reaches setValuePreparedStatement, which binds each value by its
 * runtime class before the statement runs. The connection field is shared by every operation, and
 * a transaction needs beginTransaction followed by either commit or rollback, both of which turn
 * auto-commit back on.
 */
package com.garvenex.myframeuoc.database;

import com.garvenex.myframeuoc.exceptions.DataBaseMsg;
import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;
import com.garvenex.myframeuoc.utils.MyFrameUOC;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Classe mare abstracte que reuneix atributs i mètodes compartits per part de
 * les classes que em de gestionar les connexions.
 */
public abstract class Connection {
    
    /**
     * Starts null and is never assigned in this class. executeSQLDDL(String), the transaction
     * methods and close check it for null, while the other execute methods let the null
     * dereference fail and wrap it in their own error.
     */
    protected java.sql.Connection connection = null;
    
    /**
     * Keyed by the Java type name passed to getTypeMap. Each list is searched in order and the
     * first entry whose limits accept the request wins, so list order decides between overlapping
     * entries.
     */
    protected HashMap<String, ArrayList<TypeMap>> typeMaps = null;
    
    /**
     * This class never assigns this field or uniqueConstraint, so both getters return null until a
     * subclass sets them.
     */
    protected String notNullConstraint = null;
    protected String uniqueConstraint = null;
    
    
    /**
     * Constructor sense arguments.
     */
    public Connection(){
    }
    
    /**
     * Tanca la connexio en cas de quedar oberta en eliminar l'objecte
     */
    @Override
	protected void finalize() throws Throwable{
        // The superclass finalizer runs first and then the connection is closed; closing an
        // already closed JDBC connection is a no-op, and any exception thrown out of finalize is
        // ignored by the garbage collector.
        super.finalize();
        if (connection != null)
            connection.close();
    }
    
    /**
     * Executa una sentencia sense parametres, com ara les operacions
     * DDL (Data Definition Language): CREATE, ALTER i DROP.
     * Si la sentencia es nula o buida no es fa res.
     * @param query
     * @throws MyFrameUOCException
     */
    public void executeSQLDDL(String query)throws MyFrameUOCException{
        Statement stm = null;
        
        try{
            
            // This check sits inside the try, so the exception is caught below and rethrown as
            // NO_EXECUTAR_CONSULTA with its message attached, not under its own code.
            if (this.connection == null)
                throw new MyFrameUOCException(DataBaseMsg.NO_CONNEXIO_OBERTA);
            
            // A null or empty query is a silent no-op, but only after the connection check, so an
            // empty query on a null connection still fails.
            if (query == null || "".equals(query))
                return;
            
            // A plain Statement sends the text as it is with no parameter binding, so this
            // overload suits fixed DDL without placeholders.
            stm = this.connection.createStatement();
            stm.executeUpdate(query);
            
        }catch(Exception e){
            throw new MyFrameUOCException(DataBaseMsg.NO_EXECUTAR_CONSULTA, e.getMessage());
        }
        finally{
            
            // The statement is closed on success and failure alike; a close error is swallowed so
            // it cannot hide the original exception or turn a success into a failure.
            if (stm != null)
                try{
                    stm.close();
                }catch(SQLException e){
                }
        }
    }
    
    /**
     * Executa una sentencia preparada (INSERT, UPDATE, DELETE...) on els
     * parametres marcats entre # es substitueixen per '?' i es
     * prenen els valors dels atributs de l'objecte indicat.
     * 
     * @param preparedQuery
     * @param obj
     * @throws MyFrameUOCException
     */
    public void executeSQLDDL(String preparedQuery, Object obj)throws MyFrameUOCException{
        String query = null;
        ArrayList<Object> values = null;
        Object[] preparedStatementValues = null;
        PreparedStatement stm = null;
        Object value = null;
        
        try{
            
            // Unlike the one-argument overload, this one does not check the connection: a null
            // connection surfaces as a NullPointerException at prepareStatement, wrapped as
            // EXECUTESQLDDL_ERROR.
            if (preparedQuery == null || "".equals(preparedQuery))
                throw new MyFrameUOCException(DataBaseMsg.EXECUTESQLDDL_SENSE_SENTENCIA_PREPARADA);
            
            if (obj == null)
                throw new MyFrameUOCException(DataBaseMsg.EXECUTSQLDDL_SENSE_OBJECTE);
            
            // Returns the rewritten query and its ordered values. A query with no parameter
            // delimiter comes back as null, and the next check then returns without executing
            // anything.
            preparedStatementValues = prepareStatementValues(preparedQuery, obj);
            if (preparedStatementValues == null || preparedStatementValues.length != 2)
                return;
            
            query = (String)preparedStatementValues[0];
            values = (ArrayList<Object>)preparedStatementValues[1];
            stm = this.connection.prepareStatement(query);
            // The value at list index i is bound to JDBC parameter i + 1 because JDBC positions
            // start at 1, so the values must stay in the order their placeholders appear in the
            // text.
            stm.clearParameters();
            int elements = values.size();
            for (int i = 0; i < elements; i++){
                value = values.get(i);
                setValuePreparedStatement(stm, i + 1, value);
            }
            // The update count is dropped, so a statement that matches no rows still completes
            // without error.
            stm.executeUpdate();
            
        }catch(Exception e){
            // Every failure, including the argument checks thrown above, is rewrapped here under
            // EXECUTESQLDDL_ERROR with the inner message passed along.
            throw new MyFrameUOCException(DataBaseMsg.EXECUTESQLDDL_ERROR, e.getMessage());
        }
        finally{
            
            if (stm != null)
                try{
                    stm.close();
                }catch(SQLException e){
                }
        }
    }
    
    /**
     * Executa una sentencia preparada (INSERT, UPDATE, DELETE...) on els
     * parametres marcats entre # es substitueixen per '?' i es
     * prenen els valors dels atributs dels dos objectes indicats.
     * 
     * @param preparedQuery
     * @param objCollection
     * @param obj
     * @throws MyFrameUOCException
     */
    public void executeSQLDDL(String preparedQuery, Object objCollection, Object obj)throws MyFrameUOCException{
        String query = null;
        ArrayList<Object> values = null;
        Object[] preparedStatementValues = null;
        PreparedStatement stm = null;
        Object value = null;
        
        try{
            
            // Same flow as the two-argument overload. Three-part parameter names read from
            // objCollection and two- or four-part names read from obj, and both objects are
            // required even if the query uses only one of them.
            if (preparedQuery == null || "".equals(preparedQuery))
                throw new MyFrameUOCException(DataBaseMsg.EXECUTESQLDDL_SENSE_SENTENCIA_PREPARADA);
            
            if (obj == null)
                throw new MyFrameUOCException(DataBaseMsg.EXECUTSQLDDL_SENSE_OBJECTE);
            
            if (objCollection == null)
                throw new MyFrameUOCException(DataBaseMsg.EXECUTSQLDDL_SENSE_OBJECTE);
            
            preparedStatementValues = prepareStatementValues(preparedQuery, objCollection, obj);
            if (preparedStatementValues == null || preparedStatementValues.length != 2)
                return;
            
            query = (String)preparedStatementValues[0];
            values = (ArrayList<Object>)preparedStatementValues[1];
            stm = this.connection.prepareStatement(query);
            stm.clearParameters();
            int elements = values.size();
            for (int i = 0; i < elements; i++){
                value = values.get(i);
                setValuePreparedStatement(stm, i + 1, value);
            }
            stm.executeUpdate();
            
        }catch(Exception e){
            throw new MyFrameUOCException(DataBaseMsg.EXECUTESQLDDL_ERROR, e.getMessage());
        }
        finally{
            
            if (stm != null)
                try{
                    stm.close();
                }catch(SQLException e){
                }
        }
    }
    
    /**
     * Executa una sentencia SQL preparada amb els valors indicats
     * i retorna un ResultSet amb les dades que s'hagin recuperat.
     * 
     * @param preparedQuery
     * @param values
     * @return
     * @throws MyFrameUOCException
     */
    public ResultSet executeSQL(String preparedQuery, ArrayList<Object> values) throws MyFrameUOCException{
        // The caller receives the ResultSet with its statement still open and must close both;
        // closing only the ResultSet leaves the statement open, though rs.getStatement() reaches
        // it.
        PreparedStatement stm = null;
        ResultSet rs = null;
        
        try{
            
            if (preparedQuery == null || "".equals(preparedQuery))
                throw new MyFrameUOCException(DataBaseMsg.EXECUTESQL_SENSE_SENTENCIA);
            
            // Values are mandatory, so a query with no parameter cannot be run through this
            // method; element i is bound to marker i + 1 in preparedQuery.
            if (values == null || values.size() == 0)
                throw new MyFrameUOCException(DataBaseMsg.EXECUTESQL_SENSE_VALORS);
            
            stm = this.connection.prepareStatement(preparedQuery);
            int elements = values.size();
            for (int i = 0; i < elements; i++){
                setValuePreparedStatement(stm, i + 1, values.get(i));
            }
            // Unlike executeSQLDDL, no names are substituted here: preparedQuery must already hold
            // the driver's markers, and the values are bound straight in list order.
            rs = stm.executeQuery();
            
        }catch(Exception e){
            // On failure no ResultSet reaches the caller, so the statement is closed here.
            if (stm != null)
                try{
                    stm.close();
                }catch(SQLException se){
                }
            throw new MyFrameUOCException(DataBaseMsg.EXECUTESQLDDL_ERROR, e.getMessage());
        }
        return rs;
    }
    
    // Preparar la sentencia amb els valors de les dades de dos objectes
    private Object[] prepareStatementValues(String queryPrepared, Object objCollection, Object obj)
    throws MyFrameUOCException{
        String[] params = null;
        String queryPreparedFinal = null;
        ArrayList<Object> values = null;
        Object[] res = null;
        
        try{
            // A null or empty query returns null rather than failing, and the callers treat that
            // as nothing to run.
            if (queryPrepared == null || "".equals(queryPrepared))
                return res;
            
            // Separar els camps de l'array. Si no es una sola cadena no es fa res
            params = queryPrepared.split(MyFrameUOC.PARAM_STATEMENT);
            // String.split treats the delimiter as a regular expression, and the pieces alternate
            // plain text and parameter names, so names sit at the odd indexes. Writing D for
            // PARAM_STATEMENT, "UPDATE T SET a = Dp1D WHERE id = Dp2D" splits into ["UPDATE T SET
            // a = ", "p1", " WHERE id = ", "p2"]. Fewer than two pieces means the query has no
            // parameter.
            if (params == null || params.length <= 1)
                return res;
            
            int elements = params.length;
            values = new ArrayList<Object>();
            
            // The copy is edited while params keeps the untouched pieces, so each odd-index name
            // can still be read after the earlier replacements.
            queryPreparedFinal = new String(queryPrepared);
            for (int i = 1; i < elements; i+=2){
                // String.replace changes every occurrence, so a name used twice is replaced on its
                // first visit and the second visit finds nothing. values still gains one entry per
                // occurrence, keeping the value count equal to the marker count. The example above
                // ends as "UPDATE T SET a = V WHERE id = V", with V being PARAM_VALUE and values
                // holding [value of p1, value of p2].
                queryPreparedFinal = queryPreparedFinal.replace(MyFrameUOC.PARAM_STATEMENT + params[i] + MyFrameUOC.PARAM_STATEMENT, MyFrameUOC.PARAM_VALUE);
                values.add(getObjectValue(params[i], objCollection, obj));
            }
            
            // A two-slot array: slot 0 holds the rewritten query and slot 1 the ArrayList of
            // values; the callers check for length 2 and then cast both slots.
            res = new Object[2];
            res[0] = queryPreparedFinal;
            res[1] = values;
            
        }catch(Exception e){
            // Errors from getObjectValue are rewrapped once more, so the caller sees
            // PREPARAR_SENTENCIA_VALORS_ERROR as the outer code.
            throw new MyFrameUOCException(DataBaseMsg.PREPARAR_SENTENCIA_VALORS_ERROR, e.getMessage());
        }
        return res;
    }
    
    // Preparar la sentencia amb els valors de les dades
    private Object[] prepareStatementValues(String queryPrepared, Object obj)
    throws MyFrameUOCException{
        String[] params = null;
        String queryPreparedFinal = null;
        ArrayList<Object> values = null;
        Object[] res = null;
        
        try{
            if (queryPrepared == null || "".equals(queryPrepared))
                return res;
            
            // Separar els camps de l'array. Si no es una sola cadena no es fa res
            params = queryPrepared.split(MyFrameUOC.PARAM_STATEMENT);
            if (params == null || params.length <= 1)
                return res;
            
            int elements = params.length;
            values = new ArrayList<Object>();
            
            queryPreparedFinal = new String(queryPrepared);
            // Same walk as the two-object variant, but every name is resolved against obj alone.
            for (int i = 1; i < elements; i+=2){
                queryPreparedFinal = queryPreparedFinal.replace(MyFrameUOC.PARAM_STATEMENT + params[i] + MyFrameUOC.PARAM_STATEMENT, MyFrameUOC.PARAM_VALUE);
                values.add(getObjectValue(params[i], obj));
            }
            
            res = new Object[2];
            res[0] = queryPreparedFinal;
            res[1] = values;
            
        }catch(Exception e){
            throw new MyFrameUOCException(DataBaseMsg.PREPARAR_SENTENCIA_VALORS_ERROR, e.getMessage());
        }
        return res;
    }
    
    /**
     * Informacio en el format classname@attribute@classnameexterna@attributeextern
     * o, amb tres elements, el getter s'invoca sobre objCollection.
     * @param url
     * @param objCollection
     * @param obj
     * @return
     * @throws MyFrameUOCException
     */
    private Object getObjectValue(String url, Object objCollection, Object obj)
    throws MyFrameUOCException{
        Object res = null;
        String[] params = null;
        Class c = null;
        Method method = null;
        Class[] methodArgs = null;
        Object[] invokeArgs = null;
        String getter = null;
        
        try{
            
            // A null obj or a null or empty name gives null, which setValuePreparedStatement later
            // binds as SQL NULL.
            if (obj == null || url == null || "".equals(url))
                return res;
            
            // Two parts are a class and an attribute read from obj. Three parts name a class and
            // attribute read from objCollection, leaving the first part unused. Four parts follow
            // obj's attribute to a second getter on its result, and any other count returns null.
            params = url.split(MyFrameUOC.SEPARATOR_PARAM_STATEMENT);
            if (params == null || params.length <= 0)
                return res;
            
            int elements = params.length;
            if (elements == 2){
                
                c = Class.forName(params[0]);
                methodArgs = new Class[] {};
                
                // The getter name comes from upper-casing the first character of the attribute:
                // "name" gives "getName" and "id" gives "getId". An empty attribute makes charAt
                // throw, reported as OBTENIR_OBJECTE_ERROR, and "is" getters are never looked up.
                getter = "get" + String.valueOf(params[1].charAt(0)).toUpperCase() +
                params[1].substring(1, params[1].length());
                // getMethod finds only public methods with no parameters, inherited ones included.
                // obj must be an instance of the loaded class, or invoke throws
                // IllegalArgumentException.
                method = c.getMethod(getter, methodArgs);
                
                invokeArgs = new Object[] {};
                res = method.invoke(obj, invokeArgs);
            }
            else if (elements == 3){
                
                c = Class.forName(params[1]);
                methodArgs = new Class[] {};
                
                getter = "get" + String.valueOf(params[2].charAt(0)).toUpperCase() +
                params[2].substring(1, params[2].length());              
                method = c.getMethod(getter, methodArgs);
                
                invokeArgs = new Object[] {};
                // objCollection is not null-checked here; the only caller path, the three-argument
                // executeSQLDDL, rejects a null objCollection before reaching this point.
                res = method.invoke(objCollection, invokeArgs);
            }
            else if (elements == 4){
                
                c = Class.forName(params[0]);
                methodArgs = new Class[] {};
                
                getter = "get" + String.valueOf(params[1].charAt(0)).toUpperCase() +
                params[1].substring(1, params[1].length());              
                method = c.getMethod(getter, methodArgs);
                
                // invokeArgs is still null in this branch, and Method.invoke accepts a null
                // argument array for a method with no parameters.
                res = method.invoke(obj, invokeArgs);
                
                // When the first getter returns null the chain stops and null is returned, so a
                // missing related object is bound as SQL NULL. Parts [Order class, "customer",
                // Customer class, "id"] call getCustomer() on obj, then getId() on the customer it
                // returns.
                if (res != null){
                    c = Class.forName(params[2]);
                    getter = "get" + String.valueOf(params[3].charAt(0)).toUpperCase() +
                    params[3].substring(1, params[3].length());              
                    method = c.getMethod(getter, methodArgs);
                    res = method.invoke(res, invokeArgs);
                }
            }
            
        }catch(Exception e){
            throw new MyFrameUOCException(DataBaseMsg.OBTENIR_OBJECTE_ERROR, e.getMessage());
        }
        
        return res;
    }
    
    /**
     * Informacio en el format classname@attribute@classnameexterna@attributeextern
     * @param url
     * @param obj
     * @return
     * @throws MyFrameUOCException
     */
    private Object getObjectValue(String url, Object obj) throws MyFrameUOCException{
        Object res = null;
        String[] params = null;
        Class c = null;
        Method method = null;
        Class[] methodArgs = null;
        Object[] invokeArgs = null;
        String getter = null;
        
        try{
            
            // Same rules as the three-argument version, but with no objCollection a three-part
            // name matches no branch and yields null.
            if (obj == null || url == null || "".equals(url))
                return res;
            
            params = url.split(MyFrameUOC.SEPARATOR_PARAM_STATEMENT);
            if (params == null || params.length <= 0)
                return res;
            
            int elements = params.length;
            if (elements == 2){
                
                c = Class.forName(params[0]);
                methodArgs = new Class[] {};
                
                getter = "get" + String.valueOf(params[1].charAt(0)).toUpperCase() +
                params[1].substring(1, params[1].length());
                method = c.getMethod(getter, methodArgs);
                
                invokeArgs = new Object[] {};
                res = method.invoke(obj, invokeArgs);
            }
            else if (elements == 4){
                
                c = Class.forName(params[0]);
                methodArgs = new Class[] {};
                
                getter = "get" + String.valueOf(params[1].charAt(0)).toUpperCase() +
                params[1].substring(1, params[1].length());              
                method = c.getMethod(getter, methodArgs);
                
                res = method.invoke(obj, invokeArgs);
                
                if (res != null){
                    c = Class.forName(params[2]);
                    getter = "get" + String.valueOf(params[3].charAt(0)).toUpperCase() +
                    params[3].substring(1, params[3].length());              
                    method = c.getMethod(getter, methodArgs);
                    res = method.invoke(res, invokeArgs);
                }
            }
            
        }catch(Exception e){
            throw new MyFrameUOCException(DataBaseMsg.OBTENIR_OBJECTE_ERROR, e.getMessage());
        }
        
        return res;
    }
    
    // Inserir els parametres a la preparedStatement
    private void setValuePreparedStatement(PreparedStatement stm, int pos, Object value)
    throws MyFrameUOCException{
        String type = null;
        
        try{
            
            if (stm == null)
                throw new MyFrameUOCException(DataBaseMsg.INSERTAR_VALOR_SENSE_SENTENCIA);
            
            // A null value, including one whose getter returned null, is bound with Types.NULL.
            if (value == null){
                stm.setNull(pos, Types.NULL);
                return;
            }
            
            // Matching uses the canonical name of the value's runtime class. Values arrive as
            // Object, so a primitive returned by a getter is already boxed and reports its wrapper
            // class.
            type = value.getClass().getCanonicalName();
            
            // The branches are tried in order against the JavaType names. Character values become
            // one-character strings, char arrays are copied into a String, and BigInteger is sent
            // through setString as decimal text. Primitive-named branches parse
            // String.valueOf(value), so a value printing "42" becomes setInt(pos, 42). A class
            // matching no branch leaves its parameter unbound without any error here.
            if (JavaType.String.getType().equals(type))
                stm.setString(pos, (String)value);
            else if (JavaType.char_.getType().equals(type))
                stm.setString(pos, String.valueOf(value));
            else if (JavaType.Character.getType().equals(type))
                stm.setString(pos, String.valueOf(value));
            else if (JavaType.char_array.getType().equals(type))
                stm.setString(pos, String.copyValueOf((char[])value));
            
            else if (JavaType.int_.getType().equals(type))
                stm.setInt(pos, Integer.valueOf(String.valueOf(value)));
            else if (JavaType.Integer.getType().equals(type))
                stm.setInt(pos, (Integer)value);
            else if (JavaType.float_.getType().equals(type))
                stm.setFloat(pos, Float.valueOf(String.valueOf(value)));
            else if (JavaType.Float.getType().equals(type))
                stm.setFloat(pos, (Float)value);
            else if (JavaType.double_.getType().equals(type))
                stm.setDouble(pos, Double.valueOf(String.valueOf(value)));
            else if (JavaType.Double.getType().equals(type))
                stm.setDouble(pos, (Double)value);
            else if (JavaType.BigDecimal.getType().equals(type))
                stm.setBigDecimal(pos, (BigDecimal)value);
            else if (JavaType.Date.getType().equals(type))
                stm.setDate(pos, (Date)value);
            
            // LLARGS
            else if (JavaType.byte_.getType().equals(type))
                stm.setByte(pos, Byte.valueOf(String.valueOf(value)));
            else if (JavaType.Byte.getType().equals(type))
                stm.setByte(pos, (Byte)value);
            else if (JavaType.short_.getType().equals(type))
                stm.setShort(pos, Short.valueOf(String.valueOf(value)));
            else if (JavaType.Short.getType().equals(type))
                stm.setShort(pos, (Short)value);
            else if (JavaType.long_.getType().equals(type))
                stm.setLong(pos, Long.valueOf(String.valueOf(value)));
            else if (JavaType.Long.getType().equals(type))
                stm.setLong(pos, (Long)value);
            
            // BOOLEANES
            else if (JavaType.boolean_.getType().equals(type))
                stm.setBoolean(pos, Boolean.valueOf(String.valueOf(value)));
            else if (JavaType.Boolean.getType().equals(type))
                stm.setBoolean(pos, (Boolean)value);
            
            // TIMES
            else if (JavaType.Time.getType().equals(type))
                stm.setTime(pos, (Time)value);
            
            // BIGINTEGER
            else if (JavaType.BigInteger.getType().equals(type))
                stm.setString(pos, String.valueOf(value));
            
        }catch(Exception e){
            throw new MyFrameUOCException(DataBaseMsg.INSERTAR_VALOR_ERROR, e.getMessage());
        }
    }
    
    /**
     * Returns the map itself, so changes made by a caller affect later getTypeMap lookups.
     */
    public HashMap<String, ArrayList<TypeMap>> getTypeMaps(){
        return this.typeMaps;
    }
    
    /**
     * Iniciar una transaccio. Combinar dues operacions differents en una, es a dir,
     * si una falla l'altre tambe falla i no hi ha restes.
     * @throws MyFrameUOCException
     */
    public void beginTransaction() throws MyFrameUOCException{
        if (this.connection != null)
            try{
                // With auto-commit off, the following statements on this connection form one
                // transaction that stays open until commit or rollback.
                this.connection.setAutoCommit(false);
            }
            catch(SQLException e){
                throw new MyFrameUOCException(DataBaseMsg.NO_INICIAR_TRANSACCIO, e.getMessage());
            }
        else
            throw new MyFrameUOCException(DataBaseMsg.NO_CONNEXIO_OBERTA);
    }
    
    /**
     * Confrimar una transaccio amb exit
     * @throws MyFrameUOCException
     */
    public void commit() throws MyFrameUOCException{
        if (this.connection != null)
            try{
                // Commit runs before auto-commit is restored. If commit throws, auto-commit stays
                // off and the transaction remains open, so rollback can still be called.
                this.connection.commit();
                this.connection.setAutoCommit(true);
            }
            catch(SQLException e){
                throw new MyFrameUOCException(DataBaseMsg.NO_CONFIRMAR_TRANSACCIO, e.getMessage());
            }
        else
            throw new MyFrameUOCException(DataBaseMsg.NO_CONNEXIO_OBERTA);
    }
    
    /**
     * Cancelar una transaccio
     * @throws MyFrameUOCException
     */
    public void rollback() throws MyFrameUOCException{
        if (this.connection != null)
            try{
                // After a successful rollback auto-commit goes back on, as in commit, so later
                // statements commit one by one again.
                this.connection.rollback();
                this.connection.setAutoCommit(true);
            }
            catch(SQLException e){
                throw new MyFrameUOCException(DataBaseMsg.NO_CANCELAR_TRANSACCIO, e.getMessage());
            }
        else
            throw new MyFrameUOCException(DataBaseMsg.NO_CONNEXIO_OBERTA);
    }
    
    /**
     * Metode que indica si una taula de la base de dades existeix o no.
     * @param tableName
     * @return
     * @throws MyFrameUOCException
     */
    public abstract boolean existsTable(String tableName) throws MyFrameUOCException;
    
    /**
     * Metode que retorna la connexio amb la base de dades.
     * @return
     */
    public java.sql.Connection getConnection(){
        // Returns the raw JDBC connection; closing it or changing its auto-commit directly
        // bypasses the transaction methods above.
        return this.connection;
    }
    
    /**
     * Metode que retorna un TypeMap identificat per un tipus Java, una precisio 
     * i/o escala i/o mida segons que correspon.
     * 
     * @param javaType
     * @param precision
     * @param scale
     * @param length
     * @return
     * @throws MyFrameUOCException
     */
    public TypeMap getTypeMap(String javaType, Integer precision,
                              Integer scale, Integer length) throws MyFrameUOCException{
        TypeMap typeMap = null;
        ArrayList<TypeMap> types = null;
        boolean foundPrecision = false, foundScale = false, foundLength = false;
        int elements = 0;
        Integer maxPrecision = null, maxScale = null, minScale = null, maxLength = null;
        
        try{
            // A null or empty type returns null without any check, while a non-empty type missing
            // from typeMaps throws.
            if (javaType == null || "".equals(javaType))
                return typeMap;
            
            if (this.typeMaps == null || this.typeMaps.size() == 0)
                throw new MyFrameUOCException(DataBaseMsg.NO_TIPUS_MAPEJATS);
            
            if (!this.typeMaps.containsKey(javaType))
                throw new MyFrameUOCException(DataBaseMsg.NO_EXISTEIX_TIPUS_JAVA);
            
            // Validation runs before the search, so a rule violation such as a length on a numeric
            // type fails even when a fitting mapping exists.
            validateTypeParameters(javaType, precision, scale, length);
            
            types = this.typeMaps.get(javaType);
            elements = types.size();
            // First-fit search: an entry must accept every value given, and an omitted value
            // accepts any entry. The flags are reset after each failed entry, so only the break
            // ends the loop early. For example, precision 10 against entries with maxPrecision 5
            // and then 18 rejects the first and returns the second.
            for (int i = 0; i < elements && !foundPrecision && !foundScale && !foundLength; i++){
                typeMap = types.get(i);
                maxPrecision = typeMap.getMaxPrecision();
                maxScale = typeMap.getMaxScale();
                minScale = typeMap.getMinScale();
                maxLength = typeMap.getMaxLength();
                
                // A given precision matches only an entry whose max precision is at least as
                // large; an entry without a max precision never matches a given precision.
                if (precision != null && !"".equals(precision)){
                    if (maxPrecision != null && !"".equals(maxPrecision))
                        if (precision <= maxPrecision)
                            foundPrecision = true;
                }
                else
                    foundPrecision = true;
                
                // Scale is checked against whichever bounds the entry declares. Scale 2 fits
                // minScale 0 with maxScale 10, or an entry with only maxScale 4, but fails an
                // entry with only minScale 3; an entry with neither bound rejects any given scale.
                if (scale != null && !"".equals(scale)){
                    if (maxScale != null && !"".equals(maxScale)){
                        if (minScale != null && !"".equals(minScale)){
                            if (scale <= maxScale && scale >= minScale)
                                foundScale = true;
                        }
                        else{
                            if (scale <= maxScale)
                                foundScale = true;
                        }
                    }
                    else{
                        if (minScale != null && !"".equals(minScale))
                                if (scale >= minScale)
                                    foundScale = true;
                    }
                }
                else
                    foundScale = true;
                
                // A given length needs an entry with maxLength at least that large, so length 255
                // fits maxLength 4000 but not an entry without maxLength.
                if (length != null && !"".equals(length)){
                    if (maxLength != null && !"".equals(maxLength))
                        if (length <= maxLength)
                            foundLength = true;
                }
                else
                    foundLength = true;
                
                if (foundPrecision && foundScale && foundLength)
                    break;
                else{
                    foundPrecision = false;
                    foundScale = false;
                    foundLength = false;
                }
            }
            
            // Reached with all flags false when the list is empty or no entry fits; typeMap still
            // holds the last entry tried, but the throw keeps it from being returned.
            if (foundPrecision == false || foundScale == false || foundLength == false)
                throw new MyFrameUOCException(DataBaseMsg.NO_EXISTEIX_TIPUS_JAVA);
            
        }catch (Exception e){
            // Every failure above, including the validation errors and the checks thrown inside
            // this try, is rewrapped as GETTYPEMAP_ERROR.
            throw new MyFrameUOCException(DataBaseMsg.GETTYPEMAP_ERROR, e.getMessage());
        }
        
        return typeMap;
    }
    
    /**
     * Mètode que valida que els parametres del tipus de dada sigui correcte.
     * @param javaType
     * @param precision
     * @param scale
     * @param length
     * @throws MyFrameUOCException
     */
    private void validateTypeParameters(String javaType, Integer precision,
                                        Integer scale, Integer length)throws MyFrameUOCException{
        ArrayList<String> tipusNumerics = null;
        ArrayList<String> tipusText = null;
        
        // Si el tipus es uns dels numerics basics ha de tenir mida nula
        // No pot tenir nomes la precisio o l'escala
        tipusNumerics = new ArrayList<String>();
        
        // Types in this list may take precision and scale but never a length. byte_ and Byte are
        // absent, so they count as non-numeric and reject precision and scale.
        tipusNumerics.add(JavaType.int_.getType());
        tipusNumerics.add(JavaType.Integer.getType());
        tipusNumerics.add(JavaType.float_.getType());
        tipusNumerics.add(JavaType.Float.getType());
        tipusNumerics.add(JavaType.double_.getType());
        tipusNumerics.add(JavaType.Double.getType());
        tipusNumerics.add(JavaType.BigDecimal.getType());
        
        tipusNumerics.add(JavaType.short_.getType());
        tipusNumerics.add(JavaType.Short.getType());
        tipusNumerics.add(JavaType.long_.getType());
        tipusNumerics.add(JavaType.Long.getType());
        tipusNumerics.add(JavaType.BigInteger.getType());
        
        // Tipus de text, els unics no numerics que poden tenir mida
        tipusText = new ArrayList<String>();
        // String and char arrays are the only types that may have a length; any other non-numeric
        // type must have no length, precision or scale.
        tipusText.add(JavaType.String.getType());
        tipusText.add(JavaType.char_array.getType());
        
        // A null or empty type passes with no checks, though getTypeMap already returns before
        // calling this in that case.
        if (javaType == null || "".equals(javaType))
            return;
        
        if (tipusNumerics.contains(javaType)){
            // Els tipus numerics no poden tenir mida
            if (length != null)
                throw new MyFrameUOCException(DataBaseMsg.DADA_AMB_MIDA);
            
            // BigDecimal needs precision and scale together or neither: precision 10 with scale 2
            // passes, precision 10 alone throws. BigInteger must have a precision, and the other
            // listed numeric types accept any precision or scale.
            if (JavaType.BigDecimal.getType().equals(javaType)){
                if ((precision == null && scale != null) || (precision != null && scale == null))
                    throw new MyFrameUOCException(DataBaseMsg.DADA_SENSE_PRECISIO_O_ESCALA);
            }
            else if (JavaType.BigInteger.getType().equals(javaType)){
                if (precision == null)
                    throw new MyFrameUOCException(DataBaseMsg.BIGINTEGER_SENSE_PRECISIO);
            }
        }
        else{
            // No es numeric: no pot tenir precisio ni escala
            if (precision != null || scale != null)
                throw new MyFrameUOCException(DataBaseMsg.DADA_AMB_PRECISIO_ESCALA);
            
            // Si tampoc es text no pot tenir mida
            if (!tipusText.contains(javaType))
                if (length != null)
                    throw new MyFrameUOCException(DataBaseMsg.DADA_AMB_MIDA);
        }
    }
    
    /**
     * Metode que retorna un String amb la sentencia associada a la
     * definicio d'un atribut no null.
     * @return
     */
    public String getNotNullConstraint(){
        return this.notNullConstraint;
    }
    
    /**
     * Metode que retorna un String amb la sentencia associada a la
     * definicio d'una columna unic.
     * @return
     */
    public String getUniqueConstraint(){
        return this.uniqueConstraint;
    }
    
    /**
     * Metode que tanca la connexio amb la base de dades si esta oberta
     *  
     * @throws MyFrameUOCException
     */
    public void close() throws MyFrameUOCException{
        try{
            // The isClosed check makes a second close do nothing. The field keeps its reference,
            // so getConnection still returns the closed connection.
            if (this.connection != null && this.connection.isClosed() == false)
                this.connection.close();
        }
        catch (Exception e){
            throw new MyFrameUOCException(DataBaseMsg.CLOSE_ERROR, e.getMessage());
        }
    }
    
    
}
