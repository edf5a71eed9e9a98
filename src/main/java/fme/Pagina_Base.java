package fme;

import java.awt.print.Printable;
import java.util.HashMap;

/**
 * What every page of the form offers to the main window: it is registered with its tag, prints
 * itself, empties its sections and checks them.
 */
public interface Pagina_Base extends Printable {

    void set_params(String tag, HashMap params);

    void print_page();

    void clear_page();

    CHValid_Grp validar_pg();
}
