<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="java.util.ArrayList, com.garvenex.footballteam.util.FootballTeam, com.garvenex.footballteam.integration.DJugadors, com.garvenex.footballteam.presentation.JugadorsActions" %>
<%
	ArrayList<DJugadors> jugadors = (ArrayList<DJugadors>) session.getAttribute(FootballTeam.PARAM_LLISTA_JUGADORS);
	String url = "FootballTeam?" + FootballTeam.PARAM_COMMAND + "=" + FootballTeam.SERVLET_JUGADORS + "&amp;" + FootballTeam.PARAM_ACTION + "=";
%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>FootballTeam - Jugadors</title></head>
<body>
<h1>Jugadors</h1>
<table border="1">
	<tr><th>DNI</th><th>Nom</th><th>Primer cognom</th><th>Segon cognom</th><th>País</th><th>Data de naixement</th><th>Edat</th><th>Demarcació</th><th>Sou</th><th></th></tr>
<% for (int i = 0; jugadors != null && i < jugadors.size(); i++) { DJugadors jugador = jugadors.get(i); %>
	<tr>
		<td><%= String.valueOf(jugador.getDNI()) %></td>
		<td><%= jugador.getNom() %></td>
		<td><%= jugador.getCognom1() == null ? "" : jugador.getCognom1() %></td>
		<td><%= jugador.getCognom2() == null ? "" : jugador.getCognom2() %></td>
		<td><%= jugador.getPais() == null ? "" : jugador.getPais() %></td>
		<td><%= jugador.getDataNaixement() == null ? "" : jugador.getDataNaixement() %></td>
		<td><%= jugador.getEdat() %></td>
		<td><%= jugador.getDemarcacio() == null ? "" : jugador.getDemarcacio() %></td>
		<td><%= jugador.getSou() == null ? "" : jugador.getSou().toPlainString() %></td>
		<td>
			<a href="<%= url + JugadorsActions.BAIXA_JUGADOR.getAccio() %>&amp;<%= FootballTeam.PARAM_ELEMENT %>=<%= i %>"><%= FootballTeam.MSG_BTN_ESBORRAR %></a>
			<a href="<%= url + JugadorsActions.ACTUALITZA_JUGADOR_IN.getAccio() %>&amp;<%= FootballTeam.PARAM_ELEMENT %>=<%= i %>"><%= FootballTeam.MSG_BTN_MODIFICAR %></a>
			<a href="<%= url + JugadorsActions.LLISTA_ENTRENAMENTSJUGADOR.getAccio() %>&amp;<%= FootballTeam.PARAM_ELEMENT %>=<%= String.valueOf(jugador.getDNI()) %>"><%= FootballTeam.MSG_BTN_ENTRENAMENTS %></a>
		</td>
	</tr>
<% } %>
</table>
<p><a href="<%= url + JugadorsActions.ALTA_JUGADOR_IN.getAccio() %>">Nou jugador</a> | <a href="<%= FootballTeam.VISTA_INDEX_ABS %>">Inici</a></p>
</body>
</html>
