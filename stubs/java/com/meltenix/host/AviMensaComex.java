/*
 * Stand-in of the bank's mainframe (host), which is not available here: transaction
 * ce_lista_avimensa_comex_om, the messages (BINDAUX1 "M") or notices ("A") of
 * foreign-trade operation BCODCTAA, paged as Comex says; an unknown operation is an
 * error, one with none of them an empty list.
 */
package com.meltenix.host;

import com.ibm.dse.base.DataElement;
import com.ibm.dse.base.IndexedCollection;
import com.ibm.dse.base.KeyedCollection;

import java.util.Enumeration;
import java.util.Hashtable;

public class AviMensaComex implements Transaccion {

	public void ejecutar(KeyedCollection entrada, KeyedCollection salida) throws Exception {
		Hashtable op = Comex.operacion(entrada.getValueAt("BCODCTAA"));
		IndexedCollection lista = (IndexedCollection) salida.getElementAt("ListaAviMensa");
		lista.removeAll();
		for (Enumeration en = Comex.pagina(Tabla.filas(Tabla.filas(Comex.aviMensa, "NUM_OPERACION", op.get("NUM_OPERACION")),
				"INDICADOR", entrada.getValueAt("BINDAUX1")), entrada, salida).elements(); en.hasMoreElements();) {
			Hashtable aviso = (Hashtable) en.nextElement();
			KeyedCollection kc = (KeyedCollection) DataElement.getExternalizer().convertTagToObject(lista.getElementSubTag());
			kc.setValueAt("SECUENCIA", aviso.get("SECUENCIA"));
			kc.setValueAt("SEC_OPE", aviso.get("SEC_OPE"));
			kc.setValueAt("TIPO", aviso.get("TIPO"));
			kc.setValueAt("DESCRIPCION", aviso.get("DESCRIPCION"));
			kc.setValueAt("FECHA_PROC", Comex.fecha(aviso.get("FECHA_PROC")));
			lista.addElement(kc);
		}
	}
}
