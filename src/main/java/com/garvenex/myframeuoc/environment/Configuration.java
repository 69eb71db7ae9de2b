package com.garvenex.myframeuoc.environment;

import com.garvenex.myframeuoc.exceptions.EnvironmentMsg;
import com.garvenex.myframeuoc.exceptions.GeneralMsg;
import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;
import com.garvenex.myframeuoc.utils.MyFrameUOC;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;

/** Gestió externa de la configuració MyFrameUOC
 * 
 *
 */
public class Configuration {

	/** Sistema gestor de bases de dades */
	private final SGBDType SGBD;
	
	/** Cadena de connexió a la base de dades */
	private final String url;
	
	/** Usuari connexió a la base de dades */
	private final String user;
	
	/** Contrassenya connexió a la base de dades */
	private final String password;
	
	/** Construnctor de <code>Configuration</code>, que recuperarà del fitxer externat de configuració el gestor de bases
	 * de dades, la cadena de connexió, l'usuari i la contrassenya d'accés a la base de dades.
	 * 
	 * @param file Fitxer de configuració exteran.
	 * @throws MyFrameUOCException S'ha produit un error al obtenir els sel·lecccionar els valors des del fitxer
	 * de configuració externe.
	 */
	public Configuration (String file) throws MyFrameUOCException {
		
		SAXBuilder saxBuilder = null;
		Document document = null;
		Element element = null;
		List<Element> nodes = null;
		String nameNode = null;
		String value = null;
		SGBDType sgbdTypes[] = null;
		SGBDType sgbd = null;

		// 1.- Preparem el document que obrirem amb SAXBuilder
		saxBuilder = new SAXBuilder();
		// No es resolen entitats externes del XML
		saxBuilder.setFeature( "http://xml.org/sax/features/external-general-entities" , false );
		saxBuilder.setFeature( "http://xml.org/sax/features/external-parameter-entities" , false );
		try {
			document = saxBuilder.build( new FileInputStream( file ) );
		} catch ( FileNotFoundException e ) {
			throw new MyFrameUOCException( EnvironmentMsg.NO_OBRIR_FITXERCONFIG );
		} catch ( JDOMException e ) {
			throw new MyFrameUOCException( EnvironmentMsg.NO_OBRIR_FITXERCONFIG , e.getMessage() );
		} catch ( IOException e ) {
			throw new MyFrameUOCException( EnvironmentMsg.NO_OBRIR_FITXERCONFIG , e.getMessage() );
		}
		
		// 2.- Comprovem que el node principal es MyFrameUOC
		element = document.getRootElement(); 
		if ( element != null ) {
			nameNode = element.getName();
			if (  ! MyFrameUOC.ROOT_NODE.equals( nameNode ) ) {
				throw new MyFrameUOCException( EnvironmentMsg.NO_NODE_MYFRAMEUOC );
			}
		} else {
			throw new MyFrameUOCException( EnvironmentMsg.NO_NODE_MYFRAMEUOC );
		}
		
		// 3.- Comprovem que hi ha un node fill de nom properties 
		nodes = element.getChildren();
		if ( nodes == null || nodes.isEmpty() ) {
			throw new MyFrameUOCException( EnvironmentMsg.NO_NODE_PROPIETATS );
		}
		if ( nodes.size() != 1 ) {
			throw new MyFrameUOCException( EnvironmentMsg.FITXERCONFIG_INCORRECTE );			
		}
		element = nodes.get( 0 );
		if ( ! MyFrameUOC.PROPERTIES_NODE.equals( element.getName() ) ) {
			throw new MyFrameUOCException( EnvironmentMsg.NO_NODE_PROPIETATS );
		}
		
		// 4.- Comprovem que hi ha 4 nodes fills, un per la informació del sistema gestor de bases de dades, 
		// unaltre per la url, un altre per l'usuari, i l'altre per la contrassenya.
		nodes = element.getChildren();
		if ( nodes == null || nodes.isEmpty() ) {
			throw new MyFrameUOCException( EnvironmentMsg.NO_NODE_SGBD );
		}
		if ( nodes.size() != 4 ) {
			throw new MyFrameUOCException( EnvironmentMsg.FITXERCONFIG_INCORRECTE );			
		}
		
		// 4a.- El primer node ha de ser el SGBD
		element = nodes.get( 0 );
		if ( ! MyFrameUOC.SGBD_NODE.equals( element.getName() ) ) {
			throw new MyFrameUOCException( EnvironmentMsg.NO_NODE_SGBD );
		}
		value = element.getValue();
		if ( value == null ) {
			throw new MyFrameUOCException( EnvironmentMsg.NO_INFORMAT_SGBD );
		}
		value = value.trim();
		if ( "".equals( value ) ) {
			throw new MyFrameUOCException( EnvironmentMsg.NO_INFORMAT_SGBD );
		}
		
		// 4b.- Comprovem que el SGBD és vàlid
		sgbdTypes = SGBDType.values();
		if ( sgbdTypes != null ) {
			boolean trobat = false;
			int i = 0;
			while ( ! trobat && i < sgbdTypes.length ) {
				if ( sgbdTypes[ i ].name().equals( value ) ) {
					trobat = true;
					sgbd = sgbdTypes[ i ];
				} else {
					i++;
				}
			}
			if ( ! trobat ) {
				throw new MyFrameUOCException( EnvironmentMsg.SGBD_INCORRECTE );
			} else {
				this.SGBD = sgbd;
			}
		} else {
			throw new MyFrameUOCException( GeneralMsg.NO_SGBD );
		}

		// 4c.- El segon node ha de ser la url de connexió a la base de dades
		element = nodes.get( 1 );
		if ( ! MyFrameUOC.URL_NODE.equals( element.getName() ) ) {
			throw new MyFrameUOCException( EnvironmentMsg.NO_NODE_URL );
		}
		value = element.getValue();
		if ( value == null ) {
			throw new MyFrameUOCException( EnvironmentMsg.NO_INFORMAT_URL );
		}
		value = value.trim();
		if ( "".equals( value ) ) {
			throw new MyFrameUOCException( EnvironmentMsg.NO_INFORMAT_URL );
		}
		this.url = value;
		
		// 4d.- El tercer node ha de ser l'usuari per accedir a la base de dades
		element = nodes.get( 2 );
		if ( ! MyFrameUOC.USER_NODE.equals( element.getName() ) ) {
			throw new MyFrameUOCException( EnvironmentMsg.NO_NODE_USER );
		}
		value = element.getValue();
		if ( value == null ) {
			throw new MyFrameUOCException( EnvironmentMsg.NO_INFORMAT_USER );
		}
		value = value.trim();
		if ( "".equals( value ) ) {
			throw new MyFrameUOCException( EnvironmentMsg.NO_INFORMAT_USER );
		}
		this.user = value;
		
		// 4e.- El quart node ha de ser la contrassenya per accedir a la base de dades
		element = nodes.get( 3 );
		if ( ! MyFrameUOC.PASSWORD_NODE.equals( element.getName() ) ) {
			throw new MyFrameUOCException( EnvironmentMsg.NO_NODE_PASSWORD );
		}
		this.password = element.getValue();
	}

	/** El mètode retornarà el sistema gestor de bases de dades que estem utilitzant.
	 * 
	 * @return Sistema gestor de bases de dades que estem utilitzant.
	 */
	public SGBDType getSGBD() {
		return SGBD;
	}
	
	/** El mètode retornarà la url de connexió a la base de dades.
	 * 
	 * @return URL de connexió.
	 */
	public String getUrl () {
		return url;
	}

	/** El mètode retornarà l'usuari de connexió a la base de dades.
	 * 
	 * @return Usuari de connexió.
	 */
	public String getUser() {
		return user;
	}

	/** El mètode retornarà la contrassenya de l'usuari.
	 * 
	 * @return Contrassenya de l'usuari.
	 */
	public String getPassword() {
		return password;
	}
}
