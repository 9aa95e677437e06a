/*
 * Drives a letter-of-credit request form kept in a DSE context. It copies submitted form fields
 * into s-prefixed context fields, writes free-text sections to a back-end operation in
 * 64-character lines, and loads request data, a country list and correspondent banks from back-end
 * operations built with creaOM. continuar is the main step: it applies the Y/N section flags, then
 * uses the "seleccion" value either to blank the form and load client data for a new request or to
 * reload a pending or sent one, and it ends by stamping today's date and setting state "1".
 * listarBancosCorresponsales and recargarPagina call recogerDatos first so the user's entries
 * survive the reload. The inherited om field is reassigned by each loading method, so it only
 * holds the last operation built. Failures of ejecutarOM go to ManejarExcepcion with code 3 and
 * end the method early; other errors are traced at level 64 and rethrown through ManejarExcepcion
 * with code 1.
 */
package com.meltenix.ce.op.ce;

import com.meltenix.ii.sf.operacion.OpGestion;
import com.meltenix.ii.sf.operacion.OperacionMulticanal;
import com.meltenix.ii.sf.utilidades.FechaHora;
import com.ibm.dse.base.Context;
import com.ibm.dse.base.DSEInvalidRequestException;
import com.ibm.dse.base.DSEObjectNotFoundException;
import com.ibm.dse.base.DataElement;
import com.ibm.dse.base.IndexedCollection;
import com.ibm.dse.base.KeyedCollection;
import com.ibm.dse.base.Trace;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Every member works on context fields by key name. Plain names such as "referencia" or
 * "nombreCliente" carry the submitted form values. The matching s-prefixed names such as
 * "sReferencia" or "sNombreCliente" hold the values kept for display and for the back-end calls.
 * The class declares no fields of its own.
 */
public class OPPlantillaSolicitudCredito extends OpGestion{

	//constructors
	public OPPlantillaSolicitudCredito() {
	}

	/**
	 * Each constructor only forwards to the matching OpGestion constructor. The operation name and
	 * the optional parent context, given either as an object or as a name, are resolved there.
	 */
	public OPPlantillaSolicitudCredito(String anOperationName)
		throws IOException {

		super(anOperationName);
	}

	public OPPlantillaSolicitudCredito(String anOperationName, Context aParentContext)
		throws IOException,
			   DSEInvalidRequestException {

		super(anOperationName, aParentContext);
	}

	public OPPlantillaSolicitudCredito(String anOperationName, String aParentContext)
		throws IOException,
			   DSEObjectNotFoundException,
			   DSEInvalidRequestException {

		super(anOperationName, aParentContext);
	}

	/**
	 * Creacion de una nueva solicitud de carta de credito o recuperacion de una solicitud pendiente o enviada.
	 * @see OperacionMulticanal#execute()
	 * @exception java.lang.Exception
	 */
	public void continuar() throws Exception{

			// The six free-text variables stay null and are only passed as arguments; each
			// escritura method creates its own operation internally. omSolicitudCartaCredito is
			// assigned only in the P and E branches below.
			OperacionMulticanal omPeriodoEmbarqueTextoLibre = null;
			OperacionMulticanal omDescripcionMercaderiaTextoLibre = null;
			OperacionMulticanal omPartidasArancelariasTextoLibre = null;
			OperacionMulticanal omOtrosDocumentosRequeridosTextoLibre = null;
			OperacionMulticanal omInstruccionesAdicionalesTextoLibre = null;
			OperacionMulticanal omDocumentosTransporteTextoLibre = null;
			OperacionMulticanal omSolicitudCartaCredito = null;

		// The whole step shares one handler. Any exception, including a failure of the direct
		// execute() calls below, is traced with the operation name and rethrown through
		// ManejarExcepcion with code 1. In that case the date stamp and setEstado at the end are
		// skipped.
		try {
			/* Escritura/eliminacion de texto libre */
			if( getValueAt( "indLeerDatosPersonaContacto" ) != null )
			{
				// Each party section is driven by a flag with exactly two handled values. "Y"
				// copies the submitted fields through the matching recoger method. "N" blanks the
				// stored fields and sets the section indicator to N. A null flag or any other
				// value leaves the stored fields as they were.
				if( String.valueOf( getValueAt( "indLeerDatosPersonaContacto" ) ).equals( "Y" ) ) recogerDatosPersonaContacto();
				if( String.valueOf( getValueAt( "indLeerDatosPersonaContacto" ) ).equals( "N" ) )
				{
					setValueAt( "sIndDatosPersonaContacto", "N" );
					setValueAt( "sNombreContacto", "" );
					setValueAt( "sTelefonoContacto", "" );
					setValueAt( "sFaxContacto", "" );
					setValueAt( "sEmailContacto", "" );
				}
			}
			// Same pattern for the issued-in-name-of section. "Y" also sets sIndEmitidaOrdenante
			// to "2" inside recogerDatosEmitidaNombre, while "N" blanks the four fields but leaves
			// sIndEmitidaOrdenante unchanged.
			if( getValueAt( "indLeerDatosEmitidaNombre" ) != null )
			{
				if( String.valueOf( getValueAt( "indLeerDatosEmitidaNombre" ) ).equals( "Y" ) ) recogerDatosEmitidaNombre();
				if( String.valueOf( getValueAt( "indLeerDatosEmitidaNombre" ) ).equals( "N" ) )
				{
					setValueAt( "sIndDatosEmitidaNombre", "N" );
					setValueAt( "sRazonSocialEmitida", "" );
					setValueAt( "sDireccionEmitida", "" );
					setValueAt( "sCiudadEmitida", "" );
					setValueAt( "sPaisEmitida", "" );
				}
			}
			// Same pattern for the notify section. "Y" also sets sIndNotificarOrdenante to "2"
			// inside recogerDatosNotificar, and "N" does not touch that field.
			if( getValueAt( "indLeerDatosNotificar" ) != null )
			{
				if( String.valueOf( getValueAt( "indLeerDatosNotificar" ) ).equals( "Y" ) ) recogerDatosNotificar();
				if( String.valueOf( getValueAt( "indLeerDatosNotificar" ) ).equals( "N" ) )
				{
					setValueAt( "sIndDatosNotificar", "N" );
					setValueAt( "sRazonSocialNotificar", "" );
					setValueAt( "sDireccionNotificar", "" );
					setValueAt( "sCiudadNotificar", "" );
					setValueAt( "sPaisNotificar", "" );
				}
			}
			// The six free-text blocks run before the selection branch below, so each text is
			// written under the sReferencia value the context held on entry, not under one the
			// branch may load. All six read the same "mensajeTextoLibre" field, so if several
			// flags are "Y" in one request, that text is written to each of those sections.
			if( getValueAt( "indTextoLibrePeriodoEmbarque" ) != null )
			{
				// The flag is read once into a local. "N" only sets the section indicator to N and
				// makes no back-end call; "Y" sends the text and sets the indicator from it.
				String indTextoLibrePeriodoEmbarque = String.valueOf( getValueAt( "indTextoLibrePeriodoEmbarque" ) );
				if( indTextoLibrePeriodoEmbarque.equals( "Y" ) ) escrituraPeriodoEmbarque( omPeriodoEmbarqueTextoLibre );
				if( indTextoLibrePeriodoEmbarque.equals( "N" ) ) setValueAt( "sIndDatosPeriodoEmbarque", "N" );
			}
			// The goods description flag works like the one above; its write uses text type "1".
			if( getValueAt( "indTextoLibreDescripcionMercaderia" ) != null )
			{
				String indTextoLibreDescripcionMercaderia = String.valueOf( getValueAt( "indTextoLibreDescripcionMercaderia" ) );
				if( indTextoLibreDescripcionMercaderia.equals( "Y" ) ) escrituraDescripcionMercaderia( omDescripcionMercaderiaTextoLibre );
				if( indTextoLibreDescripcionMercaderia.equals( "N" ) ) setValueAt( "sIndDatosDescripcionMercaderia", "N" );
			}
			// The tariff items flag works the same way; its write uses text type "0".
			if( getValueAt( "indTextoLibrePartidasArancelarias" ) != null )
			{
				String indTextoLibrePartidasArancelarias = String.valueOf( getValueAt( "indTextoLibrePartidasArancelarias" ) );
				if( indTextoLibrePartidasArancelarias.equals( "Y" ) ) escrituraPartidasArancelarias( omPartidasArancelariasTextoLibre );
				if( indTextoLibrePartidasArancelarias.equals( "N" ) ) setValueAt( "sIndDatosPartidasArancelarias", "N" );
			}
			// The other required documents flag works the same way; its write uses text type "T".
			if( getValueAt( "indTextoLibreOtrosDocumentosRequeridos" ) != null )
			{
				String indTextoLibreOtrosDocumentosRequeridos = String.valueOf( getValueAt( "indTextoLibreOtrosDocumentosRequeridos" ) );
				if( indTextoLibreOtrosDocumentosRequeridos.equals( "Y" ) ) escrituraOtrosDocumentosRequeridos( omOtrosDocumentosRequeridosTextoLibre );
				if( indTextoLibreOtrosDocumentosRequeridos.equals( "N" ) ) setValueAt( "sIndDatosOtrosDocumentosRequeridos", "N" );
			}
			// The additional instructions flag works the same way; its write uses text type "7".
			if( getValueAt( "indTextoLibreInstruccionesAdicionales" ) != null )
			{
				String indTextoLibreInstruccionesAdicionales = String.valueOf( getValueAt( "indTextoLibreInstruccionesAdicionales" ) );
				if( indTextoLibreInstruccionesAdicionales.equals( "Y" ) ) escrituraInstruccionesAdicionales( omInstruccionesAdicionalesTextoLibre );
				if( indTextoLibreInstruccionesAdicionales.equals( "N" ) ) setValueAt( "sIndDatosInstruccionesAdicionales", "N" );
			}
			// The transport documents flag works the same way; its write uses text type "3" and
			// may also set sTipoTransporte.
			if( getValueAt( "indTextoLibreDocumentosTransporte" ) != null )
			{
				String indTextoLibreDocumentosTransporte = String.valueOf( getValueAt( "indTextoLibreDocumentosTransporte" ) );
				if( indTextoLibreDocumentosTransporte.equals( "Y" ) ) escrituraDocumentosTransporte( omDocumentosTransporteTextoLibre );
				if( indTextoLibreDocumentosTransporte.equals( "N" ) ) setValueAt( "sIndDatosDocumentosTransporte", "N" );
			}
			// The bank-list message flag is cleared on every pass, so an "E" left by an earlier
			// failed bank lookup does not carry over into this page.
			setValueAt( "indMensajeBancos", "" );
			// When "seleccion" is absent, nothing in this block runs and the lists and stored
			// fields keep their current contents. The date and the state are still set below.
			if( getValueAt( "seleccion" ) != null )
			{
		 		String radioSeleccion = String.valueOf( getValueAt( "seleccion" ) );
		 		IndexedCollection ic = null;
				// Both lists are emptied before any branch is chosen. A selection value other than
				// N, P or E, or P with a radPendiente other than C or P, therefore leaves the
				// country and bank lists empty.
				ic = (IndexedCollection) getElementAt( "Lista.ListaPaises" );
				ic.removeAll();
				ic = (IndexedCollection) getElementAt( "Lista_Bancos_Corresponsales.ListaBancosCorresponsales" );
				ic.removeAll();
				// New request. The typed reference is stored in upper case. If "referencia" is
				// absent, sReferencia keeps whatever value it had, and nuevaSolicitudCartaCredito
				// sends that value.
				if( radioSeleccion.equals( "N" ) ){   // se crea nueva plantilla
					if( getValueAt( "referencia" ) != null )
					{
						setValueAt( "sReferencia", String.valueOf( getValueAt ( "referencia" ) ).toUpperCase( ) );  // Evitar que se acepte minusculas
					}

					// Every stored form field is reset so nothing from a previously loaded request
					// shows on the new one. sIndDatosPeriodoEmbarque is given "" here, but that is
					// overwritten with "N" further down, so it ends as N.
					setValueAt( "sIndicadorEnvio", "" );               
					setValueAt( "sCodigoDisponible", "" );
					setValueAt( "sTipoTransporte", "" );
					setValueAt( "sNombreCliente", "" );
					setValueAt( "sDireccionCliente", "" );
					setValueAt( "sCiudadCliente", "" );
					setValueAt( "sPaisCliente", "" );
					setValueAt( "sCtaOrdenante", "" );
					setValueAt( "sCodigoTipoCarta", "" );
					setValueAt( "sCodigoConfirmacion", "" );
					setValueAt( "sIndTransferible", "" );
					setValueAt( "sNombreContacto", "" );
					setValueAt( "sTelefonoContacto", "" );
					setValueAt( "sFaxContacto", "" );
					setValueAt( "sEmailContacto", "" );
					setValueAt( "sNombreBeneficiario", "" );
					setValueAt( "sDireccionBeneficiario", "" );
					setValueAt( "sCiudadBeneficiario", "" );
					setValueAt( "sPaisBeneficiario", "" );
					setValueAt( "sCodigoPaisBusqueda", "" );
					setValueAt( "sDescripcionPaisBusqueda", "" );
					setValueAt( "sBicBancoCorresponsal", "" );
					setValueAt( "sNombreBancoCorresponsal", "" );
					setValueAt( "sDireccionBancoCorresponsal", "" );
					setValueAt( "sCiudadBancoCorresponsal", "" );
					setValueAt( "sIndTransmisionSwift", "" );
					setValueAt( "sIndTransmisionFinan", "" );
					setValueAt( "sIndLeasing", "" );
					setValueAt( "sDescAduana", "" );         
					setValueAt( "sCodMoneda", "" );
					setValueAt( "sImporteCredDocumentario", "" );
					setValueAt( "sLetrasImporteCredDocumentario", "" );
					setValueAt( "sTolerancia", "" );
					setValueAt( "sImporteAdicionalCubierto", "" );
					setValueAt( "sLetrasImporteAdicionalCubierto", "" );
					setValueAt( "sDescripcionConceptoImporteAdicional", "" );
					setValueAt( "sImporteTotalCred", "" );
					setValueAt( "sPorcentajePagoVista", "" );
					setValueAt( "sImportePagoVista", "" );
					setValueAt( "sDiasPagoDifAcept", "" );
					setValueAt( "sPorcentajePagoDifAcept", "" );
					setValueAt( "sImportePagoDifAcept", "" );
					setValueAt( "sIndDiferidoAceptacion", "" );
					setValueAt( "sDisponibilidad", "" );
					setValueAt( "sIndAladi", "" );         
					setValueAt( "sFechaVencimiento", "" );
					setValueAt( "sLugarVencimiento", "" );
					setValueAt( "sDescripcionLugarVencimiento", "" );
					setValueAt( "sIncoterm", "" );
					setValueAt( "sDetalleIncoterm", "" );
					setValueAt( "sIndEmbarquesParcialesPermitidos", "" );
					setValueAt( "sIndTrasbordosPermitidos", "" );
					setValueAt( "sIndDatosPeriodoEmbarque", "" );
					setValueAt( "sFechaEmbarque", "" );
					setValueAt( "sDesde", "" );
					setValueAt( "sPuntoOrigen", "" );
					setValueAt( "sHasta", "" );
					setValueAt( "sPuntoDestino", "" );
					setValueAt( "sDiasPresentadosDoc", "" );
					setValueAt( "sCodGastosReem", "" );
					setValueAt( "sCodigoSeguro", "" );
					setValueAt( "sDesCiaSeguro", "" );
					setValueAt( "sNumeroPoliza", "" );
					setValueAt( "sOriginalFacturaComercial", "" );
					setValueAt( "sCopiaFacturaComercial", "" );
					setValueAt( "sIndEmitidaOrdenante", "" );
					setValueAt( "sOriginalDocumentoTransporte", "" );
					setValueAt( "sCopiaDocumentoTransporte", "" );
					setValueAt( "sIndNotificarOrdenante", "" );
					setValueAt( "sOriginalListaEmpaque", "" );
					setValueAt( "sCopiaListaEmpaque", "" );
					setValueAt( "sOriginalCertificadoOrigen", "" );
					setValueAt( "sCopiaCertificadoOrigen", "" );
					// The nine section indicators end as N. This matches what verificarCheckeos
					// would derive from the party fields blanked above.
					setValueAt( "sIndDatosPeriodoEmbarque", "N" );
					setValueAt( "sIndDatosDescripcionMercaderia", "N" );
					setValueAt( "sIndDatosPartidasArancelarias", "N" );
					setValueAt( "sIndDatosOtrosDocumentosRequeridos", "N" );
					setValueAt( "sIndDatosInstruccionesAdicionales", "N" );
					setValueAt( "sIndDatosDocumentosTransporte", "N" );
					setValueAt( "sIndDatosPersonaContacto", "N" );
					setValueAt( "sIndDatosEmitidaNombre", "N" );
					setValueAt( "sIndDatosNotificar", "N" );
					setValueAt( "sRazonSocialEmitida", "" );
					setValueAt( "sDireccionEmitida", "" );
					setValueAt( "sCiudadEmitida", "" );
					setValueAt( "sPaisEmitida", "" );
					setValueAt( "sRazonSocialNotificar", "" );
					setValueAt( "sDireccionNotificar", "" );
					setValueAt( "sCiudadNotificar", "" );
					setValueAt( "sPaisNotificar", "" );
					setValueAt( "sAccion1", "" );
					setValueAt( "sAccion2", "" );
					setValueAt( "sValorTolerancia", "" );
					// This call comes last because it fills the client fields that the blanking
					// above would otherwise erase. It reads the sReferencia set at the top of this
					// branch.
					nuevaSolicitudCartaCredito( );
				}               
				// Pending request. radPendiente picks how the request is loaded. sPendiente
				// defaults to "", so a missing radio value matches neither sub-branch, and the
				// only effect is the list clearing above.
				if (radioSeleccion.equals( "P" )){     // continuar solicitud pendiente o enviada
					String sPendiente = "";
					if( getValueAt( "radPendiente" ) != null )
					{
						sPendiente = String.valueOf( getValueAt( "radPendiente" ) );
					}
					// "C" reads the chosen pending reference directly with read indicator "C".
					// Afterwards sReferencia holds the NRO_REFERENCIA returned by the back end,
					// because recogerDatosCartaCredito overwrites it.
					if ( sPendiente.equals( "C" )) {
						setValueAt( "sReferencia", String.valueOf( getValueAt ( "solicitudesPendientes" ) ).toUpperCase( ) );  // Evitar que se acepte minusculas
						obtenerPlantillaCartaCredito( "C" );
						verificarCheckeos( );
					}
					// "P" first runs the new-request operation with INDICADOR_1 "P", CODIGO_1 the
					// typed reference in upper case and CODIGO_2 the chosen pending reference. It
					// then reads with indicator "X". Both calls use the pending reference held in
					// sReferencia at that point.
					if ( sPendiente.equals( "P" )) {
						setValueAt( "sReferencia", String.valueOf( getValueAt ( "solicitudesPendientes" ) ).toUpperCase( ) );  // Evitar que se acepte minusculas
						omSolicitudCartaCredito = creaOM( "ce_nueva_solicitud_carta_credito_om" );
						omSolicitudCartaCredito.setValueAt( "Entrada.INDICADOR_1", "P" );
						omSolicitudCartaCredito.setValueAt( "Entrada.CODIGO_1", String.valueOf(getValueAt ( "referencia" ) ).toUpperCase( ) );
						omSolicitudCartaCredito.setValueAt( "Entrada.CODIGO_2", String.valueOf(getValueAt ( "sReferencia" ) ) );
						// execute() is called directly rather than through ejecutarOM. A failure
						// here is therefore not handled with code 3 but reaches the outer catch
						// and ends continuar.
						omSolicitudCartaCredito.execute();
						omSolicitudCartaCredito.close();
						// The read uses the pending reference still held in sReferencia, then
						// reloads the country list and, when a country is recorded, the bank list.
						obtenerPlantillaCartaCredito( "X" );
						verificarCheckeos( );
						// Restores the typed reference over the NRO_REFERENCIA that the read
						// stored, so the form and later free-text writes use it. If "referencia"
						// is absent, String.valueOf yields "null" and this line stores "NULL".
						setValueAt( "sReferencia", String.valueOf( getValueAt ( "referencia" ) ).toUpperCase( ) );  // Evitar que se acepte minusculas
					}
				}
			 	// Sent request. This follows the same sequence as the pending "P" case, but the
			 	// chosen reference comes from "solicitudesEnviadas" and the read indicator is "P".
			 	// For example, a user who picks a sent request and types a new reference gets the
			 	// operation run with both references, the data loaded, and the typed reference
			 	// left in sReferencia.
			 	if (radioSeleccion.equals( "E" )){     // continuar solicitud pendiente o enviada
			 		setValueAt( "sReferencia", String.valueOf( getValueAt ( "solicitudesEnviadas" ) ).toUpperCase( ) );  // Evitar que se acepte minusculas
	 				omSolicitudCartaCredito = creaOM( "ce_nueva_solicitud_carta_credito_om" );
	 				omSolicitudCartaCredito.setValueAt( "Entrada.INDICADOR_1", "P" );
	 				omSolicitudCartaCredito.setValueAt( "Entrada.CODIGO_1", String.valueOf(getValueAt ( "referencia" ) ).toUpperCase( ) );
	 				omSolicitudCartaCredito.setValueAt( "Entrada.CODIGO_2", String.valueOf(getValueAt ( "sReferencia" ) ) );
	 				// Like the pending case, this direct execute() sends any failure to the outer
	 				// catch instead of the code-3 handling used elsewhere.
	 				omSolicitudCartaCredito.execute();
	 				omSolicitudCartaCredito.close();
				 	obtenerPlantillaCartaCredito( "P" );
				 	verificarCheckeos( );
					setValueAt( "sReferencia", String.valueOf( getValueAt ( "referencia" ) ).toUpperCase( ) );  // Evitar que se acepte minusculas
			 	}
			 }

			//Se continua actualizando con la fecha actual
			 SimpleDateFormat formatter = new SimpleDateFormat ("dd/MM/yyyy");

			 // pr_fecha is refreshed on every successful pass, whichever branch ran. The pattern
			 // dd/MM/yyyy gives a two-digit day and month and a four-digit year separated by
			 // slashes.
			 String strFecha = formatter.format(FechaHora.fechahoraactual());
			 setValueAt("pr_fecha",strFecha);

			 //Se actualiza el estado de la operacion
			 setEstado("1");

			 // Logs the state just set, at trace level 64.
			 Trace.trace(64,"",
				   new StringBuffer("Estado de la OP ").append(getEstado()).toString());


 	 }
	 catch(Exception e){
	 		// The trace line carries the operation name and the exception text before the rethrow.
	 		Trace.trace(64,new StringBuffer("Error en continuar de ").
						 append(this.getName()).append(" ").append(e.toString()).toString());
	 		// ManejarExcepcion builds the exception that is thrown, so callers of continuar
	 		// receive whatever it derives from e with code 1.
	 		throw ManejarExcepcion(1,"","","",e,"",this,"","");
	 }
	}

