<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/WEB-INF/comun.jspf" %>
<%
	String titulo = String.valueOf(op.getValueAt("accionf")).startsWith("M") ? "Mensajes" : "Avisos";
%>
<!DOCTYPE html>
<html>
<head><title><%= titulo %> de la operación</title></head>
<body>
<h1><%= titulo %> de la operación <%= h(op.getValueAt("nrOpeForm")) %></h1>
<%= error(op) %>
<table border="1">
<tr><th>Secuencia</th><th>Tipo</th><th>Descripción</th><th>Fecha</th><th></th></tr>
<%
	IndexedCollection lista = (IndexedCollection) op.getElementAt("Pagina.ListaAvimen");
	for (int i = 0; i < lista.size(); i++) {
		KeyedCollection kc = (KeyedCollection) lista.getElementAt(i);
%>
<tr>
	<td><%= h(kc.getValueAt("Num_Secuencia_Form")) %></td>
	<td><%= h(kc.getValueAt("Tipo")) %></td>
	<td><%= h(kc.getValueAt("Descripcion")) %></td>
	<td><%= h(kc.getValueAt("FechaProc")) %></td>
	<td><form method="post" action="<%= h(urlData.get("detaMenAvi")) %>">
		<input type="hidden" name="secuencia" value="<%= h(kc.getValueAt("Num_Secuencia")) %>">
		<input type="hidden" name="secOpe" value="<%= h(kc.getValueAt("secOpe")) %>">
		<input type="hidden" name="tipo" value="<%= h(kc.getValueAt("Tipo")) %>">
		<input type="submit" value="Texto"></form></td>
</tr>
<% } %>
</table>
<p><% if ("TRUE".equalsIgnoreCase(String.valueOf(op.getValueAt("hayMenosDatos")))) { %><a href="<%= h(urlData.get("MenosDatos")) %>">Anteriores</a> <% } %>
	<% if ("TRUE".equalsIgnoreCase(String.valueOf(op.getValueAt("hayMasDatos")))) { %><a href="<%= h(urlData.get("MasDatos")) %>">Siguientes</a><% } %></p>
<p>Fecha <%= h(op.getValueAt("s_fecha_host")) %>, hora <%= h(op.getValueAt("s_hora_host")) %></p>
<p><a href="<%= h(urlData.get("Operaciones")) %>">Operaciones</a></p>
</body>
</html>
