/*
 * Tests the CBTabela tables of the shared window together with their JTable handlers. It covers
 * how lists fit and print, mouse and keyboard editing, row commands and their minimum row counts,
 * and column setup. It also covers code columns filled from combos, validators, computed totals,
 * clearing and reopening, and the row, uniqueness and sum rules. Cells are written through
 * Programa.escreve, which maps the model column to its view index, so model listeners run as they
 * do for typed input.
 */
package fme;

import static org.junit.Assert.*;

import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

public class TabelasTest {

    fmeFrame janela;

    @Before
    public void inicia() throws Exception {
        janela = Programa.iniciar();
    }

    @Test
    public void listaCabeNaVistaENaoDeslizaEImprimeInteira() throws Exception {
        Programa.mostra("Promotor");
        JTable j = CBData.OrgInt.handler.j;
        JViewport v = (JViewport) j.getParent();
        // Selecting the last column would make a wider table scroll sideways. A viewport still at
        // x = 0, with a header no wider than the view, shows the columns fit the view.
        SwingUtilities.invokeAndWait(() -> j.changeSelection(0, j.getColumnCount() - 1, false, false));
        assertEquals(0, v.getViewPosition().x);
        assertTrue(j.getTableHeader().getWidth() <= v.getWidth());
        Frame_Promotor p = (Frame_Promotor) fmeFrame.Paginas.getPage("Promotor");
        p.print_page();
        // The Dominios table sits three parents below its panel, so getParent is called three
        // times to reach the panel.
        JPanel dominios = (JPanel) CBData.Dominios.handler.j.getParent().getParent().getParent();
        // The print width must reach the right edge of the Dominios panel plus the left margin, or
        // the printout would be clipped.
        assertTrue(p.print_handler.largura >= p.print_handler.margem_x + dominios.getX() + dominios.getWidth());
    }

    @Test
    public void primeiroCliqueNumaListaDaPaginaAbreAEdicao() throws Exception {
        Programa.mostra("Params");
        JTable j = CBData.ServCAI.handler.j;
        Rectangle r = j.getCellRect(0, 0, false);
        // Focus is moved elsewhere first so that the press below is the first click into the
        // table.
        SwingUtilities.invokeAndWait(() -> { janela.toFront(); janela.jList_Paginas.requestFocus(); });
        // The loop waits at most 30 × 100 ms = 3 s for the focus change, because it arrives
        // asynchronously.
        for (int i = 0; i < 30 && !janela.jList_Paginas.isFocusOwner(); i++)
            Thread.sleep(100);
        // A single press 5 px inside cell (0,0) is enough to start editing.
        SwingUtilities.invokeAndWait(() -> j.dispatchEvent(new MouseEvent(j, MouseEvent.MOUSE_PRESSED,
                System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK, r.x + 5, r.y + 5, 1, false, MouseEvent.BUTTON1)));
        Thread.sleep(300);
        assertTrue(j.isEditing());
        // Moving focus to another field must end the table's edit.
        SwingUtilities.invokeAndWait(() -> ((Frame_Params) fmeFrame.Paginas.getPage("Params")).getJTextArea_Fundam().requestFocusInWindow());
        Thread.sleep(300);
        assertFalse("clicar noutro campo termina a edição", j.isEditing());
    }

    @Test
    public void comandosDeLinhaMantemOMinimo() {
        CBTabela t = CBData.Dominios;
        // Dominios starts with 5 rows, so appending gives 6.
        assertTrue(t.on_add_row());
        assertEquals(6, t.dados.size());
        Programa.escreve(t, 0, "dominio", "A");
        Programa.escreve(t, 1, "dominio", "B");
        Programa.selecciona(t, 1);
        // Insert puts a blank row before the selected row 1, so "B" moves down to row 2.
        assertTrue(t.on_ins_row());
        assertEquals("", t.getColValue("dominio", 1));
        assertEquals("B", t.getColValue("dominio", 2));
        Programa.selecciona(t, 0);
        // Deleting row 0 twice removes "A" and then the blank row that moved up. "B" ends at row 0
        // and the table is back to 5 rows.
        assertTrue(t.on_del_row());
        assertTrue(t.on_del_row());
        assertEquals("B", t.getColValue("dominio", 0));
        assertEquals(5, t.dados.size());
        Programa.selecciona(t, 0);
        // At the minimum count a delete leaves 5 rows, now all empty.
        t.on_del_row();
        assertEquals("tabela nunca abaixo de df_nlines", 5, t.dados.size());
        assertTrue(t.isEmpty());
        t.handler.j.clearSelection();
        assertFalse("sem linha escolhida", t.on_ins_row());
        assertFalse("sem linha escolhida", t.on_del_row());
    }

