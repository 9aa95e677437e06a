<%@ page contentType="text/html; charset=UTF-8" %>
<%@ include file="/WEB-INF/comun.jspf" %>
<!DOCTYPE html>
<html>
<head><title>Consulta de movimientos de divisas</title></head>
<body>
<h1>Consulta de movimientos de divisas</h1>
<%= error(op) %>
<form method="post" action="<%= h(urlData.get("consultar")) %>">
<p><label><input type="radio" name="OpStrOpcion" value="1" checked> Fecha</label>
	<input name="OpStrDia" size="2" maxlength="2" placeholder="dd">
	<input name="OpStrMes" size="2" maxlength="2" placeholder="mm">
	<input name="OpStrAnio" size="4" maxlength="4" placeholder="aaaa"></p>
<p><label><input type="radio" name="OpStrOpcion" value="2"> Desde</label>
	<input name="OpStrDiaDesde" size="2" maxlength="2" placeholder="dd">
	<input name="OpStrMesDesde" size="2" maxlength="2" placeholder="mm">
	<input name="OpStrAnioDesde" size="4" maxlength="4" placeholder="aaaa">
	hasta
	<input name="OpStrDiaHasta" size="2" maxlength="2" placeholder="dd">
	<input name="OpStrMesHasta" size="2" maxlength="2" placeholder="mm">
	<input name="OpStrAnioHasta" size="4" maxlength="4" placeholder="aaaa"></p>
<p><label><input type="radio" name="OpStrOpcion" value="3"> Últimos</label>
	<input name="OpStrNumDias" size="3" value="7"> días</p>
<p><input type="submit" value="Consultar"></p>
</form>
</body>
</html>
