/*
 * Keeps a reference to the panel so the adapter's delete handler can reach it by casting
 * panelCallback to this type.
 */
package ru.zentevia.presentation.view.attachImagesPanel;

import androidx.annotation.NonNull;

import unnamed.ItemRemovalCallback;

class AttachImagesPanel$1 implements ItemRemovalCallback {
    @NonNull
    public final AttachImagesPanel panel;

    public AttachImagesPanel$1(@NonNull final AttachImagesPanel panel) {
        this.panel = panel;
    }
}
