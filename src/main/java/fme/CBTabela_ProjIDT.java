/*
 * Keeps the table of I&DT projects the entity took part in, on the "CurrInov" page. A row holds a
 * project name, participation type, a European/international flag, sectors, a qualification area
 * and two investment amounts. initialize builds the columns and the editors. on_update and on_xml
 * keep three code/description pairs consistent in the grid and in the XML. validar checks the
 * table against the "proj_idt" choice stored in CBData.CurrInov, checks each filled row for
 * required fields and a valid area, and checks that the entity's share does not exceed the project
 * total.
 */
package fme;

//- Projectos participados
class CBTabela_ProjIDT extends CBTabela
{ 
	Frame_CurrInov PAG;
	
	public String getPagina() { return "CurrInov"; }
	 
	CBTabela_ProjIDT(){
		// If no "CurrInov" page is registered, the table stays uninitialised because initialize
		// needs PAG's controls.
		PAG = (Frame_CurrInov) fmeFrame.Paginas.getPage( this.getPagina() );
		if(PAG == null) return;

		initialize();
	}
	CBTabela_ProjIDT(Frame_CurrInov frame)
	{
		PAG = frame;
		initialize();
	}	

	void initialize(){
		tag = "ProjIDT";				//-> tag principal no XML
		started = true;
		
		// The three code columns (partcp, proj_eu, area) have no title and are each paired with a
		// titled "_d" description column. Both amount columns are validated with
		// CFLib.VLD_VALOR_0.
		cols = new CHTabColModel[10];
		cols[0] = new CHTabColModel("design",		"Designação do Projecto",	true, true, true, null);
		cols[1] = new CHTabColModel("partcp",		null, true, true, false, null);
		cols[2] = new CHTabColModel("partcp_d",		"Tipo de<br>Participação",	false, true, true, null);
		cols[3] = new CHTabColModel("proj_eu",		null, true, true, false, null);
		cols[4] = new CHTabColModel("proj_eu_d",	"Projecto<br>Europeu/<br>Internac.",	false, true, true, null);
		cols[5] = new CHTabColModel("sectores",		"Caracterização das empresas<br>envolvidas/Sectores<br>de Actividade", true, true, true, null);
		cols[6] = new CHTabColModel("area",			null, true, true, false, null);
		cols[7] = new CHTabColModel("area_d",		"Área de<br>Qualificação",		false, true, true, null);
		cols[8] = new CHTabColModel("custo", 		"Investimento<br>Total<br>do Projecto",	true, true, true, CFLib.VLD_VALOR_0 );
		cols[9] = new CHTabColModel("custo_ent", 	"Investimento<br>afecto à<br>Entidade", true, true, true, CFLib.VLD_VALOR_0);
		
		super.init_dados(4);
		init_handler(PAG.getJTable_ProjIDT());
		PAG.getJTable_ProjIDT().addKeyListener(new TableKeyListener(this));
		handler.width = PAG.getJScrollPane_ProjIDT().getWidth() - 21;
	    
	    handler.set_col_text( 0, 0.3, 	null );
	    handler.set_col_comboS( 2, 0.12, null, CTabelas.TipoPart, 1, 0);
	    handler.set_col_comboS( 4, 0.10, null, CTabelas.SimNao, 1, 0);
	    handler.set_col_text( 5, 0.3, 	null );
	    handler.set_col_comboS( 7, 0.2, null, CTabelas.AreasQualif, 1, 450);
	    handler.set_col_text( 8, 0.14, 	"R");
	    handler.set_col_text( 9, 0.14, 	"R");
	}
	
	
	void on_update(String colname, int nRow, String v)
	{
		// Description edits look up the code (table column 1 to 0) and code edits look up the
		// description (0 to 1), one pair per lookup table.
		if(colname.equals("partcp_d"))  this.setColValue("partcp", nRow, CTabelas.TipoPart.lookin( 1, v, 0 ));
		if(colname.equals("partcp"))	this.setColValue("partcp_d",nRow, CTabelas.TipoPart.lookin( 0, v, 1 ));
		
		if(colname.equals("proj_eu_d"))  this.setColValue("proj_eu", nRow, CTabelas.SimNao.lookin( 1, v, 0));
		if(colname.equals("proj_eu"))	 this.setColValue("proj_eu_d",nRow, CTabelas.SimNao.lookin( 0, v, 1));
		
		if(colname.equals("area_d")) 	 this.setColValue("area", nRow,  	CTabelas.AreasQualif.lookin( 1, v, 0));
		if(colname.equals("area"))		 this.setColValue("area_d",nRow, 	CTabelas.AreasQualif.lookin( 0, v, 1));
	}


