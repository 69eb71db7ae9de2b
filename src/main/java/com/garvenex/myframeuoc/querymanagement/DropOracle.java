package com.garvenex.myframeuoc.querymanagement;

import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;

/**
 * La classe DropOracle permet crear una sentencia DROP en Oracle que conte:
 * sentència i taula.
 * 
 *         La sentència ha d'especificar el nom de la taula que cal eliminar.
 * 
 */

public class DropOracle extends Drop {

    /**
     * Constructor de la classe.
     * 
     * @param table
     *            Nom de la taula que cal eliminar.
     * @throws MyFrameUOCException
     *             Si es produeix algun error.
     */
    public DropOracle(String table) throws MyFrameUOCException {
        super(table);
    }

    /**
     * Obtenir la sentència DROP completa.
     * 
     * @return Sentència DROP completa.
     * @throws MyFrameUOCException
     *             Si es produeix algun error.
     */

    public String getQuery() throws MyFrameUOCException {

        String sentencia = null;

        // Construir la sentència sql.
        sentencia = new StringBuilder("DROP TABLE ").append(this.getTable()).toString();

        return sentencia;

    }

}
