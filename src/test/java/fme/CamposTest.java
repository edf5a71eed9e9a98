/*
 * Exercises the fields through the pages after a full start-up: text and numbers moving between
 * widgets and data, a verifier refusing a bad NIF, the format validators, the district and
 * municipality combos that filter each other, the Yes/No check boxes, the Params year and
 * candidacy choice, and which changes mark the form unsaved.
 */
package fme;

import static org.junit.Assert.*;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;

public class CamposTest {

    Frame_Promotor pag;

    @Before
    public void inicia() throws Exception {
        Programa.iniciar();
        pag = (Frame_Promotor) fmeFrame.Paginas.getPage("Promotor");
    }

    @Test
    public void textoFicaComOQueEscrito() {
        pag.getJTextField_Morada().setText("Rua A, 1");
        ((Frame_Recursos) fmeFrame.Paginas.getPage("Recursos")).getJTextArea_RecFis().setText("Laboratório");
        // Text typed in the widgets reaches the fields only on extract.
        CBData.Promotor.extract();
        assertEquals("Rua A, 1", CBData.Promotor.getByName("morada").getStringValue());
        assertEquals("Laboratório", CBData.RecFis.getByName("txt_rec_fis").v);
        // A value set from code shows in its widget, and a decimal comma reads as 123.5.
        CBData.Promotor.getByName("rgc_num").setStringValue("123,5");
        assertEquals(123.5, CBData.Promotor.getByName("rgc_num").valueAsDouble(), 0);
        assertEquals("123,5", pag.getJTextField_Matricula().getText());
        // clear empties both the field and its widget.
        CBData.Promotor.clear();
        assertTrue(CBData.Promotor.getByName("morada").isEmpty());
        assertEquals("", pag.getJTextField_Morada().getText());
    }

    @Test
    public void campoComValidadorRecusaAoSair() {
        CHCampo_InputVerifier v = (CHCampo_InputVerifier) pag.getJTextField_NIF().getInputVerifier();
        pag.getJTextField_NIF().setText("123456789");
        // A valid NIF lets the focus go and is stored in the field at once.
        assertTrue(v.shouldYieldFocus(pag.getJTextField_NIF()));
        assertEquals("123456789", CBData.Promotor.getByName("nif").v);
        pag.getJTextField_NIF().setText("123456788");
        // An invalid one keeps the focus, leaves the verifier as the edit in progress and shows a
        // dialog.
        assertFalse(v.shouldYieldFocus(pag.getJTextField_NIF()));
        assertSame(v, CHCampo_InputVerifier.editing);
        assertTrue(Programa.dialogos.contains("NIF inválido"));
        // Clear ends that edit and empties the field.
        CBData.Clear();
        assertNull(CHCampo_InputVerifier.editing);
        assertEquals("", pag.getJTextField_NIF().getText());
    }

    @Test
    public void validadores() {
        assertTrue(CFLib.VLD_NIF.valido("123456789"));
        assertTrue(CFLib.VLD_NIF.valido("500000000"));
        assertTrue("resto 1 dá dígito 0", CFLib.VLD_NIF.valido("100000010"));
        assertFalse(CFLib.VLD_NIF.valido("123456780"));
        assertFalse(CFLib.VLD_NIF.valido("12345678"));
        // Empty passes, so an optional field may stay blank.
        assertTrue(CFLib.VLD_NIF.valido(""));
        assertTrue(CFLib.VLD_EMAIL.valido("geral@entidade.pt"));
        assertFalse(CFLib.VLD_EMAIL.valido("geral@entidade"));
        assertTrue(CFLib.VLD_COD_POSTAL.valido("1000-001"));
        assertFalse(CFLib.VLD_COD_POSTAL.valido("1000001"));

        Calendar c = Calendar.getInstance();
        // 29 February is accepted in 2008 and refused in 2009; dates must be year first with
        // two-digit month and day.
        c.setTime(CFLib.VLD_DATA.parse_date("2008-02-29"));
        assertEquals(29, c.get(Calendar.DAY_OF_MONTH));
        assertNull(CFLib.VLD_DATA.parse_date("2009-02-29"));
        assertNull(CFLib.VLD_DATA.parse_date("29-02-2008"));
        assertNull(CFLib.VLD_DATA.parse_date("2008-2-9"));
        assertFalse(CFLib.VLD_DATA.valido("2010-13-01"));

        // VLD_VALOR needs a positive value, VLD_VALOR_0 allows zero, and VLD_VALOR_S0 also allows
        // negatives but refuses a thousands separator.
        assertTrue(CFLib.VLD_VALOR.valido("0,5"));
        assertFalse(CFLib.VLD_VALOR.valido("0"));
        assertFalse(CFLib.VLD_VALOR.valido("-3"));
        assertTrue(CFLib.VLD_VALOR_0.valido("0"));
        assertFalse(CFLib.VLD_VALOR_0.valido("-1"));
        assertTrue(CFLib.VLD_VALOR_S0.valido("-1250.75"));
        assertTrue(CFLib.VLD_VALOR_S0.valido("0"));
        assertFalse(CFLib.VLD_VALOR_S0.valido("1.000,5"));
        assertFalse(CFLib.VLD_INT.valido("2.5"));
        assertTrue(CFLib.VLD_NUM.valido("12"));
        // A year needs more than two digits.
        assertTrue(CFLib.VLD_ANO.valido("2010"));
        assertFalse(CFLib.VLD_ANO.valido("10"));
    }

