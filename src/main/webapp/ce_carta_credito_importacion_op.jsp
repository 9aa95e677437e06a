<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/WEB-INF/comun.jspf" %>
<!DOCTYPE html>
<html>
<head><title>Carta de crédito de importación</title></head>
<body>
<h1>Carta de crédito de importación</h1>
<%= error(op) %>
<ul>
	<li><a href="OperacionCBTFServlet?proceso=ce_carta_credito_importacion_pr&amp;operacion=ce_emision_credito_documentario_op&amp;accion=continuar">Emisión de carta de crédito</a></li>
	<li><a href="OperacionCBTFServlet?proceso=ce_carta_credito_importacion_pr&amp;operacion=ce_consulta_enviadas_op&amp;accion=continuar">Solicitudes enviadas</a></li>
</ul>
<p><a href="index.html">Inicio</a></p>
</body>
</html>
