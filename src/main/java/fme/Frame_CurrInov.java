/*
 * Builds a fixed-position Swing page for an innovation curriculum: a heading strip and four
 * question panels. Each question panel has a Sim/Não answer pair, a row table and
 * add/insert/delete buttons. Each panel is built lazily by its getter, and the content-pane getter
 * calls them top to bottom, so every component exists once the constructor has run. Button clicks
 * reach the mouseClicked methods at the end, which only forward to row operations on the matching
 * CBData dataset. Printing, clearing and validation also delegate to CBData, CHPrint and
 * CHValid_Grp, with the tag stored by set_params choosing the page caption they use.
 */
package fme;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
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
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
 * The methods set_params, print_page, print, clear_page and validar_pg form the page's outward
 * behaviour, while the public getters give outside code the checkboxes, scroll panes and tables.
 */
public class Frame_CurrInov extends JInternalFrame implements Pagina_Base
{

  private static final long serialVersionUID = 1L;

  /**
   * Created anew on each print_page call and read by print; it stays null until print_page has run
   * once, so print depends on print_page having been called first.
   */
  CHPrint print_handler;

  private JPanel jContentPane = null;
  private JLabel jLabel_Titulo = null;
  private JLabel jLabel_QREN = null;

  //////////////////////////////////////////////////////////////////////////////////////////////
  //                               INOVAÇÃO                                                   //
  //////////////////////////////////////////////////////////////////////////////////////////////

  private JPanel jPanel_Design = null;
  private JLabel jLabel_Design = null;

  private JPanel jPanel_PropInt = null;
  private JLabel jLabel_PropInt = null;
  private JCheckBox jCheckBox_PropInt_Sim = null;
  private JCheckBox jCheckBox_PropInt_Nao = null;
  /**
   * Created eagerly, unlike the other components, and placed in the PropInt button group but never
   * added to any panel. Because a ButtonGroup keeps at most one member selected, selecting this
   * hidden box leaves both Sim and Não unchecked on screen. The same pattern repeats for the other
   * three questions.
   */
  public JCheckBox jCheckBox_PropInt_Clear = new JCheckBox();

  private ButtonGroup jButtonGroup_PropInt = null;

  private JScrollPane jScrollPane_PropInt = null;
  private JTable_Tip jTable_PropInt = null;
  private JButton jButton_PropIntAdd = null;
  private JButton jButton_PropIntIns = null;
  private JButton jButton_PropIntDel = null;

  private JPanel jPanel_Tecnolog = null;
  private JLabel jLabel_Tecnolog = null;
  private JCheckBox jCheckBox_Tecnolog_Sim = null;
  private JCheckBox jCheckBox_Tecnolog_Nao = null;
  public JCheckBox jCheckBox_Tecnolog_Clear = new JCheckBox();

  private ButtonGroup jButtonGroup_Tecnolog = null;

  private JScrollPane jScrollPane_Tecnolog = null;
  private JTable_Tip jTable_Tecnolog = null;
  private JButton jButton_TecnologAdd = null;
  private JButton jButton_TecnologIns = null;
  private JButton jButton_TecnologDel = null;

  private JPanel jPanel_ProjIDT = null;
  private JLabel jLabel_ProjIDT = null;
  private JCheckBox jCheckBox_ProjIDT_Sim = null;
  private JCheckBox jCheckBox_ProjIDT_Nao = null;
  public JCheckBox jCheckBox_ProjIDT_Clear = new JCheckBox();

  private ButtonGroup jButtonGroup_ProjIDT = null;

  private JScrollPane jScrollPane_ProjIDT = null;
  private JTable_Tip jTable_ProjIDT = null;
  private JButton jButton_ProjIDTAdd = null;
  private JButton jButton_ProjIDTIns = null;
  private JButton jButton_ProjIDTDel = null;

  private JPanel jPanel_ServPrest = null;
  private JLabel jLabel_ServPrest = null;
  private JCheckBox jCheckBox_ServPrest_Sim = null;
  private JCheckBox jCheckBox_ServPrest_Nao = null;
  public JCheckBox jCheckBox_ServPrest_Clear = new JCheckBox();

  private ButtonGroup jButtonGroup_ServPrest = null;

  private JScrollPane jScrollPane_ServPrest = null;
  private JTable_Tip jTable_ServPrest = null;
  private JButton jButton_ServPrestAdd = null;
  private JButton jButton_ServPrestIns = null;
  private JButton jButton_ServPrestDel = null;


  /**
   * Page key set by set_params and passed to fmeFrame.Paginas.getCaption in print_page and
   * validar_pg.
   */
  String tag="";


  /**
   * Everything is built inside initialize, so after construction all panels, tables and button
   * groups exist.
   */
  public Frame_CurrInov()
  {
	  initialize();
  }

  /**
   * Reports a fixed 630 by 940 whatever size was passed to setSize in initialize; 940 leaves room
   * for the lowest panel, which ends at y 930.
   */
  public Dimension getSize()
  {
    return new Dimension(630, 940);
  }

