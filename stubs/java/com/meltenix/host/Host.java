/*
 * Stand-in of the bank's mainframe (host), which is not available here: it answers
 * each transaction that an OM sends, over data kept in memory and seeded from the
 * files of stubs/resources/host.
 */
package com.meltenix.host;

import com.ibm.dse.base.KeyedCollection;

import java.util.Hashtable;

public class Host {

	private static final Hashtable transacciones = new Hashtable();

	static {
		transacciones.put("consulta_divisas_om", new ConsultaDivisas());
		transacciones.put("ce_posicion_comex_om", new PosicionComex());
		transacciones.put("ce_operaciones_comex_om", new OperacionesComex());
		transacciones.put("ce_detoper_comex_om", new DetalleOperComex());
		transacciones.put("ce_lista_avimensa_comex_om", new AviMensaComex());
		transacciones.put("ce_deta_avimensa_comex_om", new DetAviMensaComex());
		transacciones.put("ce_lista_solicitudes_pendiente_envio_om", new ListaSolicitudesPendientes());
		transacciones.put("ce_lista_plantilla_solicitudes_enviadas_om", new ListaSolicitudesEnviadas());
		transacciones.put("ce_nueva_solicitud_carta_credito_om", new NuevaSolicitudCartaCredito());
		transacciones.put("ce_leer_datos_numero_referencia_om", new LeerSolicitudCartaCredito());
		transacciones.put("ce_lista_paises_om", new ListaPaises());
		transacciones.put("ce_lista_bancos_corresponsales_om", new ListaBancosCorresponsales());
		transacciones.put("ce_carta_credito_recarga_om", new RecargaCartaCredito());
		transacciones.put("ce_lectura_escritura_textos_libres_om", new TextosLibres());
		transacciones.put("ce_guarda_carta_credito_om", new GuardaSolicitudCartaCredito(false));
		transacciones.put("ce_enviar_carta_credito_om", new GuardaSolicitudCartaCredito(true));
	}

	public static void ejecutar(String transaccion, KeyedCollection entrada, KeyedCollection salida) throws Exception {
		Transaccion tx = (Transaccion) transacciones.get(transaccion);
		if (tx == null) {
			throw new ErrorHost("Transaccion no disponible en el host: " + transaccion);
		}
		synchronized (Host.class) {
			tx.ejecutar(entrada, salida);
		}
	}
}
