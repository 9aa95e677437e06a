/*
 * Queries currency movements page by page from a host message and fills two lists with the
 * results. traeMvtosDivisas builds the input from one of three date options and runs the message
 * object held in the inherited om field. Each returned row is cleaned by validarNulls and handed
 * to datosDivisasOm, which appends one row to ListaMovimientosOp and one to ListaMovimientosPr and
 * records the last reference in PrStrUltReferencia. While the response flags more records, that
 * reference and an incremented call number drive the next request. The state ends as "1", or
 * "ERROR" when no row came back.
 */
package com.meltenix.bc.col.web.gp;

import com.meltenix.ii.sf.base.BbvaARQException;
import com.meltenix.ii.sf.base.BbvaException;
import com.meltenix.ii.sf.operacion.OpGestion;
import com.ibm.dse.base.Context;
import com.ibm.dse.base.DSEInvalidRequestException;
import com.ibm.dse.base.DSEObjectNotFoundException;
import com.ibm.dse.base.DataElement;
import com.ibm.dse.base.IndexedCollection;
import com.ibm.dse.base.KeyedCollection;

import java.io.IOException;
import java.util.Enumeration;

public class OpTraeMovimientosDiv extends OpGestion{

	public OpTraeMovimientosDiv() {
		super();
	}
	
	public OpTraeMovimientosDiv(String name) throws IOException {
		super(name);
	}

	public OpTraeMovimientosDiv(String operationName, Context parentContext) throws IOException, DSEInvalidRequestException {
		super(operationName,parentContext);
	}
	
	public OpTraeMovimientosDiv(String name, String oidParentContext) throws IOException, DSEObjectNotFoundException, DSEInvalidRequestException {
		super(name, oidParentContext);
	}
	
	/**
	 * Builds one new keyed collection per target list from that list's element template, so each
	 * row has the structure the list declares. The same fourteen Om fields go to both rows, once
	 * under Op names and once under Pr names. PrStrUltReferencia is overwritten on every call, so
	 * after a page it holds the reference of the last row appended.
	 */
	public void datosDivisasOm(KeyedCollection elemento, IndexedCollection icParaJSP, IndexedCollection icParaPr) throws Exception {
		KeyedCollection KcParaJSP;
			KeyedCollection KcParaPr;
			KcParaJSP = (KeyedCollection) DataElement.getExternalizer().convertTagToObject(icParaJSP.getElementSubTag());
			KcParaPr = (KeyedCollection) DataElement.getExternalizer().convertTagToObject(icParaPr.getElementSubTag());
			
			KcParaJSP.setValueAt("OpStrReferencia",  elemento.getValueAt("OmStrReferencia"));
			KcParaJSP.setValueAt("OpStrNumIden",     elemento.getValueAt("OmStrNumIden"));
			KcParaJSP.setValueAt("OpStrTipOper",     elemento.getValueAt("OmStrTipOper"));
			KcParaJSP.setValueAt("OpStrDesTOper",    elemento.getValueAt("OmStrDesTOper"));
			KcParaJSP.setValueAt("OpStrComOVen",     elemento.getValueAt("OmStrComOVen"));
			KcParaJSP.setValueAt("OpStrDivisas",     elemento.getValueAt("OmStrDivisas"));
			KcParaJSP.setValueAt("OpStrImporte",     elemento.getValueAt("OmStrImporte"));
			KcParaJSP.setValueAt("OpStrImpAUSD",     elemento.getValueAt("OmStrImpAUSD"));
			KcParaJSP.setValueAt("OpStrImpACOP",     elemento.getValueAt("OmStrImpACOP"));
			KcParaJSP.setValueAt("OpStrTCDivUS",     elemento.getValueAt("OmStrTCDivUS"));
			KcParaJSP.setValueAt("OpStrTCDivCO",     elemento.getValueAt("OmStrTCDivCO"));
			KcParaJSP.setValueAt("OpStrEstado",      elemento.getValueAt("OmStrEstado"));
			KcParaJSP.setValueAt("OpStrDesOper",     elemento.getValueAt("OmStrDesOper"));
			KcParaJSP.setValueAt("OpStrFecha",       elemento.getValueAt("OmStrFecha"));
			icParaJSP.addElement(KcParaJSP);
			
			KcParaPr.setValueAt("PrStrReferencia",   elemento.getValueAt("OmStrReferencia"));
			KcParaPr.setValueAt("PrStrNumIden",      elemento.getValueAt("OmStrNumIden"));
			KcParaPr.setValueAt("PrStrTipOper",      elemento.getValueAt("OmStrTipOper"));
			KcParaPr.setValueAt("PrStrDesTOper",     elemento.getValueAt("OmStrDesTOper"));
			KcParaPr.setValueAt("PrStrComOVen",      elemento.getValueAt("OmStrComOVen"));
			KcParaPr.setValueAt("PrStrDivisas",      elemento.getValueAt("OmStrDivisas"));
			KcParaPr.setValueAt("PrStrImporte",      elemento.getValueAt("OmStrImporte"));
			KcParaPr.setValueAt("PrStrImpAUSD",      elemento.getValueAt("OmStrImpAUSD"));
			KcParaPr.setValueAt("PrStrImpACOP",      elemento.getValueAt("OmStrImpACOP"));
			KcParaPr.setValueAt("PrStrTCDivUS",      elemento.getValueAt("OmStrTCDivUS"));
			KcParaPr.setValueAt("PrStrTCDivCO",      elemento.getValueAt("OmStrTCDivCO"));
			KcParaPr.setValueAt("PrStrEstado",       elemento.getValueAt("OmStrEstado"));
			KcParaPr.setValueAt("PrStrDesOper",      elemento.getValueAt("OmStrDesOper"));
			KcParaPr.setValueAt("PrStrFecha",        elemento.getValueAt("OmStrFecha"));
			setValueAt("PrStrUltReferencia",       elemento.getValueAt("OmStrReferencia"));
			icParaPr.addElement(KcParaPr);	
	}

