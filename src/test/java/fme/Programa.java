package fme;

import java.awt.Window;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Starts the program once, as fmeMain does, and gives the tests a new form and the texts of the
 * dialogs it shows (they are closed as they open).
 */
class Programa {

    static fmeFrame janela;
    static Vector dialogos = new Vector();

    static synchronized fmeFrame iniciar() throws Exception {
        if (janela == null) {
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    try {
                        janela = fmeMain.iniciar();
                        janela.setVisible(true);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            });
            new Timer(100, e -> fecha_dialogos()).start();
        }
        CBData.Clear();
        dialogos.clear();
        return janela;
    }

    static Vector vistos = new Vector();

    /** A dialog is closed on the tick after it is seen, once its show() is waiting for it to close. */
    static void fecha_dialogos() {
        for (Window w : Window.getWindows())
            if (w instanceof JDialog && w.isVisible()) {
                if (!vistos.contains(w)) {
                    vistos.add(w);
                    continue;
                }
                vistos.remove(w);
                java.awt.Component c = ((JDialog) w).getContentPane().getComponent(0);
                dialogos.add(c instanceof JOptionPane ? String.valueOf(((JOptionPane) c).getMessage()) : ((JDialog) w).getTitle());
                w.dispose();
            }
    }

    /** Shows a page as the page list does, once the window has laid it out. */
    static void mostra(String tag) throws Exception {
        SwingUtilities.invokeAndWait(() -> janela.mostrar(tag));
        SwingUtilities.invokeAndWait(() -> { });
    }

    /** What the user types into a cell: the column as the JTable shows it. */
    static void escreve(CBTabela t, int row, String col, String v) {
        JTable j = t.handler.j;
        j.setValueAt(v, row, t.handler.view(t.getColIndex(col)));
    }

    static void selecciona(CBTabela t, int row) {
        t.handler.j.getSelectionModel().setSelectionInterval(row, row);
    }
}
