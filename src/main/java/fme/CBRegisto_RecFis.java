/*
 * Exposes the "Recursos" page's single text area as field txt_rec_fis. Validation only enforces a
 * 32000-character maximum, so an empty text passes. Unlike the other pages, validar takes no title
 * suffix.
 */
package fme;

class CBRegisto_RecFis extends CBRegisto
{
    @Override
    public String getPagina() { return "Recursos"; }
    Frame_Recursos PAG;
    
    CBRegisto_RecFis() 
    {
      PAG = (Frame_Recursos) fmeFrame.Paginas.getPage( getPagina() );
      if( PAG == null )
      { return;
      }
      
      initialize();
    }
      
    CBRegisto_RecFis( Frame_Recursos page ) 
    {
      PAG = page;
      initialize();
    }
    
    void initialize() 
    {
      tag = "Recursos";
      
      started = true;
      
      Campos.add( new CHCampo_TextArea("txt_rec_fis", PAG.getJTextArea_RecFis(), null) );
    }
    
    CHValid_Grp validar( CHValid_Grp err_list )
    {
      String titulo = "Principais Recursos Físicos e Humanos";
      
      if( err_list==null )
      { 
        err_list = new CHValid_Grp( this, titulo );
      }
            
      extract();
      
      // Only the length is checked. An empty text adds no message, and 32001 characters adds one.
      if( getByName("txt_rec_fis").v.length() > 32000 )
      { err_list.add_msg( new CHValid_Msg("txt_rec_fis","Texto demasiado extenso. Por favor, abrevie até 32000 caracteres.") );
      }
      
      return err_list;
    }
}
