/*
 * List entry for the add-photo tile that ends each card's photo grid. Its type makes
 * ReviewPhotosAdapter create a ReviewAddPhotoViewHolder. The stored viewFactory becomes the tile's
 * press action when it is bound.
 */
package ru.zentevia.presentation.fragment.trades.addreview.view;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;

public final class ReviewAddPhotoItem extends ReviewPhotoItem {
    @NotNull
    @Override
    public ReviewPhotoItemType getType() {
        return ReviewPhotoItemType.ADD_PHOTO_ITEM;
    }

    public ReviewAddPhotoItem(@NotNull Function0 viewFactory) {
        super(viewFactory);
        viewFactory.getClass();
    }

}
