<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/WEB-INF/comun.jspf" %>
<!DOCTYPE html>
<html>
<head><title>Solicitud enviada</title></head>
<body>
<h1>Solicitud enviada</h1>
<%= error(op) %>
<p>La solicitud de carta de crédito de importación <%= h(op.getValueAt("sReferencia")) %> a favor de
<%= h(op.getValueAt("sNombreBeneficiario")) %> ha sido enviada al banco.</p>
<p><a href="OperacionCBTFServlet?proceso=ce_carta_credito_importacion_pr&amp;operacion=ce_emision_credito_documentario_op&amp;accion=continuar">Emisión de carta de crédito</a></p>
<p><a href="OperacionCBTFServlet?proceso=ce_carta_credito_importacion_pr&amp;operacion=ce_carta_credito_importacion_op&amp;accion=continuar">Menú de carta de crédito</a></p>
</body>
</html>
