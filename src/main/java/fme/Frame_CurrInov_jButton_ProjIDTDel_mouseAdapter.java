package fme;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse clicks to Frame_CurrInov's R&D project delete button handler.
 */
class Frame_CurrInov_jButton_ProjIDTDel_mouseAdapter extends MouseAdapter {

	Frame_CurrInov adaptee;

	Frame_CurrInov_jButton_ProjIDTDel_mouseAdapter(Frame_CurrInov adaptee) {
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e) {
		adaptee.jButton_ProjIDTDel_mouseClicked(e);
	}
}
