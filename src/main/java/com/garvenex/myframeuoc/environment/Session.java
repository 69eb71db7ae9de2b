package com.garvenex.myframeuoc.environment;

import com.garvenex.myframeuoc.database.Connection;
import com.garvenex.myframeuoc.database.ConnectionMySQL;
import com.garvenex.myframeuoc.database.ConnectionOracle;
import com.garvenex.myframeuoc.exceptions.EnvironmentMsg;
import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;
import com.garvenex.myframeuoc.mapping.ColumnMap;
import com.garvenex.myframeuoc.mapping.PrimaryKeyMap;
import com.garvenex.myframeuoc.mapping.RegisteredEntity;
import com.garvenex.myframeuoc.querymanagement.Restriction;
import com.garvenex.myframeuoc.querymanagement.Select;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

/** Sessió de connexió a la base de dades
 * 
 *
 */
public class Session {
	
	/** Connexió privada a la base de dades */
	private final Connection connection;
	
	/** TRUE en el cas que estiguem executant una transacció */
	private boolean inTransaction = false;
	
	/** Configuració utilitzada per la sessió de connexió */
	private final  Configuration configuration;
	
	/** Gestor global de les entitats registrades */
	private final EntityManager entityManager;
	
	private Session ( String file ) throws MyFrameUOCException {
		// -------------------------------------------------------------------------------------------------
		// 1.- Comprovem si existeix una configuració
		// -------------------------------------------------------------------------------------------------
		this.configuration = new Configuration( file );
		if ( this.configuration == null ) {
			throw new MyFrameUOCException( EnvironmentMsg.SESSIO_SENSE_CONFIGURACIO );
		}
			
		// -------------------------------------------------------------------------------------------------
		// 2.- Comprovem si existeix una connexió
		// -------------------------------------------------------------------------------------------------
		this.connection = createConnection( this );
		if ( this.connection == null ) {
			throw new MyFrameUOCException( EnvironmentMsg.SESSIO_SENSE_CONNEXIO );
		}

		// -------------------------------------------------------------------------------------------------
		// 3.- Comprovem si existeix el gestor d'entitat
		// -------------------------------------------------------------------------------------------------
		this.entityManager = new EntityManager();
		if ( this.entityManager == null ) {
			throw new MyFrameUOCException( EnvironmentMsg.SESSIO_SENSE_GESTOR_ENTITATS );
		}
	}
	
	/** El mètode retornarà una sessió creada en el sistema.
	 * 
	 * @param file Fitxer de configuració.
	 * @return Sessió creada per interactuar amb la base de dades.
	 * @throws MyFrameUOCException S'ha produit un error al crear la sessió de connexió.
	 */
	public static Session getSession( String file ) throws MyFrameUOCException {
		
		Session session = null;
		
		// 1.- Comprovem si el fitxer de configuració es null o buid
		if ( file == null || "".equals( file ) ) {
			throw new MyFrameUOCException( EnvironmentMsg.FITXER_CONFIGURACIO_SENSE_INFORMAR );
		}
		
		// 2.- Creem la sessió
		session = new Session( file );
		
		return session; 
	}

	/** El mètode crearà una connexió segons el tipus de gestor de la base de dades.
	 * 
	 * @param session Sessió especificada.
	 * @return Connexió creada per la sessió.
	 * @throws MyFrameUOCException S'ha produit un error al crear la connexió.
	 */
	private static Connection createConnection( Session session ) throws MyFrameUOCException {

		String SGBD = null;
		Connection connection = null;
		
		if ( session == null ) {
			throw new MyFrameUOCException( EnvironmentMsg.NO_SESSION_INICIALITZADA );
		}
		SGBD = session.configuration.getSGBD().name();
		if ( SGBDType.Oracle.name().equals( SGBD ) ) {
			
			connection = new ConnectionOracle( session.configuration );
		
		} else {

			if ( SGBDType.MySQL.name().equals( SGBD ) ) {
				
				connection = new ConnectionMySQL( session.configuration );
			}
		}
		
		return connection;
	}

