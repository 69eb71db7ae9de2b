/*
 * Holds the web layer's shared string constants in one class: a package prefix, servlet names,
 * view paths, request parameter names, server address parts, button labels, user messages in
 * Catalan and a configuration file path. Every member is a public static final String set from a
 * literal, so each is a compile-time constant that the compiler copies into any class using it;
 * after changing a value, recompile those classes as well.
 */
package com.garvenex.footballteam.util;

public class FootballTeam {

    // CONSTANTS
    public static final String DIR_COMMANDFACTORY = "com.garvenex.footballteam.presentation."; 

    /**
     * Plain servlet names with no slash or suffix, so turning one into a path needs a prefix:
     * CONTEXT + SERVLET_JUGADORS gives "/FootballTeam/JugadorsServlet".
     */
    public static final String SERVLET_FRONT_CONTROLLER = "FootballTeam";
    public static final String SERVLET_JUGADORS = "JugadorsServlet";    
    public static final String SERVLET_EQUIPS = "EquipsServlet";
    public static final String SERVLET_ENTRENAMENTS = "EntrenamentsServlet";
    
    /**
     * View paths start with a slash, the form a servlet RequestDispatcher resolves against the web
     * application root rather than against the current request's path.
     */
    public static final String VISTA_ERROR = "/error.jsp";
    public static final String VISTA_MISSATGE = "/missatge.jsp";
    public static final String VISTA_LLISTAEQUIPS = "/LlistaEquips.jsp";
    public static final String VISTA_INDEX = "/index.html";
    /**
     * The same page as VISTA_INDEX without the leading slash, so it can follow CONTEXT, which
     * already ends in one: CONTEXT + VISTA_INDEX_ABS gives "/FootballTeam/index.html", while
     * CONTEXT + VISTA_INDEX would give "/FootballTeam//index.html".
     */
    public static final String VISTA_INDEX_ABS = "index.html";

    public static final String VISTA_LLISTAJUGADORS = "/LlistaJugadors.jsp";
    public static final String VISTA_ALTAJUGADOR ="/AltaJugador.jsp";
    public static final String VISTA_MODIFICACIOJUGADOR="/ModificacioJugador.jsp";
    public static final String VISTA_ALTAEQUIP = "/AltaEquip.jsp";
    public static final String VISTA_MODIFICACIOEQUIP = "/ModificacioEquip.jsp";
    public static final String VISTA_JUGADORSEQUIP = "/LlistaJugadorsEquip.jsp";
    public static final String VISTA_LLISTAENTRENAMENTS = "/LlistaEntrenaments.jsp";
    public static final String VISTA_ALTAENTRENAMENT = "/AltaEntrenament.jsp";
    public static final String VISTA_MODIFICACIOENTRENAMENT = "/ModificacioEntrenament.jsp";
    public static final String VISTA_CONSULTAENTRENAMENT = "/ConsultaEntrenament.jsp";
    public static final String VISTA_JUGADORSENTRENAMENT = "/LlistaJugadorsEntrenament.jsp";
    public static final String VISTA_ENTRENAMENTSJUGADOR = "/LlistaEntrenamentsJugador.jsp";
    
    /**
     * Request parameter and attribute names; the servlet API matches them case-sensitively, so
     * "command" and "Command" are different keys, and any page or servlet reading one must use the
     * exact spelling.
     */
    public static final String PARAM_COMMAND = "command";
    public static final String PARAM_ACTION = "action";
    public static final String PARAM_ERROR = "msgError";
    public static final String PARAM_TARGET = "target";
    public static final String PARAM_MSG = "msg";

    /**
     * Keys for the lists and single objects handed to the views; PARAM_ELEMENT is the one generic
     * key, the others each name a single entity type.
     */
    public static final String PARAM_LLISTA_JUGADORS = "LlistaJugadors";
    public static final String PARAM_ELEMENT = "Element";
    public static final String PARAM_JUGADOR = "Jugador";
   
    public static final String PARAM_LLISTA_EQUIPS = "LlistaEquips";
    public static final String PARAM_EQUIP = "Equip";
    
    public static final String PARAM_LLISTA_ENTRENAMENTS = "LlistaEntrenaments";
    public static final String PARAM_ENTRENAMENT = "Entrenament";
    
    public static final String NOM_SERVIDOR = "localhost";
    public static final String PORT_HTTP = "8080";
    public static final String HEAD_HTTP = "http://";
        
    /**
     * Ends with a space so another message can follow it directly: MSG_ERROR_GENERAL +
     * MSG_NOM_INCORRECTE reads "ATENCIÓ! El nom és obligatori.".
     */
    public static final String MSG_ERROR_GENERAL = "ATENCIÓ! ";
    public static final String MSG_BTN_ACCEPTAR = "Acceptar";
    public static final String MSG_BTN_ESBORRAR = "Esborrar";
    public static final String MSG_BTN_MODIFICAR = "Modificar";
    
