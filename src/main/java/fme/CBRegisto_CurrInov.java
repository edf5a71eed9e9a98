/*
 * Record of yes/no questions, each an option field over the values "1" and "0". Four of the
 * questions are on the CurrInov page; two more and a free-text area are on the Certific page.
 * validar_1 to validar_6 each extract the widgets and add one message when their question is
 * unanswered; otherwise they pass the same error list and composed title to the matching table in
 * CBData. validar_7 only limits the length of the text.
 */
package fme;

class CBRegisto_CurrInov extends CBRegisto {

    public String getPagina() {
        return "CurrInov";
    }
    
    Frame_CurrInov PAG;
    
    CBRegisto_CurrInov() {
        PAG = (Frame_CurrInov) fmeFrame.Paginas.getPage(getPagina());
        if (PAG==null) return;
        initialize();
    }
    
    /**
     * Takes the page as given with no null check, so p must not be null.
     */
    CBRegisto_CurrInov(Frame_CurrInov p) {
        PAG = p;
        initialize();        
    }
    
    void initialize() {
        tag = "CurrInov";
        started = true;                
        
        // The checkboxes are added in the order of the values array, "Sim" first and "Não" second.
        // dummy gets the page's separate Clear checkbox.
        CHCampo_Opt prop_int = new CHCampo_Opt("prop_int", new String[] {"1","0"}, this);
        prop_int.addComponent(PAG.getJCheckBox_PropInt_Sim());
        prop_int.addComponent(PAG.getJCheckBox_PropInt_Nao());
        prop_int.dummy = PAG.jCheckBox_PropInt_Clear;
        Campos.add(prop_int);

        CHCampo_Opt tecnolog = new CHCampo_Opt("tecnolog", new String[] {"1","0"}, this);
        tecnolog.addComponent(PAG.getJCheckBox_Tecnolog_Sim());
        tecnolog.addComponent(PAG.getJCheckBox_Tecnolog_Nao());
        tecnolog.dummy = PAG.jCheckBox_Tecnolog_Clear;
        Campos.add(tecnolog);

        CHCampo_Opt proj_idt = new CHCampo_Opt("proj_idt", new String[] {"1","0"}, this);
        proj_idt.addComponent(PAG.getJCheckBox_ProjIDT_Sim());
        proj_idt.addComponent(PAG.getJCheckBox_ProjIDT_Nao());
        proj_idt.dummy = PAG.jCheckBox_ProjIDT_Clear;
        Campos.add(proj_idt);

        CHCampo_Opt serv_prest = new CHCampo_Opt("serv_prest", new String[] {"1","0"}, this);
        serv_prest.addComponent(PAG.getJCheckBox_ServPrest_Sim());
        serv_prest.addComponent(PAG.getJCheckBox_ServPrest_Nao());
        serv_prest.dummy = PAG.jCheckBox_ServPrest_Clear;
        Campos.add(serv_prest);
        
        // Without the Certific page this returns with the record already started but with only the
        // four first fields; publicou, certific and txt_outras are not created.
        Frame_Certific pag = (Frame_Certific) fmeFrame.Paginas.getPage("Certific");
        if (pag==null) return;
        
        CHCampo_Opt publicou = new CHCampo_Opt("publicou", new String[] {"1","0"}, this);
        publicou.addComponent(pag.getJCheckBox_Publicou_Sim());
        publicou.addComponent(pag.getJCheckBox_Publicou_Nao());
        publicou.dummy = pag.jCheckBox_Publicou_Clear;
        Campos.add(publicou);
        
        CHCampo_Opt certific = new CHCampo_Opt("certific", new String[] {"1","0"}, this);
        certific.addComponent(pag.getJCheckBox_Certific_Sim());
        certific.addComponent(pag.getJCheckBox_Certific_Nao());
        certific.dummy = pag.jCheckBox_Certific_Clear;
        Campos.add(certific);
        
        Campos.add(new CHCampo_TextArea("txt_outras", pag.getJTextArea_Outras(), null));
    }
    