    @Test
    public void concelhoEDistrito() {
        // Choosing a municipality stores its code 1106, sets the district to 11 and selects that
        // district.
        pag.getJComboBox_Concelho().setSelectedItem("Lisboa");
        assertEquals("1106", CBData.Promotor.getByName("concelho").v);
        assertEquals("11", CBData.Promotor.getByName("distrito").v);
        assertEquals("Lisboa", pag.getJComboBox_Distrito().getSelectedItem());

        // Choosing another district clears the municipality and lists only the rows whose column 3
        // holds that district's code 13, plus one item.
        pag.getJComboBox_Distrito().setSelectedItem("Porto");
        assertEquals("", CBData.Promotor.getByName("concelho").v);
        int n = 0;
        for (int i = 0; i < CTabelas.Concelhos.dados.size(); i++)
            if (((String[]) CTabelas.Concelhos.dados.get(i))[3].equals("13"))
                n++;
        assertEquals(n + 1, pag.getJComboBox_Concelho().getItemCount());
        pag.getJComboBox_Concelho().setSelectedItem("Matosinhos");
        assertEquals("1308", CBData.Promotor.getByName("concelho").v);
        // The saved XML also carries the municipality's name beside its code.
        assertTrue(CBData.Promotor.on_xml("concelho").contains("<concelho_d>Matosinhos</concelho_d>"));

        // An empty district restores the full list, 308 plus one.
        pag.getJComboBox_Distrito().setSelectedItem("");
        assertEquals("", CBData.Promotor.getByName("concelho").v);
        assertEquals(309, pag.getJComboBox_Concelho().getItemCount());
    }

    @Test
    public void respostaSimNao() {
        CHCampo f = CBData.Promotor.getByName("fins_lucro");
        // Yes stores "1" and No "0", and ticking one unticks the other.
        pag.getJCheckBox_FinsLucro_Sim().setSelected(true);
        assertEquals("1", f.v);
        pag.getJCheckBox_FinsLucro_Nao().setSelected(true);
        assertEquals("0", f.v);
        assertFalse(pag.getJCheckBox_FinsLucro_Sim().isSelected());
        // The hidden third box empties the answer, and setting the value from code ticks the
        // matching box again.
        pag.jCheckBox_FinsLucro_Clear.setSelected(true);
        assertTrue(f.isEmpty());
        f.setStringValue("1");
        assertTrue(pag.getJCheckBox_FinsLucro_Sim().isSelected());

        Frame_CurrInov ci = (Frame_CurrInov) fmeFrame.Paginas.getPage("CurrInov");
        ci.getJCheckBox_ProjIDT_Nao().setSelected(true);
        assertEquals("0", CBData.CurrInov.getByName("proj_idt").v);
        // clear unticks the boxes as well.
        CBData.CurrInov.clear();
        assertFalse(ci.getJCheckBox_ProjIDT_Nao().isSelected());
    }

    @Test
    public void paramsAnoEEscolha() {
        Frame_Params p = (Frame_Params) fmeFrame.Paginas.getPage("Params");
        // The year is read-only and fixed at 2011.
        assertFalse(p.getJTextField_AnoCand().isEditable());
        assertEquals(2011, (int) CBData.Params.getByName("ano_cand").valueAsDouble());
        CHValid_Grp g = CBData.Params.validar(null);
        // With no candidacy type chosen validation gives exactly one message; choosing Renov
        // stores "2" and clears it.
        assertEquals(1, g.msgs.size());
        p.getjCheckBox_Renov().setSelected(true);
        assertEquals("2", CBData.Params.getByName("tipo_cand").v);
        assertEquals(0, CBData.Params.validar(null).msgs.size());
        // clear_page empties the choice but keeps the year.
        p.clear_page();
        assertEquals("", CBData.Params.getByName("tipo_cand").v);
        assertEquals("2011", p.getJTextField_AnoCand().getText());
    }

    @Test
    public void alteracaoMarcaOFormulario() {
        // Changes made through the widgets mark the form unsaved, while a value set from code does
        // not.
        CBData.resetDirty();
        pag.getJComboBox_TipoEnt().setSelectedIndex(2);
        assertTrue(CBData.dirty);
        CBData.resetDirty();
        ((Frame_Texto) fmeFrame.Paginas.getPage("Final")).getJTextArea_Texto().setText("x");
        assertTrue(CBData.dirty);
        CBData.resetDirty();
        CBData.Promotor.getByName("nome").setStringValue("Entidade");
        assertFalse("valor posto pelo programa", CBData.dirty);
    }
}
