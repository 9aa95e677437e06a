package com.meltenix.ii.sf.base;

/**
 *  Error tecnico o de arquitectura.
 */
public class BbvaARQException extends BbvaException {

	public BbvaARQException(String mensaje) {
		super(mensaje);
	}
}
