/*
 * Covers the end of the request flow: save, preview, confirmation and signed send. Each test opens
 * a new request through nueva, which enters the emission, creates the reference and stores two
 * free texts, then posts the shared form FORMULARIO, with hporcentajePagoDifAcept empty, to the
 * step under test. Results are checked on the operation's fields or, after re-entering the
 * emission, in its pending and sent lists. Every call uses action continuar, so ejecutar only
 * takes the operation and the name/value pairs.
 */
package com.meltenix.ce.op.ce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.meltenix.ii.sf.operacion.OperacionCBTFServlet;
import com.meltenix.ii.sf.operacion.Proceso;
import com.ibm.dse.base.IndexedCollection;
import com.ibm.dse.base.KeyedCollection;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;

import org.junit.Test;

/**
 *  Guardar, vista previa, confirmacion y envio de una solicitud de carta de credito de
 *  importacion por el despacho del servlet, contra el host y el servicio de firma de
 *  stubs/ (clave firma2026 de firma.properties). Cada prueba abre su propia referencia.
 */
public class EnvioCartaCreditoTest {

	private static final String PLANTILLA = "ce_plantilla_solicitud_credito_documentario_op";

	/** El formulario de la solicitud, sin porcentaje a plazo. */
	private static final String[] FORMULARIO = { "nombreBeneficiario", "ACME CORP", "ciudadBeneficiario", "HOUSTON",
			"paisBeneficiario", "ESTADOS UNIDOS", "codigoPaisBusqueda", "US", "descripcionPaisBusqueda", "ESTADOS UNIDOS",
			"selBancos", "CITIUS33|CITIBANK N.A.|388 GREENWICH STREET|NEW YORK", "selMoneda", "USD",
			"importeCredDocumentario", "150000", "hvalorTolerancia", "5", "hdiasPagoDifAcept", "", "hporcentajePagoDifAcept", "",
			"diasPresentadosDoc", "21", "hTipoTransporte", "007" };

	/**
	 * Stored as the merchandise description and expected back in the preview.
	 */
	private static final String MERCADERIA = "CIEN (100) BOMBAS CENTRIFUGAS DE ACERO INOXIDABLE, MODELO BC-40, CON MOTOR ELECTRICO DE 5 HP";

	private static final String INSTRUCCIONES = "LOS DOCUMENTOS SE PRESENTARAN EN UN SOLO ENVIO";

	private final Hashtable sesion = new Hashtable();

	private String ejecutar(String operacion, String[] parametros) throws Exception {
		Hashtable p = new Hashtable();
		// Flat name/value pairs, so the array needs an even length.
		for (int i = 0; i < parametros.length; i += 2) {
			p.put(parametros[i], parametros[i + 1]);
		}
		return OperacionCBTFServlet.ejecutar(sesion, "ce_carta_credito_importacion_pr", operacion, "continuar", p);
	}

	private Object valor(String nombre) throws Exception {
		return ((Proceso) sesion.get("ce_carta_credito_importacion_pr")).getOperacionAEjecutar().getValueAt(nombre);
	}

	/** La fila de esa referencia en una lista de la emision, o null. */
	private KeyedCollection fila(String lista, String referencia) throws Exception {
		IndexedCollection ic = (IndexedCollection) ((Proceso) sesion.get("ce_carta_credito_importacion_pr"))
				.getOperacionAEjecutar().getElementAt(lista);
		for (int i = 0; i < ic.size(); i++) {
			// referencia.equals skips rows with a null reference; the first matching row is
			// returned.
			if (referencia.equals(((KeyedCollection) ic.getElementAt(i)).getValueAt("referencia"))) {
				return (KeyedCollection) ic.getElementAt(i);
			}
		}
		// null when the reference is not in that list, which the send tests use to show a request
		// moved between lists.
		return null;
	}

	private void emision() throws Exception {
		ejecutar("ce_emision_credito_documentario_op", new String[0]);
	}

	/** Nueva solicitud con esa referencia y dos textos libres. */
	private void nueva(String referencia) throws Exception {
		emision();
		ejecutar(PLANTILLA, new String[] { "seleccion", "N", "referencia", referencia });
		// Both calls post mensajeTextoLibre; the indicator flag sent with it decides which text
		// receives the value.
		ejecutar(PLANTILLA, new String[] { "indTextoLibreDescripcionMercaderia", "Y", "mensajeTextoLibre", MERCADERIA });
		ejecutar(PLANTILLA, new String[] { "indTextoLibreInstruccionesAdicionales", "Y", "mensajeTextoLibre", INSTRUCCIONES });
	}

