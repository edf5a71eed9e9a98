/*
 * Prints the Promotor page through its CHPrint handler into an in-memory image the size of a
 * default PageFormat. It then checks that ink falls in the header, body and footer bands and
 * nowhere below the printable area. The number of pages must match the page's height divided by
 * the usable body height per sheet.
 */
package fme;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

import org.junit.Before;
import org.junit.Test;

public class ImprimirTest {

    @Before
    public void inicia() throws Exception {
        Programa.iniciar();
    }

    /**
     * Returns true if any pixel in rows y0 (inclusive) to y1 (exclusive) is not pure white. The
     * mask 0xffffff ignores the alpha byte.
     */
    static boolean tinta(BufferedImage img, int y0, int y1) {
        for (int y = y0; y < y1; y++)
            for (int x = 0; x < img.getWidth(); x++)
                if ((img.getRGB(x, y) & 0xffffff) != 0xffffff)
                    return true;
        return false;
    }

    @Test
    public void folhaComCabecalhoRodapeEFim() throws Exception {
        // The page is shown first so it has been laid out and has a real size when print_page
        // measures it.
        Programa.mostra("Promotor");
        Frame_Promotor p = (Frame_Promotor) fmeFrame.Paginas.getPage("Promotor");
        p.getJTextField_Nome().setText("Entidade Exemplo");
        // extract copies the typed name into the record, which the footer text comes from.
        CBData.Promotor.extract();
        p.print_page();
        CHPrint h = p.print_handler;
        assertEquals("Identificação da Entidade", h.header);
        assertEquals("Pág. 2", h.footer_pag);
        assertEquals("Entidade Exemplo", h.footer_promotor);
        assertEquals(fmeFrame.title, h.footer_medida);

        PageFormat pf = new PageFormat();
        BufferedImage img = new BufferedImage((int) pf.getWidth(), (int) pf.getHeight(), BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(java.awt.Color.white);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        assertEquals(Printable.PAGE_EXISTS, p.print(g, pf, 0));
        // Handler units become paper points through this scale. The margin and footer heights are
        // multiplied by it before they are compared with pixel rows.
        double escala = pf.getImageableWidth() / h.largura;
        int topo = (int) pf.getImageableY();
        int corpo = topo + (int) (h.margem_y * escala);
        int pe = (int) (pf.getImageableY() + pf.getImageableHeight());
        assertTrue("cabeçalho", tinta(img, topo, corpo - 2));
        assertTrue("página", tinta(img, corpo, corpo + 100));
        assertTrue("rodapé", tinta(img, pe - (int) (CHPrint.RODAPE * escala), pe));
        assertFalse("fora da área de impressão", tinta(img, pe + 2, img.getHeight()));

        int n = 0;
        while (p.print(g, pf, n) == Printable.PAGE_EXISTS)
            n++;
        // util is the body height one sheet holds, in page units. (h + util - 1) / util rounds up,
        // so for example height 1500 with util 700 gives 3 pages.
        int util = (int) (pf.getImageableHeight() / escala) - h.margem_y - CHPrint.RODAPE;
        assertEquals((p.getSize().height + util - 1) / util, n);
        assertTrue(n >= 2);
    }
}
