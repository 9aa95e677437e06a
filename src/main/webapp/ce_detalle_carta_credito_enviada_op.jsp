<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/WEB-INF/comun.jspf" %>
<%!
	static final String OPERACION = "OperacionCBTFServlet?proceso=ce_carta_credito_importacion_pr&amp;operacion=";
%>
<%
	// accion de cada texto libre de la solicitud: su titulo, el valor que deja, su indicador y la pestana que lo muestra
	String[][] textos = {
		{ "obtenerTextoLibrePeriodoEmbarque", "Periodo de embarque", "textoPeriodoEmbarque", "sIndDatosPeriodoEmbarque", "ce_periodo_embarque_op" },
		{ "obtenerTextoLibreDescripcionMercaderia", "Descripción de la mercadería", "textoDescripcionMercaderia", "sIndDatosDescripcionMercaderia", "ce_descripcion_mercaderia_op" },
		{ "obtenerTextoLibrePartidasArancelarias", "Partidas arancelarias", "textoPartidasArancelarias", "sIndDatosPartidasArancelarias", "ce_partidas_arancelarias_op" },
		{ "obtenerTextoLibreOtrosDocumentosRequeridos", "Otros documentos requeridos", "textoOtrosDocumentosRequeridos", "sIndDatosOtrosDocumentosRequeridos", "ce_otros_documentos_requeridos_op" },
		{ "obtenerTextoLibreDocumentosTransporte", "Documentos de transporte", "textoDocumentosTransporte", "sIndDatosDocumentosTransporte", "ce_documentos_transporte_op" },
		{ "obtenerTextoLibreInstruccionesAdicionales", "Instrucciones adicionales", "textoInstruccionesAdicionales", "sIndDatosInstruccionesAdicionales", "ce_instrucciones_adicionales_op" } };
	String[] texto = null;
	for (int i = 0; i < textos.length; i++) {
		if (textos[i][0].equals(((OpGestion) op).getAccion())) {
			texto = textos[i];
		}
	}
	String detalle = OPERACION + "ce_detalle_carta_credito_enviada_op&amp;accion=";
%>
<!DOCTYPE html>
<html>
<% if (texto != null) { %>
<head><title><%= texto[1] %></title></head>
<body>
<h1><%= texto[1] %></h1>
<p>Solicitud enviada <%= h(op.getValueAt("sReferencia")) %></p>
<%= error(op) %>
<p><textarea rows="10" cols="64" readonly><%= h(op.getValueAt(texto[2])) %></textarea></p>
<p><a href="<%= detalle %>continuar">Volver a la solicitud enviada</a></p>
</body>
<% } else { %>
<head><title>Solicitud de carta de crédito enviada</title></head>
<body>
<h1>Solicitud de carta de crédito enviada <%= h(op.getValueAt("sReferencia")) %></h1>
<p>Enviada el <%= h(op.getValueAt("sFechaOperacionEnviadas")) %><%= "S".equals(op.getValueAt("sIndicadorEnvio")) ? "" : " (estado de envío " + h(op.getValueAt("sIndicadorEnvio")) + ")" %></p>
<%= error(op) %>
<%@ include file="/WEB-INF/ce_datos_solicitud.jspf" %>
<h2>Otros datos</h2>
<table border="1">
<tr><th>Persona de contacto</th>
	<td colspan="2"><a href="<%= OPERACION %>ce_persona_contacto_op&amp;accion=continuar">Persona de contacto</a></td></tr>
<tr><th>Factura emitida a nombre de</th>
	<td colspan="2"><a href="<%= OPERACION %>ce_emitida_nombre_op&amp;accion=continuar">Emitida a nombre de</a></td></tr>
<tr><th>Notificar a</th>
	<td colspan="2"><a href="<%= OPERACION %>ce_notificar_op&amp;accion=continuar">Notificar a</a></td></tr>
<%	for (int i = 0; i < textos.length; i++) { %>
<tr><th><%= textos[i][1] %></th><td><%= h(opcion(op.getValueAt(textos[i][3]), SI_NO)) %> (<a href="<%= detalle + textos[i][0] %>">ver texto</a>)</td>
	<td><a href="<%= OPERACION + textos[i][4] %>&amp;accion=continuar"><%= textos[i][1] %></a></td></tr>
<%	} %>
</table>
<form method="post" action="<%= OPERACION %>ce_impresion_previo_envio_op&amp;accion=continuar">
<input type="hidden" name="hIndSolicitudEnviada" value="Y">
<p><input type="submit" value="Imprimir"></p>
</form>
<p><a href="<%= OPERACION %>ce_consulta_enviadas_op&amp;accion=continuar">Solicitudes enviadas</a>
	| <a href="<%= OPERACION %>ce_carta_credito_importacion_op&amp;accion=continuar">Menú de carta de crédito</a></p>
</body>
<% } %>
</html>
