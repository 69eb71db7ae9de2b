package com.garvenex.myframeuoc.querymanagement;

import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;
import com.garvenex.myframeuoc.exceptions.QueryManagementMsg;

import java.util.ArrayList;

/**
 * La classe Restriction permet crear una restricci sobre una consulta amb la
 * sintaxi de MySQL o Oracle que conte condicions addicionals precedides per un
 * operador lgic.
 * 
 * La condici inicial s'especifica en un objecte de tipus Condition. Les
 * condicions adicionals s'especifiquen en objectes de tipus AddCondition.
 * 
 */

public class Restriction {

    // Condici inicial:
    // - nom del camp
    // - operador relacional
    // - valor del camp
    private Condition condition = null;

    // Llista de condicions addicionals.
    private ArrayList<AddCondition> addConditions = null;

    /**
     * Constructor de la classe.
     * 
     * @param condition
     *            Condici inicial de la restricci.
     * @throws MyFrameUOCException
     *             Si la condici no s'especifica.
     */
    public Restriction(Condition condition) throws MyFrameUOCException {
        super();
        if (condition == null) {
            throw new MyFrameUOCException(QueryManagementMsg.RESTRICCIO_SENSE_CONDICIO);
        }
        this.condition = condition;
    }

    /**
     * Constructor de la classe.
     * 
     * @param relationalOperator
     *            Operador relacional.
     * @param nameField
     *            Nom del camp de la condici d'aplicaci.
     * @param value
     *            Valor del camp de la condici d'aplicaci.
     * @throws MyFrameUOCException
     *             Si la condici no s'ha especificat.
     */
    public Restriction(RelationalOperator relationalOperator, String nameField, String value)
            throws MyFrameUOCException {
        super();
        Condition condition = null;

        // Crear la condici inicial a partir de l'operador, nom del camp i
        // el valor especificats.
        // Si els valors de la condici no sn correctes es produeix una
        // excepci.
        condition = new Condition(relationalOperator, nameField, value);
        this.condition = condition;
    }

    /**
     * Afegir una condici addicional.
     * 
     * @param addCondition
     *            Condici addicional.
     */
    public void addCondition(AddCondition addCondition) {
        if (addCondition != null) {
            // Si encara no s'han especificat condicions addicionals cal crear
            // l'ArrayList.
            if (addConditions == null) {
                addConditions = new ArrayList<AddCondition>();
            }
            addConditions.add(addCondition);
        }
    }

    /**
     * Afegir una condici addicional.
     * 
     * @param logicalOperator
     *            Operador lgic.
     * @param relationalOperator
     *            Operador relacional.
     * @param nameField
     *            Nom del camp de la condici d'aplicaci.
     * @param value
     *            Valor del camp de la condici d'aplicaci.
     * @throws MyFrameUOCException
     *             Si la condici no s'especifica.
     */
    public void addCondition(LogicalOperator logicalOperator, RelationalOperator relationalOperator, String nameField,
            String value) throws MyFrameUOCException {
        AddCondition addCondition = null;

        // Crear la condici addicional a partir de l'operador lgic, l'operador
        // relacional, el nom del camp i el valor.
        // Si els valors de la condici no sn correctes es produeix una
        // excepci.
        addCondition = new AddCondition(logicalOperator, relationalOperator, nameField, value);

        // Afegir la condici addicional.
        this.addCondition(addCondition);
    }

    /**
     * Obtenir la condici inicial.
     * 
     * @return Condici inicial.
     */
    public Condition getCondition() {
        return this.condition;
    }

    /**
     * Obtenir la llista de condicions addicionals.
     * 
     * @return Llista de condicions addicionals.
     */
    public ArrayList<AddCondition> getAddConditions() {
        return this.addConditions;
    }

    /**
     * Obtenir la restricci sense la clusula WHERE.
     * 
     * @return Restricci sense la clusula WHERE.
     */
    public String getRestriction() {

        String restriccion = "";

        if (condition != null) {
            // Obtenir la condici inicial en format string.
            restriccion = condition.getCondition();

            // Afegir les condicions addicionals.
            if (addConditions != null && addConditions.size() > 0) {
                for (AddCondition condicionAdicional : addConditions) {
                    // Afegir la condici addicional.
                    restriccion = new StringBuilder(restriccion).append(" ").append(
                            condicionAdicional.getAddCondition()).toString();
                }
            }
        }

        return restriccion;
    }

}
