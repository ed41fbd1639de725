/*
 * Two alignment choices, LEFT and RIGHT, held by FlowLayoutOptions.alignment.
 */
package ru.zentevia.ui.view.flowlayoutmanager;

public enum Alignment {
    LEFT,
    RIGHT
}
