/*
 * Stand-in of the bank's mainframe (host), which is not available here: transaction
 * ce_lista_paises_om, the countries (code and name) of the letter-of-credit form, seeded
 * from host/cdi_paises.txt.
 */
package com.meltenix.host;

import com.ibm.dse.base.DataElement;
import com.ibm.dse.base.IndexedCollection;
import com.ibm.dse.base.KeyedCollection;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class ListaPaises implements Transaccion {

	static final Vector paises = Tabla.leer("cdi_paises.txt");

	public void ejecutar(KeyedCollection entrada, KeyedCollection salida) throws Exception {
		IndexedCollection lista = (IndexedCollection) salida.getElementAt("ListaPAISES");
		lista.removeAll();
		for (Enumeration en = paises.elements(); en.hasMoreElements();) {
			Hashtable pais = (Hashtable) en.nextElement();
			KeyedCollection kc = (KeyedCollection) DataElement.getExternalizer().convertTagToObject(lista.getElementSubTag());
			kc.setValueAt("CODIGO_PAIS", pais.get("CODIGO_PAIS"));
			kc.setValueAt("NOMBRE_PAIS", pais.get("NOMBRE_PAIS"));
			lista.addElement(kc);
		}
	}

	static String nombre(String codigo) {
		for (Enumeration en = paises.elements(); en.hasMoreElements();) {
			Hashtable pais = (Hashtable) en.nextElement();
			if (pais.get("CODIGO_PAIS").equals(codigo)) {
				return (String) pais.get("NOMBRE_PAIS");
			}
		}
		return "";
	}
}
