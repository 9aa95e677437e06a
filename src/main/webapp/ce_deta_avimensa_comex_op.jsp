<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/WEB-INF/comun.jspf" %>
<!DOCTYPE html>
<html>
<head><title>Texto del mensaje o aviso</title></head>
<body>
<h1><%= String.valueOf(op.getValueAt("accionf")).startsWith("M") ? "Mensaje " : "Aviso " %><%= h(op.getValueAt("secuencia")) %> (tipo <%= h(op.getValueAt("tipo")) %>) de la operación <%= h(op.getValueAt("nrOpeForm")) %></h1>
<%= error(op) %>
<pre>
<%
	IndexedCollection lista = (IndexedCollection) op.getElementAt("AvisoMensajes.ListaDetAviMen");
	for (int i = 0; i < lista.size(); i++) {
%><%= h(((KeyedCollection) lista.getElementAt(i)).getValueAt("lineaMen")) + "\n" %><% } %></pre>
<p>Fecha <%= h(op.getValueAt("s_fecha_host")) %>, hora <%= h(op.getValueAt("s_hora_host")) %></p>
<p><a href="<%= h(urlData.get("Mensajes")) %>">Mensajes</a> | <a href="<%= h(urlData.get("Avisos")) %>">Avisos</a></p>
</body>
</html>
