package fme;

import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicInternalFrameUI;

/**
 * The program's start: the config, the lookup tables, the pages, the sections, then the main
 * window.
 */
public class fmeMain {

    /** The config's name, written into every saved form. */
    static String Config = "qualificacao";

    public static void main(String[] args) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                try {
                    iniciar().setVisible(true);
                } catch (Exception e) {
                    JOptionPane.showMessageDialog(null, "Não foi possível iniciar: " + e, "Erro", JOptionPane.ERROR_MESSAGE);
                    System.exit(1);
                }
            }
        });
    }

    /**
     * Builds everything in the order the parts need each other: the pages read the config and the
     * tables while they are built, and every section looks up its page.
     */
    static fmeFrame iniciar() throws Exception {
        new CParseConfig(Config);
        fmeFrame.title = (String) CParseConfig.hconfig.get("titulo");
        new CTabelas();
        for (int i = 0; i < CParseConfig.tabelas.size(); i++) {
            String[] t = (String[]) CParseConfig.tabelas.get(i);
            CTabelas.mount_cfg_table(t[0], t[1]);
        }
        fmeFrame.Paginas = new CPaginas();
        for (int i = 0; i < CParseConfig.paginas.size(); i++) {
            java.util.HashMap p = (java.util.HashMap) CParseConfig.paginas.get(i);
            JInternalFrame f = (JInternalFrame) Class.forName((String) p.get("classe")).getDeclaredConstructor().newInstance();
            ((BasicInternalFrameUI) f.getUI()).setNorthPane(null);
            f.setVisible(true);
            // A page sits in a panel, not on a desktop: it is never selected, or the first press in
            // it would select it, move the focus to its last focused field and end the edit begun.
            f.addVetoableChangeListener(e -> {
                if (JInternalFrame.IS_SELECTED_PROPERTY.equals(e.getPropertyName()))
                    throw new java.beans.PropertyVetoException("", e);
            });
            fmeFrame.Paginas.add((String) p.get("tag"), (String) p.get("caption"), (Pagina_Base) f, p);
        }
        new CBData();
        CBData.Clear();
        return new fmeFrame();
    }
}