	/** Iniciarà una transacció.
	 * 
	 * @throws MyFrameUOCException S'ha produit un error al iniciar la transacció.
	 */
	public void beginTransaction() throws MyFrameUOCException {
		
		if ( inTransaction ) {
			throw new MyFrameUOCException( EnvironmentMsg.TRANSACCIO_ACTIVA );
		}
		
		connection.beginTransaction();
		try {
			if ( connection.getConnection().getAutoCommit() == false ) {
				this.inTransaction = true;
			}
		} catch ( SQLException e ) {
			throw new MyFrameUOCException( EnvironmentMsg.NO_INICIAR_TRANSACCIO, e.getMessage() );
		}
	}

	/** Farà un commit de la transacció
	 * 
	 * @throws MyFrameUOCException S'ha produit un error al intentar fer el commit a la base de dades.
	 */
	public void commit() throws MyFrameUOCException {
		
		try {

			if ( ! this.inTransaction ) {
				throw new MyFrameUOCException( EnvironmentMsg.TRANSACCIÓ_NO_ACTIVA );
			}
			
			connection.commit();
			this.inTransaction = false;
		
		} catch ( Exception e ) {		
			throw new MyFrameUOCException( EnvironmentMsg.COMMIT_ERROR, e.getMessage() );
		}
	}
	
	/** Farà un rollback de la transacció.
	 * 
	 * @throws MyFrameUOCException S'ha produit un error al intentar fer el rollback a la base de dades.
	 */
	public void rollback() throws MyFrameUOCException {
		
		try {

			if ( ! this.inTransaction ) {
				throw new MyFrameUOCException( EnvironmentMsg.TRANSACCIÓ_NO_ACTIVA );
			}
			
			connection.rollback();
			this.inTransaction = false;
		
		} catch ( Exception e ) {		
			throw new MyFrameUOCException( EnvironmentMsg.ROLLBACK_ERROR, e.getMessage() );
		}
	}
	
	/** El mètode inserirà un objecte a la base de dades.
	 * 
	 * @param obj Objecte a inserir
	 * @throws MyFrameUOCException S'ha produit un error al insertar les dades a la base de dades.
	 */
	public void insert( Object obj ) throws MyFrameUOCException {

		RegisteredEntity entity = null;
		
		try {
			if ( obj == null ) {
				throw new MyFrameUOCException( EnvironmentMsg.INSERT_SENSE_OBJECTE );
			}
			
			entity = this.entityManager.registerEntity( obj.getClass().getCanonicalName() , this , true );
			if ( entity == null ) {
				throw new MyFrameUOCException( EnvironmentMsg.ENTITAT_NO_TROBADA );
			}
			
			entity.insert( this , obj );
		} catch ( Exception e ) {
			throw new MyFrameUOCException( EnvironmentMsg.INSERT_OBJECT_ERROR , e.getMessage() );
		}
	}

	/** El mètode recuperarà un objecte de la base de dades.
	 * 
	 * @param nameEntity Nom de l'entitat que volem recuperar.
	 * @param values Claus primàries de la taula, que han de sel·leccionar un registre de la taula.
	 * @return Objecte sel·leccionat.
	 * @throws MyFrameUOCException S'ha produit un error al recuperar l'objecte a la base de dades.
	 */
	public Object read ( String nameEntity , ArrayList<Object> values ) throws MyFrameUOCException {
		
		Object res = null;
		RegisteredEntity entity = null;
		
		try {
			
			entity = this.entityManager.registerEntity( nameEntity , this , true );
			if ( entity == null ) {
				throw new MyFrameUOCException( EnvironmentMsg.ENTITAT_NO_TROBADA );
			}
			
			res = entity.read( this , values );
		} catch ( Exception e ) {
			throw new MyFrameUOCException( EnvironmentMsg.READ_OBJECT_ERROR , e.getMessage() );
		}
		
		return res;
	}
	
