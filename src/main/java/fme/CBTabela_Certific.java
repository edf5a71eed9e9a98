/*
 * Manages the certifications grid on the "Certific" page. A hidden area code column is kept in
 * step with its visible description column. The area description is added to the XML next to each
 * code. Validation checks that the grid agrees with the "certific" choice in CBData.CurrInov, then
 * checks row completeness. Each row's area must also be selected in the matching services list.
 */
package fme;

class CBTabela_Certific extends CBTabela
{
    @Override
    public String getPagina() { return "Certific"; }
    Frame_Certific PAG;
    
    CBTabela_Certific()
    {
      PAG = (Frame_Certific) fmeFrame.Paginas.getPage( getPagina() );
      if( PAG == null )
      { return;
      }
      
      initialize();
    }
      
    CBTabela_Certific( Frame_Certific page )
    {
      PAG = page;
      initialize();
    }
    
    void initialize()
    {
      tag = "Certific";
      
      started = true;
      
      // "area" has no header and holds the code, while "area_d" shows the description. on_update
      // keeps the two columns paired.
      cols = new CHTabColModel[4];
      
      cols[0] = new CHTabColModel( "certific", "Certificações/Acreditações", true, true, true, null );
      cols[1] = new CHTabColModel( "entidade", "Entidade",                   true, true, true, null );
      cols[2] = new CHTabColModel( "area",     null,                         true, true, false, null );
      cols[3] = new CHTabColModel( "area_d",   "Área de Qualificação",          false, true, true, null );

      // The grid starts with 5 rows. Rows are then attached to the page's table, with a key
      // listener on the same table.
      init_dados( 5 );
      init_handler( PAG.getJTable_Certific() ); 
      PAG.getJTable_Certific().addKeyListener( new TableKeyListener( this ) );

      // The usable width is the scroll pane width minus 21. The column fractions below are shares
      // of that width.
      handler.width = PAG.getJScrollPane_Certific().getWidth() - 21;
      
      handler.set_col_text(    0, 0.400, null  );
      handler.set_col_text(    1, 0.405, null  );
      handler.set_col_comboS(  3, 0.200, null, CTabelas.AreasQualif, 1,450 );
    }
    
    @Override
    void on_update( String colname, int nRow, String v )
    {
      // A chosen description is looked up in AreasQualif column 1 to get the code from column 0. A
      // code set directly is looked up the other way to refill the description.
      if( colname.equals("area_d") )
        setColValue( "area", nRow, CTabelas.AreasQualif.lookin(1,v,0) );

      if( colname.equals("area") )
        setColValue( "area_d", nRow, CTabelas.AreasQualif.lookin(0,v,1) );
    }
    
    @Override
    String on_xml( String colname, int row, String v )
    {
      String s = "";
      // Only the "area" column emits extra XML: the row's description as an "area_d" element.
      if( colname.equals("area") )
        s += _lib.xml_encode( "area_d", getColValue("area_d", row) );
      return( s );
    }
    
    CHValid_Grp validar( CHValid_Grp err_list, String cp )
    {
      String titulo = "Certificações e acreditações";
      if( cp.length() > 0 )
        titulo += cp;
      
      if( err_list==null )
      { 
        err_list = new CHValid_Grp( this, titulo );
      }
            
      // An enabled choice with an empty grid, or a grid with rows while the choice is off, each
      // add one message. Both together cannot happen.
      boolean isSelected = CBData.CurrInov.getByName("certific").getStringValue().equals("1");
      boolean isEmpty    = isEmpty();
      
      if( isSelected && isEmpty ) { err_list.add_msg( new CHValid_Msg("certific","Indique certificações e acreditações ou desmarque a escolha.") ); }
      if( !isSelected && !isEmpty ) { err_list.add_msg( new CHValid_Msg("certific","Confirme a escolha.") ); }
      
      for( int j=0; j < dados.size(); j++ )
      { String mask = "RR-R";

        if( !isRowEmpty(j) )
        { TabError e[] = isIncompletAll( j, mask );
          for( int ii = 0; e != null && ii < e.length; ii++ )
            err_list.add_msg( new CHValid_Msg("incomplet",e[ii].msg("Linha %L incompleta: %T - %o")) );

          String area = getColValue("area",j);
          // "999" skips the selection checks. A code starting with "2" must be selected in
          // ServCAI, one starting with "1" in ServIDT, and other prefixes are not checked. For
          // example, row j=2 with an unselected "2…" code reports "Linha 3".
          if( ! area.equals("999") )
          { if( area.startsWith("2") && ! CBData.ServCAI.is_selected(area) ) 
              err_list.add_msg( new CHValid_Msg("certific", "Linha " + (j+1) + ": Área de Qualificação - Opção Inválida") );
            if( area.startsWith("1") && ! CBData.ServIDT.is_selected(area) )
              err_list.add_msg( new CHValid_Msg("certific", "Linha " + (j+1) + ": Área de Qualificação - Opção Inválida") );
          }
        }
      }
      
      return err_list;
    }
}
