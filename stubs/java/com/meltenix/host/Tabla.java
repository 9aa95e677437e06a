/*
 * Stand-in of the bank's mainframe (host), which is not available here: a table of
 * the host's data, seeded from a file of stubs/resources/host whose first line names
 * the columns and each other line is a row, separated by "|".
 */
package com.meltenix.host;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class Tabla {

	public static Vector leer(String fichero) {
		Vector filas = new Vector();
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(
					Tabla.class.getClassLoader().getResourceAsStream("host/" + fichero), "UTF-8"));
			String[] columnas = in.readLine().split("\\|", -1);
			for (String linea = in.readLine(); linea != null; linea = in.readLine()) {
				if (linea.trim().length() == 0) {
					continue;
				}
				String[] valores = linea.split("\\|", -1);
				Hashtable fila = new Hashtable();
				for (int i = 0; i < columnas.length; i++) {
					fila.put(columnas[i], i < valores.length ? valores[i] : "");
				}
				filas.addElement(fila);
			}
			in.close();
		} catch (Exception e) {
			throw new IllegalStateException("No se puede leer host/" + fichero + ": " + e);
		}
		return filas;
	}

	/** Las filas de la tabla cuya columna tiene ese valor (null se busca como ""). */
	static Vector filas(Vector tabla, String columna, Object valor) {
		Vector filas = new Vector();
		String buscado = valor == null ? "" : String.valueOf(valor).trim();
		for (Enumeration en = tabla.elements(); en.hasMoreElements();) {
			Hashtable fila = (Hashtable) en.nextElement();
			if (buscado.equals(fila.get(columna))) {
				filas.addElement(fila);
			}
		}
		return filas;
	}
}