	/**
	 * Splits "mensajeTextoLibre" into chunks of at most 64 characters and sends them with text
	 * type "1" under the current sReferencia. It then sets sIndDatosDescripcionMercaderia to Y or
	 * N depending on whether the text was empty. The parameter is replaced by a new operation
	 * inside, so the argument's value is not used.
	 */
	public void escrituraDescripcionMercaderia( OperacionMulticanal omDescripcionMercaderiaTextoLibre ) throws Exception {

		// If the field is absent, String.valueOf yields the four-character text "null", which is
		// sent as one line and sets the indicator to Y.
		String mensajeTextoLibre = String.valueOf( getValueAt( "mensajeTextoLibre" ) );

		Vector vectorLineas = new Vector();

		int contador = 0;

		int contadorAuxiliar = 0;

		String cadenaAuxiliar = "";

		// A full chunk is flushed only when the next character arrives, because the check runs
		// before each append. For example, 130 characters give chunks of 64, 64 and 2. Exactly 64
		// characters give one chunk, emitted by the check after the loop.
		while( contador < mensajeTextoLibre.length() ){
			if( contadorAuxiliar != 0 && (contadorAuxiliar % 64 == 0) ){
				vectorLineas.add( cadenaAuxiliar );
				cadenaAuxiliar = "";
				contadorAuxiliar = 0;
			}
			cadenaAuxiliar = new StringBuffer(String.valueOf( cadenaAuxiliar ) ).append(mensajeTextoLibre.charAt( contador++ ) ).toString();
			contadorAuxiliar++;
		}

		// Adds the last, possibly shorter chunk. Empty text produces no lines at all, so
		// NUMERO_DE_LINEA becomes 0.
		if( !cadenaAuxiliar.equals("") ) vectorLineas.add( cadenaAuxiliar );

		// The read/write flag "1" and the blank AUXILIAR are the same in all six escritura
		// methods. Only INDICADOR_TIPO_TEXTO and the indicator field set afterwards differ.
		omDescripcionMercaderiaTextoLibre = creaOM( "ce_lectura_escritura_textos_libres_om" );
		omDescripcionMercaderiaTextoLibre.setValueAt( "Entrada.INDICADOR_LECT_ESCRT", "1" );
		omDescripcionMercaderiaTextoLibre.setValueAt( "Entrada.INDICADOR_TIPO_TEXTO", "1" );
		omDescripcionMercaderiaTextoLibre.setValueAt( "Entrada.REFERENCIA", String.valueOf( getValueAt ( "sReferencia" ) ) );
		// The line count is sent alongside the TEXTO entries and equals the number of entries
		// added below.
		omDescripcionMercaderiaTextoLibre.setValueAt( "Entrada.NUMERO_DE_LINEA", new Integer( vectorLineas.size() ) );
		omDescripcionMercaderiaTextoLibre.setValueAt( "Entrada.AUXILIAR", " " );
		IndexedCollection ic = null;
		KeyedCollection kc = null;
		// TEXTO is cleared before filling. Each entry is built from the collection's element
		// subtag so it has the structure defined for that list, and the chunk goes into its LINEAS
		// field.
		ic = (IndexedCollection) omDescripcionMercaderiaTextoLibre.getElementAt("Entrada.TEXTO");
		ic.removeAll();
		for (int i = 0; i < vectorLineas.size(); i++) {
			kc = (KeyedCollection) DataElement.getExternalizer().convertTagToObject( ic.getElementSubTag() );
			kc.setValueAt( "LINEAS", String.valueOf( vectorLineas.get( i ) ) );
			ic.addElement( kc );
		}

		try{
			// If execution fails, ManejarExcepcion is called with code 3, its result is discarded,
			// and the method returns. The section indicator then keeps its previous value.
			ejecutarOM( omDescripcionMercaderiaTextoLibre );
		}
		catch (Exception e) {
			ManejarExcepcion( 3, "", "", "", e, "", this, "", "" );
			return;
		}

		// The indicator depends only on whether the text was empty. Any non-empty text, even a
		// single character, gives Y.
		if( mensajeTextoLibre.equals("") ){
			setValueAt( "sIndDatosDescripcionMercaderia", "N" );
		}else{
			setValueAt( "sIndDatosDescripcionMercaderia", "Y" );
		}

	}

