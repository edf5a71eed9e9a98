package fme;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse clicks to Frame_Promotor's domains add button handler.
 */
class Frame_Promotor_jButton_DominiosAdd_mouseAdapter extends MouseAdapter {

	Frame_Promotor adaptee;

	Frame_Promotor_jButton_DominiosAdd_mouseAdapter(Frame_Promotor adaptee) {
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e) {
		adaptee.jButton_DominiosAdd_mouseClicked(e);
	}
}
