package com.garvenex.footballteam.presentation;

import com.garvenex.footballteam.business.NEntrenaments;
import com.garvenex.footballteam.integration.DEntrenaments;
import com.garvenex.footballteam.integration.DJugadors;
import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;
import com.garvenex.footballteam.util.FootballTeam;

import java.rmi.RemoteException;
import java.sql.Time;
import java.util.ArrayList;

import javax.ejb.CreateException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * 
 * Servlet que serveix per fer les tasques de manteniment sobre els entrenament de l'aplicació.
 * 
 * Es fa us d'un paràmetre que indica l'acció a dur a terme.
 * 
 * Després de fer-ne la tasca cal escollir una vista per mostrar el resultat.
 * 
 */
public class EntrenamentsServlet implements Command {
    /**
     * These fields carry one request's state from execute to the helper methods, so an instance
     * must not serve two requests at the same time: execute is synchronized.
     */
    private HttpSession session;
    private HttpServletRequest req;
    /**
     * The helpers set msgError and desti when they reject input or before they rethrow. Execute
     * reads both afterwards to build the error page.
     */
    private String msgError = null;
    private String desti = null;
    // Ruta de l'arxiu de configuració de la base de dades.
    private String file = null;

    /**
     * Runs the helper chosen by the 'action' parameter and returns the view path. An absent or
     * unknown action matches no branch, so null is returned.
     */
    @Override
    public synchronized String execute(HttpServlet servlet, HttpServletRequest req, HttpServletResponse resp)
            throws RemoteException, CreateException {

        String action = null;
        String nextPage = null;

        try {
            // Obtenció del paràmetre que ha d'indicar l'acció a dur a terme:
            action = req.getParameter(FootballTeam.PARAM_ACTION);
            // Recuperem la sessió:
            session = req.getSession(true);
            // Kept so the helpers can read parameters without being passed the request.
            this.req = req;

            // Obtenció de l'arxiu de configuració que inclou els detalls de la connexió a la base de dades:
            file = servlet.getServletContext().getRealPath(
                    FootballTeam.MYFRAMEUOC_CONF);

            // Preparem els valors per "enviar" a través de sessió en cas d'error:
            desti = "FootballTeam?command=EntrenamentsServlet";
            // The default error target is the training list. Helpers overwrite desti when a
            // failure should lead elsewhere.
            desti += "&action=" + EntrenamentsActions.LLISTA_ENTRENAMENTS.getAccio();
            // Reset on each call so an error from an earlier request does not send this one to the
            // error page.
            msgError = null;

            // Depenent de l'acció sol·licitada.
            if (EntrenamentsActions.LLISTA_ENTRENAMENTS.getAccio().equals(action)) {
                /*
                 * action == "LlistaEntrenaments" Es fa la crida per a obtenir la llista d'entrenaments.
                 */
                nextPage = EntrenamentsActions.LLISTA_ENTRENAMENTS.getVista();
                consultarEntrenaments();

            } else if (EntrenamentsActions.ALTA_ENTRENAMENT_IN.getAccio().equals(action)) {
                /*
                 * action == "AltaEntrenamentIn" Es mostra el formulari perquè s'indiquin les dades de l'entrenament a
                 * crear.
                 */
                nextPage = EntrenamentsActions.ALTA_ENTRENAMENT_IN.getVista();

            } else if (EntrenamentsActions.ALTA_ENTRENAMENT_SAVE.getAccio().equals(action)) {
                /*
                 * action == "AltaEntrenamentSave" Es desa el registre a la base de dades.
                 */
                nextPage = EntrenamentsActions.ALTA_ENTRENAMENT_SAVE.getVista();
                // The success message and target are stored before the save runs. If the save
                // throws, the catch below switches to the error page and stores the helper's desti
                // as target.
                session.setAttribute(FootballTeam.PARAM_MSG,
                        FootballTeam.MSG_ENTRENAMENT_EMMAGATZEMAT);
                session.setAttribute(FootballTeam.PARAM_TARGET, desti);
                // Can return normally with msgError set when the id already exists. The check
                // below turns that into the error page.
                altaEntrenament();

            } else if (EntrenamentsActions.CONSULTA_ENTRENAMENT.getAccio().equals(action)) {
                /*
                 * action == "ConsultaEntrenament" Es mostra el formulari de consulta d'un determinat entrenament.
                 */
                nextPage = EntrenamentsActions.CONSULTA_ENTRENAMENT.getVista();
                consultaEntrenament();

            } else if (EntrenamentsActions.BAIXA_ENTRENAMENT.getAccio().equals(action)) {
                /*
                 * action == "BaixaEntrenament" S'esborra l'entrenament de la base de dades.
                 */
                nextPage = EntrenamentsActions.BAIXA_ENTRENAMENT.getVista();
                session.setAttribute(FootballTeam.PARAM_MSG,
                        FootballTeam.MSG_ENTRENAMENT_ESBORRAT);
                session.setAttribute(FootballTeam.PARAM_TARGET, desti);
                baixaEntrenament();

            } else if (EntrenamentsActions.ACTUALITZA_ENTRENAMENT_IN.getAccio().equals(action)) {
                /*
                 * action == "ActualitzaEntrenamentIn" Formulari de modificació d'entrenament.
                 */
                nextPage = EntrenamentsActions.ACTUALITZA_ENTRENAMENT_IN.getVista();
                // This helper has no catch of its own, so its failures reach the general catch
                // with msgError still null.
                actualitzaEntrenamentIn();
            } else if (EntrenamentsActions.ACTUALITZA_ENTRENAMENT_SAVE.getAccio().equals(action)) {
                /*
                 * action == "ActualitzaEntrenamentSave" S'actualitza l'entrenament de la base de dades.
                 */
                nextPage = EntrenamentsActions.ACTUALITZA_ENTRENAMENT_SAVE.getVista();
                session.setAttribute(FootballTeam.PARAM_MSG,
                        FootballTeam.MSG_ENTRENAMENT_MODIFICAT);
                session.setAttribute(FootballTeam.PARAM_TARGET, desti);
                actualitzaEntrenament();

                /*
                 * action == "LlistaJugadorsEntrnament" S'ha de mostrar l'entrenament i tots els jugadors que no
                 * pertanyen a aquest entrenament.
                 */
            } else if (EntrenamentsActions.LLISTA_JUGADORSENTRENAMENT.getAccio().equals(action)) {
                nextPage = EntrenamentsActions.LLISTA_JUGADORSENTRENAMENT.getVista();
                consultaJugadorsEntrenament();

                /*
                 * action == "IncloureJugador" S'inclou el jugador seleccionat en l'entrenament en qüestió.
                 */
            } else if (EntrenamentsActions.INCLOURE_JUGADOR.getAccio().equals(action)) {
                nextPage = EntrenamentsActions.INCLOURE_JUGADOR.getVista();
                incloureJugador();
                /*
                 * action == "TreureJugador" S'ha de treure el jugador seleccionat de l'entrenament en qüestió.
                 */
            } else if (EntrenamentsActions.TREURE_JUGADOR.getAccio().equals(action)) {
                nextPage = EntrenamentsActions.TREURE_JUGADOR.getVista();
                treureJugador();
            }

            // Comprovem si hi ha un missatge d'error:
            if (null != msgError) {
                nextPage = FootballTeam.VISTA_ERROR;
                session.setAttribute(FootballTeam.PARAM_ERROR, msgError);
                session.setAttribute(FootballTeam.PARAM_TARGET, desti);
            }

        } catch (Exception e) {
            // Imprimim un missatge d'error General.
            e.printStackTrace();
            nextPage = FootballTeam.VISTA_ERROR;
            // If the failure happened before any helper set msgError, null is stored here. The
            // Servlet API treats a null value as removing the attribute.
            session.setAttribute(FootballTeam.PARAM_ERROR, msgError);
            session.setAttribute(FootballTeam.PARAM_TARGET, desti);
        }
        // Indiquem l'adreça de l'arxiu a mostrar com a resposta:
        return nextPage;
    }

