/*
 * Base for entries in a card's photo grid. getType sets the RecyclerView view type, and
 * viewFactory is the press action that ReviewPhotosAdapter attaches to the tile's view. A null
 * viewFactory is rejected at construction.
 */
package ru.zentevia.presentation.fragment.trades.addreview.view;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;

public abstract class ReviewPhotoItem {
    @NotNull
    public abstract ReviewPhotoItemType getType();

    @NotNull
    public final Function0 viewFactory;

    public ReviewPhotoItem(@NotNull Function0 viewFactory) {
        super();
        viewFactory.getClass();
        this.viewFactory = viewFactory;
    }
}
