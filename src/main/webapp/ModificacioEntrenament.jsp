<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.garvenex.footballteam.util.FootballTeam, com.garvenex.footballteam.integration.DEntrenaments, com.garvenex.footballteam.presentation.EntrenamentsActions, com.garvenex.footballteam.presentation.EntrenamentProperties" %>
<% DEntrenaments entrenament = (DEntrenaments) session.getAttribute(FootballTeam.PARAM_ENTRENAMENT); String accio = EntrenamentsActions.ACTUALITZA_ENTRENAMENT_SAVE.getAccio(); %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>FootballTeam - Modificació de l'entrenament</title></head>
<body>
<h1>Modificació de l'entrenament</h1>
<%@ include file="/WEB-INF/FormEntrenament.jspf" %>
</body>
</html>
