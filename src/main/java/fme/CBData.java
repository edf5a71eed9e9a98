/*
 * Holds the form's global state: header values, a dirty flag, and one static record or table per
 * section, all created by the constructor together with the XML parser bound to this object. A
 * file is read as before_open, then parsing, during which xmlValue takes the header tags, then
 * after_open. after_open warns about a newer file version, turns empty header values into "0", and
 * runs after_open on each started table. extract copies widget values into the started records,
 * Clear resets the header and empties every page, and xmlPrint writes the Header block.
 */
package fme;

import javax.swing.JOptionPane;

class CBData extends XMLDataHandler{

    /**
     * Form version written into the file header. A version read from a file goes to vs_old
     * instead (emptied before each file is read), so this value never changes at run time.
     */
    static String vs = "1.04 de 2011-04-20";
    /**
     * Filled only by xmlValue from a file's vs tag and emptied by before_open; compara_vs compares
     * it with vs.
     */
    static String vs_old = "";
    /**
     * Read from a file and written back by xmlPrint; Clear resets it to "0", and after_open turns
     * an empty value read from a file into "0".
     */
    static String exportado = "0";
    /**
     * Written into the header as is; unlike exportado, an empty value is kept.
     */
    static String T = "";
    /**
     * Read from a file's ficheiro tag and reset to "0" by Clear; after_open turns an empty value
     * into "0".
     */
    static String ficheiro = "0";
    
/***** DIRTY FLAG AREA *******************************************************/     
    static boolean dirty = false, reading_xml = false;

    public static void setDirty() { dirty = true; }
    public static void resetDirty() { dirty = false; }
    
/***** SERIALIZATION AREA ****************************************************/     
    static XMLParser xml_parser;
    
    /**
     * These section references are static, so building another CBData replaces all of them for the
     * whole program.
     */
    public static CBRegisto_Params Params;
    public static CBRegisto_AreasQual AreasQual;
    public static CBTabela_ServIDT ServIDT;
    public static CBTabela_ServCAI ServCAI;
    public static CBRegisto_Declara Declara;
    public static CBRegisto_Promotor Promotor;
    public static CBTabela_Dominios Dominios;
    public static CBTabela_OrgInt OrgInt;
    public static CBRegisto_Contacto Contacto;
    public static CBTabela_NivQual NivQual;
    public static CBRegisto_Texto Missao, Expert;
    public static CBRegisto_CurrInov CurrInov;
    public static CBTabela_PropInt PropInt;
    public static CBTabela_Tecnolog Tecnolog;
    public static CBTabela_ServPrest ServPrest;
    public static CBTabela_ProjIDT ProjIDT;
    public static CBTabela_Publicou Publicou;
    public static CBTabela_Certific Certific;
    public static CBTabela_Equipa Equipa;
    public static CBRegisto_MaisInfo MaisInfo;
    public static CBRegisto_CurrServ CurrServ;
    public static CBTabela_ServPME ServPME;
    public static CBTabela_Tecnicos Tecnicos;
    public static CBTabela_RedesIntern RedesIntern;
    public static CBRegisto_Redes Redes;
    public static CBTabela_RecInfr RecInfr;
    public static CBRegisto_RecFis RecFis;
    public static CBRegisto_Texto MetGest;
    public static CBRegisto_XmlPath Financ;
    public static CBTabela_EstrutPatrim EstrutPatrim;
    public static CBTabela_Gastos Gastos;
    public static CBTabela_Rendimentos Rendimentos;
    public static CBRegisto_Texto Final;
    
