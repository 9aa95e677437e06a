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
import java.util.Enumeration;

/** Esta Clase OM se encarga de recoger las líneas de detalle de un Aviso o Mensaje.
*/
public class OMDetAviMensaComex extends OmGestion {
	

	/** Constructor por diferido sobreescrito
	*
	*/
	public OMDetAviMensaComex() {
		super();
	}

	/** Constructor por diferido
	*
	*@param anOperationName Nombre del método destino existente en el servidor.
	*@exception java.io.IOException Cualquier error de I/O
	*/
	public OMDetAviMensaComex(String anOperationName) throws IOException {
		super(anOperationName);
	}

	/** Constructor por diferido
	*
	*@param anOperationName Nombre del método destino existente en el servidor.
	*@param aParentContext El contexto padre
	*@exception java.io.IOException Cualquier error de I/O
	*@exception com.ibm.dse.base.DSEInvalidRequestException Cualquier error
	*/
	public OMDetAviMensaComex(String anOperationName, Context aParentContext)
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
	public OMDetAviMensaComex(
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
		// Failures are traced. A BbvaNGException is rethrown unchanged; any other exception is
		// wrapped by ManejarExcepcion into a BbvaARQException.
		try {			

			IndexedCollection icMovimientos =
					(IndexedCollection) this.getElementAt(
							"AvisoMensajes.ListaDetAviMen");
			// Cleared before the first call because recogerMovimientos only appends detail lines,
			// so lines from an earlier execution would otherwise remain.
			icMovimientos.removeAll();

			executeTx();
			this.recogerMovimientos();

			// Pages are fetched while INDICADOR_PAGINACION is "S". A null value there throws
			// NullPointerException, which is wrapped below.
			while (((String)this.getValueAt("Salida.INDICADOR_PAGINACION")).equals("S")) {
				// The fields that identify the message are sent again on every page, together with
				// the search argument returned by the previous page.
				this.setValueAt("Entrada.BCODCTAA", this.getValueAt("nrOpe"));				
				this.setValueAt("Entrada.BCODAUX1", this.getValueAt("accionf").toString().substring(0,1));
				this.setValueAt("Entrada.BPALACCE", this.getValueAt("secOpe"));
				this.setValueAt("Entrada.BCODAUX1", this.getValueAt("secuencia"));
				this.setValueAt("Entrada.BCODAUX2", this.getValueAt("tipo"));
				this.setValueAt("Entrada.BINDPAGI", "S");
				this.setValueAt("Entrada.BARGBUSQ", this.getValueAt("Salida.ARGUMENTO_BUSQUEDA")); 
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

	/** Este método se encarga de obtener los detalles de los Avisos y Mensajes
	*
	*@exception Exception Cualquier excepción 
	*/
	public void recogerMovimientos() throws Exception {
		try {
			IndexedCollection ic = (IndexedCollection) this.getElementAt("AvisoMensajes.ListaDetAviMen");
			IndexedCollection icMovimientos = (IndexedCollection) this.getElementAt("Salida.ListaDetAviMensa");
			Enumeration enMovimientos = icMovimientos.getEnumeration();

			while (enMovimientos.hasMoreElements()) {
				// A new element is built from the list's subtag for each line, so every added line
				// is a separate collection.
				KeyedCollection kc =
					(KeyedCollection) DataElement.getExternalizer().convertTagToObject(ic.getElementSubTag());

				KeyedCollection kcMovimiento = 
					(KeyedCollection)enMovimientos.nextElement();

				// A missing LINEA is stored as a single space. Otherwise the text is trimmed, so "
				// abc  " gives "abc", and a line of only blanks becomes an empty string.
				if (kcMovimiento.getValueAt("LINEA")==null) {
					kc.setValueAt("lineaMen", " ");	
	  			}
				else{
					kc.setValueAt("lineaMen", kcMovimiento.getValueAt("LINEA").toString().trim());
				}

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