  /**
   * Shifts c up by n pixels, keeping its x, width and height; a negative n moves it down. Bounds
   * set here hold because every container on this page uses a null layout.
   */
  void up_component( Component c, int n )
  {
    Rectangle r = c.getBounds();
    r.y -= n;
    c.setBounds(r);
  }

  /**
   * Hides the title and logo and moves all five panels up by the 30-pixel title height, so the
   * heading strip lands at y 20 instead of 50. Each call shifts the panels again, so calling it
   * twice moves them 60 pixels in total.
   */
  public void tirar_titulo()
  {
    jLabel_Titulo.setVisible(false);
    jLabel_QREN.setVisible(false);
    up_component(jPanel_Design, 30);
    up_component(jPanel_PropInt, 30);
    up_component(jPanel_Tecnolog, 30);
    up_component(jPanel_ProjIDT, 30);
    up_component(jPanel_ServPrest, 30);
  }

  /**
   * Only the tag is kept; params is accepted but not read here.
   */
  public void set_params( String _tag, HashMap params )
  {
    tag = _tag;
  }

  /**
   * Sets the frame size before installing the content pane, whose child panels are all placed with
   * absolute bounds.
   */
  private void initialize()
  {
    this.setSize( 670, 1000 );

    this.setContentPane(this.getJContentPane());

    this.setResizable(false);
    this.setBorder(null);

    this.getContentPane().setLayout(null);
    this.setDebugGraphicsOptions(0);
    this.setMaximumSize(new Dimension(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE));
  }

  /**
   * The first call builds and fills the pane and later calls return it unchanged. The panel
   * getters run top to bottom, and their y bounds of 50, 86, 281, 461 and 700 leave a 10-pixel gap
   * below each panel, except 9 above the last. For example, PropInt starts at 86 and ends at 271,
   * and Tecnolog starts at 281.
   */
  private JPanel getJContentPane()
  {
    if (this.jContentPane == null)
    {
      this.jLabel_Titulo = new JLabel();
      // Width 645-30-60 = 555, so the title spans x 15 to 570 and stops before the logo label
      // placed at x 578.
      this.jLabel_Titulo.setBounds(new Rectangle(15, 10, 645-30-60, 30));
      this.jLabel_Titulo.setText("   CRITÉRIOS DE QUALIFICAÇÃO");
      this.jLabel_Titulo.setFont(fmeFrame.letra_titulo);
      this.jLabel_Titulo.setBorder(BorderFactory.createEtchedBorder());
      this.jLabel_QREN = new JLabel();
      this.jLabel_QREN.setIcon(fmeFrame.logoPagina);
      this.jLabel_QREN.setBounds(new Rectangle(578, 5, 76, 35));
      this.jContentPane = new JPanel();
      this.jContentPane.setLayout(null);
      this.jContentPane.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
      this.jContentPane.add(this.jLabel_Titulo, null);
      this.jContentPane.add(this.jLabel_QREN, null);
      // All five panels share x 15 and width 640, so the page content spans x 15 to 655.
      this.jContentPane.add(getJPanel_Design(), null);
      this.jContentPane.add(getJPanel_PropInt(), null);
      this.jContentPane.add(getJPanel_Tecnolog(), null);
      this.jContentPane.add(getJPanel_ProjIDT(), null);
      this.jContentPane.add(getJPanel_ServPrest(), null);
    }
    return this.jContentPane;
  }

  //////////////////////////////////////////////////////////////////////////////////////////////
  //                             INOVAÇÃO                                                     //
  //////////////////////////////////////////////////////////////////////////////////////////////

  private JPanel getJPanel_Design()
  {
    if (jPanel_Design == null)
    {
      jLabel_Design = new JLabel();
      jLabel_Design.setBounds(new Rectangle(12, 4, 620, 18));
      jLabel_Design.setText("Curriculum de Inovação");
      jLabel_Design.setFont(fmeFrame.letra_bold);
      jPanel_Design = new JPanel();
      jPanel_Design.setLayout(null);
      jPanel_Design.setBorder(BorderFactory.createEtchedBorder());
      // A heading strip 26 pixels tall with no inputs; it sits at y 50, just below the title band
      // that runs from y 10 to 40.
      jPanel_Design.setBounds(new Rectangle(15, 50, 640, 26));

      jPanel_Design.add(jLabel_Design, null);
    }
    return jPanel_Design;
  }

