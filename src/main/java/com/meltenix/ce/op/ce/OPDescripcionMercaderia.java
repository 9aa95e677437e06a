/*
 * Copies the values of a form into the operation's context and can fetch a stored free text
 * through a host operation. continuar is the entry point. When sIndicadorConsultaCartaCredito
 * holds N, it first runs recogerDatos, which copies each form field into its s-prefixed context
 * entry. When sIndDatosDescripcionMercaderia matches Y, it calls lecturaDescripcionMercaderia,
 * which reads the text lines and joins them into lecturaMensajeTextoLibre. All data moves through
 * the inherited getValueAt and setValueAt context accessors, and failures are traced and converted
 * by the inherited ManejarExcepcion before they are rethrown.
 */
package com.meltenix.ce.op.ce;

import com.meltenix.ii.sf.base.BbvaARQException;
import com.meltenix.ii.sf.base.BbvaException;
import com.meltenix.ii.sf.operacion.OpGestion;
import com.meltenix.ii.sf.operacion.OperacionMulticanal;
import com.ibm.dse.base.Context;
import com.ibm.dse.base.DSEInvalidRequestException;
import com.ibm.dse.base.DSEObjectNotFoundException;
import com.ibm.dse.base.DataElement;
import com.ibm.dse.base.IndexedCollection;
import com.ibm.dse.base.KeyedCollection;
import com.ibm.dse.base.Trace;

import java.util.Enumeration;

/**
 * Declares no fields of its own, and each constructor only forwards its arguments to OpGestion, so
 * naming and parent-context handling are those of the superclass.
 */
public class OPDescripcionMercaderia extends OpGestion {

	public OPDescripcionMercaderia() {
		super();
	}

	public OPDescripcionMercaderia( String anOperationName) throws java.io.IOException {
		super( anOperationName );		
	}
	
	/**
	 * The two parent-context forms differ only in taking a Context object or its name as a String.
	 * Only the String form also declares DSEObjectNotFoundException.
	 */
	public OPDescripcionMercaderia( String anOperationName, Context aParentContext ) throws java.io.IOException, DSEInvalidRequestException {
		super( anOperationName, aParentContext );		
	}

