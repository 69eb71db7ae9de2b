/*
 * Maps a named foreign key that links the owning table to a registered entity, given as a string
 * of column/property pairs. The constructor validates the name and the pairs string, then splits
 * the string into two parallel lists. getMappedFields splits the same string again, on demand,
 * into per-pair arrays.
 */
package com.garvenex.myframeuoc.mapping;

import com.garvenex.myframeuoc.environment.Session;
import com.garvenex.myframeuoc.exceptions.MappingMsg;
import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;
import com.garvenex.myframeuoc.utils.MyFrameUOC;

import java.util.ArrayList;

// Mapejat de claus foranes
public class ForeignKeyMap extends AssociationMap {
	private String name = null;
	private String fields = null;
	private ArrayList<String> fieldsFK = null;
	private ArrayList<String> propertiesFK = null;
	
	public ForeignKeyMap(String table, String property, String nameEntity, Session session, String name, String fields) throws MyFrameUOCException {
		super(table, property, nameEntity, session);
		if(name == null || "".equals(name)) 
			throw new MyFrameUOCException(MappingMsg.CLAU_FORANA_SENSE_NOM);
		if(fields == null || "".equals(fields)) 
			throw new MyFrameUOCException(MappingMsg.CLAU_FORANA_SENSE_CORRESPONDENCIA);
		
		this.name = name;
		this.fields = fields;
		
		buildFieldsProperties();
	}
	
	// Proporciona una estructura per camps mapejats que facilita anar fent la indexació dels valors en les consultes
	private void buildFieldsProperties() throws MyFrameUOCException {
		String[] params = null;
		String[] param  = null;
		
		fieldsFK = new ArrayList<String>();
		propertiesFK = new ArrayList<String>();

		// If the split yields no entries, for example a string made only of entry separators, the
		// lists stay empty with no error. This differs from the pair check below, which throws.
		params = fields.split(MyFrameUOC.SEPARATOR_FIELDS);
		if(params != null && params.length > 0) {
			for(int i=0; i<params.length; i++) {
				param = params[i].split(MyFrameUOC.SEPARATOR_FIELD);
				if(param != null && param.length > 1) {
					fieldsFK.add(param[0]);
					propertiesFK.add(param[1]);
				} else
					throw new MyFrameUOCException(MappingMsg.CLAU_FORANA_SENSE_CORRESPONDENCIA);
			}
		}
	}

	public String getName() { return name; }
	public String getFields() { return fields; }
	
	// Proporciona una estructura amb la parella camp-atribut
	public ArrayList<String[]> getMappedFields() {
		ArrayList<String[]> mappedFields = null;
		String[] fields = null;
		String[] mappedField = null;

		// The constructor rejects an empty string, so on a constructed object this always returns
		// a fresh list, rebuilt on every call. Each array has at least two elements, because the
		// constructor already threw on any entry lacking the pair separator.
		if(this.fields != null && !"".equals(this.fields)) {
			mappedFields = new ArrayList<String[]>();
			fields = this.fields.split(MyFrameUOC.SEPARATOR_FIELDS);
			for(String field : fields) {
				mappedField = field.split(MyFrameUOC.SEPARATOR_FIELD);
				mappedFields.add(mappedField);
			}
		}
		
		return mappedFields;	
	}	
	
	public ArrayList<String> getFieldsFK() { return fieldsFK; }	
	public ArrayList<String> getPropertiesFK() { return propertiesFK; }
}
