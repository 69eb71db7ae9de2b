package com.garvenex.myframeuoc.querymanagement;

import com.garvenex.myframeuoc.environment.Configuration;
import com.garvenex.myframeuoc.environment.SGBDType;
import com.garvenex.myframeuoc.environment.Session;
import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;
import com.garvenex.myframeuoc.exceptions.QueryManagementMsg;

import java.util.ArrayList;

/**
 * Classe que representa un CREATE TABLE en una transacció.
 * 
 *
 */
public abstract class CreateTable extends Query {

	private ArrayList<FieldValuePair> columns = null;
	private ArrayList<Constraint> constraints = null;
	private ArrayList<ForeignKeyConstraint> foreignKeyConstraints = null;
	
	/**
	 * Constructor de la classe CreateTable.
	 * 
	 * @param table El nom de la taula.
     * 
     * @throws MyFrameUOCException Si el nom de la taula és null o si el nom de 
     * 		   la taula està buit. 
	 */
	protected CreateTable(String table) throws MyFrameUOCException {
		super(table);
	}
	
	/**
	 * Obté la llista de columnes per a la CREATE TABLE.
	 * 
	 * @return la llista de columnes per a la CREATE TABLE.
	 */
	public ArrayList<FieldValuePair> getColumns() {
		
		return columns;
	}

	/**
	 * Obté la llista de constraints per a la CREATE TABLE.
	 * 
	 * @return la llista de constraints per a la CREATE TABLE.
	 */
	public ArrayList<Constraint> getConstraints() {
		
		return constraints;
	}

	@Override
	public void validateQuery() throws MyFrameUOCException {
		
		super.validateQuery();
		
		if (columns == null || columns.size() == 0) {
			throw new MyFrameUOCException(QueryManagementMsg.CREATE_TABLE_SENSE_COLUMNES);
		}
	}
	
	/**
	 * Renderitza la CREATE TABLE. 
	 * 
	 * @return retorna la CREATE TABLE.
     * 
     * @throws MyFrameUOCException Si el nom de la taula és null, si el nom de 
     * 		   la taula està buit, si les columnes son null o si no s'ha donat
     * 		   cap columna, o si alguna constraint no té camps. 
	 */
	@Override
	public abstract String getQuery() throws MyFrameUOCException;
	
	/**
	 * Afegeix una columna a la CREATE TABLE.
	 * 
	 * @param column La columna a afegir.
	 */
	public void addColumn(FieldValuePair column) {
		
		if (column != null) {
			if (columns == null) {
				columns = new ArrayList<FieldValuePair>();
			}
			columns.add(column);
		}
	}
	
	/**
	 * Afegeix una columna a la CREATE TABLE a partir del nom i el tipus.
	 * 
	 * @param name El nom de la columna a afegir.
	 * @param type El tipus de la columna a afegir.
	 * @throws MyFrameUOCException 
	 */
	public void addColumn(String name, String type) throws MyFrameUOCException {

		FieldValuePair column = null;
		
		if (name != null && type != null) {
			column = new FieldValuePair(name, type);
			addColumn(column);
		}		
	}
	
	/**
	 * Afegeix una constraint a la CREATE TABLE.
	 * 
	 * @param constraint La constraint a afegir.
	 */
	public void addConstraint(Constraint constraint) {
		
		if (constraint != null) {
			if (constraints == null) {
				constraints = new ArrayList<Constraint>();
			}
			constraints.add(constraint);
		}
	}

	/**
	 * Construeix una constraint per a construir una CREATE TABLE a partir 
	 * d'un nom, un tipus i un conjunt de columnes.
	 * 
	 * @param name El nom de la constraint.
	 * @param type El tipus de constraint.
	 * @param fields El conjunt de columnes.
	 * 
     * @throws MyFrameUOCException Si el nom de la constraint és null, si el nom
     * 		   de la constraint està buit, si el tipus de la constraint és null
     * 		   si les columnes son null o bé si no s'ha donat alguna columna. 
	 */
	public void addConstraintFromFields(String name, ConstraintType type, 
			ArrayList<Field> fields) throws MyFrameUOCException {
		
		Constraint constraint = null;
		
		constraint = new Constraint(name, type, fields);
		
		addConstraint(constraint);
	}

