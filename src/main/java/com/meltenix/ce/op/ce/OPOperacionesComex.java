/*
 * Runs a lookup through an operation object and shows the resulting list one page at a time.
 * mostrarOper chooses the class to query, executes the lookup and builds the first page, while
 * hayMasDatos and hayMenosDatos rebuild the page from the start index that construirPagina last
 * stored in siguientePag or anteriorPag. All state lives in context fields read and written with
 * getValueAt and setValueAt, so the paging methods need an earlier construirPagina call. Failures
 * are traced and turned into BbvaARQException through ManejarExcepcion, but the paging methods
 * rethrow BbvaNGException unchanged.
 */
package com.meltenix.ce.op.ce;

import com.meltenix.ii.sf.base.BbvaARQException;
import com.meltenix.ii.sf.base.BbvaNGException;
import com.meltenix.ii.sf.operacion.OpGestion;
import com.ibm.dse.base.Context;
import com.ibm.dse.base.DSEInvalidRequestException;
import com.ibm.dse.base.DSEObjectNotFoundException;
import com.ibm.dse.base.IndexedCollection;
import com.ibm.dse.base.Trace;

import java.io.IOException;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class OPOperacionesComex extends OpGestion {

    public OPOperacionesComex() {
    }

    public OPOperacionesComex(String nombre) throws IOException {
        super(nombre);
    }

    public OPOperacionesComex(String nombre, Context contexto)
        throws IOException, DSEInvalidRequestException {

        super(nombre, contexto);

    }

    public OPOperacionesComex(String nombre, String idContexto)
        throws IOException, DSEObjectNotFoundException, DSEInvalidRequestException {

        super(nombre, idContexto);
    }

    public void construirPagina(int numeroMovimiento) throws Exception {
        try {
            //fecha y hora
            GregorianCalendar gc = new GregorianCalendar();
            // Parts are not zero-padded, and MONTH is zero-based, hence the +1.
            String dia = String.valueOf(gc.get(Calendar.DATE));
            String mes = String.valueOf(gc.get(Calendar.MONTH) + 1);
            String anyo = String.valueOf(gc.get(Calendar.YEAR));
            //FechaTrabajo
            String fecha =
                String.valueOf(dia) + "/" + mes + "/" + anyo.substring(2, 4);
            // Day 5 of month 3 gives "5/3/" followed by the last two digits of the year.
            setValueAt("s_fecha_host", fecha);
            //Hora
            int hh = gc.getTime().getHours();
            int mm = gc.getTime().getMinutes();
            int ss = gc.getTime().getSeconds();
            // Also unpadded, so 9 h 5 min 7 s is stored as "9:5:7".
            setValueAt("s_hora_host", hh + ":" + mm + ":" + ss);
            // MaxNumRegistrosPag must hold an integer stored as a String; a failed cast or parse
            // is wrapped by the catch below.
            int MAXNUMREGPAG =
                new Integer((String)getValueAt("MaxNumRegistrosPag")).intValue();
            IndexedCollection icMovimientos =
                (IndexedCollection)getElementAt("pr_Movimientos.pr_ListaOperaciones");
            IndexedCollection icPagina =
                (IndexedCollection)getElementAt("Pagina.ListaOperaciones");
            // Cleared first so the page holds only the new window, then filled with at most
            // MAXNUMREGPAG items starting at numeroMovimiento.
            icPagina.removeAll();
            //rellenar la pagina con los movimientos a partir de numeroMovimiento
            while ((icPagina.size() < MAXNUMREGPAG) &&
                (numeroMovimiento < icMovimientos.size())) {
                // The post-increment leaves numeroMovimiento at the index just after the last
                // copied item, which becomes siguientePag.
                icPagina.addElement(icMovimientos.getElementAt(numeroMovimiento++));
            }
            setValueAt("siguientePag", new Integer(numeroMovimiento));
            // String.valueOf(boolean) stores lowercase "true" or "false", whereas hayMenosDatos
            // below is set to uppercase "TRUE" or "FALSE".
            setValueAt("hayMasDatos",
                           String.valueOf(numeroMovimiento < icMovimientos.size()));
            //hayMenosDatos
            if (numeroMovimiento > MAXNUMREGPAG) {
                setValueAt("hayMenosDatos", "TRUE");
                // With 10 per page and a page built from index 20, numeroMovimiento ends at 30, so
                // pos is 29/10 = 2 and anteriorPag is 10; from index 10 with 15 items it ends at
                // 15, pos is 1 and anteriorPag is 0.
                int pos = (numeroMovimiento - 1) / MAXNUMREGPAG;
                setValueAt("anteriorPag", new Integer((pos - 1) * MAXNUMREGPAG));
            } else {
                // Only the first page was reached, so going back restarts at 0.
                setValueAt("anteriorPag", new Integer(0));
                setValueAt("hayMenosDatos", "FALSE");
            }
        } catch (Exception e) {
            Trace.trace(64, "",
                        "Error en construirPagina() de " + this.getName() + " " +
                        e.toString());
            // BbvaNGException passes through as is; any other exception is wrapped with code 1.
            if ((e instanceof BbvaNGException)) {
                throw e;
            }
            BbvaARQException Barq =
                ManejarExcepcion(1, "", "", "", e, "",
                                 this, "", "");
            throw Barq;
        }
    }

    public void hayMasDatos() throws Exception {
        try {
            // siguientePag was stored as an Integer, so it is read back through toString.
            int siguientePag =
                Integer.valueOf(getValueAt("siguientePag").toString()).intValue();
            this.construirPagina(siguientePag);
        } catch (Exception e) {
            Trace.trace(64, "",
                        "Error en hayMasDatos() de " + this.getName() + " " +
                        e.toString());
            if ((e instanceof BbvaNGException)) {
                throw e;
            }
            BbvaARQException Barq =
                ManejarExcepcion(1, "", "", "", e, "",
                                 this, "", "");
            throw Barq;
        }
    }

    public void hayMenosDatos() throws Exception {
        try {
            int anteriorPag =
                Integer.valueOf(getValueAt("anteriorPag").toString()).intValue();
            this.construirPagina(anteriorPag);
        } catch (Exception e) {
            Trace.trace(64, "",
                        "Error en hayMenosDatos() de " + this.getName() + " " +
                        e.toString());
            if ((e instanceof BbvaNGException)) {
                throw e;
            }
            BbvaARQException Barq =
                ManejarExcepcion(1, "", "", "", e, "",
                                 this, "", "");
            throw Barq;
        }
    }

    public void mostrarOper() throws Exception {
      try{
        // Only when retorno is "0" are clase and descripcion refreshed from Clase and desTipo.
        if(getValueAt("retorno").toString().equals("0")){
          String descripcion  = (String) getValueAt("desTipo");
          String clase = (String)getValueAt("Clase");
          setValueAt("clase",clase);
          setValueAt("descripcion", descripcion);
        }
        // Setting retorno to "1" makes later calls reuse the clase and descripcion saved earlier.
        setValueAt("retorno","1");          
          om = creaOM("ce_operaciones_comex_om");
           // The query uses the saved clase, and both paging inputs are sent as null.
           om.setValueAt("Entrada.BCODAUX1",getValueAt("clase"));
           //Pagina
           om.setValueAt("Entrada.BINDPAGI",null);
           om.setValueAt("Entrada.BARGBUSQ",null);
           
          try {
            ejecutarOM(om);
          } catch (Exception e) {
              // Lookup failures are wrapped with code 3, and this exception is then caught and
              // wrapped again by the outer catch.
              BbvaARQException Barq =
                  ManejarExcepcion(3, "", "", "", e, "", this,
                                   "", "");
              throw Barq;
          }
          //pagina
          {
             // An empty result sets estado to ERROR with a message instead of building a page.
             if (((IndexedCollection)getElementAt("pr_Movimientos.pr_ListaOperaciones")).size() == 0) {
              setEstado("ERROR");
              setValueAt("Error","No existen Relaci\u00f3n de Operaciones");
             }else{
              this.construirPagina(0);
              setEstado("1");
          }
        }
      } catch (Exception e) {
        Trace.trace(64, "Error en metodo mostrarCampos de " + this.getName() +
                    " " + e.toString());
        BbvaARQException Barq =
          ManejarExcepcion(1, "", "", "", e, "", this, "",
                           "");
        // The code-1 wrapper is also passed with code 4, and that call's result is ignored; the
        // code-1 wrapper is what gets thrown.
        ManejarExcepcion(4, "", "", "", Barq, "", this,
                         "", "");
        throw Barq;
      }
    }
}
