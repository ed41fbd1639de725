/*
 * Operations the sketch grid UI offers its owner: filling and changing the list, refreshing cells
 * and reading image URLs.
 */
package ru.zentevia.fragment.sketches.grid.handler;

import java.util.List;

import ru.zentevia.server.entities.drafts.append.EntityAppendDraftData;
import ru.zentevia.server.entities.drafts.get.EntityDraftsData;
import ru.zentevia.core.networking.entities.drafts.get.EntitySketch;
import ru.zentevia.server.entities.sketches.EntitySketchUploadData;

public interface SketchUiHandlerCallback {

    /**
     * SketchUiHandler reverses the given list in place before showing it.
     */
    void loadSketches(EntityDraftsData sketches);

    void notifyItemChanged(int position);

    void notifyActionModeFinished();

    void removeItemFromList(EntitySketch entitySketch);

    void hideProgressOnError();

    void addSketchToGrid(EntityAppendDraftData appendResult, EntitySketchUploadData sketchUploadData);

    List<String> getSketchesUrlList();
}
