/*
 * Ties a coded field to a combo box filled from a lookup table: the box shows descriptions while v
 * holds the code, translated by lookin each way.
 */
package fme;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

/**
 * A coded field chosen from a lookup table: the combo shows the descriptions, the value is the
 * code.
 */
class CHCampo_Combo extends CHCampo implements ActionListener {

    CTabela tabela;
    JComboBox comp;

    CHCampo_Combo(String name, String tableName, JComboBox comp, CBRegisto owner) {
        super(name, owner);
        this.comp = comp;
        tabela = CTabelas.getTabByName(tableName);
        loading = true;
        tabela._populateComboBox(comp);
        loading = false;
        comp.addActionListener(this);
    }

    void extract() {
        Object o = comp.getSelectedItem();
        v = (o == null ? "" : tabela.lookin(1, o.toString(), 0));
    }

    void setStringValue(String s) {
        loading = true;
        // Code to description for display; loading keeps the action event this fires from marking
        // the form changed, and extract then reads v back from what the box really selected.
        comp.setSelectedItem(tabela.lookin(0, s, 1));
        loading = false;
        extract();
    }

    public void actionPerformed(ActionEvent e) {
        changed();
    }
}