  private JPanel getJPanel_PropInt()
  {
    if (jPanel_PropInt == null)
    {
      jLabel_PropInt = new JLabel();
      jLabel_PropInt.setBounds(new Rectangle(11, 9, 241, 18));
      jLabel_PropInt.setText("Fez registo de propriedade intelectual?");
      jLabel_PropInt.setFont(fmeFrame.letra_bold);

      // The three row buttons sit at x 517, 557 and 597, 30 pixels wide with 10-pixel gaps, so the
      // last ends at 627 inside the 640-wide panel; the same x values repeat in every question
      // panel. The mouseClicked handlers for these buttons are near the end of the class and
      // forward to CBData.PropInt.
      jButton_PropIntAdd = new JButton(fmeFrame.novaLinha);
      jButton_PropIntAdd.setBounds(new Rectangle(517, 10, 30, 22));
      jButton_PropIntAdd.setBorder(BorderFactory.createEtchedBorder());
      jButton_PropIntAdd.setToolTipText("Nova Linha");
      jButton_PropIntAdd.addMouseListener(new Frame_CurrInov_jButton_PropIntAdd_mouseAdapter(this));

      jButton_PropIntIns = new JButton(fmeFrame.inserirLinha);
      jButton_PropIntIns.setBounds(new Rectangle(557, 10, 30, 22));
      jButton_PropIntIns.setBorder(BorderFactory.createEtchedBorder());
      jButton_PropIntIns.setToolTipText("Inserir Linha");
      jButton_PropIntIns.addMouseListener(new Frame_CurrInov_jButton_PropIntIns_mouseAdapter(this));

      jButton_PropIntDel = new JButton(fmeFrame.apagarLinha);
      jButton_PropIntDel.setBounds(new Rectangle(597, 10, 30, 22));
      jButton_PropIntDel.setBorder(BorderFactory.createEtchedBorder());
      jButton_PropIntDel.setToolTipText("Apagar Linha");
      jButton_PropIntDel.addMouseListener(new Frame_CurrInov_jButton_PropIntDel_mouseAdapter(this));

      jPanel_PropInt = new JPanel();
      jPanel_PropInt.setLayout(null);
      // 185 pixels tall: the 136-pixel table pane starts at y 36 and ends at 172, leaving 13
      // pixels of margin below it.
      jPanel_PropInt.setBounds(new Rectangle(15, 86, 640, 185));
      jPanel_PropInt.setBorder(BorderFactory.createEtchedBorder());

      jPanel_PropInt.add(jLabel_PropInt, null);
      jPanel_PropInt.add(getJCheckBox_PropInt_Sim(), null);
      jPanel_PropInt.add(getJCheckBox_PropInt_Nao(), null);

      // Called only for its side effect, and only after both checkbox getters above, because it
      // reads the checkbox fields directly rather than through the getters; creating the group
      // earlier would find those fields still null.
      getJButtonGroup_PropInt();
      jPanel_PropInt.add(jButton_PropIntAdd, null);
      jPanel_PropInt.add(jButton_PropIntDel, null);
      jPanel_PropInt.add(jButton_PropIntIns, null);
      jPanel_PropInt.add(getJScrollPane_PropInt(), null);
    }
    return jPanel_PropInt;
  }

  public JCheckBox getJCheckBox_PropInt_Sim()
  {
    if (this.jCheckBox_PropInt_Sim == null)
    {
      jCheckBox_PropInt_Sim = new JCheckBox();
      // Text sits left of the box and the box is right-aligned; Sim spans x 241 to 311 and Não
      // starts right at 311, so the two answers sit side by side after the question label.
      jCheckBox_PropInt_Sim.setBounds(new Rectangle(241, 9, 70, 18));
      jCheckBox_PropInt_Sim.setHorizontalTextPosition(SwingConstants.LEFT);
      jCheckBox_PropInt_Sim.setHorizontalAlignment(SwingConstants.RIGHT);
      jCheckBox_PropInt_Sim.setFont(fmeFrame.letra);
      jCheckBox_PropInt_Sim.setText("Sim");
    }
    return this.jCheckBox_PropInt_Sim;
  }

  public JCheckBox getJCheckBox_PropInt_Nao()
  {
    if (this.jCheckBox_PropInt_Nao == null)
    {
      jCheckBox_PropInt_Nao = new JCheckBox();
      jCheckBox_PropInt_Nao.setBounds(new Rectangle(311, 9, 55, 18));
      jCheckBox_PropInt_Nao.setHorizontalTextPosition(SwingConstants.LEFT);
      jCheckBox_PropInt_Nao.setHorizontalAlignment(SwingConstants.RIGHT);
      jCheckBox_PropInt_Nao.setFont(fmeFrame.letra);
      jCheckBox_PropInt_Nao.setText("Não");
    }
    return this.jCheckBox_PropInt_Nao;
  }

  private ButtonGroup getJButtonGroup_PropInt()
  {
    if (this.jButtonGroup_PropInt == null)
    {
      this.jButtonGroup_PropInt = new ButtonGroup();
      // Grouping Sim, Não and the hidden Clear box makes the answers mutually exclusive even
      // though they are checkboxes: checking one unchecks the others.
      this.jButtonGroup_PropInt.add(this.jCheckBox_PropInt_Sim);
      this.jButtonGroup_PropInt.add(this.jCheckBox_PropInt_Nao);
      this.jButtonGroup_PropInt.add(this.jCheckBox_PropInt_Clear);
    }
    return this.jButtonGroup_PropInt;
  }

  public JScrollPane getJScrollPane_PropInt()
  {
    if (this.jScrollPane_PropInt == null)
    {
      this.jScrollPane_PropInt = new JScrollPane();
      // The pane is sized before the table is created inside setViewportView, so the table getter
      // can read the 610-pixel width from it.
      this.jScrollPane_PropInt.setBounds(new Rectangle(14, 36, 610, 136));
      this.jScrollPane_PropInt.setViewportView(getJTable_PropInt());
      this.jScrollPane_PropInt.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
      // With horizontal scrolling off and vertical scrolling always on, rows beyond the visible
      // height are reached only through the vertical bar.
      this.jScrollPane_PropInt.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
      this.jScrollPane_PropInt.setBorder(BorderFactory.createEtchedBorder());
    }
    return this.jScrollPane_PropInt;
  }

