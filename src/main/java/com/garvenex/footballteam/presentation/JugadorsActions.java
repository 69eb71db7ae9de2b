/*
 * Pairs each player action name with the view path its handler returns. The constants
 * ALTA_JUGADOR_SAVE, BAIXA_JUGADOR and ACTUALITZA_JUGADOR_SAVE share VISTA_MISSATGE, and the last
 * three share VISTA_ENTRENAMENTSJUGADOR, so a returned path alone does not identify the action.
 */
package com.garvenex.footballteam.presentation;

import com.garvenex.footballteam.util.FootballTeam;

public enum JugadorsActions {
    LLISTA_JUGADORS("LlistaJugadors", FootballTeam.VISTA_LLISTAJUGADORS), 
    ALTA_JUGADOR_IN("AltaJugadorIn", FootballTeam.VISTA_ALTAJUGADOR), 
    ALTA_JUGADOR_SAVE("AltaJugadorSave", FootballTeam.VISTA_MISSATGE), 
    BAIXA_JUGADOR("BaixaJugador", FootballTeam.VISTA_MISSATGE), 
    ACTUALITZA_JUGADOR_IN("ActualitzaJugadorIn", FootballTeam.VISTA_MODIFICACIOJUGADOR), 
    ACTUALITZA_JUGADOR_SAVE("ActualitzaJugadorSave", FootballTeam.VISTA_MISSATGE), 
    LLISTA_ENTRENAMENTSJUGADOR("LlistaEntrenamentsJugador", FootballTeam.VISTA_ENTRENAMENTSJUGADOR), 
    INICIA_ENTRENAMENT("IniciaEntrenament", FootballTeam.VISTA_ENTRENAMENTSJUGADOR), 
    FINALITZA_ENTRENAMENT("FinalitzaEntrenament", FootballTeam.VISTA_ENTRENAMENTSJUGADOR);

    private final String accio;
    private final String vista;

    private JugadorsActions(String accio, String vista) {
        this.accio = accio;
        this.vista = vista;
    }

    public String getAccio() {
        return this.accio;
    }

    public String getVista() {
        return this.vista;
    }
}
