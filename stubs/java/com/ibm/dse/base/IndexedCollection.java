/*
 * Stand-in of IBM WSBCC (com.ibm.dse.base), which is not available: a list of records;
 * its element tag names the record definition that the externalizer builds.
 */
package com.ibm.dse.base;

import java.util.Enumeration;
import java.util.Vector;

public class IndexedCollection extends DataElement {

	private final String elementSubTag;

	private final Vector elementos = new Vector();

	IndexedCollection(String nombre, String elementSubTag) {
		this.name = nombre;
		this.elementSubTag = elementSubTag;
	}

	public String getElementSubTag() {
		return elementSubTag;
	}

	public void removeAll() {
		elementos.removeAllElements();
	}

	public void addElement(DataElement elemento) {
		elementos.addElement(elemento);
	}

	public DataElement getElementAt(int indice) {
		return (DataElement) elementos.elementAt(indice);
	}

	public int size() {
		return elementos.size();
	}

	public Enumeration getEnumeration() {
		return elementos.elements();
	}
}
