package fme;

import java.util.Vector;

/**
 * A filtered view of another table: only the rows whose column col equals the filter value.
 */
class CTabelaF1 extends CTabela {

    CTabela base;
    int col = -1;
    String valor;

    CTabelaF1(CTabela base) {
        super(base.name + "F1");
        this.base = base;
    }

    void set_filter(int col, String v) {
        this.col = col;
        valor = v;
    }

    void clear_filter() {
        col = -1;
    }

    Vector linhas() {
        if (col < 0)
            return base.dados;
        Vector l = new Vector();
        for (int i = 0; i < base.dados.size(); i++) {
            String[] r = (String[]) base.dados.get(i);
            if (r.length > col && r[col].equals(valor))
                l.add(r);
        }
        return l;
    }
}
