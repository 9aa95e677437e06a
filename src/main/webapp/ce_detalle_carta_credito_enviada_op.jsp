<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/WEB-INF/comun.jspf" %>
<%!
	static final String OPERACION = "OperacionCBTFServlet?proceso=ce_carta_credito_importacion_pr&amp;operacion=";

	/** El texto de la opcion (valor, texto, valor, texto...) que es el valor guardado; si no, el valor. */
	static String opcion(OperacionMulticanal op, String guardado, String[] opciones) throws Exception {
		Object valor = op.getValueAt(guardado);
		for (int i = 0; i < opciones.length; i += 2) {
			if (opciones[i].equals(valor)) {
				return h(opciones[i + 1]);
			}
		}
		return h(valor);
	}

	/** Los valores guardados que no estan vacios, separados por comas. */
	static String datos(OperacionMulticanal op, String[] nombres) throws Exception {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < nombres.length; i++) {
			Object valor = op.getValueAt(nombres[i]);
			if (valor != null && String.valueOf(valor).length() > 0) {
				sb.append(sb.length() > 0 ? ", " : "").append(valor);
			}
		}
		return h(sb.toString());
	}

	static String siNo(OperacionMulticanal op, String guardado) throws Exception {
		return "Y".equals(op.getValueAt(guardado)) ? "Sí" : "No";
	}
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
<h2>Ordenante</h2>
<table>
<tr><th>Nombre</th><td><%= h(op.getValueAt("sNombreCliente")) %></td></tr>
<tr><th>Dirección</th><td><%= h(op.getValueAt("sDireccionCliente")) %></td></tr>
<tr><th>Ciudad</th><td><%= h(op.getValueAt("sCiudadCliente")) %></td></tr>
<tr><th>País</th><td><%= h(op.getValueAt("sPaisCliente")) %></td></tr>
<tr><th>Cuenta de cargo</th><td><%= h(op.getValueAt("sCtaOrdenante")) %></td></tr>
</table>
<h2>Carta de crédito</h2>
<table>
<tr><th>Tipo</th><td><%= opcion(op, "sCodigoTipoCarta", new String[] { "1", "Irrevocable", "2", "Stand-by" }) %></td></tr>
<tr><th>Confirmación</th><td><%= opcion(op, "sCodigoConfirmacion", new String[] { "1", "Confirmada", "2", "Sin confirmar", "3", "Puede agregar confirmación" }) %></td></tr>
<tr><th>Transferible</th><td><%= siNo(op, "sIndTransferible") %></td></tr>
<tr><th>Transmisión SWIFT</th><td><%= siNo(op, "sIndTransmisionSwift") %></td></tr>
<tr><th>Con financiación</th><td><%= siNo(op, "sIndTransmisionFinan") %></td></tr>
<tr><th>Leasing</th><td><%= siNo(op, "sIndLeasing") %></td></tr>
<tr><th>Aduana</th><td><%= h(op.getValueAt("sDescAduana")) %></td></tr>
</table>
<h2>Beneficiario</h2>
<table>
<tr><th>Nombre</th><td><%= h(op.getValueAt("sNombreBeneficiario")) %></td></tr>
<tr><th>Dirección</th><td><%= h(op.getValueAt("sDireccionBeneficiario")) %></td></tr>
<tr><th>Ciudad</th><td><%= h(op.getValueAt("sCiudadBeneficiario")) %></td></tr>
<tr><th>País</th><td><%= h(op.getValueAt("sPaisBeneficiario")) %></td></tr>
</table>
<h2>Banco corresponsal</h2>
<table>
<tr><th>País</th><td><%= h(op.getValueAt("sCodigoPaisBusqueda")) + " " + h(op.getValueAt("sDescripcionPaisBusqueda")) %></td></tr>
<tr><th>BIC</th><td><%= h(op.getValueAt("sBicBancoCorresponsal")) %></td></tr>
<tr><th>Nombre</th><td><%= h(op.getValueAt("sNombreBancoCorresponsal")) %></td></tr>
<tr><th>Dirección</th><td><%= h(op.getValueAt("sDireccionBancoCorresponsal")) %></td></tr>
</table>
<h2>Importes</h2>
<table>
<tr><th>Moneda</th><td><%= h(op.getValueAt("sCodMoneda")) %></td></tr>
<tr><th>Importe</th><td><%= h(op.getValueAt("sImporteCredDocumentario")) + " " + h(op.getValueAt("sLetrasImporteCredDocumentario")) %></td></tr>
<tr><th>Importe adicional cubierto</th><td><%= h(op.getValueAt("sImporteAdicionalCubierto")) + " " + h(op.getValueAt("sLetrasImporteAdicionalCubierto")) %></td></tr>
<tr><th>Concepto del importe adicional</th><td><%= h(op.getValueAt("sDescripcionConceptoImporteAdicional")) %></td></tr>
<tr><th>Importe total</th><td><%= h(op.getValueAt("sImporteTotalCred")) %></td></tr>
<tr><th>Tolerancia (% menos/más)</th><td><%= h(op.getValueAt("sTolerancia")) %> valor <%= h(op.getValueAt("sValorTolerancia")) %></td></tr>
</table>
<h2>Pago</h2>
<table>
<tr><th>Disponible por</th><td><%= opcion(op, "sDisponibilidad", new String[] { "1", "Pago a la vista", "2", "Pago diferido",
	"3", "Aceptación", "4", "Negociación", "5", "Pago mixto" }) %></td></tr>
