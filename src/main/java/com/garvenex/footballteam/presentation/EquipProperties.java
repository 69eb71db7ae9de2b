package com.garvenex.footballteam.presentation;

/**
 * Definició d'un tipus enumerat per als atributs d'una sol·licitud de projecció d'equip. Se n'usa el nom com a clau
 * per obtenir els paràmetres de la classe HttpServletRequest en la capa de presentació.
 */

public enum EquipProperties {
    /**
     * Each constant's name is the request parameter the forms must send, so renaming a constant
     * changes which parameter is read.
     */
    idEquip, nom, estadi, pressupostSencer, pressupostDecimal;
}
