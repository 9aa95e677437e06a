/*
 * Stand-in of the bank's mainframe (host), which is not available here: transaction
 * ce_lectura_escritura_textos_libres_om, one free text (INDICADOR_TIPO_TEXTO) of the
 * import letter-of-credit request REFERENCIA (SolicitudesCartaCredito): with
 * INDICADOR_LECT_ESCRT "1" it stores the first NUMERO_DE_LINEA lines of TEXTO (none
 * removes it), with "2" it answers them in TEXTO and their number in NUMERO_LINEA.
 */
package com.meltenix.host;

import com.ibm.dse.base.DataElement;
import com.ibm.dse.base.IndexedCollection;
import com.ibm.dse.base.KeyedCollection;

import java.util.Vector;

public class TextosLibres implements Transaccion {

	public void ejecutar(KeyedCollection entrada, KeyedCollection salida) throws Exception {
		String referencia = (String) entrada.getValueAt("REFERENCIA");
		String tipo = (String) entrada.getValueAt("INDICADOR_TIPO_TEXTO");
		SolicitudesCartaCredito.leer(referencia);
		if ("1".equals(entrada.getValueAt("INDICADOR_LECT_ESCRT"))) {
			IndexedCollection texto = (IndexedCollection) entrada.getElementAt("TEXTO");
			Vector lineas = new Vector();
			int numero = ((Integer) entrada.getValueAt("NUMERO_DE_LINEA")).intValue();
			for (int i = 0; i < numero; i++) {
				lineas.addElement(((KeyedCollection) texto.getElementAt(i)).getValueAt("LINEAS"));
			}
			SolicitudesCartaCredito.guardarTexto(referencia, tipo, lineas);
		} else {
			Vector lineas = SolicitudesCartaCredito.texto(referencia, tipo);
			IndexedCollection texto = (IndexedCollection) salida.getElementAt("TEXTO");
			texto.removeAll();
			for (int i = 0; i < lineas.size(); i++) {
				KeyedCollection kc = (KeyedCollection) DataElement.getExternalizer().convertTagToObject(texto.getElementSubTag());
				kc.setValueAt("LINEAS", lineas.elementAt(i));
				texto.addElement(kc);
			}
			salida.setValueAt("NUMERO_LINEA", new Integer(lineas.size()));
		}
	}
}