  public JTable getJTable_PropInt()
  {
    if (this.jTable_PropInt == null)
    {
      // Reads the width of jScrollPane_PropInt, so the pane must already exist and be sized; here
      // that holds because this getter runs from getJScrollPane_PropInt. Calling this getter first
      // from elsewhere would dereference a null pane. With the bounds above, the arguments are 40
      // and 610.
      this.jTable_PropInt = new JTable_Tip(40, jScrollPane_PropInt.getWidth());
      this.jTable_PropInt.setRowHeight(18);
      this.jTable_PropInt.setFont(fmeFrame.letra);
      // Auto-resize off keeps column widths as set rather than stretching them to the viewport,
      // and single selection allows at most one selected row at a time.
      this.jTable_PropInt.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      this.jTable_PropInt.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }
    return this.jTable_PropInt;
  }

  private JPanel getJPanel_Tecnolog()
  {
    if (jPanel_Tecnolog == null)
    {
      jLabel_Tecnolog = new JLabel();
      jLabel_Tecnolog.setBounds(new Rectangle(11, 9, 315, 18));
      jLabel_Tecnolog.setText("Licenciou ou vendeu tecnologia nos últimos 3 anos? ");
      jLabel_Tecnolog.setFont(fmeFrame.letra_bold);

      jButton_TecnologAdd = new JButton(fmeFrame.novaLinha);
      jButton_TecnologAdd.setBounds(new Rectangle(517, 10, 30, 22));
      jButton_TecnologAdd.setBorder(BorderFactory.createEtchedBorder());
      jButton_TecnologAdd.setToolTipText("Nova Linha");
      jButton_TecnologAdd.addMouseListener(new Frame_CurrInov_jButton_TecnologAdd_mouseAdapter(this));

      jButton_TecnologIns = new JButton(fmeFrame.inserirLinha);
      jButton_TecnologIns.setBounds(new Rectangle(557, 10, 30, 22));
      jButton_TecnologIns.setBorder(BorderFactory.createEtchedBorder());
      jButton_TecnologIns.setToolTipText("Inserir Linha");
      jButton_TecnologIns.addMouseListener(new Frame_CurrInov_jButton_TecnologIns_mouseAdapter(this));

      jButton_TecnologDel = new JButton(fmeFrame.apagarLinha);
      jButton_TecnologDel.setBounds(new Rectangle(597, 10, 30, 22));
      jButton_TecnologDel.setBorder(BorderFactory.createEtchedBorder());
      jButton_TecnologDel.setToolTipText("Apagar Linha");
      jButton_TecnologDel.addMouseListener(new Frame_CurrInov_jButton_TecnologDel_mouseAdapter(this));

      jPanel_Tecnolog = new JPanel();
      jPanel_Tecnolog.setLayout(null);
      // 170 pixels tall, 15 less than PropInt, matching its 121-pixel table pane, which runs from
      // y 36 to 157.
      jPanel_Tecnolog.setBounds(new Rectangle(15, 281, 640, 170));
      jPanel_Tecnolog.setBorder(BorderFactory.createEtchedBorder());

      jPanel_Tecnolog.add(jLabel_Tecnolog, null);
      jPanel_Tecnolog.add(getJCheckBox_Tecnolog_Sim(), null);
      jPanel_Tecnolog.add(getJCheckBox_Tecnolog_Nao(), null);

      getJButtonGroup_Tecnolog();
      jPanel_Tecnolog.add(jButton_TecnologAdd, null);
      jPanel_Tecnolog.add(jButton_TecnologDel, null);
      jPanel_Tecnolog.add(jButton_TecnologIns, null);
      jPanel_Tecnolog.add(getJScrollPane_Tecnolog(), null);
    }
    return jPanel_Tecnolog;
  }

  public JCheckBox getJCheckBox_Tecnolog_Sim()
  {
    if (this.jCheckBox_Tecnolog_Sim == null)
    {
      jCheckBox_Tecnolog_Sim = new JCheckBox();
      // The Tecnolog answers start at x 326 because the longer question label is 315 wide from x
      // 11, ending exactly at 326.
      jCheckBox_Tecnolog_Sim.setBounds(new Rectangle(326, 9, 55, 18));
      jCheckBox_Tecnolog_Sim.setHorizontalTextPosition(SwingConstants.LEFT);
      jCheckBox_Tecnolog_Sim.setHorizontalAlignment(SwingConstants.RIGHT);
      jCheckBox_Tecnolog_Sim.setFont(fmeFrame.letra);
      jCheckBox_Tecnolog_Sim.setText("Sim");
    }
    return this.jCheckBox_Tecnolog_Sim;
  }