    /**
     * Llista els entrenaments que hi ha en la base de dades.
     * 
     * @throws Exception
     *             en qualsevol problema que pogués sorgir
     */
    @SuppressWarnings("unchecked")
    private void consultarEntrenaments() throws Exception {
        ArrayList<DEntrenaments> entrenaments = null;
        NEntrenaments nentrenaments = null;

        try {
            nentrenaments = new NEntrenaments(file);
            entrenaments = nentrenaments.consultaLlistatEntrenaments();
            // Inserta el llistat d'entrenaments a la sessió.
            session.setAttribute(FootballTeam.PARAM_LLISTA_ENTRENAMENTS, entrenaments);

        } catch (Exception e) {
            // Preparem el missatge d'error, destí, etc.
            msgError = "S'ha produït un error i no s'ha pogut obtenir la llista d'entrenaments.";
            // A failure here falls back to the home page, because the training list is itself the
            // default target.
            desti = FootballTeam.VISTA_INDEX_ABS;
            throw e;
        }

    }

    /**
     * Alta de l'entrenament.
     * 
     * @throws Exception
     *             en qualsevol problema que pogués sorgir.
     */
    private void altaEntrenament() throws Exception {
        String idEntrenament = null;
        String nom = null;
        String descripcio = null;
        String instruccions = null;
        Time durada = null;
        String sDurada = null;
        String value = null;
        NEntrenaments nentrenaments = null;
        DEntrenaments entrenament = null;

        try {
            nentrenaments = new NEntrenaments(file);

            // Comprovem si existeix l'entrenament.
            idEntrenament = req
                    .getParameter(EntrenamentProperties.idEntrenament.name());
            // The id is checked first so that an existing training is reported instead of being
            // inserted a second time.
            entrenament = nentrenaments.consultaEntrenament(idEntrenament);
            // Si no existeix l'entrenament, el donem d'alta.
            if (entrenament == null) {
                // Obtenció dels paràmetres:
                nom = req.getParameter(EntrenamentProperties.nom.name());
                descripcio = req.getParameter(EntrenamentProperties.descripcio.name());
                instruccions = req.getParameter(EntrenamentProperties.instruccions.name());
                value = req.getParameter(EntrenamentProperties.sessions.name());

                int sessions;

                // An absent or empty value means zero sessions. Non-numeric text throws
                // NumberFormatException, which the catch reports as a creation failure.
                if (value != null && !"".equals(value)) {
                    sessions = Integer.parseInt(value);
                } else {
                    sessions = 0;
                }

                value = req.getParameter(EntrenamentProperties.duradaHores.name());

                // Composem la durada en Time:
                if (value != null && !"".equals(value)) {
                    sDurada = value + ":";
                } else {
                    sDurada = "00:";
                }

                value = req.getParameter(EntrenamentProperties.duradaMinuts.name());

                if (value != null && !"".equals(value)) {
                    sDurada += value + ":";
                } else {
                    sDurada += "00:";
                }
                sDurada += "00";

                // Text that does not parse as a time makes Time.valueOf throw
                // IllegalArgumentException, which the catch reports as a creation failure.
                durada = Time.valueOf(sDurada);

                // Operació de manteniment de la base de dades:
                nentrenaments.altaEntrenament(idEntrenament, nom, descripcio, instruccions,
                        sessions, durada);

            } else {
                /*
                 * Si l'entrenament ja existia, no es pot tornar a donar d'alta: s'indica l'error i es torna al
                 * formulari d'alta.
                 */
                msgError = FootballTeam.MSG_ENTRENAMENT_EXISTEIX;
                // The duplicate is not thrown. It is reported through msgError, and the error page
                // leads back to the creation form.
                desti = "FootballTeam?command=EntrenamentsServlet";
                desti += "&action=" + EntrenamentsActions.ALTA_ENTRENAMENT_IN.getAccio();
            }

        } catch (Exception e) {
            // Preparem el destí en l'error.
            msgError = FootballTeam.MSG_ERROR_CREAR_ENTRENAMENT;
            // Every failure, parsing included, leads back to the creation form.
            desti = "FootballTeam?command=EntrenamentsServlet";
            desti += "&action=" + EntrenamentsActions.ALTA_ENTRENAMENT_IN.getAccio();
            throw e;
        }
    }