    /**
     * cp is appended to the title, so " (2)" gives "Propriedade Intelectual (2)"; cp must not be
     * null. The pattern is the same in validar_2 to validar_6.
     */
    CHValid_Grp validar_1(CHValid_Grp err_list, String cp) {
        String titulo = "Propriedade Intelectual";
        if (cp.length()>0)
            titulo += cp;

        if (err_list==null)
            err_list = new CHValid_Grp(this, titulo);

        extract();
        
        // The table is validated whenever the question has an answer, whether "1" or "0"; what
        // each answer requires of the table is decided by the table's own validar.
        if (this.getByName("prop_int").isEmpty())
            err_list.add_msg(new CHValid_Msg("prop_int", "Fez registo de propriedade intelectual? - %o"));
        else
            CBData.PropInt.validar(err_list, titulo);
    
        return err_list;
    }
    
    CHValid_Grp validar_2(CHValid_Grp err_list, String cp) {
        String titulo = "Tecnologia";
        if (cp.length()>0)
            titulo += cp;

        if (err_list==null)
            err_list = new CHValid_Grp(this, titulo);

        extract();
        
        if (this.getByName("tecnolog").isEmpty())
            err_list.add_msg(new CHValid_Msg("tecnolog", "Licenciou ou vendeu tecnologia nos últimos 3 anos? - %o"));
        else
            CBData.Tecnolog.validar(err_list, titulo);
        
        return err_list;
    }
    
    CHValid_Grp validar_3(CHValid_Grp err_list, String cp) {
        String titulo = "Projectos de I&DT";
        if (cp.length()>0)
            titulo += cp;

        if (err_list==null)
            err_list = new CHValid_Grp(this, titulo);

        extract();
        
        if (this.getByName("proj_idt").isEmpty())
            err_list.add_msg(new CHValid_Msg("proj_idt", "Participou em projectos de I&DT com empresas? - %o"));
        else 
            CBData.ProjIDT.validar(err_list, titulo);
        
        return err_list;
    }
    
    CHValid_Grp validar_4(CHValid_Grp err_list, String cp) {
        String titulo = "Serviços de Assistência Técnica/Tecnológica e/ou Científica";
        if (cp.length()>0)
            titulo += cp;

        if (err_list==null)
            err_list = new CHValid_Grp(this, titulo);

        extract();
        
        if (this.getByName("serv_prest").isEmpty())
            err_list.add_msg(new CHValid_Msg("serv_prest", "Prestou  de assistência técnica/tecnológica e/ou científica a empresas? - %o"));
        else 
            CBData.ServPrest.validar(err_list, titulo);
        
        return err_list;
    }
    
    CHValid_Grp validar_5(CHValid_Grp err_list, String cp) {
        String titulo = "Publicações";
        if (cp.length()>0)
            titulo += cp;

        if (err_list==null)
            err_list = new CHValid_Grp(this, titulo);

        extract();
        
        if (this.getByName("publicou").isEmpty())
            err_list.add_msg(new CHValid_Msg("publicou", "Publicou artigos em revistas/jornais de referência científica e técnica nos últimos 3 anos? - %o"));
        else
            CBData.Publicou.validar(err_list, titulo);
        
        return err_list;
    }
    
    CHValid_Grp validar_6(CHValid_Grp err_list, String cp) {
        String titulo = "Certificações e acreditações";
        if (cp.length()>0)
            titulo += cp;

        if (err_list==null)
            err_list = new CHValid_Grp(this, titulo);

        extract();
        
        if (this.getByName("certific").isEmpty())
            err_list.add_msg(new CHValid_Msg("certific", "Possui certificações e acreditações nacionais e/ou internacionais? - %o"));
        else
            CBData.Certific.validar(err_list, titulo);
        
        return err_list;
    }
    
    /**
     * Unlike the others it takes no title suffix. Empty text passes, and text over 32000
     * characters adds one message, the same limit the Params page uses for its text area.
     */
    CHValid_Grp validar_7(CHValid_Grp err_list) {
        if (err_list==null)
            err_list = new CHValid_Grp(this, "Descreva outras actividades");

        extract();
        
        String erro = "Texto demasiado extenso. Por favor, abrevie até 32000 caracteres.";
        
        if (!this.getByName("txt_outras").isEmpty() && this.getByName("txt_outras").v.length()>32000)
            err_list.add_msg(new CHValid_Msg("txt_outras", erro));

        return err_list;
    }
}
