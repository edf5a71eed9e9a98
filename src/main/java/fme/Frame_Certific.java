/*
 * Builds one fixed-layout page of a form with two yes/no questions, each with its own editable
 * table and three row buttons, and a free-text area below. Widgets are created lazily: initialize
 * calls getJContentPane, which calls each panel getter, which in turn calls the getters of its
 * children. The row buttons reach the handler methods at the end through adapter classes, and
 * those handlers act on the shared CBData.Publicou and CBData.Certific objects. print_page must
 * run before print, which uses the handler it stores. clear_page and validar_pg work on CBData,
 * not on the widgets.
 */
package fme;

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
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

public class Frame_Certific extends JInternalFrame implements Pagina_Base{

	private static final long serialVersionUID = 1L;
	/**
	 * Created anew by each print_page call and null before the first one, which print relies on.
	 */
	CHPrint print_handler;
	private JPanel jContentPane = null;

	private JLabel jLabel_Titulo = null;

	private JLabel jLabel_QREN = null;

	private JPanel jPanel_Design = null;

	private JLabel jLabel_Design = null;

	private JPanel jPanel_Publicou = null;

	private JLabel jLabel_Publicou = null;

	private JCheckBox jCheckBox_Publicou_Sim = null;

	private JCheckBox jCheckBox_Publicou_Nao = null;
	
	/**
	 * Public and never added to a panel; being in the same ButtonGroup as Sim and Não, selecting
	 * it deselects both, which leaves the question unanswered.
	 */
	public JCheckBox jCheckBox_Publicou_Clear = new JCheckBox();

	private ButtonGroup jButtonGroup_Publicou = null;

	private JScrollPane jScrollPane_Publicou = null;

	private JTable_Tip jTable_Publicou = null;

	private JButton jButton_PublicouAdd = null;

	private JButton jButton_PublicouIns = null;

	private JButton jButton_PublicouDel = null;

	private JPanel jPanel_Certific = null;

	private JLabel jLabel_Certific = null;

	private JCheckBox jCheckBox_Certific_Sim = null;

	private JCheckBox jCheckBox_Certific_Nao = null;
	
	/**
	 * Hidden third member of the Certific group, used the same way as jCheckBox_Publicou_Clear to
	 * leave both visible boxes unselected.
	 */
	public JCheckBox jCheckBox_Certific_Clear = new JCheckBox();

	private ButtonGroup jButtonGroup_Certific = null;

	private JScrollPane jScrollPane_Certific = null;

	private JTable_Tip jTable_Certific = null;

	private JButton jButton_CertificAdd = null;

	private JButton jButton_CertificIns = null;

	private JButton jButton_CertificDel = null;

	private JPanel jPanel_Outras = null;

	private JLabel jLabel_Outras = null;

	private JScrollPane jScrollPane_Outras = null;

	private JTextArea jTextArea_Outras = null;
	/**
	 * Page key given by set_params; print_page and validar_pg use it to get the page caption, so
	 * it stays "" until set_params is called.
	 */
	String tag="";

	/**
	 * This is the default constructor
	 */
	public Frame_Certific() {
		super();
		initialize();
	}

	/**
	 * Reports 630x710 whatever the real bounds are; setSize(670,1000) in initialize does not
	 * change what this returns.
	 */
	public Dimension getSize(){
		return new Dimension(630,710);
	}
	/**
	 * With a null layout, positions are absolute, so moving a component means editing its bounds;
	 * a positive n moves it up by n pixels.
	 */
	void up_component(Component c,int n){
		Rectangle r=c.getBounds();
		r.y-=n; 	c.setBounds(r);
	}
	/**
	 * The title and logo sit from y 5 to 40, so moving each panel up 30 pixels closes the gap, for
	 * example the Design panel from y 50 to 20; each call moves them again, so it is meant to run
	 * once.
	 */
	public void tirar_titulo(){
		jLabel_Titulo.setVisible(false);
		jLabel_QREN.setVisible(false);
		up_component(jPanel_Design,30);
		up_component(jPanel_Publicou,30);
		up_component(jPanel_Certific,30);
		up_component(jPanel_Outras,30);
	}
	/**
	 * Only the tag is kept; params is ignored.
	 */
	public void set_params(String _tag,HashMap params){
		tag=_tag;
	}


