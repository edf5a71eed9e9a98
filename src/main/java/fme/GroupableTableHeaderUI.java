/*
 * Paints a table header as a grid of text cells, each placed by screen column, header row and
 * spans, instead of one cell per column. add_col records the cells and setH the row count; paint
 * then sizes every cell from the current column widths.
 */
package fme;

import java.awt.Component;
import java.awt.Graphics;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.TableColumnModel;

/**
 * A table header drawn as a grid of cells that may span several columns and header rows. Columns
 * are counted on screen.
 */
class GroupableTableHeaderUI extends BasicTableHeaderUI {

    int rows = 1;
    Vector cells = new Vector();

    void setH(int rows, JTable t) {
        this.rows = rows;
    }

    void add_col(int col, int row, int colspan, int rowspan, String text) {
        cells.add(new Object[] { new int[] { col, row, colspan, rowspan }, text });
    }

    public void paint(Graphics g, JComponent c) {
        TableColumnModel cm = header.getColumnModel();
        int h = header.getHeight();
        int rh = h / rows;
        for (int i = 0; i < cells.size(); i++) {
            int[] p = (int[]) ((Object[]) cells.get(i))[0];
            String text = (String) ((Object[]) cells.get(i))[1];
            // A cell reaching past the columns now shown is skipped.
            if (p[0] + p[2] > cm.getColumnCount())
                continue;
            int x = 0, w = 0;
            for (int k = 0; k < p[0] + p[2]; k++) {
                int cw = cm.getColumn(k).getWidth();
                if (k < p[0])
                    x += cw;
                else
                    w += cw;
            }
            int y = p[1] * rh;
            // Rows share the height evenly and a cell reaching the last row takes the rest: height
            // 50 in 3 rows gives 16 each, so a cell on row 2 covers y 32 to 50.
            int ch = (p[1] + p[3] >= rows) ? h - y : p[3] * rh;
            Component r = header.getDefaultRenderer().getTableCellRendererComponent(header.getTable(), text, false, false, -1, p[0]);
            rendererPane.paintComponent(g, r, header, x, y, w, ch, true);
        }
        rendererPane.removeAll();
    }
}