    /**
     * Consulta un entrenament amb un identificador.
     * 
     * @throws Exception
     *             en qualsevol problema que pogués sorgir.
     */
    private void consultaEntrenament() throws Exception {
        NEntrenaments nentrenaments = null;
        DEntrenaments entrenament = null;
        String idEntrenament = null;

        try {
            nentrenaments = new NEntrenaments(file);
            // The training is identified by the 'Element' parameter here, not by idEntrenament as
            // in the saving forms.
            idEntrenament = req.getParameter(FootballTeam.PARAM_ELEMENT);
            entrenament = nentrenaments.consultaEntrenament(idEntrenament);

            // consultaEntrenament can return null, as altaEntrenament relies on, and in that case
            // null is stored.
            session.setAttribute(FootballTeam.PARAM_ENTRENAMENT, entrenament);

        } catch (Exception e) {
            // Preparem el destí en l'error.
            msgError = FootballTeam.MSG_ERROR_DETALL_ENTRENAMENT;
            desti = "FootballTeam?command=EntrenamentsServlet";
            desti += "&action=" + EntrenamentsActions.LLISTA_ENTRENAMENTS.getAccio();
            throw e;
        }
    }

    /**
     * Dona de baixa l'entrenament amb l'identificador indicat.
     * 
     * @throws Exception
     *             en qualsevol problema que pogués sorgir.
     */
    private void baixaEntrenament() throws Exception {
        NEntrenaments nentrenaments = null;
        String idEntrenament = null;

        try {
            // The id comes from 'Element', as in the other single-training actions.
            idEntrenament = req.getParameter(FootballTeam.PARAM_ELEMENT);
            nentrenaments = new NEntrenaments(file);
            nentrenaments.baixaEntrenament(idEntrenament);

        } catch (Exception e) {
            // Preparem el destí en l'error.
            msgError = FootballTeam.MSG_ERROR_ESBORRAR_ENTRENAMENT;
            desti = "FootballTeam?command=EntrenamentsServlet";
            desti += "&action=" + EntrenamentsActions.LLISTA_ENTRENAMENTS.getAccio();
            throw e;
        }

    }

