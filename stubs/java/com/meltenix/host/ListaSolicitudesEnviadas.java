/*
 * Stand-in of the bank's mainframe (host), which is not available here: transaction
 * ce_lista_plantilla_solicitudes_enviadas_om, the customer's import letter-of-credit
 * requests already sent (SolicitudesCartaCredito), 5 a call: while more remain,
 * IND_DE_PAGINACION is "S" and AREA_DE_PAGINACION the position where the next call
 * (INDICADOR_PAGINACION "S", AREA_PAGINACION) goes on; NUMERO_DE_OCURREN is how many
 * there are in all.
 */
package com.meltenix.host;

import com.ibm.dse.base.DataElement;
import com.ibm.dse.base.IndexedCollection;
import com.ibm.dse.base.KeyedCollection;

import java.util.Hashtable;
import java.util.Vector;

public class ListaSolicitudesEnviadas implements Transaccion {

	static final int FILAS_POR_LLAMADA = 5;

	public void ejecutar(KeyedCollection entrada, KeyedCollection salida) throws Exception {
		Vector enviadas = Tabla.filas(SolicitudesCartaCredito.solicitudes, "IND_ENVIO", "S");
		int primera = 0;
		if ("S".equals(entrada.getValueAt("INDICADOR_PAGINACION"))) {
			primera = Integer.parseInt((String) entrada.getValueAt("AREA_PAGINACION"));
		}
		IndexedCollection lista = (IndexedCollection) salida.getElementAt("LISTADO_PLANTIL");
		lista.removeAll();
		for (int i = primera; i < enviadas.size() && i < primera + FILAS_POR_LLAMADA; i++) {
			Hashtable solicitud = (Hashtable) enviadas.elementAt(i);
			KeyedCollection kc = (KeyedCollection) DataElement.getExternalizer().convertTagToObject(lista.getElementSubTag());
			kc.setValueAt("NUM_OPERACION", solicitud.get("NUM_OPERACION"));
			kc.setValueAt("REFERENCIA", solicitud.get("NRO_REFERENCIA"));
			kc.setValueAt("FECHA_ENVIO", solicitud.get("FECHA_ENVIO"));
			kc.setValueAt("NOMBRE_BENEFICI", solicitud.get("NOMBRE_BENEFICIARIO"));
			lista.addElement(kc);
		}
		boolean hayMas = primera + FILAS_POR_LLAMADA < enviadas.size();
		salida.setValueAt("IND_DE_PAGINACION", hayMas ? "S" : "N");
		salida.setValueAt("AREA_DE_PAGINACION", hayMas ? String.valueOf(primera + FILAS_POR_LLAMADA) : "");
		salida.setValueAt("NUMERO_DE_OCURREN", new Integer(enviadas.size()));
	}
}
