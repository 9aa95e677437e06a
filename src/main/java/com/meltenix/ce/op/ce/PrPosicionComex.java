/*
 * Works out the navigation state and the follow-up links for a foreign-trade position query
 * process. actualizarEstado checks the operation just invoked and sets this process's state to "1"
 * for five known operations, and actualizarUrlData then maps link labels to OperacionCBTFServlet
 * URLs for the operation about to run. Each URL keeps the process fixed as ce_posicion_comex_pr
 * and varies only the operation and the accion parameter.
 */
package com.meltenix.ce.op.ce;

import com.meltenix.ii.sf.operacion.Proceso;
import com.ibm.dse.base.Context;
import com.ibm.dse.base.Trace;

import java.util.Hashtable;

public class PrPosicionComex  extends Proceso{
	
	//@parser:init init-member
	//@parser:end init-member
	
	
	public PrPosicionComex() {
	}
	
	public PrPosicionComex(String anOperationName) throws java.io.IOException{
		super(anOperationName);
	}
	
	public PrPosicionComex(String anOperationName,Context aParentContext) throws java.io.IOException, com.ibm.dse.base.DSEInvalidRequestException{
		super(anOperationName,aParentContext);
	}
	public PrPosicionComex(String anOperationName,String aParentContext) throws java.io.IOException, com.ibm.dse.base.DSEObjectNotFoundException, com.ibm.dse.base.DSEInvalidRequestException{
		super(anOperationName,aParentContext);
	}
	
	//@parser:declarations
	public void actualizarEstado() {
		String nombreOP = getNombreOperacionInvocada();
		// getEstado is called unconditionally, so an invoked operation must be present even when
		// its state goes unused.
		String estadoOP = getOperacionInvocada().getEstado();

		// The entry operation moves to "1" regardless of its own state. The other four need the
		// invoked operation to report "1". For example, "ce_detoper_comex_op" with state "2"
		// leaves this process's state unchanged.
		if (nombreOP.equals("ce_posicion_comex_op")) {
			setEstado("1");
		}
		if (nombreOP.equals("ce_operaciones_comex_op") && estadoOP.equals("1")) {
			setEstado("1");
		}
		if (nombreOP.equals("ce_detoper_comex_op") && estadoOP.equals("1")) {
			setEstado("1");
		}

		if (nombreOP.equals("ce_lista_avimensa_comex_op") && estadoOP.equals("1")) {
			setEstado("1");
		}
		if(nombreOP.equals("ce_deta_avimensa_comex_op") && estadoOP.equals("1")){
			setEstado("1");
		}

		Trace.trace(64,"******************* SALIDA DE NAVEGACION DEL PROCESO "+ getName()+ " *******************");
		Trace.trace(64,"<salidaPr id=" + getEstado() + " operacion="+ nombreOP + " estadoOP=" + estadoOP + ">");
	}
	// FIN se actualiza el codigo de estado de la operacion en funcion de la
	// Op.invocada
					
	public void actualizarUrlData() {

			// The table maps a link label to its URL and is rebuilt on each call, so links from an
			// earlier operation never carry over.
			Hashtable h = new Hashtable();
			// This reads the operation about to execute, not the invoked one used by
			// actualizarEstado, so the two methods can see different operations.
			String estadoOP = getOperacionAEjecutar().getEstado();
			String nombreOP = getNombreOperacionAEjecutar();
			
			// The entry operation offers only the Operaciones link, and it does so without a state
			// check.
			if (nombreOP.equals("ce_posicion_comex_op"))
				h.put("Operaciones","OperacionCBTFServlet?proceso=ce_posicion_comex_pr&operacion=ce_operaciones_comex_op&accion=continuar");
			
			// The operation names in these blocks are distinct literals, so at most one block
			// runs. Labels such as Operaciones or MasDatos can therefore point to different URLs
			// per operation without overwriting each other.
			if (nombreOP.equals("ce_operaciones_comex_op")&& estadoOP.equals("1")) {
				h.put("MasDatos","OperacionCBTFServlet?proceso=ce_posicion_comex_pr&operacion=ce_operaciones_comex_op&accion=masDatos");
				h.put("MenosDatos","OperacionCBTFServlet?proceso=ce_posicion_comex_pr&operacion=ce_operaciones_comex_op&accion=menosDatos");
				h.put("Detalle","OperacionCBTFServlet?proceso=ce_posicion_comex_pr&operacion=ce_detoper_comex_op&accion=continuar");
				h.put("Mensajes","OperacionCBTFServlet?proceso=ce_posicion_comex_pr&operacion=ce_lista_avimensa_comex_op&accion=Mensaje");
				h.put("Avisos","OperacionCBTFServlet?proceso=ce_posicion_comex_pr&operacion=ce_lista_avimensa_comex_op&accion=Aviso");
			}
			if (nombreOP.equals("ce_lista_avimensa_comex_op")&& estadoOP.equals("1")) {
				h.put("Operaciones","OperacionCBTFServlet?proceso=ce_posicion_comex_pr&operacion=ce_operaciones_comex_op&accion=continuar");
				h.put("MasDatos","OperacionCBTFServlet?proceso=ce_posicion_comex_pr&operacion=ce_lista_avimensa_comex_op&accion=masDatos");
				h.put("MenosDatos","OperacionCBTFServlet?proceso=ce_posicion_comex_pr&operacion=ce_lista_avimensa_comex_op&accion=menosDatos");
				
				// The detail link uses accion=mensaje in lower case, while the list links above
				// use Mensaje and Aviso.
				h.put("detaMenAvi","OperacionCBTFServlet?proceso=ce_posicion_comex_pr&operacion=ce_deta_avimensa_comex_op&accion=mensaje");
			}
			if (nombreOP.equals("ce_detoper_comex_op")&& estadoOP.equals("1")) {
				h.put("Operaciones","OperacionCBTFServlet?proceso=ce_posicion_comex_pr&operacion=ce_operaciones_comex_op&accion=continuar");
			}

			// With state "1", "ce_deta_avimensa_comex_op" gets exactly two entries, Mensajes and
			// Avisos, both leading back to the list operation.
			if (nombreOP.equals("ce_deta_avimensa_comex_op")
					&& estadoOP.equals("1")) {
				h.put("Mensajes", "OperacionCBTFServlet?proceso=ce_posicion_comex_pr&operacion=ce_lista_avimensa_comex_op&accion=Mensaje");
				h.put("Avisos", "OperacionCBTFServlet?proceso=ce_posicion_comex_pr&operacion=ce_lista_avimensa_comex_op&accion=Aviso");
			}
			// An unknown name, or a state other than "1" for any operation except the entry one,
			// still passes an empty table here.
			setUrlData(h);
		}


	//@parser:end declarations

}
