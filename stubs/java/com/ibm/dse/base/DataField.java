/*
 * Stand-in of IBM WSBCC (com.ibm.dse.base), which is not available: a field holding one
 * value (null until set).
 */
package com.ibm.dse.base;

public class DataField extends DataElement {

	Object valor;

	DataField(String nombre, Object valor) {
		this.name = nombre;
		this.valor = valor;
	}
}
