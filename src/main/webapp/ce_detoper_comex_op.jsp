<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/WEB-INF/comun.jspf" %>
<!DOCTYPE html>
<html>
<head><title>Detalle de la operación de comercio exterior</title></head>
<body>
<h1>Detalle de la operación <%= h(op.getValueAt("Nroreg")) %></h1>
<%= error(op) %>
<table border="1">
<tr><th>Grupo</th><td><%= h(op.getValueAt("descripcion")) %></td></tr>
<tr><th>Beneficiario/ordenante/librado</th><td><%= h(op.getValueAt("pr_OperacionSeleccionada.Ben_Ord_Gir")) %></td></tr>
<tr><th>Moneda</th><td><%= h(op.getValueAt("pr_OperacionSeleccionada.Moneda")) %></td></tr>
<tr><th>Importe inicial</th><td><%= h(op.getValueAt("pr_OperacionSeleccionada.Importe_Inicial")) %></td></tr>
<tr><th>Saldo</th><td><%= h(op.getValueAt("pr_OperacionSeleccionada.Importe_Saldo")) %></td></tr>
<tr><th>Embarque</th><td><%= h(op.getValueAt("pr_OperacionSeleccionada.TipoEmbarque")) %></td></tr>
<tr><th>Situación</th><td><%= h(op.getValueAt("pr_OperacionSeleccionada.Status")) %></td></tr>
<tr><th>Próximo vencimiento</th><td><%= h(op.getValueAt("fechaPV")) %></td></tr>
<tr><th>Fecha de pago</th><td><%= h(op.getValueAt("fechaPA")) %></td></tr>
<tr><th>Fecha de envío del registro</th><td><%= h(op.getValueAt("fechaEN")) %></td></tr>
<tr><th>Fecha de validez</th><td><%= h(op.getValueAt("fechaVA")) %></td></tr>
<tr><th>Fecha de desembolso</th><td><%= h(op.getValueAt("fechaDE")) %></td></tr>
<tr><th>Vencimiento final</th><td><%= h(op.getValueAt("fechaVF")) %></td></tr>
<tr><th>Acuse de recibo</th><td><%= h(op.getValueAt("fechaAR")) %></td></tr>
<tr><th>Fecha de aceptación</th><td><%= h(op.getValueAt("fechaAC")) %></td></tr>
</table>
<p>Fecha <%= h(op.getValueAt("s_fecha_host")) %>, hora <%= h(op.getValueAt("s_hora_host")) %></p>
<p><a href="<%= h(urlData.get("Operaciones")) %>">Operaciones</a></p>
</body>
</html>
