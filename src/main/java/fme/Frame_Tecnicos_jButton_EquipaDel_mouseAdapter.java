package fme;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse clicks to Frame_Tecnicos's team delete button handler.
 */
class Frame_Tecnicos_jButton_EquipaDel_mouseAdapter extends MouseAdapter {

	Frame_Tecnicos adaptee;

	Frame_Tecnicos_jButton_EquipaDel_mouseAdapter(Frame_Tecnicos adaptee) {
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e) {
		adaptee.jButton_EquipaDel_mouseClicked(e);
	}
}
