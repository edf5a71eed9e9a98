package fme;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse clicks to Frame_CurrServ's SME services insert button handler.
 */
class Frame_Excepcao_jButton_ServPMEIns_mouseAdapter extends MouseAdapter {

	Frame_CurrServ adaptee;

	Frame_Excepcao_jButton_ServPMEIns_mouseAdapter(Frame_CurrServ adaptee) {
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e) {
		adaptee.jButton_ServPMEIns_mouseClicked(e);
	}
}
