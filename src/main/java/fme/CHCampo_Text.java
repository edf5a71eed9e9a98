/*
 * Ties a named field to a text field: typing marks the form changed through the document listener,
 * while the input verifier checks any validator when focus leaves and passes a good value on to
 * vldOnline.
 */
package fme;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * A text field; with a validator, what is typed is checked when the user leaves the field.
 */
class CHCampo_Text extends CHCampo implements DocumentListener {

    JTextField comp;
    CFLib.Validador validator;

    CHCampo_Text(String name, JTextField comp, CFLib.Validador validator) {
        this(name, comp, validator, null);
    }

    CHCampo_Text(String name, JTextField comp, CFLib.Validador validator, CBRegisto owner) {
        super(name, owner);
        this.comp = comp;
        this.validator = validator;
        comp.setInputVerifier(new CHCampo_InputVerifier(this));
        comp.getDocument().addDocumentListener(this);
    }

    void extract() {
        v = comp.getText();
    }

    void setStringValue(String s) {
        // loading stops the document events that setText fires from counting as an edit; v is set
        // directly, not through extract.
        loading = true;
        comp.setText(s);
        v = s;
        loading = false;
    }

    public void insertUpdate(DocumentEvent e) {
        changed();
    }

    public void removeUpdate(DocumentEvent e) {
        changed();
    }

    public void changedUpdate(DocumentEvent e) {
    }
}
