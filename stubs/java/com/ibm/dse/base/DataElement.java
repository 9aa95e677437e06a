/*
 * Stand-in of IBM WSBCC (com.ibm.dse.base), which is not available: the base of fields
 * and collections, and the access to the externalizer that builds them from their
 * definitions.
 */
package com.ibm.dse.base;

public abstract class DataElement {

	private static Externalizer externalizer;

	protected String name;

	public String getName() {
		return name;
	}

	public static synchronized Externalizer getExternalizer() {
		if (externalizer == null) {
			externalizer = new Externalizer();
		}
		return externalizer;
	}
}
