/*
 * Keeps the editable table of the promoter's internal organisational units on the "Promotor" page.
 * Each row holds a unit name, a yes/no "to qualify" choice and a qualification area. initialize
 * defines the columns, binds them to the page's JTable and sets column widths. on_update keeps
 * each code column and its description column in step through CTabelas lookups, and on_xml writes
 * the description beside its code in the XML. validar collects missing-field and invalid-area
 * messages into a CHValid_Grp.
 */
package fme;

//- Unidades Organicas do Promotor
class CBTabela_OrgInt extends CBTabela
{ 
	Frame_Promotor PAG;

	public String getPagina() { return "Promotor"; }

	CBTabela_OrgInt(){
		// The page is looked up by getPagina(); if none is registered, initialize is skipped
		// because it needs PAG's JTable and scroll pane.
		PAG = (Frame_Promotor) fmeFrame.Paginas.getPage( this.getPagina() );
		if(PAG == null) return;

		initialize();
	}
	CBTabela_OrgInt(Frame_Promotor frame)
	{
		PAG = frame;
		initialize();
	}
	
	void initialize(){
		tag = "OrgInt";				//-> tag principal no XML
		started = true;
		
		// Each untitled code column is followed by a titled description column, and only the
		// description column gets a combo editor.
		cols = new CHTabColModel[5];		// Promotor Org Interna ----------------//
		cols[0] = new CHTabColModel("unid_org", 	"Unidades Orgânicas (unidades, departamentos,...)", true, true, true, null);
		cols[1] = new CHTabColModel("a_qualif", 	null, 	true, 	true, false, null);
		cols[2] = new CHTabColModel("a_qualif_d", 	"A Qualificar", 	false, 	true, true, null);
		cols[3] = new CHTabColModel("area", 		null, 	true, 	true, false, null);
		cols[4] = new CHTabColModel("area_d", 		"Área de Qualificação",	false, 	true, true, null);
		
		super.init_dados(5);
		init_handler(PAG.getJTable_OrgInt());
		PAG.getJTable_OrgInt().addKeyListener(new TableKeyListener(this));
		// The column fractions below are shares of this width: 0.5 + 0.15 + 0.35 = 1.0.
		handler.width = PAG.getJScrollPane_OrgInt().getWidth() - 21;
		
		handler.set_col_text( 0, 0.5, 	null );
		handler.set_col_comboS( 2, 0.15, null, CTabelas.SimNao, 1, 0);
		handler.set_col_comboS( 4, 0.35, null, CTabelas.AreasQualifSemOutras, 1, 450);
	}
	
	
	/** Mantém sincronizadas as colunas de código e de descrição */
	void on_update(String colname, int nRow, String v)
	{
		// An edited description is mapped back to its code by searching table column 1 and
		// returning column 0. An edited code is mapped the other way, from column 0 to column 1.
		if(colname.equals("a_qualif_d")) 	this.setColValue("a_qualif", nRow,  CTabelas.SimNao.lookin( 1, v, 0));
		if(colname.equals("a_qualif"))		this.setColValue("a_qualif_d",nRow, CTabelas.SimNao.lookin( 0, v, 1));
		
		if(colname.equals("area_d")) 		this.setColValue("area", nRow,  	CTabelas.AreasQualifSemOutras.lookin( 1, v, 0));
		if(colname.equals("area"))			this.setColValue("area_d",nRow, 	CTabelas.AreasQualifSemOutras.lookin( 0, v, 1));
	}
	
	
	/** completa código a aplicar ao tag do XML
	 * @param tag -> nome do tag XML
	 * @param row -> linha dados
	 */String  on_xml(String tag, int row, String v)
	{
		String s = "";
		// Only the code tags produce extra output, the matching description under its "_d" tag;
		// any other tag returns an empty string.
		if(tag.equals("a_qualif"))		s += _lib.xml_encode("a_qualif_d", getColValue( "a_qualif_d", row));
		if(tag.equals("area"))			s += _lib.xml_encode("area_d", 	getColValue( "area_d", 	row));
		return s;
	}
	
	
	CHValid_Grp validar(CHValid_Grp err_list, String cp){
		int j,ii;
		String titulo = "Organização Interna";
		if(cp.length() > 0)	titulo += cp;
		if(err_list == null)
				err_list = new CHValid_Grp( this, titulo);
		
		if(this.isEmpty())
		{	//- a Tabela não tem dados : deve ter dados
			// An empty table is reported, but the row loop below still runs.
			err_list.add_msg( new CHValid_Msg("prop_int", "Lista vazia") );
		}

		String s, mask;
		
		for(j=0; j<dados.size(); j++)
		{  if(this.isRowEmpty(j))		// Está vazia ?
		   {  //- Ignorar líhas vazias
		   }
		   else
		   {
			  // The mask has one character per column. Position 4 (area_d) becomes 'R' when
			  // a_qualif is "1" and 'N' when it is "0"; any other value leaves it '-'.
			  mask = "R-R--";
			  s = this.getColValue("a_qualif", j);
			  if(s!= null && s.equals("1")) 	mask = "R-R-R";
			  if(s!= null && s.equals("0")) 	mask = "R-R-N";
		
			  TabError[] e;

			  e = this.isIncompletAll(j, mask );
			  for(ii=0; e!=null && ii<e.length; ii++)
					err_list.add_msg( new CHValid_Msg("incomplet", e[ii].msg("Linha %L incompleta: %T - %o", "Linha %L: %T - Neste Caso Não Preenche")  ));
			  
			  // Area "999" skips the area check. Otherwise a code starting with "2" must be
			  // selected in ServCAI and one starting with "1" in ServIDT. For example, an
			  // unselected "205" on row index 2 reports "Linha 3".
			  s = this.getColValue("area", j);
			  if(!s.equals("999"))
			  {
				  if(s.startsWith("2"))				// Area Qualificação CAI : dever existir select
					if(!CBData.ServCAI.is_selected(s))
					  err_list.add_msg( new CHValid_Msg("prop_int", "Linha "+(j+1)+": Área de Qualificação - Opção Inválida") );
				  if(s.startsWith("1"))				// Area IDT: dever existir select
					if(!CBData.ServIDT.is_selected(s))
					  err_list.add_msg( new CHValid_Msg("prop_int", "Linha "+(j+1)+": Área de Qualificação - Opção Inválida") );
			  }
		   }   
		}
		return err_list;
	}
	
} //class CBTabela_OrgInt
