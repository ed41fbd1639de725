/*
 * Package-private class with no state and no members beyond a no-argument constructor.
 */
package ru.zentevia.presentation.view.draggableGrid;

class DraggableGridUtils {
    public DraggableGridUtils() {}
}