    /**
     * Each section constructor looks up its page in fmeFrame.Paginas, so the pages must exist
     * first; a section whose page is missing stays unstarted and is skipped by extract, after_open
     * and the stop-editing pass. Params.init runs last, once the parser exists.
     */
    public CBData() {
        tag = "fme";
        Params = new CBRegisto_Params();
        AreasQual = new CBRegisto_AreasQual();
        ServIDT = new CBTabela_ServIDT();
        ServCAI = new CBTabela_ServCAI();
        Declara = new CBRegisto_Declara();
        Promotor = new CBRegisto_Promotor();
        Dominios = new CBTabela_Dominios();
        OrgInt = new CBTabela_OrgInt();
        Contacto = new CBRegisto_Contacto();
        NivQual = new CBTabela_NivQual();
        Missao = new CBRegisto_Texto("Missao", "Coerência entre as Áreas de Qualificação e a Estratégia", "Texto");
        Expert = new CBRegisto_Texto("Expert", "Experiência e Percurso Técnico e Científico", "Breve descrição");
        CurrInov = new CBRegisto_CurrInov();
        PropInt = new CBTabela_PropInt();
        Tecnolog = new CBTabela_Tecnolog();
        ProjIDT = new CBTabela_ProjIDT();
        Publicou = new CBTabela_Publicou();
        Certific = new CBTabela_Certific();
        Equipa = new CBTabela_Equipa();
        MaisInfo = new CBRegisto_MaisInfo();
        CurrServ = new CBRegisto_CurrServ();
        ServPME = new CBTabela_ServPME();
        Tecnicos = new CBTabela_Tecnicos();
        RedesIntern = new CBTabela_RedesIntern();
        Redes = new CBRegisto_Redes();
        RecInfr = new CBTabela_RecInfr();
        RecFis = new CBRegisto_RecFis();
        MetGest = new CBRegisto_Texto("MetGest", "Familiarização com metodologias de gestão", "Principais métodos e técnicas");
        Financ = new CBRegisto_XmlPath("Financ");
        EstrutPatrim = new CBTabela_EstrutPatrim();
        Gastos = new CBTabela_Gastos();
        Rendimentos = new CBTabela_Rendimentos();
        ServPrest = new CBTabela_ServPrest();
        Final = new CBRegisto_Texto("Final", "Elementos adicionais", null);
        
        // The parser gets this object as its handler; a copy of the reference goes into the static
        // xml_parser.
        xml_dh = new XMLParser(this);
        xml_parser = xml_dh;
        Params.init();    
    }
    
    /**
     * Only started records are extracted, since an unstarted one has no widgets to read. Tables
     * are not extracted here, except that each technician's curriculum record in Tecnicos is.
     */
    static void extract() {
        if (AreasQual!=null && AreasQual.started)
            AreasQual.extract();
        if (Declara!=null && Declara.started)
            Declara.extract();
        if (Promotor!=null && Promotor.started)
            Promotor.extract();
        if (Contacto!=null && Contacto.started)
            Contacto.extract();
        if (Missao!=null && Missao.started)
            Missao.extract();
        if (Expert!=null && Expert.started)
            Expert.extract();
        if (CurrInov!=null && CurrInov.started)
            CurrInov.extract();
        if (CurrServ!=null && CurrServ.started)
            CurrServ.extract();
        if (MaisInfo!=null && MaisInfo.started)
            MaisInfo.extract();
        // The loop runs over dados.size but reads Lista_Curricula, so Lista_Curricula must hold at
        // least as many elements as dados.
        if (Tecnicos!=null && Tecnicos.started)
            for (int i=0; i<Tecnicos.dados.size(); i++) {
                CBRegisto_CurrTec t = (CBRegisto_CurrTec) Tecnicos.Lista_Curricula.elementAt(i);
                t.extract();
            }
        if (MetGest!=null && MetGest.started)
            MetGest.extract();
        if (Final!=null && Final.started)
            Final.extract();
    }
    
    /**
     * Resets the header to its defaults and the context to "menu" before the pages are cleared,
     * and resets the dirty flag last, after all clearing.
     */
    static void Clear() {
        exportado = "0";
        T = "";
        ficheiro = "0";
        fmeFrame.contexto = "menu";
        // Open edits are ended first, so no table or field is still being edited while its page is
        // cleared.
        __garbage_stop_editing();
        for (int i=0; i<fmeFrame.Paginas.size(); i++) {
           Pagina_Base p = fmeFrame.Paginas.getPage(i);
           p.clear_page();
        }
        // Financ is on no page: what it kept from a file goes too.
        if (Financ!=null)
            Financ.clear();
        resetDirty();
    }
    
    /**
     * Must run before parsing. Emptying vs_old means a file with no vs tag leaves it empty, and an
     * empty string compares below any non-empty vs, so no version warning appears.
     */
    static void before_open() {
        Tecnicos.xml_input_counter = -1;
        vs_old = "";
        reading_xml = true;
    }
    
    /**
     * reading_xml is turned off before the tables' after_open hooks run. The dirty flag is reset
     * at the end, so a freshly opened file starts unchanged.
     */
    static void after_open() {
        reading_xml = false;
        compara_vs();
        if (exportado.equals(""))
            exportado = "0";
        if (ficheiro.equals(""))
            ficheiro = "0";
        if (ServIDT!=null && ServIDT.started)
            ServIDT.after_open();
        if (ServCAI!=null && ServCAI.started)
            ServCAI.after_open();
        if (Dominios!=null && Dominios.started)
            Dominios.after_open();
        if (OrgInt!=null && OrgInt.started)
            OrgInt.after_open();
        if (NivQual!=null && NivQual.started)
            NivQual.after_open();
        if (PropInt!=null && PropInt.started)
            PropInt.after_open();
        if (Tecnolog!=null && Tecnolog.started)
            Tecnolog.after_open();
        if (ProjIDT!=null && ProjIDT.started)
            ProjIDT.after_open();
        if (Publicou!=null && Publicou.started)
            Publicou.after_open();
        if (Certific!=null && Certific.started)
            Certific.after_open();
        if (Equipa!=null && Equipa.started)
            Equipa.after_open();
        if (ServPME!=null && ServPME.started)
            ServPME.after_open();
        if (Tecnicos!=null && Tecnicos.started)
            Tecnicos.after_open();
        if (RedesIntern!=null && RedesIntern.started)
            RedesIntern.after_open();
        if (RecInfr!=null && RecInfr.started)
            RecInfr.after_open();
        if (EstrutPatrim!=null && EstrutPatrim.started)
            EstrutPatrim.after_open();
        if (Rendimentos!=null && Rendimentos.started)
            Rendimentos.after_open();
        if (Gastos!=null && Gastos.started)
            Gastos.after_open();
        if (ServPrest!=null && ServPrest.started)
            ServPrest.after_open();
        resetDirty();
    }
    
