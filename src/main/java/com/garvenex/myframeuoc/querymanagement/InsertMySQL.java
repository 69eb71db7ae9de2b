package com.garvenex.myframeuoc.querymanagement;

import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;
import com.garvenex.myframeuoc.exceptions.QueryManagementMsg;

import java.util.ArrayList;

/**
 * La classe InsertMySQL permet crear una sentencia INSERT amb la sintaxi de
 * MySQL que conte: sentència, taula i parells camp-valor a insertar.
 * 
 *         Cada un d'aquest elements tenen associada una validació:
 *         <ul>
 *         <li>La sentència ha de començar amb la paraula reservada INSERT.</li>
 *         <li>Cal que la sentència especifiqui el nom de la taula amb les dades
 *         que cal insertar.</li>
 *         <li>La sentència ha d'incloure almenys un parell de camps-valors que
 *         es volen insertar.</li>
 *         </ul>
 * 
 */

public class InsertMySQL extends Insert {

    /**
     * Constructor de la classe.
     * 
     * @param table
     *            Nom de la taula sobre la qual cal inserir dades.
     */
    public InsertMySQL(String table) throws MyFrameUOCException {
        super(table);
    }

    /**
     * Obtenir la sentència INSERT completa.
     * 
     * @return Sentència INSERT completa.
     * @throws MyFrameUOCException
     *             Si es produeix algun error.
     */
    public String getQuery() throws MyFrameUOCException {

        String sentencia = null;
        int length = 0;
        int i = 0;
        FieldValuePair linea = null;
        String valores = null;
        ArrayList<FieldValuePair> fieldValuePairs = null;

        // Validar la consulta. Si no es vàlida es produeix una excepció.
        // Errors possibles:
        // No hi ha indicada la taula.
        // No hi ha parells camp-valor.
        validateQuery();

        try {
            // Obtenir els parells camp-valor.
            fieldValuePairs = getFieldValuePairs();

            // Construir la sentència sql corresponent.
            sentencia = new StringBuilder("INSERT INTO ").append(this.getTable()).append("(").toString();

            // Afegir els camps del primer parell i el valor.
            length = fieldValuePairs.size();
            linea = fieldValuePairs.get(0);
            sentencia = new StringBuilder(sentencia).append(linea.getField().getName()).toString();
            valores = "VALUES(";
            valores = new StringBuilder(valores).append(linea.getValue()).toString();

            // Afegir els camps restants i els valors.
            for (i = 1; i < length; i++) {
                linea = fieldValuePairs.get(i);
                sentencia = new StringBuilder(sentencia).append(", ").append(linea.getField().getName()).toString();
                valores = new StringBuilder(valores).append(", ").append(linea.getValue()).toString();
            }
            // Clos la part dels camps en el statement.
            sentencia = new StringBuilder(sentencia).append(") ").toString();

            // Afegir la part de VALUES en el statement.
            sentencia = new StringBuilder(sentencia).append(valores).append(")").toString();
        } catch (Exception e) {
            throw new MyFrameUOCException(QueryManagementMsg.ERROR_CONSTRUCCIO_INSERT, e.getMessage());
        }

        return sentencia;
    }

}
