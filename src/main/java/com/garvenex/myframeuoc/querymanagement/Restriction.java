package com.garvenex.myframeuoc.querymanagement;

import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;
import com.garvenex.myframeuoc.exceptions.QueryManagementMsg;

import java.util.ArrayList;

/**
 * La classe Restriction permet crear una restricció sobre una consulta amb la
 * sintaxi de MySQL o Oracle que conte condicions addicionals precedides per un
 * operador lògic.
 * 
 * La condició inicial s'especifica en un objecte de tipus Condition. Les
 * condicions adicionals s'especifiquen en objectes de tipus AddCondition.
 * 
 */

public class Restriction {

    // Condició inicial:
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
     *            Condició inicial de la restricció.
     * @throws MyFrameUOCException
     *             Si la condició no s'especifica.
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
     *            Nom del camp de la condició d'aplicació.
     * @param value
     *            Valor del camp de la condició d'aplicació.
     * @throws MyFrameUOCException
     *             Si la condició no s'ha especificat.
     */
    public Restriction(RelationalOperator relationalOperator, String nameField, String value)
            throws MyFrameUOCException {
        super();
        Condition condition = null;

        // Crear la condició inicial a partir de l'operador, nom del camp i
        // el valor especificats.
        // Si els valors de la condició no són correctes es produeix una
        // excepció.
        condition = new Condition(relationalOperator, nameField, value);
        this.condition = condition;
    }

    /**
     * Afegir una condició addicional.
     * 
     * @param addCondition
     *            Condició addicional.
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
     * Afegir una condició addicional.
     * 
     * @param logicalOperator
     *            Operador lògic.
     * @param relationalOperator
     *            Operador relacional.
     * @param nameField
     *            Nom del camp de la condició d'aplicació.
     * @param value
     *            Valor del camp de la condició d'aplicació.
     * @throws MyFrameUOCException
     *             Si la condició no s'especifica.
     */
    public void addCondition(LogicalOperator logicalOperator, RelationalOperator relationalOperator, String nameField,
            String value) throws MyFrameUOCException {
        AddCondition addCondition = null;

        // Crear la condició addicional a partir de l'operador lògic, l'operador
        // relacional, el nom del camp i el valor.
        // Si els valors de la condició no són correctes es produeix una
        // excepció.
        addCondition = new AddCondition(logicalOperator, relationalOperator, nameField, value);

        // Afegir la condició addicional.
        this.addCondition(addCondition);
    }

    /**
     * Obtenir la condició inicial.
     * 
     * @return Condició inicial.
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
     * Obtenir la restricció sense la clàusula WHERE.
     * 
     * @return Restricció sense la clàusula WHERE.
     */
    public String getRestriction() {

        String restriccion = "";

        if (condition != null) {
            // Obtenir la condició inicial en format string.
            restriccion = condition.getCondition();

            // Afegir les condicions addicionals.
            if (addConditions != null && addConditions.size() > 0) {
                for (AddCondition condicionAdicional : addConditions) {
                    // Afegir la condició addicional.
                    restriccion = new StringBuilder(restriccion).append(" ").append(
                            condicionAdicional.getAddCondition()).toString();
                }
            }
        }

        return restriccion;
    }

}
