package fme;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JOptionPane;

/**
 * Checks a text field when the user leaves it: a value that fails the field's validator keeps the
 * focus in the field (the edit is held in editing) and says why; a good value goes to the field.
 */
class CHCampo_InputVerifier extends InputVerifier {

    /** The field whose invalid edit is held, or null. */
    static CHCampo_InputVerifier editing = null;

    CHCampo_Text campo;

    CHCampo_InputVerifier(CHCampo_Text campo) {
        this.campo = campo;
    }

    public boolean verify(JComponent input) {
        return campo.validator == null || campo.validator.valido(campo.comp.getText());
    }

    public boolean shouldYieldFocus(JComponent input) {
        if (!verify(input)) {
            editing = this;
            JOptionPane.showMessageDialog(null, campo.validator.erro, "Valor inválido", JOptionPane.WARNING_MESSAGE);
            return false;
        }
        if (editing == this)
            editing = null;
        campo.vldOnline();
        return true;
    }

    /**
     * Drops the held edit: the field shows its last good value again.
     */
    void cancel_editing() {
        editing = null;
        campo.setStringValue(campo.v);
    }
}
