/*
 * Handles team requests for the web front end. execute reads the action parameter, matches it
 * against the EquipsActions constants to pick the view to return, and calls one private method
 * that does the work through an NEquips object built from the configuration file path. Results and
 * user messages reach the views as session attributes. The session, req, file, msgError and desti
 * fields are set in execute and read or overwritten by the private methods, which report failure
 * by setting msgError and desti. Deleting or editing by position needs the team list stored by the
 * list action, and adding or removing players needs the team stored by the squad action.
 */
package com.garvenex.footballteam.presentation;

import com.garvenex.footballteam.business.NEquips;
import com.garvenex.footballteam.integration.DEquips;
import com.garvenex.footballteam.integration.DJugadors;
import com.garvenex.footballteam.util.FootballTeam;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.CreateException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * One instance of this class is kept per command name by Factory. These fields are overwritten at
 * the start of each execute call and read by the private action methods, so execute serves one
 * request at a time.
 */
public class EquipsServlet implements Command {
    /**
     * Session of the current request, used to pass data to the views and to read lists and teams
     * stored by earlier requests.
     */
    private HttpSession session;
    private HttpServletRequest req;
    /**
     * Error message key for the current request, where null means success; action methods set it
     * before rethrowing or instead of throwing.
     */
    private String msgError = null;
    /**
     * Target URL that the message or error page links back to; it defaults to the team list and is
     * replaced by actions that send the user back to a form.
     */
    private String desti = null;
    /**
     * Real file-system path of the configuration file, passed to each NEquips the action methods
     * create.
     */
    private String file = null;

    public EquipsServlet() {
        super();
    }

    /**
     * Returns the view path to forward to, or null when the action parameter matches no branch.
     * Exceptions from the action methods are caught below and turned into the error view.
     */
    public synchronized String execute(HttpServlet servlet, HttpServletRequest req, HttpServletResponse resp)
            throws RemoteException, CreateException {
        String action = null;
        String nextPage = null;

        try {
            action = req.getParameter(FootballTeam.PARAM_ACTION);
            // getSession(true) creates a session when none exists, so session is not null after
            // this line.
            session = req.getSession(true);
            this.req = req;

            file = servlet.getServletContext().getRealPath(FootballTeam.MYFRAMEUOC_CONF);

            // Default return target is the team list; failing actions overwrite desti, and the
            // initial-data action sets its own target directly.
            desti = "FootballTeam?command=EquipsServlet";

            desti = desti + "&action=" + EquipsActions.LLISTA_EQUIPS.getAccio();
            // Reset because the instance is reused across requests; without it, a message left by
            // an earlier failure would send this request to the error page.
            msgError = null;

            if (EquipsActions.LLISTA_EQUIPS.getAccio().equals(action)) {
                nextPage = EquipsActions.LLISTA_EQUIPS.getVista();
                this.consultarEquips();
            } else if (EquipsActions.ALTA_EQUIP_IN.getAccio().equals(action)) {
                nextPage = EquipsActions.ALTA_EQUIP_IN.getVista();
            } else if (EquipsActions.ALTA_EQUIP_SAVE.getAccio().equals(action)) {
                nextPage = EquipsActions.ALTA_EQUIP_SAVE.getVista();
                // Message and target are stored before the save runs; if the save fails, the error
                // handling replaces the target and returns the error view instead of the message
                // view.
                session.setAttribute(FootballTeam.PARAM_MSG, FootballTeam.MSG_EQUIP_EMMAGATZEMAT);
                session.setAttribute(FootballTeam.PARAM_TARGET, desti);
                this.altaEquip();
            } else if (EquipsActions.BAIXA_EQUIP.getAccio().equals(action)) {
                nextPage = EquipsActions.BAIXA_EQUIP.getVista();
                session.setAttribute(FootballTeam.PARAM_MSG, FootballTeam.MSG_EQUIP_ESBORRAT);
                session.setAttribute(FootballTeam.PARAM_TARGET, desti);
                this.baixaEquip();
            } else if (EquipsActions.ACTUALITZA_EQUIP_IN.getAccio().equals(action)) {
                nextPage = EquipsActions.ACTUALITZA_EQUIP_IN.getVista();
                this.actualitzaEquipIn();
            } else if (EquipsActions.ACTUALITZA_EQUIP_SAVE.getAccio().equals(action)) {
                nextPage = EquipsActions.ACTUALITZA_EQUIP_SAVE.getVista();
                session.setAttribute(FootballTeam.PARAM_MSG, FootballTeam.MSG_EQUIP_MODIFICAT);
                session.setAttribute(FootballTeam.PARAM_TARGET, desti);
                this.actualitzaEquip();
            } else if (EquipsActions.LLISTA_JUGADORSEQUIP.getAccio().equals(action)) {
                nextPage = EquipsActions.LLISTA_JUGADORSEQUIP.getVista();
                this.consultaJugadorsEquip();
            } else if (EquipsActions.INCLOURE_JUGADOR.getAccio().equals(action)) {
                nextPage = EquipsActions.INCLOURE_JUGADOR.getVista();
                this.incloureJugador();
            } else if (EquipsActions.TREURE_JUGADOR.getAccio().equals(action)) {
                nextPage = EquipsActions.TREURE_JUGADOR.getVista();
                this.treureJugador();
            } else if (EquipsActions.DADES_INICIALS.getAccio().equals(action)) {
                nextPage = EquipsActions.DADES_INICIALS.getVista();
                session.setAttribute(FootballTeam.PARAM_MSG,
                    FootballTeam.MSG_DADES_INICIALS_CARREGADES);
                // Goes back to the index page rather than to the team list.
                session.setAttribute(FootballTeam.PARAM_TARGET, FootballTeam.VISTA_INDEX_ABS);
                this.dadesInicials();
            }

            // A duplicate id in altaEquip and a delete with no team list set msgError without
            // throwing. Those cases land here.
            if (msgError != null) {
                nextPage = FootballTeam.VISTA_ERROR;
                session.setAttribute(FootballTeam.PARAM_ERROR, msgError);
                session.setAttribute(FootballTeam.PARAM_TARGET, desti);
            }

        } catch (Exception e) {
            e.printStackTrace();
            nextPage = FootballTeam.VISTA_ERROR;
            session.setAttribute(FootballTeam.PARAM_ERROR, msgError);
            session.setAttribute(FootballTeam.PARAM_TARGET, desti);
        }


        return nextPage;
    }

