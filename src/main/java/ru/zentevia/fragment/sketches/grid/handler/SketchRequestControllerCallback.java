/*
 * Server actions the sketch grid starts on demand: the upload chain from a Base64 photo, and
 * removal.
 */
package ru.zentevia.fragment.sketches.grid.handler;

import ru.zentevia.core.networking.entities.drafts.get.EntitySketch;

public interface SketchRequestControllerCallback {

    void getFileServer(String photoString);

    void removeSketch(EntitySketch entitySketch);
}
