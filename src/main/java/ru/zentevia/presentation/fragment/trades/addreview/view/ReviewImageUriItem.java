/*
 * Photo entry holding a remote image URL, a local URI, a delete action and the press action
 * inherited as viewFactory. ReviewPhotosAdapter shows imageUrl, and a blank URL leaves the
 * thumbnail empty. On each bind, deleteAction is copied into the view holder.
 */
package ru.zentevia.presentation.fragment.trades.addreview.view;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;

public final class ReviewImageUriItem extends ReviewPhotoItem {
    @NotNull
    public final String imageUrl;
    @NotNull
    public final String localUri;
    @NotNull
    public final Function0 deleteAction;

    @NotNull
    @Override
    public ReviewPhotoItemType getType() {
        return ReviewPhotoItemType.IMAGE_URI_ITEM;
    }

    public ReviewImageUriItem(@NotNull String imageUrl, @NotNull String localUri, @NotNull Function0 deleteAction, Function0 viewFactory) {
        // The superclass constructor runs first and null-checks viewFactory itself. The later
        // checks cover the remaining arguments.
        super(viewFactory);
        imageUrl.getClass();
        localUri.getClass();
        deleteAction.getClass();
        viewFactory.getClass();

        this.imageUrl = imageUrl;
        this.localUri = localUri;
        this.deleteAction = deleteAction;
    }
}