    /**
     * Creates a team only when no team with the posted idEquip exists; otherwise it sets the
     * duplicate message and returns normally, so execute shows the error with a link back to the
     * creation form.
     */
    private void altaEquip() throws Exception {
        String nom = null;
        String estadi = null;
        String pressupostSencer = null;
        String pressupostDecimal = null;
        String value = null;
        BigDecimal pressupost = null;
        NEquips nequips = null;
        DEquips equip = null;

        try {
            nequips = new NEquips(file);
            // A missing or non-numeric idEquip throws NumberFormatException, which the catch turns
            // into the creation error.
            int idEquip = Integer.valueOf(req.getParameter(EquipProperties.idEquip.name()));

            equip = nequips.consultaEquip(idEquip);
            if (equip == null) {
                nom = req.getParameter(EquipProperties.nom.name());
                estadi = req.getParameter(EquipProperties.estadi.name());
                pressupostSencer = req.getParameter(EquipProperties.pressupostSencer.name());
                if (pressupostSencer == null || "".equals(pressupostSencer)) {
                    pressupostSencer = "0";
                }
                pressupostDecimal = req.getParameter(EquipProperties.pressupostDecimal.name());
                if (pressupostDecimal == null || "".equals(pressupostDecimal)) {
                    pressupostDecimal = "0";
                }
                // The budget is joined from two fields: whole part 1500 and decimal part 25 give
                // 1500.25; an empty decimal field gives 1500.0, and a decimal part of 5 gives
                // 1500.5, not 1500.05. A non-numeric part makes BigDecimal throw.
                value = pressupostSencer + "." + pressupostDecimal;
                pressupost = new BigDecimal(value);
                
                nequips.altaEquip(idEquip, nom, estadi, pressupost);
            } else {
                msgError = FootballTeam.MSG_ERROR_EQUIP_EXISTEIX;
                desti = "FootballTeam?command=EquipsServlet";
                desti += "&action=" + EquipsActions.ALTA_EQUIP_IN.getAccio();
            }

        } catch (Exception e) {
            msgError = FootballTeam.MSG_ERROR_CREAR_EQUIP;
            desti = "FootballTeam?command=EquipsServlet";
            desti += "&action=" + EquipsActions.ALTA_EQUIP_IN.getAccio();
            // Rethrown so that execute's catch selects the error view; msgError and desti are
            // already set for it.
            throw e;
        }
    }

