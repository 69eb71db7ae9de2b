/*
 * Describes a binary association stored through a table. On top of the table, property and
 * registered entity kept by the parent, it holds two key names and two field/property mapping
 * strings, and each of the four must be non-empty. The constructor parses both strings into
 * parallel lists of column names and property names, so a malformed string makes construction fail
 * rather than a later use. Six prepared statement slots (create, insert, read, update, delete,
 * drop) start null and are assigned only through their setters.
 */
package com.garvenex.myframeuoc.mapping;

import com.garvenex.myframeuoc.environment.Session;
import com.garvenex.myframeuoc.exceptions.MappingMsg;
import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;
import com.garvenex.myframeuoc.querymanagement.CreateTable;
import com.garvenex.myframeuoc.querymanagement.Delete;
import com.garvenex.myframeuoc.querymanagement.Drop;
import com.garvenex.myframeuoc.querymanagement.Insert;
import com.garvenex.myframeuoc.querymanagement.Select;
import com.garvenex.myframeuoc.querymanagement.Update;
import com.garvenex.myframeuoc.utils.MyFrameUOC;

import java.util.ArrayList;

// Mapatge d'una relació binària entre dos entitats
public class BinaryAssociationMap extends AssociationMap {
	
	private String nameFKTo = null;					// Nom de la clau de la relació 				
	private String nameFKFrom = null;				// Nom de la clau forana
	private String fieldsTo = null;					// Camps de destí (mapejats en parelles camp/atribut)
	private String fieldsFrom = null;				// Camps d'origen (mapejats en parelles camp/atribut)
	
	private CreateTable preparedSqlCreateTable = null;
	private Insert preparedSqlInsert = null;
	private Select preparedSqlRead = null;
	private Update preparedSqlUpdate = null;
	private Delete preparedSqlDelete = null;
	private Drop preparedSqlDrop = null;
	
	private ArrayList<String> fieldsFKTo = null;
	private ArrayList<String> propertiesFKTo = null;
	private ArrayList<String> fieldsFKFrom = null;
	private ArrayList<String> propertiesFKFrom = null;

	public BinaryAssociationMap(String table, String property, String nameEntity, Session session, String nameFKTo, String nameFKFrom,
			String fieldsTo, String fieldsFrom) throws MyFrameUOCException {
		// The parent constructor runs first, so the entity is already registered in the session's
		// entity manager even when one of the checks below throws.
		super(table, property, nameEntity, session);
		if(nameFKTo == null || "".equals(nameFKTo)) 
			throw new MyFrameUOCException(MappingMsg.BINARYASSOCIATIONMAP_SENSE_NAMEFK);
		if(nameFKFrom == null || "".equals(nameFKFrom)) 
			throw new MyFrameUOCException(MappingMsg.BINARYASSOCIATIONMAP_SENSE_NAMEFROM);
		if(fieldsTo == null || "".equals(fieldsTo)) 
			throw new MyFrameUOCException(MappingMsg.BINARYASSOCIATIONMAP_SENSE_FIELDSTO);
		if(fieldsFrom == null || "".equals(fieldsFrom)) 
			throw new MyFrameUOCException(MappingMsg.BINARYASSOCIATIONMAP_SENSE_FIELDSFROM);

		this.nameFKTo = nameFKTo;
		this.nameFKFrom = nameFKFrom;
		this.fieldsTo = fieldsTo;
		this.fieldsFrom = fieldsFrom;
		
		// Both parsers read the fields assigned just above, so these calls must stay after the
		// assignments. Either one throws if any entry in its string lacks a property part.
		buildFieldsPropertiesTo();
		buildFieldsPropertiesFrom();
	}
	
	/**
	 * Each prepared statement getter returns null until its matching setter has been called;
	 * nothing in this class builds the statements.
	 */
	public CreateTable getPreparedSqlCreateTable() { return preparedSqlCreateTable; }
	public void setPreparedSqlCreateTable(CreateTable preparedSqlCreateTable) { this.preparedSqlCreateTable = preparedSqlCreateTable; }
	public Insert getPreparedSqlInsert() { return preparedSqlInsert; }
	public void setPreparedSqlInsert(Insert preparedSqlInsert) { this.preparedSqlInsert = preparedSqlInsert; }
	public Select getPreparedSqlRead() { return preparedSqlRead; }
	public void setPreparedSqlRead(Select preparedSqlRead) { this.preparedSqlRead = preparedSqlRead; }
	public Update getPreparedSqlUpdate() { return preparedSqlUpdate; }
	public void setPreparedSqlUpdate(Update preparedSqlUpdate) { this.preparedSqlUpdate = preparedSqlUpdate;}
	public Delete getPreparedSqlDelete() { return preparedSqlDelete; }
	public void setPreparedSqlDelete(Delete preparedSqlDelete) { this.preparedSqlDelete = preparedSqlDelete; }

