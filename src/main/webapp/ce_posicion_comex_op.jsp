<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/WEB-INF/comun.jspf" %>
<!DOCTYPE html>
<html>
<head><title>Posición de comercio exterior</title></head>
<body>
<h1>Posición de comercio exterior</h1>
<%= error(op) %>
<%
	String[] grupos = { "ImpConRiesgo", "ImpSinRiesgo", "ExpConRiesgo", "ExpSinRiesgo" };
	String[] titulos = { "Importación con riesgo", "Importación sin riesgo", "Exportación con riesgo", "Exportación sin riesgo" };
	for (int g = 0; g < grupos.length; g++) {
		IndexedCollection lista = (IndexedCollection) op.getElementAt(grupos[g] + ".ListaOperComex");
%>
<h2><%= titulos[g] %></h2>
<table border="1">
<tr><th>Grupo</th><th>Documentos</th><th>Importe (contravalor USD)</th><th></th></tr>
<%
		for (int i = 0; i < lista.size(); i++) {
			KeyedCollection kc = (KeyedCollection) lista.getElementAt(i);
%>
<tr>
	<td><%= h(kc.getValueAt("descripcion")) %></td>
	<td><%= h(kc.getValueAt("num_doc")) %></td>
	<td><%= h(kc.getValueAt("importe")) %></td>
	<td><form method="post" action="<%= h(urlData.get("Operaciones")) %>">
		<input type="hidden" name="Clase" value="<%= h(kc.getValueAt("clase")) %>">
		<input type="hidden" name="desTipo" value="<%= h(kc.getValueAt("descripcion")) %>">
		<input type="submit" value="Operaciones"></form></td>
</tr>
<% } %>
</table>
<% } %>
<p>Fecha <%= h(op.getValueAt("s_fecha_host")) %>, hora <%= h(op.getValueAt("s_hora_host")) %></p>
<p><a href="index.html">Inicio</a></p>
</body>
</html>
