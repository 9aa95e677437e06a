/*
 * Stand-in of the bank's mainframe (host), which is not available here: transaction
 * ce_lista_solicitudes_pendiente_envio_om, the references of the customer's import
 * letter-of-credit requests still pending to be sent (SolicitudesCartaCredito).
 */
package com.meltenix.host;

import com.ibm.dse.base.DataElement;
import com.ibm.dse.base.IndexedCollection;
import com.ibm.dse.base.KeyedCollection;

import java.util.Enumeration;
import java.util.Hashtable;

public class ListaSolicitudesPendientes implements Transaccion {

	public void ejecutar(KeyedCollection entrada, KeyedCollection salida) throws Exception {
		IndexedCollection lista = (IndexedCollection) salida.getElementAt("SOLI_PENDIENTES");
		lista.removeAll();
		for (Enumeration en = Tabla.filas(SolicitudesCartaCredito.solicitudes, "IND_ENVIO", "N").elements(); en.hasMoreElements();) {
			KeyedCollection kc = (KeyedCollection) DataElement.getExternalizer().convertTagToObject(lista.getElementSubTag());
			kc.setValueAt("REFERENCIA", ((Hashtable) en.nextElement()).get("NRO_REFERENCIA"));
			lista.addElement(kc);
		}
	}
}
