/*
 * Stand-in of IBM WSBCC (com.ibm.dse.base), which is not available: the trace writes to
 * java.util.logging (logger "com.ibm.dse", level FINE).
 */
package com.ibm.dse.base;

import java.util.logging.Logger;

public class Trace {

	private static final Logger log = Logger.getLogger("com.ibm.dse");

	public static void trace(int nivel, String texto) {
		log.fine(texto);
	}

	public static void trace(int nivel, String origen, String texto) {
		log.fine(origen + " " + texto);
	}
}
