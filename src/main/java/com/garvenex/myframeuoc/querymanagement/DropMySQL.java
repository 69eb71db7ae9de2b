package com.garvenex.myframeuoc.querymanagement;

import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;

/**
 * La classe DropMySQL permet crear una sentencia DROP en MySQL que conte:
 * sentència i taula.
 * 
 *         La sentència ha d'especificar el nom de la taula que cal eliminar.
 * 
 */

public class DropMySQL extends Drop {

    /**
     * Constructor de la classe.
     * 
     * @param table
     *            Nom de la taula que cal eliminar.
     * @throws MyFrameUOCException
     *             Si es produeix algun error.
     */
    public DropMySQL(String table) throws MyFrameUOCException {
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
