/*
 * Maps one annotated Java class to a database table and runs its persistence work through
 * reflection and prebuilt query objects. The constructor loads the class, sorts its declared
 * fields by annotation into primary key, column, foreign key and association maps, and registers
 * the instance with the session's entity manager. It then prepares every CREATE, ALTER, INSERT,
 * SELECT, UPDATE, DELETE and DROP it will need, including those for the link table of each
 * association. The public createEntityTables, insert, read, update, delete and drop methods run
 * those prepared queries and recurse into the RegisteredEntity of each referenced or associated
 * class. Static lists shared by all instances record which objects the current top-level insert,
 * read or delete has already handled, so cycles between entities stop instead of recursing
 * forever.
 */
package com.garvenex.myframeuoc.mapping;

import com.garvenex.myframeuoc.annotations.Column;
import com.garvenex.myframeuoc.annotations.Entity;
import com.garvenex.myframeuoc.annotations.ForeignKey;
import com.garvenex.myframeuoc.annotations.ManyToMany;
import com.garvenex.myframeuoc.annotations.OneToMany;
import com.garvenex.myframeuoc.annotations.OneToOne;
import com.garvenex.myframeuoc.annotations.PrimaryKey;
import com.garvenex.myframeuoc.database.Connection;
import com.garvenex.myframeuoc.database.JavaType;
import com.garvenex.myframeuoc.database.TypeMap;
import com.garvenex.myframeuoc.environment.EntityManager;
import com.garvenex.myframeuoc.environment.Session;
import com.garvenex.myframeuoc.exceptions.GeneralMsg;
import com.garvenex.myframeuoc.exceptions.MappingMsg;
import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;
import com.garvenex.myframeuoc.querymanagement.AddCondition;
import com.garvenex.myframeuoc.querymanagement.AlterTable;
import com.garvenex.myframeuoc.querymanagement.AlterTableType;
import com.garvenex.myframeuoc.querymanagement.Condition;
import com.garvenex.myframeuoc.querymanagement.ConstraintType;
import com.garvenex.myframeuoc.querymanagement.CreateTable;
import com.garvenex.myframeuoc.querymanagement.Delete;
import com.garvenex.myframeuoc.querymanagement.Drop;
import com.garvenex.myframeuoc.querymanagement.FieldValuePair;
import com.garvenex.myframeuoc.querymanagement.ForeignKeyConstraint;
import com.garvenex.myframeuoc.querymanagement.Insert;
import com.garvenex.myframeuoc.querymanagement.LogicalOperator;
import com.garvenex.myframeuoc.querymanagement.RelationalOperator;
import com.garvenex.myframeuoc.querymanagement.Restriction;
import com.garvenex.myframeuoc.querymanagement.Select;
import com.garvenex.myframeuoc.querymanagement.Update;
import com.garvenex.myframeuoc.utils.MyFrameUOC;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Time;
import java.util.ArrayList;
import java.util.Collection;

/**
 * An instance is usable only after its constructor has run getEntityMetaData and prepareQueries to
 * the end. If any step throws, the constructor removes the instance from the entity manager again
 * before rethrowing, so a half-built entity does not stay registered.
 */
public class RegisteredEntity {

	/**
	 * Fully qualified class name given to Class.forName. It is also compared with getCanonicalName
	 * of cached objects, and it is embedded in every statement placeholder this entity builds.
	 */
	private String name = null;
	/**
	 * Table name taken from the Table attribute of the class-level Entity annotation;
	 * getEntityAnnotationsData rejects a null or empty value.
	 */
	private String table = null;
	/**
	 * Full CREATE TABLE with columns, the primary key constraint and the foreign key constraints.
	 * The NoFK copy, the ALTER ADD and the ALTER DROP are all derived from it, so it must be built
	 * first.
	 */
	private CreateTable preparedSqlCreateTable = null;
	/**
	 * Copy of the full CREATE without foreign key constraints. createEntityTables uses it when the
	 * entity has foreign keys, so this table can exist before the tables it references.
	 */
	private CreateTable preparedSqlCreateTableNoFK = null;
	/**
	 * ALTER TABLE that adds every foreign key constraint of preparedSqlCreateTable. It stays null
	 * when the create statement has no foreign key constraints.
	 */
	private AlterTable preparedSqlAlterTableAddFK = null;
	/**
	 * INSERT covering only primary key and column fields. Foreign key columns are written
	 * afterwards by preparedSqlUpdateOnlyFK, once the referenced rows exist.
	 */
	private Insert preparedSqlInsertNoFK = null;
	/**
	 * UPDATE that sets only foreign key columns, restricted by primary key. It is null when the
	 * entity has no foreign key maps, and insertFK only runs it in the opposite case.
	 */
	private Update preparedSqlUpdateOnlyFK = null;
	/**
	 * ALTER TABLE that drops the constraints of preparedSqlAlterTableAddFK. drop runs it before
	 * dropping referenced tables; it is null when no add statement was built.
	 */
	private AlterTable preparedSqlAlterTableDropFK = null;
	/**
	 * SELECT restricted by equality on every primary key column, in primaryKeyMaps order. read and
	 * existsObject both run it, binding key values positionally.
	 */
	private Select preparedSqlRead = null;
	/**
	 * UPDATE of primary key, column and foreign key fields, restricted by primary key. update runs
	 * it only for entities with no foreign keys and no associations.
	 */
	private Update preparedSqlUpdate = null;
	/**
	 * DELETE restricted by primary key. It is built only when at least one primary key exists;
	 * otherwise the constructor fails.
	 */
	private Delete preparedSqlDelete = null;
	/**
	 * Primary key fields in declared field order. This order fixes the order of key values
	 * expected by read, existsObject, and the association read statements.
	 */
	private ArrayList <PrimaryKeyMap> primaryKeyMaps = null;
	/**
	 * Each list from here down to manyToManyMaps stays null until a field with the matching
	 * annotation is found, so callers use the hasXxx checks rather than testing for null.
	 */
	private ArrayList <ColumnMap> columnMaps = null;
	private ArrayList <ForeignKeyMap> foreignKeyMaps = null;
	/**
	 * Association lists. Each map owns its own link-table statements, which the prepareXxxQueries
	 * methods build and attach to the map.
	 */
	private ArrayList <OneToOneMap> oneToOneMaps = null;
	private ArrayList <OneToManyMap> oneToManyMaps = null;
	private ArrayList <ManyToManyMap> manyToManyMaps = null;
	/**
	 * DROP TABLE for this entity's own table. drop runs it last, after the foreign key constraints
	 * and the association tables are gone.
	 */
	private Drop preparedSqlDrop = null;
	/**
	 * Set by the first drop call that finds the table, so a cycle of entities dropping each other
	 * reaches this table only once.
	 */
	private boolean dropped = false;
	/**
	 * Static, so one list is shared by every entity. It holds objects already built during the
	 * current top-level read and is cleared when that outermost read ends.
	 */
	private static ArrayList <Object> readObjects = null;
	/**
	 * Objects already deleted during the current top-level delete. Finding an object here stops a
	 * cascade that has come back around to it.
	 */
	private static ArrayList <Object> deletedObjects = null;
	/**
	 * Objects already inserted during the current top-level insert. The check compares class name
	 * and primary key values, not object identity.
	 */
	private static ArrayList <Object> insertedObjects = null;
	/**
	 * These three flags mark whether a top-level insert, read or delete is in progress. Only the
	 * call that flips a flag from false to true clears the matching list in its finally block;
	 * nested calls leave the list alone.
	 */
	private static boolean isInserting = false;
	private static boolean isReading = false;
	private static boolean isDeleting = false;

	/**
	 * Fails fast on a missing name or session. Every later failure, including a class that cannot
	 * be loaded or bad annotations, is wrapped in CREAR_ENTITAT_ERROR after the entity is
	 * unregistered.
	 */
	public RegisteredEntity (String nameEntity, Session session) throws MyFrameUOCException {
		
		Class<?> entityClass = null;
		
		if (nameEntity == null || "".equals(nameEntity)) {

			throw new MyFrameUOCException (MappingMsg.CREAR_ENTITAT_SENSE_NOM);
		}
		if (session == null) {

			throw new MyFrameUOCException (MappingMsg.CREAR_ENTITAT_SENSE_SESSIO);
		}
		try {
			
			name = nameEntity;
			try {
		
				// The name must be a binary class name the current class loader can find, for
				// example a fully qualified name, not a simple name.
				entityClass = Class.forName (name);
			}
			catch (ClassNotFoundException e) {
				
				throw new MyFrameUOCException (MappingMsg.ERROR_OBTENCIO_CLASSE, e.getMessage());
			}
			// Metadata must come before query preparation, because every prepareXxx method reads
			// the key, column and association maps that getEntityMetaData fills.
			getEntityMetaData (session, entityClass);
			prepareQueries (session);
		}
		catch (Exception e) {

			// getEntityMetaData may already have added this instance to the entity manager before
			// the failure, so it is removed here before the error is rethrown.
			session.getEntityManager().dropEntity(this);
			throw new MyFrameUOCException (MappingMsg.CREAR_ENTITAT_ERROR, e.getMessage());
		}
	}

	/**
	 * Sorts each declared field into one of six annotation groups and builds the maps for each
	 * group. Every declared field must carry at least one of the six annotations; a single
	 * unannotated field makes the whole entity fail.
	 */
	private void getEntityMetaData (Session session, Class<?> entityClass) throws MyFrameUOCException {
		
		Field [] fields = null;
		ArrayList <Field> primaryKeyFields = null;
		ArrayList <Field> foreignKeyFields = null;
		ArrayList <Field> columnFields = null;
		ArrayList <Field> oneToOneFields = null;
		ArrayList <Field> oneToManyFields = null;
		ArrayList <Field> manyToManyFields = null;
		Annotation annotation = null;
		
		if (entityClass == null) {
			
			throw new MyFrameUOCException (MappingMsg.ANOTACIONS_SENSE_CLASSE);
		}
		fields = entityClass.getDeclaredFields();
		if (fields != null && fields.length != 0) {
			primaryKeyFields = new ArrayList<Field>();
			foreignKeyFields = new ArrayList<Field>();
			columnFields = new ArrayList<Field>();
			oneToOneFields = new ArrayList<Field>();
			oneToManyFields = new ArrayList<Field>();
			manyToManyFields = new ArrayList<Field>();
			// Checks go in a fixed priority order: PrimaryKey, Column, ForeignKey, OneToOne,
			// OneToMany, ManyToMany. A field with several of these annotations is filed only under
			// the first one that matches.
			for (Field field : fields) {
				annotation = field.getAnnotation(PrimaryKey.class);
				if (annotation != null) {
					primaryKeyFields.add(field);
				}
				else {
					annotation = field.getAnnotation(Column.class);
					if (annotation != null) {
						columnFields.add(field);
					}
					else {
						annotation = field.getAnnotation(ForeignKey.class);
						if (annotation != null) {
							foreignKeyFields.add(field);
						}
						else {
							annotation = field.getAnnotation(OneToOne.class);
							if (annotation != null) {
								oneToOneFields.add(field);
							}
							else {
								annotation = field.getAnnotation(OneToMany.class);
								if (annotation != null) {
									oneToManyFields.add(field);
								}
								else {
									annotation = field.getAnnotation(ManyToMany.class);
									if (annotation != null) {
										manyToManyFields.add(field);
									}
									else {
										throw new MyFrameUOCException (MappingMsg.ENTITAT_SENSE_ANOTACIONS);
									}
								}
							}
						}
					}
				}
			}
			// Primary keys and columns are resolved before the entity is registered. Foreign keys
			// and associations are resolved after, so the key maps are in place by the time those
			// later maps are built.
			getEntityAnnotationsData (entityClass);
			getPrimaryKeyAnnotationsData (session, entityClass, primaryKeyFields);
			getColumnAnnotationsData (session, entityClass, columnFields);
	
			// L'entitat es registra abans de resoldre les claus foranes i les associacions
			session.getEntityManager().addEntity(this);
			getForeignKeyAnnotationsData (session, entityClass, foreignKeyFields);
			getOneToOneAnnotationsData (session, entityClass, oneToOneFields);
			getOneToManyAnnotationsData (session, entityClass, oneToManyFields);
			getManyToManyAnnotationsData (session, entityClass, manyToManyFields);
		}
		else {
			
			// A class with no declared fields at all is rejected here, so every registered entity
			// has at least one mapped field.
			throw new MyFrameUOCException (MappingMsg.ENTITAT_SENSE_ATRIBUTS);
		}	
	}

	/**
	 * Reads the class-level Entity annotation. Without it, or with an empty Table value, no table
	 * name exists and registration stops.
	 */
	private void getEntityAnnotationsData (Class<?> entityClass) throws MyFrameUOCException {
		
		Entity aEntity = null;

		aEntity = entityClass.getAnnotation(Entity.class);
		if (aEntity == null) {

			throw new MyFrameUOCException (MappingMsg.ANOTACIO_ENTITAT_NO_EXISTEIX);
		}
		table = aEntity.Table();
		if (table == null || "".equals(table)) {

			throw new MyFrameUOCException (MappingMsg.ANOTACIO_ENTITAT_SENSE_TAULA);
		}
	}

	/**
	 * Builds one PrimaryKeyMap per field, pairing the Java property name with its column name, the
	 * connection's TypeMap for the field's Java type, and the optional size attributes.
	 */
	private void getPrimaryKeyAnnotationsData (Session session, Class<?> entityClass, ArrayList<Field> fields) throws MyFrameUOCException {
		
		PrimaryKey aPrimaryKey = null;
		PrimaryKeyMap primaryKeyMap = null;
		Integer precision = null;
		Integer scale = null;
		Integer length = null;
		TypeMap typeMap = null;
		
		if (session == null) {

			throw new MyFrameUOCException (MappingMsg.OBTENIR_ANOTACIONS_PK_SENSE_SESSIO);
		}
		try {
			if (fields != null && fields.size() > 0) {
				if (primaryKeyMaps == null) {
					
					primaryKeyMaps = new ArrayList <PrimaryKeyMap>();
				}
				for (Field fieldClass : fields) {
	
					aPrimaryKey = fieldClass.getAnnotation(PrimaryKey.class);
						
					// An empty annotation string means unset and leaves the value null. Any other
					// text must parse as an int: Precision "10" gives 10, while "ten" throws
					// NumberFormatException, which the catch wraps into
					// OBTENIR_ANOTACIONS_PK_ERROR.
					if (!"".equals(aPrimaryKey.Precision())) {
						
						precision = Integer.valueOf(aPrimaryKey.Precision()); 
					}
					if (!"".equals(aPrimaryKey.Scale())) {
						
						scale = Integer.valueOf(aPrimaryKey.Scale()); 
					}
					if (!"".equals(aPrimaryKey.Length())) {
						
						length = Integer.valueOf(aPrimaryKey.Length()); 
					}
					// The canonical name of the field's type, for example java.lang.Integer or
					// int, selects the TypeMap. The size values are passed along so the connection
					// can use them.
					typeMap = session.getConnection().getTypeMap(fieldClass.getType().getCanonicalName(), precision, scale, length);
					primaryKeyMap = new PrimaryKeyMap (fieldClass.getName(), aPrimaryKey.Field(), typeMap, precision, scale, length, aPrimaryKey.Name());
					primaryKeyMaps.add(primaryKeyMap);
					// The values are reset after each field so one field's precision, scale or
					// length does not carry over to a following field that leaves them empty.
					precision = null;
					scale = null;
					length = null;
				}
			}
		}
		catch (Exception e) {

			throw new MyFrameUOCException (MappingMsg.OBTENIR_ANOTACIONS_PK_ERROR, e.getMessage());
		}
	}

	/**
	 * Builds one ForeignKeyMap per field. It passes the field's declared type name as the
	 * referenced entity class and the raw Fields string, which prepareCreateTableFK later splits
	 * into column/property pairs.
	 */
	private void getForeignKeyAnnotationsData(Session session, Class<?> entityClass, ArrayList<Field> fields) throws MyFrameUOCException {

		ForeignKey aForeignKey = null;
		ForeignKeyMap foreignKeyMap = null;

		if (session == null) {

			throw new MyFrameUOCException (MappingMsg.OBTENIR_ANOTACIONS_FK_SENSE_SESSIO);
		}
		try {
			if (fields != null && fields.size() > 0) {
				if (foreignKeyMaps == null) {
					
					foreignKeyMaps = new ArrayList <ForeignKeyMap>();
				}
				for (Field fieldClass : fields) {
	
					aForeignKey = fieldClass.getAnnotation(ForeignKey.class);
					foreignKeyMap = new ForeignKeyMap (null, fieldClass.getName(), fieldClass.getType().getCanonicalName(), session, aForeignKey.Name(), aForeignKey.Fields());
					foreignKeyMaps.add(foreignKeyMap);
				}
			}
		}
		catch (Exception e) {

			throw new MyFrameUOCException (MappingMsg.OBTENIR_ANOTACIONS_FK_ERROR, e.getMessage());
		}
	}

