package com.garvenex.myframeuoc.querymanagement;

import com.garvenex.myframeuoc.exceptions.MyFrameUOCException;
import com.garvenex.myframeuoc.exceptions.QueryManagementMsg;

/**
 * La classe Field gestiona un camp.
 * 
 * Per poder construir una instància del camp cal especificar el nom del camp.
 * 
 * 
 */

public class Field {

    // Nom del camp.
    private String name = null;

    /**
     * Constructor de la classe.
     * 
     * @param name
     *            Nom del camp.
     * @throws MyFrameUOCException
     *             Si el nom del camp no s'especifica.
     */
    public Field(String name) throws MyFrameUOCException {
        super();
        if (name == null || "".equals(name)) {
            throw new MyFrameUOCException(QueryManagementMsg.CAMP_SENSE_NOM);
        }
        this.name = name;
    }

    /**
     * Obtenir el nom del camp.
     * 
     * @return Nom del camp.
     */
    public String getName() {
        return this.name;
    }

}
