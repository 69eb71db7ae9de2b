package com.garvenex.myframeuoc.querymanagement;

import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;

/**
 * La classe DeleteOracle permet crear una sentencia DELETE en Oracle que
 * conte: sentència, taula i condició d'aplicació.
 * 
 *         Cada un d'aquest elements tenen associada una validació:
 *         <ul>
 *         <li>La sentència ha de contenir la paraula reservada DELETE.</li>
 *         <li>Cal que la sentència especifiqui el nom de la taula sobre la
 *         qual cal eliminar dades.</li>
 *         <li>La condició d'aplicació a la sentència DELETE es opcional.</li>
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
     * Obtenir la sentència DELETE completa.
     * 
     * @return Sentència DELETE completa.
     * @throws MyFrameUOCException
     *             Si es produeix algun error.
     */
    public String getQuery() throws MyFrameUOCException {

        String sentencia = null;

        // Validar la consulta. Si no es vàlida es produeix una excepció.
        // Errors possibles:
        // No hi ha indicada la taula.
        validateQuery();

        // Construir la sentència sql.
        sentencia = new StringBuilder("DELETE FROM ").append(this.getTable()).toString();

        // Si hi ha restricció, construir la part corresponent de la
        // comanda sql.
        if (hasRestriction()) {
            sentencia = new StringBuilder(sentencia).append(" ").append(this.getRestrictionQuery()).toString();
        }

        return sentencia;
    }

}
