<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="java.util.ArrayList, com.garvenex.footballteam.util.FootballTeam, com.garvenex.footballteam.integration.DEntrenaments, com.garvenex.footballteam.integration.DJugadors, com.garvenex.footballteam.presentation.EntrenamentsActions" %>
<%
	DEntrenaments entrenament = (DEntrenaments) session.getAttribute(FootballTeam.PARAM_ENTRENAMENT);
	ArrayList<DJugadors> jugadors = entrenament == null ? null : entrenament.getJugadors();
%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>FootballTeam - Detall de l'entrenament</title></head>
<body>
<h1>Detall de l'entrenament</h1>
<% if (entrenament != null) { %>
<p>Identificador: <%= entrenament.getIdEntrenament() %></p>
<p>Nom: <%= entrenament.getNom() %></p>
<p>Descripció: <%= entrenament.getDescripcio() == null ? "" : entrenament.getDescripcio() %></p>
<p>Instruccions: <%= entrenament.getInstruccions() == null ? "" : entrenament.getInstruccions() %></p>
<p>Sessions: <%= entrenament.getSessions() %></p>
<p>Durada: <%= entrenament.getDurada() == null ? "" : entrenament.getDurada() %></p>
<h2>Jugadors</h2>
<ul>
<% for (int i = 0; jugadors != null && i < jugadors.size(); i++) { DJugadors jugador = jugadors.get(i); %>
	<li><%= String.valueOf(jugador.getDNI()) %> <%= jugador.getNom() %> <%= jugador.getCognom1() == null ? "" : jugador.getCognom1() %></li>
<% } %>
</ul>
<% } %>
<p><a href="FootballTeam?<%= FootballTeam.PARAM_COMMAND %>=<%= FootballTeam.SERVLET_ENTRENAMENTS %>&amp;<%= FootballTeam.PARAM_ACTION %>=<%= EntrenamentsActions.LLISTA_ENTRENAMENTS.getAccio() %>">Entrenaments</a></p>
</body>
</html>
