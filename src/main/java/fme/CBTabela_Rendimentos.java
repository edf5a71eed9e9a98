/*
 * Backs a fixed four-row table of income amounts over three consecutive years. Its row ids and
 * labels are written in initialize, and its year headings follow the application year. Binding to
 * ano_cand in CBData.Params makes on_external_update relabel the three value columns. validar uses
 * the activity start date in the Promotor data to decide which year columns must be filled, then
 * reports incomplete cells row by row under each row's label.
 */
package fme;

class CBTabela_Rendimentos extends CBTabela
{ public String getPagina() { return("SitFinanc");} 
  Frame_SitFinanc PAG;
  CBTabela_Rendimentos() { PAG=(Frame_SitFinanc)fmeFrame.Paginas.getPage(getPagina()); if (PAG==null) return; initialize(); }
  CBTabela_Rendimentos(Frame_SitFinanc p) { PAG=p; initialize(); }

  @SuppressWarnings("unchecked")
  void initialize()
  { tag="Rendimentos"; 
    started=true; 
    cols=new CHTabColModel[5];
    cols[0]=new CHTabColModel("rubrica","Rubrica (Id)",true,false,false,null);
    cols[1]=new CHTabColModel("rubrica_d","Natureza dos Rendimentos",false,false,true,null);
    // The headings -2, -1 and 0 stay until on_external_update turns them into actual years.
    cols[2]=new CHTabColModel("val_p2","-2",true,true,true,CFLib.VLD_VALOR_S0); // ano -2
    cols[3]=new CHTabColModel("val_p1","-1",true,true,true,CFLib.VLD_VALOR_S0); // ano -1
    cols[4]=new CHTabColModel("val_0","0",true,true,true,CFLib.VLD_VALOR_S0);   // ano 0
    init_dados(4);
    init_handler(new CHTabQuadro(),PAG.getJTable_Rendimentos());
    PAG.getJTable_Rendimentos().addKeyListener(new TableKeyListener(this));
    // Widths add up to the whole table: 0.55 for the label plus 0.15 for each of the three value
    // columns.
    handler.width=PAG.getJScrollPane_Rendimentos().getWidth()-3;
    handler.set_col(1,0.55,"C");
    handler.set_col_text(2,0.15,"R");
    handler.set_col_text(3,0.15,"R");
    handler.set_col_text(4,0.15,"R");
    cols[0].disable_row_calc=true;
    cols[1].disable_row_calc=true;
    ((CHTabQuadro)handler).start_rows();
    // Rows are written by index after start_rows, so these assignments rely on init_dados(4)
    // having created rows 0 to 3. Column 0, holding the ids s21 to s24, is made the key column.
    keyCol=0;
    ((String[])dados.elementAt(0))[0]="s21";
    ((String[])dados.elementAt(1))[0]="s22";
    ((String[])dados.elementAt(2))[0]="s23";
    ((String[])dados.elementAt(3))[0]="s24";
    
    ((String[])dados.elementAt(0))[1]="Vendas e Prestações de Serviços";
    ((String[])dados.elementAt(1))[1]="Vendas e Prestações de Serviços totais prestados a empresas";
    ((String[])dados.elementAt(2))[1]="Prestações de Serviços em projectos Vale I&DT e Vale Inovação";
    ((String[])dados.elementAt(3))[1]="Rendimentos Totais do Período";
    
    CBData.Params.bind_ano_cand_update(this);
  }  

  public void on_external_update(String tag)
  { if (!started) return;
    if (tag.equals("ano_cand"))
    { int ano=(int)CBData.Params.getByName("ano_cand").valueAsDouble();
      cols[2].col_name=Integer.toString(ano-2);
      cols[3].col_name=Integer.toString(ano-1);
      cols[4].col_name=Integer.toString(ano);
      handler.repaint_col_names();
    }
  }    
  
  CHValid_Grp validar(CHValid_Grp err_list, String cp)
  { String titulo="Relevância dos Rendimentos";
    if (cp.length()>0) titulo+=cp;
    if (err_list==null) err_list=new CHValid_Grp(this,titulo);
    int ano_cand=(int)CBData.Params.getByName("ano_cand").valueAsDouble();
    int ano=ano_cand;
    String v=CBData.Promotor.getByName("dt_inicio_act").v;
    // Only a 10-character start date is used, taking its first four characters as the year;
    // otherwise ano stays equal to ano_cand, and neither earlier year becomes required.
    if (v.length()==10) ano=Integer.parseInt(v.substring(0,4));
    // The description and the current-year value are always required. An activity start two or
    // more years before the application year also requires both earlier columns, and a start one
    // year before requires only val_p1.
    StringBuffer mask=new StringBuffer("-R--R");
    if (ano<=ano_cand-2) mask.setCharAt(getColIndex("val_p2"),'R');
    if (ano<=ano_cand-1) mask.setCharAt(getColIndex("val_p1"),'R');
    for(int j=0;j<dados.size();j++)
    { String l=getColValue("rubrica_d",j);
      // HTML line breaks and wrappers are stripped so the label reads as plain text in messages;
      // every row is checked, not only filled ones.
      l=l.replaceAll("<br>"," ");
      l=l.replaceAll("<html>","");
      l=l.replaceAll("</html>","");
      TabError[] e=isIncompletAll(j,mask.toString());
      for(int ii=0;e!=null&&ii<e.length;ii++)
      err_list.add_msg(new CHValid_Msg("incomplet",e[ii].msg(l+": %T - %o")));  
    }
    return(err_list);
  }
}
