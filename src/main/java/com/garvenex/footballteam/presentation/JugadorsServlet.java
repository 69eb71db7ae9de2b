package com.garvenex.footballteam.presentation;

import com.garvenex.footballteam.business.NEntrenaments;
import com.garvenex.footballteam.business.NJugadors;
import com.garvenex.footballteam.integration.DEntrenaments;
import com.garvenex.footballteam.integration.DJugadors;
import com.garvenex.footballteam.util.FootballTeam;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.Date;
import java.util.ArrayList;
import java.util.GregorianCalendar;

import javax.ejb.CreateException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Command that selects one player operation from the "action" request parameter. The request,
 * session and configuration path are kept in fields so the helpers can reach them, so execute
 * serves one request at a time. Each execute resets msgError and desti before dispatching.
 */
public class JugadorsServlet implements Command
{
	// Variables globals JugadorsServlet
	private HttpSession session;
	private HttpServletRequest req;
	private String msgError = null;			// Missatge d'error informat en la pàgina web quan es produeix algun error
	private String desti = null;			// Variable utilitzada per determinar la pàgina que es mostrarà a continuació
	private String file = null;				// Ruta al fitxer de configuració


	public synchronized String execute(HttpServlet servlet, HttpServletRequest req, HttpServletResponse resp) throws RemoteException, CreateException
	{	
		// Declaració de les variables locals
		String action = null;
		String nextPage = null;
		
		try
		{
			// Obté el nom de la acció a realitzar
			action = req.getParameter(FootballTeam.PARAM_ACTION);
			// Recupera la sessió
			session = req.getSession(true);
			// Every helper reads parameters through this field, so it must be set before any
			// branch below.
			this.req = req;
			// Fitxer de configuració
			file = servlet.getServletContext().getRealPath(FootballTeam.MYFRAMEUOC_CONF);
			// Pàgina on es redirigirà el missatge informatiu o d'error
			desti = "FootballTeam?command=JugadorsServlet";
			// By default errors and messages lead back to the player list. Helpers overwrite desti
			// when a different page suits the retry.
			desti += "&action=" + JugadorsActions.LLISTA_JUGADORS.getAccio();
			// Esborra el missatge d'error previ
			msgError = null;

			// The constant is on the left of equals, so a missing action matches no branch and
			// nextPage is returned as null.
			if (JugadorsActions.LLISTA_JUGADORS.getAccio().equals(action))
			{
				// Accés a la pàgina de jugadors
				nextPage = JugadorsActions.LLISTA_JUGADORS.getVista();
				consultarJugadors();
			}
			else if (JugadorsActions.ALTA_JUGADOR_IN.getAccio().equals(action))
			{
				// Accés a la pàgina per a enregistrar un nou jugador
				nextPage = JugadorsActions.ALTA_JUGADOR_IN.getVista();
			}
			else if (JugadorsActions.ALTA_JUGADOR_SAVE.getAccio().equals(action))
			{
				// Alta d'un jugador en la base de dades
				nextPage = JugadorsActions.ALTA_JUGADOR_SAVE.getVista();
				// The success message and target are stored before the save runs. If the save
				// fails, nextPage becomes the error page and target is overwritten with the
				// helper's desti.
				session.setAttribute(FootballTeam.PARAM_MSG, FootballTeam.MSG_JUGADOR_EMMAGATZEMAT);
				// Redirigeix a la pàgina de jugadors
				session.setAttribute(FootballTeam.PARAM_TARGET, desti);
				
				altaJugador();
			}
			else if (JugadorsActions.BAIXA_JUGADOR.getAccio().equals(action))
			{
				// Baixa d'un jugador de la base de dades
				nextPage = JugadorsActions.BAIXA_JUGADOR.getVista();
				session.setAttribute(FootballTeam.PARAM_MSG, FootballTeam.MSG_JUGADOR_ESBORRAT);
				// Redirigeix a la pàgina de jugadors
				session.setAttribute(FootballTeam.PARAM_TARGET, desti);
				baixaJugador();
			}
			else if (JugadorsActions.ACTUALITZA_JUGADOR_IN.getAccio().equals(action))
			{
				// Entrada a la pàgina per a actualitzar les dades d'un jugador
				nextPage = JugadorsActions.ACTUALITZA_JUGADOR_IN.getVista();
				actualitzaJugadorIn();
			}
			else if (JugadorsActions.ACTUALITZA_JUGADOR_SAVE.getAccio().equals(action))
			{
				// Actualització de les dades d'un jugador a la base de dades
				nextPage = JugadorsActions.ACTUALITZA_JUGADOR_SAVE.getVista();
				session.setAttribute(FootballTeam.PARAM_MSG, FootballTeam.MSG_JUGADOR_MODIFICAT);
				// Redirigeix a la pàgina de jugadors
				session.setAttribute(FootballTeam.PARAM_TARGET, desti);
				
				actualitzaJugador();
			}
			else if (JugadorsActions.LLISTA_ENTRENAMENTSJUGADOR.getAccio().equals(action))
			{
				// Consulta d'un jugador i llistat dels seus entrenaments
				nextPage = JugadorsActions.LLISTA_ENTRENAMENTSJUGADOR.getVista();
				consultaEntrenamentsJugador();
			}
			else if (JugadorsActions.INICIA_ENTRENAMENT.getAccio().equals(action))
			{
				// Inicia un entrenament
				nextPage = JugadorsActions.INICIA_ENTRENAMENT.getVista();
				iniciaEntrenament();
			}
			else if (JugadorsActions.FINALITZA_ENTRENAMENT.getAccio().equals(action))
			{
				// Finalitza un entrenament
				nextPage = JugadorsActions.FINALITZA_ENTRENAMENT.getVista();
				finalitzaEntrenament();
			}
			// Si es produeix algun error es mostra la pàgina d'error amb el missatge
			if (msgError != null)
			{
				// Reached when a helper set msgError without throwing. In this class the
				// duplicate-player branch of altaJugador and a delete with no player list do that.
				// The error page replaces the planned view.
				nextPage = FootballTeam.VISTA_ERROR;
				session.setAttribute(FootballTeam.PARAM_ERROR, msgError);
				session.setAttribute(FootballTeam.PARAM_TARGET, desti);
			}
		}
		catch (Exception e)
	    {
			// Si es produeix algún error es mostrara la página d'error amb el seu missatge
			e.printStackTrace();
			// Helpers set msgError and desti before rethrowing, so the error page shows the
			// helper's message and links back to the page that helper chose.
			nextPage = FootballTeam.VISTA_ERROR;
			session.setAttribute(FootballTeam.PARAM_ERROR, msgError);
			session.setAttribute(FootballTeam.PARAM_TARGET, desti);
	    }

		return nextPage;
	}
	
	
	/**
	 * Donar d'alta un nou jugador
	 * @throws Exception 
	 */
	private void altaJugador() throws Exception
	{
		// Declaració de les variables locals
		char[] DNI = null;
		String sDNI = null;
		String DNINumero = null;
		String DNILletra = null;
		String nom = null;
		String cognom1 = null;
		String cognom2 = null;
		String pais = null;
		Date dataNaix = null;
		Integer diaNaix = null;
		Integer mesNaix = null;
		Integer anyNaix = null;
		String demarcacio = null;
		BigDecimal sou = null;
		String souSencer = null;
		String souDecimal = null;
		NJugadors njugadors = null;
		String value = null;
		GregorianCalendar gc = null;
		DJugadors jugador = null;
		
		try
		{
			njugadors = new NJugadors(file);
			DNINumero = req.getParameter(JugadorProperties.DNINumero.name());
			DNILletra = req.getParameter(JugadorProperties.DNILletra.name());
			// The DNI is the number followed by its letter, e.g. "12345678" and "Z" give
			// "12345678Z", passed on as a char array.
			sDNI = DNINumero + DNILletra;
			DNI = sDNI.toCharArray();
			// Consulta el jugador (pel seu DNI) a la base de dades
			jugador = njugadors.consultaJugador(DNI);
			// The DNI is looked up first so that an existing player is not inserted a second time.
			// The duplicate case reports an error without throwing and sends the user back to the
			// new-player form.
			if (jugador == null)
			{
				// Si el jugador no existeix a la base de dades, crea el nou jugador
				nom = req.getParameter(JugadorProperties.nom.name());
				cognom1 = req.getParameter(JugadorProperties.cognom1.name());
				cognom2 = req.getParameter(JugadorProperties.cognom2.name());
				pais = req.getParameter(JugadorProperties.pais.name());
				value = req.getParameter(JugadorProperties.diaNaix.name());
				// An absent or empty part leaves that part null, and the birth date is built only
				// when all three parts are present. Otherwise it is stored as null. Non-numeric
				// text throws and goes to the error path.
				if ((value != null) && (!"".equals(value)))
					diaNaix = Integer.valueOf(value);
				value = req.getParameter(JugadorProperties.mesNaix.name());
				if ((value != null) && (!"".equals(value)))
					mesNaix = Integer.valueOf(value);
				value = req.getParameter(JugadorProperties.anyNaix.name());
				if ((value != null) && (!"".equals(value)))
					anyNaix = Integer.valueOf(value);
				if ((diaNaix != null) && (mesNaix != null) && (anyNaix != null))
				{
					// For example, the form value 15/3/1990 is passed as month 2.
					// GregorianCalendar is lenient by default, so an out-of-range day rolls
					// forward: 31/2/1990 becomes 3 March 1990.
					gc = new GregorianCalendar(anyNaix,mesNaix-1,diaNaix);  // Els mesos comencen en 0
					dataNaix = new Date(gc.getTime().getTime());
				}
				else
					dataNaix = null;
				// A missing age is stored as 0.
				value = req.getParameter(JugadorProperties.edat.name());
				int edat;
				if ((value != null) && (!"".equals(value)))
					edat = Integer.valueOf(value);
				else
					edat = 0;
				demarcacio = req.getParameter(JugadorProperties.demarcacio.name());
				souSencer = req.getParameter(JugadorProperties.souSencer.name());
				if ((souSencer == null) || ("".equals(souSencer)))
					souSencer = "0";
				souDecimal = req.getParameter(JugadorProperties.souDecimal.name());
				if ((souDecimal == null) || ("".equals(souDecimal)))
					souDecimal = "0";
				// The salary is built as text from its whole and decimal parts, so the decimal
				// part is read as digits after the point, not as cents. For example, "1500" and
				// "5" give 1500.5, while "1500" and "05" give 1500.05. An empty part becomes "0",
				// so a form with neither part gives 0.0. Non-numeric text throws
				// NumberFormatException, which the catch below handles.
				value = souSencer + "." + souDecimal;
				sou = new BigDecimal(value);
				
				// Crea el nou jugador en la base de dades
				njugadors.altaJugador(DNI,nom,cognom1,cognom2,pais,dataNaix,edat,demarcacio,sou);
			}
			else
			{
				// Si el jugador ja existia a la base de dades no es realitza l'alta i s'informa de l'error
				msgError = FootballTeam.MSG_ERROR_JUGADOR_EXISTEIX;
				desti = "FootballTeam?command=JugadorsServlet";
				desti += "&action=" + JugadorsActions.ALTA_JUGADOR_IN.getAccio();
			}

		}
		catch (Exception e)
	    {
			msgError = FootballTeam.MSG_ERROR_CREAR_JUGADOR;
			desti = "FootballTeam?command=JugadorsServlet";
			desti += "&action=" + JugadorsActions.ALTA_JUGADOR_IN.getAccio();
			// Rethrown so that execute switches to the error page with this message.
			throw e;
	    }
		
	}
	
	
	/**
	 * Consulta la llista de jugadors i la guarda en la sessió
	 * @throws Exception 
	 */
	private void consultarJugadors() throws Exception
	{
		// Declaració de les variables locals
		ArrayList<DJugadors> jugadors = null;
		NJugadors njugadors = null;
		
		try
		{
			njugadors = new NJugadors(file);
			jugadors = njugadors.consultaLlistatJugadors();
			session.setAttribute(FootballTeam.PARAM_LLISTA_JUGADORS, jugadors);
		}
		catch (Exception e)
	    {
			msgError = FootballTeam.MSG_ERROR_CONSULTAR_JUGADORS;
			// When the listing itself fails, the list page cannot be the target, so the user goes
			// back to index.html.
			desti = FootballTeam.VISTA_INDEX_ABS;
			throw e;
	    }

	}
	
