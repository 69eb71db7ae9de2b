<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="java.util.ArrayList, com.garvenex.footballteam.util.FootballTeam, com.garvenex.footballteam.integration.DEquips, com.garvenex.footballteam.integration.DJugadors, com.garvenex.footballteam.presentation.EquipsActions" %>
<%
	DEquips equip = (DEquips) session.getAttribute(FootballTeam.PARAM_EQUIP);
	ArrayList<DJugadors> jugadors = equip == null ? null : equip.getJugadors();
	ArrayList<DJugadors> senseEquip = (ArrayList<DJugadors>) session.getAttribute(FootballTeam.PARAM_LLISTA_JUGADORS);
	String url = "FootballTeam?" + FootballTeam.PARAM_COMMAND + "=" + FootballTeam.SERVLET_EQUIPS + "&amp;" + FootballTeam.PARAM_ACTION + "=";
%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>FootballTeam - Jugadors de l'equip</title></head>
<body>
<h1>Jugadors de l'equip <%= equip == null ? "" : equip.getNom() %></h1>
<table border="1">
	<tr><th>DNI</th><th>Nom</th><th>Cognoms</th><th>Demarcació</th><th></th></tr>
<% for (int i = 0; jugadors != null && i < jugadors.size(); i++) { DJugadors jugador = jugadors.get(i); %>
	<tr>
		<td><%= String.valueOf(jugador.getDNI()) %></td>
		<td><%= jugador.getNom() %></td>
		<td><%= jugador.getCognom1() %> <%= jugador.getCognom2() %></td>
		<td><%= jugador.getDemarcacio() %></td>
		<td><a href="<%= url + EquipsActions.TREURE_JUGADOR.getAccio() %>&amp;<%= FootballTeam.PARAM_JUGADOR %>=<%= String.valueOf(jugador.getDNI()) %>"><%= FootballTeam.MSG_BTN_TREURE %></a></td>
	</tr>
<% } %>
</table>
<h2>Jugadors sense equip</h2>
<table border="1">
	<tr><th>DNI</th><th>Nom</th><th>Cognoms</th><th>Demarcació</th><th></th></tr>
<% for (int i = 0; senseEquip != null && i < senseEquip.size(); i++) { DJugadors jugador = senseEquip.get(i); %>
	<tr>
		<td><%= String.valueOf(jugador.getDNI()) %></td>
		<td><%= jugador.getNom() %></td>
		<td><%= jugador.getCognom1() %> <%= jugador.getCognom2() %></td>
		<td><%= jugador.getDemarcacio() %></td>
		<td><a href="<%= url + EquipsActions.INCLOURE_JUGADOR.getAccio() %>&amp;<%= FootballTeam.PARAM_JUGADOR %>=<%= String.valueOf(jugador.getDNI()) %>"><%= FootballTeam.MSG_BTN_INCLOURE %></a></td>
	</tr>
<% } %>
</table>
<p><a href="<%= url + EquipsActions.LLISTA_EQUIPS.getAccio() %>">Equips</a> | <a href="<%= FootballTeam.VISTA_INDEX_ABS %>">Inici</a></p>
</body>
</html>
