/*
 * Record for the contact person on the Promotor page: name, function, mobile phone and e-mail,
 * with the e-mail field using an e-mail validator. It is built either from the page looked up by
 * name or from a page passed in, and validar adds one message for each empty field.
 */
package fme;

class CBRegisto_Contacto extends CBRegisto {

    public String getPagina() {
        return "Promotor";
    }
    
    Frame_Promotor PAG;
    
    CBRegisto_Contacto() {
        PAG = (Frame_Promotor) fmeFrame.Paginas.getPage(getPagina());
        if (PAG==null) return;
        initialize();
    }
    
    /**
     * Skips the lookup and always initializes, so p must not be null.
     */
    CBRegisto_Contacto(Frame_Promotor p) {
        PAG = p;
        initialize();    
    }
    
    void initialize() {
        tag = "Contacto";
        started = true;
        
        Campos.add(new CHCampo_Text("nome", PAG.getJTextField_CNome(), null, this));
        // Only the name field is given this record as an extra argument; the other three use the
        // shorter constructor.
        Campos.add(new CHCampo_Text("funcao", PAG.getJTextField_CFuncao(), null));
        Campos.add(new CHCampo_Text("telemovel", PAG.getJTextField_CTelefone(), null));
        Campos.add(new CHCampo_Text("email", PAG.getJTextField_CEmail(), CFLib.VLD_EMAIL));
    }
    
    CHValid_Grp validar(CHValid_Grp err_list, String cp) {
        String titulo = "Contacto da Entidade";
        // cp is a suffix for the title; an empty cp leaves "Contacto da Entidade", and cp must not
        // be null.
        if (cp.length()>0)
            titulo += cp;

        if (err_list==null)
            err_list = new CHValid_Grp(this, titulo);

        extract();
        
        if (this.getByName("nome").isEmpty())
            err_list.add_msg(new CHValid_Msg("nome", "Nome - %o"));
        if (this.getByName("funcao").isEmpty())
            err_list.add_msg(new CHValid_Msg("funcao", "Função na Entidade - %o"));
        if (this.getByName("telemovel").isEmpty())
            err_list.add_msg(new CHValid_Msg("telemovel", "Telemóvel - %o"));
        if (this.getByName("email").isEmpty())
            err_list.add_msg(new CHValid_Msg("email", "E-mail - %o"));
        
        return err_list;
    }
    
}
