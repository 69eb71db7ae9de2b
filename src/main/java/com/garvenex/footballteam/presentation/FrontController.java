package com.garvenex.footballteam.presentation;

import com.garvenex.footballteam.util.FootballTeam;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Controlador frontal de l'aplicació (servlet FootballTeam). Obté de Factory el controlador que indica el paràmetre
 * 'command', l'executa i mostra la vista que aquest retorna; sense controlador o sense vista mostra la pàgina inicial.
 */
public class FrontController extends HttpServlet {

    private static final long serialVersionUID = 1L;

    @Override
    protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
        processa(req, resp);
    }

    @Override
    protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
        processa(req, resp);
    }

    private void processa(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
        String nextPage = null;
        Command cmd = null;

        req.setCharacterEncoding("UTF-8");
        String command = req.getParameter(FootballTeam.PARAM_COMMAND);
        if (command != null) {
            cmd = Factory.getReference().getCommand(command);
        }
        if (cmd != null) {
            try {
                nextPage = cmd.execute(this, req, resp);
            } catch (Exception e) {
                throw new ServletException(e);
            }
        }
        if (nextPage == null) {
            nextPage = FootballTeam.VISTA_INDEX;
        }
        getServletContext().getRequestDispatcher(nextPage).forward(req, resp);
    }
}