    /**
     * Loads the team list and stores it in the session, where baixaEquip and actualitzaEquipIn
     * later pick a team by its position, so the positions the page sends must follow this list's
     * order.
     */
    private void consultarEquips() throws Exception {
        ArrayList<DEquips> equips = null;
        NEquips nequips = null;

        try {
            nequips = new NEquips(file);
            equips = nequips.consultaLlistatEquips();
            session.setAttribute(FootballTeam.PARAM_LLISTA_EQUIPS, equips);

        } catch (Exception e) {
            msgError = FootballTeam.MSG_ERROR_CONSULTAR_EQUIPS;
            // On failure the error page links back to the index page, not to the list that failed
            // to load.
            desti = FootballTeam.VISTA_INDEX_ABS;
            throw e;
        }
    }

    /**
     * "Element" is a position in the session list, not a team id. A bad position throws. An absent
     * or empty list deletes nothing and shows the error page.
     */
    private void baixaEquip() throws Exception {
        NEquips nequips = null;
        ArrayList<DEquips> equips = null;
        DEquips equip = null;

        try {
            nequips = new NEquips(file);
            // Unchecked cast; the attribute holds whatever consultarEquips last stored under this
            // key in this session.
            equips = (ArrayList<DEquips>) session.getAttribute(FootballTeam.PARAM_LLISTA_EQUIPS);
            String element = req.getParameter(FootballTeam.PARAM_ELEMENT);
            if ((equips != null) && (equips.size() > 0)) {
                // A non-numeric or out-of-range Element throws here and is reported as a delete
                // error.
                equip = equips.get(Integer.valueOf(element));
                nequips.baixaEquip(equip);
            } else {
                msgError = FootballTeam.MSG_ERROR_ESBORRAR_EQUIP;
            }

        } catch (Exception e) {
            msgError = FootballTeam.MSG_ERROR_ESBORRAR_EQUIP;
            desti = "FootballTeam?command=EquipsServlet";
            desti += "&action=" + EquipsActions.LLISTA_EQUIPS.getAccio();
            throw e;
        }
    }

    /**
     * A bad Element reaches execute's catch with its message. Element is kept in the
     * session so that actualitzaEquip's error target reopens the same form.
     */
    private void actualitzaEquipIn() {
        DEquips equip = null;
        ArrayList<DEquips> equips = null;

        equips = (ArrayList<DEquips>) session.getAttribute(FootballTeam.PARAM_LLISTA_EQUIPS);
        String element = req.getParameter(FootballTeam.PARAM_ELEMENT);
        try {
            if ((equips != null) && (equips.size() > 0)) {
                equip = equips.get(Integer.valueOf(element));
            }
        } catch (Exception e) {
            msgError = FootballTeam.MSG_ERROR_ACTUALITZAR_EQUIP;
            throw e;
        }

        // With no list in the session, a null team is stored and the edit form view is still
        // returned.
        session.setAttribute(FootballTeam.PARAM_EQUIP, equip);
        session.setAttribute(FootballTeam.PARAM_ELEMENT, element);
    }

    /**
     * Rebuilds the team from the form fields and saves it; idEquip stays -1 when the parameter is
     * absent.
     */
    private void actualitzaEquip() throws Exception {
        int idEquip = -1;
        String nom = null;
        String estadi = null;
        BigDecimal pressupost = null;
        String pressupostSencer = null;
        String pressupostDecimal = null;
        NEquips nequips = null;
        String value = null;
        DEquips equip = null;
        DEquips equipOrig = null;

        try {
            nequips = new NEquips(file);
            value = req.getParameter(EquipProperties.idEquip.name());
            if (value != null) {
                idEquip = Integer.valueOf(value);
            }

            // The stored team supplies the player list, which the form does not post. If
            // consultaEquip returns null, getJugadors below throws NullPointerException and the
            // update fails with the update error.
            equipOrig = nequips.consultaEquip(idEquip);
            
            nom = req.getParameter(EquipProperties.nom.name());
            estadi = req.getParameter(EquipProperties.estadi.name());
            pressupostSencer = req.getParameter(EquipProperties.pressupostSencer.name());
            if (pressupostSencer == null || "".equals(pressupostSencer)) {
                pressupostSencer = "0";
            }
            pressupostDecimal = req.getParameter(EquipProperties.pressupostDecimal.name());
            if (pressupostDecimal == null || "".equals(pressupostDecimal)) {
                pressupostDecimal = "0";
            }
            value = pressupostSencer + "." + pressupostDecimal;
            pressupost = new BigDecimal(value);

            equip = new DEquips(idEquip, nom, estadi, pressupost);
            equip.setJugadors(equipOrig.getJugadors());
            nequips.actualitzaEquip(equip);

        } catch (Exception e) {
            msgError = FootballTeam.MSG_ERROR_ACTUALITZAR_EQUIP;
            desti = "FootballTeam?command=EquipsServlet";
            desti += "&action=" + EquipsActions.ACTUALITZA_EQUIP_IN.getAccio();
            desti += "&Element=" + session.getAttribute(FootballTeam.PARAM_ELEMENT);
            throw e;
        }
    }

