/*
 * Collects the data for the Aviso de Envio from the operation context and hands it to an OM that
 * prints and transmits the notice. continuar() first calls comprobarPass(), then acts only when
 * the context value "Resultado" is 0. In that case it fills the inherited om with "Entrada."
 * fields copied from the context. Amounts become Double or null, and the section flags are reduced
 * to "Y"/"N". It then runs the OM and marks the operation state "1". A failure while running the
 * OM is handled with code 3 and ends the call quietly; any other failure is converted with code 1
 * and rethrown.
 */
package com.meltenix.ce.op.ce;

import com.meltenix.ii.sf.base.BbvaARQException;
import com.meltenix.ii.sf.operacion.OpGestion;
import com.ibm.dse.base.Context;
import com.ibm.dse.base.Trace;

/**
 *  Esta clase se encarga de pedir los datos para que el OM realice la impresion y transmision 
 * del Aviso de Envio. Tambien tiene la funcion de recibir los datos luego de finalizado el Ofm. 
 */
public class OPAvisoEnvio extends OpGestion {
	/**
	 *  Constructor de la clase
	 */
	public OPAvisoEnvio() {
	}
	
	/**
	 *  Constructor de la clase
	 */
	public OPAvisoEnvio(String anOperationName) throws java.io.IOException { super(anOperationName); }
	
	/**
	 *  Constructor de la clase
	 */
	public OPAvisoEnvio(String anOperationName, Context aParentContext) throws java.io.IOException, com.ibm.dse.base.DSEInvalidRequestException { super(anOperationName, aParentContext); }
	
	/**
	 *  Constructor de la clase
	 */
	public OPAvisoEnvio(String anOperationName, String aParentContext) throws java.io.IOException, com.ibm.dse.base.DSEObjectNotFoundException, com.ibm.dse.base.DSEInvalidRequestException { super(anOperationName, aParentContext); }
	