	/** El mètode actualitzarà un objecte a la base de dades.
	 * 
	 * @param obj Objecte a actualitzar a la base de dades.
	 * @throws MyFrameUOCException S'ha produit un error al actualitzar l'objecte a la base de dades.
	 */
	public void update ( Object obj ) throws MyFrameUOCException {
		
		RegisteredEntity entity = null;

		try {
			if ( obj != null ) {

				entity = this.entityManager.registerEntity( obj.getClass().getCanonicalName() , this , true );
				
				if ( entity == null ) {
					throw new MyFrameUOCException( EnvironmentMsg.ENTITAT_NO_TROBADA );
				}
				
				entity.update( this , obj );
			}
		} catch ( Exception e ) {
			throw new MyFrameUOCException( EnvironmentMsg.UPDATE_OBJECT_ERROR , e.getMessage() );
		}
	}

	/** El mètode eliminarà un objecte de la base de dades.
	 * 
	 * @param obj Objecte a eliminar de la base de dades.
	 * @throws MyFrameUOCException S'ha produit un error al eliminar l'objecte de la base de dades.
	 */
	public void delete ( Object obj ) throws MyFrameUOCException {
		
		RegisteredEntity entity = null;
		
		try {
			if ( obj != null ) {
				
				entity = this.entityManager.registerEntity( obj.getClass().getCanonicalName() , this , true );
				if ( entity == null ) {
					throw new MyFrameUOCException( EnvironmentMsg.ENTITAT_NO_TROBADA );
				}
				
				entity.delete( this , obj );
			}
		} catch ( Exception e ) {
			throw new MyFrameUOCException( EnvironmentMsg.DELETE_OBJECT_ERROR , e.getMessage() );
		}
	}
	
	/** El mètode executarà una consulta UOCQL i retornarà els valor de la consulta en una llista d'objectes.
	 * 
	 * @param queryUOCQL Consulta UOCQL que volem executar.
	 * @return Llista d'objectes amb els valors de la consulta.
	 * @throws MyFrameUOCException S'ha produit un error al executar la consulta.
	 */
	public ArrayList<Object> executeUOCQL ( String queryUOCQL ) throws MyFrameUOCException {
		
		ArrayList<Object> list = null;
		String query = null;
		ArrayList<Object> pk = new ArrayList<>();
		ResultSet rs = null;
		Statement stm = null;
		java.sql.Connection connection = null;
		ArrayList<Object> convert = null;
		RegisteredEntity entity = null;
		ArrayList<PrimaryKeyMap> pkms = null;
		Object readObj = null;
		
		try {
			
			convert = convertUOCQL( queryUOCQL );
			
			entity = (RegisteredEntity)convert.get( 0 );
			query = String.valueOf( convert.get( 1 ) );
			
			connection = this.connection.getConnection();
			stm = connection.createStatement();
			rs = stm.executeQuery( query );
			if ( rs != null ) {
				list = new ArrayList<Object>();
				
				if ( ! entity.hasPrimaryKeyMaps() ) {
					throw new MyFrameUOCException( EnvironmentMsg.EXECUTEUOCQL_ENTITAT_SENSE_PK );
				}
				pkms = entity.getPrimaryKeyMaps();
				
				while ( rs.next() ) {
					
					pk.clear();
					for ( PrimaryKeyMap pkm : pkms ) {
						pk.add( rs.getObject( pkm.getField() ) );
					}
					
					readObj = entity.read( this , pk );
					list.add( readObj );
				}
			}
			
		} catch ( Exception e ) {
			throw new MyFrameUOCException( EnvironmentMsg.EXECUTEUOCQL_ERROR , e.getMessage() );
		} finally {
			// Tancar la sentència tanca també el seu ResultSet
			if ( stm != null ) {
				try {
					stm.close();
				} catch ( SQLException se ) {
				}
			}
		}
		
		return list;
	}
	
