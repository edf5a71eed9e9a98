/*
 * Builds a fixed-layout internal frame for one page of the form: a header with two logos, a notice
 * line and a system name taken from CParseConfig.hconfig, a display-only application year field,
 * two mutually exclusive checkboxes, two JTable_Tip tables in scroll panes and a free-text area.
 * The constructor calls initialize(), whose setContentPane(getJContentPane()) triggers every lazy
 * getter, so the whole component tree exists once construction returns. print_page() must run
 * before print(), because print() delegates to the CHPrint handler that print_page() creates.
 * clear_page() and validar_pg() do not touch the widgets; they act on the shared CBData stores
 * Params, ServIDT, ServCAI and AreasQual.
 */
package fme;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.Border;

public class Frame_Params extends JInternalFrame implements Pagina_Base
{
	private static final long serialVersionUID = 1L;
	/**
	 * Stays null until print_page() runs; print() dereferences it without a check.
	 */
	CHPrint print_handler;

	private JPanel jContentPane = null;

	private JLabel jLabel_QREN = null;
	private JLabel jLabel_UE = null;
	private JLabel jLabel_Fase = null;
	private JLabel jLabel_Sistema = null;

	private JPanel jPanel_Inicio = null;
	private JPanel jPanel_Params = null;
	private JLabel jLabel_AnoCand = null;
	private JTextField jTextField_AnoCand = null;
	private JLabel jLabel_Caixa = null;

	private JCheckBox jCheckBox_Cand = null;
	private JCheckBox jCheckBox_Renov = null;
	/**
	 * Is in the button group but is never added to any panel, so selecting it leaves neither
	 * visible checkbox checked.
	 */
	public JCheckBox jCheckBox_Clear = new JCheckBox();
	private ButtonGroup jButtonGroup = null;

	private JPanel jPanel_Dominios = null;
	private JScrollPane jScrollPane_Dominios = null;
	private JTable_Tip jTable_Dominios = null;

	private JPanel jPanel_Areas = null;
	private JScrollPane jScrollPane_Areas = null;
	private JTable_Tip jTable_Areas = null;
	private JPanel jPanel_Fundam = null;
	private JLabel jLabel_Fundam = null;
	private JScrollPane jScrollPane_Fundam = null;
	private JTextArea jTextArea_Fundam = null;

	/**
	 * Holds the key passed to set_params(); print_page() and validar_pg() use it to look up this
	 * page's caption in fmeFrame.Paginas.
	 */
	String tag = "";

	/**
	 * This is the default constructor
	 */
	public Frame_Params() {
		super();
		initialize();
	}

	/**
	 * Always reports 630x913, whatever size initialize() set with setSize(670, 1000); the stacked
	 * panels end at y=903, so they fit inside this height.
	 */
	public Dimension getSize()
	{
		return new Dimension(630,913);
	}
	/**
	 * Only the tag is kept; the params map is ignored.
	 */
	public void set_params(String _tag, HashMap params)
	{
		tag = _tag;
	}
    /**
     * This method initializes this
     */
    private void initialize() {
    	this.setSize(670, 1000);
        this.setContentPane(getJContentPane());
        this.setResizable(false);
        this.setBorder(null);

        getContentPane().setLayout(null);
        this.setDebugGraphicsOptions(0);
        this.setMaximumSize(new Dimension(Integer.MAX_VALUE,Integer.MAX_VALUE));
    }

