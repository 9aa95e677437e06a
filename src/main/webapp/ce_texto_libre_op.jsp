<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/WEB-INF/comun.jspf" %>
<%
	// operacion de cada texto libre: su titulo y el indicador con que la solicitud lo guarda
	String[][] textos = {
		{ "ce_periodo_embarque_op", "Periodo de embarque", "indTextoLibrePeriodoEmbarque" },
		{ "ce_descripcion_mercaderia_op", "Descripción de la mercadería", "indTextoLibreDescripcionMercaderia" },
		{ "ce_partidas_arancelarias_op", "Partidas arancelarias", "indTextoLibrePartidasArancelarias" },
		{ "ce_otros_documentos_requeridos_op", "Otros documentos requeridos", "indTextoLibreOtrosDocumentosRequeridos" },
		{ "ce_documentos_transporte_op", "Documentos de transporte", "indTextoLibreDocumentosTransporte" },
		{ "ce_instrucciones_adicionales_op", "Instrucciones adicionales", "indTextoLibreInstruccionesAdicionales" } };
	String[] texto = textos[0];
	for (int i = 0; i < textos.length; i++) {
		if (textos[i][0].equals(op.getName())) {
			texto = textos[i];
		}
	}
%>
<!DOCTYPE html>
<html>
<head><title><%= texto[1] %></title></head>
<body>
<h1><%= texto[1] %></h1>
<p>Solicitud <%= h(op.getValueAt("sReferencia")) %></p>
<%= error(op) %>
<%	boolean consulta = "Y".equals(op.getValueAt("sIndicadorConsultaCartaCredito")); // solicitud enviada: solo se muestra
	if (!consulta) { %>
<form method="post" action="OperacionCBTFServlet?proceso=ce_carta_credito_importacion_pr&amp;operacion=ce_plantilla_solicitud_credito_documentario_op&amp;accion=continuar">
<input type="hidden" name="<%= texto[2] %>" value="Y">
<%	} %>
<p><textarea name="mensajeTextoLibre" rows="10" cols="64"<%= consulta ? " readonly" : "" %>><%= h(op.getValueAt("lecturaMensajeTextoLibre")) %></textarea></p>
<% if (consulta) { %>
<p><a href="OperacionCBTFServlet?proceso=ce_carta_credito_importacion_pr&amp;operacion=ce_detalle_carta_credito_enviada_op&amp;accion=continuar">Volver a la solicitud enviada</a></p>
<% } else { %>
<p><input type="submit" value="Aceptar"></p>
</form>
<p><a href="OperacionCBTFServlet?proceso=ce_carta_credito_importacion_pr&amp;operacion=ce_plantilla_solicitud_credito_documentario_op&amp;accion=continuar">Volver a la solicitud sin cambios</a></p>
<% } %>
</body>
</html>