	/**
	 * Same chunk-and-send procedure as escrituraDescripcionMercaderia, with text type "3" and
	 * indicator sIndDatosDocumentosTransporte. On a successful non-empty write it also sets
	 * sTipoTransporte to "007".
	 */
	public void escrituraDocumentosTransporte( OperacionMulticanal omDocumentosTransporteTextoLibre ) throws Exception {

		// A missing field becomes the text "null", as in the other escritura methods.
		String mensajeTextoLibre = String.valueOf( getValueAt( "mensajeTextoLibre" ) );

		Vector vectorLineas = new Vector();

		int contador = 0;

		int contadorAuxiliar = 0;

		String cadenaAuxiliar = "";

		// The chunking is the same as above. For example, 65 characters give a 64-character line
		// followed by a 1-character line.
		while( contador < mensajeTextoLibre.length() ){
			if( contadorAuxiliar != 0 && (contadorAuxiliar % 64 == 0) ){
				vectorLineas.add( cadenaAuxiliar );
				cadenaAuxiliar = "";
				contadorAuxiliar = 0;
			}
			cadenaAuxiliar = new StringBuffer( String.valueOf( cadenaAuxiliar ) ).append(mensajeTextoLibre.charAt( contador++ ) ).toString();
			contadorAuxiliar++;
		}

		// Empty text produces an empty TEXTO list and a line count of 0.
		if( !cadenaAuxiliar.equals("") ) vectorLineas.add( cadenaAuxiliar );

		omDocumentosTransporteTextoLibre = creaOM( "ce_lectura_escritura_textos_libres_om" );
		omDocumentosTransporteTextoLibre.setValueAt( "Entrada.INDICADOR_LECT_ESCRT", "1" );
		// Text type "3" selects this section in the shared free-text operation.
		omDocumentosTransporteTextoLibre.setValueAt( "Entrada.INDICADOR_TIPO_TEXTO", "3" );
		omDocumentosTransporteTextoLibre.setValueAt( "Entrada.REFERENCIA", String.valueOf( getValueAt ( "sReferencia" ) ) );
		omDocumentosTransporteTextoLibre.setValueAt( "Entrada.NUMERO_DE_LINEA", new Integer( vectorLineas.size() ) );
		omDocumentosTransporteTextoLibre.setValueAt( "Entrada.AUXILIAR", " " );
		IndexedCollection ic = null;
		KeyedCollection kc = null;
		// The TEXTO list is cleared first so it holds only this call's lines.
		ic = (IndexedCollection) omDocumentosTransporteTextoLibre.getElementAt("Entrada.TEXTO");
		ic.removeAll();
		for (int i = 0; i < vectorLineas.size(); i++) {
			kc = (KeyedCollection) DataElement.getExternalizer().convertTagToObject( ic.getElementSubTag() );
			kc.setValueAt( "LINEAS", String.valueOf( vectorLineas.get( i ) ) );
			ic.addElement( kc );
		}

		try{
			// On failure, neither the indicator nor sTipoTransporte is changed.
			ejecutarOM( omDocumentosTransporteTextoLibre );
		}
		catch (Exception e) {
			ManejarExcepcion( 3, "", "", "", e, "", this, "", "" );
			return;
		}

		if( mensajeTextoLibre.equals("") ){
			setValueAt( "sIndDatosDocumentosTransporte", "N" );
		}else{
			setValueAt( "sIndDatosDocumentosTransporte", "Y" );
			// recogerDatos sets this indicator back to N whenever sTipoTransporte is anything
			// other than "007". Setting the code here keeps the indicator at Y on the next form
			// reload, provided the form then submits that code in hTipoTransporte.
			setValueAt( "sTipoTransporte", "007" ); 
		}

	}

	/**
	 * Same chunk-and-send procedure, with text type "7" and indicator
	 * sIndDatosInstruccionesAdicionales.
	 */
	public void escrituraInstruccionesAdicionales( OperacionMulticanal omInstruccionesAdicionalesTextoLibre ) throws Exception {

		// An absent field becomes the text "null" and is sent as one line.
		String mensajeTextoLibre = String.valueOf( getValueAt( "mensajeTextoLibre" ) );

		Vector vectorLineas = new Vector();

		int contador = 0;

		int contadorAuxiliar = 0;

		String cadenaAuxiliar = "";

		// Chunks are flushed when a 65th character arrives. For example, 200 characters give lines
		// of 64, 64, 64 and 8.
		while( contador < mensajeTextoLibre.length() ){
			if ( contadorAuxiliar != 0 && ( contadorAuxiliar % 64 == 0 ) ){
				vectorLineas.add( cadenaAuxiliar );
				cadenaAuxiliar = "";
				contadorAuxiliar = 0;
			}

			cadenaAuxiliar = new StringBuffer( String.valueOf( cadenaAuxiliar ) ).append(mensajeTextoLibre.charAt( contador++ ) ).toString();

			contadorAuxiliar++;
		}

		// The final partial chunk is kept; an empty message yields zero lines.
		if( !cadenaAuxiliar.equals("") ) vectorLineas.add( cadenaAuxiliar );

		omInstruccionesAdicionalesTextoLibre = creaOM( "ce_lectura_escritura_textos_libres_om" );
		omInstruccionesAdicionalesTextoLibre.setValueAt( "Entrada.INDICADOR_LECT_ESCRT", "1" );
		// Text type "7" selects this section in the shared free-text operation.
		omInstruccionesAdicionalesTextoLibre.setValueAt( "Entrada.INDICADOR_TIPO_TEXTO", "7" );
		omInstruccionesAdicionalesTextoLibre.setValueAt( "Entrada.REFERENCIA", String.valueOf( getValueAt ( "sReferencia" ) ) );
		omInstruccionesAdicionalesTextoLibre.setValueAt( "Entrada.NUMERO_DE_LINEA", new Integer( vectorLineas.size() ) );
		omInstruccionesAdicionalesTextoLibre.setValueAt( "Entrada.AUXILIAR", " " );
		IndexedCollection ic = null;
		KeyedCollection kc = null;
		// Entries are rebuilt from the element subtag after clearing, one per chunk, in order.
		ic = (IndexedCollection) omInstruccionesAdicionalesTextoLibre.getElementAt("Entrada.TEXTO");
		ic.removeAll();
		for ( int i = 0; i < vectorLineas.size(); i++) {
			kc = (KeyedCollection) DataElement.getExternalizer().convertTagToObject( ic.getElementSubTag() );
			kc.setValueAt( "LINEAS", String.valueOf( vectorLineas.get( i ) ) );
			ic.addElement( kc );
		}

		try{
			// A failure is handed to ManejarExcepcion with code 3 and the method returns without
			// touching the indicator.
			ejecutarOM( omInstruccionesAdicionalesTextoLibre );
		}
		catch (Exception e) {
			ManejarExcepcion( 3, "", "", "", e, "", this, "", "" );
			return;
		}

		// Y means at least one character was sent; N means an empty text was sent.
		if( mensajeTextoLibre.equals("") ){
			setValueAt( "sIndDatosInstruccionesAdicionales", "N" );
		}else{
			setValueAt( "sIndDatosInstruccionesAdicionales", "Y" );
		}

	}

	/**
	 * Same chunk-and-send procedure, with text type "T" and indicator
	 * sIndDatosOtrosDocumentosRequeridos.
	 */
	public void escrituraOtrosDocumentosRequeridos( OperacionMulticanal omOtrosDocumentosRequeridosTextoLibre ) throws Exception {

		// An absent field becomes the text "null" and is sent as one line.
		String mensajeTextoLibre = String.valueOf( getValueAt( "mensajeTextoLibre" ) );

		Vector vectorLineas = new Vector();

		int contador = 0;

		int contadorAuxiliar = 0;

		String cadenaAuxiliar = "";

		// Chunking is identical to the other escritura methods. For example, 128 characters give
		// exactly two 64-character lines.
		while( contador < mensajeTextoLibre.length() ){
			if( contadorAuxiliar != 0 && (contadorAuxiliar % 64 == 0) ){
				vectorLineas.add( cadenaAuxiliar );
				cadenaAuxiliar = "";
				contadorAuxiliar = 0;
			}
			cadenaAuxiliar = new StringBuffer( String.valueOf( cadenaAuxiliar ) ).append(mensajeTextoLibre.charAt( contador++ ) ).toString();
			contadorAuxiliar++;
		}

		// The final partial chunk is kept; an empty message yields zero lines.
		if( !cadenaAuxiliar.equals("") ) vectorLineas.add( cadenaAuxiliar );

		omOtrosDocumentosRequeridosTextoLibre = creaOM( "ce_lectura_escritura_textos_libres_om" );
		omOtrosDocumentosRequeridosTextoLibre.setValueAt( "Entrada.INDICADOR_LECT_ESCRT", "1" );
		// Text type "T" selects this section in the shared free-text operation.
		omOtrosDocumentosRequeridosTextoLibre.setValueAt( "Entrada.INDICADOR_TIPO_TEXTO", "T" );
		omOtrosDocumentosRequeridosTextoLibre.setValueAt( "Entrada.REFERENCIA", String.valueOf( getValueAt ( "sReferencia" ) ) );
		omOtrosDocumentosRequeridosTextoLibre.setValueAt( "Entrada.NUMERO_DE_LINEA", new Integer( vectorLineas.size() ) );
		omOtrosDocumentosRequeridosTextoLibre.setValueAt( "Entrada.AUXILIAR", " " );
		IndexedCollection ic = null;
		KeyedCollection kc = null;
		// TEXTO is cleared and refilled with one LINEAS entry per chunk.
		ic = (IndexedCollection) omOtrosDocumentosRequeridosTextoLibre.getElementAt("Entrada.TEXTO");
		ic.removeAll();
		for (int i = 0; i < vectorLineas.size(); i++) {
			kc = (KeyedCollection) DataElement.getExternalizer().convertTagToObject( ic.getElementSubTag() );
			kc.setValueAt( "LINEAS", String.valueOf( vectorLineas.get( i ) ) );
			ic.addElement( kc );
		}

		try{
			// On failure the method returns early after code-3 handling, and the indicator is left
			// as it was.
			ejecutarOM( omOtrosDocumentosRequeridosTextoLibre );
		}
		catch (Exception e) {
			ManejarExcepcion( 3, "", "", "", e, "", this, "", "" );
			return;
		}

		// The indicator follows only the emptiness of the submitted text.
		if( mensajeTextoLibre.equals("") ){
			setValueAt( "sIndDatosOtrosDocumentosRequeridos", "N" );
		}else{
			setValueAt( "sIndDatosOtrosDocumentosRequeridos", "Y" );
		}

	}

	/**
	 * Same chunk-and-send procedure, with text type "0" and indicator
	 * sIndDatosPartidasArancelarias.
	 */
	public void escrituraPartidasArancelarias( OperacionMulticanal omPartidasArancelariasTextoLibre ) throws Exception {

		// An absent field becomes the text "null" and is sent as one line.
		String mensajeTextoLibre = String.valueOf( getValueAt( "mensajeTextoLibre" ) );

		Vector vectorLineas = new Vector();

		int contador = 0;

		int contadorAuxiliar = 0;

		String cadenaAuxiliar = "";

		// Same 64-character chunking. For example, 10 characters give a single line of 10.
		while ( contador < mensajeTextoLibre.length() ){
			if ( contadorAuxiliar != 0 && ( contadorAuxiliar % 64 == 0 ) ){
				vectorLineas.add( cadenaAuxiliar );
				cadenaAuxiliar = "";
				contadorAuxiliar = 0;
			}
			cadenaAuxiliar = new StringBuffer( String.valueOf( cadenaAuxiliar ) ).append(mensajeTextoLibre.charAt( contador++ ) ).toString();
			contadorAuxiliar++;
		}

		// The final partial chunk is kept; an empty message yields zero lines.
		if( !cadenaAuxiliar.equals("") ) vectorLineas.add( cadenaAuxiliar );

		omPartidasArancelariasTextoLibre = creaOM( "ce_lectura_escritura_textos_libres_om" );
		omPartidasArancelariasTextoLibre.setValueAt( "Entrada.INDICADOR_LECT_ESCRT", "1" );
		// Text type "0" selects this section in the shared free-text operation.
		omPartidasArancelariasTextoLibre.setValueAt( "Entrada.INDICADOR_TIPO_TEXTO", "0" );
		omPartidasArancelariasTextoLibre.setValueAt( "Entrada.REFERENCIA", String.valueOf( getValueAt ( "sReferencia" ) ) );
		omPartidasArancelariasTextoLibre.setValueAt( "Entrada.NUMERO_DE_LINEA", new Integer( vectorLineas.size() ) );
		omPartidasArancelariasTextoLibre.setValueAt( "Entrada.AUXILIAR", " " );
		IndexedCollection ic = null;
		KeyedCollection kc = null;
		// TEXTO is cleared and refilled with one LINEAS entry per chunk.
		ic = (IndexedCollection) omPartidasArancelariasTextoLibre.getElementAt("Entrada.TEXTO");
		ic.removeAll();
		for ( int i = 0; i < vectorLineas.size(); i++) {
			kc = (KeyedCollection) DataElement.getExternalizer().convertTagToObject( ic.getElementSubTag() );
			kc.setValueAt( "LINEAS", String.valueOf( vectorLineas.get( i ) ) );
			ic.addElement( kc );
		}

		try{
			// On failure the method returns after code-3 handling, leaving the indicator
			// unchanged.
			ejecutarOM( omPartidasArancelariasTextoLibre );
		}
		catch ( Exception e ) {
			ManejarExcepcion( 3, "", "", "", e, "", this, "", "" );
			return;
		}

		// N for empty text, otherwise Y.
		if( mensajeTextoLibre.equals("") ){
			setValueAt( "sIndDatosPartidasArancelarias", "N" );
		}else{
			setValueAt( "sIndDatosPartidasArancelarias", "Y" );
		}
	}

