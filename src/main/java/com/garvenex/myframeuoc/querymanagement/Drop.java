package com.garvenex.myframeuoc.querymanagement;

import com.garvenex.myframeuoc.environment.Configuration;
import com.garvenex.myframeuoc.environment.SGBDType;
import com.garvenex.myframeuoc.environment.Session;
import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;
import com.garvenex.myframeuoc.exceptions.QueryManagementMsg;

/**
 * La classe Drop permet crear una sentencia DROP amb la sintaxi de MySQL o
 * Oracle que conte: sentència i taula.
 * 
 *         Cada un d'aquest elements tenen associada una validació:
 *         <ul>
 *         <li>La sentència ha de contenir la paraula reservada DROP.</li>
 *         <li>Cal que la sentència especifiqui el nom de la taula que cal
 *         eliminar.</li>
 *         </ul>
 * 
 * 
 */

public abstract class Drop extends Query {

    public Drop(String table) throws MyFrameUOCException {
        super(table);
    }

    public abstract String getQuery() throws MyFrameUOCException;

    public void validateQuery() throws MyFrameUOCException {
        super.validateQuery();
    }

    /**
     * Obtenir una sentència DROP amb la sintaxi de la base de dades associada a
     * la sessió passada com a paràmetre.
     * 
     * Si la session no s'ha establert amb el sistema de gestió de base de dades
     * d'Oracle o MySQL no es retorna cap objecte sentència i no es produeix cap
     * error.
     * 
     * @param session
     *            Sessió amb una base de dades (Oracle o MySQL).
     * @param table
     *            Nom de la taula que cal eliminar.
     * @return Sentència DROP.
     * @throws MyFrameUOCException
     *             Si es produeix algun error.
     */
    public static Drop getDrop(Session session, String table) throws MyFrameUOCException {

        Drop sentencia = null;
        Configuration configuration = null;
        SGBDType sgbd = null;

        // Si session null no es pot construir l'objecte drop i es produeix
        // l'excepció.
        if (session == null) {
            throw new MyFrameUOCException(QueryManagementMsg.SELECT_SENSE_SESSIO);
        }

        // Obtenir el SGBD i retornar la instància corresponent.
        configuration = session.getConfiguration();
        sgbd = configuration.getSGBD();

        if (SGBDType.Oracle.name().equals(sgbd.name())) {
            sentencia = new DropOracle(table);
        }
        else if (SGBDType.MySQL.name().equals(sgbd.name())) {
            sentencia = new DropMySQL(table);
        }

        return sentencia;
    }

}
