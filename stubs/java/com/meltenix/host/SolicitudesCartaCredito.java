/*
 * Stand-in of the bank's mainframe (host), which is not available here: the customer's
 * import letter-of-credit requests and their free texts, kept in memory for the
 * transactions of the letter-of-credit process. A request is one record (seed
 * host/cdi_solicitudes.txt) with every field that ce_leer_datos_numero_referencia_om
 * returns, what saving or sending it also sends (ACCION_1, ACCION_2,
 * CIUDAD_BCO_CORRESP), its state IND_ENVIO ("N" pending, "S" sent), its operation
 * number NUM_OPERACION and its send date FECHA_ENVIO. A free text is kept as lines of
 * 64 characters per reference and text type (seed host/cdi_textos.txt, one whole text
 * a row). The ordering customer is the one of host/cdi_ordenante.txt.
 */
package com.meltenix.host;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class SolicitudesCartaCredito {

	static final Vector solicitudes = Tabla.leer("cdi_solicitudes.txt");

	static final Hashtable ordenante = (Hashtable) Tabla.leer("cdi_ordenante.txt").firstElement();

	/** Referencia|tipo de texto: sus lineas. */
	private static final Hashtable textos = new Hashtable();

	static {
		for (Enumeration en = Tabla.leer("cdi_textos.txt").elements(); en.hasMoreElements();) {
			Hashtable fila = (Hashtable) en.nextElement();
			String texto = (String) fila.get("TEXTO");
			Vector lineas = new Vector();
			for (int i = 0; i < texto.length(); i += 64) {
				lineas.addElement(texto.substring(i, Math.min(i + 64, texto.length())));
			}
			textos.put(fila.get("REFERENCIA") + "|" + fila.get("TIPO_TEXTO"), lineas);
		}
	}

	static Hashtable buscar(String referencia) {
		for (Enumeration en = solicitudes.elements(); en.hasMoreElements();) {
			Hashtable solicitud = (Hashtable) en.nextElement();
			if (solicitud.get("NRO_REFERENCIA").equals(referencia)) {
				return solicitud;
			}
		}
		return null;
	}

	/** La solicitud de esa referencia; si no existe, error del host. */
	static Hashtable leer(String referencia) throws ErrorHost {
		Hashtable solicitud = buscar(referencia);
		if (solicitud == null) {
			throw new ErrorHost("No existe la solicitud de carta de credito " + referencia);
		}
		return solicitud;
	}

	/** Abre la solicitud pendiente de esa referencia, vacia o copia (datos y textos) de la de origen. */
	static Hashtable nueva(String referencia, Hashtable origen) throws ErrorHost {
		if (referencia.trim().length() == 0) {
			throw new ErrorHost("Debe indicar la referencia de la solicitud");
		}
		if (buscar(referencia) != null) {
			throw new ErrorHost("Ya existe una solicitud de carta de credito con la referencia " + referencia);
		}
		Hashtable solicitud = new Hashtable();
		for (Enumeration en = ((Hashtable) solicitudes.firstElement()).keys(); en.hasMoreElements();) {
			String campo = (String) en.nextElement();
			solicitud.put(campo, origen == null ? "" : origen.get(campo));
		}
		solicitud.put("NRO_REFERENCIA", referencia);
		solicitud.put("IND_ENVIO", "N");
		solicitud.put("NUM_OPERACION", "");
		solicitud.put("FECHA_ENVIO", "");
		solicitud.put("DATO_ORDENANTE_1", ordenante.get("NOMBRE_CLIENTE"));
		solicitud.put("DATO_ORDENANTE_2", ordenante.get("DIRECCION_CLIENTE"));
		solicitud.put("DATO_ORDENANTE_3", ordenante.get("CIUDAD_CLIENTE"));
		solicitud.put("DATO_ORDENANTE_4", ordenante.get("PAIS_CLIENTE"));
		solicitudes.addElement(solicitud);
		if (origen != null) {
			Vector claves = new Vector(textos.keySet());
			String prefijo = origen.get("NRO_REFERENCIA") + "|";
			for (Enumeration en = claves.elements(); en.hasMoreElements();) {
				String clave = (String) en.nextElement();
				if (clave.startsWith(prefijo)) {
					textos.put(referencia + "|" + clave.substring(prefijo.length()), new Vector((Vector) textos.get(clave)));
				}
			}
		}
		return solicitud;
	}

	/** Las lineas del texto de ese tipo de la solicitud (ninguna si no lo tiene). */
	static Vector texto(String referencia, String tipo) {
		Vector lineas = (Vector) textos.get(referencia + "|" + tipo);
		return lineas == null ? new Vector() : lineas;
	}

	/** Guarda el texto de ese tipo de la solicitud; sin lineas lo elimina. */
	static void guardarTexto(String referencia, String tipo, Vector lineas) {
		if (lineas.size() == 0) {
			textos.remove(referencia + "|" + tipo);
		} else {
			textos.put(referencia + "|" + tipo, lineas);
		}
	}
}