	/**
	 * Same chunk-and-send procedure, with text type "Z" and indicator sIndDatosPeriodoEmbarque.
	 */
	public void escrituraPeriodoEmbarque( OperacionMulticanal omPeriodoEmbarqueTextoLibre ) throws Exception {

		// An absent field becomes the text "null" and is sent as one line.
		String mensajeTextoLibre = String.valueOf( getValueAt( "mensajeTextoLibre" ) );

		Vector vectorLineas = new Vector();

		int contador = 0;

		int contadorAuxiliar = 0;

		String cadenaAuxiliar = "";

		// Same 64-character chunking. For example, 64 characters give one line, while 65 give 64
		// plus 1.
		while( contador < mensajeTextoLibre.length() ){

			if( contadorAuxiliar != 0 && (contadorAuxiliar % 64 == 0) ){
				vectorLineas.add( cadenaAuxiliar );
				cadenaAuxiliar = "";
				contadorAuxiliar = 0;
			}
			cadenaAuxiliar = new StringBuffer( String.valueOf( cadenaAuxiliar ) ).append(mensajeTextoLibre.charAt( contador++ ) ).toString();
			contadorAuxiliar++;
		}

		// The final partial chunk is kept; an empty message yields zero lines.
		if( !cadenaAuxiliar.equals("") ) vectorLineas.add( cadenaAuxiliar );

		omPeriodoEmbarqueTextoLibre = creaOM( "ce_lectura_escritura_textos_libres_om" );
		omPeriodoEmbarqueTextoLibre.setValueAt( "Entrada.INDICADOR_LECT_ESCRT", "1" );
		// Text type "Z" selects this section in the shared free-text operation.
		omPeriodoEmbarqueTextoLibre.setValueAt( "Entrada.INDICADOR_TIPO_TEXTO", "Z" );
		omPeriodoEmbarqueTextoLibre.setValueAt( "Entrada.REFERENCIA", String.valueOf( getValueAt ( "sReferencia" ) ) );
		omPeriodoEmbarqueTextoLibre.setValueAt( "Entrada.NUMERO_DE_LINEA", new Integer( vectorLineas.size() ) );
		omPeriodoEmbarqueTextoLibre.setValueAt( "Entrada.AUXILIAR", " " );
		IndexedCollection ic = null;
		KeyedCollection kc = null;
		// TEXTO is cleared and refilled with one LINEAS entry per chunk.
		ic = (IndexedCollection) omPeriodoEmbarqueTextoLibre.getElementAt("Entrada.TEXTO");
		ic.removeAll();
		for ( int i = 0; i < vectorLineas.size(); i++) {
			kc = (KeyedCollection) DataElement.getExternalizer().convertTagToObject( ic.getElementSubTag() );
			kc.setValueAt( "LINEAS", String.valueOf( vectorLineas.get( i ) ) );
			ic.addElement( kc );
		}

		try{
			// On failure the method returns after code-3 handling, leaving the indicator
			// unchanged.
			ejecutarOM( omPeriodoEmbarqueTextoLibre );
		}
		catch (Exception e) {
			ManejarExcepcion( 3, "", "", "", e, "", this, "", "" );
			return;
		}

		// N for empty text, otherwise Y.
		if( mensajeTextoLibre.equals("") ){
			setValueAt( "sIndDatosPeriodoEmbarque", "N" );
		}else{
			setValueAt( "sIndDatosPeriodoEmbarque", "Y" );
		}

	}

	/**
	 * Listar los bancos corresponsales para el pais seleccionado.
	 * @exception java.lang.Exception
	 */
	public void listarBancosCorresponsales() throws Exception{

		// The outer catch covers recogerDatos, the list lookup and operation setup; such failures
		// are traced and rethrown with code 1.
		try{
			// Saves the user's current form entries, including the country search values, before
			// the page is redisplayed with the bank list.
			recogerDatos( );
			IndexedCollection ic = null;
			ic = (IndexedCollection) getElementAt( "Lista_Bancos_Corresponsales.ListaBancosCorresponsales" );
			// The list is emptied before the lookup, so a failed execution leaves it empty rather
			// than showing banks for an earlier country.
			ic.removeAll(); 
			om = creaOM( "ce_lista_bancos_corresponsales_om" );    
		    // Both pagination fields are sent blank; this method keeps no paging state.
		    om.setValueAt( "Entrada.INDICADOR_PAGINACION", "" );
		    om.setValueAt( "Entrada.AREA_PAGINACION", "" );
		    // The search fields are reset first, so a country input absent from this request gives
		    // "" instead of a stale value.
		    setValueAt( "sCodigoPaisBusqueda", "" );
		    setValueAt( "sDescripcionPaisBusqueda", "" );
			if( getValueAt( "codigoPaisBusqueda" ) != null ) setValueAt( "sCodigoPaisBusqueda", String.valueOf( getValueAt( "codigoPaisBusqueda" ) ) );
			if( getValueAt( "descripcionPaisBusqueda" ) != null ) setValueAt( "sDescripcionPaisBusqueda", String.valueOf( getValueAt( "descripcionPaisBusqueda" ) ) );
		    // The search sends the country code as CODIGO_1 and the country description as
		    // CODIGO_2. obtenerPlantillaCartaCredito sends the code in both.
		    om.setValueAt( "Entrada.CODIGO_1", String.valueOf( getValueAt ( "sCodigoPaisBusqueda" ) ) ); 
		    om.setValueAt("Entrada.CODIGO_2", String.valueOf( getValueAt ( "sDescripcionPaisBusqueda" ) ) );
		    setValueAt( "indMensajeBancos", "" );
			// The two nested handlers treat failures differently. An ejecutarOM failure gets
			// code-3 handling and returns, skipping setEstado. A failure while copying the result,
			// which recogerBancosCorresponsales rethrows, only sets indMensajeBancos to "E", and
			// the method then goes on to set the state.
			try{
				 try{ ejecutarOM( om );	}
				 catch ( Exception e ) { ManejarExcepcion( 3, "", "", "", e, "", this, "", "" ); return; }	
			     recogerBancosCorresponsales( om );
			}catch( Exception e ){ setValueAt( "indMensajeBancos", "E" );	}
			
			// Reached after a successful lookup, or after a copy failure flagged with "E".
			setEstado("1");
		}
		catch(Exception e){
	 		// Same trace-and-rethrow handling as continuar, with this method's name in the
	 		// message.
	 		Trace.trace(64,new StringBuffer("Error en listarBancosCorresponsales de ").
						 append(this.getName()).append(" ").append(e.toString()).toString());
	 		throw ManejarExcepcion(1,"","","",e,"",this,"","");
	 	}
	}


	/**
	 * Carga de datos del cliente y de paises en la creacion de un Nuevo CDI.
	 * @exception java.lang.Exception
	 */
	public void nuevaSolicitudCartaCredito() throws Exception{

		// Runs the new-request operation and then the country-list operation, in that order,
		// reusing the om field for both.
		om = creaOM ( "ce_nueva_solicitud_carta_credito_om" );

		// INDICADOR_1 "N" with the new reference as CODIGO_1 and an empty CODIGO_2. continuar
		// calls the same operation with "P" and two references.
		om.setValueAt("Entrada.INDICADOR_1", "N" );
		om.setValueAt("Entrada.CODIGO_1", String.valueOf( getValueAt ( "sReferencia" ) ) );
		om.setValueAt("Entrada.CODIGO_2", "" );

		try{
			// On failure the method returns before the client fields or the country list are
			// loaded. Because continuar has just blanked and cleared them, they stay empty.
			ejecutarOM( om );
		}
		catch( Exception e ) {
			ManejarExcepcion(3,"","","",e,"",this,"","");
			return;
		}

		// The raw output values are stored without String.valueOf, so an absent output is stored
		// as null rather than as "".
		setValueAt("sNombreCliente",om.getValueAt("Salida.NOMBRE_CLIENTE"));
		setValueAt("sDireccionCliente",om.getValueAt("Salida.DIRECCION_CLIENTE"));
		setValueAt("sCiudadCliente",om.getValueAt("Salida.CIUDAD_CLIENTE"));
		setValueAt("sPaisCliente",om.getValueAt("Salida.PAIS_CLIENTE"));
		// sIndicadorEnvio is taken from IND_ENVIO, the same output recogerDatosCartaCredito reads
		// when loading an existing request.
		setValueAt("sIndicadorEnvio",om.getValueAt("Salida.IND_ENVIO"));

		// Reassigning om discards the new-request operation; from here on the field holds the
		// country-list operation.
		om = creaOM ( "ce_lista_paises_om" );

		try{
			ejecutarOM( om );
		}
		catch ( Exception e ) {
			ManejarExcepcion(3,"","","",e,"",this,"","");
			return;
		}

		// Replaces the context's country list with the returned countries.
		recogerListaPaises( om );

	}

	/**
	 * Carga los datos de la carta de credito por su referencia, la lista de paises
	 * y los bancos corresponsales del pais registrado.
	 * @exception java.lang.Exception
	 */
	public void obtenerPlantillaCartaCredito(String indicador) throws Exception {

		// Loads a stored request by the reference in sReferencia, which the caller must set first,
		// using the given read indicator. It then reloads the country list and, if the loaded
		// request has a country, that country's banks.
		IndexedCollection ic = null;
		
		String referencia = "";

	    referencia = String.valueOf( getValueAt( "sReferencia" ) );

		om = creaOM ( "ce_leer_datos_numero_referencia_om" );
		
		om.setValueAt ("Entrada.CODIGO_1", referencia );
		// The indicator is passed through unchanged. continuar uses "C", "X" and "P".
		om.setValueAt ("Entrada.INDICADOR_1", indicador );

		try {
			// On failure the method returns before anything is copied, leaving the form and the
			// lists as the caller left them.
			ejecutarOM( om );
		}
		catch( Exception e ) {
			ManejarExcepcion(3,"","","",e,"",this,"","");
			return;
		}

		// This overwrites sReferencia with the returned NRO_REFERENCIA, or with "" if none is
		// returned.
		recogerDatosCartaCredito( om );

		om = creaOM ( "ce_lista_paises_om" );    

		// A country-list failure also returns early, so no bank lookup and no setEstado take
		// place.
		try{ ejecutarOM( om );	}
		catch ( Exception e ) { ManejarExcepcion(3,"","","",e,"",this,"",""); return;	}

		recogerListaPaises( om );

		// The country code comes from the request just loaded. When it is empty, no bank lookup
		// runs and the bank list keeps whatever it held.
		if( getValueAt( "sCodigoPaisBusqueda" ) != null && !String.valueOf( getValueAt( "sCodigoPaisBusqueda" ) ).equals( "" ) ){

			ic = (IndexedCollection) getElementAt( "Lista_Bancos_Corresponsales.ListaBancosCorresponsales" );
			ic.removeAll(); 
			om = creaOM( "ce_lista_bancos_corresponsales_om" );    
		    om.setValueAt( "Entrada.INDICADOR_PAGINACION", "" );
		    om.setValueAt( "Entrada.AREA_PAGINACION", "" );
		    om.setValueAt( "Entrada.CODIGO_1", String.valueOf( getValueAt ( "sCodigoPaisBusqueda" ) ) ); 
		    // Both search codes get the country code, unlike listarBancosCorresponsales, which
		    // sends the description as CODIGO_2.
		    om.setValueAt( "Entrada.CODIGO_2", String.valueOf( getValueAt ( "sCodigoPaisBusqueda" ) ) );
		    setValueAt( "indMensajeBancos", "" );
			// Same nested handling as in listarBancosCorresponsales: an execution failure returns
			// early, and a copy failure sets indMensajeBancos to "E" and carries on.
			try{
				 try{ ejecutarOM( om );	}
				 catch ( Exception e ) { ManejarExcepcion( 3, "", "", "", e, "", this, "", "" ); return; }	
			     recogerBancosCorresponsales( om );
			}catch( Exception e ){ setValueAt( "indMensajeBancos", "E" );	}
		}
		// Reached only when every operation above ran, or when the bank copy failed and was
		// flagged.
		setEstado("1");
	}

	/**
	 * Recarga la p&aacute;gina con los datos ingresados por el usuario 
	 * @exception java.lang.Exception
	 */
	public void recargarPagina() throws Exception{
		
		// Saves the submitted form into the s-fields and runs the reload operation. No inputs are
		// set on that operation here.
		try{

			recogerDatos( );
			
			om = creaOM( "ce_carta_credito_recarga_om" );

			// An execution failure gets code-3 handling and returns; other failures reach the
			// catch below.
			try{ ejecutarOM( om ); }
			catch( Exception e ){ ManejarExcepcion( 3, "", "", "", e, "", this, "", "" ); return; }

		}
		catch(Exception e){
	 		// Unlike some handlers here, this trace passes an empty second argument before the
	 		// message text.
	 		Trace.trace(64,"",
				new StringBuffer("Error en recargarPagina() ").append(this.getName()).append(" ").append(e.toString()).toString());
	 		throw ManejarExcepcion(1,"","","",e,"",this,"","");
	 	}
	}

	/**
	 * Replaces the context's correspondent-bank list with the rows of the operation's
	 * REGISTROS_OM.DetalleRegistros_OM collection.
	 */
	public void recogerBancosCorresponsales( OperacionMulticanal om ) throws Exception{

		try{

			IndexedCollection ic = (IndexedCollection)om.getElementAt ("REGISTROS_OM.DetalleRegistros_OM");

			IndexedCollection icMovimientos = null;
			icMovimientos = (IndexedCollection) getElementAt ( "Lista_Bancos_Corresponsales.ListaBancosCorresponsales" );

			// Clearing first means repeated calls never accumulate rows from earlier lookups.
			icMovimientos.removeAll();

			KeyedCollection kc = null;

			Enumeration en = ic.getEnumeration();

			while (en.hasMoreElements()){

				kc = (KeyedCollection) en.nextElement();

				// Each row is created from the target list's element subtag so it has that list's
				// structure.
				KeyedCollection kcMovimientos = (KeyedCollection)DataElement.getExternalizer().convertTagToObject(icMovimientos.getElementSubTag());

			  	// Only the address, country and BIC fields are copied from each source row.
			  	kcMovimientos.setValueAt("direccionBanco",kc.getValueAt("DIRECCION_DEL_BANCO"));
			  	kcMovimientos.setValueAt("paisBanco",kc.getValueAt("PAIS_DEL_BANCO"));
			    kcMovimientos.setValueAt("bicBanco",kc.getValueAt("BIC_DEL_BANCO"));

			    // Agregar movimiento
			    icMovimientos.addElement(kcMovimientos);
			}

		}
		catch(Exception e){
	 		// Any failure, such as a missing collection or a cast error, is traced and rethrown
	 		// with code 1. The callers in this class turn that into indMensajeBancos "E".
	 		Trace.trace(64,"",
						 new StringBuffer("Error en recogerBancosCorresponsales() ").append(this.getName()).append(" ").append(e.toString()).toString());
	 		throw ManejarExcepcion(1,"","","",e,"",this,"","");
	 	}
	}

