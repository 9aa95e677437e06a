/*
 * Holds what operations, OMs and processes share: a name, a free-form estado that starts empty,
 * and a Context. That context is built from the data definition the externalizer returns for the
 * name, optionally under a parent given directly or by instance id. getValueAt, setValueAt and
 * getElementAt delegate to it, so they cannot work on an instance built with the no-argument
 * constructor or after close, since context is null then. comoARQ is the common conversion of any
 * exception to BbvaARQException.
 */
package com.meltenix.ii.sf.operacion;

import com.meltenix.ii.sf.base.BbvaARQException;
import com.ibm.dse.base.Context;
import com.ibm.dse.base.DSEInvalidRequestException;
import com.ibm.dse.base.DSEObjectNotFoundException;
import com.ibm.dse.base.DataElement;
import com.ibm.dse.base.KeyedCollection;

import java.io.IOException;

/**
 *  Lo comun a operaciones, OMs y procesos: un nombre, un estado y un contexto
 *  construido con la definicion de datos de ese nombre.
 */
public class OperacionMulticanal {

	private String name;

	private Context context;

	private String estado = "";

	public OperacionMulticanal() {
	}

	public OperacionMulticanal(String anOperationName) throws IOException {
		// This constructor can declare only IOException, so DSEInvalidRequestException is
		// rewrapped with the same message.
		try {
			crearContexto(anOperationName, null);
		} catch (DSEInvalidRequestException e) {
			throw new IOException(e.getMessage());
		}
	}

	public OperacionMulticanal(String anOperationName, Context aParentContext) throws IOException, DSEInvalidRequestException {
		crearContexto(anOperationName, aParentContext);
	}

	public OperacionMulticanal(String anOperationName, String aParentContext)
			throws IOException, DSEObjectNotFoundException, DSEInvalidRequestException {
		// The parent is found by instance id first, so a failed lookup propagates before name or
		// context are set.
		crearContexto(anOperationName, Context.getContextByInstanceID(aParentContext));
	}

	private void crearContexto(String nombre, Context padre) throws DSEInvalidRequestException {
		name = nombre;
		try {
			// The definition for the tag must be a KeyedCollection. A missing tag is rethrown as
			// DSEInvalidRequestException, so callers see one exception type for a bad definition.
			context = new Context(nombre, (KeyedCollection) DataElement.getExternalizer().convertTagToObject(nombre), padre);
		} catch (DSEObjectNotFoundException e) {
			throw new DSEInvalidRequestException(e.getMessage());
		}
	}

	public String getName() {
		return name;
	}

	public Context getContext() {
		return context;
	}

	public String getEstado() {
		return estado;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	public Object getValueAt(String nombre) throws DSEObjectNotFoundException {
		return context.getValueAt(nombre);
	}

	public void setValueAt(String nombre, Object valor) throws DSEObjectNotFoundException, DSEInvalidRequestException {
		context.setValueAt(nombre, valor);
	}

	public DataElement getElementAt(String nombre) throws DSEObjectNotFoundException {
		return context.getElementAt(nombre);
	}

	public void execute() throws Exception {
	}

	/** Libera el contexto al terminar. */
	public void close() {
		// After this, the delegating accessors throw NullPointerException and getContext returns
		// null, while name and estado remain.
		context = null;
	}

	/** La excepcion como BbvaARQException (la misma si ya lo es). */
	static BbvaARQException comoARQ(Exception e) {
		if (e instanceof BbvaARQException) {
			return (BbvaARQException) e;
		}
		// A null message falls back to toString; for example, a NullPointerException without a
		// message becomes "java.lang.NullPointerException".
		return new BbvaARQException(e.getMessage() != null ? e.getMessage() : e.toString());
	}
}
