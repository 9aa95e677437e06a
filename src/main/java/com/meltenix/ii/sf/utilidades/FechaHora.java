package com.meltenix.ii.sf.utilidades;

import java.util.Date;

/**
 *  Fecha y hora del sistema.
 */
public class FechaHora {

	public static Date fechahoraactual() {
		return new Date();
	}
}