	/**
	 * Copies every submitted form field into its s-field, storing "" when the field is absent.
	 * Some s-fields are owned by other methods and are only defaulted here.
	 */
	public void recogerDatos( ) throws Exception {

	 	try{

			// Pattern for the whole method: a present value is stored as its string form, and an
			// absent one as "". The form therefore always wins over values loaded earlier.
			if( getValueAt( "haccion1" ) != null ) setValueAt( "sAccion1", String.valueOf( getValueAt ( "haccion1" ) ) );
			else setValueAt( "sAccion1","" );

			if( getValueAt( "haccion2" ) != null ) setValueAt( "sAccion2", String.valueOf( getValueAt ( "haccion2" ) ) );
			else setValueAt( "sAccion2","" );

			if( getValueAt( "nombreCliente" ) != null ) setValueAt( "sNombreCliente", String.valueOf( getValueAt ( "nombreCliente" ) ) );
			else setValueAt( "sNombreCliente", "" );
	
			if( getValueAt( "direccionCliente" ) != null ) setValueAt( "sDireccionCliente",  String.valueOf( getValueAt ( "direccionCliente" ) ) );
			else setValueAt( "sDireccionCliente", "" );
	
			if( getValueAt( "ciudadCliente" ) != null ) setValueAt( "sCiudadCliente",  String.valueOf( getValueAt ( "ciudadCliente" ) ) );
			else setValueAt( "sCiudadCliente", "" );
	
			if( getValueAt( "paisCliente" ) != null ) setValueAt( "sPaisCliente",  String.valueOf( getValueAt ( "paisCliente" ) ) );
			else setValueAt( "sPaisCliente", "" );
	
			if( getValueAt( "selCuentaCargo" ) != null ) setValueAt( "sCtaOrdenante",  String.valueOf( getValueAt ( "selCuentaCargo" ) ) );
			else setValueAt( "sCtaOrdenante", "" );    
	
			if( getValueAt( "rdoOpcionLocacion" ) != null ) setValueAt( "sCodigoTipoCarta",  String.valueOf( getValueAt ( "rdoOpcionLocacion" ) ) );
			else setValueAt( "sCodigoTipoCarta", "" );
	
			if( getValueAt( "rdoOpcionAtencion" ) != null ) setValueAt( "sCodigoConfirmacion",  String.valueOf( getValueAt ( "rdoOpcionAtencion" ) ) );
			else setValueAt( "sCodigoConfirmacion", "" );    
			
			if( getValueAt( "hchkTransferible" ) != null ) setValueAt( "sIndTransferible",  String.valueOf( getValueAt ( "hchkTransferible" ) ) );
			else setValueAt( "sIndTransferible", "" );

			// The contact fields are not read from the form here. Only a null is replaced with "",
			// so values set by recogerDatosPersonaContacto or loaded from the back end survive.
			if( getValueAt( "sNombreContacto" ) == null ) setValueAt( "sNombreContacto", "" );
			if( getValueAt( "sTelefonoContacto" ) == null ) setValueAt( "sTelefonoContacto", "" );
			if( getValueAt( "sFaxContacto" ) == null ) setValueAt( "sFaxContacto", "" );
			if( getValueAt( "sEmailContacto" ) == null ) setValueAt( "sEmailContacto", "" );
			

			if( getValueAt( "nombreBeneficiario" ) != null ) setValueAt( "sNombreBeneficiario", String.valueOf( getValueAt ( "nombreBeneficiario" ) ) );
			else setValueAt( "sNombreBeneficiario", "" );
	
			if( getValueAt( "direccionBeneficiario" ) != null ) setValueAt( "sDireccionBeneficiario", String.valueOf( getValueAt ( "direccionBeneficiario" ) ) );
			else setValueAt( "sDireccionBeneficiario", "" );
	
			if( getValueAt( "ciudadBeneficiario" ) != null ) setValueAt( "sCiudadBeneficiario", String.valueOf( getValueAt ( "ciudadBeneficiario" ) ) );
			else setValueAt( "sCiudadBeneficiario", "" );
	
			if( getValueAt( "paisBeneficiario" ) != null ) setValueAt( "sPaisBeneficiario", String.valueOf( getValueAt ( "paisBeneficiario" ) ) );
			else setValueAt( "sPaisBeneficiario", "" );
	
			// The country search fields are refreshed from the form so a later bank lookup uses
			// what the user last entered.
			if( getValueAt( "codigoPaisBusqueda" ) != null ) setValueAt( "sCodigoPaisBusqueda", String.valueOf( getValueAt ( "codigoPaisBusqueda" ) ) );
			else setValueAt( "sCodigoPaisBusqueda", "" );    
	
			if( getValueAt( "descripcionPaisBusqueda" ) != null ) setValueAt( "sDescripcionPaisBusqueda", String.valueOf( getValueAt ( "descripcionPaisBusqueda" ) ) );
			else setValueAt( "sDescripcionPaisBusqueda", "" );
	
			// "selBancos" carries the chosen bank as pipe-separated parts: BIC, name, address,
			// city.
			if( getValueAt( "selBancos" ) != null ){

				// The limit -1 keeps trailing empty parts. For example, "B1|N1|D1" gives three
				// tokens, so the city is stored as "", and "B1||" gives the BIC plus two empty
				// strings.
				String[] tokens = String.valueOf( getValueAt ( "selBancos" ) ).split("\\|", -1);

				// split always returns at least one element, so sBicBancoCorresponsal always
				// receives the first token.
				if ( tokens.length > 0 ) setValueAt( "sBicBancoCorresponsal", tokens[0] );
				else setValueAt( "sBicBancoCorresponsal", "" );

				if ( tokens.length > 1 ) setValueAt( "sNombreBancoCorresponsal", tokens[1] );
				else setValueAt( "sNombreBancoCorresponsal", "" );

				if ( tokens.length > 2 ) setValueAt( "sDireccionBancoCorresponsal", tokens[2] );
				else setValueAt( "sDireccionBancoCorresponsal", "" );

				if ( tokens.length > 3 ) setValueAt( "sCiudadBancoCorresponsal", tokens[3] );
				else setValueAt( "sCiudadBancoCorresponsal", "" );
			}
			else{

				setValueAt( "sBicBancoCorresponsal", "" );
				setValueAt( "sNombreBancoCorresponsal", "" );
				setValueAt( "sDireccionBancoCorresponsal", "" );
				setValueAt( "sCiudadBancoCorresponsal", "" );

			}
			// From here on, each form field is copied one to one into its s-field, with "" when
			// absent.
			if( getValueAt( "hchkTransmisionSwift" ) != null ) setValueAt( "sIndTransmisionSwift",  String.valueOf( getValueAt ( "hchkTransmisionSwift" ) ) );
			else setValueAt( "sIndTransmisionSwift", "" );    
			
			if( getValueAt( "hchkTransmisionFinan" ) != null ) setValueAt( "sIndTransmisionFinan",  String.valueOf( getValueAt ( "hchkTransmisionFinan" ) ) );
			else setValueAt( "sIndTransmisionFinan", "" );
	
			if( getValueAt( "hchkLeasing" ) != null ) setValueAt( "sIndLeasing", String.valueOf( getValueAt ( "hchkLeasing" ) ) );
			else setValueAt( "sIndLeasing", "" );     
			
			if( getValueAt( "selAduanas" ) != null ) setValueAt( "sDescAduana",  String.valueOf( getValueAt ( "selAduanas" ) ) );
			else setValueAt( "sDescAduana", "" ); 
			
			if( getValueAt( "selMoneda" ) != null ) setValueAt( "sCodMoneda",  String.valueOf( getValueAt ( "selMoneda" ) ) );
			else setValueAt( "sCodMoneda", "" );    
			
			if( getValueAt( "importeCredDocumentario" ) != null ) setValueAt( "sImporteCredDocumentario",  String.valueOf( getValueAt ( "importeCredDocumentario" ) ) );
			else setValueAt( "sImporteCredDocumentario", "" );
	
			if( getValueAt( "letrasImporteCredDocumentario" ) != null ) setValueAt( "sLetrasImporteCredDocumentario",  String.valueOf( getValueAt ( "letrasImporteCredDocumentario" ) ) );
			else setValueAt( "sLetrasImporteCredDocumentario", "" );
	
			if( getValueAt( "importeAdicionalCubierto" ) != null ) setValueAt( "sImporteAdicionalCubierto", String.valueOf( getValueAt ( "importeAdicionalCubierto" ) ) );
			else setValueAt( "sImporteAdicionalCubierto", "" );    
	
			if( getValueAt( "letrasImporteAdicionalCubierto" ) != null ) setValueAt( "sLetrasImporteAdicionalCubierto", String.valueOf( getValueAt ( "letrasImporteAdicionalCubierto" ) ) );
			else setValueAt( "sLetrasImporteAdicionalCubierto", "" );
	
			if( getValueAt( "descripcionConceptoImporteAdicional" ) != null ) setValueAt( "sDescripcionConceptoImporteAdicional", String.valueOf( getValueAt ( "descripcionConceptoImporteAdicional" ) ) );
			else setValueAt( "sDescripcionConceptoImporteAdicional", "" );    
	
			if( getValueAt( "importeTotalCred" ) != null ) setValueAt( "sImporteTotalCred", String.valueOf( getValueAt ( "importeTotalCred" ) ) );
			else setValueAt( "sImporteTotalCred", "" );

			// The form's hTolerancia feeds sTolerancia. sValorTolerancia is only set from the back
			// end and when a new request is blanked.
			if( getValueAt( "hTolerancia" ) != null ) setValueAt( "sTolerancia", String.valueOf( getValueAt ( "hTolerancia" ) ) );
			else setValueAt( "sTolerancia", "" ); 

			if( getValueAt( "porcentajePagoVista" ) != null ) setValueAt( "sPorcentajePagoVista", String.valueOf( getValueAt ( "porcentajePagoVista" ) ) );
			else setValueAt( "sPorcentajePagoVista", "" );
			if( getValueAt( "importePagoVista" ) != null ) setValueAt( "sImportePagoVista", String.valueOf( getValueAt ( "importePagoVista" ) ) );
			else setValueAt( "sImportePagoVista", "" ); 
			if( getValueAt( "hdiasPagoDifAcept" ) != null ) setValueAt( "sDiasPagoDifAcept", String.valueOf( getValueAt ( "hdiasPagoDifAcept" ) ) );
			else setValueAt( "sDiasPagoDifAcept", "" );    
			if( getValueAt( "hporcentajePagoDifAcept" ) != null ) setValueAt( "sPorcentajePagoDifAcept", String.valueOf( getValueAt ( "hporcentajePagoDifAcept" ) ) );
			else setValueAt( "sPorcentajePagoDifAcept", "" );
			if( getValueAt( "himportePagoDifAcept" ) != null ) setValueAt( "sImportePagoDifAcept", String.valueOf( getValueAt ( "himportePagoDifAcept" ) ) );
			else setValueAt( "sImportePagoDifAcept", "" );    
			if( getValueAt( "hindDiferidoAceptacion" ) != null ) setValueAt( "sIndDiferidoAceptacion", String.valueOf( getValueAt ( "hindDiferidoAceptacion" ) ) );
			else setValueAt( "sIndDiferidoAceptacion", "" );
			if( getValueAt( "selDisponibilidad" ) != null ) setValueAt( "sDisponibilidad", String.valueOf( getValueAt ( "selDisponibilidad" ) ) );
			else setValueAt( "sDisponibilidad", "" ); 
			if( getValueAt( "hchkIndAladi" ) != null ) setValueAt( "sIndAladi", String.valueOf( getValueAt ( "hchkIndAladi" ) ) );
			else setValueAt( "sIndAladi", "" );    
			if( getValueAt( "hfechaVencimiento" ) != null ) setValueAt( "sFechaVencimiento", String.valueOf( getValueAt ( "hfechaVencimiento" ) ) );
			else setValueAt( "sFechaVencimiento", "" );   
			if( getValueAt( "selLugarVencimiento" ) != null ) setValueAt( "sLugarVencimiento", String.valueOf( getValueAt ( "selLugarVencimiento" ) ) );
			else setValueAt( "sLugarVencimiento", "" );       
			if( getValueAt( "hDescripcionLugarVencimiento" ) != null ) setValueAt( "sDescripcionLugarVencimiento", String.valueOf( getValueAt ( "hDescripcionLugarVencimiento" ) ) );
			else setValueAt( "sDescripcionLugarVencimiento", "" );
			if( getValueAt( "selIncoterm" ) != null ) setValueAt( "sIncoterm", String.valueOf( getValueAt ( "selIncoterm" ) ) );
			else setValueAt( "sIncoterm", "" ); 
			if( getValueAt( "detalleIncoterm" ) != null ) setValueAt( "sDetalleIncoterm", String.valueOf( getValueAt ( "detalleIncoterm" ) ) );
			else setValueAt( "sDetalleIncoterm", "" ); 
			if( getValueAt( "hchkEmbarquesParcialesPermitidos" ) != null ) setValueAt( "sIndEmbarquesParcialesPermitidos", String.valueOf( getValueAt ( "hchkEmbarquesParcialesPermitidos" ) ) );
			else setValueAt( "sIndEmbarquesParcialesPermitidos", "" );      
			if( getValueAt( "hchkTrasbordosPermitidos" ) != null ) setValueAt( "sIndTrasbordosPermitidos", String.valueOf( getValueAt ( "hchkTrasbordosPermitidos" ) ) );
			else setValueAt( "sIndTrasbordosPermitidos", "" );              
			if( getValueAt( "hfechaEmbarque" ) != null ) setValueAt( "sFechaEmbarque", String.valueOf( getValueAt ( "hfechaEmbarque" ) ) );
			else setValueAt( "sFechaEmbarque", "" );   
			if( getValueAt( "desde" ) != null ) setValueAt( "sDesde", String.valueOf( getValueAt ( "desde" ) ) );
			else setValueAt( "sDesde", "" );   
			if( getValueAt( "puntoOrigen" ) != null ) setValueAt( "sPuntoOrigen", String.valueOf( getValueAt ( "puntoOrigen" ) ) );
			else setValueAt( "sPuntoOrigen", "" ); 
			if( getValueAt( "hasta" ) != null ) setValueAt( "sHasta", String.valueOf( getValueAt ( "hasta" ) ) );
			else setValueAt( "sHasta", "" );   
			if( getValueAt( "puntoDestino" ) != null ) setValueAt( "sPuntoDestino", String.valueOf( getValueAt ( "puntoDestino" ) ) );
			else setValueAt( "sPuntoDestino", "" );
			if( getValueAt( "diasPresentadosDoc" ) != null ) setValueAt( "sDiasPresentadosDoc", String.valueOf( getValueAt ( "diasPresentadosDoc" ) ) );
			else setValueAt( "sDiasPresentadosDoc", "" );   
			if( getValueAt( "radCodGastosReem" ) != null ) setValueAt( "sCodGastosReem", String.valueOf( getValueAt ( "radCodGastosReem" ) ) );
			else setValueAt( "sCodGastosReem", "" );  
			if( getValueAt( "radSeguro" ) != null ) setValueAt( "sCodigoSeguro", String.valueOf( getValueAt ( "radSeguro" ) ) );
			else setValueAt( "sCodigoSeguro", "" ); 
			if( getValueAt( "descripcionCompania" ) != null ) setValueAt( "sDesCiaSeguro", String.valueOf( getValueAt ( "descripcionCompania" ) ) );
			else setValueAt( "sDesCiaSeguro", "" );   
			if( getValueAt( "numeroPoliza" ) != null ) setValueAt( "sNumeroPoliza", String.valueOf( getValueAt ( "numeroPoliza" ) ) );
			else setValueAt( "sNumeroPoliza", "" );
			if( getValueAt( "originalFacturaComercial" ) != null ) setValueAt( "sOriginalFacturaComercial", String.valueOf( getValueAt ( "originalFacturaComercial" ) ) );
			else setValueAt( "sOriginalFacturaComercial", "" );    
			if( getValueAt( "copiaFacturaComercial" ) != null ) setValueAt( "sCopiaFacturaComercial", String.valueOf( getValueAt ( "copiaFacturaComercial" ) ) );
			else setValueAt( "sCopiaFacturaComercial", "" );              
			if( getValueAt( "hchkEmitidaOrdenante" ) != null ) setValueAt( "sIndEmitidaOrdenante", String.valueOf( getValueAt ( "hchkEmitidaOrdenante" ) ) );
			else setValueAt( "sIndEmitidaOrdenante", "" );                                          
			if( getValueAt( "originalDocumentoTransporte" ) != null ) setValueAt( "sOriginalDocumentoTransporte", String.valueOf( getValueAt ( "originalDocumentoTransporte" ) ) );
			else setValueAt( "sOriginalDocumentoTransporte", "" );    
			if( getValueAt( "copiaDocumentoTransporte" ) != null ) setValueAt( "sCopiaDocumentoTransporte", String.valueOf( getValueAt ( "copiaDocumentoTransporte" ) ) );
			else setValueAt( "sCopiaDocumentoTransporte", "" );  
			
			//Tipo de transporte
			if( getValueAt( "hTipoTransporte" ) != null ) setValueAt( "sTipoTransporte",  String.valueOf( getValueAt ( "hTipoTransporte" ) ) );
			else setValueAt( "sTipoTransporte", "" );
			
			if( getValueAt( "hchkNotificarOrdenante" ) != null ) setValueAt( "sIndNotificarOrdenante", String.valueOf( getValueAt ( "hchkNotificarOrdenante" ) ) );
			else setValueAt( "sIndNotificarOrdenante", "" );                                          
			if( getValueAt( "originalListaEmpaque" ) != null ) setValueAt( "sOriginalListaEmpaque", String.valueOf( getValueAt ( "originalListaEmpaque" ) ) );
			else setValueAt( "sOriginalListaEmpaque", "" );    
			if( getValueAt( "copiaListaEmpaque" ) != null ) setValueAt( "sCopiaListaEmpaque", String.valueOf( getValueAt ( "copiaListaEmpaque" ) ) );
			else setValueAt( "sCopiaListaEmpaque", "" );    
			if( getValueAt( "originalCertificadoOrigen" ) != null ) setValueAt( "sOriginalCertificadoOrigen", String.valueOf( getValueAt ( "originalCertificadoOrigen" ) ) );
			else setValueAt( "sOriginalCertificadoOrigen", "" );      
			if( getValueAt( "copiaCertificadoOrigen" ) != null ) setValueAt( "sCopiaCertificadoOrigen", String.valueOf( getValueAt ( "copiaCertificadoOrigen" ) ) );
			else setValueAt( "sCopiaCertificadoOrigen", "" );

			// The issued-in-name-of and notify fields are only defaulted when null. Their values
			// come from the recoger methods for those sections or from a loaded request.
			if( getValueAt( "sRazonSocialEmitida" ) == null ) setValueAt( "sRazonSocialEmitida", "" );
			if( getValueAt( "sDireccionEmitida" ) == null ) setValueAt( "sDireccionEmitida", "" );
			if( getValueAt( "sCiudadEmitida" ) == null ) setValueAt( "sCiudadEmitida", "" );
			if( getValueAt( "sPaisEmitida" ) == null ) setValueAt( "sPaisEmitida", "" );
			if( getValueAt( "sRazonSocialNotificar" ) == null ) setValueAt( "sRazonSocialNotificar", "" );
			if( getValueAt( "sDireccionNotificar" ) == null ) setValueAt( "sDireccionNotificar", "" );
			if( getValueAt( "sCiudadNotificar" ) == null ) setValueAt( "sCiudadNotificar", "" );
			if( getValueAt( "sPaisNotificar" ) == null ) setValueAt( "sPaisNotificar", "" );
                    
			//Recargando texto libres documentos de transporte
            if( getValueAt( "sTipoTransporte" ) != null && !String.valueOf( getValueAt( "sTipoTransporte" ) ).equals( "007" ) )
            {
                  // sTipoTransporte was just set, to "" when hTipoTransporte is absent, so this
                  // check always runs. Any code other than "007", including "", sets the transport
                  // text indicator to N; for example, "002" gives N, while "007" leaves the
                  // indicator as it was.
                  setValueAt( "sIndDatosDocumentosTransporte", "N" );
            }

		}
		catch(Exception e){
	 		// A failure partway leaves the fields already copied in place, and the remaining ones
	 		// are not updated.
	 		Trace.trace(64,new StringBuffer("Error en recogerDatos de ").
						 append(this.getName()).append(" ").append(e.toString()).toString());
	 		throw ManejarExcepcion(1,"","","",e,"",this,"","");
	 	}
	}

