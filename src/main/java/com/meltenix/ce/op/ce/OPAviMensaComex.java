/*
 * Loads a list of notices and messages for a selected operation and shows it one page at a time,
 * keeping all paging state in the operation's context. mostrarAviMen is the entry point: it
 * records the selected operation, runs a host OM and, if the list "AvisoMensajes.ListaOperaciones"
 * has entries, builds the first page. hayMasDatos and hayMenosDatos read back the start positions
 * that construirPagina stored in "siguientePag" and "anteriorPag" and rebuild the page from there,
 * so construirPagina must have run at least once before either is called.
 */
package com.meltenix.ce.op.ce;

import com.meltenix.ii.sf.base.BbvaARQException;
import com.meltenix.ii.sf.base.BbvaNGException;
import com.meltenix.ii.sf.operacion.OpGestion;
import com.ibm.dse.base.Context;
import com.ibm.dse.base.DSEInvalidRequestException;
import com.ibm.dse.base.DSEObjectNotFoundException;
import com.ibm.dse.base.IndexedCollection;
import com.ibm.dse.base.KeyedCollection;
import com.ibm.dse.base.Trace;

import java.io.IOException;
import java.util.GregorianCalendar;

/**
 *
 * Operation class.
 *
 */
public class OPAviMensaComex extends OpGestion  {

	/**
	 * OPAviMensaComex() - Constructor
	 */
	public OPAviMensaComex() {
	}

	/**
	 * OPAviMensaComex() - Constructor
	 * @param name java.lang.String - operation name
	 * @exception java.io.IOException - can's loads resource.
	 */
	public OPAviMensaComex(String name) throws IOException {
	    super( name );
	}

	/**
	 * OPAviMensaComex() - Constructor
	 * @param name java.lang.String - operation name
	 * @exception java.io.IOException - can's loads resource.
	 * @exception com.ibm.dse.base.DSEInvalidRequestException - Invalid variable request.
	 */
	public OPAviMensaComex(String name, Context context) throws IOException,DSEInvalidRequestException  {
	    super( name, context );
	}

	/**
	 * OPAviMensaComex() - Constructor
	 * @param anOperationName java.lang.String - operation name
	 * @param aParentContext java.lang.String - parent context name
	 * @exception java.io.IOException - can's loads resource.
	 * @exception com.ibm.dse.base.DSEInvalidRequestException - Invalid variable request.
	 * @exception com.ibm.dse.base.DSEObjectNotFoundException - Object request not found.
	 */
	public OPAviMensaComex(String anOperationName, String aParentContext)
	throws IOException, DSEObjectNotFoundException, DSEInvalidRequestException {
	  super(anOperationName, aParentContext);
	}

   /**
	* construirPagina() - builds the page of messages starting at the given position
	*/
	public void construirPagina(int numeroMovimiento) throws Exception {

		try {

			//Obtenemos la fecha actual y se crea el formato dd/mm/yy
			GregorianCalendar gc = new GregorianCalendar();
			// MONTH is zero-based, hence the +1; day and month are not zero-padded, and
			// substring(2,4) keeps the last two digits of a four-digit year.
			String dia = String.valueOf(gc.get(gc.DATE));
			String mes = String.valueOf(gc.get(gc.MONTH)+1);
			String anyo = String.valueOf(gc.get(gc.YEAR));

			//s_fecha_host
			String fecha = String.valueOf(dia)+"/"+mes+"/"+anyo.substring(2,4);
			setValueAt("s_fecha_host",fecha);


			//s_hora_host
			int hh = gc.getTime().getHours();
			int mm = gc.getTime().getMinutes();
			int ss = gc.getTime().getSeconds();
			// Only minutes and seconds are padded to two digits, so 9 h, 5 min, 30 s gives
			// "9:05:30".
			String hora = String.valueOf(hh)+(mm < 10 ? ":0" : ":")+mm+(ss < 10 ? ":0" : ":")+ss;
			setValueAt("s_hora_host",hora);

			// MaxNumRegistrosPag
			int MAXNUMREGPAG = new Integer((String)getValueAt("MaxNumRegistrosPag")).intValue();

			//Almacenamos los Movimientos en "Movimientos"
			IndexedCollection Movimientos = (IndexedCollection)getElementAt("AvisoMensajes.ListaOperaciones");
			//Lista de aviso de mensaje
			IndexedCollection icPagina= (IndexedCollection)getElementAt("Pagina.ListaAvimen");
			//Se borra la lista
			icPagina.removeAll();

			// Copies at most MAXNUMREGPAG entries starting at numeroMovimiento and stops early at
			// the end of the list, leaving numeroMovimiento one past the last entry copied, which
			// is the next page's start.
			while(icPagina.size()<MAXNUMREGPAG && numeroMovimiento<Movimientos.size()){
				icPagina.addElement(Movimientos.getElementAt(numeroMovimiento++));
			}

			//Almacenamos el nuevo numero de movimientos recuadados
			setValueAt("siguientePag",new Integer(numeroMovimiento));

			//Activamos o desactivamos el boton "siguiente"
			setValueAt("hayMasDatos", String.valueOf(numeroMovimiento<Movimientos.size()));

			//Activamos o desactivamos el boton "Anterior"
			if (numeroMovimiento>MAXNUMREGPAG){
				// True only when the page just built ends beyond the first MAXNUMREGPAG entries.
				setValueAt("hayMenosDatos","TRUE");
				// Finds the start of the previous page from the end position; with 10 per page and
				// 25 entries, starting at 20 ends at 25, pos = 24/10 = 2, anteriorPag = 10;
				// starting at 10 ends at 20, pos = 1, anteriorPag = 0.
				int pos=((numeroMovimiento-1)/MAXNUMREGPAG);
				setValueAt("anteriorPag",new Integer((pos-1)*MAXNUMREGPAG));
			}
			else {
				setValueAt("anteriorPag",new Integer(0));
				setValueAt("hayMenosDatos","FALSE");
			}

		}
		catch( Exception e ) {

			String msg = "Error en construirPagina() de "+getName() + " " + e.toString();
		    Trace.trace( 64, "", msg);

			// Business exceptions pass through unchanged; any other exception is converted by
			// ManejarExcepcion and rethrown.
			if ( e instanceof BbvaNGException )
				throw e;
			else {
				BbvaARQException Barq = ManejarExcepcion(1,"","","",e,"",this,"","");
				throw Barq;
			}
		}
	}

