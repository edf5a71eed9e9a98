package fme;

import java.awt.BasicStroke;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;

/**
 * Prints a page: the page drawn scaled to the paper's width, over as many sheets as its height
 * needs, each sheet with the page title above and the form title, the entity and the page number
 * below.
 */
class CHPrint implements Printable {

    /** Room below the content for the footer, in page pixels. */
    static final int RODAPE = 40;

    Printable page;
    Component comp;
    int margem_x, margem_y, dx_expand;
    String header = "", footer_medida = "", footer_pag = "", footer_promotor = "";
    /** The page width (pixels) that fills the paper's width. */
    int largura;

    CHPrint(Printable page) {
        this.page = page;
        comp = ((JInternalFrame) page).getContentPane();
    }

    void start() {
        margem_x = 0;
        margem_y = 50;
        dx_expand = 0;
        largura = comp.getWidth();
    }

    void scaleToWidth(int w) {
        largura = w;
    }

    /**
     * The system's print dialog, then the job.
     */
    void print_page() {
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(page);
        if (!job.printDialog())
            return;
        try {
            job.print();
        } catch (PrinterException e) {
            JOptionPane.showMessageDialog(null, "Erro ao imprimir: " + e, "Imprimir", JOptionPane.ERROR_MESSAGE);
        }
    }

    public int print(Graphics g, PageFormat pf, int pageIndex) {
        double escala = pf.getImageableWidth() / largura;
        int altura = ((Component) page).getSize().height;
        int util = (int) (pf.getImageableHeight() / escala) - margem_y - RODAPE;
        int folhas = (altura + util - 1) / util;
        if (pageIndex >= folhas)
            return NO_SUCH_PAGE;

        Graphics2D g2 = (Graphics2D) g.create();
        g2.translate(pf.getImageableX(), pf.getImageableY());
        g2.scale(escala, escala);
        g2.setColor(java.awt.Color.black);
        g2.setFont(fmeFrame.letra_titulo);
        g2.drawString(header, margem_x + 15, margem_y - 20);

        Graphics2D gc = (Graphics2D) g2.create();
        gc.translate(margem_x, margem_y - pageIndex * util);
        gc.clip(new Rectangle(0, pageIndex * util, largura, util));
        comp.printAll(gc);
        gc.dispose();

        int y = margem_y + util + 15;
        g2.setStroke(new BasicStroke(0.5f));
        g2.drawLine(margem_x + 15, y - 10, largura - 15, y - 10);
        g2.setFont(fmeFrame.letra_pequena);
        g2.drawString(footer_medida + "  -  " + footer_promotor, margem_x + 15, y + 5);
        String pag = footer_pag + " (" + (pageIndex + 1) + "/" + folhas + ")";
        g2.drawString(pag, largura - 15 - g2.getFontMetrics().stringWidth(pag), y + 5);
        g2.dispose();
        return PAGE_EXISTS;
    }
}
