/*
 * Horizontal alignment choices for the flow layout; FlowLayoutOptions defaults to LEFT.
 */
package ru.zentevia.presentation.view.flowLayoutManager;

public enum Alignment {
    LEFT,
    RIGHT;

}
