package com.garvenex.myframeuoc.querymanagement;

/**
 * Classe que conté els tipus de constraints.
 *
 */
public enum ConstraintType {

	PRIMARY_KEY("PRIMARY KEY"),	
	UNIQUE("UNIQUE");
	
	private String constraint = null;

	/**
	 * Constructor de la classe ConstraintType.
	 * 
	 * @param constraint El tipus de constraint.
	 */
	ConstraintType(String constraint) {
		
		this.constraint = constraint;
	}

	/**
	 * Obté el literal de la constraint.
	 * 
	 * @return el literal de la constraint.
	 */
	public String getConstraint() {
		
		return constraint;
	}	
}