	public String getNameFKTo() { return nameFKTo; }	
	public String getNameFKFrom() { return nameFKFrom; }	
	public String getFieldsTo() { return fieldsTo; }	
	public String getFieldsFrom() { return fieldsFrom; }	
	
	// Construeix l'estructura amb les parelles de camp
	private void buildFieldsPropertiesTo() throws MyFrameUOCException {
		String[] params = null;
		String[] param = null;
		
		// The lists are recreated on every call. Index i of fieldsFKTo always pairs with index i
		// of propertiesFKTo, because both are appended together or the method throws.
		fieldsFKTo = new ArrayList<String>();
		propertiesFKTo = new ArrayList<String>();

		// String.split treats the separator as a regular expression and drops trailing empty
		// strings, so a string made only of separators gives an empty array and reaches the final
		// else. Example with entry separator S and pair separator P: aPxSbPy yields fields [a, b]
		// and properties [x, y].
		params = fieldsTo.split(MyFrameUOC.SEPARATOR_FIELDS);
		if(params != null && params.length > 0) {
			for(int i=0; i< params.length; i++) {
				// Every entry needs a "-". Without one, split returns a single element and the
				// mapping exception is thrown.
				param = params[i].split(MyFrameUOC.SEPARATOR_FIELD);
				// Only the first two parts are kept, so an entry containing more than one pair
				// separator silently loses the rest.
				if(param != null && param.length > 1) {
					fieldsFKTo.add(param[0]);
					propertiesFKTo.add(param[1]);					
				} else 
					throw new MyFrameUOCException(MappingMsg.ASSOCIATIONBINARYMAP_BUILDFIELDS_TO_ERROR);
			}
		} else throw new MyFrameUOCException(MappingMsg.ASSOCIATIONBINARYMAP_BUILDFIELDS_TO_ERROR);
	}
	
	// Construeix l'estructura amb les parelles de camp
	private void buildFieldsPropertiesFrom() throws MyFrameUOCException {
		String[] params = null;
		String[] param  = null;
		
		fieldsFKFrom = new ArrayList<String>();
		propertiesFKFrom = new ArrayList<String>();

		// This is the same parsing as the target side, applied to fieldsFrom. Failures here carry
		// the origin-side message rather than the target-side one.
		params = fieldsFrom.split(MyFrameUOC.SEPARATOR_FIELDS);
		if(params != null && params.length > 0) {
			for(int i=0; i<params.length; i++) {
				param = params[i].split(MyFrameUOC.SEPARATOR_FIELD);
				if(param != null && param.length > 1) {
					fieldsFKFrom.add(param[0]);
					propertiesFKFrom.add(param[1]);					
				} else 
					throw new MyFrameUOCException(MappingMsg.ASSOCIATIONBINARYMAP_BUILDFIELDS_FROM_ERROR);
			}
		} else throw new MyFrameUOCException(MappingMsg.ASSOCIATIONBINARYMAP_BUILDFIELDS_FROM_ERROR);
			
	}

	/**
	 * These return the internal lists themselves, so changes a caller makes are seen by this
	 * object and by the has checks below.
	 */
	public ArrayList<String> getFieldsFKTo() { return fieldsFKTo; }
	public ArrayList<String> getPropertiesFKTo() { return propertiesFKTo; }
	public ArrayList<String> getFieldsFKFrom() { return fieldsFKFrom; }
	public ArrayList<String> getPropertiesFKFrom() { return propertiesFKFrom; }
	
	// Indica si l'estructura conté algún camp i no és buida
	public boolean hasFieldsFKTo() { 
		boolean has = false;
		
		// After a successful constructor this list holds at least one entry, so this is true
		// unless a caller has emptied the list obtained from its getter.
		if(fieldsFKTo != null && fieldsFKTo.size() > 0) has = true; 
		
		return has;
	}
	
	// Indica si l'estructura conté algún camp i no és buida
	public boolean hasPropertiesFKTo() {
		boolean has = false;
		
		if(propertiesFKTo != null && propertiesFKTo.size() > 0) has = true;
		
		return has;
	}
	
	// Indica si l'estructura conté algún camp i no és buida
	public boolean hasFieldsFKFrom() {
		boolean has = false;
		
		// The same rule holds on the origin side: construction guarantees at least one entry here
		// too.
		if(fieldsFKFrom != null && fieldsFKFrom.size() > 0) has = true;
		
		return has;
	}
	
	// Indica si l'estructura conté algún camp i no és buida
	public boolean hasPropertiesFKFrom() {
		boolean has = false;
		
		if(propertiesFKFrom != null && propertiesFKFrom.size() > 0) has = true;
		
		return has;
	}
	
	public Drop getPreparedSqlDrop() { return preparedSqlDrop;	}
	public void setPreparedSqlDrop(Drop preparedSqlDrop) { this.preparedSqlDrop = preparedSqlDrop;	}

}
