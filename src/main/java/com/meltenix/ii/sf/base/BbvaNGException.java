package com.meltenix.ii.sf.base;

/**
 *  Error de negocio devuelto por el host.
 */
public class BbvaNGException extends BbvaException {

	public BbvaNGException(String mensaje) {
		super(mensaje);
	}
}
