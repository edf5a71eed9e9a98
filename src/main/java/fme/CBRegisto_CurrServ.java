/*
 * Binds the "CurrServ" page's yes/no question and two text areas into fields, and validates them.
 * The check that runs depends on the answer. An empty answer is reported as missing. "1" hands off
 * to CBData.ServPME and limits the other-elements text. Any other value requires an exception
 * justification of limited length.
 */
package fme;

class CBRegisto_CurrServ extends CBRegisto
{
    @Override
    public String getPagina() { return "CurrServ"; }
    Frame_CurrServ PAG;
    
    CBRegisto_CurrServ() 
    {
      // The page is looked up by the name from getPagina(). If it is not registered, the
      // constructor returns early, so no fields are added and started stays unset.
      PAG = (Frame_CurrServ) fmeFrame.Paginas.getPage( getPagina() );
      if( PAG == null )
      { return;
      }
      
      initialize();
    }
      
    CBRegisto_CurrServ( Frame_CurrServ page ) 
    {
      PAG = page;
      initialize();
    }
    
    void initialize() 
    {
      tag = "CurrServ";
      
      started = true;
      
      // The two checkboxes are added in the same order as the values, so the first maps to "1" and
      // the second to "0". The clear checkbox is kept in dummy.
      CHCampo_Opt pme_vales = new CHCampo_Opt("pme_vales", new String[] {"1","0"}, this); 
      pme_vales.addComponent( PAG.getJCheckBox_ServPME_Sim() );
      pme_vales.addComponent( PAG.getJCheckBox_ServPME_Nao() );
      pme_vales.dummy = PAG.jCheckBox_ServPME_Clear;
      Campos.add( pme_vales );

      Campos.add( new CHCampo_TextArea("txt_outros_elem", PAG.getJTextArea_OutElem(), null) );
      Campos.add( new CHCampo_TextArea("txt_excepcao",    PAG.getJTextArea_Excepcao(),  null) );
      
    }
    
    CHValid_Grp validar( CHValid_Grp err_list, String cp ) 
    {
      String titulo = "Prestação de serviços no âmbito de candidaturas ao Vale";
      // The suffix cp only affects the title of a group created here. When the caller passes its
      // own group, messages go into that group under the caller's title.
      if( cp.length() > 0 )
        titulo += cp;
      
      if( err_list==null )
      { 
        err_list = new CHValid_Grp( this, titulo );
      }
            
      // Values are extracted from the page before any getByName(...).v is read.
      extract();
      
      if( getByName("pme_vales").isEmpty() )
      { err_list.add_msg( new CHValid_Msg("pme_vales","Prestou serviços a PME no âmbito de candidaturas ao Vale I&DT e/ou Vale Inovação? - %o") );
      } else
      if( getByName("pme_vales").v.equals("1") )
      { CBData.ServPME.validar( err_list, titulo );
       
        // A text of 32001 characters adds this message; exactly 32000 passes.
        if( getByName("txt_outros_elem").v.length() > 32000 )
        { err_list.add_msg( new CHValid_Msg("txt_outros_elem","Outros elementos relevantes - Texto demasiado extenso. Por favor, abrevie até 32000 caracteres.") );
        }
      } else
      {
        // Reached for any non-empty answer other than "1". Empty text and overlong text are
        // reported separately, so at most one message is added for txt_excepcao.
        if( getByName("txt_excepcao").isEmpty() )
        { err_list.add_msg( new CHValid_Msg("txt_excepcao","Fundamentação do pedido de excepção - %o") );
        } else
        if( getByName("txt_excepcao").v.length() > 32000 )
        { err_list.add_msg( new CHValid_Msg("txt_excepcao","Fundamentação do pedido de excepção - Texto demasiado extenso. Por favor, abrevie até 32000 caracteres.") );
        }
      }
      
      return err_list;
    }
}
