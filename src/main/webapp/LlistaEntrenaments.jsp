<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="java.util.ArrayList, com.garvenex.footballteam.util.FootballTeam, com.garvenex.footballteam.integration.DEntrenaments, com.garvenex.footballteam.presentation.EntrenamentsActions" %>
<%
	ArrayList<DEntrenaments> entrenaments = (ArrayList<DEntrenaments>) session.getAttribute(FootballTeam.PARAM_LLISTA_ENTRENAMENTS);
	String url = "FootballTeam?" + FootballTeam.PARAM_COMMAND + "=" + FootballTeam.SERVLET_ENTRENAMENTS + "&amp;" + FootballTeam.PARAM_ACTION + "=";
%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>FootballTeam - Entrenaments</title></head>
<body>
<h1>Entrenaments</h1>
<table border="1">
	<tr><th>Identificador</th><th>Nom</th><th>Descripció</th><th>Sessions</th><th>Durada</th><th></th></tr>
<% for (int i = 0; entrenaments != null && i < entrenaments.size(); i++) {
	DEntrenaments entrenament = entrenaments.get(i);
	String element = "&amp;" + FootballTeam.PARAM_ELEMENT + "=" + entrenament.getIdEntrenament(); %>
	<tr>
		<td><%= entrenament.getIdEntrenament() %></td>
		<td><%= entrenament.getNom() %></td>
		<td><%= entrenament.getDescripcio() == null ? "" : entrenament.getDescripcio() %></td>
		<td><%= entrenament.getSessions() %></td>
		<td><%= entrenament.getDurada() == null ? "" : entrenament.getDurada() %></td>
		<td>
			<a href="<%= url + EntrenamentsActions.CONSULTA_ENTRENAMENT.getAccio() + element %>"><%= FootballTeam.MSG_BTN_DETALL %></a>
			<a href="<%= url + EntrenamentsActions.BAIXA_ENTRENAMENT.getAccio() + element %>"><%= FootballTeam.MSG_BTN_ESBORRAR %></a>
			<a href="<%= url + EntrenamentsActions.ACTUALITZA_ENTRENAMENT_IN.getAccio() + element %>"><%= FootballTeam.MSG_BTN_MODIFICAR %></a>
			<a href="<%= url + EntrenamentsActions.LLISTA_JUGADORSENTRENAMENT.getAccio() + element %>"><%= FootballTeam.MSG_BTN_JUGADORS %></a>
		</td>
	</tr>
<% } %>
</table>
<p><a href="<%= url + EntrenamentsActions.ALTA_ENTRENAMENT_IN.getAccio() %>">Nou entrenament</a> | <a href="<%= FootballTeam.VISTA_INDEX_ABS %>">Inici</a></p>
</body>
</html>
