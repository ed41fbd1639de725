/*
 * Actions the sketch grid asks of the add-photo flow: a limit-checked start, progress dismissal
 * and result delivery.
 */
package ru.zentevia.fragment.sketches.grid.handler;

import android.content.Intent;

public interface SketchAppendHandlerCallback {

    void appendNewSketch(int sketchesAmount);

    void hideProgress();

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