	private void baixaJugador() throws Exception
	{
		// Declaració de les variables locals
		NJugadors njugadors = null;
		ArrayList<DJugadors> jugadors = null;
		DJugadors jugador = null;
		
		try
		{
			njugadors = new NJugadors(file);
			// Obté el jugador a donar de baixa (recuperat de la llista que es troba en la sessió). La llista s'ha
			// desat a la sessió en l'acció LLISTA_JUGADORS i l'element arriba com a paràmetre de la petició.
			jugadors = (ArrayList<DJugadors>) session.getAttribute(FootballTeam.PARAM_LLISTA_JUGADORS);
			String element = req.getParameter(FootballTeam.PARAM_ELEMENT);
			// "Element" is an index into the list stored in the session by the last
			// LLISTA_JUGADORS, not into the current database contents. With no list or an empty
			// list nothing is removed and the error page is shown. A non-numeric or out-of-range
			// index throws.
			if ((jugadors != null) && (jugadors.size() > 0))
			{
				jugador = jugadors.get(Integer.valueOf(element));
				// Dóna de baixa el jugador
				njugadors.baixaJugador(jugador);
			}
			else
				msgError = FootballTeam.MSG_ERROR_BAIXA_JUGADOR;
		}
		catch (Exception e)
	    {
			msgError = FootballTeam.MSG_ERROR_BAIXA_JUGADOR;
			desti = "FootballTeam?command=JugadorsServlet";
			desti += "&action=" + JugadorsActions.LLISTA_JUGADORS.getAccio();
			throw e;
	    }

	}
	
	
	private void actualitzaJugadorIn()
	{
		// Declaració de les variables locals
		DJugadors jugador = null;
		ArrayList<DJugadors> jugadors = null;

		// Obté el jugador a actualitzar (recuperat de la llista que es troba en la sessió). La llista s'ha
		// desat a la sessió en l'acció LLISTA_JUGADORS i l'element arriba com a paràmetre de la petició.
		jugadors = (ArrayList<DJugadors>) session.getAttribute(FootballTeam.PARAM_LLISTA_JUGADORS);
		String element = req.getParameter(FootballTeam.PARAM_ELEMENT);
		// With no list or an empty list, null is stored as "Jugador" for the update page.
		try
		{
			if ((jugadors != null) && (jugadors.size() > 0))
				jugador = jugadors.get(Integer.valueOf(element));
		}
		catch (Exception e)
		{
			// Un element no numèric o fora de la llista mostra la pàgina d'error amb el seu missatge
			msgError = FootballTeam.MSG_ERROR_ACTUALITZAR_JUGADOR;
			throw e;
		}
		// Retorna el jugador a pintar en la pàgina d'update de jugadors
		session.setAttribute(FootballTeam.PARAM_JUGADOR, jugador);
		// Desat del número de l'element a la sessió, ja que caldrà recuperar-la si es produeix algún error
		session.setAttribute(FootballTeam.PARAM_ELEMENT, element);
		
	}
	
	
	/**
	 * Actualitza les dades d'un jugador a la base de dades
	 * @throws Exception 
	 */
	private void actualitzaJugador() throws Exception
	{
		// Declaració de les variables locals
		char[] DNI = null;
		String sDNI = null;
		String DNINumero = null;
		String DNILletra = null;
		String nom = null;
		String cognom1 = null;
		String cognom2 = null;
		String pais = null;
		Date dataNaix = null;
		Integer diaNaix = null;
		Integer mesNaix = null;
		Integer anyNaix = null;
		String demarcacio = null;
		BigDecimal sou = null;
		String souSencer = null;
		String souDecimal = null;
		NJugadors njugadors = null;
		String value = null;
		GregorianCalendar gc = null;
		DJugadors jugador = null;
		
		try
		{
			// Unlike altaJugador there is no prior lookup. The record to update is identified only
			// by the DNI rebuilt from the form fields.
			njugadors = new NJugadors(file);
			DNINumero = req.getParameter(JugadorProperties.DNINumero.name());
			DNILletra = req.getParameter(JugadorProperties.DNILletra.name());
			sDNI = DNINumero + DNILletra;
			DNI = sDNI.toCharArray();
			nom = req.getParameter(JugadorProperties.nom.name());
			cognom1 = req.getParameter(JugadorProperties.cognom1.name());
			cognom2 = req.getParameter(JugadorProperties.cognom2.name());
			pais = req.getParameter(JugadorProperties.pais.name());
			value = req.getParameter(JugadorProperties.diaNaix.name());
			if ((value != null) && (!"".equals(value)))
				diaNaix = Integer.valueOf(value);
			value = req.getParameter(JugadorProperties.mesNaix.name());
			if ((value != null) && (!"".equals(value)))
				mesNaix = Integer.valueOf(value);
			value = req.getParameter(JugadorProperties.anyNaix.name());
			if ((value != null) && (!"".equals(value)))
				anyNaix = Integer.valueOf(value);
			if ((diaNaix != null) && (mesNaix != null) && (anyNaix != null))
			{
				gc = new GregorianCalendar(anyNaix,mesNaix-1,diaNaix);  // Els mesos comencen en 0
				dataNaix = new Date(gc.getTime().getTime());
			}
			else
				dataNaix = null;
			value = req.getParameter(JugadorProperties.edat.name());
			int edat;
			if ((value != null) && (!"".equals(value)))
				edat = Integer.valueOf(value);
			else
				edat = 0;
			demarcacio = req.getParameter(JugadorProperties.demarcacio.name());
			souSencer = req.getParameter(JugadorProperties.souSencer.name());
			if ((souSencer == null) || ("".equals(souSencer)))
				souSencer = "0";
			souDecimal = req.getParameter(JugadorProperties.souDecimal.name());
			if ((souDecimal == null) || ("".equals(souDecimal)))
				souDecimal = "0";
			value = souSencer + "." + souDecimal;
			sou = new BigDecimal(value);
			// Crea un nou jugador amb les dades actualitzades
			jugador = new DJugadors(DNI,nom,cognom1,cognom2,pais,dataNaix,edat,demarcacio,sou);
			// Actualitza les dades del jugador a la base de dades
			njugadors.actualitzaJugador(jugador);
		}
		catch (Exception e)
	    {
			msgError = FootballTeam.MSG_ERROR_ACTUALITZAR_JUGADOR;
			// Si es produeix algún error es torna a l'entrada de la funció d'actualització d'un jugador amb els
			// valors actualment enmmagatzemats en la sessió, i així poder tornar a repetir l'operació. El nombre
			// de l'element també s'ha guardat en la sessió
			desti = "FootballTeam?command=JugadorsServlet";
			desti += "&action=" + JugadorsActions.ACTUALITZA_JUGADOR_IN.getAccio();
			// The "Element" stored by actualitzaJugadorIn lets the retry link reopen the same
			// player from the session list.
			desti += "&Element=" + session.getAttribute(FootballTeam.PARAM_ELEMENT);
			throw e;
	    }
		
	}
	
	
	private void consultaEntrenamentsJugador() throws Exception
	{
		// Declaració de les variables locals
		DJugadors jugador = null;
		NJugadors njugadors = null;
		ArrayList<DEntrenaments> entrenaments = null;
		NEntrenaments nentrenaments = null;
		String DNI = null;
		
		try
		{
			// Obté l'identificador (DNI) del jugador del qual es volen consultar els entrenaments, passat com a
			// paràmetre de la petició
			DNI = req.getParameter(FootballTeam.PARAM_ELEMENT);
			// Here "Element" carries the player's DNI, not a list index as in baixaJugador and
			// actualitzaJugadorIn.
			njugadors = new NJugadors(file);
			// Consulta a la base de dades el jugador
			jugador = njugadors.consultaJugador(DNI.toCharArray());
			// El desa a la sessió per a que estigui disponible posteriorment
			session.setAttribute(FootballTeam.PARAM_JUGADOR, jugador);
			// Consulta la llista d'entrenaments
			nentrenaments = new NEntrenaments(file);
			entrenaments = nentrenaments.consultaLlistatEntrenamentsNoJugador(jugador);
			// Desa els entrenaments a la sessió per a que estiguin disponibles posteriorment
			session.setAttribute(FootballTeam.PARAM_LLISTA_ENTRENAMENTS, entrenaments);
		}
		catch (Exception e)
	    {
			msgError = FootballTeam.MSG_ERROR_ENTRENAMENTS_JUGADOR;
			desti = "FootballTeam?command=JugadorsServlet";
			desti += "&action=" + JugadorsActions.LLISTA_JUGADORS.getAccio();
			throw e;
	    }

	}
	
	
	private void iniciaEntrenament() throws Exception
	{
		// Declaració de les variables locals
		String idEntrenament = null;
		NJugadors njugadors = null;
		DJugadors jugador = null;
		ArrayList<DEntrenaments> entrenaments = null;
		NEntrenaments nentrenaments = null;
		
		try
		{
			// Obté l'identificador de l'entrenament a iniciar, passat com a paràmetre de la petició
			idEntrenament = req.getParameter(FootballTeam.PARAM_ELEMENT);
			// Obté de la sessió el jugador del qual s'estan consultant els entrenaments
			jugador = (DJugadors) session.getAttribute(FootballTeam.PARAM_JUGADOR);
			// This relies on the "Jugador" stored by LLISTA_ENTRENAMENTSJUGADOR. The player is
			// read again after the change so that the session copy and the training list match the
			// stored values.
			njugadors = new NJugadors(file);
			// Inicia l'entrenament en el jugador
			njugadors.iniciarEntrenament(jugador, idEntrenament);
			// Consulta el jugador (donat que amb l'inici d'un entrenament els seus valors han canviat)
			jugador = njugadors.consultaJugador(jugador.getDNI());
			// Consulta la llista d'entrenaments
			nentrenaments = new NEntrenaments(file);
			entrenaments = nentrenaments.consultaLlistatEntrenamentsNoJugador(jugador);
			// Desa el jugador a la sessió
			session.setAttribute(FootballTeam.PARAM_JUGADOR, jugador);
			// Desa els entrenaments a la sessió per a que estiguin disponibles posteriorment
			session.setAttribute(FootballTeam.PARAM_LLISTA_ENTRENAMENTS, entrenaments);
		}
		catch (Exception e)
	    {
			msgError = FootballTeam.MSG_ERROR_INICIAR_ENT;
			desti = "FootballTeam?command=JugadorsServlet";
			desti += "&action=" + JugadorsActions.LLISTA_JUGADORS.getAccio();
			throw e;
	    }
		
	}
	
	
	private void finalitzaEntrenament() throws Exception
	{
		// Declaració de les variables locals
		String idEntrenament = null;
		NJugadors njugadors = null;
		DJugadors jugador = null;
		ArrayList<DEntrenaments> entrenaments = null;
		NEntrenaments nentrenaments = null;
		
		try
		{
			// Obté l'identificador de l'entrenament a finalitzar, passat com a paràmetre de la petició
			idEntrenament = req.getParameter(FootballTeam.PARAM_ELEMENT);
			// Obté de la sessió el jugador del qual s'estan consultant els entrenaments
			jugador = (DJugadors) session.getAttribute(FootballTeam.PARAM_JUGADOR);
			// Same sequence as iniciaEntrenament. It uses the session "Jugador" and re-reads the
			// player before rebuilding the training list.
			njugadors = new NJugadors(file);
			// Finalitza l'entrenament en el jugador
			njugadors.finalitzarEntrenament(jugador, idEntrenament);
			// Consulta el jugador (donat que amb la finalització d'un entrenament els seus valors han canviat)
			jugador = njugadors.consultaJugador(jugador.getDNI());
			// Consulta la llista d'entrenaments
			nentrenaments = new NEntrenaments(file);
			entrenaments = nentrenaments.consultaLlistatEntrenamentsNoJugador(jugador);
			// Desa el jugador a la sessió
			session.setAttribute(FootballTeam.PARAM_JUGADOR, jugador);
			// Desa els entrenaments a la sessió per a que estiguin disponibles posteriorment
			session.setAttribute(FootballTeam.PARAM_LLISTA_ENTRENAMENTS, entrenaments);
		}
		catch (Exception e)
	    {
			msgError = FootballTeam.MSG_ERROR_FINALITZAR_ENT;
			desti = "FootballTeam?command=JugadorsServlet";
			desti += "&action=" + JugadorsActions.LLISTA_JUGADORS.getAccio();
			throw e;
	    }
		
	}


}
