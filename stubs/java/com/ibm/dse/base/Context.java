/*
 * Stand-in of IBM WSBCC (com.ibm.dse.base), which is not available: a named context
 * with its own data and a parent; a name is resolved in its own data, else in its
 * parent's; a name that no context of the chain defines raises
 * DSEObjectNotFoundException.
 */
package com.ibm.dse.base;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class Context {

	private static final Map vivos = new WeakHashMap();

	private static int contador = 0;

	private final String name;

	private final KeyedCollection datos;

	private final Context parent;

	private final String instanceID;

	public Context(String nombre, KeyedCollection datos, Context padre) {
		this.name = nombre;
		this.datos = datos;
		this.parent = padre;
		synchronized (vivos) {
			instanceID = nombre + "#" + (++contador);
			vivos.put(this, instanceID);
		}
	}

	public static Context getContextByInstanceID(String id) throws DSEObjectNotFoundException {
		synchronized (vivos) {
			for (Iterator it = vivos.keySet().iterator(); it.hasNext();) {
				Context c = (Context) it.next();
				if (c != null && c.instanceID.equals(id)) {
					return c;
				}
			}
		}
		throw new DSEObjectNotFoundException("Contexto no encontrado: " + id);
	}

	public String getInstanceID() {
		return instanceID;
	}

	public String getName() {
		return name;
	}

	private KeyedCollection datosQueDefinen(String nombre) throws DSEObjectNotFoundException {
		for (Context c = this; c != null; c = c.parent) {
			if (c.datos.define(nombre)) {
				return c.datos;
			}
		}
		throw new DSEObjectNotFoundException(nombre + " no definido en el contexto " + name);
	}

	public DataElement getElementAt(String nombre) throws DSEObjectNotFoundException {
		return datosQueDefinen(nombre).getElementAt(nombre);
	}

	public Object getValueAt(String nombre) throws DSEObjectNotFoundException {
		return datosQueDefinen(nombre).getValueAt(nombre);
	}

	public void setValueAt(String nombre, Object valor) throws DSEObjectNotFoundException, DSEInvalidRequestException {
		datosQueDefinen(nombre).setValueAt(nombre, valor);
	}
}
