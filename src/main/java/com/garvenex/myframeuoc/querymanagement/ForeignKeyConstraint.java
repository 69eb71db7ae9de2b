package com.garvenex.myframeuoc.querymanagement;

import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;
import com.garvenex.myframeuoc.exceptions.QueryManagementMsg;

import java.util.ArrayList;

/**
 * La classe ForeignKeyConstraint permet crear una clàusula sobre la creacio
 * d'una taula per introduir una clau forana amb el format:
 * 
 * CONSTRAINT <nom> FOREIGN KEY (camps restriccio)
 * REFERENCES <taula> (camps de la columna de la taula referenciada)
 * 
 *         Cada un d'aquest elements tenen associada una validació:
 *         <ul>
 *         <li>Cal que la restricció tingui un nom.</li>
 *         <li>Cal que s'especifiqui el nom de la taula referenciada.</li>
 *         </ul>
 * 
 * 
 */

public class ForeignKeyConstraint {

    // Nom de la restricció.
    private String name = null;

    // Taula.
    private String table = null;

    // Camps i valors associats a la restricció clau forana.
    private ArrayList<FieldValuePair> fieldValuePairs = null;

    /**
     * Constructor de la classe.
     * 
     * @param name
     *            Nom de la clàusula.
     * @param table
     *            Nom de la taula.
     * @throws MyFrameUOCException
     *             Si el nom o la taula no s'especifiquen.
     */
    public ForeignKeyConstraint(String name, String table) throws MyFrameUOCException {
        super();
        if (name == null || "".equals(name)) {
            throw new MyFrameUOCException(QueryManagementMsg.CLAUFORANA_SENSE_NOM);
        }
        if (table == null || "".equals(table)) {
            throw new MyFrameUOCException(QueryManagementMsg.CLAUFORANA_SENSE_TAULA);
        }
        this.name = name;
        this.table = table;
    }

    /**
     * Constructor de la classe.
     * 
     * @param name
     *            Nom de la clàusula.
     * @param table
     *            Nom de la taula.
     * @param fieldValuePairs
     *            Parells camp-valor.
     * @throws MyFrameUOCException
     *             Si el nom, la taula o els parells camp-valor no estan
     *             especificats.
     */
    public ForeignKeyConstraint(String name, String table, ArrayList<FieldValuePair> fieldValuePairs)
            throws MyFrameUOCException {
        super();
        if (name == null || "".equals(name)) {
            throw new MyFrameUOCException(QueryManagementMsg.CLAUFORANA_SENSE_NOM);
        }
        if (table == null || "".equals(table)) {
            throw new MyFrameUOCException(QueryManagementMsg.CLAUFORANA_SENSE_TAULA);
        }
        if (fieldValuePairs == null || fieldValuePairs.size() == 0) {
            throw new MyFrameUOCException(QueryManagementMsg.CLAUFORANA_SENSE_CAMPS);
        }
        this.name = name;
        this.table = table;
        this.fieldValuePairs = (ArrayList<FieldValuePair>) fieldValuePairs.clone();
    }

    /**
     * Obtenir el nom de la clàusula.
     * 
     * @return Nom de la clàusula.
     */
    public String getName() {
        return this.name;
    }

    /**
     * Obtenir el nom de la taula.
     * 
     * @return Nom de la taula.
     */
    public String getTable() {
        return this.table;
    }

    /**
     * Obtenir els parells camp-valor.
     * 
     * @return Parells camp-valor.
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
            if (fieldValuePairs == null) {
                fieldValuePairs = new ArrayList<FieldValuePair>();
            }
            fieldValuePairs.add(fieldValuePair);
        }
    }

    /**
     * Afegir un parell camp-valor.
     * 
     * @param nameField
     *            Nom del camp.
     * @param value
     *            Valor.
     * @throws MyFrameUOCException
     *             Si el nom del camp o el valor no són vàlids.
     */
    public void addFieldValuePair(String nameField, String value) throws MyFrameUOCException {
        FieldValuePair fieldValuePair = null;

        // Crear el parell camp-valor a partir del nom i el valor especificats.
        // Si els valors del camp o els valor no són correctes es produeix una
        // excepció.
        fieldValuePair = new FieldValuePair(nameField, value);

        // Afegir el parell camp-valor.
        this.addFieldValuePair(fieldValuePair);
    }

    /**
     * Obtenir la clàusula amb la restricció.
     * 
     * @return Clàusula amb la restricció.
     * @throws MyFrameUOCException
     *             Si no s'han afegit parells camp-valor.
     */
    public String getForeignKeyConstraint() throws MyFrameUOCException {

        String foreignKeyConstraint = null;
        String atributosRef = null;
        int length = 0;
        int i = 0;
        FieldValuePair linea = null;

        if (fieldValuePairs == null || fieldValuePairs.size() == 0) {
            throw new MyFrameUOCException(QueryManagementMsg.CLAUFORANA_SENSE_CAMPS);
        }
        // Construir la clàusula de restricció.
        foreignKeyConstraint = new StringBuilder("CONSTRAINT ").append(name).append(" FOREIGN KEY(").toString();

        // Afegir els camps i valors.
        length = fieldValuePairs.size();

        // Afegir el primer camp i la seva referència.
        linea = fieldValuePairs.get(0);
        foreignKeyConstraint = new StringBuilder(foreignKeyConstraint).append(linea.getField().getName()).toString();
        atributosRef = new StringBuilder("REFERENCES ").append(table).append("(").append(linea.getValue()).toString();

        // Afegir els camps restants.
        for (i = 1; i < length; i++) {
            linea = fieldValuePairs.get(i);
            foreignKeyConstraint = new StringBuilder(foreignKeyConstraint).append(", ")
                    .append(linea.getField().getName()).toString();
            atributosRef = new StringBuilder(atributosRef).append(", ").append(linea.getValue()).toString();
        }

        foreignKeyConstraint = new StringBuilder(foreignKeyConstraint).append(")").toString();
        atributosRef = new StringBuilder(atributosRef).append(")").toString();
        foreignKeyConstraint = new StringBuilder(foreignKeyConstraint).append(" ").append(atributosRef).toString();

        return foreignKeyConstraint;

    }

}
