/*
 * Defines the technology licensing or sale table on the CurrInov page, with a description column
 * and a qualification area stored as a code plus its description. on_update keeps the area code
 * and description in step through CTabelas.AreasQualif, and on_xml adds the description when the
 * code is written. validar checks the table against the tecnolog flag in CBData.CurrInov, then
 * checks each filled row for completeness and for an area matching the services selected in
 * CBData.ServCAI or CBData.ServIDT.
 */
package fme;

class CBTabela_Tecnolog extends CBTabela {
    public String getPagina() { return "CurrInov"; }

    Frame_CurrInov PAG;

    CBTabela_Tecnolog() {
        // Without a registered CurrInov page initialize is skipped and the table stays unset.
        PAG = (Frame_CurrInov)fmeFrame.Paginas.getPage(getPagina());
        if(PAG == null) return;
        initialize();
    }

    CBTabela_Tecnolog(Frame_CurrInov frame) {
        PAG = frame;
        initialize();
    }

    void initialize() {
        tag = "Tecnolog";
        started = true;
        /*** Primeiro definir colunas ***/
        cols = new CHTabColModel[3];
        cols[0] = new CHTabColModel("design", "Descrição da Tecnologia", true, true, true, null);
        // The area code column has no header; it is filled from the description column that
        // follows.
        cols[1] = new CHTabColModel("area", null, true, true, false, null);
        cols[2] = new CHTabColModel("area_d", "Área de Qualificação", false, true, true, null);
        /*** Depois chamar init_dados ***/
        init_dados(5);
        /*** Só depois inicializar a handler ***/
        init_handler(PAG.getJTable_Tecnolog());
        PAG.getJTable_Tecnolog().addKeyListener(new TableKeyListener(this));
        handler.width = PAG.getJScrollPane_Tecnolog().getWidth()-21;
        /*** Só depois inicializar as respectivas colunas da handler ***/
        handler.set_col_text(0, 0.65, null);
        // The combo goes on description column 2, and the two width shares sum to 1.
        handler.set_col_comboS(2, 0.35, null, CTabelas.AreasQualif, 1, 450);
    }

    void on_update(String colname, int nRow, String v) {
        // Choosing a description stores its code, and setting a code fills the description, with
        // the lookup reading and writing opposite table columns.
        if(colname.equals("area_d")) setColValue("area", nRow, CTabelas.AreasQualif.lookin(1, v, 0));
        if(colname.equals("area")) setColValue("area_d", nRow, CTabelas.AreasQualif.lookin(0, v, 1));
    }

    String on_xml(String tag, int row, String v) {
        String s = "";
        if(tag.equals("area")) s += _lib.xml_encode("area_d", getColValue("area_d", row));
        return s;
    }

    CHValid_Grp validar(CHValid_Grp err_list, String cp) {
        String titulo = "Licenciamento ou Venda de Tecnologia";
        if(cp.length() > 0) titulo += cp;
        if(err_list == null) err_list = new CHValid_Grp(this, titulo);

        // A set tecnolog flag with an empty table, or rows with the flag cleared, each add one
        // message.
        boolean activ = CBData.CurrInov.getByName("tecnolog").getStringValue().equals("1");
        boolean empty = isEmpty();
        if(activ && empty) {
            err_list.add_msg(new CHValid_Msg("tecnolog", "Indique  operações efectuadas ou desmarque a escolha."));
        }
        if(!activ && !empty) {
            err_list.add_msg(new CHValid_Msg("tecnolog", "Confirme a escolha."));
        }
        // '-' marks the hidden area code column, while design and area_d are marked R.
        String mask = "R-R";
        for(int j=0; j<dados.size(); j++) {
            if(!isRowEmpty(j)) {
                TabError e[] = isIncompletAll(j, mask);
                for(int ii=0; e != null && ii<e.length; ii++) {
                    err_list.add_msg(new CHValid_Msg("incomplet", e[ii].msg("Linha %L incompleta: %T - %o")));
                }
                String area = getColValue("area", j);
                // Code 999 is exempt. Codes starting with "2" must be chosen in CBData.ServCAI and
                // those starting with "1" in CBData.ServIDT, otherwise the one-based row is
                // reported.
                if(!area.equals("999")) {
                    if(area.startsWith("2") && !CBData.ServCAI.is_selected(area))
                        err_list.add_msg(new CHValid_Msg("prop_int", "Linha "+(j+1)+": Área de Qualificação - Opção Inválida"));
                    if(area.startsWith("1") && !CBData.ServIDT.is_selected(area))
                        err_list.add_msg(new CHValid_Msg("prop_int", "Linha "+(j+1)+": Área de Qualificação - Opção Inválida"));
                }
            }
        }
        return err_list;
    }
}
