/*
 * Copies letter-of-credit request data from input names into s-prefixed target names as strings,
 * so later steps find each target value set. continuar is the entry point: it runs recogerDatos
 * only when sIndicadorConsultaCartaCredito is present and equals "N", then sets the operation
 * state to "1". recogerDatos copies each source value with String.valueOf, or writes an empty
 * string when the source is null. It also splits selBancos on pipes into four correspondent-bank
 * fields, and replaces only null contact, issued-to and notify-to fields with empty strings. Both
 * methods trace failures at level 64 and rethrow them wrapped by ManejarExcepcion.
 */
package com.meltenix.ce.op.ce;

import com.meltenix.ii.sf.base.BbvaARQException;
import com.meltenix.ii.sf.operacion.OpGestion;
import com.ibm.dse.base.Context;
import com.ibm.dse.base.DSEInvalidRequestException;
import com.ibm.dse.base.DSEObjectNotFoundException;
import com.ibm.dse.base.Trace;


public class OPPersonaContacto extends OpGestion {

	/**
	 * No-argument constructor; all setup is left to the OpGestion defaults.
	 */
	public OPPersonaContacto() {
		super();
	}

	/**
	 * Builds the operation from its name; any IOException from the superclass is passed on
	 * unchanged.
	 */
	public OPPersonaContacto(String anOperationName) throws java.io.IOException {
		super(anOperationName);
	}

	/**
	 * Builds the operation under an already resolved parent Context object.
	 */
	public OPPersonaContacto(String anOperationName,
			Context aParentContext) throws java.io.IOException, 
				DSEInvalidRequestException {
		super(anOperationName, aParentContext);
	}

	/**
	 * Same as the Context variant, but the parent is given by name; the declared
	 * DSEObjectNotFoundException covers a name that cannot be resolved.
	 */
	public OPPersonaContacto(String anOperationName, String aParentContext) 
			   throws java.io.IOException, 
			   DSEObjectNotFoundException, 
			   DSEInvalidRequestException {
		super(anOperationName, aParentContext);
	}

	
	/**
	 * Runs one step of the operation: it copies the form data only when requested, then always
	 * marks the operation state as "1" on success. Any failure, including one already wrapped by
	 * recogerDatos, is traced again here and wrapped a second time, so a data-copy error produces
	 * two trace lines.
	 */
	public void continuar() throws Exception
    {
        try
        {
            // Copying runs only for the exact value "N"; "S", lowercase "n" or a missing indicator
            // all skip it and go straight to setting the state.
            if(this.getValueAt("sIndicadorConsultaCartaCredito")!= null){
            	if(String.valueOf(this.getValueAt("sIndicadorConsultaCartaCredito")).equals("N")){
            		recogerDatos();
            	}
            }
            // The state is set whether or not recogerDatos ran, so callers cannot tell from the
            // state alone that the copy was skipped.
            this.setEstado("1");
            Trace.trace(64, "", "Estado de la OP " + this.getEstado());
          
        }
        catch (Exception e)
        {
            // getName() is concatenated into the message, so the trace names the operation
            // instance that failed.
            Trace.trace(64, "Error en continuar de " + getName() + " " + e.toString());
            BbvaARQException Barq;
            // The exception is handed to ManejarExcepcion with the current operation as context,
            // and what it returns is thrown in place of the original exception.
            Barq = ManejarExcepcion(1, "", "","",e, "", this,"","");
            throw Barq;
        }
    }
	
