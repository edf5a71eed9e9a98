/*
 * Builds one fixed-layout Swing page with three stacked panels: a heading, a Sim/Não question with
 * a row table and add, insert and delete buttons, and a wrapped text area. Each component comes
 * from a getter that builds it on the first call, and the constructor's initialize call pulls in
 * the whole tree through getJContentPane. The three buttons reach the handlers at the end through
 * the adapter classes, and each handler passes the request on to CBData.RedesIntern. print_page
 * builds a CHPrint that print then relies on, while clear_page and validar_pg work on CBData.Redes
 * and CBData.RedesIntern and never on the widgets.
 */
package fme;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
 * Page "Redes": a Sim/Não question on international competence networks with its row table, and a
 * free-text description of the networks. The data lives in CBData.Redes and CBData.RedesIntern.
 */
public class Frame_Redes extends JInternalFrame implements Pagina_Base {

    private static final long serialVersionUID = 1L;
    /**
     * Null until the first print_page call, which replaces it on every later call.
     */
    CHPrint print_handler;
    private JPanel jContentPane = null;
    private JLabel jLabel_Titulo = null;
    private JLabel jLabel_QREN = null;
    private JPanel jPanel_Design = null;
    private JLabel jLabel_Design = null;
    private JPanel jPanel_RedesIntern = null;
    private JLabel jLabel_RedesIntern = null;
    private JCheckBox jCheckBox_RedesIntern_Sim = null;
    private JCheckBox jCheckBox_RedesIntern_Nao = null;

    /**
     * Never added to a panel, only to the button group. Selecting it leaves both Sim and Não
     * unselected, which is how the answer is cleared.
     */
    public JCheckBox jCheckBox_RedesIntern_Clear = new JCheckBox();

    /**
     * Holds Sim, Não and the hidden Clear box, so at most one of the three is selected at a time.
     */
    private ButtonGroup jButtonGroup_RedesIntern = null;
    private JScrollPane jScrollPane_RedesIntern = null;
    private JTable_Tip jTable_RedesIntern = null;
    private JButton jButton_RedesInternAdd = null;
    private JButton jButton_RedesInternIns = null;
    private JButton jButton_RedesInternDel = null;
    private JPanel jPanel_Redes = null;
    private JLabel jLabel_Redes = null;
    private JScrollPane jScrollPane_Redes = null;
    private JTextArea jTextArea_Redes = null;
    /**
     * Empty until set_params runs; print_page and validar_pg look up the page caption with it.
     */
    String tag = "";

    /**
     * This is the default constructor
     */
    public Frame_Redes() {
        super();
        // Builds the whole component tree here, so every getter below has already run once when
        // the constructor returns.
        initialize();
    }

    /**
     * Reports the extent actually used by the panels (the last one ends at y=606), not the
     * 670x1000 given to setSize.
     */
    public Dimension getSize() {
        return new Dimension(630, 616);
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
        // This size only gives the frame room; getSize reports the smaller area the panels really
        // use.
        this.setSize(670, 1000);
        this.setContentPane(getJContentPane());
        this.setResizable(false);
        this.setBorder(null);
        // With no layout manager, every child shows only where its own setBounds puts it, and
        // preferred sizes are ignored.
        this.getContentPane().setLayout(null);
        this.setDebugGraphicsOptions(0);
        this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
    }

