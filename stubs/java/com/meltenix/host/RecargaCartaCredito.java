/*
 * Stand-in of the bank's mainframe (host), which is not available here: transaction
 * ce_carta_credito_recarga_om, sent when the letter-of-credit form is reloaded; its OM
 * sends and reads nothing, so it only answers that all went well.
 */
package com.meltenix.host;

import com.ibm.dse.base.KeyedCollection;

public class RecargaCartaCredito implements Transaccion {

	public void ejecutar(KeyedCollection entrada, KeyedCollection salida) throws Exception {
	}
}
