package fme;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * A free text; its owner hears of it when the user leaves the text.
 */
class CHCampo_TextArea extends CHCampo implements DocumentListener {

    JTextArea comp;

    CHCampo_TextArea(String name, JTextArea comp, CBRegisto owner) {
        super(name, owner);
        this.comp = comp;
        comp.getDocument().addDocumentListener(this);
        comp.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                vldOnline();
            }
        });
    }

    void extract() {
        v = comp.getText();
    }

    void setStringValue(String s) {
        loading = true;
        comp.setText(s);
        comp.setCaretPosition(0);
        v = s;
        loading = false;
    }

    /**
     * The text is taken as it is typed, so v is current even where no one calls extract.
     */
    public void insertUpdate(DocumentEvent e) {
        v = comp.getText();
        changed();
    }

    public void removeUpdate(DocumentEvent e) {
        v = comp.getText();
        changed();
    }

    public void changedUpdate(DocumentEvent e) {
    }
}
