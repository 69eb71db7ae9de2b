package com.garvenex.myframeuoc.environment;

import com.garvenex.myframeuoc.exceptions.EnvironmentMsg;
import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;
import com.garvenex.myframeuoc.mapping.RegisteredEntity;

import java.util.HashMap;

/** Gestió global d'entitats registrades
 * 
 *
 */
public class EntityManager {

	/** Llistat d'entitats gestionades */
	private HashMap<String, RegisteredEntity> entities = null;
	
	/** El mètode registrarà una classe que representa a una taula del model relacional, o simplement recuperarà
	 * l'entitat si ja s'havia registrat amb anterioritat.
	 * 
	 * Cada vegada que analitzem la classe per trobar les seves anotacions i el seus camps, el procés es costos.
	 * Per això utilitzem una col·lecció per registrar les classes amb les seves anotacions i poder recuperar-les ràpidament.
	 * El registre de les classes es realitza la primera vegada que s'ha d'accedir a la base de dades i queda en memòria
	 * mentres dura l'aplicació.
	 * 
	 * @param nameEntity Nom totalment qualificat de l'entitat, ens hagin tingut que registrar anterioment.
	 * @param createTables TRUE en el cas que el sistema hagi d'intentar crear les taules necessàries a la base de dades.
	 * @return Entitat (classe) registrada en el gestor.
	 * @param session Sessió que gestiona el registre de la classe.
	 * @throws MyFrameUOCException S'ha produit un error al registrar la classe.
	 */
	public RegisteredEntity registerEntity ( String nameEntity , Session session , boolean createTables ) throws MyFrameUOCException {
		
		RegisteredEntity entity = null;
		
		if ( nameEntity == null || "".equals(nameEntity) ) {
			throw new MyFrameUOCException( EnvironmentMsg.NO_NOM_ENTITAT );
		}
		
		if ( session == null ) {
			throw new MyFrameUOCException( EnvironmentMsg.NO_SESSIO_OBERTA );
		}

		// 1.- Comprovem si la classe ja s'havia registrat anteriorment
		if (entities == null || entities.size() <= 0) {
			
			entity = new RegisteredEntity( nameEntity , session );
			if ( createTables ) {
				entity.createEntityTables( session );			
			}
			
		} else {
			
			entity = entities.get( nameEntity );
			if ( entity == null ) {
				entity = new RegisteredEntity( nameEntity , session );
				if ( createTables ) {
					entity.createEntityTables( session );
				}
			}
		}	
		
		return entity;
	}
	
	/** El mètode afegirà un objecte al registre global d'entitats.
	 * 
	 * @param entity Objecte a afegir en el registre global d'entitats.
	 * @throws MyFrameUOCException S'ha produit un error al registra l'objecte.
	 */
	public void addEntity ( RegisteredEntity entity ) throws MyFrameUOCException {
		
		if ( entity == null  ) {
			throw new MyFrameUOCException( EnvironmentMsg.REGISTRE_ENITAT_BUIDA );
		}
		
		if ( entities == null ) {
			this.entities = new HashMap<String, RegisteredEntity>();
		}
		
		entities.put( entity.getName() , entity );
	}
	
	/** El mètode retirarà un objecte del registre global d'entitats.
	 * 
	 * @param entity Objecte a retirar del registre global d'entitats.
	 */
	public void dropEntity ( RegisteredEntity entity ) {

		if ( entity != null && entities != null ) {
			entities.remove( entity.getName() );
		}
	}
	
	/** El mètode recuperarà una entitat registrada.
	 * 
	 * @param nameEntity Nom de l'entitat registrada que volem recuperar.
	 * @return Entitat registrada que volíem recuperar, si no s'ha trobat será null.
	 */
	public RegisteredEntity getEntity ( String nameEntity ) {

		RegisteredEntity entity = null;
		
		if ( entities != null && entities.size() > 0 ) {
			entity = entities.get( nameEntity ); 
		}
		
		return entity;
	}
}
