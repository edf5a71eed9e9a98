/*
 * Builds, syncs and validates the staff table on the "Tecnicos" page. Each row holds a
 * qualification area, two ETI headcounts, a qualification level, a department and average years of
 * experience. initialize lays out the eight column models, a three-row grouped header and the
 * combo and text editors. on_update keeps each code column and its description column consistent
 * through the lookup tables. on_xml adds the description when a code column is written out.
 * validar checks that rows are complete, that area codes are allowed and that the headcounts
 * agree, then appends the CBData.MaisInfo checks to the same group.
 */
package fme;

class CBTabela_Equipa extends CBTabela
{
	 public String getPagina()
	  {
	    return "Tecnicos";
	  }

  int xml_input_counter = -1;
  
  /**
   * Page frame that owns the JTable and scroll pane. The no-arg constructor leaves it null when
   * the page lookup fails, and then initialize is not run.
   */
  Frame_Tecnicos PAG;
  
  CBTabela_Equipa ()
  {
    PAG = (Frame_Tecnicos)fmeFrame.Paginas.getPage (getPagina());
    if (null==PAG) return;
    initialize ();
  }
  
  CBTabela_Equipa (Frame_Tecnicos page)
  {
    PAG = page; 
    initialize ();
  }
  
  void initialize()
  {
    tag = "Equipa";    
    started = true;
    // Column order is relied on by the set_col_* indices below and by the position-per-column mask
    // in validar. The code columns 0 and 4 have no title and get no editor.
    cols = new CHTabColModel [8];
    cols[0] = new CHTabColModel ("area",   null,       true, true, false, null);
    cols[1] = new CHTabColModel ("area_d", "Área de Qualificação",false, true, true, null);
    cols[2] = new CHTabColModel ("n_tec_ss","Nº de<br>Técnicos<br>(ETI)<br>Inscritos na Seg. Social",true, true, true, CFLib.VLD_VALOR_0);
    cols[3] = new CHTabColModel ("n_tec",  "Nº de<br>Técnicos<br>(ETI)<br>Total",true, true, true, CFLib.VLD_VALOR);
    cols[4] = new CHTabColModel ("nivel",  null,       true, true, false, null);
    cols[5] = new CHTabColModel ("nivel_d","Nível de<br>Qualif.",false, true, true, null);
    cols[6] = new CHTabColModel ("depart", "Departamento/<br>Unidade de I&D",true, true, true, null);
    cols[7] = new CHTabColModel ("anos_exp","Média de Anos de<br>Experiência na Área<br>de Qualificação",true, true, true, CFLib.VLD_VALOR_0);    
    init_dados (4);
    init_handler (PAG.getJTable_Equipa ());
    PAG.getJTable_Equipa ().addKeyListener(new TableKeyListener(this));
    handler.width = PAG.getJScrollPane_Equipa ().getWidth () -21;
    
    // The header cells are laid out over the six titled columns. "Nº de Técnicos (ETI)" sits in
    // row 0 above header columns 1–2, with "Inscritos" and "Total" beneath it. Every other title
    // fills all three header rows.
    ui = new GroupableTableHeaderUI ();
    ui.setH(3,PAG.getJTable_Equipa ());
    ui.add_col(0,0,1,3,"Área de Qualificação");
    ui.add_col(1,0,2,1,"<html><div align='center'>Nº de Técnicos (ETI)</div></html>");
    ui.add_col(1,1,1,2,"<html><div align='center'>Inscritos<br>Seg. Social</div></html>");
    ui.add_col(2,1,1,2,"Total");
    ui.add_col(3,0,1,3,"<html><div align='center'>Nível de<br>Qualif.</div></html>");
    ui.add_col(4,0,1,3,"<html><div align='center'>Departamento/<br>Unidade de I&D</div></html>");
    ui.add_col(5,0,1,3,"<html><div align='center'>Média de Anos de<br>Experiência na Área<br>de Qualificação</div></html>");
    PAG.getJTable_Equipa ().getTableHeader().setUI(ui);
    
    // The width fractions (.255, .095, .095, .1, .28, .18) add up to about the whole
    // handler.width. Both combos show column 1 of their lookup table, which is the description.
    handler.set_col_comboS (1,.255,null, CTabelas.AreasQualifSemOutras,1,450);
    handler.set_col_text (2,.095,"C");
    handler.set_col_text (3,.095,"C");
    handler.set_col_comboS (5,.1,null, CTabelas.NiveisQual,1,70);
    handler.set_col_text (6,.28,null);
    handler.set_col_text (7,.18,"C");
    
  }


