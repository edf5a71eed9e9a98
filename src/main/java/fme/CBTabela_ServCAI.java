/*
 * Backs the list of chosen qualification areas, each a code with a description from
 * CTabelas.ServCAI. on_update keeps code and description in step, and on_xml writes the
 * description beside the code. is_selected lets the other tables test whether a code is listed.
 * validar requires the list to be non-empty and free of repeated codes.
 */
package fme;

/**
 * Has no page of its own name: it shares the Params page with ServIDT, using that page's Areas
 * table.
 */
class CBTabela_ServCAI extends CBTabela
{ public String getPagina() { return("Params");} 
  Frame_Params PAG;
  CBTabela_ServCAI() { PAG=(Frame_Params)fmeFrame.Paginas.getPage(getPagina()); if (PAG==null) return; initialize(); }
  CBTabela_ServCAI(Frame_Params p) { PAG=p; initialize(); }

  @SuppressWarnings("unchecked")
  void initialize()
  { tag="ServCAI"; started=true;
    cols=new CHTabColModel[2];
    cols[0]=new CHTabColModel("serv_cai",null,true,true,false,null);
    cols[1]=new CHTabColModel("serv_cai_d","Áreas de Qualificação",false,true,true,null);
    init_dados(12);
    init_handler(PAG.getJTable_Areas());
    PAG.getJTable_Areas().addKeyListener(new TableKeyListener(this));
    handler.width=PAG.getJScrollPane_Areas().getWidth()-3;
    handler.set_col_comboS(1,0.95,null,CTabelas.ServCAI,1,0);
  }
  
  /**
   * Scans every row, blank ones included, and stops at the first row whose code equals accao.
   */
  boolean is_selected(String accao)
  { for(int i=0;i<dados.size();i++)
    if (getColValue("serv_cai",i).equals(accao)) return(true);
    return(false);
  }

  void on_update(String colname, int nRow, String v)
  { if (colname.equals("serv_cai_d")) setColValue("serv_cai",nRow,CTabelas.ServCAI.lookin(1,v,0)); 
    if (colname.equals("serv_cai"))   setColValue("serv_cai_d",nRow,CTabelas.ServCAI.lookin(0,v,1)); 
  }
  
  String on_xml(String colname, int row, String v)
  { String s="";
    if (colname.equals("serv_cai"))   s+=_lib.xml_encode("serv_cai_d",getColValue("serv_cai_d",row)); 
    return(s);
  }
  
  CHValid_Grp validar(CHValid_Grp err_list)
  { String titulo="Áreas de Qualificação";
    if (err_list==null) err_list=new CHValid_Grp(this,titulo);
    if (isEmpty()) err_list.add_msg(new CHValid_Msg("serv_cai","Lista vazia"));
    // Repeats are judged on the code column, so two rows with the same area are reported once as a
    // group message.
    if (!isUnique("serv_cai")) err_list.add_msg(new CHValid_Msg("serv_cai","Não podem existir áreas repetidas."));
    return(err_list);
  }
}
