/*
 * Defines the four-column table of services provided, attached to the CurrInov page, with
 * free-text service and client columns, a year and a value. validar ties the table to the
 * serv_prest flag in CBData.CurrInov, then checks that each filled row is complete and that its
 * year lies in the three years before the candidacy year read from CBData.Params, or in that year
 * itself.
 */
package fme;

class CBTabela_ServPrest extends CBTabela {
    public String getPagina() { return "CurrInov"; }

    Frame_CurrInov PAG;

    CBTabela_ServPrest() {
        // Without a registered CurrInov page initialize is skipped and the table stays unset.
        PAG = (Frame_CurrInov)fmeFrame.Paginas.getPage(getPagina());
        if(PAG == null) return;
        initialize();
    }

    CBTabela_ServPrest(Frame_CurrInov frame) {
        PAG = frame;
        initialize();
    }

    void initialize() {
        tag = "ServPrest";
        started = true;
        /*** Primeiro definir colunas ***/
        cols = new CHTabColModel[4];
        cols[0] = new CHTabColModel("servico", "Identificação da Natureza do<br>Serviço Prestado", true, true, true, null);
        cols[1] = new CHTabColModel("cliente", "Caracterização do Cliente/<br>Sectores de Actividade", true, true, true, null);
        cols[2] = new CHTabColModel("ano", "Ano", true, true, true, CFLib.VLD_ANO);
        cols[3] = new CHTabColModel("custo", "Valor da<br>Prestação<br>de Serviços", true, true, true, CFLib.VLD_VALOR);
        /*** Depois chamar init_dados ***/
        init_dados(5);
        /*** Só depois inicializar a handler ***/
        init_handler(PAG.getJTable_ServPrest());
        PAG.getJTable_ServPrest().addKeyListener(new TableKeyListener(this));
        handler.width = PAG.getJScrollPane_ServPrest().getWidth()-21;
        /*** Só depois inicializar as respectivas colunas da handler ***/
        handler.set_col_text(0, 0.38, null);
        handler.set_col_text(1, 0.38, null);
        handler.set_col_text(2, 0.08, "C");
        handler.set_col_text(3, 0.165, "R");
    }

    CHValid_Grp validar(CHValid_Grp err_list, String cp) {
        String titulo = "Principais serviços prestados nos últimos 3 anos";
        if(cp.length() > 0) titulo += cp;
        if(err_list == null) err_list = new CHValid_Grp(this, titulo);

        // A checked serv_prest box with an empty table, or data with the box unchecked, each
        // produce one message.
        boolean cb_sel = CBData.CurrInov.getByName("serv_prest").getStringValue().equals("1");
        boolean empty = isEmpty();
        if(cb_sel && empty) {
            err_list.add_msg(new CHValid_Msg("serv_prest", "Indique serviços prestados ou desmarque a escolha."));
        }
        if(!cb_sel && !empty) {
            err_list.add_msg(new CHValid_Msg("serv_prest", "Confirme a escolha."));
        }
        for(int j=0; j<dados.size(); j++) {
            // Every one of the four columns is marked R in the mask.
            String mask = "RRRR";
            if(!isRowEmpty(j)) {
                TabError e[] = isIncompletAll(j, mask);
                for(int ii=0; e != null && ii<e.length; ii++) {
                    err_list.add_msg(new CHValid_Msg("incomplet", e[ii].msg("Linha %L incompleta: %T - %o")));
                }
                String ano = getColValue("ano", j);
                // Blank years are left to the completeness check. Otherwise the year must fall in
                // ano_cand-3 to ano_cand inclusive, so with ano_cand = N the years N-3, N-2, N-1
                // and N pass while N+1 fails. The parameter is read as a double and truncated to
                // int.
                if(ano.length() > 0) {
                    int ano_cand = (int)CBData.Params.getByName("ano_cand").valueAsDouble();
                    if(Integer.parseInt(ano) < ano_cand-3 || Integer.parseInt(ano) > ano_cand)
                        err_list.add_msg(new CHValid_Msg("serv_prest", "Linha "+(j+1)+": ano inválido (entre "+(ano_cand-3)+" e "+ano_cand+")"));
                }
            }
        }
        return err_list;
    }
}
