/*
 * Builds a fixed-layout Swing page for the qualification criteria form: a heading row with a logo,
 * a Yes/No question with a row table and three row buttons, and two free-text areas. The
 * constructor calls initialize, which calls getJContentPane once; that call runs every lazy getter
 * and places each panel at absolute coordinates. Because nothing is laid out automatically,
 * tirar_titulo can hide the heading and slide the panels up by editing their bounds. The row
 * buttons, clear_page and validar_pg forward to CBData.ServPME and CBData.CurrServ. Printing is
 * two-step: print_page builds a CHPrint handler, and print later delegates to that handler.
 */
package fme;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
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
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

/**
 * Besides Pagina_Base, print has the java.awt.print.Printable signature, so this frame can be
 * handed to a print job that calls back into print_handler.
 */
public class Frame_CurrServ
       extends JInternalFrame
       implements Pagina_Base
{

  private static final long serialVersionUID = 1L;
  /**
   * Stays null until print_page runs, so print depends on print_page having been called first.
   */
  CHPrint print_handler;

    public Frame_CurrServ()
      {
      super();

      initialize();
      }

    /**
     * Reports a fixed 630x720 whatever the real bounds are, so callers asking for the size never
     * see the 670x1000 set in initialize.
     */
    public java.awt.Dimension getSize()
      {
      return new Dimension (630, 720);
      }

    /////////////////////////////////////////////////////////////////////////////////
    void up_component(Component c, int n)
      {
      // Shifts c up by n pixels and keeps its width and height. Only the null layout used by every
      // panel here keeps the new bounds; a layout manager would reset them. For example,
      // jPanel_Design at y 50 with n 30 moves to y 20.
      Rectangle r = c.getBounds();

      r.y -= n;

      c.setBounds(r);
      }

    /**
     * Hides the title and logo, which span y 5 to 40, and moves all four panels up 30 to close the
     * gap: ServPME 100→70, OutElem 280→250, Excepcao 505→475. Nothing guards a second call, which
     * would shift them another 30. The fields are filled during construction, so it is valid any
     * time after that.
     */
    public void tirar_titulo()
      {
      this.jLabel_Titulo.setVisible(false);
      this.jLabel_QREN.setVisible(false);

      up_component(this.jPanel_Design, 30);
      up_component(this.jPanel_ServPME, 30);
      up_component(this.jPanel_OutElem, 30);
      up_component(this.jPanel_Excepcao, 30);
      }
    //---------------------------------------------------------------------------------
    private JPanel       jContentPane  = null;
    /**
     * These "= null" initializers run after super() and before the constructor body, so they do
     * not overwrite the components that initialize builds.
     */
    private JLabel       jLabel_Titulo = null;
    private JLabel       jLabel_QREN   = null;

    private JPanel       jPanel_Design = null;
    private JLabel       jLabel_Design = null;

    private JPanel       jPanel_ServPME = null;
    private JLabel       jLabel_ServPME = null;

    private JCheckBox jCheckBox_ServPME_Sim = null, jCheckBox_ServPME_Nao = null;
    /**
     * Joins the Sim/Não ButtonGroup but is never added to a panel. A ButtonGroup cannot return to
     * "nothing selected" through its visible buttons, so selecting this hidden box is the way to
     * clear both.
     */
    public  JCheckBox jCheckBox_ServPME_Clear = new JCheckBox(); // permite limpar a seleção do grupo, publico
    private ButtonGroup      jButtonGroup_ServPME   = null;

    private JScrollPane  jScrollPane_ServPME = null;
    private JTable_Tip   jTable_ServPME = null;

    private JButton      jButton_ServPMEAdd = null; // botoes da tabela 'ServPME'
    private JButton      jButton_ServPMEIns = null;
    private JButton      jButton_ServPMEDel = null;

    private JPanel       jPanel_Excepcao = null;
    private JLabel       jLabel_Excepcao = null;
    private JScrollPane  jScrollPane_Excepcao = null;
    private JTextArea    jTextArea_Excepcao = null;

    private JPanel       jPanel_OutElem = null;
    private JLabel       jLabel_OutElem = null;
    private JScrollPane  jScrollPane_OutElem = null;
    private JTextArea    jTextArea_OutElem = null;



    /**
     * Key passed to fmeFrame.Paginas.getCaption by print_page and validar_pg; it stays empty until
     * set_params is called.
     */
    String tag = "";

    /**
     * Only the tag is kept; params is ignored.
     */
    public void set_params (String _tag, HashMap params)
      {
      tag = _tag;
      }
    //-----------------------------------------------------------------------------------
    private void initialize()
      {
      // Real frame bounds, bigger than the 630x720 that getSize reports.
      this.setSize(670, 1000);

      this.setContentPane(getJContentPane());

      setResizable(false);
      setBorder(null);

      // getContentPane returns jContentPane here, so this keeps the null layout its children's
      // setBounds values need.
      this.getContentPane().setLayout(null);

      this.setDebugGraphicsOptions(0);
      this.setMaximumSize(new java.awt.Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
      }

    private JPanel getJContentPane()
      {
      // Built once. Panels are added in a different order from their vertical position: Design
      // 50–90, ServPME 100–270, OutElem 280–495, Excepcao 505–710, each 10 pixels apart.
      if (jContentPane == null)
        {
        jLabel_Titulo = new JLabel();
        jLabel_Titulo.setBounds(new java.awt.Rectangle(15, 10, 555, 30));
        jLabel_Titulo.setText("   CRITÉRIOS DE QUALIFICAÇÃO");
        jLabel_Titulo.setFont(fmeFrame.letra_titulo);
        jLabel_Titulo.setBorder(BorderFactory.createEtchedBorder());

        jLabel_QREN = new JLabel();
        jLabel_QREN.setIcon(fmeFrame.logoPagina);
        jLabel_QREN.setBounds(new java.awt.Rectangle(578, 5, 76, 35));

        jContentPane = new JPanel();
        jContentPane.setLayout(null);
        jContentPane.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));

        jContentPane.add(jLabel_Titulo,null);
        jContentPane.add(jLabel_QREN,null);

        jContentPane.add(getJPanel_Design(),null);
        jContentPane.add(getJPanel_ServPME(),null);
        jContentPane.add(getJPanel_Excepcao(),null);
        jContentPane.add(getJPanel_OutElem(),null);
        }

      return jContentPane;
      }

    private JPanel getJPanel_Design()
      {
      if (jPanel_Design == null)
        {
        jLabel_Design = new JLabel();
        jLabel_Design.setBounds(new java.awt.Rectangle(12,4,620,32));
        jLabel_Design.setText("<html>Curriculum de prestação de serviços a PME no âmbito do anterior processo de qualificação<br> (Concurso nº 01/SI/2008)</html>");
        jLabel_Design.setFont(fmeFrame.letra_bold);

        jPanel_Design = new JPanel();
        jPanel_Design.setLayout(null);
        jPanel_Design.setBounds(new java.awt.Rectangle(15,50,640,40));
        jPanel_Design.setBorder(BorderFactory.createEtchedBorder());
        jPanel_Design.add(jLabel_Design, null);
        }

      return jPanel_Design;
      }

    private JPanel getJPanel_ServPME()
      {
      if (jPanel_ServPME == null)
        {
        jLabel_ServPME = new JLabel();
        jLabel_ServPME.setBounds(new java.awt.Rectangle(11,6,348,30));
        jLabel_ServPME.setText("<html>Prestou serviços a PME no âmbito de candidaturas ao Vale I&DT e/ou Vale Inovação?</html>");
        jLabel_ServPME.setFont(fmeFrame.letra_bold);

        jButton_ServPMEAdd = new JButton(fmeFrame.novaLinha);
        jButton_ServPMEAdd.setBounds(new java.awt.Rectangle(517,10,30,22));
        jButton_ServPMEAdd.setBorder(BorderFactory.createEtchedBorder());
        jButton_ServPMEAdd.setToolTipText("Nova Linha");
        // Each adapter receives this frame; the three buttons sit 40 pixels apart at x 517, 557
        // and 597.
        jButton_ServPMEAdd.addMouseListener(new Frame_Excepcao_jButton_ServPMEAdd_mouseAdapter(this));

        jButton_ServPMEIns = new JButton(fmeFrame.inserirLinha);
        jButton_ServPMEIns.setBounds(new java.awt.Rectangle(557,10,30,22));
        jButton_ServPMEIns.setBorder(BorderFactory.createEtchedBorder());
        jButton_ServPMEIns.setToolTipText("Inserir Linha");
        jButton_ServPMEIns.addMouseListener(new Frame_Excepcao_jButton_ServPMEIns_mouseAdapter(this));

        jButton_ServPMEDel = new JButton(fmeFrame.apagarLinha);
        jButton_ServPMEDel.setBounds(new java.awt.Rectangle(597,10,30,22));
        jButton_ServPMEDel.setBorder(BorderFactory.createEtchedBorder());
        jButton_ServPMEDel.setToolTipText("Apagar Linha");
        jButton_ServPMEDel.addMouseListener(new Frame_Excepcao_jButton_ServPMEDel_mouseAdapter(this));

        jPanel_ServPME = new JPanel();
        jPanel_ServPME.setLayout(null);
        jPanel_ServPME.setBounds(new java.awt.Rectangle(15,100,640,170));
        jPanel_ServPME.setBorder(BorderFactory.createEtchedBorder());

        jPanel_ServPME.add(jLabel_ServPME, null);
        jPanel_ServPME.add(getJCheckBox_ServPME_Sim(), null);
        jPanel_ServPME.add(getJCheckBox_ServPME_Nao(), null);
        // The group reads the check box fields directly, so it must run after the Sim and Não
        // getters above have created them.
        getJButtonGroup_ServPME();

        jPanel_ServPME.add(jButton_ServPMEAdd, null);
        jPanel_ServPME.add(jButton_ServPMEDel, null);
        jPanel_ServPME.add(jButton_ServPMEIns, null);
        // Builds the table inside it; see getJScrollPane_ServPME for the order this relies on.
        jPanel_ServPME.add(getJScrollPane_ServPME(), null);
        }

      return jPanel_ServPME;
      }

    // CHECK_BOXES

    public JCheckBox getJCheckBox_ServPME_Sim()
      {
      if (jCheckBox_ServPME_Sim == null)
        {
        jCheckBox_ServPME_Sim = new JCheckBox();
        jCheckBox_ServPME_Sim.setBounds(new java.awt.Rectangle(345,15,62,16));
        jCheckBox_ServPME_Sim.setHorizontalTextPosition(SwingConstants.LEFT);
        jCheckBox_ServPME_Sim.setHorizontalAlignment(SwingConstants.RIGHT);
        jCheckBox_ServPME_Sim.setFont(fmeFrame.letra);
        jCheckBox_ServPME_Sim.setText("Sim");
        }

      return jCheckBox_ServPME_Sim;
      }

    public JCheckBox getJCheckBox_ServPME_Nao()
      {
      if (jCheckBox_ServPME_Nao == null)
        {
        jCheckBox_ServPME_Nao = new JCheckBox();
        jCheckBox_ServPME_Nao.setBounds(new java.awt.Rectangle(415,15,47,16));
        jCheckBox_ServPME_Nao.setHorizontalTextPosition(SwingConstants.LEFT);
        jCheckBox_ServPME_Nao.setHorizontalAlignment(SwingConstants.RIGHT);
        jCheckBox_ServPME_Nao.setFont(fmeFrame.letra);
        jCheckBox_ServPME_Nao.setText("Não");
        }

      return jCheckBox_ServPME_Nao;
      }

    private ButtonGroup getJButtonGroup_ServPME()
      {
      if (jButtonGroup_ServPME == null)
        {
        jButtonGroup_ServPME = new ButtonGroup();

        jButtonGroup_ServPME.add(jCheckBox_ServPME_Sim);
        jButtonGroup_ServPME.add(jCheckBox_ServPME_Nao);
        jButtonGroup_ServPME.add(jCheckBox_ServPME_Clear);
        }

      return jButtonGroup_ServPME;
      }

    // GRIDS

    public JScrollPane getJScrollPane_ServPME()
      {
      if (jScrollPane_ServPME == null)
        {
        jScrollPane_ServPME = new JScrollPane();
        jScrollPane_ServPME.setBounds(new java.awt.Rectangle(14,36,610,124));
        // setBounds must come before this call because getJTable_ServPME reads the scroll pane's
        // width (610 here). If the table were built before the bounds were set, it would get width
        // 0. If it were built before the scroll pane existed, it would hit a null field.
        jScrollPane_ServPME.setViewportView(getJTable_ServPME());
        jScrollPane_ServPME.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane_ServPME.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollPane_ServPME.setBorder(BorderFactory.createEtchedBorder());
        }

      return jScrollPane_ServPME;
      }

    public JTable getJTable_ServPME()
      {
      if (jTable_ServPME == null)
        {
        // The second argument is the viewport width taken from the enclosing scroll pane, 610 by
        // the time this runs.
        jTable_ServPME = new JTable_Tip (48, this.jScrollPane_ServPME.getWidth());

        jTable_ServPME.setRowHeight(18);

        jTable_ServPME.setFont(fmeFrame.letra);
        // Column widths are not stretched to the viewport. Horizontal scrolling is disabled, so
        // only what fits in the 610-pixel view is visible.
        jTable_ServPME.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        jTable_ServPME.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        }

      return jTable_ServPME;
      }

    private JPanel getJPanel_Excepcao()
      {
      if (jPanel_Excepcao == null)
        {
        jLabel_Excepcao = new JLabel();
        jLabel_Excepcao.setBounds(new java.awt.Rectangle(14,8,609,18));
        jLabel_Excepcao.setText("<html>Fundamentação do pedido de excepção previsto no ponto 5.2 do Aviso relativo ao presente concurso</html>");
        jLabel_Excepcao.setFont(fmeFrame.letra_bold);

        jPanel_Excepcao = new JPanel();
        jPanel_Excepcao.setLayout(null);
        // Both text panels get the same component name, so any lookup by that name matches both
        // jPanel_Excepcao and jPanel_OutElem.
        jPanel_Excepcao.setBounds(new java.awt.Rectangle(15,505,640,205));
        jPanel_Excepcao.setBorder(BorderFactory.createEtchedBorder());
        jPanel_Excepcao.setName("mais_info_texto");
        jPanel_Excepcao.add(jLabel_Excepcao, null);
        jPanel_Excepcao.add(getJScrollPane_Excepcao(), null);
        }

      return jPanel_Excepcao;
      }

    public JScrollPane getJScrollPane_Excepcao()
      {
      if (jScrollPane_Excepcao == null)
        {
        jScrollPane_Excepcao = new JScrollPane();
        jScrollPane_Excepcao.setBounds(new java.awt.Rectangle(15,30,609,160));
        // With a null-layout parent this preferred size has no effect on placement; the bounds on
        // the line above decide it.
        jScrollPane_Excepcao.setPreferredSize(new java.awt.Dimension(250, 250));
        jScrollPane_Excepcao.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        jScrollPane_Excepcao.setBorder(BorderFactory.createLineBorder(Color.black));
        jScrollPane_Excepcao.setViewportView(getJTextArea_Excepcao());
        }
      return jScrollPane_Excepcao;
      }

    public JTextArea getJTextArea_Excepcao()
      {
      if (jTextArea_Excepcao == null)
        {
        jTextArea_Excepcao = new JTextArea();
        jTextArea_Excepcao.setFont(fmeFrame.letra);
        jTextArea_Excepcao.setLineWrap(true);
        // Wrapping at word boundaries keeps long text within the 609-pixel width, so only a
        // vertical scroll bar is needed.
        jTextArea_Excepcao.setWrapStyleWord(true);
        jTextArea_Excepcao.setMargin(new Insets(5,5,5,5));
        }

      return jTextArea_Excepcao;
      }

    private JPanel getJPanel_OutElem()
      {
      if (jPanel_OutElem == null)
        {
        jLabel_OutElem = new JLabel();
        jLabel_OutElem.setBounds(new java.awt.Rectangle(14,8,609,31));
        jLabel_OutElem.setText("<html><strong>Outros elementos relevantes relativos à prestação de serviços a PME no âmbito de candidaturas aos Vales Inovação e I&DT</strong><br></html>");
        jLabel_OutElem.setFont(fmeFrame.letra);

        jPanel_OutElem = new JPanel();
        jPanel_OutElem.setLayout(null);
        jPanel_OutElem.setBounds(new java.awt.Rectangle(15,280,640,215));
        jPanel_OutElem.setBorder(BorderFactory.createEtchedBorder());
        jPanel_OutElem.setName("mais_info_texto");
        jPanel_OutElem.add(jLabel_OutElem, null);
        jPanel_OutElem.add(getJScrollPane_OutElem(), null);
        }

      return jPanel_OutElem;
      }

    public JScrollPane getJScrollPane_OutElem()
      {
      if (jScrollPane_OutElem == null)
        {
        jScrollPane_OutElem = new JScrollPane();
        jScrollPane_OutElem.setBounds(new java.awt.Rectangle(15,40,609,160));
        jScrollPane_OutElem.setPreferredSize(new java.awt.Dimension(250, 250));
        jScrollPane_OutElem.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        jScrollPane_OutElem.setBorder(BorderFactory.createLineBorder(Color.black));
        jScrollPane_OutElem.setViewportView(getJTextArea_OutElem());
        }
      return jScrollPane_OutElem;
      }

    public JTextArea getJTextArea_OutElem()
      {
      if (jTextArea_OutElem == null)
        {
        jTextArea_OutElem = new JTextArea();
        jTextArea_OutElem.setFont(fmeFrame.letra);
        jTextArea_OutElem.setLineWrap(true);
        jTextArea_OutElem.setWrapStyleWord(true);
        jTextArea_OutElem.setMargin(new Insets(5,5,5,5));
        }

      return jTextArea_OutElem;
      }




    //################# Inteface 'CHPrint' imprimir a minha página#########################

    public void print_page()
       {
       // The caption looked up by tag feeds both the header title and the footer page label below.
       String caption = fmeFrame.Paginas.getCaption(tag);

       print_handler = new CHPrint(this);

       // start must precede the setting of the handler's fields. The scale width is 1.05 × 640 =
       // 672 pixels, slightly wider than the ServPME panel.
       print_handler.start();
       print_handler.scaleToWidth  ((int)(1.05 * this.jPanel_ServPME.getWidth()));
       print_handler.margem_y = 50;

       print_handler.header = _lib.get_titulo (caption);

       print_handler.footer_medida = fmeFrame.title;
       print_handler.footer_pag    = _lib.get_pagina (caption);
       // Puts the promoter's "nome" value in the footer, read at print time, so later edits show
       // in the next print.
       print_handler.footer_promotor = CBData.Promotor.getByName ("nome").v;

       print_handler.print_page();
       }


    public int print(Graphics g, PageFormat pf, int pageIndex)
      {
      // Delegates page rendering to the handler created by the latest print_page call.
      return print_handler.print(g, pf, pageIndex);
      }

    //#####################################################

    //################# Inteface 'Pagina_Base'#########################

    public void clear_page()
      {

      // Empties both data sets behind this page: the page-level data and the ServPME table rows.
      CBData.CurrServ.clear();
      CBData.ServPME.clear();
      }
    public CHValid_Grp validar_pg()
      {
      CHValid_Grp grp = new CHValid_Grp (fmeFrame.Paginas.getCaption(tag));

      // Only CBData.CurrServ is validated here; the ServPME rows are not passed to the group.
      grp.add_grp(CBData.CurrServ.validar(null, ""));

      return grp;
      }
    //#####################################################

    // botoes das listas 'ServPME'

    void jButton_ServPMEAdd_mouseClicked(java.awt.event.MouseEvent e)
      {
      // Adds a row through the data object; the mouse event itself is unused, as in the two
      // handlers below.
      CBData.ServPME.on_add_row();
      }

    void jButton_ServPMEDel_mouseClicked(java.awt.event.MouseEvent e)
      {
      CBData.ServPME.on_del_row();
      }
    void jButton_ServPMEIns_mouseClicked(java.awt.event.MouseEvent e)
      {
      CBData.ServPME.on_ins_row();
      }
}
