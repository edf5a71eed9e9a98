package fme;

/**
 * One free text on a page of its own (Frame_Texto registered under the same tag), with the title
 * and the label the page shows.
 */
class CBRegisto_Texto extends CBRegisto {

    String titulo;
    Frame_Texto PAG;

    CBRegisto_Texto(String tag, String title, String label) {
        this.tag = tag;
        titulo = title;
        PAG = (Frame_Texto) fmeFrame.Paginas.getPage(tag);
        if (PAG == null) return;
        started = true;
        PAG.registo = this;
        PAG.getJLabel_Titulo_Texto().setText(title);
        if (label == null)
            PAG.getJLabel_Texto().setVisible(false);
        else
            PAG.getJLabel_Texto().setText(label);

        Campos.add(new CHCampo_TextArea("texto", PAG.getJTextArea_Texto(), this));
    }

    CHValid_Grp validar(CHValid_Grp err_list) {
        if (err_list == null)
            err_list = new CHValid_Grp(this, titulo);
        extract();
        if (getByName("texto").v.length() > 32000)
            err_list.add_msg(new CHValid_Msg("texto", "Texto demasiado extenso. Por favor, abrevie até 32000 caracteres."));
        return err_list;
    }
}
