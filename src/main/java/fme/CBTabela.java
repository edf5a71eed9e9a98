package fme;

import java.math.BigDecimal;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 * A section that is a table on a page: rows of String cells, one per column of cols. In the file
 * it is one element named tag holding one Reg element a row.
 */
class CBTabela extends XMLDataHandler {

    CHTabColModel[] cols;
    Vector dados;
    CHTabHandler handler;
    GroupableTableHeaderUI ui;
    /** Column that names a fixed row; rows read from a file are found by it. -1: rows in order. */
    int keyCol = -1;
    /** Rows are written even when empty. */
    boolean force_xml = false;
    /** The rows the table starts with and never goes below. */
    int df_nlines = 0;
    /** The row being read from a file. */
    int xml_row = -1;

    public String getPagina() {
        return "";
    }

    void init_dados(int n) {
        df_nlines = n;
        dados = new Vector();
        for (int i = 0; i < n; i++)
            dados.add(nova_linha());
    }

    String[] nova_linha() {
        String[] r = new String[cols.length];
        java.util.Arrays.fill(r, "");
        return r;
    }

    void init_handler(JTable j) {
        init_handler(new CHTabHandler(), j);
    }

    void init_handler(CHTabHandler h, JTable j) {
        handler = h;
        h.init(this, j);
    }

    int getColIndex(String name) {
        for (int i = 0; i < cols.length; i++)
            if (cols[i].name.equals(name))
                return i;
        return -1;
    }

    String getColValue(String name, int row) {
        return ((String[]) dados.get(row))[getColIndex(name)];
    }

    /**
     * Sets a cell without telling on_update (which calls this).
     */
    void setColValue(String name, int row, String v) {
        ((String[]) dados.get(row))[getColIndex(name)] = v;
        handler.fireTableRowsUpdated(row, row);
    }

    /**
     * A row is empty when nothing the user edits holds a value (labels and numbers are no data).
     */
    boolean isRowEmpty(int row) {
        String[] r = (String[]) dados.get(row);
        for (int c = 0; c < cols.length; c++)
            if (cols[c].editable && r[c].trim().length() > 0)
                return false;
        return true;
    }

    boolean isEmpty() {
        for (int i = 0; i < dados.size(); i++)
            if (!isRowEmpty(i))
                return false;
        return true;
    }

    /**
     * One letter of mask a column: R required, N must stay empty, anything else unchecked. Null
     * when the row keeps every rule.
     */
    TabError[] isIncompletAll(int row, String mask) {
        Vector e = new Vector();
        String[] r = (String[]) dados.get(row);
        for (int c = 0; c < mask.length() && c < cols.length; c++) {
            boolean vazio = r[c].trim().length() == 0;
            String titulo = cols[c].col_name == null ? cols[c].name : cols[c].col_name;
            if (mask.charAt(c) == 'R' && vazio)
                e.add(new TabError(row, titulo, 'R'));
            if (mask.charAt(c) == 'N' && !vazio)
                e.add(new TabError(row, titulo, 'N'));
        }
        return e.isEmpty() ? null : (TabError[]) e.toArray(new TabError[0]);
    }

    /**
     * No value of the column appears in two rows (empty cells aside).
     */
    boolean isUnique(String col) {
        Vector vistos = new Vector();
        for (int i = 0; i < dados.size(); i++) {
            String v = getColValue(col, i);
            if (v.length() == 0)
                continue;
            if (vistos.contains(v))
                return false;
            vistos.add(v);
        }
        return true;
    }

    /**
     * Fills the rows of CHTabQuadro.row_autocalc: "$soma(+a,+b,-c)" is, column by column, the sum
     * of rows a and b less row c. Columns marked disable_row_calc, and columns whose cells are not
     * numbers (labels), are left alone.
     */
    void autocalc() {
        if (!(handler instanceof CHTabQuadro) || ((CHTabQuadro) handler).row_autocalc == null)
            return;
        String[] calc = ((CHTabQuadro) handler).row_autocalc;
        for (int r = 0; r < calc.length; r++) {
            if (calc[r] == null || !calc[r].startsWith("$soma("))
                continue;
            String[] termos = calc[r].substring(6, calc[r].indexOf(')')).split(",");
            for (int c = 0; c < cols.length; c++) {
                if (cols[c].disable_row_calc)
                    continue;
                BigDecimal soma = BigDecimal.ZERO;
                boolean algum = false, numeros = true;
                for (int t = 0; t < termos.length; t++) {
                    String v = ((String[]) dados.get(Math.abs(Integer.parseInt(termos[t].trim()))))[c].trim();
                    if (v.length() == 0)
                        continue;
                    if (!v.matches("-?\\d+([.,]\\d+)?")) {
                        numeros = false;
                        break;
                    }
                    BigDecimal d = new BigDecimal(v.replace(',', '.'));
                    soma = termos[t].trim().startsWith("-") ? soma.subtract(d) : soma.add(d);
                    algum = true;
                }
                if (numeros)
                    ((String[]) dados.get(r))[c] = algum ? soma.stripTrailingZeros().toPlainString() : "";
            }
        }
    }

    boolean fixo() {
        return handler instanceof CHTabQuadro;
    }

    /**
     * Selects a row without it counting as the user's choice.
     */
    void selecciona(int n) {
        handler.silencio = true;
        if (n >= 0 && n < dados.size()) {
            handler.j.getSelectionModel().setSelectionInterval(n, n);
            handler.j.scrollRectToVisible(handler.j.getCellRect(n, 0, true));
        }
        handler.silencio = false;
    }

