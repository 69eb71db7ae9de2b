<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="java.util.ArrayList, com.garvenex.footballteam.util.FootballTeam, com.garvenex.footballteam.integration.DEquips, com.garvenex.footballteam.integration.DJugadors, com.garvenex.footballteam.presentation.EquipsActions" %>
<%@ include file="/WEB-INF/TaulaJugadors.jspf" %>
<%
	DEquips equip = (DEquips) session.getAttribute(FootballTeam.PARAM_EQUIP);
	String url = "FootballTeam?" + FootballTeam.PARAM_COMMAND + "=" + FootballTeam.SERVLET_EQUIPS + "&amp;" + FootballTeam.PARAM_ACTION + "=";
	String jugador = "&amp;" + FootballTeam.PARAM_JUGADOR + "=";
%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>FootballTeam - Jugadors de l'equip</title></head>
<body>
<h1>Jugadors de l'equip <%= equip == null ? "" : equip.getNom() %></h1>
<%= taulaJugadors(equip == null ? null : equip.getJugadors(), url + EquipsActions.TREURE_JUGADOR.getAccio() + jugador, FootballTeam.MSG_BTN_TREURE) %>
<h2>Jugadors sense equip</h2>
<%= taulaJugadors((ArrayList<DJugadors>) session.getAttribute(FootballTeam.PARAM_LLISTA_JUGADORS), url + EquipsActions.INCLOURE_JUGADOR.getAccio() + jugador, FootballTeam.MSG_BTN_INCLOURE) %>
<p><a href="<%= url + EquipsActions.LLISTA_EQUIPS.getAccio() %>">Equips</a> | <a href="<%= FootballTeam.VISTA_INDEX_ABS %>">Inici</a></p>
</body>
</html>
