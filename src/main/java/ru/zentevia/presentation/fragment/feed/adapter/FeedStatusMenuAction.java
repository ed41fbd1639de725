/*
 * Runs one entry of a status card's content menu: mode 0 files a complaint about the feed and
 * other modes hide it at the holder's current position. It mirrors the collection variant except
 * for the complaint flag.
 */
package ru.zentevia.presentation.fragment.feed.adapter;

import kotlin.Unit;

import ru.zentevia.core.networking.entities.feed.fromid.EntityFeeds;

import unnamed.FeedActionListener;
import kotlin.jvm.functions.Function0;

public final class FeedStatusMenuAction implements Function0 {
    public final int mode;
    public final ViewHolderStatus status;
    public final EntityFeeds entityFeeds;

    public FeedStatusMenuAction(ViewHolderStatus status, EntityFeeds entityFeeds, int mode) {
        this.mode = mode;
        this.status = status;
        this.entityFeeds = entityFeeds;
    }

    @Override
    public Unit invoke() {
        // Mode 0 is the first menu entry, any other mode the second one
        if (mode == 0) {
            // The false flag marks the complaint as coming from a status card rather than a
            // collection.
            status.listener.onComplainClick(entityFeeds, false);
            return Unit.INSTANCE;
        }
        FeedActionListener listener = status.listener;
        long feedId = entityFeeds.getFeedId();
        // The position is read when the entry is chosen; it is -1 if the holder is no longer
        // bound.
        int position = status.getAdapterPosition();
        listener.onHideClick(position, feedId);
        return Unit.INSTANCE;
    }
}
