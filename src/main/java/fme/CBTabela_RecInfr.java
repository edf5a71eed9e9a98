/*
 * Backs an editable table of infrastructure and laboratory resources, each row pairing a
 * qualification area with free text, on a page found by name or passed in. The area is held as a
 * headerless code column plus a visible description picked from AreasQualifRecursos. on_update
 * keeps the two in step, and on_xml writes the description beside the code. validar reports
 * incomplete rows, and areas not listed in the ServCAI or ServIDT tables.
 */
package fme;

class CBTabela_RecInfr extends CBTabela
{ public String getPagina() { return("Recursos");} 
  int xml_input_counter=-1;
  Frame_Recursos PAG;
  /**
   * If no page is registered under this name, initialize is skipped, so no columns or handler are
   * set up.
   */
  CBTabela_RecInfr() { PAG=(Frame_Recursos)fmeFrame.Paginas.getPage(getPagina()); if (PAG==null) return; initialize(); }
  CBTabela_RecInfr(Frame_Recursos p) { PAG=p; initialize(); }

  @SuppressWarnings("unchecked")
  void initialize()
  { tag="RecInfr"; started=true;
    cols=new CHTabColModel[3];
    cols[0]=new CHTabColModel("area",null,true,true,false,null);
    cols[1]=new CHTabColModel("area_d","Área de Qualificação",false,true,true,null);
    cols[2]=new CHTabColModel("recursos","Recursos",true,true,true,null);
    init_dados(6);
    init_handler(PAG.getJTable_RecInfr());
    PAG.getJTable_RecInfr().addKeyListener(new TableKeyListener(this));
    handler.width=PAG.getJScrollPane_RecInfr().getWidth()-21;
    // The combo takes its 0.25 share and the text column its 0.75 share of the handler width.
    handler.set_col_comboS(1,0.25,null,CTabelas.AreasQualifRecursos,1,450);
    handler.set_col_text(2,0.75,null);
  }

  void on_update(String colname, int nRow, String v)
  { if (colname.equals("area_d")) setColValue("area",nRow,CTabelas.AreasQualifRecursos.lookin(1,v,0)); 
    if (colname.equals("area"))   setColValue("area_d",nRow,CTabelas.AreasQualifRecursos.lookin(0,v,1)); 
  }
  
  String on_xml(String colname, int row, String v)
  { String s="";
    if (colname.equals("area"))   s+=_lib.xml_encode("area_d",getColValue("area_d",row)); 
    return(s);
  }

  CHValid_Grp validar(CHValid_Grp err_list, String cp) 
{ String titulo="Recursos Infra-Estruturais, Laboratoriais e outros";
    if (cp.length()>0) titulo+=cp;
    if (err_list==null) err_list=new CHValid_Grp(this,titulo);
    // An empty table yields one message carrying only the %o placeholder.
    if (isEmpty()) err_list.add_msg(new CHValid_Msg("redes_intern","%o"));
    for(int j=0;j<dados.size();j++)
    if (!isRowEmpty(j))
    { 
      // Each mask character matches a column by position: '-' skips the code, and each 'R'
      // requires the description or the text.
      String mask = "-RR";
      TabError[] e=isIncompletAll(j,mask);
      for(int ii=0;e!=null&&ii<e.length;ii++)
      err_list.add_msg(new CHValid_Msg("incomplet",e[ii].msg("Linha %L incompleta: %T - %o")));
      String area=getColValue("area",j);
      // Area 301 is exempt. Otherwise a code starting with 2 must appear in ServCAI and one
      // starting with 1 in ServIDT; for example, 205 fails unless a ServCAI row holds 205. Codes
      // starting with any other digit pass unchecked.
      if (!area.equals("301"))
      { if (area.startsWith("2") && !CBData.ServCAI.is_selected(area))
        err_list.add_msg(new CHValid_Msg("prop_int","Linha "+(j+1)+": Área de Qualificação - Opção Inválida"));
        if (area.startsWith("1") && !CBData.ServIDT.is_selected(area))
        err_list.add_msg(new CHValid_Msg("prop_int","Linha "+(j+1)+": Área de Qualificação - Opção Inválida"));
      }
    }
    return(err_list);
  }
}
