/*
 * Fills the operation's context with the details of one record looked up by reference, using
 * back-end service calls made through operation messages held in the om field. continuar splits
 * the value of radReferenciaEnviada into a reference and a date and calls the reference-data
 * service. It passes the reply to recogerDatos, which copies each output field into a context key,
 * using "" when the field is absent or zero. verificarCheckeos then derives three Y/N flags from
 * keys that recogerDatos has just written. Six further public methods each fetch one free-text
 * block for the reference in sReferencia and store the joined lines under their own key. Every
 * service-calling method reassigns om, so each call replaces the message used by the one before.
 */
package com.meltenix.ce.op.ce;

import com.meltenix.ii.sf.base.BbvaARQException;
import com.meltenix.ii.sf.base.BbvaException;
import com.meltenix.ii.sf.operacion.OpGestion;
import com.meltenix.ii.sf.operacion.OperacionMulticanal;
import com.ibm.dse.base.Context;
import com.ibm.dse.base.DSEInvalidRequestException;
import com.ibm.dse.base.DSEObjectNotFoundException;
import com.ibm.dse.base.DataElement;
import com.ibm.dse.base.IndexedCollection;
import com.ibm.dse.base.KeyedCollection;
import com.ibm.dse.base.Trace;

import java.io.IOException;
import java.util.Enumeration;
import java.util.StringTokenizer;

/**
 * Declares no fields of its own. All data lives in the operation context, read and written through
 * getValueAt and setValueAt, plus the om field that every service-calling method here overwrites
 * with the result of creaOM. Once a text method has run, om no longer holds the reference-data
 * reply that continuar read, so anything that needs that reply must use it before calling another
 * method here.
 */
public class OPDetalleCartaCreditoEnviada extends OpGestion {
    
    /**
     * The constructor.
     */
    public OPDetalleCartaCreditoEnviada() {
        // Each of the four constructors only forwards its arguments to the matching OpGestion
        // constructor, and the class sets up no state of its own.
        super();
    }
    /**
     * The constructor.
     */
    public OPDetalleCartaCreditoEnviada(String anOperationName) throws IOException {
        super(anOperationName);
    }
    /**
     * The constructor.
     */
    public OPDetalleCartaCreditoEnviada(String anOperationName, Context aParentContext) throws IOException,
        DSEInvalidRequestException {
        super(anOperationName, aParentContext);
    }
    /**
     * The constructor.
     */
    public OPDetalleCartaCreditoEnviada(String anOperationName, String aParentContext) throws IOException,
        DSEObjectNotFoundException, DSEInvalidRequestException {
        super(anOperationName, aParentContext);
    }
    /**
     * Main step of the operation. When it succeeds, the context holds the record's fields, the
     * three derived flags, logoBanco and estado "1". If the service call itself fails, the error
     * is passed to ManejarExcepcion at level 3 and the method returns without throwing, so estado
     * is not set and the data keys keep whatever they held before. Any other failure, including
     * one thrown from recogerDatos, is traced and rethrown as the BbvaARQException that
     * ManejarExcepcion returns at level 1.
     */
    public void continuar() throws Exception {
        // Both locals start as "" so that a missing part is stored as an empty value and does not
        // leave an older value in place.
        String referencia ="";
        String sFechaOperacionEnviadas="";
        try {
            // sReferencia is only overwritten when the radio value exists. Otherwise the service
            // call below uses whatever sReferencia already holds in the context.
            if(getValueAt("radReferenciaEnviada")!=null){
                // StringTokenizer never returns empty tokens, so the parts map by position among
                // the non-empty pieces. "R1|F1" gives referencia "R1" and date "F1". "R1" gives
                // date "". "|F1" gives referencia "F1" and date "", because the leading delimiter
                // yields no empty token. Any third piece, as in "R1|F1|X", is ignored.
                StringTokenizer tokens = new StringTokenizer(String.valueOf(getValueAt("radReferenciaEnviada")),"|");
                // formato: referencia|fechaOperacion
                if(tokens.hasMoreTokens()) {
                        referencia = tokens.nextToken();
                }
                if(tokens.hasMoreTokens()) {
                        sFechaOperacionEnviadas = tokens.nextToken();
                }
                // Both keys are written even when empty, so a value without a date clears an older
                // sFechaOperacionEnviadas.
                setValueAt("sReferencia",referencia);
                setValueAt("sFechaOperacionEnviadas",sFechaOperacionEnviadas); 
            }
            
            // Replaces om; from here on om is the reference-data message that recogerDatos later
            // reads.
            om = creaOM("ce_leer_datos_numero_referencia_om");
            // Reads sReferencia back from the context rather than using the local referencia, so
            // the same line serves both when the radio value was split above and when it was
            // absent. If the context has no sReferencia, String.valueOf gives the four-character
            // text "null".
            om.setValueAt("Entrada.CODIGO_1", String.valueOf(getValueAt("sReferencia")));
            // INDICADOR_1 is always sent as the fixed "C"; only CODIGO_1 changes between calls.
            om.setValueAt("Entrada.INDICADOR_1", "C");
            //envio OM servicio leer datos nro referencia
            try {
                // The inner catch handles only failures of the send itself. After ManejarExcepcion
                // at level 3 the method returns normally, skipping recogerDatos, verificarCheckeos
                // and setEstado.
                ejecutarOM(om);
            } catch (Exception e) {
                ManejarExcepcion(3, "", "", "", e, "", this, "", "");
                return;
            }
            // recogerDatos also overwrites sReferencia with the service's NRO_REFERENCIA, or "" if
            // that is absent, and that is the value the text methods send later.
            recogerDatos(om);
            // Must run after recogerDatos, because the flags it sets are computed from the
            // contact, issued-to and notify keys that recogerDatos has just refreshed. Called
            // earlier, it would judge stale values.
            verificarCheckeos();
            // logoBanco is set to "Y" on every run that gets this far; nothing here ever sets it
            // to anything else.
            setValueAt("logoBanco", "Y");
            // estado becomes "1" only after the service call, the data copy and the flag
            // derivation have all finished; the trace at level 64 then records it.
            setEstado("1");
            Trace.trace(64, "", "Estado de la OP " + getEstado());
        } catch (Exception e) {
            Trace.trace(64, "Error en continuar de " + this.getName() + " " + e.toString());
            BbvaARQException Barq = ManejarExcepcion(1, "", "", "", e, "", this, "", "");
            throw Barq;
        }
    } 