	public OPDescripcionMercaderia( String anOperationName, String aParentContext ) throws java.io.IOException, DSEObjectNotFoundException, DSEInvalidRequestException{
		super( anOperationName, aParentContext );		
	}	
	
/**
 * Runs a fixed order: form capture, optional text read, then state 1. Any exception escaping these
 * steps, including one that recogerDatos has already converted, is traced, passed to
 * ManejarExcepcion with code 1, and the result is thrown.
 */
public void continuar() throws Exception{
   try{
            // Recogemos los datos del formulario cuando no se parte de una carta de credito
        if (getValueAt("sIndicadorConsultaCartaCredito") != null && String.valueOf(getValueAt("sIndicadorConsultaCartaCredito")).equals("N")){
            recogerDatos();
        }
		
		// Unlike the check above, this compares the stored object itself with the String Y, not
		// its String.valueOf form. When the test fails, lecturaMensajeTextoLibre is set to empty
		// so no earlier text is shown.
		if (getValueAt("sIndDatosDescripcionMercaderia") != null && (getValueAt("sIndDatosDescripcionMercaderia").equals("Y") || getValueAt("sIndDatosDescripcionMercaderia").equals("Y"))){
			// A failure of the host call is handled inside the callee and does not reach the catch
			// below. Errors from parsing or reading the returned rows do reach it.
			lecturaDescripcionMercaderia(om);
		}else{
		   setValueAt("lecturaMensajeTextoLibre", "");
		}		      

        	//Estado de la operacion.
        setEstado("1");
        Trace.trace(64,"","Estado de la OP " + getEstado());
     } catch (Exception e) {
        Trace.trace(64,"Error en continuar de "+ getName()+ " " + e.toString());
        //Se gestiona la traza con una alerta y num. App error
        BbvaARQException Barq =     ManejarExcepcion(1,"","","",e,"",this,"","");
        throw Barq;
     }
}

/**
 * Sends a read request for the free text keyed by sReferencia and stores the returned lines,
 * joined, in lecturaMensajeTextoLibre. The two indicator codes and the starting line number 1 are
 * fixed request values. If the host call fails, the error goes to ManejarExcepcion with code 3 and
 * the method returns without writing lecturaMensajeTextoLibre, which keeps whatever the context
 * held.
 */
public void lecturaDescripcionMercaderia(OperacionMulticanal om) throws Exception {
	
	// creaOM builds the operation from the named definition, so the Entrada and Salida paths used
	// below must exist in that definition.
	om = creaOM("ce_lectura_escritura_textos_libres_om");
	om.setValueAt("Entrada.INDICADOR_LECT_ESCRT","2");
	om.setValueAt("Entrada.INDICADOR_TIPO_TEXTO","1");
	// Neither this method nor recogerDatos writes sReferencia, so it has to be in the context
	// before continuar runs.
	om.setValueAt("Entrada.REFERENCIA", String.valueOf(getValueAt("sReferencia")));
	om.setValueAt("Entrada.NUMERO_DE_LINEA", new Integer(1));
	om.setValueAt("Entrada.AUXILIAR", " ");
	 
	
	IndexedCollection ic = null;
	KeyedCollection kc = null;
	
	
	// TEXTO is cast to IndexedCollection. If the definition declares it differently, the cast
	// throws and the exception propagates to continuar.
	ic = (IndexedCollection) om.getElementAt("Entrada.TEXTO");
	
	// Clearing first makes the request carry exactly one text row, whatever the list held when the
	// operation was created.
	ic.removeAll();
	// The new row is built from the list's element subtag through the externalizer, so it has the
	// field layout the definition declares for TEXTO rows, including LINEAS.
	kc = (KeyedCollection) DataElement.getExternalizer().convertTagToObject(ic.getElementSubTag());
	// A single space is sent as the placeholder line, the same value used for AUXILIAR above.
	kc.setValueAt("LINEAS", " ");
	ic.addElement(kc);
	
	try {
		this.ejecutarOM(om);
	}catch(Exception e) {
		// The exception returned by ManejarExcepcion is not thrown. The failure is only recorded,
		// and the early return skips reading Salida.
		this.ManejarExcepcion(3,"","","",e,"",this,"","");
		return;
	}
	
	IndexedCollection icSalidaTextos = null;
	KeyedCollection kcSalidaTextos = null;
	Enumeration en = null;
	icSalidaTextos = (IndexedCollection)om.getElementAt("Salida.TEXTO");

	// Rows are taken in enumeration order from the first. NUMERO_LINEA, not the size of the list,
	// decides how many are read.
	en = icSalidaTextos.getEnumeration();

	String mensajeTextoLibre = "";
	int k = 0;
	
	// Post-increment compares k before adding one. A NUMERO_LINEA of 3 gives the tests 0<3, 1<3
	// and 2<3, then stops at 3<3, so exactly three rows are read; a count of 0 reads none and
	// leaves the text empty. The count is parsed again on every pass. A non-integer count throws
	// NumberFormatException, and a count larger than the rows present makes nextElement throw
	// NoSuchElementException; both propagate to continuar.
	while((k++)<(Integer.parseInt(String.valueOf(om.getValueAt("Salida.NUMERO_LINEA"))))) {
		kcSalidaTextos = (KeyedCollection) en.nextElement();
		// Lines are joined with no separator, so rows ab and cd give abcd.
		mensajeTextoLibre += kcSalidaTextos.getValueAt("LINEAS");
	}

	this.setValueAt("lecturaMensajeTextoLibre", mensajeTextoLibre);

	return;
}

/**
 * Copies each form field into its s-prefixed context entry. A present value is stored as its
 * String.valueOf text and an absent one as an empty string, so every target written here ends up
 * holding a String. Exceptions are traced and rethrown as BbvaARQException: a BbvaException goes
 * through ManejarExcepcion, and anything else becomes the fixed error built by construirARQE.
 */
public void recogerDatos() throws Exception{
  try{
        // **************** Recogemos los datos de la pestanha principal del formulario
        if (getValueAt("haccion1") != null ) {
        	setValueAt("sAccion1", String.valueOf(getValueAt("haccion1")));
		} else {
        	setValueAt("sAccion1", "");
		}

        if (getValueAt("haccion2") != null ) {
        	setValueAt("sAccion2", String.valueOf(getValueAt("haccion2")));
		} else {
        	setValueAt("sAccion2", "");
		}

        if (getValueAt("nombreCliente") != null ) {
        	setValueAt("sNombreCliente", String.valueOf(getValueAt("nombreCliente")));
		} else {
        	setValueAt("sNombreCliente", "");
		}

        if (getValueAt("direccionCliente") != null ) {
        	setValueAt("sDireccionCliente", String.valueOf(getValueAt("direccionCliente")));
		} else {
        	setValueAt("sDireccionCliente", "");
		}

        if (getValueAt("ciudadCliente") != null ) {
        	setValueAt("sCiudadCliente", String.valueOf(getValueAt("ciudadCliente")));
		} else {
        	setValueAt("sCiudadCliente", "");
		}

        if (getValueAt("paisCliente") != null ) {
        	setValueAt("sPaisCliente",String.valueOf(getValueAt("paisCliente")));
		} else {
        	setValueAt("sPaisCliente","");
		}
		
		        // Here the target name differs from the source: selCuentaCargo is stored under
		        // sCtaOrdenante.
		        if (getValueAt("selCuentaCargo") != null ) {
        	setValueAt("sCtaOrdenante",String.valueOf(getValueAt("selCuentaCargo")));
		} else {
        	setValueAt("sCtaOrdenante","");
		}

        // These two radio values are renamed as well: rdoOpcionLocacion feeds sCodigoTipoCarta and
        // rdoOpcionAtencion feeds sCodigoConfirmacion.
        if (getValueAt("rdoOpcionLocacion") != null ) {
        	setValueAt("sCodigoTipoCarta",String.valueOf(getValueAt("rdoOpcionLocacion")));
		} else {
        	setValueAt("sCodigoTipoCarta","");
		}
		
		      if (getValueAt("rdoOpcionAtencion") != null ) {
        	setValueAt("sCodigoConfirmacion",String.valueOf(getValueAt("rdoOpcionAtencion")));
		} else {
        	setValueAt("sCodigoConfirmacion","");
		}

      if (getValueAt("hchkTransferible") != null ) {
        	setValueAt("sIndTransferible",String.valueOf(getValueAt("hchkTransferible")));
		} else {
        	setValueAt("sIndTransferible","");
		}
		
        		// The contact entries are read and written under the same name. An existing value
        		// is kept, and only a missing one is set to empty.
        		if (getValueAt("sNombreContacto") == null ) {
        	setValueAt("sNombreContacto","");
		}

        		if (getValueAt("sTelefonoContacto") == null ) {
        	setValueAt("sTelefonoContacto","");
		}

        		if (getValueAt("sFaxContacto") == null ) {
        	setValueAt("sFaxContacto","");
		}
		
        		if (getValueAt("sEmailContacto") == null ) {
        	setValueAt("sEmailContacto","");
		}
		

        // **************** Recogemos los datos de la pestanha de informacion adicional del formulario
        if (getValueAt("nombreBeneficiario") != null ) {
        	setValueAt("sNombreBeneficiario", String.valueOf(getValueAt("nombreBeneficiario")));
		} else {
        	setValueAt("sNombreBeneficiario", "");
		}

        if (getValueAt("direccionBeneficiario") != null ) {
        	setValueAt("sDireccionBeneficiario", String.valueOf(getValueAt("direccionBeneficiario")));
		} else {
        	setValueAt("sDireccionBeneficiario", "");
		}

        if (getValueAt("ciudadBeneficiario") != null ) {
        	setValueAt("sCiudadBeneficiario", String.valueOf(getValueAt("ciudadBeneficiario")));
		} else {
        	setValueAt("sCiudadBeneficiario", "");
		}

        if (getValueAt("paisBeneficiario") != null ) {
        	setValueAt("sPaisBeneficiario", String.valueOf(getValueAt("paisBeneficiario")));
		} else {
        	setValueAt("sPaisBeneficiario", "");
		}  

        if (getValueAt("codigoPaisBusqueda") != null ) {
        	setValueAt("sCodigoPaisBusqueda", String.valueOf(getValueAt("codigoPaisBusqueda")));
		} else {
        	setValueAt("sCodigoPaisBusqueda", "");
		}  

        if (getValueAt("descripcionPaisBusqueda") != null ) {
        	setValueAt("sDescripcionPaisBusqueda", String.valueOf(getValueAt("descripcionPaisBusqueda")));
		} else {
        	setValueAt("sDescripcionPaisBusqueda", "");
		}  
		// **** Banco Beneficiario 
		
		if (getValueAt("selBancos") != null ) {
			// Limit -1 keeps empty fields, including trailing ones, so each position keeps its
			// meaning. AAA|Banco||Lima gives BIC AAA, name Banco, an empty address and city Lima.
			// AAA|Banco leaves address and city empty. Tokens after the fourth are ignored.
			String[] tokens = String.valueOf(getValueAt("selBancos")).split("\\|", -1);
			// split always returns at least one element, so this branch is always taken; an empty
			// selBancos gives one empty token and thus an empty BIC.
			if ( tokens.length > 0 ) {
				setValueAt("sBicBancoCorresponsal",tokens[0]);
			} else {
				setValueAt("sBicBancoCorresponsal","");
			}
			if ( tokens.length > 1 ) {
				setValueAt("sNombreBancoCorresponsal",tokens[1]);
			} else {
				setValueAt("sNombreBancoCorresponsal","");
			}
			if ( tokens.length > 2 ) {
				setValueAt("sDireccionBancoCorresponsal",tokens[2]);
			} else {
				setValueAt("sDireccionBancoCorresponsal","");
			}				
			if ( tokens.length > 3 ) {
				setValueAt("sCiudadBancoCorresponsal",tokens[3]);
			} else {
				setValueAt("sCiudadBancoCorresponsal","");
			}								
		} else {
			// With no bank selected, all four bank entries are cleared together so none keeps a
			// value from an earlier request.
			setValueAt("sBicBancoCorresponsal","");
			setValueAt("sNombreBancoCorresponsal","");
			setValueAt("sDireccionBancoCorresponsal","");
			setValueAt("sCiudadBancoCorresponsal","");
		}
		
		
		if ( getValueAt("hchkTransmisionSwift") != null) {
				setValueAt("sIndTransmisionSwift",String.valueOf(getValueAt("hchkTransmisionSwift")));
		} else {
				setValueAt("sIndTransmisionSwift","");
		}
		
		if ( getValueAt("hchkTransmisionFinan") != null) {
				setValueAt("sIndTransmisionFinan",String.valueOf(getValueAt("hchkTransmisionFinan")));
		} else {
				setValueAt("sIndTransmisionFinan","");
		}		

		if ( getValueAt("hchkLeasing") != null) {
				setValueAt("sIndLeasing",String.valueOf(getValueAt("hchkLeasing")));
		} else {
				setValueAt("sIndLeasing","");
		}				
		
		// The selected customs value is stored as its String.valueOf text under sDescAduana, so
		// the other pieces that feed this target must read it in that form.
		if ( getValueAt("selAduanas") != null) {
				setValueAt("sDescAduana",String.valueOf(getValueAt("selAduanas")));
		} else {
				setValueAt("sDescAduana","");
		}								

		if ( getValueAt("selMoneda") != null) {
				setValueAt("sCodMoneda",String.valueOf(getValueAt("selMoneda")));
		} else {
				setValueAt("sCodMoneda","");
		}
		
		if ( getValueAt("importeCredDocumentario") != null) {
				setValueAt("sImporteCredDocumentario",String.valueOf(getValueAt("importeCredDocumentario")));
		} else {
				setValueAt("sImporteCredDocumentario","");
		}																		

		if ( getValueAt("letrasImporteCredDocumentario") != null) {
				setValueAt("sLetrasImporteCredDocumentario",String.valueOf(getValueAt("letrasImporteCredDocumentario")));
		} else {
				setValueAt("sLetrasImporteCredDocumentario","");
		}		

		if ( getValueAt("importeAdicionalCubierto") != null) {
				setValueAt("sImporteAdicionalCubierto",String.valueOf(getValueAt("importeAdicionalCubierto")));
		} else {
				setValueAt("sImporteAdicionalCubierto","");
		}				


		if ( getValueAt("letrasImporteAdicionalCubierto") != null) {
				setValueAt("sLetrasImporteAdicionalCubierto",String.valueOf(getValueAt("letrasImporteAdicionalCubierto")));
		} else {
				setValueAt("sLetrasImporteAdicionalCubierto","");
		}						

		if ( getValueAt("descripcionConceptoImporteAdicional") != null) {
				setValueAt("sDescripcionConceptoImporteAdicional",String.valueOf(getValueAt("descripcionConceptoImporteAdicional")));
		} else {
				setValueAt("sDescripcionConceptoImporteAdicional","");
		}	
		
		if ( getValueAt("importeTotalCred") != null) {
				setValueAt("sImporteTotalCred",String.valueOf(getValueAt("importeTotalCred")));
		} else {
				setValueAt("sImporteTotalCred","");
		}

		if ( getValueAt("hTolerancia") != null) {
				setValueAt("sTolerancia",String.valueOf(getValueAt("hTolerancia")));
		} else {
				setValueAt("sTolerancia","");
		}									

		if ( getValueAt("porcentajePagoVista") != null) {
				setValueAt("sPorcentajePagoVista",String.valueOf(getValueAt("porcentajePagoVista")));
		} else {
				setValueAt("sPorcentajePagoVista","");
		}									

		if ( getValueAt("importePagoVista") != null) {
				setValueAt("sImportePagoVista",String.valueOf(getValueAt("importePagoVista")));
		} else {
				setValueAt("sImportePagoVista","");
		}												
		
		if ( getValueAt("hdiasPagoDifAcept") != null) {
				setValueAt("sDiasPagoDifAcept",String.valueOf(getValueAt("hdiasPagoDifAcept")));
		} else {
				setValueAt("sDiasPagoDifAcept","");
		}															
		
		if ( getValueAt("hporcentajePagoDifAcept") != null) {
				setValueAt("sPorcentajePagoDifAcept",String.valueOf(getValueAt("hporcentajePagoDifAcept")));
		} else {
				setValueAt("sPorcentajePagoDifAcept","");
		}																		
		
		if ( getValueAt("himportePagoDifAcept") != null) {
				setValueAt("sImportePagoDifAcept",String.valueOf(getValueAt("himportePagoDifAcept")));
		} else {
				setValueAt("sImportePagoDifAcept","");
		}																				
		
		if ( getValueAt("hindDiferidoAceptacion") != null) {
				setValueAt("sIndDiferidoAceptacion",String.valueOf(getValueAt("hindDiferidoAceptacion")));
		} else {
				setValueAt("sIndDiferidoAceptacion","");
		}
		
		
		if ( getValueAt("selDisponibilidad") != null) {
				setValueAt("sDisponibilidad",String.valueOf(getValueAt("selDisponibilidad")));
		} else {
				setValueAt("sDisponibilidad","");
		}									

		if ( getValueAt("hchkIndAladi") != null) {
				setValueAt("sIndAladi",String.valueOf(getValueAt("hchkIndAladi")));
		} else {
				setValueAt("sIndAladi","");
		}		

		if ( getValueAt("hfechaVencimiento") != null) {
				setValueAt("sFechaVencimiento",String.valueOf(getValueAt("hfechaVencimiento")));
		} else {
				setValueAt("sFechaVencimiento","");
		}				
		
		if ( getValueAt("hfechaVencimiento") != null) {
				setValueAt("sFechaVencimiento",String.valueOf(getValueAt("hfechaVencimiento")));
		} else {
				setValueAt("sFechaVencimiento","");
		}				

		if ( getValueAt("selLugarVencimiento") != null) {
				setValueAt("sLugarVencimiento",String.valueOf(getValueAt("selLugarVencimiento")));
		} else {
				setValueAt("sLugarVencimiento","");
		}				

		if ( getValueAt("hDescripcionLugarVencimiento") != null) {
				setValueAt("sDescripcionLugarVencimiento",String.valueOf(getValueAt("hDescripcionLugarVencimiento")));
		} else {
				setValueAt("sDescripcionLugarVencimiento","");
		}						
		
		if ( getValueAt("selIncoterm") != null) {
				setValueAt("sIncoterm",String.valueOf(getValueAt("selIncoterm")));
		} else {
				setValueAt("sIncoterm","");
		}												
					
		if ( getValueAt("detalleIncoterm") != null) {
				setValueAt("sDetalleIncoterm",String.valueOf(getValueAt("detalleIncoterm")));
		} else {
				setValueAt("sDetalleIncoterm","");
		}								
		
		if ( getValueAt("hchkEmbarquesParcialesPermitidos") != null) {
				setValueAt("sIndEmbarquesParcialesPermitidos",String.valueOf(getValueAt("hchkEmbarquesParcialesPermitidos")));
		} else {
				setValueAt("sIndEmbarquesParcialesPermitidos","");
		}			

		if ( getValueAt("hchkTrasbordosPermitidos") != null) {
				setValueAt("sIndTrasbordosPermitidos",String.valueOf(getValueAt("hchkTrasbordosPermitidos")));
		} else {
				setValueAt("sIndTrasbordosPermitidos","");
		}										

		if ( getValueAt("hfechaEmbarque") != null) {
				setValueAt("sFechaEmbarque",String.valueOf(getValueAt("hfechaEmbarque")));
		} else {
				setValueAt("sFechaEmbarque","");
		}	

		if ( getValueAt("desde") != null) {
				setValueAt("sDesde",String.valueOf(getValueAt("desde")));
		} else {
				setValueAt("sDesde","");
		}				

		if ( getValueAt("puntoOrigen") != null) {
				setValueAt("sPuntoOrigen",String.valueOf(getValueAt("puntoOrigen")));
		} else {
				setValueAt("sPuntoOrigen","");
		}						

		if ( getValueAt("hasta") != null) {
				setValueAt("sHasta",String.valueOf(getValueAt("hasta")));
		} else {
				setValueAt("sHasta","");
		}								


		if ( getValueAt("puntoDestino") != null) {
				setValueAt("sPuntoDestino",String.valueOf(getValueAt("puntoDestino")));
		} else {
				setValueAt("sPuntoDestino","");
		}										

		if ( getValueAt("diasPresentadosDoc") != null) {
				setValueAt("sDiasPresentadosDoc",String.valueOf(getValueAt("diasPresentadosDoc")));
		} else {
				setValueAt("sDiasPresentadosDoc","");
		}														
		
		if ( getValueAt("radCodGastosReem") != null) {
				setValueAt("sCodGastosReem",String.valueOf(getValueAt("radCodGastosReem")));
		} else {
				setValueAt("sCodGastosReem","");
		}																
		
		// Both insurance values are renamed: radSeguro feeds sCodigoSeguro, and
		// descripcionCompania further down feeds sDesCiaSeguro.
		if ( getValueAt("radSeguro") != null) {
				setValueAt("sCodigoSeguro",String.valueOf(getValueAt("radSeguro")));
		} else {
				setValueAt("sCodigoSeguro","");
		}																				
		
		if ( getValueAt("descripcionCompania") != null) {
				setValueAt("sDesCiaSeguro",String.valueOf(getValueAt("descripcionCompania")));
		} else {
				setValueAt("sDesCiaSeguro","");
		}																						
		
		if ( getValueAt("numeroPoliza") != null) {
				setValueAt("sNumeroPoliza",String.valueOf(getValueAt("numeroPoliza")));
		} else {
				setValueAt("sNumeroPoliza","");
		}																						
		
		
		if ( getValueAt("originalFacturaComercial") != null) {
				setValueAt("sOriginalFacturaComercial",String.valueOf(getValueAt("originalFacturaComercial")));
		} else {
				setValueAt("sOriginalFacturaComercial","");
		}																								
		
		if ( getValueAt("copiaFacturaComercial") != null) {
				setValueAt("sCopiaFacturaComercial",String.valueOf(getValueAt("copiaFacturaComercial")));
		} else {
				setValueAt("sCopiaFacturaComercial","");
		}														
				
		if ( getValueAt("hchkEmitidaOrdenante") != null) {
				setValueAt("sIndEmitidaOrdenante",String.valueOf(getValueAt("hchkEmitidaOrdenante")));
		} else {
				setValueAt("sIndEmitidaOrdenante","");
		}																		


		if ( getValueAt("originalDocumentoTransporte") != null) {
				setValueAt("sOriginalDocumentoTransporte",String.valueOf(getValueAt("originalDocumentoTransporte")));
		} else {
			setValueAt("sOriginalDocumentoTransporte","");
		}																				

		if ( getValueAt("copiaDocumentoTransporte") != null) {
				setValueAt("sCopiaDocumentoTransporte",String.valueOf(getValueAt("copiaDocumentoTransporte")));
		} else {
				setValueAt("sCopiaDocumentoTransporte","");
		}																						


		if ( getValueAt("hTipoTransporte") != null) {
				setValueAt("sTipoTransporte",String.valueOf(getValueAt("hTipoTransporte")));
		} else {
				setValueAt("sTipoTransporte","");
		}																								


		if ( getValueAt("hchkNotificarOrdenante") != null) {
				setValueAt("sIndNotificarOrdenante",String.valueOf(getValueAt("hchkNotificarOrdenante")));
		} else {
				setValueAt("sIndNotificarOrdenante","");
		}																								

		if ( getValueAt("originalListaEmpaque") != null) {
				setValueAt("sOriginalListaEmpaque",String.valueOf(getValueAt("originalListaEmpaque")));
		} else {
				setValueAt("sOriginalListaEmpaque","");
		}																										
		
		if ( getValueAt("copiaListaEmpaque") != null) {
				setValueAt("sCopiaListaEmpaque",String.valueOf(getValueAt("copiaListaEmpaque")));
		} else {
				setValueAt("sCopiaListaEmpaque","");
		}																												

		if ( getValueAt("originalCertificadoOrigen") != null) {
				setValueAt("sOriginalCertificadoOrigen",String.valueOf(getValueAt("originalCertificadoOrigen")));
		} else {
			setValueAt("sOriginalCertificadoOrigen","");
		}																																
		
		if ( getValueAt("copiaCertificadoOrigen") != null) {
				setValueAt("sCopiaCertificadoOrigen",String.valueOf(getValueAt("copiaCertificadoOrigen")));
		} else {
				setValueAt("sCopiaCertificadoOrigen","");
		}																																		
		

	
		// Like the contact entries, these emitida and notificar entries are only set to empty when
		// absent, and values already present are kept.
		if ( getValueAt("sRazonSocialEmitida") == null) {
				setValueAt("sRazonSocialEmitida","");
		}						
		
		if ( getValueAt("sDireccionEmitida") == null) {
				setValueAt("sDireccionEmitida","");
		}								
		
		if ( getValueAt("sCiudadEmitida") == null) {
				setValueAt("sCiudadEmitida","");
		}												
		
		if ( getValueAt("sPaisEmitida") == null) {
				setValueAt("sPaisEmitida","");
		}															
		
		if ( getValueAt("sRazonSocialNotificar") == null) {
				setValueAt("sRazonSocialNotificar","");
		}															
		
		if ( getValueAt("sDireccionNotificar") == null) {
				setValueAt("sDireccionNotificar","");
		}															
		
		if ( getValueAt("sCiudadNotificar") == null) {
				setValueAt("sCiudadNotificar","");
		}															
		
		if ( getValueAt("sPaisNotificar") == null) {
			setValueAt("sPaisNotificar","");
		}												

	} catch (Exception e) {
        // The trace names the failing operation before the exception is converted.
        Trace.trace(64,"Error en recogerDatos de " + getName() + " " + e.toString());
        //Se gestiona la traza con una alerta y num. APP error
        if (e instanceof BbvaException) {
			BbvaARQException Barq =     ManejarExcepcion(1,"","","",e,"",this,"","");
			throw Barq;
		} else {
			BbvaARQException Barq =     construirARQE("APP1700102","");
			throw Barq;
		}

  }
}

}
