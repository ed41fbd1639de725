/*
 * Mutable flow-layout settings: alignment, LEFT by default, and items per line.
 */
package ru.zentevia.ui.view.flowlayoutmanager;

public class FlowLayoutOptions {
    /**
     * Zero stands for no per-line limit.
     */
    public static final int ITEM_PER_LINE_NO_LIMIT = 0;

    public Alignment alignment = Alignment.LEFT;
    public int itemsPerLine = ITEM_PER_LINE_NO_LIMIT;

    /**
     * Copies both fields into a fresh instance, so later edits to one do not affect the other.
     */
    public static FlowLayoutOptions clone(FlowLayoutOptions origin) {
        FlowLayoutOptions result = new FlowLayoutOptions();
        result.alignment = origin.alignment;
        result.itemsPerLine = origin.itemsPerLine;

        return result;
    }
}
