<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/WEB-INF/comun.jspf" %>
<%
	String[][] textos = {
		{ "textoPeriodoEmbarque", "Periodo de embarque" },
		{ "textoDescripcionMercaderia", "Descripción de la mercadería" },
		{ "textoPartidasArancelarias", "Partidas arancelarias" },
		{ "textoOtrosDocumentosRequeridos", "Otros documentos requeridos" },
		{ "textoDocumentosTransporte", "Documentos de transporte" },
		{ "textoInstruccionesAdicionales", "Instrucciones adicionales" } };
%>
<!DOCTYPE html>
<html>
<head><title>Solicitud de carta de crédito de importación</title></head>
<body>
<% if ("Y".equals(op.getValueAt("logoBanco"))) { %>
<h2>Banca de empresas</h2>
<% } %>
<h1>Solicitud de carta de crédito de importación <%= h(op.getValueAt("sReferencia")) %></h1>
<p>Fecha: <%= h(op.getValueAt("sFechaActual")) %></p>
<%= error(op) %>
<%@ include file="/WEB-INF/ce_datos_solicitud.jspf" %>
<%	for (int i = 0; i < textos.length; i++) {
		Object texto = op.getValueAt(textos[i][0]);
		if (texto != null && String.valueOf(texto).length() > 0) { %>
<h2><%= textos[i][1] %></h2>
<p><%= h(texto) %></p>
<%		}
	} %>
<% if (!"Y".equals(op.getValueAt("logoBanco"))) { %>
<p><a href="OperacionCBTFServlet?proceso=ce_carta_credito_importacion_pr&amp;operacion=ce_plantilla_solicitud_credito_documentario_op&amp;accion=continuar">Volver a la solicitud</a></p>
<% } %>
<p><a href="OperacionCBTFServlet?proceso=ce_carta_credito_importacion_pr&amp;operacion=ce_emision_credito_documentario_op&amp;accion=continuar">Emisión de carta de crédito</a></p>
</body>
</html>
