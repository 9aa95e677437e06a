/*
 * Sends the Entrada and Salida collections of its context to the host transaction that
 * Definiciones maps from the operation name. execute goes straight to executeTx, which makes a
 * single host call. A host ErrorHost is traced and rethrown as BbvaNGException, so callers can
 * tell business rejections from technical faults. ManejarExcepcion turns any other exception into
 * a BbvaARQException through the shared comoARQ.
 */
package com.meltenix.ii.sf.operacion;

import com.meltenix.host.ErrorHost;
import com.meltenix.host.Host;
import com.meltenix.ii.sf.base.BbvaARQException;
import com.meltenix.ii.sf.base.BbvaNGException;
import com.ibm.dse.base.Context;
import com.ibm.dse.base.DSEInvalidRequestException;
import com.ibm.dse.base.DSEObjectNotFoundException;
import com.ibm.dse.base.KeyedCollection;
import com.ibm.dse.base.Trace;

import java.io.IOException;

/**
 *  OM: envia la Entrada de su contexto a la transaccion del host y recibe la Salida.
 */
public class OmGestion extends OperacionMulticanal {

	public OmGestion() {
	}

	public OmGestion(String anOperationName) throws IOException {
		super(anOperationName);
	}

	public OmGestion(String anOperationName, Context aParentContext) throws IOException, DSEInvalidRequestException {
		super(anOperationName, aParentContext);
	}

	public OmGestion(String anOperationName, String aParentContext)
			throws IOException, DSEObjectNotFoundException, DSEInvalidRequestException {
		super(anOperationName, aParentContext);
	}

	public void execute() throws Exception {
		executeTx();
	}

	/** Una llamada al host; un error de negocio del host es BbvaNGException. */
	public void executeTx() throws Exception {
		try {
			// Only ErrorHost is caught, so a lookup or cast failure on Entrada or Salida passes
			// out of executeTx unwrapped.
			Host.ejecutar(Definiciones.transaccion(getName()), (KeyedCollection) getElementAt("Entrada"),
					(KeyedCollection) getElementAt("Salida"));
		} catch (ErrorHost e) {
			// The host message is traced together with the operation name before it becomes the
			// business exception's message.
			Trace.trace(64, "Error del host en " + getName() + " " + e.getMessage());
			throw new BbvaNGException(e.getMessage());
		}
	}

	public BbvaARQException ManejarExcepcion(int tipo, Exception e, OperacionMulticanal om, String aux1, String aux2) {
		// om supplies only the name for the trace, so a null om fails here before any conversion
		// happens.
		Trace.trace(64, "Excepcion en " + om.getName() + " " + e);
		return comoARQ(e);
	}
}
