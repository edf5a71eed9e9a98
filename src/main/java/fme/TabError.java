package fme;

/**
 * A cell that breaks its column's rule in isIncompletAll: 'R' required and empty, 'N' filled where
 * it must stay empty.
 */
class TabError {

    int row;
    String title;
    char type;

    TabError(int row, String title, char type) {
        this.row = row;
        this.title = title;
        this.type = type;
    }

    /**
     * %L is the row number, %T the column title without markup.
     */
    String msg(String fmtRequired, String fmtMustBeEmpty) {
        String s = (type == 'N' ? fmtMustBeEmpty : fmtRequired);
        s = s.replace("%L", Integer.toString(row + 1));
        return s.replace("%T", title.replaceAll("<br>", " ").replaceAll("<[^>]*>", "").trim());
    }

    String msg(String fmt) {
        return msg(fmt, fmt.replace("%o", "Neste Caso Não Preenche"));
    }
}
