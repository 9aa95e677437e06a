/*
 * Stand-in of the bank's mainframe (host), which is not available here: transactions
 * ce_guarda_carta_credito_om (save) and ce_enviar_carta_credito_om (send) of the
 * import letter-of-credit request REFERENCIA (SolicitudesCartaCredito), already opened
 * and not yet sent. Both store every field sent, under the name that
 * ce_leer_datos_numero_referencia_om answers it with (amounts as text, "" for none;
 * the transport-documents text indicator IND_TPODOC_TRAN is "Y" when COD_TIPO_TRANSP
 * is "007"). Sending also marks it sent (IND_ENVIO "S") with the next operation number
 * and today's date.
 */
package com.meltenix.host;

import com.ibm.dse.base.KeyedCollection;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

public class GuardaSolicitudCartaCredito implements Transaccion {

	/** Campo de la Entrada y campo de la solicitud en que se guarda. */
	private static final String[] CAMPOS = { "ACCION_1", "ACCION_1", "ACCION_2", "ACCION_2",
			"DORDEN_1", "DATO_ORDENANTE_1", "DORDEN_2", "DATO_ORDENANTE_2", "DORDEN_3", "DATO_ORDENANTE_3",
			"DORDEN_4", "DATO_ORDENANTE_4", "CTA_ORDENANTE", "NRO_CTA_ORDENANTE", "COD_TIPO_CARTA", "TIPO_DE_CDI",
			"COD_CONFIRMACION", "COD_CONFIRMACION", "IND_TRANSFEREN", "IND_CRED_TRANSFERIBLE",
			"NOMBRE_CONTACTO", "NOMBRE_CONTACTO", "TELEFONO_CONTACTO", "TELEFONO_CONTACTO",
			"FAX_CONTACTO", "FAX_CONTACTO", "MAIL_CONTACTO", "EMAIL_CONTACTO",
			"DATOS_BENEF_1", "NOMBRE_BENEFICIARIO", "DATOS_BENEF_2", "DIRECCION_BENEFICIARIO",
			"DATOS_BENEF_3", "CIUDAD_BENEFICIARIO", "DATOS_BENEF_4", "PAIS_BENEFICIARIO",
			"BIC_BCO_CORRESP", "BIC_BANCO_CORRESPONSAL", "DAT_BCO_CORR_1", "NOMBRE_BCO_CORRESP",
			"DAT_BCO_CORR_2", "DIRECCION_BCO_CORRESP", "DAT_BCO_CORR_3", "CIUDAD_BCO_CORRESP",
			"DAT_BCO_CORR_4", "DESCRIPCION_PAIS", "AUXILIAR", "CODIGO_PAIS",
			"IND_TRANS_SWIFT", "INDICADOR_SWIFT", "IND_TRANS_FINAN", "INDICADOR_FINANCIAMIENTO",
			"IND_LEASING", "INDICADOR_LEASING", "DESC_ADUANA", "DESCRIPCION_ADUANA", "COD_MONEDA", "CODIGO_MONEDA",
			"IMP_CRED_DOCUME", "IMPORTE_CDI", "IMP_CRED_LETRAS", "IMPORTE_CDI_LET",
			"IMP_ADI_CUBIERT", "IMPORTE_ADICIONAL", "DESC_ADI_CUB_LET", "IMPORTE_ADIC_LETRAS",
			"CPTO_IMP_ADI_CUB", "CONCEPTO_IMPORTE_ADI", "IMP_TOTAL_CRED", "IMPORTE_TOTAL",
			"MIN_MAX_TOLERAN", "TOLERANCIA_MAXM", "TOLERANCIA", "TOLERANCIA",
			"PORC_PAGO_A_LA", "PORCENTAJE_PAGO_VISITA", "IMP_PAGO_V", "IMPORTE_PAGO_VISITA",
			"DIAS_PAGO_DIF_A", "DIAS_PAGO_PLAZO", "PORC_PAGO_DIF_A", "PORCENTAJE_PAGO_PLAZO",
			"IMP_PAGO_DIF_AC", "IMPORTE_PAGO_PLAZO", "IND_DIFER_ACEPT", "COD_DISPONIBLE",
			"COD_DISPONIBILI", "COD_DISPONIBILIDAD", "IND_REEMB_ALADI", "IND_ALADI",
			"FECHA_EXPIRACIO", "FECHA_EXPIRACION", "COD_LUGAR_EXPIR", "COD_LUGAR_VENC",
			"DES_LUGAR_EXPIR", "DESCRIP_LUGAR_V", "INCOTERM", "INCOTERM", "DETALLE_INCOTER", "DETALLE_INCOTERM",
			"IND_EMBARQUE_PA", "IND_EMBARQUE_PA", "IND_TRANSBORDOS", "IND_TRANSBORDOS",
			"IND_PERIDO_EMBA", "IND_TX_PERIODO", "FEC_LIMITE_EMBA", "FECHA_MAX_EMBARQUE",
			"DESDE", "LUGAR_ORIGEN", "PUNTO_ORIGEN", "DESCRIPCION_ORIGEN", "HASTA", "LUGAR_DESTINO",
			"PUNTO_DESTINO", "DESCRIPCION_DES", "DIAS_PRESENT_DO", "PERIODO_PRESENTAC",
			"COD_GASTOS_REEM", "COD_GASTOS_BANC", "COD_SEGURO", "COD_SEGURO", "DES_CIA_SEGURO", "CIA_SEGURO",
			"NUM_POLIZA", "NRO_POLIZA", "NRO_ORIGI_FACT", "NRO_ORIGINAL_FA", "NRO_COPIA_FACT", "NRO_COPIAS_FACT",
			"IND_ORDENANTE", "IND_EXPEDICION", "NRO_ORIGI_DOC", "NRO_ORIDOC_TRAN", "NRO_COPIA_DOC", "NRO_CPYDOC_TRAN",
			"COD_TIPO_TRANSP", "COD_TPODOC_TRAN", "IND_NOTIFICAR", "IND_NOTIFICACION",
			"NRO_ORIG_EMPAQUE", "NRO_ORIG_EMPAQU", "NRO_COPI_EMPAQUE", "NRO_COPIA_EMPAQ",
			"NRO_ORIG_CERTIF", "NRO_ORIG_CERTIF", "NRO_COPI_CERTIF", "NRO_COPIA_CERTI",
			"IND_DESC_MERCD", "IND_DESCRIP_MER", "IND_PARTIDAS_AR", "IND_PARTIDAS_AR",
			"IND_DOC_REQUERI", "IND_DOC_REQUERI", "IND_INSTRUC_ADI", "IND_INSTRUC_ADI",
			"DEXPED1", "NOMBRE_EXPEDIDO", "DEXPED2", "DIRECC_EXPEDIDO", "DEXPED3", "CIUDAD_EXPEDIDO",
			"DEXPED4", "PAIS_EXPEDIDO", "DCONSI1", "NOMBRE_CONSIG", "DCONSI2", "DIRECCION_CONSIG",
			"DCONSI3", "CIUDAD_CONSIG", "DCONSI4", "PAIS_CONSIG" };

