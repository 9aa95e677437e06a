/*
 * Serves each request by reading the process, operation and action from its parameters, running
 * them through ejecutar and forwarding to the returned JSP. Processes are kept in a per-session
 * map, created on first use and reused, so state carried from page to page lives in the Proceso.
 * ejecutar locks the map only to find or create the process, then locks that process for the whole
 * run, so requests on one process run one at a time. In doPost, any exception leads to error.jsp
 * with the exception's message.
 */
package com.meltenix.ii.sf.operacion;

import com.meltenix.ii.sf.base.BbvaARQException;
import com.ibm.dse.base.Context;
import com.ibm.dse.base.DSEInvalidRequestException;
import com.ibm.dse.base.DSEObjectNotFoundException;
import com.ibm.dse.base.Trace;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 *  OperacionCBTFServlet?proceso=P&operacion=O&accion=A: ejecuta la operacion O en el
 *  proceso P de la sesion y muestra la vista de su estado.
 */
public class OperacionCBTFServlet extends HttpServlet {

	/**
	 * Used when no view is defined for the resulting state, and for every exception caught in
	 * doPost.
	 */
	static final String VISTA_ERROR = "error.jsp";

	protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		doPost(req, resp);
	}

	protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		// Must run before the first getParameter call, or the servlet container ignores it.
		req.setCharacterEncoding("UTF-8");
		HttpSession sesion = req.getSession();
		Map procesos;
		// The session lock keeps two concurrent first requests from each creating a map and losing
		// one of them.
		synchronized (sesion) {
			procesos = (Map) sesion.getAttribute("procesos");
			if (procesos == null) {
				procesos = new Hashtable();
				sesion.setAttribute("procesos", procesos);
			}
		}
		// getParameter keeps only the first value of a repeated parameter.
		Hashtable parametros = new Hashtable();
		for (Enumeration en = req.getParameterNames(); en.hasMoreElements();) {
			String nombre = (String) en.nextElement();
			parametros.put(nombre, req.getParameter(nombre));
		}
		String vista;
		try {
			vista = ejecutar(procesos, req.getParameter("proceso"), req.getParameter("operacion"),
					req.getParameter("accion"), parametros);
			// Once ejecutar has returned, the process is in the map, so this lookup is not null.
			Proceso proceso = (Proceso) procesos.get(req.getParameter("proceso"));
			req.setAttribute("proceso", proceso);
			req.setAttribute("operacion", proceso.getOperacionAEjecutar());
			req.setAttribute("urlData", proceso.getUrlData());
		} catch (Exception e) {
			Trace.trace(64, "Error en OperacionCBTFServlet " + e);
			// Exceptions with no message, such as NullPointerException, show their toString
			// instead.
			req.setAttribute("mensajeError", e.getMessage() != null ? e.getMessage() : e.toString());
			vista = VISTA_ERROR;
		}
		req.getRequestDispatcher("/" + vista).forward(req, resp);
	}

	/**
	 *  Ejecuta una peticion sobre los procesos de una sesion y devuelve la vista que
	 *  corresponde; el proceso queda en procesos con el nombre P.
	 */
	public static String ejecutar(Map procesos, String nombreProceso, String nombreOperacion, String accion,
			Map parametros) throws Exception {
		Proceso proceso;
		synchronized (procesos) {
			proceso = (Proceso) procesos.get(nombreProceso);
			if (proceso == null) {
				String clase = Definiciones.claseProceso(nombreProceso);
				if (clase == null) {
					throw new BbvaARQException("Proceso no disponible: " + nombreProceso);
				}
				// Processes get a null parent context; the class needs a public constructor taking
				// (String, Context).
				proceso = (Proceso) instanciar(clase, nombreProceso, null);
				procesos.put(nombreProceso, proceso);
			}
		}
		synchronized (proceso) {
			String clase = Definiciones.claseOperacion(nombreProceso, nombreOperacion);
			if (clase == null) {
				throw new BbvaARQException("Operacion no disponible: " + nombreOperacion);
			}
			// A new operation object is built on every request, under the process context.
			OpGestion op = (OpGestion) instanciar(clase, nombreOperacion, proceso.getContext());
			op.setAccion(accion);
			for (Iterator it = parametros.entrySet().iterator(); it.hasNext();) {
				Map.Entry parametro = (Map.Entry) it.next();
				// Request parameters that the operation does not define, or that name a
				// collection, are skipped without error.
				try {
					op.setValueAt((String) parametro.getKey(), parametro.getValue());
				} catch (DSEObjectNotFoundException e) {
					// parametro que la operacion no define
				} catch (DSEInvalidRequestException e) {
					// nombre de una coleccion
				}
			}
			// la operacion invocada de nuevo (su pagina siguiente) conserva el estado de la anterior
			if (nombreOperacion.equals(proceso.getNombreOperacionInvocada())) {
				op.setEstado(proceso.getOperacionInvocada().getEstado());
			}
			// Registered before the action runs, so the process keeps it as the invoked operation
			// even when the action throws.
			proceso.setOperacionInvocada(nombreOperacion, op);
			String metodo = Definiciones.metodo(nombreProceso, nombreOperacion, accion);
			try {
				// getMethod finds only public methods with no arguments; the lookup failing
				// becomes "Accion no disponible".
				op.getClass().getMethod(metodo, new Class[0]).invoke(op, new Object[0]);
			} catch (NoSuchMethodException e) {
				throw new BbvaARQException("Accion no disponible: " + accion);
			} catch (InvocationTargetException e) {
				// Unwraps the action's own exception so its message reaches the page; a thrown
				// Error stays wrapped.
				throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
			}
			// Process state and URL data update only after the action returns normally.
			proceso.actualizarEstado();
			proceso.actualizarUrlData();
			String vista = Definiciones.vista(nombreProceso, nombreOperacion, op.getEstado());
			// A null view, for example state "ERROR" with no view defined for it, gives error.jsp.
			return vista == null ? VISTA_ERROR : vista;
		}
	}

	private static Object instanciar(String clase, String nombre, Context padre) throws Exception {
		try {
			return Class.forName(clase).getConstructor(new Class[] { String.class, Context.class })
					.newInstance(new Object[] { nombre, padre });
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
		}
	}
}
