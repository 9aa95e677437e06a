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

/** Esta Clase OM se encarga de recoger las Operaciones
*	con los parámetros de entrada informados en el contexto.
*/
public class OMOperComex extends OmGestion {

	/** Constructor por diferido sobreescrito
	*
	*/
	public OMOperComex() {
		super();
	}

	/** Constructor por diferido
	*
	*@param anOperationName Nombre del método destino existente en el servidor.
	*@exception java.io.IOException Cualquier error de I/O
	*/
	public OMOperComex(String anOperationName) throws IOException {
		super(anOperationName);
	}

	/** Constructor por diferido
	*
	*@param anOperationName Nombre del método destino existente en el servidor.
	*@param aParentContext El contexto padre
	*@exception java.io.IOException Cualquier error de I/O
	*@exception com.ibm.dse.base.DSEInvalidRequestException Cualquier error
	*/
	public OMOperComex(String anOperationName, Context aParentContext)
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
	public OMOperComex(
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
							"pr_Movimientos.pr_ListaOperaciones");
			// Cleared before the first call because recogerMovimientos only appends, so operations
			// from an earlier execution would otherwise remain.
			icMovimientos.removeAll();

			executeTx();
			this.recogerMovimientos();

			// Further pages are requested while INDICADOR_PAGINACION is "S". A null value throws
			// NullPointerException, which is wrapped below.
			while (((String)this.getValueAt("Salida.INDICADOR_PAGINACION")).equals("S")) {
				// clase is sent unchanged on every later page, together with the search argument
				// returned by the previous one.
				this.setValueAt("Entrada.BCODAUX1", this.getValueAt("clase"));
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

	/** Este método se encarga de obtener los Operaciones
	*
	*@exception Exception Cualquier excepción 
	*/
	public void recogerMovimientos() throws Exception {
		try {
			IndexedCollection ic = (IndexedCollection) this.getElementAt("pr_Movimientos.pr_ListaOperaciones");
			IndexedCollection icMovimientos = (IndexedCollection) this.getElementAt("Salida.ListaOperaciones");
			Enumeration enMovimientos = icMovimientos.getEnumeration();
			while (enMovimientos.hasMoreElements()) {
				// A new element is built from the list's subtag for each row, so every added row
				// is a separate collection.
				KeyedCollection kc =
					(KeyedCollection) DataElement.getExternalizer().convertTagToObject(ic.getElementSubTag());

				KeyedCollection kcMovimiento = 
					(KeyedCollection)enMovimientos.nextElement();

				// NUM_OPERACION must be a non-null String of at least 18 characters. Otherwise the
				// cast, the null or the substring throws, and the whole page fails.
				String cta = (String)kcMovimiento.getValueAt("NUM_OPERACION");
				// The number is split into 4-4-10 characters, so "ABCDEFGHIJKLMNOPQR" gives
				// "ABCD-EFGH-IJKLMNOPQR". Any characters after the 18th are dropped.
				cta = cta.substring(0, 4) + "-" + cta.substring(4, 8) + "-" + cta.substring(8, 18);
				kc.setValueAt("Num_Operacion_Form", cta);
				// The unformatted number is kept alongside the display form.
				kc.setValueAt("Num_Operacion", kcMovimiento.getValueAt("NUM_OPERACION"));
				kc.setValueAt("Importe_Saldo", kcMovimiento.getValueAt("IMPORTE_SALDO"));	
				kc.setValueAt("Moneda", kcMovimiento.getValueAt("MONEDA"));	
				kc.setValueAt("Ben_Ord_Gir", kcMovimiento.getValueAt("BEN_ORD_GIR"));
				kc.setValueAt("Importe_Inicial", kcMovimiento.getValueAt("IMPORTE_INICIAL"));	
				kc.setValueAt("FechaProxVenc", kcMovimiento.getValueAt("FECHA_PROX_VENC"));
				kc.setValueAt("TipoEmbarque", kcMovimiento.getValueAt("TIPO_EMBARQUE"));	
				kc.setValueAt("Status", kcMovimiento.getValueAt("STATUS"));	
				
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