    /**
     * This method initializes jContentPane
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJContentPane() {
        // The null check makes this getter and each one like it build its component once and
        // return the same instance on later calls.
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
            // The panels are added from top to bottom; their bounds, not this order, decide where
            // they appear.
            jContentPane.add(getJPanel_Design(), null);
            jContentPane.add(getJPanel_RedesIntern(), null);
            jContentPane.add(getJPanel_Redes(), null);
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
            jLabel_Design.setText("Redes de Competência");
            jLabel_Design.setFont(fmeFrame.letra_bold);
            jPanel_Design = new JPanel();
            jPanel_Design.setLayout(null);
            // Panels are stacked with 10 px gaps: Design 50 to 76, RedesIntern 86 to 296 and
            // Redes 306 to 606.
            jPanel_Design.setBounds(new Rectangle(15, 50, 640, 26));
            jPanel_Design.setBorder(BorderFactory.createEtchedBorder());
            jPanel_Design.add(jLabel_Design, null);
        }
        return jPanel_Design;
    }

    /**
     * This method initializes jPanel_RedesIntern
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel_RedesIntern() {
        if (jPanel_RedesIntern == null) {
            jLabel_RedesIntern = new JLabel();
            jLabel_RedesIntern.setBounds(new Rectangle(11, 9, 400, 18));
            jLabel_RedesIntern.setText("<html>Participa em Redes de competências e conhecimentos internacionais?</html>");
            jLabel_RedesIntern.setFont(fmeFrame.letra_bold);
            // The three buttons are built inline instead of in getters, and each gets an adapter
            // that calls back one handler at the end of this class.
            jButton_RedesInternAdd = new JButton(fmeFrame.novaLinha);
            // The buttons are 30 px wide with 10 px gaps, at x = 517, 557 and 597, so the last one
            // ends at 627, inside the 640 px panel.
            jButton_RedesInternAdd.setBounds(new Rectangle(517, 10, 30, 22));
            jButton_RedesInternAdd.setBorder(BorderFactory.createEtchedBorder());
            jButton_RedesInternAdd.setToolTipText("Nova Linha");
            jButton_RedesInternAdd.addMouseListener(new Frame_Redes_jButton_RedesInternAdd_mouseAdapter(this));
            jButton_RedesInternIns = new JButton(fmeFrame.inserirLinha);
            jButton_RedesInternIns.setBounds(new Rectangle(557, 10, 30, 22));
            jButton_RedesInternIns.setBorder(BorderFactory.createEtchedBorder());
            jButton_RedesInternIns.setToolTipText("Inserir Linha");
            jButton_RedesInternIns.addMouseListener(new Frame_Redes_jButton_RedesInternIns_mouseAdapter(this));
            jButton_RedesInternDel = new JButton(fmeFrame.apagarLinha);
            jButton_RedesInternDel.setBounds(new Rectangle(597, 10, 30, 22));
            jButton_RedesInternDel.setBorder(BorderFactory.createEtchedBorder());
            jButton_RedesInternDel.setToolTipText("Apagar Linha");
            jButton_RedesInternDel.addMouseListener(new Frame_Redes_jButton_RedesInternDel_mouseAdapter(this));
            jPanel_RedesIntern = new JPanel();
            jPanel_RedesIntern.setLayout(null);
            // 210 px high: the table's scroll pane spans y = 36 to 196 in it, leaving 14 px below.
            jPanel_RedesIntern.setBounds(new Rectangle(15, 86, 640, 210));
            jPanel_RedesIntern.setBorder(BorderFactory.createEtchedBorder());
            jPanel_RedesIntern.add(jLabel_RedesIntern, null);
            jPanel_RedesIntern.add(getJCheckBox_RedesIntern_Sim(), null);
            jPanel_RedesIntern.add(getJCheckBox_RedesIntern_Nao(), null);
            // Must follow the two check box getters: the group reads the fields directly.
            getJButtonGroup_RedesIntern();
            jPanel_RedesIntern.add(jButton_RedesInternAdd, null);
            jPanel_RedesIntern.add(jButton_RedesInternDel, null);
            jPanel_RedesIntern.add(jButton_RedesInternIns, null);
            jPanel_RedesIntern.add(getJScrollPane_RedesIntern(), null);
        }
        return jPanel_RedesIntern;
    }

    /**
     * This method initializes jCheckBox_RedesIntern_Sim
     *
     * @return javax.swing.JCheckBox
     */
    public JCheckBox getJCheckBox_RedesIntern_Sim() {
        if (jCheckBox_RedesIntern_Sim == null) {
            jCheckBox_RedesIntern_Sim = new JCheckBox();
            jCheckBox_RedesIntern_Sim.setBounds(new Rectangle(405, 9, 50, 18));
            // Puts the caption to the left of the box, so the screen reads "Sim ☐ Não ☐".
            jCheckBox_RedesIntern_Sim.setHorizontalTextPosition(SwingConstants.LEFT);
            jCheckBox_RedesIntern_Sim.setHorizontalAlignment(SwingConstants.RIGHT);
            jCheckBox_RedesIntern_Sim.setFont(fmeFrame.letra);
            jCheckBox_RedesIntern_Sim.setText("Sim");
        }
        return jCheckBox_RedesIntern_Sim;
    }

