/*
 * Backs the table of international networks a promoter takes part in: network, objectives, period
 * and a qualification area. The area is stored as a hidden code plus a description from
 * AreasQualifSemOutras. on_update keeps code and description in step, and on_xml writes the
 * description beside the code. validar checks the table against the redes_intern choice in
 * CBData.Redes and checks each filled row for completeness and for an area allowed by ServCAI or
 * ServIDT. It then appends the MaisInfo checks to the same list.
 */
package fme;

class CBTabela_RedesIntern extends CBTabela
{ public String getPagina() { return("Redes");} 
  int xml_input_counter=-1;
  Frame_Redes PAG;
  /**
   * When no page is registered under this name, initialize is skipped and the table is left
   * without columns or handler.
   */
  CBTabela_RedesIntern() { PAG=(Frame_Redes)fmeFrame.Paginas.getPage(getPagina()); if (PAG==null) return; initialize(); }
  CBTabela_RedesIntern(Frame_Redes p) { PAG=p; initialize(); }

  @SuppressWarnings("unchecked")
  void initialize()
  { tag="RedesIntern"; started=true;
    cols=new CHTabColModel[5];
    cols[0]=new CHTabColModel("rede","Rede/Programa",true,true,true,null);
    cols[1]=new CHTabColModel("objectivo","Objectivos e<br>Membros/parceiros",true,true,true,null);
    cols[2]=new CHTabColModel("periodo","Período de<br>participação",true,true,true,null);
    cols[3]=new CHTabColModel("area",null,true,true,false,null);
    cols[4]=new CHTabColModel("area_d","Área de Qualificação",false,true,true,null);
    init_dados(3);
    init_handler(PAG.getJTable_RedesIntern());
    PAG.getJTable_RedesIntern().addKeyListener(new TableKeyListener(this));
    handler.width=PAG.getJScrollPane_RedesIntern().getWidth()-21;
    // The three text columns and the combo take 0.25 each; the hidden code column gets no width
    // setting.
    handler.set_col_text(0,0.25,null);
    handler.set_col_text(1,0.25,null);
    handler.set_col_text(2,0.25,null);
    handler.set_col_comboS(4,0.25,null,CTabelas.AreasQualifSemOutras,1,450);
  }

  void on_update(String colname, int nRow, String v)
  { if (colname.equals("area_d")) setColValue("area",nRow,CTabelas.AreasQualifSemOutras.lookin(1,v,0)); 
    if (colname.equals("area"))   setColValue("area_d",nRow,CTabelas.AreasQualifSemOutras.lookin(0,v,1)); 
  }
  
  String on_xml(String colname, int row, String v)
  { String s="";
    if (colname.equals("area"))   s+=_lib.xml_encode("area_d",getColValue("area_d",row)); 
    return(s);
  }
  
  CHValid_Grp validar(CHValid_Grp err_list, String cp)
  { String titulo="Participação em redes de competências e conhecimentos internacionais";
    if (cp.length()>0) titulo+=cp;
    if (err_list==null) err_list=new CHValid_Grp(this,titulo);
    // The choice counts as made only when its value is exactly "1". A choice with no rows and rows
    // with no choice each add one message.
    boolean isSelected = (CBData.Redes.getByName("redes_intern").getStringValue().equals("1"));
    boolean isEmpty = isEmpty();
    if (isSelected && isEmpty) err_list.add_msg(new CHValid_Msg("redes_intern","Indique  as redes em que participa ou desmarque a escolha."));
    if (!isSelected && !isEmpty) err_list.add_msg(new CHValid_Msg("redes_intern","Confirme a escolha."));
    for(int j=0;j<dados.size();j++)
    if (!isRowEmpty(j))
    { String mask = "RRR-R";
      TabError[] e=isIncompletAll(j,mask);
      for(int ii=0;e!=null&&ii<e.length;ii++)
      err_list.add_msg(new CHValid_Msg("incomplet",e[ii].msg("Linha %L incompleta: %T - %o")));
      String area=getColValue("area",j);
      // Code 999 is exempt here, where the resources table exempts 301. Other codes starting with
      // 2 or 1 must appear in ServCAI or ServIDT respectively.
      if (!area.equals("999"))
      { if (area.startsWith("2") && !CBData.ServCAI.is_selected(area))
        err_list.add_msg(new CHValid_Msg("redes_intern","Linha "+(j+1)+": Área de Qualificação - Opção Inválida"));
        if (area.startsWith("1") && !CBData.ServIDT.is_selected(area))
        err_list.add_msg(new CHValid_Msg("redes_intern","Linha "+(j+1)+": Área de Qualificação - Opção Inválida"));
      }
    }

    // MaisInfo adds its messages to this group, so they appear under this table's title.
    CBData.MaisInfo.validar(err_list); 
    return(err_list);
  }
}
