/*
 * Keeps a fixed four-row table of expenses by nature over three years ending at "ano_cand". The
 * setup mirrors the balance-sheet table: rubric ids and labels are filled in after start_rows, the
 * year labels are renamed through the ano_cand binding, and validation requires years depending on
 * the activity start date. Every row is editable and every row is validated.
 */
package fme;

class CBTabela_Gastos extends CBTabela
{

	Frame_SitFinanc PAG;
	public String getPagina()
	{
		return "SitFinanc";
	}

	CBTabela_Gastos ()
	{
		// When the page is not found, the table is left without columns or a handler.
		PAG = (Frame_SitFinanc)fmeFrame.Paginas.getPage (getPagina());
		if (null==PAG) return;
		initialize ();
	}

	CBTabela_Gastos (Frame_SitFinanc page)
	{
		PAG = page;
		initialize ();
	}

	void initialize()
	{
		tag = "Gastos";    
		started = true;
		// Column 0 holds the rubric key. The last three columns start with the placeholder names
		// "-2", "-1" and "0".
		cols = new CHTabColModel [5];
		cols[0] = new CHTabColModel ("rubrica",   "Rubrica (Id)",    true, false, false, null);
		cols[1] = new CHTabColModel ("rubrica_d", "Natureza dos Gastos",   false, false, true, null);
		cols[2] = new CHTabColModel ("val_p2", "-2",true , true, true, CFLib.VLD_VALOR_S0);
		cols[3] = new CHTabColModel ("val_p1", "-1",true , true, true, CFLib.VLD_VALOR_S0);
		cols[4] = new CHTabColModel ("val_0",  "0", true , true, true, CFLib.VLD_VALOR_S0);
		

		init_dados (4);
		init_handler (new CHTabQuadro(), PAG.getJTable_Gastos());
		PAG.getJTable_Gastos().addKeyListener(new TableKeyListener(this));
		handler.width = PAG.getJScrollPane_Gastos ().getWidth() -3;


		// The widths .55 + .15 × 3 fill the full handler.width.
		handler.set_col        (1,.55,"C");
		handler.set_col_text   (2,.15,"R");
		handler.set_col_text   (3,.15,"R");
		handler.set_col_text   (4,.15,"R");
		cols[0].disable_row_calc = true;
		cols[1].disable_row_calc = true;

		((CHTabQuadro)handler).start_rows();

		// Column 0, the rubric id, is the key for each of the four fixed rows.
		keyCol =0;


		((String[])dados.elementAt(0))[0]="s31";
		((String[])dados.elementAt(1))[0]="s32";
		((String[])dados.elementAt(2))[0]="s33";
		((String[])dados.elementAt(3))[0]="s34";

		((String[])dados.elementAt(0))[1]="Fornecimentos e Serviços Externos";
		((String[])dados.elementAt(1))[1]="Gastos com Pessoal";
		((String[])dados.elementAt(2))[1]="Gastos com Pessoal em projectos Vale I&DT e Vale Inovação";
		((String[])dados.elementAt(3))[1]="Gastos Totais do Período";
		
		// Lets CBData.Params call on_external_update when the application year changes.
		CBData.Params.bind_ano_cand_update(this);

	}

	
	public void on_external_update(String tag)
	{
		if (!started) return;
		if (tag.equals("ano_cand"))
		{
			// For example, ano_cand 2016 gives the labels 2014, 2015 and 2016.
			int ano = (int) CBData.Params.getByName("ano_cand").valueAsDouble();
			cols[2].col_name = Integer.toString(ano-2);
			cols[3].col_name = Integer.toString(ano-1);
			cols[4].col_name = Integer.toString(ano);
			handler.repaint_col_names ();
 
		}
	}

	CHValid_Grp validar (CHValid_Grp err_list,String cp)
	{

		String titulo = "Estrutura de Gastos da Entidade";
		if (cp.length()>0) titulo += cp;
	    if (err_list==null) err_list = new CHValid_Grp(this,titulo);   
	    
	    int ano_cand = (int) CBData.Params.getByName("ano_cand").valueAsDouble();
		int ano = ano_cand;
		String v = CBData.Promotor.getByName("dt_inicio_act").v;
		// A 10-character date gives its leading four digits as the start year. Any other length
		// keeps ano equal to ano_cand.
		if (v.length()==10) ano = Integer.parseInt(v.substring(0,4));
		// Requires the label and the current year. If the start year is ano_cand-2 or earlier,
		// both past years are required too, giving "-RRRR".
		StringBuffer mask = new StringBuffer("-R--R");
		if (ano<=ano_cand-2) mask.setCharAt(getColIndex("val_p2"),'R');
		if (ano<=ano_cand-1) mask.setCharAt(getColIndex("val_p1"),'R');
	    for (int j=0;j<dados.size();j++)
	      {

	        // The HTML tags are removed so the label can prefix each incompleteness message.
	        String l = getColValue("rubrica_d",j);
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
