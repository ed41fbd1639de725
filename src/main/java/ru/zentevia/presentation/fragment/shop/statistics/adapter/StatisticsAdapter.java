/*
 * Binds the loaded statistics items to rows in a RecyclerView and always adds one footer row after
 * them. The footer shows a progress view while a further page is loading and an end-of-list view
 * otherwise. Row clicks go through one shared MultiplexedCallback built from the adapter and the
 * caller's index callback. The counter shown on each row depends on the type currently held by
 * itemBuilder.
 */
package ru.zentevia.presentation.fragment.shop.statistics.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ru.zentevia.R;
import ru.zentevia.core.utils.imageLoader.PhotoUtils;
import ru.zentevia.presentation.fragment.shop.shop.EntityItem;
import ru.zentevia.presentation.view.list.ViewHolderBottomEnd;
import ru.zentevia.presentation.view.list.ViewHolderProgress;

import unnamed.IndexCallback;
import unnamed.MultiplexedCallback;

public class StatisticsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Filled and cleared by StatisticsListHandler and StatisticsUiHandler, which call
     * notifyDataSetChanged themselves after changing it.
     */
    public final ArrayList<EntityItem> items = new ArrayList<>();

    public final LayoutInflater inflater;
    public final MultiplexedCallback clickListener;
    public final StatisticsItemBuilder itemBuilder;
    /**
     * Chooses the footer's view type; it is set true before a page request and back to false when
     * the page is appended.
     */
    public boolean loading;

    public StatisticsAdapter(Activity activity, IndexCallback callback) {
        this.inflater = activity.getLayoutInflater();
        this.clickListener = new MultiplexedCallback(17, this, callback);
        this.itemBuilder = new StatisticsItemBuilder();
    }

    @Override
    public int getItemCount() {
        // The extra one is the footer: with 3 items the count is 4 and position 3 is the footer.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < items.size()) {
            return ViewHolderStatisticsItem.VIEW_TYPE_ITEM;
        } else {
            // Footer types 1 and 2 must differ from VIEW_TYPE_ITEM and must match the checks in
            // onCreateViewHolder.
            return loading ? 1 : 2;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderStatisticsItem) {
            EntityItem item = items.get(position);
            ViewHolderStatisticsItem itemHolder = (ViewHolderStatisticsItem) holder;
            PhotoUtils.loadSizedImage(itemHolder.image, 2131165578, 2131165578, 2131231116, 2131231514, item.getSmallImgUrl());
            itemHolder.title.setText(item.getTitle());
            // The counter depends on the selected statistics type, so a type change only affects
            // rows bound after it.
            itemHolder.count.setText(String.valueOf(itemBuilder.type.getCounter(item)));
            itemHolder.badge.setVisibility(item.getBadge() != null ? View.VISIBLE : View.GONE);
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ViewHolderStatisticsItem.VIEW_TYPE_ITEM) {
            return new ViewHolderStatisticsItem(inflater.inflate(R.layout.item_list_statistics, parent, false), clickListener);
        } else if (viewType == 1) {
            return new ViewHolderProgress(inflater.inflate(R.layout.view_progress_overlay, parent, false));
        }
        // Any view type other than the item type and 1 gets the bottom-end footer.
        return new ViewHolderBottomEnd(inflater.inflate(R.layout.item_list_bottom, parent, false));
    }
}