	public void hayMasDatos() throws Exception{

		try{
			// The value was stored as an Integer by construirPagina, so it is parsed back through
			// its string form.
			int siguientePag = Integer.valueOf(getValueAt("siguientePag").toString()).intValue();
			construirPagina(siguientePag);
		}
		catch(Exception e){

			String msg = "Error en hayMasDatos() de "+getName() + " " + e.toString();
		    Trace.trace( 64, "", msg);

			if ( e instanceof BbvaNGException )
				throw e;
			else {
				BbvaARQException Barq = ManejarExcepcion(1,"","","",e,"",this,"","");
				throw Barq;
			}
		}
	}

	public void hayMenosDatos() throws Exception{

		try{
			// Reads the previous-page start that construirPagina computed for the page now shown.
			int anteriorPag = Integer.valueOf(getValueAt("anteriorPag").toString()).intValue();
			construirPagina(anteriorPag);
		}
		catch(Exception e){

			String msg = "Error en hayMenosDatos() de "+getName() + " " + e.toString();
		    Trace.trace( 64, "", msg);

			if ( e instanceof BbvaNGException )
				throw e;
			else {
				BbvaARQException Barq = ManejarExcepcion(1,"","","",e,"",this,"","");
				throw Barq;
			}
		}
	}
	public void mostrarAviMen() throws Exception {
		KeyedCollection PaginaPR=null;
		int indice=0;
		try {
			setValueAt("accionf",getAccion());
			String esPrimeraVez=getValueAt("retorno").toString();
			// "retorno" equal to "1" marks the first entry; switching it to "2" makes later calls
			// reuse the stored "nrOpe" instead of reading the selection again.
			if (esPrimeraVez.equals("1")) {
		 	   	setValueAt("retorno","2");
		 	   	// The selection is 1-based, so it is decremented to index the list.
		 	   	indice = Integer.parseInt(getValueAt("operSeleccionada").toString());
				indice--;

				PaginaPR = (KeyedCollection)((IndexedCollection)getElementAt("pr_Movimientos.pr_ListaOperaciones")).getElementAt(indice);
				setValueAt("nrOpe", PaginaPR.getValueAt("Num_Operacion"));
				setValueAt("nrOpeForm", PaginaPR.getValueAt("Num_Operacion_Form"));
			}

	  		om = creaOM("ce_lista_avimensa_comex_om");
	  		// Sends only the first character of the action to the host.
	  		om.setValueAt("Entrada.BINDAUX1", getAccion().substring(0,1));
	  		om.setValueAt("Entrada.BCODCTAA", getValueAt("nrOpe"));
	  		om.setValueAt("Entrada.BINDPAGI", "N");
	  		om.setValueAt("Entrada.BARGBUSQ", " ");

			try {
				ejecutarOM(om);
			} catch(Exception e)	{
				// An OM failure is handled with code 3 and the method returns without building a
				// page or setting a state.
				ManejarExcepcion(3, "", "", "", e,"",this,"","");
				return;
			}

			// With an empty list the state becomes "ERROR" with a message; otherwise the first
			// page is built from index 0 and the state is "1".
			if (((IndexedCollection)getElementAt("AvisoMensajes.ListaOperaciones")).size()==0){
				setEstado("ERROR");
				setValueAt("Error","No existe Mensajes/Avisos");
			}
			else{
				construirPagina(0 );
				setEstado("1");
			}

		}
		catch( Exception e ) {
			Trace.trace( 64, "Error en metodo mostrarAviMen de "+getName() + " " + e.toString());
			// Every exception, business ones included, is wrapped with code 1, then passed again
			// with code 4 before being rethrown.
			BbvaARQException Barq = ManejarExcepcion(1,"","","",e,"",this,"","");
			ManejarExcepcion(4,"","","",Barq,"",this,"","");
			throw Barq;
		}

	}

}
