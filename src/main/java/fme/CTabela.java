package fme;

import java.util.Vector;

import javax.swing.JComboBox;

/**
 * A named lookup table: rows of code (column 0), description (column 1) and, for some tables,
 * more columns. CTabelas.mount_cfg_table fills it from its data file.
 */
class CTabela {

    String name;
    Vector dados = new Vector();

    CTabela(String name) {
        this.name = name;
    }

    /**
     * The rows offered: all of them here; a filtered view offers fewer.
     */
    Vector linhas() {
        return dados;
    }

    /**
     * The value of colOut in the first row whose colIn equals v, or "" when there is none.
     */
    String lookin(int colIn, String v, int colOut) {
        Vector l = linhas();
        for (int i = 0; i < l.size(); i++) {
            String[] r = (String[]) l.get(i);
            if (r.length > Math.max(colIn, colOut) && r[colIn].equals(v))
                return r[colOut];
        }
        return "";
    }

    /**
     * Fills a combo box with the descriptions, after an empty first choice.
     */
    void _populateComboBox(JComboBox c) {
        c.removeAllItems();
        c.addItem("");
        Vector l = linhas();
        for (int i = 0; i < l.size(); i++)
            c.addItem(((String[]) l.get(i))[1]);
    }
}
