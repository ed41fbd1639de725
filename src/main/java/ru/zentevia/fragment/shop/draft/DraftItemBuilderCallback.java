/*
 * Binding and image-loading pause/resume operations for draft list rows.
 */
package ru.zentevia.fragment.shop.draft;

import ru.zentevia.server.entities.shop.get.EntityItem;

interface DraftItemBuilderCallback {
    void buildDraftItem(EntityItem draftItem, ViewHolderDraftItem holder);
    void setPauseLoadingImages();
    void setResumeLoadingImages();
}
