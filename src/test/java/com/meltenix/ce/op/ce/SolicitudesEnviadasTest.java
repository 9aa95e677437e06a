/*
 * Drives the queries of sent letter-of-credit requests through OperacionCBTFServlet.ejecutar on
 * the process ce_carta_credito_importacion_pr, sharing one session Hashtable across calls. The
 * consultation builds a whole list in the process and a page of it in the operation. Paging with
 * siguiente moves the page while the whole list stays available for the spreadsheet. abrirImp2307
 * runs the consultation and opens the detail of IMP2307, which later actions on the detail (its
 * free texts, tabs and print) read from. One test removes the sent requests from the host's static
 * data through reflection and puts them back afterwards.
 */
package com.meltenix.ce.op.ce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.meltenix.host.SolicitudesCartaCredito;
import com.meltenix.ii.sf.operacion.OperacionCBTFServlet;
import com.meltenix.ii.sf.operacion.Proceso;
import com.ibm.dse.base.IndexedCollection;
import com.ibm.dse.base.KeyedCollection;

import java.lang.reflect.Field;
import java.util.Hashtable;
import java.util.Vector;

import org.junit.Test;

/**
 *  Consulta de las solicitudes de carta de credito enviadas por el despacho del servlet:
 *  su lista paginada, su hoja de calculo, el detalle de una, sus pestanas y su impresion,
 *  contra el host de stubs/ (solicitudes enviadas de host/cdi_solicitudes.txt; IMP2307
 *  tiene todos los datos y sus seis textos libres en host/cdi_textos.txt).
 */
public class SolicitudesEnviadasTest {

	/**
	 * The detail operation's name is also the base of its page name: DETALLE + ".jsp".
	 */
	private static final String DETALLE = "ce_detalle_carta_credito_enviada_op";

	/**
	 * These three texts are checked both through their own actions and through the tabs or the
	 * print, so they are shared.
	 */
	private static final String PERIODO = "EMBARQUE A MAS TARDAR EL 20 DE DICIEMBRE DE 2025, EN UN SOLO EMBARQUE";

	private static final String PARTIDAS = "8301.40.00.00 CERRADURAS DEL TIPO DE LAS UTILIZADAS EN PUERTAS DE EDIFICIOS";

	private static final String TRANSPORTE = "JUEGO COMPLETO DE CONOCIMIENTOS DE EMBARQUE MARITIMO LIMPIOS A BORDO, A LA ORDEN DEL BANCO, MARCADOS FLETE POR COBRAR";

	/**
	 * JUnit makes a new test instance, and so an empty session, for each test method.
	 */
	private final Hashtable sesion = new Hashtable();

	/**
	 * Parameters are name/value pairs in flat order; an odd length throws on the last name.
	 */
	private String ejecutar(String operacion, String accion, String[] parametros) throws Exception {
		Hashtable p = new Hashtable();
		for (int i = 0; i < parametros.length; i += 2) {
			p.put(parametros[i], parametros[i + 1]);
		}
		return OperacionCBTFServlet.ejecutar(sesion, "ce_carta_credito_importacion_pr", operacion, accion, p);
	}

	private Proceso proceso() {
		return (Proceso) sesion.get("ce_carta_credito_importacion_pr");
	}

	/**
	 * Reads from the operation that ran last; before the first ejecutar there is no process and
	 * this throws NullPointerException.
	 */
	private Object valor(String nombre) throws Exception {
		return proceso().getOperacionAEjecutar().getValueAt(nombre);
	}

