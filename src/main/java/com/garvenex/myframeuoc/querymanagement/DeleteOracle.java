package com.garvenex.myframeuoc.querymanagement;

import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;

/**
 * La classe DeleteOracle permet crear una sentencia DELETE en Oracle que
 * conte: sentncia, taula i condici d'aplicaci.
 * 
 *         Cada un d'aquest elements tenen associada una validaci:
 *         <ul>
 *         <li>La sentncia ha de contenir la paraula reservada DELETE.</li>
 *         <li>Cal que la sentncia especifiqui el nom de la taula sobre la
 *         qual cal eliminar dades.</li>
 *         <li>La condici d'aplicaci a la sentncia DELETE es opcional.</li>
 *         </ul>
 * 
 */

public class DeleteOracle extends Delete {

    /**
     * Constructor de la classe.
     * 
     * @param table
     *            Nom de la taula sobre la qual cal eliminar dades.
     * @throws MyFrameUOCException
     *             Si es produeix algun error.
     */
    public DeleteOracle(String table) throws MyFrameUOCException {
        super(table);
    }

    /**
     * Obtenir la sentncia DELETE completa.
     * 
     * @return Sentncia DELETE completa.
     * @throws MyFrameUOCException
     *             Si es produeix algun error.
     */
    public String getQuery() throws MyFrameUOCException {

        String sentencia = null;

        // Validar la consulta. Si no es vlida es produeix una excepci.
        // Errors possibles:
        // No hi ha indicada la taula.
        validateQuery();

        // Construir la sentncia sql.
        sentencia = new StringBuilder("DELETE FROM ").append(this.getTable()).toString();

        // Si hi ha restricci, construir la part corresponent de la
        // comanda sql.
        if (hasRestriction()) {
            sentencia = new StringBuilder(sentencia).append(" ").append(this.getRestrictionQuery()).toString();
        }

        return sentencia;
    }

}
