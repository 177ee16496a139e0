// Replacement for flowlayoutmanager's Alignment (not served here): which side the rows of a FlowLayoutManager start from.
package com.xiaofeng.flowlayoutmanager;

public enum Alignment {
    /**
     * Only LEFT exists here; the library also offers RIGHT.
     */
    LEFT
}
