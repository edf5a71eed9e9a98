/*
 * Defines the table of services delivered to small businesses under an earlier qualification
 * scheme, attached to the CurrServ page. initialize builds nine columns in which the type, area
 * and situation codes each sit beside a description column. on_update keeps every code and its
 * description in step through the matching CTabelas lookup. on_xml writes the description next to
 * each code when rows are serialised, and validar checks the table against the pme_vales flag in
 * CBData.CurrServ before checking each filled row.
 */
package fme;

class CBTabela_ServPME extends CBTabela {
    public String getPagina() { return "CurrServ"; }

    int xml_input_counter = -1;
    Frame_CurrServ PAG;

    CBTabela_ServPME() {
        // When the CurrServ page is not registered the constructor stops before initialize, so the
        // columns, data and handler stay unset.
        PAG = (Frame_CurrServ)fmeFrame.Paginas.getPage(getPagina());
        if(PAG == null) return;
        initialize();
    }

    CBTabela_ServPME(Frame_CurrServ frame) {
        PAG = frame;
        initialize();
    }

    void initialize() {
        tag = "ServPME";
        started = true;
        /*** Primeiro definir colunas ***/
        cols = new CHTabColModel[9];
        // Code columns have no header and pair with the description column that follows; combos
        // are attached only to the description columns further down.
        cols[0] = new CHTabColModel("tipo", null, true, true, false, null);
        cols[1] = new CHTabColModel("tipo_d", "Tipo de<br>Vale", false, true, true, null);
        cols[2] = new CHTabColModel("area", null, true, true, false, null);
        cols[3] = new CHTabColModel("area_d", "Área de<br>Qualificação", false, true, true, null);
        cols[4] = new CHTabColModel("situacao", null, true, true, false, null);
        cols[5] = new CHTabColModel("situacao_d", "Situação<br>Actual dos<br>Projectos", false, true, true, null);
        cols[6] = new CHTabColModel("n_projs", "Nº de<br>Projectos", true, true, true, CFLib.VLD_NUM);
        cols[7] = new CHTabColModel("sectores", "Principais Sectores de<br>Actividade/ CAE dos<br>projectos", true, true, true, null);
        cols[8] = new CHTabColModel("valor", "Valor da<br>Prestação<br>dos Serviços", true, true, true, CFLib.VLD_VALOR);
        /*** Depois chamar init_dados ***/
        init_dados(4);
        /*** Só depois inicializar a handler ***/
        init_handler(PAG.getJTable_ServPME());
        PAG.getJTable_ServPME().addKeyListener(new TableKeyListener(this));
        handler.width = PAG.getJScrollPane_ServPME().getWidth()-21;
        /*** Só depois inicializar as respectivas colunas da handler ***/
        handler.set_col_comboS(1, 0.10, "C", CTabelas.TipoVale, 1, 0);
        handler.set_col_comboS(3, 0.25, null, CTabelas.AreasQualifOld, 1, 450);
        handler.set_col_comboS(5, 0.13, null, CTabelas.SitVale, 1, 0);
        handler.set_col_text(6, 0.10, null);
        handler.set_col_text(7, 0.275, null);
        handler.set_col_text(8, 0.15, "R");
    }

    void on_update(String colname, int nRow, String v) {
        // Each branch looks up the edited value in one column of its table and writes the matching
        // entry of the other column into the partner cell, so choosing a description in tipo_d
        // stores its code in tipo, and setting tipo fills tipo_d.
        if(colname.equals("tipo_d")) setColValue("tipo", nRow, CTabelas.TipoVale.lookin(1, v, 0));
        if(colname.equals("tipo")) setColValue("tipo_d", nRow, CTabelas.TipoVale.lookin(0, v, 1));
        if(colname.equals("area_d")) setColValue("area", nRow, CTabelas.AreasQualifOld.lookin(1, v, 0));
        if(colname.equals("area")) setColValue("area_d", nRow, CTabelas.AreasQualifOld.lookin(0, v, 1));
        if(colname.equals("situacao_d")) setColValue("situacao", nRow, CTabelas.SitVale.lookin(1, v, 0));
        if(colname.equals("situacao")) setColValue("situacao_d", nRow, CTabelas.SitVale.lookin(0, v, 1));
    }

    String on_xml(String colname, int row, String v) {
        String s = "";
        // Only the three code columns add output: the matching description is encoded as an extra
        // element, and every other column yields an empty string.
        if(colname.equals("tipo")) s += _lib.xml_encode("tipo_d", getColValue("tipo_d", row));
        if(colname.equals("area")) s += _lib.xml_encode("area_d", getColValue("area_d", row));
        if(colname.equals("situacao")) s += _lib.xml_encode("situacao_d", getColValue("situacao_d", row));
        return s;
    }

    CHValid_Grp validar(CHValid_Grp err_list, String cp) {
        TabError e[];

        String titulo = "Prestação de serviços a PME no âmbito do anterior processo de qualificação";
        if(cp.length() > 0) titulo += cp;
        if(err_list == null) err_list = new CHValid_Grp(this, titulo);

        // The flag and the table contents must agree: a set flag with an empty table, or a cleared
        // flag with data, each add one pme_vales message.
        boolean is_vale = CBData.CurrServ.getByName("pme_vales").getStringValue().equals("1");
        boolean empty = isEmpty();
        if(is_vale && empty) {
            err_list.add_msg(new CHValid_Msg("pme_vales", "Indique  os serviços contratados ou desmarque a escolha."));
        }
        if(!is_vale && !empty) {
            err_list.add_msg(new CHValid_Msg("pme_vales", "Confirme a escolha."));
        }
        for(int j=0; j<dados.size(); j++) {
            // One mask character per column in column order; the '-' positions fall on the code
            // columns 0, 2 and 4.
            String mask = "-R-R-RRRR";
            if(!isRowEmpty(j)) {
                e = isIncompletAll(j, mask);
                for(int ii=0; e != null && ii<e.length; ii++) {
                    err_list.add_msg(new CHValid_Msg("incomplet", e[ii].msg("Linha %L incompleta: %T - %o")));
                }
                /* VALIDAR AREAS DE QUALIFICAÇÃO INVÁLIDAS */
                String tipo = getColValue("tipo", j); /* Tipos de Vale */
                String area = getColValue("area", j); /* Áreas de qualificação */
                // Some type and area combinations are rejected by area prefix: codes starting with
                // "2" under type d37, and codes starting with "1" under type q14. The message uses
                // the one-based row number, so row index 0 prints as Linha 1.
                if(area.startsWith("2") && tipo.equals("d37"))
                    err_list.add_msg(new CHValid_Msg("prop_int", "Linha "+(j+1)+": Área de Qualificação - Opção Inválida"));
                if(area.startsWith("1") && tipo.equals("q14"))
                    err_list.add_msg(new CHValid_Msg("prop_int", "Linha "+(j+1)+": Área de Qualificação - Opção Inválida"));
            }
        }
        return err_list;
    }
}