    public static final String MSG_BTN_DESAR = "Desar";
    public static final String MSG_BTN_ACTUALITZAR = "Actualitzar";
    public static final String MSG_BTN_JUGADORS = "Jugadors";
    public static final String MSG_BTN_INCLOURE = "Incloure";
    public static final String MSG_BTN_TREURE = "Treure";
    public static final String MSG_BTN_DETALL = "Detall";
    public static final String MSG_BTN_ENTRENAMENTS = "Entrenaments";
    public static final String MSG_BTN_FINALITZAR = "Finalitzar";
    public static final String MSG_BTN_INICIAR = "Iniciar";
    
    public static final String MSG_ERROR_CREAR_JUGADOR = "S'ha produït un error i el jugador no s'ha pogut crear.";
    public static final String MSG_ERROR_CONSULTAR_JUGADORS = "S'ha produït un error i no s'ha pogut obtenir la llista de jugadors.";
    public static final String MSG_ERROR_BAIXA_JUGADOR = "S'ha produït un error en l'eliminació del jugador de la base de dades.";
    /**
     * These messages state their limits in the text itself (day 1 to 31, month 1 to 12, year 1900
     * to 9999, age 0 to 99), and nothing in this class ties the wording to a check, so changing an
     * accepted range means editing the message too.
     */
    public static final String MSG_DIA_INCORRECTE = "El número de dia indicat és incorrecte: ha de ser un número comprès entre l'1 i el 31.";
    public static final String MSG_MES_INCORRECTE = "El número de mes indicat és incorrecte: ha de ser un número comprès entre l'1 i el 12.";
    public static final String MSG_ANY_INCORRECTE = "El número d'any indicat és incorrecte: ha de ser un número comprès entre 1900 i 9999.";
    public static final String MSG_EDAT_INCORRECTA = "L'edat indicada és incorrecta: ha de ser un número comprès entre el 0 i el 99.";
    public static final String MSG_SOU_INCORRECTE = "El sou indicat és incorrecte.";
    /**
     * Together with the next message, this describes a D.N.I. as 8 digits followed by a letter
     * from A to Z.
     */
    public static final String MSG_DNI_NUMERO_INCORRECTE = "El número del D.N.I. és incorrecte: s'han d'indicar 8 dígits i una lletra.";
    public static final String MSG_DNI_LLETRA_INCORRECTA = "La lletra del D.N.I. és incorrecta: s'ha d'indicar una lletra de l'A a la Z.";
    public static final String MSG_ERROR_JUGADOR_EXISTEIX = "El jugador que s'intenta donar d'alta ja existeix en la base de dades.";
    public static final String MSG_JUGADOR_EMMAGATZEMAT = "El jugador s'ha emmagatzemat correctament en la base de dades.";
    public static final String MSG_NOM_INCORRECTE = "El nom és obligatori.";
    public static final String MSG_JUGADOR_ESBORRAT = "El jugador s'ha esborrat correctament de la base de dades.";
    public static final String MSG_JUGADOR_MODIFICAT = "El jugador s'ha actualitzat correctament en la base de dades.";
    public static final String MSG_ERROR_ACTUALITZAR_JUGADOR = "S'ha produït un error i el jugador no s'ha pogut actualitzar.";
   
    public static final String MSG_EQUIP_EMMAGATZEMAT = "L'equip s'ha emmagatzemat correctament en la base de dades.";
    public static final String MSG_ERROR_EQUIP_EXISTEIX = "L'equip que s'intenta donar d'alta ja existeix en la base de dades.";
    public static final String MSG_ERROR_CREAR_EQUIP = "S'ha produït un error i l'equip no s'ha pogut crear.";
    public static final String MSG_ERROR_CONSULTAR_EQUIPS = "S'ha produït un error i no s'ha pogut obtenir la llista d'equips.";
    /**
     * States the team identifier range as 0 to 999, again only as text.
     */
    public static final String MSG_ID_EQUIP_INCORRECTE = "L'identificador de l'equip ha de ser un número comprès entre el 0 i el 999.";
    public static final String MSG_ID_EQUIP_OBLIGATORI = "L'identificador de l'equip és obligatori.";
    public static final String MSG_NOM_EQUIP_OBLIGATORI = "El nom de l'equip és obligatori.";
    public static final String MSG_EQUIP_ESBORRAT = "L'equip s'ha esborrat correctament de la base de dades.";
    public static final String MSG_PRESSUPOST_INCORRECTE = "El pressupost indicat és incorrecte.";
    public static final String MSG_EQUIP_MODIFICAT = "L'equip s'ha actualitzat correctament en la base de dades.";
    public static final String MSG_ERROR_ACTUALITZAR_EQUIP = "S'ha produït un error i l'equip no s'ha pogut actualitzar.";
    public static final String MSG_ERROR_ESBORRAR_EQUIP = "S'ha produït un error en l'eliminació de l'equip de la base de dades.";
    public static final String MSG_ERROR_CONSULTA_JUGADORSEQ = "S'ha produït un error i no s'ha pogut obtenir la llista de jugadors de l'equip.";

