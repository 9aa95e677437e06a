<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/WEB-INF/comun.jspf" %>
<%!
	static final String OPERACION = "OperacionCBTFServlet?proceso=ce_carta_credito_importacion_pr&amp;operacion=";

	/** Campo de texto con su valor guardado. */
	static String texto(OperacionMulticanal op, String nombre, String guardado, int tamano) throws Exception {
		return "<input name=\"" + nombre + "\" size=\"" + tamano + "\" value=\"" + h(op.getValueAt(guardado)) + "\">";
	}

	/** Casilla o boton de opcion, marcado si es el valor guardado. */
	static String marca(OperacionMulticanal op, String tipo, String nombre, String valor, String guardado) throws Exception {
		return "<input type=\"" + tipo + "\" name=\"" + nombre + "\" value=\"" + valor + "\""
				+ (valor.equals(op.getValueAt(guardado)) ? " checked" : "") + ">";
	}

	/** Lista de opciones (valor, texto, valor, texto...) con el valor guardado elegido. */
	static String lista(OperacionMulticanal op, String nombre, String guardado, String[] opciones) throws Exception {
		StringBuffer sb = new StringBuffer("<select name=\"" + nombre + "\"><option value=\"\"></option>");
		for (int i = 0; i < opciones.length; i += 2) {
			sb.append("<option value=\"" + h(opciones[i]) + "\"" + (opciones[i].equals(op.getValueAt(guardado)) ? " selected" : "")
					+ ">" + h(opciones[i + 1]) + "</option>");
		}
		return sb.append("</select>").toString();
	}

	/** Linea i (0, 1, 2) de 35 caracteres del nombre y direccion de un banco: nombre, direccion, ciudad. */
	static String linea(Object texto, int i) {
		String s = texto == null ? "" : String.valueOf(texto);
		return i * 35 >= s.length() ? "" : s.substring(i * 35, Math.min(i * 35 + 35, s.length())).trim();
	}

	/** Boton que envia el formulario a otra operacion o accion. */
	static String boton(String operacion, String accion, String texto) {
		return "<button type=\"submit\" formaction=\"" + OPERACION + operacion + "&amp;accion=" + accion + "\">" + texto + "</button>";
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
		return sb.toString();
	}

	static String siNo(Object indicador) {
		return "Y".equals(indicador) ? "Sí" : "No";
	}
%>
<%
	IndexedCollection paises = (IndexedCollection) op.getElementAt("Lista.ListaPaises");
	IndexedCollection bancos = (IndexedCollection) op.getElementAt("Lista_Bancos_Corresponsales.ListaBancosCorresponsales");
	String plantilla = "ce_plantilla_solicitud_credito_documentario_op";
	Object codigoPais = op.getValueAt("sCodigoPaisBusqueda");
	String descripcionPais = op.getValueAt("sDescripcionPaisBusqueda") == null ? "" : String.valueOf(op.getValueAt("sDescripcionPaisBusqueda"));
	for (int i = 0; i < paises.size(); i++) {
		KeyedCollection kc = (KeyedCollection) paises.getElementAt(i);
		if (kc.getValueAt("codigoPais").equals(codigoPais)) {
			descripcionPais = String.valueOf(kc.getValueAt("nombrePais"));
		}
	}
	Object bic = op.getValueAt("sBicBancoCorresponsal");
	boolean bancoEnLista = false;
