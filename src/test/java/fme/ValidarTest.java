/*
 * Tests the form's validation report through the real application window. Each test starts the
 * program, fills some fields through pages or `Programa.escreve`, calls `validar`, and checks the
 * report for exact message lines. The last test builds messages and groups directly to pin down
 * their formatting rules.
 */
package fme;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class ValidarTest {

    fmeFrame janela;
    Frame_Promotor pag;

    @Before
    public void inicia() throws Exception {
        janela = Programa.iniciar();
        pag = (Frame_Promotor) fmeFrame.Paginas.getPage("Promotor");
    }

    @Test
    public void formularioVazio() {
        String r = janela.validar();
        // The report nests three levels: page title, group indented three spaces, then each
        // message indented six spaces with a leading dash.
        assertTrue(r, r.contains("Pág. 2 - Identificação da Entidade\n   Identificação da Entidade/ Departamento\n"
                + "      - Nome ou Designação Social - Preenchimento obrigatório"));
        assertTrue(r, r.contains("Principais Domínios de Especialização da Entidade\n      - Lista vazia"));
        assertTrue(r, r.contains("Descrição genérica dos recursos humanos\n      - Lista vazia"));
        assertTrue(r, r.contains("1ª candidatura ou renovação da qualificação - Preenchimento obrigatório"));
        // A group with no messages is left out of the report entirely.
        assertFalse("grupos sem mensagens não aparecem", r.contains("Outras Áreas de Competência"));
        assertTrue(r.indexOf("Pág. 1") < r.indexOf("Pág. 2"));
    }

    @Test
    public void investimentoEDataFutura() {
        ((Frame_CurrInov) fmeFrame.Paginas.getPage("CurrInov")).getJCheckBox_ProjIDT_Sim().setSelected(true);
        Programa.escreve(CBData.ProjIDT, 0, "design", "P");
        Programa.escreve(CBData.ProjIDT, 0, "custo", "1000");
        // Entity cost 1500 exceeds total cost 1000, which must trigger the per-row investment
        // error; row index 0 is reported as "Linha 1".
        Programa.escreve(CBData.ProjIDT, 0, "custo_ent", "1500");
        // A date in the far future yields only a warning, shown with the "(Aviso)" prefix.
        pag.getJTextField_Const().setText("2999-01-01");
        String r = janela.validar();
        assertTrue(r, r.contains("- Linha 1: o Investimento afecto à Entidade não pode ser superior ao Investimento Total do Projecto"));
        assertTrue(r, r.contains("(Aviso) Data de Constituição ?"));
        // The row's participation type was never written, so the row is also reported as
        // incomplete.
        assertTrue(r, r.contains("- Linha 1 incompleta: Tipo de Participação - Preenchimento obrigatório"));
    }

    @Test
    public void formularioPreenchidoPassaAsRegras() {
        Preencher.tudo();
        String r = janela.validar();
        assertEquals("Não foram encontrados erros.", r);
    }

    @Test
    public void regrasDasMensagens() {
        // Type 'W' makes `texto` prefix the message with "(Aviso)", and "%o" expands to
        // "Preenchimento obrigatório".
        CHValid_Msg m = new CHValid_Msg("x", 'W', "Campo - %o");
        assertEquals("Campo - Preenchimento obrigatório", m.text);
        assertEquals('E', new CHValid_Msg("x", "t").type);
        TabError e = new TabError(2, "<html>Valor<br>Total</html>", 'R');
        // Row index 2 becomes "Linha 3", and the HTML label collapses to plain text with the line
        // break turned into a space; with type 'R' "%o" stays literal.
        assertEquals("Linha 3: Valor Total - %o", e.msg("Linha %L: %T - %o"));
        TabError n = new TabError(0, "Área", 'N');
        assertEquals("Área - Neste Caso Não Preenche", n.msg("%T - %o"));

        CHValid_Grp g = new CHValid_Grp("Página");
        CHValid_Grp s = new CHValid_Grp("Secção");
        CHValid_Grp v = new CHValid_Grp("Vazia");
        s.add_msg(m);
        g.add_grp(v);
        g.add_grp(s);
        // The empty group `v` adds nothing, so the single message inside `s` gives a count of 1.
        assertEquals(1, g.count());
        assertEquals("Página\n   Secção\n      (Aviso) Campo - Preenchimento obrigatório\n", g.texto(""));
        assertEquals("", v.texto(""));
    }
}
