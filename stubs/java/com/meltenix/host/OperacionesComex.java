/*
 * Stand-in of the bank's mainframe (host), which is not available here: transaction
 * ce_operaciones_comex_om, the customer's foreign-trade operations of group BCODAUX1,
 * paged as Comex says; an unknown group is an error, a group with no operations an
 * empty list.
 */
package com.meltenix.host;

import com.ibm.dse.base.DataElement;
import com.ibm.dse.base.IndexedCollection;
import com.ibm.dse.base.KeyedCollection;

import java.math.BigDecimal;
import java.util.Enumeration;
import java.util.Hashtable;

public class OperacionesComex implements Transaccion {

	public void ejecutar(KeyedCollection entrada, KeyedCollection salida) throws Exception {
		Object clase = entrada.getValueAt("BCODAUX1");
		if (Tabla.filas(Comex.grupos, "CLASE_GRUPO", clase).size() == 0) {
			throw new ErrorHost("Grupo de operaciones inexistente: " + clase);
		}
		IndexedCollection lista = (IndexedCollection) salida.getElementAt("ListaOperaciones");
		lista.removeAll();
		for (Enumeration en = Comex.pagina(Tabla.filas(Comex.operaciones, "CLASE_GRUPO", clase), entrada, salida)
				.elements(); en.hasMoreElements();) {
			Hashtable op = (Hashtable) en.nextElement();
			KeyedCollection kc = (KeyedCollection) DataElement.getExternalizer().convertTagToObject(lista.getElementSubTag());
			kc.setValueAt("NUM_OPERACION", op.get("NUM_OPERACION"));
			kc.setValueAt("IMPORTE_SALDO", new BigDecimal((String) op.get("IMPORTE_SALDO")));
			kc.setValueAt("MONEDA", op.get("MONEDA"));
			kc.setValueAt("BEN_ORD_GIR", op.get("BEN_ORD_GIR"));
			kc.setValueAt("IMPORTE_INICIAL", new BigDecimal((String) op.get("IMPORTE_INICIAL")));
			kc.setValueAt("FECHA_PROX_VENC", Comex.fecha(op.get("FECHA_PROX_VENC")));
			kc.setValueAt("TIPO_EMBARQUE", op.get("TIPO_EMBARQUE"));
			kc.setValueAt("STATUS", op.get("STATUS"));
			lista.addElement(kc);
		}
	}
}
