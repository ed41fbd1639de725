/*
 * Per-pass layout state: a count of items on the current line, plus the options in use.
 */
package ru.zentevia.ui.view.flowlayoutmanager;

public class LayoutContext {
    public int currentLineItemCount;
    public FlowLayoutOptions layoutOptions;

    /**
     * Deep copy: the options are cloned too, so the copy's settings can change independently.
     */
    public static LayoutContext clone(LayoutContext origin) {
        LayoutContext result = new LayoutContext();
        result.currentLineItemCount = origin.currentLineItemCount;
        result.layoutOptions = FlowLayoutOptions.clone(origin.layoutOptions);

        return result;
    }

    /**
     * Shares the given options object rather than copying it, and leaves currentLineItemCount at
     * 0.
     */
    public static LayoutContext fromLayoutOptions(FlowLayoutOptions options) {
        LayoutContext result = new LayoutContext();
        result.layoutOptions = options;
        return result;
    }
}
