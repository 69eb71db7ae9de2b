package com.garvenex.myframeuoc.querymanagement;

import com.garvenex.myframeuoc.environment.Configuration;
import com.garvenex.myframeuoc.environment.SGBDType;
import com.garvenex.myframeuoc.environment.Session;
import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;
import com.garvenex.myframeuoc.exceptions.QueryManagementMsg;

import java.util.ArrayList;

/**
 * Classe que representa un ALTER TABLE en una transacció.
 * 
 *
 */
public abstract class AlterTable extends Query {

	private ArrayList<ForeignKeyConstraint> foreignKeyConstraints = null;
	private final AlterTableType type; 
	
	/**
	 * Constructor de la classe AlterTable.
	 * 
	 * @param table El nom de la taula.
	 * @param type El tipus d'ALTER TABLE (ADD/DROP)
	 * 
     * @throws MyFrameUOCException El tipus d'ALTER TABLE és null
	 */
	public AlterTable(String table, AlterTableType type) throws MyFrameUOCException {
		super(table);

		if (type == null) {
			throw new MyFrameUOCException(QueryManagementMsg.ALTERTABLE_SENSE_TIPUS);
		}
		
		this.type = type;
	}

	/**
	 * Renderitza l'ALTER TABLE
	 * 
	 * @return retorna l'ALTER TABLE.
     * 
     * @throws MyFrameUOCException Si no s'ha donat cap constraint de clau 
     * 		   forana.
	 */	
	@Override
	public abstract String getQuery() throws MyFrameUOCException;

	/**
	 * Obté les constraints de claus foranes per a 
	 * l'ALTER TABLE.
	 * 
	 * @return les constraints de claus foranes per a
	 *         l'ALTER TABLE.
	 */
	public ArrayList<ForeignKeyConstraint> getForeignKeyConstraints() {
		
		return foreignKeyConstraints;
	}	
	
	/**
	 * Afegeix una constraint de clau forana per a l'ALTER TABLE.
	 * 
	 * @param foreignKeyConstraint La constraint de clau forana a afegir.
	 */
	public void addFKConstraint(ForeignKeyConstraint foreignKeyConstraint) {
		
		if (foreignKeyConstraint != null) {
			if (foreignKeyConstraints == null) {
				foreignKeyConstraints = new ArrayList<ForeignKeyConstraint>();
			}
			foreignKeyConstraints.add(foreignKeyConstraint);
		}
	}
	
	/**
	 * Construeix i afegeix una constraint de clau forana per a l'ALTER TABLE
	 * a partir d'un nom, una taula de referència i un conjunt de parelles
	 * columna - valor.
	 * 
	 * @param name El nom de la constraint.
	 * @param referenceTable El nom de la taula de referència.
	 * @param tableFieldValuePairs Les parelles columna - valor (Camp - Field / 
	 * 		  Valor).
	 * @throws MyFrameUOCException 
	 */
	public void addFKConstraintFromPair(String name, String referenceTable,
			ArrayList<FieldValuePair> tableFieldValuePairs) throws MyFrameUOCException {

		ForeignKeyConstraint foreignKeyConstraint = null;

		foreignKeyConstraint = new ForeignKeyConstraint(
				name, referenceTable, tableFieldValuePairs);
		
		addFKConstraint(foreignKeyConstraint);
	}
	
	/**
	 * Obté AlterTable específic segons el SGBD que s'utilitza.
	 * 
	 * @param session Sessió de treball.
	 * @param table El nom de la taula.
	 * @param type El tipus d'ALTER TABLE (ADD/DROP)
	 * 
	 * @return l'AlterTable específic segons el SGBD que s'utilitza.
	 * 
     * @throws MyFrameUOCException El tipus d'ALTER TABLE és null, si el nom de 
     * 		   la taula és null o si el nom de la taula està buit. 
	 */
	public static AlterTable getAlterTable(Session session, String table, 
							AlterTableType type) throws MyFrameUOCException {

		AlterTable alterTable = null;		
		Configuration configuration = null;
		SGBDType sgbd = null; 
		
		if (session == null) {
			throw new MyFrameUOCException(QueryManagementMsg.ALTER_TABLE_SENSE_SESSIO);				
		}

		configuration = session.getConfiguration();
		
		sgbd = configuration.getSGBD();

		if (SGBDType.Oracle.name().equals(sgbd.name())) {
			alterTable = new AlterTableOracle(table, type);
		} else if (SGBDType.MySQL.name().equals(sgbd.name())) {
			alterTable = new AlterTableMySQL(table, type);
		}
		
		return alterTable;
	}
	
	@Override
	public void validateQuery() throws MyFrameUOCException {
		
		if (foreignKeyConstraints == null || foreignKeyConstraints.size() == 0) {
			throw new MyFrameUOCException(QueryManagementMsg.ALTER_TABLE_SENSE_CLAUS_FORANES);
		}
	}
	
	/**
	 * Obté el tipus d'ALTER TABLE (ADD/DROP)
	 * 
	 * @return el tipus d'ALTER TABLE (ADD/DROP)
	 */
	public AlterTableType getType() {
		
		return type;
	}
	
}
