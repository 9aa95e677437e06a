package com.meltenix.ce.om.ce;

import com.meltenix.ii.sf.base.BbvaARQException;
import com.meltenix.ii.sf.base.BbvaNGException;
import com.meltenix.ii.sf.operacion.OmGestion;
import com.ibm.dse.base.Context;
import com.ibm.dse.base.DSEInvalidRequestException;
import com.ibm.dse.base.DSEObjectNotFoundException;
import com.ibm.dse.base.DataElement;
import com.ibm.dse.base.IndexedCollection;
import com.ibm.dse.base.KeyedCollection;
import com.ibm.dse.base.Trace;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Enumeration;

/** Esta Clase OM se encarga de recoger los Avisos y Mensajes
*	con los parámetros de entrada informados en el contexto.
*/

public class OMAviMensaComex extends OmGestion {

	/** Constructor por diferido sobreescrito
	*
	*/
	public OMAviMensaComex() {
		super();
	}

	/** Constructor por diferido
	*
	*@param anOperationName Nombre del método destino existente en el servidor.
	*@exception java.io.IOException Cualquier error de I/O
	*/
	public OMAviMensaComex(String anOperationName) throws IOException {
		super(anOperationName);
	}

	/** Constructor por diferido
	*
	*@param anOperationName Nombre del método destino existente en el servidor.
	*@param aParentContext El contexto padre
	*@exception java.io.IOException Cualquier error de I/O
	*@exception com.ibm.dse.base.DSEInvalidRequestException Cualquier error
	*/
	public OMAviMensaComex(String anOperationName, Context aParentContext)
		throws IOException, DSEInvalidRequestException {
		super(anOperationName, aParentContext);
	}

	/** Constructor por diferido
	*
	*@param anOperationName Nombre del método destino existente en el servidor.
	*@param aParentContext Nombre del contexto padre en el servidor.
	*@exception java.io.IOException Cualquier error de I/O
	*@exception com.ibm.dse.base.DSEObjectNotFoundException Cualquier error
	*@exception com.ibm.dse.base.DSEInvalidRequestException Cualquier error
	*/
	public OMAviMensaComex(
		String anOperationName,
		String aParentContext)
		throws
			IOException,
			DSEObjectNotFoundException,
			DSEInvalidRequestException {
		super(anOperationName, aParentContext);
	}

	/** Método execute sobreescrito. Repite la transacción mientras haya paginación.
	*
	*@exception Exception Cualquier excepción
	*/
	public void execute() throws Exception {
		// Any failure here, including one from recogerMovimientos, is traced. A BbvaNGException is
		// rethrown as is; anything else is wrapped through ManejarExcepcion into a
		// BbvaARQException.
		try {
			IndexedCollection icMovimientos =
					(IndexedCollection) this.getElementAt(
							"AvisoMensajes.ListaOperaciones");
			// The result list is emptied first because recogerMovimientos only appends, so rows
			// from an earlier execution would otherwise stay in it.
			icMovimientos.removeAll();
			
			executeTx();
			recogerMovimientos();
			
			// Further pages are requested only while the output indicator equals "S". A null
			// indicator throws NullPointerException, which the catch below wraps.
			while (((String)this.getValueAt("Salida.INDICADOR_PAGINACION")).equals("S")) {
				// Only the first character of accionf is sent, so "ABC" gives "A". An empty
				// accionf throws StringIndexOutOfBoundsException.
				this.setValueAt("Entrada.BCODAUX1", this.getValueAt("accionf").toString().substring(0,1));
				this.setValueAt("Entrada.BCODCTAA", this.getValueAt("nrOpe"));
				// The search argument returned by the previous page is sent back so that the next
				// call continues from it.
				this.setValueAt("Entrada.BARGBUSQ", this.getValueAt("Salida.ARGUMENTO_BUSQUEDA")); 
				this.setValueAt("Entrada.BINDPAGI", "S");
				this.executeTx();
				this.recogerMovimientos();
			} 
		} 
		catch (Exception e) {
			Trace.trace(
				64,
				"Error en execute() de "
					+ this.getName()
					+ " "
					+ e.toString());
				if (e instanceof BbvaNGException) {
					throw e;
				} else {
				BbvaARQException Barq = 
					ManejarExcepcion(1, e, this, "", "");
					throw Barq; 
				}
		} 	
	}

	/** Este método se encarga de obtener los Avisos y Mensajes
	*
	*@exception Exception Cualquier excepción 
	*/
	public void recogerMovimientos() throws Exception {
		try {
			// Created on every call, so no formatter instance is shared between invocations.
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
			IndexedCollection ic = (IndexedCollection) this.getElementAt("AvisoMensajes.ListaOperaciones");
			IndexedCollection icMovimientos = (IndexedCollection) this.getElementAt("Salida.ListaAviMensa");
			Enumeration enMovimientos = icMovimientos.getEnumeration();
			while (enMovimientos.hasMoreElements()) {
				// A new element is built from the list's subtag for every row, so each added row
				// is a separate collection.
				KeyedCollection kc =
					(KeyedCollection) DataElement.getExternalizer().convertTagToObject(ic.getElementSubTag());
				KeyedCollection kcMovimiento = 
					(KeyedCollection)enMovimientos.nextElement();
					
				kc.setValueAt("Num_Secuencia", kcMovimiento.getValueAt("SECUENCIA"));
				
				// Without SEC_OPE the display form is SECUENCIA-TIPO, e.g. "3-A". With it the form
				// is SEC_OPE-SECUENCIA-TIPO, e.g. "12-3-A". SECUENCIA and TIPO must not be null
				// here.
				if(kcMovimiento.getValueAt("SEC_OPE") == null || kcMovimiento.getValueAt("SEC_OPE").toString().equals("")) {
					kc.setValueAt("Num_Secuencia_Form", kcMovimiento.getValueAt("SECUENCIA").toString() + "-" + 
						kcMovimiento.getValueAt("TIPO").toString());
				}
				else{
					kc.setValueAt("Num_Secuencia_Form", kcMovimiento.getValueAt("SEC_OPE").toString() + "-" + 
						kcMovimiento.getValueAt("SECUENCIA").toString() + "-" + 
						kcMovimiento.getValueAt("TIPO").toString());
				}

				kc.setValueAt("secOpe", kcMovimiento.getValueAt("SEC_OPE"));	
				
				kc.setValueAt("Tipo", kcMovimiento.getValueAt("TIPO"));
				
				kc.setValueAt("Descripcion", kcMovimiento.getValueAt("DESCRIPCION"));
				
				// FECHA_PROC must be a value SimpleDateFormat can format, such as a Date, and is
				// shown as dd/MM/yyyy. Null or text throws, and the row is not added.
				kc.setValueAt("FechaProc",(sdf.format(kcMovimiento.getValueAt("FECHA_PROC")))); 

				ic.addElement(kc);
			} 
		} 
		catch (Exception e) {
			Trace.trace(
				64,
				"Error en recogerMovimientos() de " + this.getName() + " " + e.toString());
				if (e instanceof BbvaNGException) {
					throw e;
				} else {
				BbvaARQException Barq = 
					ManejarExcepcion(1, e, this, "", "");
					throw Barq; 
				}
			} 
	} 
}
