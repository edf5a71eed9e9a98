package fme;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse clicks to Frame_Redes's international networks delete button handler.
 */
class Frame_Redes_jButton_RedesInternDel_mouseAdapter extends MouseAdapter {

	Frame_Redes adaptee;

	Frame_Redes_jButton_RedesInternDel_mouseAdapter(Frame_Redes adaptee) {
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e) {
		adaptee.jButton_RedesInternDel_mouseClicked(e);
	}
}
