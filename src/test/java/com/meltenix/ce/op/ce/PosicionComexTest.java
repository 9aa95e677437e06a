/*
 * Drives the foreign-trade position screens through OperacionCBTFServlet.ejecutar, one call per
 * screen action, and checks what each operation leaves in its context. Every call shares the
 * test's session Hashtable, where the servlet keeps the process ce_posicion_comex_pr. The helpers
 * read that process's current operation, so each lookup sees the operation that ran last. Group
 * lists, details and messages are reached only after operaciones has run. Paging actions such as
 * masDatos and menosDatos move within the list that the previous call built.
 */
package com.meltenix.ce.op.ce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.meltenix.ii.sf.operacion.OpGestion;
import com.meltenix.ii.sf.operacion.OperacionCBTFServlet;
import com.meltenix.ii.sf.operacion.Proceso;
import com.ibm.dse.base.IndexedCollection;
import com.ibm.dse.base.KeyedCollection;

import java.math.BigDecimal;
import java.util.Hashtable;

import org.junit.Test;

/**
 *  Posicion de comercio exterior por el despacho del servlet, contra el host de stubs/
 *  (host/comex_*.txt): el grupo 11 tiene 12 operaciones, el 13 ninguna; la primera
 *  operacion del 11 tiene 11 mensajes y la segunda ningun aviso.
 */
public class PosicionComexTest {

	/**
	 * JUnit creates a new instance for each test method, so each test starts with an empty session
	 * and no process.
	 */
	private final Hashtable sesion = new Hashtable();

	/**
	 * parametros holds flat name/value pairs, so { "Clase", "11" } puts Clase=11; an odd length
	 * throws ArrayIndexOutOfBoundsException on the last name. The result is the page the servlet
	 * chose, such as ce_posicion_comex_op.jsp or error.jsp.
	 */
	private String ejecutar(String operacion, String accion, String[] parametros) throws Exception {
		Hashtable p = new Hashtable();
		for (int i = 0; i < parametros.length; i += 2) {
			p.put(parametros[i], parametros[i + 1]);
		}
		return OperacionCBTFServlet.ejecutar(sesion, "ce_posicion_comex_pr", operacion, accion, p);
	}

	/**
	 * Valid only after a first ejecutar: before that the session holds no process and this call
	 * throws NullPointerException.
	 */
	private OpGestion operacion() {
		return ((Proceso) sesion.get("ce_posicion_comex_pr")).getOperacionAEjecutar();
	}

	/**
	 * nombre may be compound, such as Pagina.ListaOperaciones, which names a list inside a
	 * collection of the operation.
	 */
	private IndexedCollection lista(String nombre) throws Exception {
		return (IndexedCollection) operacion().getElementAt(nombre);
	}

	/**
	 * Reads field campo of the record at zero-based index i; an index past the end of the list
	 * throws.
	 */
	private Object campo(String lista, int i, String campo) throws Exception {
		return ((KeyedCollection) lista(lista).getElementAt(i)).getValueAt(campo);
	}

	/** Posicion y operaciones del grupo. */
	private String operaciones(String clase) throws Exception {
		// The position runs first so the group list follows it in the same session; desTipo is
		// built from the group, giving GRUPO 11 for clase 11.
		ejecutar("ce_posicion_comex_op", "continuar", new String[0]);
		return ejecutar("ce_operaciones_comex_op", "continuar", new String[] { "Clase", clase, "desTipo", "GRUPO " + clase });
	}

	@Test
	public void posicionSumaLasOperacionesDeCadaGrupo() throws Exception {
		assertEquals("ce_posicion_comex_op.jsp", ejecutar("ce_posicion_comex_op", "continuar", new String[0]));
		assertEquals(1, lista("ImpConRiesgo.ListaOperComex").size());
		assertEquals("11", campo("ImpConRiesgo.ListaOperComex", 0, "clase"));
		assertEquals(new Integer(12), campo("ImpConRiesgo.ListaOperComex", 0, "num_doc"));
		// BigDecimal.equals also compares scale, so the expected amount must keep its two
		// decimals.
		assertEquals(new BigDecimal("1248486.00"), campo("ImpConRiesgo.ListaOperComex", 0, "importe"));
		assertEquals(2, lista("ImpSinRiesgo.ListaOperComex").size());
		// The second group without risk counts no operations, yet it is still listed.
		assertEquals(new Integer(0), campo("ImpSinRiesgo.ListaOperComex", 1, "num_doc"));
		assertEquals("21", campo("ExpConRiesgo.ListaOperComex", 0, "clase"));
		assertEquals(new Integer(2), campo("ExpSinRiesgo.ListaOperComex", 0, "num_doc"));
	}

