package com.meltenix.ii.sf.base;

/**
 *  Excepcion base de la arquitectura.
 */
public class BbvaException extends Exception {

	public BbvaException(String mensaje) {
		super(mensaje);
	}
}
