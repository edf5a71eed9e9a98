/*
 * Serialises the form to its XML file and loads it back. The constructor fixes which sections take
 * part, and xmlPrint writes the root's part and then each of them in that order. read walks the
 * file with SAX: element depth picks the handler (the fme element goes to the root, its children
 * to the section of the same tag, deeper elements to the enclosing handler or the one it hands
 * over), and each text-only element is delivered to that handler as a value.
 */
package fme;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Vector;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Writes the form to its XML file and reads it back: each element below fme goes to the section
 * of the same tag (Header to the root), and a section may hand a nested element to another handler
 * (getHandler).
 */
class XMLParser extends DefaultHandler {

    XMLDataHandler root;
    /** The sections in use, in the order they are written. */
    Vector seccoes = new Vector();

    /**
     * State for one read: path joins the open element names with slashes, handlers holds one entry
     * per open element, texto the text since the last start tag, and folha whether no child has
     * closed since then.
     */
    private String path;
    private Vector handlers;
    private StringBuilder texto;
    private boolean folha;

    XMLParser(XMLDataHandler root) {
        this.root = root;
        XMLDataHandler[] s = { CBData.Params, CBData.AreasQual, CBData.ServIDT, CBData.ServCAI, CBData.Declara,
                CBData.Promotor, CBData.Dominios, CBData.OrgInt, CBData.Contacto, CBData.NivQual, CBData.Missao,
                CBData.Expert, CBData.CurrInov, CBData.PropInt, CBData.Tecnolog, CBData.ProjIDT, CBData.Publicou,
                CBData.Certific, CBData.Equipa, CBData.MaisInfo, CBData.CurrServ, CBData.ServPME, CBData.Tecnicos,
                CBData.RedesIntern, CBData.Redes, CBData.RecInfr, CBData.RecFis, CBData.MetGest, CBData.Financ,
                CBData.EstrutPatrim, CBData.Gastos, CBData.Rendimentos, CBData.ServPrest, CBData.Final };
        // Only started sections are written and given elements on reading.
        for (int i = 0; i < s.length; i++)
            if (s[i] != null && s[i].started)
                seccoes.add(s[i]);
    }

    String xmlPrint() {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<fme>");
        xml.append(root.xmlPrint());
        for (int i = 0; i < seccoes.size(); i++)
            xml.append(((XMLDataHandler) seccoes.get(i)).xmlPrint());
        return xml.append("</fme>\n").toString();
    }

    void write(File f) throws IOException {
        Files.write(f.toPath(), xmlPrint().getBytes(StandardCharsets.UTF_8));
    }

    void read(File f) throws Exception {
        // Reset here so that a read following a failed one starts again at depth zero.
        path = "";
        handlers = new Vector();
        SAXParserFactory.newInstance().newSAXParser().parse(f, this);
    }

    XMLDataHandler seccao(String tag) {
        if (tag.equals("Header"))
            return root;
        for (int i = 0; i < seccoes.size(); i++)
            if (((XMLDataHandler) seccoes.get(i)).tag.equals(tag))
                return (XMLDataHandler) seccoes.get(i);
        return null;
    }

    public void startElement(String uri, String localName, String qName, Attributes atts) {
        path += "/" + qName;
        XMLDataHandler h;
        // Example: in fme/Promotor/nif, fme takes the root, Promotor the Promotor section, and nif
        // stays with that section unless its getHandler("/fme/Promotor/nif") returns another.
        if (handlers.isEmpty())
            h = root;
        else if (handlers.size() == 1)
            h = seccao(qName);
        else {
            h = (XMLDataHandler) handlers.lastElement();
            XMLDataHandler n = (h == null ? null : h.getHandler(path));
            if (n != null)
                h = n;
        }
        // Pushed even when null, so endElement always pops the entry of its own element and a tag
        // with no section is silently ignored with all its children.
        handlers.add(h);
        if (h != null)
            h.xmlBegin(path);
        texto = new StringBuilder();
        folha = true;
    }

    public void characters(char[] ch, int start, int length) {
        texto.append(ch, start, length);
    }

    /**
     * Only an element with no element inside gives a value.
     */
    public void endElement(String uri, String localName, String qName) {
        XMLDataHandler h = (XMLDataHandler) handlers.remove(handlers.size() - 1);
        if (folha && h != null)
            h.xmlValue(path, qName, texto.toString());
        // Cleared so the enclosing element, when it ends, knows it had a child and gives no value.
        folha = false;
        path = path.substring(0, path.lastIndexOf('/'));
    }
}
