package com.garvenex.myframeuoc.querymanagement;

import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;
import com.garvenex.myframeuoc.exceptions.QueryManagementMsg;

/**
 * La classe Query gestiona sentncies. Per poder construir una instncia es
 * necessita indicar el nom de la taula sobre la qual cal actuar.
 * 
 *         A ms s'han de complir les condicions associades al tipus de
 *         sentncia que especificin. Per a cada tipus de sentncia es poden
 *         indicar una sintaxis especfica.
 * 
 * 
 */

public abstract class Query {

    // Nom de la taula.
    private String table = null;

    /**
     * Constructor de la classe.
     * 
     * @param table
     *            Nom de la taula.
     * @throws MyFrameUOCException
     *             Si el nom de la taula no s'especifica.
     */
    protected Query(String table) throws MyFrameUOCException {
        super();
        if (table == null || "".equals(table)) {
            throw new MyFrameUOCException(QueryManagementMsg.SENTENCIA_SENSE_TAULA);
        }
        this.table = table;
    }

    /**
     * Obtenir la sentncia.
     * 
     * @return Sentncia.
     * @throws MyFrameUOCException
     *             Si es produeix algun error en la construcci de la sentncia.
     */
    public abstract String getQuery() throws MyFrameUOCException;

    /**
     * Validar la sentncia.
     * 
     * @throws MyFrameUOCException
     *             Si es produeix algun error de validaci d'alguna operaci.
     */
    public void validateQuery() throws MyFrameUOCException {
        if (table == null || "".equals(table)) {
            throw new MyFrameUOCException(QueryManagementMsg.NO_TAULA);
        }
    }

    /**
     * Obtenir el nom de la taula.
     * 
     * @return Nom de la taula.
     */
    public String getTable() {
        return table;
    }

}
