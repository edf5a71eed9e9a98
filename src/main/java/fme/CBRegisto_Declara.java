package fme;

/**
 * The declaration section, shown on a page registered as "Declara". The config registers no such
 * page, so the section stays not started and CBData skips it.
 */
class CBRegisto_Declara extends CBRegisto {

    public String getPagina() {
        return "Declara";
    }

    CBRegisto_Declara() {
        tag = "Declara";
        started = fmeFrame.Paginas.getPage(getPagina()) != null;
    }
}