	/**
	 * Mirrors getPrimaryKeyAnnotationsData for Column fields, additionally recording the Unique
	 * and Required flags that prepareCreateTableColumns turns into column constraints.
	 */
	private void getColumnAnnotationsData (Session session, Class<?> entityClass, ArrayList<Field> fields) throws MyFrameUOCException {
		
		Column aColumn = null;
		ColumnMap columnMap = null;
		Integer precision = null;
		Integer scale = null;
		Integer length = null;
		TypeMap typeMap = null;

		if (session == null) {

			throw new MyFrameUOCException (MappingMsg.OBTENIR_ANOTACIONS_COLUMNA_SENSE_SESSIO);
		}
		try {
			if (fields != null && fields.size() > 0) {
				if (columnMaps == null) {
					
					columnMaps = new ArrayList <ColumnMap>();
				}
				for (Field fieldClass : fields) {
					
					aColumn = fieldClass.getAnnotation(Column.class);
					if (!"".equals(aColumn.Precision())) {
						
						precision = Integer.valueOf(aColumn.Precision()); 
					}
					if (!"".equals(aColumn.Scale())) {
						
						scale = Integer.valueOf(aColumn.Scale()); 
					}
					if (!"".equals(aColumn.Length())) {
						
						// Same parse rule as for primary keys: an empty string keeps null, and
						// non-numeric text throws and is wrapped into
						// OBTENIR_ANOTACIONS_COLUMNA_ERROR.
						length = Integer.valueOf(aColumn.Length()); 
					}
					typeMap = session.getConnection().getTypeMap(fieldClass.getType().getCanonicalName(), precision, scale, length);
					columnMap = new ColumnMap (fieldClass.getName(), aColumn.Field(), typeMap, precision, scale, length, aColumn.Unique(), aColumn.Required());
					columnMaps.add(columnMap);
					precision = null;
					scale = null;
					length = null;
				}
			}
		}
		catch (Exception e) {

			throw new MyFrameUOCException (MappingMsg.OBTENIR_ANOTACIONS_COLUMNA_ERROR, e.getMessage());
		}
	}

	private void getOneToOneAnnotationsData(Session session, Class<?> entityClass, ArrayList<Field> fields)throws MyFrameUOCException {

		// A one-to-one field refers to a single object, so its declared type is the destination
		// class. The annotation also names the link table and both foreign key sides: To refers to
		// the destination, From to this entity.
		OneToOne aOneToOne = null;
		OneToOneMap oneToOneMap = null;

		try {
			if (session == null) {

				throw new MyFrameUOCException (MappingMsg.GETONETOONEANNOTATIONSDATA_SENSE_SESSIO);
			}
			if (fields != null && fields.size() > 0) {
				if (oneToOneMaps == null) {
					
					oneToOneMaps = new ArrayList <OneToOneMap>();
				}
				for (Field field : fields) {
	
					aOneToOne = field.getAnnotation(OneToOne.class);
					oneToOneMap = new OneToOneMap (aOneToOne.Table(),  field.getName(), field.getType().getCanonicalName(), session, aOneToOne.NameFK_To(), aOneToOne.NameFK_From(), aOneToOne.Fields_To(), aOneToOne.Fields_From());
					oneToOneMaps.add(oneToOneMap);
				}
			}
		}
		catch (Exception e) {

			throw new MyFrameUOCException (MappingMsg.GETONETOONEANNOTACIONSDATA_ERROR, e.getMessage());
		}
	}

	private void getOneToManyAnnotationsData(Session session, Class<?> entityClass, ArrayList<Field> fields) throws MyFrameUOCException {

		// For one-to-many the field is a collection, so the destination class comes from its
		// generic element type rather than from the field's own type.
		OneToMany aOneToMany = null;
		OneToManyMap oneToManyMap = null;
		String propertyType = null;
		
		try {
			if (session == null) {

				throw new MyFrameUOCException (MappingMsg.GETONETOMANYANNOTATIONDATA_SENSE_SESSIO);
			}
			if (fields != null && fields.size() > 0) {
				if (oneToManyMaps == null) {
					
					oneToManyMaps = new ArrayList <OneToManyMap>();
				}
				for (Field field : fields) {
	
					aOneToMany = field.getAnnotation(OneToMany.class);
					// The class is looked up again by name inside getEntityCollectionType; name
					// was already set by the constructor, so this resolves the same class.
					propertyType = getEntityCollectionType (name, field.getName());
					oneToManyMap = new OneToManyMap (aOneToMany.Table(), field.getName(), propertyType, session, aOneToMany.NameFK_To(), aOneToMany.NameFK_From(), aOneToMany.Fields_To(), aOneToMany.Fields_From());
					oneToManyMaps.add(oneToManyMap);
				}
			}
		}
		catch (Exception e) {

			throw new MyFrameUOCException (MappingMsg.GETONETOMANYANNOTATIONDATA_ERROR, e.getMessage());
		}
	}

	/*
	 * Retorna el nom canònic del tipus T d'una propietat declarada com Collection<T>.
	 * propertyTypeArgs[0] és de tipus Type, per això es fa el cast a Class<?> i se'n retorna el getCanonicalName
	 */
	private String getEntityCollectionType (String nameEntity, String property) throws MyFrameUOCException {
		
		// The field must be declared with a parameterized type, and its first type argument must
		// be a plain class.
		String collectionType = null;
		Class<?> c = null;
		Field field = null;
		Type type = null;
		ParameterizedType parameterizedType = null;
		Type [] types = null;
		Class<?> propertyClass = null;
		
		try {
			if (nameEntity == null || "".equals(nameEntity)) {
				
				throw new MyFrameUOCException (MappingMsg.GETENTITYCOLLECTIONTYPE_SENSE_ENTITAT);
			}
			if (property == null || "".equals(property)) {
				
				throw new MyFrameUOCException (MappingMsg.GETENTITYCOLLECTIONTYPE_SENSE_PROPIETAT);
			}
			// Classe de l'entitat
			c = Class.forName (nameEntity);
			// Camp
			field = c.getDeclaredField(property);
			// Tipus genèric
			type = field.getGenericType();
			// El tipus amb paràmetres
			parameterizedType = (ParameterizedType) type;
			// els parametres del tipus
			types = parameterizedType.getActualTypeArguments();
			// obtenim el tipus representat a la posició 0
			propertyClass = (Class<?>) types [0];
			// Example: a field declared List<Order> yields the canonical name of Order. A raw List
			// fails the ParameterizedType cast, and a wildcard or type-variable argument fails the
			// Class cast; both are wrapped into GETENTITYCOLLECTIONTYPE_ERROR.
			collectionType = propertyClass.getCanonicalName();
		}
		catch (Exception e) {
			
			throw new MyFrameUOCException (MappingMsg.GETENTITYCOLLECTIONTYPE_ERROR, e.getMessage());
		}
		return (collectionType);
	}

	private void getManyToManyAnnotationsData(Session session, Class<?> entityClass, ArrayList<Field> fields) throws MyFrameUOCException {

		// Same shape as the one-to-many reader. The destination class is again the collection's
		// element type, and the map records the link table and both foreign key sides.
		ManyToMany aManyToMany = null;
		ManyToManyMap manyToManyMap = null;
		String propertyType = null;
		
		try {
			if (session == null) {

				throw new MyFrameUOCException (MappingMsg.GETMANYTOMANYANNOTATIONDATA_SENSE_SESSIO);
			}
			if (fields != null && fields.size() > 0) {
				if (manyToManyMaps == null) {
					
					manyToManyMaps = new ArrayList <ManyToManyMap>();
				}
				for (Field field : fields) {
	
					aManyToMany = field.getAnnotation(ManyToMany.class);
					propertyType = getEntityCollectionType (name, field.getName());
					manyToManyMap = new ManyToManyMap (aManyToMany.Table(), field.getName(), propertyType, session, aManyToMany.NameFK_To(), aManyToMany.NameFK_From(), aManyToMany.Fields_To(), aManyToMany.Fields_From());
					manyToManyMaps.add(manyToManyMap);
				}
			}
		}
		catch (Exception e) {

			throw new MyFrameUOCException (MappingMsg.GETMANYTOMANYANNOTATIONDATA_ERROR, e.getMessage());
		}
	}
	
	public String getName() {
		
		return(name);
	}
	
	public String getTable() {
		
		return(table);
	}
	
	/**
	 * Order matters. The full CREATE must exist before the NoFK copy and the ALTER ADD are derived
	 * from it, and the ALTER DROP copies the constraints of the ALTER ADD. prepareUpdateOnlyFK and
	 * prepareDelete throw when there is no primary key, so an entity without one cannot be
	 * constructed.
	 */
	private void prepareQueries (Session session) throws MyFrameUOCException {

		try {
			prepareCreateTable (session);
			prepareCreateTableNoFK (session);
			prepareAlterTableAddFK (session);
			prepareAlterTableDropFK (session);		
			prepareInsertNoFK (session);
			prepareUpdateOnlyFK (session);
			prepareRead (session);
			prepareUpdate (session);
			prepareDelete (session);
			prepareDrop (session);
			prepareOneToOneQueries (session);
			prepareOneToManyQueries (session);
			prepareManyToManyQueries (session);
		}
		catch (Exception e) {
			
			throw new MyFrameUOCException (MappingMsg.PREPARAR_QUERIES_ERROR, e.getMessage());
		}
	}
	
	/**
	 * Builds the create, drop, insert and two read statements of each many-to-many link table and
	 * stores them on the map itself, not on this entity.
	 */
	private void prepareManyToManyQueries (Session session) throws MyFrameUOCException {
		
		try {
			prepareManyToManyCreateTable (session);
			prepareManyToManyDrop (session);
			prepareManyToManyInsert (session);
			prepareManyToManyRead (session);
			prepareManyToManyReadCollection (session);
		}
		catch (Exception e) {
			
			throw new MyFrameUOCException (MappingMsg.PREPAREMANYTOMANYQUERIES_ERROR, e.getMessage());
		}
	}

	private void prepareManyToManyCreateTable (Session session) throws MyFrameUOCException {
		
		// The link table gets one column per To field, typed like the destination's matching
		// primary key, and one column per From field, typed like this entity's primary key. Each
		// group gets a foreign key to its own table, and a composite primary key spans both
		// groups.
		CreateTable createTable = null;
		PrimaryKeyMap pkm = null;
		ArrayList <String> fieldsFKTo = null;
		ArrayList <String> fieldsFKFrom = null;
		ArrayList <String> propertiesFKTo = null;
		ArrayList <String> propertiesFKFrom = null;
		Integer precision = null;
		Integer scale = null;
		Integer length = null;
		ArrayList <FieldValuePair> pairs = null;
		RegisteredEntity dest = null;
		ArrayList<String> fields = null;
		int elements = 0;
		int elements1 = 0;
		
		try {			
			if (hasManyToManyMaps ()) {
				pairs = new ArrayList<FieldValuePair>();
				fields = new ArrayList<String>();
				for (ManyToManyMap mtmm : manyToManyMaps) {

					createTable = CreateTable.getCreateTable (session, mtmm.getTable());
					// pairs and fields are reused across maps, so they are emptied for each map.
					// pairs is emptied again before the From loop, while fields keeps the To
					// columns so the final key covers both sides.
					pairs.clear();
					fields.clear();

					if (mtmm.hasFieldsFKTo()) {
						
						fieldsFKTo = mtmm.getFieldsFKTo();
					}
					else {
						
						throw new MyFrameUOCException (MappingMsg.ASSOCIATIONBINARYMAP_BUILDFIELDS_TO_ERROR);
					}
					elements = fieldsFKTo.size();
					propertiesFKTo = mtmm.getPropertiesFKTo();
					dest = mtmm.getEntity();
					for (int i=0; i<elements; i++) {
	
						// propertiesFKTo names properties of the destination class. A property
						// that is not one of the destination's primary keys is skipped silently,
						// leaving no column and no constraint pair for it.
						pkm = dest.findPrimaryKeyMap(propertiesFKTo.get(i));
						if (pkm != null) {
							
							precision = pkm.getPrecision();
							scale = pkm.getScale();
							length = pkm.getLength();
							createTable.addColumn (fieldsFKTo.get(i), pkm.getTypeMap().getMappingType(precision, scale, length));
							pairs.add(new FieldValuePair (fieldsFKTo.get(i), pkm.getField()));
							fields.add(fieldsFKTo.get(i));
						}
					}
					createTable.addFKConstraintFromPairs(mtmm.getNameFKTo(), dest.table, pairs);

					if (mtmm.hasFieldsFKFrom()) {
	
						fieldsFKFrom = mtmm.getFieldsFKFrom();
					}
					else {
						
						throw new MyFrameUOCException (MappingMsg.ASSOCIATIONBINARYMAP_BUILDFIELDS_FROM_ERROR);
					}
					elements1 = fieldsFKFrom.size();
					propertiesFKFrom = mtmm.getPropertiesFKFrom();
					pairs.clear();
					for (int i=0; i<elements1; i++) {
	
						pkm = findPrimaryKeyMap(propertiesFKFrom.get(i));
						if (pkm != null) {
							
							precision = pkm.getPrecision();
							scale = pkm.getScale();
							length = pkm.getLength();
							createTable.addColumn (fieldsFKFrom.get(i), pkm.getTypeMap().getMappingType(precision, scale, length));
							pairs.add(new FieldValuePair (fieldsFKFrom.get(i), pkm.getField()));
							fields.add(fieldsFKFrom.get(i));
						}
					}
					createTable.addFKConstraintFromPairs(mtmm.getNameFKFrom(), table, pairs);
					// Example: To column prod_id and From column ord_id give columns (prod_id,
					// ord_id) with primary key (prod_id, ord_id), so the same pair of objects can
					// be linked only once.
					createTable.addConstraintFromNameFields(mtmm.getNameFKFrom() + "_PK", ConstraintType.PRIMARY_KEY, fields);
					mtmm.setPreparedSqlCreateTable(createTable);
				}
			}
		}
		catch (Exception e) {
			
			throw new MyFrameUOCException (MappingMsg.MANYTOMANYCREATETABLE_ERROR, e.getMessage());
		}
	}
	
	private void prepareManyToManyDrop (Session session) throws MyFrameUOCException {
		
		Drop drop = null;

		try {
			if (hasManyToManyMaps()) {
				
				for (ManyToManyMap mtmm : manyToManyMaps) {

					drop = Drop.getDrop (session, mtmm.getTable());
					mtmm.setPreparedSqlDrop(drop);
				}
			}
		}
		catch (Exception e) {
			
			throw new MyFrameUOCException (MappingMsg.PREPAREMANYTOMANYDROP_ERROR, e.getMessage());
		}
	}

	private void prepareManyToManyInsert (Session session) throws MyFrameUOCException {

		// Each link row's To values come from a collection element and its From values from the
		// owning object. insertManyToMany therefore runs this statement with both objects.
		Insert insert = null;
		ArrayList <String> fieldsFKTo = null;
		ArrayList <String> propertiesFKTo = null;
		ArrayList <String> fieldsFKFrom = null;
		ArrayList <String> propertiesFKFrom = null;
		String value = null;
		String param = MyFrameUOC.PARAM_STATEMENT;
		String sep = MyFrameUOC.SEPARATOR_PARAM_STATEMENT;
		int elements = 0;
		int elements1 = 0;

		try {			
			if (session == null) {
				
				throw new MyFrameUOCException (MappingMsg.PREPAREMANYTOMANYINSERT_SENSE_SESSIO);
			}
			if (hasManyToManyMaps()) {

				for (ManyToManyMap mtmm : manyToManyMaps) {

					insert = Insert.getInsert(session, mtmm.getTable());
					fieldsFKTo = mtmm.getFieldsFKTo();
					propertiesFKTo = mtmm.getPropertiesFKTo();
					fieldsFKFrom = mtmm.getFieldsFKFrom();
					propertiesFKFrom = mtmm.getPropertiesFKFrom();
					if (mtmm.hasFieldsFKTo()) {
						
						fieldsFKTo = mtmm.getFieldsFKTo();
					}
					else {
						
						throw new MyFrameUOCException (MappingMsg.ASSOCIATIONBINARYMAP_BUILDFIELDS_TO_ERROR);
					}
					elements = fieldsFKTo.size();
					for (int i=0; i<elements; i++) {
							
						// Example, writing P for PARAM_STATEMENT and S for the separator:
						// destination class com.x.Product with property id gives P + "Collection"
						// + S + "com.x.Product" + S + "id" + P. The literal Collection tag sets
						// these apart from the owner placeholders built below.
						value = param + "Collection" + sep + mtmm.getEntity().name + sep + propertiesFKTo.get(i) + param;
						insert.addFieldValuePair(fieldsFKTo.get(i), value);
					}
					if (mtmm.hasFieldsFKFrom()) {

						fieldsFKFrom = mtmm.getFieldsFKFrom();
					}
					else {
						
						throw new MyFrameUOCException (MappingMsg.ASSOCIATIONBINARYMAP_BUILDFIELDS_FROM_ERROR);
					}
					elements1 = fieldsFKFrom.size();
					for (int i=0; i<elements1; i++) {

						// Owner placeholders have the plain form P + entity + S + property + P,
						// the same shape used by this entity's own insert, update and delete
						// statements.
						value = param + name + sep + propertiesFKFrom.get(i) + param;
						insert.addFieldValuePair(fieldsFKFrom.get(i), value);
					}
					mtmm.setPreparedSqlInsert(insert);
				}
			}
		}
		catch (Exception e) {
			
			throw new MyFrameUOCException (MappingMsg.PREPAREMANYTOMANYINSERT_ERROR, e.getMessage());
		}
	}
	
