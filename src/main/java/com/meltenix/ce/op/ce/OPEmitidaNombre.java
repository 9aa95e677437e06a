/*
 * Copies incoming request values into working fields and then decides whether the emitted-name
 * block survives. continuar is the entry point: when the sIndicadorConsultaCartaCredito flag is
 * exactly "N" it first runs recogerDatos, which reads each source field by name and writes it
 * under its s-prefixed target name, using an empty string when the source is null. Afterwards
 * continuar blanks the emitted-name fields unless sIndEmitidaOrdenante is "2", then sets the
 * operation state to "1". Both methods trace failures at level 64 and rethrow them as a
 * BbvaARQException.
 */
package com.meltenix.ce.op.ce;

import com.meltenix.ii.sf.base.BbvaARQException;
import com.meltenix.ii.sf.base.BbvaException;
import com.meltenix.ii.sf.operacion.OpGestion;
import com.ibm.dse.base.Context;
import com.ibm.dse.base.DSEInvalidRequestException;
import com.ibm.dse.base.DSEObjectNotFoundException;
import com.ibm.dse.base.Trace;



/**
 * Operation step built on OpGestion. All its data moves through the inherited
 * getValueAt/setValueAt pair, and it keeps no fields of its own.
 */
public class OPEmitidaNombre extends OpGestion {

	/**
	 * No-argument constructor with an empty body, so any setup comes from OpGestion's own
	 * no-argument constructor.
	 */
	public OPEmitidaNombre() {

	}
	/**
	 * Passes the operation name straight to the matching OpGestion constructor, and it can throw
	 * IOException.
	 */
	public OPEmitidaNombre(String anOperationName) throws java.io.IOException {
		super(anOperationName);
	}

	/**
	 * Passes the name and a parent Context object to OpGestion. The caller must handle the
	 * IOException and DSEInvalidRequestException it declares.
	 */
	public OPEmitidaNombre(String anOperationName, Context aParentContext) throws java.io.IOException,
			DSEInvalidRequestException {
		super(anOperationName, aParentContext);
	}

	/**
	 * Same as the Context variant, but the parent context is given by name. It also declares
	 * DSEObjectNotFoundException.
	 */
	public OPEmitidaNombre(String anOperationName, String aParentContext) throws java.io.IOException,
			DSEObjectNotFoundException, DSEInvalidRequestException {
		super(anOperationName, aParentContext);
	}

	/**
	 * Entry point of the step. The order of its steps matters: recogerDatos may overwrite
	 * sIndEmitidaOrdenante from hchkEmitidaOrdenante, and the check below must read that refreshed
	 * value.
	 */
	public void continuar() throws Exception {
		try {
			
				// The null test is needed because String.valueOf(null) gives "null", not an
				// exception. The copy runs only for an exact "N", so "n", " N" or a missing flag
				// all skip it.
				if ((getValueAt("sIndicadorConsultaCartaCredito") != null) && (String.valueOf(getValueAt("sIndicadorConsultaCartaCredito")).equals("N"))) {
					recogerDatos();
				}

			// Any value other than exactly "2" clears the block, including null.
			// String.valueOf(null) yields "null", which fails the equals and so blanks the fields.
			if(!String.valueOf(getValueAt("sIndEmitidaOrdenante")).equals("2"))
				{
					// Marks the emitted-name data as absent ("N") while the four text fields below
					// are emptied, so indicator and data stay consistent.
					this.setValueAt("sIndDatosEmitidaNombre", "N");
					this.setValueAt("sRazonSocialEmitida","");
					this.setValueAt("sDireccionEmitida", "");
					this.setValueAt("sCiudadEmitida", "");
					this.setValueAt("sPaisEmitida", "");
				}

				// Reached only when nothing above threw. Any failure jumps to the catch and leaves
				// the state as it was before.
				setEstado("1");
				Trace.trace(64,"","Estado de la OP " + getEstado());
				
		} catch (Exception e) {
			// Every exception is routed through ManejarExcepcion, including a BbvaARQException
			// that recogerDatos already built. Callers therefore always receive the result of that
			// handler.
			Trace.trace(64,"Error en continuar de " + getName() + " " + e.toString());
			BbvaARQException Barq= ManejarExcepcion(1,"","","",e,"",this,"","");
			throw Barq;
		}}
	