    /**
     * TableKeyListener maps Ctrl+N to add, Ctrl+D to copy, Ctrl+Up to move up and Ctrl+Delete to
     * delete. Each starts from the selected row.
     */
    @Test
    public void tecladoDaOsMesmosComandos() {
        CBTabela t = CBData.OrgInt;
        JTable j = t.handler.j;
        TableKeyListener k = new TableKeyListener(t);
        k.keyPressed(new KeyEvent(j, KeyEvent.KEY_PRESSED, 0, KeyEvent.CTRL_DOWN_MASK, KeyEvent.VK_N, 'n'));
        assertEquals(6, t.dados.size());
        Programa.escreve(t, 1, "unid_org", "U1");
        Programa.selecciona(t, 1);
        // Ctrl+D inserts a copy of row 1 below it, so the table grows from 6 to 7 rows.
        k.keyPressed(new KeyEvent(j, KeyEvent.KEY_PRESSED, 0, KeyEvent.CTRL_DOWN_MASK, KeyEvent.VK_D, 'd'));
        assertEquals("U1", t.getColValue("unid_org", 2));
        Programa.selecciona(t, 1);
        // Moving row 1 up swaps it with the empty row 0.
        k.keyPressed(new KeyEvent(j, KeyEvent.KEY_PRESSED, 0, KeyEvent.CTRL_DOWN_MASK, KeyEvent.VK_UP, KeyEvent.CHAR_UNDEFINED));
        assertEquals("U1", t.getColValue("unid_org", 0));
        assertEquals("", t.getColValue("unid_org", 1));
        Programa.selecciona(t, 0);
        // Deleting brings the table from 7 rows back to 6.
        k.keyPressed(new KeyEvent(j, KeyEvent.KEY_PRESSED, 0, KeyEvent.CTRL_DOWN_MASK, KeyEvent.VK_DELETE, KeyEvent.CHAR_UNDEFINED));
        assertEquals(6, t.dados.size());

        Programa.selecciona(CBData.Tecnicos, 0);
        // Tecnicos refuses copy and move-up, even with a row selected.
        assertFalse(CBData.Tecnicos.on_copy_row());
        assertFalse(CBData.Tecnicos.on_up_row());
        Programa.selecciona(CBData.NivQual, 0);
        // NivQual keeps its fixed 9 rows, so it refuses both add and delete.
        assertFalse("linhas fixas", CBData.NivQual.on_add_row());
        assertFalse("linhas fixas", CBData.NivQual.on_del_row());
        assertEquals(9, CBData.NivQual.dados.size());
    }

    @Test
    public void colunasVisiveisComLarguraEAlinhamento() {
        JTable j = CBData.OrgInt.handler.j;
        // Only 3 columns are visible; hidden code columns are not in the JTable.
        assertEquals(3, j.getColumnCount());
        assertEquals("A Qualificar", j.getColumnName(1));
        // The preferred width is a fraction of the handler width, truncated to int.
        assertEquals((int) (0.35 * CBData.OrgInt.handler.width), j.getColumnModel().getColumn(2).getPreferredWidth());
        JTable p = CBData.ProjIDT.handler.j;
        // Two-line headers are HTML, and the header is 60 px tall to fit them.
        assertEquals("<html><center>Tipo de<br>Participação</center></html>", p.getColumnName(1));
        assertEquals(60, p.getTableHeader().getPreferredSize().height);
        Programa.escreve(CBData.ProjIDT, 0, "design", "Projecto X");
        // A point at (5,5) falls in row 0, column 0, and the tooltip shows that cell's full text.
        assertEquals("Projecto X", ((JTable_Tip) p).getToolTipText(new java.awt.event.MouseEvent(p, 0, 0, 0, 5, 5, 1, false)));
        // view(8) turns model column 8 into its view index. This column is right-aligned.
        assertEquals(javax.swing.SwingConstants.RIGHT, ((javax.swing.table.DefaultTableCellRenderer) p.getColumnModel()
                .getColumn(CBData.ProjIDT.handler.view(8)).getCellRenderer()).getHorizontalAlignment());
    }

