<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="java.util.ArrayList, com.garvenex.footballteam.util.FootballTeam, com.garvenex.footballteam.integration.DEntrenaments, com.garvenex.footballteam.integration.DJugadors, com.garvenex.footballteam.presentation.EntrenamentsActions" %>
<%@ include file="/WEB-INF/TaulaJugadors.jspf" %>
<%
	DEntrenaments entrenament = (DEntrenaments) session.getAttribute(FootballTeam.PARAM_ENTRENAMENT);
	String url = "FootballTeam?" + FootballTeam.PARAM_COMMAND + "=" + FootballTeam.SERVLET_ENTRENAMENTS + "&amp;" + FootballTeam.PARAM_ACTION + "=";
	String jugador = "&amp;" + FootballTeam.PARAM_JUGADOR + "=";
%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>FootballTeam - Jugadors de l'entrenament</title></head>
<body>
<h1>Jugadors de l'entrenament <%= entrenament == null ? "" : entrenament.getNom() %></h1>
<%= taulaJugadors(entrenament == null ? null : entrenament.getJugadors(), url + EntrenamentsActions.TREURE_JUGADOR.getAccio() + jugador, FootballTeam.MSG_BTN_TREURE) %>
<h2>Jugadors fora de l'entrenament</h2>
<%= taulaJugadors((ArrayList<DJugadors>) session.getAttribute(FootballTeam.PARAM_LLISTA_JUGADORS), url + EntrenamentsActions.INCLOURE_JUGADOR.getAccio() + jugador, FootballTeam.MSG_BTN_INCLOURE) %>
<p><a href="<%= url + EntrenamentsActions.LLISTA_ENTRENAMENTS.getAccio() %>">Entrenaments</a> | <a href="<%= FootballTeam.VISTA_INDEX_ABS %>">Inici</a></p>
</body>
</html>
