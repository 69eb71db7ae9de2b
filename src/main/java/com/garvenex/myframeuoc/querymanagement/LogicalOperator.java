package com.garvenex.myframeuoc.querymanagement;

/**
 * La enumeració LogicalOperator gestiona els operadors lògics. Te
 * associades una cont, la descripció i el valor del signe de l'operador.
 *         
 * Els valors possibles s'indiquen a la secció Constant field values.
 * 
 * 
 */

public enum LogicalOperator {

    // Operador AND. Expressió del signe.
    AND ("AND"),

    // Operador OR. Expressió del signe.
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
