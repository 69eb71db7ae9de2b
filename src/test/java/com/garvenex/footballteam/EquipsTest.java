/*
 * Exercises the team pages, the home page and the demonstration data through WebApp, comparing the
 * text it returns with what that data should show. A new WebApp per test reloads the data, so
 * teams 1 and 2 and both players are back at the start of each test. IncloureJugador and
 * TreureJugador carry only a player and act on the team chosen by the previous list request of the
 * same client, so those tests list first. Some tests then look at players and trainings to check
 * that team changes leave them as they were.
 */
package com.garvenex.footballteam;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garvenex.footballteam.util.FootballTeam;

import org.junit.Before;
import org.junit.Test;

/**
 * Les feines dels equips, la pàgina inicial i les dades de demostració, a través de l'aplicació web.
 */
public class EquipsTest {

    /**
     * Query prefixes for the team and player controllers; the action and its parameters are
     * appended.
     */
    private static final String EQUIPS = "FootballTeam?command=EquipsServlet&action=";
    private static final String JUGADORS = "FootballTeam?command=JugadorsServlet&action=";
    private WebApp web;

    @Before
    public void inici() throws Exception {
        web = new WebApp();
    }

    @Test
    public void paginaInicial() throws Exception {
        // An empty path asks for the context root, the home page with its link to reload the data.
        String pagina = web.get("");
        assertTrue(pagina, pagina.contains("Equips") && pagina.contains("Carregar les dades inicials"));
    }

    @Test
    public void dadesInicials() throws Exception {
        web.post("command", "EquipsServlet", "action", "AltaEquipSave", "idEquip", "3", "nom", "Girona");
        assertTrue(web.get(EQUIPS + "DadesInicials").contains(FootballTeam.MSG_DADES_INICIALS_CARREGADES));
        // A team added before the reload is gone after it, so DadesInicials replaces the data
        // instead of adding to it.
        assertFalse(web.get(EQUIPS + "LlistaEquips").contains("Girona"));
    }

    @Test
    public void llista() throws Exception {
        String pagina = web.get(EQUIPS + "LlistaEquips");
        // Team 1's budget shows as the whole number 250000000.
        assertTrue(pagina, pagina.contains("1 Real Madrid Santiago Bernabéu 250000000") && pagina.contains("2 Barça Camp Nou"));
    }

    @Test
    public void alta() throws Exception {
        String pagina = web.post("command", "EquipsServlet", "action", "AltaEquipSave", "idEquip", "3", "nom", "Girona Fútbol",
                "estadi", "Montilivi", "pressupostSencer", "1200", "pressupostDecimal", "50");
        assertTrue(pagina, pagina.contains(FootballTeam.MSG_EQUIP_EMMAGATZEMAT));
        // The integer part 1200 and the decimal part 50 posted above come back in the list as
        // 1200.5.
        assertTrue(web.get(EQUIPS + "LlistaEquips").contains("3 Girona Fútbol Montilivi 1200.5"));
        // Reusing id 3 with another name is refused as a duplicate team.
        pagina = web.post("command", "EquipsServlet", "action", "AltaEquipSave", "idEquip", "3", "nom", "Altre");
        assertTrue(pagina, pagina.contains(FootballTeam.MSG_ERROR_GENERAL + FootballTeam.MSG_ERROR_EQUIP_EXISTEIX));
    }

    @Test
    public void modificacio() throws Exception {
        web.get(EQUIPS + "LlistaEquips");
        // Element=1 opens the edit form; only its heading is checked.
        assertTrue(web.get(EQUIPS + "ActualitzaEquipIn&Element=1").contains("Modificació de l'equip"));
        // An empty decimal part is accepted, and the list then shows 600000000 with no fraction.
        String pagina = web.post("command", "EquipsServlet", "action", "ActualitzaEquipSave", "idEquip", "2", "nom", "F.C. Barcelona",
                "estadi", "Camp Nou", "pressupostSencer", "600000000", "pressupostDecimal", "");
        assertTrue(pagina, pagina.contains(FootballTeam.MSG_EQUIP_MODIFICAT));
        assertTrue(web.get(EQUIPS + "LlistaEquips").contains("2 F.C. Barcelona Camp Nou 600000000"));
        // Renaming team 2 keeps its player 44433333T.
        assertTrue(web.get(EQUIPS + "LlistaJugadorsEquip&Element=2").contains("Xavi"));
    }

    @Test
    public void baixa() throws Exception {
        web.get(EQUIPS + "LlistaEquips");
        // Element=0 removes the team with id 1, as the following check shows.
        assertTrue(web.get(EQUIPS + "BaixaEquip&Element=0").contains(FootballTeam.MSG_EQUIP_ESBORRAT));
        String pagina = web.get(EQUIPS + "LlistaEquips");
        assertTrue(pagina, !pagina.contains("Real Madrid") && pagina.contains("Barça"));
        // Sense cap equip, tots els jugadors queden sense equip.
        web.get(EQUIPS + "BaixaEquip&Element=0");
        pagina = web.get(EQUIPS + "LlistaJugadorsEquip&Element=2");
        // Either order is allowed, since the test does not fix how players without a team are
        // ordered.
        assertTrue(pagina, pagina.matches(".*Jugadors sense equip.*(Xavi.*Iker|Iker.*Xavi).*"));
    }

