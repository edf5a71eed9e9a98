package fme;

/**
 * One field of a record section: its name in the file, its value v (as written to the file) and
 * the section told of its changes.
 */
abstract class CHCampo {

    String name;
    String v = "";
    CBRegisto owner;
    /** Set while the value is put on screen from code, so that it does not count as an edit. */
    boolean loading = false;

    CHCampo(String name, CBRegisto owner) {
        this.name = name;
        this.owner = owner;
    }

    /**
     * Reads the value from the screen into v.
     */
    abstract void extract();

    /**
     * Puts a value on screen and in v.
     */
    abstract void setStringValue(String s);

    String getStringValue() {
        return v;
    }

    boolean isEmpty() {
        return v.trim().length() == 0;
    }

    double valueAsDouble() {
        return _lib.to_double(v);
    }

    void clear() {
        setStringValue("");
    }

    /**
     * Takes the value on screen now and tells the owner's on_update.
     */
    void vldOnline() {
        extract();
        if (owner != null)
            owner.on_update(name);
    }

    /**
     * A change made by the user marks the form as changed.
     */
    void changed() {
        if (!loading)
            CBData.setDirty();
    }
}
