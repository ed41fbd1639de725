/*
 * Drives a sequential batch removal: start it, advance it once per finished removal, or stop it.
 */
package ru.zentevia.fragment.sketches.grid.removal;

import java.util.List;

import ru.zentevia.core.networking.entities.drafts.get.EntitySketch;

interface SketchMultiActionsHandlerCallback {
    void deleteItems(List<EntitySketch> items);

    void performNextRemoving();

    void hideProgress();
}
