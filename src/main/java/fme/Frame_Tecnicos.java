/*
 * Builds one fixed-layout Swing page with two editable tables, a free-text area, a title and a
 * logo, laid out as four bordered panels stacked down the frame. Lazy getters create the
 * components once; getJContentPane calls them all during initialize. Each table getter reads its
 * scroll pane's width, so that scroll pane must already exist and be sized. The row buttons,
 * clear_page and validar_pg all act on CBData.Equipa and CBData.Tecnicos, and clear_page also
 * empties CBData.MaisInfo. Printing uses a CHPrint handler that print_page creates and print
 * delegates to, so print_page must run first.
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
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;

public class Frame_Tecnicos extends JInternalFrame implements Pagina_Base
{
  private static final long serialVersionUID = 1L;
  /**
   * Assigned only in print_page, with a new handler on each call; it stays null until then, and
   * print depends on it.
   */
  CHPrint print_handler;
  private JPanel jContentPane = null;
  private JLabel jLabel_Titulo = null;
  private JLabel jLabel_QREN = null;
  private JPanel jPanel_Design = null;
  private JLabel jLabel_Design = null;
  private JPanel jPanel_Equipa = null;
  private JLabel jLabel_Equipa = null;
  private JScrollPane jScrollPane_Equipa = null;
  private JTable_Tip jTable_Equipa = null;
  private JButton jButton_EquipaAdd = null;
  private JButton jButton_EquipaIns = null;
  private JButton jButton_EquipaDel = null;
  private JPanel jPanel_MaisInfo = null;
  private JLabel jLabel_MaisInfo = null;
  private JScrollPane jScrollPane_MaisInfo = null;
  private JTextArea jTextArea_MaisInfo = null;
  private JPanel jPanel_Tecnicos = null;
  private JLabel jLabel_Tecnicos = null;
  private JScrollPane jScrollPane_Tecnicos = null;
  private JTable_Tip jTable_Tecnicos = null;
  private JButton jButton_TecnicosAdd = null;
  private JButton jButton_TecnicosIns = null;
  private JButton jButton_TecnicosDel = null;
  /**
   * Page key stored by set_params; it looks up the page caption used for the print header, the
   * footer page and the validation group name.
   */
  String tag = "";
  
  public Frame_Tecnicos() {initialize();}
  /**
   * Reports a constant 630x742 whatever size initialize set with setSize.
   */
  public Dimension getSize() {return new Dimension(630,742);}
  /**
   * Works only because every container here uses a null layout, so bounds are absolute; x, width
   * and height are kept and only y drops by n.
   */
  void up_component(Component c, int n) {Rectangle r = c.getBounds(); r.y -= n; c.setBounds(r);}
  /**
   * Moves each of the four panels up 30 pixels to close the space the hidden title leaves, e.g.
   * the Design panel moves from y 50 to 20. Each call shifts them again, so a second call would
   * move them up 60 in total.
   */
  public void tirar_titulo()
  {
    jLabel_Titulo.setVisible(false);
    jLabel_QREN.  setVisible(false);    
    up_component(jPanel_Design,    30);
    up_component(jPanel_Equipa,    30);    
    up_component(jPanel_MaisInfo,  30);
    up_component(jPanel_Tecnicos,  30);    
  }
  /**
   * Only the tag is kept; the params map is ignored.
   */
  public void set_params(String _tag, HashMap params) { tag = _tag; }
  private void initialize() {
    this.setSize(670,1000);
    this.setContentPane(getJContentPane());
    this.setResizable(false);
    this.setBorder(null);
    // With a null layout, every child added in getJContentPane is placed only by its own
    // setBounds.
    this.getContentPane().setLayout(null);
    this.setDebugGraphicsOptions(0);
    this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
  }
  /**
   * Creates the title, the logo and the four panels on the first call only; later calls return the
   * same pane.
   */
  private JPanel getJContentPane() {
    if(jContentPane == null) {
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
      // Panels are stacked top to bottom with gaps of about 10 pixels: Design spans 50 to 76,
      // Equipa 86 to 259, MaisInfo 270 to 500, Tecnicos 510 to 722.
      jContentPane.add(getJPanel_Design(), null);
      jContentPane.add(getJPanel_Equipa(), null);
      jContentPane.add(getJPanel_MaisInfo(), null);
      jContentPane.add(getJPanel_Tecnicos(), null);
    }
    return jContentPane;
  }
  private JPanel getJPanel_Design()
  {
    if (jPanel_Design == null)
    {
      jLabel_Design = new JLabel();
      jLabel_Design.setBounds(new Rectangle(12, 4, 620, 18));
      jLabel_Design.setText("Qualidade do Quadro Técnico Interno da Entidade");
      jLabel_Design.setFont(fmeFrame.letra_bold);
      jPanel_Design = new JPanel();
      jPanel_Design.setLayout(null);
      jPanel_Design.setBounds(new Rectangle(15, 50, 640, 26));
      jPanel_Design.setBorder(BorderFactory.createEtchedBorder());
      jPanel_Design.add(jLabel_Design, null);
    }
    return jPanel_Design;
  }
  private JPanel getJPanel_Equipa()
  {
    if (jPanel_Equipa == null)
    {
      jLabel_Equipa = new JLabel();
      jLabel_Equipa.setBounds(new Rectangle(11, 9, 494, 27));
      jLabel_Equipa.setText("<html>Descrição genérica dos recursos humanos próprios que compõem a Equipa Técnica e Científica a afectar à prestação de serviços</html>");
      jLabel_Equipa.setFont(fmeFrame.letra_bold);
      jButton_EquipaAdd = new JButton(fmeFrame.novaLinha);
      // The three row buttons sit 40 pixels apart at x 517, 557 and 597, each 30 wide, so the last
      // ends at 627 inside the 640-wide panel.
      jButton_EquipaAdd.setBounds(new Rectangle(517, 10, 30, 22));
      jButton_EquipaAdd.setBorder(BorderFactory.createEtchedBorder());
      jButton_EquipaAdd.setToolTipText("Nova Linha");
      jButton_EquipaAdd.addMouseListener(new Frame_Tecnicos_jButton_EquipaAdd_mouseAdapter(this));
      jButton_EquipaIns = new JButton(fmeFrame.inserirLinha);
      jButton_EquipaIns.setBounds(new Rectangle(557, 10, 30, 22));
      jButton_EquipaIns.setBorder(BorderFactory.createEtchedBorder());
      jButton_EquipaIns.setToolTipText("Inserir Linha");
      jButton_EquipaIns.addMouseListener(new Frame_Tecnicos_jButton_EquipaIns_mouseAdapter(this));
      jButton_EquipaDel = new JButton(fmeFrame.apagarLinha);
      jButton_EquipaDel.setBounds(new Rectangle(597, 10, 30, 22));
      jButton_EquipaDel.setBorder(BorderFactory.createEtchedBorder());
      jButton_EquipaDel.setToolTipText("Apagar Linha");
      jButton_EquipaDel.addMouseListener(new Frame_Tecnicos_jButton_EquipaDel_mouseAdapter(this));
      jPanel_Equipa = new JPanel();
      jPanel_Equipa.setLayout(null);
      jPanel_Equipa.setBounds(new Rectangle(15, 86, 640, 173));
      jPanel_Equipa.setBorder(BorderFactory.createEtchedBorder());
      jPanel_Equipa.add(jLabel_Equipa, null);
      jPanel_Equipa.add(jButton_EquipaAdd, null);
      jPanel_Equipa.add(jButton_EquipaDel, null);
      jPanel_Equipa.add(jButton_EquipaIns, null);
      // Added last; calling getJScrollPane_Equipa also creates the table inside it.
      jPanel_Equipa.add(getJScrollPane_Equipa(), null);
    }
    return jPanel_Equipa;
  }
  public JScrollPane getJScrollPane_Equipa()
  {
    if(jScrollPane_Equipa == null) {
      jScrollPane_Equipa = new JScrollPane();
      // Bounds are set before the table is created on the next line, because the table's
      // constructor reads this scroll pane's width (610 here). A width of 0 would be passed if the
      // order were swapped.
      jScrollPane_Equipa.setBounds(new Rectangle(14, 36, 610, 124));
      jScrollPane_Equipa.setViewportView(getJTable_Equipa());
      jScrollPane_Equipa.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
      jScrollPane_Equipa.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
      jScrollPane_Equipa.setBorder(BorderFactory.createEtchedBorder());
    }
    return jScrollPane_Equipa;
  }
  public JTable getJTable_Equipa()
  {
    if (jTable_Equipa == null)
    {
      // Precondition: jScrollPane_Equipa must already exist. On the normal path it is created and
      // sized by getJScrollPane_Equipa just before this call.
      jTable_Equipa = new JTable_Tip(48,jScrollPane_Equipa.getWidth());
      jTable_Equipa.setRowHeight(18);
      jTable_Equipa.setFont(fmeFrame.letra);
      // Columns keep their own widths instead of stretching to fill the table. Because horizontal
      // scrolling is disabled on the scroll pane, any part wider than 610 pixels cannot be
      // scrolled into view.
      jTable_Equipa.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      // Allows at most one selected row at a time.
      jTable_Equipa.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }
    return jTable_Equipa;
  }
  private JPanel getJPanel_MaisInfo()
  {
    if (jPanel_MaisInfo == null)
    {
      jLabel_MaisInfo = new JLabel();
      jLabel_MaisInfo.setBounds(new Rectangle(14, 8, 609, 28));
      jLabel_MaisInfo.setText("<html>Outros elementos relevantes para a análise curricular da equipa técnica, nomeadamente os níveis de formação e as áreas científicas de especialização e o seu carácter de permanência");
      jLabel_MaisInfo.setFont(fmeFrame.letra_bold);
      jPanel_MaisInfo = new JPanel();
      jPanel_MaisInfo.setLayout(null);
      jPanel_MaisInfo.setBounds(new Rectangle(15, 270, 640, 230));
      jPanel_MaisInfo.setBorder(BorderFactory.createEtchedBorder());
      jPanel_MaisInfo.setName("mais_info_texto");
      jPanel_MaisInfo.add(jLabel_MaisInfo, null);
      jPanel_MaisInfo.add(getJScrollPane_MaisInfo(), null);
    }
    return jPanel_MaisInfo;
  }
  public JScrollPane getJScrollPane_MaisInfo()
  {
    if(jScrollPane_MaisInfo == null) {
      jScrollPane_MaisInfo = new JScrollPane();
      jScrollPane_MaisInfo.setBounds(new Rectangle(15, 40, 609, 175));
      // The parent panel has a null layout, so this preferred size does not affect placement; the
      // bounds above decide the visible size.
      jScrollPane_MaisInfo.setPreferredSize(new Dimension(250, 250));
      jScrollPane_MaisInfo.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
      jScrollPane_MaisInfo.setBorder(BorderFactory.createLineBorder(Color.black));
      jScrollPane_MaisInfo.setViewportView(getJTextArea_MaisInfo());
    }
    return jScrollPane_MaisInfo;
  }
  public JTextArea getJTextArea_MaisInfo()
  {
    if(jTextArea_MaisInfo == null) {
      jTextArea_MaisInfo = new JTextArea();
      jTextArea_MaisInfo.setFont(fmeFrame.letra);
      // Wraps long text at word boundaries inside the 609-pixel width, so this area never needs a
      // horizontal scroll bar.
      jTextArea_MaisInfo.setLineWrap(true);
      jTextArea_MaisInfo.setWrapStyleWord(true);
      jTextArea_MaisInfo.setMargin(new Insets(5, 5, 5, 5));
    }
    return jTextArea_MaisInfo;
  }
  private JPanel getJPanel_Tecnicos()
  {
    if (jPanel_Tecnicos == null)
    {
      jLabel_Tecnicos = new JLabel();
      jLabel_Tecnicos.setBounds(new Rectangle(11, 9, 500, 41));
      // The label's font is the plain one because the HTML strong tag already bolds the first
      // sentence.
      jLabel_Tecnicos.setText("<html><strong>Identifique os principais elementos da Equipa Técnica e Científica que atribuem à Entidade o reconhecimento científico e técnico nas áreas a qualificar</strong><br>(no mínimo 2 técnicos por área de qualificação seleccionada)</html>");
      jLabel_Tecnicos.setFont(fmeFrame.letra);
      jButton_TecnicosAdd = new JButton(fmeFrame.novaLinha);
      jButton_TecnicosAdd.setBounds(new Rectangle(517, 24, 30, 22));
      jButton_TecnicosAdd.setBorder(BorderFactory.createEtchedBorder());
      jButton_TecnicosAdd.setToolTipText("Nova Linha");
      jButton_TecnicosAdd.addMouseListener(new Frame_Tecnicos_jButton_TecnicosAdd_mouseAdapter(this));
      jButton_TecnicosIns = new JButton(fmeFrame.inserirLinha);
      jButton_TecnicosIns.setBounds(new Rectangle(557, 24, 30, 22));
      jButton_TecnicosIns.setBorder(BorderFactory.createEtchedBorder());
      jButton_TecnicosIns.setToolTipText("Inserir Linha");
      jButton_TecnicosIns.addMouseListener(new Frame_Tecnicos_jButton_TecnicosIns_mouseAdapter(this));
      jButton_TecnicosDel = new JButton(fmeFrame.apagarLinha);
      jButton_TecnicosDel.setBounds(new Rectangle(597, 24, 30, 22));
      jButton_TecnicosDel.setBorder(BorderFactory.createEtchedBorder());
      jButton_TecnicosDel.setToolTipText("Apagar Linha");
      jButton_TecnicosDel.addMouseListener(new Frame_Tecnicos_jButton_TecnicosDel_mouseAdapter(this));
      jPanel_Tecnicos = new JPanel();
      jPanel_Tecnicos.setLayout(null);
      jPanel_Tecnicos.setBounds(new Rectangle(15, 510, 640, 212));
      jPanel_Tecnicos.setBorder(BorderFactory.createEtchedBorder());
      jPanel_Tecnicos.add(jLabel_Tecnicos, null);
      jPanel_Tecnicos.add(jButton_TecnicosAdd, null);
      jPanel_Tecnicos.add(jButton_TecnicosDel, null);
      jPanel_Tecnicos.add(jButton_TecnicosIns, null);
      jPanel_Tecnicos.add(getJScrollPane_Tecnicos(), null);
    }
    return jPanel_Tecnicos;
  }
  public JScrollPane getJScrollPane_Tecnicos()
  {
    if(jScrollPane_Tecnicos == null) {
      jScrollPane_Tecnicos = new JScrollPane();
      // Starts at y 50, directly below the two-line label, which spans 9 to 50.
      jScrollPane_Tecnicos.setBounds(new Rectangle(14, 50, 610, 148));
      jScrollPane_Tecnicos.setViewportView(getJTable_Tecnicos());
      jScrollPane_Tecnicos.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
      jScrollPane_Tecnicos.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
      jScrollPane_Tecnicos.setBorder(BorderFactory.createEtchedBorder());
    }
    return jScrollPane_Tecnicos;
  }
  public JTable getJTable_Tecnicos()
  {
    if (jTable_Tecnicos == null)
    {
      // Same precondition as the Equipa table: jScrollPane_Tecnicos must exist and be sized before
      // this runs.
      jTable_Tecnicos = new JTable_Tip(35,jScrollPane_Tecnicos.getWidth());
      jTable_Tecnicos.setRowHeight(18);
      jTable_Tecnicos.setFont(fmeFrame.letra);	
      jTable_Tecnicos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      jTable_Tecnicos.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }
    return jTable_Tecnicos;
  }
  /**
   * Builds a new print handler on each call and configures it before printing. The header, page
   * footer and measure footer come from the caption and fmeFrame.title, and the promoter footer is
   * the "nome" field of CBData.Promotor.
   */
  public void print_page()
  {
    String caption = fmeFrame.Paginas.getCaption(tag);
    print_handler = new CHPrint(this); print_handler.start();
    // Scales the page to 105 percent of the Equipa panel width: 640 * 1.05 = 672 pixels.
    print_handler.scaleToWidth((int)(jPanel_Equipa.getWidth()*1.05));
    print_handler.margem_y = 50;
    print_handler.header = _lib.get_titulo(caption);
    print_handler.footer_medida = fmeFrame.title;
    print_handler.footer_pag = _lib.get_pagina(caption);
    print_handler.footer_promotor = CBData.Promotor.getByName("nome").v; 
    print_handler.print_page();
  }
  /**
   * Precondition: print_page must have run first, since this only forwards to print_handler.
   */
  public int print(Graphics g, PageFormat pf, int pageIndex) { return print_handler.print(g,pf,pageIndex); }  
  /**
   * Empties the data behind both tables and the extra-information text.
   */
  public void clear_page()
  {
    CBData.Equipa.clear(); 
    CBData.MaisInfo.clear(); 
    CBData.Tecnicos.clear();    
  }
  /**
   * Only Equipa and Tecnicos are checked; MaisInfo is not added to the group. Each result is
   * nested under a group named by this page's caption.
   */
  public CHValid_Grp validar_pg()
  {
    CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
    grp.add_grp(CBData.Equipa.validar(null,""));
    grp.add_grp(CBData.Tecnicos.validar(null,""));
    return grp;
  }
  /**
   * Each of the six click handlers below forwards to its table's on_add_row, on_del_row or
   * on_ins_row. Selection and row bookkeeping happen in CBData, not here.
   */
  void jButton_EquipaAdd_mouseClicked(MouseEvent e) { CBData.Equipa.on_add_row(); }  
  void jButton_EquipaDel_mouseClicked(MouseEvent e) { CBData.Equipa.on_del_row(); }  
  void jButton_EquipaIns_mouseClicked(MouseEvent e) { CBData.Equipa.on_ins_row(); }  
  void jButton_TecnicosAdd_mouseClicked(MouseEvent e) { CBData.Tecnicos.on_add_row(); }  
  void jButton_TecnicosDel_mouseClicked(MouseEvent e) { CBData.Tecnicos.on_del_row(); }  
  void jButton_TecnicosIns_mouseClicked(MouseEvent e) { CBData.Tecnicos.on_ins_row(); }  
}
