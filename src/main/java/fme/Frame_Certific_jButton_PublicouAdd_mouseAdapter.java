package fme;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse clicks to Frame_Certific's publications add button handler.
 */
class Frame_Certific_jButton_PublicouAdd_mouseAdapter extends MouseAdapter {

	Frame_Certific adaptee;

	Frame_Certific_jButton_PublicouAdd_mouseAdapter(Frame_Certific adaptee) {
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e) {
		adaptee.jButton_PublicouAdd_mouseClicked(e);
	}
}
