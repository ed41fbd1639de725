/*
 * Applies one of three in-place edits to the feed in a handler's adapter whose first news item id
 * matches the stored id, then asks the adapter to redraw that row. kind 0 adds one to the comment
 * count, kind 1 subtracts one but never goes below zero, and any other kind marks a work or
 * work-of-day item as in the basket. Each branch scans adapter.feeds from the start and stops at
 * the first match. When nothing matches, no data changes and no row is redrawn.
 */
package unnamed;

import java.util.ArrayList;

import ru.zentevia.core.networking.entities.feed.EntityFeedAdditional;
import ru.zentevia.core.networking.entities.feed.fromid.EntityFeeds;
import ru.zentevia.presentation.fragment.feed.FeedFragment;
import ru.zentevia.presentation.fragment.feed.FeedHandler;
import ru.zentevia.presentation.fragment.feed.FeedType;
import ru.zentevia.presentation.fragment.feed.adapter.FeedAdapter;

public final class FeedUpdater {
    public final int kind;
    public final Long id;

    public FeedUpdater(Long id, int kind) {
        this.kind = kind;
        this.id = id;
    }

    /**
     * obj must be a FeedHandler; a null handler or a null id fails at the getClass checks before
     * the list is read.
     */
    public final void update(Object obj) {
        switch (this.kind) {
            case 0: {
                FeedFragment.Companion companion = FeedFragment.Companion;
                FeedHandler handler = (FeedHandler) obj;
                handler.getClass();
                this.id.getClass();
                // Unboxes the id once, so every comparison in the loop is a primitive long
                // comparison.
                long longValue = this.id;
                FeedAdapter adapter = handler.getAdapter();
                ArrayList feeds = adapter.feeds;
                int size = feeds.size();
                for (int i = 0; i < size; i++) {
                    EntityFeeds feed = (EntityFeeds) feeds.get(i);
                    // Only the first news entry of each feed is compared. Every post-type feed
                    // must have at least one news entry, because get(0) is read once isPostType
                    // passes.
                    if (adapter.isPostType(feed.getFeedType())
                            && feed.getNews().get(0).getItemId() == longValue) {
                        EntityFeedAdditional additional = feed.getNews().get(0).getAdditional();
                        additional.setCountComments(additional.getCountComments() + 1);
                        // notifyItemChanged receives toAdapterPosition(i) rather than i, so the
                        // row is addressed by adapter position, not by list index.
                        adapter.notifyItemChanged(adapter.toAdapterPosition(i));
                        break;
                    }
                }
                return;
            }
            case 1: {
                FeedFragment.Companion companion2 = FeedFragment.Companion;
                FeedHandler handler2 = (FeedHandler) obj;
                handler2.getClass();
                this.id.getClass();
                long longValue2 = this.id;
                FeedAdapter adapter2 = handler2.getAdapter();
                ArrayList feeds2 = adapter2.feeds;
                int size2 = feeds2.size();
                for (int i = 0; i < size2; i++) {
                    EntityFeeds feed2 = (EntityFeeds) feeds2.get(i);
                    if (adapter2.isPostType(feed2.getFeedType())
                            && feed2.getNews().get(0).getItemId() == longValue2) {
                        EntityFeedAdditional additional2 = feed2.getNews().get(0).getAdditional();
                        int countComments = additional2.getCountComments();
                        // A count of 0 is left as is and the row is not redrawn; for example, 3
                        // becomes 2, but 0 stays 0.
                        if (countComments > 0) {
                            additional2.setCountComments(countComments - 1);
                            adapter2.notifyItemChanged(adapter2.toAdapterPosition(i));
                        }
                        // break sits outside the if, so the scan ends at the matching feed even
                        // when nothing was decremented.
                        break;
                    }
                }
                return;
            }
            default: {
                FeedFragment.Companion companion3 = FeedFragment.Companion;
                FeedHandler handler3 = (FeedHandler) obj;
                handler3.getClass();
                this.id.getClass();
                long longValue3 = this.id;
                FeedAdapter adapter3 = handler3.getAdapter();
                ArrayList feeds3 = adapter3.feeds;
                int size3 = feeds3.size();
                for (int i = 0; i < size3; i++) {
                    EntityFeeds feed3 = (EntityFeeds) feeds3.get(i);
                    int feedType = feed3.getFeedType();
                    // This branch tests the two work feed types directly instead of calling
                    // isPostType.
                    if ((feedType == FeedType.WORK.code || feedType == FeedType.WORK_OF_DAY.code)
                            && feed3.getNews().get(0).getItemId() == longValue3) {
                        // Sets the in-basket flag to 1 without checking its current value, so a
                        // feed already at 1 is still redrawn.
                        feed3.getNews().get(0).getAdditional().setInBasket(1);
                        adapter3.notifyItemChanged(adapter3.toAdapterPosition(i));
                        break;
                    }
                }
                return;
            }
        }
    }
}