	/** El mètode rebrà una consulta en llenguatge UOCQL i el convertirà a una consulta SQL.
	 * 
	 * @param queryUOCQL Consulta en llenguatge UOCQL.
	 * @return Consulta en llenguatge SQL, degudament preparada per la base de dades, i l'entitat que representa 
	 * la taula principal de la consulta.
	 * @throws MyFrameUOCException S'ha produit un error al convertir la consulta de UOCQL a SQL.
	 */
	private ArrayList<Object> convertUOCQL ( String queryUOCQL ) throws MyFrameUOCException {
		
		String query = null;
		RegisteredEntity entity = null;
		String nameEntity = null;
		String where[] = null;
		String from[] = null;
		ArrayList<String[]> conditions = null;
		Select select = null;
		String condition[] = null;
		Restriction restriction = null;
		ArrayList<Object> res = new ArrayList<>();
		
		try {
			
			// 0.- Comprovem que la consulta UOCQL no és buida
			if ( queryUOCQL == null || "".equals( queryUOCQL ) ) {
				throw new MyFrameUOCException( EnvironmentMsg.CONVERTUOCQL_UOCQL_BUIDA );
			}

			// 1.- Preparem el splitej per regex
			where = queryUOCQL.split( "WHERE" );
			if ( where == null || where.length != 2 ) {
				throw new MyFrameUOCException( EnvironmentMsg.CONVERTUOCQL_UOCQL_INCORRECTA );
			}
			
			from = where[ 0 ].split( "FROM" );
			if ( from == null || from.length != 2 ) {
				throw new MyFrameUOCException( EnvironmentMsg.CONVERTUOCQL_UOCQL_INCORRECTA );
			}
			nameEntity = from[ 1 ].trim();
			
			// 2.- Obtenim l'entitat
			entity = this.getEntityManager().registerEntity( nameEntity , this , true );
			res.add( entity );
			
			// 3.- Obtenim les restriccions de la part where
			conditions = this.getUOCQLConditions( where[ 1 ] );
			
			// 4.- Convertim els noms de les propietats a nom de camps
			conditions = this.convertToFieldsUOCQLConditions( conditions , entity );
			
			
			// 5.- Afegim la part where de la consulta UOCQL a la consulta SQL
			select = entity.getPreparedSqlRead();
			restriction = select.getRestriction();
			select.removeRestriction();

			if ( conditions != null && conditions.size() > 0 ) {
				condition = conditions.get( 0 );
				query = select.getQuery() + " WHERE " + condition[ 1 ];
				int elements = conditions.size();
				for ( int i = 1 ; i < elements ; i++ ) {
					condition = conditions.get( i );
					query += " " +condition[0] + " " + condition[ 1 ];
				}
			}	
			res.add( query );
			select.addRestriction( restriction );
				
		} catch ( Exception e ) {
			throw new MyFrameUOCException( EnvironmentMsg.CONVERTUOCQL_ERROR , e.getMessage() );
		}
		
		return res;
	}
	
