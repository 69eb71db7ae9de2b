<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="java.util.ArrayList, com.garvenex.footballteam.util.FootballTeam, com.garvenex.footballteam.integration.DEquips, com.garvenex.footballteam.presentation.EquipsActions" %>
<%
	ArrayList<DEquips> equips = (ArrayList<DEquips>) session.getAttribute(FootballTeam.PARAM_LLISTA_EQUIPS);
	String url = "FootballTeam?" + FootballTeam.PARAM_COMMAND + "=" + FootballTeam.SERVLET_EQUIPS + "&amp;" + FootballTeam.PARAM_ACTION + "=";
%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>FootballTeam - Equips</title></head>
<body>
<h1>Equips</h1>
<table border="1">
	<tr><th>Identificador</th><th>Nom</th><th>Estadi</th><th>Pressupost</th><th></th></tr>
<% for (int i = 0; equips != null && i < equips.size(); i++) { DEquips equip = equips.get(i); %>
	<tr>
		<td><%= equip.getIdEquip() %></td>
		<td><%= equip.getNom() %></td>
		<td><%= equip.getEstadi() == null ? "" : equip.getEstadi() %></td>
		<td><%= equip.getPressupost() == null ? "" : equip.getPressupost().toPlainString() %></td>
		<td>
			<a href="<%= url + EquipsActions.BAIXA_EQUIP.getAccio() %>&amp;<%= FootballTeam.PARAM_ELEMENT %>=<%= i %>"><%= FootballTeam.MSG_BTN_ESBORRAR %></a>
			<a href="<%= url + EquipsActions.ACTUALITZA_EQUIP_IN.getAccio() %>&amp;<%= FootballTeam.PARAM_ELEMENT %>=<%= i %>"><%= FootballTeam.MSG_BTN_MODIFICAR %></a>
			<a href="<%= url + EquipsActions.LLISTA_JUGADORSEQUIP.getAccio() %>&amp;<%= FootballTeam.PARAM_ELEMENT %>=<%= equip.getIdEquip() %>"><%= FootballTeam.MSG_BTN_JUGADORS %></a>
		</td>
	</tr>
<% } %>
</table>
<p><a href="<%= url + EquipsActions.ALTA_EQUIP_IN.getAccio() %>">Nou equip</a> | <a href="<%= FootballTeam.VISTA_INDEX_ABS %>">Inici</a></p>
</body>
</html>
