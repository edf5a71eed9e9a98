package fme;

import java.util.Vector;

/**
 * Keeps whatever a file holds under its tag, element by element, and writes it back unchanged.
 */
class CBRegisto_XmlPath extends CBRegisto {

    /** {path below the tag, value}; the value is null at the start of an element. */
    Vector lidos = new Vector();

    CBRegisto_XmlPath(String tag) {
        this.tag = tag;
        started = true;
    }

    void clear() {
        lidos.clear();
    }

    public void xmlBegin(String path) {
        int i = path.indexOf("/" + tag);
        String rel = path.substring(i + tag.length() + 1);
        if (rel.length() == 0)
            lidos.clear();
        lidos.add(new String[] {rel, null});
    }

    public void xmlValue(String path, String tag, String v) {
        lidos.add(new String[] {null, v});
    }

    /**
     * Rebuilds the elements from their paths: an element is closed when the next one does not lie
     * inside it.
     */
    public String xmlPrint() {
        if (lidos.isEmpty())
            return "";
        StringBuilder xml = new StringBuilder();
        Vector abertos = new Vector();
        for (int i = 0; i < lidos.size(); i++) {
            String[] e = (String[]) lidos.get(i);
            if (e[0] == null) {
                String p = (String) abertos.remove(abertos.size() - 1);
                xml.append(_lib.xml_escape(e[1]));
                xml.append("</" + nome(p) + ">\n");
                continue;
            }
            while (!abertos.isEmpty() && !e[0].startsWith(abertos.lastElement() + "/"))
                xml.append("</" + nome((String) abertos.remove(abertos.size() - 1)) + ">\n");
            boolean folha = i + 1 < lidos.size() && ((String[]) lidos.get(i + 1))[0] == null;
            xml.append("<" + nome(e[0]) + ">" + (folha ? "" : "\n"));
            abertos.add(e[0]);
        }
        while (!abertos.isEmpty())
            xml.append("</" + nome((String) abertos.remove(abertos.size() - 1)) + ">\n");
        return xml.toString();
    }

    String nome(String rel) {
        return rel.length() == 0 ? tag : rel.substring(rel.lastIndexOf('/') + 1);
    }
}
