package ru.zentevia.presentation.view.flowLayoutManager;

/**
 * Всякие там опции для flow layout manager
 */
public class FlowLayoutOptions {

    public Alignment alignment = Alignment.LEFT;

    /**
     * Returns a new instance with o's alignment, so later changes to the copy leave o untouched.
     */
    public static FlowLayoutOptions copy(FlowLayoutOptions o) {
        FlowLayoutOptions copy = new FlowLayoutOptions();
        copy.alignment = o.alignment;
        return copy;
    }

}
