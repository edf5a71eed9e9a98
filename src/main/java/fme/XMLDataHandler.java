package fme;

/**
 * Base of everything that is written to and read from the form's XML file. The parser calls
 * xmlBegin at the start of every element and xmlValue for every element that holds only text.
 */
class XMLDataHandler {

    String tag = "";
    /** The section found its page and is in use. */
    boolean started = false;
    XMLParser xml_dh;

    public String xmlPrint() {
        return "";
    }

    public void xmlValue(String path, String tag, String v) {
    }

    public void xmlBegin(String path) {
    }

    /**
     * A handler for the elements below path (a nested record), or null to keep this one.
     */
    public XMLDataHandler getHandler(String path) {
        return null;
    }
}