	/**
	 * Copies the output of the read-by-reference operation into the s-fields, storing "" for each
	 * absent output.
	 */
	public void recogerDatosCartaCredito( OperacionMulticanal om ) throws Exception{

		try{

			// The returned reference replaces sReferencia. Callers that want the typed reference
			// restore it afterwards.
			if( om.getValueAt("Salida.NRO_REFERENCIA") != null ) setValueAt("sReferencia",String.valueOf( om.getValueAt("Salida.NRO_REFERENCIA") ) );
			else setValueAt("sReferencia","");
	
			// Pattern for text outputs: a present value is stored as its string form, and an
			// absent one as "".
			if( om.getValueAt("Salida.DATO_ORDENANTE_1") != null ) setValueAt("sNombreCliente",String.valueOf( om.getValueAt("Salida.DATO_ORDENANTE_1") ) );
			else setValueAt("sNombreCliente","");
	
			if( om.getValueAt("Salida.DATO_ORDENANTE_2") != null ) setValueAt("sDireccionCliente",String.valueOf( om.getValueAt("Salida.DATO_ORDENANTE_2") ) );
			else setValueAt("sDireccionCliente","");
	
			if( om.getValueAt("Salida.DATO_ORDENANTE_3") != null ) setValueAt("sCiudadCliente",String.valueOf( om.getValueAt("Salida.DATO_ORDENANTE_3") ) );
			else setValueAt("sCiudadCliente","");
	
			if( om.getValueAt("Salida.DATO_ORDENANTE_4") != null ) setValueAt("sPaisCliente",String.valueOf( om.getValueAt("Salida.DATO_ORDENANTE_4") ) );
			else setValueAt("sPaisCliente","");
	
			if( om.getValueAt("Salida.NRO_CTA_ORDENANTE") != null ) setValueAt("sCtaOrdenante",String.valueOf( om.getValueAt("Salida.NRO_CTA_ORDENANTE") ) );
			else setValueAt("sCtaOrdenante","");
	
			if( om.getValueAt("Salida.TIPO_DE_CDI") != null ) setValueAt("sCodigoTipoCarta",String.valueOf( om.getValueAt("Salida.TIPO_DE_CDI") ) );
			else setValueAt("sCodigoTipoCarta","");
	
			if( om.getValueAt("Salida.COD_CONFIRMACION") != null ) setValueAt("sCodigoConfirmacion",String.valueOf( om.getValueAt("Salida.COD_CONFIRMACION") ) );
			else setValueAt("sCodigoConfirmacion","");
	
			if( om.getValueAt("Salida.IND_CRED_TRANSFERIBLE") != null ) setValueAt("sIndTransferible",String.valueOf( om.getValueAt("Salida.IND_CRED_TRANSFERIBLE") ) );
			else setValueAt("sIndTransferible","");
	
			if( om.getValueAt("Salida.NOMBRE_CONTACTO") != null ) setValueAt("sNombreContacto",String.valueOf( om.getValueAt("Salida.NOMBRE_CONTACTO") ) );
			else setValueAt("sNombreContacto","");
	
			if( om.getValueAt("Salida.TELEFONO_CONTACTO") != null ) setValueAt("sTelefonoContacto",String.valueOf( om.getValueAt("Salida.TELEFONO_CONTACTO") ) );
			else setValueAt("sTelefonoContacto","");
	
			if( om.getValueAt("Salida.FAX_CONTACTO") != null ) setValueAt("sFaxContacto",String.valueOf( om.getValueAt("Salida.FAX_CONTACTO") ) );
			else setValueAt("sFaxContacto","");
	
			if( om.getValueAt("Salida.EMAIL_CONTACTO") != null ) setValueAt("sEmailContacto",String.valueOf( om.getValueAt("Salida.EMAIL_CONTACTO") ) );
			else setValueAt("sEmailContacto","");
	
			if( om.getValueAt("Salida.NOMBRE_BENEFICIARIO") != null ) setValueAt("sNombreBeneficiario",String.valueOf( om.getValueAt("Salida.NOMBRE_BENEFICIARIO") ) );
			else setValueAt("sNombreBeneficiario","");
	
			if( om.getValueAt("Salida.DIRECCION_BENEFICIARIO") != null ) setValueAt("sDireccionBeneficiario",String.valueOf( om.getValueAt("Salida.DIRECCION_BENEFICIARIO") ) );
			else setValueAt("sDireccionBeneficiario","");
	
			if( om.getValueAt("Salida.CIUDAD_BENEFICIARIO") != null ) setValueAt("sCiudadBeneficiario",String.valueOf( om.getValueAt("Salida.CIUDAD_BENEFICIARIO") ) );
			else setValueAt("sCiudadBeneficiario","");
	
			if( om.getValueAt("Salida.PAIS_BENEFICIARIO") != null ) setValueAt("sPaisBeneficiario",String.valueOf( om.getValueAt("Salida.PAIS_BENEFICIARIO") ) );
			else setValueAt("sPaisBeneficiario","");
	
			if( om.getValueAt("Salida.CODIGO_PAIS") != null ) setValueAt("sCodigoPaisBusqueda",String.valueOf( om.getValueAt("Salida.CODIGO_PAIS") ) );
			else setValueAt("sCodigoPaisBusqueda","");
	
			if( om.getValueAt("Salida.DESCRIPCION_PAIS") != null ) setValueAt("sDescripcionPaisBusqueda",String.valueOf( om.getValueAt("Salida.DESCRIPCION_PAIS") ) );
			else setValueAt("sDescripcionPaisBusqueda","");
	
			if( om.getValueAt("Salida.BIC_BANCO_CORRESPONSAL") != null ) setValueAt("sBicBancoCorresponsal",String.valueOf( om.getValueAt("Salida.BIC_BANCO_CORRESPONSAL") ) );
			else setValueAt("sBicBancoCorresponsal","");
	
			if( om.getValueAt("Salida.NOMBRE_BCO_CORRESP") != null ) setValueAt("sNombreBancoCorresponsal",String.valueOf( om.getValueAt("Salida.NOMBRE_BCO_CORRESP") ) );
			else setValueAt("sNombreBancoCorresponsal","");
	
			if( om.getValueAt("Salida.DIRECCION_BCO_CORRESP") != null ) setValueAt("sDireccionBancoCorresponsal",String.valueOf( om.getValueAt("Salida.DIRECCION_BCO_CORRESP") ) );
			else setValueAt("sDireccionBancoCorresponsal","");
	
			if( om.getValueAt("Salida.INDICADOR_SWIFT") != null ) setValueAt("sIndTransmisionSwift", String.valueOf( om.getValueAt("Salida.INDICADOR_SWIFT") ) );
			else setValueAt("sIndTransmisionSwift","");    
	
			if( om.getValueAt("Salida.INDICADOR_FINANCIAMIENTO") != null ) setValueAt("sIndTransmisionFinan",String.valueOf( om.getValueAt("Salida.INDICADOR_FINANCIAMIENTO") ) );
			else setValueAt("sIndTransmisionFinan","");
	
			if( om.getValueAt("Salida.INDICADOR_LEASING") != null ) setValueAt("sIndLeasing",String.valueOf( om.getValueAt("Salida.INDICADOR_LEASING") ) );
			else setValueAt("sIndLeasing","");
	
			if( om.getValueAt("Salida.DESCRIPCION_ADUANA") != null ) setValueAt("sDescAduana",String.valueOf( om.getValueAt("Salida.DESCRIPCION_ADUANA") ) );
			else setValueAt("sDescAduana","");
	
			if( om.getValueAt("Salida.CODIGO_MONEDA") != null ) setValueAt("sCodMoneda",String.valueOf( om.getValueAt("Salida.CODIGO_MONEDA") ) );
			else setValueAt("sCodMoneda","");
	
			// Amount outputs that parse to zero are shown as blank. For example, "0.00" stores ""
			// and "1500.50" is kept. A non-numeric value throws NumberFormatException and ends the
			// copy through the catch.
			if( om.getValueAt("Salida.IMPORTE_CDI") != null && Double.parseDouble(om.getValueAt("Salida.IMPORTE_CDI").toString()) != 0 )
								 setValueAt("sImporteCredDocumentario",String.valueOf( om.getValueAt("Salida.IMPORTE_CDI") ) );
			else setValueAt("sImporteCredDocumentario","");
	
			if( om.getValueAt("Salida.IMPORTE_CDI_LET") != null ) setValueAt("sLetrasImporteCredDocumentario",String.valueOf( om.getValueAt("Salida.IMPORTE_CDI_LET") ) );
			else setValueAt("sLetrasImporteCredDocumentario","");
	
			if( om.getValueAt("Salida.TOLERANCIA_MAXM") != null ) setValueAt("sTolerancia",String.valueOf( om.getValueAt("Salida.TOLERANCIA_MAXM") ) );
			else setValueAt("sTolerancia","");
	
			if( om.getValueAt("Salida.IMPORTE_ADICIONAL") != null && Double.parseDouble(om.getValueAt("Salida.IMPORTE_ADICIONAL").toString()) != 0 )
								 setValueAt("sImporteAdicionalCubierto",String.valueOf( om.getValueAt("Salida.IMPORTE_ADICIONAL") ) );
			else setValueAt("sImporteAdicionalCubierto","");
	
			if( om.getValueAt("Salida.IMPORTE_ADIC_LETRAS") != null ) setValueAt("sLetrasImporteAdicionalCubierto",String.valueOf( om.getValueAt("Salida.IMPORTE_ADIC_LETRAS") ) );
			else setValueAt("sLetrasImporteAdicionalCubierto","");
	
			if( om.getValueAt("Salida.CONCEPTO_IMPORTE_ADI") != null ) setValueAt("sDescripcionConceptoImporteAdicional",String.valueOf( om.getValueAt("Salida.CONCEPTO_IMPORTE_ADI") ) );
			else setValueAt("sDescripcionConceptoImporteAdicional","");
	
			if( om.getValueAt("Salida.IMPORTE_TOTAL") != null && Double.parseDouble(om.getValueAt("Salida.IMPORTE_TOTAL").toString()) != 0 )
								 setValueAt("sImporteTotalCred",String.valueOf( om.getValueAt("Salida.IMPORTE_TOTAL") ) );
			else setValueAt("sImporteTotalCred","");
	
			if( om.getValueAt("Salida.PORCENTAJE_PAGO_VISITA") != null && Double.parseDouble(om.getValueAt("Salida.PORCENTAJE_PAGO_VISITA").toString()) != 0 )
								 setValueAt("sPorcentajePagoVista",String.valueOf( om.getValueAt("Salida.PORCENTAJE_PAGO_VISITA") ) );
			else setValueAt("sPorcentajePagoVista","");
	
			if( om.getValueAt("Salida.IMPORTE_PAGO_VISITA") != null && Double.parseDouble(om.getValueAt("Salida.IMPORTE_PAGO_VISITA").toString()) != 0 )
								 setValueAt("sImportePagoVista",String.valueOf( om.getValueAt("Salida.IMPORTE_PAGO_VISITA") ) );
			else setValueAt("sImportePagoVista","");
	
			// Day and document-count outputs go through Integer.parseInt. "0" stores "", while a
			// value such as "3.5" throws and stops the copy at this field.
			if( om.getValueAt("Salida.DIAS_PAGO_PLAZO") != null && Integer.parseInt(om.getValueAt("Salida.DIAS_PAGO_PLAZO").toString()) != 0 )
								 setValueAt("sDiasPagoDifAcept",String.valueOf( om.getValueAt("Salida.DIAS_PAGO_PLAZO") ) );
			else setValueAt("sDiasPagoDifAcept","");
	
			if( om.getValueAt("Salida.PORCENTAJE_PAGO_PLAZO") != null && Double.parseDouble(om.getValueAt("Salida.PORCENTAJE_PAGO_PLAZO").toString()) != 0 )
								 setValueAt("sPorcentajePagoDifAcept",String.valueOf( om.getValueAt("Salida.PORCENTAJE_PAGO_PLAZO") ) );
			else setValueAt("sPorcentajePagoDifAcept","");
	
			if( om.getValueAt("Salida.IMPORTE_PAGO_PLAZO") != null && Double.parseDouble(om.getValueAt("Salida.IMPORTE_PAGO_PLAZO").toString()) != 0 )
								 setValueAt("sImportePagoDifAcept",String.valueOf( om.getValueAt("Salida.IMPORTE_PAGO_PLAZO") ) );
			else setValueAt("sImportePagoDifAcept","");
	
			if( om.getValueAt("Salida.COD_DISPONIBILIDAD") != null ) setValueAt("sDisponibilidad",String.valueOf( om.getValueAt("Salida.COD_DISPONIBILIDAD") ) );
			else setValueAt("sDisponibilidad","");
	
			if( om.getValueAt("Salida.IND_ALADI") != null ) setValueAt("sIndAladi", String.valueOf( om.getValueAt("Salida.IND_ALADI") ) );
			else setValueAt("sIndAladi","");    
	
			if( om.getValueAt("Salida.FECHA_EXPIRACION") != null ) setValueAt("sFechaVencimiento", String.valueOf( om.getValueAt("Salida.FECHA_EXPIRACION") ) );
			else setValueAt("sFechaVencimiento","");
	
			if( om.getValueAt("Salida.COD_LUGAR_VENC") != null ) setValueAt("sLugarVencimiento",String.valueOf( om.getValueAt("Salida.COD_LUGAR_VENC") ) );
			else setValueAt("sLugarVencimiento","");
	
			if( om.getValueAt("Salida.DESCRIP_LUGAR_V") != null ) setValueAt("sDescripcionLugarVencimiento", String.valueOf( om.getValueAt("Salida.DESCRIP_LUGAR_V") ) );
			else setValueAt("sDescripcionLugarVencimiento","");
	
			if( om.getValueAt("Salida.INCOTERM") != null ) setValueAt("sIncoterm",String.valueOf( om.getValueAt("Salida.INCOTERM") ) );
			else setValueAt("sIncoterm","");
	
			if( om.getValueAt("Salida.DETALLE_INCOTERM") != null ) setValueAt("sDetalleIncoterm",String.valueOf( om.getValueAt("Salida.DETALLE_INCOTERM") ) );
			else setValueAt("sDetalleIncoterm","");    
	
			if( om.getValueAt("Salida.IND_EMBARQUE_PA") != null ) setValueAt("sIndEmbarquesParcialesPermitidos",String.valueOf( om.getValueAt("Salida.IND_EMBARQUE_PA") ) );
			else setValueAt("sIndEmbarquesParcialesPermitidos","");    
	
			if( om.getValueAt("Salida.IND_TRANSBORDOS") != null ) setValueAt("sIndTrasbordosPermitidos",String.valueOf( om.getValueAt("Salida.IND_TRANSBORDOS") ) );
			else setValueAt("sIndTrasbordosPermitidos","");    
	
			// The period-of-shipment text indicator comes straight from the back end, not from the
			// text itself.
			if( om.getValueAt("Salida.IND_TX_PERIODO") != null ) setValueAt("sIndDatosPeriodoEmbarque", String.valueOf( om.getValueAt("Salida.IND_TX_PERIODO") ) );
			else setValueAt("sIndDatosPeriodoEmbarque","");          
	
			if( om.getValueAt("Salida.FECHA_MAX_EMBARQUE") != null ) setValueAt("sFechaEmbarque", String.valueOf( om.getValueAt("Salida.FECHA_MAX_EMBARQUE") ) );
			else setValueAt("sFechaEmbarque","");   
	
			if( om.getValueAt("Salida.LUGAR_ORIGEN") != null ) setValueAt("sDesde",String.valueOf( om.getValueAt("Salida.LUGAR_ORIGEN") ) );
			else setValueAt("sDesde","");   
	
			if( om.getValueAt("Salida.DESCRIPCION_ORIGEN") != null ) setValueAt("sPuntoOrigen",String.valueOf( om.getValueAt("Salida.DESCRIPCION_ORIGEN") ) );
			else setValueAt("sPuntoOrigen","");
	
			if( om.getValueAt("Salida.LUGAR_DESTINO") != null ) setValueAt("sHasta",String.valueOf( om.getValueAt("Salida.LUGAR_DESTINO") ) );
			else setValueAt("sHasta","");   
	
			if( om.getValueAt("Salida.DESCRIPCION_DES") != null ) setValueAt("sPuntoDestino",String.valueOf( om.getValueAt("Salida.DESCRIPCION_DES") ) );
			else setValueAt("sPuntoDestino","");
	
			if( om.getValueAt("Salida.PERIODO_PRESENTAC") != null && Integer.parseInt(om.getValueAt("Salida.PERIODO_PRESENTAC").toString()) != 0 )
								 setValueAt("sDiasPresentadosDoc",String.valueOf( om.getValueAt("Salida.PERIODO_PRESENTAC") ) );
			else setValueAt("sDiasPresentadosDoc","");
	
			if( om.getValueAt("Salida.COD_GASTOS_BANC") != null ) setValueAt("sCodGastosReem",String.valueOf( om.getValueAt("Salida.COD_GASTOS_BANC") ) );
			else setValueAt("sCodGastosReem","");
	
			if( om.getValueAt("Salida.COD_SEGURO") != null ) setValueAt("sCodigoSeguro",String.valueOf( om.getValueAt("Salida.COD_SEGURO") ) );
			else setValueAt("sCodigoSeguro","");
	
			if( om.getValueAt("Salida.CIA_SEGURO") != null ) setValueAt("sDesCiaSeguro",String.valueOf( om.getValueAt("Salida.CIA_SEGURO") ) );
			else setValueAt("sDesCiaSeguro","");
	
			if( om.getValueAt("Salida.NRO_POLIZA") != null ) setValueAt("sNumeroPoliza",String.valueOf( om.getValueAt("Salida.NRO_POLIZA") ) );
			else setValueAt("sNumeroPoliza","");
	
			if( om.getValueAt("Salida.NRO_ORIGINAL_FA") != null && Integer.parseInt(om.getValueAt("Salida.NRO_ORIGINAL_FA").toString()) != 0 )
								 setValueAt("sOriginalFacturaComercial",String.valueOf( om.getValueAt("Salida.NRO_ORIGINAL_FA") ) );
			else setValueAt("sOriginalFacturaComercial","");
	
			if( om.getValueAt("Salida.NRO_COPIAS_FACT") != null && Integer.parseInt(om.getValueAt("Salida.NRO_COPIAS_FACT").toString()) != 0 )
								 setValueAt("sCopiaFacturaComercial",String.valueOf( om.getValueAt("Salida.NRO_COPIAS_FACT") ) );
			else setValueAt("sCopiaFacturaComercial","");       
	
			if( om.getValueAt("Salida.IND_EXPEDICION") != null ) setValueAt("sIndEmitidaOrdenante",String.valueOf( om.getValueAt("Salida.IND_EXPEDICION") ) );
			else setValueAt("sIndEmitidaOrdenante","");       
	
			if( om.getValueAt("Salida.NRO_ORIDOC_TRAN") != null && Integer.parseInt(om.getValueAt("Salida.NRO_ORIDOC_TRAN").toString()) != 0 )
								 setValueAt("sOriginalDocumentoTransporte",String.valueOf( om.getValueAt("Salida.NRO_ORIDOC_TRAN") ) );
			else setValueAt("sOriginalDocumentoTransporte","");    
	
			if( om.getValueAt("Salida.NRO_CPYDOC_TRAN") != null && Integer.parseInt(om.getValueAt("Salida.NRO_CPYDOC_TRAN").toString()) != 0 )
								 setValueAt("sCopiaDocumentoTransporte",String.valueOf( om.getValueAt("Salida.NRO_CPYDOC_TRAN") ) );
			else setValueAt("sCopiaDocumentoTransporte","");    
	
			// The transport text indicator and sTipoTransporte are loaded together from the stored
			// request.
			if( om.getValueAt("Salida.IND_TPODOC_TRAN") != null ) setValueAt("sIndDatosDocumentosTransporte",String.valueOf( om.getValueAt("Salida.IND_TPODOC_TRAN") ) );
			else setValueAt("sIndDatosDocumentosTransporte","");
	
			if( om.getValueAt("Salida.COD_TPODOC_TRAN") != null ) setValueAt("sTipoTransporte", String.valueOf( om.getValueAt("Salida.COD_TPODOC_TRAN") ) );
			else setValueAt("sTipoTransporte","");
	
			if( om.getValueAt("Salida.IND_NOTIFICACION") != null ) setValueAt("sIndNotificarOrdenante",String.valueOf( om.getValueAt("Salida.IND_NOTIFICACION") ) );
			else setValueAt("sIndNotificarOrdenante","");                                          
	
			if( om.getValueAt("Salida.NRO_ORIG_EMPAQU") != null && Integer.parseInt(om.getValueAt("Salida.NRO_ORIG_EMPAQU").toString()) != 0 )
								 setValueAt("sOriginalListaEmpaque",String.valueOf( om.getValueAt("Salida.NRO_ORIG_EMPAQU") ) );
			else setValueAt("sOriginalListaEmpaque","");    
	
			if( om.getValueAt("Salida.NRO_COPIA_EMPAQ") != null && Integer.parseInt(om.getValueAt("Salida.NRO_COPIA_EMPAQ").toString()) != 0 )
								 setValueAt("sCopiaListaEmpaque",String.valueOf( om.getValueAt("Salida.NRO_COPIA_EMPAQ") ) );
			else setValueAt("sCopiaListaEmpaque","");    
	
			if( om.getValueAt("Salida.NRO_ORIG_CERTIF") != null && Integer.parseInt(om.getValueAt("Salida.NRO_ORIG_CERTIF").toString()) != 0 )
								 setValueAt("sOriginalCertificadoOrigen",String.valueOf( om.getValueAt("Salida.NRO_ORIG_CERTIF") ) );
			else setValueAt("sOriginalCertificadoOrigen","");      
	
			if( om.getValueAt("Salida.NRO_COPIA_CERTI") != null && Integer.parseInt(om.getValueAt("Salida.NRO_COPIA_CERTI").toString()) != 0 )
								 setValueAt("sCopiaCertificadoOrigen",String.valueOf( om.getValueAt("Salida.NRO_COPIA_CERTI") ) );
			else setValueAt("sCopiaCertificadoOrigen","");

			if( om.getValueAt("Salida.IND_DESCRIP_MER") != null ) setValueAt("sIndDatosDescripcionMercaderia",String.valueOf( om.getValueAt("Salida.IND_DESCRIP_MER") ) );
			else setValueAt("sIndDatosDescripcionMercaderia","");

			if( om.getValueAt("Salida.IND_PARTIDAS_AR") != null ) setValueAt("sIndDatosPartidasArancelarias",String.valueOf( om.getValueAt("Salida.IND_PARTIDAS_AR") ) );
			else setValueAt("sIndDatosPartidasArancelarias","");

			if( om.getValueAt("Salida.IND_DOC_REQUERI") != null ) setValueAt("sIndDatosOtrosDocumentosRequeridos",String.valueOf( om.getValueAt("Salida.IND_DOC_REQUERI") ) );
			else setValueAt("sIndDatosOtrosDocumentosRequeridos","");

			if( om.getValueAt("Salida.IND_INSTRUC_ADI") != null ) setValueAt("sIndDatosInstruccionesAdicionales",String.valueOf( om.getValueAt("Salida.IND_INSTRUC_ADI") ) );
			else setValueAt("sIndDatosInstruccionesAdicionales","");

			// COD_DISPONIBLE feeds sIndDiferidoAceptacion, not sCodigoDisponible.
			if( om.getValueAt("Salida.COD_DISPONIBLE") != null ) setValueAt("sIndDiferidoAceptacion",String.valueOf( om.getValueAt("Salida.COD_DISPONIBLE") ) );
			else setValueAt("sIndDiferidoAceptacion","");

			// The issued-in-name-of and notify party fields are loaded here, but their section
			// indicators are not. continuar calls verificarCheckeos afterwards to derive them.
			if( om.getValueAt("Salida.NOMBRE_EXPEDIDO") != null ) setValueAt("sRazonSocialEmitida",String.valueOf( om.getValueAt("Salida.NOMBRE_EXPEDIDO") ) );
			else setValueAt("sRazonSocialEmitida","");

			if( om.getValueAt("Salida.DIRECC_EXPEDIDO") != null ) setValueAt("sDireccionEmitida",String.valueOf( om.getValueAt("Salida.DIRECC_EXPEDIDO") ) );
			else setValueAt("sDireccionEmitida","");

			if( om.getValueAt("Salida.CIUDAD_EXPEDIDO") != null ) setValueAt("sCiudadEmitida",String.valueOf( om.getValueAt("Salida.CIUDAD_EXPEDIDO") ) );
			else setValueAt("sCiudadEmitida","");

			if( om.getValueAt("Salida.PAIS_EXPEDIDO") != null ) setValueAt("sPaisEmitida",String.valueOf( om.getValueAt("Salida.PAIS_EXPEDIDO") ) );
			else setValueAt("sPaisEmitida","");

			if( om.getValueAt("Salida.NOMBRE_CONSIG") != null ) setValueAt("sRazonSocialNotificar",String.valueOf( om.getValueAt("Salida.NOMBRE_CONSIG") ) );
			else setValueAt("sRazonSocialNotificar","");

			if( om.getValueAt("Salida.DIRECCION_CONSIG") != null ) setValueAt("sDireccionNotificar",String.valueOf( om.getValueAt("Salida.DIRECCION_CONSIG") ) );
			else setValueAt("sDireccionNotificar","");

			if( om.getValueAt("Salida.CIUDAD_CONSIG") != null ) setValueAt("sCiudadNotificar",String.valueOf( om.getValueAt("Salida.CIUDAD_CONSIG") ) );
			else setValueAt("sCiudadNotificar","");

			if( om.getValueAt("Salida.PAIS_CONSIG") != null ) setValueAt("sPaisNotificar",String.valueOf( om.getValueAt("Salida.PAIS_CONSIG") ) );
			else setValueAt("sPaisNotificar","");

			// The loaded tolerance goes to sValorTolerancia, separate from sTolerancia above,
			// which comes from TOLERANCIA_MAXM.
			if( om.getValueAt("Salida.TOLERANCIA") != null ) setValueAt("sValorTolerancia",String.valueOf( om.getValueAt("Salida.TOLERANCIA") ) );
			else setValueAt("sValorTolerancia","");

			if( om.getValueAt("Salida.IND_ENVIO") != null ) setValueAt("sIndicadorEnvio",String.valueOf( om.getValueAt("Salida.IND_ENVIO") ) );
			else setValueAt("sIndicadorEnvio","");

		}
		catch(Exception e){
	 		// A parse or lookup failure partway leaves the earlier fields updated and the later
	 		// ones unchanged before the rethrow.
	 		Trace.trace(64,new StringBuffer("Error en recogerDatosCartaCredito de ").
						 append(this.getName()).append(" ").append(e.toString()).toString());
	 		throw ManejarExcepcion(1,"","","",e,"",this,"","");
	 	}
	}

