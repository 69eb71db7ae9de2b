<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.garvenex.footballteam.util.FootballTeam, com.garvenex.footballteam.integration.DJugadors, com.garvenex.footballteam.presentation.JugadorsActions, com.garvenex.footballteam.presentation.JugadorProperties" %>
<% DJugadors jugador = (DJugadors) session.getAttribute(FootballTeam.PARAM_JUGADOR); String accio = JugadorsActions.ACTUALITZA_JUGADOR_SAVE.getAccio(); %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>FootballTeam - Modificació del jugador</title></head>
<body>
<h1>Modificació del jugador</h1>
<%@ include file="/WEB-INF/FormJugador.jspf" %>
</body>
</html>
