/*
 * Drives single pages of the shared window as a user would, through widget setters and writes into
 * JTable cells. It checks that data records, validation messages and linked widgets follow. The
 * Redes test covers rules that depend on the Sim/Não choice. The curricula test ties each Tecnicos
 * row to a curriculum tab through inserts and deletes. The last test clicks the row buttons found
 * on all pages and checks that each one changes only its own table.
 */
package fme;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JTabbedPane;

import org.junit.Before;
import org.junit.Test;

public class PaginasTest {

    fmeFrame janela;

    @Before
    public void inicia() throws Exception {
        janela = Programa.iniciar();
    }

    @Test
    public void redesRespostaLinhasERegras() {
        Frame_Redes p = (Frame_Redes) fmeFrame.Paginas.getPage("Redes");
        // Ticking Sim writes "1" into the record at once.
        p.getJCheckBox_RedesIntern_Sim().setSelected(true);
        assertEquals("1", CBData.Redes.getByName("redes_intern").v);
        String r = janela.validar();
        // With Sim ticked and no network rows, validation of the whole form asks for the networks.
        assertTrue(r, r.contains("Indique  as redes em que participa ou desmarque a escolha."));
        Programa.escreve(CBData.RedesIntern, 0, "rede", "Rede X");
        // Writing a description into area_d also fills the hidden code column area, as the next
        // assertion checks.
        Programa.escreve(CBData.RedesIntern, 0, "area_d", Preencher.area("103"));
        assertEquals("103", CBData.RedesIntern.getColValue("area", 0));
        p.getJTextArea_Redes().setText("Texto das redes");
        r = p.validar_pg().texto("");
        assertTrue(r, r.contains("Linha 1 incompleta: Objectivos e Membros/parceiros - Preenchimento obrigatório"));
        // The description written is not one of this column's options, so the row reports an
        // invalid option even though the code was stored.
        assertTrue(r, r.contains("Linha 1: Área de Qualificação - Opção Inválida"));
        assertEquals("Texto das redes", CBData.Redes.getByName("texto").v);
        p.getJCheckBox_RedesIntern_Nao().setSelected(true);
        // With Não ticked while rows and text remain, the page asks for the choice to be
        // confirmed.
        assertTrue(p.validar_pg().texto("").contains("Confirme a escolha."));
        // clear_page must empty both the table and the text area.
        p.clear_page();
        assertTrue(CBData.RedesIntern.isEmpty());
        assertEquals("", p.getJTextArea_Redes().getText());
    }

    static JTabbedPane tabs() {
        return ((Frame_CurrTec_N) fmeFrame.Paginas.getPage("CurrTec_N")).jTabbedPane;
    }

    @Test
    public void curriculaAcompanhamAsLinhas() {
        CBTabela_Tecnicos t = CBData.Tecnicos;
        String[] nomes = {"Ana Silva", "Bruno Costa Ferreira", "Carla Dias"};
        for (int i = 0; i < 3; i++) {
            Programa.escreve(t, i, "nome", nomes[i]);
            Preencher.tecnico(i).getJTextArea_Curriculo().setText("CV " + i);
        }
        assertEquals("1 - Ana Silva", tabs().getTitleAt(0));
        assertEquals("2 - Bruno Co...", tabs().getTitleAt(1));
        // The tooltip keeps the full name that the title shortens.
        assertEquals("2 - Bruno Costa Ferreira", tabs().getToolTipTextAt(1));
        assertEquals("Carla Dias", Preencher.tecnico(2).getJTextField_Nome().getText());
        // The name on each curriculum tab copies the Tecnicos row and cannot be edited there.
        assertFalse(Preencher.tecnico(2).getJTextField_Nome().isEditable());

        // Selecting a table row selects the matching tab.
        Programa.selecciona(t, 2);
        assertEquals(2, tabs().getSelectedIndex());
        Programa.selecciona(t, 1);
        // Deleting row 1 removes its tab, and the later tabs shift up and are renumbered. The
        // table then gets a blank row, so rows, tabs and Lista_Curricula all stay at 6.
        assertTrue(t.on_del_row());
        assertEquals("2 - Carla Dias", tabs().getTitleAt(1));
        assertEquals("CV 2", Preencher.tecnico(1).getJTextArea_Curriculo().getText());
        assertEquals(6, t.dados.size());
        assertEquals(6, tabs().getTabCount());
        assertEquals(6, t.Lista_Curricula.size());

        Programa.selecciona(t, 1);
        // Inserting at row 1 adds a blank tab there, so Carla Dias moves to title 3 and the tab
        // count goes to 7.
        assertTrue(t.on_ins_row());
        assertEquals("3 - Carla Dias", tabs().getTitleAt(2));
        assertEquals("CV 2", Preencher.tecnico(2).getJTextArea_Curriculo().getText());
        assertEquals(7, tabs().getTabCount());
        Programa.escreve(t, 0, "nome", "Ana Sousa");
        assertEquals("1 - Ana Sousa", tabs().getTitleAt(0));
    }