	/** El mètode convertirà un array de condicions UOCQL a un array de condicions en funció de SQL.
	 * 
	 * @param conditions Array de condicions en format UOCQL.
	 * @param entity Entitat principal de la consulta.
	 * @return Array de condicions convertides a condicions SQL.
	 * @throws MyFrameUOCException S'ha produit un error al convertir les condicions UOCQL a SQL.
	 */
	private ArrayList<String[]> convertToFieldsUOCQLConditions ( ArrayList<String[]> conditions , RegisteredEntity entity ) throws MyFrameUOCException {
		
		String parts[] = null;
		ArrayList<String[]> convert = new ArrayList<>();
		String convertPair[] = null;
		
		if ( entity != null && conditions != null && conditions.size() > 0 ) {
			for ( String[] pair : conditions ) {
				convertPair = new String[2];
				convertPair[ 0 ] = pair[ 0 ];
				
				// 1.1- Operador relacional >=
				parts = pair[ 1 ].split( ">=" );
				if ( parts != null && parts.length > 1 ) {
					convertPair[ 1 ] = convertToField( parts[ 0 ].trim() , entity ) + " >= " + parts[ 1 ];
					convert.add( convertPair );
					continue;
				}

				// 1.2.- Operador relacional <=
				parts = pair[ 1 ].split( "<=" );
				if ( parts != null && parts.length > 1 ) {
					convertPair[ 1 ] = convertToField(  parts[ 0 ].trim() , entity ) + " <= " + parts[ 1 ];
					convert.add( convertPair );
					continue;
				}
				
				// 1.3.- Operador relacional <>
				parts = pair[ 1 ].split( "<>" );
				if ( parts != null && parts.length > 1 ) {
					convertPair[ 1 ] = convertToField(  parts[ 0 ].trim() , entity ) + " <> " + parts[ 1 ];
					convert.add( convertPair );
					continue;
				}
				
				// 1.4.- Operador relacional >
				parts = pair[ 1 ].split( ">" );
				if ( parts != null && parts.length > 1 ) {
					convertPair[ 1 ] = convertToField(  parts[ 0 ].trim() , entity ) + " > " + parts[ 1 ];
					convert.add( convertPair );
					continue;
				}

				// 1.5.- Operador relacional <
				parts = pair[ 1 ].split( "<" );
				if ( parts != null && parts.length > 1 ) {
					convertPair[ 1 ] = convertToField(  parts[ 0 ].trim() , entity ) + " < " + parts[ 1 ];
					convert.add( convertPair );
					continue;
				}

				// 1.6.- Operador relacional =
				parts = pair[ 1 ].split( "=" );
				if ( parts != null && parts.length > 1 ) {
					convertPair[ 1 ] = convertToField(  parts[ 0 ].trim() , entity ) + " = " + parts[ 1 ];
					convert.add( convertPair );
					continue;
				}
				
				// 1.7.- Operador especial IS NOT NULL
				parts = pair[ 1 ].split( "IS NOT NULL" );
				if ( parts != null && parts.length > 0 && pair[ 1 ].contains( "IS NOT NULL" ) ) {
					convertPair[ 1 ] = convertToField(  parts[ 0 ].trim() , entity ) + " IS NOT NULL";
					convert.add( convertPair );
					continue;
				}

				// 1.8.- Operador especial IS NULL
				parts = pair[ 1 ].split( "(?i)IS NULL" );
				if ( parts != null && parts.length > 0 && pair[ 1 ].toUpperCase().contains( "IS NULL" ) ) {
					convertPair[ 1 ] = convertToField(  parts[ 0 ].trim() , entity ) + " IS NULL";
					convert.add( convertPair );
					continue;
				}
				
			    throw new MyFrameUOCException( EnvironmentMsg.CONVERTUOCQL_OPERADOR_RELACIONAL_ERRONI );
			}			
		}
		
		return convert;
	}
		
	/** El mètode convertirà el nom d'una propietat de l'entitat dins a una consulta UOCQL al nom del camp corresponent.
	 * 
	 * @param property Nom de la propietat que volem convertir al nom del camp de la base de dades.
	 * @param entity Entitat on es vol fer la conversió de la propietat al camp.
	 * @return El nom del camp corresponentn a la propietat.
	 * @throws MyFrameUOCException S'ha produit un error al convertir la propietat al nom del camp.
	 */
	private String convertToField ( String property , RegisteredEntity entity ) throws MyFrameUOCException {
		
		ArrayList<PrimaryKeyMap> pkms = null;
		ArrayList<ColumnMap> cms = null;
		PrimaryKeyMap pkm = null;
		ColumnMap cm = null;
		String field = null;
		
		if ( property != null && ! "".equals( property ) && entity != null && entity.hasPrimaryKeyMaps() ) {
			
			// 1.- Comprovem les klaus primàries
			pkms = entity.getPrimaryKeyMaps();
			int elements = pkms.size();
			boolean found = false;
			int i = 0;
			while ( ! found && i < elements ) {
				pkm = pkms.get( i );
				if ( pkm.getProperty().equals( property ) ) {
					found = true;
					field = pkm.getField();
				} else {
					i++;
				}
			}
			if ( ! found && entity.hasColumnMaps() ) {
				
				// 2.- Comprovem els camps
				cms = entity.getColumnMaps();
				elements = cms.size();
				found = false;
				i = 0;
				while ( ! found && i < elements ) {
					cm = cms.get( i );
					if ( cm.getProperty().equals( property ) ) {
						found = true;
						field = cm.getField();
					} else {
						i++;
					}
				}
				if ( ! found ) {
					throw new MyFrameUOCException( EnvironmentMsg.CONVERTUOCQL_ATRIBUT_NO_EXISTEIX );
				}
			}
		}
		
		return field;
	}
	