	private void prepareManyToManyReadCollection (Session session) throws MyFrameUOCException {
		
		// Selects every link row of one owner. The To columns identify each destination object,
		// and the restriction binds the owner's primary key values to the From columns.
		// readManyToMany runs it with the values given to read.
		Select select = null;
		ArrayList <String> fieldsFKTo = null;
		ArrayList <String> fieldsFKFrom = null;
		int elements = 0;
		int elements1 = 0;
		Restriction restriction = null;
		String paramValue = MyFrameUOC.PARAM_VALUE;

		try {			
			if (session == null) {
				
				throw new MyFrameUOCException (MappingMsg.PREPAREMANYTOMANYREADCOLLECTION_SENSE_SESSIO);
			}
			if (hasManyToManyMaps()) {

				for (ManyToManyMap mtmm : manyToManyMaps) {

					select = Select.getSelect(session, mtmm.getTable());
					// Busquem les camps de la taula intermitja referenciant a la clau forana assocciada a la taula on s'està treballant
					if (mtmm.hasFieldsFKTo()) {

						fieldsFKTo = mtmm.getFieldsFKTo();
					}
					else {
						
						throw new MyFrameUOCException (MappingMsg.ASSOCIATIONBINARYMAP_BUILDFIELDS_TO_ERROR);
					}
					elements = fieldsFKTo.size();
					for (int i=0; i<elements; i++) {
							
						select.addField(fieldsFKTo.get(i));
					}
					if (mtmm.hasFieldsFKFrom()) {
						/*
						 * Estaríem buscant aquells registres de la taula intermitja que compleixen una determinada condició
						 * on les condicions serien els fieldsFK d'origen
						 * els elements trobats s'haurien d'afegir la collection
						 */
						fieldsFKFrom = mtmm.getFieldsFKFrom();
					}
					else {
						
						throw new MyFrameUOCException (MappingMsg.ASSOCIATIONBINARYMAP_BUILDFIELDS_FROM_ERROR);
					}
					elements1 = fieldsFKFrom.size();
					// fieldsFKFrom.get(0) assumes at least one From field. Each further field adds
					// AND field = PARAM_VALUE, so N From fields take N values, bound in From-field
					// order.
					restriction = new Restriction (RelationalOperator.EQUAL, fieldsFKFrom.get(0), paramValue);
					select.addField(fieldsFKFrom.get(0));
					for (int i=1; i<elements1; i++) {

						restriction.addCondition(LogicalOperator.AND, RelationalOperator.EQUAL, fieldsFKFrom.get(i), paramValue);
						select.addField(fieldsFKFrom.get(i));
					}
					select.addRestriction(restriction);
					
					mtmm.setPreparedSqlReadCollection(select);
				}
			}			
		}
		catch (Exception e) {
			
			throw new MyFrameUOCException (MappingMsg.PREPAREMANYTOMANYREADCOLLECTION_ERROR, e.getMessage());
		}
	}

	// Es creen queries per les taules intermitges, amb condicions sobre els fieldsFK de destí i d'origen
	private void prepareManyToManyRead (Session session) throws MyFrameUOCException {

		// Unlike the collection read, this one restricts on both sides, so it tests whether one
		// specific owner/destination pair already has a link row.
		Select select = null;
		ArrayList <String> fieldsFKTo = null;
		ArrayList <String> fieldsFKFrom = null;
		int elements = 0;
		int elements1 = 0;
		Restriction restriction = null;
		String paramValue = MyFrameUOC.PARAM_VALUE;

		try {			
			if (session == null) {
				
				throw new MyFrameUOCException (MappingMsg.PREPAREMANYTOMANYREAD_SENSE_SESSIO);
			}
			if (hasManyToManyMaps()) {

				for (ManyToManyMap mtmm : manyToManyMaps) {

					select = Select.getSelect(session, mtmm.getTable());
					// Busquem les camps de la taula intermitja referenciant a la clau forana assocciada a la taula on s'està treballant
					if (mtmm.hasFieldsFKTo()) {
	
						fieldsFKTo = mtmm.getFieldsFKTo();
					}
					else {
						
						throw new MyFrameUOCException (MappingMsg.ASSOCIATIONBINARYMAP_BUILDFIELDS_TO_ERROR);
					}
					elements = fieldsFKTo.size();
					// Conditions go To fields first, then From fields. insertManyToMany fills its
					// value list in the same order, destination keys then owner keys, because
					// values are bound by position.
					restriction = new Restriction (RelationalOperator.EQUAL, fieldsFKTo.get(0), paramValue);
					select.addField(fieldsFKTo.get(0));
					for (int i=1; i<elements; i++) {
							
						restriction.addCondition(LogicalOperator.AND, RelationalOperator.EQUAL, fieldsFKTo.get(i), paramValue);
						select.addField(fieldsFKTo.get(i));
					}
					if (mtmm.hasFieldsFKFrom()) {
						/*
						 * Estaríem buscant aquells registres de la taula intermitja que compleixen una determinada condició
						 * on les condicions serien els fieldsFK de destí i d'origen
						 */
						fieldsFKFrom = mtmm.getFieldsFKFrom();
					}
					else {
						
						throw new MyFrameUOCException (MappingMsg.ASSOCIATIONBINARYMAP_BUILDFIELDS_FROM_ERROR);
					}
					elements1 = fieldsFKFrom.size();
					for (int i=0; i<elements1; i++) {

						restriction.addCondition(LogicalOperator.AND, RelationalOperator.EQUAL, fieldsFKFrom.get(i), paramValue);
						select.addField(fieldsFKFrom.get(i));
					}
					select.addRestriction(restriction);
					
					mtmm.setPreparedSqlRead(select);
				}
			}
		}
		catch (Exception e) {
			
			throw new MyFrameUOCException (MappingMsg.PREPAREMANYTOMANYREAD_ERROR, e.getMessage());
		}
	}	

	/**
	 * Builds the one-to-many link table statements. Unlike many-to-many, no statement checks for
	 * an existing link row, and no collection-specific read is built here; prepareOneToManyRead
	 * serves that role.
	 */
	private void prepareOneToManyQueries (Session session) throws MyFrameUOCException {
		
		try {
			prepareOneToManyCreateTable (session);
			prepareOneToManyDrop (session);
			prepareOneToManyInsert (session);
			prepareOneToManyRead (session);
		}
		catch (Exception e) {
			
			throw new MyFrameUOCException (MappingMsg.PREPAREONETOMANYQUERIES_ERROR, e.getMessage());
		}
	}

	private void prepareOneToManyCreateTable (Session session) throws MyFrameUOCException {

		// Same column and foreign key layout as the many-to-many link table. Only the keys differ:
		// here the primary key covers just the To columns.
		CreateTable createTable = null;
		PrimaryKeyMap pkm = null;
		ArrayList <String> fieldsFKTo = null;
		ArrayList <String> fieldsFKFrom = null;
		ArrayList <String> propertiesFKTo = null;
		ArrayList <String> propertiesFKFrom = null;
		Integer precision = null;
		Integer scale = null;
		Integer length = null;
		ArrayList <FieldValuePair> pairs = null;
		RegisteredEntity dest = null;
		ArrayList<String> fields = null;
		int elements = 0;
		int elements1 = 0;

		try {			
			if (hasOneToManyMaps()) {
				pairs = new ArrayList<FieldValuePair>();
				fields = new ArrayList<String>();
				for (OneToManyMap otmm : oneToManyMaps) {

					createTable = CreateTable.getCreateTable (session, otmm.getTable());

					if (otmm.hasFieldsFKTo()) {
						
						fieldsFKTo = otmm.getFieldsFKTo();
					}
					else {
						
						throw new MyFrameUOCException (MappingMsg.ASSOCIATIONBINARYMAP_BUILDFIELDS_TO_ERROR);
					}
					elements = fieldsFKTo.size();
					propertiesFKTo = otmm.getPropertiesFKTo();
					dest = otmm.getEntity();
					pairs.clear();
					fields.clear();
					for (int i=0; i<elements; i++) {
	
						pkm = dest.findPrimaryKeyMap(propertiesFKTo.get(i));
						if (pkm != null) {
							
							precision = pkm.getPrecision();
							scale = pkm.getScale();
							length = pkm.getLength();
							createTable.addColumn (fieldsFKTo.get(i), pkm.getTypeMap().getMappingType(precision, scale, length));
							pairs.add(new FieldValuePair (fieldsFKTo.get(i), pkm.getField()));
							fields.add(fieldsFKTo.get(i));
						}
					}
					createTable.addFKConstraintFromPairs(otmm.getNameFKTo(), dest.table, pairs);
					// With the primary key on the destination columns alone, each destination row
					// can appear in at most one link row, so it belongs to one owner only.
					createTable.addConstraintFromNameFields(otmm.getNameFKTo() + "_PK", ConstraintType.PRIMARY_KEY, fields);
					
					if (otmm.hasFieldsFKFrom()) {
	
						fieldsFKFrom = otmm.getFieldsFKFrom();
					}
					else {
						
						throw new MyFrameUOCException (MappingMsg.ASSOCIATIONBINARYMAP_BUILDFIELDS_FROM_ERROR);
					}
					elements1 = fieldsFKFrom.size();
					propertiesFKFrom = otmm.getPropertiesFKFrom();
					pairs.clear();
					for (int i=0; i<elements1; i++) {
	
						pkm = findPrimaryKeyMap(propertiesFKFrom.get(i));
						if (pkm != null) {
							
							precision = pkm.getPrecision();
							scale = pkm.getScale();
							length = pkm.getLength();
							createTable.addColumn (fieldsFKFrom.get(i), pkm.getTypeMap().getMappingType(precision, scale, length));
							pairs.add(new FieldValuePair (fieldsFKFrom.get(i), pkm.getField()));
						}
					}
					// The From columns get a foreign key to this table but no key constraint, so
					// one owner can have many link rows.
					createTable.addFKConstraintFromPairs(otmm.getNameFKFrom(), table, pairs);
					otmm.setPreparedSqlCreateTable(createTable);
				}
			}
		}
		catch (Exception e) {
			
			throw new MyFrameUOCException (MappingMsg.ONETOMANYCREATETABLE_ERROR, e.getMessage());
		}
	}

	private void prepareOneToManyInsert (Session session) throws MyFrameUOCException {

		// Builds placeholders the same way as prepareManyToManyInsert: Collection-tagged
		// destination values for the To columns and plain owner values for the From columns.
		Insert insert = null;
		ArrayList <String> fieldsFKTo = null;
		ArrayList <String> propertiesFKTo = null;
		ArrayList <String> fieldsFKFrom = null;
		ArrayList <String> propertiesFKFrom = null;
		String value = null;
		String param = MyFrameUOC.PARAM_STATEMENT;
		String sep = MyFrameUOC.SEPARATOR_PARAM_STATEMENT;
		int elements = 0;
		int elements1 = 0;

		try {			
			if (session == null) {
				
				throw new MyFrameUOCException (MappingMsg.PREPAREONETOMANYINSERT_SENSE_SESSIO);
			}
			if (hasOneToManyMaps()) {

				for (OneToManyMap otmm : oneToManyMaps) {

					insert = Insert.getInsert(session, otmm.getTable());
					// The getters here and the ones repeated inside the hasFieldsFK checks return
					// the same lists; the checks only decide whether to throw.
					fieldsFKTo = otmm.getFieldsFKTo();
					propertiesFKTo = otmm.getPropertiesFKTo();
					fieldsFKFrom = otmm.getFieldsFKFrom();
					propertiesFKFrom = otmm.getPropertiesFKFrom();
					if (otmm.hasFieldsFKTo()) {
						
						fieldsFKTo = otmm.getFieldsFKTo();
					}
					else {
						
						throw new MyFrameUOCException (MappingMsg.ASSOCIATIONBINARYMAP_BUILDFIELDS_TO_ERROR);
					}
					elements = fieldsFKTo.size();
					for (int i=0; i<elements; i++) {
							
						value = param + "Collection" + sep + otmm.getEntity().name + sep + propertiesFKTo.get(i) + param;
						insert.addFieldValuePair(fieldsFKTo.get(i), value);
					}
					if (otmm.hasFieldsFKFrom()) {

						fieldsFKFrom = otmm.getFieldsFKFrom();
					}
					else {
						
						throw new MyFrameUOCException (MappingMsg.ASSOCIATIONBINARYMAP_BUILDFIELDS_FROM_ERROR);
					}
					elements1 = fieldsFKFrom.size();
					for (int i=0; i<elements1; i++) {

						value = param + name + sep + propertiesFKFrom.get(i) + param;
						insert.addFieldValuePair(fieldsFKFrom.get(i), value);
					}
					otmm.setPreparedSqlInsert(insert);
				}
			}
		}
		catch (Exception e) {
			
			throw new MyFrameUOCException (MappingMsg.PREPAREONETOMANYINSERT_ERROR, e.getMessage());
		}
	}
	
	// Aquestes queries s'apliquen per la lectura de les entitats destí (PreparedSqlRead de l'objecte destí metatge)
	
	private void prepareOneToManyRead (Session session) throws MyFrameUOCException {

		// Fetches the To columns of the link rows owned by one object, matching its primary key
		// values against the From columns. readOneToMany runs it with the values given to read.
		Select select = null;
		ArrayList <String> fieldsFKFrom = null;
		int elements = 0;
		Restriction restriction = null;
		String paramValue = MyFrameUOC.PARAM_VALUE;

		try {			
			if (session == null) {
				
				throw new MyFrameUOCException (MappingMsg.PREPAREONETOMANYREAD_SENSE_SESSIO);
			}
			if (hasOneToManyMaps()) {

				for (OneToManyMap otmm : oneToManyMaps) {

					select = Select.getSelect(session, otmm.getTable());
					// Busquem les camps de la taula referenciant a la clau forana assocciada a la taula on s'està treballant
					if (otmm.hasFieldsFKTo()) {
	
						for (String field : otmm.getFieldsFKTo()) {
	
							select.addField(field);
						}
					}
					else {
						
						throw new MyFrameUOCException (MappingMsg.ASSOCIATIONBINARYMAP_BUILDFIELDS_TO_ERROR);
					}
					if (otmm.hasFieldsFKFrom()) {
						/*
						 * Estaríem buscant aquells registres de la taula on Join que compleixen una determinada condició
						 * on les condicions serien els fieldsFK d'origen
						 */
						fieldsFKFrom = otmm.getFieldsFKFrom();
					}
					else {
						
						throw new MyFrameUOCException (MappingMsg.ASSOCIATIONBINARYMAP_BUILDFIELDS_FROM_ERROR);
					}
					elements = fieldsFKFrom.size();
					// Builds From1 = ? AND From2 = ? and so on. The From columns must follow the
					// order of this entity's primaryKeyMaps, because read passes its key values in
					// that order.
					restriction = new Restriction (RelationalOperator.EQUAL, fieldsFKFrom.get(0), paramValue);
					select.addField(fieldsFKFrom.get(0));
					for (int i=1; i<elements; i++) {
						/*
						 * S'inicia una restriccio
						 * primer field =?
						 * després afegim tants AND field=? com fieldsFK (From) hi hagi
						 */
						restriction.addCondition(LogicalOperator.AND, RelationalOperator.EQUAL, fieldsFKFrom.get(i), paramValue);
						select.addField(fieldsFKFrom.get(i));
					}
					select.addRestriction(restriction);
					
					otmm.setPreparedSqlRead(select);
				}
			}
		}
		catch (Exception e) {
			
			throw new MyFrameUOCException (MappingMsg.PREPAREONETOMANYREAD_ERROR, e.getMessage());
		}
	}	

	private void prepareOneToManyDrop (Session session) throws MyFrameUOCException {
		
		// Each link table gets its own DROP, which drop runs before recursing into the destination
		// entity.
		Drop drop = null;

		try {
			if (hasOneToManyMaps()) {
				
				for (OneToManyMap otmm : oneToManyMaps) {

					drop = Drop.getDrop (session, otmm.getTable());
					otmm.setPreparedSqlDrop(drop);
				}
			}
		}
		catch (Exception e) {
			
			throw new MyFrameUOCException (MappingMsg.PREPAREONETOMANYDROP_ERROR, e.getMessage());
		}
	}
	
	private void prepareOneToOneQueries (Session session) throws MyFrameUOCException {

		try {
			prepareOneToOneCreateTable (session);
			prepareOneToOneInsert (session);
			prepareOneToOneRead (session);
			prepareOneToOneDrop (session);
		}
		catch (Exception e) {
			
			throw new MyFrameUOCException (MappingMsg.PREPAREONETOONEQUERIES_ERROR, e.getMessage());
		}
	}

