package fme;

import java.awt.Dimension;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;

/**
 * A table whose cells show their whole text as tool tip, with a header of the given height (for
 * titles on several lines), at least as wide as what its scroll pane of the given width shows:
 * the pane less its border and vertical bar, 21 pixels, as the sections take for their columns.
 */
public class JTable_Tip extends JTable {

    private static final long serialVersionUID = 1L;
    int headerHeight;
    int largura;

    public JTable_Tip(int headerHeight) {
        this(headerHeight, 0);
    }

    public JTable_Tip(int headerHeight, int width) {
        this.headerHeight = headerHeight;
        this.largura = width - 21;
    }

    public Dimension getPreferredSize() {
        Dimension d = super.getPreferredSize();
        d.width = Math.max(d.width, largura);
        return d;
    }

    protected JTableHeader createDefaultTableHeader() {
        return new JTableHeader(columnModel) {
            private static final long serialVersionUID = 1L;

            public Dimension getPreferredSize() {
                Dimension d = super.getPreferredSize();
                d.height = headerHeight;
                d.width = Math.max(d.width, largura);
                return d;
            }
        };
    }

    public String getToolTipText(MouseEvent e) {
        int r = rowAtPoint(e.getPoint());
        int c = columnAtPoint(e.getPoint());
        if (r < 0 || c < 0)
            return null;
        Object v = getValueAt(r, c);
        return (v == null || v.toString().length() == 0) ? null : v.toString();
    }
}
