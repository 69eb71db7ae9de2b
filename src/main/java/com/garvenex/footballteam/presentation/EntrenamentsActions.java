package com.garvenex.footballteam.presentation;

import com.garvenex.footballteam.util.FootballTeam;

/**
 * Definició d'un tipus enumerat amb els possibles valors del paràmetre 'action' per al cas d'ús dels entrenaments, a
 * fi de definir la tasca i la vista associada.
 */
public enum EntrenamentsActions {
    /**
     * Each accio must equal the 'action' parameter exactly, because the servlet compares them with
     * equals. Several actions share a view, so the view alone does not identify the action.
     */
    LLISTA_ENTRENAMENTS("LlistaEntrenaments",FootballTeam.VISTA_LLISTAENTRENAMENTS),
    ALTA_ENTRENAMENT_IN("AltaEntrenamentIn",FootballTeam.VISTA_ALTAENTRENAMENT),
    ALTA_ENTRENAMENT_SAVE("AltaEntrenamentSave",FootballTeam.VISTA_MISSATGE),
    BAIXA_ENTRENAMENT("BaixaEntrenament",FootballTeam.VISTA_MISSATGE),
    ACTUALITZA_ENTRENAMENT_IN("ActualitzaEntrenamentIn",FootballTeam.VISTA_MODIFICACIOENTRENAMENT),
    ACTUALITZA_ENTRENAMENT_SAVE("ActualitzaEntrenamentSave",FootballTeam.VISTA_MISSATGE),
    CONSULTA_ENTRENAMENT("ConsultaEntrenament",FootballTeam.VISTA_CONSULTAENTRENAMENT),
    LLISTA_JUGADORSENTRENAMENT("LlistaJugadorsEntrnament",FootballTeam.VISTA_JUGADORSENTRENAMENT),
    TREURE_JUGADOR("TreureJugador",FootballTeam.VISTA_JUGADORSENTRENAMENT),
    INCLOURE_JUGADOR("IncloureJugador",FootballTeam.VISTA_JUGADORSENTRENAMENT);

    private final String accio;
    private final String vista;

    EntrenamentsActions(String accio, String vista) {
        this.accio = accio;
        this.vista = vista;
    }

    public String getAccio() {
        return accio;
    }

    public String getVista() {
        return vista;
    }
}
