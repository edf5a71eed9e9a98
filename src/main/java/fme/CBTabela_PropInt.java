/*
 * Keeps the intellectual-property register table on the "CurrInov" page. A row holds a
 * designation, a qualification area, a protection type, a scope, a request/registration date and a
 * current status. initialize builds the columns and the combo editors. on_update and on_xml keep
 * four code/description pairs consistent in the grid and in the exported XML. validar compares the
 * table with the "prop_int" choice in CBData.CurrInov and checks every non-empty row for required
 * fields and a selectable area.
 */
package fme;

//- Propriedade Intelectual
class CBTabela_PropInt extends CBTabela
{ 
	Frame_CurrInov PAG;
	
	public String getPagina() { return "CurrInov"; }
	
	public SteppedComboBox cboPME = null;
	
	CBTabela_PropInt(){
		// If the page is not registered, the table is left uninitialised, since initialize reads
		// PAG's JTable and scroll pane.
		PAG = ((Frame_CurrInov) fmeFrame.Paginas.getPage( this.getPagina() ));
		if(PAG == null) return;
		
		initialize();
	}
	CBTabela_PropInt(Frame_CurrInov frame){
		PAG = frame;
		initialize();
	}
	
	
	void initialize(){
		tag = "PropInt";				//-> tag principal no XML
		started = true;
		
		// Columns form four pairs: an untitled code column followed by its titled "_d"
		// description. data_pr is checked as a date through CFLib.VLD_DATA.
		cols = new CHTabColModel[10];
		cols[0] = new CHTabColModel("design",	"Designação da Propriedade", true, true, true, null);
		cols[1] = new CHTabColModel("area",		null, 	true, 	true, false, null);
		cols[2] = new CHTabColModel("area_d",	"Área de<br>Qualificação", 	false, 	true, true, null);
		cols[3] = new CHTabColModel("protec",	null, true, true, false, null);
		cols[4] = new CHTabColModel("protec_d",	"Tipo de<br>Protecção", 	false, 	true, true, null);
		cols[5] = new CHTabColModel("ambito",	null,  true, true, false, null);
		cols[6] = new CHTabColModel("ambito_d", "Âmbito", 	false, 	true, true, null);
		cols[7] = new CHTabColModel("data_pr", 	"Data<br>Pedido/Registo", 	true, 	true, true, CFLib.VLD_DATA);
		cols[8] = new CHTabColModel("sit_act",		null, true, true, false, null);
		cols[9] = new CHTabColModel("sit_act_d",	"Situação<br>Actual", false, true, true, null);
		
		super.init_dados(5);
		init_handler(PAG.getJTable_PropInt());
		PAG.getJTable_PropInt().addKeyListener(new TableKeyListener(this));
		handler.width = PAG.getJScrollPane_PropInt().getWidth() - 21;
		
		// The width fractions add up to 1.005 of the handler width (0.385 + 0.15 + 0.14 + 0.09 +
		// 0.14 + 0.1).
		handler.set_col_text( 0, 0.385, null );
		handler.set_col_comboS( 2, 0.15, null, CTabelas.AreasQualif, 1, 450);
		handler.set_col_comboS( 4, 0.14, null, CTabelas.PropInt, 1, 100);
		handler.set_col_comboS( 6, 0.09, null, CTabelas.Ambito, 1, 0);
		handler.set_col_text( 7, 0.14, null );
		handler.set_col_comboS( 9, 0.1,  null, CTabelas.PropSit, 1, 0);
	}
	
	/** Mantém sincronizadas as colunas de código e de descrição */
	void on_update(String colname, int nRow, String v)
	{
		// Each pair is kept in step both ways: a description is searched in column 1 to get the
		// code in column 0, and a code is searched the other way.
		if(colname.equals("area_d")) 	this.setColValue("area", nRow,  	CTabelas.AreasQualif.lookin( 1, v, 0));
		if(colname.equals("area"))		this.setColValue("area_d",nRow, 	CTabelas.AreasQualif.lookin( 0, v, 1));
		
		if(colname.equals("protec_d") )	this.setColValue( "protec", nRow, 	CTabelas.PropInt.lookin( 1, v, 0));
		if(colname.equals("protec") )	this.setColValue( "protec_d", nRow, CTabelas.PropInt.lookin( 0, v, 1));
		
		if(colname.equals("ambito_d") )	this.setColValue( "ambito", nRow, 	CTabelas.Ambito.lookin( 1, v, 0));
		if(colname.equals("ambito") )	this.setColValue( "ambito_d", nRow, CTabelas.Ambito.lookin( 0, v, 1));
		
		if(colname.equals("sit_act_d") )	this.setColValue( "sit_act", nRow, 	CTabelas.PropSit.lookin( 1, v, 0));
		if(colname.equals("sit_act") )		this.setColValue( "sit_act_d", nRow, CTabelas.PropSit.lookin( 0, v, 1));
	}
	
    /** completa código */
    String  on_xml(String tag, int row, String v){
		String s = "";
		// Each of the four code tags adds its description under the "_d" tag; any other tag
		// returns "".
		if(tag.equals("area"))			s += _lib.xml_encode("area_d", 	this.getColValue( "area_d", 	row));
		if(tag.equals("protec"))		s += _lib.xml_encode("protec_d", 	this.getColValue( "protec_d", 	row));
		if(tag.equals("ambito"))		s += _lib.xml_encode("ambito_d", 	this.getColValue( "ambito_d", 	row));
		if(tag.equals("sit_act"))		s += _lib.xml_encode("sit_act_d", 	this.getColValue( "sit_act_d", 	row));
		return s;
    }
    
    
    CHValid_Grp validar(CHValid_Grp err_list, String cp){
		int j, ii;
		String titulo = "Registo de Propriedade Intelectual";
		if(cp.length() > 0)			titulo += cp;
		if(err_list == null)
			err_list = new CHValid_Grp( this, titulo);
		
		// There are four cases: checked with no rows asks for rows or an unchecked box, unchecked
		// with rows asks for confirmation, and the other two pass.
		boolean cb_sel = CBData.CurrInov.getByName("prop_int").getStringValue().equals("1") ;
		boolean naoTemDados = this.isEmpty();
		
		//- Como avaliar? 4 possibildiades simultâneas
		if( cb_sel && naoTemDados)  
			err_list.add_msg( new CHValid_Msg("prop_int", "Indique  registos feitos ou desmarque a escolha.") );
		if(!cb_sel && !naoTemDados) 
			err_list.add_msg( new CHValid_Msg("prop_int", "Confirme a escolha.") );

    	String area;
		// The mask is the same for every row. It requires design, area_d, protec_d, ambito_d,
		// data_pr and sit_act_d and leaves the code columns unchecked.
		String mask = "R-R-R-RR-R";
		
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
 				  
				// Area "999" is exempt. Codes starting with "2" must be selected in ServCAI and
				// codes starting with "1" in ServIDT, and each failure names the row counted from
				// 1.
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
    }// validar
    
    
}
