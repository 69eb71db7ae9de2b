package com.garvenex.myframeuoc.querymanagement;

import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;
import com.garvenex.myframeuoc.exceptions.QueryManagementMsg;

/**
 * Classe que conté una condició addicional a una restricció d'una clàusula 
 * WHERE des d'una sola condició.
 *
 */
public class AddCondition {

	private LogicalOperator logicalOperator = null;
	private Condition condition = null;
	
	/**
	 * Constructor de la classe AddCondition.
	 * 
	 * @param logicalOperator Operador lògic
	 * @param condition Condició
	 * 
	 * @throws MyFrameUOCException - Si l’operador lògic és null, si la condició
	 * 		   és null.  
	 */
	public AddCondition(LogicalOperator logicalOperator, Condition condition) 
				throws MyFrameUOCException {
		
		if (logicalOperator == null) {
			throw new MyFrameUOCException(
					QueryManagementMsg.CONDICIO_AFEGIDA_SENSE_OPERADOR_LOGIC);
		}

		if (condition == null) {
			throw new MyFrameUOCException(
					QueryManagementMsg.CONDICIO_AFEGIDA_NULA);
		}
		
		this.logicalOperator = logicalOperator;
		this.condition = condition;
	}
	
	/**
	 * Constructor alternatiu de la classe AddCondition.
	 * 
	 * @param logicalOperator Operador lògic
	 * @param relationalOperator Operador relacional
	 * @param nameField Nom del camp
	 * @param value Valor
	 * 
	 * @throws MyFrameUOCException - Si l’operador lògic és null, si l'operador
	 * relacional és null, si el nom del camp és null, si el nom del camp està
	 * buit, si el valor és null, si el valor està buit. 
	 */
	public AddCondition(LogicalOperator logicalOperator, 
			RelationalOperator relationalOperator, String nameField, 
			String value) throws MyFrameUOCException {

		Condition condition = null;
		
		if (logicalOperator == null) {
			throw new MyFrameUOCException(
					QueryManagementMsg.CONDICIO_AFEGIDA_SENSE_OPERADOR_LOGIC);
		}
		
		condition = new Condition(relationalOperator, nameField, value);

		this.logicalOperator = logicalOperator;
		this.condition = condition;
	}

	/**
	 * Obté l'operador lògic.
	 * 
	 * @return l'operador lògic.
	 */
	public LogicalOperator getLogicalOperator() {
		
		return logicalOperator;
	}

	/**
	 * Obté la condició afegida.
	 * 
	 * @return la condició afegida.
	 */
	public Condition getCondition() {
		
		return condition;
	}
	
	/**
	 * Renderitza la condició.
	 * 
	 * @return retorna la condició renderitzada.
	 */
	public String getAddCondition() {

		String addCondition = "";

		// Només renderitzar la condició si l'operador lògic i la condició
		// són diferents de null.
		if (logicalOperator != null && condition != null) {
			addCondition = logicalOperator.getOperator() + " " +  
							condition.getCondition();
		}
		
		return addCondition;
	}
}
