/*
 * Stand-in of the bank's mainframe (host), which is not available here: transaction
 * ce_posicion_comex_om, the customer's foreign-trade position: for each group of
 * operations (CLASE_GRUPO: first character "1" import, else export; second "1" with
 * risk, else without), its description, the number of its operations and the sum of
 * their countervalues, paged as Comex says.
 */
package com.meltenix.host;

import com.ibm.dse.base.DataElement;
import com.ibm.dse.base.IndexedCollection;
import com.ibm.dse.base.KeyedCollection;

import java.math.BigDecimal;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class PosicionComex implements Transaccion {

	public void ejecutar(KeyedCollection entrada, KeyedCollection salida) throws Exception {
		IndexedCollection lista = (IndexedCollection) salida.getElementAt("ListaOperComex");
		lista.removeAll();
		for (Enumeration en = Comex.pagina(Comex.grupos, entrada, salida).elements(); en.hasMoreElements();) {
			Hashtable grupo = (Hashtable) en.nextElement();
			Vector operaciones = Tabla.filas(Comex.operaciones, "CLASE_GRUPO", grupo.get("CLASE_GRUPO"));
			BigDecimal importe = new BigDecimal("0.00");
			for (Enumeration eo = operaciones.elements(); eo.hasMoreElements();) {
				importe = importe.add(new BigDecimal((String) ((Hashtable) eo.nextElement()).get("CONTRAVALOR")));
			}
			KeyedCollection kc = (KeyedCollection) DataElement.getExternalizer().convertTagToObject(lista.getElementSubTag());
			kc.setValueAt("CLASE_GRUPO", grupo.get("CLASE_GRUPO"));
			kc.setValueAt("DESCRIP_GRUPO", grupo.get("DESCRIP_GRUPO"));
			kc.setValueAt("NUM_DOCUMENTOS", new Integer(operaciones.size()));
			kc.setValueAt("IMPORTE", importe);
			lista.addElement(kc);
		}
	}
}