    /**
     * Carrega l'entrenament a la sessió per al formulari de modificació.
     * 
     * @throws MyFrameUOCException
     *             en qualsevol problema que es produís.
     * 
     */
    private void actualitzaEntrenamentIn() throws MyFrameUOCException {
        NEntrenaments nentrenaments = null;
        DEntrenaments entrenament = null;
        String idEntrenament = null;

        idEntrenament = req.getParameter(FootballTeam.PARAM_ELEMENT);
        nentrenaments = new NEntrenaments(file);
        entrenament = nentrenaments.consultaEntrenament(idEntrenament);

        // Also read by incloureJugador and treureJugador, which act on whatever training is in the
        // session.
        session.setAttribute(FootballTeam.PARAM_ENTRENAMENT, entrenament);
    }

    /**
     * Actualitza l'entrenament.
     * 
     * @throws Exception
     *             en qualsevol problema que pogués sorgir.
     */
    private void actualitzaEntrenament() throws Exception {
        NEntrenaments nentrenaments = null;
        DEntrenaments entrenament = null;

        String idEntrenament = null;
        String nom = null;
        String descripcio = null;
        String instruccions = null;
        String duradaHores = null;
        String duradaMinuts = null;
        Time durada = null;
        String value = null;

        try {
            // Obtenció dels paràmetres:
            idEntrenament = req.getParameter(EntrenamentProperties.idEntrenament.name());
            nom = req.getParameter(EntrenamentProperties.nom.name());
            descripcio = req.getParameter(EntrenamentProperties.descripcio.name());
            instruccions = req.getParameter(EntrenamentProperties.instruccions.name());
            // Número de sessions:
            value = req.getParameter(EntrenamentProperties.sessions.name());
            int sessions;

            if (value != null && !"".equals(value)) {
                sessions = Integer.valueOf(value);
            } else {
                sessions = 0;
            }

            // Durada de l'entrenament:
            duradaHores = req.getParameter(EntrenamentProperties.duradaHores.name());
            duradaMinuts = req.getParameter(EntrenamentProperties.duradaMinuts.name());

            // Absent or empty hours or minutes default to "00". For example, hours "01" with empty
            // minutes give "01:00:00".
            if (duradaHores == null || "".equals(duradaHores)) {
                duradaHores = "00";
            }

            if (duradaMinuts == null || "".equals(duradaMinuts)) {
                duradaMinuts = "00";
            }

            // Composem la durada en Time:
            value = duradaHores + ":" + duradaMinuts + ":" + "00";
            // Non-numeric parts make Time.valueOf throw IllegalArgumentException, reported as an
            // update failure.
            durada = Time.valueOf(value);

            entrenament = new DEntrenaments(idEntrenament, nom, descripcio,
                    instruccions, sessions, durada);
            nentrenaments = new NEntrenaments(file);
            nentrenaments.actualitzaEntrenament(entrenament);

        } catch (Exception e) {
            // Preparem el destí en l'error.
            msgError = FootballTeam.MSG_ERROR_ACTUALITZAR_ENTRENAMENT;
            desti = "FootballTeam?command=EntrenamentsServlet";
            desti += "&action="
                    + EntrenamentsActions.ACTUALITZA_ENTRENAMENT_IN.getAccio();
            // The id is appended so the error page reopens the modification form of the same
            // training.
            desti += "&Element=" + idEntrenament;
            throw e;
        }
    }

