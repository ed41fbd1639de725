package ru.zentevia.fragment.favorites.journal.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.R;
import ru.zentevia.fragment.favorites.journal.filter.JournalFavoriteFilterType;
import ru.zentevia.fragment.works.adapter.ViewHolderHeaderItem;
import ru.zentevia.server.entities.favorites.EntityFavoriteTopicItem;
import ru.zentevia.ui.view.list.ViewHolderBottomEnd;
import ru.zentevia.ui.view.list.ViewHolderProgress;

public class JournalFavoriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int JOURNAL_FAVORITE_ITEM = 1;

    private static final int JOURNAL_FAVORITE_ITEM_EVENT = 2;

    /**
     * The view type for the footer when loading is shown; the next constant is the footer type
     * otherwise.
     */
    private static final int JOURNAL_FAVORITE_PROGRESSBAR_ID = 0;

    private static final int JOURNAL_FAVORITE_BOTTOM_END_ID = -1;

    private static final int JOURNAL_FAVORITE_HEADER = 3;

    private final LayoutInflater inflater;

    private final List<EntityFavoriteTopicItem> journalFavoriteList;

    private final JournalFavoriteItemBuilder journalFavoriteItemBuilder;

    private final JournalFavoriteItemEventBuilder journalFavoriteItemEventBuilder;

    private final ViewHolderJournalFavoriteItem.Listener itemListener;

    /**
     * Decides which of the two footer kinds the last row uses.
     */
    private boolean canShowProgress;

    /**
     * Count shown in the header; addAll sets it from the server total and removeItem lowers it,
     * never below zero.
     */
    private int mTotalFound;

    private boolean mHeaderEnabled;

    public interface Listener {

        void onItemClick(EntityFavoriteTopicItem item);

        void onItemLongClick(EntityFavoriteTopicItem item);

        void onLikeClick(EntityFavoriteTopicItem item);

        void onCommentClick(EntityFavoriteTopicItem item);

        void onFavoriteClick(EntityFavoriteTopicItem item);
    }

    /**
     * The plain item builder keeps the same selectedList reference, so changes the caller makes to
     * it show on the next bind.
     */
    public JournalFavoriteAdapter(Activity activity, List<EntityFavoriteTopicItem> selectedList, final Listener listener) {
        this.inflater = activity.getLayoutInflater();
        this.journalFavoriteList = new ArrayList<>();

        journalFavoriteItemBuilder = new JournalFavoriteItemBuilder(activity, selectedList);
        journalFavoriteItemEventBuilder = new JournalFavoriteItemEventBuilder(activity, selectedList);

        // Holders report adapter positions; the header offset is taken away to index the list, so
        // with a header shown, position 3 maps to topic index 2.
        itemListener = new ViewHolderJournalFavoriteItem.Listener() {

            @Override
            public void onItemClick(final int position) {
                listener.onItemClick(journalFavoriteList.get(position - additionalHeader()));
            }

            @Override
            public void onItemLongClick(final int position) {
                listener.onItemLongClick(journalFavoriteList.get(position - additionalHeader()));
            }

            @Override
            public void onLikeClick(final int position) {
                listener.onLikeClick(journalFavoriteList.get(position - additionalHeader()));
            }

            @Override
            public void onCommentClick(final int position) {
                listener.onCommentClick(journalFavoriteList.get(position - additionalHeader()));
            }

            @Override
            public void onFavoriteClick(final int position) {
                listener.onFavoriteClick(journalFavoriteList.get(position - additionalHeader()));
            }

        };
    }

    /**
     * No notify is sent here, so the change shows only after the data is next refreshed.
     */
    public void enableHeader(boolean enable) {
        mHeaderEnabled = enable;
    }

    public void setPauseLoadingImages() {
        journalFavoriteItemBuilder.setPauseLoadingImages();
        journalFavoriteItemEventBuilder.setPauseLoadingImages();
    }

    public void setResumeLoadingImages() {
        journalFavoriteItemBuilder.setResumeLoadingImages();
        journalFavoriteItemEventBuilder.setResumeLoadingImages();
    }

    /**
     * A full refresh is used because the footer row changes its view type.
     */
    public void showBottomProgress(boolean show) {
        canShowProgress = show;
        notifyDataSetChanged();
    }

    public void changeActionModeState(boolean isActionModeActive) {
        journalFavoriteItemBuilder.setActionModeActiveState(isActionModeActive);
        journalFavoriteItemEventBuilder.setActionModeActiveState(isActionModeActive);
    }

    @Override
    public int getItemViewType(int position) {
        if (additionalHeader() == 1 && position == 0) {
            return JOURNAL_FAVORITE_HEADER;
        }

        // From here on, position is an index into the topic list.
        position -= additionalHeader();

        // getItemCount adds exactly one row past the topics, so only that footer position reaches
        // the else branch.
        if (position < journalFavoriteList.size()) {
            return journalFavoriteList.get(position).getContentType() != JournalFavoriteFilterType.EVENTS.getType() ? JOURNAL_FAVORITE_ITEM : JOURNAL_FAVORITE_ITEM_EVENT;
        } else {
            return canShowProgress ? JOURNAL_FAVORITE_PROGRESSBAR_ID : JOURNAL_FAVORITE_BOTTOM_END_ID;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        // Any view type not matched below, including the bottom end type, gets the padding footer.
        if (viewType == JOURNAL_FAVORITE_ITEM) {
            return new ViewHolderJournalFavoriteItem(inflater.inflate(R.layout.item_journal_favorite, parent, false), itemListener);
        } else if (viewType == JOURNAL_FAVORITE_ITEM_EVENT) {
            return new ViewHolderJournalFavoriteEventItem(inflater.inflate(R.layout.item_journal_favorite_event, parent, false), itemListener);
        } else if (viewType == JOURNAL_FAVORITE_PROGRESSBAR_ID) {
            return new ViewHolderProgress(inflater.inflate(R.layout.recyclerview_footer_gray_progress_filter_padding, parent, false));
        } else if (viewType == JOURNAL_FAVORITE_HEADER) {
            return new ViewHolderHeaderItem(inflater.inflate(R.layout.header_view, parent, false));
        } else {
            return new ViewHolderBottomEnd(inflater.inflate(R.layout.recycler_view_bottom_filter_padding, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // Footer holders match no branch and are left unbound.
        if (holder instanceof ViewHolderJournalFavoriteItem) {
            ViewHolderJournalFavoriteItem item = (ViewHolderJournalFavoriteItem) holder;
            journalFavoriteItemBuilder.buildJournalFavoriteItem(journalFavoriteList.get(position - additionalHeader()), item);
        } else if (holder instanceof ViewHolderJournalFavoriteEventItem) {
            ViewHolderJournalFavoriteEventItem item = (ViewHolderJournalFavoriteEventItem) holder;
            journalFavoriteItemEventBuilder.buildJournalFavoriteEventItem(journalFavoriteList.get(position - additionalHeader()), item);
        } else if (holder instanceof ViewHolderHeaderItem) {
            ViewHolderHeaderItem header = (ViewHolderHeaderItem) holder;
            // The plural form is chosen by mTotalFound and then formatted with the same number,
            // placed after the found label with one space between.
            String labels = holder.itemView.getContext().getResources().getQuantityString(R.plurals.topics_search_labels, mTotalFound);
            String foundText = holder.itemView.getContext().getResources().getString(R.string.found_semicolon);
            String item = String.format(labels, mTotalFound);

            header.foundCount.get().setText(foundText + " " + item);
        }
    }

    @Override
    public int getItemCount() {
        // Topics plus one footer plus the header row; 3 topics with the header give 5, and an
        // empty list gives 1, since the header is dropped when the list is empty.
        return journalFavoriteList.size() + 1 + additionalHeader();
    }

    /**
     * Number of topics only, without header or footer rows.
     */
    public int getWorkItems() {
        return journalFavoriteList.size();
    }

    /**
     * Topics are appended; mTotalFound takes the server total rather than the list size.
     */
    public void addAll(int totalFound, List<EntityFavoriteTopicItem> topics) {
        mTotalFound = totalFound;
        journalFavoriteList.addAll(topics);
        notifyDataSetChanged();
    }

    public void removeItem(EntityFavoriteTopicItem item) {
        removeItem(item.getTopicId());
    }

    public int additionalHeader() {
        return mHeaderEnabled && journalFavoriteList.size() > 0 ? 1 : 0;
    }

    /**
     * Only the first topic with a matching id is removed.
     */
    public void removeItem(long favoriteId) {
        for (int i = 0; i < journalFavoriteList.size(); i++) {
            EntityFavoriteTopicItem item = journalFavoriteList.get(i);
            if (item.getTopicId() == favoriteId) {
                journalFavoriteList.remove(item);
                mTotalFound--;
                mTotalFound = mTotalFound < 0 ? 0 : mTotalFound;
                // With the last topic gone, the header row goes too.
                if (mHeaderEnabled && journalFavoriteList.isEmpty()) {
                    // additionalHeader() already returns 0 once the list is empty, so the two
                    // former rows are given by hand: the header at 0 and the last topic at 1.
                    notifyItemRangeRemoved(0, 2);
                } else {
                    // The list still has items here, so the header offset is still applied.
                    notifyItemRemoved(i + additionalHeader());
                }
                break;
            }
        }
    }

    /**
     * Sets the liked flag and adds one to the count without checking the current flag; only the
     * first matching row is updated.
     */
    public void appendLike(long topicId) {
        for (int i = 0; i < journalFavoriteList.size(); i++) {
            EntityFavoriteTopicItem entity = journalFavoriteList.get(i);
            if (entity.getTopicId() == topicId) {
                entity.setLiked(1);
                entity.setCountLikes(entity.getCountLikes() + 1);
                notifyItemChanged(i + additionalHeader());
                break;
            }
        }
    }

    /**
     * Clears the liked flag and lowers the count by one for the first matching row.
     */
    public void removeLike(long topicId) {
        for (int i = 0; i < journalFavoriteList.size(); i++) {
            EntityFavoriteTopicItem entity = journalFavoriteList.get(i);
            if (entity.getTopicId() == topicId) {
                entity.setLiked(0);
                entity.setCountLikes(entity.getCountLikes() - 1);
                notifyItemChanged(i + additionalHeader());
                break;
            }
        }
    }

    public void appendComment(long topicId) {
        for (int i = 0; i < journalFavoriteList.size(); i++) {
            EntityFavoriteTopicItem entity = journalFavoriteList.get(i);
            if (entity.getTopicId() == topicId) {
                entity.setCountComments(entity.getCountComments() + 1);
                notifyItemChanged(i + additionalHeader());
                break;
            }
        }
    }

    public void removeComment(long topicId) {
        for (int i = 0; i < journalFavoriteList.size(); i++) {
            EntityFavoriteTopicItem entity = journalFavoriteList.get(i);
            if (entity.getTopicId() == topicId) {
                int count = entity.getCountComments();
                // A zero count stays at zero, and that row is then not notified.
                if (count > 0) {
                    entity.setCountComments(count - 1);
                    notifyItemChanged(i + additionalHeader());
                }
                break;
            }
        }
    }

    /**
     * Only the topics are dropped; mTotalFound, the header flag and the footer state keep their
     * values.
     */
    public void clear() {
        journalFavoriteList.clear();
        notifyDataSetChanged();
    }

    public boolean isEmpty() {
        return journalFavoriteList.isEmpty();
    }
}
