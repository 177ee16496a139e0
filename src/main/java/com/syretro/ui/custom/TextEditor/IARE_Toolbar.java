package com.syretro.ui.custom.TextEditor;

/**
 * A row of formatting buttons bound to one AREditText.
 */
public interface IARE_Toolbar {

    void addToolbarItem(ARE_ToolItem_Abstract toolItem);

    /**
     * Called by AREditText.setToolbar; getEditText returns what was set here.
     */
    void setEditText(AREditText editText);

    AREditText getEditText();
}