    /**
     * Permite leer el texto libre descripcion mercaderia.
     * 
     * @throws Exception
     */
    public void obtenerTextoLibreDescripcionMercaderia() throws Exception {
        // Sends a text request for the reference in sReferencia with text type "1" and stores the
        // joined reply lines in textoDescripcionMercaderia. sReferencia is written by continuar
        // and recogerDatos, so this gives a reference-specific result only once one of them has
        // run. A failed send is handled at level 3 and returns, leaving the key unchanged. A
        // BbvaException raised inside is rethrown through ManejarExcepcion at level 1. Any other
        // exception, such as a bad line count, becomes the application error built by
        // construirARQE with code APP1700102.
        try {
            
            om = creaOM("ce_lectura_escritura_textos_libres_om");
            // INDICADOR_LECT_ESCRT is "2" in all six text methods. INDICADOR_TIPO_TEXTO and the
            // target context key are the only values that differ between them.
            om.setValueAt("Entrada.INDICADOR_LECT_ESCRT", "2");
            om.setValueAt("Entrada.INDICADOR_TIPO_TEXTO", "1");            
            om.setValueAt("Entrada.REFERENCIA", String.valueOf(getValueAt("sReferencia")));            
            // NUMERO_DE_LINEA is passed as an Integer object, unlike the String values set on the
            // other input fields.
            om.setValueAt("Entrada.NUMERO_DE_LINEA", new Integer(1));
            om.setValueAt("Entrada.AUXILIAR", " ");
            IndexedCollection ic = null;
            KeyedCollection kc = null;            
            // The input TEXTO collection is emptied and then given one new element, built by the
            // externalizer from the collection's own element subtag and holding LINEAS " ". The
            // request therefore carries exactly one row of the type the collection declares,
            // whatever the collection held before.
            ic = (IndexedCollection) om.getElementAt("Entrada.TEXTO");  
            ic.removeAll();
            kc = (KeyedCollection) DataElement.getExternalizer().convertTagToObject(ic.getElementSubTag());
            kc.setValueAt("LINEAS", " ");            
            ic.addElement(kc);
            
            // envio OM servicio lectura escritura textos libres
            try {
                // A send failure returns here after level-3 handling, so
                // textoDescripcionMercaderia keeps its previous value instead of being cleared.
                ejecutarOM(om);
            } catch (Exception e) {
                ManejarExcepcion(3, "", "", "", e, "", this, "", "");
                return;
            }
            IndexedCollection icSalidaTextos = null;
            KeyedCollection kcSalidaTextos = null;
            Enumeration en = null;
            // The reply's TEXTO elements are read in enumeration order, and each is expected to be
            // a KeyedCollection with a LINEAS field.
            icSalidaTextos = (IndexedCollection) om.getElementAt("Salida.TEXTO");
            en = icSalidaTextos.getEnumeration();
            String mensajeTextoLibre = "";
            // The post-increment makes the loop run exactly NUMERO_LINEA times. With NUMERO_LINEA
            // 2: 0<2 runs, 1<2 runs, 2<2 stops. NUMERO_LINEA is read and parsed again on every
            // pass rather than once.
            int k = 0;
            while (k++ < Integer.parseInt(String.valueOf(om.getValueAt("Salida.NUMERO_LINEA")))) {
                // If NUMERO_LINEA is larger than the number of returned elements, nextElement
                // throws NoSuchElementException. That is not a BbvaException, so it ends in the
                // APP1700102 error below.
                kcSalidaTextos = (KeyedCollection) en.nextElement();
                // Lines are appended with no separator: "AB" and "CD" give "ABCD". A null LINEAS
                // value adds the text "null", because string concatenation converts null that way.
                mensajeTextoLibre=mensajeTextoLibre+kcSalidaTextos.getValueAt("LINEAS");
            }          
            // With NUMERO_LINEA 0 the loop body never runs and "" is stored.
            setValueAt("textoDescripcionMercaderia",mensajeTextoLibre);
            
            
                
        } catch (Exception e) {
            Trace.trace(64, "", "Error en obtenerTextolibreDescripcionMercaderia() " 
                                         + this.getName() + " " + e.toString());
            // Only BbvaException values keep their own details through ManejarExcepcion;
            // everything else is reported under the single code APP1700102 with an empty second
            // argument.
            if (e instanceof BbvaException) {
                BbvaARQException Barq =
                    ManejarExcepcion(1, "", "", "", e, "", this,
                                                        "", "");
                throw Barq;
            }
            BbvaARQException Barq = construirARQE("APP1700102", "");
            throw Barq;
        }
    }   
    
