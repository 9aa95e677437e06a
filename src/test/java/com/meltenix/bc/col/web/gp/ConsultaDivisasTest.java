/*
 * Drives the currency-movement query through OperacionCBTFServlet.ejecutar, with a Hashtable as
 * the session's process map. After each call, helpers read collections and fields from the
 * operation the process then holds. Dates are computed from today, so ranges such as 40 to 10 days
 * back cover the same stub movements whatever day the tests run. One test widens the stub host's
 * static movement list by reflection and restores it afterwards.
 */
package com.meltenix.bc.col.web.gp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.meltenix.ii.sf.operacion.OpGestion;
import com.meltenix.ii.sf.operacion.OperacionCBTFServlet;
import com.meltenix.ii.sf.operacion.Proceso;
import com.ibm.dse.base.IndexedCollection;
import com.ibm.dse.base.KeyedCollection;
import com.meltenix.host.Host;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Vector;

import org.junit.Test;

/**
 *  Consulta de divisas por el despacho del servlet, contra el host de stubs/ (sus
 *  movimientos estan fechados a DIAS dias de hoy).
 */
public class ConsultaDivisasTest {

	/**
	 * JUnit builds a new instance for each test, so each test starts with an empty map and a new
	 * process.
	 */
	private final Hashtable sesion = new Hashtable();

	private String ejecutar(String operacion, String accion, Hashtable parametros) throws Exception {
		// The process name is fixed, so within one test every call reuses the same Proceso and its
		// state.
		return OperacionCBTFServlet.ejecutar(sesion, "consulta_divisas_pr", operacion, accion, parametros);
	}

	private OpGestion operacion() {
		return ((Proceso) sesion.get("consulta_divisas_pr")).getOperacionAEjecutar();
	}

	/** dd, mm y aaaa de hace tantos dias, con el prefijo del formulario. */
	private static void fecha(Hashtable parametros, String sufijo, int diasAntes) {
		// Today minus diasAntes; with 3, the date three days ago, written as two-digit day,
		// two-digit month and four-digit year.
		Calendar c = new GregorianCalendar();
		c.add(Calendar.DATE, -diasAntes);
		// With sufijo "Desde" the keys are OpStrDiaDesde, OpStrMesDesde and OpStrAnioDesde; an
		// empty suffix gives the single-date keys.
		parametros.put("OpStrDia" + sufijo, new SimpleDateFormat("dd").format(c.getTime()));
		parametros.put("OpStrMes" + sufijo, new SimpleDateFormat("MM").format(c.getTime()));
		parametros.put("OpStrAnio" + sufijo, new SimpleDateFormat("yyyy").format(c.getTime()));
	}

	private String consultarRango(int desde, int hasta) throws Exception {
		Hashtable p = new Hashtable();
		// Option "2" is the date range; the other tests use "1" for a single date and "3" for the
		// last N days.
		p.put("OpStrOpcion", "2");
		fecha(p, "Desde", desde);
		fecha(p, "Hasta", hasta);
		return ejecutar("movimientos_divisas_op", "consulta", p);
	}

	private int movimientos() throws Exception {
		// Counts the movements that the query left in the operation's list.
		return ((IndexedCollection) operacion().getElementAt("ListaMovimientosOp")).size();
	}

	@Test
	public void inicioMuestraElFormularioConSuEnlace() throws Exception {
		assertEquals("consulta_divisas_op.jsp", ejecutar("consulta_divisas_op", "inicio", new Hashtable()));
		// The "consultar" link stored in urlData after inicio points at the query action.
		assertEquals("OperacionCBTFServlet?proceso=consulta_divisas_pr&operacion=movimientos_divisas_op&accion=consulta",
				((Proceso) sesion.get("consulta_divisas_pr")).getUrlData().get("consultar"));
	}

	@Test
	public void unRangoDeMasDe38MovimientosLosTraeTodosEnVariasLlamadas() throws Exception {
		assertEquals("movimientos_divisas_op.jsp", consultarRango(40, 10));
		// The test name says a range with more than 38 movements is fetched over several host
		// calls; this range expects 45 in one list.
		assertEquals(45, movimientos());
		assertNotNull(((Proceso) sesion.get("consulta_divisas_pr")).getUrlData().get("detallar"));
	}

