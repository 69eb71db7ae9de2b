package com.garvenex.myframeuoc.querymanagement;

import com.garvenex.myframeuoc.environment.Configuration;
import com.garvenex.myframeuoc.environment.SGBDType;
import com.garvenex.myframeuoc.environment.Session;
import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;
import com.garvenex.myframeuoc.exceptions.QueryManagementMsg;

import java.util.ArrayList;

/**
 * La classe Select permet crear una sentencia SELECT amb la sintaxi de MySQL o
 * Oracle que conte: sentència, camps, taula i restricció.
 * 
 *         Cada un d'aquest elements tenen associada una validació:
 *         <ul>
 *         <li>La sentència ha de començar amb la paraula reservada SELECT.</li>
 *         <li>Cal especificar almenys un camp.</li>
 *         <li>Cal que la sentència especifiqui el nom de la taula sobre la
 *         qual cal fer la consulta.</li>
 *         <li>Si s'afegeix una restricció, les validacions associades a la
 *         classe Restriction</li>
 *         </ul>
 * 
 */

public abstract class Select extends RestrictionQuery {

    // Camps a seleccionar.
    private ArrayList<Field> fields = null;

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
    protected Select(String table) throws MyFrameUOCException {
        super(table);
    }

    /**
     * Obtenir la sentència SELECT completa.
     * 
     * @return Sentència SELECT completa.
     * @throws MyFrameUOCException
     *             Si es produeix algun error.
     */
    public abstract String getQuery() throws MyFrameUOCException;

    /**
     * Obtenir els camps de la consulta.
     * 
     * @return Camps de la consulta.
     */
    public ArrayList<Field> getFields() {
        return this.fields;
    }

    /**
     * Afegir un camp a la sentencia.
     * 
     * @param field
     *            Camp a afegir.
     */
    public void addField(Field field) {
        if (field != null) {
            // Si encara no s'han especificat camps es crea l'ArrayList.
            if (fields == null) {
                fields = new ArrayList<Field>();
            }
            fields.add(field);
        }
    }

    /**
     * Afegir un camp a la sentencia.
     * 
     * @param nameField
     *            Nom del camp a afegir.
     * @throws MyFrameUOCException
     *             Si el nom del camp no s'especifica.
     */
    public void addField(String nameField) throws MyFrameUOCException {

        Field field = null;

        field = new Field(nameField);
        addField(field);
    }

    /**
     * Validar la sentència SELECT. Es fa la validació bàsica de RestrictionQuery
     * i a més cal que s'hagi especificat almenys un camp.
     * 
     * @throws MyFrameUOCException
     *             Si no s'ha indicat la taula o cap camp.
     */
    @Override
    public void validateQuery() throws MyFrameUOCException {

        super.validateQuery();

        // Si la seleccio no te camps generar una excepcio.
        if (fields == null || fields.size() == 0) {
            throw new MyFrameUOCException(QueryManagementMsg.SELECT_SENSE_CAMPS);
        }
    }

    /**
     * Obtenir una sentència SELECT amb la sintaxi de la base de dades associada
     * a la sessió passada com a paràmetre.
     * 
     * Si la session no s'ha establert amb el sistema de gestió de base de dades
     * d'Oracle o MySQL no es retorna cap objecte sentència i no es produeix cap
     * error.
     * 
     * @param session
     *            Sessió amb una base de dades (Oracle o MySQL).
     * @param table
     *            Nom de la taula sobre la qual cal fer la consulta.
     * @return Sentència SELECT.
     * @throws MyFrameUOCException
     *             Si es produeix algun error.
     */

    public static Select getSelect(Session session, String table) throws MyFrameUOCException {

        Select sentencia = null;
        Configuration configuration = null;
        SGBDType sgbd = null;

        // Si session null no es pot construir l'objecte select i es produeix
        // l'excepció.
        if (session == null) {
            throw new MyFrameUOCException(QueryManagementMsg.SELECT_SENSE_SESSIO);
        }

        // Obtenir el SGBD i retornar la instància corresponent.
        configuration = session.getConfiguration();
        sgbd = configuration.getSGBD();

        if (SGBDType.Oracle.name().equals(sgbd.name())) {
            sentencia = new SelectOracle(table);
        }
        else if (SGBDType.MySQL.name().equals(sgbd.name())) {
            sentencia = new SelectMySQL(table);
        }

        return sentencia;
    }
}