	private void prepareOneToOneCreateTable (Session session) throws MyFrameUOCException {
		
		// For one-to-one, the To columns carry a UNIQUE constraint and the From columns form the
		// primary key. Each owner has at most one link row, and each destination appears in at
		// most one.
		CreateTable createTable = null;
		PrimaryKeyMap pkm = null;
		ArrayList <String> fieldsFKTo = null;
		ArrayList <String> fieldsFKFrom = null;
		ArrayList <String> propertiesFKTo = null;
		ArrayList <String> propertiesFKFrom = null;
		Integer precision = null;
		Integer scale = null;
		Integer length = null;
		ArrayList<FieldValuePair> pairs = null;
		RegisteredEntity dest = null;
		ArrayList<String> fields = null;
		int elements = 0;
		int elements1 = 0;
		
		try {			
			if (hasOneToOneMaps()) {
				pairs = new ArrayList<FieldValuePair>();
				fields = new ArrayList<String>();
				for (OneToOneMap otom : oneToOneMaps) {

					pairs.clear();
					fields.clear();
					createTable = CreateTable.getCreateTable (session, otom.getTable());
					if (otom.hasFieldsFKTo()) {
						
						fieldsFKTo = otom.getFieldsFKTo();
					}
					else {
						
						throw new MyFrameUOCException (MappingMsg.ASSOCIATIONBINARYMAP_BUILDFIELDS_TO_ERROR);
					}
					elements = fieldsFKTo.size();
					propertiesFKTo = otom.getPropertiesFKTo();
					dest = otom.getEntity();
					for (int i=0; i<elements; i++) {

						pkm = dest.findPrimaryKeyMap(propertiesFKTo.get(i));
						if (pkm != null) {
							
							precision = pkm.getPrecision();
							scale = pkm.getScale();
							length = pkm.getLength();
							createTable.addColumn (fieldsFKTo.get(i), pkm.getTypeMap().getMappingType(precision, scale, length));
							pairs.add(new FieldValuePair (fieldsFKTo.get(i), pkm.getField()));
							fields.add(fieldsFKTo.get(i));
						}
					}
					createTable.addFKConstraintFromPairs(otom.getNameFKTo(), dest.table, pairs);
					// Example: with NameFKTo set to FK_A, the constraint is named FK_A_UNIQUE; the
					// From side below is named after NameFKFrom plus _PK.
					createTable.addConstraintFromNameFields(otom.getNameFKTo() + "_UNIQUE", ConstraintType.UNIQUE, fields);
					
					if (otom.hasFieldsFKFrom()) {
	
						fieldsFKFrom = otom.getFieldsFKFrom();
					}
					else {
						
						throw new MyFrameUOCException (MappingMsg.ASSOCIATIONBINARYMAP_BUILDFIELDS_FROM_ERROR);
					}
					elements1 = fieldsFKFrom.size();
					propertiesFKFrom = otom.getPropertiesFKFrom();
					pairs.clear();
					// Unlike the one-to-many builder, fields is cleared here as well, so the
					// primary key covers only the From columns and not the To columns already made
					// unique.
					fields.clear();

					for (int i=0; i<elements1; i++) {
	
						pkm = findPrimaryKeyMap(propertiesFKFrom.get(i));
						if (pkm != null) {
							
							precision = pkm.getPrecision();
							scale = pkm.getScale();
							length = pkm.getLength();
							createTable.addColumn (fieldsFKFrom.get(i), pkm.getTypeMap().getMappingType(precision, scale, length));
							pairs.add(new FieldValuePair (fieldsFKFrom.get(i), pkm.getField()));
							fields.add(fieldsFKFrom.get(i));
						}
					}
					createTable.addFKConstraintFromPairs(otom.getNameFKFrom(), table, pairs);
					createTable.addConstraintFromNameFields(otom.getNameFKFrom() + "_PK", ConstraintType.PRIMARY_KEY, fields);

					otom.setPreparedSqlCreateTable(createTable);
				}
			}
		}
		catch (Exception e) {
			
			throw new MyFrameUOCException (MappingMsg.ONETOONECREATETABLE_ERROR, e.getMessage());
		}
	}

	private void prepareOneToOneInsert (Session session) throws MyFrameUOCException {

		// Both sides of a one-to-one link are read from the owner object alone. insertOneToOne
		// therefore runs this insert with just the owner.
		Insert insert = null;
		ArrayList <String> fieldsFKTo = null;
		ArrayList <String> propertiesFKTo = null;
		ArrayList <String> fieldsFKFrom = null;
		ArrayList <String> propertiesFKFrom = null;
		String value = null;
		String param = MyFrameUOC.PARAM_STATEMENT;
		String sep = MyFrameUOC.SEPARATOR_PARAM_STATEMENT;
		int elements = 0;
		int elements1 = 0;

		try {			
			if (session == null) {
				
				throw new MyFrameUOCException (MappingMsg.PREPAREONETOONEINSERT_SENSE_SESSIO);
			}
			if (hasOneToOneMaps()) {

				for (OneToOneMap otom : oneToOneMaps) {

					insert = Insert.getInsert(session, otom.getTable());
					fieldsFKTo = otom.getFieldsFKTo();
					propertiesFKTo = otom.getPropertiesFKTo();
					fieldsFKFrom = otom.getFieldsFKFrom();
					propertiesFKFrom = otom.getPropertiesFKFrom();
					if (otom.hasFieldsFKTo()) {
						
						fieldsFKTo = otom.getFieldsFKTo();
					}
					else {
						
						throw new MyFrameUOCException (MappingMsg.ASSOCIATIONBINARYMAP_BUILDFIELDS_TO_ERROR);
					}
					elements = fieldsFKTo.size();
					for (int i=0; i<elements; i++) {
							
						// Example: owner com.x.Person with property passport pointing to
						// com.x.Passport with key number gives P + "com.x.Person" + S + "passport"
						// + S + "com.x.Passport" + S + "number" + P. This path reads the key
						// through the owner's association property.
						value = param + name + sep + otom.getProperty() + sep + otom.getEntity().name + sep + propertiesFKTo.get(i) + param;
						insert.addFieldValuePair(fieldsFKTo.get(i), value);
					}
					if (otom.hasFieldsFKFrom()) {

						fieldsFKFrom = otom.getFieldsFKFrom();
					}
					else {
						
						throw new MyFrameUOCException (MappingMsg.ASSOCIATIONBINARYMAP_BUILDFIELDS_FROM_ERROR);
					}
					elements1 = fieldsFKFrom.size();
					for (int i=0; i<elements1; i++) {

						value = param + name + sep + propertiesFKFrom.get(i) + param;
						insert.addFieldValuePair(fieldsFKFrom.get(i), value);
					}
					otom.setPreparedSqlInsert(insert);
				}
			}
		}
		catch (Exception e) {
			
			throw new MyFrameUOCException (MappingMsg.PREPAREONETOONEINSERT_ERROR, e.getMessage());
		}
	}

	// Aquestes queries s'apliquen per la lectura de les entitats destí (PreparedSqlRead de l'objecte destí metatge)
	
	private void prepareOneToOneRead (Session session) throws MyFrameUOCException {

		// Same shape as prepareOneToManyRead. readOneToOne looks only at the first returned row,
		// since the From primary key allows at most one.
		Select select = null;
		ArrayList <String> fieldsFKFrom = null;
		int elements = 0;
		Restriction restriction = null;
		String paramValue = MyFrameUOC.PARAM_VALUE;

		try {			
			if (session == null) {
				
				throw new MyFrameUOCException (MappingMsg.PREPAREONETOONEREAD_SENSE_SESSIO);
			}
			if (hasOneToOneMaps()) {

				for (OneToOneMap otom : oneToOneMaps) {

					select = Select.getSelect(session, otom.getTable());
					// Busquem les camps de la taula referenciant a la clau forana assocciada a la taula on s'està treballant
					if (otom.hasFieldsFKTo()) {
	
						for (String field : otom.getFieldsFKTo()) {
	
							select.addField(field);
						}
					}
					else {
						
						throw new MyFrameUOCException (MappingMsg.ASSOCIATIONBINARYMAP_BUILDFIELDS_TO_ERROR);
					}
					if (otom.hasFieldsFKFrom()) {
						/*
						 * Estaríem buscant aquells registres de la taula on Join que compleixen una determinada condició
						 * on les condicions serien els fieldsFK d'origen
						 */
						fieldsFKFrom = otom.getFieldsFKFrom();
					}
					else {
						
						throw new MyFrameUOCException (MappingMsg.ASSOCIATIONBINARYMAP_BUILDFIELDS_FROM_ERROR);
					}
					elements = fieldsFKFrom.size();
					restriction = new Restriction (RelationalOperator.EQUAL, fieldsFKFrom.get(0), paramValue);
					select.addField(fieldsFKFrom.get(0));
					for (int i=1; i<elements; i++) {
						/*
						 * S'inicia una restriccio
						 * primer field =?
						 * després afegim tants AND field=? com fieldsFK (From) hi hagi
						 */
						restriction.addCondition(LogicalOperator.AND, RelationalOperator.EQUAL, fieldsFKFrom.get(i), paramValue);
						select.addField(fieldsFKFrom.get(i));
					}
					select.addRestriction(restriction);
					
					otom.setPreparedSqlRead(select);
				}
			}
		}
		catch (Exception e) {
			
			throw new MyFrameUOCException (MappingMsg.PREPAREONETOONEREAD_ERROR, e.getMessage());
		}
	}	

	private void prepareOneToOneDrop (Session session) throws MyFrameUOCException {

		// Checks the session first; apart from that it matches the other association drop
		// builders.
		Drop drop = null;

		try {			
			if (session == null) {
				
				throw new MyFrameUOCException (MappingMsg.PREPAREONETOONEDROP_SENSE_SESSIO);
			}
			if (hasOneToOneMaps()) {
				
				for (OneToOneMap otom : oneToOneMaps) {

					drop = Drop.getDrop (session, otom.getTable());
					otom.setPreparedSqlDrop(drop);
				}
			}
		}
		catch (Exception e) {
			
			throw new MyFrameUOCException (MappingMsg.PREPAREONETOONEDROP_ERROR, e.getMessage());
		}
	}
	
	private void prepareCreateTable (Session session) throws MyFrameUOCException {
		
		// Builds columns, then the primary key constraint, then the foreign key constraints. The
		// FK step adds its own columns, named by the Fields string, to the same statement.
		CreateTable createTable = null;

		try {			
			createTable = CreateTable.getCreateTable (session, table);
			prepareCreateTableColumns (session, createTable);
			prepareCreateTablePK (createTable);
			prepareCreateTableFK (createTable);
			preparedSqlCreateTable = createTable;
		}
		catch (Exception e) {
			
			throw new MyFrameUOCException (MappingMsg.PREPARAR_CREATE_TABLE_ERROR, e.getMessage());
		}
	}
	
	private void prepareCreateTableNoFK (Session session) throws MyFrameUOCException {
		
		try {
			
			if (preparedSqlCreateTable == null) {
				
				throw new MyFrameUOCException (MappingMsg.PREPAREDCREATETABLENOFK_SENSE_PREPAREDSQLCREATETABLE);
			}
			// The copy is made from the finished full statement, so its columns, including the
			// foreign key columns, match exactly; only the foreign key constraints are left out.
			preparedSqlCreateTableNoFK = preparedSqlCreateTable.copyNoFK(session);
		}
		catch (Exception e) {
			
			throw new MyFrameUOCException (MappingMsg.PREPARAR_CREATE_TABLE_NOFK_ERROR, e.getMessage());
		}		
	}
	
	private void prepareAlterTableAddFK (Session session) throws MyFrameUOCException {

		AlterTable alterTable = null;
		// Reuses the foreign key constraint objects collected in the full CREATE rather than
		// rebuilding them, so the names and column pairs stay identical.
		ArrayList <ForeignKeyConstraint> foreignKeyConstraints = null;

		try {			
			if (preparedSqlCreateTable == null) {
				
				throw new MyFrameUOCException (MappingMsg.PREAPREDALTERTABLE_SENSE_PREPAREDSQLCREATETABLE);
			}
			alterTable = AlterTable.getAlterTable (session, table, AlterTableType.ADD);
			foreignKeyConstraints = preparedSqlCreateTable.getFKConstraints();
			if (foreignKeyConstraints != null && foreignKeyConstraints.size() > 0) {

				for (ForeignKeyConstraint foreignKeyConstraint : foreignKeyConstraints) {

					alterTable.addFKConstraint (foreignKeyConstraint);
				}
				// Assigned only when constraints exist; otherwise the field stays null and
				// prepareAlterTableDropFK builds nothing either.
				preparedSqlAlterTableAddFK = alterTable;
			}
		}
		catch (Exception e) {
			
			throw new MyFrameUOCException (MappingMsg.PREPARAR_ALTER_TABLE_ERROR, e.getMessage());
		}		
	}

	private void prepareAlterTableDropFK (Session session) throws MyFrameUOCException {
		
		// Builds the matching DROP for each added constraint. The assignment sits after the try,
		// so it stores null when no ADD statement was prepared.
		AlterTable alterTable = null;

		try {			

			if (session == null) {
				
				throw new MyFrameUOCException (MappingMsg.PREPAREALTERTABLEDROPFK_SENSE_SESSIO);
			}
			if (preparedSqlAlterTableAddFK != null) {

				alterTable = AlterTable.getAlterTable (session, table, AlterTableType.DROP);
				for (ForeignKeyConstraint fkc : preparedSqlAlterTableAddFK.getForeignKeyConstraints()) {

					alterTable.addFKConstraint(fkc);
				}
			}
		}
		catch (Exception e) {
			
			throw new MyFrameUOCException (MappingMsg.PREPAREALTERTABLEDROPFK_ERROR, e.getMessage());
		}
		preparedSqlAlterTableDropFK = alterTable;
	}
	
	/**
	 * Turns each primary key and column map into a column definition: the SQL type from the
	 * TypeMap, followed by the connection's constraint keywords.
	 */
	private void prepareCreateTableColumns (Session session, CreateTable createTable) throws MyFrameUOCException {
		
		Integer precision = null;
		Integer scale = null;
		Integer length = null;
		String definition = null;
		Connection connection = null;
		
		connection = session.getConnection();
		if (createTable != null) {
			
			if (primaryKeyMaps != null) {
				for (PrimaryKeyMap primaryKeyMap : primaryKeyMaps) {
					
					precision = primaryKeyMap.getPrecision();
					scale = primaryKeyMap.getScale();
					length = primaryKeyMap.getLength();
					definition = primaryKeyMap.getTypeMap().getMappingType(precision, scale, length);
					if (primaryKeyMap.getUnique()) {
						
						// Primary key columns can carry UNIQUE only through getUnique on the map;
						// NOT NULL is never added here for them.
						definition += " " + connection.getUniqueConstraint();
					}
					createTable.addColumn(primaryKeyMap.getField(), definition);
				}
			}
			if (columnMaps != null) {
				for (ColumnMap columnMap : columnMaps) {
					
					precision = columnMap.getPrecision();
					scale = columnMap.getScale();
					length = columnMap.getLength();
					definition = columnMap.getTypeMap().getMappingType(precision, scale, length);
					// Example: a Required and Unique column gets type + " " + NOT NULL keyword + "
					// " + UNIQUE keyword, in that order, using the connection's own keyword text.
					if (columnMap.getRequired()) {
						
						definition += " " + connection.getNotNullConstraint();
					}
					if (columnMap.getUnique()) {
						
						definition += " " + connection.getUniqueConstraint();
					}
					createTable.addColumn(columnMap.getField(), definition);
				}
			}
		}
	}
	
	private void prepareCreateTablePK (CreateTable createTable) throws MyFrameUOCException {

		// Every primary key field must carry the same constraint Name. The first non-empty name
		// becomes the constraint name, and any later different name throws CLAU_PRIMARIA_NO_UNICA.
		ArrayList <String> fields = null;
		String cad = null;
		String namePK = null;
		
		if (createTable != null && primaryKeyMaps != null) {
			
			fields = new ArrayList <String> ();
			for (PrimaryKeyMap primaryKeyMap : primaryKeyMaps) {
				
				cad = primaryKeyMap.getName();
				if (namePK == null || "".equals(namePK)) {
					
					namePK = cad;
				}
				else {
					
					if (!namePK.equals(cad)) {
						
						throw new MyFrameUOCException (MappingMsg.CLAU_PRIMARIA_NO_UNICA);
					}
				}
				fields.add(primaryKeyMap.getField());
			}
			// One constraint covers all key columns in declared field order. Example: fields id
			// and code named PK_X give PRIMARY KEY PK_X (id, code).
			createTable.addConstraintFromNameFields(namePK, ConstraintType.PRIMARY_KEY, fields);
		}
	}
	
