/*
 * Builds and sends a request to save a documentary credit application. recogerDatos first copies
 * raw form values from the operation context into s-prefixed context keys, writing an empty string
 * for each absent value. continuar then maps those keys onto the Entrada fields of the object
 * created as "ce_guarda_carta_credito_om" and runs it through ejecutarOM. The two methods share
 * state only through the inherited getValueAt and setValueAt accessors and the inherited om field.
 * continuar must call recogerDatos before reading any s-key, because most of those keys are
 * written only there.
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
 * Operation driven by the inherited OpGestion framework. Its own logic lives only in continuar and
 * the recogerDatos step it calls, and it declares no fields of its own.
 */
public class OPGuardarSolicitudCredito extends OpGestion {

    /**
     * Every constructor only forwards its arguments to the matching OpGestion constructor. This
     * class adds no setup, so any IOException or DSE exception comes from the superclass.
     */
    public OPGuardarSolicitudCredito() {
    }

    public OPGuardarSolicitudCredito(String anOperationName)
                               throws java.io.IOException {
        super(anOperationName);
    }

    public OPGuardarSolicitudCredito(String anOperationName, Context aParentContext)
                               throws java.io.IOException, DSEInvalidRequestException {
        super(anOperationName, aParentContext);
    }

    public OPGuardarSolicitudCredito(String anOperationName, String aParentContext)
                               throws java.io.IOException,
                                      DSEObjectNotFoundException,
                                      DSEInvalidRequestException {
        super(anOperationName, aParentContext);  
    }

