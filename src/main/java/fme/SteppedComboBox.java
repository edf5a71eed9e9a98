package fme;

import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

import java.awt.Dimension;

/**
 * A combo box whose list can open wider than the box itself: while the list is being placed the
 * box reports the popup width as its own.
 */
public class SteppedComboBox extends JComboBox {

    private static final long serialVersionUID = 1L;
    int popupWidth = 0;
    boolean abrindo = false;

    public void setPopupWidth(int w) {
        popupWidth = w;
    }

    public Dimension getSize() {
        Dimension d = super.getSize();
        if (abrindo && popupWidth > d.width)
            d.width = popupWidth;
        return d;
    }

    public void firePopupMenuWillBecomeVisible() {
        abrindo = true;
        super.firePopupMenuWillBecomeVisible();
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                abrindo = false;
            }
        });
    }
}