  public JCheckBox getJCheckBox_Tecnolog_Nao()
  {
    if (this.jCheckBox_Tecnolog_Nao == null)
    {
      jCheckBox_Tecnolog_Nao = new JCheckBox();
      jCheckBox_Tecnolog_Nao.setBounds(new Rectangle(380, 9, 57, 18));
      jCheckBox_Tecnolog_Nao.setHorizontalTextPosition(SwingConstants.LEFT);
      jCheckBox_Tecnolog_Nao.setHorizontalAlignment(SwingConstants.RIGHT);
      jCheckBox_Tecnolog_Nao.setFont(fmeFrame.letra);
      jCheckBox_Tecnolog_Nao.setText("Não");
    }
    return this.jCheckBox_Tecnolog_Nao;
  }

  private ButtonGroup getJButtonGroup_Tecnolog()
  {
    if (this.jButtonGroup_Tecnolog == null)
    {
      this.jButtonGroup_Tecnolog = new ButtonGroup();
      this.jButtonGroup_Tecnolog.add(this.jCheckBox_Tecnolog_Sim);
      this.jButtonGroup_Tecnolog.add(this.jCheckBox_Tecnolog_Nao);
      this.jButtonGroup_Tecnolog.add(this.jCheckBox_Tecnolog_Clear);
    }
    return this.jButtonGroup_Tecnolog;
  }

  public JScrollPane getJScrollPane_Tecnolog()
  {
    if (this.jScrollPane_Tecnolog == null)
    {
      this.jScrollPane_Tecnolog = new JScrollPane();
      this.jScrollPane_Tecnolog.setBounds(new Rectangle(14, 36, 610, 121));
      this.jScrollPane_Tecnolog.setViewportView(getJTable_Tecnolog());
      this.jScrollPane_Tecnolog.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
      this.jScrollPane_Tecnolog.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
      this.jScrollPane_Tecnolog.setBorder(BorderFactory.createEtchedBorder());
    }
    return this.jScrollPane_Tecnolog;
  }

  public JTable getJTable_Tecnolog()
  {
    if (this.jTable_Tecnolog == null)
    {
      // Same build-order dependency as the PropInt table: the pane width, 610, must be set first;
      // the first argument here is 25.
      this.jTable_Tecnolog = new JTable_Tip(25, jScrollPane_Tecnolog.getWidth());
      this.jTable_Tecnolog.setRowHeight(18);
      this.jTable_Tecnolog.setFont(fmeFrame.letra);
      this.jTable_Tecnolog.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      this.jTable_Tecnolog.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }
    return this.jTable_Tecnolog;
  }

  private JPanel getJPanel_ProjIDT()
  {
    if (jPanel_ProjIDT == null)
    {
      jLabel_ProjIDT = new JLabel();
      // The question is HTML, so it wraps over two lines in the 32-pixel-tall label; this is why
      // the answers and buttons in this panel sit lower, at y 34 and 35, than in the first two
      // panels.
      jLabel_ProjIDT.setBounds(new Rectangle(11, 9, 624, 32));
      jLabel_ProjIDT.setText(
          "<html>Participou em projectos de I&DT com empresas nos últimos 3 anos, com excepção de projectos beneficiários de incentivos no âmbito dos Vales I&DT e Inovação?</html>");
      jLabel_ProjIDT.setFont(fmeFrame.letra_bold);

      jButton_ProjIDTAdd = new JButton(fmeFrame.novaLinha);
      jButton_ProjIDTAdd.setBounds(new Rectangle(517, 35, 30, 22));
      jButton_ProjIDTAdd.setBorder(BorderFactory.createEtchedBorder());
      jButton_ProjIDTAdd.setToolTipText("Nova Linha");
      jButton_ProjIDTAdd.addMouseListener(new Frame_CurrInov_jButton_ProjIDTAdd_mouseAdapter(this));

      jButton_ProjIDTIns = new JButton(fmeFrame.inserirLinha);
      jButton_ProjIDTIns.setBounds(new Rectangle(557, 35, 30, 22));
      jButton_ProjIDTIns.setBorder(BorderFactory.createEtchedBorder());
      jButton_ProjIDTIns.setToolTipText("Inserir Linha");
      jButton_ProjIDTIns.addMouseListener(new Frame_CurrInov_jButton_ProjIDTIns_mouseAdapter(this));

      jButton_ProjIDTDel = new JButton(fmeFrame.apagarLinha);
      jButton_ProjIDTDel.setBounds(new Rectangle(597, 35, 30, 22));
      jButton_ProjIDTDel.setBorder(BorderFactory.createEtchedBorder());
      jButton_ProjIDTDel.setToolTipText("Apagar Linha");
      jButton_ProjIDTDel.addMouseListener(new Frame_CurrInov_jButton_ProjIDTDel_mouseAdapter(this));

      jPanel_ProjIDT = new JPanel();
      jPanel_ProjIDT.setLayout(null);
      // Taller than the first two panels: the 155-pixel pane starts at y 61, under the two-line
      // question, and ends at 216, within the panel's 230 pixels.
      jPanel_ProjIDT.setBounds(new Rectangle(15, 461, 640, 230));
      jPanel_ProjIDT.setBorder(BorderFactory.createEtchedBorder());

      jPanel_ProjIDT.add(jLabel_ProjIDT, null);
      jPanel_ProjIDT.add(getJCheckBox_ProjIDT_Sim(), null);
      jPanel_ProjIDT.add(getJCheckBox_ProjIDT_Nao(), null);

      getJButtonGroup_ProjIDT();
      jPanel_ProjIDT.add(jButton_ProjIDTAdd, null);
      jPanel_ProjIDT.add(jButton_ProjIDTDel, null);
      jPanel_ProjIDT.add(jButton_ProjIDTIns, null);
      jPanel_ProjIDT.add(getJScrollPane_ProjIDT(), null);
    }
    return jPanel_ProjIDT;
  }