    /**
     * Consulta l'entrenament i els jugadors que no hi estan inclosos.
     * 
     * @throws Exception
     *             en cas d'error.
     */
    private void consultaJugadorsEntrenament() throws Exception {
        NEntrenaments nentrenaments = null;
        DEntrenaments entrenament = null;
        String idEntrenament = null;

        @SuppressWarnings("unchecked")
        ArrayList<DJugadors> jugadorsSenseEntrenament = null;

        try {
            nentrenaments = new NEntrenaments(file);
            idEntrenament = req.getParameter(FootballTeam.PARAM_ELEMENT);
            entrenament = nentrenaments.consultaEntrenament(idEntrenament);
            // Players are looked up from the loaded training, so the business call receives
            // whatever consultaEntrenament returned for this id.
            jugadorsSenseEntrenament = nentrenaments
                    .consultaJugadorsSenseEntrenament(entrenament);

            // The player list page needs both attributes. The include and remove actions later
            // read "Entrenament" back from the session.
            session.setAttribute(FootballTeam.PARAM_ENTRENAMENT, entrenament);
            session.setAttribute(FootballTeam.PARAM_LLISTA_JUGADORS, jugadorsSenseEntrenament);

        } catch (Exception e) {
            // Preparem el destí en l'error.
            msgError = FootballTeam.MSG_ERROR_CONSULTA_JUGADORSENT;
            desti = "FootballTeam?command=EntrenamentsServlet";
            desti += "&action=" + EntrenamentsActions.LLISTA_ENTRENAMENTS.getAccio();
            throw e;
        }

    }

