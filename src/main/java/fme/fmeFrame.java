/*
 * The application's main window, holding the page list, the page view and the menus. Choosing a
 * page in the list calls mostrar, which puts that page in the scroll pane and records its tag in
 * contexto for printing. New, Open and Exit ask first when CBData reports unsaved changes; Open,
 * Save and Validate go through CBData to clear, extract and read or write the form with its XML
 * parser. The shared fonts, icons and page registry are static so the pages can use them.
 */
package fme;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * The main window: the list of pages on the left, the chosen page on the right, and the commands
 * New, Open, Save, Validate, Print and Exit.
 */
public class fmeFrame extends JFrame {

    private static final long serialVersionUID = 1L;

    /**
     * fmeMain replaces this with the pages built from the config before the frame is constructed,
     * and the list captions are read from whichever registry is set then.
     */
    static CPaginas Paginas = new CPaginas();

    static Font letra = new Font("Dialog", Font.PLAIN, 10);
    static Font letra_bold = new Font("Dialog", Font.BOLD, 10);
    static Font letra_titulo = new Font("Dialog", Font.BOLD, 16);
    static Font letra_titulo1 = new Font("Dialog", Font.BOLD, 14);
    static Font letra_pequena = new Font("Dialog", Font.PLAIN, 9);

    static ImageIcon logoAcerca = icone("logoAcerca");
    static ImageIcon logoUE = icone("logoUE");
    static ImageIcon logoPagina = icone("logoPagina");
    static ImageIcon novaLinha = icone("novaLinha");
    static ImageIcon inserirLinha = icone("inserirLinha");
    static ImageIcon apagarLinha = icone("apagarLinha");

    /** The form's title, printed at the foot of every sheet. */
    static String title = "";
    /** The tag of the page shown; "menu" when none is chosen. */
    static String contexto = "menu";

    JList jList_Paginas;
    JScrollPane jScrollPane_Pagina;

    /**
     * The icons are loaded at class load time from the imagens folder beside this class among the
     * resources.
     */
    static ImageIcon icone(String nome) {
        return new ImageIcon(fmeFrame.class.getResource("imagens/" + nome + ".png"));
    }