    @Test
    public void paginasDeTexto() {
        // Each pair is a page tag and the title its Frame_Texto must show.
        String[][] p = {{"Missao", "Coerência entre as Áreas de Qualificação e a Estratégia"},
                {"Expert", "Experiência e Percurso Técnico e Científico"},
                {"MetGest", "Familiarização com metodologias de gestão"}, {"Final", "Elementos adicionais"}};
        for (String[] t : p) {
            Frame_Texto f = (Frame_Texto) fmeFrame.Paginas.getPage(t[0]);
            assertEquals(t[1], f.getJLabel_Titulo_Texto().getText());
            f.getJTextArea_Texto().setText("texto de " + t[0]);
            // Each text area is bound to the texto field of its own page's record.
            assertEquals("texto de " + t[0], f.registo.getByName("texto").v);
        }
        assertFalse(((Frame_Texto) fmeFrame.Paginas.getPage("Final")).getJLabel_Texto().isVisible());
        assertEquals("Principais métodos e técnicas", ((Frame_Texto) fmeFrame.Paginas.getPage("MetGest")).getJLabel_Texto().getText());
        Frame_Texto f = (Frame_Texto) fmeFrame.Paginas.getPage("Expert");
        // A text of 32001 characters is expected to exceed the page's limit.
        f.getJTextArea_Texto().setText(new String(new char[32001]).replace('\0', 'a'));
        assertTrue(f.validar_pg().texto("").contains("Texto demasiado extenso"));
    }

    /**
     * Walks the component tree depth-first and collects every JButton whose tooltip equals dica.
     */
    static void botoes(Container c, String dica, Vector r) {
        for (Component k : c.getComponents()) {
            if (k instanceof JButton && dica.equals(((JButton) k).getToolTipText()))
                r.add(k);
            if (k instanceof Container)
                botoes((Container) k, dica, r);
        }
    }

    /**
     * The clicks are delivered by calling each mouse listener directly. This skips the event
     * queue, so the effects are done by the time clica returns.
     */
    static void clica(String dica) {
        Vector b = new Vector();
        for (int i = 0; i < fmeFrame.Paginas.size(); i++)
            botoes((Container) fmeFrame.Paginas.getPage(i), dica, b);
        // Each of the 13 tables in the test below has exactly one button with each tooltip.
        assertEquals(13, b.size());
        for (Object o : b)
            for (MouseListener l : ((JButton) o).getMouseListeners())
                l.mouseClicked(new MouseEvent((JButton) o, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
    }

    @Test
    public void cadaBotaoDeLinhaActuaNaSuaTabela() {
        CBTabela[] t = {CBData.Dominios, CBData.OrgInt, CBData.PropInt, CBData.Tecnolog, CBData.ProjIDT,
                CBData.ServPrest, CBData.Publicou, CBData.Certific, CBData.ServPME, CBData.Equipa,
                CBData.Tecnicos, CBData.RecInfr, CBData.RedesIntern};
        clica("Nova Linha");
        for (CBTabela x : t)
            assertEquals(x.tag, x.df_nlines + 1, x.dados.size());
        for (CBTabela x : t) {
            int c = 0;
            // The loop finds the first visible, editable column with no validator, so "1" is
            // stored as plain text.
            while (!x.cols[c].editable || !x.cols[c].visible || x.cols[c].validator != null)
                c++;
            Programa.escreve(x, 0, x.cols[c].name, "1");
            // A row is selected so that the insert command that follows has a position.
            Programa.selecciona(x, 0);
        }
        // Insert adds one row at the selected position, giving the default count plus 2.
        clica("Inserir Linha");
        for (CBTabela x : t)
            assertEquals(x.tag, x.df_nlines + 2, x.dados.size());
        for (CBTabela x : t)
            Programa.selecciona(x, 1);
        // Row 1 is deleted in each table, which brings every count back to the default plus 1.
        clica("Apagar Linha");
        for (CBTabela x : t)
            assertEquals(x.tag, x.df_nlines + 1, x.dados.size());
        // The curriculum tabs must still match the Tecnicos rows one for one.
        assertEquals(tabs().getTabCount(), CBData.Tecnicos.dados.size());
    }
}
