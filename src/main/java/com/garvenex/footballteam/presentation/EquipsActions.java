package com.garvenex.footballteam.presentation;

import com.garvenex.footballteam.util.FootballTeam;

/**
 * Definició d'un tipus enumerat amb els possibles valors del paràmetre 'action' per al cas d'ús dels equips, a fi de
 * definir la tasca i la vista associada.
 */
public enum EquipsActions {
    /**
     * Each accio is compared with the 'action' parameter as an exact, case-sensitive string.
     * Several actions share a view, so the view does not identify the action.
     */
    LLISTA_EQUIPS("LlistaEquips", FootballTeam.VISTA_LLISTAEQUIPS),
    ALTA_EQUIP_IN("AltaEquipIn", FootballTeam.VISTA_ALTAEQUIP),
    ALTA_EQUIP_SAVE("AltaEquipSave", FootballTeam.VISTA_MISSATGE),
    BAIXA_EQUIP("BaixaEquip", FootballTeam.VISTA_MISSATGE),
    ACTUALITZA_EQUIP_IN("ActualitzaEquipIn", FootballTeam.VISTA_MODIFICACIOEQUIP),
    ACTUALITZA_EQUIP_SAVE("ActualitzaEquipSave", FootballTeam.VISTA_MISSATGE),
    LLISTA_JUGADORSEQUIP("LlistaJugadorsEquip", FootballTeam.VISTA_JUGADORSEQUIP),
    INCLOURE_JUGADOR("IncloureJugador", FootballTeam.VISTA_JUGADORSEQUIP),
    TREURE_JUGADOR("TreureJugador", FootballTeam.VISTA_JUGADORSEQUIP),
    DADES_INICIALS("DadesInicials", FootballTeam.VISTA_MISSATGE);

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
