/*
 * Mutable holder pairing a layout position with flow options; withOptions stores the given options
 * object itself, not a copy.
 */
package ru.zentevia.presentation.view.flowLayoutManager;

/**
 * Контекст layout manager
 */
public class LayoutContext {
    public int position;

    public FlowLayoutOptions options;

    public static LayoutContext withOptions(FlowLayoutOptions options) {
        LayoutContext context = new LayoutContext();
        context.options = options;
        return context;
    }
}
