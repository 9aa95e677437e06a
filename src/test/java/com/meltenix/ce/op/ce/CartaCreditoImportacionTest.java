/*
 * Walks the import letter-of-credit flow through OperacionCBTFServlet.ejecutar on one process: the
 * emission lists pending and sent requests, the template operation opens a new, pending or copied
 * request, and tab operations pass the form back and forth. Helpers turn a flat name/value array
 * into the parameter map, and read fields and lists from the operation the process holds after
 * each call. Tests re-enter the emission to check that their changes show up in its lists.
 */
package com.meltenix.ce.op.ce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.meltenix.ii.sf.operacion.OperacionCBTFServlet;
import com.meltenix.ii.sf.operacion.Proceso;
import com.ibm.dse.base.IndexedCollection;
import com.ibm.dse.base.KeyedCollection;

import java.util.Hashtable;

import org.junit.Test;

/**
 *  Emision de cartas de credito de importacion por el despacho del servlet, contra el
 *  host de stubs/ (solicitudes de host/cdi_solicitudes.txt y sus textos). Cada prueba
 *  que abre una solicitud usa su propia referencia.
 */
public class CartaCreditoImportacionTest {

	/**
	 * Entered from the emission with a seleccion parameter: N opens a new request, P a pending
	 * one, E copies a sent one.
	 */
	private static final String PLANTILLA = "ce_plantilla_solicitud_credito_documentario_op";

	private final Hashtable sesion = new Hashtable();

	/**
	 * The array must hold name/value pairs; an odd length reads one index past the end.
	 */
	private String ejecutar(String operacion, String accion, String[] parametros) throws Exception {
		Hashtable p = new Hashtable();
		for (int i = 0; i < parametros.length; i += 2) {
			p.put(parametros[i], parametros[i + 1]);
		}
		// Unlike EnvioCartaCreditoTest, each call here names its own action.
		return OperacionCBTFServlet.ejecutar(sesion, "ce_carta_credito_importacion_pr", operacion, accion, p);
	}

	private Object valor(String nombre) throws Exception {
		return ((Proceso) sesion.get("ce_carta_credito_importacion_pr")).getOperacionAEjecutar().getValueAt(nombre);
	}

	/**
	 * Dotted names such as "ListaPendientes.Lista_Pendientes" go to getElementAt exactly as
	 * written.
	 */
	private IndexedCollection lista(String nombre) throws Exception {
		return (IndexedCollection) ((Proceso) sesion.get("ce_carta_credito_importacion_pr")).getOperacionAEjecutar().getElementAt(nombre);
	}

