package fme;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * The row commands of a table from the keyboard: Ctrl+N new row at the end, Ctrl+I insert at the
 * selected row, Ctrl+Delete delete it, Ctrl+D copy it below, Ctrl+Up move it up.
 */
class TableKeyListener extends KeyAdapter {

    CBTabela tab;

    TableKeyListener(CBTabela tab) {
        this.tab = tab;
    }

    public void keyPressed(KeyEvent e) {
        if (!e.isControlDown())
            return;
        switch (e.getKeyCode()) {
        case KeyEvent.VK_N:
            tab.on_add_row();
            break;
        case KeyEvent.VK_I:
            tab.on_ins_row();
            break;
        case KeyEvent.VK_DELETE:
            tab.on_del_row();
            break;
        case KeyEvent.VK_D:
            tab.on_copy_row();
            break;
        case KeyEvent.VK_UP:
            tab.on_up_row();
            break;
        default:
            return;
        }
        e.consume();
    }
}