  public JCheckBox getJCheckBox_ProjIDT_Sim()
  {
    if (this.jCheckBox_ProjIDT_Sim == null)
    {
      jCheckBox_ProjIDT_Sim = new JCheckBox();
      jCheckBox_ProjIDT_Sim.setBounds(new Rectangle(331, 34, 71, 18));
      jCheckBox_ProjIDT_Sim.setHorizontalTextPosition(SwingConstants.LEFT);
      jCheckBox_ProjIDT_Sim.setHorizontalAlignment(SwingConstants.RIGHT);
      jCheckBox_ProjIDT_Sim.setFont(fmeFrame.letra);
      jCheckBox_ProjIDT_Sim.setText("Sim");
    }
    return this.jCheckBox_ProjIDT_Sim;
  }

  public JCheckBox getJCheckBox_ProjIDT_Nao()
  {
    if (this.jCheckBox_ProjIDT_Nao == null)
    {
      jCheckBox_ProjIDT_Nao = new JCheckBox();
      jCheckBox_ProjIDT_Nao.setBounds(new Rectangle(401, 34, 56, 18));
      jCheckBox_ProjIDT_Nao.setHorizontalTextPosition(SwingConstants.LEFT);
      jCheckBox_ProjIDT_Nao.setHorizontalAlignment(SwingConstants.RIGHT);
      jCheckBox_ProjIDT_Nao.setFont(fmeFrame.letra);
      jCheckBox_ProjIDT_Nao.setText("Não");
    }
    return this.jCheckBox_ProjIDT_Nao;
  }

  private ButtonGroup getJButtonGroup_ProjIDT()
  {
    if (this.jButtonGroup_ProjIDT == null)
    {
      this.jButtonGroup_ProjIDT = new ButtonGroup();
      this.jButtonGroup_ProjIDT.add(this.jCheckBox_ProjIDT_Sim);
      this.jButtonGroup_ProjIDT.add(this.jCheckBox_ProjIDT_Nao);
      this.jButtonGroup_ProjIDT.add(this.jCheckBox_ProjIDT_Clear);
    }
    return this.jButtonGroup_ProjIDT;
  }

  public JScrollPane getJScrollPane_ProjIDT()
  {
    if (this.jScrollPane_ProjIDT == null)
    {
      this.jScrollPane_ProjIDT = new JScrollPane();
      this.jScrollPane_ProjIDT.setBounds(new Rectangle(14, 61, 610, 155));
      this.jScrollPane_ProjIDT.setViewportView(getJTable_ProjIDT());
      // Only this pane shows a horizontal bar at all times; with auto-resize off, a table wider
      // than the 610-pixel pane can be scrolled sideways here, while the other three panes never
      // scroll horizontally.
      this.jScrollPane_ProjIDT.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
      this.jScrollPane_ProjIDT.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
      this.jScrollPane_ProjIDT.setBorder(BorderFactory.createEtchedBorder());
    }
    return this.jScrollPane_ProjIDT;
  }

  public JTable getJTable_ProjIDT()
  {
    if (this.jTable_ProjIDT == null)
    {
      // Built while getJScrollPane_ProjIDT runs, after its bounds are set, so it receives 60 and
      // the pane width 610.
      this.jTable_ProjIDT = new JTable_Tip(60, jScrollPane_ProjIDT.getWidth());
      this.jTable_ProjIDT.setRowHeight(18);
      this.jTable_ProjIDT.setFont(fmeFrame.letra);
      this.jTable_ProjIDT.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      this.jTable_ProjIDT.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }
    return this.jTable_ProjIDT;
  }