	public void traeMvtosDivisas() throws Exception {
    	String indicador = "N",opcion ="", DiaDesde="" ,MesDesde="" ,AnioDesde="" ,DiaHasta="" ,MesHasta="" ,AnioHasta="", FDesde="" , FHasta="" , descMensaje="";
    	int NumDias=0 ,NumRef=0 ,NumLlam=1;

    	try{

    		om = creaOM("consulta_divisas_om");
	    	
    		
	    	opcion = (String)getValueAt("OpStrOpcion");
	    	
	    	// Option "1" queries one date: the day, month and year strings are joined with no
	    	// separator into FDesde, FHasta stays empty, and the range fields are blanked. A null
	    	// option makes equals throw, and the outer catch wraps it.
	    	if (opcion.equals("1"))
	        {
	    		DiaDesde = (String)getValueAt("OpStrDia");
	    		MesDesde = (String)getValueAt("OpStrMes");
	    		AnioDesde = (String)getValueAt("OpStrAnio");
	    		
	    		FDesde = DiaDesde + MesDesde + AnioDesde;
	    
	    		setValueAt("OpStrDiaDesde","");
	    		setValueAt("OpStrMesDesde","");
	    		setValueAt("OpStrAnioDesde","");
	    		setValueAt("OpStrDiaHasta","");
	    		setValueAt("OpStrMesHasta","");
	    		setValueAt("OpStrAnioHasta","");
	    	}
	    	else if (opcion.equals("2"))
	    	{
	    		// Option "2" queries a range: both ends are built the same way, and the
	    		// single-date fields are blanked.
	    		DiaDesde = (String)getValueAt("OpStrDiaDesde");
	    		MesDesde = (String)getValueAt("OpStrMesDesde");
	    		AnioDesde = (String)getValueAt("OpStrAnioDesde");
	    		
	    		FDesde = DiaDesde + MesDesde + AnioDesde;
	    		
	    		DiaHasta = (String)getValueAt("OpStrDiaHasta");
	    		MesHasta = (String)getValueAt("OpStrMesHasta");
	    		AnioHasta = (String)getValueAt("OpStrAnioHasta");
	    		FHasta = DiaHasta + MesHasta + AnioHasta;
	    		
	    		setValueAt("OpStrDia","");
	    		setValueAt("OpStrMes","");
	    		setValueAt("OpStrAnio","");
	    	}
	    	else
	    	{
	    		// Any other option sends a day count instead of dates, with both date inputs
	    		// empty. A non-numeric OpStrNumDias makes the Integer constructor throw
	    		// NumberFormatException, which the outer catch wraps.
	    		NumDias = (new Integer ((String)getValueAt("OpStrNumDias"))).intValue();

	    		setValueAt("OpStrDiaDesde","");
	    		setValueAt("OpStrMesDesde","");
	    		setValueAt("OpStrAnioDesde","");
	    		setValueAt("OpStrDiaHasta","");
	    		setValueAt("OpStrMesHasta","");
	    		setValueAt("OpStrAnioHasta","");

	    		setValueAt("OpStrDia","");
	    		setValueAt("OpStrMes","");
	    		setValueAt("OpStrAnio","");
	    	}

	    	om.setValueAt("Entrada.OPCION", opcion);
	    	om.setValueAt("Entrada.FECINI", FDesde);
	    	om.setValueAt("Entrada.FECFIN", FHasta);
	    	om.setValueAt("Entrada.NUMDIAS", new Integer(NumDias));
	    	om.setValueAt("Entrada.NUMREF", new Integer(NumRef));
	    	om.setValueAt("Entrada.NUMLLAM", new Integer(NumLlam));
	    	try{
	    		this.ejecutarOM(om);
	    	}
	    	catch (Exception e)
	    	{
	    		// If the first call fails, the failure goes to ManejarExcepcion with code 3 and
	    		// the method returns without throwing and without setting a state. Failures on
	    		// later pages are thrown instead.
	    		this.ManejarExcepcion(3, "", "", "", e, "", this, "", "");
	    		return;
	    	}
	        // Every row passes through validarNulls before any copying, so datosDivisasOm copies
	        // no nulls.
	        IndexedCollection icDelaOMAnt = (IndexedCollection)om.getElementAt("Salida.ListaMovimientosOm");
	        Enumeration enAnt = icDelaOMAnt.getEnumeration();
			while(enAnt.hasMoreElements()){
				KeyedCollection kcDatos = (KeyedCollection)enAnt.nextElement(); 	    	   	   	    	   	
		    	validarNulls(kcDatos);
			}
			
	        IndexedCollection icDelaOM = (IndexedCollection)om.getElementAt("Salida.ListaMovimientosOm");
	        IndexedCollection icParaJSP = (IndexedCollection)getElementAt("ListaMovimientosOp");
        	// Both target lists are emptied only here, before the first page. Later pages append,
        	// so the lists end up holding every page of this query.
        	icParaJSP.removeAll();
            IndexedCollection icParaPr = (IndexedCollection) getElementAt("ListaMovimientosPr");
            icParaPr.removeAll();
			Enumeration en = icDelaOM.getEnumeration();
			while(en.hasMoreElements()){
				KeyedCollection kcDatos = (KeyedCollection)en.nextElement(); 	    	   	   	    	   	
		    	datosDivisasOm(kcDatos, icParaJSP, icParaPr);
			}
    	
	        // An indicador of "S" in any case means more records. NumRef is parsed from the last
	        // copied reference; after an empty page PrStrUltReferencia keeps its earlier value,
	        // and a non-numeric value makes parseInt throw.
	        indicador = (String)om.getValueAt("Salida.OmStrIMasreg");
	        NumRef = Integer.parseInt(getValueAt("PrStrUltReferencia").toString());
    	
	    	NumLlam++;
	    	int count = 0;
	    	// At most four more pages are requested: count is 0, 38, 76 and 114 before each
	    	// iteration and 152 after the fourth, so a query makes no more than five calls in all.
	    	while ((indicador.equalsIgnoreCase("S")) && count<150 )
			{
	    		// Each page uses a fresh message object with the same option and dates but the
	    		// updated counters. For example, the second request goes out with NUMLLAM 2 and
	    		// NUMREF equal to the first page's last reference.
	    		om = creaOM("consulta_divisas_om");
	    		om.setValueAt("Entrada.OPCION", opcion);
		    	om.setValueAt("Entrada.FECINI", FDesde);
		    	om.setValueAt("Entrada.FECFIN", FHasta);
		    	om.setValueAt("Entrada.NUMDIAS", new Integer(NumDias));
		    	om.setValueAt("Entrada.NUMREF", new Integer(NumRef));
		    	om.setValueAt("Entrada.NUMLLAM", new Integer(NumLlam));
		    	try{
		    		this.ejecutarOM(om);
		    	}
		    	catch (Exception e)
		    	{
		    		BbvaARQException Barq;
		    		Barq=this.ManejarExcepcion(3, "", "", "", e, "", this, "", "");
		    		// The outer catch below catches this wrapped exception again and passes it
		    		// through ManejarExcepcion once more.
		    		throw Barq;
		    	} 
		        icDelaOMAnt = (IndexedCollection)om.getElementAt("Salida.ListaMovimientosOm");
		        enAnt = icDelaOMAnt.getEnumeration();
				while(enAnt.hasMoreElements()){
					KeyedCollection kcDatos = (KeyedCollection)enAnt.nextElement(); 	    	   	   	    	   	
			    	validarNulls(kcDatos);
				}
				
		        
				icDelaOM   = (IndexedCollection) om.getElementAt("Salida.ListaMovimientosOm");
				icParaJSP  = (IndexedCollection) getElementAt("ListaMovimientosOp");
				icParaPr   = (IndexedCollection) getElementAt("ListaMovimientosPr");
				en = icDelaOM.getEnumeration();
				while(en.hasMoreElements()){
					KeyedCollection kcDatos = (KeyedCollection)en.nextElement();
			    	datosDivisasOm(kcDatos, icParaJSP, icParaPr);
				}

		        indicador = (String)om.getValueAt("Salida.OmStrIMasreg");
		        NumRef = Integer.parseInt(getValueAt("PrStrUltReferencia").toString());

		    	count = count + 38;

		    	NumLlam++;
			}

	    	// The check runs on the Op list after all pages, so it holds only when no page
	    	// returned a row. The message then goes into Error and the state becomes "ERROR"
	    	// instead of "1".
	    	if (icParaJSP.size() == 0)
	    	{
	    		descMensaje = "No Existe Informaci\u00f3n";

	    		setValueAt("Error", descMensaje);
	    		setEstado("ERROR");
	    		return;
	    	}

    		setEstado("1");
    	}
    	catch(Exception e)
    	{
    		// Any failure, including one thrown from the loop, is wrapped with code 1, passed
    		// again with code 4, and the wrapped exception is thrown.
    		BbvaARQException Barq;
    		Barq=this.ManejarExcepcion(1, "", "", "", e, "", this, "", "");
    		this.ManejarExcepcion(4, "", "", "", Barq, "", this, "", "");
    		throw Barq;
    	}
	}

