package fme;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse clicks to Frame_Certific's certifications insert button handler.
 */
class Frame_Certific_jButton_CertificIns_mouseAdapter extends MouseAdapter {

	Frame_Certific adaptee;

	Frame_Certific_jButton_CertificIns_mouseAdapter(Frame_Certific adaptee) {
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e) {
		adaptee.jButton_CertificIns_mouseClicked(e);
	}
}
