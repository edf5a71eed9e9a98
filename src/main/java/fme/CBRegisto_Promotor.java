/*
 * Builds the entity-identification fields from the "Promotor" page: address, contacts, type, dates
 * and the profit option. It keeps the district and municipality combos consistent with each other
 * while the user edits. on_xml adds decoded descriptions for the three table-backed combos.
 * validar collects required-field messages and date plausibility checks into one group.
 */
package fme;

import java.util.Date;

class CBRegisto_Promotor extends CBRegisto
{
    @Override
    public String getPagina() { return "Promotor"; }
    Frame_Promotor PAG;
    
    CBRegisto_Promotor() 
    {
      // If the page is not registered, the constructor returns before initialize, leaving Campos
      // empty and started unset.
      PAG = (Frame_Promotor) fmeFrame.Paginas.getPage( getPagina() );
      if( PAG == null )
      { return;
      }
      
      initialize();
    }
      
    CBRegisto_Promotor( Frame_Promotor page ) 
    {
      PAG = page;
      initialize();
    }
    
    void initialize() 
    {
      tag = "Promotor";
      
      started = true;
      
      // The third argument is the field's validator, such as VLD_NIF, VLD_COD_POSTAL, VLD_EMAIL or
      // VLD_DATA. null means no format check for that field.
      Campos.add( new CHCampo_Text("nif",     PAG.getJTextField_NIF(),       CFLib.VLD_NIF) );
      Campos.add( new CHCampo_Text("nome",    PAG.getJTextField_Nome(),      null, this) );
      
      Campos.add( new CHCampo_Text("morada",     PAG.getJTextField_Morada(),      null) );
      Campos.add( new CHCampo_Text("localidade", PAG.getJTextField_Localidade(),  null) );
      Campos.add( new CHCampo_Text("cod_postal", PAG.getJTextField_CodPostal(),   CFLib.VLD_COD_POSTAL) );
      Campos.add( new CHCampo_Text("loc_postal", PAG.getJTextField_LocPostal(),   null) );
      // The district combo is filled from the "Distritos" table, and the municipality combo from
      // "ConcelhosF1", a table that on_update can filter.
      Campos.add( new CHCampo_Combo("distrito",  "Distritos", PAG.getJComboBox_Distrito(), this) );
      Campos.add( new CHCampo_Combo("concelho",  "ConcelhosF1", PAG.getJComboBox_Concelho(), this) );
      
      Campos.add( new CHCampo_Text("telefone", PAG.getJTextField_Telefone(),   null) );
      Campos.add( new CHCampo_Text("telefax",  PAG.getJTextField_Telefax(),    null) );
      Campos.add( new CHCampo_Text("email",    PAG.getJTextField_Email(),      CFLib.VLD_EMAIL) );
      Campos.add( new CHCampo_Text("url",      PAG.getJTextField_Url(),        null) );
      
      Campos.add( new CHCampo_Combo("tipo_ent", "TipoEntidade", PAG.getJComboBox_TipoEnt(), this) );
      Campos.add( new CHCampo_Text("dt_const",     PAG.getJTextField_Const(),  CFLib.VLD_DATA, this) );
      Campos.add( new CHCampo_Text("dt_inicio_act",PAG.getJTextField_InicioAct(),CFLib.VLD_DATA, this) );
      
      // The option values are set with setOptions instead of the constructor array. The first
      // checkbox added maps to "1" and the second to "0".
      CHCampo_Opt opt_fins = new CHCampo_Opt("fins_lucro"); 
      opt_fins.setOptions( "1", "0" );
      opt_fins.addComponent( PAG.getJCheckBox_FinsLucro_Sim() );
      opt_fins.addComponent( PAG.getJCheckBox_FinsLucro_Nao() );
      opt_fins.dummy = PAG.jCheckBox_FinsLucro_Clear;
      Campos.add( opt_fins );
      
      Campos.add( new CHCampo_Text("rgc_num",  PAG.getJTextField_Matricula(), null) );
    }
    
    @Override
    void on_update( String colname )
    {
      // The first two characters of a municipality code give its district. For example, choosing
      // "1106" sets the district to "11". An empty municipality leaves the district alone.
      if( colname.equals("concelho") )
      { 
        String concelho = getByName("concelho").getStringValue();
        if( concelho.length() > 0 )
          getByName("distrito").setStringValue( concelho.substring(0,2) );
      }
      if( colname.equals("distrito") )
      { 
        String distrito = getByName("distrito").getStringValue();
        String concelho = getByName("concelho").getStringValue();
        // Clearing the district also clears the municipality, removes the table filter and refills
        // the combo with every municipality.
        if( distrito.length() == 0 )
        { getByName("concelho").setStringValue( "" );
          CTabelaF1 t = CTabelas.ConcelhosF1;
          t.clear_filter();
          t._populateComboBox( PAG.getJComboBox_Concelho() );
        } else
          if( concelho.length() == 0 || ! distrito.equals( concelho.substring(0,2) ) )
          { CTabelaF1 t = CTabelas.ConcelhosF1;
            // The list is only refiltered on column 3 when no municipality is chosen or the
            // current one belongs to another district. With district "11" and municipality "1106",
            // nothing is repopulated, so the selection survives.
            t.set_filter( 3, distrito );
            t._populateComboBox( PAG.getJComboBox_Concelho() );
        }
      }
    }
    
