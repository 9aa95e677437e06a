/*
 * Stand-in of IBM WSBCC (com.ibm.dse.base), which is not available: builds a fresh
 * collection from its definition. The definitions are the <kColl> elements at the top
 * of each file that the classpath resource dse.ini lists under "definiciones"; inside
 * a kColl: <field id valor>, <kColl id> and <iColl id elemento>, where elemento names
 * the kColl of its records.
 */
package com.ibm.dse.base;

import java.io.InputStream;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class Externalizer {

	private final Hashtable definiciones = new Hashtable();

	Externalizer() {
		try {
			Properties ini = new Properties();
			InputStream in = getClass().getClassLoader().getResourceAsStream("dse.ini");
			ini.load(in);
			in.close();
			StringTokenizer st = new StringTokenizer(ini.getProperty("definiciones", ""), " ,");
			while (st.hasMoreTokens()) {
				String fichero = st.nextToken();
				in = getClass().getClassLoader().getResourceAsStream(fichero);
				if (in == null) {
					throw new IllegalStateException("No existe " + fichero);
				}
				Element raiz;
				try {
					raiz = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
				} finally {
					in.close();
				}
				for (Node n = raiz.getFirstChild(); n != null; n = n.getNextSibling()) {
					if (n instanceof Element && ((Element) n).getTagName().equals("kColl")) {
						definiciones.put(((Element) n).getAttribute("id"), n);
					}
				}
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new IllegalStateException("No se pueden leer las definiciones: " + e);
		}
	}

	public Object convertTagToObject(String tag) throws DSEObjectNotFoundException {
		Element definicion = (Element) definiciones.get(tag);
		if (definicion == null) {
			throw new DSEObjectNotFoundException("Definicion no encontrada: " + tag);
		}
		return construir(definicion);
	}

	private DataElement construir(Element definicion) {
		String id = definicion.getAttribute("id");
		if (definicion.getTagName().equals("field")) {
			return new DataField(id, definicion.hasAttribute("valor") ? definicion.getAttribute("valor") : null);
		}
		if (definicion.getTagName().equals("iColl")) {
			return new IndexedCollection(id, definicion.getAttribute("elemento"));
		}
		KeyedCollection kc = new KeyedCollection(id);
		for (Node n = definicion.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				kc.agregar(construir((Element) n));
			}
		}
		return kc;
	}
}