	/**
	 * Construeix una constraint per a construir una CREATE TABLE a partir 
	 * d'un nom, un tipus i un conjunt de noms de camps.
	 * 
	 * @param name El nom de la constraint.
	 * @param type El tipus de constraint.
	 * @param fieldsName El conjunt de noms de camps.
     * 
     * @throws MyFrameUOCException Si el nom de la constraint és null, si el nom
     * 		   de la constraint està buit, si els noms de camps son null o bé si
     * 		   no s'ha donat algun nom de camp. 
	 */
	public void addConstraintFromNameFields(String name, ConstraintType type, 
			ArrayList<String> fieldsName) throws MyFrameUOCException {
		
		ArrayList<Field> fields = null;
		Field field = null;
		
		if (fieldsName == null || fieldsName.size() == 0) {
			throw new MyFrameUOCException(QueryManagementMsg.CONSTRAINT_SENSE_CAMPS);
		}

		fields = new ArrayList<Field>();
		
		for (String fieldName : fieldsName) {
			field = new Field(fieldName);
			fields.add(field);
		}
		
		addConstraintFromFields(name, type, fields);
	}
	
	/**
	 * Afegeix una constraint de clau forana a la CREATE TABLE.
	 * 
	 * @param foreignKeyConstraint La constraint de clau forana a afegir.
	 */
	public void addFKConstraint(ForeignKeyConstraint foreignKeyConstraint) {
		
		if (foreignKeyConstraint != null) {
			if (foreignKeyConstraints == null) {
				foreignKeyConstraints = new ArrayList<ForeignKeyConstraint>();
			}
			foreignKeyConstraints.add(foreignKeyConstraint);
		}
	}
	
	/**
	 * Construeix una constraint de clau forana per a construir una CREATE TABLE
	 * a partir d'un nom, una taula de referència i un conjunt de parelles
	 * columna - valor.
	 * 
	 * @param name El nom de la constraint.
	 * @param referenceTable El nom de la taula de referència.
	 * @param tableFieldValuePairs Les parelles columna - valor (Camp - Field / 
	 * 		  Valor).
	 */
	public void addFKConstraintFromPairs(String name, String referenceTable, 
			ArrayList<FieldValuePair> tableFieldValuePairs) throws MyFrameUOCException {
	
		ForeignKeyConstraint foreignKeyConstraint = null;
		
		foreignKeyConstraint = new ForeignKeyConstraint(name, referenceTable, 
				tableFieldValuePairs);
		
		addFKConstraint(foreignKeyConstraint);
	}
	
	/**
	 * Obté la llista de constraints de claus foranes per a la CREATE TABLE.
	 * 
	 * @return la llista de constraints de claus foranes per a la CREATE TABLE.
	 */
	public ArrayList<ForeignKeyConstraint> getFKConstraints() {
		
		return foreignKeyConstraints;
	}	
	
	/**
	 * Obté CreateTable específic segons el SGBD que s'utilitza.
	 * 
	 * @param session Sessió de treball.
	 * @param table El nom de la taula corresponent a la consulta.
	 * 
	 * @return CreateTable específic segons el SGBD que s'utilitza.
	 * 
     * @throws MyFrameUOCException Si el nom de la taula és null o si el nom de 
     * 		   la taula està buit. 
	 */
	public static CreateTable getCreateTable(Session session, String table) throws MyFrameUOCException {
		
		CreateTable createTable = null;
		Configuration configuration = null;
		SGBDType sgbd = null; 
		
		if (session == null) {
			throw new MyFrameUOCException(QueryManagementMsg.CREATE_TABLE_SENSE_SESSIO);				
		}

		configuration = session.getConfiguration();
		
		sgbd = configuration.getSGBD();

		if (SGBDType.MySQL.name().equals(sgbd.name())) {
			createTable = new CreateTableMySQL(table);
		} else if (SGBDType.Oracle.name().equals(sgbd.name())) {
			createTable = new CreateTableOracle(table);
		}
		
		return createTable;
	}
	
	/**
	 * Obté una còpia de la CREATE TABLE amb les columnes i les constraints,
	 * sense les constraints de claus foranes.
	 * 
	 * @param session Sessió de treball.
	 * 
	 * @return la còpia de la CREATE TABLE.
	 * 
	 * @throws MyFrameUOCException 
	 */
	public CreateTable copyNoFK(Session session) throws MyFrameUOCException {
		
		CreateTable createTable = null;
				
		createTable = CreateTable.getCreateTable(session, getTable());
		
		createTable.columns = (ArrayList<FieldValuePair>) this.columns.clone();
		
		// A table with no constraints added keeps the list null in the copy too.
		createTable.constraints = this.constraints != null ? (ArrayList<Constraint>) this.constraints.clone() : null;

		return createTable;
	}
}
