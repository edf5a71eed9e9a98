package fme;

/**
 * One technician's curriculum, one per row of the Tecnicos table and written inside that row.
 */
class CBRegisto_CurrTec extends CBRegisto {

    Frame_CurrTec PAG;

    CBRegisto_CurrTec(Frame_CurrTec p) {
        PAG = p;
        PAG.CBData_CurrTec = this;
        tag = "CurrTec";
        started = true;
        Campos.add(new CHCampo_Text("nome", PAG.getJTextField_Nome(), null));
        Campos.add(new CHCampo_TextArea("curriculo", PAG.getJTextArea_Curriculo(), this));
    }
}
