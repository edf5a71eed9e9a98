/*
 * Sets up a fixed set of named lookup tables in one static list and fills them from text
 * resources. The constructor creates each table, keeps it in its own static field and appends it
 * to Tabelas. mount_cfg_table finds a table through getTabByName and replaces its rows with the
 * lines of a resource file. The constructor must run before either static method, or the list is
 * empty and every lookup is reported as unknown.
 */
package fme;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Vector;

import javax.swing.JOptionPane;

public class CTabelas{
	/**
	 * Shared by every instance and filled only by the constructor, so a second construction
	 * appends a second set whose names repeat; getTabByName then still returns the first set.
	 */
	static Vector Tabelas = new Vector();
	
	static CTabela ServIDT,ServCAI,AreasQualif,AreasQualifOld,AreasQualifRecursos,AreasQualifSemOutras,Distritos,Concelhos,TipoEntidade,PropInt,PropSit,Ambito,TipoPart,SimNao,Cae,Vinculo,NiveisQual,TipoVale,SitVale;
	static CTabelaF1 ConcelhosF1;

	public CTabelas(){
		Tabelas.addElement(ServIDT=new CTabela("ServIDT"));
		Tabelas.addElement(ServCAI=new CTabela("ServCAI"));
		Tabelas.addElement(AreasQualif=new CTabela("AreasQualif"));
		Tabelas.addElement(AreasQualifOld=new CTabela("AreasQualifOld"));
		Tabelas.addElement(AreasQualifRecursos=new CTabela("AreasQualifRecursos"));
		Tabelas.addElement(AreasQualifSemOutras=new CTabela("AreasQualifSemOutras"));
		Tabelas.addElement(Distritos=new CTabela("Distritos"));
		Tabelas.addElement(Concelhos=new CTabela("Concelhos"));
		Tabelas.addElement(TipoEntidade=new CTabela("TipoEntidade"));
		Tabelas.addElement(PropInt=new CTabela("PropInt"));
		Tabelas.addElement(PropSit=new CTabela("PropSit"));
		Tabelas.addElement(Ambito=new CTabela("Ambito"));
		Tabelas.addElement(TipoPart=new CTabela("TipoPart"));
		Tabelas.addElement(SimNao=new CTabela("SimNao"));
		// The field is Cae but the registered name is "Cae3", so lookups by name must use "Cae3".
		Tabelas.addElement(Cae=new CTabela("Cae3"));
		Tabelas.addElement(Vinculo=new CTabela("Vinculo"));
		Tabelas.addElement(NiveisQual=new CTabela("NiveisQual"));
		Tabelas.addElement(TipoVale=new CTabela("TipoVale"));
		Tabelas.addElement(SitVale=new CTabela("SitVale"));
		Tabelas.addElement(ConcelhosF1=new CTabelaF1(Concelhos));
	}
	/**
	 * Fills the table named id from its data file, a resource in fme/tabelas/: one row a line,
	 * columns separated by ';'.
	 */
	public static void mount_cfg_table(String id,String filename){
		CTabela t=getTabByName(id);
		InputStream in=CTabelas.class.getResourceAsStream("tabelas/"+filename);
		// An unknown id makes two dialogs, one from getTabByName and this one, and the table keeps
		// its old rows.
		if(t==null||in==null){
			JOptionPane.showMessageDialog(null,"tabela "+id+": "+filename+" ?");
			return;
		}
		try(BufferedReader r=new BufferedReader(new InputStreamReader(in,StandardCharsets.UTF_8))){
			// The old rows are dropped only once the resource has opened; empty lines are skipped,
			// and the limit -1 keeps trailing empty columns, so "a;b;" gives three cells: "a",
			// "b", "".
			t.dados.clear();
			String l;
			while((l=r.readLine())!=null)
				if(l.length()>0)
					t.dados.addElement(l.split(";",-1));
		}catch(Exception e){
			// Rows were already cleared, so a read failure leaves whatever lines were read before
			// it.
			JOptionPane.showMessageDialog(null,"tabela "+id+": "+e.getMessage());
		}
	}
	/**
	 * Linear search by exact name; on a miss it shows a dialog and returns null, which callers
	 * must check.
	 */
	public static CTabela getTabByName(String _name){
		CTabela ctab;
		for(int i=0;i<Tabelas.size();i++){
			ctab=(CTabela)Tabelas.elementAt(i);
			if(ctab.name.equals(_name))
				return ctab;
		}
		JOptionPane.showMessageDialog(null,"tabela "+_name+" ?");
		return null;
	}
}
