package ru.zentevia.ui.view.draggablegrid;

/**
 * Callbacks a draggable grid uses to ask about and apply item moves.
 */
interface DraggableGridInterface {
    /**
     * @return determine count of columns.
     */
    int getColumnCount();

    /**
     *  Called when two items are swapped during dragging.
     */
    void reorderItems(int originalPosition, int newPosition);

    /**
     * Called when items turns replacing.
     * If return true, items can be swapped
     */
    boolean canReorder(int position);

}