	/**
	 * Copies the four issued-in-name-of form fields, marks the section as filled and sets
	 * sIndEmitidaOrdenante to "2". The caller runs it only when the section flag is "Y".
	 */
	public void recogerDatosEmitidaNombre( ) throws Exception{

		try{
			// Absent form fields are not defaulted here: String.valueOf turns a null into the text
			// "null", which is stored as is.
			setValueAt( "sRazonSocialEmitida", String.valueOf( getValueAt ( "razonSocialEmitida" ) ) );
			setValueAt( "sDireccionEmitida", String.valueOf( getValueAt ( "direccionEmitida" ) ) );
			setValueAt( "sCiudadEmitida", String.valueOf( getValueAt ( "ciudadEmitida" ) ) );
			setValueAt( "sPaisEmitida", String.valueOf( getValueAt ( "paisEmitida" ) ) );
			// Both flags are set even when every copied field is empty, so the section counts as
			// filled whenever the flag was "Y".
			setValueAt( "sIndDatosEmitidaNombre", "Y" );
			setValueAt( "sIndEmitidaOrdenante", "2" );
		}
		catch(Exception e){
	 		Trace.trace(64,"",new StringBuffer("Error en recogerDatosEmitidaNombre() ").
						 append(this.getName()).append(" ").append(e.toString()).toString());
	 		throw ManejarExcepcion(1,"","","",e,"",this,"","");
	 	}
	}