    /**
     * This method initializes jCheckBox_RedesIntern_Nao
     *
     * @return javax.swing.JCheckBox
     */
    public JCheckBox getJCheckBox_RedesIntern_Nao() {
        if (jCheckBox_RedesIntern_Nao == null) {
            jCheckBox_RedesIntern_Nao = new JCheckBox();
            // Starts 1 px after Sim ends (405 + 50 = 455), so the two boxes sit side by side.
            jCheckBox_RedesIntern_Nao.setBounds(new Rectangle(456, 9, 52, 18));
            jCheckBox_RedesIntern_Nao.setHorizontalTextPosition(SwingConstants.LEFT);
            jCheckBox_RedesIntern_Nao.setHorizontalAlignment(SwingConstants.RIGHT);
            jCheckBox_RedesIntern_Nao.setFont(fmeFrame.letra);
            jCheckBox_RedesIntern_Nao.setText("Não");
        }
        return jCheckBox_RedesIntern_Nao;
    }

    /**
     * This method initializes jButtonGroup_RedesIntern
     *
     * @return javax.swing.ButtonGroup
     */
    private ButtonGroup getJButtonGroup_RedesIntern() {
        if (jButtonGroup_RedesIntern == null) {
            jButtonGroup_RedesIntern = new ButtonGroup();
            // Only the fields are read here, so a check box left null would be added as null;
            // getJPanel_RedesIntern calls both check box getters first.
            jButtonGroup_RedesIntern.add(jCheckBox_RedesIntern_Sim);
            jButtonGroup_RedesIntern.add(jCheckBox_RedesIntern_Nao);
            // Clear goes into the group but never onto a panel, so selecting it from code clears
            // the visible answer.
            jButtonGroup_RedesIntern.add(jCheckBox_RedesIntern_Clear);
        }
        return jButtonGroup_RedesIntern;
    }

    /**
     * This method initializes jScrollPane_RedesIntern
     *
     * @return javax.swing.JScrollPane
     */
    public JScrollPane getJScrollPane_RedesIntern() {
        if (jScrollPane_RedesIntern == null) {
            jScrollPane_RedesIntern = new JScrollPane();
            // Must come before setViewportView: the table is built from this pane's width.
            jScrollPane_RedesIntern.setBounds(new Rectangle(14, 36, 610, 160));
            jScrollPane_RedesIntern.setViewportView(getJTable_RedesIntern());
            // With no horizontal bar, any columns wider than the 610 px viewport cannot be
            // scrolled into view.
            jScrollPane_RedesIntern.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            // The vertical bar is always shown, so the viewport width does not change when rows
            // are added.
            jScrollPane_RedesIntern.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            jScrollPane_RedesIntern.setBorder(BorderFactory.createEtchedBorder());
        }
        return jScrollPane_RedesIntern;
    }

    /**
     * Reads jScrollPane_RedesIntern directly, so the first call must come through
     * getJScrollPane_RedesIntern, after its bounds are set.
     *
     * @return javax.swing.JTable
     */
    public JTable getJTable_RedesIntern() {
        if (jTable_RedesIntern == null) {
            // The width passed here is 610, taken from the bounds getJScrollPane_RedesIntern sets
            // just before the call; the first argument is passed through unchanged.
            jTable_RedesIntern = new JTable_Tip(35, jScrollPane_RedesIntern.getWidth());
            jTable_RedesIntern.setRowHeight(18);
            jTable_RedesIntern.setFont(fmeFrame.letra);
            // Columns keep their own widths instead of being stretched or shrunk to fill the
            // viewport.
            jTable_RedesIntern.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            // At most one row can be selected at a time.
            jTable_RedesIntern.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        }
        return jTable_RedesIntern;
    }

