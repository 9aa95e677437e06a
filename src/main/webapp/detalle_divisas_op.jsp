<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/WEB-INF/comun.jspf" %>
<!DOCTYPE html>
<html>
<head><title>Detalle del movimiento de divisas</title></head>
<body>
<h1>Detalle del movimiento de divisas</h1>
<%= error(op) %>
<table border="1">
<tr><th>Referencia</th><td><%= h(op.getValueAt("OpStrReferencia")) %></td></tr>
<tr><th>Número de identificación</th><td><%= h(op.getValueAt("OpStrNumIden")) %></td></tr>
<tr><th>Tipo de operación</th><td><%= h(op.getValueAt("OpStrTipOper")) %> <%= h(op.getValueAt("OpStrDesTOper")) %></td></tr>
<tr><th>Compra o venta</th><td><%= h(op.getValueAt("OpStrComOVen")) %></td></tr>
<tr><th>Divisa</th><td><%= h(op.getValueAt("OpStrDivisas")) %></td></tr>
<tr><th>Importe</th><td><%= h(op.getValueAt("OpStrImporte")) %></td></tr>
<tr><th>Importe en USD</th><td><%= h(op.getValueAt("OpStrImpAUSD")) %></td></tr>
<tr><th>Importe en COP</th><td><%= h(op.getValueAt("OpStrImpACOP")) %></td></tr>
<tr><th>Tipo de cambio a USD</th><td><%= h(op.getValueAt("OpStrTCDivUS")) %></td></tr>
<tr><th>Tipo de cambio a COP</th><td><%= h(op.getValueAt("OpStrTCDivCO")) %></td></tr>
<tr><th>Estado</th><td><%= h(op.getValueAt("OpStrEstado")) %></td></tr>
<tr><th>Descripción</th><td><%= h(op.getValueAt("OpStrDesOper")) %></td></tr>
<tr><th>Fecha</th><td><%= h(op.getValueAt("OpStrFecha")) %></td></tr>
</table>
<p><a href="OperacionCBTFServlet?proceso=consulta_divisas_pr&amp;operacion=consulta_divisas_op&amp;accion=inicio">Nueva consulta</a> | <a href="index.html">Inicio</a></p>
</body>
</html>