	private void prepareCreateTableFK (CreateTable createTable) throws MyFrameUOCException {

		// The locals primaryKeyMaps and table hide the fields of the same names, so inside this
		// method they refer to the referenced entity, not to this one.
		ArrayList <FieldValuePair> pairs = null;
		FieldValuePair pair = null;
		String [] fieldPairs = null;
		String [] fields = null;
		RegisteredEntity entity = null;
		ArrayList <PrimaryKeyMap> primaryKeyMaps = null;
		PrimaryKeyMap primaryKeyMap = null;
		String table = null;
		int elements = 0;
		boolean found = false;
		Integer precision = null;
		Integer scale = null;
		Integer length = null;

		try {
			if (createTable != null && hasForeignKeyMaps()) {
				pairs = new ArrayList <FieldValuePair> ();
				for (ForeignKeyMap foreignKeyMap : foreignKeyMaps) {
					
					pairs.clear();
					
					// Parelles camp-propietat separades per comes
					fieldPairs = foreignKeyMap.getFields().split(MyFrameUOC.SEPARATOR_FIELDS);
					
					entity = foreignKeyMap.getEntity();
					for (String field : fieldPairs) {
	
						// Each pair splits into the column in this table (fields[0]) and the
						// property of the referenced class (fields[1]). A pair without the inner
						// separator makes fields[1] fail.
						fields = field.split(MyFrameUOC.SEPARATOR_FIELD);
						// El primer field és el mapejat a la taula i el segon és el mapejat a la classe referenciada.
						
						primaryKeyMaps = entity.getPrimaryKeyMaps();
						if (primaryKeyMaps == null || primaryKeyMaps.size() == 0) {
							
							throw new MyFrameUOCException (MappingMsg.CREATE_TABLE_NO_CLAUS_PRIMARIES);
						}
						elements = primaryKeyMaps.size();
						// The number of pairs must equal the referenced entity's primary key
						// count, so a foreign key covers the whole key. Example: a two-part key
						// with one pair throws CLAU_FORANA_FALTEN_CAMPS.
						if (elements == fieldPairs.length) {

							found = false;
							int i=0;
							while (i < elements && !found) {
								primaryKeyMap = primaryKeyMaps.get(i);
								if (primaryKeyMap.getProperty().equals(fields[1])) {

									pair = new FieldValuePair (fields[0], primaryKeyMap.getField());
									found = true;

									precision = primaryKeyMap.getPrecision();
									scale = primaryKeyMap.getScale();
									length = primaryKeyMap.getLength();
									// The foreign key column gets the same SQL type, size and
									// scale as the referenced primary key column it points to.
									createTable.addColumn(fields[0], primaryKeyMap.getTypeMap().getMappingType(precision, scale, length));
								}								
								i++;
							}
							if (found) {
								
								pairs.add(pair);
							}
							else {
								
								throw new MyFrameUOCException (MappingMsg.CREATE_TABLE_CLAU_PRIMARIA_NO_TROBADA);
							}
						}
						else {
							
							throw new MyFrameUOCException (MappingMsg.CLAU_FORANA_FALTEN_CAMPS);
						}
					}
					table = entity.getTable();
					// The constraint pairs each local column with the referenced key column,
					// against the referenced entity's table.
					createTable.addFKConstraintFromPairs(foreignKeyMap.getName(), table, pairs);
				}
			}
		}
		catch (Exception e) {

			throw new MyFrameUOCException (MappingMsg.CREATE_TABLE_NO_CLAU_FORANA, e.getMessage());
		}
	}	
	
	private void prepareInsertNoFK (Session session) throws MyFrameUOCException {
		
		// Writes only primary key and column fields. Example: entity com.x.Person with property id
		// gives the value P + "com.x.Person" + S + "id" + P for column id.
		Insert insert = null;
		String param = MyFrameUOC.PARAM_STATEMENT;
		String sep = MyFrameUOC.SEPARATOR_PARAM_STATEMENT;
		String value = null;
		
		insert = Insert.getInsert(session, table);
		if (primaryKeyMaps != null && primaryKeyMaps.size() > 0) {
			
			for (PrimaryKeyMap primaryKeyMap : primaryKeyMaps) {
				
				value = param + name + sep + primaryKeyMap.getProperty() + param;
				insert.addFieldValuePair(primaryKeyMap.getField(), value);
			}
		}
		if (columnMaps != null && columnMaps.size() > 0) {
			
			for (ColumnMap columnMap : columnMaps) {

				value = param + name + sep + columnMap.getProperty() + param;
				insert.addFieldValuePair(columnMap.getField(), value);
			}
		}
		preparedSqlInsertNoFK = insert;
	}

	private void prepareUpdateOnlyFK (Session session) throws MyFrameUOCException {
		
		// Every foreign key map contributes SET assignments for its columns. The resulting
		// statement is shared by all maps and is run once per inserted object.
		Update update = null;
		ArrayList <String []> mappedFields = null;
		Restriction restriction = null;
		PrimaryKeyMap primaryKeyMap = null;
		String param = MyFrameUOC.PARAM_STATEMENT;
		String sep = MyFrameUOC.SEPARATOR_PARAM_STATEMENT;
		String value = null;
		RegisteredEntity entity = null;
		AddCondition addCondition = null;

		try {

			if (primaryKeyMaps == null || primaryKeyMaps.size() == 0) {
				
				throw new MyFrameUOCException (MappingMsg.PREAPREDALTERTABLE_SENSE_PREPAREDSQLCREATETABLE);
			}
			if (foreignKeyMaps != null && foreignKeyMaps.size() > 0) {
				
				update = Update.getUpdate(session, table);
				for (ForeignKeyMap foreignKeyMap : foreignKeyMaps) {
					
					mappedFields = foreignKeyMap.getMappedFields(); // Array de 2 positions: field + property
	
					/*
					 *  Per cada camp mapejat de la clau forana el valor té el format
					 *  #entitat@propietatFK@entitatReferenciada@property#
					 */
					entity = foreignKeyMap.getEntity();
					// Each mapped field is a two-element array: index 0 is the column in this
					// table, index 1 the referenced entity's property whose value goes into it.
					for (String [] mappedField : mappedFields) {
						
						value = param + name + sep + foreignKeyMap.getProperty();
	
						entity = foreignKeyMap.getEntity();
						value += sep + entity.getName() + sep + mappedField [1] + param; 
						update.addFieldValuePair(mappedField [0], value);
					}
				}
				// Només cal aplicar la restriccio sobre les claus primaries. Només actualitzem els camps foranes que es tenen.
				int elements = primaryKeyMaps.size();
				// The WHERE clause uses the placeholder form of the key properties, so the key
				// values are taken from the same object whose FK columns are being set.
				primaryKeyMap = primaryKeyMaps.get(0);
				value = param + name + sep + primaryKeyMap.getProperty() + param;				
				restriction = new Restriction (RelationalOperator.EQUAL, primaryKeyMap.getField(), value);
				for (int i=1; i<elements; i++) {

					primaryKeyMap = primaryKeyMaps.get(i);
					value = param + name + sep + primaryKeyMap.getProperty() + param;	
					addCondition = new AddCondition (LogicalOperator.AND, RelationalOperator.EQUAL, primaryKeyMap.getField(), value);
					restriction.addCondition(addCondition);
				}
				update.addRestriction(restriction);
			}
		}
		catch (Exception e) {

			throw new MyFrameUOCException (MappingMsg.PREPAREDSQLUPDATEONLYFK_ERROR, e.getMessage());
		}
		preparedSqlUpdateOnlyFK = update;
	}
	
	private void prepareRead (Session session) throws MyFrameUOCException {
		
		// The SELECT lists the primary key columns, then the plain columns, then the foreign key
		// columns. readFK later reads the foreign key values from the returned row by column name.
		Select select = null;
		Restriction restriction = null;
		Condition condition = null;
		PrimaryKeyMap primaryKeyMap = null;

		select = Select.getSelect(session, table);
		// Afegir camps primaries (condicions)
		if (hasPrimaryKeyMaps()) {

			primaryKeyMap = primaryKeyMaps.get(0);
			condition = new Condition (RelationalOperator.EQUAL, primaryKeyMap.getField(), MyFrameUOC.PARAM_VALUE);
			restriction = new Restriction (condition);
			// Key columns are selected as well as restricted, so read can fill the key properties
			// from the row through setValueObject.
			select.addField(primaryKeyMap.getField());
			int elements = primaryKeyMaps.size();
			for (int i=1; i<elements; i++) {
				
				primaryKeyMap = primaryKeyMaps.get(i);
				select.addField(primaryKeyMap.getField());
				restriction.addCondition(LogicalOperator.AND, RelationalOperator.EQUAL, primaryKeyMap.getField(), MyFrameUOC.PARAM_VALUE);
			}
			select.addRestriction(restriction);
		}
		// Afegir camps Column
		if (hasColumnMaps()) {
			
			for (ColumnMap columnMap : columnMaps) {

				select.addField(columnMap.getField());
			}
		}
		// Afegir camps ForeignKey (FK)
		if (hasForeignKeyMaps()) {
			
			for (ForeignKeyMap foreignKeyMap : foreignKeyMaps) {

				for (String field : foreignKeyMap.getFieldsFK()) {

					select.addField(field);
				}
			}
		}
		preparedSqlRead = select;
	}

	private void prepareUpdate (Session session) throws MyFrameUOCException {
		
		// The SET list repeats the primary key columns with the same placeholders used in WHERE,
		// so keys are rewritten with their own values and cannot change through this statement.
		Update update = null;
		String value = null;
		String param = MyFrameUOC.PARAM_STATEMENT;
		String sep = MyFrameUOC.SEPARATOR_PARAM_STATEMENT;
		Restriction restriction = null;
		PrimaryKeyMap primaryKeyMap = null;
		ArrayList <String> properties = null;
		ArrayList <String> fields = null;

		try {
			if (!hasPrimaryKeyMaps()) {
				
				throw new MyFrameUOCException (MappingMsg.PREPARESQLUPDATE_SENSE_PK);
			}

			update = Update.getUpdate(session, table);
			int elements = primaryKeyMaps.size();
			primaryKeyMap = primaryKeyMaps.get(0);
			value = param + name + sep + primaryKeyMap.getProperty() + param;
			restriction = new Restriction (RelationalOperator.EQUAL, primaryKeyMap.getField(), value);
			update.addFieldValuePair(primaryKeyMap.getField(), value);
			for (int i=1; i<elements; i++) {

				primaryKeyMap = primaryKeyMaps.get(i);
				value = param + name + sep + primaryKeyMap.getProperty() + param;
				restriction.addCondition(LogicalOperator.AND, RelationalOperator.EQUAL, primaryKeyMap.getField(), value);
				update.addFieldValuePair(primaryKeyMap.getField(), value);
			}
			update.addRestriction(restriction);
			
			// Update camps tipus Column
			if (hasColumnMaps()) {
				
				for (ColumnMap columnMap : columnMaps) {

					value = param + name + sep + columnMap.getProperty() + param;
					update.addFieldValuePair(columnMap.getField(), value);
				}
			}
			// Update camps tipus ForeignKey (FK)
			if (hasForeignKeyMaps()) {
				
				for (ForeignKeyMap fkm : foreignKeyMaps) {
					
					// properties and fields are paired by index, so the map must list them in
					// matching order and with equal counts.
					properties = fkm.getPropertiesFK();
					fields = fkm.getFieldsFK();
					int numProperties = properties.size();
					for (int i=0; i<numProperties; i++) {
						
						/* Format #this@propertyForeignKey@nomClasseReferenciada@property#
						 * created -> Date -> #this@created@Date@synchro#
						 */

						value = param + name + sep + fkm.getProperty() + sep + fkm.getEntity().getName() + sep + properties.get(i) + param;
						update.addFieldValuePair(fields.get(i), value);
					}
				}
			}
		}
		catch (Exception e) {

			throw new MyFrameUOCException (MappingMsg.PREPARESQLUPDATE_ERROR, e.getMessage());
		}
		preparedSqlUpdate = update;
	}

	private void prepareDelete (Session session) throws MyFrameUOCException {
		
		// Requires at least one primary key; without one it throws, and so does the constructor.
		Delete delete = null;
		Restriction restriction = null;
		String value = null;
		String param = MyFrameUOC.PARAM_STATEMENT;
		String sep = MyFrameUOC.SEPARATOR_PARAM_STATEMENT;
		String property = null;
		PrimaryKeyMap primaryKeyMap = null;
		
		if (primaryKeyMaps == null || primaryKeyMaps.size() == 0) {
			
			throw new MyFrameUOCException (MappingMsg.DELETE_SENSE_CLAUS_PRIMARIES);
		}
		else {
			
			delete = Delete.getDelete(session, table);
			int elements = primaryKeyMaps.size();
			primaryKeyMap = primaryKeyMaps.get(0);
			property = primaryKeyMap.getProperty();
			// The first letter of the property is upper-cased before it goes into the placeholder.
			// Example: property id gives P + entity + S + "Id" + P.
			value = param + name + sep + String.valueOf(property.charAt(0)).toUpperCase() + property.substring(1, property.length()) + param;
			restriction = new Restriction (RelationalOperator.EQUAL, primaryKeyMap.getField(), value);
			for (int i=1; i<elements; i++) {

				primaryKeyMap = primaryKeyMaps.get(i);
				property = primaryKeyMap.getProperty();				
				value = param + name + sep + String.valueOf(property.charAt(0)).toUpperCase() + property.substring(1, property.length()) + param;
				restriction.addCondition(LogicalOperator.AND, RelationalOperator.EQUAL, primaryKeyMap.getField(), value);
			}
			delete.addRestriction(restriction);
			preparedSqlDelete = delete;			
		}
	}
	
	private void prepareDrop (Session session) throws MyFrameUOCException {

		Drop drop = null;

		drop = Drop.getDrop(session, table);
		preparedSqlDrop = drop;
	}
	
	/**
	 * These getters hand out the live lists, which may be null for an entity without that kind of
	 * field. prepareCreateTableFK uses getPrimaryKeyMaps on other entities to match referenced
	 * columns.
	 */
	public ArrayList <ColumnMap> getColumnMaps () {
		
		return (columnMaps);
	}

	public ArrayList <PrimaryKeyMap> getPrimaryKeyMaps () {
		
		return (primaryKeyMaps);
	}

	public ArrayList <ForeignKeyMap> getForeignKeyMaps () {
		
		return (foreignKeyMaps);
	}	
	
	public void createEntityTables (Session session) throws MyFrameUOCException {
		
		// Creates this entity's table, the tables it references, and its association tables.
		// Nothing is done when the table already exists, so existing definitions are never
		// changed.
		String query = null;
		Connection connection = null;
		
		try {			
			if (session == null) {
				
				throw new MyFrameUOCException (MappingMsg.CREACIO_TAULES_SENSE_SESSIO);
			}

			/*
			 *  El Metatg no aplica citeria d'acutalització en les taules creades (no sincronitza la definició de la taula respecte la configuració actual)
			 */
			
			if (preparedSqlCreateTable == null) {
				
				throw new MyFrameUOCException (MappingMsg.CREACIO_TAULES_SENSE_CREATE_TABLE);
			}
			
			/*
			 *  Direm que en el cas que la taula existeixi salta el treball de l'entitat a crear, el motiu és bàsicament
			 *  que les taules no s'actualitzen ni s'esborren si existeixen i/o canvien
			 */
			
			connection = session.getConnection();
			// Everything below, including the association tables, is skipped once this table
			// exists. That also ends recursion when two entities reach each other.
			if (!connection.existsTable(table)) {
			
				// Crear la taula sense clau foranes
				if (hasForeignKeyMaps()) {
					
					// The table is created without foreign key constraints first. A recursive call
					// that comes back to this entity then finds the table and returns, instead of
					// looping.
					query = preparedSqlCreateTableNoFK.getQuery();
					connection.executeSQLDDL(query);
					
					// Per cada entitat de destí creem la taula
					for (ForeignKeyMap foreignKeyMap : foreignKeyMaps) {
						
						// Referenced tables must exist before the ALTER below adds constraints
						// that point at them.
						foreignKeyMap.getEntity().createEntityTables (session);
					}
					// Executem Alter Table amb les clau foranes
					query = preparedSqlAlterTableAddFK.getQuery();
					if (query != null) {

						connection.executeSQLDDL(query);
					}
				}
				else {
					
					connection.executeSQLDDL(preparedSqlCreateTable.getQuery());
				}
				// Association tables come last; each builder creates the destination entity's
				// tables before its link table.
				createOneToOneTables (session);
				createOneToManyTables (session);
				createManyToManyTables (session);
			}
		}
		catch (Exception e) {
			
			throw new MyFrameUOCException (MappingMsg.CREACIO_TAULES_ERROR, e.getMessage());
		} 
	}

	private void createManyToManyTables (Session session) throws MyFrameUOCException {

		RegisteredEntity dest = null;
		Connection connection = null;

		try {			
			if (session == null) {
				
				throw new MyFrameUOCException (MappingMsg.CREATEMANYTOMANYTABLES_SENSE_SESSIO);
			}
			connection = session.getConnection();
			
			if (hasManyToManyMaps()) {

				for (ManyToManyMap mtmm : manyToManyMaps) {
	
					dest = mtmm.getEntity();
					dest.createEntityTables(session);
					// Only many-to-many link tables are checked for existence before creation. The
					// one-to-one and one-to-many builders run their CREATE unconditionally.
					if (!connection.existsTable(mtmm.getTable())) {
						
						connection.executeSQLDDL(mtmm.getPreparedSqlCreateTable().getQuery());
					}
				}
			}
		}
		catch (Exception e) {
			
			throw new MyFrameUOCException (MappingMsg.CREATEMANYTOMANYTABLES_ERROR, e.getMessage());
		}
	}
	
	private void createOneToManyTables (Session session) throws MyFrameUOCException {

		RegisteredEntity dest = null;

		try {			
			if (session == null) {
				
				throw new MyFrameUOCException (MappingMsg.CREATEONETOMANYTABLES_SENSE_SESSIO);
			}
			
			if (hasOneToManyMaps()) {

				for (OneToManyMap otmm : oneToManyMaps) {
	
					dest = otmm.getEntity();
					dest.createEntityTables(session);
					// The destination table is created first, since the link table's foreign key
					// constraint points at it.
					session.getConnection().executeSQLDDL(otmm.getPreparedSqlCreateTable().getQuery());
				}
			}
		}
		catch (Exception e) {
			
			throw new MyFrameUOCException (MappingMsg.CREATEONETOMANYTABLES_ERROR, e.getMessage());
		} 
	}
	
	private void createOneToOneTables (Session session) throws MyFrameUOCException {

		RegisteredEntity dest = null;

		try {			
			if (session == null) {
				
				throw new MyFrameUOCException (MappingMsg.CREATEONETOONETABLES_SENSE_SESSIO);
			}
			
			if (hasOneToOneMaps()) {

				for (OneToOneMap otom : oneToOneMaps) {
	
					// Es crea primer la taula de l'entitat destí i després la taula de l'associació
					dest = otom.getEntity();
					// A destination whose table already exists returns at once, so only the link
					// table is created here.
					dest.createEntityTables (session);
					session.getConnection().executeSQLDDL(otom.getPreparedSqlCreateTable().getQuery());
				}
			}
		}
		catch (Exception e) {
			
			throw new MyFrameUOCException (MappingMsg.CREATEONETOONETABLES_ERROR, e.getMessage());
		} 
	}

