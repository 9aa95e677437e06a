/*
 * Gives an import letter-of-credit process its next state from the operation just invoked.
 * actualizarEstado reads that operation's name and state, sets this process's state to "1" when
 * the name is one of eighteen known steps, and traces the outcome. Any other name leaves the state
 * as it was. actualizarUrlData does nothing.
 */
package com.meltenix.ce.op.ce;

import com.meltenix.ii.sf.operacion.Proceso;
import com.ibm.dse.base.Context;
import com.ibm.dse.base.Trace;

public class PrCartaCreditoImportacion  extends Proceso{
	
	//@parser:init init-member
	//@parser:end init-member
	
	
	public PrCartaCreditoImportacion() {
	}
	
	public PrCartaCreditoImportacion(String anOperationName) throws java.io.IOException{
		super(anOperationName);
	}
	
	public PrCartaCreditoImportacion(String anOperationName,Context aParentContext) throws java.io.IOException, com.ibm.dse.base.DSEInvalidRequestException{
		super(anOperationName,aParentContext);
	}
	public PrCartaCreditoImportacion(String anOperationName,String aParentContext) throws java.io.IOException, com.ibm.dse.base.DSEObjectNotFoundException, com.ibm.dse.base.DSEInvalidRequestException{
		super(anOperationName,aParentContext);
	}
	
	//@parser:declarations
	
	//se actualiza el codigo de estado de la operacion en funcion de la Op.invocada
	public void actualizarEstado(){
		String nombreOP = getNombreOperacionInvocada();
		// The invoked operation's state is read only for the trace below; none of the name checks
		// here depend on it.
		String estadoOP = getOperacionInvocada().getEstado();
		
		// Each check is a separate if with no else, so a name could match only one of the eighteen
		// literals. A match sets "1" whatever estadoOP holds, so "ce_notificar_op" with state "0"
		// still yields "1". A null name would throw here.
		if (nombreOP.equals("ce_carta_credito_importacion_op"))
			setEstado("1");
		if (nombreOP.equals("ce_emision_credito_documentario_op"))
			setEstado("1");
		if (nombreOP.equals("ce_plantilla_solicitud_credito_documentario_op"))
			setEstado("1");
		if (nombreOP.equals("ce_consulta_enviadas_op"))
			setEstado("1");
		if (nombreOP.equals("ce_persona_contacto_op"))
			setEstado("1");
		if (nombreOP.equals("ce_periodo_embarque_op"))
			setEstado("1");
		if (nombreOP.equals("ce_descripcion_mercaderia_op"))
			setEstado("1");
		if (nombreOP.equals("ce_partidas_arancelarias_op"))
			setEstado("1");
		if (nombreOP.equals("ce_otros_documentos_requeridos_op"))
			setEstado("1");
		if (nombreOP.equals("ce_guarda_carta_credito_importacion_op"))
			setEstado("1");
		if (nombreOP.equals("ce_emitida_nombre_op"))
			setEstado("1");
		if (nombreOP.equals("ce_notificar_op"))
			setEstado("1");
		if (nombreOP.equals("ce_documentos_transporte_op"))
			setEstado("1");
		if (nombreOP.equals("ce_instrucciones_adicionales_op"))
			setEstado("1");
		if (nombreOP.equals("ce_aviso_envio_op"))
			setEstado("1");
		if (nombreOP.equals("ce_confirmacion_envio_solicitud_op"))
			setEstado("1");
		if (nombreOP.equals("ce_impresion_previo_envio_op"))
			setEstado("1");
		if (nombreOP.equals("ce_detalle_carta_credito_enviada_op"))
			setEstado("1");
	
		// Both lines log at trace level 64. The second line shows the state after the checks, so
		// it prints the prior state when no name matched.
		Trace.trace(64, "******************* SALIDA DE NAVEGACION DEL PROCESO " + getName() + " *******************");
		Trace.trace(64, "<salidaPr id="+ getEstado()+ " operacion="+ nombreOP+ " estadoOP="+ estadoOP+ ">");
	}
	//FIN se actualiza el codigo de estado de la operacion en funcion de la Op.invocada

	
	public void actualizarUrlData(){
	}
	
	//@parser:end declarations

}
