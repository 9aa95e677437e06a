/*
 * Stand-in of the bank's mainframe (host), which is not available here: one
 * transaction, answered from the OM's Entrada into its Salida.
 */
package com.meltenix.host;

import com.ibm.dse.base.KeyedCollection;

public interface Transaccion {

	void ejecutar(KeyedCollection entrada, KeyedCollection salida) throws Exception;
}
