package com.garvenex.footballteam.presentation;

/**
 * Each constant pairs an action name with a view path. The save and delete actions share
 * /missatge.jsp, and all three training actions use the player's training list page.
 */
public enum JugadorsActions {
    LLISTA_JUGADORS("LlistaJugadors", "/LlistaJugadors.jsp"), 
    ALTA_JUGADOR_IN("AltaJugadorIn", "/AltaJugador.jsp"), 
    ALTA_JUGADOR_SAVE("AltaJugadorSave", "/missatge.jsp"), 
    BAIXA_JUGADOR("BaixaJugador", "/missatge.jsp"), 
    ACTUALITZA_JUGADOR_IN("ActualitzaJugadorIn", "/ModificacioJugador.jsp"), 
    ACTUALITZA_JUGADOR_SAVE("ActualitzaJugadorSave", "/missatge.jsp"), 
    LLISTA_ENTRENAMENTSJUGADOR("LlistaEntrenamentsJugador", "/LlistaEntrenamentsJugador.jsp"), 
    INICIA_ENTRENAMENT("IniciaEntrenament", "/LlistaEntrenamentsJugador.jsp"), 
    FINALITZA_ENTRENAMENT("FinalitzaEntrenament", "/LlistaEntrenamentsJugador.jsp");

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
