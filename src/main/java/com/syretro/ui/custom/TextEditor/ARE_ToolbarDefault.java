package com.syretro.ui.custom.TextEditor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The editor's toolbar: the added tool items side by side, in the order they were added.
 */
public class ARE_ToolbarDefault extends LinearLayout implements IARE_Toolbar {

    public final List<ARE_ToolItem_Abstract> toolItems = new ArrayList<>();
    public AREditText editText;

    public ARE_ToolbarDefault(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ARE_ToolbarDefault(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    @Override
    public void addToolbarItem(ARE_ToolItem_Abstract toolItem) {
        // Items reach the edit text through the toolbar, so this link comes first.
        toolItem.setToolbar(this);
        toolItems.add(toolItem);
        // Views are added in call order, which sets the order of the buttons.
        addView(toolItem.getView(getContext()));
    }

    @Override
    public void setEditText(AREditText editText) {
        // Only this side is stored; AREditText.setToolbar calls this and sets both sides.
        this.editText = editText;
    }

    @Override
    public AREditText getEditText() {
        return editText;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<ARE_ToolItem_Abstract> getToolItems() {
        return toolItems;
    }

    /**
     * Called by the edit text when its selection moves: each toggle shows whether the text at the
     * cursor has its style.
     */
    public void onSelectionChanged(int selStart, int selEnd) {
        for (ARE_ToolItem_Abstract item : toolItems) {
            item.onSelectionChanged(selStart, selEnd);
        }
    }
}
