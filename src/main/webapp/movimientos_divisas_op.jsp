<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/WEB-INF/comun.jspf" %>
<!DOCTYPE html>
<html>
<head><title>Movimientos de divisas</title></head>
<body>
<h1>Movimientos de divisas</h1>
<%= error(op) %>
<table border="1">
<tr><th>Referencia</th><th>Fecha</th><th>Operación</th><th>C/V</th><th>Divisa</th><th>Importe</th><th>Importe USD</th><th>Importe COP</th><th>Estado</th></tr>
<%
	IndexedCollection lista = (IndexedCollection) op.getElementAt("ListaMovimientosOp");
	for (int i = 0; i < lista.size(); i++) {
		KeyedCollection kc = (KeyedCollection) lista.getElementAt(i);
%>
<tr>
	<td><a href="<%= h(urlData.get("detallar")) %>&amp;OpStrReferencia=<%= h(kc.getValueAt("OpStrReferencia")) %>"><%= h(kc.getValueAt("OpStrReferencia")) %></a></td>
	<td><%= h(kc.getValueAt("OpStrFecha")) %></td>
	<td><%= h(kc.getValueAt("OpStrDesOper")) %></td>
	<td><%= h(kc.getValueAt("OpStrComOVen")) %></td>
	<td><%= h(kc.getValueAt("OpStrDivisas")) %></td>
	<td><%= h(kc.getValueAt("OpStrImporte")) %></td>
	<td><%= h(kc.getValueAt("OpStrImpAUSD")) %></td>
	<td><%= h(kc.getValueAt("OpStrImpACOP")) %></td>
	<td><%= h(kc.getValueAt("OpStrEstado")) %></td>
</tr>
<% } %>
</table>
<p><%= lista.size() %> movimientos</p>
<p><a href="<%= h(urlData.get("enviar")) %>">Excel</a>
	| <a href="<%= h(urlData.get("iniciar")) %>">Nueva consulta</a>
	| <a href="<%= h(urlData.get("cancelar")) %>">Cancelar</a></p>
</body>
</html>
