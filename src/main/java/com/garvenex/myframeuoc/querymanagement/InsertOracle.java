package com.garvenex.myframeuoc.querymanagement;

import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;
import com.garvenex.myframeuoc.exceptions.QueryManagementMsg;

import java.util.ArrayList;

/**
 * La classe InsertOracle permet crear una sentencia INSERT amb la sintaxi
 * d'Oracle que conte: sentència, taula i parells camp-valor a insertar.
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

public class InsertOracle extends Insert {

    /**
     * Constructor de la classe.
     * 
     * @param table
     *            Nom de la taula sobre la qual cal inserir dades.
     */
    public InsertOracle(String table) throws MyFrameUOCException {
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
        // Número de columnas/valores a insertar.
        int numeroComposiciones = 0;
        // Iterador.
        int i = 0;
        // Parell columna-valor a insertar.
        FieldValuePair parellColumnaValor = null;
        String valores = null;
        ArrayList<FieldValuePair> coleccionParellsColumnaValor = null;

        // Validar la consulta. Si no es vàlida es produeix una excepció.
        validateQuery();

        try {
            // Obtenir el conjunto de los parejas de columna valor para insertar en el INSERT.
            coleccionParellsColumnaValor = this.getFieldValuePairs();
            // Creamos la query (insert).
            sentencia = new StringBuilder("INSERT INTO ").append(this.getTable()).append("(").toString();
            // Obtenemos el número de columnas/valores a insertar.
            numeroComposiciones = coleccionParellsColumnaValor.size();
            // Obtenemos la primera pareja de columna/valor que queremos insertar en la query.
            parellColumnaValor = coleccionParellsColumnaValor.get(0);
            sentencia = new StringBuilder(sentencia).append(parellColumnaValor.getField().getName()).toString();
            // Inicializamos la parte de los valores (Después deberemos conectar esta parte con la del statement).
            valores = "VALUES(";
            valores = new StringBuilder(valores).append(parellColumnaValor.getValue()).toString();
            // Conectamos el resto de parejas columna/valor al string de la query.
            for (i = 1; i < numeroComposiciones; i++) {
                parellColumnaValor = coleccionParellsColumnaValor.get(i);
                sentencia = new StringBuilder(sentencia).append(", ").append(parellColumnaValor.getField().getName())
                        .toString();
                valores = new StringBuilder(valores).append(", ").append(parellColumnaValor.getValue()).toString();
            }
            // Con el objetivo de completar el statement, conectamos las zonas que acabamos de rellenar.
            sentencia = new StringBuilder(sentencia).append(") ").append(valores).append(")").toString();
        } catch (Exception e) {
            throw new MyFrameUOCException(QueryManagementMsg.ERROR_CONSTRUCCIO_INSERT, e.getMessage());
        }

        return sentencia;
    }

}