    public static final String MSG_ERROR_INCLOURE_JUGADOREQ = "S'ha produït un error en afegir el jugador a l'equip.";
    public static final String MSG_ERROR_TREURE_JUGADOREQ = "S'ha produït un error en treure el jugador de l'equip.";
    
    public static final String MSG_ID_ENTRENAMENT_OBLIGATORI = "L'identificador de l'entrenament és obligatori.";
    /**
     * Training limits stated as text: sessions 1 to 999, hours 0 to 23, minutes 0 to 59.
     */
    public static final String MSG_SESSIONS_INCORRECTE = "El número de sessions indicat és incorrecte: ha de ser un número comprès entre l'1 i el 999.";
    public static final String MSG_HORES_INCORRECTE = "El número d'hores indicat és incorrecte: ha de ser un número comprès entre el 0 i el 23.";
    public static final String MSG_MINUTS_INCORRECTE = "El número de minuts indicat és incorrecte: ha de ser un número comprès entre el 0 i el 59";
    public static final String MSG_NOM_ENTRENAMENT_OBLIGATORI = "El nom de l'entrenament és obligatori.";
    /**
     * Length caps of 3000 characters for instructions and 1000 for the description, which exist
     * here only as message text.
     */
    public static final String MSG_INSTRUCCIONS_INCORRECTE = "La mida de les instruccions no pot superar els 3000 caràcters.";
    public static final String MSG_DESCRIPCIO_INCORRECTE = "La mida de la descripció no pot superar els 1000 caràcters.";
    public static final String MSG_ENTRENAMENT_EMMAGATZEMAT = "L'entrenament s'ha emmagatzemat correctament en la base de dades.";
    public static final String MSG_ENTRENAMENT_EXISTEIX = "L'entrenament que s'intenta donar d'alta ja existeix en la base de dades.";
    public static final String MSG_ERROR_CREAR_ENTRENAMENT = "S'ha produït un error i l'entrenament no s'ha pogut crear.";
    public static final String MSG_ERROR_DETALL_ENTRENAMENT = "S'ha produït un error al llegir els detalls de l'entrenament de la base de dades.";
    public static final String MSG_ENTRENAMENT_ESBORRAT = "L'entrenament s'ha esborrat correctament de la base de dades.";
    public static final String MSG_ERROR_ESBORRAR_ENTRENAMENT = "S'ha produït un error en l'eliminació de l'entrenament de la base de dades.";
    public static final String MSG_ENTRENAMENT_MODIFICAT = "L'entrenament s'ha actualitzat correctament en la base de dades.";
    public static final String MSG_ERROR_ACTUALITZAR_ENTRENAMENT = "S'ha produït un error i l'entrenament no s'ha pogut actualitzar.";
    public static final String MSG_ERROR_CONSULTA_JUGADORSENT = "S'ha produït un error i no s'ha pogut obtenir la llista de jugadors que han seguit l'entrenament.";
    public static final String MSG_ERROR_INCLOURE_JUGADORENT = "S'ha produït un error en incloure el jugador a l'entrenament.";
    public static final String MSG_ERROR_ENTRENAMENTS_JUGADOR = "S'ha produït un error i no s'ha pogut obtenir els entrenaments del jugador.";
    public static final String MSG_ERROR_INICIAR_ENT = "S'ha produït un error al iniciar l'entrenament del jugador.";
    public static final String MSG_ERROR_FINALITZAR_ENT = "S'ha produït un error al finalitzar l'entrenament del jugador.";
    

    /**
     * Outcome texts for loading the demonstration data set, one for failure and one for success.
     */
    public static final String MSG_ERROR_DADES_INICIALS = "S'ha produït un error al carregar les dades inicials."; 
    public static final String MSG_DADES_INICIALS_CARREGADES = "Les dades inicials de demostració s'han emmagatzemat correctament en la base de dades.";
        
    /**
     * Placed under /WEB-INF/, which the servlet container never serves directly to clients, so the
     * file can only be read by server-side code, for example through a ServletContext resource
     * lookup.
     */
    public final static String MYFRAMEUOC_CONF = "/WEB-INF/configurationOracle.xml";
    
    /**
     * Starts and ends with a slash, so names appended to it should have no leading slash, or the
     * result holds a doubled one.
     */
    public final static String CONTEXT = "/FootballTeam/";

}
