/*
 * Fills the form only through channels a user has: widget setters on each page, and
 * Programa.escreve on table cells, which goes through the JTable view. Every listener that copies
 * values into CBData therefore runs. FicheiroTest asserts some of these values after a save and
 * reopen, so changing a value here means changing those assertions. area and tecnico are small
 * lookups that other tests also use.
 */
package fme;

/**
 * Fills every page of a started program as a user would, with values that keep the sections'
 * rules.
 */
class Preencher {

    /**
     * Returns column 1 of the AreasQualif row whose column 0 equals code. This is the text that
     * combo columns ending in _d take; the code column is filled from it.
     */
    static String area(String code) {
        return CTabelas.AreasQualif.lookin(0, code, 1);
    }

    static void tudo() {
        Frame_Params pa = (Frame_Params) fmeFrame.Paginas.getPage("Params");
        pa.getjCheckBox_Cand().setSelected(true);
        Programa.escreve(CBData.ServCAI, 0, "serv_cai_d", area("203"));
        Programa.escreve(CBData.ServCAI, 1, "serv_cai_d", area("205"));
        Programa.escreve(CBData.ServIDT, 0, "serv_idt_d", area("103"));
        // Ampersands and angle brackets here and in the name below test XML escaping on save.
        pa.getJTextArea_Fundam().setText("Outras áreas & <competências>");

        Frame_Promotor p = (Frame_Promotor) fmeFrame.Paginas.getPage("Promotor");
        p.getJTextField_Nome().setText("Instituto \"Exemplo\" & Cia");
        p.getJTextField_NIF().setText("500000000");
        p.getJTextField_Morada().setText("Rua da Ciência, 10");
        p.getJTextField_Localidade().setText("Lisboa");
        p.getJTextField_CodPostal().setText("1000-001");
        p.getJTextField_LocPostal().setText("Lisboa");
        // The concelho is chosen by its shown text, and distrito is left to be derived from it.
        p.getJComboBox_Concelho().setSelectedItem("Oeiras");
        p.getJTextField_Telefone().setText("210000000");
        p.getJTextField_Email().setText("geral@exemplo.pt");
        p.getJComboBox_TipoEnt().setSelectedIndex(1);
        p.getJTextField_Const().setText("2000-01-15");
        p.getJTextField_InicioAct().setText("2000-03-01");
        p.getJCheckBox_FinsLucro_Nao().setSelected(true);
        Programa.escreve(CBData.Dominios, 0, "dominio", "Materiais");
        Programa.escreve(CBData.OrgInt, 0, "unid_org", "Laboratório de Materiais");
        Programa.escreve(CBData.OrgInt, 0, "a_qualif_d", "Sim");
        Programa.escreve(CBData.OrgInt, 0, "area_d", area("203"));
        p.getJTextField_CNome().setText("Ana Silva");
        p.getJTextField_CFuncao().setText("Directora");
        p.getJTextField_CTelefone().setText("910000000");
        p.getJTextField_CEmail().setText("ana@exemplo.pt");
        // Row 5 gets 3 + 5, and FicheiroTest expects the total of 8 in the totals row.
        Programa.escreve(CBData.NivQual, 5, "mulheres", "3");
        Programa.escreve(CBData.NivQual, 5, "homens", "5");

        ((Frame_Texto) fmeFrame.Paginas.getPage("Missao")).getJTextArea_Texto().setText("Missão\nem duas linhas");
        ((Frame_Texto) fmeFrame.Paginas.getPage("Expert")).getJTextArea_Texto().setText("Experiência");

        Frame_CurrInov ci = (Frame_CurrInov) fmeFrame.Paginas.getPage("CurrInov");
        // Each optional list is paired with its own Sim or Não box. On the Redes page, for
        // instance, ticking Sim with no rows, or Não with rows, produces validation messages.
        ci.getJCheckBox_PropInt_Sim().setSelected(true);
        Programa.escreve(CBData.PropInt, 0, "design", "Patente de liga");
        Programa.escreve(CBData.PropInt, 0, "area_d", area("103"));
        Programa.escreve(CBData.PropInt, 0, "protec_d", "Patente");
        Programa.escreve(CBData.PropInt, 0, "ambito_d", "Europeu");
        Programa.escreve(CBData.PropInt, 0, "data_pr", "2009-05-04");
        Programa.escreve(CBData.PropInt, 0, "sit_act_d", "Concedido");
        ci.getJCheckBox_Tecnolog_Nao().setSelected(true);
        ci.getJCheckBox_ProjIDT_Sim().setSelected(true);
        Programa.escreve(CBData.ProjIDT, 0, "design", "Projecto A");
        Programa.escreve(CBData.ProjIDT, 0, "partcp_d", "Co-Promotor");
        Programa.escreve(CBData.ProjIDT, 0, "proj_eu_d", "Não");
        Programa.escreve(CBData.ProjIDT, 0, "sectores", "Metalomecânica");
        Programa.escreve(CBData.ProjIDT, 0, "area_d", area("999"));
        Programa.escreve(CBData.ProjIDT, 0, "custo", "1000");
        Programa.escreve(CBData.ProjIDT, 0, "custo_ent", "400");
        ci.getJCheckBox_ServPrest_Sim().setSelected(true);
        Programa.escreve(CBData.ServPrest, 0, "servico", "Ensaios");
        Programa.escreve(CBData.ServPrest, 0, "cliente", "PME");
        Programa.escreve(CBData.ServPrest, 0, "ano", "2010");
        // The value uses a decimal comma, as a user would type it.
        Programa.escreve(CBData.ServPrest, 0, "custo", "2500,50");

        Frame_Certific ce = (Frame_Certific) fmeFrame.Paginas.getPage("Certific");
        ce.getJCheckBox_Publicou_Nao().setSelected(true);
        ce.getJCheckBox_Certific_Sim().setSelected(true);
        Programa.escreve(CBData.Certific, 0, "certific", "ISO 9001");
        Programa.escreve(CBData.Certific, 0, "entidade", "Certificadora");
        Programa.escreve(CBData.Certific, 0, "area_d", area("205"));

        Frame_CurrServ cs = (Frame_CurrServ) fmeFrame.Paginas.getPage("CurrServ");
        cs.getJCheckBox_ServPME_Sim().setSelected(true);
        Programa.escreve(CBData.ServPME, 0, "tipo_d", "Vale I&DT");
        // This column's options come from AreasQualifOld, so the text must come from that table
        // too. RecInfr below likewise uses AreasQualifRecursos.
        Programa.escreve(CBData.ServPME, 0, "area_d", CTabelas.AreasQualifOld.lookin(0, "101", 1));
        Programa.escreve(CBData.ServPME, 0, "situacao_d", "Concluído");
        Programa.escreve(CBData.ServPME, 0, "n_projs", "2");
        Programa.escreve(CBData.ServPME, 0, "sectores", "Têxtil");
        Programa.escreve(CBData.ServPME, 0, "valor", "15000");

        Programa.escreve(CBData.Equipa, 0, "area_d", area("203"));
        Programa.escreve(CBData.Equipa, 0, "n_tec_ss", "2");
        Programa.escreve(CBData.Equipa, 0, "n_tec", "3");
        Programa.escreve(CBData.Equipa, 0, "nivel_d", "Nível 8");
        Programa.escreve(CBData.Equipa, 0, "depart", "Materiais");
        Programa.escreve(CBData.Equipa, 0, "anos_exp", "7");
        ((Frame_Tecnicos) fmeFrame.Paginas.getPage("Tecnicos")).getJTextArea_MaisInfo().setText("Equipa estável");
        String[] nomes = {"Ana Silva", "Bruno Costa Ferreira", "Carla Dias"};
        for (int i = 0; i < 3; i++) {
            Programa.escreve(CBData.Tecnicos, i, "nome", nomes[i]);
            Programa.escreve(CBData.Tecnicos, i, "area_d", area("203"));
            Programa.escreve(CBData.Tecnicos, i, "vinculo_d", "Quadro");
            // Tab i is the curriculum of Tecnicos row i, so each name and its text stay together.
            tecnico(i).getJTextArea_Curriculo().setText("Curriculum de " + nomes[i]);
        }

        Frame_Redes re = (Frame_Redes) fmeFrame.Paginas.getPage("Redes");
        re.getJCheckBox_RedesIntern_Sim().setSelected(true);
        Programa.escreve(CBData.RedesIntern, 0, "rede", "Rede Europeia");
        Programa.escreve(CBData.RedesIntern, 0, "objectivo", "Partilha");
        Programa.escreve(CBData.RedesIntern, 0, "periodo", "2008-2010");
        Programa.escreve(CBData.RedesIntern, 0, "area_d", area("103"));
        re.getJTextArea_Redes().setText("Redes");

        Programa.escreve(CBData.RecInfr, 0, "area_d", CTabelas.AreasQualifRecursos.lookin(0, "301", 1));
        Programa.escreve(CBData.RecInfr, 0, "recursos", "Laboratório de ensaios");
        ((Frame_Recursos) fmeFrame.Paginas.getPage("Recursos")).getJTextArea_RecFis().setText("Protocolos");
        ((Frame_Texto) fmeFrame.Paginas.getPage("MetGest")).getJTextArea_Texto().setText("Gestão por projectos");

        // Position c of this array is the column that gets -100 + 10*r + c.
        String[] val = {"val_p2", "val_p1", "val_0"};
        for (CBTabela t : new CBTabela[] {CBData.EstrutPatrim, CBData.Rendimentos, CBData.Gastos})
            for (int r = 0; r < t.dados.size(); r++)
                if (t.handler.isCellEditable(r, 1))
                    for (int c = 0; c < 3; c++)
                        Programa.escreve(t, r, val[c], String.valueOf(-100 + 10 * r + c));
        ((Frame_Texto) fmeFrame.Paginas.getPage("Final")).getJTextArea_Texto().setText("Fim");
    }

    static Frame_CurrTec tecnico(int i) {
        // Returns the curriculum page held in tab i.
        return (Frame_CurrTec) ((Frame_CurrTec_N) fmeFrame.Paginas.getPage("CurrTec_N")).jTabbedPane.getComponentAt(i);
    }
}
