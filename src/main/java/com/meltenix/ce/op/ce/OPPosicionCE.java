package com.meltenix.ce.op.ce;

import com.meltenix.ii.sf.base.BbvaARQException;
import com.meltenix.ii.sf.operacion.OpGestion;
import com.meltenix.ii.sf.operacion.OperacionMulticanal;
import com.ibm.dse.base.Context;
import com.ibm.dse.base.DataElement;
import com.ibm.dse.base.IndexedCollection;
import com.ibm.dse.base.KeyedCollection;
import com.ibm.dse.base.Trace;

import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;

public class OPPosicionCE  extends OpGestion{
	
	//@parser:init init-member
	//@parser:end init-member
	
	
	public OPPosicionCE() {
	}
	
	public OPPosicionCE(String anOperationName) throws java.io.IOException{
		super(anOperationName);
	}
	
	public OPPosicionCE(String anOperationName,Context aParentContext) throws java.io.IOException, com.ibm.dse.base.DSEInvalidRequestException{
		super(anOperationName,aParentContext);
	}
	public OPPosicionCE(String anOperationName,String aParentContext) throws java.io.IOException, com.ibm.dse.base.DSEObjectNotFoundException, com.ibm.dse.base.DSEInvalidRequestException{
		super(anOperationName,aParentContext);
	}
	
