/*
 * Tests that saving a filled form and opening it again gives back the same data, widgets and XML.
 * All tests share the one fmeFrame window that Programa.iniciar starts once and clears before each
 * test. The order inside a test matters because all state is static: the CBData tables and flags
 * and the fmeFrame.Paginas page registry. Dialog texts are read from Programa.dialogos, which a
 * Swing timer fills as it closes each dialog, so tests that expect a dialog after abrir wait
 * before reading it.
 */
package fme;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FicheiroTest {

    /**
     * JUnit creates a new folder for each test and deletes it afterwards, so file names such as
     * a.fme never clash between tests.
     */
    @Rule
    public TemporaryFolder pasta = new TemporaryFolder();
    fmeFrame janela;

    @Before
    public void inicia() throws Exception {
        // The same window comes back every time, but iniciar has already called CBData.Clear and
        // emptied the dialog list, so each test starts from a blank form.
        janela = Programa.iniciar();
    }

    static String le(File f) throws Exception {
        // The saved text is read as UTF-8 because the data holds accented text such as
        // "Laboratório", and the comparison at the end is on whole strings.
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void guardarNovoAbrirDevolveTudo() throws Exception {
        // The filled values include quotes, ampersands, angle brackets and line breaks, so this
        // round trip also tests escaping on save and unescaping on open.
        Preencher.tudo();
        File f1 = pasta.newFile("a.fme"), f2 = pasta.newFile("b.fme");
        janela.guardar(f1);
        assertFalse(CBData.dirty);
        // The first saved text is kept so it can be compared with a second save made after
        // reopening.
        String xml = le(f1);

        // Clear must empty the data tables and the widgets. The curriculum tabs fall back to 6,
        // one per default Tecnicos row.
        CBData.Clear();
        assertEquals("", CBData.Promotor.getByName("nome").v);
        assertEquals("", ((Frame_Params) fmeFrame.Paginas.getPage("Params")).getJTextArea_Fundam().getText());
        assertTrue(CBData.Tecnicos.isEmpty());
        assertEquals(6, ((Frame_CurrTec_N) fmeFrame.Paginas.getPage("CurrTec_N")).jTabbedPane.getTabCount());
        assertEquals("", Preencher.tecnico(1).getJTextArea_Curriculo().getText());

        janela.abrir(f1);
        Frame_Promotor p = (Frame_Promotor) fmeFrame.Paginas.getPage("Promotor");
        assertEquals("Instituto \"Exemplo\" & Cia", p.getJTextField_Nome().getText());
        assertEquals("Oeiras", p.getJComboBox_Concelho().getSelectedItem());
        // Preencher never sets distrito, so this code is expected to be filled in from the chosen
        // concelho.
        assertEquals("11", CBData.Promotor.getByName("distrito").v);
        assertTrue(p.getJCheckBox_FinsLucro_Nao().isSelected());
        assertEquals("Laboratório de Materiais", CBData.OrgInt.getColValue("unid_org", 0));
        assertEquals("Sim", CBData.OrgInt.getColValue("a_qualif_d", 0));
        // Row 8 of NivQual is the totals row. Preencher wrote 3 women and 5 men in row 5, so the
        // total is 3 + 5 = 8.
        assertEquals("8", CBData.NivQual.getColValue("total", 8));
        assertEquals("Missão\nem duas linhas", ((Frame_Texto) fmeFrame.Paginas.getPage("Missao")).getJTextArea_Texto().getText());
        assertEquals("Curriculum de Bruno Costa Ferreira", Preencher.tecnico(1).getJTextArea_Curriculo().getText());
        // The long name is shortened in the tab title. PaginasTest shows the full name in the
        // tab's tooltip.
        assertEquals("2 - Bruno Co...", ((Frame_CurrTec_N) fmeFrame.Paginas.getPage("CurrTec_N")).jTabbedPane.getTitleAt(1));
        // Preencher writes -100 + 10*r + c into each editable row. Row 3, column val_p2 (c = 0)
        // gives -100 + 30 + 0 = -70.
        assertEquals("-70", CBData.Gastos.getColValue("val_p2", 3));
        // Opening a file must not leave the form marked as changed.
        assertFalse(CBData.dirty);

        janela.guardar(f2);
        // A byte-identical second save shows that no field was lost or changed by the round trip.
        assertEquals(xml, le(f2));
    }

    @Test
    public void perguntaAntesDePerderAlteracoes() throws Exception {
        Frame_Promotor p = (Frame_Promotor) fmeFrame.Paginas.getPage("Promotor");
        p.getJTextField_Nome().setText("Por guardar");
        // Typing into a bound field marks the form dirty at once, with no explicit extract.
        assertTrue(CBData.dirty);
        // With unsaved changes, novo asks first. The dialog closer dismisses the question, and the
        // assertions below show the form is kept.
        janela.novo();
        assertTrue(Programa.dialogos.toString().contains("alterações que não foram guardadas"));
        assertEquals("Por guardar", p.getJTextField_Nome().getText());
        // Once the dirty flag is reset, novo goes ahead without asking and clears the fields.
        CBData.resetDirty();
        janela.novo();
        assertEquals("", p.getJTextField_Nome().getText());
    }

    @Test
    public void versaoPosteriorAvisaEAbre() throws Exception {
        File f = pasta.newFile("v.fme");
        // A Header vs naming a later version must still load, after a warning that quotes the
        // version text.
        Files.write(f.toPath(), ("<fme><Header><vs>1.05 de 2012-01-01</vs></Header>"
                + "<Promotor><nome>Entidade</nome></Promotor></fme>").getBytes(StandardCharsets.UTF_8));
        janela.abrir(f);
        // The warning shows after abrir returns. The timer sees a dialog on one 100 ms tick and
        // closes it on the next, so 300 ms covers both.
        Thread.sleep(300);
        assertTrue(Programa.dialogos.toString(), Programa.dialogos.toString().contains("versão posterior (1.05 de 2012-01-01)"));
        assertEquals("Entidade", CBData.Promotor.getByName("nome").v);
        // A file with no Header at all must open without a version warning.
        Files.write(f.toPath(), "<fme><Promotor><nome>Sem vs</nome></Promotor></fme>".getBytes(StandardCharsets.UTF_8));
        // Clearing the earlier messages means the check below sees only this opening.
        Programa.dialogos.clear();
        janela.abrir(f);
        Thread.sleep(300);
        assertFalse(Programa.dialogos.toString(), Programa.dialogos.toString().contains("versão posterior"));
    }

    @Test
    public void regrasDoFicheiro() throws Exception {
        // xml_encode wraps the value in the tag, escapes <, > and &, and ends the element with a
        // newline.
        assertEquals("<a>x &lt;y&gt; &amp; z</a>\n", _lib.xml_encode("a", "x <y> & z"));
        String xml = CBData.xml_parser.xmlPrint();
        // An empty table still prints its opening and closing tags.
        assertTrue(xml.contains("<Dominios>\n</Dominios>"));
        // Splitting on the tag gives 7 pieces, which means 6 occurrences. That is one per default
        // curriculum row, written even though each is empty.
        assertEquals("linhas vazias escritas com force_xml", 7, xml.split("<Curricula>").length);

        File f = pasta.newFile("h.fme");
        Files.write(f.toPath(), ("<fme><Header><exportado></exportado><T>abc</T></Header>"
                + "<Financ><Ano n=\"1\"><val>1 &amp; 2</val><vazio></vazio></Ano></Financ>"
                + "<EstrutPatrim><Reg><rubrica>s12</rubrica><val_0>-5</val_0></Reg></EstrutPatrim></fme>").getBytes(StandardCharsets.UTF_8));
        // Both flags are set to "1" beforehand so the test can see that opening resets them to
        // "0".
        CBData.exportado = "1";
        CBData.ficheiro = "1";
        janela.abrir(f);
        assertEquals("0", CBData.exportado);
        assertEquals("0", CBData.ficheiro);
        assertEquals("abc", CBData.T);
        // The Reg row is placed by its rubrica code. It lands in row 6, not in row 0 where it
        // appears in the file.
        assertEquals("-5", CBData.EstrutPatrim.getColValue("val_0", 6));
        // Financ is printed back without the attribute n on Ano, but it keeps the empty element
        // and the escaped ampersand.
        assertEquals("<Financ>\n<Ano>\n<val>1 &amp; 2</val>\n<vazio></vazio>\n</Ano>\n</Financ>\n", CBData.Financ.xmlPrint());
        janela.novo();
        // novo also empties this free-form tree, so it prints nothing.
        assertEquals("", CBData.Financ.xmlPrint());
    }
}
