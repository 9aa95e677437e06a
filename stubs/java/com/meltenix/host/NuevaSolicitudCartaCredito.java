/*
 * Stand-in of the bank's mainframe (host), which is not available here: transaction
 * ce_nueva_solicitud_carta_credito_om, which opens the pending import letter-of-credit
 * request CODIGO_1 (SolicitudesCartaCredito): with INDICADOR_1 "N" empty, with "P" as a
 * copy of the stored request CODIGO_2 and its free texts. It answers the ordering
 * customer's name, address, city and country and IND_ENVIO ("N", not sent).
 */
package com.meltenix.host;

import com.ibm.dse.base.KeyedCollection;

import java.util.Hashtable;

public class NuevaSolicitudCartaCredito implements Transaccion {

	public void ejecutar(KeyedCollection entrada, KeyedCollection salida) throws Exception {
		Hashtable origen = null;
		if ("P".equals(entrada.getValueAt("INDICADOR_1"))) {
			origen = SolicitudesCartaCredito.leer((String) entrada.getValueAt("CODIGO_2"));
		}
		Hashtable solicitud = SolicitudesCartaCredito.nueva((String) entrada.getValueAt("CODIGO_1"), origen);
		salida.setValueAt("NOMBRE_CLIENTE", solicitud.get("DATO_ORDENANTE_1"));
		salida.setValueAt("DIRECCION_CLIENTE", solicitud.get("DATO_ORDENANTE_2"));
		salida.setValueAt("CIUDAD_CLIENTE", solicitud.get("DATO_ORDENANTE_3"));
		salida.setValueAt("PAIS_CLIENTE", solicitud.get("DATO_ORDENANTE_4"));
		salida.setValueAt("IND_ENVIO", solicitud.get("IND_ENVIO"));
	}
}