  private JPanel getJPanel_ServPrest()
  {
    if (jPanel_ServPrest == null)
    {
      jLabel_ServPrest = new JLabel();
      jLabel_ServPrest.setBounds(new Rectangle(11, 9, 614, 47));
      // Explicit line breaks split the question over three lines in the 47-pixel-tall label; the
      // answers at y 36 and the buttons at y 35 share the same row as in the ProjIDT panel.
      jLabel_ServPrest.setText("<html>Prestou serviços de assistência técnica/tecnológica e/ou científica a empresas nos últimos 3 anos,<br>com excepção de projectos beneficiários de apoios<br>no âmbito dos Vale I&DT e  Inovação?</html>");
      jLabel_ServPrest.setFont(fmeFrame.letra_bold);

      jButton_ServPrestAdd = new JButton(fmeFrame.novaLinha);
      jButton_ServPrestAdd.setBounds(new Rectangle(517, 35, 30, 22));
      jButton_ServPrestAdd.setBorder(BorderFactory.createEtchedBorder());
      jButton_ServPrestAdd.setToolTipText("Nova Linha");
      jButton_ServPrestAdd.addMouseListener(new Frame_CurrInov_jButton_ServPrestAdd_mouseAdapter(this));

      jButton_ServPrestIns = new JButton(fmeFrame.inserirLinha);
      jButton_ServPrestIns.setBounds(new Rectangle(557, 35, 30, 22));
      jButton_ServPrestIns.setBorder(BorderFactory.createEtchedBorder());
      jButton_ServPrestIns.setToolTipText("Inserir Linha");
      jButton_ServPrestIns.addMouseListener(new Frame_CurrInov_jButton_ServPrestIns_mouseAdapter(this));

      jButton_ServPrestDel = new JButton(fmeFrame.apagarLinha);
      jButton_ServPrestDel.setBounds(new Rectangle(597, 35, 30, 22));
      jButton_ServPrestDel.setBorder(BorderFactory.createEtchedBorder());
      jButton_ServPrestDel.setToolTipText("Apagar Linha");
      jButton_ServPrestDel.addMouseListener(new Frame_CurrInov_jButton_ServPrestDel_mouseAdapter(this));

      jPanel_ServPrest = new JPanel();
      jPanel_ServPrest.setLayout(null);
      // Starts at y 700 and ends at 930, the lowest edge on the page, 10 pixels above the 940
      // height reported by getSize.
      jPanel_ServPrest.setBounds(new Rectangle(15, 700, 640, 230));
      jPanel_ServPrest.setBorder(BorderFactory.createEtchedBorder());

      jPanel_ServPrest.add(jLabel_ServPrest, null);
      jPanel_ServPrest.add(getJCheckBox_ServPrest_Sim(), null);
      jPanel_ServPrest.add(getJCheckBox_ServPrest_Nao(), null);

      getJButtonGroup_ServPrest();
      jPanel_ServPrest.add(jButton_ServPrestAdd, null);
      jPanel_ServPrest.add(jButton_ServPrestDel, null);
      jPanel_ServPrest.add(jButton_ServPrestIns, null);
      jPanel_ServPrest.add(getJScrollPane_ServPrest(), null);
    }
    return jPanel_ServPrest;
  }

  public JCheckBox getJCheckBox_ServPrest_Sim()
  {
    if (this.jCheckBox_ServPrest_Sim == null)
    {
      jCheckBox_ServPrest_Sim = new JCheckBox();
      jCheckBox_ServPrest_Sim.setBounds(new Rectangle(332, 36, 71, 21));
      jCheckBox_ServPrest_Sim.setHorizontalTextPosition(SwingConstants.LEFT);
      jCheckBox_ServPrest_Sim.setHorizontalAlignment(SwingConstants.RIGHT);
      jCheckBox_ServPrest_Sim.setFont(fmeFrame.letra);
      jCheckBox_ServPrest_Sim.setText("Sim");
    }
    return this.jCheckBox_ServPrest_Sim;
  }

  public JCheckBox getJCheckBox_ServPrest_Nao()
  {
    if (this.jCheckBox_ServPrest_Nao == null)
    {
      jCheckBox_ServPrest_Nao = new JCheckBox();
      jCheckBox_ServPrest_Nao.setBounds(new Rectangle(402, 36, 56, 21));
      jCheckBox_ServPrest_Nao.setHorizontalTextPosition(SwingConstants.LEFT);
      jCheckBox_ServPrest_Nao.setHorizontalAlignment(SwingConstants.RIGHT);
      jCheckBox_ServPrest_Nao.setFont(fmeFrame.letra);
      jCheckBox_ServPrest_Nao.setText("Não");
    }
    return this.jCheckBox_ServPrest_Nao;
  }

  private ButtonGroup getJButtonGroup_ServPrest()
  {
    if (this.jButtonGroup_ServPrest == null)
    {
      this.jButtonGroup_ServPrest = new ButtonGroup();
      this.jButtonGroup_ServPrest.add(this.jCheckBox_ServPrest_Sim);
      this.jButtonGroup_ServPrest.add(this.jCheckBox_ServPrest_Nao);
      this.jButtonGroup_ServPrest.add(this.jCheckBox_ServPrest_Clear);
    }
    return this.jButtonGroup_ServPrest;
  }

  public JScrollPane getJScrollPane_ServPrest()
  {
    if (this.jScrollPane_ServPrest == null)
    {
      this.jScrollPane_ServPrest = new JScrollPane();
      this.jScrollPane_ServPrest.setBounds(new Rectangle(14, 61, 610, 155));
      this.jScrollPane_ServPrest.setViewportView(getJTable_ServPrest());
      // Same bounds as the ProjIDT pane but, like the first two panes, never shows a horizontal
      // bar.
      this.jScrollPane_ServPrest.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
      this.jScrollPane_ServPrest.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
      this.jScrollPane_ServPrest.setBorder(BorderFactory.createEtchedBorder());
    }
    return this.jScrollPane_ServPrest;
  }

