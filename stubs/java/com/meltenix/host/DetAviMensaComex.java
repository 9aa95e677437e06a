/*
 * Stand-in of the bank's mainframe (host), which is not available here: transaction
 * ce_deta_avimensa_comex_om, the text lines of one message or notice (BINDAUX1) of
 * foreign-trade operation BCODCTAA, identified by its sequence BCODAUX1, its operation
 * sequence BPALACCE and its type BCODAUX2, paged as Comex says; an unknown one is an
 * error.
 */
package com.meltenix.host;

import com.ibm.dse.base.DataElement;
import com.ibm.dse.base.IndexedCollection;
import com.ibm.dse.base.KeyedCollection;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class DetAviMensaComex implements Transaccion {

	public void ejecutar(KeyedCollection entrada, KeyedCollection salida) throws Exception {
		Hashtable op = Comex.operacion(entrada.getValueAt("BCODCTAA"));
		Vector avisos = Tabla.filas(Tabla.filas(Comex.aviMensa, "NUM_OPERACION", op.get("NUM_OPERACION")), "INDICADOR",
				entrada.getValueAt("BINDAUX1"));
		avisos = Tabla.filas(Tabla.filas(Tabla.filas(avisos, "SECUENCIA", entrada.getValueAt("BCODAUX1")), "SEC_OPE",
				entrada.getValueAt("BPALACCE")), "TIPO", entrada.getValueAt("BCODAUX2"));
		if (avisos.size() == 0) {
			throw new ErrorHost("Mensaje/Aviso inexistente: " + entrada.getValueAt("BCODAUX1"));
		}
		Vector lineas = Tabla.filas(Tabla.filas(Tabla.filas(Comex.lineas, "NUM_OPERACION", op.get("NUM_OPERACION")),
				"INDICADOR", entrada.getValueAt("BINDAUX1")), "SECUENCIA", entrada.getValueAt("BCODAUX1"));
		IndexedCollection lista = (IndexedCollection) salida.getElementAt("ListaDetAviMensa");
		lista.removeAll();
		for (Enumeration en = Comex.pagina(lineas, entrada, salida).elements(); en.hasMoreElements();) {
			KeyedCollection kc = (KeyedCollection) DataElement.getExternalizer().convertTagToObject(lista.getElementSubTag());
			kc.setValueAt("LINEA", ((Hashtable) en.nextElement()).get("LINEA"));
			lista.addElement(kc);
		}
	}
}
