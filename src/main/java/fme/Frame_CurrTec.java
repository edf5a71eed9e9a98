package fme;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * One technician's curriculum: the content of one tab of Frame_CurrTec_N. There is one per row of
 * the Tecnicos table, created by CBTabela_Tecnicos.adicionar_linha together with its section.
 */
public class Frame_CurrTec extends JPanel {

    private static final long serialVersionUID = 1L;
    private JLabel jLabel_Nome = null;
    private JTextField jTextField_Nome = null;
    private JLabel jLabel_Curriculo = null;
    private JScrollPane jScrollPane_Curriculo = null;
    private JTextArea jTextArea_Curriculo = null;

    /**
     * The section holding this curriculum's data. Set by the CBRegisto_CurrTec constructor.
     */
    CBRegisto_CurrTec CBData_CurrTec = null;

    /**
     * This is the default constructor
     */
    public Frame_CurrTec() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     *
     * @return void
     */
    private void initialize() {
        jLabel_Nome = new JLabel();
        jLabel_Nome.setBounds(new Rectangle(14, 12, 40, 20));
        jLabel_Nome.setText("Nome");
        jLabel_Nome.setFont(fmeFrame.letra);
        jLabel_Curriculo = new JLabel();
        jLabel_Curriculo.setBounds(new Rectangle(14, 42, 609, 32));
        jLabel_Curriculo.setText("<html>Curriculum Vitae resumido (formação académica, experiência profissional e principais trabalhos realizados na área de qualificação)</html>");
        jLabel_Curriculo.setFont(fmeFrame.letra_bold);
        this.setLayout(null);
        this.setPreferredSize(new Dimension(640, 560));
        this.setSize(640, 560);
        this.add(jLabel_Nome, null);
        this.add(getJTextField_Nome(), null);
        this.add(jLabel_Curriculo, null);
        this.add(getJScrollPane_Curriculo(), null);
    }

    /**
     * This method initializes jTextField_Nome. The caller makes it read-only, because the name is
     * copied from the Tecnicos table.
     *
     * @return javax.swing.JTextField
     */
    public JTextField getJTextField_Nome() {
        if (jTextField_Nome == null) {
            jTextField_Nome = new JTextField();
            jTextField_Nome.setBounds(new Rectangle(60, 12, 563, 20));
            jTextField_Nome.setFont(fmeFrame.letra);
        }
        return jTextField_Nome;
    }

    /**
     * This method initializes jScrollPane_Curriculo
     *
     * @return javax.swing.JScrollPane
     */
    public JScrollPane getJScrollPane_Curriculo() {
        if (jScrollPane_Curriculo == null) {
            jScrollPane_Curriculo = new JScrollPane();
            jScrollPane_Curriculo.setBounds(new Rectangle(14, 80, 609, 460));
            jScrollPane_Curriculo.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
            jScrollPane_Curriculo.setBorder(BorderFactory.createLineBorder(Color.black));
            jScrollPane_Curriculo.setViewportView(getJTextArea_Curriculo());
        }
        return jScrollPane_Curriculo;
    }

    /**
     * This method initializes jTextArea_Curriculo
     *
     * @return javax.swing.JTextArea
     */
    public JTextArea getJTextArea_Curriculo() {
        if (jTextArea_Curriculo == null) {
            jTextArea_Curriculo = new JTextArea();
            jTextArea_Curriculo.setFont(fmeFrame.letra);
            jTextArea_Curriculo.setLineWrap(true);
            jTextArea_Curriculo.setWrapStyleWord(true);
            jTextArea_Curriculo.setMargin(new Insets(5, 5, 5, 5));
        }
        return jTextArea_Curriculo;
    }
}