	@Test
	public void operacionesDeUnGrupoPorPaginas() throws Exception {
		assertEquals("ce_operaciones_comex_op.jsp", operaciones("11"));
		// The whole list keeps all 12 operations while the page shows the first 10. Twelve is more
		// than the 8 rows one host call answers (Comex.FILAS_POR_LLAMADA), so this count also
		// requires the host's paging to have been followed.
		assertEquals(12, lista("pr_Movimientos.pr_ListaOperaciones").size());
		assertEquals(10, lista("Pagina.ListaOperaciones").size());
		assertEquals("0182-0150-1100000001", campo("Pagina.ListaOperaciones", 0, "Num_Operacion_Form"));
		// The two flags differ in case: hayMasDatos is lowercase and hayMenosDatos uppercase, and
		// the comparison is exact.
		assertEquals("true", operacion().getValueAt("hayMasDatos"));
		assertEquals("FALSE", operacion().getValueAt("hayMenosDatos"));
		assertEquals("ce_operaciones_comex_op.jsp", ejecutar("ce_operaciones_comex_op", "masDatos", new String[0]));
		// The second page holds 12 - 10 = 2 operations, so index 1 is the twelfth.
		assertEquals(2, lista("Pagina.ListaOperaciones").size());
		assertEquals("0182-0150-1100000012", campo("Pagina.ListaOperaciones", 1, "Num_Operacion_Form"));
		assertEquals("false", operacion().getValueAt("hayMasDatos"));
		assertEquals("TRUE", operacion().getValueAt("hayMenosDatos"));
		// On a page after the first, the process carries the data for the MenosDatos link.
		assertNotNull(((Proceso) sesion.get("ce_posicion_comex_pr")).getUrlData().get("MenosDatos"));
		// Going back rebuilds the first page of 10 operations.
		assertEquals("ce_operaciones_comex_op.jsp", ejecutar("ce_operaciones_comex_op", "menosDatos", new String[0]));
		assertEquals(10, lista("Pagina.ListaOperaciones").size());
		assertEquals("0182-0150-1100000001", campo("Pagina.ListaOperaciones", 0, "Num_Operacion_Form"));
	}

	@Test
	public void unGrupoSinOperacionesDiceQueNoExisten() throws Exception {
		assertEquals("error.jsp", operaciones("13"));
		assertEquals("No existen Relaci\u00f3n de Operaciones", operacion().getValueAt("Error"));
	}

	@Test
	public void detalleDeUnaOperacionConSusFechas() throws Exception {
		operaciones("11");
		// operSeleccionada "2" opens the operation numbered ...0002, the second in the list.
		assertEquals("ce_detoper_comex_op.jsp", ejecutar("ce_detoper_comex_op", "continuar", new String[] { "operSeleccionada", "2" }));
		assertEquals("0182-0150-1100000002", operacion().getValueAt("Nroreg"));
		assertEquals("09/05/2025", operacion().getValueAt("fechaPV"));
		assertEquals("09/04/2025", operacion().getValueAt("fechaPA"));
		assertEquals("28/02/2025", operacion().getValueAt("fechaAC"));
		assertEquals("HAMBURG TECHNIK GMBH", operacion().getValueAt("pr_OperacionSeleccionada.Ben_Ord_Gir"));
		assertEquals("ce_detoper_comex_op.jsp", ejecutar("ce_detoper_comex_op", "continuar", new String[] { "operSeleccionada", "1" }));
		assertEquals(" ", operacion().getValueAt("fechaPA"));
	}

	@Test
	public void mensajesDeUnaOperacionPorPaginas() throws Exception {
		operaciones("11");
		// Action Mensaje lists the messages of operation 1; there are 11 of them, more than one
		// host call of 8 rows.
		assertEquals("ce_lista_avimensa_comex_op.jsp", ejecutar("ce_lista_avimensa_comex_op", "Mensaje", new String[] { "operSeleccionada", "1" }));
		assertEquals(11, lista("AvisoMensajes.ListaOperaciones").size());
		assertEquals(10, lista("Pagina.ListaAvimen").size());
		assertEquals("01-004-707", campo("Pagina.ListaAvimen", 3, "Num_Secuencia_Form"));
		// masDatos shows the 11 - 10 = 1 remaining message.
		assertEquals("ce_lista_avimensa_comex_op.jsp", ejecutar("ce_lista_avimensa_comex_op", "masDatos", new String[0]));
		assertEquals(1, lista("Pagina.ListaAvimen").size());
		assertEquals("12/06/2025", campo("Pagina.ListaAvimen", 0, "FechaProc"));
		// With no parameters, Aviso works on the operation chosen earlier and switches to its
		// notices, 3 of them.
		assertEquals("ce_lista_avimensa_comex_op.jsp", ejecutar("ce_lista_avimensa_comex_op", "Aviso", new String[0]));
		assertEquals(3, lista("Pagina.ListaAvimen").size());
	}

	@Test
	public void unaOperacionSinAvisosDiceQueNoExisten() throws Exception {
		operaciones("11");
		// Operation 2 has no notices, so the servlet answers with the error page and leaves its
		// message in Error.
		assertEquals("error.jsp", ejecutar("ce_lista_avimensa_comex_op", "Aviso", new String[] { "operSeleccionada", "2" }));
		assertEquals("No existe Mensajes/Avisos", operacion().getValueAt("Error"));
	}

	@Test
	public void textoDeUnMensaje() throws Exception {
		operaciones("11");
		ejecutar("ce_lista_avimensa_comex_op", "Mensaje", new String[] { "operSeleccionada", "1" });
		// secOpe is sent empty; the message text comes back as 10 lines, and index 9 is the last
		// of them.
		assertEquals("ce_deta_avimensa_comex_op.jsp", ejecutar("ce_deta_avimensa_comex_op", "mensaje",
				new String[] { "secuencia", "001", "secOpe", "", "tipo", "700" }));
		assertEquals(10, lista("AvisoMensajes.ListaDetAviMen").size());
		assertEquals(":44C:250815", campo("AvisoMensajes.ListaDetAviMen", 9, "lineaMen"));
	}
}
