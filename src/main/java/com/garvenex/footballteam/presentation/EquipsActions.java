package com.garvenex.footballteam.presentation;

/**
 * Definició d'un tipus enumerat amb els possibles valors del paràmetre 'action' per al cas d'ús dels equips, a fi de
 * definir la tasca i la vista associada.
 */
public enum EquipsActions {
    /**
     * Each accio is compared with the 'action' parameter as an exact, case-sensitive string.
     * Several actions share a view, so the view does not identify the action.
     */
    LLISTA_EQUIPS("LlistaEquips", "/LlistaEquips.jsp"),
    ALTA_EQUIP_IN("AltaEquipIn", "/AltaEquip.jsp"),
    ALTA_EQUIP_SAVE("AltaEquipSave", "/missatge.jsp"),
    BAIXA_EQUIP("BaixaEquip", "/missatge.jsp"),
    ACTUALITZA_EQUIP_IN("ActualitzaEquipIn", "/ModificacioEquip.jsp"),
    ACTUALITZA_EQUIP_SAVE("ActualitzaEquipSave", "/missatge.jsp"),
    LLISTA_JUGADORSEQUIP("LlistaJugadorsEquip", "/LlistaJugadorsEquip.jsp"),
    INCLOURE_JUGADOR("IncloureJugador", "/LlistaJugadorsEquip.jsp"),
    TREURE_JUGADOR("TreureJugador", "/LlistaJugadorsEquip.jsp"),
    DADES_INICIALS("DadesInicials", "/missatge.jsp");

    private final String accio;
    private final String vista;

    EquipsActions(String accio, String vista) {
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
