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

/** Este Objeto Mediador se encarga de recoger la lista de bancos corresponsales
* filtrada por los datos de país informados en el contexto.
*/
public class OMListaBancosCorresponsales extends OmGestion {

	/** Constructor por diferido sobreescrito.
	*/
	public OMListaBancosCorresponsales() {
		super();
	}

	/** Constructor por diferido
	*
	*@param anOperationName Nombre del método destino existente en el servidor.
	*@exception java.io.IOException Cualquier error de I/O
	*/
	public OMListaBancosCorresponsales(String anOperationName) throws IOException {
		super(anOperationName);
	}

	/** Constructor por diferido
	*
	*@param anOperationName Nombre del método destino existente en el servidor.
	*@param aParentContext El contexto padre
	*@exception java.io.IOException Cualquier error de I/O
	*@exception com.ibm.dse.base.DSEInvalidRequestException Cualquier error
	*/
	public OMListaBancosCorresponsales(String anOperationName, Context aParentContext)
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
	public OMListaBancosCorresponsales(
		String anOperationName,
		String aParentContext)
		throws
			IOException,
			DSEObjectNotFoundException,
			DSEInvalidRequestException {
		super(anOperationName, aParentContext);
	}

	/** Método execute sobreescrito. Repite la transacción mientras haya más datos.
	*
	*@exception Exception Cualquier excepción
	*/
	public void execute() throws Exception
	{
		// Empty strings are the values sent when the context holds no filter or the output holds
		// no paging data.
		String codigoPaisBusqueda = "";
		String descripcionPaisBusqueda = "";
		String auxiliarIndicadorPaginacion = "";
		String auxiliarAreaPaginacion = "";
		
		try
		{
			IndexedCollection icMovimientos =
					(IndexedCollection) this.getElementAt(
							"REGISTROS_OM.DetalleRegistros_OM");
			// Cleared before the first call because recogerMovimientos only appends, so banks from
			// an earlier execution would otherwise remain.
			icMovimientos.removeAll();
			
			executeTx();
			this.recogerMovimientos();
			
			// The country filters are read once, after the first call, and the same values are
			// resent on every later page. If absent, they stay empty.
			if (this.getValueAt("sCodigoPaisBusqueda") != null) codigoPaisBusqueda = String.valueOf(this.getValueAt("sCodigoPaisBusqueda"));
			if (this.getValueAt("sDescripcionPaisBusqueda") != null) descripcionPaisBusqueda = String.valueOf(this.getValueAt("sDescripcionPaisBusqueda"));
			
			// Continues while IND_MASDATOS is "S". A null value throws NullPointerException, which
			// the catch wraps into a BbvaARQException.
			while( ((String)this.getValueAt("Salida.IND_MASDATOS")).equals("S") )
			{
				this.setValueAt("Entrada.CODIGO_1", codigoPaisBusqueda);
				this.setValueAt("Entrada.CODIGO_2", descripcionPaisBusqueda);
				
				// The indicator and search area of the last page become the input of the next
				// page. If one comes back null, the value kept from the previous page is sent
				// again, or empty on the first pass.
				if (this.getValueAt("Salida.IND_MASDATOS") != null) auxiliarIndicadorPaginacion = String.valueOf(this.getValueAt("Salida.IND_MASDATOS"));
				if (this.getValueAt("Salida.ARGUMENTO_BUSQ") != null) auxiliarAreaPaginacion = String.valueOf(this.getValueAt("Salida.ARGUMENTO_BUSQ"));
				
				this.setValueAt("Entrada.INDICADOR_PAGINACION", auxiliarIndicadorPaginacion);
				
				this.setValueAt("Entrada.AREA_PAGINACION", auxiliarAreaPaginacion);
				
				this.executeTx();
				this.recogerMovimientos();
			}
		}
		catch (Exception e)
		{
			// A BbvaNGException is rethrown unchanged; any other exception is wrapped by
			// ManejarExcepcion into a BbvaARQException.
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

	/** Este método se encarga de obtener todos los bancos Corresponsales y añadirlos a DetalleRegistros_OM
	*
	*@exception Exception Cualquier excepción 
	*/
	public void recogerMovimientos() throws Exception
	{
		try
		{
			IndexedCollection ic = (IndexedCollection) this.getElementAt("REGISTROS_OM.DetalleRegistros_OM");
			IndexedCollection icMovimientos = (IndexedCollection) this.getElementAt("Salida.REGISTROS");
			
			Enumeration enMovimientos = icMovimientos.getEnumeration();
			
			while (enMovimientos.hasMoreElements())
			{
				// A new element is built per row from the list's subtag. Only address, country and
				// BIC are copied.
				KeyedCollection kc = (KeyedCollection) DataElement.getExternalizer().convertTagToObject(ic.getElementSubTag());

				KeyedCollection kcMovimiento = (KeyedCollection)enMovimientos.nextElement();
					
				kc.setValueAt("DIRECCION_DEL_BANCO", kcMovimiento.getValueAt("DIRECCION_DEL_BANCO"));
				kc.setValueAt("PAIS_DEL_BANCO", kcMovimiento.getValueAt("PAIS_DEL_BANCO"));
				kc.setValueAt("BIC_DEL_BANCO", kcMovimiento.getValueAt("BIC_DEL_BANCO"));
				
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
