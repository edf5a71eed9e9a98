package fme;

import java.util.Vector;

/**
 * A titled group of check messages and of groups below it: a page holds the groups of its
 * sections.
 */
class CHValid_Grp {

    String title;
    Vector msgs = new Vector();
    Vector grps = new Vector();

    /**
     * owner: the section whose check this is.
     */
    CHValid_Grp(Object owner, String title) {
        this.title = title;
    }

    CHValid_Grp(String title) {
        this(null, title);
    }

    void add_msg(CHValid_Msg m) {
        msgs.add(m);
    }

    void add_grp(CHValid_Grp g) {
        grps.add(g);
    }

    /**
     * Messages in this group and all the groups below it.
     */
    int count() {
        int n = msgs.size();
        for (int i = 0; i < grps.size(); i++)
            n += ((CHValid_Grp) grps.get(i)).count();
        return n;
    }

    /**
     * The group as indented text; groups without messages are left out.
     */
    String texto(String indent) {
        if (count() == 0)
            return "";
        StringBuilder s = new StringBuilder(indent + title + "\n");
        for (int i = 0; i < msgs.size(); i++) {
            CHValid_Msg m = (CHValid_Msg) msgs.get(i);
            s.append(indent + (m.type == 'W' ? "   (Aviso) " : "   - ") + m.text + "\n");
        }
        for (int i = 0; i < grps.size(); i++)
            s.append(((CHValid_Grp) grps.get(i)).texto(indent + "   "));
        return s.toString();
    }
}