	public void insert (Session session, Object obj) throws MyFrameUOCException {

		// Writes the object's row, then its foreign keys, then its association rows. Nested
		// inserts of referenced objects go through the same method on their own entities.
		Object insertedObj = null;
		boolean deleteInsertObjects = false;
		
		try {
			
			if (session == null) {
				
				throw new MyFrameUOCException (MappingMsg.INSERIR_ENTITAT_SENSE_SESSIO);
			}
			if (obj == null) {
				
				throw new MyFrameUOCException (MappingMsg.INSERT_SENSE_OBJECTE);
			}

			// Sols -> preparedSqlInsert no conté els foreign keys
			insertedObj = getInsertedObject(obj);
			// Finding an object with the same class and primary key in the shared list means an
			// outer call already handles it, which ends cycles such as A referencing B referencing
			// A.
			if (insertedObj != null) { // L'objecte s'ha inserit previament en el procés de realització d'insercions en cadena.
				
				return;
			}
			addInsertedObject(obj);
			// Only the outermost insert owns the shared list. Nested calls see isInserting already
			// true and leave the clearing to it.
			if (!isInserting) {
				
				isInserting = true;
				deleteInsertObjects = true;
			}
			
			// Es comprova que l'objecte no existeixi ja a la BD
			if (existsObject (session, obj)) {
				
				throw new MyFrameUOCException (MappingMsg.INSERT_OBJECTE_REPETIT);
			}
			
			// The row goes in without foreign keys first, so referenced objects inserted next may
			// themselves point back at this row.
			session.getConnection().executeSQLDDL (preparedSqlInsertNoFK.getQuery(), obj);
			// UPDATE --> dels Foreing keys
			insertFK (session, obj);
			// Insertar OneToOne
			insertOneToOne (session, obj);
			insertOneToMany (session, obj);
			insertManyToMany (session, obj);
		}
		catch (Exception e) {

			throw new MyFrameUOCException (MappingMsg.INSERT_ERROR, e.getMessage());
		}
		finally {

			// Runs on success and on failure, so a failed top-level insert does not leave stale
			// entries that would make the next insert skip objects.
			if (deleteInsertObjects) {

				if (hasInsertedObjects()) {

					insertedObjects.clear();
				}
				isInserting = false;
			}
		}
 	}
	
	private void insertManyToMany (Session session, Object obj) throws MyFrameUOCException {
		
		RegisteredEntity dest = null;
		Collection <?> collection = null;
		// pk is reused for every collection element. It holds destination key values followed by
		// owner key values, matching the condition order of the map's read statement.
		ArrayList <Object> pk = new ArrayList <Object> ();
		ArrayList <String> fieldsFKTo = null;
		ArrayList <String> propertiesFKTo = null;
		ArrayList <String> fieldsFKFrom = null;
		ArrayList <String> propertiesFKFrom = null;
		int elements = 0;
		int elements1 = 0;
		ResultSet rs = null;
		Connection connection = null;

		try {
			
			if (session == null) {
				
				throw new MyFrameUOCException (MappingMsg.INSERTMANYTOMANY_SENSE_SESSIO);
			}
			connection = session.getConnection();
			
			if (obj != null) {
				
				if (hasManyToManyMaps()) {
	
					for (ManyToManyMap mtmm : manyToManyMaps) {
						// Obtenir l'objecte destí
						dest = mtmm.getEntity();
						// Obtenir la coleccio de l'objecte this
						collection = (Collection <?>) MyFrameUOC.getObjectValue (mtmm.getProperty(), obj);
	
						// Recorrer la collecció
						if (collection != null && collection.size() > 0) {

							for (Object objCollection : collection) {

								// Comprovar si existeix l'objecte destí (i inserir-lo en cas que no existeixi)
								if (!dest.existsObject (session, objCollection)) {
									
									// Missing destination objects are inserted through their own
									// entity before the link row, so the link's foreign keys have
									// rows to point at.
									dest.insert(session, objCollection);
								}
								// Obtenir vector de valors per fer el read a la taula intermitja
								pk.clear();
								if (mtmm.hasFieldsFKTo()) {
									
									fieldsFKTo = mtmm.getFieldsFKTo();
								}
								else {
									
									throw new MyFrameUOCException (MappingMsg.ASSOCIATIONBINARYMAP_BUILDFIELDS_TO_ERROR);
								}
								elements = fieldsFKTo.size();
								propertiesFKTo = mtmm.getPropertiesFKTo();
								for (int i=0; i<elements; i++) {
									
									pk.add (MyFrameUOC.getObjectValue (propertiesFKTo.get(i), objCollection));
								}

								if (mtmm.hasFieldsFKFrom ()) {
									
									fieldsFKFrom = mtmm.getFieldsFKFrom ();
								}
								else {
									
									throw new MyFrameUOCException (MappingMsg.ASSOCIATIONBINARYMAP_BUILDFIELDS_FROM_ERROR);
								}
								elements1 = fieldsFKFrom.size();
								propertiesFKFrom = mtmm.getPropertiesFKFrom();
								for (int i=0; i<elements1; i++) {
									
									// The owner's key values are read again for every element;
									// they are the same each time.
									pk.add (MyFrameUOC.getObjectValue (propertiesFKFrom.get(i), obj));
								}
	
								// Fer un read d'aquest element en la taula intermitja, tancant abans la lectura anterior
								if (rs != null) rs.getStatement().close();
								rs = connection.executeSQL (mtmm.getPreparedSqlRead().getQuery(), pk);
								
								// A link row is inserted only when this pair is not already
								// linked, which keeps the composite primary key of the link table
								// from being violated.
								if (rs == null || !rs.next()) {
								
									// En el cas que no el trobi fer un insert en la taula intermitja
									connection.executeSQLDDL(mtmm.getPreparedSqlInsert().getQuery(), objCollection, obj);
								}								
							}
						}
					}
				}				
			}			
		}
		catch (Exception e) {
	
			throw new MyFrameUOCException (MappingMsg.INSERTMANYTOMANY_ERROR, e.getMessage());
		}
		finally {
			
			if (rs != null) {
				
				Statement stm = null;
				
				try {
					
					stm = rs.getStatement();
					stm.close();
				}
				catch (SQLException sqle) {
					
				}
				try {
					
					rs.close();
				}
				catch (SQLException sqle) {
					
				}
			}
		}
	}

	private void insertOneToMany (Session session, Object obj) throws MyFrameUOCException {
		
		RegisteredEntity dest = null;
		Collection <?> collection = null;
		
		try {
			if (session == null) {
				
				throw new MyFrameUOCException (MappingMsg.INSERTONETOMANY_SENSE_SESSIO);
			}
			
			if (obj != null) {
				
				if (hasOneToManyMaps()) {
	
					for (OneToManyMap otmm : oneToManyMaps) {

						// Obtenir l'objecte destí
						dest = otmm.getEntity();
						// The property must hold a Collection or be null; a value of another type
						// makes the cast fail and is wrapped into INSERTONETOMANY_ERROR.
						collection = (Collection <?>) MyFrameUOC.getObjectValue (otmm.getProperty(), obj);
						if (collection != null && collection.size() > 0) {
							for (Object objCollection : collection) {
								
								// Comprovar si existeix l'objecte destí (i inserir-lo en cas que no existeixi)
								if (!dest.existsObject (session, objCollection)) {
									
									// After the destination object exists, a link row is written
									// for every element without checking whether one already
									// exists.
									dest.insert (session, objCollection);
								}
								// En tot cas s'insereix el registre a la taula de l'associació
								session.getConnection().executeSQLDDL(otmm.getPreparedSqlInsert().getQuery(), objCollection, obj);							
							}
						}
					}
				}				
			}
		}
		catch (Exception e) {
	
			throw new MyFrameUOCException (MappingMsg.INSERTONETOMANY_ERROR, e.getMessage());
		}
	}

	private void insertOneToOne (Session session, Object obj) throws MyFrameUOCException {
		
		RegisteredEntity dest = null;
		Object objFK = null;
		
		try {
			if (session == null) {
				
				throw new MyFrameUOCException (MappingMsg.INSERTONETOONE_SENSE_SESSIO);
			}
			
			if (obj != null) {
				
				if (hasOneToOneMaps()) {
	
					for (OneToOneMap otom : oneToOneMaps) {

						// Obtenir l'objecte destí
						dest = otom.getEntity();
						// A null association property writes nothing; otherwise the destination is
						// inserted if missing and one link row is written from the owner alone.
						objFK = MyFrameUOC.getObjectValue (otom.getProperty(), obj);
						if (objFK != null) {
							
							// Comprovar si existeix l'objecte destí (i inserir-lo en cas que no existeixi)
							if (!dest.existsObject (session, objFK)) {
								
								dest.insert (session, objFK);
							}
							// En tot cas s'insereix el registre a la taula de l'associació
							session.getConnection().executeSQLDDL(otom.getPreparedSqlInsert().getQuery(), obj);							
						}
					}
				}				
			}
		}
		catch (Exception e) {
	
			throw new MyFrameUOCException (MappingMsg.INSERTONETOONE_ERROR, e.getMessage());
		}
	}
	
	private void insertFK (Session session, Object obj) throws MyFrameUOCException {

		// Referenced objects are inserted first, then preparedSqlUpdateOnlyFK fills this row's
		// foreign key columns from their key values.
		Object objFK = null;
		RegisteredEntity entityFK = null;
		Connection connection = null;
		
		try {			
			if (session == null) {
				
				throw new MyFrameUOCException (MappingMsg.INSERTFK_SENSE_SESSIO);
			}
			
			connection = session.getConnection();
			if (hasForeignKeyMaps()) {
				
				for (ForeignKeyMap fkm : foreignKeyMaps) {
	
					objFK = MyFrameUOC.getObjectValue (fkm.getProperty(), obj);
					// Si l'objecte forani no existeix no cal fer res
					if (objFK != null) {
						
						// Obtenir l'entitat forana
						entityFK = fkm.getEntity();
						
						// Verificar si l'objecte forani ja existeix dins la taula. Si no existeix cal donar-lo d'alta
						if (entityFK.hasPrimaryKeyMaps()) {
							
							// Referenced objects are checked only when their entity has primary
							// keys, since existsObject matches rows by key alone.
							if (!entityFK.existsObject (session, objFK)) {
							
								entityFK.insert(session, objFK);	
							}							
						}
					}							
				}
				// Runs once per insert, after all foreign key maps have been handled, whether or
				// not any referenced object was null.
				connection.executeSQLDDL(preparedSqlUpdateOnlyFK.getQuery(), obj);
			}
		}
		catch (Exception e) {

			throw new MyFrameUOCException (MappingMsg.INSERTFK_ERROR, e.getMessage());
		}
	}

	private boolean existsObject (Session session, Object obj) throws MyFrameUOCException {

		// Returns true when preparedSqlRead finds a row for the object's key values. An entity
		// without primary keys returns false without querying.
		boolean existeix = false;
		ArrayList <Object> pk = null;
		ResultSet rs = null;
		Connection connection = null;
		
		try {			
			if (session == null) {
				
				throw new MyFrameUOCException (MappingMsg.EXISTSOBJECT_SENSE_SESSIO);
			}

			connection = session.getConnection();
			// Es fa un select de l'objecte per les claus primaries i es comprova si troba res.
			if (hasPrimaryKeyMaps()) {
				
				pk = new ArrayList <Object>();
				for (PrimaryKeyMap primaryKeyMap : primaryKeyMaps) {

					pk.add(MyFrameUOC.getObjectValue(primaryKeyMap.getProperty(), obj));
				}

				// Key values are gathered in primaryKeyMaps order to match the condition order of
				// preparedSqlRead.
				rs = connection.executeSQL (preparedSqlRead.getQuery(), pk);
				if (rs != null) {
					
					if (rs.next()) {
						
						existeix = true;
					}
				}
			}
		}
		catch (Exception e) {

			throw new MyFrameUOCException (MappingMsg.EXISTSOBJECT_ERROR, e.getMessage());
		}
		finally {
			
			if (rs != null) {
				
				Statement stm = null;
				
				try {
					
					stm = rs.getStatement();
					stm.close();
				}
				catch (SQLException sqle) {
					
				}
				try {
					
					rs.close();
				}
				catch (SQLException sqle) {
					
				}
			}
		}
		return (existeix);
	}
	
	public Object read (Session session, ArrayList <Object> values) throws MyFrameUOCException {

		// Returns the object whose primary key matches values, building it and its references from
		// the database, or null when no row matches. values must have one entry per primary key,
		// in declared order.
		Object obj = null;
		ResultSet rs = null;
		Class <?> c = null;
		String setter = null;
		String property = null;
		String type = null;
		String field = null;
		boolean deleteReadObjects = false;
		
		try {
			if (session == null) {
				
				throw new MyFrameUOCException (MappingMsg.LLEGIR_ENTITAT_SENSE_SESSIO);
			}
			if (values == null || values.size() == 0) {
				
				throw new MyFrameUOCException (MappingMsg.LLEGIR_ENTITAT_SENSE_VALORS);
			}
			if (!hasPrimaryKeyMaps()) {

				throw new MyFrameUOCException (MappingMsg.READ_SENSE_PK);
			}
		
			if (primaryKeyMaps.size() != values.size()) {
				
				throw new MyFrameUOCException (MappingMsg.LLEGIR_ENTITAT_VALORS_DIFERENTS);
			}
			// Returns an object already built in this top-level read. This is how a reference
			// cycle resolves to the same instance instead of reading it again.
			obj = getReadObject(values);
			if (obj != null) {

				return obj;
			}
			// As with insert, only the outermost read clears readObjects, so every object built
			// during one top-level read stays shared by all nested reads.
			if (!isReading) {

				isReading = true;
				deleteReadObjects = true;
			}
			rs = session.getConnection().executeSQL(preparedSqlRead.getQuery(), values);
			// The first row is used if present. After key and column properties are set, the
			// object is added to readObjects before references are followed, so a cycle back to it
			// finds it.
			if (rs != null && rs.next()) {
	
				c = Class.forName(name);
				// The class needs an accessible no-argument constructor, because the object is
				// created reflectively and filled through setters.
				obj = c.newInstance();
				// Primary Keys
				if (primaryKeyMaps != null && primaryKeyMaps.size() > 0) {

					for (PrimaryKeyMap primaryKeyMap : primaryKeyMaps) {
						
						property = primaryKeyMap.getProperty();
						// Example: property firstName gives the setter setFirstName. The type
						// string is the JavaType constant name that setValueObject uses to pick
						// the setter's parameter type and the ResultSet getter.
						setter = "set" + String.valueOf(property.charAt(0)).toUpperCase() + property.substring(1, property.length());
						type = primaryKeyMap.getTypeMap().getJavaType().name();
						field = primaryKeyMap.getField();
						setValueObject (c, obj, field, type, setter, rs);
					}
				}
				// Columns
				if (columnMaps != null && columnMaps.size() > 0) {

					for (ColumnMap columnMap : columnMaps) {
						
						property = columnMap.getProperty();
						setter = "set" + String.valueOf(property.charAt(0)).toUpperCase() + property.substring(1, property.length());
						type = columnMap.getTypeMap().getJavaType().name();
						field = columnMap.getField();
						setValueObject (c, obj, field, type, setter, rs);
					}
				}
				// Afegir l'objecte a la llista de lectures
				addReadObject(obj);
				// Llegir dels referenciats (ForeignKeys)
				readFK (session, rs, values, obj);
				// Llegir dels OneToOne
				readOneToOne (session, values, obj);
				// Llegir dels OneToMany
				readOneToMany (session, values, obj);
				// Llegir dels ManyToMany
				readManyToMany (session, values, obj);
			}
		}
		catch (Exception e) {

			throw new MyFrameUOCException (MappingMsg.LLEGIR_ENTITAT_ERROR, e.getMessage());
		}
		finally {
			
			if (rs != null) {
				
				try {
					
					Statement stm = null;
					
					stm = rs.getStatement();
					if (stm != null) {
						
						stm.close();
					}
					rs.close();
				}
				catch (SQLException sqle) {
				}
			}
			// Runs on success and on failure, so the next top-level read starts with an empty
			// cache.
			if (deleteReadObjects) {
				
				if (hasReadObjects()) {
					
					readObjects.clear();
				}
				isReading = false;
			}
		}
		
		return (obj);
	}

