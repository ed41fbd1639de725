package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ru.zentevia.core.networking.entities.feed.fromid.EntityFeeds;
import ru.zentevia.presentation.fragment.feed.adapter.FeedAdapter$1;
import ru.zentevia.presentation.fragment.feed.adapter.ViewHolderJournalPost;

/**
 * Two click actions for a journal post. Mode 0 opens the feed, and any other mode reports an
 * action with the holder position and the feed id.
 */
public final class JournalFeedAction implements Function0 {
    public final int mode;
    public final ViewHolderJournalPost holder;
    public final EntityFeeds feeds;

    public JournalFeedAction(ViewHolderJournalPost viewHolderJournalPost, EntityFeeds entityFeeds, int i) {
        this.mode = i;
        this.holder = viewHolderJournalPost;
        this.feeds = entityFeeds;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        EntityFeeds entityFeeds = this.feeds;
        ViewHolderJournalPost viewHolderJournalPost = this.holder;
        switch (mode) {
            case 0:
                // The listener is cast to FeedAdapter$1, so any other listener type throws
                // ClassCastException here.
                FeedActionListener feedActionListener = viewHolderJournalPost.listener;
                ((FeedAdapter$1) feedActionListener).openFeed(entityFeeds, false);
                return Unit.INSTANCE;
            default:
                FeedActionListener feedActionListener2 = viewHolderJournalPost.listener;
                long feedId = entityFeeds.getFeedId();
                int adapterPosition = viewHolderJournalPost.getBindingAdapterPosition();
                ((FeedAdapter$1) feedActionListener2).handleFeedAction(adapterPosition, feedId);
                return Unit.INSTANCE;
        }
    }
}
