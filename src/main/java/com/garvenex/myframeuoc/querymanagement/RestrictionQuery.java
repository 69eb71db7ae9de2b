package com.garvenex.myframeuoc.querymanagement;

import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;

/**
 * La classe RestrictionQuery gestiona operacions que requereixen una sentncia
 * WHERE: DELETE i SELECT.
 * 
 * Una sentncia WHERE es compon d'una condici i d'una o mes condicions
 * addicionals. La primera condici s'especifica en un objecte de tipus Condition
 * i les condicions addicionals en objectes de tipus AddCondition.
 * 
 *         Per a cada tipus de sentncia que contengui la clusula WHERE es
 *         poden indicar una sintaxis especfica.
 * 
 * 
 */

public abstract class RestrictionQuery extends Query {

	// Restricci.
	private Restriction restriction = null;

	protected RestrictionQuery(String table) throws MyFrameUOCException {
		super(table);
	}

	/**
	 * Obtenir la sentncia.
	 * 
	 * @return Sentncia.
	 * @throws MyFrameUOCException
	 *             Si es produeix algun error.
	 */
	public abstract String getQuery() throws MyFrameUOCException;

	/**
	 * Validar la sentncia.
	 * 
	 * Una sentncia que contingui la clusula WHERE ha d'especificar la
	 * taula sobre la qual es vol fer la consulta.
	 * 
	 * @throws MyFrameUOCException
	 *             Si es produeix algun error.
	 */
	public void validateQuery() throws MyFrameUOCException {
		super.validateQuery();
	}

	/**
	 * Obtenir la restricci en el format vlid per a la sentncia (WHERE
	 * restricci).
	 * 
	 * @return Restricci.
	 */
	public String getRestrictionQuery() {

		String restriccion = "";

		if (restriction != null) {
			// Construir la clusula amb el format:
			// WHERE <condicio>
			restriccion = new StringBuilder("WHERE ").append(restriction.getRestriction()).toString();
		}

		return restriccion;

	}

	/**
	 * Obtenir la restricci associada.
	 * 
	 * @return Objecte Restriction associat a la restricci.
	 */
	public Restriction getRestriction() {
		return this.restriction;
	}

	/**
	 * Saber si la consulta te restricci.
	 * 
	 * @return True si existeix restricci o False en cas contrari.
	 */
	public boolean hasRestriction() {
		boolean existRestriction = false;
		if (restriction != null) {
			existRestriction = true;
		}

		return existRestriction;
	}

	/**
	 * Afegir una restricci.
	 * 
	 * @param restriction
	 *            Restricci a afegir.
	 */
	public void addRestriction(Restriction restriction) {
		if (restriction != null) {
			this.restriction = restriction;
		}
	}

	/**
	 * Eliminar la restricci associada.
	 */
	public void removeRestriction() {
		this.restriction = null;
	}

}
