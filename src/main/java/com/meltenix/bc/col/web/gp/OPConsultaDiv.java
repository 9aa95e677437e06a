package com.meltenix.bc.col.web.gp;

import com.meltenix.ii.sf.operacion.OpGestion;
import com.ibm.dse.base.Context;
import com.ibm.dse.base.DSEInvalidRequestException;
import com.ibm.dse.base.DSEObjectNotFoundException;

import java.io.IOException;

/**
 * Entry operation of the currency query process. It reads no data of its own.
 */
public class OPConsultaDiv extends OpGestion{

	// Metodo por defecto 
	public OPConsultaDiv() {
		super();
	}

	// Metodo Operacion
	public OPConsultaDiv(String name) throws IOException {
		super(name);
	}

	public OPConsultaDiv(String operationName, Context parentContext) throws IOException, DSEInvalidRequestException {
		super(operationName,parentContext);
	}

	// Invocar al metodo operation padre
	public OPConsultaDiv(String name, String oidParentContext) throws IOException, DSEObjectNotFoundException, DSEInvalidRequestException {
		super(name, oidParentContext);
	}

	// Metodo para inicializar la operacion "inicioProceso" y asginar el estado "1". 
	public void inicioProceso() throws Exception {
		setEstado("1");
	}
}
