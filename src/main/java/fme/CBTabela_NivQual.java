/*
 * Keeps the count of women and men at each of eight qualification levels, with a ninth row holding
 * the total. Each row's total column is recomputed from its two counts on every edit. The last row
 * is a locked formula over rows 0–7, refreshed by autocalc. validar asks for a non-zero grand
 * total only when the activity started at least one year before the application year.
 */
package fme;

class CBTabela_NivQual extends CBTabela
{

  Frame_Promotor PAG;
  public String getPagina()
  {
    return "Promotor";
  }

  /**
   * Index of the sum row. It is -1 until initialize sets it to 8, so validar relies on initialize
   * having run.
   */
  int soma = -1;
  
  CBTabela_NivQual ()
  {
    PAG = (Frame_Promotor)fmeFrame.Paginas.getPage (getPagina());
    if (null==PAG) return;
    initialize ();
  }
  
  CBTabela_NivQual (Frame_Promotor page)
  {
    PAG = page; 
    initialize ();
  }
  
  void initialize()
  {
    tag = "NivQual";    
    started = true;
    cols = new CHTabColModel [5];
    cols[0] = new CHTabColModel ("nivel",   null,    true, false, false, null);
    cols[1] = new CHTabColModel ("nivel_d", "Nível de Qualificação",   false, false, true, null);
    cols[2] = new CHTabColModel ("mulheres","Mulheres",true , true, true, CFLib.VLD_INT);
    cols[3] = new CHTabColModel ("homens"  ,"Homens"  ,true , true, true, CFLib.VLD_INT);
    cols[4] = new CHTabColModel ("total",   "Total",   false , false, true, CFLib.VLD_INT);
    // Nine fixed rows: Q1 to Q8, then the total row keyed "-".
    init_dados (9);
    init_handler (new CHTabQuadro(), PAG.getJTable_NivQual());
    PAG.getJTable_NivQual().addKeyListener(new TableKeyListener(this));
    // The fractions .725 + .09 + .09 + .095 add up to the full handler.width.
    handler.width = PAG.getJScrollPane_NivQual ().getWidth() -1;
    
    handler.set_col        (1,.725,null);
    handler.set_col_text   (2,.09,"R");
    handler.set_col_text   (3,.09,"R");
    handler.set_col_text   (4,.095,"R");
    keyCol =0;
    
    ((CHTabQuadro)handler).start_rows();
    
    ((String[])dados.elementAt(0))[0]="Q1";
    ((String[])dados.elementAt(1))[0]="Q2";
    ((String[])dados.elementAt(2))[0]="Q3";
    ((String[])dados.elementAt(3))[0]="Q4";
    ((String[])dados.elementAt(4))[0]="Q5";
    ((String[])dados.elementAt(5))[0]="Q6";
    ((String[])dados.elementAt(6))[0]="Q7";
    ((String[])dados.elementAt(7))[0]="Q8";
    ((String[])dados.elementAt(8))[0]="-";      
    
    ((String[])dados.elementAt(0))[1]="Nível 1 - 2º Ciclo do Ensino Básico";
    ((String[])dados.elementAt(1))[1]="Nível 2 - 3º Ciclo do Ensino Básico";
    ((String[])dados.elementAt(2))[1]="Nível 3 - Ensino Secundário vocacionado para prosseguimento de estudos de nível superior";
    ((String[])dados.elementAt(3))[1]="Nível 4 - Ensino Secundário acrescido de estágio profissional";
    ((String[])dados.elementAt(4))[1]="Nível 5 - Qualificação de nível pós-secundário não superior";
    ((String[])dados.elementAt(5))[1]="Nível 6 - Licenciatura";
    ((String[])dados.elementAt(6))[1]="Nível 7 - Mestrado";
    ((String[])dados.elementAt(7))[1]="Nível 8 - Doutoramento";
    ((String[])dados.elementAt(8))[1]="Total";

           
    
    // The offsets +0 to +7 add up the eight level rows above. The row is locked because its values
    // come only from the formula.
    soma = 8;
    ((CHTabQuadro)handler).row_autocalc[soma]="$soma(+0,+1,+2,+3,+4,+5,+6,+7)";
    ((CHTabQuadro)handler).row_editable[soma]=false;



  }
  
  

  /**
   * Recomputes total for the edited row whatever column changed. For example, 3 women and 2 men
   * give "5". autocalc then refreshes the sum row, and repaint shows both results.
   */
  void on_update (String colname, int nRow, String v)
  {    
    int mulheres = _lib.numUnNull (((String[])dados.elementAt(nRow))[getColIndex("mulheres")]);
    int homens = _lib.numUnNull (((String[])dados.elementAt(nRow))[getColIndex("homens")]);
    ((String[])dados.elementAt(nRow))[getColIndex("total")]=Integer.toString(homens+mulheres);
      autocalc();    	
      handler.j.repaint();    	
  }

  CHValid_Grp validar (CHValid_Grp err_list,String cp)
  {
    String titulo = "Distribuição dos Recursos Humanos Próprios por Níveis de Qualificação";

    if (cp.length()>0) titulo += cp;
    if (err_list==null) err_list = new CHValid_Grp(this,titulo);
    
    String total = getColValue ("total",soma);     
   
    // An empty total counts as 0, and any other value is parsed as an integer.
    int t = total.length()==0? 0 : Integer.parseInt(total);
    
    
    //Verifica se existe pelo menos um nivel de qualificacao caso nao seja projecto novo
    
    int ano_cand = (int) CBData.Params.getByName("ano_cand").valueAsDouble();
	int ano = ano_cand;
	String v = CBData.Promotor.getByName("dt_inicio_act").v;
	// A 10-character dt_inicio_act supplies the start year. Without it, ano stays ano_cand.
	if (v.length()==10) ano = Integer.parseInt(v.substring(0,4));
	// The check applies only when the activity started in ano_cand-1 or earlier. For example, with
	// ano_cand 2015, a 2014 start with a total of 0 is rejected, while a 2015 start is not
	// checked.
	if (ano<=ano_cand-1) if (t==0) err_list.add_msg(new CHValid_Msg("niv_qual","%o"));
    
    
    return err_list;
  }
}
