<%@ page contentType="application/vnd.ms-excel; charset=UTF-8" %>
<%@ include file="/WEB-INF/comun.jspf" %>
<% response.setHeader("Content-Disposition", "attachment; filename=movimientos_divisas.xls"); %>
<html>
<head><meta charset="UTF-8"></head>
<body>
<table border="1">
<tr><th>Referencia</th><th>Identificación</th><th>Tipo</th><th>Descripción tipo</th><th>C/V</th><th>Divisa</th><th>Importe</th><th>Importe USD</th><th>Importe COP</th><th>TC USD</th><th>TC COP</th><th>Estado</th><th>Operación</th><th>Fecha</th></tr>
<%
	String[] campos = { "Referencia", "NumIden", "TipOper", "DesTOper", "ComOVen", "Divisas", "Importe", "ImpAUSD", "ImpACOP", "TCDivUS", "TCDivCO", "Estado", "DesOper", "Fecha" };
	IndexedCollection lista = (IndexedCollection) op.getElementAt("ListaMovimientosPr");
	for (int i = 0; i < lista.size(); i++) {
		KeyedCollection kc = (KeyedCollection) lista.getElementAt(i);
%>
<tr><% for (int c = 0; c < campos.length; c++) { %><td><%= h(kc.getValueAt("PrStr" + campos[c])) %></td><% } %></tr>
<% } %>
</table>
</body>
</html>