    /**
     * Runs the whole save: it normalizes the input, fills the request, executes it and marks the
     * state. The two catch levels behave differently. A failure inside ejecutarOM goes to
     * ManejarExcepcion with code 3, and the method then returns normally without setting the
     * state. Any other failure, including a bad number or an exception from recogerDatos, goes to
     * ManejarExcepcion with code 1, and the returned exception is thrown.
     */
    public void continuar() throws Exception {
        try	{
            // Must run before the mapping below because it makes the s-keys read here hold
            // strings. String.valueOf then yields the value itself rather than the text "null" it
            // returns for a null reference.
            recogerDatos();
            // Assigns the inherited om field, so the object built here is the one ejecutarOM
            // receives later. Each setValueAt below targets a path under its Entrada group.
            om=creaOM("ce_guarda_carta_credito_om");
            om.setValueAt("Entrada.ACCION_1",String.valueOf(getValueAt("sAccion1")));
            om.setValueAt("Entrada.ACCION_2",String.valueOf(getValueAt("sAccion2")));
            om.setValueAt("Entrada.REFERENCIA",String.valueOf(getValueAt("sReferencia")));
            om.setValueAt("Entrada.DORDEN_1",String.valueOf(getValueAt("sNombreCliente")));
            om.setValueAt("Entrada.DORDEN_2",String.valueOf(getValueAt("sDireccionCliente")));
            om.setValueAt("Entrada.DORDEN_3",String.valueOf(getValueAt("sCiudadCliente")));
            om.setValueAt("Entrada.DORDEN_4",String.valueOf(getValueAt("sPaisCliente")));
            om.setValueAt("Entrada.CTA_ORDENANTE",String.valueOf(getValueAt("sCtaOrdenante")));
            om.setValueAt("Entrada.COD_TIPO_CARTA",String.valueOf(getValueAt("sCodigoTipoCarta")));
            om.setValueAt("Entrada.COD_CONFIRMACION",String.valueOf(getValueAt("sCodigoConfirmacion")));
            om.setValueAt("Entrada.IND_TRANSFEREN",String.valueOf(getValueAt("sIndTransferible")));
            // The contact keys use the same names as the form fields. recogerDatos only replaces a
            // null with an empty string, so whatever the form posted under these names is sent
            // unchanged.
            om.setValueAt("Entrada.NOMBRE_CONTACTO",String.valueOf(getValueAt("sNombreContacto")));
            om.setValueAt("Entrada.TELEFONO_CONTACTO",String.valueOf(getValueAt("sTelefonoContacto")));
            om.setValueAt("Entrada.FAX_CONTACTO",String.valueOf(getValueAt("sFaxContacto")));
            om.setValueAt("Entrada.MAIL_CONTACTO",String.valueOf(getValueAt("sEmailContacto")));
            om.setValueAt("Entrada.DATOS_BENEF_1",String.valueOf(getValueAt("sNombreBeneficiario")));
            om.setValueAt("Entrada.DATOS_BENEF_2",String.valueOf(getValueAt("sDireccionBeneficiario")));
            om.setValueAt("Entrada.DATOS_BENEF_3",String.valueOf(getValueAt("sCiudadBeneficiario")));
            om.setValueAt("Entrada.DATOS_BENEF_4",String.valueOf(getValueAt("sPaisBeneficiario")));
            // The four correspondent-bank keys come from splitting the selBancos value in
            // recogerDatos, and a missing segment arrives here as an empty string.
            om.setValueAt("Entrada.BIC_BCO_CORRESP",String.valueOf(getValueAt("sBicBancoCorresponsal")));
            om.setValueAt("Entrada.DAT_BCO_CORR_1",String.valueOf(getValueAt("sNombreBancoCorresponsal")));
            om.setValueAt("Entrada.DAT_BCO_CORR_2",String.valueOf(getValueAt("sDireccionBancoCorresponsal")));
            om.setValueAt("Entrada.DAT_BCO_CORR_3",String.valueOf(getValueAt("sCiudadBancoCorresponsal")));
            // The fourth bank slot is filled from the search country description, not from a
            // fourth selBancos segment. The matching country code is sent separately as AUXILIAR
            // near the end.
            om.setValueAt("Entrada.DAT_BCO_CORR_4",String.valueOf(getValueAt("sDescripcionPaisBusqueda")));
            om.setValueAt("Entrada.IND_TRANS_SWIFT",String.valueOf(getValueAt("sIndTransmisionSwift")));
            om.setValueAt("Entrada.IND_TRANS_FINAN",String.valueOf(getValueAt("sIndTransmisionFinan")));
            om.setValueAt("Entrada.IND_LEASING",String.valueOf(getValueAt("sIndLeasing")));
            om.setValueAt("Entrada.DESC_ADUANA",String.valueOf(getValueAt("sDescAduana")));
            om.setValueAt("Entrada.COD_MONEDA",String.valueOf(getValueAt("sCodMoneda")));
            
             // Amounts are sent as a Double, or as null when the form left them empty; the test
             // compares against the empty string recogerDatos stores for an absent value. Any
             // other text goes to new Double, so "1500.50" becomes 1500.5. Text with a thousands
             // separator, such as "1,500.50", throws NumberFormatException, which the outer catch
             // handles with code 1.
             if(!String.valueOf(getValueAt("sImporteCredDocumentario")).equals("")){
             	om.setValueAt("Entrada.IMP_CRED_DOCUME",new Double(String.valueOf(getValueAt("sImporteCredDocumentario"))));}
             	else
			 	om.setValueAt("Entrada.IMP_CRED_DOCUME",null);
			 	
            // Unlike the amounts, the amount-in-words fields stay text and are sent even when
            // empty.
            om.setValueAt("Entrada.IMP_CRED_LETRAS",String.valueOf(getValueAt("sLetrasImporteCredDocumentario")));
            om.setValueAt("Entrada.DESC_ADI_CUB_LET",String.valueOf(getValueAt("sLetrasImporteAdicionalCubierto")));
            
            // Follows the same empty-or-Double rule as the documentary credit amount, so a blank
            // additional amount is sent as null.
            if(!String.valueOf(getValueAt("sImporteAdicionalCubierto")).equals("")){
            	om.setValueAt("Entrada.IMP_ADI_CUBIERT",new Double(String.valueOf(getValueAt("sImporteAdicionalCubierto"))));
            	}
            	else
            	om.setValueAt("Entrada.IMP_ADI_CUBIERT",null);
            	
            om.setValueAt("Entrada.CPTO_IMP_ADI_CUB",String.valueOf(getValueAt("sDescripcionConceptoImporteAdicional")));
            
            // Follows the same empty-or-Double rule, so the total amount is not derived from the
            // amounts above and is sent only as posted.
            if(!String.valueOf(getValueAt("sImporteTotalCred")).equals("")){
            	om.setValueAt("Entrada.IMP_TOTAL_CRED",new Double(String.valueOf(getValueAt("sImporteTotalCred"))));}
            	else
            	om.setValueAt("Entrada.IMP_TOTAL_CRED",null);
            // Sends the tolerance code here as text; the tolerance value itself is mapped later as
            // TOLERANCIA.
            om.setValueAt("Entrada.MIN_MAX_TOLERAN",String.valueOf(getValueAt("sTolerancia")));
            
            // Percentages follow the amount rule too, so an empty percentage is sent as null
            // rather than as zero.
            if(!String.valueOf(getValueAt("sPorcentajePagoVista")).equals("")){
            om.setValueAt("Entrada.PORC_PAGO_A_LA",new Double(String.valueOf(getValueAt("sPorcentajePagoVista"))));}
            else
            om.setValueAt("Entrada.PORC_PAGO_A_LA",null);
            
            if(!String.valueOf(getValueAt("sImportePagoVista")).equals("")){
            om.setValueAt("Entrada.IMP_PAGO_V",new Double(String.valueOf(getValueAt("sImportePagoVista"))));}
            else
            om.setValueAt("Entrada.IMP_PAGO_V",null);
            
            // The day count for deferred or acceptance payment stays text, while its percentage
            // and amount below are converted to Double.
            om.setValueAt("Entrada.DIAS_PAGO_DIF_A",String.valueOf(getValueAt("sDiasPagoDifAcept")));
            if(!String.valueOf(getValueAt("sPorcentajePagoDifAcept")).equals("")){
            om.setValueAt("Entrada.PORC_PAGO_DIF_A",new Double(String.valueOf(getValueAt("sPorcentajePagoDifAcept"))));}
            else
            om.setValueAt("Entrada.PORC_PAGO_DIF_A",null);
            
            if(!String.valueOf(getValueAt("sImportePagoDifAcept")).equals("")){
            om.setValueAt("Entrada.IMP_PAGO_DIF_AC",new Double(String.valueOf(getValueAt("sImportePagoDifAcept"))));}
            else
            om.setValueAt("Entrada.IMP_PAGO_DIF_AC",null);
                        
            om.setValueAt("Entrada.IND_DIFER_ACEPT",String.valueOf(getValueAt("sIndDiferidoAceptacion")));
            om.setValueAt("Entrada.COD_DISPONIBILI",String.valueOf(getValueAt("sDisponibilidad")));
            om.setValueAt("Entrada.IND_REEMB_ALADI",String.valueOf(getValueAt("sIndAladi")));
            // Dates are passed through as the strings the form posted. No parsing or format check
            // happens here, so any date text reaches the request unchanged.
            om.setValueAt("Entrada.FECHA_EXPIRACIO",String.valueOf(getValueAt("sFechaVencimiento")));
            om.setValueAt("Entrada.COD_LUGAR_EXPIR",String.valueOf(getValueAt("sLugarVencimiento")));
            om.setValueAt("Entrada.DES_LUGAR_EXPIR",String.valueOf(getValueAt("sDescripcionLugarVencimiento")));
            om.setValueAt("Entrada.INCOTERM",String.valueOf(getValueAt("sIncoterm")));
            om.setValueAt("Entrada.DETALLE_INCOTER",String.valueOf(getValueAt("sDetalleIncoterm")));
            om.setValueAt("Entrada.IND_EMBARQUE_PA",String.valueOf(getValueAt("sIndEmbarquesParcialesPermitidos")));
            om.setValueAt("Entrada.IND_TRANSBORDOS",String.valueOf(getValueAt("sIndTrasbordosPermitidos")));
            
             // Reduces the period indicator to exactly "Y" or "N". Any other value becomes "N",
             // including "y", an empty string, or the text "null" that String.valueOf gives when
             // sIndDatosPeriodoEmbarque was never set. recogerDatos does not fill this key, so it
             // must already be in the context to send "Y".
             if(String.valueOf(getValueAt("sIndDatosPeriodoEmbarque")).equals("Y"))
				 	om.setValueAt("Entrada.IND_PERIDO_EMBA","Y");
		 			else
					om.setValueAt("Entrada.IND_PERIDO_EMBA","N");
					
            // The shipment date and route fields are sent whether or not the period indicator
            // above is "Y".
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
            // Counts of originals and copies are sent as text; unlike the amounts, they are not
            // converted.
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
            
            
		 		// The next four indicators use the same strict Y-or-N reduction as the shipment
		 		// period flag, and recogerDatos fills none of their keys.
		 		if(String.valueOf(getValueAt("sIndDatosDescripcionMercaderia")).equals("Y"))
		 			om.setValueAt("Entrada.IND_DESC_MERCD","Y");
		 			else
		 			om.setValueAt("Entrada.IND_DESC_MERCD","N");
		 			
		 		if(String.valueOf(getValueAt("sIndDatosPartidasArancelarias")).equals("Y"))
		 			om.setValueAt("Entrada.IND_PARTIDAS_AR","Y");
		 			else
		 			om.setValueAt("Entrada.IND_PARTIDAS_AR","N");	
		 				
		 		if(String.valueOf(getValueAt("sIndDatosOtrosDocumentosRequeridos")).equals("Y"))
		 			om.setValueAt("Entrada.IND_DOC_REQUERI","Y");
		 			else
		 			om.setValueAt("Entrada.IND_DOC_REQUERI","N");
		 			
		 		if(String.valueOf(getValueAt("sIndDatosInstruccionesAdicionales")).equals("Y"))
		 			om.setValueAt("Entrada.IND_INSTRUC_ADI","Y");
		 			else
		 			om.setValueAt("Entrada.IND_INSTRUC_ADI","N");
		 			
            // The DEXPED fields get the issuing party's data, which recogerDatos blanks unless
            // sIndEmitidaOrdenante is "2". The DCONSI fields below get the notify party's data
            // under the same rule, keyed on sIndNotificarOrdenante.
            om.setValueAt("Entrada.DEXPED1",String.valueOf(getValueAt("sRazonSocialEmitida")));
            om.setValueAt("Entrada.DEXPED2",String.valueOf(getValueAt("sDireccionEmitida")));
            om.setValueAt("Entrada.DEXPED3",String.valueOf(getValueAt("sCiudadEmitida")));
            om.setValueAt("Entrada.DEXPED4",String.valueOf(getValueAt("sPaisEmitida")));
            om.setValueAt("Entrada.DCONSI1",String.valueOf(getValueAt("sRazonSocialNotificar")));
            om.setValueAt("Entrada.DCONSI2",String.valueOf(getValueAt("sDireccionNotificar")));
            om.setValueAt("Entrada.DCONSI3",String.valueOf(getValueAt("sCiudadNotificar")));
            om.setValueAt("Entrada.DCONSI4",String.valueOf(getValueAt("sPaisNotificar")));
            // TOLERANCIA carries the value copied from hvalorTolerancia, separate from the
            // tolerance code sent as MIN_MAX_TOLERAN.
            om.setValueAt("Entrada.TOLERANCIA", String.valueOf(getValueAt("sValorTolerancia")));
            // AUXILIAR receives the search country code, the partner of the description sent as
            // DAT_BCO_CORR_4.
            om.setValueAt("Entrada.AUXILIAR", String.valueOf(getValueAt("sCodigoPaisBusqueda")));

	    	// The execution has its own try so that a failure there is handled apart from a
	    	// failure while building the request.
	    	try {
	          ejecutarOM(om);	
	          
				
	        } catch(Exception e)    {
	        	// Uses code 3 and a plain return, and the exception ManejarExcepcion returns is
	        	// not thrown. The caller therefore sees a normal return and the state stays unset.
	        	// If ManejarExcepcion itself throws, the outer catch receives that exception.
	        	ManejarExcepcion(3,"","","",e,"",this,"","");
				return;	        				        
	        }
	        
	        	// Reached only after ejecutarOM returned without an exception; the trace that
	        	// follows reads the state back through getEstado.
	        	setEstado("1");
	    		Trace.trace(64,"","Estado de la OP "+getEstado());

    	} catch (Exception e) {
    		// Handles anything thrown while collecting data or filling the request. This includes
    		// the exception recogerDatos throws, which therefore passes through ManejarExcepcion a
    		// second time.
    		Trace.trace(64,"Error en continuar de "+getName()+" "+e.toString());
            BbvaARQException Barq = ManejarExcepcion(1,"","","",e,"",this,"","");
            // Ends the operation with the exception built by ManejarExcepcion instead of the
            // original one, and the state is not set.
            throw Barq;
		}
    }
          
    
    /**
     * Normalizes the form input: each field is written as text under its s-key, or as an empty
     * string when absent, so later reads never get null. Most s-keys come from a form field with a
     * different name (h-prefixed hidden fields, sel lists, rdo radios, chk checkboxes), while the
     * contact keys are checked in place. The order matters: the party blanking near the end reads
     * indicators copied earlier.
     */
    public void recogerDatos() throws Exception {
        try {
        	
             // Each copy follows the same pattern: a null check on the source field,
             // String.valueOf of the value otherwise, and an empty string for null. A value that
             // is not a String is stored as its toString text, so a number posted as 1500 is kept
             // as "1500".
             if (getValueAt("haccion1") != null)
             	setValueAt("sAccion1", String.valueOf(getValueAt("haccion1")));
            else
                setValueAt("sAccion1", "");
                
             if (getValueAt("haccion2") != null)
             	setValueAt("sAccion2", String.valueOf(getValueAt("haccion2")));
            else
                setValueAt("sAccion2", "");
                                       
            if (getValueAt("nombreCliente") != null)
             	setValueAt("sNombreCliente", String.valueOf(getValueAt("nombreCliente")));
            else
                setValueAt("sNombreCliente", "");
                
            if (getValueAt("direccionCliente") != null)
            	setValueAt("sDireccionCliente", String.valueOf(getValueAt("direccionCliente")));
            else
                setValueAt("sDireccionCliente", "");
            
            if (getValueAt("ciudadCliente") != null)
            	setValueAt("sCiudadCliente", String.valueOf(getValueAt("ciudadCliente")));
            else
                setValueAt("sCiudadCliente", "");
               
            if (getValueAt("paisCliente") != null)
            	setValueAt("sPaisCliente", String.valueOf(getValueAt("paisCliente")));
            else
                setValueAt("sPaisCliente", "");
                       
            if (getValueAt("selCuentaCargo") != null)
            	setValueAt("sCtaOrdenante", String.valueOf(getValueAt("selCuentaCargo")));
            else
                setValueAt("sCtaOrdenante", "");
                
            // The letter type code comes from the rdoOpcionLocacion radio and the confirmation
            // code from rdoOpcionAtencion, so these form names do not match the request field
            // names.
            if (getValueAt("rdoOpcionLocacion") != null)
            	setValueAt("sCodigoTipoCarta", String.valueOf(getValueAt("rdoOpcionLocacion")));
            else
                setValueAt("sCodigoTipoCarta", "");
            
            if (getValueAt("rdoOpcionAtencion") != null)
            	setValueAt("sCodigoConfirmacion", String.valueOf(getValueAt("rdoOpcionAtencion")));
            else
                setValueAt("sCodigoConfirmacion", "");
               
             if (getValueAt("hchkTransferible") != null)
            	setValueAt("sIndTransferible", String.valueOf(getValueAt("hchkTransferible")));
            else
                setValueAt("sIndTransferible", "");    
                
             // The contact keys share the form's own names, so only a null is replaced. An
             // existing value, even one that is not a String, is left as it is and converted later
             // by String.valueOf in continuar.
             if (getValueAt("sNombreContacto") == null)
            	setValueAt("sNombreContacto", "");  
                       
            if (getValueAt("sTelefonoContacto") == null)
            	setValueAt("sTelefonoContacto", "");
            
            if (getValueAt("sFaxContacto") == null)
            	setValueAt("sFaxContacto", "");
            
            if (getValueAt("sEmailContacto") == null)
            	setValueAt("sEmailContacto", "");
            
            if (getValueAt("nombreBeneficiario") != null)
            	setValueAt("sNombreBeneficiario", String.valueOf(getValueAt("nombreBeneficiario")));
            else
                setValueAt("sNombreBeneficiario", "");    
            
            if (getValueAt("direccionBeneficiario") != null)
            	setValueAt("sDireccionBeneficiario", String.valueOf(getValueAt("direccionBeneficiario")));
            else
                setValueAt("sDireccionBeneficiario", "");
                       
            if (getValueAt("ciudadBeneficiario") != null)
            	setValueAt("sCiudadBeneficiario", String.valueOf(getValueAt("ciudadBeneficiario")));
            else
                setValueAt("sCiudadBeneficiario", "");
                
            if (getValueAt("paisBeneficiario") != null)
            	setValueAt("sPaisBeneficiario", String.valueOf(getValueAt("paisBeneficiario")));
            else
                setValueAt("sPaisBeneficiario", "");
            
                        
            // The search country code and description are copied separately. continuar sends them
            // as AUXILIAR and as the fourth correspondent-bank field.
            if (getValueAt("codigoPaisBusqueda") != null)
            	setValueAt("sCodigoPaisBusqueda", String.valueOf(getValueAt("codigoPaisBusqueda")));
            else
                setValueAt("sCodigoPaisBusqueda", "");    
            
            if (getValueAt("descripcionPaisBusqueda") != null)
            	setValueAt("sDescripcionPaisBusqueda", String.valueOf(getValueAt("descripcionPaisBusqueda")));
            else
                setValueAt("sDescripcionPaisBusqueda", ""); 

            // selBancos holds "BIC|nombre|direccion|ciudad" of the correspondent bank
            if (getValueAt("selBancos") != null){
            	// The limit of -1 keeps trailing empty segments, so "B1|Name||" yields four tokens
            	// with the last two empty rather than just two tokens. Because split returns at
            	// least one element, an empty selBancos gives one empty token and every bank key
            	// ends up empty.
            	String[] tokens=String.valueOf(getValueAt("selBancos")).split("\\|", -1);
				// Each slot is guarded by the token count, so a shorter value such as "B1|Name"
				// fills the BIC and name and leaves address and city empty. Segments after the
				// fourth are ignored.
				if(tokens.length > 0)
					setValueAt("sBicBancoCorresponsal",tokens[0]);
				else
					setValueAt("sBicBancoCorresponsal","");
				if(tokens.length > 1)
					setValueAt("sNombreBancoCorresponsal",tokens[1]);
				else
					setValueAt("sNombreBancoCorresponsal","");
				if(tokens.length > 2)
					setValueAt("sDireccionBancoCorresponsal",tokens[2]);
				else
					setValueAt("sDireccionBancoCorresponsal","");
				if(tokens.length > 3)
					setValueAt("sCiudadBancoCorresponsal",tokens[3]);
				else
					setValueAt("sCiudadBancoCorresponsal","");
            }else{
					// With no selBancos at all, the four bank keys are still written as empty
					// strings, so continuar never sends the text "null" for them.
					setValueAt("sBicBancoCorresponsal","");
					setValueAt("sNombreBancoCorresponsal","");
					setValueAt("sDireccionBancoCorresponsal","");
					setValueAt("sCiudadBancoCorresponsal","");
				}
            
             if (getValueAt("hchkTransmisionSwift") != null)
            	setValueAt("sIndTransmisionSwift", String.valueOf(getValueAt("hchkTransmisionSwift")));
            else
                setValueAt("sIndTransmisionSwift", ""); 
                
             if (getValueAt("hchkTransmisionFinan") != null)
            	setValueAt("sIndTransmisionFinan", String.valueOf(getValueAt("hchkTransmisionFinan")));
            else
                setValueAt("sIndTransmisionFinan", "");
                 
             if (getValueAt("hchkLeasing") != null)
            	setValueAt("sIndLeasing", String.valueOf(getValueAt("hchkLeasing")));
            else
                setValueAt("sIndLeasing", "");
                
   			if (getValueAt("selAduanas") != null)
            	setValueAt("sDescAduana", String.valueOf(getValueAt("selAduanas")));
            else
                setValueAt("sDescAduana", "");  
                                
            if (getValueAt("selMoneda") != null)
            	setValueAt("sCodMoneda", String.valueOf(getValueAt("selMoneda")));
            else
                setValueAt("sCodMoneda", "");  
                
             // Amounts are kept as text here. An absent amount becomes the empty string that
             // continuar checks before converting to Double.
             if (getValueAt("importeCredDocumentario") != null)
              setValueAt("sImporteCredDocumentario", String.valueOf(getValueAt("importeCredDocumentario")));
            else
            	setValueAt("sImporteCredDocumentario", "");
                
              if (getValueAt("letrasImporteCredDocumentario") != null)
              setValueAt("sLetrasImporteCredDocumentario", String.valueOf(getValueAt("letrasImporteCredDocumentario")));
            else
            	setValueAt("sLetrasImporteCredDocumentario", "");
                
            if (getValueAt("importeAdicionalCubierto") != null)
              setValueAt("sImporteAdicionalCubierto", String.valueOf(getValueAt("importeAdicionalCubierto")));
            else
            	setValueAt("sImporteAdicionalCubierto", "");
                
            if (getValueAt("letrasImporteAdicionalCubierto") != null)
              setValueAt("sLetrasImporteAdicionalCubierto", String.valueOf(getValueAt("letrasImporteAdicionalCubierto")));
            else
            	setValueAt("sLetrasImporteAdicionalCubierto", "");
                
            if (getValueAt("descripcionConceptoImporteAdicional") != null)
              setValueAt("sDescripcionConceptoImporteAdicional", String.valueOf(getValueAt("descripcionConceptoImporteAdicional")));
            else
            	setValueAt("sDescripcionConceptoImporteAdicional", "");
                
            if (getValueAt("importeTotalCred") != null)
              setValueAt("sImporteTotalCred", String.valueOf(getValueAt("importeTotalCred")));
            else
            	setValueAt("sImporteTotalCred", "");
                
            // The tolerance code and tolerance value come from two separate hidden fields and are
            // sent as two separate request fields.
            if (getValueAt("hTolerancia") != null)
            	setValueAt("sTolerancia", String.valueOf(getValueAt("hTolerancia")));
            else
                setValueAt("sTolerancia", ""); 
            
            if (getValueAt("hvalorTolerancia") != null)
            	setValueAt("sValorTolerancia", String.valueOf(getValueAt("hvalorTolerancia")));
            else
                setValueAt("sValorTolerancia", ""); 
                
              if (getValueAt("porcentajePagoVista") != null)
              setValueAt("sPorcentajePagoVista", String.valueOf(getValueAt("porcentajePagoVista")));
            else
            	setValueAt("sPorcentajePagoVista", "");
                                  
              if (getValueAt("importePagoVista") != null)
              setValueAt("sImportePagoVista", String.valueOf(getValueAt("importePagoVista")));
            else
            	setValueAt("sImportePagoVista", "");
                           
              // The deferred or acceptance payment fields are read from h-prefixed hidden fields
              // rather than from the visible inputs.
              if (getValueAt("hdiasPagoDifAcept") != null)
              	setValueAt("sDiasPagoDifAcept", String.valueOf(getValueAt("hdiasPagoDifAcept")));
            else
            	setValueAt("sDiasPagoDifAcept", "");
             
              if (getValueAt("hporcentajePagoDifAcept") != null)
              	setValueAt("sPorcentajePagoDifAcept", String.valueOf(getValueAt("hporcentajePagoDifAcept")));
            else
            	setValueAt("sPorcentajePagoDifAcept", "");
            
              if (getValueAt("himportePagoDifAcept") != null)
              	setValueAt("sImportePagoDifAcept", String.valueOf(getValueAt("himportePagoDifAcept")));
            else
            	setValueAt("sImportePagoDifAcept", "");
              
            if (getValueAt("hindDiferidoAceptacion") != null)
            	setValueAt("sIndDiferidoAceptacion", String.valueOf(getValueAt("hindDiferidoAceptacion")));
            else
                setValueAt("sIndDiferidoAceptacion", "");   
             
            if (getValueAt("selDisponibilidad") != null)
            	setValueAt("sDisponibilidad", String.valueOf(getValueAt("selDisponibilidad")));
            else
                setValueAt("sDisponibilidad", ""); 

            if (getValueAt("hchkIndAladi") != null)
            	setValueAt("sIndAladi", String.valueOf(getValueAt("hchkIndAladi")));
            else
                setValueAt("sIndAladi", ""); 
                
             // The expiry date is read from a hidden field and stored as text without any date
             // parsing.
             if (getValueAt("hfechaVencimiento") != null)
            	setValueAt("sFechaVencimiento", String.valueOf(getValueAt("hfechaVencimiento")));
            else
                setValueAt("sFechaVencimiento", "");
           
           	if (getValueAt("hfechaVencimiento") != null)
            	setValueAt("sFechaVencimiento", String.valueOf(getValueAt("hfechaVencimiento")));
            else
                setValueAt("sFechaVencimiento", "");
           
            if (getValueAt("selLugarVencimiento") != null)
            	setValueAt("sLugarVencimiento", String.valueOf(getValueAt("selLugarVencimiento")));
            else
                setValueAt("sLugarVencimiento", "");  
              
            if (getValueAt("hDescripcionLugarVencimiento") != null)
            	setValueAt("sDescripcionLugarVencimiento", String.valueOf(getValueAt("hDescripcionLugarVencimiento")));
            else
                setValueAt("sDescripcionLugarVencimiento", ""); 
                
            if (getValueAt("selIncoterm") != null)
            	setValueAt("sIncoterm", String.valueOf(getValueAt("selIncoterm")));
            else
                setValueAt("sIncoterm", "");
                
            if (getValueAt("detalleIncoterm") != null)
            	setValueAt("sDetalleIncoterm", String.valueOf(getValueAt("detalleIncoterm")));
            else
                setValueAt("sDetalleIncoterm", ""); 
              
            if (getValueAt("hchkEmbarquesParcialesPermitidos") != null)
            	setValueAt("sIndEmbarquesParcialesPermitidos", String.valueOf(getValueAt("hchkEmbarquesParcialesPermitidos")));
            else
                setValueAt("sIndEmbarquesParcialesPermitidos", ""); 
            
             if (getValueAt("hchkTrasbordosPermitidos") != null)
            	setValueAt("sIndTrasbordosPermitidos", String.valueOf(getValueAt("hchkTrasbordosPermitidos")));
            else
                setValueAt("sIndTrasbordosPermitidos", ""); 
           
           if (getValueAt("hfechaEmbarque") != null)
            	setValueAt("sFechaEmbarque", String.valueOf(getValueAt("hfechaEmbarque")));
            else
                setValueAt("sFechaEmbarque", "");  
                
             if (getValueAt("desde") != null)
            	setValueAt("sDesde", String.valueOf(getValueAt("desde")));
            else
                setValueAt("sDesde", "");  
            
             if (getValueAt("puntoOrigen") != null)
            	setValueAt("sPuntoOrigen", String.valueOf(getValueAt("puntoOrigen")));
            else
                setValueAt("sPuntoOrigen", "");  
            
             if (getValueAt("hasta") != null)
            	setValueAt("sHasta", String.valueOf(getValueAt("hasta")));
            else
                setValueAt("sHasta", "");  
            
            if (getValueAt("puntoDestino") != null)
            	setValueAt("sPuntoDestino", String.valueOf(getValueAt("puntoDestino")));
            else
                setValueAt("sPuntoDestino", "");   
              
              if (getValueAt("diasPresentadosDoc") != null)
                setValueAt("sDiasPresentadosDoc", String.valueOf(getValueAt("diasPresentadosDoc")));
            else{
                setValueAt("sDiasPresentadosDoc", "");} 
           
             if (getValueAt("radCodGastosReem") != null)
            	setValueAt("sCodGastosReem", String.valueOf(getValueAt("radCodGastosReem")));
            else
                setValueAt("sCodGastosReem", ""); 
              
            if (getValueAt("radSeguro") != null)
            	setValueAt("sCodigoSeguro", String.valueOf(getValueAt("radSeguro")));
            else
                setValueAt("sCodigoSeguro", ""); 
                
             if (getValueAt("descripcionCompania") != null)
            	setValueAt("sDesCiaSeguro", String.valueOf(getValueAt("descripcionCompania")));
            else
                setValueAt("sDesCiaSeguro", ""); 
            
             if (getValueAt("numeroPoliza") != null)
            	setValueAt("sNumeroPoliza", String.valueOf(getValueAt("numeroPoliza")));
            else
                setValueAt("sNumeroPoliza", "");    
           
             if (getValueAt("originalFacturaComercial") != null)
            	setValueAt("sOriginalFacturaComercial", String.valueOf(getValueAt("originalFacturaComercial")));
            else
                setValueAt("sOriginalFacturaComercial", "");
                
             if (getValueAt("copiaFacturaComercial") != null)
            	setValueAt("sCopiaFacturaComercial", String.valueOf(getValueAt("copiaFacturaComercial")));
            else
                setValueAt("sCopiaFacturaComercial", "");
           
          	 // This indicator and sIndNotificarOrdenante below decide, further down, whether the
          	 // issuing and notify party data are kept.
          	 if (getValueAt("hchkEmitidaOrdenante") != null)
            	setValueAt("sIndEmitidaOrdenante", String.valueOf(getValueAt("hchkEmitidaOrdenante")));
            else
                setValueAt("sIndEmitidaOrdenante", "");
                
             if (getValueAt("originalDocumentoTransporte") != null)
            	setValueAt("sOriginalDocumentoTransporte", String.valueOf(getValueAt("originalDocumentoTransporte")));
            else
                setValueAt("sOriginalDocumentoTransporte", "");
                
            if (getValueAt("copiaDocumentoTransporte") != null)
            	setValueAt("sCopiaDocumentoTransporte", String.valueOf(getValueAt("copiaDocumentoTransporte")));
            else
                setValueAt("sCopiaDocumentoTransporte", "");
                
           // The transport type copied here is tested against "007" at the end of the method.
           if (getValueAt("hTipoTransporte") != null)
            	setValueAt("sTipoTransporte", String.valueOf(getValueAt("hTipoTransporte")));
            else
                setValueAt("sTipoTransporte", "");                   
           
            if (getValueAt("hchkNotificarOrdenante") != null)
            	setValueAt("sIndNotificarOrdenante", String.valueOf(getValueAt("hchkNotificarOrdenante")));
            else
                setValueAt("sIndNotificarOrdenante", "");
                
             if (getValueAt("originalListaEmpaque") != null)
            	setValueAt("sOriginalListaEmpaque", String.valueOf(getValueAt("originalListaEmpaque")));
            else
                setValueAt("sOriginalListaEmpaque", "");
                
            if (getValueAt("copiaListaEmpaque") != null)
            	setValueAt("sCopiaListaEmpaque", String.valueOf(getValueAt("copiaListaEmpaque")));
            else
                setValueAt("sCopiaListaEmpaque", "");
                
             if (getValueAt("originalCertificadoOrigen") != null)
            	setValueAt("sOriginalCertificadoOrigen", String.valueOf(getValueAt("originalCertificadoOrigen")));
            else
                setValueAt("sOriginalCertificadoOrigen", "");
                
            if (getValueAt("copiaCertificadoOrigen") != null)
            	setValueAt("sCopiaCertificadoOrigen", String.valueOf(getValueAt("copiaCertificadoOrigen")));
            else
                setValueAt("sCopiaCertificadoOrigen", "");
                
            // Blanks the issuing party data unless the indicator is exactly "2". The indicator was
            // just written above, so it is never null here. An empty indicator, stored when
            // hchkEmitidaOrdenante was absent, also counts as not "2" and clears the data. With
            // "2", the values already in the context are kept.
            if (getValueAt("sIndEmitidaOrdenante") != null && !String.valueOf(getValueAt("sIndEmitidaOrdenante")).equals("2")){
            	setValueAt("sRazonSocialEmitida", "");
				setValueAt("sDireccionEmitida", "");
				setValueAt("sCiudadEmitida", "");
				setValueAt("sPaisEmitida", "");
				}
				
			// Applies the same rule to the notify party, keyed on sIndNotificarOrdenante.
			if (getValueAt("sIndNotificarOrdenante") != null && !String.valueOf(getValueAt("sIndNotificarOrdenante")).equals("2")){
            	setValueAt("sRazonSocialNotificar", "");
				setValueAt("sDireccionNotificar", "");
				setValueAt("sCiudadNotificar", "");
				setValueAt("sPaisNotificar", "");
				}
          	
          	 // When an indicator is "2" but its party fields were never posted, the blanking above
          	 // is skipped. These checks then give each party field an empty string instead of
          	 // null, so continuar does not send the text "null".
          	 if (getValueAt("sRazonSocialEmitida") == null)
            	setValueAt("sRazonSocialEmitida", "");
            	
           	 if (getValueAt("sDireccionEmitida") == null)
            	setValueAt("sDireccionEmitida", "");
            	
          	 if (getValueAt("sCiudadEmitida") == null)
            	setValueAt("sCiudadEmitida", "");
            	
           	 if (getValueAt("sPaisEmitida") == null)
            	setValueAt("sPaisEmitida", "");
            
           	 if (getValueAt("sRazonSocialNotificar") == null)
            	setValueAt("sRazonSocialNotificar", "");	
            
			 if (getValueAt("sDireccionNotificar") == null)
            	setValueAt("sDireccionNotificar", "");
            
           	 if (getValueAt("sCiudadNotificar") == null)
            	setValueAt("sCiudadNotificar", "");
           	 
           	 if (getValueAt("sPaisNotificar") == null)
            	setValueAt("sPaisNotificar", "");
            
            // Sets sIndDatosDocumentosTransporte to "N" for any transport type other than "007";
            // for "007" the key is left as it was. An absent hTipoTransporte stores an empty
            // string, which is not "007", so it also gives "N".
            if (getValueAt("sTipoTransporte") != null && !String.valueOf(getValueAt("sTipoTransporte")).equals("007"))
            	setValueAt("sIndDatosDocumentosTransporte", "N");	
                                                           
        } catch (Exception e) {
        	// A failure during the copying is traced with the operation name before being
        	// converted.
        	Trace.trace(64,"Error en recogerDatos de "+getName()+" "+e.toString());
            // An exception of the BbvaException family goes through ManejarExcepcion with code 1
            // and is rethrown. Any other exception falls through to the construirARQE step below.
            if (e instanceof BbvaException) {
        		BbvaARQException Barq = ManejarExcepcion(1,"","","",e,"",this,"","");
            	throw Barq;
	    	}
	    	// construirARQE receives only "APP1700102" and an empty string, not the caught
	    	// exception, so the original cause of a non-Bbva failure appears only in the trace
	    	// above.
	    	BbvaARQException Barq = construirARQE("APP1700102","");
	    	throw Barq;
        }
    }    
}
