/*
 * Stand-in of IBM WSBCC (com.ibm.dse.base), which is not available: a request that an
 * element cannot serve (a value set on a collection, a definition that cannot be read).
 */
package com.ibm.dse.base;

public class DSEInvalidRequestException extends Exception {

	public DSEInvalidRequestException(String mensaje) {
		super(mensaje);
	}
}
