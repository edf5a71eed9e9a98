package fme;

import java.util.Vector;

/**
 * The candidature parameters on the Params page: the year (from the config, read-only) and whether
 * this is a first candidature or a renewal.
 */
class CBRegisto_Params extends CBRegisto {

    public String getPagina() {
        return "Params";
    }

    Frame_Params PAG;
    /** Tables that follow ano_cand. */
    Vector bound = new Vector();

    CBRegisto_Params() {
        PAG = (Frame_Params) fmeFrame.Paginas.getPage(getPagina());
        if (PAG == null) return;
        tag = "Params";
        started = true;

        Campos.add(new CHCampo_Text("ano_cand", PAG.getJTextField_AnoCand(), CFLib.VLD_ANO));
        // "1" first candidature, "2" renewal; the hidden Clear box takes the answer away.
        CHCampo_Opt tipo = new CHCampo_Opt("tipo_cand", new String[] {"1", "2"}, this);
        tipo.addComponent(PAG.getjCheckBox_Cand());
        tipo.addComponent(PAG.getjCheckBox_Renov());
        tipo.dummy = PAG.jCheckBox_Clear;
        Campos.add(tipo);
    }

    /**
     * The year from the config, then every bound table hears of it.
     */
    void init() {
        if (!started) return;
        getByName("ano_cand").setStringValue((String) CParseConfig.hconfig.get("ano_cand"));
        for (int i = 0; i < bound.size(); i++)
            ((CBTabela) bound.get(i)).on_external_update("ano_cand");
    }

    void bind_ano_cand_update(CBTabela t) {
        bound.add(t);
        t.on_external_update("ano_cand");
    }

    CHValid_Grp validar(CHValid_Grp err_list) {
        if (err_list == null)
            err_list = new CHValid_Grp(this, "Candidatura");
        extract();
        if (getByName("tipo_cand").isEmpty())
            err_list.add_msg(new CHValid_Msg("tipo_cand", "1ª candidatura ou renovação da qualificação - %o"));
        return err_list;
    }
}