	/**
	 * Copies each request value into its working field. The rule throughout: a non-null source is
	 * stored as String.valueOf(source), and a null source stores "". Every target below therefore
	 * ends up holding a string, never null.
	 */
	public void recogerDatos () throws Exception
	{
		try{
			
			if(getValueAt("haccion1")!=null)
			{
				this.setValueAt("sAccion1", String.valueOf(getValueAt("haccion1")));
			}else
			{
				this.setValueAt("sAccion1", "");
			}
			
			if(getValueAt("haccion2")!=null)
			{
				this.setValueAt("sAccion2", String.valueOf(getValueAt("haccion2")));
			}else
			{
				this.setValueAt("sAccion2", "");
			}
			
			if(getValueAt("nombreCliente")!=null)
				{
					this.setValueAt("sNombreCliente",String.valueOf(getValueAt("nombreCliente")));
				}else
				{
					this.setValueAt("sNombreCliente","");
				}
				
			if(getValueAt("direccionCliente")!=null)
			{
				this.setValueAt("sDireccionCliente", String.valueOf(getValueAt("direccionCliente")));
			}else
			{
				this.setValueAt("sDireccionCliente", "");
			}
			
			if(getValueAt("ciudadCliente")!=null)
			{
				this.setValueAt("sCiudadCliente", String.valueOf(getValueAt("ciudadCliente")));
			}else
			{
				this.setValueAt("sCiudadCliente", "");
			}
			if(getValueAt("paisCliente")!=null)
			{
				this.setValueAt("sPaisCliente", String.valueOf(getValueAt("paisCliente")));
			}else
			{
				this.setValueAt("sPaisCliente", "");
			}
			
			// Some targets are renamed rather than only prefixed, for example selCuentaCargo
			// becomes sCtaOrdenante. Searches for a field must use both names.
			if(getValueAt("selCuentaCargo")!=null)
			{
				this.setValueAt("sCtaOrdenante", String.valueOf(getValueAt("selCuentaCargo")));
			}else
			{
					this.setValueAt("sCtaOrdenante", "");
			}
			
		
		
			// rdoOpcionLocacion feeds sCodigoTipoCarta, and rdoOpcionAtencion below feeds
			// sCodigoConfirmacion. Here the source and target names do not match.
			if(getValueAt("rdoOpcionLocacion")!=null)
			{
				this.setValueAt("sCodigoTipoCarta", String.valueOf(getValueAt("rdoOpcionLocacion")));
			}else
			{
				this.setValueAt("sCodigoTipoCarta", "");
			}
			
			if(getValueAt("rdoOpcionAtencion")!=null)
			{
				this.setValueAt("sCodigoConfirmacion", String.valueOf(getValueAt("rdoOpcionAtencion")));
			}else
			{
				this.setValueAt("sCodigoConfirmacion", "");
			}
			
			if(getValueAt("hchkTransferible")!=null)
			{
				this.setValueAt("sIndTransferible", String.valueOf(getValueAt("hchkTransferible")));
			}else
			{
				this.setValueAt("sIndTransferible", "");
			}
			
			// These contact fields are normalised in place: an existing value, of whatever type,
			// is left untouched, and only a null one is replaced with "".
			if(getValueAt("sNombreContacto")==null)
			{
				this.setValueAt("sNombreContacto", "");
			}
			
			if(getValueAt("sTelefonoContacto")==null)
			{
				this.setValueAt("sTelefonoContacto", "");
			}
			
			if(getValueAt("sFaxContacto")==null)
			{
				this.setValueAt("sFaxContacto", "");
			}
			
			if(getValueAt("sEmailContacto")==null)
			{
				this.setValueAt("sEmailContacto", "");
			}
				
			if(getValueAt("nombreBeneficiario")!=null)
			{
				this.setValueAt("sNombreBeneficiario",String.valueOf(getValueAt("nombreBeneficiario")));	
			}else
			{
				this.setValueAt("sNombreBeneficiario","");	
			}
			
			if(getValueAt("direccionBeneficiario")!=null)
			{
				this.setValueAt("sDireccionBeneficiario", String.valueOf(getValueAt("direccionBeneficiario")));	
			}else
			{
				this.setValueAt("sDireccionBeneficiario", "");	
			}
			
			if(getValueAt("ciudadBeneficiario")!=null)
			{
				this.setValueAt("sCiudadBeneficiario", String.valueOf(getValueAt("ciudadBeneficiario")));	
			}else
			{
				this.setValueAt("sCiudadBeneficiario", "");	
			}
			
			if(getValueAt("paisBeneficiario")!=null)
			{
				this.setValueAt("sPaisBeneficiario", String.valueOf(getValueAt("paisBeneficiario")));	
			}else
			{
				this.setValueAt("sPaisBeneficiario", "");	
			}
			
			if(getValueAt("codigoPaisBusqueda")!=null)
			{
				this.setValueAt("sCodigoPaisBusqueda", String.valueOf(getValueAt("codigoPaisBusqueda")));
			}else
			{
				this.setValueAt("sCodigoPaisBusqueda", "");
			}
			
			if(getValueAt("descripcionPaisBusqueda")!=null)
			{
				this.setValueAt("sDescripcionPaisBusqueda", String.valueOf(getValueAt("descripcionPaisBusqueda")));
			}else
			{
				this.setValueAt("sDescripcionPaisBusqueda", "");
			}
			
			if(getValueAt("selBancos")!=null)
			{
				// selBancos is "|"-separated: BIC, nombre, direccion, ciudad of the correspondent bank
				String[] tokens= String.valueOf(getValueAt("selBancos")).split("\\|", -1);
				// With limit -1, trailing empty pieces are kept, so positions stay fixed. For
				// example "B1||C|" gives ["B1","","C",""]. Each later field is filled only when
				// the array reaches its index; otherwise it gets "". So "B1|Banco" sets the BIC
				// and name and leaves direccion and ciudad empty.
				if(tokens.length > 0)
				{
					this.setValueAt("sBicBancoCorresponsal", tokens[0]);
				}else
				{
					this.setValueAt("sBicBancoCorresponsal", "");
				}
				
				if(tokens.length > 1)
				{
					this.setValueAt("sNombreBancoCorresponsal", tokens[1]);
				}else
				{
					this.setValueAt("sNombreBancoCorresponsal", "");
				}	
				
				if(tokens.length > 2)
				{
					this.setValueAt("sDireccionBancoCorresponsal", tokens[2]);
				}else
				{
					this.setValueAt("sDireccionBancoCorresponsal", "");
				}
				
				if(tokens.length > 3)
				{
					this.setValueAt("sCiudadBancoCorresponsal", tokens[3]);
				}else
				{
					this.setValueAt("sCiudadBancoCorresponsal", "");
				}
				
			}else 
			{
				// Without selBancos, all four correspondent fields are still written as "". Values
				// from an earlier pass therefore never survive.
				this.setValueAt("sBicBancoCorresponsal", "");
				this.setValueAt("sNombreBancoCorresponsal", "");
				this.setValueAt("sDireccionBancoCorresponsal", "");
				this.setValueAt("sCiudadBancoCorresponsal", "");
			}
			
			
			
			if(getValueAt("hchkTransmisionSwift")!=null)
			{
				this.setValueAt("sIndTransmisionSwift", String.valueOf(getValueAt("hchkTransmisionSwift")));
			}else
			{
				this.setValueAt("sIndTransmisionSwift", "");
			}
			
			if(getValueAt("hchkTransmisionFinan")!=null)
			{
				this.setValueAt("sIndTransmisionFinan", String.valueOf(getValueAt("hchkTransmisionFinan")));
			}else
			{
				this.setValueAt("sIndTransmisionFinan", "");
			}
			
			if(getValueAt("hchkLeasing")!=null)
			{
				this.setValueAt("sIndLeasing", String.valueOf(getValueAt("hchkLeasing")));
			}else
			{
				this.setValueAt("sIndLeasing", "");
			}
			
			// selAduanas and selMoneda are copied whole. Unlike selBancos, they are not split.
			if(getValueAt("selAduanas")!=null)
			{
				this.setValueAt("sDescAduana", String.valueOf(getValueAt("selAduanas")));
			}else
			{
				this.setValueAt("sDescAduana", "");
			}
			
			if(getValueAt("selMoneda")!=null)
			{
				this.setValueAt("sCodMoneda", String.valueOf(getValueAt("selMoneda")));
			}else
			{
				this.setValueAt("sCodMoneda", "");
			}
			
			if(getValueAt("importeCredDocumentario")!=null)
			{
				this.setValueAt("sImporteCredDocumentario", String.valueOf(getValueAt("importeCredDocumentario")));
			}else
			{
				this.setValueAt("sImporteCredDocumentario", "");
			}
			
			if(getValueAt("letrasImporteCredDocumentario")!=null)
			{
				this.setValueAt("sLetrasImporteCredDocumentario", String.valueOf(getValueAt("letrasImporteCredDocumentario")));
			}else
			{
				this.setValueAt("sLetrasImporteCredDocumentario", "");
			}
			
			
			if(getValueAt("importeAdicionalCubierto")!=null){
				this.setValueAt("sImporteAdicionalCubierto", String.valueOf(getValueAt("importeAdicionalCubierto")));
			}else{
				this.setValueAt("sImporteAdicionalCubierto", "");
			}
			
			
			if(getValueAt("letrasImporteAdicionalCubierto")!=null){
				this.setValueAt("sLetrasImporteAdicionalCubierto", String.valueOf(getValueAt("letrasImporteAdicionalCubierto")));
			}else{
				this.setValueAt("sLetrasImporteAdicionalCubierto", "");
			}
			
			if(getValueAt("descripcionConceptoImporteAdicional")!=null){
				this.setValueAt("sDescripcionConceptoImporteAdicional", String.valueOf(getValueAt("descripcionConceptoImporteAdicional")));
			}else{
				this.setValueAt("sDescripcionConceptoImporteAdicional", "");			
			}
			
			if(getValueAt("importeTotalCred")!=null){
				this.setValueAt("sImporteTotalCred", String.valueOf(getValueAt("importeTotalCred")));
			}else{
				this.setValueAt("sImporteTotalCred", "");
			}	
			
			if(getValueAt("hTolerancia")!=null){
				this.setValueAt("sTolerancia", String.valueOf(getValueAt("hTolerancia")));
			}else{
				this.setValueAt("sTolerancia", "");
			}
			
			if(getValueAt("porcentajePagoVista")!=null){
				this.setValueAt("sPorcentajePagoVista", String.valueOf(getValueAt("porcentajePagoVista")));
			}else{
				this.setValueAt("sPorcentajePagoVista", "");
			}
			
			
			if(getValueAt("importePagoVista")!=null){
				this.setValueAt("sImportePagoVista", String.valueOf(getValueAt("importePagoVista")));
			}else{
				this.setValueAt("sImportePagoVista", "");
			}
			
			if(getValueAt("hdiasPagoDifAcept")!=null){
				this.setValueAt("sDiasPagoDifAcept", String.valueOf(getValueAt("hdiasPagoDifAcept")));
			}else{
				this.setValueAt("sDiasPagoDifAcept", "");
			}
			
			if(getValueAt("hporcentajePagoDifAcept")!=null){
				this.setValueAt("sPorcentajePagoDifAcept", String.valueOf(getValueAt("hporcentajePagoDifAcept")));
			}else{
				this.setValueAt("sPorcentajePagoDifAcept", "");
			}
				
			if(getValueAt("himportePagoDifAcept")!=null){
				this.setValueAt("sImportePagoDifAcept", String.valueOf(getValueAt("himportePagoDifAcept")));
			}else{
				this.setValueAt("sImportePagoDifAcept", "");
			}
			
			if(getValueAt("hindDiferidoAceptacion")!=null){
				this.setValueAt("sIndDiferidoAceptacion", String.valueOf(getValueAt("hindDiferidoAceptacion")));
			}else{
				this.setValueAt("sIndDiferidoAceptacion", "");
			}
			
			if(getValueAt("selDisponibilidad")!=null){
				this.setValueAt("sDisponibilidad", String.valueOf(getValueAt("selDisponibilidad")));
			}else{
				this.setValueAt("sDisponibilidad", "");
			}
			
			if(getValueAt("hchkIndAladi")!=null){
				this.setValueAt("sIndAladi", String.valueOf(getValueAt("hchkIndAladi")));
			}else{
				this.setValueAt("sIndAladi", "");
			}
			
			// The expiry date has no format check, so whatever text the source holds goes through
			// as is.
			if(getValueAt("hfechaVencimiento")!=null){
				this.setValueAt("sFechaVencimiento", String.valueOf(getValueAt("hfechaVencimiento")));
			}else{
				this.setValueAt("sFechaVencimiento", "");
			}		
			
						
			if(getValueAt("hfechaVencimiento")!=null){
				this.setValueAt("sFechaVencimiento", String.valueOf(getValueAt("hfechaVencimiento")));
			}else{
				this.setValueAt("sFechaVencimiento", "");
			}
			
			if(getValueAt("selLugarVencimiento")!=null){
				this.setValueAt("sLugarVencimiento", String.valueOf(getValueAt("selLugarVencimiento")));
			}else{
				this.setValueAt("sLugarVencimiento", "");
			}
			
			
			if(getValueAt("hDescripcionLugarVencimiento")!=null){
				this.setValueAt("sDescripcionLugarVencimiento", String.valueOf(getValueAt("hDescripcionLugarVencimiento")));
			}else{
				this.setValueAt("sDescripcionLugarVencimiento", "");
			}
			
			if(getValueAt("selIncoterm")!=null){
				this.setValueAt("sIncoterm", String.valueOf(getValueAt("selIncoterm")));
			}else{
				this.setValueAt("sIncoterm", "");
			}
			
			if(getValueAt("detalleIncoterm")!=null){
				this.setValueAt("sDetalleIncoterm", String.valueOf(getValueAt("detalleIncoterm")));
			}else{
				this.setValueAt("sDetalleIncoterm", "");
			}
			
			
			if(getValueAt("hchkEmbarquesParcialesPermitidos")!=null){
				this.setValueAt("sIndEmbarquesParcialesPermitidos", String.valueOf(getValueAt("hchkEmbarquesParcialesPermitidos")));
			}else{
				this.setValueAt("sIndEmbarquesParcialesPermitidos", "");
			}
			
			
			if(getValueAt("hchkTrasbordosPermitidos")!=null){
				this.setValueAt("sIndTrasbordosPermitidos", String.valueOf(getValueAt("hchkTrasbordosPermitidos")));
			}else{
				this.setValueAt("sIndTrasbordosPermitidos", "");
			}
			
			
			if(getValueAt("hfechaEmbarque")!=null){
				this.setValueAt("sFechaEmbarque", String.valueOf(getValueAt("hfechaEmbarque")));
			}else{
				this.setValueAt("sFechaEmbarque", "");
			}
			
			if(getValueAt("desde")!=null){
				this.setValueAt("sDesde", String.valueOf(getValueAt("desde")));
			}else{
				this.setValueAt("sDesde", "");
			}
			
			if(getValueAt("puntoOrigen")!=null){
				this.setValueAt("sPuntoOrigen", String.valueOf(getValueAt("puntoOrigen")));
			}else{
				this.setValueAt("sPuntoOrigen", "");
			}
			
			if(getValueAt("hasta")!=null){
				this.setValueAt("sHasta", String.valueOf(getValueAt("hasta")));
			}else{
				this.setValueAt("sHasta", "");
			}
			
			if(getValueAt("puntoDestino")!=null){
				this.setValueAt("sPuntoDestino", String.valueOf(getValueAt("puntoDestino")));
			}else{
				this.setValueAt("sPuntoDestino", "");
			}
			
			
			
			if(getValueAt("diasPresentadosDoc")!=null){
				this.setValueAt("sDiasPresentadosDoc", String.valueOf(getValueAt("diasPresentadosDoc")));
			}else{
				this.setValueAt("sDiasPresentadosDoc", "");
			}
			
			if(getValueAt("radCodGastosReem")!=null){
				this.setValueAt("sCodGastosReem", String.valueOf(getValueAt("radCodGastosReem")));
			}else{
				this.setValueAt("sCodGastosReem", "");
			}
			
			if(getValueAt("radSeguro")!=null){
				this.setValueAt("sCodigoSeguro", String.valueOf(getValueAt("radSeguro")));
			}else{
				this.setValueAt("sCodigoSeguro", "");
			}
			
			
			if(getValueAt("descripcionCompania")!=null){
				this.setValueAt("sDesCiaSeguro", String.valueOf(getValueAt("descripcionCompania")));
			}else{
				this.setValueAt("sDesCiaSeguro", "");
			}
			
			if(getValueAt("numeroPoliza")!=null){
				this.setValueAt("sNumeroPoliza", String.valueOf(getValueAt("numeroPoliza")));
			}else{
				this.setValueAt("sNumeroPoliza", "");
			}
			
			if(getValueAt("originalFacturaComercial")!=null){
				this.setValueAt("sOriginalFacturaComercial", String.valueOf(getValueAt("originalFacturaComercial")));
			}else{
				this.setValueAt("sOriginalFacturaComercial", "");
			}
			
			if(getValueAt("copiaFacturaComercial")!=null){
				this.setValueAt("sCopiaFacturaComercial", String.valueOf(getValueAt("copiaFacturaComercial")));
			}else{
				this.setValueAt("sCopiaFacturaComercial", "");
			}
			
			// This copy decides the outcome of the "2" check in continuar when recogerDatos runs.
			// A null hchkEmitidaOrdenante becomes "", which leads continuar to blank the
			// emitted-name fields.
			if(getValueAt("hchkEmitidaOrdenante")!=null){
				this.setValueAt("sIndEmitidaOrdenante", String.valueOf(getValueAt("hchkEmitidaOrdenante")));
			}else{
				this.setValueAt("sIndEmitidaOrdenante", "");
			}
			
			
						
			if(getValueAt("originalDocumentoTransporte")!=null){
				this.setValueAt("sOriginalDocumentoTransporte", String.valueOf(getValueAt("originalDocumentoTransporte")));
			}else{
				this.setValueAt("sOriginalDocumentoTransporte", "");
			}
			
			if(getValueAt("copiaDocumentoTransporte")!=null){
				this.setValueAt("sCopiaDocumentoTransporte", String.valueOf(getValueAt("copiaDocumentoTransporte")));
			}else{
				this.setValueAt("sCopiaDocumentoTransporte", "");
			}
			
			if(getValueAt("hTipoTransporte")!=null){
				this.setValueAt("sTipoTransporte", String.valueOf(getValueAt("hTipoTransporte")));
			}else{
				this.setValueAt("sTipoTransporte", "");
			}
			
			// The notify indicator is copied here, but the sRazonSocialNotificar group further
			// down is only defaulted, never cleared. It is kept even when this indicator is off.
			if(getValueAt("hchkNotificarOrdenante")!=null){
				this.setValueAt("sIndNotificarOrdenante", String.valueOf(getValueAt("hchkNotificarOrdenante")));
			}else{
				this.setValueAt("sIndNotificarOrdenante", "");
			}
			
			if(getValueAt("originalListaEmpaque")!=null){
				this.setValueAt("sOriginalListaEmpaque", String.valueOf(getValueAt("originalListaEmpaque")));
			}else{
				this.setValueAt("sOriginalListaEmpaque", "");
			}
			
			if(getValueAt("copiaListaEmpaque")!=null){
				this.setValueAt("sCopiaListaEmpaque", String.valueOf(getValueAt("copiaListaEmpaque")));
			}else{
				this.setValueAt("sCopiaListaEmpaque", "");
			}
			
			if(getValueAt("originalCertificadoOrigen")!=null){
				this.setValueAt("sOriginalCertificadoOrigen", String.valueOf(getValueAt("originalCertificadoOrigen")));
			}else{
				this.setValueAt("sOriginalCertificadoOrigen", "");
			}
			
			if(getValueAt("copiaCertificadoOrigen")!=null){
				this.setValueAt("sCopiaCertificadoOrigen", String.valueOf(getValueAt("copiaCertificadoOrigen")));
			}else{
				this.setValueAt("sCopiaCertificadoOrigen", "");
			}
			
			// The emitted-name fields are only defaulted to "" here and keep any value already
			// set. continuar later decides whether to blank them.
			if(getValueAt("sRazonSocialEmitida")==null){
				this.setValueAt("sRazonSocialEmitida", "");
			}
			
			if(getValueAt("sDireccionEmitida")==null)
			{
				this.setValueAt("sDireccionEmitida", "");
			}
			
			if(getValueAt("sCiudadEmitida")==null)
			{
				this.setValueAt("sCiudadEmitida", "");
			}
			
			if(getValueAt("sPaisEmitida")==null)
			{
				this.setValueAt("sPaisEmitida", "");
			}
			
			
			// Same null-to-empty defaulting for the notify-party fields, so later steps can read
			// them without null checks.
			if(getValueAt("sRazonSocialNotificar")==null){
				this.setValueAt("sRazonSocialNotificar", "");
			}
			
			if(getValueAt("sDireccionNotificar")==null)
			{
				this.setValueAt("sDireccionNotificar", "");
			}
			
			if(getValueAt("sCiudadNotificar")==null)
			{
				this.setValueAt("sCiudadNotificar", "");
			}
			
			if(getValueAt("sPaisNotificar")==null)
			{
				this.setValueAt("sPaisNotificar", "");
			}
			
		}catch(Exception e)
		{
			// Tracing happens before the exception is converted, so the original exception text is
			// logged even though callers receive a wrapped one.
			Trace.trace(64,"Error en recogerDatos de " + getName() + " " + e.toString());
			// A BbvaException goes through ManejarExcepcion with the same arguments continuar
			// uses.
			if(e instanceof BbvaException)
			{
				BbvaARQException Barq= ManejarExcepcion(1,"","","",e,"",this,"","");
				throw Barq;
			}else
			{
				// Any other failure, such as a runtime exception from a setValueAt call, is
				// replaced by an exception built from a fixed code with an empty second argument.
				// The original exception is not passed to construirARQE and survives only in the
				// trace line above.
				BbvaARQException Barq= construirARQE("APP1700102","");
				throw Barq; 
			}
		}
	}
	

	

}