	/**
	 * Copies each input field into its target name with String.valueOf, or writes "" when the
	 * input is null, so every target written here holds a non-null string afterward. Fields
	 * already in target form (contact, issued-to, notify-to) are only defaulted when null and
	 * otherwise left as they are, without string conversion. Steps run in order with no rollback,
	 * so a failure midway leaves the earlier targets already written.
	 */
	public void recogerDatos() throws Exception
    {
        try
        {
        	
        	//DATOS DEL ORDENANTE
        	if(this.getValueAt("haccion1")!= null){
        		// String.valueOf on a non-null object uses its toString, so a numeric 5 becomes
        		// "5"; an existing empty string stays "".
        		this.setValueAt("sAccion1" , String.valueOf(this.getValueAt("haccion1")));
        	}else{
        		this.setValueAt("sAccion1","");
        	}
        	if(this.getValueAt("haccion2")!= null){
        		this.setValueAt("sAccion2" , String.valueOf(this.getValueAt("haccion2")));
        	}else{
        		this.setValueAt("sAccion2","");
        	}
        	if(this.getValueAt("nombreCliente")!= null){
        		this.setValueAt("sNombreCliente" , String.valueOf(this.getValueAt("nombreCliente")));
        	}else{
        		this.setValueAt("sNombreCliente","");
        	}
        	
        	if(this.getValueAt("direccionCliente")!= null){
        		this.setValueAt("sDireccionCliente" , String.valueOf(this.getValueAt("direccionCliente")));
        	}else{
        		this.setValueAt("sDireccionCliente","");
        	}
        	if(this.getValueAt("ciudadCliente")!= null){
        		this.setValueAt("sCiudadCliente" , String.valueOf(this.getValueAt("ciudadCliente")));
        	}else{
        		this.setValueAt("sCiudadCliente","");
        	}
        	if(this.getValueAt("paisCliente")!= null){
        		this.setValueAt("sPaisCliente" , String.valueOf(this.getValueAt("paisCliente")));
        	}else{
        		this.setValueAt("sPaisCliente","");
        	}
			// Target names do not always mirror the source: the charge account becomes
			// sCtaOrdenante, and the next two radio choices become sCodigoTipoCarta and
			// sCodigoConfirmacion.
			if(this.getValueAt("selCuentaCargo")!= null){
        		this.setValueAt("sCtaOrdenante" , String.valueOf(this.getValueAt("selCuentaCargo")));
        	}else{
        		this.setValueAt("sCtaOrdenante","");
        	}
			if(this.getValueAt("rdoOpcionLocacion")!= null){
        		this.setValueAt("sCodigoTipoCarta" , String.valueOf(this.getValueAt("rdoOpcionLocacion")));
        	}else{
        		this.setValueAt("sCodigoTipoCarta","");
        	}
			if(this.getValueAt("rdoOpcionAtencion")!= null){
        		this.setValueAt("sCodigoConfirmacion" , String.valueOf(this.getValueAt("rdoOpcionAtencion")));
        	}else{
        		this.setValueAt("sCodigoConfirmacion","");
        	}
			if(this.getValueAt("hchkTransferible")!= null){
        		this.setValueAt("sIndTransferible" , String.valueOf(this.getValueAt("hchkTransferible")));
        	}else{
        		this.setValueAt("sIndTransferible","");
        	}
			// These four contact values are read and written under the same name. A non-null value
			// is kept as is, even if it is not a String; only null is replaced by "".
			if(this.getValueAt("sNombreContacto")== null){
        		this.setValueAt("sNombreContacto",  "");
        	}
			if(this.getValueAt("sTelefonoContacto")== null){
        		this.setValueAt("sTelefonoContacto" , "");
        	}
			if(this.getValueAt("sFaxContacto")== null){
        		this.setValueAt("sFaxContacto" ,  "");
        	}
			if(this.getValueAt("sEmailContacto")== null){
        		this.setValueAt("sEmailContacto" ,  "");
        	}	
			
			if(this.getValueAt("nombreBeneficiario")!= null){
        		this.setValueAt("sNombreBeneficiario" , String.valueOf(this.getValueAt("nombreBeneficiario")));
        	}else{
        		this.setValueAt("sNombreBeneficiario","");
        	}
			
			if(this.getValueAt("direccionBeneficiario")!= null){
        		this.setValueAt("sDireccionBeneficiario" , String.valueOf(this.getValueAt("direccionBeneficiario")));
        	}else{
        		this.setValueAt("sDireccionBeneficiario","");
        	}
			
			if(this.getValueAt("ciudadBeneficiario")!= null){
        		this.setValueAt("sCiudadBeneficiario" , String.valueOf(this.getValueAt("ciudadBeneficiario")));
        	}else{
        		this.setValueAt("sCiudadBeneficiario","");
        	}
			
			if(this.getValueAt("paisBeneficiario")!= null){
        		this.setValueAt("sPaisBeneficiario" , String.valueOf(this.getValueAt("paisBeneficiario")));
        	}else{
        		this.setValueAt("sPaisBeneficiario","");
        	}
			
			//BANCO CORRESPONDSAL
			
			if(this.getValueAt("codigoPaisBusqueda")!= null){
        		this.setValueAt("sCodigoPaisBusqueda" , String.valueOf(this.getValueAt("codigoPaisBusqueda")));
        	}else{
        		this.setValueAt("sCodigoPaisBusqueda","");
        	}
			
			if(this.getValueAt("descripcionPaisBusqueda")!= null){
        		this.setValueAt("sDescripcionPaisBusqueda" , String.valueOf(this.getValueAt("descripcionPaisBusqueda")));
        	}else{
        		this.setValueAt("sDescripcionPaisBusqueda","");
        	}
			
			// selBancos carries up to four pipe-separated parts: BIC, name, address and city, in
			// that order.
			if(this.getValueAt("selBancos")!= null){
        		// The limit of -1 keeps trailing empty parts. For example, "BIC1|Banco X||Lima"
        		// yields four tokens with an empty address, and "BIC1|Banco X|" yields three
        		// tokens with an empty third.
        		String[] tokens = String.valueOf(this.getValueAt("selBancos")).split("\\|", -1);
        		if(tokens.length > 0){
        			this.setValueAt("sBicBancoCorresponsal" , tokens[0]);
        		}else{
        			this.setValueAt("sBicBancoCorresponsal", "");
        		}
        		
        		// Missing parts become "". For example, "BIC1" alone gives the BIC and three empty
        		// fields, and any parts after the fourth are ignored.
        		if(tokens.length > 1){
        			this.setValueAt("sNombreBancoCorresponsal" , tokens[1]);
        		}else{
        			this.setValueAt("sNombreBancoCorresponsal","");
        		}
        		
        		if(tokens.length > 2){
        			this.setValueAt("sDireccionBancoCorresponsal" , tokens[2]);
        		}else{
        			this.setValueAt("sDireccionBancoCorresponsal","");
        		}
        		
        		if(tokens.length > 3){
        			this.setValueAt("sCiudadBancoCorresponsal" , tokens[3]);
        		}else{
        			this.setValueAt("sCiudadBancoCorresponsal", "");
        		}
        	}else{
        		// With no bank selection, all four correspondent fields are cleared so none keeps
        		// a value from an earlier pass.
        		this.setValueAt("sBicBancoCorresponsal", "");
        		this.setValueAt("sNombreBancoCorresponsal","");
        		this.setValueAt("sDireccionBancoCorresponsal","");
        		this.setValueAt("sCiudadBancoCorresponsal", "");
        	}
			
	

			//DATOS CREADITO DOCUMENTARIO
			//CARACTERISTICAS ESPECIALES
			if(this.getValueAt("hchkTransmisionSwift")!= null){
        		this.setValueAt("sIndTransmisionSwift" , String.valueOf(this.getValueAt("hchkTransmisionSwift")));
        	}else{
        		this.setValueAt("sIndTransmisionSwift","");
        	}
			
			if(this.getValueAt("hchkTransmisionFinan")!= null){
        		this.setValueAt("sIndTransmisionFinan" , String.valueOf(this.getValueAt("hchkTransmisionFinan")));
        	}else{
        		this.setValueAt("sIndTransmisionFinan","");
        	}
			
			if(this.getValueAt("hchkLeasing")!= null){
        		this.setValueAt("sIndLeasing" , String.valueOf(this.getValueAt("hchkLeasing")));
        	}else{
        		this.setValueAt("sIndLeasing","");
        	}
			
			//IMPORTE DE LA LC
			if(this.getValueAt("selAduanas")!= null){
        		this.setValueAt("sDescAduana" , String.valueOf(this.getValueAt("selAduanas")));
        	}else{
        		this.setValueAt("sDescAduana","");
        	}
			
			if(this.getValueAt("selMoneda")!= null){
        		this.setValueAt("sCodMoneda" , String.valueOf(this.getValueAt("selMoneda")));
        	}else{
        		this.setValueAt("sCodMoneda","");
        	}
			
			// Amounts are neither parsed nor validated; a Double 1500.0 would be stored as
			// "1500.0", and malformed text passes through unchanged.
			if(this.getValueAt("importeCredDocumentario")!= null){
        		this.setValueAt("sImporteCredDocumentario" , String.valueOf(this.getValueAt("importeCredDocumentario")));
        	}else{
        		this.setValueAt("sImporteCredDocumentario","");
        	}
			
			// The amount in words is copied separately from the numeric amount, and nothing here
			// checks that the two agree.
			if(this.getValueAt("letrasImporteCredDocumentario")!= null){
        		this.setValueAt("sLetrasImporteCredDocumentario" , String.valueOf(this.getValueAt("letrasImporteCredDocumentario")));
        	}else{
        		this.setValueAt("sLetrasImporteCredDocumentario","");
        	}
			
			if(this.getValueAt("importeAdicionalCubierto")!= null){
        		this.setValueAt("sImporteAdicionalCubierto" , String.valueOf(this.getValueAt("importeAdicionalCubierto")));
        	}else{
        		this.setValueAt("sImporteAdicionalCubierto","");
        	}
			
			if(this.getValueAt("letrasImporteAdicionalCubierto")!= null){
        		this.setValueAt("sLetrasImporteAdicionalCubierto" , String.valueOf(this.getValueAt("letrasImporteAdicionalCubierto")));
        	}else{
        		this.setValueAt("sLetrasImporteAdicionalCubierto","");
        	}
			
			if(this.getValueAt("descripcionConceptoImporteAdicional")!= null){
        		this.setValueAt("sDescripcionConceptoImporteAdicional" , String.valueOf(this.getValueAt("descripcionConceptoImporteAdicional")));
        	}else{
        		this.setValueAt("sDescripcionConceptoImporteAdicional","");
        	}
			
			// The total is taken as submitted, not computed from the credit amount plus the
			// additional covered amount.
			if(this.getValueAt("importeTotalCred")!= null){
        		this.setValueAt("sImporteTotalCred" , String.valueOf(this.getValueAt("importeTotalCred")));
        	}else{
        		this.setValueAt("sImporteTotalCred","");
        	}
			
			if(this.getValueAt("hTolerancia")!= null){
        		this.setValueAt("sTolerancia" , String.valueOf(this.getValueAt("hTolerancia")));
        	}else{
        		this.setValueAt("sTolerancia","");
        	}
			
			//CONDICIONES DE PAGO			
			//A LA VISTA
			if(this.getValueAt("porcentajePagoVista")!= null){
        		this.setValueAt("sPorcentajePagoVista" , String.valueOf(this.getValueAt("porcentajePagoVista")));
        	}else{
        		this.setValueAt("sPorcentajePagoVista","");
        	}
			
			if(this.getValueAt("importePagoVista")!= null){
        		this.setValueAt("sImportePagoVista" , String.valueOf(this.getValueAt("importePagoVista")));
        	}else{
        		this.setValueAt("sImportePagoVista","");
        	}
			
			//DIFERIDO ACEPTACION
			if(this.getValueAt("hdiasPagoDifAcept")!= null){
        		this.setValueAt("sDiasPagoDifAcept" , String.valueOf(this.getValueAt("hdiasPagoDifAcept")));
        	}else{
        		this.setValueAt("sDiasPagoDifAcept","");
        	}
			
			if(this.getValueAt("hporcentajePagoDifAcept")!= null){
        		this.setValueAt("sPorcentajePagoDifAcept" , String.valueOf(this.getValueAt("hporcentajePagoDifAcept")));
        	}else{
        		this.setValueAt("sPorcentajePagoDifAcept",  "");
        	}
			
			if(this.getValueAt("himportePagoDifAcept")!= null){
        		this.setValueAt("sImportePagoDifAcept" , String.valueOf(this.getValueAt("himportePagoDifAcept")));
        	}else{
        		this.setValueAt("sImportePagoDifAcept","");
        	}
			
			//CARACTRISRICAS DE LA LC
			if(this.getValueAt("hindDiferidoAceptacion")!= null){
        		this.setValueAt("sIndDiferidoAceptacion" , String.valueOf(this.getValueAt("hindDiferidoAceptacion")));
        	}else{
        		this.setValueAt("sIndDiferidoAceptacion","");
        	}
			
			if(this.getValueAt("selDisponibilidad")!= null){
        		this.setValueAt("sDisponibilidad" , String.valueOf(this.getValueAt("selDisponibilidad")));
        	}else{
        		this.setValueAt("sDisponibilidad","");
        	}
			
			if(this.getValueAt("hchkIndAladi")!= null){
        		this.setValueAt("sIndAladi" , String.valueOf(this.getValueAt("hchkIndAladi")));
        	}else{
        		this.setValueAt("sIndAladi","");
        	}
			
			//OBLIGACION DEL BENEFICIARIO
			if(this.getValueAt("hfechaVencimiento")!= null){
        		this.setValueAt("sFechaVencimiento" , String.valueOf(this.getValueAt("hfechaVencimiento")));
        	}else{
        		this.setValueAt("sFechaVencimiento","");
        	}
			
			if(this.getValueAt("selLugarVencimiento")!= null){
        		this.setValueAt("sLugarVencimiento" , String.valueOf(this.getValueAt("selLugarVencimiento")));
        	}else{
        		this.setValueAt("sLugarVencimiento","");
        	}
			
			if(this.getValueAt("hDescripcionLugarVencimiento")!= null){
        		this.setValueAt("sDescripcionLugarVencimiento" , String.valueOf(this.getValueAt("hDescripcionLugarVencimiento")));
        	}else{
        		this.setValueAt("sDescripcionLugarVencimiento","");
        	}
			
			if(this.getValueAt("selIncoterm")!= null){
        		this.setValueAt("sIncoterm" , String.valueOf(this.getValueAt("selIncoterm")));
        	}else{
        		this.setValueAt("sIncoterm","");
        	}
			
			if(this.getValueAt("detalleIncoterm")!= null){
        		this.setValueAt("sDetalleIncoterm" , String.valueOf(this.getValueAt("detalleIncoterm")));
        	}else{
        		this.setValueAt("sDetalleIncoterm","");
        	}
			
			//EMBARQUES
			if(this.getValueAt("hchkEmbarquesParcialesPermitidos")!= null){
        		this.setValueAt("sIndEmbarquesParcialesPermitidos" , String.valueOf(this.getValueAt("hchkEmbarquesParcialesPermitidos")));
        	}else{
        		this.setValueAt("sIndEmbarquesParcialesPermitidos","");
        	}
			
			if(this.getValueAt("hchkTrasbordosPermitidos")!= null){
        		this.setValueAt("sIndTrasbordosPermitidos" , String.valueOf(this.getValueAt("hchkTrasbordosPermitidos")));
        	}else{
        		this.setValueAt("sIndTrasbordosPermitidos","");
        	}
			
			if(this.getValueAt("hfechaEmbarque")!= null){
        		this.setValueAt("sFechaEmbarque" , String.valueOf(this.getValueAt("hfechaEmbarque")));
        	}else{
        		this.setValueAt("sFechaEmbarque","");
        	}
			
			// Origin and destination each come in two parts, desde/puntoOrigen and
			// hasta/puntoDestino, mapped one-to-one.
			if(this.getValueAt("desde")!= null){
        		this.setValueAt("sDesde" , String.valueOf(this.getValueAt("desde")));
        	}else{
        		this.setValueAt("sDesde","");
        	}
			
			if(this.getValueAt("puntoOrigen")!= null){
        		this.setValueAt("sPuntoOrigen" , String.valueOf(this.getValueAt("puntoOrigen")));
        	}else{
        		this.setValueAt("sPuntoOrigen","");
        	}
			
			if(this.getValueAt("hasta")!= null){
        		this.setValueAt("sHasta" , String.valueOf(this.getValueAt("hasta")));
        	}else{
        		this.setValueAt("sHasta","");
        	}
			
			if(this.getValueAt("puntoDestino")!= null){
        		this.setValueAt("sPuntoDestino" , String.valueOf(this.getValueAt("puntoDestino")));
        	}else{
        		this.setValueAt("sPuntoDestino","");
        	}
			
			// Document presentation days stay a string; an empty input yields "", not zero.
			if(this.getValueAt("diasPresentadosDoc")!= null){
        		this.setValueAt("sDiasPresentadosDoc" , String.valueOf(this.getValueAt("diasPresentadosDoc")));
        	}else{
        		this.setValueAt("sDiasPresentadosDoc","");
        	}
			
			//COSTOS BANCARIOS
			if(this.getValueAt("radCodGastosReem")!= null){
        		this.setValueAt("sCodGastosReem" , String.valueOf(this.getValueAt("radCodGastosReem")));
        	}else{
        		this.setValueAt("sCodGastosReem","");
        	}
			
			
			//SEGUROS
			if(this.getValueAt("radSeguro")!= null){
        		this.setValueAt("sCodigoSeguro" , String.valueOf(this.getValueAt("radSeguro")));
        	}else{
        		this.setValueAt("sCodigoSeguro","");
        	}
			
			if(this.getValueAt("descripcionCompania")!= null){
        		this.setValueAt("sDesCiaSeguro" , String.valueOf(this.getValueAt("descripcionCompania")));
        	}else{
        		this.setValueAt("sDesCiaSeguro","");
        	}
			
			if(this.getValueAt("numeroPoliza")!= null){
        		this.setValueAt("sNumeroPoliza" , String.valueOf(this.getValueAt("numeroPoliza")));
        	}else{
        		this.setValueAt("sNumeroPoliza","");
        	}
			
						
			
			//DOCUMENTOS
			//FACTURA COMERCIAL
			if(this.getValueAt("originalFacturaComercial")!= null){
        		this.setValueAt("sOriginalFacturaComercial" , String.valueOf(this.getValueAt("originalFacturaComercial")));
        	}else{
        		this.setValueAt("sOriginalFacturaComercial","");
        	}
			
			if(this.getValueAt("copiaFacturaComercial")!= null){
        		this.setValueAt("sCopiaFacturaComercial" , String.valueOf(this.getValueAt("copiaFacturaComercial")));
        	}else{
        		this.setValueAt("sCopiaFacturaComercial","");
        	}
			
			if(this.getValueAt("hchkEmitidaOrdenante")!= null){
        		this.setValueAt("sIndEmitidaOrdenante" , String.valueOf(this.getValueAt("hchkEmitidaOrdenante")));
        	}else{
        		this.setValueAt("sIndEmitidaOrdenante","");
        	}
			

			//DOCUMENTO DE TRANSPORTO
			if(this.getValueAt("originalDocumentoTransporte")!= null){
        		this.setValueAt("sOriginalDocumentoTransporte" , String.valueOf(this.getValueAt("originalDocumentoTransporte")));
        	}else{
        		this.setValueAt("sOriginalDocumentoTransporte","");
        	}
			
			if(this.getValueAt("copiaDocumentoTransporte")!= null){
        		this.setValueAt("sCopiaDocumentoTransporte" , String.valueOf(this.getValueAt("copiaDocumentoTransporte")));
        	}else{
        		this.setValueAt("sCopiaDocumentoTransporte","");
        	}
			
			if(this.getValueAt("hTipoTransporte")!= null){
        		this.setValueAt("sTipoTransporte" , String.valueOf(this.getValueAt("hTipoTransporte")));
        	}else{
        		this.setValueAt("sTipoTransporte","");
        	}
			
			if(this.getValueAt("hchkNotificarOrdenante")!= null){
        		this.setValueAt("sIndNotificarOrdenante" , String.valueOf(this.getValueAt("hchkNotificarOrdenante")));
        	}else{
        		this.setValueAt("sIndNotificarOrdenante","");
        	}
			
			
			//LISTA DE EMPAQUE
			if(this.getValueAt("originalListaEmpaque")!= null){
        		this.setValueAt("sOriginalListaEmpaque" , String.valueOf(this.getValueAt("originalListaEmpaque")));
        	}else{
        		this.setValueAt("sOriginalListaEmpaque","");
        	}
			
			if(this.getValueAt("copiaListaEmpaque")!= null){
        		this.setValueAt("sCopiaListaEmpaque" , String.valueOf(this.getValueAt("copiaListaEmpaque")));
        	}else{
        		this.setValueAt("sCopiaListaEmpaque","");
        	}
			
			//CERITIFICADO DE ORIGEN
			if(this.getValueAt("originalCertificadoOrigen")!= null){
        		this.setValueAt("sOriginalCertificadoOrigen" , String.valueOf(this.getValueAt("originalCertificadoOrigen")));
        	}else{
        		this.setValueAt("sOriginalCertificadoOrigen","");
        	}
			
			if(this.getValueAt("copiaCertificadoOrigen")!= null){
        		this.setValueAt("sCopiaCertificadoOrigen" , String.valueOf(this.getValueAt("copiaCertificadoOrigen")));
        	}else{
        		this.setValueAt("sCopiaCertificadoOrigen","");
        	}
			
			//DATOS DE LA CARTA
			//EMITIDA A
			if(this.getValueAt("sRazonSocialEmitida")== null){
        		this.setValueAt("sRazonSocialEmitida", "");
        	}
			
			if(this.getValueAt("sDireccionEmitida")== null){
        		this.setValueAt("sDireccionEmitida", "");
        	}
			
			if(this.getValueAt("sCiudadEmitida")== null){
        		this.setValueAt("sCiudadEmitida", "");
        	}
			
			if(this.getValueAt("sPaisEmitida")== null){
        		this.setValueAt("sPaisEmitida", "");
        	}
			
			
			//NOTIFICAR A
			
			if(this.getValueAt("sRazonSocialNotificar")== null){
        		this.setValueAt("sRazonSocialNotificar", "");
        	}
			
			if(this.getValueAt("sDireccionNotificar")== null){
        		this.setValueAt("sDireccionNotificar" ,  "");
        	}
			
			if(this.getValueAt("sCiudadNotificar")== null){
        		this.setValueAt("sCiudadNotificar",  "");
        	}
			
			if(this.getValueAt("sPaisNotificar")== null){
        		this.setValueAt("sPaisNotificar" , "");
        	}
        	
   
        }
        catch (Exception e)
        {
            // The failure is traced with the operation name and then wrapped; continuar will catch
            // this wrapped exception and wrap it again.
            Trace.trace(64, "Error en recogerDatos de " + getName() + " " + e.toString());
            BbvaARQException Barq;
            Barq = ManejarExcepcion(1, "", "","",e, "", this,"","");
            throw Barq;
        }
    }
	
}