%>
<!DOCTYPE html>
<html>
<head><title>Solicitud de carta de crédito de importación</title></head>
<body>
<h1>Solicitud de carta de crédito de importación <%= h(op.getValueAt("sReferencia")) %></h1>
<% if (op.getValueAt("pr_fecha") != null) { %>
<p>Fecha: <%= h(op.getValueAt("pr_fecha")) %></p>
<% } %>
<%= error(op) %>
<% if ("E".equals(op.getValueAt("indMensajeBancos"))) { %>
<p><b>No se ha podido obtener la lista de bancos corresponsales.</b></p>
<% } %>
<form method="post" action="<%= OPERACION + plantilla %>&amp;accion=recargarPagina">
<p><input type="submit" value="Actualizar"></p>
<input type="hidden" name="haccion1" value="<%= h(op.getValueAt("sAccion1")) %>">
<input type="hidden" name="haccion2" value="<%= h(op.getValueAt("sAccion2")) %>">
<h2>Ordenante</h2>
<table>
<tr><th>Nombre</th><td><%= texto(op, "nombreCliente", "sNombreCliente", 40) %></td></tr>
<tr><th>Dirección</th><td><%= texto(op, "direccionCliente", "sDireccionCliente", 40) %></td></tr>
<tr><th>Ciudad</th><td><%= texto(op, "ciudadCliente", "sCiudadCliente", 25) %></td></tr>
<tr><th>País</th><td><%= texto(op, "paisCliente", "sPaisCliente", 25) %></td></tr>
<tr><th>Cuenta de cargo</th><td><%= texto(op, "selCuentaCargo", "sCtaOrdenante", 25) %></td></tr>
</table>
<h2>Carta de crédito</h2>
<table>
<tr><th>Tipo</th><td><label><%= marca(op, "radio", "rdoOpcionLocacion", "1", "sCodigoTipoCarta") %> Irrevocable</label>
	<label><%= marca(op, "radio", "rdoOpcionLocacion", "2", "sCodigoTipoCarta") %> Stand-by</label></td></tr>
<tr><th>Confirmación</th><td><label><%= marca(op, "radio", "rdoOpcionAtencion", "1", "sCodigoConfirmacion") %> Confirmada</label>
	<label><%= marca(op, "radio", "rdoOpcionAtencion", "2", "sCodigoConfirmacion") %> Sin confirmar</label>
	<label><%= marca(op, "radio", "rdoOpcionAtencion", "3", "sCodigoConfirmacion") %> Puede agregar confirmación</label></td></tr>
<tr><th>Transferible</th><td><%= marca(op, "checkbox", "hchkTransferible", "Y", "sIndTransferible") %></td></tr>
<tr><th>Transmisión</th><td><label><%= marca(op, "checkbox", "hchkTransmisionSwift", "Y", "sIndTransmisionSwift") %> SWIFT</label>
	<label><%= marca(op, "checkbox", "hchkTransmisionFinan", "Y", "sIndTransmisionFinan") %> Con financiación</label>
	<label><%= marca(op, "checkbox", "hchkLeasing", "Y", "sIndLeasing") %> Leasing</label></td></tr>
<tr><th>Aduana</th><td><%= lista(op, "selAduanas", "sDescAduana", new String[] { "BOGOTA", "BOGOTA", "BUENAVENTURA", "BUENAVENTURA",
	"CARTAGENA", "CARTAGENA", "BARRANQUILLA", "BARRANQUILLA", "SANTA MARTA", "SANTA MARTA" }) %></td></tr>
</table>
<h2>Beneficiario</h2>
<table>
<tr><th>Nombre</th><td><%= texto(op, "nombreBeneficiario", "sNombreBeneficiario", 40) %></td></tr>
<tr><th>Dirección</th><td><%= texto(op, "direccionBeneficiario", "sDireccionBeneficiario", 40) %></td></tr>
<tr><th>Ciudad</th><td><%= texto(op, "ciudadBeneficiario", "sCiudadBeneficiario", 25) %></td></tr>
<tr><th>País</th><td><%= texto(op, "paisBeneficiario", "sPaisBeneficiario", 25) %></td></tr>
</table>
<h2>Banco corresponsal</h2>
<table>
<tr><th>País</th><td><select name="codigoPaisBusqueda"><option value=""></option>
<%	for (int i = 0; i < paises.size(); i++) {
		KeyedCollection kc = (KeyedCollection) paises.getElementAt(i); %>
	<option value="<%= h(kc.getValueAt("codigoPais")) %>"<%= kc.getValueAt("codigoPais").equals(codigoPais) ? " selected" : "" %>><%= h(kc.getValueAt("nombrePais")) %></option>
<%	} %>
	</select>
	<input type="hidden" name="descripcionPaisBusqueda" value="<%= h(descripcionPais) %>">
	<%= boton(plantilla, "listarBancosCorresponsales", "Ver sus bancos") %></td></tr>
