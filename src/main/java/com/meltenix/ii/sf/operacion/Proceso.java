/*
 * Abstract base for a process that records which OpGestion was invoked, by name and by instance,
 * through the package-private setOperacionInvocada. The "a ejecutar" getters return the same two
 * fields as the "invocada" ones, so the operation to run is always the one invoked. urlData starts
 * as an empty Hashtable that can be replaced whole, and subclasses define how state and link data
 * are refreshed.
 */
package com.meltenix.ii.sf.operacion;

import com.ibm.dse.base.Context;
import com.ibm.dse.base.DSEInvalidRequestException;
import com.ibm.dse.base.DSEObjectNotFoundException;

import java.io.IOException;
import java.util.Hashtable;

/**
 *  Proceso: su contexto vive lo que la sesion; conoce la operacion invocada, que es
 *  tambien la que se muestra, y los enlaces de su pagina.
 */
public abstract class Proceso extends OperacionMulticanal {

	private String nombreOperacion;

	private OpGestion operacion;

	/**
	 * The table itself is returned, so callers modify this process's data directly.
	 */
	private Hashtable urlData = new Hashtable();

	public Proceso() {
	}

	public Proceso(String anOperationName) throws IOException {
		super(anOperationName);
	}

	public Proceso(String anOperationName, Context aParentContext) throws IOException, DSEInvalidRequestException {
		super(anOperationName, aParentContext);
	}

	public Proceso(String anOperationName, String aParentContext)
			throws IOException, DSEObjectNotFoundException, DSEInvalidRequestException {
		super(anOperationName, aParentContext);
	}

	void setOperacionInvocada(String nombre, OpGestion op) {
		// Name and operation are set together, but nothing checks that nombre equals op.getName().
		// Both getters return null until the first call.
		nombreOperacion = nombre;
		operacion = op;
	}

	public String getNombreOperacionInvocada() {
		return nombreOperacion;
	}

	public OpGestion getOperacionInvocada() {
		return operacion;
	}

	public String getNombreOperacionAEjecutar() {
		return nombreOperacion;
	}

	public OpGestion getOperacionAEjecutar() {
		return operacion;
	}

	public Hashtable getUrlData() {
		return urlData;
	}

	public void setUrlData(Hashtable urlData) {
		this.urlData = urlData;
	}

	public abstract void actualizarEstado();

	public abstract void actualizarUrlData();
}
