/*
 * Loads process definitions lazily and once, from the XML files that dse.ini on the classpath
 * lists under "definiciones", and indexes them in three static tables: processes by id, operations
 * by "process.operation" and OMs by id. Every lookup calls cargar first, so whichever method runs
 * first triggers the load and later calls return at once. A failed load resets procesos to null so
 * the next call retries, and the cause travels inside an IllegalStateException. Lookups read
 * attributes of the stored DOM elements and fall back to defaults: the action as its own method,
 * the stateless view, no OM class, the OM name as its transaction.
 */
package com.meltenix.ii.sf.operacion;

import java.io.InputStream;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 *  Definiciones de procesos, operaciones y OMs, leidas de los ficheros que dse.ini
 *  lista en "definiciones": <proceso id clase>, dentro <operacion id clase> con
 *  <accion id metodo> y <vista estado pagina>, y <om id clase transaccion>.
 */
class Definiciones {

	/**
	 * Process id to its root element; null doubles as the "not loaded" flag that cargar checks.
	 */
	private static Hashtable procesos;

	private static Hashtable operaciones;

	/**
	 * OM ids are not qualified by process, so when two files define the same id the file read
	 * later replaces the earlier entry.
	 */
	private static Hashtable oms;

	/**
	 * Synchronized so concurrent first calls load only once; after that the null check returns at
	 * once.
	 */
	private static synchronized void cargar() {
		if (procesos != null) {
			return;
		}
		procesos = new Hashtable();
		operaciones = new Hashtable();
		oms = new Hashtable();
		try {
			Properties ini = new Properties();
			InputStream in = Definiciones.class.getClassLoader().getResourceAsStream("dse.ini");
			ini.load(in);
			in.close();
			// Names are split on spaces and commas; a missing key gives an empty string, which
			// makes a successful load with empty tables.
			StringTokenizer st = new StringTokenizer(ini.getProperty("definiciones", ""), " ,");
			while (st.hasMoreTokens()) {
				in = Definiciones.class.getClassLoader().getResourceAsStream(st.nextToken());
				Element proceso;
				try {
					proceso = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
				} finally {
					in.close();
				}
				procesos.put(proceso.getAttribute("id"), proceso);
				// Only direct children of the root are scanned, so operations or OMs nested deeper
				// are not indexed.
				for (Node n = proceso.getFirstChild(); n != null; n = n.getNextSibling()) {
					if (n instanceof Element && ((Element) n).getTagName().equals("operacion")) {
						operaciones.put(proceso.getAttribute("id") + "." + ((Element) n).getAttribute("id"), n);
					}
					if (n instanceof Element && ((Element) n).getTagName().equals("om")) {
						oms.put(((Element) n).getAttribute("id"), n);
					}
				}
			}
		} catch (Exception e) {
			// Without this reset, later calls would treat the half-filled tables as fully loaded.
			procesos = null;
			throw new IllegalStateException("No se pueden leer las definiciones: " + e);
		}
	}

	static String claseProceso(String proceso) {
		cargar();
		Element e = (Element) procesos.get(proceso);
		return e == null ? null : e.getAttribute("clase");
	}

	static String claseOperacion(String proceso, String operacion) {
		cargar();
		Element e = (Element) operaciones.get(proceso + "." + operacion);
		return e == null ? null : e.getAttribute("clase");
	}

	/** Metodo al que se asigna la accion; por defecto el de su mismo nombre. */
	static String metodo(String proceso, String operacion, String accion) {
		// For example, action "consulta" with no <accion id="consulta"> calls the method consulta.
		String metodo = buscar(proceso, operacion, "accion", "id", accion, "metodo");
		return metodo == null ? accion : metodo;
	}

	/** Vista del estado; si no la hay, la vista sin estado de la operacion. */
	static String vista(String proceso, String operacion, String estado) {
		String vista = buscar(proceso, operacion, "vista", "estado", estado, "pagina");
		// DOM returns "" for an absent attribute, so the fallback matches a <vista> without
		// estado; estado "ERROR" gets no fallback and returns null.
		if (vista == null && !"ERROR".equals(estado)) {
			vista = buscar(proceso, operacion, "vista", "estado", "", "pagina");
		}
		return vista;
	}

	private static String buscar(String proceso, String operacion, String etiqueta, String clave, String valor, String atributo) {
		cargar();
		// The operation must be defined; the servlet checks claseOperacion before it ever reaches
		// here.
		Element op = (Element) operaciones.get(proceso + "." + operacion);
		for (Node n = op.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && ((Element) n).getTagName().equals(etiqueta)
					&& ((Element) n).getAttribute(clave).equals(valor)) {
				// The first matching child wins.
				return ((Element) n).getAttribute(atributo);
			}
		}
		return null;
	}

	static String claseOM(String om) {
		cargar();
		Element e = (Element) oms.get(om);
		// hasAttribute tells an absent class apart from an empty one; null makes OpGestion.creaOM
		// fall back to OmGestion.
		return e == null || !e.hasAttribute("clase") ? null : e.getAttribute("clase");
	}

	static String transaccion(String om) {
		cargar();
		Element e = (Element) oms.get(om);
		return e == null || !e.hasAttribute("transaccion") ? om : e.getAttribute("transaccion");
	}
}
