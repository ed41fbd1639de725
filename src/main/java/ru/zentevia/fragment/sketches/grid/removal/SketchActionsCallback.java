/*
 * Selection-list operations plus get, which returns the concrete SketchActions so it can also
 * serve as the action-mode callback.
 */
package ru.zentevia.fragment.sketches.grid.removal;

import java.util.List;

import ru.zentevia.core.networking.entities.drafts.get.EntitySketch;

interface SketchActionsCallback {
    List<EntitySketch> getItems();

    void addItem(EntitySketch item);

    void removeItem(EntitySketch item);

    void clear();

    int size();

    boolean isEmpty();

    boolean contains(EntitySketch item);

    SketchActions get();
}
