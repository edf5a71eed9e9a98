package fme;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultCellEditor;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * The model and the column setup of the JTable that shows a section's table. Only the visible
 * columns take a place on screen; the set_col methods take model (cols[]) indices.
 */
class CHTabHandler extends AbstractTableModel implements ListSelectionListener {

    private static final long serialVersionUID = 1L;
    CBTabela tab;
    JTable j;
    /** The width the column shares are taken of. */
    int width;
    /** Model index of each screen column. */
    int[] map;
    /** Set while rows are added or removed, when the JTable's own selection moves are no choice. */
    boolean silencio = false;

    void init(CBTabela t, JTable table) {
        tab = t;
        j = table;
        int n = 0;
        for (int i = 0; i < t.cols.length; i++)
            if (t.cols[i].visible)
                n++;
        map = new int[n];
        n = 0;
        for (int i = 0; i < t.cols.length; i++)
            if (t.cols[i].visible)
                map[n++] = i;
        j.setModel(this);
        j.getTableHeader().setReorderingAllowed(false);
        j.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        j.getSelectionModel().addListSelectionListener(this);
    }

    int view(int col) {
        for (int i = 0; i < map.length; i++)
            if (map[i] == col)
                return i;
        return -1;
    }

    public int getRowCount() {
        return tab.dados.size();
    }

    public int getColumnCount() {
        return map.length;
    }

    public String getColumnName(int c) {
        String s = tab.cols[map[c]].col_name;
        if (s == null)
            return "";
        return s.indexOf("<br>") < 0 ? s : "<html><center>" + s + "</center></html>";
    }

    public Object getValueAt(int row, int c) {
        return ((String[]) tab.dados.get(row))[map[c]];
    }

    public boolean isCellEditable(int row, int c) {
        return tab.cols[map[c]].editable;
    }

    /**
     * An edit from the screen: a value its column's validator refuses is not taken.
     */
    public void setValueAt(Object o, int row, int c) {
        CHTabColModel col = tab.cols[map[c]];
        String v = (o == null ? "" : o.toString());
        if (col.validator != null && !col.validator.valido(v.trim()))
            return;
        ((String[]) tab.dados.get(row))[map[c]] = v;
        CBData.setDirty();
        tab.on_update(col.name, row, v);
        fireTableRowsUpdated(row, row);
    }

    public void valueChanged(ListSelectionEvent e) {
        if (!e.getValueIsAdjusting() && !silencio)
            tab.on_row(j.getSelectedRow());
    }

    /**
     * Width share * width, and the alignment "C", "R" or left.
     */
    void set_col(int col, double share, String align) {
        TableColumn tc = j.getColumnModel().getColumn(view(col));
        tc.setPreferredWidth((int) (share * width));
        DefaultTableCellRenderer r = new DefaultTableCellRenderer();
        r.setHorizontalAlignment(alinhamento(align));
        tc.setCellRenderer(r);
    }

    static int alinhamento(String align) {
        if ("C".equals(align))
            return SwingConstants.CENTER;
        if ("R".equals(align))
            return SwingConstants.RIGHT;
        return SwingConstants.LEFT;
    }

    /**
     * A typed column; its validator refuses a bad value and says why, keeping the cell open.
     */
    void set_col_text(int col, double share, String align) {
        set_col(col, share, align);
        final CHTabColModel cm = tab.cols[col];
        JTextField f = new JTextField();
        f.setFont(j.getFont());
        f.setHorizontalAlignment(alinhamento(align));
        j.getColumnModel().getColumn(view(col)).setCellEditor(new DefaultCellEditor(f) {
            private static final long serialVersionUID = 1L;

            public boolean stopCellEditing() {
                String v = getCellEditorValue().toString().trim();
                if (cm.validator != null && !cm.validator.valido(v)) {
                    JOptionPane.showMessageDialog(null, cm.validator.erro, "Valor inválido", JOptionPane.WARNING_MESSAGE);
                    return false;
                }
                return super.stopCellEditing();
            }
        });
    }

    /**
     * A column chosen from column tcol of a lookup table, in a list popupWidth wide.
     */
    void set_col_comboS(int col, double share, String align, CTabela t, int tcol, int popupWidth) {
        set_col(col, share, align);
        SteppedComboBox c = new SteppedComboBox();
        c.setFont(j.getFont());
        c.setPopupWidth(popupWidth);
        c.addItem("");
        for (int i = 0; i < t.dados.size(); i++)
            c.addItem(((String[]) t.dados.get(i))[tcol]);
        c.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                CBData.setDirty();
            }
        });
        j.getColumnModel().getColumn(view(col)).setCellEditor(new DefaultCellEditor(c));
    }

    /**
     * Shows the headers again after col_name changed.
     */
    void repaint_col_names() {
        for (int i = 0; i < map.length; i++)
            j.getColumnModel().getColumn(i).setHeaderValue(getColumnName(i));
        j.getTableHeader().repaint();
    }
}