    /**
     * Unlike baixaEquip, Element is parsed here as a team id, not a list position. The team and
     * the list from consultaJugadorsSenseEquip go into the session for the squad view and for
     * incloureJugador and treureJugador, which read the team back from there.
     */
    private void consultaJugadorsEquip() throws Exception {
        DEquips equip = null;
        NEquips nequips = null;
        ArrayList<DJugadors> jugadorsSenseEquip = null;

        try {
            nequips = new NEquips(file);
            int idEquip = Integer.valueOf(req.getParameter(FootballTeam.PARAM_ELEMENT));
            
            equip = nequips.consultaEquip(idEquip);
            jugadorsSenseEquip = nequips.consultaJugadorsSenseEquip();
            session.setAttribute(FootballTeam.PARAM_EQUIP, equip);
            session.setAttribute(FootballTeam.PARAM_LLISTA_JUGADORS, jugadorsSenseEquip);

        } catch (Exception e) {
            msgError = FootballTeam.MSG_ERROR_CONSULTA_JUGADORSEQ;
            desti = "FootballTeam?command=EquipsServlet";
            desti += "&action=" + EquipsActions.LLISTA_EQUIPS.getAccio();
            throw e;
        }
    }

    /**
     * Acts on the team stored by consultaJugadorsEquip; with no team in the session it does
     * nothing and the view is still returned.
     */
    private void incloureJugador() throws Exception {
        DEquips equip = null;
        char[] DNI = null;
        NEquips nequips = null;
        ArrayList<DJugadors> jugadorsSenseEquip = null;

        try {
            equip = (DEquips) session.getAttribute(FootballTeam.PARAM_EQUIP);

            if (equip != null) {
                // A missing player parameter makes toCharArray throw NullPointerException, which
                // is reported as the include error.
                DNI = req.getParameter(FootballTeam.PARAM_JUGADOR).toCharArray();
                nequips = new NEquips(file);
                nequips.incloureJugador(DNI, equip);
                jugadorsSenseEquip = nequips.consultaJugadorsSenseEquip();
                session.setAttribute(FootballTeam.PARAM_EQUIP, equip);
                // The refreshed list replaces the earlier one, so the view offers the current set
                // of players.
                session.setAttribute(FootballTeam.PARAM_LLISTA_JUGADORS, jugadorsSenseEquip);
            }

        } catch (Exception e) {
            msgError = FootballTeam.MSG_ERROR_INCLOURE_JUGADOREQ;
            desti = "FootballTeam?command=EquipsServlet";
            desti += "&action=" + EquipsActions.LLISTA_EQUIPS.getAccio();
            throw e;
        }
    }

    /**
     * Same session precondition and no-op case as incloureJugador, but removes the player from the
     * stored team.
     */
    private void treureJugador() throws Exception {
        DEquips equip = null;
        char[] DNI = null;
        NEquips nequips = null;
        ArrayList<DJugadors> jugadorsSenseEquip = null;

        try {
            equip = (DEquips) session.getAttribute(FootballTeam.PARAM_EQUIP);

            if (equip != null) {
                DNI = req.getParameter(FootballTeam.PARAM_JUGADOR).toCharArray();
                nequips = new NEquips(file);
                nequips.treureJugador(DNI, equip);
                // Here the refreshed list comes from the team object, given the configuration
                // path, instead of from NEquips.
                jugadorsSenseEquip = equip.consultaJugadorsSenseEquip(file);
                session.setAttribute(FootballTeam.PARAM_EQUIP, equip);
                session.setAttribute(FootballTeam.PARAM_LLISTA_JUGADORS, jugadorsSenseEquip);
            }

        } catch (Exception e) {
            msgError = FootballTeam.MSG_ERROR_TREURE_JUGADOREQ;
            desti = "FootballTeam?command=EquipsServlet";
            desti += "&action=" + EquipsActions.LLISTA_EQUIPS.getAccio();
            throw e;
        }
    }
    /**
     * Loads the initial data through NEquips; on failure the error page links to the index page,
     * the same target set in execute for success.
     */
    private void dadesInicials() throws Exception {
        NEquips nequips = null;
        
        try {
            nequips = new NEquips(file);
            nequips.carregarDadesInicials();

        } catch (Exception e) {
            msgError = FootballTeam.MSG_ERROR_DADES_INICIALS;
            desti = FootballTeam.VISTA_INDEX_ABS;
            throw e;
        }
    }
}
