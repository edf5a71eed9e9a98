/*
 * Backs the list of chosen scientific and technological domains, coded and described from
 * CTabelas.ServIDT like the area list. is_selected serves the area checks of other tables. validar
 * ties this list to the area list: it must be filled when ServCAI holds code 203, must stay empty
 * otherwise, and must not repeat a domain.
 */
package fme;

class CBTabela_ServIDT extends CBTabela
{ public String getPagina() { return("Params");} 
  Frame_Params PAG;
  CBTabela_ServIDT() { PAG=(Frame_Params)fmeFrame.Paginas.getPage(getPagina()); if (PAG==null) return; initialize(); }
  CBTabela_ServIDT(Frame_Params p) { PAG=p; initialize(); }

  @SuppressWarnings("unchecked")
  void initialize()
{ tag="ServIDT"; started=true;
    cols=new CHTabColModel[2];
    cols[0]=new CHTabColModel("serv_idt",null,true,true,false,null);
    cols[1]=new CHTabColModel("serv_idt_d","Domínios Científicos e Tecnológicos",false,true,true,null);
    init_dados(14);
    init_handler(PAG.getJTable_Dominios());
    PAG.getJTable_Dominios().addKeyListener(new TableKeyListener(this));
    handler.width=PAG.getJScrollPane_Dominios().getWidth()-3;
    handler.set_col_comboS(1,0.95,null,CTabelas.ServIDT,1,0);
  }

  void on_update(String colname, int nRow, String v)
  { if (colname.equals("serv_idt_d")) setColValue("serv_idt",nRow,CTabelas.ServIDT.lookin(1,v,0)); 
    if (colname.equals("serv_idt"))   setColValue("serv_idt_d",nRow,CTabelas.ServIDT.lookin(0,v,1)); 
  }

  String on_xml(String colname, int row, String v)
  { String s="";
    if (colname.equals("serv_idt"))   s+=_lib.xml_encode("serv_idt_d",getColValue("serv_idt_d",row)); 
    return(s);
  }
  
  /**
   * Scans all rows, blank ones included, and returns true at the first code equal to dom.
   */
  boolean is_selected(String dom)
  { for(int i=0;i<dados.size();i++)
    if (getColValue("serv_idt",i).equals(dom)) return(true);
    return(false);
  }

  CHValid_Grp validar(CHValid_Grp err_list)
  { String titulo="Domínios Científicos e Tecnológicos";
    if (err_list==null) err_list=new CHValid_Grp(this,titulo);
    boolean isSelected=false;
    // Reads ServCAI's rows directly and stops at the first one holding 203; without such a row
    // isSelected stays false.
    for(int i=0;i<CBData.ServCAI.dados.size();i++)
    { if (CBData.ServCAI.getColValue("serv_cai",i).equals("203")) isSelected=true;
      if (isSelected) break;
    }    
    // With 203 chosen and no domains, one message with only the %o placeholder is added. Domains
    // entered without 203 give the next message instead.
    if (isSelected && isEmpty()) err_list.add_msg(new CHValid_Msg("serv_idt","%o"));
    if (!isSelected && !isEmpty()) err_list.add_msg(new CHValid_Msg("serv_idt","Neste Caso Não Preenche"));
    if (!isUnique("serv_idt")) err_list.add_msg(new CHValid_Msg("serv_idt","Não podem existir domínios repetidos."));
    return(err_list);
  }
}
