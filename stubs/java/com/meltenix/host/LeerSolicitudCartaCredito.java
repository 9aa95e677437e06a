/*
 * Stand-in of the bank's mainframe (host), which is not available here: transaction
 * ce_leer_datos_numero_referencia_om, every field of the import letter-of-credit
 * request CODIGO_1 (SolicitudesCartaCredito), amounts and percentages as Double and
 * counts and days as Integer (0 when empty). COD_BCO_CORRESP repeats the correspondent
 * bank's name.
 */
package com.meltenix.host;

import com.ibm.dse.base.KeyedCollection;

import java.util.Enumeration;
import java.util.Hashtable;

public class LeerSolicitudCartaCredito implements Transaccion {

	/** Lo que la solicitud guarda y esta transaccion no devuelve. */
	private static final String[] NO_DEVUELTOS = { "NUM_OPERACION", "FECHA_ENVIO", "ACCION_1", "ACCION_2",
			"CIUDAD_BCO_CORRESP" };

	private static final String[] DOBLES = { "IMPORTE_CDI", "IMPORTE_ADICIONAL", "IMPORTE_TOTAL",
			"PORCENTAJE_PAGO_VISITA", "IMPORTE_PAGO_VISITA", "PORCENTAJE_PAGO_PLAZO", "IMPORTE_PAGO_PLAZO" };

	private static final String[] ENTEROS = { "DIAS_PAGO_PLAZO", "PERIODO_PRESENTAC", "NRO_ORIGINAL_FA",
			"NRO_COPIAS_FACT", "NRO_ORIDOC_TRAN", "NRO_CPYDOC_TRAN", "NRO_ORIG_EMPAQU", "NRO_COPIA_EMPAQ",
			"NRO_ORIG_CERTIF", "NRO_COPIA_CERTI" };

	public void ejecutar(KeyedCollection entrada, KeyedCollection salida) throws Exception {
		Hashtable solicitud = SolicitudesCartaCredito.leer((String) entrada.getValueAt("CODIGO_1"));
		for (Enumeration en = solicitud.keys(); en.hasMoreElements();) {
			String campo = (String) en.nextElement();
			String valor = (String) solicitud.get(campo);
			if (esta(NO_DEVUELTOS, campo)) {
				continue;
			}
			if (esta(DOBLES, campo)) {
				salida.setValueAt(campo, new Double(valor.length() == 0 ? "0" : valor));
			} else if (esta(ENTEROS, campo)) {
				salida.setValueAt(campo, new Integer(valor.length() == 0 ? "0" : valor));
			} else {
				salida.setValueAt(campo, valor);
			}
		}
		salida.setValueAt("COD_BCO_CORRESP", solicitud.get("NOMBRE_BCO_CORRESP"));
	}

	private static boolean esta(String[] lista, String campo) {
		for (int i = 0; i < lista.length; i++) {
			if (lista[i].equals(campo)) {
				return true;
			}
		}
		return false;
	}
}