    @Override
    String on_xml( String tag )
    {
      // Each coded combo gets its description from on_xml_d against its own table. Any other tag
      // contributes an empty string.
      if( tag.equals("distrito") )
        return( on_xml_d( tag, CTabelas.Distritos ) );

      // The XML lookup uses CTabelas.Concelhos, not the ConcelhosF1 table that fills the combo.
      if( tag.equals("concelho") )
        return( on_xml_d( tag, CTabelas.Concelhos ) );
      
      if( tag.equals("tipo_ent") )
        return( on_xml_d( tag, CTabelas.TipoEntidade ) );

      return("");
    }
    
    CHValid_Grp validar( CHValid_Grp err_list, String cp )
    {
      String titulo = "Identificação da Entidade/ Departamento";
      if( cp.length() > 0 )
        titulo += cp;
      
      if( err_list==null )
      { 
        err_list = new CHValid_Grp( this, titulo );
      }
            
      extract();
      
      // Every field checked here is reported as missing when empty. telefax, url and rgc_num are
      // not required by this method.
      if( getByName("nome").isEmpty() )
      { err_list.add_msg( new CHValid_Msg("nome","Nome ou Designação Social - %o") );
      }

      if( getByName("nif").isEmpty() )
      { err_list.add_msg( new CHValid_Msg("nif","Nº de Identificação Fiscal/NIPC - %o") );
      }
      if( getByName("morada").isEmpty() )
      { err_list.add_msg( new CHValid_Msg("morada","Morada (Sede Social) - %o") );
      }
      if( getByName("localidade").isEmpty() )
      { err_list.add_msg( new CHValid_Msg("localidade","Localidade - %o") );
      }
      if( getByName("cod_postal").isEmpty() )
      { err_list.add_msg( new CHValid_Msg("cod_postal","Código Postal - %o") );
      }
      if( getByName("loc_postal").isEmpty() )
      { err_list.add_msg( new CHValid_Msg("loc_postal","Localidade Postal - %o") );
      }
      if( getByName("distrito").isEmpty() )
      { err_list.add_msg( new CHValid_Msg("distrito","Distrito - %o") );
      }
      if( getByName("concelho").isEmpty() )
      { err_list.add_msg( new CHValid_Msg("concelho","Concelho - %o") );
      }

      if( getByName("telefone").isEmpty() )
      { err_list.add_msg( new CHValid_Msg("telefone","Telefone(s) - %o") );
      }
      if( getByName("email").isEmpty() )
      { err_list.add_msg( new CHValid_Msg("email","E-mail - %o") );
      }

      if( getByName("tipo_ent").isEmpty() )
      { err_list.add_msg( new CHValid_Msg("tipo_ent","Tipologia de Entidade - %o") );
      }
      if( getByName("dt_const").isEmpty() )
      { err_list.add_msg( new CHValid_Msg("dt_const","Data de Constituição - %o") );
      }
      if( getByName("dt_inicio_act").isEmpty() )
      { err_list.add_msg( new CHValid_Msg("dt_inicio_act","Data de Início de Actividade - %o") );
      }
      
      Date today = new Date();
      // parse_date can yield null, for example for an empty date. Each date rule below only runs
      // when the dates it needs parsed, so missing dates produce only the required-field messages
      // above.
      Date dt_const = CFLib.VLD_DATA.parse_date( getByName("dt_const").v );
      Date dt_act   = CFLib.VLD_DATA.parse_date( getByName("dt_inicio_act").v );
      
      // A future constitution date only adds a message of kind 'W'. The order check between the
      // two dates adds its message without that marker.
      if( dt_const != null && dt_const.after( today ) )
      { err_list.add_msg( new CHValid_Msg("dt_const",'W',"Data de Constituição ?") );
      }
      
      // The order error is attached to dt_const. An activity start one day before the constitution
      // date triggers it, while equal dates do not.
      if( dt_const != null && dt_act != null && dt_act.before( dt_const ) )
      { err_list.add_msg( new CHValid_Msg("dt_const","Data de Início de Actividade anterior à Data de Constituição") );
      }
      
      if( dt_act != null && dt_act.after( today ) )
      { err_list.add_msg( new CHValid_Msg("dt_inicio_act",'W',"Data de Início de Actividade ?") );
      }

      if( getByName("fins_lucro").isEmpty() )
      { err_list.add_msg( new CHValid_Msg("fins_lucro","Fins Lucrativos - %o") );
      }

      return err_list;
    }   
}
