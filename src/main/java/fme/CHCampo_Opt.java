package fme;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JCheckBox;

/**
 * An answer given by ticking one of several boxes (the page keeps them in one ButtonGroup): the
 * value is the option of the ticked box. Ticking the hidden dummy box of the group clears it.
 */
class CHCampo_Opt extends CHCampo implements ItemListener {

    String[] options = new String[0];
    Vector boxes = new Vector();
    JCheckBox dummy;

    CHCampo_Opt(String name) {
        super(name, null);
    }

    CHCampo_Opt(String name, String[] options, CBRegisto owner) {
        super(name, owner);
        this.options = options;
    }

    void setOptions(String... options) {
        this.options = options;
    }

    /**
     * Boxes pair with the options in the order they are added.
     */
    void addComponent(JCheckBox box) {
        boxes.add(box);
        box.addItemListener(this);
    }

    void extract() {
        v = "";
        for (int i = 0; i < boxes.size(); i++)
            if (((JCheckBox) boxes.get(i)).isSelected())
                v = options[i];
    }

    void setStringValue(String s) {
        loading = true;
        int i = java.util.Arrays.asList(options).indexOf(s);
        if (i >= 0 && i < boxes.size())
            ((JCheckBox) boxes.get(i)).setSelected(true);
        else if (dummy != null)
            dummy.setSelected(true);
        loading = false;
        extract();
    }

    /**
     * A box ticked, or left when another box of the group (the dummy too) was ticked.
     */
    public void itemStateChanged(ItemEvent e) {
        changed();
        if (!loading)
            vldOnline();
    }
}
