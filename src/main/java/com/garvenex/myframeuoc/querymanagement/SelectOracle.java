package com.garvenex.myframeuoc.querymanagement;

import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;

import java.util.ArrayList;

/**
 * La classe SelectOracle permet crear una sentencia SELECT amb la sintaxi
 * d'Oracle que conte: sentència, taula i restricció.
 * 
 *         Cada un d'aquest elements tenen associada una validació:
 *         <ul>
 *         <li>La sentència ha de començar amb la paraula reservada SELECT.</li>
 *         <li>Cal que la sentència especifiqui el nom de la taula sobre la
 *         qual cal fer la consulta.</li>
 *         <li>Si s'afegeix una restricció, s'apliquen les validacions
 *         associades a la classe Restriction..</li>
 *         </ul>
 * 
 */

public class SelectOracle extends Select {

    /**
     * Constructor de la classe.
     * 
     * No s'especifica cap camp.
     * 
     * @param table
     *            Nom de la taula sobre la qual cal fer la consulta.
     * @throws MyFrameUOCException
     *             Si el nom de la taula no s'especifica.
     */
    public SelectOracle(String table) throws MyFrameUOCException {
        super(table);
    }

    /**
     * Obtenir la sentència SELECT completa.
     * 
     * @return Sentència SELECT completa.
     * @throws MyFrameUOCException
     *             Si es produeix algun error.
     */
    public String getQuery() throws MyFrameUOCException {

        String sentencia = null;
        int length = 0;
        int i = 0;
        Field field = null;
        ArrayList<Field> fields = null;

        // Validar la consulta. Si no es vàlida es produeix una excepció.
        // Errors possibles:
        // No hi ha indicada la taula sobre la qual cal fer la consulta.
        // No s'ha indicat cap camp a la consulta.
        validateQuery();

        // Construir la sentència SELECT amb els camps especificats.
        fields = getFields();
        sentencia = "SELECT ";
        length = fields.size();
        field = fields.get(0);
        sentencia = new StringBuilder(sentencia).append(field.getName()).toString();
        for (i = 1; i < length; i++) {
            field = fields.get(i);
            sentencia = new StringBuilder(sentencia).append(", ").append(field.getName()).toString();
        }

        sentencia = new StringBuilder(sentencia).append(" FROM ").append(this.getTable()).toString();

        // Si hi ha restricció formatejar la part corresponent.
        if (this.hasRestriction()) {
            sentencia = new StringBuilder(sentencia).append(" ").append(this.getRestrictionQuery()).toString();
        }

        return sentencia;
    }

}
