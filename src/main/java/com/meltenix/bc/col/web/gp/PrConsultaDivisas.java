/*
 * Moves a three-step currency query process forward and gives the page its action links.
 * actualizarEstado maps the operation just invoked to a process state. actualizarUrlData builds
 * the links for the operation about to run. Both act only when that operation reports state "1".
 */
package com.meltenix.bc.col.web.gp;

import com.meltenix.ii.sf.operacion.Proceso;
import com.ibm.dse.base.Context;
import com.ibm.dse.base.DSEInvalidRequestException;
import com.ibm.dse.base.DSEObjectNotFoundException;

import java.io.IOException;
import java.util.Hashtable;

public class PrConsultaDivisas  extends Proceso {

	public PrConsultaDivisas() {
		super();
	}

	public PrConsultaDivisas(String name) throws IOException {
		super(name);
	}

	public PrConsultaDivisas(String operationName, Context parentContext) throws IOException, DSEInvalidRequestException {
		super(operationName,parentContext);
	}

	public PrConsultaDivisas(String name, String oidParentContext) throws IOException, DSEInvalidRequestException, DSEObjectNotFoundException {
		super(name, oidParentContext);
	}
	
	// Metodo Actualizar Estado 

	public void actualizarEstado() {
		// consulta_divisas_op gives "1", movimientos_divisas_op gives "2" and detalle_divisas_op
		// gives "3". Any other name or operation state, such as "ERROR" or "EXCEL", leaves the
		// process state unchanged.
		if (getNombreOperacionInvocada().equals("consulta_divisas_op")
				&& getOperacionInvocada().getEstado().equals("1")) {
			setEstado("1");			
		}
		else if (getNombreOperacionInvocada().equals("movimientos_divisas_op")
				&& getOperacionInvocada().getEstado().equals("1")) {
			setEstado("2");			
		}	
		else if (getNombreOperacionInvocada().equals("detalle_divisas_op")
				&& getOperacionInvocada().getEstado().equals("1")) {
			setEstado("3");			
		}
	}
	
	public void actualizarUrlData(){
        // The table is passed to setUrlData even when nothing was added, so any other operation or
        // state, including "EXCEL", sets an empty table. After the movement list, four actions
        // point to the start, the position menu, the detail and the excel action.
        Hashtable h = new Hashtable();
        String estado="";

        estado = getOperacionAEjecutar().getEstado();

        if (getNombreOperacionAEjecutar().equals("consulta_divisas_op"))
        {
          if (estado.equals("1"))
              h.put("consultar","OperacionCBTFServlet?proceso=consulta_divisas_pr&operacion=movimientos_divisas_op&accion=consulta");      
        }
        else if (getNombreOperacionAEjecutar().equals("movimientos_divisas_op"))
        {
          if (estado.equals("1"))
          {
              h.put("iniciar","OperacionCBTFServlet?proceso=consulta_divisas_pr&operacion=consulta_divisas_op&accion=inicio");      
              h.put("cancelar","OperacionCBTFServlet?proceso=posicion_global_pr&operacion=posicion_global_op&accion=menuPosicion");
              h.put("detallar","OperacionCBTFServlet?proceso=consulta_divisas_pr&operacion=detalle_divisas_op&accion=detalle");
              h.put("enviar","OperacionCBTFServlet?proceso=consulta_divisas_pr&operacion=movimientos_divisas_op&accion=excel");
          }
        }
        setUrlData(h);
  }
	}
