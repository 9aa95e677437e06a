/*
 * Runs the operation that lists sent request templates, copies its rows into the context list
 * ListaPlantillasEnviadas.Lista_Plantillas_Enviadas, and serves that list in pages of up to 25
 * rows through Pagina.Lista_Plantillas_Enviadas. continuar must run first because it fills the
 * full list and builds the first page. siguiente then resumes from the SiguienteMovimiento index
 * that construirPagina stores, and MasDatos says whether another page exists. Errors are traced
 * and turned into a BbvaARQException by ManejarExcepcion or construirARQE.
 */
package com.meltenix.ce.op.ce;

import com.meltenix.ii.sf.base.BbvaARQException;
import com.meltenix.ii.sf.base.BbvaException;
import com.meltenix.ii.sf.operacion.OpGestion;
import com.meltenix.ii.sf.operacion.OperacionMulticanal;
import com.ibm.dse.base.Context;
import com.ibm.dse.base.DSEInvalidRequestException;
import com.ibm.dse.base.DSEObjectNotFoundException;
import com.ibm.dse.base.DataElement;
import com.ibm.dse.base.IndexedCollection;
import com.ibm.dse.base.KeyedCollection;
import com.ibm.dse.base.Trace;

import java.io.IOException;
import java.util.Enumeration;

public class OPConsultaEnviadas extends OpGestion {
	public OPConsultaEnviadas() {
	}

	public OPConsultaEnviadas(String anOperationName) throws IOException {
		super(anOperationName);
	}

	public OPConsultaEnviadas(String anOperationName, Context aParentContext)
			throws IOException, DSEInvalidRequestException {
		super(anOperationName, aParentContext);
	}

	public OPConsultaEnviadas(String anOperationName, String aParentContext)
			throws IOException, DSEObjectNotFoundException,
			DSEInvalidRequestException {
		super(anOperationName, aParentContext);
	}

	public void continuar() throws Exception {

		try {
			/* Inicializar los indicadores de la operacion */
			setValueAt("sPrevioEnvio", "Y");
			/* Indicador de consulta de carta de credito */
			setValueAt("sIndicadorConsultaCartaCredito", "Y");
			/* Crear la OM de consulta de plantillas de solicitudes enviadas */
			om = this
					.creaOM("ce_lista_plantilla_solicitudes_enviadas_om");

			/* Inicializar la paginacion de la OM */
			om.setValueAt("Entrada.INDICADOR_PAGINACION", "");
			om.setValueAt("Entrada.AREA_PAGINACION", "");

			try {

				this.ejecutarOM(om);

			} catch (Exception e) {

				// A failing OM call is handled with code 3 and the method returns without
				// throwing, so the state and the page file are left unset here.
				ManejarExcepcion(3, "", "", "", e, "", this,
						"", "");
				return;
			}

			this.recogerPlantillasSolcitudesEnviadas(om);

			IndexedCollection icDatosPagina = (IndexedCollection) this
					.getElementAt("ListaPlantillasEnviadas.Lista_Plantillas_Enviadas");
			// An empty result sets the state to ERROR with a message instead of building a page.
			if (icDatosPagina.size() == 0) {
				setEstado("ERROR");
				setValueAt("Error", "No Existe Información");
			} else {
			
				// The first page always starts at row index 0.
				this.construirPagina(icDatosPagina, 0);
				setEstado("1");
				this
						.setValueAt("s_archivo",
								"ce_relacion_enviadas_ex.jsp");
			}
			Trace.trace(64, "", "Estado de la OP " + getEstado());

		} catch (Exception e) {
			Trace.trace(64, "Error en continuar de " + getName() + " "
					+ e.toString());

			BbvaARQException Barq = ManejarExcepcion(1, "", "",
					"", e, "", this, "", "");
			throw Barq;
		} // catch (Exception e)

	}

	public String hayMasDatos() throws Exception {
		try {

			IndexedCollection icMovimientos;
			String resultado = "N";

			icMovimientos = (IndexedCollection) this
					.getElementAt("ListaPlantillasEnviadas.Lista_Plantillas_Enviadas");
			// SiguienteMovimiento is the index stored by construirPagina. A missing or non-numeric
			// value throws and goes to the catch. With 60 rows, the index is 25 after the first
			// page, giving "Y", and 60 after the third page, giving "N".
			int siguienteMovimiento = new Integer((String) getValueAt("SiguienteMovimiento"))
					.intValue();
			if (siguienteMovimiento < icMovimientos.size())
				resultado = "Y";
			else
				resultado = "N";

			return resultado;

		} catch (Exception e) {
			Trace.trace(64, "", "Error en hayMasDatos() " + this.getName() + " "
					+ e.toString());
			// BbvaException errors go through ManejarExcepcion, while any other exception is
			// replaced by the generic APP1700102 error.
			if(e instanceof BbvaException) {
				BbvaARQException Barq =  ManejarExcepcion(1,
						"", "", "", e, "", this, "", "");
						throw Barq;
			} else {
				BbvaARQException Barq =  construirARQE(
						"APP1700102", "");
						throw Barq;
			}
		} // fin del rango del try
	}

