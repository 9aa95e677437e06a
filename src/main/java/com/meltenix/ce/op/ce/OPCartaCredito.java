package com.meltenix.ce.op.ce;

import com.meltenix.ii.sf.base.BbvaARQException;
import com.meltenix.ii.sf.operacion.OpGestion;
import com.ibm.dse.base.Context;
import com.ibm.dse.base.Trace;

/**
 *  Operacion de la Carta de Credito.
 */
public class OPCartaCredito extends OpGestion {
	/**
	 *  Constructor de la clase
	 */
	public OPCartaCredito() {
	}
	
	/**
	 *  Constructor de la clase
	 */
	public OPCartaCredito(String anOperationName) throws java.io.IOException { super(anOperationName); }
	
	/**
	 *  Constructor de la clase
	 */
	public OPCartaCredito(String anOperationName, Context aParentContext) throws java.io.IOException, com.ibm.dse.base.DSEInvalidRequestException { super(anOperationName, aParentContext); }
	
	/**
	 *  Constructor de la clase
	 */
	public OPCartaCredito(String anOperationName, String aParentContext) throws java.io.IOException, com.ibm.dse.base.DSEObjectNotFoundException, com.ibm.dse.base.DSEInvalidRequestException { super(anOperationName, aParentContext); }
	
	 /** Este metodo se encarga de pasar a estado Exitoso sin analisis alguno.
	 */
	public void continuar()throws Exception{
		try {
			// The state becomes "1" on every call, with no check of any context value or OM
			// result.
			setEstado("1");
			Trace.trace(64, "", "Estado de la OP "+getEstado());				
		}catch(Exception e) {
  			Trace.trace(64,"Error en continuar de "+getName()+" "+e.toString());
  			BbvaARQException Barq=this.ManejarExcepcion(1, "", "", "", e, "", this, "", "");
  			throw (Barq);
  		}
	}
}
