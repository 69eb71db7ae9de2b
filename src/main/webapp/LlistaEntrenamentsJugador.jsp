<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="java.util.ArrayList, com.garvenex.footballteam.util.FootballTeam, com.garvenex.footballteam.integration.DJugadors, com.garvenex.footballteam.integration.DEntrenaments, com.garvenex.footballteam.presentation.JugadorsActions" %>
<%
	DJugadors jugador = (DJugadors) session.getAttribute(FootballTeam.PARAM_JUGADOR);
	ArrayList<DEntrenaments> iniciats = jugador == null ? null : jugador.getEntrenaments();
	ArrayList<DEntrenaments> noIniciats = (ArrayList<DEntrenaments>) session.getAttribute(FootballTeam.PARAM_LLISTA_ENTRENAMENTS);
	String url = "FootballTeam?" + FootballTeam.PARAM_COMMAND + "=" + FootballTeam.SERVLET_JUGADORS + "&amp;" + FootballTeam.PARAM_ACTION + "=";
%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>FootballTeam - Entrenaments del jugador</title></head>
<body>
<h1>Entrenaments del jugador <%= jugador == null ? "" : String.valueOf(jugador.getDNI()) + " " + jugador.getNom() %></h1>
<h2>Entrenaments iniciats</h2>
<table border="1">
	<tr><th>Identificador</th><th>Nom</th><th>Sessions</th><th>Durada</th><th></th></tr>
<% for (int i = 0; iniciats != null && i < iniciats.size(); i++) { DEntrenaments entrenament = iniciats.get(i); %>
	<tr>
		<td><%= entrenament.getIdEntrenament() %></td>
		<td><%= entrenament.getNom() %></td>
		<td><%= entrenament.getSessions() %></td>
		<td><%= entrenament.getDurada() == null ? "" : entrenament.getDurada() %></td>
		<td><a href="<%= url + JugadorsActions.FINALITZA_ENTRENAMENT.getAccio() %>&amp;<%= FootballTeam.PARAM_ELEMENT %>=<%= entrenament.getIdEntrenament() %>"><%= FootballTeam.MSG_BTN_FINALITZAR %></a></td>
	</tr>
<% } %>
</table>
<h2>Entrenaments per iniciar</h2>
<table border="1">
	<tr><th>Identificador</th><th>Nom</th><th>Sessions</th><th>Durada</th><th></th></tr>
<% for (int i = 0; noIniciats != null && i < noIniciats.size(); i++) { DEntrenaments entrenament = noIniciats.get(i); %>
	<tr>
		<td><%= entrenament.getIdEntrenament() %></td>
		<td><%= entrenament.getNom() %></td>
		<td><%= entrenament.getSessions() %></td>
		<td><%= entrenament.getDurada() == null ? "" : entrenament.getDurada() %></td>
		<td><a href="<%= url + JugadorsActions.INICIA_ENTRENAMENT.getAccio() %>&amp;<%= FootballTeam.PARAM_ELEMENT %>=<%= entrenament.getIdEntrenament() %>"><%= FootballTeam.MSG_BTN_INICIAR %></a></td>
	</tr>
<% } %>
</table>
<p><a href="<%= url + JugadorsActions.LLISTA_JUGADORS.getAccio() %>">Jugadors</a> | <a href="<%= FootballTeam.VISTA_INDEX_ABS %>">Inici</a></p>
</body>
</html>
