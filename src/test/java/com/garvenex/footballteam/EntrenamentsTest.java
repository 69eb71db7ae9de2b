/*
 * Drives the training pages through WebApp, the embedded server with a cookie-keeping client, and
 * checks the text it returns against the demonstration data. Each test gets a new WebApp, whose
 * constructor reloads that data, so every test starts from the same three trainings whatever an
 * earlier test changed. Several actions name only a player or an element and rely on an earlier
 * list request on the same client, so the order of calls within a test matters.
 */
package com.garvenex.footballteam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garvenex.footballteam.integration.DEntrenaments;
import com.garvenex.footballteam.integration.DJugadors;
import com.garvenex.footballteam.util.FootballTeam;

import org.junit.Before;
import org.junit.Test;

/**
 * Les feines dels entrenaments, a través de l'aplicació web, sobre les dades de demostració.
 */
public class EntrenamentsTest {

    /**
     * Query prefix for the trainings controller; tests append the action and its parameters, such
     * as LlistaEntrenaments or BaixaEntrenament&Element=1.
     */
    private static final String ENTRENAMENTS = "FootballTeam?command=EntrenamentsServlet&action=";
    private WebApp web;

    @Before
    public void inici() throws Exception {
        web = new WebApp();
    }

    /**
     * Posts the training form for id 4 with 0 hours and 45 minutes, which the list then shows as
     * 00:45:00; only the action and the sessions count vary between calls.
     */
    private String desa(String accio, String sessions) throws Exception {
        return web.post("command", "EntrenamentsServlet", "action", accio, "idEntrenament", "4", "nom", "Rondo",
                "descripcio", "Passades", "instruccions", "Cinc contra dos, a un toc.", "sessions", sessions,
                "duradaHores", "0", "duradaMinuts", "45");
    }

    @Test
    public void llista() throws Exception {
        String pagina = web.get(ENTRENAMENTS + "LlistaEntrenaments");
        // WebApp turns tags and runs of whitespace into single spaces, so the spaces around each
        // id stop it from matching inside a longer number; training 2 shows 1 and 01:30:00.
        assertTrue(pagina, pagina.contains(" 1 Xuts a porta ") && pagina.contains(" 2 Carrera contínua Fer carreres contínues. 1 01:30:00 ")
                && pagina.contains(" 3 Control pilota "));
    }

    @Test
    public void alta() throws Exception {
        assertTrue(desa("AltaEntrenamentSave", "2").contains(FootballTeam.MSG_ENTRENAMENT_EMMAGATZEMAT));
        assertTrue(web.get(ENTRENAMENTS + "LlistaEntrenaments").contains(" 4 Rondo Passades 2 00:45:00 "));
        // A second save with id 4 is refused although the sessions differ, so the id alone decides
        // that the training exists.
        String pagina = desa("AltaEntrenamentSave", "3");
        assertTrue(pagina, pagina.contains(FootballTeam.MSG_ERROR_GENERAL + FootballTeam.MSG_ENTRENAMENT_EXISTEIX));
    }

    @Test
    public void modificacio() throws Exception {
        desa("AltaEntrenamentSave", "2");
        // Element=4 opens the edit form for the training saved just above.
        assertTrue(web.get(ENTRENAMENTS + "ActualitzaEntrenamentIn&Element=4").contains("Modificació de l'entrenament"));
        assertTrue(desa("ActualitzaEntrenamentSave", "6").contains(FootballTeam.MSG_ENTRENAMENT_MODIFICAT));
        assertTrue(web.get(ENTRENAMENTS + "LlistaEntrenaments").contains(" 4 Rondo Passades 6 00:45:00 "));
        // Un entrenament que no hi és no es modifica i els equips es conserven.
        String pagina = web.post("command", "EntrenamentsServlet", "action", "ActualitzaEntrenamentSave", "idEntrenament", "9", "nom", "Rondo");
        // The update for id 9, which is absent, sends only the name and must end in the update
        // error instead of creating the training.
        assertTrue(pagina, pagina.contains(FootballTeam.MSG_ERROR_ACTUALITZAR_ENTRENAMENT));
        assertTrue(web.get("FootballTeam?command=EquipsServlet&action=LlistaEquips").contains("Barça"));
    }

