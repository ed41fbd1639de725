package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ru.zentevia.core.networking.entities.feed.fromid.EntityFeeds;
import ru.zentevia.presentation.fragment.feed.adapter.ViewHolderJournalPost;

/**
 * Two click actions for a journal post. Mode 0 files a complaint about the entry, and any other
 * mode hides it by holder position and feed id.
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
                // A complaint about this single entry (not a collection).
                FeedActionListener feedActionListener = viewHolderJournalPost.listener;
                feedActionListener.onComplainClick(entityFeeds, false);
                return Unit.INSTANCE;
            default:
                FeedActionListener feedActionListener2 = viewHolderJournalPost.listener;
                long feedId = entityFeeds.getFeedId();
                int adapterPosition = viewHolderJournalPost.getBindingAdapterPosition();
                feedActionListener2.onHideClick(adapterPosition, feedId);
                return Unit.INSTANCE;
        }
    }
}
