/*
 * Builds a fixed-layout Swing page with a heading, a logo and three titled tables for patrimonial
 * structure, income and expenses. The constructor creates the content pane through lazy getters:
 * each panel getter makes its label and scroll pane, and each scroll-pane getter makes the table
 * it wraps. The tag given to set_params is the key for the page caption used by printing and
 * validation. print_page must run before print, because it creates the CHPrint handler that print
 * uses. clear_page and validar_pg act on the CBData.EstrutPatrim, Rendimentos and Gastos objects,
 * not on the tables.
 */
package fme;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

public class Frame_SitFinanc extends JInternalFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Stays null until print_page creates it, and print dereferences it without a check.
	 */
	CHPrint print_handler;

	private JPanel jContentPane = null;

	private JLabel jLabel_Titulo = null;

	private JLabel jLabel_QREN = null;

	private JPanel jPanel_Design = null;

	private JLabel jLabel_Design = null;

	private JPanel jPanel_EstrutPatrim = null;

	private JLabel jLabel_EstrutPatrim = null;

	private JScrollPane jScrollPane_EstrutPatrim = null;

	private JTable_Tip jTable_EstrutPatrim = null;

	private JPanel jPanel_Rendimentos = null;

	private JLabel jLabel_Rendimentos = null;

	private JScrollPane jScrollPane_Rendimentos = null;

	private JTable_Tip jTable_Rendimentos = null;

	private JPanel jPanel_Gastos = null;

	private JLabel jLabel_Gastos = null;

	private JScrollPane jScrollPane_Gastos = null;

	private JTable_Tip jTable_Gastos = null;
	
	/**
	 * Empty until set_params runs; it is the key passed to fmeFrame.Paginas.getCaption in
	 * print_page and validar_pg.
	 */
	String tag = "";
	
	/**
	 * This is the default constructor
	 */
	public Frame_SitFinanc() {
		initialize();
	}
	
	/* (non-Javadoc)
	 * @see javax.swing.JComponent#getSize()
	 */
	public Dimension getSize() {
		// Returns a fixed size instead of the 670x1000 set in initialize. The height covers the
		// lowest panel, Gastos, which ends at 476 + 150 = 626, plus 10 pixels of margin.
		return new Dimension(630,636);
	}
	
	/**
	 * getBounds returns a new Rectangle, so the shifted copy takes effect only through setBounds.
	 * A positive dy moves the component up by that many pixels.
	 */
	void up_component(Component c, int dy) {
		
		Rectangle r = c.getBounds();
		r.y -= dy;
		c.setBounds(r);
	}
	
	/**
	 * Every panel moves up 30, for example Design from y 50 to 20 and EstrutPatrim from y 86 to
	 * 56.
	 */
	public void tirar_titulo() {
		
		// Hiding the title and logo frees the band from y 5 to 40. Nothing records that this ran,
		// so a second call would shift the panels up another 30.
		jLabel_Titulo.setVisible(false);
		jLabel_QREN.setVisible(false);
		up_component(jPanel_Design,30);
	    up_component(jPanel_EstrutPatrim, 30);
	    up_component(jPanel_Rendimentos, 30);
	    up_component(jPanel_Gastos, 30);
	}
	
	/**
	 * Only the tag is kept; cpars is not read.
	 */
	public void set_params(String tag, HashMap cpars) {
		
		this.tag = tag;
	}
	
	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		
        // Because the content pane has a null layout, every child needs explicit bounds, as the
        // getters below set them.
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
		
		// Builds the pane only once; later calls return the same panel.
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
			// The panels stack top to bottom with 10-pixel gaps: Design 50 to 76, EstrutPatrim 86
			// to 306, Rendimentos 316 to 466 and Gastos 476 to 626.
			jContentPane.add(getJPanel_Design(), null);
			jContentPane.add(getJPanel_EstrutPatrim(), null);
			jContentPane.add(getJPanel_Rendimentos(), null);
			jContentPane.add(getJPanel_Gastos(), null);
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
			// Bounds are 620 wide, inside the 640-wide panel, with the label starting at x 12.
			jLabel_Design.setText("Evolução Económica e Financeira e Reconhecimento por parte do tecido empresarial");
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
	 * This method initializes jPanel_EstrutPatrim	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_EstrutPatrim() {
		
		if (jPanel_EstrutPatrim == null) {
			
			jLabel_EstrutPatrim = new JLabel();
			jLabel_EstrutPatrim.setBounds(new Rectangle(11, 9, 500, 16));
			jLabel_EstrutPatrim.setText("Estrutura patrimonial da Entidade");
			jLabel_EstrutPatrim.setFont(fmeFrame.letra_bold);
			
			jPanel_EstrutPatrim = new JPanel();
			jPanel_EstrutPatrim.setLayout(null);
			jPanel_EstrutPatrim.setBounds(new Rectangle(15, 86, 640, 220));
			jPanel_EstrutPatrim.setBorder(BorderFactory.createEtchedBorder());
			jPanel_EstrutPatrim.add(jLabel_EstrutPatrim, null);
			jPanel_EstrutPatrim.add(getJScrollPane_EstrutPatrim(), null);
		}
		return jPanel_EstrutPatrim;
	}

	/**
	 * This method initializes jScrollPane_EstrutPatrim	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	public JScrollPane getJScrollPane_EstrutPatrim() {
		
		if (jScrollPane_EstrutPatrim == null) {
			
			// The bounds must be set before getJTable_EstrutPatrim is called, because the table
			// constructor reads this scroll pane's width of 610.
			jScrollPane_EstrutPatrim = new JScrollPane();
			jScrollPane_EstrutPatrim.setBounds(new Rectangle(14, 36, 610, 173));
			jScrollPane_EstrutPatrim.setViewportView(getJTable_EstrutPatrim());
			// With both scroll bars off, any rows beyond the 173-pixel height are cut off instead
			// of being reachable by scrolling.
			jScrollPane_EstrutPatrim.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_EstrutPatrim.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
			jScrollPane_EstrutPatrim.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_EstrutPatrim;
	}

	/**
	 * This method initializes jTable_EstrutPatrim	
	 * 	
	 * @return javax.swing.JTable	
	 */
	public JTable getJTable_EstrutPatrim() {
		
		if (jTable_EstrutPatrim == null) {
			
			// Reads the scroll pane's width, so the scroll pane must exist first. The constructor
			// guarantees this by calling the table getter from getJScrollPane_EstrutPatrim, after
			// setBounds.
			jTable_EstrutPatrim = new JTable_Tip(25, jScrollPane_EstrutPatrim.getWidth());
			jTable_EstrutPatrim.setRowHeight(18);
			jTable_EstrutPatrim.setFont(fmeFrame.letra);
			// With auto-resize off, the column widths are not stretched to fill the 610-pixel
			// viewport.
			jTable_EstrutPatrim.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTable_EstrutPatrim.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTable_EstrutPatrim;
	}

	/**
	 * This method initializes jPanel_Rendimentos	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Rendimentos() {
		
		if (jPanel_Rendimentos == null) {
			
			jLabel_Rendimentos = new JLabel();
			jLabel_Rendimentos.setBounds(new Rectangle(11, 9, 608, 27));
			// The HTML wrapper lets the long title wrap onto a second line, and the label is 27
			// pixels tall to fit both lines.
			jLabel_Rendimentos.setText("<html>Relevância dos Rendimentos com origem em projectos das tipologias Vale I&DT e Vale Inovação na estrutura de proveitos da Entidade</html>");
			jLabel_Rendimentos.setFont(fmeFrame.letra_bold);
			
			jPanel_Rendimentos = new JPanel();
			jPanel_Rendimentos.setLayout(null);
			// The panel is 150 high, and its 101-high scroll pane at y 36 ends at 137, which
			// leaves a 13-pixel bottom margin.
			jPanel_Rendimentos.setBounds(new Rectangle(15, 316, 640, 150));
			jPanel_Rendimentos.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Rendimentos.add(jLabel_Rendimentos, null);
			jPanel_Rendimentos.add(getJScrollPane_Rendimentos(), null);			
		}
		return jPanel_Rendimentos;
	}

	/**
	 * This method initializes jScrollPane_Rendimentos	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	public JScrollPane getJScrollPane_Rendimentos() {
		
		if (jScrollPane_Rendimentos == null) {
			
			jScrollPane_Rendimentos = new JScrollPane();
			// The bounds are set before the table is built because getJTable_Rendimentos sizes the
			// table from this width.
			jScrollPane_Rendimentos.setBounds(new Rectangle(14, 36, 610, 101));
			jScrollPane_Rendimentos.setViewportView(getJTable_Rendimentos());
			jScrollPane_Rendimentos.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_Rendimentos.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
			jScrollPane_Rendimentos.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_Rendimentos;
	}

	/**
	 * This method initializes jTable_Rendimentos	
	 * 	
	 * @return javax.swing.JTable	
	 */
	public JTable getJTable_Rendimentos() {
		
		if (jTable_Rendimentos == null) {
			
			// Throws a NullPointerException if called before getJScrollPane_Rendimentos has
			// created the scroll pane.
			jTable_Rendimentos = new JTable_Tip(25, jScrollPane_Rendimentos.getWidth());
			jTable_Rendimentos.setRowHeight(18);
			jTable_Rendimentos.setFont(fmeFrame.letra);
			jTable_Rendimentos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTable_Rendimentos.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTable_Rendimentos;
	}

	/**
	 * This method initializes jPanel_Gastos	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Gastos() {
		
		if (jPanel_Gastos == null) {
			
			jLabel_Gastos = new JLabel();
			jLabel_Gastos.setBounds(new Rectangle(11, 9, 500, 16));
			jLabel_Gastos.setText("Estrutura de Gastos da Entidade");
			jLabel_Gastos.setFont(fmeFrame.letra_bold);
			
			jPanel_Gastos = new JPanel();
			jPanel_Gastos.setLayout(null);
			jPanel_Gastos.setBounds(new Rectangle(15, 476, 640, 150));
			jPanel_Gastos.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Gastos.add(jLabel_Gastos, null);
			jPanel_Gastos.add(getJScrollPane_Gastos(), null);			
		}
		return jPanel_Gastos;
	}

	/**
	 * This method initializes jScrollPane_Gastos	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	public JScrollPane getJScrollPane_Gastos() {
		
		if (jScrollPane_Gastos == null) {
			
			jScrollPane_Gastos = new JScrollPane();
			// Same 610x101 area as the Rendimentos table, which the table constructor reads
			// through getWidth.
			jScrollPane_Gastos.setBounds(new Rectangle(14, 36, 610, 101));
			jScrollPane_Gastos.setViewportView(getJTable_Gastos());
			jScrollPane_Gastos.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_Gastos.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
			jScrollPane_Gastos.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_Gastos;
	}

	/**
	 * This method initializes jTable_Gastos	
	 * 	
	 * @return javax.swing.JTable	
	 */
	public JTable getJTable_Gastos() {
		
		if (jTable_Gastos == null) {
			
			// Depends on jScrollPane_Gastos existing already, as the other two table getters do.
			jTable_Gastos = new JTable_Tip(25, jScrollPane_Gastos.getWidth());
			jTable_Gastos.setRowHeight(18);
			jTable_Gastos.setFont(fmeFrame.letra);
			jTable_Gastos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTable_Gastos.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTable_Gastos;
	}       

	public void print_page() {
		
		// Looks up the caption with the stored tag, so set_params should have run first.
		String caption = fmeFrame.Paginas.getCaption(tag);
         
		// A new handler replaces any earlier one on each call, and print then uses this latest
		// one.
		print_handler = new CHPrint(this);
		print_handler.start();		
		// Scales so that 1.05 times the 640-pixel panel width, which is 672 pixels, fits the page
		// width.
		print_handler.scaleToWidth((int)(1.05*jPanel_EstrutPatrim.getWidth()));
		print_handler.margem_y = 50;
        print_handler.header = _lib.get_titulo(caption);
        print_handler.footer_medida = fmeFrame.title;
        print_handler.footer_pag = _lib.get_pagina(caption);
        // Puts the value stored under "nome" in CBData.Promotor into the footer.
        print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}
	
    public int print(Graphics g, PageFormat pf, int pageIndex) {
		
		// Delegates page rendering to the handler made by print_page.
		return print_handler.print(g, pf, pageIndex);
	}
     
	public void clear_page() {
		 
    	// Clears the data objects and not the JTables, so the tables change only if their models
    	// reflect this data.
    	CBData.EstrutPatrim.clear();
    	CBData.Rendimentos.clear();
    	CBData.Gastos.clear();
	}
	
	public CHValid_Grp validar_pg() {
		
		String caption = fmeFrame.Paginas.getCaption(tag);
		// Groups the three validation results under this page's caption, in the same order as the
		// panels on screen.
		CHValid_Grp result = new CHValid_Grp(caption);
		result.add_grp(CBData.EstrutPatrim.validar(null, ""));
		result.add_grp(CBData.Rendimentos.validar(null, ""));
		result.add_grp(CBData.Gastos.validar(null, ""));
		return result;
	}
}
