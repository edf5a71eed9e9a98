package fme;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse clicks to Frame_CurrInov's services provided add button handler.
 */
class Frame_CurrInov_jButton_ServPrestAdd_mouseAdapter extends MouseAdapter {

	Frame_CurrInov adaptee;

	Frame_CurrInov_jButton_ServPrestAdd_mouseAdapter(Frame_CurrInov adaptee) {
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e) {
		adaptee.jButton_ServPrestAdd_mouseClicked(e);
	}
}
