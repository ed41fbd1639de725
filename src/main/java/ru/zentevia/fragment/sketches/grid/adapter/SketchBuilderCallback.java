/*
 * Contract the adapter uses to fill a sketch holder from a sketch entity.
 */
package ru.zentevia.fragment.sketches.grid.adapter;

import ru.zentevia.core.networking.entities.drafts.get.EntitySketch;

interface SketchBuilderCallback {

    void buildSketch(EntitySketch sketch, ViewHolderSketch holder);
}
