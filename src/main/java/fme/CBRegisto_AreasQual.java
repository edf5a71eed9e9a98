/*
 * Record for the free-text "outras_areas" area on the Params page; it starts only if that page
 * exists, and its check rejects text longer than 32000 characters.
 */
package fme;

class CBRegisto_AreasQual extends CBRegisto {

    public String getPagina() {
        return "Params";
    }
    
    Frame_Params PAG = null;
    
    CBRegisto_AreasQual() {
        tag = "AreasQual";
        
        PAG = (Frame_Params) fmeFrame.Paginas.getPage(getPagina());
        if (PAG==null) return;
        started = true;
        
        Campos.add(new CHCampo_TextArea("outras_areas", PAG.getJTextArea_Fundam(), this));
    }
    
    CHValid_Grp validar(CHValid_Grp err_list) {
        String titulo = "Outras Áreas de Competência";

        if (err_list==null)
            err_list = new CHValid_Grp(this, titulo);

        extract();
        
        // extract runs first, so the check sees the widget's current text: 32001 characters adds
        // one message, exactly 32000 passes.
        if (this.getByName("outras_areas").v.length()>32000)
            err_list.add_msg(new CHValid_Msg("outras_areas", "Texto demasiado extenso. Por favor, abrevie até 32000 caracteres."));
        
        return err_list;
    }
    
}