    /**
     * The check is a plain string comparison. With vs "1.04 de 2011-04-20", a file version "1.05
     * de 2011-06-01" differs first at '5' against '4' and gives a positive result, so the warning
     * shows. "1.03 ..." or an equal string shows nothing.
     */
    static void compara_vs() {
        if (vs_old.compareTo(vs)>0) {
            String msg = "O ficheiro de candidatura que abriu é de uma versão posterior ("+vs_old+") à do formulário ("+vs+").\nPoderão ocorrer alguns problemas!";
            JOptionPane.showMessageDialog(null, msg, "Aviso", JOptionPane.WARNING_MESSAGE);
        }
    }
    
/***** DATA EXPORT/IMPORT AREA ******************************************/ 
    
    public String xmlPrint() {
        // Writes the current form version vs, not vs_old, so saving a file that was opened stamps
        // it with this form's version. The aviso and extensao values come from the loaded
        // configuration.
        String xml = "\n<Header>\n";
        xml += "<fme-config>"+fmeMain.Config+"</fme-config>\n";
        xml += "<aviso>"+CParseConfig.hconfig.get("aviso")+"</aviso>\n";
        xml += "<extensao>"+CParseConfig.hconfig.get("extensao")+"</extensao>\n";
        xml += "<vs>"+vs+"</vs>\n";
        xml += "<exportado>"+exportado+"</exportado>\n";
        xml += "<T>"+T+"</T>\n";
        xml += "</Header>\n";
        return xml;
    }

    /**
     * Only the tag name is matched and path is ignored, so a tag of one of these names at any
     * depth sets the field; every other tag is ignored here.
     */
    public void xmlValue(String path, String tag, String v) {        
        if (tag.equals("exportado"))
            exportado = v;
        if (tag.equals("T"))
            T = v;
        if (tag.equals("ficheiro"))
            ficheiro = v;
        if (tag.equals("vs"))
            vs_old = v;
    }
    
    /**
     * Ends editing on each started table, then cancels the one field editor recorded in
     * CHCampo_InputVerifier.editing, if there is one.
     */
    static void __garbage_stop_editing() {
        if (ServIDT!=null && ServIDT.started)
            ServIDT.stop_editing();
        if (ServCAI!=null && ServCAI.started)
            ServCAI.stop_editing();
        if (Dominios!=null && Dominios.started)
            Dominios.stop_editing();
        if (OrgInt!=null && OrgInt.started)
            OrgInt.stop_editing();
        if (NivQual!=null && NivQual.started)
            NivQual.stop_editing();
        if (PropInt!=null && PropInt.started)
            PropInt.stop_editing();
        if (Tecnolog!=null && Tecnolog.started)
            Tecnolog.stop_editing();
        if (ProjIDT!=null && ProjIDT.started)
            ProjIDT.stop_editing();
        if (Publicou!=null && Publicou.started)
            Publicou.stop_editing();
        if (Certific!=null && Certific.started)
            Certific.stop_editing();
        if (Equipa!=null && Equipa.started)
            Equipa.stop_editing();
        if (ServPME!=null && ServPME.started)
            ServPME.stop_editing();
        if (Tecnicos!=null && Tecnicos.started)
            Tecnicos.stop_editing();
        if (RedesIntern!=null && RedesIntern.started)
            RedesIntern.stop_editing();
        if (RecInfr!=null && RecInfr.started)
            RecInfr.stop_editing();        
        if (EstrutPatrim!=null && EstrutPatrim.started)
            EstrutPatrim.stop_editing();
        if (Rendimentos!=null && Rendimentos.started)
            Rendimentos.stop_editing();
        if (Gastos!=null && Gastos.started)
            Gastos.stop_editing();
        if (ServPrest!=null && ServPrest.started)
            ServPrest.stop_editing();        
        
        if (CHCampo_InputVerifier.editing!=null)
            CHCampo_InputVerifier.editing.cancel_editing();

    }    
      
}
