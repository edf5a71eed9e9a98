/*
 * Builds a fixed-layout Swing page for describing an entity: an identification block, two editable
 * lists with add, insert and delete buttons, a contact block and a qualification-level table. The
 * constructor calls initialize, which pulls in the content pane, which in turn calls each panel
 * getter, and each panel getter calls the getters of its own fields, so every widget is created on
 * first request and reused afterwards. The data behind the page lives in the CBData groups
 * Promotor, Dominios, OrgInt, Contacto and NivQual, and printing, clearing, validating and the
 * list buttons all act on those groups rather than on the widgets. print_page must run before
 * print, because print uses the handler that print_page creates.
 */
package fme;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
 * The frame is a page of absolute-positioned components: every panel and field gets explicit
 * bounds, so moving or resizing one means adjusting the coordinates of its neighbours by hand.
 */
public class Frame_Promotor
    extends JInternalFrame
    implements Pagina_Base {

    private static final long serialVersionUID = 1L;
    /**
     * Set by print_page on each call and read by print; it stays null until print_page has run
     * once.
     */
    CHPrint print_handler;

    /**
     * Each widget field starts null and is filled by its getter the first time that getter runs,
     * so getters, not the fields, are the way to reach a widget.
     */
    private JPanel jContentPane = null;
    private JLabel jLabel_Titulo = null;
    private JLabel jLabel_QREN = null;
    private JPanel jPanel_Promotor = null;
    private JLabel jLabel_Promotor = null;
    private JLabel jLabel_Nome = null;
    private JTextField jTextField_Nome = null;
    private JLabel jLabel_NIF = null;
    private JTextField jTextField_NIF = null;
    private JLabel jLabel_Morada = null;
    private JTextField jTextField_Morada = null;
    private JLabel jLabel_Localidade = null;
    private JTextField jTextField_Localidade = null;
    private JLabel jLabel_CodPostal = null;
    private JTextField jTextField_CodPostal = null;
    private JTextField jTextField_LocPostal = null;
    private JLabel jLabel_Distrito = null;
    /**
     * The three combo boxes are SteppedComboBox instances, but the getters return them as plain
     * JComboBox.
     */
    private SteppedComboBox jComboBox_Distrito = null;
    private JLabel jLabel_Concelho = null;
    private SteppedComboBox jComboBox_Concelho = null;
    private JLabel jLabel_Telefone = null;
    private JTextField jTextField_Telefone = null;
    private JLabel jLabel_Telefax = null;
    private JTextField jTextField_Telefax = null;
    private JLabel jLabel_Email = null;
    private JTextField jTextField_Email = null;
    private JLabel jLabel_Url = null;
    private JTextField jTextField_Url = null;
    private JLabel jLabel_TipoEnt = null;
    private SteppedComboBox jComboBox_TipoEnt = null;
    private JLabel jLabel_FinsLucro = null;
    private JCheckBox jCheckBox_FinsLucro_Sim = null;
    private JCheckBox jCheckBox_FinsLucro_Nao = null;
    /**
     * Created eagerly and never added to a panel; it belongs to the fins-lucrativos button group,
     * so selecting it deselects both Sim and Nao and lets the page show neither choice. It is
     * public so other code can select it.
     */
    public JCheckBox jCheckBox_FinsLucro_Clear = new JCheckBox();
    /**
     * Makes Sim, Nao and the hidden Clear box mutually exclusive, so at most one of them is
     * selected at a time.
     */
    private ButtonGroup jButtonGroup_FinsLucro = null;
    private JLabel jLabel_Matricula = null;
    private JTextField jTextField_Matricula = null;
    private JLabel jLabel_InicioAct = null;
    private JFormattedTextField jTextField_InicioAct = null;
    private JLabel jLabel_Const = null;
    private JFormattedTextField jTextField_Const = null;
    private JPanel jPanel_Dominios = null;
    private JLabel jLabel_Dominios = null;
    private JScrollPane jScrollPane_Dominios = null;
    /**
     * Both list tables are JTable_Tip instances built with the width of their scroll pane, which
     * is why their getters depend on the scroll pane already existing.
     */
    private JTable_Tip jTable_Dominios = null;
    private JButton jButton_DominiosAdd = null;
    private JButton jButton_DominiosIns = null;
    private JButton jButton_DominiosDel = null;
    private JPanel jPanel_OrgInt = null;
    private JLabel jLabel_OrgInt = null;
    private JScrollPane jScrollPane_OrgInt = null;
    private JTable_Tip jTable_OrgInt = null;
    private JButton jButton_OrgIntAdd = null;
    private JButton jButton_OrgIntIns = null;
    private JButton jButton_OrgIntDel = null;
    private JPanel jPanel_Contacto = null;
    private JLabel jLabel_Contacto = null;
    private JLabel jLabel_CNome = null;
    private JTextField jTextField_CNome = null;
    private JLabel jLabel_CFuncao = null;
    private JTextField jTextField_CFuncao = null;
    private JLabel jLabel_CTelefone = null;
    private JTextField jTextField_CTelefone = null;
    private JLabel jLabel_CEmail = null;
    private JTextField jTextField_CEmail = null;

    private JPanel jPanel_NivQual = null;
    private JLabel jLabel_NivQual = null;
    private JScrollPane jScrollPane_NivQual = null;
    private JTable_Tip jTable_NivQual = null;
    private JLabel jLabel_NivQual_nota = null;

    /**
     * Key passed to fmeFrame.Paginas.getCaption by print_page and validar_pg; it stays empty until
     * set_params is called.
     */
    public String tag = "";

    /**
     * All widget construction happens inside initialize, so a new frame is fully built when the
     * constructor returns.
     */
    public Frame_Promotor() {
        initialize();
    }


    /**
     * Shifts a component up by n pixels and keeps its width and height; this only holds because
     * every container here has a null layout, so no layout manager resets the bounds.
     */
    void up_component(Component c, int n) {

        // Component.getBounds returns a new Rectangle, so the change only takes effect once it is
        // written back with setBounds.
        Rectangle r = c.getBounds();
        r.y -= n;
        c.setBounds(r);
    }

    /**
     * Hides the title bar and logo, which occupy y 5 to 40, and raises the five panels 30 pixels
     * into that space. For example the identification panel moves from y 50 to 20 and the
     * qualification panel from 815 to 785. Each call raises them another 30, so it is meant to be
     * called at most once per frame.
     */
    public void tirar_titulo() {
        this.jLabel_Titulo.setVisible(false);
        this.jLabel_QREN.setVisible(false);
        up_component(jPanel_Promotor, 30);
        up_component(jPanel_Contacto, 30);
        up_component(jPanel_Dominios, 30);
        up_component(jPanel_OrgInt, 30);
        up_component(jPanel_NivQual, 30);

    }


    /**
     * Reports a fixed 660 by 1090 regardless of the 670 by 1500 set in initialize. The width
     * covers the panels at x 15 plus 640 = 655, and the height covers the last panel, which ends
     * at 815 + 265 = 1080, with a 10 pixel margin.
     */
    public Dimension getSize() {
        return new Dimension(660, 1090);
    }

    /**
     * Only the tag is stored; it selects the caption used later for printing and validation.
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
        // The frame size set here is larger than the size reported by getSize.
        this.setSize(670, 1500);
        // Triggers creation of the whole widget tree through the lazy getters.
        this.setContentPane(getJContentPane());
        this.setResizable(false);
        this.setBorder(null);
        // A null layout means every child is placed only by the bounds it was given.
        this.getContentPane().setLayout(null);
        this.setDebugGraphicsOptions(0);
        // Removes any upper limit on the frame size.
        this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
    }

    /**
     * This method initializes jContentPane
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJContentPane() {
        // Builds the title, logo and five panels only once; later calls return the same pane.
        if (jContentPane == null) {
            jLabel_Titulo = new JLabel();
            // The title spans x 15 to 570, leaving room for the logo placed at x 578 on the same
            // row.
            jLabel_Titulo.setBounds(new Rectangle(15, 10, 555, 30));
            jLabel_Titulo.setBorder(BorderFactory.createEtchedBorder());
            jLabel_Titulo.setText("   CARACTERIZAÇÃO DA ENTIDADE/ DEPARTAMENTO");
            jLabel_Titulo.setFont(fmeFrame.letra_titulo);
            jLabel_QREN = new JLabel();
            jLabel_QREN.setIcon(fmeFrame.logoPagina);
            jLabel_QREN.setBounds(new Rectangle(578, 5, 76, 35));

            jContentPane = new JPanel();
            jContentPane.setLayout(null);
            jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            // The pane is sized 700 by 1200, larger than the area the panels use, which ends at
            // 1080.
            jContentPane.setSize(new Dimension(700, 1200));
            jContentPane.add(jLabel_Titulo, null);
            jContentPane.add(jLabel_QREN, null);
            // The five panels are stacked top to bottom with 10 pixel gaps: identification 50 to
            // 343, domains 353 to 523, internal organisation 533 to 703, contact 713 to 805 and
            // qualification levels 815 to 1080.
            jContentPane.add(getJPanel_Promotor(), null);
            jContentPane.add(getJPanel_Dominios(), null);
            jContentPane.add(getJPanel_OrgInt(), null);
            jContentPane.add(getJPanel_Contacto(), null);
            jContentPane.add(getJPanel_NivQual(), null);

        }
        return jContentPane;
    }

    /**
     * This method initializes jPanel_Promotor
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel_Promotor() {
        // Creates the identification labels first, then the panel, then adds each label followed
        // by its field getter, so each field is built at the moment it is added.
        if (jPanel_Promotor == null) {
            jLabel_Promotor = new JLabel();
            jLabel_Promotor.setText("Identificação da Entidade");
            jLabel_Promotor.setBounds(new Rectangle(12, 4, 500, 18));
            jLabel_Promotor.setFont(fmeFrame.letra_bold);
            jLabel_Nome = new JLabel();
            jLabel_Nome.setBounds(new Rectangle(17, 36, 158, 18));
            jLabel_Nome.setText("Nome ou Designação Social");
            jLabel_Nome.setFont(fmeFrame.letra);
            jLabel_NIF = new JLabel();
            jLabel_NIF.setBounds(new Rectangle(17, 61, 158, 18));
            jLabel_NIF.setText("Nº de Identificação Fiscal/NIPC");
            jLabel_NIF.setFont(fmeFrame.letra);
            jLabel_Morada = new JLabel();
            jLabel_Morada.setBounds(new Rectangle(17, 86, 109, 18));
            jLabel_Morada.setText("Morada (Sede Social)");
            jLabel_Morada.setFont(fmeFrame.letra);
            jLabel_Localidade = new JLabel();
            jLabel_Localidade.setBounds(new Rectangle(17, 111, 109, 18));
            jLabel_Localidade.setText("Localidade");
            jLabel_Localidade.setFont(fmeFrame.letra);
            jLabel_CodPostal = new JLabel();
            // Right-column labels end near x 409 and are right-aligned, so their text sits just
            // left of the fields that start at x 412.
            jLabel_CodPostal.setBounds(new Rectangle(326, 111, 83, 18));
            jLabel_CodPostal.setText("Código Postal");
            jLabel_CodPostal.setHorizontalAlignment(SwingConstants.RIGHT);
            jLabel_CodPostal.setFont(fmeFrame.letra);
            jLabel_Distrito = new JLabel();
            jLabel_Distrito.setBounds(new Rectangle(17, 136, 110, 18));
            jLabel_Distrito.setText("Distrito");
            jLabel_Distrito.setFont(fmeFrame.letra);
            jLabel_Concelho = new JLabel();
            jLabel_Concelho.setBounds(new Rectangle(326, 136, 83, 18));
            jLabel_Concelho.setText("Concelho");
            jLabel_Concelho.setFont(fmeFrame.letra);
            jLabel_Concelho.setHorizontalAlignment(SwingConstants.RIGHT);
            jLabel_Telefone = new JLabel();
            jLabel_Telefone.setBounds(new Rectangle(17, 161, 111, 18));
            jLabel_Telefone.setText("Telefone(s)");
            jLabel_Telefone.setFont(fmeFrame.letra);
            jLabel_Email = new JLabel();
            jLabel_Email.setBounds(new Rectangle(325, 161, 83, 18));
            jLabel_Email.setText("E-mail");
            jLabel_Email.setHorizontalAlignment(SwingConstants.RIGHT);
            jLabel_Email.setFont(fmeFrame.letra);
            jLabel_Telefax = new JLabel();
            jLabel_Telefax.setBounds(new Rectangle(17, 186, 110, 18));
            jLabel_Telefax.setText("Telefax");
            jLabel_Telefax.setFont(fmeFrame.letra);
            jLabel_Url = new JLabel();
            jLabel_Url.setBounds(new Rectangle(324, 186, 84, 18));
            jLabel_Url.setText("URL");
            jLabel_Url.setFont(fmeFrame.letra);
            jLabel_Url.setHorizontalAlignment(SwingConstants.RIGHT);
            jLabel_TipoEnt = new JLabel();
            jLabel_TipoEnt.setBounds(new Rectangle(17, 211, 158, 18));
            jLabel_TipoEnt.setText("Tipologia de Entidade");
            jLabel_TipoEnt.setFont(fmeFrame.letra);
            jLabel_FinsLucro = new JLabel();
            // Sits on the same row as the constitution date at y 236, with its two check boxes at
            // x 413 and 463.
            jLabel_FinsLucro.setBounds(new Rectangle(326, 236, 82, 18));
            jLabel_FinsLucro.setText("Fins Lucrativos");
            jLabel_FinsLucro.setFont(fmeFrame.letra);

            jLabel_FinsLucro.setHorizontalAlignment(SwingConstants.RIGHT);
            jLabel_Matricula = new JLabel();
            jLabel_Matricula.setBounds(new Rectangle(275, 261, 133, 18));
            jLabel_Matricula.setText("Matriculada sob o Nº");
            jLabel_Matricula.setFont(fmeFrame.letra);

            jLabel_Matricula.setHorizontalAlignment(SwingConstants.RIGHT);
            jLabel_InicioAct = new JLabel();
            jLabel_InicioAct.setBounds(new Rectangle(17, 261, 158, 18));
            jLabel_InicioAct.setText("Data de Início de Actividade");
            jLabel_InicioAct.setFont(fmeFrame.letra);
            jLabel_Const = new JLabel();
            jLabel_Const.setBounds(new Rectangle(17, 236, 158, 18));
            jLabel_Const.setText("Data de Constituição");
            jLabel_Const.setFont(fmeFrame.letra);
            jPanel_Promotor = new JPanel();
            jPanel_Promotor.setLayout(null);
            // Placed 50 pixels down to leave room for the title row; tirar_titulo later raises it
            // to 20.
            jPanel_Promotor.setBounds(new Rectangle(15, 50, 640, 293));
            jPanel_Promotor.setBorder(BorderFactory.createEtchedBorder());
            jPanel_Promotor.add(jLabel_Promotor, null);
            jPanel_Promotor.add(jLabel_Nome, null);
            jPanel_Promotor.add(getJTextField_Nome(), null);
            jPanel_Promotor.add(jLabel_NIF, null);
            jPanel_Promotor.add(getJTextField_NIF(), null);
            jPanel_Promotor.add(jLabel_Morada, null);
            jPanel_Promotor.add(getJTextField_Morada(), null);
            jPanel_Promotor.add(jLabel_Localidade, null);
            jPanel_Promotor.add(getJTextField_Localidade(), null);
            jPanel_Promotor.add(jLabel_CodPostal, null);
            jPanel_Promotor.add(getJTextField_CodPostal(), null);
            jPanel_Promotor.add(getJTextField_LocPostal(), null);
            jPanel_Promotor.add(jLabel_Distrito, null);
            jPanel_Promotor.add(getJComboBox_Distrito(), null);
            jPanel_Promotor.add(jLabel_Concelho, null);
            jPanel_Promotor.add(getJComboBox_Concelho(), null);
            jPanel_Promotor.add(jLabel_Telefone, null);
            jPanel_Promotor.add(getJTextField_Telefone(), null);
            jPanel_Promotor.add(jLabel_Telefax, null);
            jPanel_Promotor.add(getJTextField_Telefax(), null);
            jPanel_Promotor.add(jLabel_Email, null);
            jPanel_Promotor.add(getJTextField_Email(), null);
            jPanel_Promotor.add(jLabel_Url, null);
            jPanel_Promotor.add(getJTextField_Url(), null);
            jPanel_Promotor.add(jLabel_TipoEnt, null);
            jPanel_Promotor.add(getJComboBox_TipoEnt(), null);
            jPanel_Promotor.add(jLabel_FinsLucro, null);
            jPanel_Promotor.add(getJCheckBox_FinsLucro_Sim(), null);
            jPanel_Promotor.add(getJCheckBox_FinsLucro_Nao(), null);
            // Must come after the Sim and Nao check boxes are built on the two lines above,
            // because the group adds the fields directly instead of calling their getters.
            this.getJButtonGroup_FinsLucro();
            jPanel_Promotor.add(jLabel_Matricula, null);
            jPanel_Promotor.add(getJTextField_Matricula(), null);
            jPanel_Promotor.add(jLabel_InicioAct, null);
            jPanel_Promotor.add(getJTextField_InicioAct(), null);
            jPanel_Promotor.add(jLabel_Const, null);
            jPanel_Promotor.add(getJTextField_Const(), null);

        }
        return jPanel_Promotor;
    }

    /**
     * This method initializes jTextField_NIF
     *
     * @return javax.swing.JTextField
     */
    public JTextField getJTextField_NIF() {
        // Same lazy pattern as the other field getters: build once with bounds, black line border
        // and the shared font, then return the same instance.
        if (jTextField_NIF == null) {
            jTextField_NIF = new JTextField();
            jTextField_NIF.setBounds(new Rectangle(177, 61, 80, 18));
            jTextField_NIF.setBorder(BorderFactory.createLineBorder(Color.black));
            jTextField_NIF.setFont(fmeFrame.letra);
        }
        return jTextField_NIF;
    }

    /**
     * This method initializes jTextField_Nome
     *
     * @return javax.swing.JTextField
     */
    public JTextField getJTextField_Nome() {
        if (jTextField_Nome == null) {
            jTextField_Nome = new JTextField();
            // The name field runs from x 177 to 623, the right edge that most full-width fields in
            // this panel share.
            jTextField_Nome.setBounds(new Rectangle(177, 36, 446, 18));
            jTextField_Nome.setBorder(BorderFactory.createLineBorder(Color.black));
            jTextField_Nome.setFont(fmeFrame.letra);
        }
        return jTextField_Nome;
    }

    /**
     * This method initializes jTextField_Morada
     *
     * @return javax.swing.JTextField
     */
    public JTextField getJTextField_Morada() {
        if (jTextField_Morada == null) {
            jTextField_Morada = new JTextField();
            jTextField_Morada.setBounds(new Rectangle(128, 86, 495, 18));
            jTextField_Morada.setBorder(BorderFactory.createLineBorder(Color.black));
            jTextField_Morada.setFont(fmeFrame.letra);
        }
        return jTextField_Morada;
    }

    /**
     * This method initializes jTextField_Localidade
     *
     * @return javax.swing.JTextField
     */
    public JTextField getJTextField_Localidade() {
        if (jTextField_Localidade == null) {
            jTextField_Localidade = new JTextField();
            jTextField_Localidade.setBounds(new Rectangle(128, 111, 182, 18));
            jTextField_Localidade.setBorder(BorderFactory.createLineBorder(Color.black));
            jTextField_Localidade.setFont(fmeFrame.letra);
        }
        return jTextField_Localidade;
    }

    /**
     * This method initializes jTextField_CodPostal
     *
     * @return javax.swing.JTextField
     */
    public JTextField getJTextField_CodPostal() {
        if (jTextField_CodPostal == null) {
            jTextField_CodPostal = new JTextField();
            // The postal code is split into two fields on one row: the code at x 412 to 472 and
            // the postal locality at 477 to 623.
            jTextField_CodPostal.setBounds(new Rectangle(412, 111, 60, 18));
            jTextField_CodPostal.setBorder(BorderFactory.createLineBorder(Color.black));
            jTextField_CodPostal.setFont(fmeFrame.letra);
        }
        return jTextField_CodPostal;
    }

    /**
     * This method initializes jTextField_LocPostal
     *
     * @return javax.swing.JTextField
     */
    public JTextField getJTextField_LocPostal() {
        if (jTextField_LocPostal == null) {
            jTextField_LocPostal = new JTextField();
            jTextField_LocPostal.setBounds(new Rectangle(477, 111, 146, 18));
            jTextField_LocPostal.setBorder(BorderFactory.createLineBorder(Color.black));
            jTextField_LocPostal.setFont(fmeFrame.letra);
        }
        return jTextField_LocPostal;
    }

    /**
     * This method initializes jComboBox_Distrito
     *
     * @return javax.swing.JComboBox
     */
    public JComboBox getJComboBox_Distrito() {
        if (jComboBox_Distrito == null) {
            jComboBox_Distrito = new SteppedComboBox();
            jComboBox_Distrito.setBounds(new Rectangle(128, 136, 182, 18));
            jComboBox_Distrito.setBorder(BorderFactory.createLineBorder(Color.black));
            jComboBox_Distrito.setFont(fmeFrame.letra);
            jComboBox_Distrito.setBackground(Color.WHITE);
            // Every action event on this box, including programmatic selection changes, runs the
            // online check of the distrito entry in CBData.Promotor.
            jComboBox_Distrito.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Any exception from the lookup or the check is caught and discarded, so it
                    // never reaches the Swing event thread.
                    try{
                        CBData.Promotor.getByName("distrito").vldOnline();
                    }catch(Exception e1){}
                }
            });
        }
        return jComboBox_Distrito;
    }

    /**
     * This method initializes jComboBox_Concelho
     *
     * @return javax.swing.JComboBox
     */
    public JComboBox getJComboBox_Concelho() {
        if (jComboBox_Concelho == null) {
            jComboBox_Concelho = new SteppedComboBox();
            // The concelho box is 211 wide and its popup width is set to 210.
            jComboBox_Concelho.setPopupWidth(210);
            jComboBox_Concelho.setBorder(BorderFactory.createLineBorder(Color.black));
            jComboBox_Concelho.setBounds(new Rectangle(412, 136, 211, 18));
            jComboBox_Concelho.setFont(fmeFrame.letra);
            jComboBox_Concelho.setBackground(Color.WHITE);
            // Same pattern as the distrito box, but it checks the concelho entry.
            jComboBox_Concelho.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    try{
                        CBData.Promotor.getByName("concelho").vldOnline();
                    }catch(Exception e1){}
                }
            });

        }
        return jComboBox_Concelho;
    }

    /**
     * This method initializes jTextField_Telefone
     *
     * @return javax.swing.JTextField
     */
    public JTextField getJTextField_Telefone() {
        if (jTextField_Telefone == null) {
            jTextField_Telefone = new JTextField();
            jTextField_Telefone.setBounds(new Rectangle(128, 161, 182, 18));
            jTextField_Telefone.setBorder(BorderFactory.createLineBorder(Color.black));
            jTextField_Telefone.setFont(fmeFrame.letra);
        }
        return jTextField_Telefone;
    }

    /**
     * This method initializes jTextField_Telefax
     *
     * @return javax.swing.JTextField
     */
    public JTextField getJTextField_Telefax() {
        if (jTextField_Telefax == null) {
            jTextField_Telefax = new JTextField();
            jTextField_Telefax.setBounds(new Rectangle(128, 186, 182, 18));
            jTextField_Telefax.setBorder(BorderFactory.createLineBorder(Color.black));
            jTextField_Telefax.setFont(fmeFrame.letra);
        }
        return jTextField_Telefax;
    }

    /**
     * This method initializes jTextField_Email
     *
     * @return javax.swing.JTextField
     */
    public JTextField getJTextField_Email() {
        if (jTextField_Email == null) {
            jTextField_Email = new JTextField();
            jTextField_Email.setBounds(new Rectangle(412, 161, 211, 18));
            jTextField_Email.setBorder(BorderFactory.createLineBorder(Color.black));
            jTextField_Email.setFont(fmeFrame.letra);
        }
        return jTextField_Email;
    }

    /**
     * This method initializes jTextField_Url
     *
     * @return javax.swing.JTextField
     */
    public JTextField getJTextField_Url() {
        if (jTextField_Url == null) {
            jTextField_Url = new JTextField();
            jTextField_Url.setBounds(new Rectangle(412, 186, 211, 18));
            jTextField_Url.setBorder(BorderFactory.createLineBorder(Color.black));
            jTextField_Url.setFont(fmeFrame.letra);
        }
        return jTextField_Url;
    }

    /**
     * This method initializes jComboBox_TipoEnt
     *
     * @return javax.swing.JComboBox
     */
    public JComboBox getJComboBox_TipoEnt() {
        if (jComboBox_TipoEnt == null) {
            jComboBox_TipoEnt = new SteppedComboBox();
            // This box starts at x 162, further right than the other left-column fields at 128,
            // and reaches the right edge at 623.
            jComboBox_TipoEnt.setBounds(new Rectangle(162, 211, 461, 18));
            jComboBox_TipoEnt.setBorder(BorderFactory.createLineBorder(Color.black));
            jComboBox_TipoEnt.setFont(fmeFrame.letra);
            jComboBox_TipoEnt.setBackground(Color.WHITE);
        }
        return jComboBox_TipoEnt;
    }

    /**
     * This method initializes jCheckBox_FinsLucro_Sim
     *
     * @return javax.swing.JCheckBox
     */
    public JCheckBox getJCheckBox_FinsLucro_Sim() {
        if (jCheckBox_FinsLucro_Sim == null) {
            jCheckBox_FinsLucro_Sim = new JCheckBox();
            // Sim and Nao are check boxes, but the button group makes them behave like radio
            // buttons.
            jCheckBox_FinsLucro_Sim.setBounds(new Rectangle(413, 238, 44, 15));
            jCheckBox_FinsLucro_Sim.setText("Sim");
            jCheckBox_FinsLucro_Sim.setFont(fmeFrame.letra);
        }
        return jCheckBox_FinsLucro_Sim;
    }

    /**
     * This method initializes jCheckBox_FinsLucro_Nao
     *
     * @return javax.swing.JCheckBox
     */
    public JCheckBox getJCheckBox_FinsLucro_Nao() {
        if (jCheckBox_FinsLucro_Nao == null) {
            jCheckBox_FinsLucro_Nao = new JCheckBox();
            jCheckBox_FinsLucro_Nao.setBounds(new Rectangle(463, 238, 56, 15));
            jCheckBox_FinsLucro_Nao.setText("Não");
            jCheckBox_FinsLucro_Nao.setFont(fmeFrame.letra);
        }
        return jCheckBox_FinsLucro_Nao;
    }

    /**
     * This method initializes jButtonGroup_FinsLucro
     *
     * @return javax.swing.ButtonGroup
     */
    private ButtonGroup getJButtonGroup_FinsLucro() {
        // Built once; the Clear box is added even though it is never shown, which is what lets
        // code reset the choice.
        if (jButtonGroup_FinsLucro == null) {
            jButtonGroup_FinsLucro = new ButtonGroup();
            jButtonGroup_FinsLucro.add(jCheckBox_FinsLucro_Sim);
            jButtonGroup_FinsLucro.add(jCheckBox_FinsLucro_Nao);
            jButtonGroup_FinsLucro.add(jCheckBox_FinsLucro_Clear);
        }
        return jButtonGroup_FinsLucro;
    }

    /**
     * This method initializes jTextField_Const
     *
     * @return javax.swing.JFormattedTextField
     */
    public JFormattedTextField getJTextField_Const() {
        if (jTextField_Const == null) {
            // Created with no formatter or value here, so this getter applies no date format or
            // parsing rules.
            jTextField_Const = new JFormattedTextField();
            jTextField_Const.setBounds(new Rectangle(162, 236, 76, 18));
            jTextField_Const.setBorder(BorderFactory.createLineBorder(Color.black));
            jTextField_Const.setFont(fmeFrame.letra);
        }
        return jTextField_Const;
    }

    /**
     * This method initializes jTextField_InicioAct
     *
     * @return javax.swing.JFormattedTextField
     */
    public JFormattedTextField getJTextField_InicioAct() {
        if (jTextField_InicioAct == null) {
            jTextField_InicioAct = new JFormattedTextField();
            jTextField_InicioAct.setBounds(new Rectangle(162, 261, 76, 18));
            jTextField_InicioAct.setBorder(BorderFactory.createLineBorder(Color.black));
            jTextField_InicioAct.setFont(fmeFrame.letra);
        }
        return jTextField_InicioAct;
    }

    /**
     * This method initializes jTextField_Matricula
     *
     * @return javax.swing.JTextField
     */
    public JTextField getJTextField_Matricula() {
        if (jTextField_Matricula == null) {
            jTextField_Matricula = new JTextField();
            jTextField_Matricula.setBounds(new Rectangle(412, 261, 211, 18));
            jTextField_Matricula.setBorder(BorderFactory.createLineBorder(Color.black));
            jTextField_Matricula.setFont(fmeFrame.letra);
        }
        return jTextField_Matricula;
    }

    /**
     * This method initializes jPanel_Contacto
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel_Contacto() {
        if (jPanel_Contacto == null) {
            jLabel_Contacto = new JLabel();
            // The heading sits at y 10, lower than the identification heading at y 4.
            jLabel_Contacto.setText("Contacto da Entidade para Efeito do Processo de Qualificação");
            jLabel_Contacto.setBounds(new Rectangle(12, 10, 500, 18));
            jLabel_Contacto.setFont(fmeFrame.letra_bold);
            jLabel_CNome = new JLabel();
            jLabel_CNome.setBounds(new Rectangle(18, 36, 53, 18));
            jLabel_CNome.setText("Nome");
            jLabel_CNome.setFont(fmeFrame.letra);
            jLabel_CTelefone = new JLabel();
            jLabel_CTelefone.setBounds(new Rectangle(387, 36, 55, 18));
            jLabel_CTelefone.setHorizontalAlignment(SwingConstants.RIGHT);
            jLabel_CTelefone.setText("Telemóvel");
            jLabel_CTelefone.setFont(fmeFrame.letra);
            jLabel_CFuncao = new JLabel();
            jLabel_CFuncao.setBounds(new Rectangle(18, 61, 121, 18));
            jLabel_CFuncao.setText("Função na Entidade");
            jLabel_CFuncao.setFont(fmeFrame.letra);
            jLabel_CEmail = new JLabel();
            jLabel_CEmail.setBounds(new Rectangle(387, 61, 55, 18));
            jLabel_CEmail.setHorizontalAlignment(SwingConstants.RIGHT);
            jLabel_CEmail.setText("E-mail");
            jLabel_CEmail.setFont(fmeFrame.letra);
            jPanel_Contacto = new JPanel();
            jPanel_Contacto.setLayout(null);
            // Starts at 713, 10 pixels below the internal organisation panel, which ends at 703.
            jPanel_Contacto.setBounds(new Rectangle(15, 713, 640, 92));
            jPanel_Contacto.setBorder(BorderFactory.createEtchedBorder());
            jPanel_Contacto.add(jLabel_Contacto, null);
            jPanel_Contacto.add(jLabel_CNome, null);
            jPanel_Contacto.add(getJTextField_CNome(), null);
            jPanel_Contacto.add(jLabel_CTelefone, null);
            jPanel_Contacto.add(getJTextField_CTelefone(), null);
            jPanel_Contacto.add(jLabel_CFuncao, null);
            jPanel_Contacto.add(getJTextField_CFuncao(), null);
            jPanel_Contacto.add(jLabel_CEmail, null);
            jPanel_Contacto.add(getJTextField_CEmail(), null);
        }
        return jPanel_Contacto;
    }

    /**
     * This method initializes jTextField_CNome
     *
     * @return javax.swing.JTextField
     */
    public JTextField getJTextField_CNome() {
        if (jTextField_CNome == null) {
            jTextField_CNome = new JTextField();
            // The name field ends at x 363, leaving the right half of the row for the mobile
            // number label at 387 and its field at 445.
            jTextField_CNome.setBounds(new Rectangle(71, 36, 292, 18));
            jTextField_CNome.setBorder(BorderFactory.createLineBorder(Color.black));
            jTextField_CNome.setFont(fmeFrame.letra);
        }
        return jTextField_CNome;
    }

    /**
     * This method initializes jTextField_CTelefone
     *
     * @return javax.swing.JTextField
     */
    public JTextField getJTextField_CTelefone() {
        if (jTextField_CTelefone == null) {
            jTextField_CTelefone = new JTextField();
            jTextField_CTelefone.setBounds(new Rectangle(445, 36, 180, 18));
            jTextField_CTelefone.setBorder(BorderFactory.createLineBorder(Color.black));
            jTextField_CTelefone.setFont(fmeFrame.letra);
        }
        return jTextField_CTelefone;
    }

    /**
     * This method initializes jTextField_CFuncao
     *
     * @return javax.swing.JTextField
     */
    public JTextField getJTextField_CFuncao() {
        if (jTextField_CFuncao == null) {
            jTextField_CFuncao = new JTextField();
            jTextField_CFuncao.setBounds(new Rectangle(124, 61, 239, 18));
            jTextField_CFuncao.setBorder(BorderFactory.createLineBorder(Color.black));
            jTextField_CFuncao.setFont(fmeFrame.letra);
        }
        return jTextField_CFuncao;
    }

    /**
     * This method initializes jTextField_CEmail
     *
     * @return javax.swing.JTextField
     */
    public JTextField getJTextField_CEmail() {
        if (jTextField_CEmail == null) {
            jTextField_CEmail = new JTextField();
            jTextField_CEmail.setBounds(new Rectangle(445, 61, 180, 18));
            jTextField_CEmail.setBorder(BorderFactory.createLineBorder(Color.black));
            jTextField_CEmail.setFont(fmeFrame.letra);
        }
        return jTextField_CEmail;
    }

    /**
     * This method initializes jPanel_Dominios
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel_Dominios() {
        if (jPanel_Dominios == null) {
            jLabel_Dominios = new JLabel();
            jLabel_Dominios.setBounds(new Rectangle(11, 9, 500, 16));
            jLabel_Dominios.setText("Principais Domínios de Especialização da Entidade");
            jLabel_Dominios.setFont(fmeFrame.letra_bold);
            // The three buttons sit at x 517, 557 and 597, each 30 wide with 10 pixel gaps, so the
            // last ends at 627 inside the 640 wide panel.
            jButton_DominiosAdd = new JButton(fmeFrame.novaLinha);
            jButton_DominiosAdd.setBounds(new Rectangle(517, 10, 30, 22));
            jButton_DominiosAdd.setBorder(BorderFactory.createEtchedBorder());
            jButton_DominiosAdd.setToolTipText("Nova Linha");
            // Each button gets a mouse adapter built with this frame, which forwards clicks to the
            // matching handler method at the end of the class; the buttons react only through
            // mouse listeners, not action listeners.
            jButton_DominiosAdd.addMouseListener(new Frame_Promotor_jButton_DominiosAdd_mouseAdapter(this));

            jButton_DominiosIns = new JButton(fmeFrame.inserirLinha);
            jButton_DominiosIns.setBounds(new Rectangle(557, 10, 30, 22));
            jButton_DominiosIns.setBorder(BorderFactory.createEtchedBorder());
            jButton_DominiosIns.setToolTipText("Inserir Linha");
            jButton_DominiosIns.addMouseListener(new Frame_Promotor_jButton_DominiosIns_mouseAdapter(this));

            jButton_DominiosDel = new JButton(fmeFrame.apagarLinha);
            jButton_DominiosDel.setBounds(new Rectangle(597, 10, 30, 22));
            jButton_DominiosDel.setBorder(BorderFactory.createEtchedBorder());
            jButton_DominiosDel.setToolTipText("Apagar Linha");
            jButton_DominiosDel.addMouseListener(new Frame_Promotor_jButton_DominiosDel_mouseAdapter(this));

            jPanel_Dominios = new JPanel();
            jPanel_Dominios.setLayout(null);
            // Starts at 353, 10 pixels below the identification panel, which ends at 343.
            jPanel_Dominios.setBounds(new Rectangle(15, 353, 640, 170));
            jPanel_Dominios.setBorder(BorderFactory.createEtchedBorder());
            jPanel_Dominios.add(jLabel_Dominios, null);
            jPanel_Dominios.add(jButton_DominiosAdd, null);
            jPanel_Dominios.add(jButton_DominiosDel, null);
            jPanel_Dominios.add(jButton_DominiosIns, null);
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
            // The scroll pane runs from x 14 to 624 inside the panel and is 121 high, below the
            // heading and the buttons.
            jScrollPane_Dominios.setBounds(new Rectangle(14, 36, 610, 121));
            // getJTable_Dominios reads this scroll pane's width, so it has to run after the pane
            // is assigned and its bounds set, as it does here; calling it first would leave the
            // pane still null.
            jScrollPane_Dominios.setViewportView(getJTable_Dominios());
            // With no horizontal bar and auto-resize off, columns that are wider than the viewport
            // are cut off on screen; print_page compensates for that hidden width.
            jScrollPane_Dominios.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            jScrollPane_Dominios.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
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

            // The width passed here is the scroll pane's 610, because the bounds were set before
            // this getter was called.
            jTable_Dominios = new JTable_Tip(25, jScrollPane_Dominios.getWidth());
            jTable_Dominios.setRowHeight(18);
            jTable_Dominios.setFont(fmeFrame.letra);
            // Auto-resize off keeps each column at its own width instead of squeezing them to fit
            // the viewport.
            jTable_Dominios.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            // Single selection gives the insert and delete buttons one row to act on.
            jTable_Dominios.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        }
        return jTable_Dominios;
    }

    /**
     * This method initializes jPanel_OrgInt
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel_OrgInt() {
        if (jPanel_OrgInt == null) {
            jLabel_OrgInt = new JLabel();
            jLabel_OrgInt.setBounds(new Rectangle(11, 9, 500, 16));
            jLabel_OrgInt.setText("Organização Interna");
            jLabel_OrgInt.setFont(fmeFrame.letra_bold);
            jButton_OrgIntAdd = new JButton(fmeFrame.novaLinha);
            jButton_OrgIntAdd.setBounds(new Rectangle(517, 10, 30, 22));
            jButton_OrgIntAdd.setBorder(BorderFactory.createEtchedBorder());
            jButton_OrgIntAdd.setToolTipText("Nova Linha");
            jButton_OrgIntAdd.addMouseListener(new Frame_Promotor_jButton_OrgIntAdd_mouseAdapter(this));
            jButton_OrgIntIns = new JButton(fmeFrame.inserirLinha);
            jButton_OrgIntIns.setBounds(new Rectangle(557, 10, 30, 22));
            jButton_OrgIntIns.setBorder(BorderFactory.createEtchedBorder());
            jButton_OrgIntIns.setToolTipText("Inserir Linha");
            jButton_OrgIntIns.addMouseListener(new Frame_Promotor_jButton_OrgIntIns_mouseAdapter(this));
            jButton_OrgIntDel = new JButton(fmeFrame.apagarLinha);
            jButton_OrgIntDel.setBounds(new Rectangle(597, 10, 30, 22));
            jButton_OrgIntDel.setBorder(BorderFactory.createEtchedBorder());
            jButton_OrgIntDel.setToolTipText("Apagar Linha");
            jButton_OrgIntDel.addMouseListener(new Frame_Promotor_jButton_OrgIntDel_mouseAdapter(this));
            jPanel_OrgInt = new JPanel();
            jPanel_OrgInt.setLayout(null);
            // Starts at 533, 10 pixels below the domains panel, which ends at 523; its inner
            // layout mirrors the domains panel.
            jPanel_OrgInt.setBounds(new Rectangle(15, 533, 640, 170));
            jPanel_OrgInt.setBorder(BorderFactory.createEtchedBorder());
            jPanel_OrgInt.add(jLabel_OrgInt, null);
            jPanel_OrgInt.add(jButton_OrgIntAdd, null);
            jPanel_OrgInt.add(jButton_OrgIntDel, null);
            jPanel_OrgInt.add(jButton_OrgIntIns, null);
            jPanel_OrgInt.add(getJScrollPane_OrgInt(), null);
        }
        return jPanel_OrgInt;
    }

    /**
     * This method initializes jScrollPane_OrgInt
     *
     * @return javax.swing.JScrollPane
     */
    public JScrollPane getJScrollPane_OrgInt() {
        if (jScrollPane_OrgInt == null) {
            jScrollPane_OrgInt = new JScrollPane();
            jScrollPane_OrgInt.setBounds(new Rectangle(14, 36, 610, 121));
            // Like the domains list, the table getter reads this pane's width, so the pane must be
            // assigned and sized first.
            jScrollPane_OrgInt.setViewportView(getJTable_OrgInt());
            jScrollPane_OrgInt.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            jScrollPane_OrgInt.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            jScrollPane_OrgInt.setBorder(BorderFactory.createEtchedBorder());
        }
        return jScrollPane_OrgInt;
    }

    /**
     * This method initializes jTable_OrgInt
     *
     * @return javax.swing.JTable
     */
    public JTable getJTable_OrgInt() {
        if (jTable_OrgInt == null) {

            // Receives the 610 width set on the scroll pane just before this getter runs.
            jTable_OrgInt = new JTable_Tip(25, jScrollPane_OrgInt.getWidth());
            jTable_OrgInt.setRowHeight(18);
            jTable_OrgInt.setFont(fmeFrame.letra);
            jTable_OrgInt.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            jTable_OrgInt.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        }
        return jTable_OrgInt;
    }

    /**
     * This method initializes jPanel_NivQual
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel_NivQual() {
        if (jPanel_NivQual == null) {
            jLabel_NivQual = new JLabel();
            jLabel_NivQual.setBounds(new Rectangle(12, 10, 567, 18));
            jLabel_NivQual.setText("Distribuição dos Recursos Humanos Próprios por Níveis de Qualificação");
            jLabel_NivQual.setFont(fmeFrame.letra_bold);
            jLabel_NivQual_nota = new JLabel();
            // The note starts at y 241, exactly where the 205 high scroll pane that starts at y 36
            // ends, and it finishes at 260 inside the 265 high panel.
            jLabel_NivQual_nota.setBounds(new Rectangle(15, 241, 607, 19));
            jLabel_NivQual_nota.setHorizontalAlignment(SwingConstants.RIGHT);
            jLabel_NivQual_nota.setText("(último ano anterior ao da candidatura)");
            jLabel_NivQual_nota.setFont(fmeFrame.letra_pequena);
            jPanel_NivQual = new JPanel();
            jPanel_NivQual.setLayout(null);
            // The last panel; its bottom at 1080 is what getSize and the print scaling have to
            // cover.
            jPanel_NivQual.setBounds(new Rectangle(15, 815, 640, 265));
            jPanel_NivQual.setBorder(BorderFactory.createEtchedBorder());
            jPanel_NivQual.add(jLabel_NivQual, null);
            jPanel_NivQual.add(getJScrollPane_NivQual(), null);
            jPanel_NivQual.add(jLabel_NivQual_nota, null);
        }
        return jPanel_NivQual;
    }

    /**
     * This method initializes jScrollPane_NivQual
     *
     * @return javax.swing.JScrollPane
     */
    public JScrollPane getJScrollPane_NivQual() {
        if (jScrollPane_NivQual == null) {
            jScrollPane_NivQual = new JScrollPane();
            // Both scroll bars are off, so whatever does not fit in this 612 by 205 area is not
            // reachable by scrolling.
            jScrollPane_NivQual.setBounds(new Rectangle(14, 36, 612, 205));
            jScrollPane_NivQual.setBorder(BorderFactory.createEtchedBorder());
            jScrollPane_NivQual.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            jScrollPane_NivQual.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
            jScrollPane_NivQual.setViewportView(getJTable_NivQual());
        }
        return jScrollPane_NivQual;
    }

    /**
     * This method initializes jTable_NivQual
     *
     * @return JTable_Tip
     */
    public JTable_Tip getJTable_NivQual() {
        if (jTable_NivQual == null) {
            // Unlike the two list tables, this one is built with a single argument and no width,
            // and no selection mode is set here.
            jTable_NivQual = new JTable_Tip(40);
            jTable_NivQual.setFont(fmeFrame.letra);
            jTable_NivQual.setRowHeight(18);
            jTable_NivQual.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        }
        return jTable_NivQual;
    }


    public void print_page() {

        // The caption looked up by tag is reused below for the printed header and the page footer.
        String caption = fmeFrame.Paginas.getCaption(tag);

        // A new handler replaces the previous one on every call, so settings from an earlier print
        // do not carry over.
        print_handler = new CHPrint(this);
        print_handler.start();


        // Both lists use AUTO_RESIZE_OFF and no horizontal scroll bar, so the table can be wider
        // than its viewport. This is the width hidden to the right. For example, a 700-wide table
        // in the 589-wide viewport gives dx_expand = 111.
        print_handler.dx_expand = this.jTable_Dominios.getWidth() -
                                  this.jScrollPane_Dominios.getViewport().getWidth();
        // Widens the printed area by the hidden part so all columns fit on paper. With a 640 panel
        // and dx_expand 111, w = 751, and the scale target is (int)(751 * 1.05) = 788, leaving a 5%
        // margin.
        int w = jPanel_Dominios.getWidth() + print_handler.dx_expand;

        print_handler.scaleToWidth((int) (w * 1.05));
        // Fixed offsets for where the page is drawn on paper, applied after the scale is chosen.
        print_handler.margem_x = 10;
        print_handler.margem_y = 50;
        print_handler.header = _lib.get_titulo(caption);
        print_handler.footer_medida = fmeFrame.title;
        print_handler.footer_pag = _lib.get_pagina(caption);
        // The footer shows the current value of the nome entry of CBData.Promotor at the time of
        // printing.
        print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;

        // Runs only after every header, footer, margin and scale value above has been set on the
        // handler.
        print_handler.print_page();

    }

    /**
     * Called back for each page and passes straight through to the handler, which only exists
     * after print_page has run.
     */
    public int print(Graphics g, PageFormat pf, int pageIndex) {
        return print_handler.print(g, pf, pageIndex);
    }


    /**
     * Clears the same five data groups that validar_pg checks, working on the data rather than the
     * widgets.
     */
    public void clear_page() {
        CBData.Promotor.clear();
        CBData.Dominios.clear();
        CBData.OrgInt.clear();
        CBData.Contacto.clear();
        CBData.NivQual.clear();
    }

    /**
     * Gathers validation results into one group named after this page's caption.
     */
    public CHValid_Grp validar_pg() {

        CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
        // Each data group is checked with the same arguments, and results are added in page order:
        // identification, domains, internal organisation, contact, qualification levels.
        grp.add_grp(CBData.Promotor.validar(null, ""));

        grp.add_grp(CBData.Dominios.validar(null, ""));

        grp.add_grp(CBData.OrgInt.validar(null, ""));

        grp.add_grp(CBData.Contacto.validar(null, ""));

        grp.add_grp(CBData.NivQual.validar(null, ""));

        return grp;

    }

    /**
     * The list handlers below are package-private and called by the mouse adapters; each one
     * passes the request to the data group for its list and does not touch the table directly.
     */
    void jButton_DominiosAdd_mouseClicked(MouseEvent e) {
        CBData.Dominios.on_add_row();
    }

    /**
     * Which row is removed is decided by CBData.Dominios; the table is in single-selection mode.
     */
    void jButton_DominiosDel_mouseClicked(MouseEvent e) {
        CBData.Dominios.on_del_row();
    }

    /**
     * Insert is a separate operation from add, which has its own button and handler above.
     */
    void jButton_DominiosIns_mouseClicked(MouseEvent e) {
        CBData.Dominios.on_ins_row();
    }

    /**
     * The internal organisation handlers mirror the domain ones and act on CBData.OrgInt.
     */
    void jButton_OrgIntAdd_mouseClicked(MouseEvent e) {
       CBData.OrgInt.on_add_row();
   }

   /**
    * Removal is handled by CBData.OrgInt, like the domain delete handler.
    */
   void jButton_OrgIntDel_mouseClicked(MouseEvent e) {
       CBData.OrgInt.on_del_row();
   }

   /**
    * Insertion is handled by CBData.OrgInt.
    */
   void jButton_OrgIntIns_mouseClicked(MouseEvent e) {
       CBData.OrgInt.on_ins_row();
   }



}