    /**
     * This method initializes jContentPane
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJContentPane() {
        // Each child panel is built on its first request, so adding them here creates the whole
        // tree once; later calls return the same pane.
        if (jContentPane == null) {
            jContentPane = new JPanel();
            jContentPane.setLayout(null);
            jContentPane.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));

            jContentPane.add(getJPanel_Inicio(), null);
            jContentPane.add(getJPanel_Params(), null);

            jContentPane.add(getJPanel_Areas(), null);
            jContentPane.add(getJPanel_Dominios(), null);
            jContentPane.add(getJPanel_Fundam(), null);
            }
        return jContentPane;

        }

    private JPanel getJPanel_Inicio() {
    	if (jPanel_Inicio == null) {
    		jLabel_QREN = new JLabel();
    		jLabel_QREN.setIcon(fmeFrame.logoAcerca);
    		jLabel_QREN.setBounds(new Rectangle(211, 6, 127, 57));

    		jLabel_UE = new JLabel();
    		jLabel_UE.setIcon(fmeFrame.logoUE);
    		jLabel_UE.setBounds(new Rectangle(14, 6, 195, 53));

    		jLabel_Fase = new JLabel();
    		jLabel_Fase.setBounds(new Rectangle(15, 78, 610, 39));
    		jLabel_Fase.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    		// Requires the "aviso" config value to be a String with at least one underscore; a
    		// missing key or one with no "_" throws here. For a value "A_B" the label reads "=
    		// Aviso B/SI/A =".
    		String[] aviso = ((String)CParseConfig.hconfig.get("aviso")).split("_");
    		jLabel_Fase.setText("= Aviso "+aviso[1]+"/SI/"+aviso[0]+" =");
    		jLabel_Fase.setFont(fmeFrame.letra_bold);

    		jLabel_Sistema = new JLabel();
    		jLabel_Sistema.setBounds(new Rectangle(15, 116, 610, 97));
    		jLabel_Sistema.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    		// Wrapping the text in html lets a long system name wrap over several centred lines
    		// inside the 610-pixel-wide label instead of being cut off.
    		jLabel_Sistema.setText("<html><center>"+CParseConfig.hconfig.get("sistema")+"</center></html>");
    		jLabel_Sistema.setFont(fmeFrame.letra_titulo1);

    		jPanel_Inicio = new JPanel();
    		// Panels are stacked by absolute bounds on a null layout: Inicio ends at y=240, Params
    		// runs 250–338, Areas 349–513, Dominios 524–686 and Fundam 698–903. Changing one
    		// height means moving every panel below it.
    		jPanel_Inicio.setBounds(new Rectangle(15, 10, 640, 230));
    		jPanel_Inicio.setLayout(null);
    		jPanel_Inicio.setBorder(BorderFactory.createEtchedBorder());
    		jPanel_Inicio.add(jLabel_QREN, null);
    		jPanel_Inicio.add(jLabel_UE, null);
    		jPanel_Inicio.add(jLabel_Fase, null);
    		jPanel_Inicio.add(jLabel_Sistema, null);
    	}
    	return jPanel_Inicio;
    }

	private JPanel getJPanel_Params() {
		if (jPanel_Params == null) {
		jLabel_AnoCand = new JLabel();
		jLabel_AnoCand.setBounds(new Rectangle(13, 11, 106, 18));
		jLabel_AnoCand.setText("Ano de Candidatura");
		jLabel_AnoCand.setFont(fmeFrame.letra);

		// jLabel_Caixa has no text; with this border it draws a frame, from y=46 to y=74, around
		// the two checkboxes placed at y=52.
		Border box = BorderFactory.createLineBorder(SystemColor.inactiveCaption);

		jLabel_Caixa = new JLabel();
		jLabel_Caixa.setBounds(new Rectangle(14, 46, 613, 28));
		jLabel_Caixa.setBorder(box);

		jPanel_Params = new JPanel();
		jPanel_Params.setLayout(null);
		jPanel_Params.setBounds(new Rectangle(15, 250, 640, 88));
		jPanel_Params.setBorder(BorderFactory.createEtchedBorder());
		jPanel_Params.add(jLabel_AnoCand, null);
		jPanel_Params.add(getJTextField_AnoCand(), null);
		jPanel_Params.add(jLabel_Caixa, null);

		jPanel_Params.add(getjCheckBox_Cand(), null);
		jPanel_Params.add(getjCheckBox_Renov(), null);

		// Must run after the two checkbox getters above, because getJButtonGroup() reads the
		// fields directly, and ButtonGroup.add ignores a null button, which would leave the boxes
		// ungrouped.
		getJButtonGroup();
		}

		return jPanel_Params;
	}

	public JTextField getJTextField_AnoCand() {
		if (jTextField_AnoCand == null) {
			jTextField_AnoCand = new JTextField();
			jTextField_AnoCand.setBounds(new Rectangle(120, 11, 40, 18));
			jTextField_AnoCand
			.setBorder(BorderFactory.createLineBorder(SystemColor.inactiveCaption));
			jTextField_AnoCand.setFont(fmeFrame.letra);
			jTextField_AnoCand.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			// Neither editable nor focusable, so the user cannot type a year; the getter is public
			// so its text can be set from outside.
			jTextField_AnoCand.setEditable(false);
			jTextField_AnoCand.setFocusable(false);
		}
		return jTextField_AnoCand;
	}

	public JCheckBox getjCheckBox_Cand()
	{
		if (jCheckBox_Cand == null) {
			jCheckBox_Cand = new JCheckBox("1ª candidatura à qualificação");
			jCheckBox_Cand.setFont(fmeFrame.letra);
			jCheckBox_Cand.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			jCheckBox_Cand.setBounds(new Rectangle(24, 52, 197, 17));
		}
		return jCheckBox_Cand;
	}

	public JCheckBox getjCheckBox_Renov()
	{
		if (jCheckBox_Renov == null) {
			jCheckBox_Renov = new JCheckBox("Renovação da qualificação obtida no concurso nº 01/SI/2008");
			jCheckBox_Renov.setFont(fmeFrame.letra);
			// The CENTER set below replaces it.
			jCheckBox_Renov.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			jCheckBox_Renov.setBounds(new Rectangle(273, 52, 343, 17));
			jCheckBox_Renov.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		}
		return jCheckBox_Renov;
	}

	private ButtonGroup getJButtonGroup()
	{
		if (jButtonGroup == null) {
			jButtonGroup = new ButtonGroup();
			// Putting both visible boxes in one group makes checking one uncheck the other.
			jButtonGroup.add(jCheckBox_Cand);
			jButtonGroup.add(jCheckBox_Renov);
			jButtonGroup.add(jCheckBox_Clear);
		}
		return jButtonGroup;
	}

    private JPanel getJPanel_Areas() {
    	if (jPanel_Areas == null) {
    		jPanel_Areas = new JPanel();
    		jPanel_Areas.setLayout(null);
    		jPanel_Areas.setBounds(new Rectangle(15, 349, 640, 164));
    		jPanel_Areas.setBorder(BorderFactory.createEtchedBorder());
    		jPanel_Areas.setOpaque(false);
    		jPanel_Areas.setName("1_Tabela");
    		jPanel_Areas.add(getJScrollPane_Areas(), null);
    	}
    	return jPanel_Areas;
    }
    private JPanel getJPanel_Dominios()
    {
    	if (jPanel_Dominios == null) {
    	jPanel_Dominios = new JPanel();
    	jPanel_Dominios.setLayout(null);
    	jPanel_Dominios.setBounds(new Rectangle(15, 524, 640, 162));
    	jPanel_Dominios.setBorder(BorderFactory.createEtchedBorder());
    	jPanel_Dominios.setOpaque(false);
    	jPanel_Dominios.setName("2_Tabela");
    	jPanel_Dominios.add(getJScrollPane_Dominios(), null);
    }
    return jPanel_Dominios;
    }

    /**
     * This method initializes jScrollPane_Dominios
     *
     * @return javax.swing.JScrollPane
     */
    public JScrollPane getJScrollPane_Dominios() {
    	if (jScrollPane_Dominios == null) {
    		jScrollPane_Dominios = new JScrollPane();
    		jScrollPane_Dominios.setBounds(new Rectangle(14, 14, 370, 137));
    		// getJTable_Dominios() reads jScrollPane_Dominios.getWidth(), so the field must
    		// already be assigned and its bounds set, as on the lines above, or the table gets
    		// width 0, or a NullPointerException if the pane does not exist yet.
    		jScrollPane_Dominios.setViewportView(getJTable_Dominios());
    		jScrollPane_Dominios
    		.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    		jScrollPane_Dominios
    		.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

    		jScrollPane_Dominios.setBorder(BorderFactory.createEtchedBorder());
    	}
    	return jScrollPane_Dominios;
    }