    /**
     * Permite leer el texto libre docuemntos de transporte.
     * 
     * @throws Exception
     */
    public void obtenerTextoLibreDocumentosTransporte() throws Exception {
        // Same request and join as the method above, with text type "3", writing
        // textoDocumentosTransporte. Because om is shared, the message built here replaces
        // whatever om held before, including the reference-data reply.
        try {
            
            om = creaOM("ce_lectura_escritura_textos_libres_om");
            om.setValueAt("Entrada.INDICADOR_LECT_ESCRT", "2");
            // Type "3" selects which text the service returns; nothing else in the request differs
            // from the other text methods.
            om.setValueAt("Entrada.INDICADOR_TIPO_TEXTO", "3");            
            om.setValueAt("Entrada.REFERENCIA", String.valueOf(getValueAt("sReferencia")));            
            om.setValueAt("Entrada.NUMERO_DE_LINEA", new Integer(1));
            om.setValueAt("Entrada.AUXILIAR", " ");
            IndexedCollection ic = null;
            KeyedCollection kc = null;            
            ic = (IndexedCollection) om.getElementAt("Entrada.TEXTO");  
            // Clearing before adding keeps the placeholder row as the only TEXTO entry sent.
            ic.removeAll();
            kc = (KeyedCollection) DataElement.getExternalizer().convertTagToObject(ic.getElementSubTag());
            kc.setValueAt("LINEAS", " ");            
            ic.addElement(kc);
            
            // envio OM servicio lectura escritura textos libres
            try {
                // On a failed send, textoDocumentosTransporte is left as it was and no exception
                // reaches the caller.
                ejecutarOM(om);
            } catch (Exception e) {
                ManejarExcepcion(3, "", "", "", e, "", this, "", "");
                return;
            }
            IndexedCollection icSalidaTextos = null;
            KeyedCollection kcSalidaTextos = null;
            Enumeration en = null;
            icSalidaTextos = (IndexedCollection) om.getElementAt("Salida.TEXTO");
            en = icSalidaTextos.getEnumeration();
            String mensajeTextoLibre = "";
            int k = 0;
            // A NUMERO_LINEA value that is not an integer string makes Integer.parseInt throw
            // NumberFormatException on the first test. Nothing is stored, and the catch below
            // reports APP1700102.
            while (k++ < Integer.parseInt(String.valueOf(om.getValueAt("Salida.NUMERO_LINEA")))) {
                kcSalidaTextos = (KeyedCollection) en.nextElement();
                mensajeTextoLibre=mensajeTextoLibre+kcSalidaTextos.getValueAt("LINEAS");
            }          
            // Written only after every expected line has been read, so a failure partway through
            // leaves the previous value in place.
            setValueAt("textoDocumentosTransporte",mensajeTextoLibre);
            
                
        } catch (Exception e) {
            Trace.trace(64, "", "Error en obtenerTextoLibreDocumentosTransporte() " 
                                         + this.getName() + " " + e.toString());
            // BbvaException failures are rethrown through ManejarExcepcion at level 1; all others
            // become the APP1700102 error.
            if (e instanceof BbvaException) {
                BbvaARQException Barq =
                    ManejarExcepcion(1, "", "", "", e, "", this,
                                                        "", "");
                throw Barq;
            }
            BbvaARQException Barq = construirARQE("APP1700102", "");
            throw Barq;
        }
    }   
    
    
    /**
     * Permite leer el texto libre Instrucciones Adicionales
     * 
     * @throws Exception
     */
    public void obtenerTextoLibreInstruccionesAdicionales() throws Exception {
        // Same request and join with text type "7", writing textoInstruccionesAdicionales. It
        // relies on sReferencia in the same way as the other text methods.
        try {
            
            om = creaOM("ce_lectura_escritura_textos_libres_om");
            om.setValueAt("Entrada.INDICADOR_LECT_ESCRT", "2");
            // "7" is the only input value that differs from the documentos-transporte request
            // apart from the target key.
            om.setValueAt("Entrada.INDICADOR_TIPO_TEXTO", "7");            
            om.setValueAt("Entrada.REFERENCIA", String.valueOf(getValueAt("sReferencia")));            
            om.setValueAt("Entrada.NUMERO_DE_LINEA", new Integer(1));
            om.setValueAt("Entrada.AUXILIAR", " ");
            IndexedCollection ic = null;
            KeyedCollection kc = null;            
            ic = (IndexedCollection) om.getElementAt("Entrada.TEXTO");  
            // Empties the input collection, then adds one placeholder row with LINEAS " ".
            ic.removeAll();
            kc = (KeyedCollection) DataElement.getExternalizer().convertTagToObject(ic.getElementSubTag());
            kc.setValueAt("LINEAS", " ");            
            ic.addElement(kc);
            
            // envio OM servicio lectura escritura textos libres
            try {
                // A send failure is handled at level 3 and then returns normally.
                ejecutarOM(om);
            } catch (Exception e) {
                ManejarExcepcion(3, "", "", "", e, "", this, "", "");
                return;
            }
            IndexedCollection icSalidaTextos = null;
            KeyedCollection kcSalidaTextos = null;
            Enumeration en = null;
            icSalidaTextos = (IndexedCollection) om.getElementAt("Salida.TEXTO");
            en = icSalidaTextos.getEnumeration();
            String mensajeTextoLibre = "";
            int k = 0;
            // A zero or negative NUMERO_LINEA fails the first test, so "" is stored. A count above
            // the number of returned elements throws when the enumeration runs out.
            while (k++ < Integer.parseInt(String.valueOf(om.getValueAt("Salida.NUMERO_LINEA")))) {
                kcSalidaTextos = (KeyedCollection) en.nextElement();
                mensajeTextoLibre=mensajeTextoLibre+kcSalidaTextos.getValueAt("LINEAS");
            }          
            // Stored as one string with the lines run together.
            setValueAt("textoInstruccionesAdicionales",mensajeTextoLibre);
            
                
        } catch (Exception e) {
            Trace.trace(64, "", "Error en obtenerTextoLibreInstruccionesAdicionales() " 
                                         + this.getName() + " " + e.toString());
            // Only the first exception reaches this handler; nothing after the failing step runs.
            if (e instanceof BbvaException) {
                BbvaARQException Barq =
                    ManejarExcepcion(1, "", "", "", e, "", this,
                                                        "", "");
                throw Barq;
            }
            BbvaARQException Barq = construirARQE("APP1700102", "");
            throw Barq;
        }
    }   
    
    
    /**
     * Permite leer el texto Otros documentos requeridos.
     * 
     * @throws Exception
     */
    public void obtenerTextoLibreOtrosDocumentosRequeridos() throws Exception {
        // Same request and join with text type "T", writing textoOtrosDocumentosRequeridos.
        try {
            
            om = creaOM("ce_lectura_escritura_textos_libres_om");
            om.setValueAt("Entrada.INDICADOR_LECT_ESCRT", "2");
            // Unlike the other text methods, this type code is a letter; it is still sent as a
            // String like the others.
            om.setValueAt("Entrada.INDICADOR_TIPO_TEXTO", "T");            
            om.setValueAt("Entrada.REFERENCIA", String.valueOf(getValueAt("sReferencia")));            
            om.setValueAt("Entrada.NUMERO_DE_LINEA", new Integer(1));
            om.setValueAt("Entrada.AUXILIAR", " ");
            IndexedCollection ic = null;
            KeyedCollection kc = null;            
            ic = (IndexedCollection) om.getElementAt("Entrada.TEXTO");  
            // Empties the input collection, then adds one placeholder row with LINEAS " ".
            ic.removeAll();
            kc = (KeyedCollection) DataElement.getExternalizer().convertTagToObject(ic.getElementSubTag());
            kc.setValueAt("LINEAS", " ");            
            ic.addElement(kc);
            
            // envio OM servicio lectura escritura textos libres
            try {
                // A send failure is handled at level 3, leaving textoOtrosDocumentosRequeridos
                // unchanged.
                ejecutarOM(om);
            } catch (Exception e) {
                ManejarExcepcion(3, "", "", "", e, "", this, "", "");
                return;
            }
            IndexedCollection icSalidaTextos = null;
            KeyedCollection kcSalidaTextos = null;
            Enumeration en = null;
            icSalidaTextos = (IndexedCollection) om.getElementAt("Salida.TEXTO");
            en = icSalidaTextos.getEnumeration();
            String mensajeTextoLibre = "";
            int k = 0;
            // Runs once per reported line, re-parsing NUMERO_LINEA each time.
            while (k++ < Integer.parseInt(String.valueOf(om.getValueAt("Salida.NUMERO_LINEA")))) {
                kcSalidaTextos = (KeyedCollection) en.nextElement();
                mensajeTextoLibre=mensajeTextoLibre+kcSalidaTextos.getValueAt("LINEAS");
            }          
            // Stored as one string with the lines run together.
            setValueAt("textoOtrosDocumentosRequeridos",mensajeTextoLibre);
            
                
        } catch (Exception e) {
            // The trace label here is lecturaOtrosDocumentosRequeridos, not this method's name, so
            // log searches for this method need that label.
            Trace.trace(64, "", "Error en lecturaOtrosDocumentosRequeridos() " 
                                         + this.getName() + " " + e.toString());
            if (e instanceof BbvaException) {
                BbvaARQException Barq =
                    ManejarExcepcion(1, "", "", "", e, "", this,
                                                        "", "");
                throw Barq;
            }
            BbvaARQException Barq = construirARQE("APP1700102", "");
            throw Barq;
        }
    } 
    
