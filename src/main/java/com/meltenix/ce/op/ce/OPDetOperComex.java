/*
 * Shows the detail of one operation picked from a list already held in the context. The 1-based
 * number in operSeleccionada picks an entry from pr_Movimientos.pr_ListaOperaciones, and that
 * entry's fields are copied into pr_OperacionSeleccionada and into nrOpe, nrOpeForm and Nroreg.
 * The message ce_detoper_comex_om is then sent with nrOpe and clase. Its returned dates are stored
 * as dd/MM/yyyy text, with 01/01/0001 shown as a single space. State "1" is set only after every
 * step succeeds.
 */
package com.meltenix.ce.op.ce;

import com.meltenix.ii.sf.base.BbvaARQException;
import com.meltenix.ii.sf.operacion.OpGestion;
import com.ibm.dse.base.Context;
import com.ibm.dse.base.DSEInvalidRequestException;
import com.ibm.dse.base.DSEObjectNotFoundException;
import com.ibm.dse.base.IndexedCollection;
import com.ibm.dse.base.KeyedCollection;
import com.ibm.dse.base.Trace;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class OPDetOperComex extends OpGestion{

  public OPDetOperComex() {}

  public OPDetOperComex(String anOperationName) throws IOException {
    super(anOperationName);
  }

  public OPDetOperComex(String anOperationName, Context aParentContext)
  throws IOException, DSEInvalidRequestException {
    super(anOperationName, aParentContext);
  }

  public OPDetOperComex(String anOperationName, String aParentContext)
	throws IOException, DSEObjectNotFoundException,
																	 DSEInvalidRequestException {
    super(anOperationName, aParentContext);
  }
	
	public void detalleOper() throws Exception {

		KeyedCollection kcOperSeleccionada = null;
		KeyedCollection kcPaginaPR = null;
		
		try {
		
			/* 
			 * Nos quedamos la fecha para pasársela al host.
			 */
			GregorianCalendar gc = new GregorianCalendar();
			int dia = gc.get(Calendar.DAY_OF_MONTH);
			String dia_res = String.valueOf(dia);
			int mes = gc.get(Calendar.MONTH) + 1;
			String mes_res = String.valueOf(mes);
			int anyo = gc.get(Calendar.YEAR);
			String anyo_res = String.valueOf(anyo);
			// Day and month are unpadded and only the last two year digits are kept, unlike the
			// padded dd/MM/yyyy format used for the host dates further down.
			String fecha = new StringBuffer(String.valueOf(dia_res)).append("/").append(mes_res).append("/").append(anyo_res.substring(2,4)).toString();
			this.setValueAt("s_fecha_host",fecha);
			
			int hh = gc.getTime().getHours();
			int mm = gc.getTime().getMinutes();
			int ss = gc.getTime().getSeconds();

			String hora = new StringBuffer(String.valueOf(hh)).append(mm < 10 ? ":0" : ":").append(mm).append(ss < 10 ? ":0" : ":").append(ss).toString();
			this.setValueAt("s_hora_host",hora);
		
			// One formatter serves every date below; it pads day and month and prints four year
			// digits, which is what the 01/01/0001 comparisons rely on.
			SimpleDateFormat formateaFecha            = new SimpleDateFormat("dd/MM/yyyy");
		
			/*
			 * Preparamos la pagina PR[Page] de OPC_Detalle_Operacion_Comex para 
			 * mostrar los datos. En la _pgn_ de PR_Detalle_Operacion_Comex estan
			 * los datos pasados por la PR[Page] de OPC_Movimientos.
			 */
			int indice = 0;
			// operSeleccionada holds a 1-based position, so a value of 3 becomes index 2 and
			// selects the third list entry; a non-numeric value throws NumberFormatException into
			// the outer catch.
			indice = Integer.parseInt(getValueAt("operSeleccionada").toString());
			indice--; //los índices del getElementAt empiezan con 0, tenemos que restar uno al indice del array que hemos sacado de la variable de sesión.
		
			kcOperSeleccionada = (KeyedCollection) this.getElementAt("pr_OperacionSeleccionada");
			kcPaginaPR = (KeyedCollection) ((IndexedCollection) this.getElementAt("pr_Movimientos.pr_ListaOperaciones")).getElementAt(indice);

			kcOperSeleccionada.setValueAt("Num_Operacion_Form",kcPaginaPR.getValueAt("Num_Operacion_Form")); 
			//Ojo nrOpe tiene que contener el número de operación porque lo metemos en el OM.
			this.setValueAt("nrOpe",kcPaginaPR.getValueAt("Num_Operacion"));
			// nrOpeForm and Nroreg both take the formatted Num_Operacion_Form, unlike nrOpe just
			// above, which keeps the raw number.
			this.setValueAt("nrOpeForm",kcPaginaPR.getValueAt("Num_Operacion_Form"));
			this.setValueAt("Nroreg",kcPaginaPR.getValueAt("Num_Operacion_Form"));
			
			kcOperSeleccionada.setValueAt("Num_Operacion",kcPaginaPR.getValueAt("Num_Operacion")); 
			kcOperSeleccionada.setValueAt("Importe_Saldo",kcPaginaPR.getValueAt("Importe_Saldo")); 
			kcOperSeleccionada.setValueAt("Moneda",kcPaginaPR.getValueAt("Moneda")); 
			kcOperSeleccionada.setValueAt("Ben_Ord_Gir",kcPaginaPR.getValueAt("Ben_Ord_Gir")); 
			kcOperSeleccionada.setValueAt("Importe_Inicial",kcPaginaPR.getValueAt("Importe_Inicial")); 
			// Of the copied fields only FechaProxVenc is converted, into dd/MM/yyyy text; the rest
			// are copied as stored in the list entry.
			kcOperSeleccionada.setValueAt("FechaProxVenc",formateaFecha.format(kcPaginaPR.getValueAt("FechaProxVenc"))); 
			kcOperSeleccionada.setValueAt("TipoEmbarque",kcPaginaPR.getValueAt("TipoEmbarque")); 
			kcOperSeleccionada.setValueAt("Status",kcPaginaPR.getValueAt("Status")); 
		
			/*
			 *************************************************************************************
			 *  Preparamos Operacion de detalle para la Consedi                                  *
			 *************************************************************************************
			 */
			
			/*
			 * Creamos la OM y la preparamos para llamar.
			 */
			om = creaOM("ce_detoper_comex_om");
			
			/* Obtenemos el detalle del movimiento seleccionado */
			om.setValueAt("Entrada.BCODCTAA", this.getValueAt("nrOpe"));
			// BCODCTAA reads nrOpe, just taken from the selected entry, so the request concerns
			// that operation; clase comes straight from the context.
			om.setValueAt("Entrada.BCODAUX1", getValueAt("clase"));
			
			om.setValueAt("Entrada.BINDPAGI",null);
			om.setValueAt("Entrada.BARGBUSQ",null);

			try {
				ejecutarOM(om);
			} catch (Exception e) {
		        ManejarExcepcion(3,"", "", "", e, "", this,"","");
				// A failed run is handled with code 3 and the method returns early, so no state is
				// set and none of the date fields below are written.
				return;
			}
				
//			Volcamos las fechas a la PR[Page] de PR_Detalle_Operacion_Comex.
			String fechaPV = "";
			fechaPV = (((om.getValueAt("Salida.FECHA_PROX_VENC") == null) ?
								 "" : formateaFecha.format(om.getValueAt("Salida.FECHA_PROX_VENC"))));
			// A null FECHA_PROX_VENC, formatted as "", and a date printing as 01/01/0001 both end
			// up as a single space.
			if(fechaPV.equals("01/01/0001") || fechaPV.equals("")) fechaPV = " ";
			this.setValueAt("fechaPV",fechaPV);

						// The remaining seven dates follow one pattern: format, swap 01/01/0001
						// for a single space, then store under a context name made of fecha plus
						// two letters.
						String fechaPA = formateaFecha.format(om.getValueAt("Salida.FECHA_PAGO"));
			if(fechaPA.equals("01/01/0001")) fechaPA = " ";
			this.setValueAt("fechaPA",fechaPA);

			
			String fechaEN = formateaFecha.format(om.getValueAt("Salida.FECHA_ENVIO_REG"));
			if(fechaEN.equals("01/01/0001")) fechaEN = " ";
			this.setValueAt("fechaEN",fechaEN);

			String fechaVA = formateaFecha.format(om.getValueAt("Salida.FECHA_VALIDEZ"));
			if(fechaVA.equals("01/01/0001")) fechaVA = " ";
			this.setValueAt("fechaVA",fechaVA);

			String fechaDE = formateaFecha.format(om.getValueAt("Salida.FECHA_DESEMBOLSO"));
			if(fechaDE.equals("01/01/0001")) fechaDE = " ";
			this.setValueAt("fechaDE",fechaDE);

			String fechaVF = formateaFecha.format(om.getValueAt("Salida.FECHA_VENC_FIN"));
			if(fechaVF.equals("01/01/0001")) fechaVF = " ";
			this.setValueAt("fechaVF",fechaVF);

			String fechaAR = formateaFecha.format(om.getValueAt("Salida.FECHA_ACUSE_REC"));
			if(fechaAR.equals("01/01/0001")) fechaAR = " ";
			this.setValueAt("fechaAR",fechaAR);
	
			String fechaAC = formateaFecha.format(om.getValueAt("Salida.FECHA_ACEPTACION"));
			if(fechaAC.equals("01/01/0001")) fechaAC = " ";
			this.setValueAt("fechaAC",fechaAC);
			

			this.setEstado("1");

			} catch (Exception e) {
				// The exception is traced with its message, converted by ManejarExcepcion with
				// code 1, passed back with code 4 and rethrown, so the caller receives the
				// converted exception.
				Trace.trace(64, "",new StringBuffer("Error en detalleOper() de ").append(this.getName()).append(" ").
						append( e.getMessage()  ).toString()); 
				BbvaARQException Barq = ManejarExcepcion(1,
														 "", "", "", e, "",this,"","");
				ManejarExcepcion(4,"", "", "", Barq, "",this,"","");
				throw Barq;
				
			} 
			return;

	
	}

}
