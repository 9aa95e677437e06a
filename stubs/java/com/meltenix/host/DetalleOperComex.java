/*
 * Stand-in of the bank's mainframe (host), which is not available here: transaction
 * ce_detoper_comex_om, the dates of foreign-trade operation BCODCTAA (01/01/0001 where
 * the operation has none); an unknown operation is an error.
 */
package com.meltenix.host;

import com.ibm.dse.base.KeyedCollection;

import java.util.Hashtable;

public class DetalleOperComex implements Transaccion {

	private static final String[] FECHAS = { "FECHA_PROX_VENC", "FECHA_PAGO", "FECHA_ENVIO_REG", "FECHA_VALIDEZ",
			"FECHA_DESEMBOLSO", "FECHA_VENC_FIN", "FECHA_ACUSE_REC", "FECHA_ACEPTACION" };

	public void ejecutar(KeyedCollection entrada, KeyedCollection salida) throws Exception {
		Hashtable op = Comex.operacion(entrada.getValueAt("BCODCTAA"));
		for (int i = 0; i < FECHAS.length; i++) {
			salida.setValueAt(FECHAS[i], Comex.fecha(op.get(FECHAS[i])));
		}
	}
}