	 /** Este metodo se encarga de recibir los datos del Aviso de Envio en caso de finalizacion del Ofm.
	 * Los parametros de entrada que son seteados en un OM son leidos desde el Ofm de la pantalla.
	 * 
	 */
	public void continuar()throws Exception{
		try {
			// Runs before any context value is read; anything it throws reaches the outer catch
			// and is rethrown as a BbvaARQException, so no OM is built.
			comprobarPass();

			//Si se pide enviar el Aviso de Envio se realizan las acciones correspondientes,
			//caso contrario se sale de la Operacion.
			if (((Integer)getValueAt("Resultado")).intValue()==0) {
				// Assigns the inherited om field, replacing any OM held from an earlier call; the
				// setValueAt calls below all target this instance and must run before ejecutarOM.
				om=creaOM("ce_enviar_carta_credito_om");
				// String.valueOf turns a null context value into the text "null", so absent values
				// reach the OM as that text rather than as an empty string.
				om.setValueAt("Entrada.ACCION_1",String.valueOf(getValueAt("sAccion1")));
				om.setValueAt("Entrada.ACCION_2",String.valueOf(getValueAt("sAccion2")));
				om.setValueAt("Entrada.REFERENCIA", String.valueOf(getValueAt("sReferencia")));
				om.setValueAt("Entrada.DORDEN_1", String.valueOf(getValueAt("sNombreCliente")));
				om.setValueAt("Entrada.DORDEN_2", String.valueOf(getValueAt("sDireccionCliente")));
				om.setValueAt("Entrada.DORDEN_3", String.valueOf(getValueAt("sCiudadCliente")));
				om.setValueAt("Entrada.DORDEN_4", String.valueOf(getValueAt("sPaisCliente")));
				om.setValueAt("Entrada.CTA_ORDENANTE", String.valueOf(getValueAt("sCtaOrdenante")));
				om.setValueAt("Entrada.COD_TIPO_CARTA",String.valueOf(getValueAt("sCodigoTipoCarta")));
				om.setValueAt("Entrada.COD_CONFIRMACION",String.valueOf(getValueAt("sCodigoConfirmacion")));
				om.setValueAt("Entrada.IND_TRANSFEREN",String.valueOf(getValueAt("sIndTransferible")));
				om.setValueAt("Entrada.NOMBRE_CONTACTO",String.valueOf(getValueAt("sNombreContacto")));
				om.setValueAt("Entrada.TELEFONO_CONTACTO",String.valueOf(getValueAt("sTelefonoContacto")));
				om.setValueAt("Entrada.FAX_CONTACTO",String.valueOf(getValueAt("sFaxContacto")));
				om.setValueAt("Entrada.MAIL_CONTACTO",String.valueOf(getValueAt("sEmailContacto")));
				om.setValueAt("Entrada.DATOS_BENEF_1",String.valueOf(getValueAt("sNombreBeneficiario")));
				om.setValueAt("Entrada.DATOS_BENEF_2",String.valueOf(getValueAt("sDireccionBeneficiario")));
				om.setValueAt("Entrada.DATOS_BENEF_3",String.valueOf(getValueAt("sCiudadBeneficiario")));
				om.setValueAt("Entrada.DATOS_BENEF_4",String.valueOf(getValueAt("sPaisBeneficiario")));
				om.setValueAt("Entrada.BIC_BCO_CORRESP",String.valueOf(getValueAt("sBicBancoCorresponsal")));
				om.setValueAt("Entrada.DAT_BCO_CORR_1",String.valueOf(getValueAt("sNombreBancoCorresponsal")));
				om.setValueAt("Entrada.DAT_BCO_CORR_2",String.valueOf(getValueAt("sDireccionBancoCorresponsal")));
				om.setValueAt("Entrada.DAT_BCO_CORR_3",String.valueOf(getValueAt("sCiudadBancoCorresponsal")));
				om.setValueAt("Entrada.DAT_BCO_CORR_4",String.valueOf(getValueAt("sDescripcionPaisBusqueda")));
				om.setValueAt("Entrada.IND_TRANS_SWIFT",String.valueOf(getValueAt("sIndTransmisionSwift")));
				om.setValueAt("Entrada.IND_TRANS_FINAN",String.valueOf(getValueAt("sIndTransmisionFinan")));
				om.setValueAt("Entrada.IND_LEASING",String.valueOf(getValueAt("sIndLeasing")));
				om.setValueAt("Entrada.DESC_ADUANA",String.valueOf(getValueAt("sDescAduana")));
				om.setValueAt("Entrada.COD_MONEDA",String.valueOf(getValueAt("sCodMoneda")));
				// An empty amount is sent as null; otherwise it is parsed with new Double, e.g.
				// "1500.50" becomes 1500.5. Text that is not a number, including "null" for an
				// absent value, throws NumberFormatException to the outer catch before the OM
				// runs.
				if ((!String.valueOf(getValueAt("sImporteCredDocumentario")).equals(""))) {
					om.setValueAt("Entrada.IMP_CRED_DOCUME",new Double(String.valueOf(getValueAt("sImporteCredDocumentario"))));	
				}
				else {
					om.setValueAt("Entrada.IMP_CRED_DOCUME",null);
				}
				om.setValueAt("Entrada.IMP_CRED_LETRAS",String.valueOf(getValueAt("sLetrasImporteCredDocumentario")));
				om.setValueAt("Entrada.DESC_ADI_CUB_LET",String.valueOf(getValueAt("sLetrasImporteAdicionalCubierto")));
				// Same empty-or-parse rule as the documentary credit amount, applied to the
				// additional covered amount.
				if ((!String.valueOf(getValueAt("sImporteAdicionalCubierto")).equals(""))) {
					om.setValueAt("Entrada.IMP_ADI_CUBIERT",new Double(String.valueOf(getValueAt("sImporteAdicionalCubierto"))));
				}
				else {
					om.setValueAt("Entrada.IMP_ADI_CUBIERT",null);
				}
				
				om.setValueAt("Entrada.CPTO_IMP_ADI_CUB",String.valueOf(getValueAt("sDescripcionConceptoImporteAdicional")));
				
				// Same empty-or-parse rule; the total is taken as given and not derived from the
				// credit and additional amounts here.
				if ((!String.valueOf(getValueAt("sImporteTotalCred")).equals(""))) {
					om.setValueAt("Entrada.IMP_TOTAL_CRED",new Double(String.valueOf(getValueAt("sImporteTotalCred"))));
				}
				else {
					om.setValueAt("Entrada.IMP_TOTAL_CRED",null);
				}
				om.setValueAt("Entrada.MIN_MAX_TOLERAN",String.valueOf(getValueAt("sTolerancia")));
				// Same empty-or-parse rule for the sight payment percentage, e.g. "30" becomes
				// 30.0.
				if ((!String.valueOf(getValueAt("sPorcentajePagoVista")).equals(""))) {
					om.setValueAt("Entrada.PORC_PAGO_A_LA",new Double(String.valueOf(getValueAt("sPorcentajePagoVista"))));
				}
				else {
					om.setValueAt("Entrada.PORC_PAGO_A_LA",null);
				}
					
				if ((!String.valueOf(getValueAt("sImportePagoVista")).equals(""))) {
					om.setValueAt("Entrada.IMP_PAGO_V",new Double(String.valueOf(getValueAt("sImportePagoVista"))));
				}
				else {
					om.setValueAt("Entrada.IMP_PAGO_V",null);
				}
				om.setValueAt("Entrada.DIAS_PAGO_DIF_A",String.valueOf(getValueAt("sDiasPagoDifAcept")));
				// Unlike the neighbouring amounts, there is no else branch: an empty value leaves
				// this OM field unset instead of setting it to null.
				if(!String.valueOf(getValueAt("sPorcentajePagoDifAcept")).equals("")){
				om.setValueAt("Entrada.PORC_PAGO_DIF_A",new Double(String.valueOf(getValueAt("sPorcentajePagoDifAcept"))));}
				
				// Same empty-or-parse rule for the deferred or acceptance payment amount.
				if ((!String.valueOf(getValueAt("sImportePagoDifAcept")).equals(""))) {
					om.setValueAt("Entrada.IMP_PAGO_DIF_AC",new Double(String.valueOf(getValueAt("sImportePagoDifAcept"))));
				}
				else {
					om.setValueAt("Entrada.IMP_PAGO_DIF_AC",null);
				}
				
				om.setValueAt("Entrada.IND_DIFER_ACEPT",String.valueOf(getValueAt("sIndDiferidoAceptacion")));
				om.setValueAt("Entrada.COD_DISPONIBILI",String.valueOf(getValueAt("sDisponibilidad")));
				om.setValueAt("Entrada.IND_REEMB_ALADI",String.valueOf(getValueAt("sIndAladi")));
				// The expiry date is copied as text, with no parsing or format check here.
				om.setValueAt("Entrada.FECHA_EXPIRACIO",String.valueOf(getValueAt("sFechaVencimiento")));
				om.setValueAt("Entrada.COD_LUGAR_EXPIR",String.valueOf(getValueAt("sLugarVencimiento")));
				om.setValueAt("Entrada.DES_LUGAR_EXPIR",String.valueOf(getValueAt("sDescripcionLugarVencimiento")));
					
				om.setValueAt("Entrada.INCOTERM",String.valueOf(getValueAt("sIncoterm")));
				om.setValueAt("Entrada.DETALLE_INCOTER",String.valueOf(getValueAt("sDetalleIncoterm")));
				
				om.setValueAt("Entrada.IND_EMBARQUE_PA",String.valueOf(getValueAt("sIndEmbarquesParcialesPermitidos")));
				
				om.setValueAt("Entrada.IND_TRANSBORDOS",String.valueOf(getValueAt("sIndTrasbordosPermitidos")));
								
				// Only the exact text "Y" yields "Y"; anything else, including "y", an empty
				// string or "null", is sent as "N".
				if (String.valueOf(getValueAt("sIndDatosPeriodoEmbarque")).equals("Y")) {
					om.setValueAt("Entrada.IND_PERIDO_EMBA","Y");
				}
				else {
					om.setValueAt("Entrada.IND_PERIDO_EMBA","N");
				}
						
				om.setValueAt("Entrada.FEC_LIMITE_EMBA",String.valueOf(getValueAt("sFechaEmbarque")));
					
				om.setValueAt("Entrada.DESDE",String.valueOf(getValueAt("sDesde")));
				om.setValueAt("Entrada.PUNTO_ORIGEN",String.valueOf(getValueAt("sPuntoOrigen")));
				om.setValueAt("Entrada.HASTA",String.valueOf(getValueAt("sHasta")));
				om.setValueAt("Entrada.PUNTO_DESTINO",String.valueOf(getValueAt("sPuntoDestino")));
					
				om.setValueAt("Entrada.DIAS_PRESENT_DO",String.valueOf(getValueAt("sDiasPresentadosDoc")));
						
				om.setValueAt("Entrada.COD_GASTOS_REEM",String.valueOf(getValueAt("sCodGastosReem")));
						
				om.setValueAt("Entrada.COD_SEGURO",String.valueOf(getValueAt("sCodigoSeguro")));
				om.setValueAt("Entrada.DES_CIA_SEGURO",String.valueOf(getValueAt("sDesCiaSeguro")));
					
				om.setValueAt("Entrada.NUM_POLIZA",String.valueOf(getValueAt("sNumeroPoliza")));
					
				om.setValueAt("Entrada.NRO_ORIGI_FACT",String.valueOf(getValueAt("sOriginalFacturaComercial")));
				om.setValueAt("Entrada.NRO_COPIA_FACT",String.valueOf(getValueAt("sCopiaFacturaComercial")));
								
				om.setValueAt("Entrada.IND_ORDENANTE",String.valueOf(getValueAt("sIndEmitidaOrdenante")));
				om.setValueAt("Entrada.NRO_ORIGI_DOC",String.valueOf(getValueAt("sOriginalDocumentoTransporte")));
				om.setValueAt("Entrada.NRO_COPIA_DOC",String.valueOf(getValueAt("sCopiaDocumentoTransporte")));
					
				om.setValueAt("Entrada.COD_TIPO_TRANSP",String.valueOf(getValueAt("sTipoTransporte")));
						
				om.setValueAt("Entrada.IND_NOTIFICAR",String.valueOf(getValueAt("sIndNotificarOrdenante")));
					
				om.setValueAt("Entrada.NRO_ORIG_EMPAQUE",String.valueOf(getValueAt("sOriginalListaEmpaque")));
				om.setValueAt("Entrada.NRO_COPI_EMPAQUE",String.valueOf(getValueAt("sCopiaListaEmpaque")));
					
				om.setValueAt("Entrada.NRO_ORIG_CERTIF",String.valueOf(getValueAt("sOriginalCertificadoOrigen")));
				om.setValueAt("Entrada.NRO_COPI_CERTIF",String.valueOf(getValueAt("sCopiaCertificadoOrigen")));
						
				// Same exact-"Y" rule for the goods description flag; every other value becomes
				// "N".
				if (String.valueOf(getValueAt("sIndDatosDescripcionMercaderia")).equals("Y")) {
					om.setValueAt("Entrada.IND_DESC_MERCD","Y");
				}
				else {
					om.setValueAt("Entrada.IND_DESC_MERCD","N");
				}
						
				// Same exact-"Y" rule for the tariff headings flag.
				if (String.valueOf(getValueAt("sIndDatosPartidasArancelarias")).equals("Y")) {
					om.setValueAt("Entrada.IND_PARTIDAS_AR","Y");
				}
				else {
					om.setValueAt("Entrada.IND_PARTIDAS_AR","N");
				}
							
				// Same exact-"Y" rule for the other required documents flag.
				if (String.valueOf(getValueAt("sIndDatosOtrosDocumentosRequeridos")).equals("Y")) {
					om.setValueAt("Entrada.IND_DOC_REQUERI","Y");
				}
				else {
					om.setValueAt("Entrada.IND_DOC_REQUERI","N");
				}
					
				// Same exact-"Y" rule for the additional instructions flag.
				if (String.valueOf(getValueAt("sIndDatosInstruccionesAdicionales")).equals("Y")) {
					om.setValueAt("Entrada.IND_INSTRUC_ADI","Y");
				}
				else {
					om.setValueAt("Entrada.IND_INSTRUC_ADI","N");
				}
				// The four DEXPED lines carry the issuing party's name, address, city and country,
				// copied in that order.
				om.setValueAt("Entrada.DEXPED1",String.valueOf(getValueAt("sRazonSocialEmitida")));
				om.setValueAt("Entrada.DEXPED2",String.valueOf(getValueAt("sDireccionEmitida")));
				om.setValueAt("Entrada.DEXPED3",String.valueOf(getValueAt("sCiudadEmitida")));
				om.setValueAt("Entrada.DEXPED4",String.valueOf(getValueAt("sPaisEmitida")));
				// The four DCONSI lines carry the party to notify, again name, address, city and
				// country in order.
				om.setValueAt("Entrada.DCONSI1",String.valueOf(getValueAt("sRazonSocialNotificar")));
				om.setValueAt("Entrada.DCONSI2",String.valueOf(getValueAt("sDireccionNotificar")));
				om.setValueAt("Entrada.DCONSI3",String.valueOf(getValueAt("sCiudadNotificar")));
				om.setValueAt("Entrada.DCONSI4",String.valueOf(getValueAt("sPaisNotificar")));
							
				om.setValueAt("Entrada.TOLERANCIA",String.valueOf(getValueAt("sValorTolerancia")));
				
				// The country search code travels in the AUXILIAR field, while its description was
				// already placed in DAT_BCO_CORR_4.
				om.setValueAt("Entrada.AUXILIAR",String.valueOf(getValueAt("sCodigoPaisBusqueda")));
								
				try {
					// Runs only after every Entrada field above is set; a failure here is handled
					// separately from the outer catch.
					ejecutarOM(om);
				}catch (Exception e) {
					 // Handles the failure with code 3 and discards the returned value, so the
					 // exception does not propagate; if ManejarExcepcion itself throws, the outer
					 // catch receives it.
					 this.ManejarExcepcion(3, "", "", "", e, "", this, "", "");
					 // Returning here skips setEstado, so a failed send leaves the state as it
					 // was, and the caller gets no exception.
					 return;
				}
				// State "1" is set only after ejecutarOM completes without throwing and only on
				// the "Resultado" 0 path.
				setEstado("1");
				Trace.trace(64, "", "Estado de la OP "+getEstado());				
			}
		}catch(Exception e) {
  			// Traces at level 64 with the operation name before conversion, so the original
  			// exception text is logged even though a different type is thrown.
  			Trace.trace(64,"Error en continuar de "+getName()+" "+e.toString());
  			// Code 1 converts any failure from the pass check, the context reads, the number
  			// parsing or OM creation into the BbvaARQException that the method throws.
  			BbvaARQException Barq=this.ManejarExcepcion(1, "", "", "", e, "", this, "", "");
  			throw (Barq);
  		}
	}
}