	/** Las referencias de una lista, separadas por espacios. */
	private String referencias(String nombre) throws Exception {
		// Each reference is followed by a space, so "IMP2401 IMP2402 " checks order and adjacency,
		// and "TNUEVA " cannot match a longer reference that begins with it.
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < lista(nombre).size(); i++) {
			sb.append(((KeyedCollection) lista(nombre).getElementAt(i)).getValueAt("referencia")).append(' ');
		}
		return sb.toString();
	}

	private String emision() throws Exception {
		// The emission runs with action continuar and no parameters, which refills both lists.
		return ejecutar("ce_emision_credito_documentario_op", "continuar", new String[0]);
	}

	@Test
	public void elMenuLlevaALaEmision() throws Exception {
		assertEquals("ce_carta_credito_importacion_op.jsp", ejecutar("ce_carta_credito_importacion_op", "continuar", new String[0]));
	}

	@Test
	public void laEmisionMuestraLasPendientesYTodasLasEnviadas() throws Exception {
		assertEquals("ce_emision_credito_documentario_op.jsp", emision());
		assertTrue(referencias("ListaPendientes.Lista_Pendientes").indexOf("IMP2401 IMP2402 ") >= 0);
		// The sent list must begin with these six references, in this order.
		assertTrue(referencias("ListaPlantillasEnviadas.Lista_Plantillas_Enviadas").startsWith("IMP2301 IMP2302 IMP2303 IMP2304 IMP2305 IMP2306 "));
		// Index 5 is the sixth sent request, IMP2306.
		KeyedCollection sexta = (KeyedCollection) lista("ListaPlantillasEnviadas.Lista_Plantillas_Enviadas").getElementAt(5);
		assertEquals("0013-0300-1000004506", sexta.getValueAt("numeroOperacion"));
		assertEquals("02/10/2025", sexta.getValueAt("fechaEnvio"));
		assertEquals("AGRO MEXICANA S.A. DE C.V.", sexta.getValueAt("nombreBeneficiario"));
	}

	@Test
	public void unaNuevaSolicitudTraeLosDatosDelOrdenante() throws Exception {
		emision();
		// The reference is sent in lower case and is expected back upper-cased as TNUEVA.
		assertEquals(PLANTILLA + ".jsp", ejecutar(PLANTILLA, "continuar", new String[] { "seleccion", "N", "referencia", "tnueva" }));
		assertEquals("TNUEVA", valor("sReferencia"));
		assertEquals("IMPORTADORA ANDINA S.A.S.", valor("sNombreCliente"));
		assertEquals("BOGOTA D.C.", valor("sCiudadCliente"));
		assertEquals(10, lista("Lista.ListaPaises").size());
		emision();
		// The new request already appears among the pending ones, with no explicit save.
		assertTrue(referencias("ListaPendientes.Lista_Pendientes").indexOf("TNUEVA ") >= 0);
	}

	@Test
	public void lasPestanasGuardanElContactoYElTextoLibreSinPerderElFormulario() throws Exception {
		emision();
		ejecutar(PLANTILLA, "continuar", new String[] { "seleccion", "N", "referencia", "TPESTANAS" });
		// selBancos packs BIC, name, address and city, separated by '|'; the city ends up in
		// sCiudadBancoCorresponsal.
		String[] formulario = { "nombreBeneficiario", "ACME CORP", "selBancos", "CITIUS33|CITIBANK N.A.|388 GREENWICH STREET|NEW YORK" };
		assertEquals("ce_persona_contacto_op.jsp", ejecutar("ce_persona_contacto_op", "continuar", formulario));
		// indLeerDatosPersonaContacto "Y" makes the template take the contact fields; the earlier
		// form values must survive the round trip.
		assertEquals(PLANTILLA + ".jsp", ejecutar(PLANTILLA, "continuar", new String[] { "indLeerDatosPersonaContacto", "Y",
				"nombreContacto", "ANA PEREZ", "telefonoContacto", "6015550000", "faxContacto", "", "emailContacto", "ana@acme.com" }));
		assertEquals("ANA PEREZ", valor("sNombreContacto"));
		assertEquals("ACME CORP", valor("sNombreBeneficiario"));
		assertEquals("NEW YORK", valor("sCiudadBancoCorresponsal"));

		String texto = "CIEN (100) BOMBAS CENTRIFUGAS DE ACERO INOXIDABLE, MODELO BC-40, CON MOTOR ELECTRICO DE 5 HP Y MANUALES";
		assertEquals("ce_texto_libre_op.jsp", ejecutar("ce_descripcion_mercaderia_op", "continuar", formulario));
		// Before any text is saved, the tab shows an empty text.
		assertEquals("", valor("lecturaMensajeTextoLibre"));
		// indTextoLibreDescripcionMercaderia "Y" stores mensajeTextoLibre as the merchandise text
		// and sets its indicator to "Y".
		ejecutar(PLANTILLA, "continuar", new String[] { "indTextoLibreDescripcionMercaderia", "Y", "mensajeTextoLibre", texto });
		assertEquals("Y", valor("sIndDatosDescripcionMercaderia"));
		assertEquals("ANA PEREZ", valor("sNombreContacto"));
		assertEquals("ACME CORP", valor("sNombreBeneficiario"));
		// Revisiting the tab reads back the text stored on the earlier call.
		assertEquals("ce_texto_libre_op.jsp", ejecutar("ce_descripcion_mercaderia_op", "continuar", formulario));
		assertEquals(texto, valor("lecturaMensajeTextoLibre"));
	}

	@Test
	public void unBancoConUnDatoVacioDejaCadaDatoEnSuCampoEnCadaPestanaYAlGuardar() throws Exception {
		emision();
		ejecutar(PLANTILLA, "continuar", new String[] { "seleccion", "N", "referencia", "TBANCOVACIO" });
		// The empty third field between "||" must leave the address empty, not shift the city into
		// the address.
		String[] formulario = { "selBancos", "DEUTDEFF|DEUTSCHE BANK AG||FRANKFURT" };
		// Every tab and step of the request; the first runs recargarPagina and the rest run
		// continuar, each with the same form.
		String[] operaciones = { PLANTILLA, "ce_persona_contacto_op", "ce_periodo_embarque_op", "ce_descripcion_mercaderia_op",
				"ce_partidas_arancelarias_op", "ce_otros_documentos_requeridos_op", "ce_emitida_nombre_op", "ce_notificar_op",
				"ce_documentos_transporte_op", "ce_instrucciones_adicionales_op", "ce_impresion_previo_envio_op",
				"ce_confirmacion_envio_solicitud_op", "ce_guarda_carta_credito_importacion_op" };
		for (int i = 0; i < operaciones.length; i++) {
			ejecutar(operaciones[i], i == 0 ? "recargarPagina" : "continuar", formulario);
			// The operation name is the assertion message, so a failure names the step where the
			// fields moved.
			assertEquals(operaciones[i], "DEUTSCHE BANK AG", valor("sNombreBancoCorresponsal"));
			assertEquals(operaciones[i], "", valor("sDireccionBancoCorresponsal"));
			assertEquals(operaciones[i], "FRANKFURT", valor("sCiudadBancoCorresponsal"));
		}
		emision();
		// radPendiente "C" continues the pending TBANCOVACIO, checking that the stored request
		// also keeps the empty address.
		ejecutar(PLANTILLA, "continuar", new String[] { "seleccion", "P", "radPendiente", "C", "solicitudesPendientes", "TBANCOVACIO" });
		assertEquals("", valor("sDireccionBancoCorresponsal"));
		assertEquals("FRANKFURT", valor("sCiudadBancoCorresponsal"));
	}

	@Test
	public void continuarUnaPendienteMuestraSusDatosYSusTextos() throws Exception {
		emision();
		// "imp2401" is sent in lower case and is expected to be read as IMP2401.
		assertEquals(PLANTILLA + ".jsp", ejecutar(PLANTILLA, "continuar", new String[] { "seleccion", "P", "radPendiente", "C",
				"solicitudesPendientes", "imp2401" }));
		assertEquals("IMP2401", valor("sReferencia"));
		assertEquals("SHANGHAI MACHINERY CO. LTD", valor("sNombreBeneficiario"));
		// The stored amount comes back as "185000.0".
		assertEquals("185000.0", valor("sImporteCredDocumentario"));
		assertEquals("21", valor("sDiasPresentadosDoc"));
		assertEquals("", valor("sCopiaCertificadoOrigen"));
		assertEquals("LAURA GOMEZ", valor("sNombreContacto"));
		assertEquals("Y", valor("sIndDatosPersonaContacto"));
		assertEquals("Y", valor("sIndDatosDescripcionMercaderia"));
		assertEquals(2, lista("Lista_Bancos_Corresponsales.ListaBancosCorresponsales").size());
		// The description tab is where the pending request's saved free text is read.
		ejecutar("ce_descripcion_mercaderia_op", "continuar", new String[0]);
		assertEquals("DOS (2) CENTROS DE MECANIZADO CNC MODELO VMC-850, CON SUS ACCESORIOS Y MANUALES DE OPERACION EN ESPAÑOL, SEGUN PROFORMA SM-2026-114",
				valor("lecturaMensajeTextoLibre"));
	}

	@Test
	public void copiarUnaEnviadaOUnaPendienteCreaLaNuevaReferenciaConSusDatosYTextos() throws Exception {
		emision();
		// seleccion "E" copies the sent IMP2303, data and texts, under the new reference TCOPIAE.
		assertEquals(PLANTILLA + ".jsp", ejecutar(PLANTILLA, "continuar", new String[] { "seleccion", "E", "referencia", "tcopiae",
				"solicitudesEnviadas", "IMP2303" }));
		assertEquals("TCOPIAE", valor("sReferencia"));
		assertEquals("TALLERES IBERICOS S.L.", valor("sNombreBeneficiario"));
		ejecutar("ce_instrucciones_adicionales_op", "continuar", new String[0]);
		assertEquals("LOS DOCUMENTOS SE PRESENTARAN EN UN SOLO ENVIO POR CORREO EXPRESO", valor("lecturaMensajeTextoLibre"));

		emision();
		// radPendiente "P" copies the pending IMP2401 into TCOPIAP, where "C" would continue it
		// under its own reference.
		ejecutar(PLANTILLA, "continuar", new String[] { "seleccion", "P", "radPendiente", "P", "referencia", "tcopiap",
				"solicitudesPendientes", "IMP2401" });
		assertEquals("TCOPIAP", valor("sReferencia"));
		assertEquals("SHANGHAI MACHINERY CO. LTD", valor("sNombreBeneficiario"));
		emision();
		assertTrue(referencias("ListaPendientes.Lista_Pendientes").indexOf("TCOPIAE ") >= 0);
		assertTrue(referencias("ListaPendientes.Lista_Pendientes").indexOf("TCOPIAP ") >= 0);
	}

	@Test
	public void losBancosDeUnPaisSeTraenEnVariasLlamadas() throws Exception {
		emision();
		ejecutar(PLANTILLA, "continuar", new String[] { "seleccion", "N", "referencia", "TBANCOS" });
		// listarBancosCorresponsales looks up banks for the country given by code and description.
		assertEquals(PLANTILLA + ".jsp", ejecutar(PLANTILLA, "listarBancosCorresponsales", new String[] { "codigoPaisBusqueda", "US",
				"descripcionPaisBusqueda", "ESTADOS UNIDOS" }));
		IndexedCollection bancos = lista("Lista_Bancos_Corresponsales.ListaBancosCorresponsales");
		// The test name says the banks arrive over several host calls; together they make seven.
		assertEquals(7, bancos.size());
		KeyedCollection primero = (KeyedCollection) bancos.getElementAt(0);
		assertEquals("CITIUS33", primero.getValueAt("bicBanco"));
		assertEquals("ESTADOS UNIDOS", primero.getValueAt("paisBanco"));
		assertTrue(String.valueOf(primero.getValueAt("direccionBanco")).startsWith("CITIBANK N.A."));
		assertEquals("US", valor("sCodigoPaisBusqueda"));
	}

	@Test
	public void continuarUnaReferenciaQueNoExisteMuestraElMensajeDelHost() throws Exception {
		emision();
		// An unknown reference still returns the template view, and the host's message is placed
		// in Error instead.
		assertEquals(PLANTILLA + ".jsp", ejecutar(PLANTILLA, "continuar", new String[] { "seleccion", "P", "radPendiente", "C",
				"solicitudesPendientes", "NOEXISTE" }));
		assertEquals("No existe la solicitud de carta de credito NOEXISTE", valor("Error"));
	}
}