    void mudou() {
        handler.silencio = true;
        handler.fireTableDataChanged();
        handler.silencio = false;
        CBData.setDirty();
    }

    /**
     * A blank row at the end.
     */
    boolean on_add_row() {
        if (fixo())
            return false;
        stop_editing();
        dados.add(nova_linha());
        mudou();
        selecciona(dados.size() - 1);
        return true;
    }

    boolean on_ins_row() {
        return on_ins_row(true);
    }

    /**
     * A blank row at the selected row; sel: the new row then counts as chosen (on_row).
     */
    boolean on_ins_row(boolean sel) {
        int n = handler.j.getSelectedRow();
        if (fixo() || n < 0)
            return false;
        stop_editing();
        dados.insertElementAt(nova_linha(), n);
        mudou();
        selecciona(n);
        if (sel)
            on_row(n);
        return true;
    }

    boolean on_del_row() {
        return on_del_row(true);
    }

    /**
     * Deletes the selected row; below df_nlines a blank row is added at the end.
     */
    boolean on_del_row(boolean sel) {
        int n = handler.j.getSelectedRow();
        if (fixo() || n < 0)
            return false;
        stop_editing();
        dados.remove(n);
        if (dados.size() < df_nlines)
            dados.add(nova_linha());
        mudou();
        n = Math.min(n, dados.size() - 1);
        selecciona(n);
        if (sel)
            on_row(n);
        return true;
    }

    /**
     * A copy of the selected row below it.
     */
    boolean on_copy_row() {
        int n = handler.j.getSelectedRow();
        if (fixo() || n < 0)
            return false;
        stop_editing();
        dados.insertElementAt(((String[]) dados.get(n)).clone(), n + 1);
        mudou();
        selecciona(n + 1);
        on_row(n + 1);
        return true;
    }

    /**
     * The selected row swaps places with the one above.
     */
    boolean on_up_row() {
        int n = handler.j.getSelectedRow();
        if (fixo() || n < 1)
            return false;
        stop_editing();
        dados.insertElementAt(dados.remove(n), n - 1);
        mudou();
        selecciona(n - 1);
        on_row(n - 1);
        return true;
    }

    /** The user chose row n (-1: none). */
    void on_row(int n) {
    }

    /** Cell col of row changed to v on screen. */
    void on_update(String col, int row, String v) {
    }

    /** Extra XML after column col of row. */
    String on_xml(String col, int row, String v) {
        return "";
    }

    /** Extra XML at the end of row's Reg element. */
    String xmlPrintInternal(int row) {
        return "";
    }

    /** A value of another section this table follows has changed. */
    public void on_external_update(String tag) {
    }

    /**
     * Ends a cell edit in progress; an edit the column refuses is dropped.
     */
    void stop_editing() {
        if (handler != null && handler.j.isEditing()) {
            TableCellEditor ed = handler.j.getCellEditor();
            if (!ed.stopCellEditing())
                ed.cancelCellEditing();
        }
    }

    /**
     * After a file was read: each code column tells on_update, which fills its description, then
     * the sums are made again.
     */
    void after_open() {
        for (int r = 0; r < dados.size(); r++)
            for (int c = 0; c < cols.length; c++)
                if (cols[c].xml)
                    on_update(cols[c].name, r, ((String[]) dados.get(r))[c]);
        autocalc();
        handler.fireTableDataChanged();
    }

    /**
     * Back to the starting rows, all blank; fixed tables keep their labels (the columns that are
     * neither edited nor numbers).
     */
    void clear() {
        stop_editing();
        xml_row = -1;
        if (fixo()) {
            for (int r = 0; r < dados.size(); r++)
                for (int c = 0; c < cols.length; c++)
                    if (cols[c].editable || cols[c].validator != null)
                        ((String[]) dados.get(r))[c] = "";
            autocalc();
        } else
            init_dados(df_nlines);
        handler.silencio = true;
        handler.fireTableDataChanged();
        handler.silencio = false;
    }

    public String xmlPrint() {
        StringBuilder xml = new StringBuilder("<" + tag + ">\n");
        for (int r = 0; r < dados.size(); r++) {
            if (!force_xml && isRowEmpty(r))
                continue;
            xml.append("<Reg>\n");
            String[] l = (String[]) dados.get(r);
            for (int c = 0; c < cols.length; c++)
                if (cols[c].xml)
                    xml.append(_lib.xml_encode(cols[c].name, l[c]) + on_xml(cols[c].name, r, l[c]));
            xml.append(xmlPrintInternal(r));
            xml.append("</Reg>\n");
        }
        return xml.append("</" + tag + ">\n").toString();
    }

    /**
     * .../tag/Reg starts the next row, added when the table has too few.
     */
    public void xmlBegin(String path) {
        if (path.endsWith("/" + tag))
            xml_row = -1;
        if (path.endsWith("/" + tag + "/Reg")) {
            xml_row++;
            if (keyCol < 0 && dados.size() <= xml_row)
                on_add_row();
        }
    }

    public void xmlValue(String path, String col, String v) {
        int c = getColIndex(col);
        if (!path.endsWith("/" + tag + "/Reg/" + col) || c < 0)
            return;
        if (c == keyCol)
            for (int r = 0; r < dados.size(); r++)
                if (((String[]) dados.get(r))[c].equals(v)) {
                    xml_row = r;
                    break;
                }
        if (xml_row >= 0 && xml_row < dados.size())
            ((String[]) dados.get(xml_row))[c] = v;
    }
}
