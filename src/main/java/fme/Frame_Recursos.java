/*
 * Builds a fixed-layout Swing internal frame for one form page: a title strip, a section header, a
 * table panel with three row buttons, and a word-wrapped text area. Widgets are created lazily by
 * getter methods chained from initialize through getJContentPane, and each panel getter builds its
 * children before adding them. The row-button handlers, clear_page and validar_pg work on
 * CBData.RecInfr and CBData.RecFis, not on the widgets. Printing needs print_page to run before
 * print, because print_page creates the handler that print uses. The tag stored by set_params
 * chooses the caption used for printing and validation.
 */
package fme;

import java.awt.Color;
import java.awt.Component;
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

public class Frame_Recursos extends JInternalFrame implements Pagina_Base {

    private static final long serialVersionUID = 1L;
    CHPrint print_handler;
    private JPanel jContentPane = null;
    private JLabel jLabel_Titulo = null;
    private JLabel jLabel_QREN = null;
    private JPanel jPanel_Design = null;
    private JLabel jLabel_Design = null;
    private JPanel jPanel_RecInfr = null;
    private JLabel jLabel_RecInfr = null;
    private JCheckBox jCheckBox_RecInfr_Sim = null;
    private JCheckBox jCheckBox_RecInfr_Nao = null;
    public JCheckBox jCheckBox_RecInfr_Clear = new JCheckBox();
    private ButtonGroup jButtonGroup_RecInfr = null;
    private JScrollPane jScrollPane_RecInfr = null;
    private JTable_Tip jTable_RecInfr = null;
    private JButton jButton_RecInfrAdd = null;
    private JButton jButton_RecInfrIns = null;
    private JButton jButton_RecInfrDel = null;
    private JPanel jPanel_RecFis = null;
    private JLabel jLabel_RecFis = null;
    private JScrollPane jScrollPane_RecFis = null;
    private JTextArea jTextArea_RecFis = null;
    /**
     * Empty until set_params runs; print_page and validar_pg look up the page caption with it.
     */
    String tag = "";

    /**
     * This is the default constructor
     */
    public Frame_Recursos() {
        super();
        initialize();
    }

    /**
     * Reports a fixed 630 by 646 whatever the bounds are, so callers asking for the size get this
     * value and not the 670 by 1000 set in initialize.
     */
    public Dimension getSize() {
        return new Dimension(630, 646);
    }

    /**
     * Moves a component up by n pixels and keeps its width and height. Under the null layouts used
     * here, bounds are the only positioning, so changing them moves the widget directly.
     */
    void up_component(Component c, int n) {
        Rectangle r = c.getBounds();
        r.y -= n;
        c.setBounds(r);

    }

    /**
     * Hides the title and logo and lifts the three panels by 30 pixels into the freed space, so
     * the header panel moves from y 50 to y 20. Each call shifts the panels again, so calling it
     * twice moves them 60 pixels.
     */
    public void tirar_titulo() {
        jLabel_Titulo.setVisible(false);
        jLabel_QREN.setVisible(false);
        up_component(jPanel_Design, 30);
        up_component(jPanel_RecInfr, 30);
        up_component(jPanel_RecFis, 30);
    }