    fmeFrame() {
        super(title);
        // Closing does nothing by itself and goes through sair, so unsaved changes are confirmed
        // before the program ends.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                sair();
            }
        });

        JMenuBar mb = new JMenuBar();
        JMenu m = new JMenu("Ficheiro");
        m.add(item("Novo", new ActionListener() { public void actionPerformed(ActionEvent e) { novo(); } }));
        m.add(item("Abrir...", new ActionListener() { public void actionPerformed(ActionEvent e) { abrir(); } }));
        m.add(item("Guardar...", new ActionListener() { public void actionPerformed(ActionEvent e) { guardar(); } }));
        m.addSeparator();
        m.add(item("Imprimir Página...", new ActionListener() { public void actionPerformed(ActionEvent e) { imprimir(); } }));
        m.addSeparator();
        m.add(item("Sair", new ActionListener() { public void actionPerformed(ActionEvent e) { sair(); } }));
        mb.add(m);
        m = new JMenu("Validar");
        m.add(item("Validar Formulário", new ActionListener() { public void actionPerformed(ActionEvent e) { mostrar_validacao(); } }));
        mb.add(m);
        setJMenuBar(mb);

        jList_Paginas = new JList(Paginas.captions);
        jList_Paginas.setFont(letra);
        jList_Paginas.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jList_Paginas.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                int i = jList_Paginas.getSelectedIndex();
                // Skips the intermediate events of a drag and a cleared selection, whose index is
                // -1.
                if (!e.getValueIsAdjusting() && i >= 0)
                    mostrar((String) Paginas.tags.get(i));
            }
        });
        jScrollPane_Pagina = new JScrollPane();
        jScrollPane_Pagina.getVerticalScrollBar().setUnitIncrement(18);
        JSplitPane sp = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(jList_Paginas), jScrollPane_Pagina);
        sp.setDividerLocation(260);
        getContentPane().add(sp, BorderLayout.CENTER);
        setSize(980, 760);
        setLocationRelativeTo(null);
        mostrar(contexto);
    }

    JMenuItem item(String texto, ActionListener a) {
        JMenuItem i = new JMenuItem(texto);
        i.addActionListener(a);
        return i;
    }

    /**
     * Shows the page of that tag; "menu" (no page chosen) shows the first page.
     */
    void mostrar(String tag) {
        Component p = (Component) Paginas.getPage(tag);
        // The start tag "menu" and any unknown tag fall back to the first registered page.
        if (p == null) {
            tag = (String) Paginas.tags.get(0);
            p = (Component) Paginas.getPage(0);
        }
        contexto = tag;
        // A layout-less panel sized to the page keeps it at its own size, so the scroll pane
        // scrolls over the page instead of squeezing it into the view.
        JPanel holder = new JPanel(null);
        holder.setPreferredSize(new Dimension(p.getWidth(), p.getSize().height));
        p.setLocation(0, 0);
        holder.add(p);
        jScrollPane_Pagina.setViewportView(holder);
        // Keeps the list in step when a page is shown from code, as at start-up or after New and
        // Open.
        jList_Paginas.setSelectedIndex(Paginas.tags.indexOf(tag));
    }

    /**
     * True when there are no unsaved changes or the user agrees to lose them.
     */
    boolean confirma_perda() {
        // The dialog appears only when the form has unsaved changes.
        return !CBData.dirty || JOptionPane.showConfirmDialog(this,
                "Existem alterações que não foram guardadas. Deseja continuar?", "Aviso",
                JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE) == JOptionPane.YES_OPTION;
    }

    void novo() {
        if (!confirma_perda())
            return;
        CBData.Clear();
        // Shows the same page again so it displays the cleared values.
        mostrar(contexto);
    }

    JFileChooser escolher() {
        // The file extension comes from the config, so every dialog filters on it.
        String ext = (String) CParseConfig.hconfig.get("extensao");
        JFileChooser fc = new JFileChooser();
        fc.setFileFilter(new FileNameExtensionFilter("Formulário (*." + ext + ")", ext));
        return fc;
    }

    void abrir() {
        if (!confirma_perda())
            return;
        JFileChooser fc = escolher();
        if (fc.showOpenDialog(this) == JFileChooser.APPROVE_OPTION)
            abrir(fc.getSelectedFile());
    }

    /**
     * Clears the form and reads the file into it.
     */
    void abrir(File f) {
        // Cleared first so nothing of the previous form survives; before_open and after_open
        // bracket the read and both run even when reading fails, keeping whatever was read before
        // the error.
        CBData.Clear();
        CBData.before_open();
        try {
            CBData.xml_parser.read(f);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Não foi possível ler o ficheiro " + f.getName() + ":\n" + e.getMessage(), "Abrir", JOptionPane.ERROR_MESSAGE);
        }
        CBData.after_open();
        setTitle(title + " - " + f.getName());
        mostrar(contexto);
    }

    void guardar() {
        JFileChooser fc = escolher();
        if (fc.showSaveDialog(this) != JFileChooser.APPROVE_OPTION)
            return;
        File f = fc.getSelectedFile();
        String ext = "." + CParseConfig.hconfig.get("extensao");
        // The check ignores case; a name typed without the extension, such as dados, is saved as
        // dados plus the config's extension.
        if (!f.getName().toLowerCase().endsWith(ext))
            f = new File(f.getPath() + ext);
        // An existing file is replaced only after the user agrees.
        if (f.exists() && JOptionPane.showConfirmDialog(this, "O ficheiro " + f.getName() + " já existe. Substituir?",
                "Guardar", JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION)
            return;
        guardar(f);
    }

    /**
     * Takes what is on screen and writes the form to f.
     */
    void guardar(File f) {
        // Ends any edit in progress and copies the screen into the data, so the file holds what
        // the user sees; the form is marked clean only after the write succeeds.
        CBData.__garbage_stop_editing();
        CBData.extract();
        try {
            CBData.xml_parser.write(f);
            CBData.resetDirty();
            setTitle(title + " - " + f.getName());
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Não foi possível guardar o ficheiro " + f.getName() + ":\n" + e.getMessage(), "Guardar", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Every page checked in page order, as text grouped by page and section.
     */
    String validar() {
        CBData.__garbage_stop_editing();
        CBData.extract();
        StringBuilder s = new StringBuilder();
        // Pages are checked in registry order, so the report follows the page list.
        for (int i = 0; i < Paginas.size(); i++)
            s.append(Paginas.getPage(i).validar_pg().texto(""));
        // Pages without problems add no text, so an empty report means the form passed.
        return s.length() == 0 ? "Não foram encontrados erros." : s.toString();
    }

    void mostrar_validacao() {
        JTextArea t = new JTextArea(validar(), 25, 70);
        t.setEditable(false);
        t.setFont(letra);
        // Puts the caret at the start so the report opens scrolled to its top.
        t.setCaretPosition(0);
        JOptionPane.showMessageDialog(this, new JScrollPane(t), "Validação", JOptionPane.INFORMATION_MESSAGE);
    }

    void imprimir() {
        // After mostrar, contexto always holds a registered tag, so the page shown is the one
        // printed.
        Paginas.getPage(contexto).print_page();
    }

    void sair() {
        if (confirma_perda()) {
            dispose();
            // Only reached after confirmation; otherwise the window stays open.
            System.exit(0);
        }
    }
}
