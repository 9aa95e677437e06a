<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/WEB-INF/comun.jspf" %>
<!DOCTYPE html>
<html>
<head><title>Guardar la solicitud</title></head>
<body>
<h1>Solicitud de carta de crédito de importación <%= h(op.getValueAt("sReferencia")) %></h1>
<% if (error(op).length() > 0) { %>
<%= error(op) %>
<p>La solicitud no se ha guardado.</p>
<% } else { %>
<p>La solicitud ha quedado guardada, pendiente de envío.</p>
<% } %>
<p><a href="OperacionCBTFServlet?proceso=ce_carta_credito_importacion_pr&amp;operacion=ce_plantilla_solicitud_credito_documentario_op&amp;accion=continuar">Volver a la solicitud</a></p>
<p><a href="OperacionCBTFServlet?proceso=ce_carta_credito_importacion_pr&amp;operacion=ce_emision_credito_documentario_op&amp;accion=continuar">Emisión de carta de crédito</a></p>
</body>
</html>
