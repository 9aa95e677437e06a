/*
 * Stand-in of the bank's mainframe (host), which is not available here: it answers
 * each transaction that an OM sends, over data kept in memory and seeded from the
 * files of stubs/resources/host.
 */
package com.meltenix.host;

import com.ibm.dse.base.KeyedCollection;

import java.util.Hashtable;

public class Host {

	private static final Hashtable transacciones = new Hashtable();

	static {
		transacciones.put("consulta_divisas_om", new ConsultaDivisas());
	}

	public static void ejecutar(String transaccion, KeyedCollection entrada, KeyedCollection salida) throws Exception {
		Transaccion tx = (Transaccion) transacciones.get(transaccion);
		if (tx == null) {
			throw new ErrorHost("Transaccion no disponible en el host: " + transaccion);
		}
		synchronized (Host.class) {
			tx.ejecutar(entrada, salida);
		}
	}
}