    /**
     * This method initializes jPanel_Redes
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel_Redes() {
        if (jPanel_Redes == null) {
            jLabel_Redes = new JLabel();
            // The HTML text wraps inside the 609 px width, and the 28 px height leaves room for a
            // second line.
            jLabel_Redes.setBounds(new Rectangle(14, 8, 609, 28));
            jLabel_Redes.setText("<html>Caracterização das redes de competência e conhecimentos em que a Entidade participa</html>");
            jLabel_Redes.setFont(fmeFrame.letra_bold);
            jPanel_Redes = new JPanel();
            jPanel_Redes.setLayout(null);
            // Spans y = 306 to 606 in the content pane, the lowest point that getSize reports (616
            // with a 10 px margin).
            jPanel_Redes.setBounds(new Rectangle(15, 306, 640, 300));
            jPanel_Redes.setBorder(BorderFactory.createEtchedBorder());
            jPanel_Redes.add(jLabel_Redes, null);
            jPanel_Redes.add(getJScrollPane_Redes(), null);
        }
        return jPanel_Redes;
    }

    /**
     * This method initializes jScrollPane_Redes
     *
     * @return javax.swing.JScrollPane
     */
    public JScrollPane getJScrollPane_Redes() {
        if (jScrollPane_Redes == null) {
            jScrollPane_Redes = new JScrollPane();
            // The pane runs from y = 40 to 285 inside the 300 px panel; under the null layout
            // these bounds, not the preferred size on the next line, set its size.
            jScrollPane_Redes.setBounds(new Rectangle(15, 40, 609, 245));
            jScrollPane_Redes.setPreferredSize(new Dimension(250, 250));
            jScrollPane_Redes.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
            jScrollPane_Redes.setBorder(BorderFactory.createLineBorder(Color.black));
            jScrollPane_Redes.setViewportView(getJTextArea_Redes());
        }
        return jScrollPane_Redes;
    }

    /**
     * This method initializes jTextArea_Redes
     *
     * @return javax.swing.JTextArea
     */
    public JTextArea getJTextArea_Redes() {
        if (jTextArea_Redes == null) {
            jTextArea_Redes = new JTextArea();
            jTextArea_Redes.setFont(fmeFrame.letra);
            // Lines wrap at the visible width, so the text never needs a horizontal scroll bar.
            jTextArea_Redes.setLineWrap(true);
            // Breaks lines between words instead of inside them.
            jTextArea_Redes.setWrapStyleWord(true);
            // Keeps the text 5 px away from the black line border on every side.
            jTextArea_Redes.setMargin(new Insets(5, 5, 5, 5));
        }
        return jTextArea_Redes;
    }

    public void print_page() {
        String caption;
        // The caption is fetched again on every print, so it follows the current tag.
        caption = fmeFrame.Paginas.getCaption(tag);
        // A new handler on every print, so print() uses the settings of the latest call.
        print_handler = new CHPrint(this);
        print_handler.start();
        // 5% wider than the panels: 1.05 * 640 = 672 px.
        print_handler.scaleToWidth((int) (1.05 * jPanel_RedesIntern.getWidth()));
        print_handler.margem_y = 50;
        // The header and the page footer both come from the same caption through the _lib helpers.
        print_handler.header = _lib.get_titulo(caption);
        print_handler.footer_medida = fmeFrame.title;
        print_handler.footer_pag = _lib.get_pagina(caption);
        // Read from CBData.Promotor on each print, so the footer shows the promoter name as it
        // stands at that moment.
        print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
        // Every setting above must be assigned before this call, which uses them for the page.
        print_handler.print_page();
    }

    /**
     * Delegates to the handler that print_page creates; print_page must run first.
     */
    public int print(Graphics g, PageFormat pf, int pageIndex) {
        return print_handler.print(g, pf, pageIndex);
    }

    public void clear_page() {
        // Clears the text section and the international-networks rows; what the widgets show after
        // this depends on those sections.
        CBData.Redes.clear();
        CBData.RedesIntern.clear();
    }

    /**
     * validar_1 checks the Sim/Não answer and, once answered, the table; validar_2 the text length.
     */
    public CHValid_Grp validar_pg() {
        // The group is titled with this page's caption, so its results can be traced back to this
        // page.
        CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
        grp.add_grp(CBData.Redes.validar_1(null, ""));
        // Added after the first check, so its results come second in the group.
        grp.add_grp(CBData.Redes.validar_2(null));
        return grp;
    }

    /**
     * Table rows are added, inserted and removed through CBData.RedesIntern, not on the JTable.
     */
    void jButton_RedesInternAdd_mouseClicked(MouseEvent e) {
        // The mouse event is not used; the row is added wherever CBData.RedesIntern decides.
        CBData.RedesIntern.on_add_row();
    }

    void jButton_RedesInternDel_mouseClicked(MouseEvent e) {
        // Like the other handlers, this ignores the event and leaves the choice of row to
        // CBData.RedesIntern.
        CBData.RedesIntern.on_del_row();
    }

    void jButton_RedesInternIns_mouseClicked(MouseEvent e) {
        // Inserts through the same data section as add and delete, so all three buttons change the
        // one table.
        CBData.RedesIntern.on_ins_row();
    }
}