    @Test
    public void peticionsSimultanies() throws Exception {
        // A second client keeps reading team 2's players on its own thread, up to 200 times or
        // until interrupted; its exceptions are swallowed, so only the main thread's assertions
        // count.
        WebApp altre = new WebApp();
        Thread fil = new Thread(() -> {
            try {
                for (int i = 0; i < 200 && !Thread.interrupted(); i++) altre.get(EQUIPS + "LlistaJugadorsEquip&Element=2");
            } catch (Exception e) {
            }
        });
        fil.start();
        try {
            for (int i = 0; i < 10; i++) {
                // Each new WebApp reloads the demonstration data while the other thread reads, and
                // the list must show team 1 every time.
                String pagina = new WebApp().get(EQUIPS + "LlistaEquips");
                assertTrue(pagina, pagina.contains("Real Madrid"));
            }
        } finally {
            // interrupt ends the loop at its next check and join waits for the thread, even when
            // an assertion has failed.
            fil.interrupt();
            fil.join();
        }
    }

    @Test
    public void jugadorsEquip() throws Exception {
        String pagina = web.get(EQUIPS + "LlistaJugadorsEquip&Element=2");
        // Team 2 lists player 44433333T and player 57575757B appears under 'Jugadors sense equip'.
        assertTrue(pagina, pagina.matches(".*Barça.*44433333T Xavi.*Jugadors sense equip.*57575757B Iker.*"));
    }

    @Test
    public void incloureJugador() throws Exception {
        web.get(EQUIPS + "LlistaJugadorsEquip&Element=2");
        String pagina = web.get(EQUIPS + "IncloureJugador&Jugador=57575757B");
        // After inclusion the no-team section holds only its header row and one bracketed link
        // with no spaces before 'Equips', so no player is left there.
        assertTrue(pagina, pagina.matches(".*57575757B Iker.*Jugadors sense equip DNI Nom Cognoms Demarcació \\[[^ ]*\\] Equips.*"));
        // Un jugador d'un altre equip no s'inclou i els entrenaments es conserven.
        web.get(EQUIPS + "LlistaJugadorsEquip&Element=1");
        assertTrue(web.get(EQUIPS + "IncloureJugador&Jugador=44433333T").contains(FootballTeam.MSG_ERROR_INCLOURE_JUGADOREQ));
        assertTrue(web.get("FootballTeam?command=EntrenamentsServlet&action=LlistaEntrenaments").contains("Carrera contínua"));
    }

    @Test
    public void treureJugador() throws Exception {
        web.get(EQUIPS + "LlistaJugadorsEquip&Element=2");
        String pagina = web.get(EQUIPS + "TreureJugador&Jugador=44433333T");
        assertTrue(pagina, pagina.matches(".*Jugadors sense equip.*Xavi.*"));
        // Listing team 2 again shows that the removal was stored, not only rendered once.
        assertTrue(web.get(EQUIPS + "LlistaJugadorsEquip&Element=2").matches(".*Jugadors sense equip.*Xavi.*"));
        // Without Jugador the removal fails, and the page offers a link back to the team list,
        // which WebApp renders as its target in brackets.
        pagina = web.get(EQUIPS + "TreureJugador");
        assertTrue(pagina, pagina.contains(FootballTeam.MSG_ERROR_TREURE_JUGADOREQ + " [" + EQUIPS + "LlistaEquips]"));
    }

    @Test
    public void incloureJugadorConservaEntrenaments() throws Exception {
        web.get(EQUIPS + "LlistaJugadorsEquip&Element=2");
        web.get(EQUIPS + "TreureJugador&Jugador=44433333T");
        web.get(EQUIPS + "IncloureJugador&Jugador=57575757B");
        // Moving 44433333T out of team 2 and then including the other player must leave
        // 44433333T's trainings 1 and 3 after 'iniciats'.
        String pagina = web.get(JUGADORS + "LlistaEntrenamentsJugador&Element=44433333T");
        assertTrue(pagina, pagina.matches(".*iniciats.* 1 Xuts a porta .* 3 Control pilota .*per iniciar.*"));
    }

    @Test
    public void treureJugadorConservaEntrenaments() throws Exception {
        web.get(JUGADORS + "LlistaEntrenamentsJugador&Element=44433333T");
        // Finishes trainings 1 and 3 for 44433333T before removing it from team 2; the check then
        // looks at player 57575757B, whose trainings must be unchanged.
        web.get(JUGADORS + "FinalitzaEntrenament&Element=1");
        web.get(JUGADORS + "FinalitzaEntrenament&Element=3");
        web.get(EQUIPS + "LlistaJugadorsEquip&Element=2");
        web.get(EQUIPS + "TreureJugador&Jugador=44433333T");
        String pagina = web.get(JUGADORS + "LlistaEntrenamentsJugador&Element=57575757B");
        assertTrue(pagina, pagina.matches(".*iniciats.* 1 Xuts a porta .* 3 Control pilota .*per iniciar.*"));
    }

    @Test
    public void baixaConservaJugadorsAltresEquips() throws Exception {
        web.get(EQUIPS + "LlistaJugadorsEquip&Element=1");
        web.get(EQUIPS + "IncloureJugador&Jugador=57575757B");
        // Takes the removal link from the list text: the group captures the first bracketed target
        // after team 1's name, so the test follows the link the page itself offers.
        String baixa = web.get(EQUIPS + "LlistaEquips").replaceAll(".* Real Madrid [^\\[]*\\[([^\\]]*)\\].*", "$1");
        assertTrue(web.get(baixa).contains(FootballTeam.MSG_EQUIP_ESBORRAT));
        String pagina = web.get(EQUIPS + "LlistaJugadorsEquip&Element=2");
        // Player 57575757B, added to the team just removed, is back in the no-team section, while
        // team 2 keeps 44433333T.
        assertTrue(pagina, pagina.matches(".*Barça.*44433333T Xavi.*Jugadors sense equip.*57575757B Iker.*"));
    }
}
