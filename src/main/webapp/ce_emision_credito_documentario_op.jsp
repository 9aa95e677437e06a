<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/WEB-INF/comun.jspf" %>
<!DOCTYPE html>
<html>
<head><title>Emisión de carta de crédito de importación</title></head>
<body>
<h1>Emisión de carta de crédito de importación</h1>
<%= error(op) %>
<%
	IndexedCollection pendientes = (IndexedCollection) op.getElementAt("ListaPendientes.Lista_Pendientes");
	IndexedCollection enviadas = (IndexedCollection) op.getElementAt("ListaPlantillasEnviadas.Lista_Plantillas_Enviadas");
%>
<form method="post" action="OperacionCBTFServlet?proceso=ce_carta_credito_importacion_pr&amp;operacion=ce_plantilla_solicitud_credito_documentario_op&amp;accion=continuar">
<p>Referencia de la nueva solicitud: <input name="referencia" size="16" maxlength="16"></p>
<h2>Nueva solicitud</h2>
<p><label><input type="radio" name="seleccion" value="N" checked> Nueva solicitud con la referencia indicada</label></p>
<h2>Solicitudes pendientes de envío</h2>
<% if (pendientes.size() == 0) { %>
<p>No hay solicitudes pendientes de envío.</p>
<% } else { %>
<p><label><input type="radio" name="seleccion" value="P"> Solicitud pendiente</label>
	<select name="solicitudesPendientes">
<%		for (int i = 0; i < pendientes.size(); i++) {
			Object referencia = ((KeyedCollection) pendientes.getElementAt(i)).getValueAt("referencia"); %>
		<option value="<%= h(referencia) %>"><%= h(referencia) %></option>
<%		} %>
	</select>
	<label><input type="radio" name="radPendiente" value="C" checked> continuarla</label>
	<label><input type="radio" name="radPendiente" value="P"> copiarla con la referencia indicada</label></p>
<% } %>
<h2>Solicitudes enviadas</h2>
<% if (enviadas.size() == 0) { %>
<p>No hay solicitudes enviadas.</p>
<% } else { %>
<p><label><input type="radio" name="seleccion" value="E"> Copiar la solicitud enviada marcada con la referencia indicada</label></p>
<table border="1">
<tr><th></th><th>Operación</th><th>Referencia</th><th>Fecha de envío</th><th>Beneficiario</th></tr>
<%	for (int i = 0; i < enviadas.size(); i++) {
		KeyedCollection kc = (KeyedCollection) enviadas.getElementAt(i); %>
<tr>
	<td><input type="radio" name="solicitudesEnviadas" value="<%= h(kc.getValueAt("referencia")) %>"<%= i == 0 ? " checked" : "" %>></td>
	<td><%= h(kc.getValueAt("numeroOperacion")) %></td>
	<td><%= h(kc.getValueAt("referencia")) %></td>
	<td><%= h(kc.getValueAt("fechaEnvio")) %></td>
	<td><%= h(kc.getValueAt("nombreBeneficiario")) %></td>
</tr>
<%	} %>
</table>
<% } %>
<p><input type="submit" value="Continuar"></p>
</form>
<p><a href="OperacionCBTFServlet?proceso=ce_carta_credito_importacion_pr&amp;operacion=ce_carta_credito_importacion_op&amp;accion=continuar">Menú de carta de crédito</a></p>
</body>
</html>
