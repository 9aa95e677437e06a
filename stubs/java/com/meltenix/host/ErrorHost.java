/*
 * Stand-in of the bank's mainframe (host), which is not available here: a business
 * error that the host answers (unknown reference, nothing found), with its message.
 */
package com.meltenix.host;

public class ErrorHost extends Exception {

	public ErrorHost(String mensaje) {
		super(mensaje);
	}
}