	@Test
	public void cadaLlamadaAlHostSigueTrasElUltimoMovimientoDeLaAnterior() throws Exception {
		// el host con 40 movimientos mas, a 20 dias de hoy, durante la prueba: se quitan al final
		Field transacciones = Host.class.getDeclaredField("transacciones");
		transacciones.setAccessible(true);
		Object consulta = ((Hashtable) transacciones.get(null)).get("consulta_divisas_om");
		Field campo = consulta.getClass().getDeclaredField("movimientos");
		campo.setAccessible(true);
		Vector movimientos = (Vector) campo.get(consulta);
		// A copy of the original movements, restored in finally.
		Vector todos = new Vector(movimientos);
		try {
			for (int i = 1; i <= 40; i++) {
				// Each added movement copies the first, with references 250001 to 250040 and DIAS
				// "20", which falls inside the 40-to-10 range.
				Hashtable mov = new Hashtable((Hashtable) todos.elementAt(0));
				mov.put("Referencia", String.valueOf(250000 + i));
				mov.put("DIAS", "20");
				movimientos.addElement(mov);
			}
			assertEquals("movimientos_divisas_op.jsp", consultarRango(40, 10));
			// 45 + 40 = 85: every movement past each page boundary is still fetched.
			assertEquals(85, movimientos());
		} finally {
			// The Vector is static and shared by every test in the JVM, so it is restored even
			// when an assertion fails.
			movimientos.removeAllElements();
			movimientos.addAll(todos);
		}
	}

	@Test
	public void unaFechaTraeLosDeEseDia() throws Exception {
		Hashtable p = new Hashtable();
		p.put("OpStrOpcion", "1");
		fecha(p, "", 3);
		assertEquals("movimientos_divisas_op.jsp", ejecutar("movimientos_divisas_op", "consulta", p));
		assertEquals(3, movimientos());
	}

	@Test
	public void losUltimosDiasTraeLosDeEsosDias() throws Exception {
		Hashtable p = new Hashtable();
		p.put("OpStrOpcion", "3");
		p.put("OpStrNumDias", "7");
		assertEquals("movimientos_divisas_op.jsp", ejecutar("movimientos_divisas_op", "consulta", p));
		assertEquals(6, movimientos());
	}

	@Test
	public void excelMuestraLosMismosMovimientosComoHojaDeCalculo() throws Exception {
		// The query fills the list first; excel then works on the same process.
		consultarRango(40, 10);
		assertEquals("movimientos_divisas_ex.jsp", ejecutar("movimientos_divisas_op", "excel", new Hashtable()));
		assertEquals(45, ((IndexedCollection) operacion().getElementAt("ListaMovimientosPr")).size());
	}

	@Test
	public void detalleMuestraLosCamposDelMovimiento() throws Exception {
		consultarRango(40, 10);
		// Index 40 lies past the first 38 movements, so this one comes from a later host call.
		KeyedCollection kc = (KeyedCollection) ((IndexedCollection) operacion().getElementAt("ListaMovimientosOp")).getElementAt(40);
		Hashtable p = new Hashtable();
		p.put("OpStrReferencia", kc.getValueAt("OpStrReferencia"));
		assertEquals("detalle_divisas_op.jsp", ejecutar("detalle_divisas_op", "detalle", p));
		assertEquals(kc.getValueAt("OpStrImporte"), operacion().getValueAt("OpStrImporte"));
		assertEquals(kc.getValueAt("OpStrFecha"), operacion().getValueAt("OpStrFecha"));
		assertEquals(kc.getValueAt("OpStrDesOper"), operacion().getValueAt("OpStrDesOper"));
	}

	@Test
	public void unRangoSinMovimientosDiceQueNoExisteInformacion() throws Exception {
		// 49 to 42 days back is expected to hold no movements: error.jsp, state ERROR and the
		// host's message.
		assertEquals("error.jsp", consultarRango(49, 42));
		assertEquals("ERROR", operacion().getEstado());
		assertEquals("No Existe Informaci\u00f3n", operacion().getValueAt("Error"));
	}

	@Test
	public void unaFechaQueElHostNoAceptaMuestraSuMensaje() throws Exception {
		Hashtable p = new Hashtable();
		p.put("OpStrOpcion", "1");
		p.put("OpStrDia", "1");
		p.put("OpStrMes", "1");
		// Unpadded values; the expected message shows the three of them concatenated.
		p.put("OpStrAnio", "2026");
		assertEquals("error.jsp", ejecutar("movimientos_divisas_op", "consulta", p));
		assertEquals("Fecha incorrecta: 112026", operacion().getValueAt("Error"));
	}
}