    /**
     * This method initializes jTable_Dominios
     *
     * @return javax.swing.JTable
     */
    public JTable getJTable_Dominios() {
    	if (jTable_Dominios == null) {
    		// The width passed is the scroll pane's 370 pixels, because the getter is called only
    		// after setBounds on the pane.
    		jTable_Dominios = new JTable_Tip(25,jScrollPane_Dominios.getWidth());
    		jTable_Dominios.setRowHeight(18);
    		jTable_Dominios.setFont(fmeFrame.letra);

    		// With auto-resize off, columns keep their own widths instead of being stretched to
    		// fill the 370-pixel viewport.
    		jTable_Dominios.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
    		jTable_Dominios.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
    	}
    	return jTable_Dominios;
    }

    /**
     * This method initializes jScrollPane_Areas
     *
     * @return javax.swing.JScrollPane
     */
    public JScrollPane getJScrollPane_Areas() {
    	if (jScrollPane_Areas == null) {
    		jScrollPane_Areas = new JScrollPane();
    		jScrollPane_Areas.setBounds(new Rectangle(14, 14, 370, 137));
    		// Same ordering rule as the Dominios pane: the table constructor reads this pane's
    		// width, so the bounds are set first.
    		jScrollPane_Areas.setViewportView(getJTable_Areas());
    		jScrollPane_Areas
    		.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    		jScrollPane_Areas
    		.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

    		jScrollPane_Areas.setBorder(BorderFactory.createEtchedBorder());
    	}
    	return jScrollPane_Areas;
    }

