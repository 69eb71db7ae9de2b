package com.garvenex.myframeuoc.querymanagement;

import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;
import com.garvenex.myframeuoc.exceptions.QueryManagementMsg;

/**
 * Classe que conté una condició d'una clàusula WHERE.
 *
 */
public class Condition {

	private RelationalOperator relationalOperator = null;
	private FieldValuePair fieldValuePair = null;
	
	/**
	 * Constructor de la classe Condition.
	 * 
	 * @param relationalOperator Operador relacional
	 * @param fieldValuePair Parella camp - valor
	 * 
	 * @throws MyFrameUOCException - Si l'operador relacional és null, si la 
	 * 		   parella camp - valor és null.
	 */
	public Condition(RelationalOperator relationalOperator, 
			FieldValuePair fieldValuePair) throws MyFrameUOCException {
		
		if (relationalOperator == null) {
			throw new MyFrameUOCException(QueryManagementMsg.CONDICIO_SENSE_OPERADOR_RELACIONAL);
		}

		if (fieldValuePair == null) {
			throw new MyFrameUOCException(QueryManagementMsg.CONDICIO_SENSE_PARELL);
		}
		
		this.relationalOperator = relationalOperator;
		this.fieldValuePair = fieldValuePair;
	}

	/**
	 * Constructor alternatiu de la classe Condition.
	 * 
	 * @param relationalOperator Operador relacional
	 * @param nameField Nom del camp
	 * @param value Valor
	 * 
	 * @throws MyFrameUOCException - Si l'operador relacional és null, si el 
	 * 		   nom del camp és null, si el nom del camp està buit, si el valor 
	 * 		   és null, si el valor està buit. 
	 */
	public Condition(RelationalOperator relationalOperator, String nameField, 
			String value) throws MyFrameUOCException {

		Field field = null;
		FieldValuePair pair = null;
		
		if (relationalOperator == null) {
			throw new MyFrameUOCException(QueryManagementMsg.CONDICIO_SENSE_OPERADOR_RELACIONAL);
		}
		
		field = new Field(nameField);
		
		pair = new FieldValuePair(field, value);

		this.relationalOperator = relationalOperator;
		this.fieldValuePair = pair;
	}
	/**
	 * Obté l'operador relacional.
	 * 
	 * @return l'operador relacional.
	 */
	public RelationalOperator getRelationalOperator() {
		
		return relationalOperator;
	}
	
	/**
	 * Obté la parella camp - valor.
	 * 
	 * @return la parella camp - valor.
	 */
	public FieldValuePair getFieldValuePair() {
		
		return fieldValuePair;
	}
	
	/**
	 * Renderitza la condició.
	 * 
	 * @return retorna la condició renderitzada.
	 */
	public String getCondition() {

		String condition = "";
		
		// Només renderitzar la condició si l'operador relacional i la fieldValuePair
		// són diferents de null.
		if (relationalOperator != null && fieldValuePair != null) {
			condition = fieldValuePair.getField().getName() + " " + 
						relationalOperator.getOperator() + " " +
						fieldValuePair.getValue();
		}
		
		return condition;
	}
}
