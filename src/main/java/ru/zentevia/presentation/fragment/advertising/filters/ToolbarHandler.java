/*
 * Holds a mutable load-page callback that stays null until something assigns it.
 */
package ru.zentevia.presentation.fragment.advertising.filters;

public final class ToolbarHandler {
    public PresenterLoadPageCallback loadPageCallback;
}
