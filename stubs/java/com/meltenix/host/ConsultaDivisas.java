/*
 * Stand-in of the bank's mainframe (host), which is not available here: transaction
 * consulta_divisas_om, the customer's currency movements of one date (OPCION "1",
 * FECINI ddmmyyyy), of a range (OPCION "2", FECINI to FECFIN) or of the last NUMDIAS
 * days, 38 a call: each call goes on after the movement whose reference NUMREF is (the
 * last one the previous call returned; 0 on the first call) and OmStrIMasreg is "S"
 * while more remain. The seed (host/divisas.txt) dates each movement DIAS days before today.
 */
package com.meltenix.host;

import com.ibm.dse.base.DataElement;
import com.ibm.dse.base.IndexedCollection;
import com.ibm.dse.base.KeyedCollection;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Vector;

public class ConsultaDivisas implements Transaccion {

	static final int FILAS_POR_LLAMADA = 38;

	private static final String[] CAMPOS = { "Referencia", "NumIden", "TipOper", "DesTOper", "ComOVen", "Divisas",
			"Importe", "ImpAUSD", "ImpACOP", "TCDivUS", "TCDivCO", "Estado", "DesOper" };

	private final Vector movimientos = Tabla.leer("divisas.txt");

	public void ejecutar(KeyedCollection entrada, KeyedCollection salida) throws Exception {
		String opcion = (String) entrada.getValueAt("OPCION");
		Date desde;
		Date hasta;
		if ("1".equals(opcion)) {
			desde = fecha((String) entrada.getValueAt("FECINI"));
			hasta = desde;
		} else if ("2".equals(opcion)) {
			desde = fecha((String) entrada.getValueAt("FECINI"));
			hasta = fecha((String) entrada.getValueAt("FECFIN"));
		} else {
			hasta = diasAntes(0);
			desde = diasAntes(((Integer) entrada.getValueAt("NUMDIAS")).intValue() - 1);
		}
		Vector encontrados = new Vector();
		for (Enumeration en = movimientos.elements(); en.hasMoreElements();) {
			Hashtable mov = (Hashtable) en.nextElement();
			Date dia = diasAntes(Integer.parseInt((String) mov.get("DIAS")));
			if (!dia.before(desde) && !dia.after(hasta)) {
				encontrados.addElement(mov);
			}
		}
		String ultima = String.valueOf(entrada.getValueAt("NUMREF"));
		int primera = 0;
		for (int i = 0; i < encontrados.size(); i++) {
			if (ultima.equals(((Hashtable) encontrados.elementAt(i)).get("Referencia"))) {
				primera = i + 1;
			}
		}
		IndexedCollection lista = (IndexedCollection) salida.getElementAt("ListaMovimientosOm");
		lista.removeAll();
		SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy");
		for (int i = primera; i < encontrados.size() && i < primera + FILAS_POR_LLAMADA; i++) {
			Hashtable mov = (Hashtable) encontrados.elementAt(i);
			KeyedCollection kc = (KeyedCollection) DataElement.getExternalizer().convertTagToObject(lista.getElementSubTag());
			for (int c = 0; c < CAMPOS.length; c++) {
				kc.setValueAt("OmStr" + CAMPOS[c], mov.get(CAMPOS[c]));
			}
			kc.setValueAt("OmStrFecha", formato.format(diasAntes(Integer.parseInt((String) mov.get("DIAS")))));
			lista.addElement(kc);
		}
		salida.setValueAt("OmStrIMasreg", primera + FILAS_POR_LLAMADA < encontrados.size() ? "S" : "N");
	}

	private static Date fecha(String ddmmyyyy) throws ErrorHost {
		SimpleDateFormat formato = new SimpleDateFormat("ddMMyyyy");
		formato.setLenient(false);
		try {
			if (ddmmyyyy == null || ddmmyyyy.length() != 8) {
				throw new ParseException(ddmmyyyy, 0);
			}
			return formato.parse(ddmmyyyy);
		} catch (ParseException e) {
			throw new ErrorHost("Fecha incorrecta: " + ddmmyyyy);
		}
	}

	private static Date diasAntes(int dias) {
		Calendar c = new GregorianCalendar();
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		c.add(Calendar.DATE, -dias);
		return c.getTime();
	}
}
