package fme;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads the program's config (resource fme/config/<name>.xml): its param values into hconfig, the
 * pages (tag, page class, caption) and the data file of each lookup table.
 */
class CParseConfig {

    static HashMap hconfig = new HashMap();
    /** One map of attributes (tag, classe, caption) a page, in page order. */
    static Vector paginas = new Vector();
    /** One {id, ficheiro} a lookup table. */
    static Vector tabelas = new Vector();

    CParseConfig(String config) throws Exception {
        InputStream in = CParseConfig.class.getResourceAsStream("config/" + config + ".xml");
        if (in == null)
            throw new Exception("Configuração " + config + " ?");
        Element raiz = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
        hconfig.clear();
        paginas.clear();
        tabelas.clear();
        NodeList l = raiz.getElementsByTagName("param");
        for (int i = 0; i < l.getLength(); i++) {
            Element e = (Element) l.item(i);
            hconfig.put(e.getAttribute("nome"), e.getTextContent());
        }
        l = raiz.getElementsByTagName("pagina");
        for (int i = 0; i < l.getLength(); i++) {
            Element e = (Element) l.item(i);
            HashMap p = new HashMap();
            p.put("tag", e.getAttribute("tag"));
            p.put("classe", e.getAttribute("classe"));
            p.put("caption", e.getAttribute("caption"));
            paginas.add(p);
        }
        l = raiz.getElementsByTagName("tabela");
        for (int i = 0; i < l.getLength(); i++) {
            Element e = (Element) l.item(i);
            tabelas.add(new String[] { e.getAttribute("id"), e.getAttribute("ficheiro") });
        }
    }
}
