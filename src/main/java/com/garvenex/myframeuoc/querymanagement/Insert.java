package com.garvenex.myframeuoc.querymanagement;

import com.garvenex.myframeuoc.environment.Configuration;
import com.garvenex.myframeuoc.environment.SGBDType;
import com.garvenex.myframeuoc.environment.Session;
import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;
import com.garvenex.myframeuoc.exceptions.QueryManagementMsg;

import java.util.ArrayList;

/**
 * La classe Insert permet crear una sentencia INSERT amb la sintaxi de MySQL o
 * Oracle que conte: sentència, taula i parells camp-valor a insertar.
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
 * 
 */

public abstract class Insert extends Query {

    // Llista de parells de camps i valors.
    private ArrayList<FieldValuePair> fieldValuePairs = null;

    /**
     * Constructor de la classe.
     * 
     * @param table
     *            Nom de la taula sobre la qual cal inserir dades.
     */
    protected Insert(String table) throws MyFrameUOCException {
        super(table);
    }

    /**
     * Obtenir els parells camp-valor de la comanda.
     * 
     * @return Parells camp-valor de la comanda.
     */
    public ArrayList<FieldValuePair> getFieldValuePairs() {
        return this.fieldValuePairs;
    }

    /**
     * Afegir un parell camp-valor.
     * 
     * @param fieldValuePair
     *            Parell camp-valor a afegir.
     */
    public void addFieldValuePair(FieldValuePair fieldValuePair) {
        if (fieldValuePair != null) {
            // Si encara no s'han afegit parells camp-valor es crea l'ArrayList.
            if (this.fieldValuePairs == null) {
                this.fieldValuePairs = new ArrayList<FieldValuePair>();
            }
            this.fieldValuePairs.add(fieldValuePair);
        }
    }

    /**
     * Afegir un parell camp-valor.
     * 
     * @param nameField
     *            Nom del camp.
     * @param value
     *            Valor.
     */
    public void addFieldValuePair(String nameField, String value) throws MyFrameUOCException {

        Field field = null;
        FieldValuePair fieldValuePair = null;

        // Crear el camp. Si els valors del camp no són correctes es produeix una
        // excepció.
        field = new Field(nameField);

        // Crear el parell camp-valor.
        fieldValuePair = new FieldValuePair(field, value);

        // Afegir el parell camp-valor.
        this.addFieldValuePair(fieldValuePair);
    }

    /**
     * Obtenir la sentència INSERT completa.
     * 
     * @return Consulta sql.
     * @throws MyFrameUOCException
     *             Si es produeix algun error.
     */
    public abstract String getQuery() throws MyFrameUOCException;

    @Override
    public void validateQuery() throws MyFrameUOCException {

        // Validació comuna de Query.
        super.validateQuery();

        if (fieldValuePairs == null || fieldValuePairs.size() == 0) {
            throw new MyFrameUOCException(QueryManagementMsg.NO_PARELLS_CAMP_VALOR);
        }
    }

    /**
     * Obtenir una sentència INSERT amb la sintaxi de la base de dades associada
     * a la sessió passada com a paràmetre.
     * 
     * Si la session no s'ha establert amb el sistema de gestió de base de dades
     * d'Oracle o MySQL no es retorna cap objecte sentència i no es produeix cap
     * error.
     * 
     * @param session
     *            Sessió amb una base de dades (Oracle o MySQL).
     * @param table
     *            Nom de la taula sobre la qual cal inserir dades.
     * @return Sentència INSERT.
     * @throws MyFrameUOCException
     *             Si es produeix algun error.
     */
    public static Insert getInsert(Session session, String table) throws MyFrameUOCException {

        Insert sentencia = null;
        Configuration configuration = null;
        SGBDType sgbd = null;

        // Si session null no es pot construir l'objecte insert i es produeix
        // l'excepció.
        if (session == null) {
            throw new MyFrameUOCException(QueryManagementMsg.INSERT_SENSE_SESSIO);
        }

        // Obtenir el SGBD i retornar l'instància corresponent.
        configuration = session.getConfiguration();
        sgbd = configuration.getSGBD();

        if (SGBDType.Oracle.name().equals(sgbd.name())) {
            sentencia = new InsertOracle(table);
        }
        else if (SGBDType.MySQL.name().equals(sgbd.name())) {
            sentencia = new InsertMySQL(table);
        }

        return sentencia;
    }

}
