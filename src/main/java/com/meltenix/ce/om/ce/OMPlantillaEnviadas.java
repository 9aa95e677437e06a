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

/** Este Objeto Mediador se encarga de recoger todas las plantillas enviadas
*/
public class OMPlantillaEnviadas extends OmGestion {

	/** Constructor por diferido sobreescrito.
	*/
	public OMPlantillaEnviadas() {
		super();
	}

	/** Constructor por diferido
	*
	*@param anOperationName Nombre del método destino existente en el servidor.
	*@exception java.io.IOException Cualquier error de I/O
	*/
	public OMPlantillaEnviadas(String anOperationName) throws IOException {
		super(anOperationName);
	}

	/** Constructor por diferido
	*
	*@param anOperationName Nombre del método destino existente en el servidor.
	*@param aParentContext El contexto padre
	*@exception java.io.IOException Cualquier error de I/O
	*@exception com.ibm.dse.base.DSEInvalidRequestException Cualquier error
	*/
	public OMPlantillaEnviadas(String anOperationName, Context aParentContext)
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
	public OMPlantillaEnviadas(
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
	public void execute() throws Exception
	{
		
		// Failures are traced. A BbvaNGException is rethrown unchanged; any other exception is
		// wrapped by ManejarExcepcion into a BbvaARQException.
		try
		{
			IndexedCollection icMovimientos =
					(IndexedCollection) this.getElementAt(
							"LISTADO_OM.LISTADO_PLANTIL_OM");
			// Cleared before the first call because recogerMovimientos only appends, so templates
			// from an earlier execution would otherwise remain.
			icMovimientos.removeAll();
			
			executeTx();
			this.recogerMovimientos();
			
			// Pages are fetched while IND_DE_PAGINACION is "S". A null value throws
			// NullPointerException, which is wrapped below.
			while( ((String)this.getValueAt("Salida.IND_DE_PAGINACION")).equals("S") )
			{
				this.setValueAt("Entrada.INDICADOR_PAGINACION", String.valueOf(this.getValueAt("Salida.IND_DE_PAGINACION")));
				
				// String.valueOf turns a null paging area into the text "null", and that text is
				// what gets sent.
				this.setValueAt("Entrada.AREA_PAGINACION", String.valueOf(this.getValueAt("Salida.AREA_DE_PAGINACION")));
				
				this.executeTx();
				this.recogerMovimientos();
			}
		}
		catch (Exception e)
		{
			Trace.trace(64, "Error en execute() " + this.getName() + " " + e.toString());
				
			if (e instanceof BbvaNGException)
			{
				throw e;
			}
			else
			{
				BbvaARQException Barq = ManejarExcepcion(1, e, this, "", "");
				throw Barq;
			}
		}		
	}

	/** Este método se encarga de obtener las plantillas enviadas y añadirlas a LISTADO_PLANTIL_OM
	*
	*@exception Exception Cualquier excepción 
	*/
	public void recogerMovimientos() throws Exception
	{
		try
		{
			IndexedCollection ic = (IndexedCollection) this.getElementAt("LISTADO_OM.LISTADO_PLANTIL_OM");
			IndexedCollection icMovimientos = (IndexedCollection) this.getElementAt("Salida.LISTADO_PLANTIL");
			
			Enumeration enMovimientos = icMovimientos.getEnumeration();
			
			while (enMovimientos.hasMoreElements())
			{
				// A new element is built from the list's subtag for each row. The four fields are
				// copied under the same names.
				KeyedCollection kc = (KeyedCollection) DataElement.getExternalizer().convertTagToObject(ic.getElementSubTag());

				KeyedCollection kcMovimiento = (KeyedCollection)enMovimientos.nextElement();
					
				kc.setValueAt("NUM_OPERACION", kcMovimiento.getValueAt("NUM_OPERACION"));	
				kc.setValueAt("REFERENCIA", kcMovimiento.getValueAt("REFERENCIA"));				
				kc.setValueAt("FECHA_ENVIO", kcMovimiento.getValueAt("FECHA_ENVIO"));			
				kc.setValueAt("NOMBRE_BENEFICI", kcMovimiento.getValueAt("NOMBRE_BENEFICI"));					
				
				ic.addElement(kc);
			} 
		}
		catch (Exception e)
		{
			Trace.trace(64, "Error en recogerMovimientos() " + this.getName() + " " + e.toString());
				
			if (e instanceof BbvaNGException)
			{
				throw e;
			}
			else
			{
				BbvaARQException Barq = ManejarExcepcion(1, e, this, "", "");
				throw Barq; 
			}
		} 
	} 
}
