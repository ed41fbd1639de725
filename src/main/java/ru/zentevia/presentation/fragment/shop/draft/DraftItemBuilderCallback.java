/*
 * Binds an EntityItem into a ViewHolderDraftItem, and separately pauses or resumes image loading.
 */
package ru.zentevia.presentation.fragment.shop.draft;

import ru.zentevia.presentation.fragment.shop.shop.EntityItem;

interface DraftItemBuilderCallback {
    void buildDraftItem(EntityItem entityItem, ViewHolderDraftItem viewHolder);
    void setPauseLoadingImages();
    void setResumeLoadingImages();
}
