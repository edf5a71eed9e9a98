/*
 * Manages the technical team table on the Tecnicos page, where each row owns a technician
 * curriculum held in Lista_Curricula and shown as a tab in the CurrTec_N page. Row index is the
 * shared key: row n of dados, element n of Lista_Curricula and tab n of the tabbed pane belong
 * together. Add, insert and delete therefore update the curriculum list and tabs at the row's
 * index, while copy and move-up are refused. actualizar renumbers column 0 and pushes each row's
 * name into its curriculum and tab title. During XML loading xmlBegin creates rows on demand, and
 * getHandler routes nested Curricula elements to the curriculum of the row being read.
 */
package fme;

import java.util.Vector;

class CBTabela_Tecnicos extends CBTabela {
    public String getPagina() { return "Tecnicos"; }

    Frame_Tecnicos PAG;

    /**
     * Holds one CBRegisto_CurrTec per table row, at the same index as the row.
     */
    Vector Lista_Curricula = new Vector();

    CBTabela_Tecnicos() {
        PAG = (Frame_Tecnicos) fmeFrame.Paginas.getPage(getPagina());
        // Without the Tecnicos page the constructor skips initialize, so no columns, handler or
        // curricula exist.
        if (PAG == null) return;
        initialize();

    }

    CBTabela_Tecnicos(Frame_Tecnicos frame) {
        PAG = frame;
        initialize();
    }

    void initialize() {
        tag = "Tecnicos";
        force_xml = true;
        started = true;
        /*** Primeiro definir colunas ***/
        cols = new CHTabColModel[6];
        // Column 0 holds the row number written by numerar rather than a value typed in.
        cols[0] = new CHTabColModel("n_ordem", "Nº", true, false, true, null);
        cols[1] = new CHTabColModel("nome", "Nome", true, true, true, null);
        cols[2] = new CHTabColModel("area", null, true, true, false, null);
        cols[3] = new CHTabColModel("area_d", "Área de Qualificação", false, true, true, null);
        cols[4] = new CHTabColModel("vinculo", null, true, true, false, null);
        cols[5] = new CHTabColModel("vinculo_d", "Vínculo<br>à Entidade", false, true, true, null);

        /*** Depois chamar init_dados ***/
        init_dados(6);

        /*** Só depois inicializar a handler ***/
        init_handler(PAG.getJTable_Tecnicos());
        PAG.getJTable_Tecnicos().addKeyListener(new TableKeyListener(this));
        handler.width = PAG.getJScrollPane_Tecnicos().getWidth() - 21;
        /*** Só depois inicializar as respectivas colunas da handler ***/
        handler.set_col_text(0, 0.06, "C");
        handler.set_col_text(1, 0.49, null);
        handler.set_col_comboS(3, 0.35, null, CTabelas.AreasQualifSemOutras, 1, 450);
        handler.set_col_comboS(5, 0.10, null, CTabelas.Vinculo, 1, 60);

        /*** Criar um currículo para cada linha inicial ***/
        for (int i = 0; i < dados.size(); i++)
            adicionar_linha(i);
    }

    void adicionar_linha(int n) {
        // Asks CurrTec_N for a new page labelled with the one-based row number and inserts its
        // wrapper into Lista_Curricula at index n. It also locks the page's name field, since the
        // name is pushed from this table by actualizar.
        Frame_CurrTec_N curr_N = (Frame_CurrTec_N) fmeFrame.Paginas.getPage("CurrTec_N");
        Frame_CurrTec curr = curr_N.nova_pagina("tec #" + (n + 1), n);
        Lista_Curricula.insertElementAt(new CBRegisto_CurrTec(curr), n);
        curr.getJTextField_Nome().setEditable(false);
    }

    void on_row(int n) {
        // A negative index is ignored; otherwise the table row and the tab with the same index are
        // selected together.
        if (n < 0) return;
        PAG.getJTable_Tecnicos().getSelectionModel().setSelectionInterval(n, n);
        ((Frame_CurrTec_N) fmeFrame.Paginas.getPage("CurrTec_N")).jTabbedPane.setSelectedIndex(n);
    }

    boolean on_add_row() {
        // The new row's index equals the row count taken before the base class appends it, so with
        // 6 rows the new row is index 6.
        int n = dados.size();
        if (!super.on_add_row()) return false;
        adicionar_linha(n);
        actualizar();
        on_row(n);
        return true;
    }

    boolean on_copy_row() {
        // Reports false without touching dados or Lista_Curricula, so no copied row is created.
        return false;
    }

    boolean on_ins_row() {
        // The selected row is read before insertion, and the new curriculum goes in at that same
        // index, shifting the later ones.
        int n = handler.j.getSelectedRow();
        if (!super.on_ins_row(false)) return false;
        adicionar_linha(n);
        actualizar();
        on_row(n);
        return true;
    }

    boolean on_up_row() {
        // Reports false, so rows are not reordered here.
        return false;
    }

    boolean on_del_row() {
        // The index is read before the base class deletes the row; the curriculum and tab at that
        // index are then removed to match.
        int n = handler.j.getSelectedRow();
        if (!super.on_del_row(true)) return false;
        Lista_Curricula.remove(n);
        ((Frame_CurrTec_N) fmeFrame.Paginas.getPage("CurrTec_N")).jTabbedPane.removeTabAt(n);
        // se ficar com menos linhas que o mínimo, adiciona
        if (Lista_Curricula.size() < df_nlines) {
            // The replacement curriculum goes at the index of the last data row, dados.size() - 1.
            adicionar_linha(dados.size() - 1);
        }
        actualizar();
        return true;
    }

