/*
 * Forwards each mouse click on its component to the Frame_Recursos instance given at construction,
 * calling jButton_RecInfrDel_mouseClicked with the event.
 */
package fme;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Frame_RecFis_jButton_RecInfrDel_mouseAdapter extends MouseAdapter {

	Frame_Recursos adaptee;

	Frame_RecFis_jButton_RecInfrDel_mouseAdapter(Frame_Recursos adaptee) {
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e) {
		adaptee.jButton_RecInfrDel_mouseClicked(e);
	}
}