    @Test
    public void baixa() throws Exception {
        assertTrue(web.get(ENTRENAMENTS + "BaixaEntrenament&Element=1").contains(FootballTeam.MSG_ENTRENAMENT_ESBORRAT));
        String pagina = web.get(ENTRENAMENTS + "LlistaEntrenaments");
        assertTrue(pagina, !pagina.contains("Xuts a porta") && pagina.contains("Control pilota"));
        // Removing a training leaves team 2's player list as it was.
        assertTrue(web.get("FootballTeam?command=EquipsServlet&action=LlistaJugadorsEquip&Element=2").contains("Xavi"));
    }

    @Test
    public void detall() throws Exception {
        String pagina = web.get(ENTRENAMENTS + "ConsultaEntrenament&Element=1");
        // matches needs the whole text to fit, so the pattern also fixes the order: name,
        // instructions, duration 00:15:00, then both players.
        assertTrue(pagina, pagina.matches(".*Xuts a porta.*Instruccions: Fer 10 xuts.*Durada: 00:15:00.*Xavi.*Iker.*"));
    }

    @Test
    public void jugadorsEntrenament() throws Exception {
        String pagina = web.get(ENTRENAMENTS + "LlistaJugadorsEntrnament&Element=2");
        // The [^0-9]* gap admits no digit, so nothing numbered lies between the training's title
        // and the out-of-training section, where the other demonstration player appears.
        assertTrue(pagina, pagina.matches(".*Carrera contínua [^0-9]*fora de l'entrenament.*Xavi.*"));
    }

    @Test
    public void incloureJugador() throws Exception {
        // IncloureJugador names only the player, so this list request chooses training 2 for it on
        // the same client.
        web.get(ENTRENAMENTS + "LlistaJugadorsEntrnament&Element=2");
        String pagina = web.get(ENTRENAMENTS + "IncloureJugador&Jugador=57575757B");
        assertTrue(pagina, pagina.matches(".*Iker.*fora de l'entrenament.*Xavi.*"));
        // Seen from the player's side, training 2 then follows 'iniciats' and nothing numbered
        // follows 'per iniciar'.
        assertTrue(web.get("FootballTeam?command=JugadorsServlet&action=LlistaEntrenamentsJugador&Element=57575757B")
                .matches(".*iniciats.* 2 Carrera contínua .*per iniciar [^0-9]*"));
        // Un entrenament esborrat mentrestant dona error i els equips es conserven.
        web.get(ENTRENAMENTS + "BaixaEntrenament&Element=2");
        assertTrue(web.get(ENTRENAMENTS + "IncloureJugador&Jugador=44433333T").contains(FootballTeam.MSG_ERROR_INCLOURE_JUGADORENT));
        assertTrue(web.get("FootballTeam?command=EquipsServlet&action=LlistaEquips").contains("Barça"));
    }

    @Test
    public void treureJugador() throws Exception {
        // Lists training 1 first so that TreureJugador acts on it.
        web.get(ENTRENAMENTS + "LlistaJugadorsEntrnament&Element=1");
        String pagina = web.get(ENTRENAMENTS + "TreureJugador&Jugador=57575757B");
        // After removal player 57575757B appears in the out-of-training section and the other
        // player stays in the training.
        assertTrue(pagina, pagina.matches(".*Xavi.*fora de l'entrenament.*Iker.*"));
        assertTrue(web.get("FootballTeam?command=EquipsServlet&action=LlistaJugadorsEquip&Element=2").contains("Xavi"));
    }

    @Test
    public void treureJugadorQueNoHiEs() throws Exception {
        // Builds a training object directly, without the server: removing a DNI it does not hold
        // returns null and its one player stays.
        DEntrenaments entrenament = new DEntrenaments("9", "Rondo", null, null, 1, null);
        entrenament.afegirJugador(new DJugadors("57575757B".toCharArray(), "Iker", null, null, null, null, 0, null, null));
        assertNull(entrenament.treureJugador("44433333T".toCharArray()));
        assertEquals(1, entrenament.getJugadors().size());
        // Finalitzar un entrenament que el jugador no ha iniciat no canvia res, ni els equips.
        web.get("FootballTeam?command=JugadorsServlet&action=LlistaEntrenamentsJugador&Element=44433333T");
        // Element=2 is taken against the player chosen by the previous request on this client.
        web.get("FootballTeam?command=JugadorsServlet&action=FinalitzaEntrenament&Element=2");
        assertTrue(web.get("FootballTeam?command=EquipsServlet&action=LlistaEquips").contains("Barça"));
    }
}
