/*
 * Checks that OperacionCBTFServlet.ejecutar rejects an unknown process and, for a known process,
 * an unknown operation, each with its own message.
 */
package com.meltenix.ii.sf.operacion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Hashtable;

import org.junit.Test;

public class OperacionCBTFServletTest {

	@Test
	public void unProcesoOUnaOperacionQueNoEstanDefinidosSonUnError() throws Exception {
		Hashtable sesion = new Hashtable();
		try {
			OperacionCBTFServlet.ejecutar(sesion, "posicion_global_pr", "posicion_global_op", "menuPosicion", new Hashtable());
			// fail() throws AssertionError, an Error, which catch (Exception) does not swallow.
			fail();
		} catch (Exception e) {
			assertEquals("Proceso no disponible: posicion_global_pr", e.getMessage());
		}
		try {
			// consulta_divisas_pr passes the process check, so the message concerns the operation.
			OperacionCBTFServlet.ejecutar(sesion, "consulta_divisas_pr", "posicion_global_op", "menuPosicion", new Hashtable());
			fail();
		} catch (Exception e) {
			assertEquals("Operacion no disponible: posicion_global_op", e.getMessage());
		}
	}
}
