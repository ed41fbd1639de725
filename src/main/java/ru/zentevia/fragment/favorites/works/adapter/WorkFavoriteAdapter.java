/*
 * Backs the favorite works list. Position 0 holds an optional count header, each stored favorite
 * gets one card row, and the last row is a footer. The footer is a progress spinner while more
 * pages may load and an end marker otherwise. additionalHeader() maps adapter positions to list
 * indexes, counting the header only when it is enabled and the list is non-empty.
 * WorkFavoriteItemBuilder renders the cards and gets the caller's selected list. Card taps are
 * turned back into list indexes and items before they reach the caller's Listener.
 */
package ru.zentevia.fragment.favorites.works.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.R;
import ru.zentevia.fragment.works.adapter.ViewHolderHeaderItem;
import ru.zentevia.server.entities.favorites.EntityFavoriteItem;
import ru.zentevia.ui.view.list.ViewHolderBottomEnd;
import ru.zentevia.ui.view.list.ViewHolderProgress;

public class WorkFavoriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * The negative and zero view types are footer types; getItemViewType returns them only for the
     * last position.
     */
    private static final int FAVORITE_ITEM_BOTTOM_END_ID = -1;
    private static final int FAVORITE_ITEM_PROGRESSBAR_ID = 0;
    public static final int FAVORITE_ITEM = 1;
    private static final int FAVORITE_HEADER = 3;

    private LayoutInflater inflater;
    private List<EntityFavoriteItem> favoriteList;
    private WorkFavoriteItemBuilder favoriteItemBuilder;
    private ViewHolderFavoriteItem.Listener holderListener;

    private boolean mHeaderEnabled;
    private boolean canShowProgress;
    /**
     * Total found count from addAll, shown in the header; it is kept apart from favoriteList and
     * does not have to match its size.
     */
    private int mTotalFound;

    public interface Listener {
        void onClick(int position,EntityFavoriteItem item);

        void onLongClick(int position,EntityFavoriteItem item);
    }

    public WorkFavoriteAdapter(Activity activity, List<EntityFavoriteItem> selectedFavoriteItems, Listener listener) {
        inflater = activity.getLayoutInflater();
        favoriteList = new ArrayList<>();
        favoriteItemBuilder = new WorkFavoriteItemBuilder(selectedFavoriteItems);
        holderListener = new ViewHolderFavoriteItem.Listener() {

            @Override
            public void onClick(int favoritePositionId) {
                // Example: with the header showing, adapter position 3 becomes list index 2.
                favoritePositionId = favoritePositionId - additionalHeader();
                listener.onClick(favoritePositionId, favoriteList.get(favoritePositionId));
            }

            @Override
            public void onLongClick(int favoritePositionId) {
                favoritePositionId = favoritePositionId - additionalHeader();
                listener.onLongClick(favoritePositionId, favoriteList.get(favoritePositionId));
            }
        };
    }

    private int additionalHeader() {
        // An enabled header stays hidden while the list is empty, so an empty list shows only the
        // footer row.
        return mHeaderEnabled && favoriteList.size() > 0 ? 1 : 0;
    }

    public void setPauseLoadingImages()
    {
        favoriteItemBuilder.setPauseLoadingImages();
    }

    public void setResumeLoadingImages()
    {
        favoriteItemBuilder.setResumeLoadingImages();
    }

    public void showBottomProgress(boolean show) {
        canShowProgress = show;
        // A full refresh is used because the footer row changes its view type.
        notifyDataSetChanged();
    }

    /**
     * Включение хедера. По умолчанию, не используется.
     * @param showed - true, если отображается. Пустое значение в хедере исключается!
     */
    public void enableHeader(boolean showed) {
        // No notification is sent here; the header only appears after a later refresh such as
        // addAll.
        mHeaderEnabled = showed;
    }

    @Override
    public int getItemViewType(int position) {
        // Example with the header on and 5 works: position 0 is the header, 1 to 5 are works and 6
        // is the footer.
        if ((additionalHeader() == 1) && position == 0) {
            return FAVORITE_HEADER;
        } else if ((position - additionalHeader()) < favoriteList.size()) {
            return FAVORITE_ITEM;
        } else if (canShowProgress) {
            return FAVORITE_ITEM_PROGRESSBAR_ID;
        } else {
            return FAVORITE_ITEM_BOTTOM_END_ID;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == FAVORITE_ITEM) {
            return new ViewHolderFavoriteItem(inflater.inflate(R.layout.item_work_card, parent, false), holderListener);
        } else if (viewType == FAVORITE_ITEM_PROGRESSBAR_ID) {
            return new ViewHolderProgress(inflater.inflate(R.layout.recyclerview_footer_gray_progress_filter_padding, parent, false));
        } else if (viewType == FAVORITE_HEADER) {
            return new ViewHolderHeaderItem(inflater.inflate(R.layout.header_view, parent, false));
        } else {
            return new ViewHolderBottomEnd(inflater.inflate(R.layout.recyclerview_end_bottom_gray_footer, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer holders need no binding; only cards and the header are filled in.
        if (holder instanceof ViewHolderFavoriteItem) {
            favoriteItemBuilder.buildFavoriteItem(favoriteList.get(position - additionalHeader()), (ViewHolderFavoriteItem) holder);
        } else if (holder instanceof ViewHolderHeaderItem ) {
            ViewHolderHeaderItem viewHolderHeaderItem = (ViewHolderHeaderItem) holder;
            // getQuantityString picks the plural form for mTotalFound, and String.format puts the
            // number into it after the found label.
            String patternFound = holder.itemView.getContext().getResources().getQuantityString(R.plurals.works_search_labels, mTotalFound);
            String foundSemicolon = holder.itemView.getContext().getResources().getString(R.string.found_semicolon);
            viewHolderHeaderItem.foundCount.get().setText( foundSemicolon + " " + String.format(patternFound, mTotalFound));
        }
    }

    @Override
    public int getItemCount() {
        // The +1 is the footer row, which is there even when the list is empty.
        return additionalHeader() + favoriteList.size() + 1;
    }

    public int getWorksCount() {
        return favoriteList.size();
    }

    public void addAll(int foundItems, List<EntityFavoriteItem> favoriteItems) {
        mTotalFound = foundItems; // Хедер
        // New items are appended after the ones already loaded, while mTotalFound is replaced by
        // the latest value.
        favoriteList.addAll(favoriteItems);
        notifyDataSetChanged();
    }

    public void removeItem(EntityFavoriteItem item) {
        int position = favoriteList.indexOf(item);
        favoriteList.remove(item);
        // The index is taken before removal, and the header offset is added so the right row is
        // animated. With the last work gone, the header row goes too.
        if (mHeaderEnabled && favoriteList.isEmpty()) {
            // Example: with one work left, the header is at 0 and that card at 1, so the range
            // covers both rows.
            notifyItemRangeRemoved(0, 2);
        } else {
            notifyItemRemoved(position + additionalHeader());
        }
    }

    public void removeItem(long itemId) {
        // Only the first matching item is removed, and the loop breaks at once, so it never
        // iterates on after the list has changed.
        for (EntityFavoriteItem favoriteItem: favoriteList) {
            if(favoriteItem.getItemId() == itemId) {
                favoriteList.remove(favoriteItem);
                notifyDataSetChanged();
                break;
            }
        }
    }

    public EntityFavoriteItem getItemByPosition(int position) {
        return favoriteList.get(position - additionalHeader());
    }

    public boolean isEmpty() {
        return favoriteList.isEmpty();
    }

    public List<EntityFavoriteItem> getAll() {
        // Returns the live list, so changes made through it skip the adapter's notifications.
        return favoriteList;
    }

    public void clear() {
        favoriteList.clear();
        notifyDataSetChanged();
    }
}
