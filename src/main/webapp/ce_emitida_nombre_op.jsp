<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/WEB-INF/comun.jspf" %>
<!DOCTYPE html>
<html>
<head><title>Factura emitida a nombre de</title></head>
<body>
<h1>Factura emitida a nombre de</h1>
<p>Solicitud <%= h(op.getValueAt("sReferencia")) %></p>
<%= error(op) %>
<%	boolean consulta = "Y".equals(op.getValueAt("sIndicadorConsultaCartaCredito")); // solicitud enviada: solo se muestra
	if (!consulta) { %>
<form method="post" action="OperacionCBTFServlet?proceso=ce_carta_credito_importacion_pr&amp;operacion=ce_plantilla_solicitud_credito_documentario_op&amp;accion=continuar">
<input type="hidden" name="indLeerDatosEmitidaNombre" value="Y">
<%	} %>
<table>
<tr><th>Razón social</th><td><input name="razonSocialEmitida" size="40" value="<%= h(op.getValueAt("sRazonSocialEmitida")) %>"<%= consulta ? " readonly" : "" %>></td></tr>
<tr><th>Dirección</th><td><input name="direccionEmitida" size="40" value="<%= h(op.getValueAt("sDireccionEmitida")) %>"<%= consulta ? " readonly" : "" %>></td></tr>
<tr><th>Ciudad</th><td><input name="ciudadEmitida" size="40" value="<%= h(op.getValueAt("sCiudadEmitida")) %>"<%= consulta ? " readonly" : "" %>></td></tr>
<tr><th>País</th><td><input name="paisEmitida" size="40" value="<%= h(op.getValueAt("sPaisEmitida")) %>"<%= consulta ? " readonly" : "" %>></td></tr>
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
