<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/WEB-INF/comun.jspf" %>
<!DOCTYPE html>
<html>
<head><title>Persona de contacto</title></head>
<body>
<h1>Persona de contacto</h1>
<p>Solicitud <%= h(op.getValueAt("sReferencia")) %></p>
<%= error(op) %>
<form method="post" action="OperacionCBTFServlet?proceso=ce_carta_credito_importacion_pr&amp;operacion=ce_plantilla_solicitud_credito_documentario_op&amp;accion=continuar">
<input type="hidden" name="indLeerDatosPersonaContacto" value="Y">
<table>
<tr><th>Nombre</th><td><input name="nombreContacto" size="40" value="<%= h(op.getValueAt("sNombreContacto")) %>"></td></tr>
<tr><th>Teléfono</th><td><input name="telefonoContacto" size="40" value="<%= h(op.getValueAt("sTelefonoContacto")) %>"></td></tr>
<tr><th>Fax</th><td><input name="faxContacto" size="40" value="<%= h(op.getValueAt("sFaxContacto")) %>"></td></tr>
<tr><th>Correo electrónico</th><td><input name="emailContacto" size="40" value="<%= h(op.getValueAt("sEmailContacto")) %>"></td></tr>
</table>
<p><input type="submit" value="Aceptar"></p>
</form>
<p><a href="OperacionCBTFServlet?proceso=ce_carta_credito_importacion_pr&amp;operacion=ce_plantilla_solicitud_credito_documentario_op&amp;accion=continuar">Volver a la solicitud sin cambios</a></p>
</body>
</html>