	public void recogerPlantillasSolcitudesEnviadas(OperacionMulticanal om)
			throws Exception {
		try {

			IndexedCollection ic = (IndexedCollection) om
					.getElementAt("LISTADO_OM.LISTADO_PLANTIL_OM");
			IndexedCollection icMovimientos = (IndexedCollection) this
					.getElementAt("ListaPlantillasEnviadas.Lista_Plantillas_Enviadas");
			// The list is cleared first so that repeated calls do not add rows to earlier results.
			icMovimientos.removeAll();

			Enumeration en = ic.getEnumeration();
			int contador = 0;
			KeyedCollection kc;
			KeyedCollection kcMovimientos;
			int total = 0;

		
			// The row count comes from NUMERO_DE_OCURREN, not from the enumeration. A null or
			// empty value leaves total at 0, so no rows are copied. If total is larger than the
			// number of enumerated rows, nextElement throws and the error is reported as
			// APP1700102.
			if (om.getValueAt("Salida.NUMERO_DE_OCURREN") != null
					&& !String.valueOf(om.getValueAt("Salida.NUMERO_DE_OCURREN"))
							.equals(""))
				total = Integer.parseInt(String.valueOf(om
						.getValueAt("Salida.NUMERO_DE_OCURREN")));
			// The post-increment makes the loop run exactly total times.
			while (contador++ < total) {
				kc = (KeyedCollection) en.nextElement();
				// Each new row is built from the list's declared element subtag, so it carries the
				// fields the list expects.
				kcMovimientos = (KeyedCollection) DataElement.getExternalizer()
						.convertTagToObject(icMovimientos.getElementSubTag());

				kcMovimientos.setValueAt("numeroOperacion", kc
						.getValueAt("NUM_OPERACION"));
				kcMovimientos.setValueAt("referencia",
						kc.getValueAt("REFERENCIA"));
				kcMovimientos.setValueAt("fechaEnvio",
						kc.getValueAt("FECHA_ENVIO"));
				kcMovimientos.setValueAt("nombreBeneficiario", kc
						.getValueAt("NOMBRE_BENEFICI"));

				icMovimientos.addElement(kcMovimientos);
			}

		} catch (Exception e) {
			Trace.trace(64, "", "Error en recogerPlantillasSolcitudesEnviadas() "
					+ this.getName() + " " + e.toString());
			if (e instanceof BbvaException) {
				BbvaARQException Barq = ManejarExcepcion(1,
						"", "", "", e, "", this, "", "");
				throw Barq;
			} else {
				BbvaARQException Barq = construirARQE(
						"APP1700102", "");
				throw Barq;
			}
		} // catch
	}

	public void construirPagina(IndexedCollection icLista,
			int numeroMovimiento) throws Exception {
		
		try {

			IndexedCollection icPagina;
			KeyedCollection kcMovimiento;
			KeyedCollection kcPagina;
			// This is the page size. Each page shows at most this many rows.
			int maxNumRegistros = 25;

			icPagina = (IndexedCollection) this
					.getElementAt("Pagina.Lista_Plantillas_Enviadas");
			icPagina.removeAll();

			// The loop stops at 25 rows or at the end of the list. Because numeroMovimiento
			// advances once per copied row, it ends pointing at the first row not shown. For
			// example, starting at 50 with 60 rows, rows 50 to 59 are copied and 60 is stored.
			while (icPagina.size() < maxNumRegistros
					&& numeroMovimiento < icLista.size()) {

				kcMovimiento = (KeyedCollection) icLista
						.getElementAt(numeroMovimiento++);
				kcPagina = (KeyedCollection) DataElement.getExternalizer()
						.convertTagToObject(icPagina.getElementSubTag());

				kcPagina.setValueAt("numeroOperacion", kcMovimiento
						.getValueAt("numeroOperacion"));
				kcPagina.setValueAt("referencia", kcMovimiento
						.getValueAt("referencia"));
				kcPagina.setValueAt("fechaEnvio", kcMovimiento
						.getValueAt("fechaEnvio"));
				kcPagina.setValueAt("nombreBeneficiario", kcMovimiento
						.getValueAt("nombreBeneficiario"));

				icPagina.addElement(kcPagina);
			}
			this.setValueAt("SiguienteMovimiento", String
					.valueOf(numeroMovimiento));

			// This must follow the store of SiguienteMovimiento, because hayMasDatos reads that
			// value.
			this.setValueAt("MasDatos", hayMasDatos());

		} catch (Exception e) {
			Trace.trace(64, "", "Error en construirPagina() de "
					+ this.getName() + " " + e.toString());
			BbvaARQException Barq = ManejarExcepcion(1, "", "",
					"", e, "", this, "", "");
			throw Barq;
		} // catch

	}

	public void siguiente() throws Exception {
		try {
			// If siguiente is called once the list is exhausted, the page is rebuilt empty and
			// MasDatos becomes "N".
			int siguienteMovimiento = new Integer((String) getValueAt("SiguienteMovimiento"))
					.intValue();
			IndexedCollection icMovimientos = (IndexedCollection) this
					.getElementAt("ListaPlantillasEnviadas.Lista_Plantillas_Enviadas");
			this.construirPagina(icMovimientos, siguienteMovimiento);
		} catch (Exception e) {
			Trace.trace(64, "", "Error en siguiente " + this.getName() + " "
					+ e.toString());
			BbvaARQException Barq = ManejarExcepcion(1, "", "",
					"", e, "", this, "", "");
			throw Barq;
		} // catch
	}

}