	/**
	 * Copies the four notify form fields, marks the section as filled and sets
	 * sIndNotificarOrdenante to "2".
	 */
	public void recogerDatosNotificar( ) throws Exception{

		try{
			// As with the issued-in-name-of section, a missing form field is stored as the text
			// "null".
			setValueAt( "sRazonSocialNotificar", String.valueOf( getValueAt ( "razonSocialNotificar" ) ) );
			setValueAt( "sDireccionNotificar", String.valueOf( getValueAt ( "direccionNotificar" ) ) );
			setValueAt( "sCiudadNotificar", String.valueOf( getValueAt ( "ciudadNotificar" ) ) );
			setValueAt( "sPaisNotificar", String.valueOf( getValueAt ( "paisNotificar" ) ) );
			// These flags are set regardless of the copied content.
			setValueAt( "sIndDatosNotificar", "Y" );
			setValueAt( "sIndNotificarOrdenante", "2" );
		}
		catch(Exception e){
	 		Trace.trace(64,"",new StringBuffer("Error en recogerDatosNotificar() ").
						 append(this.getName()).append(" ").append(e.toString()).toString());
	 		throw ManejarExcepcion(1,"","","",e,"",this,"","");
	 	}
	}

	/**
	 * Copies the four contact form fields and marks the contact section as filled. Unlike the two
	 * party sections, it sets no second flag.
	 */
	public void recogerDatosPersonaContacto( ) throws Exception{

		try{
			// A missing form field is stored as the text "null".
			setValueAt( "sNombreContacto", String.valueOf( getValueAt ( "nombreContacto" ) ) );
			setValueAt( "sTelefonoContacto", String.valueOf( getValueAt ( "telefonoContacto" ) ) );
			setValueAt( "sFaxContacto", String.valueOf( getValueAt ( "faxContacto" ) ) );
			setValueAt( "sEmailContacto", String.valueOf( getValueAt ( "emailContacto" ) ) );
			setValueAt( "sIndDatosPersonaContacto", "Y" );
		}
		catch(Exception e){
	 		Trace.trace(64,"",new StringBuffer("Error en recogerDatosPersonaContacto() ").
						 append(this.getName()).append(" ").append(e.toString()).toString());
	 		throw ManejarExcepcion(1,"","","",e,"",this,"","");
	 	}
	}

	/**
	 * Replaces the context's country list with the code and name of each row in the operation's
	 * Salida.ListaPAISES.
	 */
	public void recogerListaPaises( OperacionMulticanal omPaises ) throws Exception{

		try{
			IndexedCollection ic = (IndexedCollection)omPaises.getElementAt ("Salida.ListaPAISES");
			IndexedCollection icMovimientos = null;
			icMovimientos = (IndexedCollection) getElementAt ( "Lista.ListaPaises" );
			// Clearing first keeps the list from accumulating entries across calls.
			icMovimientos.removeAll();
			KeyedCollection kc = null;
			Enumeration en = ic.getEnumeration();
			while (en.hasMoreElements()){
				kc = (KeyedCollection) en.nextElement();
				// Each new row is created from the target list's element subtag, then gets
				// codigoPais and nombrePais.
				KeyedCollection kcMovimientos = (KeyedCollection)DataElement.getExternalizer().convertTagToObject(icMovimientos.getElementSubTag());
			  	kcMovimientos.setValueAt("codigoPais",kc.getValueAt("CODIGO_PAIS"));
			  	kcMovimientos.setValueAt("nombrePais",kc.getValueAt("NOMBRE_PAIS"));
			    icMovimientos.addElement(kcMovimientos);
			}
		}
		catch(Exception e){
	 		// A missing output collection or a cast error is traced and rethrown with code 1.
	 		Trace.trace(64,"",new StringBuffer("Error en recogerListaPaises() ").
						 append(this.getName()).append(" ").append(e.toString()).toString());
	 		throw ManejarExcepcion(1,"","","",e,"",this,"","");
	 	}
	}

	/**
	 * Derives the three party-section indicators from the stored fields. It is needed after a
	 * request is loaded, because recogerDatosCartaCredito fills the fields but not these
	 * indicators.
	 */
	public void verificarCheckeos( ) throws Exception{

		try{
			// The contact indicator is Y if any one of the four fields is non-null and non-empty.
			// For example, only a fax number gives Y, and all four blank or null gives N.
			if( ( getValueAt( "sNombreContacto" ) != null && !String.valueOf( getValueAt ( "sNombreContacto" ) ).equals( "" ) ) ||
					( getValueAt( "sTelefonoContacto" ) != null && !String.valueOf( getValueAt ( "sTelefonoContacto" ) ).equals( "" ) ) ||
					( getValueAt( "sFaxContacto" ) != null && !String.valueOf( getValueAt ( "sFaxContacto" ) ).equals( "" ) ) ||
					( getValueAt( "sEmailContacto" ) != null && !String.valueOf( getValueAt ( "sEmailContacto" ) ).equals( "" ) ) )
				setValueAt( "sIndDatosPersonaContacto", "Y" );
			else
				setValueAt( "sIndDatosPersonaContacto", "N" );

			// The same any-field rule applies to the issued-in-name-of fields.
			if( ( getValueAt( "sRazonSocialEmitida" ) != null && !String.valueOf( getValueAt ( "sRazonSocialEmitida" ) ).equals( "" ) ) ||
					( getValueAt( "sDireccionEmitida" ) != null && !String.valueOf( getValueAt ( "sDireccionEmitida" ) ).equals( "" ) ) ||
					( getValueAt( "sCiudadEmitida" ) != null && !String.valueOf( getValueAt ( "sCiudadEmitida" ) ).equals( "" ) ) ||
					( getValueAt( "sPaisEmitida" ) != null && !String.valueOf( getValueAt ( "sPaisEmitida" ) ).equals( "" ) ) )
				setValueAt( "sIndDatosEmitidaNombre", "Y" );
			else
				setValueAt( "sIndDatosEmitidaNombre", "N" );

			// The same any-field rule applies to the notify fields.
			if( ( getValueAt( "sRazonSocialNotificar" ) != null && !String.valueOf( getValueAt ( "sRazonSocialNotificar" ) ).equals( "" ) ) ||
					( getValueAt( "sDireccionNotificar" ) != null && !String.valueOf( getValueAt ( "sDireccionNotificar" ) ).equals( "" ) ) ||
					( getValueAt( "sCiudadNotificar" ) != null && !String.valueOf( getValueAt ( "sCiudadNotificar" ) ).equals( "" ) ) ||
					( getValueAt( "sPaisNotificar" ) != null && !String.valueOf( getValueAt ( "sPaisNotificar" ) ).equals( "" ) ) )
				setValueAt( "sIndDatosNotificar", "Y" );
			else
				setValueAt( "sIndDatosNotificar", "N" );
		}
		catch( Exception e ){
			// Unlike the other handlers, this one rethrows with code 1 without tracing first.
			throw ManejarExcepcion(1,"","","",e,"",this,"","");
	 	}
	}

}