	/** Las referencias de una lista, separadas por espacios. */
	private String referencias(IndexedCollection lista) throws Exception {
		// Each reference is followed by a space, so a search for "IMP2307 " cannot match a longer
		// reference that starts the same way.
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < lista.size(); i++) {
			sb.append(((KeyedCollection) lista.getElementAt(i)).getValueAt("referencia")).append(' ');
		}
		return sb.toString();
	}

	private IndexedCollection pagina() throws Exception {
		// The page lives in the operation and is replaced by each paging action.
		return (IndexedCollection) proceso().getOperacionAEjecutar().getElementAt("Pagina.Lista_Plantillas_Enviadas");
	}

	/** La lista entera, la que lee la hoja de calculo: la del proceso de la sesion. */
	private IndexedCollection listaDelProceso() throws Exception {
		// Read from the process, not the operation, so it keeps every sent request while the page
		// moves.
		return (IndexedCollection) proceso().getElementAt("ListaPlantillasEnviadas.Lista_Plantillas_Enviadas");
	}

	private String consulta() throws Exception {
		return ejecutar("ce_consulta_enviadas_op", "continuar", new String[0]);
	}

	private void abrirImp2307() throws Exception {
		consulta();
		// The radio value joins the reference and the send date with '|'.
		assertEquals(DETALLE + ".jsp", ejecutar(DETALLE, "continuar", new String[] { "radReferenciaEnviada", "IMP2307|16/10/2025" }));
	}

	@Test
	public void laListaMuestra25EnviadasYLaSiguientePaginaElResto() throws Exception {
		assertEquals("ce_consulta_enviadas_op.jsp", consulta());
		assertEquals(25, pagina().size());
		assertTrue(referencias(pagina()).startsWith("IMP2301 IMP2302 "));
		// Index 6 is the seventh row, IMP2307.
		KeyedCollection septima = (KeyedCollection) pagina().getElementAt(6);
		assertEquals("0013-0300-1000004507", septima.getValueAt("numeroOperacion"));
		assertEquals("16/10/2025", septima.getValueAt("fechaEnvio"));
		assertEquals("NINGBO HARDWARE CO. LTD", septima.getValueAt("nombreBeneficiario"));
		// MasDatos is Y while rows remain after this page.
		assertEquals("Y", valor("MasDatos"));
		assertEquals("ce_relacion_enviadas_ex.jsp", valor("s_archivo"));

		// The total is taken before paging, so the second page must hold total - 25 rows; if the
		// whole list held 30, that page would hold 5.
		int total = listaDelProceso().size();
		assertEquals("ce_consulta_enviadas_op.jsp", ejecutar("ce_consulta_enviadas_op", "siguiente", new String[0]));
		assertEquals(total - 25, pagina().size());
		// The second page starts at the 26th row of the whole list, index 25.
		assertEquals(((KeyedCollection) listaDelProceso().getElementAt(25)).getValueAt("referencia"),
				((KeyedCollection) pagina().getElementAt(0)).getValueAt("referencia"));
		assertTrue(referencias(pagina()).indexOf("IMP2330 ") >= 0);
		// N means no rows remain after the second page.
		assertEquals("N", valor("MasDatos"));
	}

	@Test
	public void laHojaDeCalculoTieneTodasLasEnviadasEnCualquierPagina() throws Exception {
		consulta();
		// Paging first shows that the spreadsheet name and the whole list survive a page change.
		ejecutar("ce_consulta_enviadas_op", "siguiente", new String[0]);
		assertEquals("ce_relacion_enviadas_ex.jsp", valor("s_archivo"));
		String todas = referencias(listaDelProceso());
		assertTrue(todas.indexOf("IMP2301 IMP2302 IMP2303 IMP2304 IMP2305 IMP2306 IMP2307 ") >= 0);
		assertTrue(todas.indexOf("IMP2328 IMP2329 IMP2330 ") >= 0);
		assertTrue(listaDelProceso().size() > 25);
	}

	@Test
	public void elDetalleMuestraLosDatosGuardadosDeLaEnviada() throws Exception {
		abrirImp2307();
		assertEquals("IMP2307", valor("sReferencia"));
		assertEquals("16/10/2025", valor("sFechaOperacionEnviadas"));
		assertEquals("S", valor("sIndicadorEnvio"));
		assertEquals("NINGBO HARDWARE CO. LTD", valor("sNombreBeneficiario"));
		assertEquals("BANK OF CHINA SHANGHAI BRANCH", valor("sNombreBancoCorresponsal"));
		assertEquals("48200.0", valor("sImporteCredDocumentario"));
		assertEquals("21", valor("sDiasPresentadosDoc"));
		assertEquals("007", valor("sTipoTransporte"));
		assertEquals("MARTA DIAZ", valor("sNombreContacto"));
		assertEquals("Y", valor("sIndDatosPersonaContacto"));
		assertEquals("Y", valor("sIndDatosPartidasArancelarias"));
	}

	@Test
	public void cadaTextoLibreDeLaEnviadaSeMuestraConSuAccion() throws Exception {
		abrirImp2307();
		// Each row gives the action to run, the operation field it fills and the expected text.
		String[][] textos = {
			{ "obtenerTextoLibrePeriodoEmbarque", "textoPeriodoEmbarque", PERIODO },
			{ "obtenerTextoLibreDescripcionMercaderia", "textoDescripcionMercaderia", "CINCO MIL (5.000) CERRADURAS DE SEGURIDAD DE ACERO, MODELO NL-300, EMBALADAS EN CAJAS DE CARTON DE 20 UNIDADES, SEGUN PROFORMA NH-2025-077" },
			{ "obtenerTextoLibrePartidasArancelarias", "textoPartidasArancelarias", PARTIDAS },
			{ "obtenerTextoLibreOtrosDocumentosRequeridos", "textoOtrosDocumentosRequeridos", "CERTIFICADO DE CALIDAD EMITIDO POR EL FABRICANTE Y CERTIFICADO DE ORIGEN FORMA A" },
			{ "obtenerTextoLibreDocumentosTransporte", "textoDocumentosTransporte", TRANSPORTE },
			{ "obtenerTextoLibreInstruccionesAdicionales", "textoInstruccionesAdicionales", "TODOS LOS DOCUMENTOS DEBEN INDICAR EL NUMERO DE ESTA CARTA DE CREDITO" } };
		for (int i = 0; i < textos.length; i++) {
			assertEquals(DETALLE + ".jsp", ejecutar(DETALLE, textos[i][0], new String[0]));
			// The action name is the failure message, so a failing row names itself.
			assertEquals(textos[i][0], textos[i][2], valor(textos[i][1]));
		}
	}

	@Test
	public void lasPestanasDeLaEnviadaMuestranSusDatosSinCapturarElFormulario() throws Exception {
		abrirImp2307();
		// Every tab is sent another beneficiary in the form; the saved name must still be shown,
		// because the tabs of a sent request do not capture the form.
		String[] formulario = { "nombreBeneficiario", "OTRO BENEFICIARIO" };
		assertEquals("ce_persona_contacto_op.jsp", ejecutar("ce_persona_contacto_op", "continuar", formulario));
		assertEquals("MARTA DIAZ", valor("sNombreContacto"));
		assertEquals("NINGBO HARDWARE CO. LTD", valor("sNombreBeneficiario"));
		assertEquals("ce_emitida_nombre_op.jsp", ejecutar("ce_emitida_nombre_op", "continuar", formulario));
		assertEquals("FERRETERIAS UNIDAS S.A.S.", valor("sRazonSocialEmitida"));
		assertEquals("ce_notificar_op.jsp", ejecutar("ce_notificar_op", "continuar", formulario));
		assertEquals("AGENCIA DE ADUANAS CARIBE LTDA", valor("sRazonSocialNotificar"));
		// Both text tabs share one page and one field, lecturaMensajeTextoLibre, so each is
		// checked right after its own call.
		assertEquals("ce_texto_libre_op.jsp", ejecutar("ce_periodo_embarque_op", "continuar", formulario));
		assertEquals(PERIODO, valor("lecturaMensajeTextoLibre"));
		assertEquals("ce_texto_libre_op.jsp", ejecutar("ce_documentos_transporte_op", "continuar", formulario));
		assertEquals(TRANSPORTE, valor("lecturaMensajeTextoLibre"));
		// Checked after all the tabs: none of them stored the form's beneficiary.
		assertEquals("NINGBO HARDWARE CO. LTD", valor("sNombreBeneficiario"));
	}

	@Test
	public void laImpresionDeLaEnviadaLlevaElLogoDelBancoYSusTextos() throws Exception {
		abrirImp2307();
		// hIndSolicitudEnviada Y marks the print as that of a sent request; the form's beneficiary
		// OTRO must not replace the saved one.
		ejecutar("ce_impresion_previo_envio_op", "continuar", new String[] { "hIndSolicitudEnviada", "Y", "nombreBeneficiario", "OTRO" });
		assertEquals("Y", valor("logoBanco"));
		assertEquals("NINGBO HARDWARE CO. LTD", valor("sNombreBeneficiario"));
		assertEquals(PERIODO, valor("textoPeriodoEmbarque"));
		assertEquals(PARTIDAS, valor("textoPartidasArancelarias"));
		assertEquals(TRANSPORTE, valor("textoDocumentosTransporte"));
		assertEquals("TODOS LOS DOCUMENTOS DEBEN INDICAR EL NUMERO DE ESTA CARTA DE CREDITO", valor("textoInstruccionesAdicionales"));
	}

	@Test
	public void sinSolicitudesEnviadasLaListaDiceNoExisteInformacion() throws Exception {
		// el host sin ninguna enviada durante la prueba: se quitan de sus solicitudes y se reponen al final
		Field campo = SolicitudesCartaCredito.class.getDeclaredField("solicitudes");
		// solicitudes is a private static field (read with get(null)), so it must be made
		// accessible first.
		campo.setAccessible(true);
		Vector solicitudes = (Vector) campo.get(null);
		// A copy of every request, in order, is kept for the restore.
		Vector todas = new Vector(solicitudes);
		try {
			// Walking from the end keeps the indices of unvisited rows valid as rows are removed.
			for (int i = solicitudes.size() - 1; i >= 0; i--) {
				if ("S".equals(((Hashtable) solicitudes.elementAt(i)).get("IND_ENVIO"))) {
					solicitudes.removeElementAt(i);
				}
			}
			assertEquals("ce_consulta_enviadas_op.jsp", consulta());
			// Unlike an empty group in the position, this query stays on its own page, reports the
			// error in Error and shows an empty page.
			assertEquals("No Existe Información", valor("Error"));
			assertEquals(0, pagina().size());
		} finally {
			// The same Vector is refilled rather than replaced, because the static field keeps
			// pointing to it. The finally block restores it even when an assertion fails, so later
			// tests see every request.
			solicitudes.removeAllElements();
			solicitudes.addAll(todas);
		}
	}
}
