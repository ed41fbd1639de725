/*
 * Shows journal favorites as a RecyclerView list. Each entry of items becomes a regular topic row
 * or an event row, chosen by its content type, and one trailing row follows: a progress spinner
 * while hasLoadingFooter is set, an end marker otherwise. Row holders report taps as positions to
 * one shared FavoriteItemActionListener, which turns each position back into an entry of items and
 * passes it to the JournalFavoriteAdapterCallback. The two builders keep the list given to the
 * constructor, which decides which rows get the highlighted background, along with the comment
 * icon padding and the disabled flag that each bind reads. removeItem drops an entry by topic id,
 * lowers favoritesCount and animates the removal.
 */
package ru.zentevia.presentation.fragment.favorites.journal.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.R;
import ru.zentevia.core.networking.entities.favorites.EntityFavoriteTopicItem;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.core.utils.imageLoader.PhotoUtils;
import ru.zentevia.databinding.HeaderViewBinding;
import ru.zentevia.presentation.fragment.favorites.journal.JournalFavoriteFragment;
import ru.zentevia.presentation.fragment.favorites.journal.filter.JournalFavoriteFilterType;
import ru.zentevia.presentation.fragment.topic.types.TopicPageType;
import ru.zentevia.presentation.fragment.works.adapter.ViewHolderHeaderItem;
import ru.zentevia.presentation.view.list.ViewHolderBottomEnd;
import ru.zentevia.presentation.view.list.ViewHolderProgress;

import unnamed.FavoriteItemActionListener;
import unnamed.JournalFavoriteAdapterCallback;

/**
 * Адаптер для фрагмента {@link JournalFavoriteFragment}
 */