    @Test
    public void colunaComboPreencheOCodigo() {
        CBTabela t = CBData.OrgInt;
        Programa.escreve(t, 0, "unid_org", "Departamento");
        Programa.escreve(t, 1, "unid_org", "Laboratório");
        Programa.escreve(t, 0, "a_qualif_d", "Sim");
        Programa.escreve(t, 0, "area_d", CTabelas.AreasQualifSemOutras.lookin(0, "203", 1));
        // Choosing descriptions fills the code columns, so "Sim" stores "1" and the area text
        // stores its code.
        assertEquals("1", t.getColValue("a_qualif", 0));
        assertEquals("203", t.getColValue("area", 0));
        SteppedComboBox c = (SteppedComboBox) ((javax.swing.DefaultCellEditor) t.handler.j.getColumnModel()
                .getColumn(2).getCellEditor()).getComponent();
        assertEquals(450, c.popupWidth);
        // The combo holds one more item than the table has rows.
        assertEquals(CTabelas.AreasQualifSemOutras.dados.size() + 1, c.getItemCount());
    }

    @Test
    public void colunaComValidadorRecusaValor() {
        // The validator rejects text that is not an integer, so the cell stays empty.
        Programa.escreve(CBData.NivQual, 0, "mulheres", "três");
        assertEquals("", CBData.NivQual.getColValue("mulheres", 0));
        javax.swing.DefaultCellEditor ed = (javax.swing.DefaultCellEditor) CBData.NivQual.handler.j.getColumnModel()
                .getColumn(1).getCellEditor();
        ((javax.swing.JTextField) ed.getComponent()).setText("x");
        // The editor refuses to stop on "x" and shows the validator's error, which the dialog
        // closer records.
        assertFalse(ed.stopCellEditing());
        assertTrue(Programa.dialogos.contains(CFLib.VLD_INT.erro));
    }

    @Test
    public void nivQualTotaisESomaDasLinhas() {
        CBTabela t = CBData.NivQual;
        // Row 2: 3 + 5 gives a total of 8. Row 8 adds up the columns: women 3, men 5 + 4 = 9,
        // total 12.
        Programa.escreve(t, 2, "mulheres", "3");
        Programa.escreve(t, 2, "homens", "5");
        Programa.escreve(t, 5, "homens", "4");
        assertEquals("8", t.getColValue("total", 2));
        assertEquals("3", t.getColValue("mulheres", 8));
        assertEquals("9", t.getColValue("homens", 8));
        assertEquals("12", t.getColValue("total", 8));
        assertEquals("Total", t.getColValue("nivel_d", 8));
        // The totals row and the total column are read-only.
        assertFalse(t.handler.isCellEditable(8, 1));
        assertFalse(t.handler.isCellEditable(0, 3));
        assertTrue(t.handler.isCellEditable(0, 1));
    }

    @Test
    public void cabecalhosDosAnos() {
        JTable j = CBData.Gastos.handler.j;
        // The year headers are consecutive years increasing from left to right, the same in every
        // financial table.
        assertEquals("2009", j.getColumnModel().getColumn(1).getHeaderValue());
        assertEquals("2010", j.getColumnModel().getColumn(2).getHeaderValue());
        assertEquals("2011", CBData.EstrutPatrim.handler.j.getColumnModel().getColumn(3).getHeaderValue());
        // Row 4 of EstrutPatrim cannot be edited.
        assertFalse(CBData.EstrutPatrim.handler.isCellEditable(4, 1));
    }

