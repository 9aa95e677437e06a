<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/WEB-INF/comun.jspf" %>
<!DOCTYPE html>
<html>
<head><title>Solicitudes de carta de crédito enviadas</title></head>
<body>
<h1>Solicitudes de carta de crédito enviadas</h1>
<%= error(op) %>
<%
	IndexedCollection pagina = (IndexedCollection) op.getElementAt("Pagina.Lista_Plantillas_Enviadas");
%>
<% if (pagina.size() > 0) { %>
<form method="post" action="OperacionCBTFServlet?proceso=ce_carta_credito_importacion_pr&amp;operacion=ce_detalle_carta_credito_enviada_op&amp;accion=continuar">
<table border="1">
<tr><th></th><th>Operación</th><th>Referencia</th><th>Fecha de envío</th><th>Beneficiario</th></tr>
<%	for (int i = 0; i < pagina.size(); i++) {
		KeyedCollection kc = (KeyedCollection) pagina.getElementAt(i); %>
<tr>
	<td><input type="radio" name="radReferenciaEnviada" value="<%= h(kc.getValueAt("referencia")) %>|<%= h(kc.getValueAt("fechaEnvio")) %>"<%= i == 0 ? " checked" : "" %>></td>
	<td><%= h(kc.getValueAt("numeroOperacion")) %></td>
	<td><%= h(kc.getValueAt("referencia")) %></td>
	<td><%= h(kc.getValueAt("fechaEnvio")) %></td>
	<td><%= h(kc.getValueAt("nombreBeneficiario")) %></td>
</tr>
<%	} %>
</table>
<p><input type="submit" value="Ver detalle"></p>
</form>
<% } %>
<p>
<% if ("Y".equals(op.getValueAt("MasDatos"))) { %>
	<a href="OperacionCBTFServlet?proceso=ce_carta_credito_importacion_pr&amp;operacion=ce_consulta_enviadas_op&amp;accion=siguiente">Siguiente</a> |
<% } %>
<% if (pagina.size() > 0) { %>
	<a href="<%= h(op.getValueAt("s_archivo")) %>">Excel</a> |
<% } %>
	<a href="OperacionCBTFServlet?proceso=ce_carta_credito_importacion_pr&amp;operacion=ce_carta_credito_importacion_op&amp;accion=continuar">Menú de carta de crédito</a></p>
</body>
</html>
