package fme;

/**
 * One message of a check: the field it is about, its type ('E' error, 'W' warning) and its text,
 * with %o turned into the standard text for a required value.
 */
class CHValid_Msg {

    static final String OBRIGATORIO = "Preenchimento obrigatório";

    String field;
    char type;
    String text;

    CHValid_Msg(String field, String text) {
        this(field, 'E', text);
    }

    CHValid_Msg(String field, char type, String text) {
        this.field = field;
        this.type = type;
        this.text = text.replace("%o", OBRIGATORIO);
    }
}
