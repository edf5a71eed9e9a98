/*
 * Checks what start-up builds: the registered pages, which CBData sections are started and handed
 * to the XML parser, the texts of the Params page, and how many items the combos take from the
 * lookup tables.
 */
package fme;

import static org.junit.Assert.*;

import javax.swing.JComboBox;

import org.junit.Before;
import org.junit.Test;

public class ArranqueTest {

    @Before
    public void inicia() throws Exception {
        Programa.iniciar();
    }

    @Test
    public void paginasRegistadasESeccoesIniciadas() throws Exception {
        String[] tags = {"Params", "Promotor", "Missao", "Expert", "CurrInov", "Certific", "CurrServ",
                "Tecnicos", "CurrTec_N", "Redes", "Recursos", "MetGest", "SitFinanc", "Final"};
        // Exactly these fourteen pages are registered, and Declara is not one of them.
        assertEquals(tags.length, fmeFrame.Paginas.size());
        for (String t : tags)
            assertNotNull(t, fmeFrame.Paginas.getPage(t));
        assertNull(fmeFrame.Paginas.getPage("Declara"));

        // Every CBData handler field except Declara must be started; of the 34 sections the parser
        // considers, that leaves 33 to write.
        for (java.lang.reflect.Field f : CBData.class.getDeclaredFields())
            if (XMLDataHandler.class.isAssignableFrom(f.getType()) && f.get(null) != CBData.Declara)
                assertTrue(f.getName(), ((XMLDataHandler) f.get(null)).started);
        assertFalse(CBData.Declara.started);
        assertEquals(CBData.xml_parser.seccoes.size(), 33);
    }

    @Test
    public void paramsMostraAvisoSistemaEAno() {
        Frame_Params p = (Frame_Params) fmeFrame.Paginas.getPage("Params");
        String textos = "";
        // Reads the labels on the first panel of the page's content pane.
        for (java.awt.Component c : ((javax.swing.JPanel) p.getContentPane().getComponent(0)).getComponents())
            if (c instanceof javax.swing.JLabel)
                textos += ((javax.swing.JLabel) c).getText();
        assertTrue(textos, textos.contains("= Aviso 05/SI/2011 ="));
        assertTrue(textos, textos.contains((String) CParseConfig.hconfig.get("sistema")));
        assertEquals("2011", p.getJTextField_AnoCand().getText());
    }

    @Test
    public void combosListamAsTabelas() {
        Frame_Promotor p = (Frame_Promotor) fmeFrame.Paginas.getPage("Promotor");
        // Each combo holds one item more than its table has rows; the municipality table gives 308
        // plus one.
        assertEquals(CTabelas.Distritos.dados.size() + 1, p.getJComboBox_Distrito().getItemCount());
        assertEquals(308 + 1, p.getJComboBox_Concelho().getItemCount());
        assertEquals("Lisboa", CTabelas.Concelhos.lookin(0, "1106", 1));
        // The Tecnicos table's column 5 editor is a combo filled from the Vinculo table.
        JComboBox c = (JComboBox) ((javax.swing.DefaultCellEditor) CBData.Tecnicos.handler.j.getColumnModel()
                .getColumn(CBData.Tecnicos.handler.view(5)).getCellEditor()).getComponent();
        assertEquals(CTabelas.Vinculo.dados.size() + 1, c.getItemCount());
        // The Cae table is loaded empty.
        assertTrue(CTabelas.Cae.dados.isEmpty());
    }
}
