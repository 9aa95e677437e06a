package com.meltenix.ii.sf.operacion;

import com.meltenix.ii.sf.base.BbvaARQException;
import com.meltenix.seguridad.ServicioFirma;
import com.ibm.dse.base.Context;
import com.ibm.dse.base.DSEInvalidRequestException;
import com.ibm.dse.base.DSEObjectNotFoundException;
import com.ibm.dse.base.Trace;

import java.io.IOException;

/**
 *  Operacion: atiende una peticion de su proceso y ejecuta sus OMs.
 */
public class OpGestion extends OperacionMulticanal {

	protected OperacionMulticanal om;

	private String accion;

	public OpGestion() {
	}

	public OpGestion(String anOperationName) throws IOException {
		super(anOperationName);
	}

	public OpGestion(String anOperationName, Context aParentContext) throws IOException, DSEInvalidRequestException {
		super(anOperationName, aParentContext);
	}

	public OpGestion(String anOperationName, String aParentContext)
			throws IOException, DSEObjectNotFoundException, DSEInvalidRequestException {
		super(anOperationName, aParentContext);
	}

	/** La accion de la peticion. */
	public String getAccion() {
		return accion;
	}

	void setAccion(String accion) {
		this.accion = accion;
	}

	/** Crea el OM de ese nombre (su clase definida, si no OmGestion) bajo el contexto de la operacion. */
	public OperacionMulticanal creaOM(String nombre) throws Exception {
		String clase = Definiciones.claseOM(nombre);
		if (clase == null) {
			return new OmGestion(nombre, getContext());
		}
		return (OperacionMulticanal) Class.forName(clase).getConstructor(new Class[] { String.class, Context.class })
				.newInstance(new Object[] { nombre, getContext() });
	}

	public void ejecutarOM(OperacionMulticanal om) throws Exception {
		om.execute();
	}

	/**
	 *  Tipo 1: la excepcion como BbvaARQException; tipo 3 (fallo de un OM): ademas deja
	 *  su mensaje en Error y el estado "ERROR"; tipo 4: la traza.
	 */
	public BbvaARQException ManejarExcepcion(int tipo, String aux1, String aux2, String aux3, Exception e, String aux4,
			OpGestion op, String aux5, String aux6) throws Exception {
		BbvaARQException barq = comoARQ(e);
		if (tipo == 3) {
			setValueAt("Error", barq.getMessage());
			setEstado("ERROR");
		}
		if (tipo == 4) {
			Trace.trace(64, "Excepcion en " + getName() + " " + barq.getMessage());
		}
		return barq;
	}

	public BbvaARQException construirARQE(String codigo, String texto) {
		return new BbvaARQException(texto.equals("") ? codigo : codigo + " " + texto);
	}

	/** Comprueba la clave de firma que envia la pagina: Resultado 0 si es valida. */
	public void comprobarPass() throws Exception {
		Object clave = getValueAt("clave");
		if (clave != null && ServicioFirma.verificar(String.valueOf(clave))) {
			setValueAt("Resultado", new Integer(0));
		} else {
			setValueAt("Resultado", new Integer(1));
			setValueAt("Error", "Clave de firma incorrecta");
		}
	}
}