	@Test
	public void guardadaQuedaPendienteYAlContinuarlaTraeLosMismosValores() throws Exception {
		nueva("TGUARDA");
		assertEquals("ce_guarda_carta_credito_importacion_op.jsp", ejecutar("ce_guarda_carta_credito_importacion_op", FORMULARIO));
		// A null Error means the save step set no error message.
		assertNull(valor("Error"));
		emision();
		assertNotNull(fila("ListaPendientes.Lista_Pendientes", "TGUARDA"));
		ejecutar(PLANTILLA, new String[] { "seleccion", "P", "radPendiente", "C", "solicitudesPendientes", "TGUARDA" });
		assertEquals("ACME CORP", valor("sNombreBeneficiario"));
		// Sent as "150000", the amount is read back as "150000.0"; the empty percentage stays "".
		assertEquals("150000.0", valor("sImporteCredDocumentario"));
		assertEquals("", valor("sPorcentajePagoDifAcept"));
		assertEquals("5", valor("sValorTolerancia"));
		assertEquals("21", valor("sDiasPresentadosDoc"));
		assertEquals("CITIUS33", valor("sBicBancoCorresponsal"));
		assertEquals("CITIBANK N.A.", valor("sNombreBancoCorresponsal"));
		assertEquals("US", valor("sCodigoPaisBusqueda"));
		assertEquals("007", valor("sTipoTransporte"));
		// Expected "Y" for the sections the form or the texts fill (transport type, merchandise,
		// instructions) and "N" for the shipment period, which neither provides.
		assertEquals("Y", valor("sIndDatosDocumentosTransporte"));
		assertEquals("Y", valor("sIndDatosDescripcionMercaderia"));
		assertEquals("Y", valor("sIndDatosInstruccionesAdicionales"));
		assertEquals("N", valor("sIndDatosPeriodoEmbarque"));
	}

	@Test
	public void laVistaPreviaMuestraLosDatosYLosDosTextos() throws Exception {
		nueva("TPREVIA");
		assertEquals("ce_impresion_previo_envio_op.jsp", ejecutar("ce_impresion_previo_envio_op", FORMULARIO));
		// The preview is expected to show logoBanco as "N" and an empty shipment-period text.
		assertEquals("N", valor("logoBanco"));
		assertEquals("ACME CORP", valor("sNombreBeneficiario"));
		assertEquals(MERCADERIA, valor("textoDescripcionMercaderia"));
		assertEquals(INSTRUCCIONES, valor("textoInstruccionesAdicionales"));
		assertEquals("", valor("textoPeriodoEmbarque"));
	}

	@Test
	public void laConfirmacionRecogeElFormulario() throws Exception {
		nueva("TCONFIRMA");
		assertEquals("ce_confirmacion_envio_solicitud_op.jsp", ejecutar("ce_confirmacion_envio_solicitud_op", FORMULARIO));
		assertEquals("ACME CORP", valor("sNombreBeneficiario"));
		assertEquals("5", valor("sValorTolerancia"));
	}

	@Test
	public void conLaClaveSeEnviaAunqueFalteElPorcentajeAPlazo() throws Exception {
		nueva("TENVIA");
		ejecutar("ce_confirmacion_envio_solicitud_op", FORMULARIO);
		// With the valid key, comprobarPass sets Resultado 0 and the aviso view is shown.
		assertEquals("ce_aviso_envio_op.jsp", ejecutar("ce_aviso_envio_op", new String[] { "clave", "firma2026" }));
		emision();
		// After sending, the request must leave the pending list and appear among the sent ones.
		assertNull(fila("ListaPendientes.Lista_Pendientes", "TENVIA"));
		KeyedCollection enviada = fila("ListaPlantillasEnviadas.Lista_Plantillas_Enviadas", "TENVIA");
		// The operation number is "0013-0300-" followed by ten digits.
		assertTrue(String.valueOf(enviada.getValueAt("numeroOperacion")).matches("0013-0300-\\d{10}"));
		// The send date is today's date in dd/MM/yyyy, computed when the test runs.
		assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(new Date()), enviada.getValueAt("fechaEnvio"));
		assertEquals("ACME CORP", enviada.getValueAt("nombreBeneficiario"));
	}

	@Test
	public void conUnaClaveErroneaNoSeEnviaYLaPaginaLoDice() throws Exception {
		nueva("TCLAVE");
		ejecutar("ce_confirmacion_envio_solicitud_op", FORMULARIO);
		// A wrong key returns to the confirmation view, and comprobarPass leaves its message in
		// Error.
		assertEquals("ce_confirmacion_envio_solicitud_op.jsp", ejecutar("ce_aviso_envio_op", new String[] { "clave", "otra" }));
		assertEquals("Clave de firma incorrecta", valor("Error"));
		emision();
		// The request stays pending and does not appear among the sent ones.
		assertNotNull(fila("ListaPendientes.Lista_Pendientes", "TCLAVE"));
		assertNull(fila("ListaPlantillasEnviadas.Lista_Plantillas_Enviadas", "TCLAVE"));
	}
}