	/**
	 * Only sets state "EXCEL"; it reads no data and leaves both lists as they are.
	 */
	public void traeMvtosExcelDiv() throws BbvaException {
		setEstado("EXCEL");
	}
	
  /**
   * Fills missing fields of a response row in place. OmStrReferencia, OmStrImporte, OmStrImpAUSD,
   * OmStrImpACOP, OmStrTCDivUS and OmStrTCDivCO become Integer 0, and the other eight become empty
   * strings. For example, a row without a reference gets 0, so the next request's NUMREF becomes
   * 0.
   */
  public void validarNulls(KeyedCollection elemento) throws Exception {
  	
	  	if (elemento.getValueAt("OmStrReferencia") == null) {
	  		elemento.setValueAt("OmStrReferencia", new Integer (0));
	  	}
	  	
	  	if (elemento.getValueAt("OmStrNumIden") == null) {
	  		elemento.setValueAt("OmStrNumIden", "");
	  	}
  		
 		if (elemento.getValueAt("OmStrTipOper") == null) {
	  		elemento.setValueAt("OmStrTipOper", "");
	  	}
	 		
 		if (elemento.getValueAt("OmStrDesTOper") == null) {
	  		elemento.setValueAt("OmStrDesTOper", "");
 		}
	 		
 		if (elemento.getValueAt("OmStrComOVen") == null) {
	  		elemento.setValueAt("OmStrComOVen", "");
 		}
	 		
	 	if (elemento.getValueAt("OmStrDivisas") == null) {
	  		elemento.setValueAt("OmStrDivisas", "");
 		} 		

 		if (elemento.getValueAt("OmStrImporte") == null) {
	  		elemento.setValueAt("OmStrImporte", new Integer (0));
 		}
	 		
 		if (elemento.getValueAt("OmStrImpAUSD") == null) {
	  		elemento.setValueAt("OmStrImpAUSD", new Integer (0));
 		}
	 		 		
 		if (elemento.getValueAt("OmStrImpACOP") == null) {
	  		elemento.setValueAt("OmStrImpACOP", new Integer (0));
 		}

 		if (elemento.getValueAt("OmStrTCDivUS") == null) {
	  		elemento.setValueAt("OmStrTCDivUS", new Integer (0));
 		}

 		if (elemento.getValueAt("OmStrTCDivCO") == null) {
	  		elemento.setValueAt("OmStrTCDivCO", new Integer (0));
 		}

 		if (elemento.getValueAt("OmStrEstado") == null) {
	  		elemento.setValueAt("OmStrEstado", "");
 		}
 		
 		if (elemento.getValueAt("OmStrDesOper") == null) {
	  		elemento.setValueAt("OmStrDesOper", "");
 		}

 		if (elemento.getValueAt("OmStrFecha") == null) {
	  		elemento.setValueAt("OmStrFecha", "");
 		}
  }
}
