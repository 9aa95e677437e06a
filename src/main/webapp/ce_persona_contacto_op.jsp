<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/WEB-INF/comun.jspf" %>
<!DOCTYPE html>
<html>
<head><title>Persona de contacto</title></head>
<body>
<h1>Persona de contacto</h1>
<p>Solicitud <%= h(op.getValueAt("sReferencia")) %></p>
<%= error(op) %>
<%	boolean consulta = "Y".equals(op.getValueAt("sIndicadorConsultaCartaCredito")); // solicitud enviada: solo se muestra
	if (!consulta) { %>
<form method="post" action="OperacionCBTFServlet?proceso=ce_carta_credito_importacion_pr&amp;operacion=ce_plantilla_solicitud_credito_documentario_op&amp;accion=continuar">
<input type="hidden" name="indLeerDatosPersonaContacto" value="Y">
<%	} %>
<table>
<tr><th>Nombre</th><td><input name="nombreContacto" size="40" value="<%= h(op.getValueAt("sNombreContacto")) %>"<%= consulta ? " readonly" : "" %>></td></tr>
<tr><th>Teléfono</th><td><input name="telefonoContacto" size="40" value="<%= h(op.getValueAt("sTelefonoContacto")) %>"<%= consulta ? " readonly" : "" %>></td></tr>
<tr><th>Fax</th><td><input name="faxContacto" size="40" value="<%= h(op.getValueAt("sFaxContacto")) %>"<%= consulta ? " readonly" : "" %>></td></tr>
<tr><th>Correo electrónico</th><td><input name="emailContacto" size="40" value="<%= h(op.getValueAt("sEmailContacto")) %>"<%= consulta ? " readonly" : "" %>></td></tr>
</table>
<% if (consulta) { %>
<p><a href="OperacionCBTFServlet?proceso=ce_carta_credito_importacion_pr&amp;operacion=ce_detalle_carta_credito_enviada_op&amp;accion=continuar">Volver a la solicitud enviada</a></p>
<% } else { %>
<p><input type="submit" value="Aceptar"></p>
</form>
<p><a href="OperacionCBTFServlet?proceso=ce_carta_credito_importacion_pr&amp;operacion=ce_plantilla_solicitud_credito_documentario_op&amp;accion=continuar">Volver a la solicitud sin cambios</a></p>
<% } %>
</body>
</html>
