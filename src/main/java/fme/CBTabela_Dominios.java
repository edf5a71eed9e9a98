/*
 * Keeps a one-column list of specialisation domains on the "Promotor" page, under the tag
 * "Dominios". It sets up the grid and its key handling. The only validation is a message when the
 * list is empty.
 */
package fme;

class CBTabela_Dominios extends CBTabela
{
    @Override
    public String getPagina() { return "Promotor"; }
    Frame_Promotor PAG;
    
    CBTabela_Dominios()
    {
      PAG = (Frame_Promotor) fmeFrame.Paginas.getPage( getPagina() );
      if( PAG == null )
      { return;
      }
      
      initialize();
    }
      
    CBTabela_Dominios( Frame_Promotor page )
    {
      PAG = page;
      initialize();
    }
    
    void initialize()
    {
      tag = "Dominios";
      
      started = true;
      
      cols = new CHTabColModel[1];
      
      cols[0] = new CHTabColModel( "dominio", "Domínios de Especialização", true, true, true, null );

      // The grid starts with 5 rows before being bound to the page's table.
      init_dados( 5 );
      init_handler( PAG.getJTable_Dominios() ); 
      PAG.getJTable_Dominios().addKeyListener( new TableKeyListener( this ) );

      handler.width = PAG.getJScrollPane_Dominios().getWidth() - 21;
      
      // The single text column takes the whole usable width, the scroll pane width minus 21.
      handler.set_col_text(    0, 1.0, null  );
    }
    
    CHValid_Grp validar( CHValid_Grp err_list, String cp )
    {
      String titulo = "Principais Domínios de Especialização da Entidade";
      if( cp.length() > 0 )
        titulo += cp;
      
      if( err_list==null )
      { 
        err_list = new CHValid_Grp( this, titulo );
      }
            
      // Only an empty list is reported, under "dominios". The content of filled rows is not
      // checked.
      if( isEmpty() )
      { err_list.add_msg( new CHValid_Msg("dominios","Lista vazia") );
      } 
      
      return err_list;
    }
}