	/** Entidad y oficina de los numeros de operacion de carta de credito. */
	private static final String PREFIJO_OPERACION = "0013-0300-";

	private final boolean enviar;

	public GuardaSolicitudCartaCredito(boolean enviar) {
		this.enviar = enviar;
	}

	public void ejecutar(KeyedCollection entrada, KeyedCollection salida) throws Exception {
		String referencia = (String) entrada.getValueAt("REFERENCIA");
		Hashtable solicitud = SolicitudesCartaCredito.leer(referencia);
		if ("S".equals(solicitud.get("IND_ENVIO"))) {
			throw new ErrorHost("La solicitud de carta de credito " + referencia + " ya fue enviada");
		}
		for (int i = 0; i < CAMPOS.length; i += 2) {
			Object valor = entrada.getValueAt(CAMPOS[i]);
			solicitud.put(CAMPOS[i + 1], valor == null ? "" : String.valueOf(valor));
		}
		solicitud.put("IND_TPODOC_TRAN", "007".equals(entrada.getValueAt("COD_TIPO_TRANSP")) ? "Y" : "N");
		if (enviar) {
			solicitud.put("NUM_OPERACION", siguienteOperacion());
			solicitud.put("FECHA_ENVIO", new SimpleDateFormat("dd/MM/yyyy").format(new Date()));
			solicitud.put("IND_ENVIO", "S");
		}
	}

	/** El numero de operacion que sigue al mayor de las solicitudes enviadas. */
	private static String siguienteOperacion() {
		long mayor = 0;
		for (Enumeration en = SolicitudesCartaCredito.solicitudes.elements(); en.hasMoreElements();) {
			String numero = (String) ((Hashtable) en.nextElement()).get("NUM_OPERACION");
			if (numero.startsWith(PREFIJO_OPERACION)) {
				mayor = Math.max(mayor, Long.parseLong(numero.substring(PREFIJO_OPERACION.length())));
			}
		}
		String siguiente = "000000000" + (mayor + 1);
		return PREFIJO_OPERACION + siguiente.substring(siguiente.length() - 10);
	}
}
