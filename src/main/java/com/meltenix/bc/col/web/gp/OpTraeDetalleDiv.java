/*
 * Looks up one currency movement by its reference and copies its fields into the operation's own
 * fields. traeDetalleDivisas reads the reference from OpStrReferencia and walks the
 * ListaMovimientosPr list, the same key that OpTraeMovimientosDiv.datosDivisasOm fills. For each
 * row whose PrStrReferencia matches, it copies fourteen Pr fields to the Op fields with the same
 * suffix. It then sets state "1", the value PrConsultaDivisas.actualizarEstado tests for.
 */
package com.meltenix.bc.col.web.gp;

import com.meltenix.ii.sf.base.BbvaARQException;
import com.meltenix.ii.sf.base.BbvaNGException;
import com.meltenix.ii.sf.operacion.OpGestion;
import com.ibm.dse.base.Context;
import com.ibm.dse.base.DSEInvalidRequestException;
import com.ibm.dse.base.DSEObjectNotFoundException;
import com.ibm.dse.base.IndexedCollection;
import com.ibm.dse.base.KeyedCollection;

import java.io.IOException;
import java.util.Enumeration;

public class OpTraeDetalleDiv  extends OpGestion{

	public OpTraeDetalleDiv() {
		super();
	}
	
	public OpTraeDetalleDiv(String name) throws IOException {
		super(name);
	}

	public OpTraeDetalleDiv(String operationName, Context parentContext) throws IOException, DSEInvalidRequestException {
		super(operationName,parentContext);
	}
	
	public OpTraeDetalleDiv(String name, String oidParentContext) throws IOException, DSEObjectNotFoundException, DSEInvalidRequestException {
		super(name, oidParentContext);
	}
	
	public void traeDetalleDivisas() throws Exception {
		String referencia="";
		try
		{
		referencia = getValueAt("OpStrReferencia").toString();
		
		IndexedCollection icDelaPr 	= (IndexedCollection) getElementAt("ListaMovimientosPr");

		Enumeration en=icDelaPr.getEnumeration();
		while(en.hasMoreElements()){
				KeyedCollection kcDatosPr =(KeyedCollection)en.nextElement();
				// Matching ignores case and compares toString values, so a reference that
				// validarNulls replaced with Integer 0 compares as "0". Every matching row is
				// copied, so with duplicate references the last one wins. With no match the Op
				// fields keep their earlier values and the state is still set to "1".
				if(referencia.equalsIgnoreCase(kcDatosPr.getValueAt("PrStrReferencia").toString())){
			   		setValueAt("OpStrReferencia",    kcDatosPr.getValueAt("PrStrReferencia"));
				   	setValueAt("OpStrNumIden",       kcDatosPr.getValueAt("PrStrNumIden"));
				   	setValueAt("OpStrTipOper",       kcDatosPr.getValueAt("PrStrTipOper"));
				   	setValueAt("OpStrDesTOper",      kcDatosPr.getValueAt("PrStrDesTOper"));
				   	setValueAt("OpStrComOVen",       kcDatosPr.getValueAt("PrStrComOVen"));
				   	setValueAt("OpStrDivisas",       kcDatosPr.getValueAt("PrStrDivisas"));
				   	setValueAt("OpStrImporte",       kcDatosPr.getValueAt("PrStrImporte"));
				   	setValueAt("OpStrImpAUSD",       kcDatosPr.getValueAt("PrStrImpAUSD"));
				   	setValueAt("OpStrImpACOP",       kcDatosPr.getValueAt("PrStrImpACOP"));
				   	setValueAt("OpStrTCDivUS",       kcDatosPr.getValueAt("PrStrTCDivUS"));
				   	setValueAt("OpStrTCDivCO",       kcDatosPr.getValueAt("PrStrTCDivCO"));
				   	setValueAt("OpStrEstado",        kcDatosPr.getValueAt("PrStrEstado"));
				   	setValueAt("OpStrDesOper",       kcDatosPr.getValueAt("PrStrDesOper"));
				   	setValueAt("OpStrFecha",         kcDatosPr.getValueAt("PrStrFecha"));
				}
		  }
		
		setEstado("1");
		}catch (Exception e){
			BbvaARQException Barq;

		    // A BbvaNGException passes through unchanged. Any other failure, such as a missing
		    // OpStrReferencia making toString throw, is wrapped by ManejarExcepcion with code 1
		    // and thrown.
		    if (e instanceof BbvaNGException){
				throw e;
			}else {
				Barq=this.ManejarExcepcion(1, "", "", "", e, "", this, "", "");
				throw Barq;
			}
		}
	}
}
