/*
 * Copies values submitted from a screen into s-prefixed context fields and reads a block of free
 * text through an operation created with creaOM and run with ejecutarOM. continuar is the entry
 * point. It calls recogerDatos first, then lecturaInstruccionesAdicionales, and finally sets the
 * state to "1". Each step runs only when its indicator has a specific value. The methods share
 * data only through the operation context, using getValueAt and setValueAt. Errors are traced,
 * wrapped through ManejarExcepcion and rethrown, except a failed ejecutarOM during the text read,
 * which is absorbed and ends the read early.
 */
package com.meltenix.ce.op.ce;

import com.meltenix.ii.sf.base.BbvaARQException;
import com.meltenix.ii.sf.operacion.OpGestion;
import com.meltenix.ii.sf.operacion.OperacionMulticanal;
import com.ibm.dse.base.DataElement;
import com.ibm.dse.base.IndexedCollection;
import com.ibm.dse.base.KeyedCollection;
import com.ibm.dse.base.Trace;

import java.util.Enumeration;

/**
 * OpGestion subclass whose constructors only forward to the matching OpGestion constructors:
 * standalone, by operation name, or under a parent context given as an object or by name.
 */
public class OPInstruccionesAdicionales extends OpGestion {

	public OPInstruccionesAdicionales() {
	super();
	}

	public OPInstruccionesAdicionales(String anOperationName)
			throws java.io.IOException {
		super(anOperationName);
	}

	public OPInstruccionesAdicionales(String anOperationName,
			com.ibm.dse.base.Context aParentContext) throws java.io.IOException,
			com.ibm.dse.base.DSEInvalidRequestException {
		super(anOperationName, aParentContext);
	}

	public OPInstruccionesAdicionales(String anOperationName,
			String aParentContext) throws java.io.IOException,
			com.ibm.dse.base.DSEObjectNotFoundException,
			com.ibm.dse.base.DSEInvalidRequestException {
		super(anOperationName, aParentContext);
	}

	/**
	 * Runs the step. The two indicator tests decide which helper methods run, and the state
	 * becomes "1" only if nothing above it throws.
	 */
	public void continuar() throws java.lang.Exception {

		try {
		
			
			// Screen data is copied only when the indicator reads exactly "N". A null indicator or
			// any other value, such as "S", skips recogerDatos and leaves the s-prefixed fields as
			// they already were.
			if (getValueAt("sIndicadorConsultaCartaCredito") != null && String.valueOf(getValueAt("sIndicadorConsultaCartaCredito")).equals("N")) {
				recogerDatos();				
			}
			
		
			/*
			 * Lectura de texto libre
			 */
			
			if (getValueAt("sIndDatosInstruccionesAdicionales") != null && (getValueAt("sIndDatosInstruccionesAdicionales").equals("Y") || getValueAt("sIndDatosInstruccionesAdicionales").equals("Y"))) {
				
				// Reached only when the indicator equals "Y". om is passed in, but
				// lecturaInstruccionesAdicionales assigns a newly created operation to its
				// parameter before any use, so the value passed here is never read.
				lecturaInstruccionesAdicionales(om);
				
			} else {
				
				// Without the indicator, the output field is still given an empty string, so a
				// later reader of lecturaMensajeTextoLibre gets a value instead of null or an
				// older text.
				setValueAt("lecturaMensajeTextoLibre", "");				
			}
			
	
			// Reached even when the text read absorbed a failed ejecutarOM and returned early,
			// leaving lecturaMensajeTextoLibre as it was before the call.
			setEstado("1");
			Trace.trace(64, "", "Estado de la OP " + getEstado());

	
		} catch (Exception e) {

			// Any failure lands here: from the indicator reads, from recogerDatos, or from the
			// text read after the operation ran, such as a bad line count. It is traced and
			// converted by ManejarExcepcion with code 1. The resulting BbvaARQException is thrown,
			// so the state is not set on this path.
			Trace.trace(64, "Error en continuar de " + getName() + " " + e.toString());
			
			BbvaARQException Barq = ManejarExcepcion(1, "",
			"", "", e, "", this, "", "");
			throw Barq;
		}
	}