<tr><th>Banco</th><td><select name="selBancos"><option value=""></option>
<%	for (int i = 0; i < bancos.size(); i++) {
		KeyedCollection kc = (KeyedCollection) bancos.getElementAt(i);
		Object direccion = kc.getValueAt("direccionBanco");
		boolean elegido = kc.getValueAt("bicBanco").equals(bic);
		bancoEnLista = bancoEnLista || elegido; %>
	<option value="<%= h(kc.getValueAt("bicBanco") + "|" + linea(direccion, 0) + "|" + linea(direccion, 1) + "|" + linea(direccion, 2)) %>"<%= elegido ? " selected" : "" %>><%= h(kc.getValueAt("bicBanco") + " " + linea(direccion, 0) + ", " + linea(direccion, 1) + ", " + linea(direccion, 2) + " (" + kc.getValueAt("paisBanco") + ")") %></option>
<%	}
	if (!bancoEnLista && bic != null && String.valueOf(bic).length() > 0) {
		String banco = bic + "|" + op.getValueAt("sNombreBancoCorresponsal") + "|" + op.getValueAt("sDireccionBancoCorresponsal") + "|" + op.getValueAt("sCiudadBancoCorresponsal"); %>
	<option value="<%= h(banco) %>" selected><%= h(bic + " " + datos(op, new String[] { "sNombreBancoCorresponsal", "sDireccionBancoCorresponsal", "sCiudadBancoCorresponsal" })) %></option>
<%	} %>
	</select></td></tr>
</table>
<h2>Importes</h2>
<table>
<tr><th>Moneda</th><td><%= lista(op, "selMoneda", "sCodMoneda", new String[] { "USD", "Dólar estadounidense", "EUR", "Euro",
	"GBP", "Libra esterlina", "JPY", "Yen", "CHF", "Franco suizo" }) %></td></tr>
<tr><th>Importe</th><td><%= texto(op, "importeCredDocumentario", "sImporteCredDocumentario", 15) %>
	en letras <%= texto(op, "letrasImporteCredDocumentario", "sLetrasImporteCredDocumentario", 50) %></td></tr>
<tr><th>Importe adicional cubierto</th><td><%= texto(op, "importeAdicionalCubierto", "sImporteAdicionalCubierto", 15) %>
	en letras <%= texto(op, "letrasImporteAdicionalCubierto", "sLetrasImporteAdicionalCubierto", 50) %></td></tr>
<tr><th>Concepto del importe adicional</th><td><%= texto(op, "descripcionConceptoImporteAdicional", "sDescripcionConceptoImporteAdicional", 50) %></td></tr>
<tr><th>Importe total</th><td><%= texto(op, "importeTotalCred", "sImporteTotalCred", 15) %></td></tr>
<tr><th>Tolerancia (% menos/más)</th><td><%= texto(op, "hTolerancia", "sTolerancia", 7) %>
	valor <%= texto(op, "hvalorTolerancia", "sValorTolerancia", 7) %></td></tr>
</table>
<h2>Pago</h2>
<table>
<tr><th>Disponible por</th><td><%= lista(op, "selDisponibilidad", "sDisponibilidad", new String[] { "1", "Pago a la vista",
	"2", "Pago diferido", "3", "Aceptación", "4", "Negociación", "5", "Pago mixto" }) %></td></tr>
<tr><th>A la vista</th><td><%= texto(op, "porcentajePagoVista", "sPorcentajePagoVista", 5) %> %
	importe <%= texto(op, "importePagoVista", "sImportePagoVista", 15) %></td></tr>
<tr><th>A plazo</th><td><%= lista(op, "hindDiferidoAceptacion", "sIndDiferidoAceptacion", new String[] { "D", "Pago diferido", "A", "Aceptación" }) %>
	a <%= texto(op, "hdiasPagoDifAcept", "sDiasPagoDifAcept", 4) %> días,
	<%= texto(op, "hporcentajePagoDifAcept", "sPorcentajePagoDifAcept", 5) %> %
	importe <%= texto(op, "himportePagoDifAcept", "sImportePagoDifAcept", 15) %></td></tr>
