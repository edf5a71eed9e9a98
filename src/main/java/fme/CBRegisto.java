package fme;

import java.util.Vector;

/**
 * A section made of named fields on one page. In the file it is one element named tag holding one
 * element per field.
 */
class CBRegisto extends XMLDataHandler {

    Vector Campos = new Vector();

    /**
     * The tag of the page that shows the section.
     */
    public String getPagina() {
        return "";
    }

    CHCampo getByName(String name) {
        for (int i = 0; i < Campos.size(); i++) {
            CHCampo c = (CHCampo) Campos.get(i);
            if (c.name.equals(name))
                return c;
        }
        return null;
    }

    void extract() {
        for (int i = 0; i < Campos.size(); i++)
            ((CHCampo) Campos.get(i)).extract();
    }

    void clear() {
        for (int i = 0; i < Campos.size(); i++)
            ((CHCampo) Campos.get(i)).clear();
    }

    /**
     * A field given this section as owner has changed.
     */
    void on_update(String name) {
    }

    /**
     * Extra XML written after the field name.
     */
    String on_xml(String tag) {
        return "";
    }

    /**
     * The description of a coded field, written as tag_d.
     */
    String on_xml_d(String tag, CTabela t) {
        return _lib.xml_encode(tag + "_d", t.lookin(0, getByName(tag).v, 1));
    }

    public String xmlPrint() {
        String xml = "<" + tag + ">\n";
        for (int i = 0; i < Campos.size(); i++) {
            CHCampo c = (CHCampo) Campos.get(i);
            xml += _lib.xml_encode(c.name, c.v) + on_xml(c.name);
        }
        return xml + "</" + tag + ">\n";
    }

    public void xmlValue(String path, String tag, String v) {
        CHCampo c = getByName(tag);
        if (c != null)
            c.setStringValue(v);
    }
}
