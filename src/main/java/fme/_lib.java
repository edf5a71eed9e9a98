package fme;

/**
 * Small helpers shared by the sections and the pages.
 */
class _lib {

    /**
     * One XML element with the value escaped, on a line of its own.
     */
    static String xml_encode(String tag, String v) {
        return "<" + tag + ">" + xml_escape(v) + "</" + tag + ">\n";
    }

    static String xml_escape(String v) {
        if (v == null)
            v = "";
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < v.length(); i++) {
            char c = v.charAt(i);
            if (c == '&') s.append("&amp;");
            else if (c == '<') s.append("&lt;");
            else if (c == '>') s.append("&gt;");
            else s.append(c);
        }
        return s.toString();
    }

    /**
     * The value of a typed number; a decimal comma is accepted. Empty or not a number gives 0.
     */
    static double to_double(String v) {
        if (v == null)
            return 0;
        try {
            return Double.parseDouble(v.trim().replace(',', '.'));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * An integer cell; empty, null or not a number counts as 0.
     */
    static int numUnNull(String v) {
        return (int) to_double(v);
    }

    /**
     * A page caption reads "Pág. N - Title": this is the title part (the whole caption when it has
     * no page part).
     */
    static String get_titulo(String caption) {
        int i = caption.indexOf(" - ");
        return i < 0 ? caption : caption.substring(i + 3);
    }

    /**
     * The page part of a caption, "Pág. N" (empty when the caption has none).
     */
    static String get_pagina(String caption) {
        int i = caption.indexOf(" - ");
        return i < 0 ? "" : caption.substring(0, i);
    }
}
