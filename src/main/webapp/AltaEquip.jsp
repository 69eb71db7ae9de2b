<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.garvenex.footballteam.util.FootballTeam, com.garvenex.footballteam.integration.DEquips, com.garvenex.footballteam.presentation.EquipsActions, com.garvenex.footballteam.presentation.EquipProperties" %>
<% DEquips equip = null; String accio = EquipsActions.ALTA_EQUIP_SAVE.getAccio(); %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>FootballTeam - Nou equip</title></head>
<body>
<h1>Nou equip</h1>
<%@ include file="/WEB-INF/FormEquip.jspf" %>
</body>
</html>
