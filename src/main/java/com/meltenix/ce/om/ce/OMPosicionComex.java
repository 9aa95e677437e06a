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

/**
 *
 * Operation class.
 *
 */
public class OMPosicionComex extends OmGestion  {

	/**
	 * OMPosicionComex() - Constructor
	 */
	public OMPosicionComex() {
	}

	/**
	 * OMPosicionComex() - Constructor
	 * @param name java.lang.String - operation name
	 * @exception java.io.IOException - can's loads resource.
	 */
	public OMPosicionComex(String name) throws IOException {
	    super( name );
	}

	/**
	 * OMPosicionComex() - Constructor
	 * @param name java.lang.String - operation name
	 * @exception java.io.IOException - can's loads resource.
	 * @exception com.ibm.dse.base.DSEInvalidRequestException - Invalid variable request.
	 */
	public OMPosicionComex(String name, Context context) throws IOException,DSEInvalidRequestException  {
	    super( name, context );
	}

	/**
	 * OMPosicionComex() - Constructor
	 * @param anOperationName java.lang.String - operation name
	 * @param aParentContext java.lang.String - parent context name
	 * @exception java.io.IOException - can's loads resource.
	 * @exception com.ibm.dse.base.DSEInvalidRequestException - Invalid variable request.
	 * @exception com.ibm.dse.base.DSEObjectNotFoundException - Object request not found.
	 */
	public OMPosicionComex(String anOperationName, String aParentContext)
	throws IOException, DSEObjectNotFoundException, DSEInvalidRequestException {
	  super(anOperationName, aParentContext);
	}

   /**
	* execute() - execute operation
	*/
	public void execute() throws Exception {

		try {
			//Se vacia la IndexedColecction de Movimientos
			IndexedCollection ic_movimientos = (IndexedCollection)getElementAt("Movimientos.ListaOperComex");
			// The list is cleared once before the first call because recogerMovimientos only
			// appends, so rows from an earlier execute would otherwise stay in it.
			ic_movimientos.removeAll();

			//Se invoca al executeTx de OmGestion
			executeTx();
			recogerMovimientos();
			//Se comprueba si hay mas paginas
			while (((String)getValueAt("Salida.INDICADOR_PAGINACION")).equals("S")){
				setValueAt("Entrada.BINDPAGI", "S");
				setValueAt("Entrada.BARGBUSQ", getValueAt("Salida.ARGUMENTO_BUSQUEDA"));
				executeTx();
				recogerMovimientos();
			}
		}
		catch( Exception e ) {

			String msg = "Error en execute() de "+getName() + " " + e.toString();
		    Trace.trace( 64, msg);

			// BbvaNGException passes through unchanged; any other exception is wrapped through
			// ManejarExcepcion before it is rethrown.
			if ( e instanceof BbvaNGException )
				throw e;
			else {
				BbvaARQException Barq = ManejarExcepcion(1,e,this,"","");
				throw Barq;
			}
		}
	}

	/**
	 * Copies every row of Salida.ListaOperComex into a new element of Movimientos.ListaOperComex,
	 * built from that list's element subtag. It appends and never clears, so rows from all pages
	 * pile up in one list.
	 */
	public void recogerMovimientos() throws Exception {

		try{
			//Se recogen los movimientos de la operacion y se almacenan en Movimientos
			IndexedCollection ic_movimientos = (IndexedCollection)getElementAt("Movimientos.ListaOperComex");
			IndexedCollection Movimientos = (IndexedCollection)getElementAt("Salida.ListaOperComex");
			Enumeration en = Movimientos.getEnumeration();

			KeyedCollection kc = null;
			KeyedCollection kcMovimientos = null;
			while (en.hasMoreElements()){
				//Elementos del nuevo IndexedCollection
				kc = (KeyedCollection)DataElement.getExternalizer().convertTagToObject(ic_movimientos.getElementSubTag());
				//Elementos de la IndexedCollection correspondiente de la Salida de la OM
				kcMovimientos = (KeyedCollection)en.nextElement();

				// Output fields are renamed on copy: CLASE_GRUPO to clase, DESCRIP_GRUPO to
				// descripcion, NUM_DOCUMENTOS to num_doc, IMPORTE to importe.
				kc.setValueAt("clase",kcMovimientos.getValueAt("CLASE_GRUPO"));
				kc.setValueAt("descripcion",kcMovimientos.getValueAt("DESCRIP_GRUPO"));
				kc.setValueAt("num_doc",kcMovimientos.getValueAt("NUM_DOCUMENTOS"));
				kc.setValueAt("importe",kcMovimientos.getValueAt("IMPORTE"));
				ic_movimientos.addElement(kc);
			}
		}
		catch (Exception e) {

			String msg = "Error en recogerMovimientos() de "+getName() + " " + e.toString();
		    Trace.trace( 64, msg);

			if ( e instanceof BbvaNGException )
				throw e;
			else {
				BbvaARQException Barq = ManejarExcepcion(1,e,this,"","");
				throw Barq;
			}
		}
	}


}
