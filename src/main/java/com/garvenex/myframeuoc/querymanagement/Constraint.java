package com.garvenex.myframeuoc.querymanagement;

import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;
import com.garvenex.myframeuoc.exceptions.QueryManagementMsg;

import java.util.ArrayList;

/**
 * Classe que conté una constraint.
 *
 */
public class Constraint {

	private String name = null;
	private ConstraintType constraintType = null;
	private ArrayList<Field> fields = null;
	
	/**
	 * Constructor de la classe Constraint.
	 * 
	 * @param name El nom de la constraint.
	 * @param constraintType El tipus de constraint.
     * 
     * @throws MyFrameUOCException Si el nom de la constraint és null, si el nom
     * 		   de la constraint està buit, si el tipus de constraint és null. 
	 */
	public Constraint(String name, ConstraintType constraintType) throws MyFrameUOCException {
		
		if (name == null || "".equals(name)) {
			throw new MyFrameUOCException(QueryManagementMsg.CONSTRAINT_SENSE_NOM);
		}
		
		if (constraintType == null) {
			throw new MyFrameUOCException(QueryManagementMsg.CONSTRAINT_SENSE_TIPUS);
		}

		this.name = name;
		this.constraintType = constraintType;
	}

	/**
	 * Constructor alternatiu de la classe Constraint.
	 * 
	 * @param name El nom de la constraint.
	 * @param constraintType El tipus de constraint.
	 * @param fields La llista de columnes de la constraint.
     * 
     * @throws MyFrameUOCException Si el nom de la constraint és null, si el nom
     * 		   de la constraint està buit, si el tipus de constraint és null, 
     * 		   si els camps son null o si no s'ha donat cap camp. 
	 */
	public Constraint(String name, ConstraintType constraintType, 
						ArrayList<Field> fields) throws MyFrameUOCException {
		
		if (name == null || "".equals(name)) {
			throw new MyFrameUOCException(QueryManagementMsg.CONSTRAINT_SENSE_NOM);
		}
		
		if (constraintType == null) {
			throw new MyFrameUOCException(QueryManagementMsg.CONSTRAINT_SENSE_TIPUS);
		}

		if (fields == null || fields.size() == 0) {
			throw new MyFrameUOCException(QueryManagementMsg.CONSTRAINT_SENSE_CAMPS);
		}
		
		this.name = name;		
		this.constraintType = constraintType;
		this.fields = (ArrayList<Field>) fields.clone();
	}

	/**
	 * Obté el nom de la constraint.
	 * 
	 * @return el nom de la constraint.
	 */
	public String getName() {
		
		return name;
	}
	
	/**
	 * Obté el tipus de la constraint.
	 * 
	 * @return el tipus de la constraint.
	 */
	public ConstraintType getConstraintType() {
		
		return constraintType;
	}
	
	/**
	 * Obté la llista de columnes que formen part de la constraint.
	 * 
	 * @return la llista de columnes que formen part de la constraint.
	 */
	public ArrayList<Field> getFields() {
		
		return fields;
	}
	
	/**
	 * Afegeix una columna a la constraint.
	 * 
	 * @param field El camp a afegir.
	 */
	public void addField(Field field) {
		
		if (field != null) {
			if (fields == null) {
				fields = new ArrayList<Field>();
			}
			fields.add(field);
		}
	}
	
	/**
	 * Afegeix una columna a la constraint a partir del nom.
	 * 
	 * @param name El nom del camp a afegir.
     * 
     * @throws MyFrameUOCException Si el nom del camp és null, si el nom del 
     * 		   camp està buit. 
	 */
	public void addField(String name) throws MyFrameUOCException {
		
		Field field = null;
		
		if (name != null && !"".equals(name)) {
			field = new Field(name);
			addField(field);
		}
	}
	
	/**
	 * Renderitza la constraint.
	 * 
	 * @return retorna la constraint.
     * 
     * @throws MyFrameUOCException Si no s'ha donat cap camp.
	 */	
	public String getConstraint() throws MyFrameUOCException {

		String constraint = null;
		int elements = 0; 

		if (fields == null || fields.size() == 0) {
			throw new MyFrameUOCException(QueryManagementMsg.CONSTRAINT_SENSE_CAMPS);
		}
		
		elements = fields.size();
		
		constraint = "CONSTRAINT " + name + " " + constraintType.getConstraint() + "(";

		constraint += fields.get(0).getName();
		
		for (int i = 1; i < elements; i++) {
			
			constraint += ", " + fields.get(i).getName();			
		}
		
		constraint += ")";
		
		return constraint;
	}

}
