/*
 * Stand-in of IBM WSBCC (com.ibm.dse.base), which is not available: a name that no
 * context or collection defines.
 */
package com.ibm.dse.base;

public class DSEObjectNotFoundException extends Exception {

	public DSEObjectNotFoundException(String mensaje) {
		super(mensaje);
	}
}
