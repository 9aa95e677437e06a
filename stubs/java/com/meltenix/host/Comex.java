/*
 * Stand-in of the bank's mainframe (host), which is not available here: the data of
 * the customer's foreign trade that the transactions of the position answer from,
 * seeded from host/comex_grupos.txt (the groups of operations), comex_operaciones.txt
 * (the operations, with the countervalue that the position adds up),
 * comex_avimensa.txt (their messages "M" and notices "A") and comex_lineas.txt (the
 * text lines of those); and the way these transactions page: FILAS_POR_LLAMADA rows a
 * call, INDICADOR_PAGINACION "S" while more remain and ARGUMENTO_BUSQUEDA the position
 * of the next row, which the next call sends back in BARGBUSQ with BINDPAGI "S".
 * An empty date in the files is the host's empty date, 01/01/0001.
 */
package com.meltenix.host;

import com.ibm.dse.base.KeyedCollection;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

class Comex {

	static final int FILAS_POR_LLAMADA = 8;

	static final Vector grupos = Tabla.leer("comex_grupos.txt");

	static final Vector operaciones = Tabla.leer("comex_operaciones.txt");

	static final Vector aviMensa = Tabla.leer("comex_avimensa.txt");

	static final Vector lineas = Tabla.leer("comex_lineas.txt");

	/** Las filas de esta llamada; deja en la Salida el indicador y el argumento de paginacion. */
	static Vector pagina(Vector encontradas, KeyedCollection entrada, KeyedCollection salida) throws Exception {
		int primera = 0;
		if ("S".equals(entrada.getValueAt("BINDPAGI"))) {
			primera = Integer.parseInt(String.valueOf(entrada.getValueAt("BARGBUSQ")).trim());
		}
		Vector filas = new Vector();
		for (int i = primera; i < encontradas.size() && i < primera + FILAS_POR_LLAMADA; i++) {
			filas.addElement(encontradas.elementAt(i));
		}
		int siguiente = primera + filas.size();
		salida.setValueAt("INDICADOR_PAGINACION", siguiente < encontradas.size() ? "S" : "N");
		salida.setValueAt("ARGUMENTO_BUSQUEDA", String.valueOf(siguiente));
		return filas;
	}

	static Hashtable operacion(Object numero) throws ErrorHost {
		Vector filas = Tabla.filas(operaciones, "NUM_OPERACION", numero);
		if (filas.size() == 0) {
			throw new ErrorHost("Operaci\u00f3n inexistente: " + numero);
		}
		return (Hashtable) filas.elementAt(0);
	}

	static Date fecha(Object ddmmyyyy) throws Exception {
		String texto = String.valueOf(ddmmyyyy);
		return new SimpleDateFormat("dd/MM/yyyy").parse(texto.length() == 0 ? "01/01/0001" : texto);
	}
}