<tr><th>Reembolso por convenio ALADI</th><td><%= marca(op, "checkbox", "hchkIndAladi", "Y", "sIndAladi") %></td></tr>
<tr><th>Vencimiento</th><td><%= texto(op, "hfechaVencimiento", "sFechaVencimiento", 10) %> (dd/mm/aaaa)
	en <%= lista(op, "selLugarVencimiento", "sLugarVencimiento", new String[] { "1", "País del beneficiario", "2", "Colombia" }) %>
	<%= texto(op, "hDescripcionLugarVencimiento", "sDescripcionLugarVencimiento", 25) %></td></tr>
<tr><th>Gastos del exterior por cuenta del</th><td><label><%= marca(op, "radio", "radCodGastosReem", "1", "sCodGastosReem") %> Ordenante</label>
	<label><%= marca(op, "radio", "radCodGastosReem", "2", "sCodGastosReem") %> Beneficiario</label></td></tr>
</table>
<h2>Embarque</h2>
<table>
<tr><th>Incoterm</th><td><%= lista(op, "selIncoterm", "sIncoterm", new String[] { "EXW", "EXW", "FCA", "FCA", "FAS", "FAS", "FOB", "FOB",
	"CFR", "CFR", "CIF", "CIF", "CPT", "CPT", "CIP", "CIP", "DAP", "DAP", "DPU", "DPU", "DDP", "DDP" }) %>
	<%= texto(op, "detalleIncoterm", "sDetalleIncoterm", 30) %></td></tr>
<tr><th>Permitidos</th><td><label><%= marca(op, "checkbox", "hchkEmbarquesParcialesPermitidos", "Y", "sIndEmbarquesParcialesPermitidos") %> Embarques parciales</label>
	<label><%= marca(op, "checkbox", "hchkTrasbordosPermitidos", "Y", "sIndTrasbordosPermitidos") %> Trasbordos</label></td></tr>
<tr><th>Fecha límite de embarque</th><td><%= texto(op, "hfechaEmbarque", "sFechaEmbarque", 10) %> (dd/mm/aaaa)</td></tr>
<tr><th>Desde</th><td><%= texto(op, "desde", "sDesde", 8) %> <%= texto(op, "puntoOrigen", "sPuntoOrigen", 35) %></td></tr>
<tr><th>Hasta</th><td><%= texto(op, "hasta", "sHasta", 8) %> <%= texto(op, "puntoDestino", "sPuntoDestino", 35) %></td></tr>
<tr><th>Días para presentar documentos</th><td><%= texto(op, "diasPresentadosDoc", "sDiasPresentadosDoc", 4) %></td></tr>
<tr><th>Seguro por cuenta del</th><td><label><%= marca(op, "radio", "radSeguro", "1", "sCodigoSeguro") %> Ordenante</label>
	<label><%= marca(op, "radio", "radSeguro", "2", "sCodigoSeguro") %> Beneficiario</label>
	compañía <%= texto(op, "descripcionCompania", "sDesCiaSeguro", 30) %>
	póliza <%= texto(op, "numeroPoliza", "sNumeroPoliza", 15) %></td></tr>
</table>
<h2>Documentos requeridos (originales y copias)</h2>
<table>
<tr><th>Factura comercial</th><td><%= texto(op, "originalFacturaComercial", "sOriginalFacturaComercial", 3) %>
	<%= texto(op, "copiaFacturaComercial", "sCopiaFacturaComercial", 3) %>
	emitida a nombre <label><%= marca(op, "radio", "hchkEmitidaOrdenante", "1", "sIndEmitidaOrdenante") %> del ordenante</label>
	<label><%= marca(op, "radio", "hchkEmitidaOrdenante", "2", "sIndEmitidaOrdenante") %> de un tercero</label></td></tr>
