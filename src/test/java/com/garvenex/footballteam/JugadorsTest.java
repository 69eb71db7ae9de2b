/*
 * Checks the player pages through WebApp against the demonstration data, which each test's new
 * WebApp reloads. desa posts one fixed player, varying only the action and the position, so the
 * same call creates the player or, with the update action, edits it. Training start and finish
 * actions carry only a training and act on the player listed by the previous request on the same
 * client.
 */
package com.garvenex.footballteam;

import static org.junit.Assert.assertTrue;

import com.garvenex.footballteam.util.FootballTeam;

import org.junit.Before;
import org.junit.Test;

/**
 * Les feines dels jugadors, a través de l'aplicació web, sobre les dades de demostració.
 */
public class JugadorsTest {

    private static final String JUGADORS = "FootballTeam?command=JugadorsServlet&action=";
    private WebApp web;

    @Before
    public void inici() throws Exception {
        web = new WebApp();
    }

    /**
     * DNINumero and DNILletra join into the DNI 12345678Z, and day 3, month 4, year 1990 show in
     * the list as 1990-04-03.
     */
    private String desa(String accio, String demarcacio) throws Exception {
        return web.post("command", "JugadorsServlet", "action", accio, "DNINumero", "12345678", "DNILletra", "Z", "nom", "Pere",
                "cognom1", "Sánchez", "diaNaix", "3", "mesNaix", "4", "anyNaix", "1990", "demarcacio", demarcacio,
                "souSencer", "1500", "souDecimal", "50");
    }

    @Test
    public void llista() throws Exception {
        String pagina = web.get(JUGADORS + "LlistaJugadors");
        assertTrue(pagina, pagina.contains("57575757B Iker Casillas Sánchez España 1978-10-25 34 Porter 2000000")
                && pagina.contains("44433333T Xavi"));
    }

    @Test
    public void alta() throws Exception {
        assertTrue(desa("AltaJugadorSave", "Defensa").contains(FootballTeam.MSG_JUGADOR_EMMAGATZEMAT));
        String pagina = web.get(JUGADORS + "LlistaJugadors");
        // The salary parts 1500 and 50 show as 1500.50, with two decimals.
        assertTrue(pagina, pagina.contains("12345678Z Pere Sánchez 1990-04-03 0 Defensa 1500.50"));
        // A second save of the same DNI is refused even with another position.
        pagina = desa("AltaJugadorSave", "Porter");
        assertTrue(pagina, pagina.contains(FootballTeam.MSG_ERROR_GENERAL + FootballTeam.MSG_ERROR_JUGADOR_EXISTEIX));
    }

    @Test
    public void modificacio() throws Exception {
        desa("AltaJugadorSave", "Defensa");
        web.get(JUGADORS + "LlistaJugadors");
        // Element=2 opens the edit form after a list that now includes the new player.
        assertTrue(web.get(JUGADORS + "ActualitzaJugadorIn&Element=2").contains("Modificació del jugador"));
        // The update keeps the DNI and changes the position to Davanter.
        assertTrue(desa("ActualitzaJugadorSave", "Davanter").contains(FootballTeam.MSG_JUGADOR_MODIFICAT));
        assertTrue(web.get(JUGADORS + "LlistaJugadors").contains("12345678Z Pere Sánchez 1990-04-03 0 Davanter 1500.50"));
    }

    @Test
    public void baixa() throws Exception {
        web.get(JUGADORS + "LlistaJugadors");
        // Element=1 removes player 57575757B, as the next check shows.
        assertTrue(web.get(JUGADORS + "BaixaJugador&Element=1").contains(FootballTeam.MSG_JUGADOR_ESBORRAT));
        String pagina = web.get(JUGADORS + "LlistaJugadors");
        assertTrue(pagina, !pagina.contains("Iker") && pagina.contains("Xavi"));
    }

    @Test
    public void entrenamentsJugador() throws Exception {
        String pagina = web.get(JUGADORS + "LlistaEntrenamentsJugador&Element=57575757B");
        // At the start player 57575757B has training 1, shown with 3 and 00:15:00, and training 3
        // after 'iniciats', and training 2 after 'per iniciar'.
        assertTrue(pagina, pagina.matches(".*iniciats.* 1 Xuts a porta 3 00:15:00 .* 3 Control pilota .*per iniciar.* 2 Carrera contínua .*"));
    }

    @Test
    public void iniciaEntrenament() throws Exception {
        web.get(JUGADORS + "LlistaEntrenamentsJugador&Element=57575757B");
        // IniciaEntrenament moves training 2 after 'iniciats' and leaves nothing numbered after
        // 'per iniciar'.
        String pagina = web.get(JUGADORS + "IniciaEntrenament&Element=2");
        assertTrue(pagina, pagina.matches(".*iniciats.* 2 Carrera contínua .*per iniciar [^0-9]*"));
    }

    @Test
    public void finalitzaEntrenament() throws Exception {
        web.get(JUGADORS + "LlistaEntrenamentsJugador&Element=57575757B");
        String pagina = web.get(JUGADORS + "FinalitzaEntrenament&Element=1");
        assertTrue(pagina, pagina.matches(".*iniciats.* 3 Control pilota .*per iniciar.* 1 Xuts a porta .*"));
        // A fresh list confirms that finishing training 1 was stored, not only rendered.
        assertTrue(web.get(JUGADORS + "LlistaEntrenamentsJugador&Element=57575757B").matches(".*per iniciar.* 1 Xuts a porta .*"));
    }
}