    /**
     * Inclou un jugador en l'entrenament.
     * 
     * @throws Exception
     *             en qualsevol problema que pogués sorgir.
     */
    @SuppressWarnings("unchecked")
    private void incloureJugador() throws Exception {
        DEntrenaments entrenament = null;
        char[] DNI = null;
        NEntrenaments nentrenaments = null;
        ArrayList<DJugadors> jugadorsSenseEntrenament = null;

        try {
            // Uses the training stored in the session by an earlier request. Without one, the
            // action does nothing and the list page shows the old session data.
            entrenament = (DEntrenaments) session.getAttribute(FootballTeam.PARAM_ENTRENAMENT);

            if (entrenament != null) {

                // A missing 'Jugador' parameter throws NullPointerException here, which the catch
                // reports as an inclusion failure.
                DNI = req.getParameter(FootballTeam.PARAM_JUGADOR).toCharArray();
                nentrenaments = new NEntrenaments(file);
                nentrenaments.incloureJugador(DNI, entrenament);
                // Reloaded after the change so the session holds the updated training and the
                // players still outside it.
                entrenament = nentrenaments.consultaEntrenament(entrenament
                        .getIdEntrenament());
                jugadorsSenseEntrenament = nentrenaments
                        .consultaJugadorsSenseEntrenament(entrenament);

                session.setAttribute(FootballTeam.PARAM_ENTRENAMENT, entrenament);
                session.setAttribute(FootballTeam.PARAM_LLISTA_JUGADORS, jugadorsSenseEntrenament);
            }

        } catch (Exception e) {
            // Preparem el destí en l'error.
            msgError = FootballTeam.MSG_ERROR_INCLOURE_JUGADORENT;
            desti = "FootballTeam?command=EntrenamentsServlet";
            desti += "&action=" + EntrenamentsActions.LLISTA_ENTRENAMENTS.getAccio();
            throw e;
        }

    }

    /**
     * Elimina un jugador de l'entrenament.
     * 
     * @throws Exception
     *             en qualsevol problema que pogués sorgir.
     */
    @SuppressWarnings("unchecked")
    private void treureJugador() throws Exception {
        DEntrenaments entrenament = null;
        char[] DNI = null;
        NEntrenaments nentrenaments = null;
        ArrayList<DJugadors> jugadorsSenseEntrenament = null;

        try {
            // Depends on the training stored in the session by an earlier request. If none is
            // there, nothing is removed.
            entrenament = (DEntrenaments) session.getAttribute(FootballTeam.PARAM_ENTRENAMENT);

            if (entrenament != null) {

                // A missing 'Jugador' parameter throws NullPointerException, which the catch
                // reports as a removal failure.
                DNI = req.getParameter(FootballTeam.PARAM_JUGADOR).toCharArray();
                nentrenaments = new NEntrenaments(file);
                nentrenaments.treureJugador(DNI, entrenament);
                // Reloaded so the session reflects the removal, and the removed player appears
                // again among those outside the training.
                entrenament = nentrenaments.consultaEntrenament(entrenament
                        .getIdEntrenament());
                jugadorsSenseEntrenament = nentrenaments
                        .consultaJugadorsSenseEntrenament(entrenament);

                session.setAttribute(FootballTeam.PARAM_ENTRENAMENT, entrenament);
                session.setAttribute(FootballTeam.PARAM_LLISTA_JUGADORS, jugadorsSenseEntrenament);
            }

        } catch (Exception e) {
            // Preparem el destí en l'error.
            msgError = "S'ha produït un error en treure el jugador de l'entrenament.";
            desti = "FootballTeam?command=EntrenamentsServlet";
            desti += "&action=" + EntrenamentsActions.LLISTA_ENTRENAMENTS.getAccio();
            throw e;
        }

    }

}