	/**
	 * Reads free text in one request and response exchange. It fills the Entrada part of a fresh
	 * operation, runs it, and joins the LINEAS values of the first NUMERO_LINEA entries of
	 * Salida.TEXTO into lecturaMensajeTextoLibre. The om argument is overwritten on the first
	 * line, so callers may pass any value, null included.
	 */
	public void lecturaInstruccionesAdicionales(OperacionMulticanal om) throws java.lang.Exception {
		
		om = creaOM("ce_lectura_escritura_textos_libres_om");
		// Fixed request codes sent unchanged on every call. They are set here but interpreted only
		// by the called operation.
		om.setValueAt("Entrada.INDICADOR_LECT_ESCRT", "2");
		om.setValueAt("Entrada.INDICADOR_TIPO_TEXTO", "7");
		// String.valueOf turns a null sReferencia into the text "null", so REFERENCIA always
		// receives some string rather than null.
		om.setValueAt("Entrada.REFERENCIA", String.valueOf(getValueAt("sReferencia")));
		om.setValueAt("Entrada.NUMERO_DE_LINEA", new Integer(1));
		om.setValueAt("Entrada.AUXILIAR", " ");
		
		IndexedCollection ic = null;
		KeyedCollection kc = null;
		
		// Emptying the list first means that, whatever creaOM placed in TEXTO, the request carries
		// exactly one line. That matches the NUMERO_DE_LINEA of 1 set above.
		ic = (IndexedCollection) om.getElementAt("Entrada.TEXTO");
		ic.removeAll(); 
		// The new element is built from the list's declared sub-tag through the externalizer, so
		// it has the keyed structure the list expects and its LINEAS field can be set by name.
		// Here that field is a single space.
		kc = (KeyedCollection) DataElement.getExternalizer().convertTagToObject((ic.getElementSubTag())); 
		kc.setValueAt("LINEAS", " "); 
		ic.addElement(kc);
		
		try{ 
			// If this call fails, ManejarExcepcion is called with code 3 and its result is
			// discarded. The method then returns without writing lecturaMensajeTextoLibre, and
			// continuar goes on to set the state.
			ejecutarOM(om); 
		}catch (Exception e){			
		ManejarExcepcion (3, "", "", "", e, "", this, "", ""); 
		return;
		}
		
		IndexedCollection icSalidaTextos = null;
		KeyedCollection kcSalidaTextos = null;
		Enumeration en = null;
		
		// Response entries are consumed in order through an Enumeration, not by index, so the loop
		// below can only take them from the start.
		icSalidaTextos = (IndexedCollection) om.getElementAt("Salida.TEXTO");
		en = icSalidaTextos.getEnumeration();
		String mensajeTextoLibre = "";
		int k = 0;
		
		// NUMERO_LINEA is read and parsed again on every test, and the post-increment makes the
		// body run exactly that many times. With 3, the tests compare 0, 1 and 2 (true) and then 3
		// (false). A count of 0 or less leaves the text empty. A count larger than the list makes
		// nextElement throw, and a non-numeric count throws NumberFormatException; both end in
		// continuar's catch.
		while (k++ < Integer.parseInt(String.valueOf(om.getValueAt("Salida.NUMERO_LINEA")))){
			kcSalidaTextos = (KeyedCollection) en.nextElement();
			// Lines are joined with no separator, so entries "AB", "CD" and "EF" give "ABCDEF".
			// Any spacing between lines must already be inside each LINEAS value.
			mensajeTextoLibre = mensajeTextoLibre + kcSalidaTextos.getValueAt("LINEAS");
		}

		// Written only after a successful read and loop. The empty default for the other branch is
		// set in continuar.
		setValueAt("lecturaMensajeTextoLibre", mensajeTextoLibre);	
	}

	/* Recoge los datos correspondientes de la pantalla. */	
	
