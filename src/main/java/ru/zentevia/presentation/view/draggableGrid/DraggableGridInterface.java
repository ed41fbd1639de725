/*
 * Operations a draggable grid relies on: moving an item between positions, checking whether a
 * position may move, and giving the column count.
 */
package ru.zentevia.presentation.view.draggableGrid;

interface DraggableGridInterface {
    void reorderItems(int startPosition, int endPosition);

    boolean canReorder(int position);

    int getColumnCount();
}