    void numerar(int nCol) {
        // Writes 1, 2, 3 and onwards into column nCol of every row, empty rows included, so the
        // numbers follow the current row order.
        int n = 0;
        for (int i = 0; i < dados.size(); i++) {
            String ss[] = (String[])dados.elementAt(i);
            n++;
            ss[nCol] = Integer.toString(n);
        }
    }

    void actualizar(){
        // Renumbering comes first, then every row refreshes its curriculum name and tab title,
        // because inserts and deletes shift tab positions.
        numerar(0);

        /* Correr as linhas para actualizar titulos */

        for (int i = 0; i < dados.size(); i++)
            actualizar(i);
    }

    void actualizar(int nRow){

        String nome = getColValue("nome", nRow);
        // Names longer than 11 characters are cut to 8 plus "...", so "ABCDEFGHIJKL" (12
        // characters) becomes "ABCDEFGH...", while an 11-character name is kept whole. The tooltip
        // always carries the full name.
        String small = (nome.length() > 11 ? nome.substring(0, 8) + "..." : nome);

        Frame_CurrTec_N curr_N = (Frame_CurrTec_N) fmeFrame.Paginas.getPage("CurrTec_N");
        Frame_CurrTec curr = ((CBRegisto_CurrTec)Lista_Curricula.get(nRow)).PAG;

        curr.CBData_CurrTec.getByName("nome").setStringValue(nome);
        curr_N.jTabbedPane.setToolTipTextAt(nRow, (nRow + 1) + " - " + nome);
        curr_N.jTabbedPane.setTitleAt(nRow, (nRow + 1) + " - " + small);
    }

    void on_update(String colname, int nRow, String v) {
        // Renumbers on every cell change, but only a name change refreshes that row's curriculum
        // and tab title.
        numerar(0);

        if (colname.equals("nome")) {
            actualizar(nRow);
        }

        if (colname.equals("area_d")) setColValue("area", nRow, CTabelas.AreasQualifSemOutras.lookin(1, v, 0));
        if (colname.equals("area")) setColValue("area_d", nRow, CTabelas.AreasQualifSemOutras.lookin(0, v, 1));
        if (colname.equals("vinculo_d")) setColValue("vinculo", nRow, CTabelas.Vinculo.lookin(1, v, 0));
        if (colname.equals("vinculo")) setColValue("vinculo_d", nRow, CTabelas.Vinculo.lookin(0, v, 1));
    }

    String on_xml(String tag, int row, String v) {
        String s = "";
        if (tag.equals("area")) s += _lib.xml_encode("area_d", getColValue("area_d", row));
        if (tag.equals("vinculo")) s += _lib.xml_encode("vinculo_d", getColValue("vinculo_d", row));
        return s;
    }

    String xmlPrintInternal(int row) {
        // Serialises the row's curriculum inside a Curricula element, which is the path getHandler
        // recognises on input.
        String xml = "";
        xml += "<Curricula>\n";
        xml += ((CBRegisto_CurrTec) Lista_Curricula.elementAt(row)).xmlPrint();
        xml += "</Curricula>\n";
        return xml;
    }

    /**
     * Index of the Reg element being read; it starts at -1 so that the first Reg moves it to 0.
     */
    int xml_input_counter = -1;

    public void xmlBegin(String path) {
        if (path.endsWith("/Tecnicos/Reg")) {
            // Each Reg advances the counter, with the first moving it to 0 and the second to 1. A
            // row is added only when dados has fewer rows than counter + 1, so existing initial
            // rows and their curricula are reused.
            xml_input_counter++;
            // é necessário primeiro declarar a nova linha, para haver dados para mexer dentro de CBRegisto_CurrTec
            if (dados.size() < xml_input_counter + 1)
                on_add_row();
            super.xmlBegin(path);
        }
    }

    public XMLDataHandler getHandler(String path) {
        // Curricula elements are handed to the curriculum at xml_input_counter, which is the row
        // opened by the latest Reg; other paths get null.
        if (path.endsWith("/Curricula"))
            return (CBRegisto_CurrTec) Lista_Curricula.elementAt(xml_input_counter);
        return null;
    }

    CHValid_Grp validar(CHValid_Grp err_list, String cp) {
        TabError e[];

        String titulo = "Principais elementos da Equipa Técnica e Científica";
        if (cp.length() > 0) titulo += cp;
        if (err_list == null) err_list = new CHValid_Grp(this, titulo);
        // No checkbox governs this table, so an empty list is always an error.
        if (isEmpty())
            err_list.add_msg(new CHValid_Msg("tecnicos", "Lista vazia"));
        for (int j = 0; j < dados.size(); j++) {
            // One mask character per column; '-' sits on n_ordem and on the code columns area and
            // vinculo.
            String mask = "-R-R-R";
            if (!isRowEmpty(j)) {
                e = isIncompletAll(j, mask);
                for (int ii = 0; e != null && ii < e.length; ii++) {
                    err_list.add_msg(new CHValid_Msg("incomplet", e[ii].msg("Linha %L incompleta: %T - %o")));
                }
                String area = getColValue("area", j);
                // Area code 999 skips this check. Other codes starting with "2" must be selected
                // in CBData.ServCAI and those starting with "1" in CBData.ServIDT, otherwise the
                // row is flagged by its one-based number.
                if (!area.equals("999")) {
                    if (area.startsWith("2") && !CBData.ServCAI.is_selected(area))
                        err_list.add_msg(new CHValid_Msg("prop_int", "Linha "+(j+1)+": Área de Qualificação - Opção Inválida"));
                    if (area.startsWith("1") && !CBData.ServIDT.is_selected(area))
                        err_list.add_msg(new CHValid_Msg("prop_int", "Linha "+(j+1)+": Área de Qualificação - Opção Inválida"));
                }
            }
        }
        return err_list;
    }
}