  public JTable getJTable_ServPrest()
  {
    if (this.jTable_ServPrest == null)
    {
      // Receives 50 and the 610-pixel pane width, which is set before this getter runs inside
      // getJScrollPane_ServPrest.
      this.jTable_ServPrest = new JTable_Tip(50, jScrollPane_ServPrest.getWidth());
      this.jTable_ServPrest.setRowHeight(18);
      this.jTable_ServPrest.setFont(fmeFrame.letra);
      this.jTable_ServPrest.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      this.jTable_ServPrest.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }
    return this.jTable_ServPrest;
  }

  public void print_page()
  {

    // The caption looked up by tag supplies both the header title and the footer page text through
    // _lib.
    String caption = fmeFrame.Paginas.getCaption(tag);

    // A new handler is created on every call, replacing the one that print uses.
    print_handler = new CHPrint(this);

    print_handler.start();
    // The scale target is 1.25 times the ProjIDT panel width, 1.25 × 640 = 800; all five panels
    // share that width, so the choice of panel does not change the result.
    print_handler.scaleToWidth((int) ( 1.25 * jPanel_ProjIDT.getWidth() ) );

    // The margin, header and footer fields are all assigned before the handler's print_page call
    // at the end, so any new setting must also go above that call.
    print_handler.margem_y = 50;

    print_handler.header = _lib.get_titulo(caption);

    print_handler.footer_medida = fmeFrame.title;
    print_handler.footer_pag = _lib.get_pagina(caption);

    // The promoter name is read from the CBData.Promotor field "nome" at print time, so the footer
    // shows the current data.
    print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;

    print_handler.print_page();

  }

  /**
   * Rendering callback that passes graphics, format and page index to the handler and returns its
   * result unchanged; it needs print_page to have created print_handler first.
   */
  public int print(Graphics g, PageFormat pf, int pageIndex)
  {
    return print_handler.print(g, pf, pageIndex);

  }

  public void clear_page()
  {
    // Clears the page's own data and then each of the four table datasets, one per question panel;
    // the Swing components are not touched directly here.
    CBData.CurrInov.clear();

    CBData.PropInt.clear();

    CBData.Tecnolog.clear();

    CBData.ProjIDT.clear();

    CBData.ServPrest.clear();
  }

  public CHValid_Grp validar_pg()
  {

    // Results are collected under this page's caption, with the four checks added in order 1 to 4,
    // each called with null and an empty string.
    CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
    grp.add_grp(CBData.CurrInov.validar_1(null, ""));
    grp.add_grp(CBData.CurrInov.validar_2(null, ""));
    grp.add_grp(CBData.CurrInov.validar_3(null, ""));
    grp.add_grp(CBData.CurrInov.validar_4(null, ""));

    return grp;
  }

  //////////////////////////////////////////////////////////////////////////////////////////////
  //                           INOVAÇÃO                                                       //
  //////////////////////////////////////////////////////////////////////////////////////////////
  void jButton_PropIntAdd_mouseClicked(MouseEvent e)
  {
    // Forwards the Nova Linha click to the PropInt dataset; the MouseEvent is not read.
    CBData.PropInt.on_add_row();
  }

  void jButton_PropIntDel_mouseClicked(MouseEvent e)
  {
    // The Apagar Linha counterpart; which row is removed is decided by CBData.PropInt, not by this
    // frame.
    CBData.PropInt.on_del_row();
  }

  void jButton_PropIntIns_mouseClicked(MouseEvent e)
  {
    // The Inserir Linha counterpart, again leaving the position to the dataset.
    CBData.PropInt.on_ins_row();
  }

  void jButton_TecnologAdd_mouseClicked(MouseEvent e)
  {
    // The three Tecnolog handlers repeat the PropInt pattern for CBData.Tecnolog.
    CBData.Tecnolog.on_add_row();
  }

  void jButton_TecnologDel_mouseClicked(MouseEvent e)
  {
    CBData.Tecnolog.on_del_row();
  }

  void jButton_TecnologIns_mouseClicked(MouseEvent e)
  {
    CBData.Tecnolog.on_ins_row();
  }

  void jButton_ProjIDTAdd_mouseClicked(MouseEvent e)
  {
    // The three ProjIDT handlers forward to CBData.ProjIDT in the same way.
    CBData.ProjIDT.on_add_row();
  }

  void jButton_ProjIDTDel_mouseClicked(MouseEvent e)
  {
    CBData.ProjIDT.on_del_row();
  }

  void jButton_ProjIDTIns_mouseClicked(MouseEvent e)
  {
    CBData.ProjIDT.on_ins_row();
  }

  void jButton_ServPrestAdd_mouseClicked(MouseEvent e)
  {
    // The ServPrest handlers complete the twelve handlers, one per row button, and forward to
    // CBData.ServPrest.
    CBData.ServPrest.on_add_row();
  }

  void jButton_ServPrestDel_mouseClicked(MouseEvent e)
  {
    CBData.ServPrest.on_del_row();
  }

  void jButton_ServPrestIns_mouseClicked(MouseEvent e)
  {
    CBData.ServPrest.on_ins_row();

  }
}
