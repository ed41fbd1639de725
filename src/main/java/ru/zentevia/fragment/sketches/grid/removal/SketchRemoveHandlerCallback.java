/*
 * Entry points a sketch grid screen uses to drive selection, deletion and its outcome, and to read
 * the live selected sketches.
 */
package ru.zentevia.fragment.sketches.grid.removal;

import java.util.List;

import ru.zentevia.core.networking.entities.drafts.get.EntitySketch;

public interface SketchRemoveHandlerCallback {
    void removeSketch(EntitySketch item);

    void startActionModeIfNeed(int position, EntitySketch item);

    void performActionOnClick(int position, EntitySketch item);

    void finishActionMode();

    void hideProgressOnError();

    List<EntitySketch> getSelectedItemsLink();
}
