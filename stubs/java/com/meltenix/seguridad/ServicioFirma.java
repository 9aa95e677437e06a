/*
 * Stand-in of the bank's signature (sign-in/security) service, which is not available
 * here: it accepts only the password that its setting holds, the system property
 * firma.clave or else the key firma.clave of firma.properties (stubs/resources).
 */
package com.meltenix.seguridad;

import java.io.InputStream;
import java.util.Properties;

public class ServicioFirma {

	public static boolean verificar(String clave) throws Exception {
		String valida = System.getProperty("firma.clave");
		if (valida == null) {
			Properties p = new Properties();
			InputStream in = ServicioFirma.class.getClassLoader().getResourceAsStream("firma.properties");
			p.load(in);
			in.close();
			valida = p.getProperty("firma.clave");
		}
		return valida != null && valida.length() > 0 && valida.equals(clave);
	}
}
