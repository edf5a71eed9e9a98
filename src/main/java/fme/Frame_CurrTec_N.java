package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * Page "CurrTec_N": one tab per row of the Tecnicos table, each holding a Frame_CurrTec. Tabs are
 * created, removed and titled by CBTabela_Tecnicos, which keeps tab index, row index and
 * Lista_Curricula index equal.
 */
public class Frame_CurrTec_N extends JInternalFrame implements Pagina_Base {

    private static final long serialVersionUID = 1L;
    CHPrint print_handler;
    private JPanel jContentPane = null;
    private JLabel jLabel_Titulo = null;
    private JLabel jLabel_QREN = null;
    private JPanel jPanel_Design = null;
    private JLabel jLabel_Design = null;
    public JTabbedPane jTabbedPane = null;
    String tag = "";

    /**
     * This is the default constructor
     */
    public Frame_CurrTec_N() {
        super();
        initialize();
    }

    /**
     * Reports the extent actually used (the tabbed pane ends at y=686), not the 670x1000 given to
     * setSize.
     */
    public Dimension getSize() {
        return new Dimension(630, 696);
    }

    /**
     * The tag is the key used to look up this page's caption for printing and validation.
     */
    public void set_params(String _tag, HashMap params) {
        tag = _tag;
    }

    /**
     * This method initializes this
     *
     * @return void
     */
    private void initialize() {
        this.setSize(670, 1000);
        this.setContentPane(getJContentPane());
        this.setResizable(false);
        this.setBorder(null);
        this.getContentPane().setLayout(null);
        this.setDebugGraphicsOptions(0);
        this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
        // Starts empty; CBTabela_Tecnicos adds one tab per initial row through nova_pagina.
        jTabbedPane = new JTabbedPane();
        jTabbedPane.setBounds(new Rectangle(15, 86, 640, 600));
        jTabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
        jTabbedPane.setFont(fmeFrame.letra);
        jContentPane.add(jTabbedPane, null);
    }

    /**
     * This method initializes jContentPane
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJContentPane() {
        if (jContentPane == null) {
            jLabel_Titulo = new JLabel();
            jLabel_Titulo.setBounds(new Rectangle(15, 10, 555, 30));
            jLabel_Titulo.setText("   CRITÉRIOS DE QUALIFICAÇÃO");
            jLabel_Titulo.setFont(fmeFrame.letra_titulo);
            jLabel_Titulo.setBorder(BorderFactory.createEtchedBorder());
            jLabel_QREN = new JLabel();
            jLabel_QREN.setIcon(fmeFrame.logoPagina);
            jLabel_QREN.setBounds(new Rectangle(578, 5, 76, 35));
            jContentPane = new JPanel();
            jContentPane.setLayout(null);
            jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            jContentPane.add(jLabel_Titulo, null);
            jContentPane.add(jLabel_QREN, null);
            jContentPane.add(getJPanel_Design(), null);
        }
        return jContentPane;
    }

    /**
     * This method initializes jPanel_Design
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel_Design() {
        if (jPanel_Design == null) {
            jLabel_Design = new JLabel();
            jLabel_Design.setBounds(new Rectangle(12, 4, 620, 18));
            jLabel_Design.setText("Curricula dos Técnicos");
            jLabel_Design.setFont(fmeFrame.letra_bold);
            jPanel_Design = new JPanel();
            jPanel_Design.setLayout(null);
            jPanel_Design.setBounds(new Rectangle(15, 50, 640, 26));
            jPanel_Design.setBorder(BorderFactory.createEtchedBorder());
            jPanel_Design.add(jLabel_Design, null);
        }
        return jPanel_Design;
    }

    /**
     * Creates a curriculum panel and inserts it as tab n, shifting later tabs right. The title is
     * provisional; CBTabela_Tecnicos.actualizar renames the tabs after the technicians.
     */
    Frame_CurrTec nova_pagina(String title, int n) {
        Frame_CurrTec curr = new Frame_CurrTec();
        jTabbedPane.insertTab(title, null, curr, title, n);
        return curr;
    }

    /**
     * Only the selected tab is visible, so only that curriculum is printed.
     */
    public void print_page() {
        String caption;
        caption = fmeFrame.Paginas.getCaption(tag);
        print_handler = new CHPrint(this);
        print_handler.start();
        // 5% wider than the tabbed pane: 1.05 * 640 = 672 px.
        print_handler.scaleToWidth((int) (1.05 * jTabbedPane.getWidth()));
        print_handler.margem_y = 50;
        print_handler.header = _lib.get_titulo(caption);
        print_handler.footer_medida = fmeFrame.title;
        print_handler.footer_pag = _lib.get_pagina(caption);
        print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
        print_handler.print_page();
    }

    /**
     * Delegates to the handler that print_page creates; print_page must run first.
     */
    public int print(Graphics g, PageFormat pf, int pageIndex) {
        return print_handler.print(g, pf, pageIndex);
    }

    /**
     * Relies on the Tecnicos page being cleared first (it is registered before this one), so the
     * table already has its starting rows. Rebuilds exactly one fresh curriculum and tab per row.
     */
    public void clear_page() {
        jTabbedPane.removeAll();
        CBData.Tecnicos.Lista_Curricula.clear();
        for (int i = 0; i < CBData.Tecnicos.dados.size(); i++)
            CBData.Tecnicos.adicionar_linha(i);
        CBData.Tecnicos.actualizar();
    }

    /**
     * No rule of its own: the curricula are not validated.
     */
    public CHValid_Grp validar_pg() {
        return new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
    }
}
