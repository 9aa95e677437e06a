/*
 * Loads two lists into this operation's context, one after the other. It first runs a request for
 * requests pending dispatch and copies each row's REFERENCIA into
 * ListaPendientes.Lista_Pendientes. It then runs a request for sent templates and copies four
 * fields per row into ListaPlantillasEnviadas.Lista_Plantillas_Enviadas. Both copy methods clear
 * their target list before filling it, so a repeated run replaces the entries rather than
 * appending to them. State "1" is set only after both steps succeed.
 */
package com.meltenix.ce.op.ce;

import com.meltenix.ii.sf.base.BbvaARQException;
import com.meltenix.ii.sf.operacion.OpGestion;
import com.meltenix.ii.sf.operacion.OperacionMulticanal;
import com.ibm.dse.base.Context;
import com.ibm.dse.base.DSEInvalidRequestException;
import com.ibm.dse.base.DSEObjectNotFoundException;
import com.ibm.dse.base.DataElement;
import com.ibm.dse.base.IndexedCollection;
import com.ibm.dse.base.KeyedCollection;
import com.ibm.dse.base.Trace;

import java.io.IOException;
import java.util.Enumeration;

public class OPEmisionCartaCredito extends OpGestion {

	public OPEmisionCartaCredito() {
		
	}

	public OPEmisionCartaCredito(String anOperationName) throws IOException {
		super(anOperationName);
	}


	public OPEmisionCartaCredito(String anOperationName,
			Context aParentContext) throws IOException,
			DSEInvalidRequestException {
		super(anOperationName, aParentContext);
	}


	public OPEmisionCartaCredito(String anOperationName, String aParentContext)
			throws IOException, DSEObjectNotFoundException,
			DSEInvalidRequestException {
		super(anOperationName, aParentContext);
	}
	
	
	
	public void continuar() throws Exception {
		IndexedCollection ic = null;
		
		try {
			// Both flags are reset before any request runs, so they read "N" even when a request
			// fails and the method returns early.
			setValueAt("sPrevioEnvio","N");
			setValueAt("sIndicadorConsultaCartaCredito", "N");
			
			om = creaOM("ce_lista_solicitudes_pendiente_envio_om");
			ic = (IndexedCollection) om.getElementAt("Salida.SOLI_PENDIENTES");
			// The request's output list is emptied before execution so it holds only rows from
			// this run.
			ic.removeAll();
			try {
				ejecutarOM(om);
			} catch(Exception e) {
				// A failed request is handled with code 3 and the method returns without throwing,
				// skipping the later steps and leaving the state unset.
				ManejarExcepcion(3,"","","",e,"",this,"","");
				return ;
			}
			recogerSolcitudesPendientesEnvio(om);
			
			om = creaOM("ce_lista_plantilla_solicitudes_enviadas_om");
			ic = (IndexedCollection) om.getElementAt("Salida.LISTADO_PLANTIL");
			ic.removeAll();
			// Pagination input is blanked so no value already present in these fields is sent with
			// the request.
			om.setValueAt("Entrada.INDICADOR_PAGINACION", "");
			om.setValueAt("Entrada.AREA_PAGINACION", "");
			try {
				ejecutarOM(om);
			} catch(Exception e) {
				ManejarExcepcion(3,"","","",e,"",this,"","");
				return ;
			}
			recogerPlantillasSolcitudesEnviadas(om);
			
			
			setEstado("1");
			Trace.trace(64, "", ("Estado de la OP "+getEstado()));
		} catch (Exception e) {
			Trace.trace( 64,("Error en continuar de "+getName()+" "+e.toString()));
			BbvaARQException Barq=ManejarExcepcion(1,"","","",e,"",this,"","");
			throw Barq;
		}
	}

	/**
	 * Maps NUM_OPERACION, REFERENCIA, FECHA_ENVIO and NOMBRE_BENEFICI of each source row to the
	 * context's field names, keeping the source order.
	 */
	public void recogerPlantillasSolcitudesEnviadas(OperacionMulticanal om) throws Exception{
		try {
			IndexedCollection ic = (IndexedCollection) om.getElementAt("LISTADO_OM.LISTADO_PLANTIL_OM");
			IndexedCollection icMovimientos = (IndexedCollection)getElementAt("ListaPlantillasEnviadas.Lista_Plantillas_Enviadas");
			icMovimientos.removeAll();
									
			Enumeration en = ic.getEnumeration();
			while (en.hasMoreElements()) {
				KeyedCollection kc = (KeyedCollection)en.nextElement();
				// A fresh entry is built from the list's element subtag for every row, so added
				// entries never share one collection.
				KeyedCollection kcMovimientos = (KeyedCollection) DataElement.getExternalizer().convertTagToObject(icMovimientos.getElementSubTag());

				kcMovimientos.setValueAt("numeroOperacion", kc.getValueAt("NUM_OPERACION"));
				kcMovimientos.setValueAt("referencia", kc.getValueAt("REFERENCIA"));
				kcMovimientos.setValueAt("fechaEnvio", kc.getValueAt("FECHA_ENVIO"));
				kcMovimientos.setValueAt("nombreBeneficiario", kc.getValueAt("NOMBRE_BENEFICI"));
				icMovimientos.addElement(kcMovimientos);
			}
		} catch (Exception e) {
			Trace.trace( 64,"",("Error en recogerPlantillasSolcitudesEnviadas() "+getName()+" "+e.toString()));
			BbvaARQException Barq=ManejarExcepcion(1,"","","",e,"",this,"","");
			throw Barq;
		}
	}
	
	/**
	 * Follows the same pattern as the template copy, but each entry carries only the reference.
	 */
	public void recogerSolcitudesPendientesEnvio(OperacionMulticanal om) throws Exception{
		try {
			IndexedCollection ic = (IndexedCollection) om.getElementAt("Salida.SOLI_PENDIENTES");
			IndexedCollection icMovimientos = (IndexedCollection)getElementAt("ListaPendientes.Lista_Pendientes");
			icMovimientos.removeAll();
									
			Enumeration en = ic.getEnumeration();
			while (en.hasMoreElements()) {
				KeyedCollection kc = (KeyedCollection)en.nextElement();
				KeyedCollection kcMovimientos = (KeyedCollection) DataElement.getExternalizer().convertTagToObject(icMovimientos.getElementSubTag());
				
				kcMovimientos.setValueAt("referencia", kc.getValueAt("REFERENCIA"));
				icMovimientos.addElement(kcMovimientos);
			}
		} catch (Exception e) {
			Trace.trace( 64,"",("Error en recogerSolcitudesPendientesEnvio() "+getName()+" "+e.toString()));
			BbvaARQException Barq=ManejarExcepcion(1,"","","",e,"",this,"","");
			throw Barq;
		}
	}
}
