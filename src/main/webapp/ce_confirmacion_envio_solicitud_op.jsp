<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/WEB-INF/comun.jspf" %>
<!DOCTYPE html>
<html>
<head><title>Confirmación del envío</title></head>
<body>
<h1>Confirmación del envío de la solicitud <%= h(op.getValueAt("sReferencia")) %></h1>
<%= error(op) %>
<p>Revise los datos de la solicitud de carta de crédito de importación. Para enviarla al banco, firme con su clave.</p>
<%@ include file="/WEB-INF/ce_datos_solicitud.jspf" %>
<form method="post" action="OperacionCBTFServlet?proceso=ce_carta_credito_importacion_pr&amp;operacion=ce_aviso_envio_op&amp;accion=continuar">
<p>Clave de firma: <input type="password" name="clave" size="20">
	<input type="submit" value="Enviar al banco"></p>
</form>
<p><a href="OperacionCBTFServlet?proceso=ce_carta_credito_importacion_pr&amp;operacion=ce_plantilla_solicitud_credito_documentario_op&amp;accion=continuar">Volver a la solicitud</a></p>
</body>
</html>