    /**
     * Same request and join with text type "0", writing textoPartidasArancelarias. A failed send
     * returns quietly after level-3 handling; other failures are rethrown as in the other text
     * methods.
     */
    public void obtenerTextoLibrePartidasArancelarias() throws Exception {
        try {
            
            om = creaOM("ce_lectura_escritura_textos_libres_om");
            om.setValueAt("Entrada.INDICADOR_LECT_ESCRT", "2");
            // "0" is sent as a one-character String, not a number.
            om.setValueAt("Entrada.INDICADOR_TIPO_TEXTO", "0");            
            om.setValueAt("Entrada.REFERENCIA", String.valueOf(getValueAt("sReferencia")));            
            om.setValueAt("Entrada.NUMERO_DE_LINEA", new Integer(1));
            om.setValueAt("Entrada.AUXILIAR", " ");
            IndexedCollection ic = null;
            KeyedCollection kc = null;            
            ic = (IndexedCollection) om.getElementAt("Entrada.TEXTO");  
            // Empties the input collection, then adds one placeholder row with LINEAS " ".
            ic.removeAll();
            kc = (KeyedCollection) DataElement.getExternalizer().convertTagToObject(ic.getElementSubTag());
            kc.setValueAt("LINEAS", " ");            
            ic.addElement(kc);
            
            // envio OM servicio lectura escritura textos libres
            try {
                // On a failed send, the method returns without throwing.
                ejecutarOM(om);
            } catch (Exception e) {
                ManejarExcepcion(3, "", "", "", e, "", this, "", "");
                return;
            }
            IndexedCollection icSalidaTextos = null;
            KeyedCollection kcSalidaTextos = null;
            Enumeration en = null;
            icSalidaTextos = (IndexedCollection) om.getElementAt("Salida.TEXTO");
            en = icSalidaTextos.getEnumeration();
            String mensajeTextoLibre = "";
            int k = 0;
            // A reported count larger than the returned element list ends in
            // NoSuchElementException and the APP1700102 error.
            while (k++ < Integer.parseInt(String.valueOf(om.getValueAt("Salida.NUMERO_LINEA")))) {
                kcSalidaTextos = (KeyedCollection) en.nextElement();
                mensajeTextoLibre=mensajeTextoLibre+kcSalidaTextos.getValueAt("LINEAS");
            }          
            // Overwrites any earlier value only on full success.
            setValueAt("textoPartidasArancelarias",mensajeTextoLibre);
            
            
                
        } catch (Exception e) {
            Trace.trace(64, "", "Error en obtenerTextoLibrePartidasArancelarias() " 
                                         + this.getName() + " " + e.toString());
            // BbvaException failures go through ManejarExcepcion at level 1; all others become
            // APP1700102.
            if (e instanceof BbvaException) {
                BbvaARQException Barq =
                    ManejarExcepcion(1, "", "", "", e, "", this,
                                                        "", "");
                throw Barq;
            }
            BbvaARQException Barq = construirARQE("APP1700102", "");
            throw Barq;
        }
    }   
    
    
    /**
     * Same request and join with text type "Z", writing textoPeriodoEmbarque. A failed send
     * returns quietly after level-3 handling; other failures are rethrown as in the other text
     * methods.
     */
    public void obtenerTextoLibrePeriodoEmbarque() throws Exception {
        try {
            
            om = creaOM("ce_lectura_escritura_textos_libres_om");
            om.setValueAt("Entrada.INDICADOR_LECT_ESCRT", "2");
            // "Z" is the only input value that differs from the other text requests.
            om.setValueAt("Entrada.INDICADOR_TIPO_TEXTO", "Z");            
            om.setValueAt("Entrada.REFERENCIA", String.valueOf(getValueAt("sReferencia")));            
            om.setValueAt("Entrada.NUMERO_DE_LINEA", new Integer(1));
            om.setValueAt("Entrada.AUXILIAR", " ");
            IndexedCollection ic = null;
            KeyedCollection kc = null;            
            ic = (IndexedCollection) om.getElementAt("Entrada.TEXTO");  
            // Empties the input collection, then adds one placeholder row with LINEAS " ".
            ic.removeAll();
            kc = (KeyedCollection) DataElement.getExternalizer().convertTagToObject(ic.getElementSubTag());
            kc.setValueAt("LINEAS", " ");            
            ic.addElement(kc);
            
            // envio OM servicio lectura escritura textos libres
            try {
                // A send failure leaves textoPeriodoEmbarque as it was.
                ejecutarOM(om);
            } catch (Exception e) {
                ManejarExcepcion(3, "", "", "", e, "", this, "", "");
                return;
            }
            IndexedCollection icSalidaTextos = null;
            KeyedCollection kcSalidaTextos = null;
            Enumeration en = null;
            icSalidaTextos = (IndexedCollection) om.getElementAt("Salida.TEXTO");
            en = icSalidaTextos.getEnumeration();
            String mensajeTextoLibre = "";
            int k = 0;
            // Loops exactly NUMERO_LINEA times, reading one reply element per pass.
            while (k++ < Integer.parseInt(String.valueOf(om.getValueAt("Salida.NUMERO_LINEA")))) {
                kcSalidaTextos = (KeyedCollection) en.nextElement();
                mensajeTextoLibre=mensajeTextoLibre+kcSalidaTextos.getValueAt("LINEAS");
            }          
            // Stored as one string with the lines run together.
            setValueAt("textoPeriodoEmbarque",mensajeTextoLibre);
            
            
                
        } catch (Exception e) {
            Trace.trace(64, "", "Error en obtenerTextoLibrePeriodoEmbarque() " 
                                         + this.getName() + " " + e.toString());
            // BbvaException failures are rethrown through ManejarExcepcion at level 1; all others
            // become APP1700102.
            if (e instanceof BbvaException) {
                BbvaARQException Barq =
                    ManejarExcepcion(1, "", "", "", e, "", this,
                                                        "", "");
                throw Barq;
            }
            BbvaARQException Barq = construirARQE("APP1700102", "");
            throw Barq;
        }
    }   
    
    
    /**
     * Permite recuperar los datos traidos por los om de todas las
     * pesta&ntilde;as de la carta de credito.
     * 
     * @param om
     * @throws Exception
     */
    public void recogerDatos(OperacionMulticanal om) throws Exception {
        // Copies each Salida field of the given message into a context key, one field at a time in
        // the order written. A null field becomes "". Fields that carry amounts, percentages or
        // counts are also stored as "" when they parse to zero. Non-zero values are stored as
        // their original text, not the parsed number. Any exception, such as a non-numeric amount,
        // stops the copy at that field: keys already written keep their new values and later keys
        // keep their old ones. The exception is then rethrown as in the other methods.
        try {

            // This replaces the reference split from the radio value with the service's own
            // NRO_REFERENCIA, and that value is what the text methods send.
            if (om.getValueAt("Salida.NRO_REFERENCIA") != null) {
                setValueAt("sReferencia", String.valueOf(om.getValueAt("Salida.NRO_REFERENCIA")));
            } else {
                setValueAt("sReferencia", "");
            }
            // DATO_ORDENANTE_1 to _4 are stored in order as the client's name, address, city and
            // country keys.
            if (om.getValueAt("Salida.DATO_ORDENANTE_1") != null) {
                setValueAt("sNombreCliente", String.valueOf(om.getValueAt("Salida.DATO_ORDENANTE_1")));
            } else {
                setValueAt("sNombreCliente", "");
            }

            if (om.getValueAt("Salida.DATO_ORDENANTE_2") != null) {
                setValueAt("sDireccionCliente", String.valueOf(om.getValueAt("Salida.DATO_ORDENANTE_2")));
            } else {
                setValueAt("sDireccionCliente", "");
            }
            if (om.getValueAt("Salida.DATO_ORDENANTE_3") != null) {
                setValueAt("sCiudadCliente", String.valueOf(om.getValueAt("Salida.DATO_ORDENANTE_3")));
            } else {
                setValueAt("sCiudadCliente", "");
            }
            if (om.getValueAt("Salida.DATO_ORDENANTE_4") != null) {
                setValueAt("sPaisCliente", String.valueOf(om.getValueAt("Salida.DATO_ORDENANTE_4")));
            } else {
                setValueAt("sPaisCliente", "");
            }
            if (om.getValueAt("Salida.NRO_CTA_ORDENANTE") != null) {
                setValueAt("sCtaOrdenante", String.valueOf(om.getValueAt("Salida.NRO_CTA_ORDENANTE")));
            } else {
                setValueAt("sCtaOrdenante", "");
            }
            if (om.getValueAt("Salida.TIPO_DE_CDI") != null) {
                setValueAt("sCodigoTipoCarta", String.valueOf(om.getValueAt("Salida.TIPO_DE_CDI")));
            } else {
                setValueAt("sCodigoTipoCarta", "");
            }
            if (om.getValueAt("Salida.COD_CONFIRMACION") != null) {
                setValueAt("sCodigoConfirmacion", String.valueOf(om.getValueAt("Salida.COD_CONFIRMACION")));
            } else {
                setValueAt("sCodigoConfirmacion", "");
            }
            if (om.getValueAt("Salida.IND_CRED_TRANSFERIBLE") != null) {
                setValueAt("sIndTransferible", String.valueOf(om.getValueAt("Salida.IND_CRED_TRANSFERIBLE")));
            } else {
                setValueAt("sIndTransferible", "");
            }
            if (om.getValueAt("Salida.NOMBRE_CONTACTO") != null) {
                setValueAt("sNombreContacto", String.valueOf(om.getValueAt("Salida.NOMBRE_CONTACTO")));
            } else {
                setValueAt("sNombreContacto", "");
            }
            if (om.getValueAt("Salida.TELEFONO_CONTACTO") != null) {
                setValueAt("sTelefonoContacto", String.valueOf(om.getValueAt("Salida.TELEFONO_CONTACTO")));
            } else {
                setValueAt("sTelefonoContacto", "");
            }
            
            if (om.getValueAt("Salida.FAX_CONTACTO") != null) {
                setValueAt("sFaxContacto", String.valueOf(om.getValueAt("Salida.FAX_CONTACTO")));
            } else {
                setValueAt("sFaxContacto", "");
            }
            if (om.getValueAt("Salida.EMAIL_CONTACTO") != null) {
                setValueAt("sEmailContacto", String.valueOf(om.getValueAt("Salida.EMAIL_CONTACTO")));
            } else {
                setValueAt("sEmailContacto", "");
            }
            if (om.getValueAt("Salida.NOMBRE_BENEFICIARIO") != null) {
                setValueAt("sNombreBeneficiario", String.valueOf(om.getValueAt("Salida.NOMBRE_BENEFICIARIO")));
            } else {
                setValueAt("sNombreBeneficiario", "");
            }
            if (om.getValueAt("Salida.DIRECCION_BENEFICIARIO") != null) {
                setValueAt("sDireccionBeneficiario", String.valueOf(om.getValueAt("Salida.DIRECCION_BENEFICIARIO")));
            } else {
                setValueAt("sDireccionBeneficiario", "");
            }
            if (om.getValueAt("Salida.CIUDAD_BENEFICIARIO") != null) {
                setValueAt("sCiudadBeneficiario", String.valueOf(om.getValueAt("Salida.CIUDAD_BENEFICIARIO")));
            } else {
                setValueAt("sCiudadBeneficiario", "");
            }
            if (om.getValueAt("Salida.PAIS_BENEFICIARIO") != null) {
                setValueAt("sPaisBeneficiario", String.valueOf(om.getValueAt("Salida.PAIS_BENEFICIARIO")));
            } else {
                setValueAt("sPaisBeneficiario", "");
            }
            
            
            // The country code and description are stored under the ...Busqueda keys.
            if (om.getValueAt("Salida.CODIGO_PAIS") != null) {
                setValueAt("sCodigoPaisBusqueda", String.valueOf(om.getValueAt("Salida.CODIGO_PAIS")));
            } else {
                setValueAt("sCodigoPaisBusqueda", "");
            }
            if (om.getValueAt("Salida.DESCRIPCION_PAIS") != null) {
                setValueAt("sDescripcionPaisBusqueda", String.valueOf(om.getValueAt("Salida.DESCRIPCION_PAIS")));
            } else {
                setValueAt("sDescripcionPaisBusqueda", "");
            }
            
            // The correspondent bank's code field COD_BCO_CORRESP is stored under
            // sNombreBancoCorresponsal.
            if (om.getValueAt("Salida.COD_BCO_CORRESP") != null) {
                setValueAt("sNombreBancoCorresponsal", String.valueOf(om.getValueAt("Salida.COD_BCO_CORRESP")));
            } else {
                setValueAt("sNombreBancoCorresponsal", "");
            }
             if (om.getValueAt("Salida.BIC_BANCO_CORRESPONSAL") != null) {
                setValueAt("sBicBancoCorresponsal", String.valueOf(om.getValueAt("Salida.BIC_BANCO_CORRESPONSAL")));
            } else {
                setValueAt("sBicBancoCorresponsal", "");
            }
            if (om.getValueAt("Salida.DIRECCION_BCO_CORRESP") != null) {
                setValueAt("sDireccionBancoCorresponsal", String.valueOf(om.getValueAt("Salida.DIRECCION_BCO_CORRESP")));
            } else {
                setValueAt("sDireccionBancoCorresponsal", "");
            }
            if (om.getValueAt("Salida.INDICADOR_SWIFT") != null) {
                setValueAt("sIndTransmisionSwift", String.valueOf(om.getValueAt("Salida.INDICADOR_SWIFT")));
            } else {
                setValueAt("sIndTransmisionSwift", "");
            }
            
            // INDICADOR_FINANCIAMIENTO is stored under sIndTransmisionFinan.
            if (om.getValueAt("Salida.INDICADOR_FINANCIAMIENTO") != null) {
                setValueAt("sIndTransmisionFinan", String.valueOf(om.getValueAt("Salida.INDICADOR_FINANCIAMIENTO")));
            } else {
                setValueAt("sIndTransmisionFinan", "");
            }
            
           if (om.getValueAt("Salida.INDICADOR_LEASING") != null) {
                setValueAt("sIndLeasing", String.valueOf(om.getValueAt("Salida.INDICADOR_LEASING")));
            } else {
                setValueAt("sIndLeasing", "");
            }
            if (om.getValueAt("Salida.DESCRIPCION_ADUANA") != null) {
                setValueAt("sDescAduana", String.valueOf(om.getValueAt("Salida.DESCRIPCION_ADUANA")));
            } else {
                setValueAt("sDescAduana", "");
            }
            if (om.getValueAt("Salida.CODIGO_MONEDA") != null) {
                setValueAt("sCodMoneda", String.valueOf(om.getValueAt("Salida.CODIGO_MONEDA")));
            } else {
                setValueAt("sCodMoneda", "");
            }
            // Zero filter for amounts: "0.00" parses to 0.0 and stores "", while "1500.5" stores
            // "1500.5" unchanged. Text that Double.parseDouble rejects throws
            // NumberFormatException and aborts the whole copy.
            if (om.getValueAt("Salida.IMPORTE_CDI") != null && Double.parseDouble(om.getValueAt("Salida.IMPORTE_CDI").toString())!=0) {
                setValueAt("sImporteCredDocumentario", String.valueOf(om.getValueAt("Salida.IMPORTE_CDI")));
            } else {
                setValueAt("sImporteCredDocumentario", "");
            }
            
             // The amount in letters is copied whenever it is non-null, with no zero check, so it
             // can hold text even when sImporteCredDocumentario was blanked.
             if (om.getValueAt("Salida.IMPORTE_CDI_LET") != null) {
                setValueAt("sLetrasImporteCredDocumentario", String.valueOf(om.getValueAt("Salida.IMPORTE_CDI_LET")));
            } else {
                setValueAt("sLetrasImporteCredDocumentario", "");
            }
            if (om.getValueAt("Salida.TOLERANCIA_MAXM") != null) {
                setValueAt("sTolerancia", String.valueOf(om.getValueAt("Salida.TOLERANCIA_MAXM")));
            } else {
                setValueAt("sTolerancia", "");
            }
             // Same zero filter as the credit amount; the letters and concept fields that follow
             // are copied without one.
             if (om.getValueAt("Salida.IMPORTE_ADICIONAL") != null && Double.parseDouble(om.getValueAt("Salida.IMPORTE_ADICIONAL").toString())!=0) {
                setValueAt("sImporteAdicionalCubierto", String.valueOf(om.getValueAt("Salida.IMPORTE_ADICIONAL")));
            } else {
                setValueAt("sImporteAdicionalCubierto", "");
            }
             if (om.getValueAt("Salida.IMPORTE_ADIC_LETRAS") != null) {
                setValueAt("sLetrasImporteAdicionalCubierto", String.valueOf(om.getValueAt("Salida.IMPORTE_ADIC_LETRAS")));
            } else {
                setValueAt("sLetrasImporteAdicionalCubierto", "");
            }
             if (om.getValueAt("Salida.CONCEPTO_IMPORTE_ADI") != null) {
                setValueAt("sDescripcionConceptoImporteAdicional", String.valueOf(om.getValueAt("Salida.CONCEPTO_IMPORTE_ADI")));
            } else {
                setValueAt("sDescripcionConceptoImporteAdicional", "");
            }
            
            // The total is filtered for zero independently of the amounts above; it is never
            // computed from them here.
            if (om.getValueAt("Salida.IMPORTE_TOTAL") != null && Double.parseDouble(om.getValueAt("Salida.IMPORTE_TOTAL").toString())!=0) {
                setValueAt("sImporteTotalCred", String.valueOf(om.getValueAt("Salida.IMPORTE_TOTAL")));
            } else {
                setValueAt("sImporteTotalCred", "");
            }
            // PORCENTAJE_PAGO_VISITA and IMPORTE_PAGO_VISITA are stored under the ...PagoVista
            // keys, each with its own zero filter.
            if (om.getValueAt("Salida.PORCENTAJE_PAGO_VISITA") != null && Double.parseDouble(om.getValueAt("Salida.PORCENTAJE_PAGO_VISITA").toString())!=0) {
                setValueAt("sPorcentajePagoVista", String.valueOf(om.getValueAt("Salida.PORCENTAJE_PAGO_VISITA")));
            } else {
                setValueAt("sPorcentajePagoVista", "");
            }
            if (om.getValueAt("Salida.IMPORTE_PAGO_VISITA") != null && Double.parseDouble(om.getValueAt("Salida.IMPORTE_PAGO_VISITA").toString())!=0) {
                setValueAt("sImportePagoVista", String.valueOf(om.getValueAt("Salida.IMPORTE_PAGO_VISITA")));
            } else {
                setValueAt("sImportePagoVista", "");
            }
            // Day counts use Integer.parseInt. "030" passes the test and is stored as "030",
            // because the original text is kept. "30.0" throws NumberFormatException and aborts
            // the copy.
            if (om.getValueAt("Salida.DIAS_PAGO_PLAZO") != null && Integer.parseInt(om.getValueAt("Salida.DIAS_PAGO_PLAZO").toString())!=0) {
                setValueAt("sDiasPagoDifAcept", String.valueOf(om.getValueAt("Salida.DIAS_PAGO_PLAZO")));
            } else {
                setValueAt("sDiasPagoDifAcept", "");
            }
            if (om.getValueAt("Salida.PORCENTAJE_PAGO_PLAZO") != null && Double.parseDouble(om.getValueAt("Salida.PORCENTAJE_PAGO_PLAZO").toString())!=0) {
                setValueAt("sPorcentajePagoDifAcept", String.valueOf(om.getValueAt("Salida.PORCENTAJE_PAGO_PLAZO")));
            } else {
                setValueAt("sPorcentajePagoDifAcept", "");
            }
            if (om.getValueAt("Salida.IMPORTE_PAGO_PLAZO") != null && Double.parseDouble(om.getValueAt("Salida.IMPORTE_PAGO_PLAZO").toString())!=0) {
                setValueAt("sImportePagoDifAcept", String.valueOf(om.getValueAt("Salida.IMPORTE_PAGO_PLAZO")));
            } else {
                setValueAt("sImportePagoDifAcept", "");
            }
            // COD_DISPONIBILIDAD goes to sDisponibilidad, while the separate field COD_DISPONIBLE
            // further down goes to sIndDiferidoAceptacion.
            if (om.getValueAt("Salida.COD_DISPONIBILIDAD") != null) {
                setValueAt("sDisponibilidad", String.valueOf(om.getValueAt("Salida.COD_DISPONIBILIDAD")));
            } else {
                setValueAt("sDisponibilidad", "");
            }
            
            ///aladi
            if (om.getValueAt("Salida.IND_ALADI") != null) {
                // IND_ALADI is copied as given, with only the null check.
                setValueAt("sIndAladi", String.valueOf(om.getValueAt("Salida.IND_ALADI")));
            } else {
                setValueAt("sIndAladi", "");
            }
            
            // vencimiento
            if (om.getValueAt("Salida.FECHA_EXPIRACION") != null) {
                // The expiry date is copied as text; no date parsing or formatting happens here.
                setValueAt("sFechaVencimiento", String.valueOf(om.getValueAt("Salida.FECHA_EXPIRACION")));
            } else {
                setValueAt("sFechaVencimiento", "");
            }
            if (om.getValueAt("Salida.COD_LUGAR_VENC") != null) {
                setValueAt("sLugarVencimiento", String.valueOf(om.getValueAt("Salida.COD_LUGAR_VENC")));
            } else {
                setValueAt("sLugarVencimiento", "");
            }
            if (om.getValueAt("Salida.DESCRIP_LUGAR_V") != null) {
                setValueAt("sDescripcionLugarVencimiento", String.valueOf(om.getValueAt("Salida.DESCRIP_LUGAR_V")));
            } else {
                setValueAt("sDescripcionLugarVencimiento", "");
            }
            
            //incoterm
            
            if (om.getValueAt("Salida.INCOTERM") != null) {
                setValueAt("sIncoterm", String.valueOf(om.getValueAt("Salida.INCOTERM")));
            } else {
                setValueAt("sIncoterm", "");
            }
            
            
            if (om.getValueAt("Salida.DETALLE_INCOTERM") != null) {
                setValueAt("sDetalleIncoterm", String.valueOf(om.getValueAt("Salida.DETALLE_INCOTERM")));
            } else {
                setValueAt("sDetalleIncoterm", "");
            }
            
            
            // embarque 
            
            if (om.getValueAt("Salida.IND_EMBARQUE_PA") != null) {
                setValueAt("sIndEmbarquesParcialesPermitidos", String.valueOf(om.getValueAt("Salida.IND_EMBARQUE_PA")));
            } else {
                setValueAt("sIndEmbarquesParcialesPermitidos", "");
            }
            
            if (om.getValueAt("Salida.IND_TRANSBORDOS") != null) {
                setValueAt("sIndTrasbordosPermitidos", String.valueOf(om.getValueAt("Salida.IND_TRANSBORDOS")));
            } else {
                setValueAt("sIndTrasbordosPermitidos", "");
            }
            
             if (om.getValueAt("Salida.IND_TX_PERIODO") != null) {
                setValueAt("sIndDatosPeriodoEmbarque", String.valueOf(om.getValueAt("Salida.IND_TX_PERIODO")));
            } else {
                setValueAt("sIndDatosPeriodoEmbarque", "");
            }
            
            // FECHA_MAX_EMBARQUE is stored as text under sFechaEmbarque.
            if (om.getValueAt("Salida.FECHA_MAX_EMBARQUE") != null) {
                setValueAt("sFechaEmbarque", String.valueOf(om.getValueAt("Salida.FECHA_MAX_EMBARQUE")));
            } else {
                setValueAt("sFechaEmbarque", "");
            }
            
            
            // LUGAR_ORIGEN and LUGAR_DESTINO go to sDesde and sHasta, and their descriptions go to
            // sPuntoOrigen and sPuntoDestino.
            if (om.getValueAt("Salida.LUGAR_ORIGEN") != null) {
                setValueAt("sDesde", String.valueOf(om.getValueAt("Salida.LUGAR_ORIGEN")));
            } else {
                setValueAt("sDesde", "");
            }
            
            if (om.getValueAt("Salida.DESCRIPCION_ORIGEN") != null) {
                setValueAt("sPuntoOrigen", String.valueOf(om.getValueAt("Salida.DESCRIPCION_ORIGEN")));
            } else {
                setValueAt("sPuntoOrigen", "");
            }
            
            if (om.getValueAt("Salida.LUGAR_DESTINO") != null) {
                setValueAt("sHasta", String.valueOf(om.getValueAt("Salida.LUGAR_DESTINO")));
            } else {
                setValueAt("sHasta", "");
            }
            
            if (om.getValueAt("Salida.DESCRIPCION_DES") != null) {
                setValueAt("sPuntoDestino", String.valueOf(om.getValueAt("Salida.DESCRIPCION_DES")));
            } else {
                setValueAt("sPuntoDestino", "");
            }
            
            
            // PERIODO_PRESENTAC has the same integer zero filter as the day count above.
            if (om.getValueAt("Salida.PERIODO_PRESENTAC") != null && Integer.parseInt(om.getValueAt("Salida.PERIODO_PRESENTAC").toString())!=0) {
                setValueAt("sDiasPresentadosDoc", String.valueOf(om.getValueAt("Salida.PERIODO_PRESENTAC")));
            } else {
                setValueAt("sDiasPresentadosDoc", "");
            }
            
            if (om.getValueAt("Salida.COD_GASTOS_BANC") != null) {
                setValueAt("sCodGastosReem", String.valueOf(om.getValueAt("Salida.COD_GASTOS_BANC")));
            } else {
                setValueAt("sCodGastosReem", "");
            }
            
             if (om.getValueAt("Salida.COD_SEGURO") != null) {
                setValueAt("sCodigoSeguro", String.valueOf(om.getValueAt("Salida.COD_SEGURO")));
            } else {
                setValueAt("sCodigoSeguro", "");
            }
            
             if (om.getValueAt("Salida.CIA_SEGURO") != null) {
                setValueAt("sDesCiaSeguro", String.valueOf(om.getValueAt("Salida.CIA_SEGURO")));
            } else {
                setValueAt("sDesCiaSeguro", "");
            }
             
             if (om.getValueAt("Salida.NRO_POLIZA") != null) {
                setValueAt("sNumeroPoliza", String.valueOf(om.getValueAt("Salida.NRO_POLIZA")));
            } else {
                setValueAt("sNumeroPoliza", "");
            }
            // Document original and copy counts from here on all use the integer zero filter, so a
            // count of 0 shows as "".
            if (om.getValueAt("Salida.NRO_ORIGINAL_FA") != null && Integer.parseInt(om.getValueAt("Salida.NRO_ORIGINAL_FA").toString())!=0) {
                setValueAt("sOriginalFacturaComercial", String.valueOf(om.getValueAt("Salida.NRO_ORIGINAL_FA")));
            } else {
                setValueAt("sOriginalFacturaComercial", "");
            }
            
            
            if (om.getValueAt("Salida.NRO_COPIAS_FACT") != null && Integer.parseInt(om.getValueAt("Salida.NRO_COPIAS_FACT").toString())!=0) {
                setValueAt("sCopiaFacturaComercial", String.valueOf(om.getValueAt("Salida.NRO_COPIAS_FACT")));
            } else {
                setValueAt("sCopiaFacturaComercial", "");
            }
            
            if (om.getValueAt("Salida.IND_EXPEDICION") != null) {
                setValueAt("sIndEmitidaOrdenante", String.valueOf(om.getValueAt("Salida.IND_EXPEDICION")));
            } else {
                setValueAt("sIndEmitidaOrdenante", "");
            }
            
            if (om.getValueAt("Salida.NRO_ORIDOC_TRAN") != null && Integer.parseInt(om.getValueAt("Salida.NRO_ORIDOC_TRAN").toString())!=0) {
                setValueAt("sOriginalDocumentoTransporte", String.valueOf(om.getValueAt("Salida.NRO_ORIDOC_TRAN")));
            } else {
                setValueAt("sOriginalDocumentoTransporte", "");
            }
            
            if (om.getValueAt("Salida.NRO_CPYDOC_TRAN") != null && Integer.parseInt(om.getValueAt("Salida.NRO_CPYDOC_TRAN").toString())!=0) {
                setValueAt("sCopiaDocumentoTransporte", String.valueOf(om.getValueAt("Salida.NRO_CPYDOC_TRAN")));
            } else {
                setValueAt("sCopiaDocumentoTransporte", "");
            }
           
             // IND_TPODOC_TRAN and COD_TPODOC_TRAN are two distinct fields, stored as the
             // transport-documents flag and the transport type.
             if (om.getValueAt("Salida.IND_TPODOC_TRAN") != null) {
                setValueAt("sIndDatosDocumentosTransporte", String.valueOf(om.getValueAt("Salida.IND_TPODOC_TRAN")));
            } else {
                setValueAt("sIndDatosDocumentosTransporte", "");
            } 
            
            if (om.getValueAt("Salida.COD_TPODOC_TRAN") != null) {
                setValueAt("sTipoTransporte", String.valueOf(om.getValueAt("Salida.COD_TPODOC_TRAN")));
            } else {
                setValueAt("sTipoTransporte", "");
            } 
            if (om.getValueAt("Salida.IND_NOTIFICACION") != null) {
                setValueAt("sIndNotificarOrdenante", String.valueOf(om.getValueAt("Salida.IND_NOTIFICACION")));
            } else {
                setValueAt("sIndNotificarOrdenante", "");
            } 
             if (om.getValueAt("Salida.NRO_ORIG_EMPAQU") != null && Integer.parseInt(om.getValueAt("Salida.NRO_ORIG_EMPAQU").toString())!=0) {
                setValueAt("sOriginalListaEmpaque", String.valueOf(om.getValueAt("Salida.NRO_ORIG_EMPAQU")));
            } else {
                setValueAt("sOriginalListaEmpaque", "");
            }
             if (om.getValueAt("Salida.NRO_COPIA_EMPAQ") != null && Integer.parseInt(om.getValueAt("Salida.NRO_COPIA_EMPAQ").toString())!=0) {
                setValueAt("sCopiaListaEmpaque", String.valueOf(om.getValueAt("Salida.NRO_COPIA_EMPAQ")));
            } else {
                setValueAt("sCopiaListaEmpaque", "");
            }
            if (om.getValueAt("Salida.NRO_ORIG_CERTIF") != null && Integer.parseInt(om.getValueAt("Salida.NRO_ORIG_CERTIF").toString())!=0) {
                setValueAt("sOriginalCertificadoOrigen", String.valueOf(om.getValueAt("Salida.NRO_ORIG_CERTIF")));
            } else {
                setValueAt("sOriginalCertificadoOrigen", "");
            }
             if (om.getValueAt("Salida.NRO_COPIA_CERTI") != null && Integer.parseInt(om.getValueAt("Salida.NRO_COPIA_CERTI").toString())!=0) {
                setValueAt("sCopiaCertificadoOrigen", String.valueOf(om.getValueAt("Salida.NRO_COPIA_CERTI")));
            } else {
                setValueAt("sCopiaCertificadoOrigen", "");
            }
            
            // otras especificaciones
            
             if (om.getValueAt("Salida.IND_DESCRIP_MER") != null) {
                // These four indicator keys are copied as received; only the three indicators set
                // in verificarCheckeos are derived here.
                setValueAt("sIndDatosDescripcionMercaderia", String.valueOf(om.getValueAt("Salida.IND_DESCRIP_MER")));
            } else {
                setValueAt("sIndDatosDescripcionMercaderia", "");
            }
             
              if (om.getValueAt("Salida.IND_PARTIDAS_AR") != null) {
                setValueAt("sIndDatosPartidasArancelarias", String.valueOf(om.getValueAt("Salida.IND_PARTIDAS_AR")));
            } else {
                setValueAt("sIndDatosPartidasArancelarias", "");
            }
              
               if (om.getValueAt("Salida.IND_DOC_REQUERI") != null) {
                setValueAt("sIndDatosOtrosDocumentosRequeridos", String.valueOf(om.getValueAt("Salida.IND_DOC_REQUERI")));
            } else {
                setValueAt("sIndDatosOtrosDocumentosRequeridos", "");
            }
               
               if (om.getValueAt("Salida.IND_INSTRUC_ADI") != null) {
                setValueAt("sIndDatosInstruccionesAdicionales", String.valueOf(om.getValueAt("Salida.IND_INSTRUC_ADI")));
            } else {
                setValueAt("sIndDatosInstruccionesAdicionales", "");
            }
               // COD_DISPONIBLE is a different source field from COD_DISPONIBILIDAD above.
               if (om.getValueAt("Salida.COD_DISPONIBLE") != null) {
                   setValueAt("sIndDiferidoAceptacion", String.valueOf(om.getValueAt("Salida.COD_DISPONIBLE")));
               } else {
                   setValueAt("sIndDiferidoAceptacion", "");
               }
            
               // referencias complementarias
            if (om.getValueAt("Salida.NOMBRE_EXPEDIDO") != null) {
                // The four ..._EXPEDIDO fields fill the ...Emitida keys, which verificarCheckeos
                // later combines into sIndDatosEmitidaNombre.
                setValueAt("sRazonSocialEmitida", String.valueOf(om.getValueAt("Salida.NOMBRE_EXPEDIDO")));
            } else {
                setValueAt("sRazonSocialEmitida", "");
            }
           if (om.getValueAt("Salida.DIRECC_EXPEDIDO") != null) {
                setValueAt("sDireccionEmitida", String.valueOf(om.getValueAt("Salida.DIRECC_EXPEDIDO")));
            } else {
                setValueAt("sDireccionEmitida", "");
            }
           
           if (om.getValueAt("Salida.CIUDAD_EXPEDIDO") != null) {
                setValueAt("sCiudadEmitida", String.valueOf(om.getValueAt("Salida.CIUDAD_EXPEDIDO")));
            } else {
                setValueAt("sCiudadEmitida", "");
            }
           
           if (om.getValueAt("Salida.PAIS_EXPEDIDO") != null) {
                setValueAt("sPaisEmitida", String.valueOf(om.getValueAt("Salida.PAIS_EXPEDIDO")));
            } else {
                setValueAt("sPaisEmitida", "");
            }
           
             // The ..._CONSIG fields fill the ...Notificar keys, which verificarCheckeos later
             // combines into sIndDatosNotificar.
             if (om.getValueAt("Salida.NOMBRE_CONSIG") != null) {
                setValueAt("sRazonSocialNotificar", String.valueOf(om.getValueAt("Salida.NOMBRE_CONSIG")));
            } else {
                setValueAt("sRazonSocialNotificar", "");
            }
            if (om.getValueAt("Salida.DIRECCION_CONSIG") != null) {
                setValueAt("sDireccionNotificar", String.valueOf(om.getValueAt("Salida.DIRECCION_CONSIG")));
            } else {
                setValueAt("sDireccionNotificar", "");
            }
            
            if (om.getValueAt("Salida.CIUDAD_CONSIG") != null) {
                setValueAt("sCiudadNotificar", String.valueOf(om.getValueAt("Salida.CIUDAD_CONSIG")));
            } else {
                setValueAt("sCiudadNotificar", "");
            }
            
            if (om.getValueAt("Salida.PAIS_CONSIG") != null) {
                setValueAt("sPaisNotificar", String.valueOf(om.getValueAt("Salida.PAIS_CONSIG")));
            } else {
                setValueAt("sPaisNotificar", "");
            }
            
              // TOLERANCIA goes to sValorTolerancia, separate from TOLERANCIA_MAXM, which was
              // stored under sTolerancia.
              if (om.getValueAt("Salida.TOLERANCIA") != null) {
                  setValueAt("sValorTolerancia", String.valueOf(om.getValueAt("Salida.TOLERANCIA")));
              } else {
                  setValueAt("sValorTolerancia", "");
              }
              
               if (om.getValueAt("Salida.IND_ENVIO") != null) {
                  setValueAt("sIndicadorEnvio", String.valueOf(om.getValueAt("Salida.IND_ENVIO")));
              } else {
                  setValueAt("sIndicadorEnvio", "");
              }
            

        } catch (Exception e) {
            // Reached on the first failing field. BbvaException values go through ManejarExcepcion
            // at level 1; all others become APP1700102.
            Trace.trace(64, "Error en recogerDatosCartaCredito de " + this.getName() + " " + e.toString());
            if (e instanceof BbvaException) {
                BbvaARQException Barq =
                    ManejarExcepcion(1, "", "", "", e, "", this,
                                                        "", "");
                throw Barq;
            }
            BbvaARQException Barq = construirARQE("APP1700102", "");
            throw Barq;
        }
    }    
    
