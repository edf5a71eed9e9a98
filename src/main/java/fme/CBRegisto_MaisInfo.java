package fme;

/**
 * "Outros elementos relevantes" of the technical team, on the Tecnicos page.
 */
class CBRegisto_MaisInfo extends CBRegisto {

    public String getPagina() {
        return "Tecnicos";
    }

    Frame_Tecnicos PAG;

    CBRegisto_MaisInfo() {
        PAG = (Frame_Tecnicos) fmeFrame.Paginas.getPage(getPagina());
        if (PAG == null) return;
        tag = "MaisInfo";
        started = true;
        Campos.add(new CHCampo_TextArea("texto", PAG.getJTextArea_MaisInfo(), this));
    }

    /**
     * Adds to the caller's group: the text may be empty, up to 32000 characters.
     */
    CHValid_Grp validar(CHValid_Grp err_list) {
        if (err_list == null)
            err_list = new CHValid_Grp(this, "Outros elementos relevantes");
        extract();
        if (getByName("texto").v.length() > 32000)
            err_list.add_msg(new CHValid_Msg("texto", "Outros elementos relevantes - Texto demasiado extenso. Por favor, abrevie até 32000 caracteres."));
        return err_list;
    }
}
