/*
 * Stand-in of IBM WSBCC (com.ibm.dse.base), which is not available: named elements
 * reached by simple or compound ("A.B") names; a name that it does not define raises
 * DSEObjectNotFoundException.
 */
package com.ibm.dse.base;

import java.util.LinkedHashMap;
import java.util.Map;

public class KeyedCollection extends DataElement {

	private final Map elementos = new LinkedHashMap();

	KeyedCollection(String nombre) {
		this.name = nombre;
	}

	void agregar(DataElement elemento) {
		elementos.put(elemento.getName(), elemento);
	}

	boolean define(String nombre) {
		int punto = nombre.indexOf('.');
		return elementos.containsKey(punto < 0 ? nombre : nombre.substring(0, punto));
	}

	public DataElement getElementAt(String nombre) throws DSEObjectNotFoundException {
		int punto = nombre.indexOf('.');
		String primero = punto < 0 ? nombre : nombre.substring(0, punto);
		DataElement elemento = (DataElement) elementos.get(primero);
		if (elemento == null) {
			throw new DSEObjectNotFoundException(nombre + " no definido en " + getName());
		}
		if (punto < 0) {
			return elemento;
		}
		if (!(elemento instanceof KeyedCollection)) {
			throw new DSEObjectNotFoundException(nombre + " no definido en " + getName());
		}
		return ((KeyedCollection) elemento).getElementAt(nombre.substring(punto + 1));
	}

	public Object getValueAt(String nombre) throws DSEObjectNotFoundException {
		DataElement elemento = getElementAt(nombre);
		return elemento instanceof DataField ? ((DataField) elemento).valor : elemento;
	}

	public void setValueAt(String nombre, Object valor) throws DSEObjectNotFoundException, DSEInvalidRequestException {
		DataElement elemento = getElementAt(nombre);
		if (!(elemento instanceof DataField)) {
			throw new DSEInvalidRequestException(nombre + " no es un campo");
		}
		((DataField) elemento).valor = valor;
	}
}