	private void readFK (Session session, ResultSet rs, ArrayList <Object> pkObj, Object obj) throws MyFrameUOCException {

		// Reads the foreign key columns from the current row of the entity's own result set, so it
		// must run before read closes that result set.
		ArrayList <Object> fkObj = null;
		Object objRead = null;
		RegisteredEntity destEntity = null;
		
		try {
			
			if (session == null || rs == null || pkObj == null || pkObj.size() == 0 || obj == null) {
				
				throw new MyFrameUOCException (MappingMsg.READFK_FALTA_INFORMACIO);
			}
			fkObj = new ArrayList <Object> ();
			if (hasForeignKeyMaps()) {
					
				for (ForeignKeyMap fkm : foreignKeyMaps) {
					
					fkObj.clear();
					for (String nameField : fkm.getFieldsFK()) {
						
						// Foreign key column values are collected in getFieldsFK order and used as
						// the referenced entity's key values, so that order must match the
						// referenced primary key order.
						fkObj.add(rs.getObject(nameField));
					}
					destEntity = fkm.getEntity();
					// The cache is checked first, so a reference to an object already built in
					// this top-level read reuses that instance.
					objRead = destEntity.getReadObject (fkObj);
					if (objRead == null) {
						
						objRead = destEntity.read (session, fkObj);
					}
					MyFrameUOC.setObjectProperty (fkm.getProperty(), obj, objRead);
				}
			}			
		}
		catch (Exception e) {
			
			throw new MyFrameUOCException (MappingMsg.READFK_ERROR, e.getMessage());
		}
	}

	private void readOneToOne (Session session, ArrayList <Object> values, Object obj) throws MyFrameUOCException {

		// For each one-to-one map, finds the owner's link row, reads the destination key from its
		// To columns, then reads or reuses the destination object.
		ResultSet rs = null;
		Connection connection = null;
		ArrayList <Object> pkDestObj = null;
		Object destObj = null;
		RegisteredEntity dest = null;
		
		try {
			
			if (session == null) {
				
				throw new MyFrameUOCException (MappingMsg.READONETOONE_SENSE_SESSIO);
			}
			connection = session.getConnection();
			
			// Obtenir l'entitat de destí i executar la lectura.
			if (hasOneToOneMaps()) {
			
				pkDestObj = new ArrayList<Object>();
				for (OneToOneMap otom : oneToOneMaps) {
					
					pkDestObj.clear();
					// Pot haver un o cap registre, es podria obtenir el ResultSet i en el cas que hi hagi un element recuperar els valors.
					// Abans es tanca la lectura de l'associació anterior.
					if (rs != null) rs.getStatement().close();
					// values are the owner's primary key values given to read, bound to the From
					// columns of the link table's read statement.
					rs = connection.executeSQL(otom.getPreparedSqlRead().getQuery(), values);
					if (rs != null && rs.next()) { // mira que hi hagin registres
						
						if (otom.hasFieldsFKTo()) {
							
							for (String field : otom.getFieldsFKTo()) {
								
								pkDestObj.add(rs.getObject(field));
							}
						}
						else {
							
							throw new MyFrameUOCException (MappingMsg.ASSOCIATIONBINARYMAP_BUILDFIELDS_TO_ERROR);
						}
					}
					// Executar la lectura de la clau que conté l'element destí, si n'hi ha
					dest = otom.getEntity();
					// With no link row pkDestObj stays empty, and the property is left as the
					// no-argument constructor set it.
					if (pkDestObj.size() > 0) {

						destObj = dest.getReadObject (pkDestObj);
						if (destObj == null) {
							
							destObj = dest.read(session, pkDestObj);
						}
						// Recuperar l'objecte i afegir-lo el atribut corresponent.
						MyFrameUOC.setObjectProperty (otom.getProperty(), obj, destObj);
					}
				}
			}
		}
		catch (Exception e) {

			throw new MyFrameUOCException (MappingMsg.READONETOONE_ERROR, e.getMessage());
		}
		finally {
			
			if (rs != null) {
				
				Statement stm = null;
				
				try {

					stm = rs.getStatement();
					stm.close();
				}
				catch (SQLException se) {
					
				}
				try {

					rs.close();
				}
				catch (SQLException se) {
					
				}
			}
		}
	}

	private void readManyToMany (Session session, ArrayList <Object> values, Object obj) throws MyFrameUOCException {

		// Builds a new list for every many-to-many map and sets it on the property, even when
		// empty, as long as the query returned a result set.
		ResultSet rs = null;
		Connection connection = null;
		ArrayList <Object> pkDestObj = null;
		Object destObj = null;
		RegisteredEntity dest = null;
		Collection <Object> collection = null;
		
		try {
			
			if (session == null) {
				
				throw new MyFrameUOCException (MappingMsg.READMANYTOMANY_SENSE_SESSIO);
			}
			connection = session.getConnection();
			
			// Obtenir l'entitat de destí i executar la lectura.
			if (hasManyToManyMaps()) {
			
				pkDestObj = new ArrayList<Object>();
				for (ManyToManyMap mtmm : manyToManyMaps) {
						
					// Es tanca la lectura de l'associació anterior
					if (rs != null) rs.getStatement().close();
					// Each link row names one destination object through its To columns; the
					// owner's key values are bound to the From columns.
					rs = connection.executeSQL (mtmm.getPreparedSqlReadCollection().getQuery(), values);
					collection = new ArrayList<Object>();
					if (rs != null) {
						
						while (rs.next()) {
							
							pkDestObj.clear();
							if (mtmm.hasFieldsFKTo()) {
								
								for (String field : mtmm.getFieldsFKTo()) {
									
									pkDestObj.add(rs.getObject(field));
								}
							}
							else {
								
								throw new MyFrameUOCException (MappingMsg.ASSOCIATIONBINARYMAP_BUILDFIELDS_TO_ERROR);
							}
								
							// Executar la lectura de la clau que conté l'element destí
							dest = mtmm.getEntity();
							// Destinations already built in this top-level read are reused, so an
							// object linked both ways appears as the same instance in both
							// collections.
							destObj = dest.getReadObject (pkDestObj);
							if (destObj == null) {
								
								destObj = dest.read(session, pkDestObj);
							}
							collection.add(destObj);
						}
						// Recuperar l'objecte i afegir-lo el atribut corresponent.
						MyFrameUOC.setObjectProperty (mtmm.getProperty(), obj, collection);
					}
				}				
			}
		}
		catch (Exception e) {

			throw new MyFrameUOCException (MappingMsg.READMANYTOMANY_ERROR, e.getMessage());
		}
		finally {
			
			if (rs != null) {
				
				Statement stm = null;
				
				try {

					stm = rs.getStatement();
					stm.close();
				}
				catch (SQLException se) {
					
				}
				try {

					rs.close();
				}
				catch (SQLException se) {
					
				}
			}
		}
	}
	
	private void readOneToMany (Session session, ArrayList <Object> values, Object obj) throws MyFrameUOCException {

		// Same flow as readManyToMany, using the map's read statement instead of a collection
		// read. The property receives an ArrayList even when it was declared as another collection
		// type.
		ResultSet rs = null;
		Connection connection = null;
		ArrayList <Object> pkDestObj = null;
		Object destObj = null;
		RegisteredEntity dest = null;
		Collection <Object> collection = null;
		
		try {
			
			if (session == null) {
				
				throw new MyFrameUOCException (MappingMsg.READONETOMANY_SENSE_SESSIO);
			}
			connection = session.getConnection();
			
			// Obtenir l'entitat de destí i executar la lectura.
			if (hasOneToManyMaps()) {
			
				pkDestObj = new ArrayList <Object> ();
				for (OneToManyMap otmm : oneToManyMaps) {
						
					// Es tanca la lectura de l'associació anterior
					if (rs != null) rs.getStatement().close();
					rs = connection.executeSQL (otmm.getPreparedSqlRead().getQuery(), values);
					collection = new ArrayList<Object>();
					if (rs != null) {
						
						while (rs.next()) {
							
							pkDestObj.clear();
							if (otmm.hasFieldsFKTo()) {
								
								for (String field : otmm.getFieldsFKTo()) {
									
									pkDestObj.add(rs.getObject(field));
								}
							}
							else {
								
								throw new MyFrameUOCException (MappingMsg.ASSOCIATIONBINARYMAP_BUILDFIELDS_TO_ERROR);
							}
								
							// Executar la lectura de la clau que conté l'element destí
							dest = otmm.getEntity();
							destObj = dest.getReadObject (pkDestObj);
							if (destObj == null) {
								
								destObj = dest.read(session, pkDestObj);
							}
							collection.add(destObj);
						}
						// Recuperar l'objecte i afegir-lo el atribut corresponent.
						MyFrameUOC.setObjectProperty (otmm.getProperty(), obj, collection);
					}
				}				
			}
		}
		catch (Exception e) {

			throw new MyFrameUOCException (MappingMsg.READONETOMANY_ERROR, e.getMessage());
		}
		finally {
			
			if (rs != null) {
				
				Statement stm = null;
				
				try {

					stm = rs.getStatement();
					stm.close();
				}
				catch (SQLException se) {
					
				}
				try {

					rs.close();
				}
				catch (SQLException se) {
					
				}
			}
		}
	}
	
