package fme;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse clicks to Frame_Promotor's domains insert button handler.
 */
class Frame_Promotor_jButton_DominiosIns_mouseAdapter extends MouseAdapter {

	Frame_Promotor adaptee;

	Frame_Promotor_jButton_DominiosIns_mouseAdapter(Frame_Promotor adaptee) {
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e) {
		adaptee.jButton_DominiosIns_mouseClicked(e);
	}
}
