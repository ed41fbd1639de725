/*
 * Callback for the journal favorites screen whose action code routes a topic id or a string to the
 * fragment's handlers. Depending on the code, it refreshes a like or dislike, raises or lowers a
 * topic's comment count, removes a topic, or reloads the list from page 0. Cases 2 and 3 scan the
 * adapter's items for the first matching topic id, change only that item and notify the adapter at
 * its position, so an unknown id leaves the list untouched. Case 4 removes the item, refreshes the
 * empty state and then tells the fragment that loading has finished.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;

import ru.zentevia.core.networking.entities.favorites.EntityFavoriteTopicItem;
import ru.zentevia.presentation.fragment.favorites.journal.JournalFavoriteFragment;
import ru.zentevia.presentation.fragment.favorites.journal.JournalFavoriteRequestHandler;
import ru.zentevia.presentation.fragment.favorites.journal.JournalFavoriteUIHandler;
import ru.zentevia.presentation.fragment.favorites.journal.adapter.JournalFavoriteAdapter;

public final class JournalFavoriteCallback implements ValueFunction {
    public final int action;
    public final JournalFavoriteFragment fragment;

    public JournalFavoriteCallback(JournalFavoriteFragment journalFavoriteFragment, int i) {
        this.action = i;
        this.fragment = journalFavoriteFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int action = this.action;
        JournalFavoriteFragment journalFavoriteFragment = this.fragment;
        switch (action) {
            case 0: {
                Long topicId = (Long) obj;
                JournalFavoriteUIHandler journalFavoriteUIHandler = journalFavoriteFragment.uiHandler;
                journalFavoriteUIHandler.getClass();
                // getClass on the id throws on null before the handler is called; the id is
                // unboxed and reboxed for the call.
                topicId.getClass();
                journalFavoriteUIHandler.refreshLikeInAdapter(Long.valueOf(topicId.longValue()));
                return Unit.INSTANCE;
            }
            case 1: {
                Long topicId = (Long) obj;
                JournalFavoriteUIHandler journalFavoriteUIHandler = journalFavoriteFragment.uiHandler;
                journalFavoriteUIHandler.getClass();
                topicId.getClass();
                journalFavoriteUIHandler.refreshDislikeInAdapter(Long.valueOf(topicId.longValue()));
                return Unit.INSTANCE;
            }
            case 2: {
                Long topicId = (Long) obj;
                JournalFavoriteUIHandler journalFavoriteUIHandler = journalFavoriteFragment.uiHandler;
                journalFavoriteUIHandler.getClass();
                topicId.getClass();
                long topicIdValue = topicId.longValue();
                JournalFavoriteAdapter journalFavoriteAdapter = journalFavoriteUIHandler.adapter;
                journalFavoriteAdapter.getClass();
                ArrayList items = journalFavoriteAdapter.items;
                for (int position = 0; position < items.size(); position++) {
                    EntityFavoriteTopicItem topicItem = (EntityFavoriteTopicItem) items.get(position);
                    if (topicItem.getTopicId() == topicIdValue) {
                        // A topic with 3 comments becomes 4 and only its row is rebound. The loop
                        // stops at the first match, so later items with the same id stay
                        // unchanged.
                        topicItem.setCountComments(topicItem.getCountComments() + 1);
                        journalFavoriteAdapter.notifyItemChanged(position);
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Long topicId = (Long) obj;
                JournalFavoriteUIHandler journalFavoriteUIHandler = journalFavoriteFragment.uiHandler;
                journalFavoriteUIHandler.getClass();
                topicId.getClass();
                long topicIdValue = topicId.longValue();
                JournalFavoriteAdapter journalFavoriteAdapter = journalFavoriteUIHandler.adapter;
                journalFavoriteAdapter.getClass();
                ArrayList items = journalFavoriteAdapter.items;
                for (int position = 0; position < items.size(); position++) {
                    EntityFavoriteTopicItem topicItem = (EntityFavoriteTopicItem) items.get(position);
                    if (topicItem.getTopicId() == topicIdValue) {
                        int countComments = topicItem.getCountComments();
                        // The count never drops below zero: a topic already at 0 is left as is,
                        // and no change is notified.
                        if (countComments > 0) {
                            topicItem.setCountComments(countComments - 1);
                            journalFavoriteAdapter.notifyItemChanged(position);
                        }
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Long topicId = (Long) obj;
                JournalFavoriteUIHandler journalFavoriteUIHandler = journalFavoriteFragment.uiHandler;
                journalFavoriteUIHandler.getClass();
                topicId.getClass();
                journalFavoriteUIHandler.adapter.removeItem(topicId.longValue());
                // Runs after the removal, so the empty-state check sees the list without the
                // topic.
                journalFavoriteUIHandler.updateEmptyState();
                journalFavoriteFragment.onLoadFinished();
                return Unit.INSTANCE;
            }
            default: {
                String it = (String) obj;
                // reading the field makes sure the class is initialized
                JournalFavoriteFragment.Companion classInit = JournalFavoriteFragment.Companion;
                // Compares the incoming string with the fragment's string form. Only a different
                // string triggers a reload, and nothing happens when the request handler is null.
                if (!("" + journalFavoriteFragment).equals(it)) {
                    JournalFavoriteRequestHandler journalFavoriteRequestHandler = journalFavoriteFragment.requestHandler;
                    if (journalFavoriteRequestHandler != null) {
                        int filterType = journalFavoriteFragment.filterType;
                        // The page is reset to 0 before the request, so the reload starts from the
                        // first page with the fragment's current filter type.
                        journalFavoriteRequestHandler.setPage(0);
                        journalFavoriteRequestHandler.getJournalFavorite(filterType, true);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
