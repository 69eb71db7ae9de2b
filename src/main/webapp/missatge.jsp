<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.garvenex.footballteam.util.FootballTeam" %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>FootballTeam</title></head>
<body>
<p><%= session.getAttribute(FootballTeam.PARAM_MSG) %></p>
<a href="<%= session.getAttribute(FootballTeam.PARAM_TARGET) %>"><%= FootballTeam.MSG_BTN_ACCEPTAR %></a>
</body>
</html>