public class JournalFavoriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final LayoutInflater layoutInflater;

    /**
     * Starts empty whatever the constructor receives. Adapter positions 0 to size-1 map one to one
     * onto this list, and actionListener and removeItem both rely on that.
     */
    public final ArrayList<EntityFavoriteTopicItem> items;

    /**
     * Both builders get the same constructor list. itemBuilder serves regular rows and
     * eventItemBuilder serves event rows in onBindViewHolder.
     */
    public final JournalFavoriteItemBuilder itemBuilder;
    public final JournalFavoriteItemEventBuilder eventItemBuilder;

    /**
     * Read by getItemViewType for the position after the data: true gives the spinner row, false
     * gives the end marker. The footer only changes once the adapter is notified about that
     * position.
     */
    public boolean hasLoadingFooter = false;

    /**
     * Shared by every row holder. Each callback resolves the holder's binding position against
     * items at tap time, so that position must still be inside items.
     */
    public final FavoriteItemActionListener actionListener;

    /**
     * removeItem lowers this by one for each removed entry and never lets it go below zero.
     */
    public int favoritesCount = 0;

    /**
     * The items argument is not put into this.items. Only the builders keep it, as the set of
     * entries to highlight.
     */
    public JournalFavoriteAdapter(Activity activity, List<EntityFavoriteTopicItem> items, JournalFavoriteAdapterCallback callback) {
        this.layoutInflater = activity.getLayoutInflater();
        this.items = new ArrayList<>();
        this.itemBuilder = new JournalFavoriteItemBuilder(activity, items);
        this.eventItemBuilder = new JournalFavoriteItemEventBuilder(activity, items);
        this.actionListener = new FavoriteItemActionListener() {

            @Override
            public void onCommentsClick(int idx) {
                callback.onShowCommentsClick(JournalFavoriteAdapter.this.items.get(idx));
            }

            @Override
            public void onFavoriteClick(int idx) {
                callback.onChangeFavoriteClick(JournalFavoriteAdapter.this.items.get(idx));
            }

            @Override
            public void onItemClick(int idx) {
                callback.onItemClick(JournalFavoriteAdapter.this.items.get(idx));
            }

            @Override
            public void onItemLongClick(int idx) {
                callback.onLongClick(JournalFavoriteAdapter.this.items.get(idx));
            }

            @Override
            public void onLikeClick(int idx) {
                callback.onLikeClick(JournalFavoriteAdapter.this.items.get(idx));
            }
        };
    }

    /**
     * Only sets the flags. Rows already on screen keep their clickability until they are bound
     * again.
     */
    public void setItemsDisabled(boolean disabled) {
        this.itemBuilder.disabled = disabled;
        this.eventItemBuilder.disabled = disabled;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions below items.size() are data rows. The single position equal to items.size() is
        // the footer, because getItemCount adds one.
        if (position < items.size()) {
            // Any content type other than the events type gives a regular row (1), and event
            // entries give 2. Example: with three entries where the second is an event, the types
            // are 1, 2, 1, and position 3 is 0 or -1.
            if(items.get(position).getContentType() != JournalFavoriteFilterType.EVENTS.getType())
                return 1;
            return 2;
        }
        return hasLoadingFooter ? 0 : -1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1)
            return new ViewHolderJournalFavoriteItem(layoutInflater.inflate(R.layout.journal_favorite_item, parent, false), actionListener);
        else if (viewType == 2)
            return new ViewHolderJournalFavoriteEventItem(layoutInflater.inflate(R.layout.journal_favorite_event_item, parent, false), actionListener);
        else if (viewType == 0)
            return new ViewHolderProgress(layoutInflater.inflate(R.layout.progress_bar_list_item, parent, false));
        else if (viewType == 3)
            return new ViewHolderHeaderItem(HeaderViewBinding.inflate(layoutInflater,parent));

            // Reached for the -1 footer type and any other type not matched above, so the last row
            // shows the end layout.
            return new ViewHolderBottomEnd(layoutInflater.inflate(R.layout.bottom_end_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each branch sets every value it touches in both cases because holders are recycled.
        // Leaving out an else would keep text, padding or visibility from an earlier entry.
        if (holder instanceof ViewHolderJournalFavoriteItem) {
            EntityFavoriteTopicItem item = items.get(position);
            ViewHolderJournalFavoriteItem viewHolder = (ViewHolderJournalFavoriteItem) holder;
            viewHolder.topicName.setText(item.getTopicName());
            viewHolder.userName.setText(item.getUserName());
            int countComments = item.getCountComments();
            // With no comments the label is cleared and the drawable padding set to zero, so the
            // icon has no gap beside an empty label. A positive count puts the builder's padding
            // back.
            if (countComments > 0) {
                viewHolder.commentsCount.setText(String.valueOf(countComments));
                viewHolder.commentsCount.setCompoundDrawablePadding(itemBuilder.commentIconPadding);
            } else {
                viewHolder.commentsCount.setText("");
                viewHolder.commentsCount.setCompoundDrawablePadding(0);
            }
            viewHolder.favoritesCount.setText(String.valueOf(item.getCountFavorites()));
            PhotoUtils.loadSizedImage(viewHolder.avatar, R.dimen.review_user_self_picture_size, R.dimen.review_user_picture_size, R.drawable.img_avatar_empty, R.drawable.img_error_corner_forum, item.getTopicAvatar());

            int zenteViaNews = TopicPageType.ZENTEVIA_NEWS.getType();
            int community = TopicPageType.COMMUNITY.getType();
            int contentType = item.getContentType();
            // Likes are hidden for the ZENTEVIA_NEWS and COMMUNITY content types. Every other type
            // sets the views back to VISIBLE, since a recycled holder may have been hidden for an
            // earlier entry.
            if (contentType != zenteViaNews && contentType != community) {
                viewHolder.likeIcon.setVisibility(View.VISIBLE);
                viewHolder.likesCount.setVisibility(View.VISIBLE);
                int countLikes = item.getCountLikes();
                if (countLikes > 0) {
                    viewHolder.likesCount.setText(String.valueOf(countLikes));
                } else {
                    viewHolder.likesCount.setText("");
                }
                // The filled icon shows when the entry is liked or when the entry's user id equals
                // the id from UserPersisted, so that user's own entries always look liked.
                if (item.isLiked() || UserPersisted.getUserId() == item.getUserId()) {
                    viewHolder.likeIcon.setImageResource(R.drawable.ic_favorite_red_red_24dp);
                } else {
                    viewHolder.likeIcon.setImageResource(R.drawable.ic_favorite_empty_black_red_24dp);
                }
            } else {
                viewHolder.likeIcon.setVisibility(View.GONE);
                viewHolder.likesCount.setVisibility(View.GONE);
            }
            viewHolder.favoritesCount.setCompoundDrawablesWithIntrinsicBounds(item.isFavorite() ? R.drawable.ic_favorite_active_24dp : R.drawable.ic_favorite_inactive_24dp, 0, 0, 0);
            // Entries found in the constructor's list by List.contains, which compares with
            // equals, get the active background; all others get the plain one.
            viewHolder.rootView.setBackgroundResource(itemBuilder.items.contains(item) ? R.drawable.bg_active_favorite_item : R.drawable.rectangle_background);
            // Only these three tap targets follow the disabled flag. The row's own click and long
            // click stay active.
            viewHolder.commentsCount.setClickable(!itemBuilder.disabled);
            viewHolder.likeIcon.setClickable(!itemBuilder.disabled);
            viewHolder.favoritesCount.setClickable(!itemBuilder.disabled);
        } else if (holder instanceof ViewHolderJournalFavoriteEventItem) {
            EntityFavoriteTopicItem item = items.get(position);
            ViewHolderJournalFavoriteEventItem viewHolder = (ViewHolderJournalFavoriteEventItem) holder;
            viewHolder.topicName.setText(item.getTopicName());
            viewHolder.userName.setText(item.getUserName());
            int countLikes = item.getCountLikes();
            if (countLikes > 0) {
                viewHolder.likesCount.setText(String.valueOf(countLikes));
            } else {
                viewHolder.likesCount.setText("");
            }
            int countComments = item.getCountComments();
            if (countComments > 0) {
                viewHolder.commentsCount.setText(String.valueOf(countComments));
                viewHolder.commentsCount.setCompoundDrawablePadding(eventItemBuilder.commentIconPadding);
            } else {
                viewHolder.commentsCount.setText("");
                viewHolder.commentsCount.setCompoundDrawablePadding(0);
            }
            viewHolder.favoritesCount.setText(String.valueOf(item.getCountFavorites()));
            // getEventDate and getEventAddress must not return null, since isEmpty is called on
            // them. An empty string hides the view with GONE so it takes no space.
            if (!item.getEventDate().isEmpty()) {
                viewHolder.eventDate.setText(item.getEventDate());
                viewHolder.eventDate.setVisibility(View.VISIBLE);
            } else {
                viewHolder.eventDate.setVisibility(View.GONE);
            }
            if (!item.getEventAddress().isEmpty()) {
                viewHolder.eventAddress.setText(item.getEventAddress());
                viewHolder.eventAddress.setVisibility(View.VISIBLE);
            } else {
                viewHolder.eventAddress.setVisibility(View.GONE);
            }
            PhotoUtils.loadSizedImage(viewHolder.avatar, R.dimen.review_user_self_picture_size, R.dimen.review_user_picture_size, R.drawable.img_avatar_empty, R.drawable.img_error_corner_forum, item.getTopicAvatar());

            // Same liked rule as for regular rows.
            if (item.isLiked() || UserPersisted.getUserId() == item.getUserId()) {
                viewHolder.likeIcon.setImageResource(R.drawable.ic_favorite_red_red_24dp);
            } else {
                viewHolder.likeIcon.setImageResource(R.drawable.ic_favorite_empty_black_red_24dp);
            }
            viewHolder.favoritesCount.setCompoundDrawablesWithIntrinsicBounds(item.isFavorite() ? R.drawable.ic_favorite_active_24dp : R.drawable.ic_favorite_inactive_24dp, 0, 0, 0);
            viewHolder.rootView.setBackgroundResource(eventItemBuilder.items.contains(item) ? R.drawable.bg_active_favorite_item : R.drawable.rectangle_background);
            viewHolder.commentsCount.setClickable(!eventItemBuilder.disabled);
            viewHolder.likeIcon.setClickable(!eventItemBuilder.disabled);
            viewHolder.favoritesCount.setClickable(!eventItemBuilder.disabled);
        } else if (holder instanceof ViewHolderHeaderItem) {
            View itemView = holder.itemView;
            String quantityString = itemView.getContext().getResources().getQuantityString(R.plurals.favorite_many_topics_format, favoritesCount);
            String string = itemView.getContext().getResources().getString(R.string.group);
            ((TextView) ((ViewHolderHeaderItem) holder).viewRef.get()).setText(string + " " + String.format(quantityString, favoritesCount));
        }
    }

    @Override
    public int getItemCount() {
        // Always one more than items, for the footer. An empty list still shows one row: position
        // 0, type 0 or -1.
        return items.size() + 1;
    }

    /**
     * Removes only the first entry whose topic id matches, then returns. If nothing matches, items
     * and favoritesCount stay unchanged. It notifies RecyclerView, so it belongs on the UI thread.
     */
    @UiThread
    public void removeItem(long topicId) {
        EntityFavoriteTopicItem temp = null;
        for (int i = 0; i < items.size(); i++) {
            EntityFavoriteTopicItem item = items.get(i);
            if (item.getTopicId() == topicId) {
                temp = items.get(i);
                this.items.remove(temp);
                --favoritesCount;
                // The clamp keeps the count non-negative, for example when it was already 0 before
                // the removal.
                if (favoritesCount < 0) {
                    favoritesCount = 0;
                }
                // Index i, found before the removal, is the adapter position of the removed row.
                // Example: items A(5), B(7), C(9) with favoritesCount 3; removeItem(7) removes B
                // at i = 1, the count becomes 2, notifyItemRemoved(1) animates the removal, and
                // the footer moves from position 3 to 2.
                notifyItemRemoved(i);
                return;
            }
        }
    }
}
