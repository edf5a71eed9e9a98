package fme;

/**
 * The handler of a table with fixed rows (labels in the first columns): rows may be closed to
 * edits and a row may be the sum of others, e.g. "$soma(+0,+1,+2)".
 */
class CHTabQuadro extends CHTabHandler {

    private static final long serialVersionUID = 1L;
    boolean[] row_editable;
    String[] row_autocalc;

    /**
     * Called once the rows exist: every row editable, none calculated.
     */
    void start_rows() {
        int n = tab.dados.size();
        row_editable = new boolean[n];
        row_autocalc = new String[n];
        java.util.Arrays.fill(row_editable, true);
    }

    public boolean isCellEditable(int row, int c) {
        return super.isCellEditable(row, c) && (row_editable == null || row_editable[row]);
    }
}