  /**
   * lookin searches one column of a lookup table for v and returns the entry from another column.
   * An edited description therefore fills in its code (column 1 to column 0), and an edited code
   * fills in its description (column 0 to column 1).
   */
  void on_update (String colname, int nRow, String v)
  {
    // fazer update do codigo caso seja chamado pelo combo
  	if (colname.equals("area_d")){
  		setColValue("area", nRow, CTabelas.AreasQualifSemOutras.lookin (1, v, 0));
  	}
  	if (colname.equals("area")){
  		setColValue("area_d", nRow, CTabelas.AreasQualifSemOutras.lookin (0, v, 1));
  	}
  	if (colname.equals("nivel_d")){
  		setColValue("nivel", nRow, CTabelas.NiveisQual.lookin (1, v, 0));
  	}
  	if (colname.equals("nivel")){
  		setColValue("nivel_d", nRow, CTabelas.NiveisQual.lookin (0, v, 1));
  	}
    }
   /**
    * Only the "area" and "nivel" columns add anything. Each one adds an encoded element holding
    * its row's description, so the output carries both the code and the text. Every other column
    * returns an empty string.
    */
   String on_xml (String colname,int row, String v)
   {
       String s="";
       if (colname.equals("area"))
         s += _lib.xml_encode("area_d",getColValue("area_d",row));
       if (colname.equals("nivel"))
           s += _lib.xml_encode("nivel_d",getColValue("nivel_d",row));
       return s;
   }
  
  
  /**
   * cp is appended to the group title. A caller may pass an existing err_list so that messages
   * build up in one group.
   */
  CHValid_Grp validar (CHValid_Grp err_list,String cp)
  {
    String titulo = "Descrição genérica dos recursos humanos";
    if (cp.length()>0) titulo += cp;
    if (err_list==null) err_list = new CHValid_Grp(this,titulo);    

    if (isEmpty()) err_list.add_msg(new CHValid_Msg("tecnicos","Lista vazia"));
    for (int j=0;j<dados.size();j++)
    {      
      // The positions follow the column order. '-' leaves the "area" and "nivel" code columns out
      // of the check, and 'R' requires the other six columns.
      String mask = "-RRR-RRR";
      // Se a linha não esta vazia deve ser toda completada.
      if (!isRowEmpty(j))
      {
        TabError[] e = isIncompletAll (j,mask);
        for (int ii=0;null!=e && ii<e.length;ii++)
          err_list.add_msg(new CHValid_Msg("incomplet", e[ii].msg("Linha %L incompleta: %T - %o")));
          // Verificar se codigo existe
          String area = getColValue("area",j);
          // Only codes starting with "2" or "1" are checked, against the ServCAI and ServIDT
          // selections respectively. Codes with any other prefix pass.
          if(area.startsWith("2") && (!CBData.ServCAI.is_selected(area))){
          	err_list.add_msg(new CHValid_Msg("prop_int", "Linha "+(j+1)+": Área de Qualificação - Opção Inválida"));
          }
          if(area.startsWith("1") && (!CBData.ServIDT.is_selected(area))){
            	err_list.add_msg(new CHValid_Msg("prop_int", "Linha "+(j+1)+": Área de Qualificação - Opção Inválida"));
            }
          // Verificar se o Nº TEC Seg Social não é superior ao Nº Tit Total
          double n_tecn_ss = _lib.to_double(getColValue("n_tec_ss", j));
          // For example, 5 inscribed against a total of 3 is rejected, while equal counts pass.
          double n_tecn_tt = _lib.to_double(getColValue("n_tec", j));
          if(n_tecn_tt < n_tecn_ss){
          	err_list.add_msg(new CHValid_Msg("prop_int", "Linha "+(j+1)+": o Nº de Técnicos (ETI) Inscritos na Seg. Social não pode ser superior ao Nº de Técnicos Total"));
          }
        
      }
    }
    // Runs on every call, even when the list is empty.
    CBData.MaisInfo.validar(err_list);
    return err_list;
  }
  
}
