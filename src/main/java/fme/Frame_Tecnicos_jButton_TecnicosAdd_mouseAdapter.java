package fme;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse clicks to Frame_Tecnicos's technicians add button handler.
 */
class Frame_Tecnicos_jButton_TecnicosAdd_mouseAdapter extends MouseAdapter {

	Frame_Tecnicos adaptee;

	Frame_Tecnicos_jButton_TecnicosAdd_mouseAdapter(Frame_Tecnicos adaptee) {
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e) {
		adaptee.jButton_TecnicosAdd_mouseClicked(e);
	}
}
