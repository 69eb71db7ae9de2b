package com.garvenex.footballteam.presentation;

/**
 * Definició d'un tipus enumerat amb els possibles valors del paràmetre 'action' per al cas d'ús dels entrenaments, a
 * fi de definir la tasca i la vista associada.
 */
public enum EntrenamentsActions {
    /**
     * Each accio must equal the 'action' parameter exactly, because the servlet compares them with
     * equals. Several actions share a view, so the view alone does not identify the action.
     */
    LLISTA_ENTRENAMENTS("LlistaEntrenaments","/LlistaEntrenaments.jsp"),
    ALTA_ENTRENAMENT_IN("AltaEntrenamentIn","/AltaEntrenament.jsp"),
    ALTA_ENTRENAMENT_SAVE("AltaEntrenamentSave","/missatge.jsp"),
    BAIXA_ENTRENAMENT("BaixaEntrenament","/missatge.jsp"),
    ACTUALITZA_ENTRENAMENT_IN("ActualitzaEntrenamentIn","/ModificacioEntrenament.jsp"),
    ACTUALITZA_ENTRENAMENT_SAVE("ActualitzaEntrenamentSave","/missatge.jsp"),
    CONSULTA_ENTRENAMENT("ConsultaEntrenament","/ConsultaEntrenament.jsp"),
    LLISTA_JUGADORSENTRENAMENT("LlistaJugadorsEntrnament","/LlistaJugadorsEntrenament.jsp"),
    TREURE_JUGADOR("TreureJugador","/LlistaJugadorsEntrenament.jsp"),
    INCLOURE_JUGADOR("IncloureJugador","/LlistaJugadorsEntrenament.jsp");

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
