/*
 * Keeps an eight-row balance-sheet summary with one column for each of three years, ending at the
 * application year "ano_cand". initialize fills in the fixed rubric ids and labels, locks the two
 * heading rows and registers with CBData.Params. After that, on_external_update renames the year
 * columns whenever ano_cand changes. validar decides which year columns must be filled from the
 * activity start date, and skips the heading rows.
 */
package fme;

class CBTabela_EstrutPatrim extends CBTabela
{

  Frame_SitFinanc PAG;
  public String getPagina()
  {
    return "SitFinanc";
  }
  
  CBTabela_EstrutPatrim ()
  {
    PAG = (Frame_SitFinanc)fmeFrame.Paginas.getPage (getPagina());
    if (null==PAG) return;
    initialize ();
  }
  
  CBTabela_EstrutPatrim (Frame_SitFinanc page)
  {
    PAG = page;
    initialize ();
  }
  
  /**
   * The row contents and the editable flags are set only after start_rows, so the fixed rows are
   * created before they are written to.
   */
  void initialize()
  {
    tag = "EstrutPatrim";    
    started = true;
    cols = new CHTabColModel [5];
    cols[0] = new CHTabColModel ("rubrica",   "Rubrica (Id)",    true, false, false, null);
    cols[1] = new CHTabColModel ("rubrica_d", "Rubrica",   false, false, true, null);
    // "-2", "-1" and "0" are only initial labels. on_external_update replaces them with real
    // years.
    cols[2] = new CHTabColModel ("val_p2", "-2",true , true, true, CFLib.VLD_VALOR_S0);
    cols[3] = new CHTabColModel ("val_p1", "-1",true , true, true, CFLib.VLD_VALOR_S0);
    cols[4] = new CHTabColModel ("val_0",  "0", true , true, true, CFLib.VLD_VALOR_S0);
    init_dados (8);
    init_handler (new CHTabQuadro(), PAG.getJTable_EstrutPatrim());
    PAG.getJTable_EstrutPatrim().addKeyListener(new TableKeyListener(this));
    // The fractions .55 + .15 × 3 cover the full handler.width.
    handler.width = PAG.getJScrollPane_EstrutPatrim ().getWidth() -3;

    
    handler.set_col        (1,.55,"C");
    handler.set_col_text   (2,.15,"R");
    handler.set_col_text   (3,.15,"R");
    handler.set_col_text   (4,.15,"R");
		  cols[0].disable_row_calc = true;
		  cols[1].disable_row_calc = true;
		
		  ((CHTabQuadro)handler).start_rows();
		  
		  ((CHTabQuadro)handler).row_editable[0]=false;
		  ((CHTabQuadro)handler).row_editable[4]=false;
		  
		  // The rubric id in column 0 is the row key. Rows 0 and 4 carry "--" because they are the
		  // Activo and Capital Próprio headings, and they can be neither edited nor validated.
		  keyCol =0;
		

		  ((String[])dados.elementAt(0))[0]="--";
		  ((String[])dados.elementAt(1))[0]="s01";
		  ((String[])dados.elementAt(2))[0]="s02";
		  ((String[])dados.elementAt(3))[0]="s03";
		  ((String[])dados.elementAt(4))[0]="--";
		  ((String[])dados.elementAt(5))[0]="s11";
		  ((String[])dados.elementAt(6))[0]="s12";
		  ((String[])dados.elementAt(7))[0]="s13";
		  	   
		  ((String[])dados.elementAt(0))[1]="<html><strong>Activo</strong></html>";
		  ((String[])dados.elementAt(1))[1]="Activos Fixos Tangíveis";
		  ((String[])dados.elementAt(2))[1]="Activos Intangíveis";
		  ((String[])dados.elementAt(3))[1]="Total do Activo";
		  ((String[])dados.elementAt(4))[1]="<html><strong>Capital Próprio</strong></html>";
		  ((String[])dados.elementAt(5))[1]="Resultados Transitados";
		  ((String[])dados.elementAt(6))[1]="Resultado Líquido do Período";
		  ((String[])dados.elementAt(7))[1]="Total do Capital Próprio";
		  
		  // Registers this table so that later ano_cand changes reach on_external_update.
		  CBData.Params.bind_ano_cand_update(this);

  }

 
  public void on_external_update(String tag)
  {
	  // Ignores updates that arrive before initialize has finished.
	  if (!started) return;
	  if (tag.equals ("ano_cand"))
	  {
		  // With ano_cand 2015, the columns are labelled 2013, 2014 and 2015.
		  int ano = (int) CBData.Params.getByName("ano_cand").valueAsDouble();
		  cols[2].col_name = Integer.toString(ano-2);
		  cols[3].col_name = Integer.toString(ano-1);
		  cols[4].col_name = Integer.toString(ano);
		  handler.repaint_col_names ();
	  }
  }

  CHValid_Grp validar (CHValid_Grp err_list,String cp)
  {
	  String titulo = "Estrutura Patrimonial da Entidade";
	  if (cp.length()>0) titulo += cp;
	  if (err_list==null) err_list = new CHValid_Grp(this,titulo);   
	  // ano is the year the activity started, taken from the first four characters of
	  // dt_inicio_act when that value is exactly 10 characters long. Otherwise it stays ano_cand,
	  // and only the current year is required.
	  int ano_cand = (int) CBData.Params.getByName("ano_cand").valueAsDouble();
	  int ano = ano_cand;
	  String v = CBData.Promotor.getByName("dt_inicio_act").v;
	  if (v.length()==10) ano = Integer.parseInt(v.substring(0,4));
	  // The base mask requires the label and val_0. A past-year column becomes required only if
	  // the activity already existed that year. For example, with ano_cand 2015 and a start in
	  // 2014, only val_p1 is added, giving "-R-RR".
	  StringBuffer mask = new StringBuffer("-R--R");
	  if (ano<=ano_cand-2) mask.setCharAt(getColIndex("val_p2"),'R');
	  if (ano<=ano_cand-1) mask.setCharAt(getColIndex("val_p1"),'R');

	  for (int j=0;j<dados.size();j++)
	    {
		  // Skips the two heading rows, which hold no values.
		  if ( (j==0) || (j==4)) continue;	      

		    String l = getColValue("rubrica_d",j);
	
		    // Strips the HTML so the rubric label reads as plain text inside the message.
		    l = l.replaceAll("<br>"," "); 
		    l = l.replaceAll("<html>","");
		    l = l.replaceAll("</html>","");
		    
		    TabError[] e = isIncompletAll (j,mask.toString());
		    for (int ii=0;null!=e && ii<e.length;ii++)
		          err_list.add_msg(new CHValid_Msg("incomplet", e[ii].msg(l+": %T - %o")));
		    


	    }

	  return err_list;
  }
  
  
}