    /**
     * Only the tag is kept; the params map is ignored.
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
        // The frame is sized larger than the content laid out below it; the last panel ends at y
        // 636.
        this.setSize(670, 1000);
        this.setContentPane(getJContentPane());
        this.setResizable(false);
        this.setBorder(null);
        // Null layout keeps absolute positioning, so every child is placed by its own setBounds.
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
        // Built once and reused; the title occupies y 10 to 40, which is why the first panel
        // starts at y 50.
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
            jContentPane.add(getJPanel_RecInfr(), null);
            jContentPane.add(getJPanel_RecFis(), null);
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
            jLabel_Design.setText("Recursos e Infra-Estruturas");
            jLabel_Design.setFont(fmeFrame.letra_bold);
            jPanel_Design = new JPanel();
            jPanel_Design.setLayout(null);
            // Starts at y 50, 10 pixels below the title strip; its height of 26 sets where the
            // next panel begins.
            jPanel_Design.setBounds(new Rectangle(15, 50, 640, 26));
            jPanel_Design.setBorder(BorderFactory.createEtchedBorder());
            jPanel_Design.add(jLabel_Design, null);
        }
        return jPanel_Design;
    }

    /**
     * This method initializes jPanel_RecInfr
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel_RecInfr() {
        if (jPanel_RecInfr == null) {
            jLabel_RecInfr = new JLabel();
            jLabel_RecInfr.setBounds(new Rectangle(11, 6, 614, 55));
            jLabel_RecInfr.setText("<html><strong>Recursos Infra-Estruturais, Laboratoriais e outros meios relevantes da Entidade a afectar à prestação de serviços por área de qualificação</strong><br>Principais Recursos Físicos da Entidade<br>(Laboratórios, Equipamentos, Salas, acervos bibliográficos e documentais, etc.)</html>");
            jLabel_RecInfr.setFont(fmeFrame.letra);
            // The three buttons sit 40 pixels apart at x 517, 557 and 597, each 30 wide. Each gets
            // a mouse adapter built with this frame, and the matching mouseClicked methods at the
            // end of the class act on CBData.RecInfr.
            jButton_RecInfrAdd = new JButton(fmeFrame.novaLinha);
            jButton_RecInfrAdd.setBounds(new Rectangle(517, 40, 30, 22));
            jButton_RecInfrAdd.setBorder(BorderFactory.createEtchedBorder());
            jButton_RecInfrAdd.setToolTipText("Nova Linha");
            jButton_RecInfrAdd.addMouseListener(new Frame_RecFis_jButton_RecInfrAdd_mouseAdapter(this));
            jButton_RecInfrIns = new JButton(fmeFrame.inserirLinha);
            jButton_RecInfrIns.setBounds(new Rectangle(557, 40, 30, 22));
            jButton_RecInfrIns.setBorder(BorderFactory.createEtchedBorder());
            jButton_RecInfrIns.setToolTipText("Inserir Linha");
            jButton_RecInfrIns.addMouseListener(new Frame_RecFis_jButton_RecInfrIns_mouseAdapter(this));
            jButton_RecInfrDel = new JButton(fmeFrame.apagarLinha);
            jButton_RecInfrDel.setBounds(new Rectangle(597, 40, 30, 22));
            jButton_RecInfrDel.setBorder(BorderFactory.createEtchedBorder());
            jButton_RecInfrDel.setToolTipText("Apagar Linha");
            jButton_RecInfrDel.addMouseListener(new Frame_RecFis_jButton_RecInfrDel_mouseAdapter(this));
            jPanel_RecInfr = new JPanel();
            jPanel_RecInfr.setLayout(null);
            // y 86 is the header's 50 plus its 26 plus a 10-pixel gap; the 240 height holds the
            // label and the 160-high scroll pane placed at y 66.
            jPanel_RecInfr.setBounds(new Rectangle(15, 86, 640, 240));
            jPanel_RecInfr.setBorder(BorderFactory.createEtchedBorder());
            jPanel_RecInfr.add(jLabel_RecInfr, null);
            jPanel_RecInfr.add(jButton_RecInfrAdd, null);
            jPanel_RecInfr.add(jButton_RecInfrDel, null);
            jPanel_RecInfr.add(jButton_RecInfrIns, null);
            jPanel_RecInfr.add(getJScrollPane_RecInfr(), null);
        }
        return jPanel_RecInfr;
    }

    /**
     * This method initializes jScrollPane_RecInfr
     *
     * @return javax.swing.JScrollPane
     */
    public JScrollPane getJScrollPane_RecInfr() {
        if (jScrollPane_RecInfr == null) {
            jScrollPane_RecInfr = new JScrollPane();
            jScrollPane_RecInfr.setBounds(new Rectangle(14, 66, 610, 160));
            // setBounds runs first because building the table reads this scroll pane's width.
            jScrollPane_RecInfr.setViewportView(getJTable_RecInfr());
            jScrollPane_RecInfr.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            jScrollPane_RecInfr.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            jScrollPane_RecInfr.setBorder(BorderFactory.createEtchedBorder());
        }
        return jScrollPane_RecInfr;
    }

    /**
     * This method initializes jTable_RecInfr
     *
     * @return javax.swing.JTable
     */
    public JTable getJTable_RecInfr() {
        if (jTable_RecInfr == null) {
            // Requires jScrollPane_RecInfr to exist already, since its width is read here. When
            // reached from getJScrollPane_RecInfr it is 610, taken from the bounds set just
            // before.
            jTable_RecInfr = new JTable_Tip(45, jScrollPane_RecInfr.getWidth());
            jTable_RecInfr.setRowHeight(18);
            jTable_RecInfr.setFont(fmeFrame.letra);
            // With auto-resize off, columns keep their own widths instead of being stretched to
            // fill the 610-pixel view.
            jTable_RecInfr.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
            // Single selection leaves one current row for the insert and delete actions.
            jTable_RecInfr.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        }
        return jTable_RecInfr;
    }

