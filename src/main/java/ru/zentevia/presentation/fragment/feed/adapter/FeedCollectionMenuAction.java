/*
 * Runs one entry of a collection card's content menu, chosen by mode: mode 0 files a complaint
 * about the feed and other modes hide it. FeedMenuClickListener creates these actions in pairs.
 */
package ru.zentevia.presentation.fragment.feed.adapter;

import kotlin.Unit;

import ru.zentevia.core.networking.entities.feed.fromid.EntityFeeds;

import unnamed.FeedActionListener;
import kotlin.jvm.functions.Function0;

public final class FeedCollectionMenuAction implements Function0 {
    public final int mode;
    public final ViewHolderCollection collection;
    public final EntityFeeds entityFeeds;

    public FeedCollectionMenuAction(ViewHolderCollection collection, EntityFeeds entityFeeds, int mode) {
        this.mode = mode;
        this.collection = collection;
        this.entityFeeds = entityFeeds;
    }

    @Override
    public Unit invoke() {
        // Mode 0 is the first menu entry, any other mode the second one
        if (mode == 0) {
            // The true flag marks the complaint as coming from a collection; the status variant
            // passes false.
            collection.listener.onComplainClick(entityFeeds, true);
            return Unit.INSTANCE;
        }
        FeedActionListener listener = collection.listener;
        long feedId = entityFeeds.getFeedId();
        // The position is read when the entry is chosen, so it reflects moves since the menu
        // opened; it is -1 if the holder is no longer bound.
        int position = collection.getAdapterPosition();
        listener.onHideClick(position, feedId);
        return Unit.INSTANCE;
    }
}