    /**
     * Verifica los check de validacion de las pesta&ntilde;as
     */
    public void verificarCheckeos() {
        // Sets each of three flags to "Y" when at least one key in its group of four is non-null
        // and not exactly "", and to "N" otherwise. A value of " " counts as filled. For example,
        // if only sFaxContacto is "123", sIndDatosPersonaContacto becomes "Y". Any exception from
        // the context calls is caught and discarded without a trace, so flags already set keep
        // their new values, the rest keep their old ones, and the caller is not told.
        try {
            //persona contacto
            if (   (getValueAt("sNombreContacto") != null 
                    && !String.valueOf(getValueAt("sNombreContacto")).equals(""))
                || (getValueAt("sTelefonoContacto") != null 
                        && !String.valueOf(getValueAt("sTelefonoContacto")).equals("")) 
                || (getValueAt("sFaxContacto") != null 
                        && !String.valueOf(getValueAt("sFaxContacto")).equals(""))
                || (getValueAt("sEmailContacto") != null 
                        && !String.valueOf(getValueAt("sEmailContacto")).equals(""))) {
                // The contact group covers name, telephone, fax and email.
                setValueAt("sIndDatosPersonaContacto", "Y");
            } else {
                setValueAt("sIndDatosPersonaContacto", "N");
            }
            //Razon social emitida
            if ((getValueAt("sRazonSocialEmitida") != null 
                    && !String.valueOf(getValueAt("sRazonSocialEmitida")).equals("")) 
                || (getValueAt("sDireccionEmitida") != null 
                            && !String.valueOf(getValueAt("sDireccionEmitida")).equals("")) 
                || (getValueAt("sCiudadEmitida") != null 
                            && !String.valueOf(getValueAt("sCiudadEmitida")).equals("")) 
                || (getValueAt("sPaisEmitida") != null 
                            && !String.valueOf(getValueAt("sPaisEmitida")).equals(""))) {
                // The issued-to group covers business name, address, city and country, all filled
                // by recogerDatos from the ..._EXPEDIDO fields.
                setValueAt("sIndDatosEmitidaNombre", "Y");
            } else {
                setValueAt("sIndDatosEmitidaNombre", "N");
            }

           //Notificar a
            if ((getValueAt("sRazonSocialNotificar") != null 
                    && !String.valueOf(getValueAt("sRazonSocialNotificar")).equals("")) 
               || (getValueAt("sDireccionNotificar") != null 
                    && !String.valueOf(getValueAt("sDireccionNotificar")).equals("")) 
               || (getValueAt("sCiudadNotificar") != null 
                    && !String.valueOf(getValueAt("sCiudadNotificar")).equals("")) 
               || (getValueAt("sPaisNotificar") != null 
                    && !String.valueOf(getValueAt("sPaisNotificar")).equals(""))) {
               // The notify group covers business name, address, city and country, all filled from
               // the ..._CONSIG fields.
               setValueAt("sIndDatosNotificar", "Y");
           } else {
               setValueAt("sIndDatosNotificar", "N");
           }
        } catch(Exception e) {
        }
    }
    
    
}
