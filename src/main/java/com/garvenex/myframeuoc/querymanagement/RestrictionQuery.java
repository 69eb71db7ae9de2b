package com.garvenex.myframeuoc.querymanagement;

import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;

/**
 * La classe RestrictionQuery gestiona operacions que requereixen una sentència
 * WHERE: DELETE i SELECT.
 * 
 * Una sentència WHERE es compon d'una condició i d'una o mes condicions
 * addicionals. La primera condició s'especifica en un objecte de tipus Condition
 * i les condicions addicionals en objectes de tipus AddCondition.
 * 
 *         Per a cada tipus de sentència que contengui la clàusula WHERE es
 *         poden indicar una sintaxis específica.
 * 
 * 
 */

public abstract class RestrictionQuery extends Query {

	// Restricció.
	private Restriction restriction = null;

	protected RestrictionQuery(String table) throws MyFrameUOCException {
		super(table);
	}

	/**
	 * Obtenir la sentència.
	 * 
	 * @return Sentència.
	 * @throws MyFrameUOCException
	 *             Si es produeix algun error.
	 */
	public abstract String getQuery() throws MyFrameUOCException;

	/**
	 * Validar la sentència.
	 * 
	 * Una sentència que contingui la clàusula WHERE ha d'especificar la
	 * taula sobre la qual es vol fer la consulta.
	 * 
	 * @throws MyFrameUOCException
	 *             Si es produeix algun error.
	 */
	public void validateQuery() throws MyFrameUOCException {
		super.validateQuery();
	}

	/**
	 * Obtenir la restricció en el format vàlid per a la sentència (WHERE
	 * restricció).
	 * 
	 * @return Restricció.
	 */
	public String getRestrictionQuery() {

		String restriccion = "";

		if (restriction != null) {
			// Construir la clàusula amb el format:
			// WHERE <condicio>
			restriccion = new StringBuilder("WHERE ").append(restriction.getRestriction()).toString();
		}

		return restriccion;

	}

	/**
	 * Obtenir la restricció associada.
	 * 
	 * @return Objecte Restriction associat a la restricció.
	 */
	public Restriction getRestriction() {
		return this.restriction;
	}

	/**
	 * Saber si la consulta te restricció.
	 * 
	 * @return True si existeix restricció o False en cas contrari.
	 */
	public boolean hasRestriction() {
		boolean existRestriction = false;
		if (restriction != null) {
			existRestriction = true;
		}

		return existRestriction;
	}

	/**
	 * Afegir una restricció.
	 * 
	 * @param restriction
	 *            Restricció a afegir.
	 */
	public void addRestriction(Restriction restriction) {
		if (restriction != null) {
			this.restriction = restriction;
		}
	}

	/**
	 * Eliminar la restricció associada.
	 */
	public void removeRestriction() {
		this.restriction = null;
	}

}
