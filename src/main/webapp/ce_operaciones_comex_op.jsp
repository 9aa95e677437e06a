<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/WEB-INF/comun.jspf" %>
<%!
	/** Una fecha del host como dd/MM/yyyy; la fecha vacia del host (01/01/0001) en blanco. */
	static String fecha(Object valor) {
		String f = valor == null ? "" : new java.text.SimpleDateFormat("dd/MM/yyyy").format(valor);
		return f.equals("01/01/0001") ? "" : f;
	}
%>
<!DOCTYPE html>
<html>
<head><title>Operaciones de comercio exterior</title></head>
<body>
<h1>Operaciones de comercio exterior</h1>
<h2><%= h(op.getValueAt("descripcion")) %></h2>
<%= error(op) %>
<%
	IndexedCollection lista = (IndexedCollection) op.getElementAt("Pagina.ListaOperaciones");
	int primera = Integer.parseInt(String.valueOf(op.getValueAt("siguientePag"))) - lista.size();
%>
<form method="post" action="<%= h(urlData.get("Detalle")) %>">
<table border="1">
<tr><th></th><th>Operación</th><th>Saldo</th><th>Moneda</th><th>Beneficiario/ordenante/librado</th><th>Importe inicial</th><th>Próximo vencimiento</th><th>Embarque</th><th>Situación</th></tr>
<%
	for (int i = 0; i < lista.size(); i++) {
		KeyedCollection kc = (KeyedCollection) lista.getElementAt(i);
%>
<tr>
	<td><input type="radio" name="operSeleccionada" value="<%= primera + i + 1 %>"<%= i == 0 ? " checked" : "" %>></td>
	<td><%= h(kc.getValueAt("Num_Operacion_Form")) %></td>
	<td><%= h(kc.getValueAt("Importe_Saldo")) %></td>
	<td><%= h(kc.getValueAt("Moneda")) %></td>
	<td><%= h(kc.getValueAt("Ben_Ord_Gir")) %></td>
	<td><%= h(kc.getValueAt("Importe_Inicial")) %></td>
	<td><%= fecha(kc.getValueAt("FechaProxVenc")) %></td>
	<td><%= h(kc.getValueAt("TipoEmbarque")) %></td>
	<td><%= h(kc.getValueAt("Status")) %></td>
</tr>
<% } %>
</table>
<p><input type="submit" value="Detalle">
	<input type="submit" value="Mensajes" formaction="<%= h(urlData.get("Mensajes")) %>">
	<input type="submit" value="Avisos" formaction="<%= h(urlData.get("Avisos")) %>"></p>
</form>
<p><% if ("TRUE".equalsIgnoreCase(String.valueOf(op.getValueAt("hayMenosDatos")))) { %><a href="<%= h(urlData.get("MenosDatos")) %>">Anteriores</a> <% } %>
	<% if ("TRUE".equalsIgnoreCase(String.valueOf(op.getValueAt("hayMasDatos")))) { %><a href="<%= h(urlData.get("MasDatos")) %>">Siguientes</a><% } %></p>
<p>Fecha <%= h(op.getValueAt("s_fecha_host")) %>, hora <%= h(op.getValueAt("s_hora_host")) %></p>
<p><a href="OperacionCBTFServlet?proceso=ce_posicion_comex_pr&amp;operacion=ce_posicion_comex_op&amp;accion=continuar">Posición</a> | <a href="index.html">Inicio</a></p>
</body>
</html>