<tr><th>Documento de transporte</th><td><%= texto(op, "originalDocumentoTransporte", "sOriginalDocumentoTransporte", 3) %>
	<%= texto(op, "copiaDocumentoTransporte", "sCopiaDocumentoTransporte", 3) %>
	<%= lista(op, "hTipoTransporte", "sTipoTransporte", new String[] { "001", "Conocimiento de embarque marítimo",
	"002", "Guía aérea", "003", "Carta de porte por carretera", "004", "Carta de porte ferroviario",
	"005", "Documento de transporte multimodal", "007", "Otro (ver documentos de transporte)" }) %>
	notificar <label><%= marca(op, "radio", "hchkNotificarOrdenante", "1", "sIndNotificarOrdenante") %> al ordenante</label>
	<label><%= marca(op, "radio", "hchkNotificarOrdenante", "2", "sIndNotificarOrdenante") %> a un tercero</label></td></tr>
<tr><th>Lista de empaque</th><td><%= texto(op, "originalListaEmpaque", "sOriginalListaEmpaque", 3) %>
	<%= texto(op, "copiaListaEmpaque", "sCopiaListaEmpaque", 3) %></td></tr>
<tr><th>Certificado de origen</th><td><%= texto(op, "originalCertificadoOrigen", "sOriginalCertificadoOrigen", 3) %>
	<%= texto(op, "copiaCertificadoOrigen", "sCopiaCertificadoOrigen", 3) %></td></tr>
</table>
<h2>Otros datos</h2>
<table border="1">
<tr><th>Persona de contacto</th><td><%= h(datos(op, new String[] { "sNombreContacto", "sTelefonoContacto", "sFaxContacto", "sEmailContacto" })) %></td>
	<td><%= boton("ce_persona_contacto_op", "continuar", "Persona de contacto") %></td></tr>
<tr><th>Factura emitida a nombre de</th><td><%= h(datos(op, new String[] { "sRazonSocialEmitida", "sDireccionEmitida", "sCiudadEmitida", "sPaisEmitida" })) %></td>
	<td><%= boton("ce_emitida_nombre_op", "continuar", "Emitida a nombre de") %></td></tr>
<tr><th>Notificar a</th><td><%= h(datos(op, new String[] { "sRazonSocialNotificar", "sDireccionNotificar", "sCiudadNotificar", "sPaisNotificar" })) %></td>
	<td><%= boton("ce_notificar_op", "continuar", "Notificar a") %></td></tr>
<tr><th>Periodo de embarque</th><td><%= siNo(op.getValueAt("sIndDatosPeriodoEmbarque")) %></td>
	<td><%= boton("ce_periodo_embarque_op", "continuar", "Periodo de embarque") %></td></tr>
<tr><th>Descripción de la mercadería</th><td><%= siNo(op.getValueAt("sIndDatosDescripcionMercaderia")) %></td>
	<td><%= boton("ce_descripcion_mercaderia_op", "continuar", "Descripción de la mercadería") %></td></tr>
<tr><th>Partidas arancelarias</th><td><%= siNo(op.getValueAt("sIndDatosPartidasArancelarias")) %></td>
	<td><%= boton("ce_partidas_arancelarias_op", "continuar", "Partidas arancelarias") %></td></tr>
<tr><th>Otros documentos requeridos</th><td><%= siNo(op.getValueAt("sIndDatosOtrosDocumentosRequeridos")) %></td>
	<td><%= boton("ce_otros_documentos_requeridos_op", "continuar", "Otros documentos requeridos") %></td></tr>
<tr><th>Documentos de transporte</th><td><%= siNo(op.getValueAt("sIndDatosDocumentosTransporte")) %></td>
	<td><%= boton("ce_documentos_transporte_op", "continuar", "Documentos de transporte") %></td></tr>
<tr><th>Instrucciones adicionales</th><td><%= siNo(op.getValueAt("sIndDatosInstruccionesAdicionales")) %></td>
	<td><%= boton("ce_instrucciones_adicionales_op", "continuar", "Instrucciones adicionales") %></td></tr>
</table>
<p><%= boton("ce_guarda_carta_credito_importacion_op", "continuar", "Guardar") %>&nbsp;
	<%= boton("ce_impresion_previo_envio_op", "continuar", "Vista previa de impresión") %>&nbsp;
	<%= boton("ce_confirmacion_envio_solicitud_op", "continuar", "Enviar al banco") %></p>
</form>
<p><a href="<%= OPERACION %>ce_emision_credito_documentario_op&amp;accion=continuar">Emisión de carta de crédito</a></p>
</body>
</html>