    /**
     * This method initializes jTable_Areas
     *
     * @return javax.swing.JTable
     */
    public JTable getJTable_Areas() {
    	if (jTable_Areas == null) {
    		// As with the Dominios table, the scroll pane must already exist with its bounds set
    		// when this runs.
    		jTable_Areas = new JTable_Tip(25,jScrollPane_Areas.getWidth());
    		jTable_Areas.setRowHeight(18);
    		jTable_Areas.setFont(fmeFrame.letra);

    		jTable_Areas.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
    		jTable_Areas.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		}
		return jTable_Areas;
	}

    /**
     * This method initializes jPanel_Fundam
     *
     * @return javax.swing.JPanel
     */

    private JPanel getJPanel_Fundam() {
    	if (jPanel_Fundam == null) {
    		jLabel_Fundam = new JLabel();
    		jLabel_Fundam.setBounds(new Rectangle(14, 6, 610, 34));
    		jLabel_Fundam.setText("<html>Outras Áreas de Competência não constantes da lista anterior e que constituam domínios de intervenção da Entidade</html>");
    		jLabel_Fundam.setFont(fmeFrame.letra_bold);

    		jPanel_Fundam = new JPanel();
    		jPanel_Fundam.setLayout(null);
    		jPanel_Fundam.setBounds(new Rectangle(15, 698, 640, 205));
    		jPanel_Fundam.setBorder(BorderFactory.createEtchedBorder());
    		jPanel_Fundam.setName("fundam_texto");
    		jPanel_Fundam.add(jLabel_Fundam, null);
    		jPanel_Fundam.add(getJScrollPane_Fundam(), null);
    	}
    	return jPanel_Fundam;
    }

    /**
     * This method initializes jScrollPane_Fundam
     *
     * @return javax.swing.JScrollPane
     */
    public JScrollPane getJScrollPane_Fundam() {
    	if (jScrollPane_Fundam == null) {
    		jScrollPane_Fundam = new JScrollPane();
    		jScrollPane_Fundam.setBounds(new Rectangle(15, 40, 606, 150));
    		jScrollPane_Fundam.setPreferredSize(new Dimension(250,250));
    		jScrollPane_Fundam.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
    		jScrollPane_Fundam.setBorder(BorderFactory.createLineBorder(Color.black));
    		jScrollPane_Fundam.setViewportView(getJTextArea_Fundam());
    	}
    	return jScrollPane_Fundam;
    }

    /**
     * This method initializes jTextArea_Fundam
     *
     * @return javax.swing.JTextArea
     */
    public JTextArea getJTextArea_Fundam() {
    	if (jTextArea_Fundam == null) {
    		jTextArea_Fundam = new JTextArea();
    		jTextArea_Fundam.setFont(fmeFrame.letra);
    		// Word wrapping keeps the text within the 606-pixel-wide pane, so only vertical
    		// scrolling is ever needed.
    		jTextArea_Fundam.setLineWrap(true);
    		jTextArea_Fundam.setWrapStyleWord(true);
    		jTextArea_Fundam.setMargin(new Insets(5,5,5,5));
    	}
    	return jTextArea_Fundam;
    }

    /**
     * Builds a new CHPrint on every call, so settings from an earlier print do not carry over. The
     * caption for the header and page footer comes from the tag given in set_params().
     */
    public void print_page() {
		String caption = fmeFrame.Paginas.getCaption(tag);
		print_handler = new CHPrint(this);
		print_handler.start();
		// Scales the page to 105% of the header panel's width: 1.05 × 640 = 672.
		print_handler.scaleToWidth((int)(1.05 * jPanel_Inicio.getWidth()));
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeFrame.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		// The footer also shows the promoter's "nome" field, read from the shared CBData.Promotor
		// store at print time.
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}

	/**
	 * Delegates to the handler built by print_page(); if print_page() has not run yet,
	 * print_handler is null and this call throws.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex)
	{
		return print_handler.print(g,pf,pageIndex);
	}

	/**
	 * Params is cleared and then init() is called on it; the two service lists and the text of
	 * other areas are only cleared.
	 */
	public void clear_page()
	{
		CBData.Params.clear();
		CBData.Params.init();
		CBData.ServIDT.clear();
		CBData.ServCAI.clear();
		CBData.AreasQual.clear();
	}

	/**
	 * Collects the checks of all four stores under this page's caption. Their results are appended
	 * in this order, which differs from the order clear_page() uses.
	 */
	public CHValid_Grp validar_pg()
	{
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
		grp.add_grp(CBData.Params.validar(null));
		grp.add_grp(CBData.ServCAI.validar(null));
		grp.add_grp(CBData.ServIDT.validar(null));
		grp.add_grp(CBData.AreasQual.validar(null));
		return grp;
	}
}
