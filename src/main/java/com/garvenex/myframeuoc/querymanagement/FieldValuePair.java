package com.garvenex.myframeuoc.querymanagement;

import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;
import com.garvenex.myframeuoc.exceptions.QueryManagementMsg;

/**
 * La classe FieldValuePair gestiona un parell camp-valor. Per poder construir
 * una instància de la classe cal especificar el camp i un valor no buit.
 * 
 * 
 */

public class FieldValuePair {

    // Camp.
    private Field field = null;

    // Valor associat al camp.
    private String value = null;

    /**
     * Constructor de la classe.
     * 
     * @param field
     *            Camp.
     * @param value
     *            Valor associat al camp.
     * @throws MyFrameUOCException
     *             Si el camp o el valor no s'han especificat.
     */
    public FieldValuePair(Field field, String value) throws MyFrameUOCException {
        super();
        if (field == null) {
            throw new MyFrameUOCException(QueryManagementMsg.PARELL_SENSE_CAMP);
        }
        if (value == null || "".equals(value)) {
            throw new MyFrameUOCException(QueryManagementMsg.PARELL_SENSE_VALOR);
        }
        this.field = field;
        this.value = value;
    }

    /**
     * Constructor de la classe.
     * 
     * El nom del camp s'especifica com a String.
     * 
     * @param nameField
     *            Nom del camp.
     * @param value
     *            Valor associat al camp.
     * @throws MyFrameUOCException
     *             Si el nom del camp o el valor no s'especifiquen.
     */
    public FieldValuePair(String nameField, String value) throws MyFrameUOCException {
        super();
        Field field = null;

        // Crear el camp. Si el nom no s'ha especificat es produeix una
        // excepció.
        field = new Field(nameField);

        if (value == null || "".equals(value)) {
            throw new MyFrameUOCException(QueryManagementMsg.PARELL_SENSE_VALOR);
        }
        this.field = field;
        this.value = value;
    }

    /**
     * Obtenir el camp.
     * 
     * @return Camp.
     */
    public Field getField() {
        return this.field;
    }

    /**
     * Obtenir el valor del camp.
     * 
     * @return Valor del camp.
     */
    public String getValue() {
        return this.value;
    }

    /**
     * Obtenir l'assignació del valor. La sintaxi es:
     * 
     * <nom camp> = <valor>
     * 
     * @return Assignació del valor.
     */
    public String getAssignment() {

        String assignacio = null;

        assignacio = new StringBuilder(this.field.getName()).append(" = ").append(this.value).toString();

        return assignacio;

    }

}
