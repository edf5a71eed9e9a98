package fme;

/**
 * One column of a section's table: its XML name, its header (null for hidden code columns),
 * whether it is written to the file, edited and shown, and the check of what is typed in it.
 */
class CHTabColModel {

    String name;
    String col_name;
    boolean xml, editable, visible;
    CFLib.Validador validator;
    /** The column is left out of the row sums of CHTabQuadro.row_autocalc. */
    boolean disable_row_calc = false;

    CHTabColModel(String name, String col_name, boolean xml, boolean editable, boolean visible, CFLib.Validador validator) {
        this.name = name;
        this.col_name = col_name;
        this.xml = xml;
        this.editable = editable;
        this.visible = visible;
        this.validator = validator;
    }
}
