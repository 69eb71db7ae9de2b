package com.garvenex.myframeuoc.querymanagement;

import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;
import com.garvenex.myframeuoc.exceptions.QueryManagementMsg;

/**
 * La classe Query gestiona sentències. Per poder construir una instància es
 * necessita indicar el nom de la taula sobre la qual cal actuar.
 * 
 *         A més s'han de complir les condicions associades al tipus de
 *         sentència que especificin. Per a cada tipus de sentència es poden
 *         indicar una sintaxis específica.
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
     * Obtenir la sentència.
     * 
     * @return Sentència.
     * @throws MyFrameUOCException
     *             Si es produeix algun error en la construcció de la sentència.
     */
    public abstract String getQuery() throws MyFrameUOCException;

    /**
     * Validar la sentència.
     * 
     * @throws MyFrameUOCException
     *             Si es produeix algun error de validació d'alguna operació.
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
