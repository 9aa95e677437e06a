<%@ page contentType="application/vnd.ms-excel; charset=UTF-8" %>
<%@ include file="/WEB-INF/comun.jspf" %>
<% response.setHeader("Content-Disposition", "attachment; filename=relacion_enviadas.xls"); %>
<html>
<head><meta charset="UTF-8"></head>
<body>
<table border="1">
<tr><th>Operación</th><th>Referencia</th><th>Fecha de envío</th><th>Beneficiario</th></tr>
<%
	// enlazada directamente (sin el servlet): la lista es la del proceso de la sesion
	Map procesos = (Map) session.getAttribute("procesos");
	Proceso proceso = procesos == null ? null : (Proceso) procesos.get("ce_carta_credito_importacion_pr");
	if (proceso != null) {
		IndexedCollection lista = (IndexedCollection) proceso.getElementAt("ListaPlantillasEnviadas.Lista_Plantillas_Enviadas");
		for (int i = 0; i < lista.size(); i++) {
			KeyedCollection kc = (KeyedCollection) lista.getElementAt(i);
%>
<tr><td><%= h(kc.getValueAt("numeroOperacion")) %></td><td><%= h(kc.getValueAt("referencia")) %></td><td><%= h(kc.getValueAt("fechaEnvio")) %></td><td><%= h(kc.getValueAt("nombreBeneficiario")) %></td></tr>
<%
		}
	}
%>
</table>
</body>
</html>
