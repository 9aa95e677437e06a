/*
 * Stand-in of the bank's mainframe (host), which is not available here: transaction
 * ce_lista_bancos_corresponsales_om, the correspondent banks of the country CODIGO_1
 * (seed host/cdi_bancos.txt), 5 a call: while more remain, IND_MASDATOS is "S" and
 * ARGUMENTO_BUSQ the position where the next call (INDICADOR_PAGINACION "S",
 * AREA_PAGINACION) goes on. DIRECCION_DEL_BANCO is the bank's name-and-address block:
 * name, address and city in lines of 35 characters. A country without banks is a
 * business error.
 */
package com.meltenix.host;

import com.ibm.dse.base.DataElement;
import com.ibm.dse.base.IndexedCollection;
import com.ibm.dse.base.KeyedCollection;

import java.util.Hashtable;
import java.util.Vector;

public class ListaBancosCorresponsales implements Transaccion {

	static final int FILAS_POR_LLAMADA = 5;

	private final Vector bancos = Tabla.leer("cdi_bancos.txt");

	public void ejecutar(KeyedCollection entrada, KeyedCollection salida) throws Exception {
		String pais = (String) entrada.getValueAt("CODIGO_1");
		Vector encontrados = Tabla.filas(bancos, "CODIGO_PAIS", pais);
		if (encontrados.size() == 0) {
			throw new ErrorHost("No existen bancos corresponsales para el pais " + pais);
		}
		int primera = 0;
		if ("S".equals(entrada.getValueAt("INDICADOR_PAGINACION"))) {
			primera = Integer.parseInt((String) entrada.getValueAt("AREA_PAGINACION"));
		}
		IndexedCollection lista = (IndexedCollection) salida.getElementAt("REGISTROS");
		lista.removeAll();
		for (int i = primera; i < encontrados.size() && i < primera + FILAS_POR_LLAMADA; i++) {
			Hashtable banco = (Hashtable) encontrados.elementAt(i);
			KeyedCollection kc = (KeyedCollection) DataElement.getExternalizer().convertTagToObject(lista.getElementSubTag());
			kc.setValueAt("DIRECCION_DEL_BANCO", linea((String) banco.get("NOMBRE")) + linea((String) banco.get("DIRECCION"))
					+ banco.get("CIUDAD"));
			kc.setValueAt("PAIS_DEL_BANCO", ListaPaises.nombre(pais));
			kc.setValueAt("BIC_DEL_BANCO", banco.get("BIC"));
			lista.addElement(kc);
		}
		boolean hayMas = primera + FILAS_POR_LLAMADA < encontrados.size();
		salida.setValueAt("IND_MASDATOS", hayMas ? "S" : "N");
		salida.setValueAt("ARGUMENTO_BUSQ", hayMas ? String.valueOf(primera + FILAS_POR_LLAMADA) : "");
	}

	/** El texto en una linea de 35 caracteres. */
	private static String linea(String texto) {
		StringBuffer sb = new StringBuffer(texto);
		while (sb.length() < 35) {
			sb.append(' ');
		}
		return sb.substring(0, 35);
	}
}
