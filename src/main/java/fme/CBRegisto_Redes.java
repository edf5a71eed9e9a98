/*
 * Maps the "Redes" page's yes/no question on international networks and its description text into
 * fields. validar_1 requires an answer and then delegates to CBData.RedesIntern. validar_2 only
 * bounds the text length. Both methods extract the page first, and each uses its own title.
 */
package fme;

class CBRegisto_Redes extends CBRegisto
{
    @Override
    public String getPagina() { return "Redes"; }
    Frame_Redes PAG;
    
    CBRegisto_Redes() 
    {
      PAG = (Frame_Redes) fmeFrame.Paginas.getPage( getPagina() );
      if( PAG == null )
      { return;
      }
      
      initialize();
    }
      
    CBRegisto_Redes( Frame_Redes page ) 
    {
      PAG = page;
      initialize();
    }
    
    void initialize() 
    {
      tag = "Redes";
      
      started = true;
      
      // The first checkbox added maps to "1" and the second to "0". The clear checkbox goes into
      // dummy.
      CHCampo_Opt redes_intern = new CHCampo_Opt("redes_intern", new String[] {"1","0"}, this); 
      redes_intern.addComponent( PAG.getJCheckBox_RedesIntern_Sim() );
      redes_intern.addComponent( PAG.getJCheckBox_RedesIntern_Nao() );
      redes_intern.dummy = PAG.jCheckBox_RedesIntern_Clear;
      Campos.add( redes_intern );

      Campos.add( new CHCampo_TextArea("texto", PAG.getJTextArea_Redes(), null) );
    }
    
    CHValid_Grp validar_1( CHValid_Grp err_list, String cp ) 
    {
      String titulo = "Inserção em redes de competência";
      if( cp.length() > 0 )
        titulo += cp; 
      
      if( err_list==null )
      { 
        err_list = new CHValid_Grp( this, titulo );
      }
            
      extract();
      
      // Any non-empty answer, "0" as well as "1", runs CBData.RedesIntern.validar with this page's
      // title.
      if( getByName("redes_intern").isEmpty() )
      { err_list.add_msg( new CHValid_Msg("redes_intern","Participa em Redes de competências e conhecimentos internacionais? - %o") );
      } else
      { CBData.RedesIntern.validar( err_list, titulo );     
      }
      
      return err_list;
    }
    
    CHValid_Grp validar_2( CHValid_Grp err_list )
    {
      String titulo = "Caracterização das redes de competência e conhecimentos...";
      
      if( err_list==null )
      { 
        err_list = new CHValid_Grp( this, titulo );
      }
            
      extract();
      
      // The description is optional; only texts over 32000 characters are reported.
      if( getByName("texto").v.length() > 32000 )
      { err_list.add_msg( new CHValid_Msg("texto","Texto demasiado extenso. Por favor, abrevie até 32000 caracteres.") );
      }
      
      return err_list;
    }
}