<tr><th>A la vista</th><td><%= h(op.getValueAt("sPorcentajePagoVista")) %> % importe <%= h(op.getValueAt("sImportePagoVista")) %></td></tr>
<tr><th>A plazo</th><td><%= opcion(op, "sIndDiferidoAceptacion", new String[] { "D", "Pago diferido", "A", "Aceptación" }) %>
	a <%= h(op.getValueAt("sDiasPagoDifAcept")) %> días, <%= h(op.getValueAt("sPorcentajePagoDifAcept")) %> %
	importe <%= h(op.getValueAt("sImportePagoDifAcept")) %></td></tr>
<tr><th>Reembolso por convenio ALADI</th><td><%= siNo(op, "sIndAladi") %></td></tr>
<tr><th>Vencimiento</th><td><%= h(op.getValueAt("sFechaVencimiento")) %>
	en <%= opcion(op, "sLugarVencimiento", new String[] { "1", "País del beneficiario", "2", "Colombia" }) + " " + h(op.getValueAt("sDescripcionLugarVencimiento")) %></td></tr>
<tr><th>Gastos del exterior por cuenta del</th><td><%= opcion(op, "sCodGastosReem", new String[] { "1", "Ordenante", "2", "Beneficiario" }) %></td></tr>
</table>
<h2>Embarque</h2>
<table>
<tr><th>Incoterm</th><td><%= h(op.getValueAt("sIncoterm")) + " " + h(op.getValueAt("sDetalleIncoterm")) %></td></tr>
<tr><th>Embarques parciales</th><td><%= siNo(op, "sIndEmbarquesParcialesPermitidos") %></td></tr>
<tr><th>Trasbordos</th><td><%= siNo(op, "sIndTrasbordosPermitidos") %></td></tr>
<tr><th>Fecha límite de embarque</th><td><%= h(op.getValueAt("sFechaEmbarque")) %></td></tr>
<tr><th>Desde</th><td><%= h(op.getValueAt("sDesde")) + " " + h(op.getValueAt("sPuntoOrigen")) %></td></tr>
<tr><th>Hasta</th><td><%= h(op.getValueAt("sHasta")) + " " + h(op.getValueAt("sPuntoDestino")) %></td></tr>
<tr><th>Días para presentar documentos</th><td><%= h(op.getValueAt("sDiasPresentadosDoc")) %></td></tr>
<tr><th>Seguro por cuenta del</th><td><%= opcion(op, "sCodigoSeguro", new String[] { "1", "Ordenante", "2", "Beneficiario" }) %>
	compañía <%= h(op.getValueAt("sDesCiaSeguro")) %> póliza <%= h(op.getValueAt("sNumeroPoliza")) %></td></tr>
</table>
<h2>Documentos requeridos (originales / copias)</h2>
<table>
<tr><th>Factura comercial</th><td><%= h(op.getValueAt("sOriginalFacturaComercial")) %> / <%= h(op.getValueAt("sCopiaFacturaComercial")) %>
	emitida a nombre <%= opcion(op, "sIndEmitidaOrdenante", new String[] { "1", "del ordenante", "2", "de un tercero" }) %></td></tr>
<tr><th>Documento de transporte</th><td><%= h(op.getValueAt("sOriginalDocumentoTransporte")) %> / <%= h(op.getValueAt("sCopiaDocumentoTransporte")) %>,
	<%= opcion(op, "sTipoTransporte", new String[] { "001", "Conocimiento de embarque marítimo", "002", "Guía aérea",
	"003", "Carta de porte por carretera", "004", "Carta de porte ferroviario", "005", "Documento de transporte multimodal",
	"007", "Otro (ver documentos de transporte)" }) %>
	notificar <%= opcion(op, "sIndNotificarOrdenante", new String[] { "1", "al ordenante", "2", "a un tercero" }) %></td></tr>
<tr><th>Lista de empaque</th><td><%= h(op.getValueAt("sOriginalListaEmpaque")) %> / <%= h(op.getValueAt("sCopiaListaEmpaque")) %></td></tr>
<tr><th>Certificado de origen</th><td><%= h(op.getValueAt("sOriginalCertificadoOrigen")) %> / <%= h(op.getValueAt("sCopiaCertificadoOrigen")) %></td></tr>
</table>
<h2>Otros datos</h2>
<table border="1">
<tr><th>Persona de contacto</th><td><%= datos(op, new String[] { "sNombreContacto", "sTelefonoContacto", "sFaxContacto", "sEmailContacto" }) %></td>
	<td><a href="<%= OPERACION %>ce_persona_contacto_op&amp;accion=continuar">Persona de contacto</a></td></tr>
<tr><th>Factura emitida a nombre de</th><td><%= datos(op, new String[] { "sRazonSocialEmitida", "sDireccionEmitida", "sCiudadEmitida", "sPaisEmitida" }) %></td>
	<td><a href="<%= OPERACION %>ce_emitida_nombre_op&amp;accion=continuar">Emitida a nombre de</a></td></tr>
<tr><th>Notificar a</th><td><%= datos(op, new String[] { "sRazonSocialNotificar", "sDireccionNotificar", "sCiudadNotificar", "sPaisNotificar" }) %></td>
	<td><a href="<%= OPERACION %>ce_notificar_op&amp;accion=continuar">Notificar a</a></td></tr>
<%	for (int i = 0; i < textos.length; i++) { %>
<tr><th><%= textos[i][1] %></th><td><%= siNo(op, textos[i][3]) %> (<a href="<%= detalle + textos[i][0] %>">ver texto</a>)</td>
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
