package com.garvenex.myframeuoc.querymanagement;

/**
 * La enumeració RelationalOperator gestiona els operadors relacionals. Te
 * associades una cont, la descripció i el valor del signe de l'operador.
 * 
 *         Els valors possibles s'indiquen a la secció Constant field values.
 *         
 *
 */

public enum RelationalOperator{
 
	// Operador Igual. Expressio del signe.
	EQUAL ("="),
	
	// Operador diferent de. Expressio del signe.
	NOT_EQUAL ("<>"),
	
	// Operador major que. Expressio del signe.
	GREATER (">"),
		
	// Operador menor que. Expressio del signe.
	LESS ("<"),
	
	// Operador es null.
	IS_NULL ("IS NULL"),
	
	// Operador no es null.
	IS_NOT_NULL ("IS NOT NULL"),
	
	// Operador major o igual que. Expressio del signe.
	GREATER_OR_EQUAL (">="),
	
	// Operador menor o igual que. Expressio del signe.
	LESS_OR_EQUAL ("<=");
	
    // Valor del signe de l'operador.
    private String operator = null;
    
    RelationalOperator(String operator){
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
