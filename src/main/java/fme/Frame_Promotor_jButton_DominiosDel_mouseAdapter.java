package fme;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse clicks to Frame_Promotor's domains delete button handler.
 */
class Frame_Promotor_jButton_DominiosDel_mouseAdapter extends MouseAdapter {

	Frame_Promotor adaptee;

	Frame_Promotor_jButton_DominiosDel_mouseAdapter(Frame_Promotor adaptee) {
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e) {
		adaptee.jButton_DominiosDel_mouseClicked(e);
	}
}
