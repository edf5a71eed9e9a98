package fme;

import java.util.HashMap;
import java.util.Vector;

/**
 * The pages of the form in order, each with its tag and its caption ("Pág. N - Title").
 */
class CPaginas {

    Vector tags = new Vector();
    Vector captions = new Vector();
    Vector paginas = new Vector();

    void add(String tag, String caption, Pagina_Base p, HashMap params) {
        tags.add(tag);
        captions.add(caption);
        paginas.add(p);
        p.set_params(tag, params);
    }

    /**
     * The page registered under tag, or null.
     */
    Pagina_Base getPage(String tag) {
        int i = tags.indexOf(tag);
        return i < 0 ? null : (Pagina_Base) paginas.get(i);
    }

    Pagina_Base getPage(int i) {
        return (Pagina_Base) paginas.get(i);
    }

    int size() {
        return paginas.size();
    }

    String getCaption(String tag) {
        int i = tags.indexOf(tag);
        return i < 0 ? "" : (String) captions.get(i);
    }
}
