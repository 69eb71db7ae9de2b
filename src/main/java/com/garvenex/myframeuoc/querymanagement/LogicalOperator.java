package com.garvenex.myframeuoc.querymanagement;

/**
 * La enumeraci LogicalOperator gestiona els operadors lgics. Te
 * associades una cont, la descripci i el valor del signe de l'operador.
 *         
 * Els valors possibles s'indiquen a la secci Constant field values.
 * 
 * 
 */

public enum LogicalOperator {

    // Operador AND. Expressi del signe.
    AND ("AND"),

    // Operador OR. Expressi del signe.
    OR ("OR");

    // Valor del signe de l'operador.
    private String operator = null;

    LogicalOperator(String operator) {
        this.operator = operator;
    }

    /**
     * Obtenir el valor del signe de l'operador.
     * 
     * @return Valor del signe de l'operador.
     */
    public String getOperator() {
        return this.operator;
    }

}