	private void setValueObject (Class <?> c, Object obj, String field, String type, String setter, ResultSet rs) throws MyFrameUOCException {

		// Picks the setter parameter type and the ResultSet getter from the JavaType name. A type
		// name that matches no branch sets nothing and raises no error.
		Class [] methodArgs = null;
		Method method = null;
		Object [] invokeArgs = null;
		String value = null;
		
		try {

			if (JavaType.String.name().equals(type)) {

				methodArgs = new Class [] {String.class};
				method = c.getMethod(setter, methodArgs);
				invokeArgs = new Object [] {rs.getString(field)};
				method.invoke(obj, invokeArgs);
			}
			else {
				if (JavaType.char_.name().equals(type)) {
					methodArgs = new Class [] {char.class};
					method = c.getMethod(setter, methodArgs);
					value = rs.getString(field);
					if (value != null) {
						// Only the first character of the column text is kept. Example: "AB" sets
						// 'A'; a NULL column passes a single null argument.
						invokeArgs = new Object [] {value.charAt(0)};						
					}
					else {
						invokeArgs = new Object [1];
					}
					method.invoke(obj, invokeArgs);
				}
				else {
					if (JavaType.Character.name().equals(type)) {
						methodArgs = new Class [] {Character.class};
						method = c.getMethod(setter, methodArgs);
						value = rs.getString(field);
						if (value != null) {
							invokeArgs = new Object [] {value.charAt(0)};						
						}
						else {
							invokeArgs = new Object [1];
						}
						method.invoke(obj, invokeArgs);
					}
					else {
						if (JavaType.char_array.name().equals(type)) {
							methodArgs = new Class [] {char [].class};
							method = c.getMethod(setter, methodArgs);
							value = rs.getString(field);
							if (value != null) {
								invokeArgs = new Object [] {value.toCharArray()};						
							}
							else {
								invokeArgs = new Object [1];
							}
							method.invoke(obj, invokeArgs);
						}
						else {
							if (JavaType.int_.name().equals(type)) {
								methodArgs = new Class [] {int.class};
								method = c.getMethod(setter, methodArgs);
								// Primitive branches take the getter's value as is, so a NULL
								// column arrives as the JDBC default, 0 for numbers and false for
								// booleans.
								invokeArgs = new Object [] {rs.getInt(field)};
								method.invoke(obj, invokeArgs);
							}
							else {
								if (JavaType.Integer.name().equals(type)) {
									methodArgs = new Class [] {Integer.class};
									method = c.getMethod(setter, methodArgs);
									invokeArgs = new Object [] {rs.getInt(field)};
									// A NULL column is read back as null, not as 0 or false.
									if (rs.wasNull()) invokeArgs = new Object [1];
									method.invoke(obj, invokeArgs);
								}
								else {
									if (JavaType.float_.name().equals(type)) {
										methodArgs = new Class [] {float.class};
										method = c.getMethod(setter, methodArgs);
										invokeArgs = new Object [] {rs.getFloat(field)};
										method.invoke(obj, invokeArgs);
									}
									else {
										if (JavaType.Float.name().equals(type)) {
											methodArgs = new Class [] {Float.class};
											method = c.getMethod(setter, methodArgs);
											invokeArgs = new Object [] {rs.getFloat(field)};
											if (rs.wasNull()) invokeArgs = new Object [1];
											method.invoke(obj, invokeArgs);
										}
										else {

											if (JavaType.double_.name().equals(type)) {
												methodArgs = new Class [] {double.class};
												method = c.getMethod(setter, methodArgs);
												invokeArgs = new Object [] {rs.getDouble(field)};
												method.invoke(obj, invokeArgs);
											}
											else {
												if (JavaType.Double.name().equals(type)) {
													methodArgs = new Class [] {Double.class};
													method = c.getMethod(setter, methodArgs);
													invokeArgs = new Object [] {rs.getDouble(field)};
													if (rs.wasNull()) invokeArgs = new Object [1];
													method.invoke(obj, invokeArgs);
												}
												else {
													if (JavaType.BigDecimal.name().equals(type)) {
														methodArgs = new Class [] {BigDecimal.class};
														method = c.getMethod(setter, methodArgs);
														// BigDecimal, Date and Time getters already return
														// null for NULL columns, so these branches need no
														// wasNull check.
														invokeArgs = new Object [] {rs.getBigDecimal(field)};
														method.invoke(obj, invokeArgs);
													}
													else {
														if (JavaType.Date.name().equals(type)) {
															methodArgs = new Class [] {Date.class};
															method = c.getMethod(setter, methodArgs);
															invokeArgs = new Object [] {rs.getDate(field)};
															method.invoke(obj, invokeArgs);
														}
														else {
															if (JavaType.byte_.name().equals(type)) {
																methodArgs = new Class [] {byte.class};
																method = c.getMethod(setter, methodArgs);
																invokeArgs = new Object [] {rs.getByte(field)};
																method.invoke(obj, invokeArgs);
															}
															else {
																if (JavaType.Byte.name().equals(type)) {
																	methodArgs = new Class [] {Byte.class};
																	method = c.getMethod(setter, methodArgs);
																	invokeArgs = new Object [] {rs.getByte(field)};
																	if (rs.wasNull()) invokeArgs = new Object [1];
																	method.invoke(obj, invokeArgs);
																}
																else {
																	if (JavaType.short_.name().equals(type)) {
																		methodArgs = new Class [] {short.class};
																		method = c.getMethod(setter, methodArgs);
																		invokeArgs = new Object [] {rs.getShort(field)};
																		method.invoke(obj, invokeArgs);
																	}
																	else {
																		if (JavaType.Short.name().equals(type)) {
																			methodArgs = new Class [] {Short.class};
																			method = c.getMethod(setter, methodArgs);
																			invokeArgs = new Object [] {rs.getShort(field)};
																			if (rs.wasNull()) invokeArgs = new Object [1];
																			method.invoke(obj, invokeArgs);
																		}
																		else {
																			if (JavaType.long_.name().equals(type)) {
																				methodArgs = new Class [] {long.class};
																				method = c.getMethod(setter, methodArgs);
																				invokeArgs = new Object [] {rs.getLong(field)};
																				method.invoke(obj, invokeArgs);
																			}
																			else {
																				if (JavaType.Long.name().equals(type)) {
																					methodArgs = new Class [] {Long.class};
																					method = c.getMethod(setter, methodArgs);
																					invokeArgs = new Object [] {rs.getLong(field)};
																					if (rs.wasNull()) invokeArgs = new Object [1];
																					method.invoke(obj, invokeArgs);
																				}
																				else {
																					if (JavaType.boolean_.name().equals(type)) {
																						methodArgs = new Class [] {boolean.class};
																						method = c.getMethod(setter, methodArgs);
																						invokeArgs = new Object [] {rs.getBoolean(field)};
																						method.invoke(obj, invokeArgs);
																					}
																					else {
																						if (JavaType.Boolean.name().equals(type)) {
																							methodArgs = new Class [] {Boolean.class};
																							method = c.getMethod(setter, methodArgs);
																							invokeArgs = new Object [] {rs.getBoolean(field)};
																							if (rs.wasNull()) invokeArgs = new Object [1];
																							method.invoke(obj, invokeArgs);
																						}
																						else {
																							if (JavaType.Time.name().equals(type)) {
																								methodArgs = new Class [] {Time.class};
																								method = c.getMethod(setter, methodArgs);
																								invokeArgs = new Object [] {rs.getTime(field)};
																								method.invoke(obj, invokeArgs);
																							}
																							else {
																								if (JavaType.BigInteger.name().equals(type)) {
																									methodArgs = new Class [] {BigInteger.class};
																									method = c.getMethod(setter, methodArgs);
																									value = rs.getString(field);
																									if (value != null) {
																										// The column is read as text and parsed. Example:
																										// "12345678901234567890" gives a BigInteger of that
																										// value; text that does not parse throws and is
																										// wrapped into SETVALUESOBJECT_ERROR.
																										invokeArgs = new Object [] {new BigInteger (value)};						
																									}
																									else {
																										invokeArgs = new Object [1];
																									}
																									method.invoke(obj, invokeArgs);
																								}
																							
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}													
												}												
											}
										}
									}
								}
							}
						}						
					}					
				}				
			}
		}
		catch (Exception e) {
			
			throw new MyFrameUOCException (MappingMsg.SETVALUESOBJECT_ERROR, e.getMessage());
		}
	}
	
	public void update (Session session, Object obj) throws MyFrameUOCException {

		// A null object is ignored. Entities with plain fields only get one UPDATE; any foreign
		// key or association switches to deleting the stored object and inserting the new one.
		Object objOld = null;
		ArrayList <Object> pk = null;

		try {
			if (session == null) {

				throw new MyFrameUOCException(MappingMsg.UPDATE_SENSE_SESSIO);
			}
			if (obj != null) {
				if (hasForeignKeyMaps() || hasOneToOneMaps() || hasOneToManyMaps() || hasManyToManyMaps()) {
					/*
					 * Amb claus foranes o associacions l'actualització es fa esborrant l'objecte previ
					 * (delete en cascada) i inserint el nou objecte
					 */
					if (hasPrimaryKeyMaps()) {
						
						pk = new ArrayList <Object> ();
						for (PrimaryKeyMap pkm : primaryKeyMaps) {

							pk.add (MyFrameUOC.getObjectValue(pkm.getProperty(), obj));
						}
						// The stored version is read by the new object's key values. Its
						// associations are deleted through the cascade, then the new object's
						// graph is inserted.
						objOld = read (session, pk);
						if (objOld != null) {
							
							delete (session, objOld);
							insert (session, obj);
						}
						else {
							
							throw new MyFrameUOCException (MappingMsg.UPDATE_NO_EXISTEIX_OBJ);
						}
					}
					else {
						
						throw new MyFrameUOCException (MappingMsg.UPDATE_OBJ_NO_PK);
					}					
				}
				else {
					// Update dels camps
					session.getConnection().executeSQLDDL(preparedSqlUpdate.getQuery(), obj);									
				}
			}
		}
		catch (Exception e) {

			throw new MyFrameUOCException(MappingMsg.UPDATE_ERROR, e.getMessage());
		}
	}
	
	public void delete (Session session, Object obj) throws MyFrameUOCException {
		
		// Deletes associated objects first, then this object's row. Foreign key targets are not
		// deleted; only the three association kinds cascade.
		Object deletedObj = null;
		boolean deleteDeletedObjects = false;
		
		try {
			if (session == null) {				
				
				throw new MyFrameUOCException (MappingMsg.DELETE_SENSE_SESSIO);
			}
			if (obj != null) {

				// An object already in the shared list is skipped, which ends a cascade that has
				// come back around to it.
				deletedObj = getDeletedObject(obj);
				if (deletedObj == null) {
					
					if (!isDeleting) {

						isDeleting = true;
						deleteDeletedObjects = true;
					}
					// The object is listed before the cascade starts, so a destination that leads
					// back here stops at the check above.
					addDeletedObject(obj);
					// Delete dels OneToOne
					deleteOneToOne (session, obj);
					// Delete dels OneToMany
					deleteOneToMany (session, obj);
					// Delete dels ManyToMany
					deleteManyToMany (session, obj);
					// Delete de l'objecte
					session.getConnection().executeSQLDDL(preparedSqlDelete.getQuery(), obj);
				}
			}
		}
		catch (Exception e) {

			throw new MyFrameUOCException (MappingMsg.DELETE_ERROR, e.getMessage());
		}
		finally {
			
			if (deleteDeletedObjects) {
				
				if (hasDeletedObjects()) {
					
					deletedObjects.clear();
				}
				isDeleting = false;
			}
		}
	}

	private void deleteManyToMany (Session session, Object obj) throws MyFrameUOCException {
		
		// Each element of the collection is deleted through the destination entity's own delete,
		// which cascades further from that object.
		RegisteredEntity destEntity = null;
		Collection <?> collection = null;
		
		try {
			
			if (session == null) {
				
				throw new MyFrameUOCException (MappingMsg.DELETEMANYTOMANY_SENSE_SESSIO);
			}
			if (obj == null) {
				
				throw new MyFrameUOCException (MappingMsg.DELETEMANYTOMANY_SENSE_OBJ);
			}
			
			if (hasManyToManyMaps()) {
				
				for (ManyToManyMap mtmm : manyToManyMaps) {
					
					destEntity = mtmm.getEntity();
					collection = (Collection <?>) MyFrameUOC.getObjectValue (mtmm.getProperty(), obj);
					if (collection != null && collection.size() > 0) {

						for (Object destObj : collection) {
						
							destEntity.delete(session, destObj);						
						}
					}
				}
			}			
		}
		catch (Exception e) {
			
			throw new MyFrameUOCException (MappingMsg.DELETEMANYTOMANY_ERROR, e.getMessage());
		}
	}

	private void deleteOneToMany (Session session, Object obj) throws MyFrameUOCException {
		
		// Same cascade as deleteManyToMany, one destination delete per element of the owner's
		// collection.
		RegisteredEntity destEntity = null;
		Collection <?> collection = null;
		
		try {
			
			if (session == null) {
				
				throw new MyFrameUOCException (MappingMsg.DELETEONETOMANY_SENSE_SESSIO);
			}
			if (obj == null) {
				
				throw new MyFrameUOCException (MappingMsg.DELETEONETOMANY_SENSE_OBJ);
			}
			
			if (hasOneToManyMaps()) {
				
				for (OneToManyMap otmm : oneToManyMaps) {
					
					destEntity = otmm.getEntity();
					collection = (Collection <?>) MyFrameUOC.getObjectValue (otmm.getProperty(), obj);
					if (collection != null && collection.size() > 0) {

						for (Object destObj : collection) {
						
							destEntity.delete(session, destObj);						
						}
					}
				}
			}			
		}
		catch (Exception e) {
			
			throw new MyFrameUOCException (MappingMsg.DELETEONETOMANY_ERROR, e.getMessage());
		}
	}

	private void deleteOneToOne (Session session, Object obj) throws MyFrameUOCException {
		
		// A null association property deletes nothing. Otherwise the single destination object
		// goes through its entity's full delete.
		RegisteredEntity destEntity = null;
		Object destObj = null;
		
		try {
			
			if (session == null) {
				
				throw new MyFrameUOCException (MappingMsg.DELETEONETOONE_SENSE_SESSIO);
			}
			if (obj == null) {
				
				throw new MyFrameUOCException (MappingMsg.DELETEONETOONE_SENSE_OBJ);
			}
			
			if (hasOneToOneMaps()) {
				
				for (OneToOneMap otom : oneToOneMaps) {
					
					destEntity = otom.getEntity();
					destObj = MyFrameUOC.getObjectValue(otom.getProperty(), obj);
					if (destObj != null) {

						destEntity.delete (session, destObj);
					}
				}
			}			
		}
		catch (Exception e) {
			
			throw new MyFrameUOCException (MappingMsg.DELETEONETOONE_ERROR, e.getMessage());
		}
	}
	
	public void drop(Session session, String nameEntity) throws MyFrameUOCException {

		// nameEntity names the entity that called this one, so this entity does not drop it back.
		// The table drop and its recursion run only when the table exists and this entity has not
		// yet dropped; the entity is removed from the manager in every case that does not throw.
		Connection connection = null;
		EntityManager entityManager = null;
		RegisteredEntity dest = null;
		
		try {

			if (session == null) {

				throw new MyFrameUOCException (MappingMsg.DROP_SENSE_SESSIO);
			}
			entityManager = session.getEntityManager();
			connection = session.getConnection();
			// Verificar si existeix la taula i si encara no s'ha esborrat
			if (connection.existsTable(table) && !dropped) {
				
				// Set before recursing, so a referenced entity that reaches back here sees dropped
				// and skips the table work.
				dropped = true;
				if (hasForeignKeyMaps()) {

					// Foreign key constraints are dropped first, so neither this table nor the
					// referenced ones are blocked by them.
					connection.executeSQLDDL(preparedSqlAlterTableDropFK.getQuery());
					for (ForeignKeyMap fkm : foreignKeyMaps) {

						if (!fkm.getEntity().getName().equals(nameEntity)) {
							
							// Passes this entity's own name so the referenced entity does not drop
							// back through the same foreign key.
							fkm.getEntity().drop(session, name);
						}
					}
				}
				// S'inicia un drop per cada entitat referenciada dins de l'associació.
				// El control de que ja s'ha executat un drop s'obté amb el test de si la taula actual existeix i del flag dropped.
				if (hasOneToOneMaps()) {

					for (OneToOneMap otom : oneToOneMaps) {
						// The link table goes before the destination's table, since its foreign
						// keys point at it; the destination's drop then skips itself as caller
						// only if its own name is passed.
						connection.executeSQLDDL(otom.getPreparedSqlDrop().getQuery());
						dest = otom.getEntity();
						dest.drop(session, dest.name);
					}
				}
				if (hasOneToManyMaps()) {
					
					for (OneToManyMap otmm : oneToManyMaps) {

						connection.executeSQLDDL(otmm.getPreparedSqlDrop().getQuery());
						dest = otmm.getEntity();
						dest.drop(session, dest.name);
					}
				}
				if (hasManyToManyMaps()) {
					
					for (ManyToManyMap mtmm : manyToManyMaps) {
						
						// Only many-to-many link tables are checked for existence, since two
						// entities may share one.
						if (connection.existsTable(mtmm.getTable())) {
							
							connection.executeSQLDDL(mtmm.getPreparedSqlDrop().getQuery());
						}
						dest = mtmm.getEntity();
						dest.drop(session, dest.name);
					}
				}
				// This entity's own table is dropped last, after the tables and constraints that
				// depend on it.
				connection.executeSQLDDL(preparedSqlDrop.getQuery());
			}
			// Removal from the entity manager happens whether or not the table existed, so
			// repeated drops of the same entity leave it unregistered.
			entityManager.dropEntity(this);
		}
		catch (Exception e) {
			
			throw new MyFrameUOCException (MappingMsg.DROP_ERROR, e.getMessage());
		}
	}
	
	/*
	 * Retorna si l'entitat té alguna clava primaria asociada
	 */
	public boolean hasPrimaryKeyMaps () {
		
		// Every primary-key operation depends on this test: read, update, delete, existsObject and
		// the three object caches.
		boolean has = false;
		
		if (primaryKeyMaps != null && primaryKeyMaps.size() > 0) {
			
			has = true;
		}
		return (has);
	}

	/*
	 * Retorna si l'entitat té alguna columna associada
	 */
	public boolean hasColumnMaps () {

		boolean has = false;
		
		if (columnMaps != null && columnMaps.size() > 0) {
			
			has = true;
		}
		return (has);		
	}
	
	/*
	 * Retorna si l'entitat té alguna foreign key associada
	 */
	public boolean hasForeignKeyMaps () {

		boolean has = false;
		
		if (foreignKeyMaps != null && foreignKeyMaps.size() > 0) {
			
			has = true;
		}
		return (has);		
	}

	/*
	 * Retorna si l'entitat té alguna relació oneToOneMaps associada
	 */
	public boolean hasOneToOneMaps() {
		
		boolean has = false;
		
		if (oneToOneMaps != null && oneToOneMaps.size() > 0) {
			
			has = true;
		}
		return (has);
	}

	/*
	 * Retorna si l'entitat té alguna relació oneToManyMaps associada
	 */
	public boolean hasOneToManyMaps() {
		
		boolean has = false;
		
		if (oneToManyMaps != null && oneToManyMaps.size() > 0) {
			
			has = true;
		}
		return (has);
	}

	/*
	 * Retorna si l'entitat té alguna relació manyToManyMaps associada
	 */
	public boolean hasManyToManyMaps() {
		
		boolean has = false;
		
		if (manyToManyMaps != null && manyToManyMaps.size() > 0) {
			
			has = true;
		}
		return (has);
	}

	private PrimaryKeyMap findPrimaryKeyMap (String property) {
		
		// Linear search by Java property name. Returns null when no key has that property, which
		// the link-table builders treat as a skipped column.
		PrimaryKeyMap pkm = null;
		boolean found = false;
		int i = 0;
		
		if (hasPrimaryKeyMaps()) {

			while (i < primaryKeyMaps.size() && !found) {
				
				pkm = primaryKeyMaps.get(i);
				if (pkm.getProperty().equals(property)) {
					
					found = true;
				}
				else {
					
					i++;
				}
			}
		}		
		return (found ? pkm : null);
	}
	
	private void addReadObject (Object obj) {
		
		// The list is created lazily and shared by all entities; null objects are not stored.
		if (readObjects == null) {
			
			readObjects = new ArrayList <Object> ();
		}
		if (obj != null) {
			
			readObjects.add(obj);
		}
	}
	
	// Retorna si existeixen objectes en la llista de lectures
	private boolean hasReadObjects () {

		boolean has = false;
		
		if (readObjects != null && readObjects.size() > 0) {
			
			has = true;
		}
		return (has);		
	}

	private Object getReadObject (ArrayList <Object> pkObject) throws MyFrameUOCException {
		
		// Scans readObjects for an object of exactly this class, comparing names by canonical name
		// so subclasses never match. It compares key values with MyFrameUOC.equals and returns the
		// first match or null.
		Object obj = null;
		ArrayList <Object> pkReadObject = null;
		
		try {			
			if (hasPrimaryKeyMaps()) {

				if (pkObject != null && pkObject.size() > 0) {					
					if (hasReadObjects ()) {
						
						pkReadObject = new ArrayList <Object>();
						for (Object readObject : readObjects) {
							
							if (name.equals(readObject.getClass().getCanonicalName())) {
								
								pkReadObject.clear();
								for (PrimaryKeyMap pkm : primaryKeyMaps) {
									
									pkReadObject.add(MyFrameUOC.getObjectValue(pkm.getProperty(), readObject));
								}
								if (MyFrameUOC.equals(pkObject, pkReadObject)) {
									
									return (readObject);
								}
							}							
						}
					}
				}
			}
			else {
				
				// An entity without primary keys cannot be looked up, so this throws rather than
				// returning null.
				throw new MyFrameUOCException (GeneralMsg.ENTITAT_SENSE_PK);
			}			
		}
		catch (Exception e) {

			throw new MyFrameUOCException (MappingMsg.GETOBJECTREAD_ERROR, e.getMessage());
		}
		return (obj);
	}
	
	private void addDeletedObject (Object obj) {
		
		if (deletedObjects == null) {
			
			deletedObjects = new ArrayList <Object> ();
		}
		if (obj != null) {
			
			deletedObjects.add(obj);
		}
	}

	// Retorna si existeixen objectes en la llista d'esborrats
	private boolean hasDeletedObjects () {

		boolean has = false;
		
		if (deletedObjects != null && deletedObjects.size() > 0) {
			
			has = true;
		}
		return (has);		
	}

	private Object getDeletedObject (Object obj) throws MyFrameUOCException {
		
		// Same search as getReadObject over deletedObjects, except the key values are taken from
		// the given object rather than passed in.
		ArrayList <Object> pkObj = null;
		ArrayList <Object> pkReadObj = new ArrayList <Object> ();
		
		try {
			
			if (hasPrimaryKeyMaps()) {

				if (obj != null) {					

					pkObj = new ArrayList <Object> ();
					for (PrimaryKeyMap pkm : primaryKeyMaps) {
						
						pkObj.add(MyFrameUOC.getObjectValue(pkm.getProperty(), obj));
					}
					if (hasDeletedObjects ()) {
						
						for (Object readObject : deletedObjects) {
							
							if (name.equals(readObject.getClass().getCanonicalName())) {
								
								pkReadObj.clear();
								for (PrimaryKeyMap pkm : primaryKeyMaps) {
									
									pkReadObj.add(MyFrameUOC.getObjectValue(pkm.getProperty(), readObject));
								}
								if (MyFrameUOC.equals(pkObj, pkReadObj)) {
									
									return (readObject);
								}
							}							
						}
					}					
				}			
			}
			else {
				
				throw new MyFrameUOCException (GeneralMsg.ENTITAT_SENSE_PK);
			}					
		}
		catch (Exception e) {
			
			throw new MyFrameUOCException (MappingMsg.GETOBJECTREAD_ERROR, e.getMessage());
		}
		return (null);
	}
	
	private void addInsertedObject (Object obj) {
		
		if (insertedObjects == null) {
			
			insertedObjects = new ArrayList <Object> ();
		}
		if (obj != null) {
			
			insertedObjects.add(obj);
		}
	}
	
	// Retorna si existeixen objectes en la llista de inserccions
	private boolean hasInsertedObjects () {

		boolean has = false;
		
		if (insertedObjects != null && insertedObjects.size() > 0) {
			
			has = true;
		}
		return (has);		
	}

	private Object getInsertedObject (Object obj) throws MyFrameUOCException {
		
		// Same search over insertedObjects. insert calls it before anything else, so an entity
		// without primary keys cannot be inserted.
		ArrayList <Object> pkObj = null;
		ArrayList <Object> pkReadObj = new ArrayList <Object> ();
		
		try {			
			if (hasPrimaryKeyMaps()) {

				if (obj != null) {					

					pkObj = new ArrayList <Object> ();
					for (PrimaryKeyMap pkm : primaryKeyMaps) {
						
						pkObj.add(MyFrameUOC.getObjectValue(pkm.getProperty(), obj));
					}
					if (hasInsertedObjects ()) {
						
						for (Object readObject : insertedObjects) {
							
							if (name.equals(readObject.getClass().getCanonicalName())) {
								
								pkReadObj.clear();
								for (PrimaryKeyMap pkm : primaryKeyMaps) {
									
									pkReadObj.add(MyFrameUOC.getObjectValue(pkm.getProperty(), readObject));
								}
								if (MyFrameUOC.equals(pkObj, pkReadObj)) {
									
									return (readObject);
								}
							}							
						}
					}					
				}
			}
			else {
				
				throw new MyFrameUOCException (GeneralMsg.ENTITAT_SENSE_PK);
			}					
		}
		catch (Exception e) {
			
			throw new MyFrameUOCException (MappingMsg.GETOBJECTREAD_ERROR, e.getMessage());
		}
		return (null);
	}

	/**
	 * Exposes the primary key SELECT, whose restriction expects one value per primary key in
	 * declared order.
	 */
	public Select getPreparedSqlRead () {
		
		return (preparedSqlRead);
	}

}