	/** descodificadores... encode do XML
	 */String  on_xml(String colname, int row, String v)
	{
		String s = "";
		// When the writer reaches a code tag, the stored description is appended under its "_d"
		// tag; other tags add nothing.
		if(colname.equals("partcp"))	s += _lib.xml_encode("partcp_d", 	this.getColValue( "partcp_d", 	row));
		if(colname.equals("proj_eu"))	s += _lib.xml_encode("proj_eu_d", 	this.getColValue( "proj_eu_d", 	row));
		if(colname.equals("area"))		s += _lib.xml_encode("area_d",		this.getColValue( "area_d", 	row));
		return s;
	}


	CHValid_Grp validar(CHValid_Grp err_list, String cp){
		int j, ii;
		String titulo = "Participação em Projectos de I&DT";
		if(cp.length() > 0)			titulo+= cp;
		if(err_list == null)
			err_list = new CHValid_Grp( this, titulo);
		
		// A checked "proj_idt" with no rows, or rows with it unchecked, each produce a message;
		// the two consistent cases produce none.
		boolean cb_sel = CBData.CurrInov.getByName("proj_idt").getStringValue().equals("1") ;
		boolean naoTemDados = this.isEmpty();
		
		//- Como avaliar? 4 possibildiades simultâneas
		if( cb_sel && naoTemDados)  
			err_list.add_msg( new CHValid_Msg("proj_idt", "Indique projectos participados ou desmarque a escolha.") );
		if(!cb_sel && !naoTemDados) 
			err_list.add_msg( new CHValid_Msg("proj_idt", "Confirme a escolha.") );

		String area, mask;
		for(j=0; j<dados.size(); j++)
		{
			// Required positions are design, partcp_d, proj_eu_d, sectores, area_d, custo and
			// custo_ent; the dashes are the code columns and are not checked.
			mask = "R-R-RR-RRR";
			if(this.isRowEmpty(j))		// Está vazia ?
			{  //- Ignorar líhas vazias
			}
			else
			{
			  TabError[] e;
			  e = this.isIncompletAll(j, mask );
			  for(ii=0; e!=null && ii<e.length; ii++)
					err_list.add_msg( new CHValid_Msg("incomplet", e[ii].msg("Linha %L incompleta: %T - %o")));
			  
			  // Rows with area "999" skip both the area check and the investment check below.
			  area = this.getColValue("area", j);
			  if(!area.equals("999"))
			  {
				  if(area.startsWith("2"))				// Area Qualificação CAI : dever existir select
					if(!CBData.ServCAI.is_selected(area))
					  err_list.add_msg( new CHValid_Msg("prop_int", "Linha "+(j+1)+": Área de Qualificação - Opção Inválida") );
				  if(area.startsWith("1"))				// Area IDT: dever existir select
					if(!CBData.ServIDT.is_selected(area))
					  err_list.add_msg( new CHValid_Msg("prop_int", "Linha "+(j+1)+": Área de Qualificação - Opção Inválida")   );

				  // If either amount is non-zero, the entity's share must not exceed the total.
				  // For example, custo 1000 with custo_ent 1500 is reported; both zero is skipped.
				  double inv_tt =  _lib.to_double( this.getColValue("custo", j));
				  double inv_ent =  _lib.to_double( this.getColValue("custo_ent", j));
				  if((inv_tt!=0 || inv_ent!=0) && inv_tt < inv_ent)
					  err_list.add_msg( new CHValid_Msg("prop_int", "Linha "+(j+1)+": o Investimento afecto à Entidade não pode ser superior ao Investimento Total do Projecto"));
			  }
			}
		}
	
		return err_list;
	}
	
	
} //class CBTabela_ProjIDT
