/*
 * Records the current date and time in the context. It then fills the message
 * ce_deta_avimensa_comex_om from the context values accionf, nrOpe, secuencia, secOpe and tipo,
 * and runs it with ejecutarOM. If the run succeeds, a non-empty AvisoMensajes.ListaDetAviMen list
 * sets state "1", and an empty one sets "ERROR" with an error text. A failed run is handled with
 * code 3 and the method returns with no state set.
 */
package com.meltenix.ce.op.ce;

import com.meltenix.ii.sf.base.BbvaARQException;
import com.meltenix.ii.sf.operacion.OpGestion;
import com.ibm.dse.base.Context;
import com.ibm.dse.base.DSEInvalidRequestException;
import com.ibm.dse.base.DSEObjectNotFoundException;
import com.ibm.dse.base.IndexedCollection;
import com.ibm.dse.base.Trace;

import java.io.IOException;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class OPDetAviMensaComex extends OpGestion{

  public OPDetAviMensaComex() {}

  public OPDetAviMensaComex(String anOperationName) throws IOException {
    super(anOperationName);
  }

  public OPDetAviMensaComex(String anOperationName, Context aParentContext)
  throws IOException, DSEInvalidRequestException {
    super(anOperationName, aParentContext);
  }

  public OPDetAviMensaComex(String anOperationName, String aParentContext)
	throws IOException, DSEObjectNotFoundException,
																	 DSEInvalidRequestException {
    super(anOperationName, aParentContext);
  }
	public void mostrarDetAviMen() throws Exception {
		try {
			GregorianCalendar gc = new GregorianCalendar();
			int dia = gc.get(Calendar.DAY_OF_MONTH);
			String dia_res = String.valueOf(dia);
			int mes = gc.get(Calendar.MONTH) + 1;
			String mes_res = String.valueOf(mes);
			int anyo = gc.get(Calendar.YEAR);
			String anyo_res = String.valueOf(anyo);
			// Day and month are not zero-padded and the year keeps only its last two digits, so
			// the fifth of March gives "5/3/" followed by those two digits.
			String fecha = new StringBuffer(String.valueOf(dia_res)).append("/").append(mes_res).append("/").append(anyo_res.substring(2,4)).toString();
			this.setValueAt("s_fecha_host",fecha);

			
			int hh = gc.getTime().getHours();
			int mm = gc.getTime().getMinutes();
			int ss = gc.getTime().getSeconds();


			// Hours stay unpadded while minutes and seconds below 10 get a leading zero, so 9 h 5
			// min 7 s becomes "9:05:07".
			String hora = new StringBuffer(String.valueOf(hh)).append(mm < 10 ? ":0" : ":").append(mm).append(ss < 10 ? ":0" : ":").append(ss).toString();
			this.setValueAt("s_hora_host",hora);
			
			om = creaOM("ce_deta_avimensa_comex_om");
			// Only the first character of accionf is sent; an empty value throws
			// StringIndexOutOfBoundsException, which lands in the outer catch.
			om.setValueAt("Entrada.BINDAUX1",getValueAt("accionf").toString().substring(0,1));
			om.setValueAt("Entrada.BCODCTAA", getValueAt("nrOpe"));
			om.setValueAt("Entrada.BCODAUX1", getValueAt("secuencia"));
			om.setValueAt("Entrada.BPALACCE", getValueAt("secOpe"));
			om.setValueAt("Entrada.BCODAUX2", getValueAt("tipo"));
			om.setValueAt("Entrada.BARGBUSQ"," ");
			om.setValueAt("Entrada.BINDPAGI","N");

			try {
				ejecutarOM(om);
			} catch (Exception e) {
        ManejarExcepcion(3,"", "", "", e, "",this,"","");
				return;
			}
			
			if(((IndexedCollection) this.getElementAt("AvisoMensajes.ListaDetAviMen")).size() == 0){
				this.setEstado("ERROR");
				this.setValueAt("Error","No existe Detalle de Mensajes/Avisos");
			} else this.setEstado("1");
        
        } catch (Exception e) {
        Trace.trace(64,new StringBuffer("Error en metodo mostrarDetAviMen de ").append(this.getName()).append(" ").
                    append( e.toString() ).toString());
        // The exception returned by ManejarExcepcion with code 1 is passed back with code 4 and
        // then thrown to the caller.
        BbvaARQException Barq = ManejarExcepcion(1,
                                                 "", "", "", e, "",this,"","");
        ManejarExcepcion(4,"", "", "", Barq, "",this,"","");
        throw Barq;
    }
    return;

	}

}
