/*
 * Keeps the table of articles published in journals or newspapers on the "Certific" page. A row
 * holds the article and author, the journal and a qualification area. initialize sets up the
 * columns and the editors. on_update keeps the area code and its description in step, and on_xml
 * adds the description when the code is written. validar compares the table with the "publicou"
 * value in CBData.CurrInov and checks each filled row for required fields and a selectable area.
 */
package fme;

//- Publicou
class CBTabela_Publicou extends CBTabela
{ 
	Frame_Certific PAG;
	
	public String getPagina() { return "Certific"; }
	
	CBTabela_Publicou(){
		// If no "Certific" page is registered, the table is left uninitialised because initialize
		// needs PAG's controls.
		PAG = (Frame_Certific) fmeFrame.Paginas.getPage( this.getPagina() );
		if(PAG == null) return;
		
		initialize();
	}
	
	CBTabela_Publicou(Frame_Certific frame){
		PAG = frame;
		initialize();
	}
	
	void initialize(){
		tag = "Publicou";				//-> tag principal no XML
		started = true;

		// Only the area is coded, as the untitled "area" column paired with the titled,
		// combo-edited "area_d".
		cols = new CHTabColModel[4];		// Publicou ----------------//
		cols[0] = new CHTabColModel("artigo",	"Identificação do Artigo e Autor", 	true, true, true, null);
		cols[1] = new CHTabColModel("revista",	"Revista/Jornal", 	true, true, true, null);
		cols[2] = new CHTabColModel("area",		null, 				true, true, false, 		null);
		cols[3] = new CHTabColModel("area_d",	"Área de Qualificação", 				false, true, true, null);
		  
		super.init_dados(5);
		init_handler(PAG.getJTable_Publicou());
		PAG.getJTable_Publicou().addKeyListener(new TableKeyListener(this));
		// The fractions below are shares of this width: 0.4 + 0.405 + 0.20 = 1.005.
		handler.width = PAG.getJScrollPane_Publicou().getWidth() - 21;
        
		handler.set_col_text( 0, 0.4, null );
		handler.set_col_text( 1, 0.405, null );
		handler.set_col_comboS( 3, 0.20, null, CTabelas.AreasQualif, 1, 450);  //Area de Qualificação
	}

	
	/** Mantém sincronizadas as colunas de código e de descrição */
	void on_update(String colname, int nRow, String v)
	{
		// A chosen description is looked up in column 1 of AreasQualif to store its code from
		// column 0, and a code is looked up the reverse way.
		if(colname.equals("area_d")) 	this.setColValue("area", nRow,  	CTabelas.AreasQualif.lookin( 1, v, 0));
		if(colname.equals("area"))			this.setColValue("area_d",nRow, 	CTabelas.AreasQualif.lookin( 0, v, 1));
	}

	/** descodificadores... encode do XML
	 */String  on_xml(String colname, int row, String v)
	{
		String s = "";
		// Only the "area" tag adds output, the description under "area_d".
		if(colname.equals("area"))		s += _lib.xml_encode("area_d",		this.getColValue( "area_d", 	row));
		return s;
	}
	
	
	CHValid_Grp validar(CHValid_Grp err_list, String cp){
	    int j,ii;
	    String titulo = "Publicação de artigos em revistas/jornais";
	    if(cp.length() > 0)			titulo += cp;
		if(err_list == null)
				err_list = new CHValid_Grp( this, titulo);
		
		// A checked "publicou" with no rows, or rows while unchecked, each add one message.
		boolean cb_sel = CBData.CurrInov.getByName("publicou").getStringValue().equals("1") ;
		boolean naoTemDados = this.isEmpty();
		
		//- Como avaliar? 4 possibildiades simultâneas
		if( cb_sel && naoTemDados)  
			err_list.add_msg( new CHValid_Msg("publicou", "Indique artigos publicados ou desmarque a escolha.") );
		if(!cb_sel && !naoTemDados) 
			err_list.add_msg( new CHValid_Msg("publicou", "Confirme a escolha.") );
			
		String area;
		// The article, the journal and the area description are required; the area code column is
		// not checked.
		String mask = "RR-R";
		for(j=0; j<dados.size(); j++)
		{
			if(this.isRowEmpty(j))		// Está vazia ?
			{  //- Ignorar líhas vazias
			}
			else
			{
			  TabError[] e;
			  e = this.isIncompletAll(j, mask );
			  for(ii=0; e!=null && ii<e.length; ii++)
					err_list.add_msg( new CHValid_Msg("incomplet", e[ii].msg("Linha %L incompleta: %T - %o")  ));
			  
			  // Area "999" skips this check. Otherwise a "2…" code must be selected in ServCAI and
			  // a "1…" code in ServIDT, and each failure is reported under the "prop_int" key.
			  area = this.getColValue("area", j);
			  if(!area.equals("999"))
			  {
				  if(area.startsWith("2"))				// Area Qualificação CAI : dever existir select
					if(!CBData.ServCAI.is_selected(area))
					  err_list.add_msg( new CHValid_Msg("prop_int", "Linha "+(j+1)+": Área de Qualificação - Opção Inválida") );
				  if(area.startsWith("1"))				// Area IDT: dever existir select
					if(!CBData.ServIDT.is_selected(area))
					  err_list.add_msg( new CHValid_Msg("prop_int", "Linha "+(j+1)+": Área de Qualificação - Opção Inválida") );
			  }
			}
		}
		return err_list;
    }
	
}// CBTabela_Publicou
