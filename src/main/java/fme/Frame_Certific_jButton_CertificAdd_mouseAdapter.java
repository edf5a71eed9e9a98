package fme;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse clicks to Frame_Certific's certifications add button handler.
 */
class Frame_Certific_jButton_CertificAdd_mouseAdapter extends MouseAdapter {

	Frame_Certific adaptee;

	Frame_Certific_jButton_CertificAdd_mouseAdapter(Frame_Certific adaptee) {
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e) {
		adaptee.jButton_CertificAdd_mouseClicked(e);
	}
}