	public void recogerDatos() throws java.lang.Exception { 
		// Each source value is written to its target with String.valueOf, so non-string values are
		// stored as their text and a null source becomes an empty string. The target is therefore
		// always set. Targets usually mirror the source name, but several differ, so the pairing
		// must be read from each block and not inferred from names.
		try {
			// Acciones
			if (getValueAt("haccion1") != null) {
				setValueAt("sAccion1", String.valueOf(getValueAt("haccion1")));
			} else {
				setValueAt("sAccion1", "");
			}
			if (getValueAt("haccion2") != null) {
				setValueAt("sAccion2", String.valueOf(getValueAt("haccion2")));
			} else {
				setValueAt("sAccion2", "");
			}
			
			// Datos de Cliente	
			if (getValueAt("nombreCliente") != null) {
				setValueAt("sNombreCliente", String.valueOf(getValueAt("nombreCliente")));
			} else {
				setValueAt("sNombreCliente", "");
			}
			if (getValueAt("direccionCliente") != null) {
				setValueAt("sDireccionCliente", String.valueOf(getValueAt("direccionCliente")));
			} else {
				setValueAt("sDireccionCliente", "");
			}
			if (getValueAt("ciudadCliente") != null) {
				setValueAt("sCiudadCliente", String.valueOf(getValueAt("ciudadCliente")));
			} else {
				setValueAt("sCiudadCliente", "");
			}
			if (getValueAt("paisCliente") != null) {
				setValueAt("sPaisCliente", String.valueOf(getValueAt("paisCliente")));
			} else {
				setValueAt("sPaisCliente", "");
			}
			if (getValueAt("selCuentaCargo") != null) {
				// The charge account selection is stored under sCtaOrdenante, one of the targets
				// whose name does not follow its source.
				setValueAt("sCtaOrdenante", String.valueOf(getValueAt("selCuentaCargo")));
			} else {
				setValueAt("sCtaOrdenante", "");
			}
			
			// Forma de Envio   
			// Cod Tipo Carta
			if (getValueAt("rdoOpcionLocacion") != null) {
				// The two radio selections are stored under code targets named differently from
				// their sources. Each value is copied as submitted, with no check against a list
				// of allowed codes.
				setValueAt("sCodigoTipoCarta", String.valueOf(getValueAt("rdoOpcionLocacion")));
			} else {
				setValueAt("sCodigoTipoCarta", "");
			}
			// Cod Confirmación
			if (getValueAt("rdoOpcionAtencion") != null) {
				setValueAt("sCodigoConfirmacion", String.valueOf(getValueAt("rdoOpcionAtencion")));
			} else {
				setValueAt("sCodigoConfirmacion", "");
			}
			// Ind Transferible    
			if (getValueAt("hchkTransferible") != null) {
				setValueAt("sIndTransferible", String.valueOf(getValueAt("hchkTransferible")));
			} else {
				setValueAt("sIndTransferible", "");
			}
			// Datos Contacto
			if (getValueAt("sNombreContacto") == null) {
				setValueAt("sNombreContacto", "");
			}
			if (getValueAt("sTelefonoContacto") == null) {
				setValueAt("sTelefonoContacto", "");
			}
			if (getValueAt("sFaxContacto") == null) {
				setValueAt("sFaxContacto", "");
			}
			if (getValueAt("sEmailContacto") == null) {
				setValueAt("sEmailContacto", "");
			}
			
			// Datos del Beneficiario
			
			if (getValueAt("nombreBeneficiario") != null) {
				setValueAt("sNombreBeneficiario", String.valueOf(getValueAt("nombreBeneficiario")));
			} else {
				setValueAt("sNombreBeneficiario", "");
			}
			if (getValueAt("direccionBeneficiario") != null) {
				setValueAt("sDireccionBeneficiario", String.valueOf(getValueAt("direccionBeneficiario")));
			} else {
				setValueAt("sDireccionBeneficiario", "");
			}
			if (getValueAt("ciudadBeneficiario") != null) {
				setValueAt("sCiudadBeneficiario", String.valueOf(getValueAt("ciudadBeneficiario")));
			} else {
				setValueAt("sCiudadBeneficiario", "");
			}
			if (getValueAt("paisBeneficiario") != null) {
				setValueAt("sPaisBeneficiario", String.valueOf(getValueAt("paisBeneficiario")));
			} else {
				setValueAt("sPaisBeneficiario", "");
			}
			
			// Bancos corresponsales
			// Codigo del Pais
			if (getValueAt("codigoPaisBusqueda") != null) {
				setValueAt("sCodigoPaisBusqueda", String.valueOf(getValueAt("codigoPaisBusqueda")));
			} else {
				setValueAt("sCodigoPaisBusqueda", "");
			}
			// Descripcion del pais
			if (getValueAt("descripcionPaisBusqueda") != null) {
				setValueAt("sDescripcionPaisBusqueda", String.valueOf(getValueAt("descripcionPaisBusqueda")));
			} else {
				setValueAt("sDescripcionPaisBusqueda", "");
			}
			// Datos del Banco (BIC|nombre|direccion|ciudad)
			if (getValueAt("selBancos") != null) {
				// The bank selection packs several values separated by "|". The limit -1 keeps
				// trailing empty values, so "BIC1|Banco||" yields four tokens with an empty
				// address and city. "BIC1|Banco" yields two tokens, and the length checks below
				// set the missing address and city to empty strings.
				String[] tokens = String.valueOf(getValueAt("selBancos")).split("\\|", -1);
				if (tokens.length > 0) {
					setValueAt("sBicBancoCorresponsal",tokens[0]);
				} else {
					setValueAt("sBicBancoCorresponsal","");					
				}
				if (tokens.length > 1) {
					setValueAt("sNombreBancoCorresponsal",tokens[1]);
				} else {
					setValueAt("sNombreBancoCorresponsal","");					
				}
				if (tokens.length > 2) {
					setValueAt("sDireccionBancoCorresponsal",tokens[2]);
				} else {
					setValueAt("sDireccionBancoCorresponsal","");					
				}
				if (tokens.length > 3) {
					setValueAt("sCiudadBancoCorresponsal",tokens[3]);
				} else {
					setValueAt("sCiudadBancoCorresponsal","");					
				}				
			} else {
				// With no bank selected, all four bank fields are set to empty together, so none
				// keeps a value from an earlier selection.
				setValueAt("sBicBancoCorresponsal","");
				setValueAt("sNombreBancoCorresponsal","");
				setValueAt("sDireccionBancoCorresponsal","");
				setValueAt("sCiudadBancoCorresponsal","");
			}
			
			// Datos de la Transmisión
			// Ind Transmisión SWIFT
			if (getValueAt("hchkTransmisionSwift") != null) {
				setValueAt("sIndTransmisionSwift", String.valueOf(getValueAt("hchkTransmisionSwift")));
			} else {
				setValueAt("sIndTransmisionSwift", "");
			}
			// Ind Transmisión Financiera
			if (getValueAt("hchkTransmisionFinan") != null) {
				setValueAt("sIndTransmisionFinan", String.valueOf(getValueAt("hchkTransmisionFinan")));
			} else {
				setValueAt("sIndTransmisionFinan", "");
			}
			// Ind Leasing
			if (getValueAt("hchkLeasing") != null) {
				setValueAt("sIndLeasing", String.valueOf(getValueAt("hchkLeasing")));
			} else {
				setValueAt("sIndLeasing", "");
			}
			
			// Aduana
			if (getValueAt("selAduanas") != null) {
				// The selected value is stored as it arrives under sDescAduana, whatever form the
				// screen submits it in.
				setValueAt("sDescAduana", String.valueOf(getValueAt("selAduanas")));
			} else {
				setValueAt("sDescAduana", "");
			}
			
			// Tipo Moneda
			if (getValueAt("selMoneda") != null) {
				setValueAt("sCodMoneda", String.valueOf(getValueAt("selMoneda")));
			} else {
				setValueAt("sCodMoneda", "");
			}
			// Importe
			if (getValueAt("importeCredDocumentario") != null) {
				// Amounts, percentages and day counts here and below are copied as text with no
				// parsing or formatting. Separators or spaces sent by the screen therefore reach
				// the target unchanged, and a malformed number raises no error at this point.
				setValueAt("sImporteCredDocumentario", String.valueOf(getValueAt("importeCredDocumentario")));
			} else {
				setValueAt("sImporteCredDocumentario", "");
			}
			// Importe letras
			if (getValueAt("letrasImporteCredDocumentario") != null) {
				setValueAt("sLetrasImporteCredDocumentario", String.valueOf(getValueAt("letrasImporteCredDocumentario")));
			} else {
				setValueAt("sLetrasImporteCredDocumentario", "");
			}
			// Importe Adicional Cubierto
			if (getValueAt("importeAdicionalCubierto") != null) {
				setValueAt("sImporteAdicionalCubierto", String.valueOf(getValueAt("importeAdicionalCubierto")));
			} else {
				setValueAt("sImporteAdicionalCubierto", "");
			}
			// Importe Adicional Cubierto en letras
			if (getValueAt("letrasImporteAdicionalCubierto") != null) {
				setValueAt("sLetrasImporteAdicionalCubierto", String.valueOf(getValueAt("letrasImporteAdicionalCubierto")));
			} else {
				setValueAt("sLetrasImporteAdicionalCubierto", "");
			}
			// Conceptos adicionales
			if (getValueAt("descripcionConceptoImporteAdicional") != null) {
				setValueAt("sDescripcionConceptoImporteAdicional", String.valueOf(getValueAt("descripcionConceptoImporteAdicional")));
			} else {
				setValueAt("sDescripcionConceptoImporteAdicional", "");
			}
			// Importe Total del Cred.
			if (getValueAt("importeTotalCred") != null) {
				setValueAt("sImporteTotalCred", String.valueOf(getValueAt("importeTotalCred")));
			} else {
				setValueAt("sImporteTotalCred", "");
			}
			// Tolerancia
			if (getValueAt("hTolerancia") != null) {
				setValueAt("sTolerancia", String.valueOf(getValueAt("hTolerancia")));
			} else {
				setValueAt("sTolerancia", "");
			}
			// Porcentaje de Pago de Vista	
			if (getValueAt("porcentajePagoVista") != null) {
				setValueAt("sPorcentajePagoVista", String.valueOf(getValueAt("porcentajePagoVista")));
			} else {
				setValueAt("sPorcentajePagoVista", "");
			}
			// Importe Pago a la vista
			if (getValueAt("importePagoVista") != null) {
				setValueAt("sImportePagoVista", String.valueOf(getValueAt("importePagoVista")));
			} else {
				setValueAt("sImportePagoVista", "");
			}
			// Dias pago diferido aceptación 
			if (getValueAt("hdiasPagoDifAcept") != null) {
				setValueAt("sDiasPagoDifAcept", String.valueOf(getValueAt("hdiasPagoDifAcept")));
			} else {
				setValueAt("sDiasPagoDifAcept", "");
			}
			// Porcentaje pago diferido aceptación
			if (getValueAt("hporcentajePagoDifAcept") != null) {
				setValueAt("sPorcentajePagoDifAcept", String.valueOf(getValueAt("hporcentajePagoDifAcept")));
			} else {
				setValueAt("sPorcentajePagoDifAcept", "");
			}
			// Importe pago diferido Aceptación
			if (getValueAt("himportePagoDifAcept") != null) {
				setValueAt("sImportePagoDifAcept", String.valueOf(getValueAt("himportePagoDifAcept")));
			} else {
				setValueAt("sImportePagoDifAcept", "");
			}
			// Ind Diferido Aceptación
			if (getValueAt("hindDiferidoAceptacion") != null) {
				setValueAt("sIndDiferidoAceptacion", String.valueOf(getValueAt("hindDiferidoAceptacion")));
			} else {
				setValueAt("sIndDiferidoAceptacion", "");
			}
			// Disponibilidad
			if (getValueAt("selDisponibilidad") != null) {
				setValueAt("sDisponibilidad", String.valueOf(getValueAt("selDisponibilidad")));
			} else {
				setValueAt("sDisponibilidad", "");
			}
			// Ind Aladi
			if (getValueAt("hchkIndAladi") != null) {
				setValueAt("sIndAladi", String.valueOf(getValueAt("hchkIndAladi")));
			} else {
				setValueAt("sIndAladi", "");
			}

			// Fecha de Vencimiento 
			if (getValueAt("hfechaVencimiento") != null) {
				setValueAt("sFechaVencimiento", String.valueOf(getValueAt("hfechaVencimiento")));
			} else {
				setValueAt("sFechaVencimiento", "");
			}
			// Fecha de Vencimiento
			if (getValueAt("hfechaVencimiento") != null) {
				setValueAt("sFechaVencimiento", String.valueOf(getValueAt("hfechaVencimiento")));
			} else {
				setValueAt("sFechaVencimiento", "");
			}
			// Lugar de Vencimiento
			if (getValueAt("selLugarVencimiento") != null) {
				setValueAt("sLugarVencimiento", String.valueOf(getValueAt("selLugarVencimiento")));
			} else {
				setValueAt("sLugarVencimiento", "");
			}
			// Lugar de Vencimiento Descripción
			if (getValueAt("hDescripcionLugarVencimiento") != null) {
				setValueAt("sDescripcionLugarVencimiento", String.valueOf(getValueAt("hDescripcionLugarVencimiento")));
			} else {
				setValueAt("sDescripcionLugarVencimiento", "");
			}
			// Incoterm 
			if (getValueAt("selIncoterm") != null) {
				setValueAt("sIncoterm", String.valueOf(getValueAt("selIncoterm")));
			} else {
				setValueAt("sIncoterm", "");
			}
			// Incoterm detalle
			if (getValueAt("detalleIncoterm") != null) {
				setValueAt("sDetalleIncoterm", String.valueOf(getValueAt("detalleIncoterm")));
			} else {
				setValueAt("sDetalleIncoterm", "");
			}

			// Ind Embarques Parciales
			if (getValueAt("hchkEmbarquesParcialesPermitidos") != null) {
				setValueAt("sIndEmbarquesParcialesPermitidos", String.valueOf(getValueAt("hchkEmbarquesParcialesPermitidos")));
			} else {
				setValueAt("sIndEmbarquesParcialesPermitidos", "");
			}
			
			// Trasbordo
			if (getValueAt("hchkTrasbordosPermitidos") != null) {
				setValueAt("sIndTrasbordosPermitidos", String.valueOf(getValueAt("hchkTrasbordosPermitidos")));
			} else {
				setValueAt("sIndTrasbordosPermitidos", "");
			}
			
			// Fecha de Embarque 
			if (getValueAt("hfechaEmbarque") != null) {
				setValueAt("sFechaEmbarque", String.valueOf(getValueAt("hfechaEmbarque")));
			} else {
				setValueAt("sFechaEmbarque", "");
			}
			
			// Desde
			if (getValueAt("desde") != null) {
				setValueAt("sDesde", String.valueOf(getValueAt("desde")));
			} else {
				setValueAt("sDesde", "");
			}
			
			// Punto de Origen
			if (getValueAt("puntoOrigen") != null) {
				setValueAt("sPuntoOrigen", String.valueOf(getValueAt("puntoOrigen")));
			} else {
				setValueAt("sPuntoOrigen", "");
			}
			
			// Hasta
			if (getValueAt("hasta") != null) {
				setValueAt("sHasta", String.valueOf(getValueAt("hasta")));
			} else {
				setValueAt("sHasta", "");
			}
			
			// Punto de Destino
			if (getValueAt("puntoDestino") != null) {
				setValueAt("sPuntoDestino", String.valueOf(getValueAt("puntoDestino")));
			} else {
				setValueAt("sPuntoDestino", "");
			}
						
			// Dias Plazo Presentación Docs
			if (getValueAt("diasPresentadosDoc") != null) {
				setValueAt("sDiasPresentadosDoc", String.valueOf(getValueAt("diasPresentadosDoc")));
			} else {
				setValueAt("sDiasPresentadosDoc", "");
			}
			// Cod Gastos           
			if (getValueAt("radCodGastosReem") != null) {
				setValueAt("sCodGastosReem", String.valueOf(getValueAt("radCodGastosReem")));
			} else {
				setValueAt("sCodGastosReem", "");
			}
			
			// Ind Seguro
			if (getValueAt("radSeguro") != null) {
				// radSeguro fills sCodigoSeguro and, just below, descripcionCompania fills
				// sDesCiaSeguro; these are two more targets named differently from their sources.
				setValueAt("sCodigoSeguro", String.valueOf(getValueAt("radSeguro")));
			} else {
				setValueAt("sCodigoSeguro", "");
			}
			
			// Des Cia Seguro
			if (getValueAt("descripcionCompania") != null) {
				setValueAt("sDesCiaSeguro", String.valueOf(getValueAt("descripcionCompania")));
			} else {
				setValueAt("sDesCiaSeguro", "");
			}
			// Nro Poliza
			if (getValueAt("numeroPoliza") != null) {
				setValueAt("sNumeroPoliza", String.valueOf(getValueAt("numeroPoliza")));
			} else {
				setValueAt("sNumeroPoliza", "");
			}
			
			// Originales Factura Comercial
			if (getValueAt("originalFacturaComercial") != null) {
				setValueAt("sOriginalFacturaComercial", String.valueOf(getValueAt("originalFacturaComercial")));
			} else {
				setValueAt("sOriginalFacturaComercial", "");
			}
			// Copias Factura Comercial
			if (getValueAt("copiaFacturaComercial") != null) {
				setValueAt("sCopiaFacturaComercial", String.valueOf(getValueAt("copiaFacturaComercial")));
			} else {
				setValueAt("sCopiaFacturaComercial", "");
			}
			// Ind Emitida Ordenante
			if (getValueAt("hchkEmitidaOrdenante") != null) {
				setValueAt("sIndEmitidaOrdenante", String.valueOf(getValueAt("hchkEmitidaOrdenante")));
			} else {
				setValueAt("sIndEmitidaOrdenante", "");
			}
			
			// Originales Documento Transporte
			if (getValueAt("originalDocumentoTransporte") != null) {
				setValueAt("sOriginalDocumentoTransporte", String.valueOf(getValueAt("originalDocumentoTransporte")));
			} else {
				setValueAt("sOriginalDocumentoTransporte", "");
			}
			// Copias Documento Transporte
			if (getValueAt("copiaDocumentoTransporte") != null) {
				setValueAt("sCopiaDocumentoTransporte", String.valueOf(getValueAt("copiaDocumentoTransporte")));
			} else {
				setValueAt("sCopiaDocumentoTransporte", "");
			}
			// Tipo Transporte
			if (getValueAt("hTipoTransporte") != null) {
				setValueAt("sTipoTransporte", String.valueOf(getValueAt("hTipoTransporte")));
			} else {
				setValueAt("sTipoTransporte", "");
			}
			// Ind Notificar Ordenante
			if (getValueAt("hchkNotificarOrdenante") != null) {
				setValueAt("sIndNotificarOrdenante", String.valueOf(getValueAt("hchkNotificarOrdenante")));
			} else {
				setValueAt("sIndNotificarOrdenante", "");
			}
			
			// Originales Lista Empaque
			if (getValueAt("originalListaEmpaque") != null) {
				setValueAt("sOriginalListaEmpaque", String.valueOf(getValueAt("originalListaEmpaque")));
			} else {
				setValueAt("sOriginalListaEmpaque", "");
			}
			
			// Copias Lista Empaque
			if (getValueAt("copiaListaEmpaque") != null) {
				setValueAt("sCopiaListaEmpaque", String.valueOf(getValueAt("copiaListaEmpaque")));
			} else {
				setValueAt("sCopiaListaEmpaque", "");
			}
			
			// Originales Cert Origen 
			if (getValueAt("originalCertificadoOrigen") != null) {
				setValueAt("sOriginalCertificadoOrigen", String.valueOf(getValueAt("originalCertificadoOrigen")));
			} else {
				setValueAt("sOriginalCertificadoOrigen", "");
			}
			// Copias Cert Origen
			if (getValueAt("copiaCertificadoOrigen") != null) {
				setValueAt("sCopiaCertificadoOrigen", String.valueOf(getValueAt("copiaCertificadoOrigen")));
			} else {
				setValueAt("sCopiaCertificadoOrigen", "");
			}
			
			// Documentos Adicionales Emitida Razón Social
			if (getValueAt("sRazonSocialEmitida") == null) {
				// Like the contact fields, these four fields and the four notify fields below keep
				// any value already in the context. They are set to an empty string only when
				// absent.
				setValueAt("sRazonSocialEmitida", "");
			}
			if (getValueAt("sDireccionEmitida") == null) {
				setValueAt("sDireccionEmitida", "");
			}
			if (getValueAt("sCiudadEmitida") == null) {
				setValueAt("sCiudadEmitida", "");
			}
			if (getValueAt("sPaisEmitida") == null) {
				setValueAt("sPaisEmitida", "");
			}
	
			// Razon Social Notificar
			if (getValueAt("sRazonSocialNotificar") == null) {
				setValueAt("sRazonSocialNotificar", "");
			}
			if (getValueAt("sDireccionNotificar") == null) {
				setValueAt("sDireccionNotificar", "");
			}
			if (getValueAt("sCiudadNotificar") == null) {
				setValueAt("sCiudadNotificar", "");
			}
			if (getValueAt("sPaisNotificar") == null) {
				setValueAt("sPaisNotificar", "");
			}
		
		} catch (Exception e) {
			
			// Each field is written as soon as it is read, so a failure partway through leaves the
			// earlier targets updated and the later ones untouched. The exception is traced,
			// wrapped by ManejarExcepcion with code 1 and thrown to continuar.
			Trace.trace(64, "Error en recogerDatos de " + getName() + " " + e.toString());
			
			BbvaARQException Barq = ManejarExcepcion(1, "",
			"", "", e, "", this, "", "");
			
			throw Barq;
			
		}
		
	}
}
