<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.garvenex.footballteam.util.FootballTeam, com.garvenex.footballteam.integration.DEntrenaments, com.garvenex.footballteam.presentation.EntrenamentsActions, com.garvenex.footballteam.presentation.EntrenamentProperties" %>
<% DEntrenaments entrenament = null; String accio = EntrenamentsActions.ALTA_ENTRENAMENT_SAVE.getAccio(); %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>FootballTeam - Nou entrenament</title></head>
<body>
<h1>Nou entrenament</h1>
<%@ include file="/WEB-INF/FormEntrenament.jspf" %>
</body>
</html>
