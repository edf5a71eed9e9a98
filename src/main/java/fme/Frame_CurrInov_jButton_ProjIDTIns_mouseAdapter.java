package fme;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse clicks to Frame_CurrInov's R&D project insert button handler.
 */
class Frame_CurrInov_jButton_ProjIDTIns_mouseAdapter extends MouseAdapter {

	Frame_CurrInov adaptee;

	Frame_CurrInov_jButton_ProjIDTIns_mouseAdapter(Frame_CurrInov adaptee) {
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e) {
		adaptee.jButton_ProjIDTIns_mouseClicked(e);
	}
}