    /**
     * This method initializes jPanel_RecFis
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel_RecFis() {
        if (jPanel_RecFis == null) {
            jLabel_RecFis = new JLabel();
            jLabel_RecFis.setBounds(new Rectangle(14, 8, 609, 32));
            jLabel_RecFis.setText("<html>Principais Recursos Físicos e Humanos a que a Entidade tem acesso privilegiado (protocolos com outras entidades do SCT)</html>");
            jLabel_RecFis.setFont(fmeFrame.letra_bold);
            jPanel_RecFis = new JPanel();
            jPanel_RecFis.setLayout(null);
            // y 336 is the previous panel's 86 plus its 240 height plus a 10-pixel gap, so the
            // panel ends at y 636.
            jPanel_RecFis.setBounds(new Rectangle(15, 336, 640, 300));
            jPanel_RecFis.setBorder(BorderFactory.createEtchedBorder());
            jPanel_RecFis.setName("mais_info_texto");
            jPanel_RecFis.add(jLabel_RecFis, null);
            jPanel_RecFis.add(getJScrollPane_RecFis(), null);
        }
        return jPanel_RecFis;
    }

    /**
     * This method initializes jScrollPane_RecFis
     *
     * @return javax.swing.JScrollPane
     */
    public JScrollPane getJScrollPane_RecFis() {
        if (jScrollPane_RecFis == null) {
            jScrollPane_RecFis = new JScrollPane();
            // Placed below the 32-pixel label; 40 plus 245 ends at 285, inside the panel's
            // 300-pixel height.
            jScrollPane_RecFis.setBounds(new Rectangle(15, 40, 609, 245));
            jScrollPane_RecFis.setPreferredSize(new Dimension(250, 250));
            jScrollPane_RecFis.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
            jScrollPane_RecFis.setBorder(BorderFactory.createLineBorder(Color.black));
            jScrollPane_RecFis.setViewportView(getJTextArea_RecFis());
        }
        return jScrollPane_RecFis;
    }

    /**
     * This method initializes jTextArea_RecFis
     *
     * @return javax.swing.JTextArea
     */
    public JTextArea getJTextArea_RecFis() {
        if (jTextArea_RecFis == null) {
            jTextArea_RecFis = new JTextArea();
            jTextArea_RecFis.setFont(fmeFrame.letra);
            // Word wrapping keeps lines inside the 609-pixel view, so only vertical scrolling is
            // needed.
            jTextArea_RecFis.setLineWrap(true);
            jTextArea_RecFis.setWrapStyleWord(true);
            jTextArea_RecFis.setMargin(new Insets(5, 5, 5, 5));
        }
        return jTextArea_RecFis;
    }

    /**
     * Sets up a fresh print handler on each call and stores it in print_handler, where print reads
     * it.
     */
    public void print_page() {
        String caption;
        caption = fmeFrame.Paginas.getCaption(tag);
        print_handler = new CHPrint(this);
        print_handler.start();
        // Scales to 5 percent more than the table panel's width: 1.05 times 640 gives 672.
        print_handler.scaleToWidth((int) (1.05 * jPanel_RecInfr.getWidth()));
        print_handler.margem_y = 50;
        print_handler.header = _lib.get_titulo(caption);
        print_handler.footer_medida = fmeFrame.title;
        print_handler.footer_pag = _lib.get_pagina(caption);
        // The footer shows the promoter's name read from CBData, so printing shows whatever value
        // is stored there at that moment.
        print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
        print_handler.print_page();
    }

    /**
     * Hands off to the handler created by the last print_page call; before any print_page call the
     * field is null.
     */
    public int print(Graphics g, PageFormat pf, int pageIndex) {
        return print_handler.print(g, pf, pageIndex);
    }

    /**
     * Clears the two data stores behind the page rather than the widgets.
     */
    public void clear_page() {
        CBData.RecInfr.clear();
        CBData.RecFis.clear();
    }

    /**
     * The validation group is labelled with the page caption and collects the results from the
     * table store and the text store, in that order.
     */
    public CHValid_Grp validar_pg() {
        CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
        grp.add_grp(CBData.RecInfr.validar(null, ""));
        grp.add_grp(CBData.RecFis.validar(null));
        return grp;
    }

    /**
     * Appends a row through the table's data store.
     */
    void jButton_RecInfrAdd_mouseClicked(MouseEvent e) {
        CBData.RecInfr.on_add_row();
    }

    /**
     * Removes a row through the data store; the table allows only one selected row at a time.
     */
    void jButton_RecInfrDel_mouseClicked(MouseEvent e) {
        CBData.RecInfr.on_del_row();
    }

    /**
     * Inserts a row through the data store rather than appending one.
     */
    void jButton_RecInfrIns_mouseClicked(MouseEvent e) {
        CBData.RecInfr.on_ins_row();
    }
}
