package fme;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * One free-text page. The same class is registered under several tags (Missao, Expert, MetGest,
 * Final); each instance is filled in by its CBRegisto_Texto section, which sets the titles and
 * links itself through the registo field.
 */
public class Frame_Texto extends JInternalFrame implements Pagina_Base {

    private static final long serialVersionUID = 1L;
    CHPrint print_handler;
    private JPanel jContentPane = null;
    private JLabel jLabel_Titulo = null;
    private JLabel jLabel_QREN = null;
    private JPanel jPanel_Design = null;
    private JLabel jLabel_Titulo_Texto = null;
    private JPanel jPanel_Texto = null;
    private JLabel jLabel_Texto = null;
    private JScrollPane jScrollPane_Texto = null;
    private JTextArea jTextArea_Texto = null;
    String tag = "";

    /**
     * The section holding this page's text. Set by the CBRegisto_Texto constructor; clear_page and
     * validar_pg need it.
     */
    CBRegisto_Texto registo = null;

    /**
     * This is the default constructor
     */
    public Frame_Texto() {
        super();
        initialize();
    }

    /**
     * Reports the extent actually used (the text panel ends at y=733), not the 670x1000 given to
     * setSize.
     */
    public Dimension getSize() {
        return new Dimension(630, 743);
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
            jContentPane.add(getJPanel_Texto(), null);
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
            jPanel_Design = new JPanel();
            jPanel_Design.setLayout(null);
            // Design runs 50 to 76 and Texto 86 to 733.
            jPanel_Design.setBounds(new Rectangle(15, 50, 640, 26));
            jPanel_Design.setBorder(BorderFactory.createEtchedBorder());
            jPanel_Design.add(getJLabel_Titulo_Texto(), null);
        }
        return jPanel_Design;
    }

    /**
     * The page title. Empty here; the section sets it to its own title.
     *
     * @return javax.swing.JLabel
     */
    public JLabel getJLabel_Titulo_Texto() {
        if (jLabel_Titulo_Texto == null) {
            jLabel_Titulo_Texto = new JLabel();
            jLabel_Titulo_Texto.setBounds(new Rectangle(12, 4, 620, 18));
            jLabel_Titulo_Texto.setFont(fmeFrame.letra_bold);
        }
        return jLabel_Titulo_Texto;
    }

    /**
     * This method initializes jPanel_Texto
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel_Texto() {
        if (jPanel_Texto == null) {
            jPanel_Texto = new JPanel();
            jPanel_Texto.setLayout(null);
            jPanel_Texto.setBounds(new Rectangle(15, 86, 640, 647));
            jPanel_Texto.setBorder(BorderFactory.createEtchedBorder());
            jPanel_Texto.add(getJLabel_Texto(), null);
            jPanel_Texto.add(getJScrollPane_Texto(), null);
        }
        return jPanel_Texto;
    }

    /**
     * The label above the text area. Empty here; the section sets its text or hides it. The text
     * area keeps its place when the label is hidden.
     *
     * @return javax.swing.JLabel
     */
    public JLabel getJLabel_Texto() {
        if (jLabel_Texto == null) {
            jLabel_Texto = new JLabel();
            jLabel_Texto.setBounds(new Rectangle(14, 8, 609, 20));
            jLabel_Texto.setFont(fmeFrame.letra);
        }
        return jLabel_Texto;
    }

    /**
     * This method initializes jScrollPane_Texto
     *
     * @return javax.swing.JScrollPane
     */
    public JScrollPane getJScrollPane_Texto() {
        if (jScrollPane_Texto == null) {
            jScrollPane_Texto = new JScrollPane();
            jScrollPane_Texto.setBounds(new Rectangle(15, 32, 609, 600));
            jScrollPane_Texto.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
            jScrollPane_Texto.setBorder(BorderFactory.createLineBorder(Color.black));
            jScrollPane_Texto.setViewportView(getJTextArea_Texto());
        }
        return jScrollPane_Texto;
    }

    /**
     * This method initializes jTextArea_Texto
     *
     * @return javax.swing.JTextArea
     */
    public JTextArea getJTextArea_Texto() {
        if (jTextArea_Texto == null) {
            jTextArea_Texto = new JTextArea();
            jTextArea_Texto.setFont(fmeFrame.letra);
            jTextArea_Texto.setLineWrap(true);
            jTextArea_Texto.setWrapStyleWord(true);
            jTextArea_Texto.setMargin(new Insets(5, 5, 5, 5));
        }
        return jTextArea_Texto;
    }

    public void print_page() {
        String caption;
        caption = fmeFrame.Paginas.getCaption(tag);
        print_handler = new CHPrint(this);
        print_handler.start();
        // 5% wider than the panels: 1.05 * 640 = 672 px.
        print_handler.scaleToWidth((int) (1.05 * jPanel_Texto.getWidth()));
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

    public void clear_page() {
        registo.clear();
    }

    public CHValid_Grp validar_pg() {
        CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
        grp.add_grp(registo.validar(null));
        return grp;
    }
}