	/** El mètode a partir d'una part de la sentencia UOCQL , que és la part where, recuperarà tots els parells de condicions
	 * que formen la part where. Cada element del array será un parell, i cada parell estarà format de dues posicions, en la posició
	 * zero podrem trobar el conector lògic per connectar amb l'anterior condició, i en la posició u, estarà la condició.
	 * 
	 * @param restriction Part where de la consulta UOCQL.
	 * @return Array d'array de dees posicions, en la posició 0 podrem trobar el conector lògic de la part where, i
	 * en la posició u trobàrem la condició completa.
	 */
	private ArrayList<String[]> getUOCQLConditions ( String restriction ) {
		
		ArrayList<String[]> conditions = new ArrayList<>();
		String parts[] = null;
		String condition = null;
		
		// 1.- Comprovem que la llista de restriccions no és null
		restriction = restriction.trim();
		if ( restriction != null ) {
			
			// Una sola condició sense espais, com "atribut=1", dona una sola part.
			parts = restriction.split( " " );
			if ( parts != null && parts.length > 0 ) {
				
				condition = "";
				String pair[] = new String[ 2 ];
				pair[ 0 ] = "";
				for ( String element : parts ) {
					if ( "AND".equals( element.toUpperCase() ) ) {
						pair[ 1 ] = condition;
						conditions.add( pair );
						condition = "";
						pair = new String[ 2 ];
						pair[ 0 ] = "AND";
					} else {
						if ( "OR".equals( element.toUpperCase() ) ) {
							pair[ 1 ] = condition;
							conditions.add( pair );
							condition = "";
							pair = new String[ 2 ];
							pair[ 0 ] = "OR";
						} else {
							condition += element + " ";
						}
					}
				}
				pair[ 1 ] = condition;
				conditions.add( pair );
			}
		}
		
		return conditions;
	}
	
	/** El mètode retornarà la connexió actual de la sessió.
	 * 
	 * @return Connexió de la sessió.
	 */
	public Connection getConnection() {
		return this.connection;
	}
	
	/** El mètode retornarà la configuració de la sessió.
	 * 
	 * @return Configuració de la sessió.
	 */
	public Configuration getConfiguration () {
		return this.configuration;
	}
	
	/** El mètode retornarà el gestor d'entitats actual que lliga la sessió.
	 * 
	 * @return Gestor d'entittas per la sessió.
	 */
	public EntityManager getEntityManager() {
		return this.entityManager;
	}
	
	/** El mètode eliminarà una entitat de la base de dades.
	 * 
	 * @param nameEntity Nom de l'entitat que volem eliminar de la base de dades.
	 * @throws MyFrameUOCException S'ha produit un error al eliminar l'entitat de la base de dades.
	 */
	public void drop ( String nameEntity ) throws MyFrameUOCException {
		
		RegisteredEntity entity = null;
		
		try {
			entity = this.entityManager.registerEntity( nameEntity , this , true );
			if ( entity != null ) {
				entity.drop( this , null );
			}
		} catch ( Exception e ) {
			throw new MyFrameUOCException( EnvironmentMsg.DROP_ENTITY_ERROR , e.getMessage() );
		}
	}
	
	/** El mètode tancarà la connexió de la sessió.
	 * 
	 * @throws MyFrameUOCException S'ha produit un error al tancar la connexió.
	 */
	public void close() throws MyFrameUOCException {
		
		try {
			if ( this.connection != null ) {
				this.connection.close();
			}
		} catch ( Exception e ) {
			throw new MyFrameUOCException( EnvironmentMsg.CLOSE_ERROR , e.getMessage() );
		}
	}
	
	/** El mètode tancarà la connexió de sevssió evitant a generar excepció els seus posibles errors.
	 * 
	 */
	public void closeNoEx() {
		
		try {
			if ( this.connection != null ) {
				this.connection.close();
			}
		} catch ( Exception e ) {
		}			
	}
}