	/**
	 * The null layout set on the content pane means every child relies on the setBounds calls in
	 * the getters.
	 */
	private void initialize() {
		this.setSize(670, 1000);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE,Integer.MAX_VALUE));
	}

	/**
	 * This method initializes jContentPane	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJContentPane() {
		// Built only on the first call; later calls return the same panel with its children.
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
			jContentPane.add(getJPanel_Publicou(), null);
			jContentPane.add(getJPanel_Certific(), null);
			jContentPane.add(getJPanel_Outras(), null);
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
			jLabel_Design.setText("Curriculum de Inovação (cont.)");
			jLabel_Design.setFont(fmeFrame.letra_bold);
			jPanel_Design = new JPanel();
			jPanel_Design.setLayout(null);
			// Panels stack down the page: Design 50 to 76, Publicou 86 to 271, Certific 280 to 450
			// and Outras 460 to 700, which fits inside the 710 height reported by getSize.
			jPanel_Design.setBounds(new Rectangle(15, 50, 640, 26));
			jPanel_Design.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Design.add(jLabel_Design, null);
		}
		return jPanel_Design;
	}

	/**
	 * This method initializes jPanel_Publicou	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Publicou() {
		if (jPanel_Publicou == null) {
			jLabel_Publicou = new JLabel();
			jLabel_Publicou.setBounds(new Rectangle(11, 9, 343, 32));
			jLabel_Publicou.setText("<html>Publicou artigos em revistas/jornais de referência científica e técnica nos últimos 3 anos?</html>");
			jLabel_Publicou.setFont(fmeFrame.letra_bold);
			jButton_PublicouAdd = new JButton(fmeFrame.novaLinha);
			jButton_PublicouAdd.setBounds(new Rectangle(517, 24, 30, 22));
			jButton_PublicouAdd.setBorder(BorderFactory.createEtchedBorder());
			jButton_PublicouAdd.setToolTipText("Nova Linha");
			jButton_PublicouAdd.addMouseListener(new Frame_Certific_jButton_PublicouAdd_mouseAdapter(this));
			jButton_PublicouIns = new JButton(fmeFrame.inserirLinha);
			jButton_PublicouIns.setBounds(new Rectangle(557, 24, 30, 22));
			jButton_PublicouIns.setBorder(BorderFactory.createEtchedBorder());
			jButton_PublicouIns.setToolTipText("Inserir Linha");
			jButton_PublicouIns.addMouseListener(new Frame_Certific_jButton_PublicouIns_mouseAdapter(this));
			jButton_PublicouDel = new JButton(fmeFrame.apagarLinha);
			jButton_PublicouDel.setBounds(new Rectangle(597, 24, 30, 22));
			jButton_PublicouDel.setBorder(BorderFactory.createEtchedBorder());
			jButton_PublicouDel.setToolTipText("Apagar Linha");
			jButton_PublicouDel.addMouseListener(new Frame_Certific_jButton_PublicouDel_mouseAdapter(this));
			jPanel_Publicou = new JPanel();
			jPanel_Publicou.setLayout(null);
			jPanel_Publicou.setBounds(new Rectangle(15, 86, 640, 185));
			jPanel_Publicou.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Publicou.add(jLabel_Publicou, null);
			jPanel_Publicou.add(getJCheckBox_Publicou_Sim(), null);
			jPanel_Publicou.add(getJCheckBox_Publicou_Nao(), null);
			// Called after both checkbox getters because the group reads the checkbox fields
			// directly rather than through their getters; it is created once, so a later call
			// would not add boxes that were missing at that point.
			getJButtonGroup_Publicou();
			jPanel_Publicou.add(jButton_PublicouAdd, null);
			jPanel_Publicou.add(jButton_PublicouDel, null);
			jPanel_Publicou.add(jButton_PublicouIns, null);
			// The scroll pane getter sets its bounds before it asks for the table, and the table
			// getter needs those bounds.
			jPanel_Publicou.add(getJScrollPane_Publicou(), null);
		}
		return jPanel_Publicou;
	}

	/**
	 * This method initializes jCheckBox_Publicou_Sim	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_Publicou_Sim() {
		if (jCheckBox_Publicou_Sim == null) {
			jCheckBox_Publicou_Sim = new JCheckBox();
			jCheckBox_Publicou_Sim.setBounds(new Rectangle(345, 23, 69, 18));
			// Text is placed to the left of the box and the whole is right-aligned, so Sim (x 345
			// to 414) and Não (x 415 to 467) read as labels followed by boxes.
			jCheckBox_Publicou_Sim.setHorizontalTextPosition(SwingConstants.LEFT);
			jCheckBox_Publicou_Sim.setHorizontalAlignment(SwingConstants.RIGHT);
			jCheckBox_Publicou_Sim.setFont(fmeFrame.letra);
			jCheckBox_Publicou_Sim.setText("Sim");
		}
		return jCheckBox_Publicou_Sim;
	}

	/**
	 * This method initializes jCheckBox_Publicou_Nao	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_Publicou_Nao() {
		if (jCheckBox_Publicou_Nao == null) {
			jCheckBox_Publicou_Nao = new JCheckBox();
			jCheckBox_Publicou_Nao.setBounds(new Rectangle(415, 23, 52, 18));
			jCheckBox_Publicou_Nao.setHorizontalTextPosition(SwingConstants.LEFT);
			jCheckBox_Publicou_Nao.setHorizontalAlignment(SwingConstants.RIGHT);
			jCheckBox_Publicou_Nao.setFont(fmeFrame.letra);
			jCheckBox_Publicou_Nao.setText("Não");
		}
		return jCheckBox_Publicou_Nao;
	}

	/**
	 * This method initializes jButtonGroup_Publicou	
	 * 	
	 * @return javax.swing.ButtonGroup	
	 */
	private ButtonGroup getJButtonGroup_Publicou() {
		if (jButtonGroup_Publicou == null) {
			jButtonGroup_Publicou = new ButtonGroup();
			jButtonGroup_Publicou.add(jCheckBox_Publicou_Sim);
			jButtonGroup_Publicou.add(jCheckBox_Publicou_Nao);
			jButtonGroup_Publicou.add(jCheckBox_Publicou_Clear);
		}
		return jButtonGroup_Publicou;
	}

	/**
	 * This method initializes jScrollPane_Publicou	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	public JScrollPane getJScrollPane_Publicou() {
		if (jScrollPane_Publicou == null) {
			jScrollPane_Publicou = new JScrollPane();
			// The width of 610 set here is read by getJTable_Publicou; the vertical scrollbar
			// always shows, and there is never a horizontal one.
			jScrollPane_Publicou.setBounds(new Rectangle(14, 50, 610, 121));
			jScrollPane_Publicou.setViewportView(getJTable_Publicou());
			jScrollPane_Publicou.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_Publicou.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Publicou.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_Publicou;
	}

	/**
	 * This method initializes jTable_Publicou	
	 * 	
	 * @return javax.swing.JTable	
	 */
	public JTable getJTable_Publicou() {
		if (jTable_Publicou == null) {
			// Reads the scroll pane's width, 610, so it must first be called from
			// getJScrollPane_Publicou after setBounds; called while jScrollPane_Publicou is still
			// null, it throws NullPointerException.
			jTable_Publicou = new JTable_Tip(25,jScrollPane_Publicou.getWidth());
			jTable_Publicou.setRowHeight(18);
			jTable_Publicou.setFont(fmeFrame.letra);
			jTable_Publicou.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			// Single selection gives the Ins and Del row buttons a single selected row to act on.
			jTable_Publicou.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTable_Publicou;
	}

	/**
	 * This method initializes jPanel_Certific	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Certific() {
		if (jPanel_Certific == null) {
			jLabel_Certific = new JLabel();
			jLabel_Certific.setBounds(new Rectangle(11, 9, 387, 18));
			jLabel_Certific.setText("<html>Possui certificações e acreditações nacionais e/ou internacionais?</html>");
			jLabel_Certific.setFont(fmeFrame.letra_bold);
			jButton_CertificAdd = new JButton(fmeFrame.novaLinha);
			jButton_CertificAdd.setBounds(new Rectangle(517, 10, 30, 22));
			jButton_CertificAdd.setBorder(BorderFactory.createEtchedBorder());
			jButton_CertificAdd.setToolTipText("Nova Linha");
			jButton_CertificAdd.addMouseListener(new Frame_Certific_jButton_CertificAdd_mouseAdapter(this));
			jButton_CertificIns = new JButton(fmeFrame.inserirLinha);
			jButton_CertificIns.setBounds(new Rectangle(557, 10, 30, 22));
			jButton_CertificIns.setBorder(BorderFactory.createEtchedBorder());
			jButton_CertificIns.setToolTipText("Inserir Linha");
			jButton_CertificIns.addMouseListener(new Frame_Certific_jButton_CertificIns_mouseAdapter(this));
			jButton_CertificDel = new JButton(fmeFrame.apagarLinha);
			jButton_CertificDel.setBounds(new Rectangle(597, 10, 30, 22));
			jButton_CertificDel.setBorder(BorderFactory.createEtchedBorder());
			jButton_CertificDel.setToolTipText("Apagar Linha");
			jButton_CertificDel.addMouseListener(new Frame_Certific_jButton_CertificDel_mouseAdapter(this));
			jPanel_Certific = new JPanel();
			jPanel_Certific.setLayout(null);
			jPanel_Certific.setBounds(new Rectangle(15, 280, 640, 170));
			jPanel_Certific.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Certific.add(jLabel_Certific, null);
			jPanel_Certific.add(getJCheckBox_Certific_Sim(), null);
			jPanel_Certific.add(getJCheckBox_Certific_Nao(), null);
			// Must follow the two Certific checkbox getters for the same reason as
			// getJButtonGroup_Publicou.
			getJButtonGroup_Certific();
			jPanel_Certific.add(jButton_CertificAdd, null);
			jPanel_Certific.add(jButton_CertificDel, null);
			jPanel_Certific.add(jButton_CertificIns, null);
			jPanel_Certific.add(getJScrollPane_Certific(), null);
		}
		return jPanel_Certific;
	}

	/**
	 * This method initializes jCheckBox_Certific_Sim	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_Certific_Sim() {
		if (jCheckBox_Certific_Sim == null) {
			jCheckBox_Certific_Sim = new JCheckBox();
			jCheckBox_Certific_Sim.setBounds(new Rectangle(395, 9, 50, 18));
			jCheckBox_Certific_Sim.setHorizontalTextPosition(SwingConstants.LEFT);
			jCheckBox_Certific_Sim.setHorizontalAlignment(SwingConstants.RIGHT);
			jCheckBox_Certific_Sim.setFont(fmeFrame.letra);
			jCheckBox_Certific_Sim.setText("Sim");
		}
		return jCheckBox_Certific_Sim;
	}

	/**
	 * This method initializes jCheckBox_Certific_Nao	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_Certific_Nao() {
		if (jCheckBox_Certific_Nao == null) {
			jCheckBox_Certific_Nao = new JCheckBox();
			jCheckBox_Certific_Nao.setBounds(new Rectangle(446, 9, 52, 18));
			jCheckBox_Certific_Nao.setHorizontalTextPosition(SwingConstants.LEFT);
			jCheckBox_Certific_Nao.setHorizontalAlignment(SwingConstants.RIGHT);
			jCheckBox_Certific_Nao.setFont(fmeFrame.letra);
			jCheckBox_Certific_Nao.setText("Não");
		}
		return jCheckBox_Certific_Nao;
	}

	/**
	 * This method initializes jButtonGroup_Certific	
	 * 	
	 * @return javax.swing.ButtonGroup	
	 */
	private ButtonGroup getJButtonGroup_Certific() {
		if (jButtonGroup_Certific == null) {
			jButtonGroup_Certific = new ButtonGroup();
			jButtonGroup_Certific.add(jCheckBox_Certific_Sim);
			jButtonGroup_Certific.add(jCheckBox_Certific_Nao);
			jButtonGroup_Certific.add(jCheckBox_Certific_Clear);
		}
		return jButtonGroup_Certific;
	}

	/**
	 * This method initializes jScrollPane_Certific	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	public JScrollPane getJScrollPane_Certific() {
		if (jScrollPane_Certific == null) {
			jScrollPane_Certific = new JScrollPane();
			// Sits at y 36, higher than the Publicou scroll pane at 50, because the Certific label
			// takes a single 18-pixel line.
			jScrollPane_Certific.setBounds(new Rectangle(14, 36, 610, 121));
			jScrollPane_Certific.setViewportView(getJTable_Certific());
			jScrollPane_Certific.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_Certific.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Certific.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_Certific;
	}

	/**
	 * This method initializes jTable_Certific	
	 * 	
	 * @return javax.swing.JTable	
	 */
	public JTable getJTable_Certific() {
		if (jTable_Certific == null) {
			// Same precondition as getJTable_Publicou: jScrollPane_Certific must already exist
			// with its bounds set, or this throws NullPointerException.
			jTable_Certific = new JTable_Tip(25,jScrollPane_Certific.getWidth());
			jTable_Certific.setRowHeight(18);
			jTable_Certific.setFont(fmeFrame.letra);
			jTable_Certific.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTable_Certific.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTable_Certific;
	}

	/**
	 * This method initializes jPanel_Outras	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Outras() {
		if (jPanel_Outras == null) {
			jLabel_Outras = new JLabel();
			jLabel_Outras.setBounds(new Rectangle(11, 9, 603, 31));
			// The text contains a bare "&" inside HTML.
			jLabel_Outras.setText("<html>Descreva outras actividades ou aspectos relevantes do curriculum de I&DT, inovação e valorização de resultados</html>");
			jLabel_Outras.setFont(fmeFrame.letra_bold);
			jPanel_Outras = new JPanel();
			jPanel_Outras.setLayout(null);
			jPanel_Outras.setBounds(new Rectangle(15, 460, 640, 240));
			jPanel_Outras.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Outras.add(jLabel_Outras, null);
			jPanel_Outras.add(getJScrollPane_Outras(), null);
		}
		return jPanel_Outras;
	}

	/**
	 * This method initializes jScrollPane_Outras	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	public JScrollPane getJScrollPane_Outras() {
		if (jScrollPane_Outras == null) {
			jScrollPane_Outras = new JScrollPane();
			jScrollPane_Outras.setBounds(new Rectangle(14, 40, 610, 190));
			jScrollPane_Outras.setViewportView(getJTextArea_Outras());
			jScrollPane_Outras.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_Outras.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Outras.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_Outras;
	}

	/**
	 * This method initializes jTextArea_Outras	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	public JTextArea getJTextArea_Outras() {
		if (jTextArea_Outras == null) {
			jTextArea_Outras = new JTextArea();
			jTextArea_Outras.setFont(fmeFrame.letra);
			jTextArea_Outras.setLineWrap(true);// Enabling Text Wrapping
			jTextArea_Outras.setWrapStyleWord(true);// WrapStyleWord Works When LineWrap are true
			jTextArea_Outras.setMargin(new Insets(5,5,5,5));
		}
		return jTextArea_Outras;
	}
	/**
	 * A new CHPrint is made and configured on each call before it prints; the scale width is 5%
	 * over the Publicou panel, 640 × 1.05 = 672. The header and page number come from the caption
	 * found by tag, and the footer also takes the application title and the promoter's "nome"
	 * value.
	 */
	public void print_page(){
		String caption=fmeFrame.Paginas.getCaption(tag);
		print_handler=new CHPrint(this);
		print_handler.start();
		print_handler.scaleToWidth((int)(jPanel_Publicou.getWidth()*1.05));
		print_handler.margem_y=50;
		print_handler.header=_lib.get_titulo(caption);
		print_handler.footer_medida=fmeFrame.title;
		print_handler.footer_pag=_lib.get_pagina(caption);
		print_handler.footer_promotor=CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}
	/**
	 * Delegates to the handler stored by print_page, so it throws NullPointerException if
	 * print_page has not run yet.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex){
		return print_handler.print(g, pf, pageIndex);
	}
	/**
	 * Clears the data behind the page, meaning both tables' data and the "txt_outras" field of
	 * CurrInov, not the Swing components themselves.
	 */
	public void clear_page(){
		CBData.Publicou.clear();
		CBData.Certific.clear();
		CBData.CurrInov.getByName("txt_outras").clear();
	}
	/**
	 * Collects the results of CurrInov checks 5, 6 and 7, added in that order, into one group
	 * titled with this page's caption.
	 */
	public CHValid_Grp validar_pg(){
		CHValid_Grp grp=new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
		grp.add_grp(CBData.CurrInov.validar_5(null,""));
		grp.add_grp(CBData.CurrInov.validar_6(null, ""));
		grp.add_grp(CBData.CurrInov.validar_7(null));
		return grp;
	}
	/**
	 * Called by the mouse adapter registered on the Publicou add button; the event is unused, and
	 * the row change is made on the shared CBData.Publicou object.
	 */
	void jButton_PublicouAdd_mouseClicked(MouseEvent e){
		CBData.Publicou.on_add_row();
	}
	void jButton_PublicouDel_mouseClicked(MouseEvent e){
		CBData.Publicou.on_del_row();
	}
	void jButton_PublicouIns_mouseClicked(MouseEvent e){
		CBData.Publicou.on_ins_row();
	}
	/**
	 * The three Certific handlers mirror the Publicou ones but act on CBData.Certific.
	 */
	void  jButton_CertificAdd_mouseClicked(MouseEvent e){
		CBData.Certific.on_add_row();
	}
	void  jButton_CertificDel_mouseClicked(MouseEvent e){
		CBData.Certific.on_del_row();
	}
	void  jButton_CertificIns_mouseClicked(MouseEvent e){
		CBData.Certific.on_ins_row();
	}

}  //  @jve:decl-index=0:visual-constraint="10,10"