    @Test
    public void equipaAgrupadaETecnicosNumerados() {
        assertTrue(CBData.Equipa.handler.j.getTableHeader().getUI() instanceof GroupableTableHeaderUI);
        assertEquals(7, CBData.Equipa.ui.cells.size());
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(600, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
        javax.swing.table.JTableHeader h = CBData.Equipa.handler.j.getTableHeader();
        // The grouped header must paint at this size without failing.
        h.setSize(600, 48);
        h.paint(img.getGraphics());
        for (int i = 0; i < 6; i++)
            assertEquals(String.valueOf(i + 1), CBData.Tecnicos.getColValue("n_ordem", i));
        CBData.Tecnicos.on_add_row();
        assertEquals("7", CBData.Tecnicos.getColValue("n_ordem", 6));
    }

    @Test
    public void edicaoMarcaAlteradoELimparVolta() {
        // The flag is reset so the edit below is what sets it.
        CBData.resetDirty();
        Programa.escreve(CBData.Publicou, 0, "artigo", "Artigo");
        assertTrue(CBData.dirty);
        Programa.escreve(CBData.EstrutPatrim, 1, "val_0", "100");
        CBData.Publicou.on_add_row();
        // clear brings Publicou back to its 5 default rows. In fixed tables it blanks the values
        // but keeps each row's label and code.
        CBData.Publicou.clear();
        CBData.EstrutPatrim.clear();
        assertEquals(5, CBData.Publicou.dados.size());
        assertTrue(CBData.Publicou.isEmpty());
        assertEquals("", CBData.EstrutPatrim.getColValue("val_0", 1));
        assertEquals("Activos Fixos Tangíveis", CBData.EstrutPatrim.getColValue("rubrica_d", 1));
        assertEquals("s01", CBData.EstrutPatrim.getColValue("rubrica", 1));

        // after_open rebuilds the description column from the code read in. Here code 101 in the
        // third field fills area_d with its text.
        CBData.Publicou.dados.set(0, new String[] {"a", "r", "101", ""});
        CBData.Publicou.after_open();
        assertEquals(CTabelas.AreasQualif.lookin(0, "101", 1), CBData.Publicou.getColValue("area_d", 0));
    }

    @Test
    public void regrasDasMascarasUnicidadeESoma() {
        CBTabela t = CBData.OrgInt;
        Programa.escreve(t, 0, "unid_org", "U");
        Programa.escreve(t, 0, "a_qualif_d", "Não");
        Programa.escreve(t, 0, "area_d", CTabelas.AreasQualifSemOutras.lookin(0, "101", 1));
        // The mask has one letter per checked column. R means required, N means it must be empty
        // in this case, and - means no check. "R-R-N" flags only the filled area.
        assertNull(t.isIncompletAll(0, "R-R--"));
        TabError[] e = t.isIncompletAll(0, "R-R-N");
        assertEquals(1, e.length);
        assertEquals("Linha 1: Área de Qualificação - Neste Caso Não Preenche", e[0].msg("Linha %L incompleta: %T - %o", "Linha %L: %T - Neste Caso Não Preenche"));
        e = t.isIncompletAll(1, "RRR-R");
        assertEquals(4, e.length);
        // For an empty row, "RRR-R" gives 4 errors, and %L is the 1-based row. For this column %T
        // gives its name, and %o stays as written when no second pattern is passed.
        assertEquals("Linha 2 incompleta: a_qualif - %o", e[1].msg("Linha %L incompleta: %T - %o"));

        Programa.escreve(CBData.ServCAI, 0, "serv_cai_d", CTabelas.ServCAI.lookin(0, "203", 1));
        Programa.escreve(CBData.ServCAI, 3, "serv_cai_d", CTabelas.ServCAI.lookin(0, "201", 1));
        assertTrue(CBData.ServCAI.isUnique("serv_cai"));
        Programa.escreve(CBData.ServCAI, 5, "serv_cai_d", CTabelas.ServCAI.lookin(0, "203", 1));
        // Row 5 repeats the code of row 0, so the column is no longer unique.
        assertFalse(CBData.ServCAI.isUnique("serv_cai"));

        CHTabQuadro q = (CHTabQuadro) CBData.Gastos.handler;
        // The formula is set only for this check, as row 0 + row 1 − row 2. It is set back to null
        // afterwards because the handler is shared with later tests. 10,5 + 4 − 2.5 = 12, so both
        // decimal comma and point are read.
        q.row_autocalc[3] = "$soma(+0,+1,-2)";
        Programa.escreve(CBData.Gastos, 0, "val_0", "10,5");
        Programa.escreve(CBData.Gastos, 1, "val_0", "4");
        Programa.escreve(CBData.Gastos, 2, "val_0", "2.5");
        CBData.Gastos.autocalc();
        q.row_autocalc[3] = null;
        assertEquals("12", CBData.Gastos.getColValue("val_0", 3));
        // Columns whose inputs are all empty give an empty result, not 0.
        assertEquals("", CBData.Gastos.getColValue("val_p1", 3));
        assertEquals("Gastos Totais do Período", CBData.Gastos.getColValue("rubrica_d", 3));
    }
}
