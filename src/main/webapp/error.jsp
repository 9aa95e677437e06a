<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/WEB-INF/comun.jspf" %>
<!DOCTYPE html>
<html>
<head><title>Error</title></head>
<body>
<h1>Aviso</h1>
<% if (request.getAttribute("mensajeError") != null) { %>
<p><b><%= h(request.getAttribute("mensajeError")) %></b></p>
<% } else { %>
<%= error(op) %>
<% } %>
<p><a href="index.html">Inicio</a></p>
</body>
</html>