	//@parser:declarations
	public void mostrarComex() throws Exception
	{
		// Runs ce_posicion_comex_om and sorts its movements into the four risk lists. Estado
		// becomes "1" only when both steps succeed.
		try{
			setValueAt("retorno", "0");
			
			om = creaOM("ce_posicion_comex_om");
			try{
				ejecutarOM(om);
			}catch (Exception e){
				// If the OM fails, it is handled here and the method returns without copying
				// movements or setting estado. The outer catch is not reached in that case.
				ManejarExcepcion(3 ,"","","",e,"",this,"","");
				return;	
			}

			recogerMovimientos(om);
			
			setEstado("1");
		}catch(Exception e){
			Trace.trace(64, "Error en metodo mostrarCampos de " + getName() + " " + e.toString());
			BbvaARQException Barq = ManejarExcepcion(1 ,"","","",e,"",this,"","");
			ManejarExcepcion(4 ,"","","",Barq,"",this,"","");
			throw(Barq);
		}
		
		
	}
/**
 * Copies each entry of Movimientos.ListaOperComex into one of four lists, chosen by the first two
 * characters of clase. Any failure is rethrown as BbvaARQException.
 */
public void recogerMovimientos(OperacionMulticanal om) throws Exception
	{
		String impexp="";
		String consin="";	

			try {
				//Cogemos el elemento de la operación multicanal (ListaOperComex)
				IndexedCollection ic = (IndexedCollection) om.getElementAt("Movimientos.ListaOperComex");
				Enumeration en = ic.getEnumeration();
				
				IndexedCollection icImpConRiesgo = (IndexedCollection) getElementAt("ImpConRiesgo.ListaOperComex");
				// The four target lists are emptied first, so a repeated call does not add to the
				// results of an earlier one.
				icImpConRiesgo.removeAll();
				IndexedCollection icImpSinRiesgo = (IndexedCollection) getElementAt("ImpSinRiesgo.ListaOperComex");
				icImpSinRiesgo.removeAll();
				IndexedCollection icExpConRiesgo = (IndexedCollection) getElementAt("ExpConRiesgo.ListaOperComex");
				icExpConRiesgo.removeAll();
				IndexedCollection icExpSinRiesgo = (IndexedCollection) getElementAt("ExpSinRiesgo.ListaOperComex");
				icExpSinRiesgo.removeAll();
				
				//Información para el pie de página 				
				GregorianCalendar gc= new GregorianCalendar();
				String dia = String.valueOf(gc.get(Calendar.DAY_OF_MONTH));
				String mes = String.valueOf(gc.get(Calendar.MONTH) + 1); //Enero sale como "0"  
				String anyo = String.valueOf(gc.get(Calendar.YEAR));
							
				// Day and month are not zero-padded, and only the last two digits of the year are
				// kept: day 5 and month 3 give "5/3/" followed by two year digits.
				String fecha = dia + "/" + mes + "/" + anyo.substring(2, 4);
				setValueAt("s_fecha_host", fecha);
					
				Date fecha1= gc.getTime();
				int hh = fecha1.getHours();
				int mm = fecha1.getMinutes();
				int ss = fecha1.getSeconds();
										
				// Minutes and seconds are padded to two digits but hours are not: 9h 5m 7s gives
				// "9:05:07".
				setValueAt("s_hora_host", hh + (mm < 10 ? ":0" : ":") + mm + (ss < 10 ? ":0" : ":") + ss);
						
				while (en.hasMoreElements()){
					KeyedCollection kc = (KeyedCollection) en.nextElement();		
					
					// clase needs at least two characters, or substring throws and the whole call
					// fails. A first character "1" means import and anything else export. A second
					// character "1" means con riesgo and anything else sin riesgo, so "21" goes to
					// ExpConRiesgo.
					impexp = kc.getValueAt("clase").toString().substring(0,1);
					consin = kc.getValueAt("clase").toString().substring(1,2);
					
					//Si se trata de importacion
					if (impexp.equals("1")) {
						//Si se trata de con riesgo 
						if (consin.equals("1")){
							// Each new entry is built from the target list's element subtag, so it
							// has that list's structure. Only clase, descripcion, num_doc and
							// importe are copied.
							KeyedCollection kcImpConRiesgo = (KeyedCollection)(DataElement.getExternalizer()).convertTagToObject(icImpConRiesgo.getElementSubTag());
						
							kcImpConRiesgo.setValueAt("clase",kc.getValueAt("clase"));
							kcImpConRiesgo.setValueAt("descripcion",kc.getValueAt("descripcion"));
							kcImpConRiesgo.setValueAt("num_doc",kc.getValueAt("num_doc"));
							kcImpConRiesgo.setValueAt("importe",kc.getValueAt("importe"));		
							
							icImpConRiesgo.addElement(kcImpConRiesgo);						
						}
						
						else {
							KeyedCollection kcImpSinRiesgo = (KeyedCollection)(DataElement.getExternalizer()).convertTagToObject(icImpSinRiesgo.getElementSubTag());
							
							kcImpSinRiesgo.setValueAt("clase",kc.getValueAt("clase"));
							kcImpSinRiesgo.setValueAt("descripcion",kc.getValueAt("descripcion"));
							kcImpSinRiesgo.setValueAt("num_doc",kc.getValueAt("num_doc"));
							kcImpSinRiesgo.setValueAt("importe",kc.getValueAt("importe"));		
							
							icImpSinRiesgo.addElement(kcImpSinRiesgo);	
						}
					}
					
					else {
						if (consin.equals("1")){
							KeyedCollection kcExpConRiesgo = (KeyedCollection)(DataElement.getExternalizer()).convertTagToObject(icExpConRiesgo.getElementSubTag());
						
							kcExpConRiesgo.setValueAt("clase",kc.getValueAt("clase"));
							kcExpConRiesgo.setValueAt("descripcion",kc.getValueAt("descripcion"));
							kcExpConRiesgo.setValueAt("num_doc",kc.getValueAt("num_doc"));
							kcExpConRiesgo.setValueAt("importe",kc.getValueAt("importe"));		
							
							icExpConRiesgo.addElement(kcExpConRiesgo);		
							
						}
						else{
							KeyedCollection kcExpSinRiesgo = (KeyedCollection)(DataElement.getExternalizer()).convertTagToObject(icExpSinRiesgo.getElementSubTag());
						
							kcExpSinRiesgo.setValueAt("clase",kc.getValueAt("clase"));
							kcExpSinRiesgo.setValueAt("descripcion",kc.getValueAt("descripcion"));
							kcExpSinRiesgo.setValueAt("num_doc",kc.getValueAt("num_doc"));
							kcExpSinRiesgo.setValueAt("importe",kc.getValueAt("importe"));		
							
							icExpSinRiesgo.addElement(kcExpSinRiesgo);	
						}
					}
							
			}
			
		}catch(Exception e){
			Trace.trace(64, "","Error en recogerMovimientos() de " + getName() + " " + e.toString());
			BbvaARQException Barq = ManejarExcepcion(1 ,"","","",e,"",this,"","");
			ManejarExcepcion(4 ,"","","",Barq,"",this,"","");
			throw(Barq);
		}

}
	//@parser:end declarations

}
