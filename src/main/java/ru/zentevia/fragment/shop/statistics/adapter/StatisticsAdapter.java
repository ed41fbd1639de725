/*
 * Feeds a RecyclerView with statistics rows followed by exactly one footer row: a progress spinner
 * if showBottomProgress(true) was last called, otherwise an end marker. StatisticsItemBuilder
 * binds the rows and holds the chosen statistics type. A row click becomes the tapped position
 * plus an IndexingInfo list built from every loaded item. Items are only appended or cleared, and
 * each change triggers a full notifyDataSetChanged.
 */
package ru.zentevia.fragment.shop.statistics.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.R;
import ru.zentevia.fragment.shop.statistics.types.StatisticsType;
import ru.zentevia.fragment.workpage.model.IndexingInfo;
import ru.zentevia.server.entities.shop.get.EntityItem;
import ru.zentevia.ui.view.list.ViewHolderBottomEnd;
import ru.zentevia.ui.view.list.ViewHolderProgress;

public class StatisticsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_STATISTICS_ITEM = 0;
    private static final int TYPE_PROGRESS_ITEM = 1;
    private static final int TYPE_BOTTOM_END = 2;

    /**
     * Only loaded rows are stored here; positions 0 to size-1 index this list, and position size
     * is the footer.
     */
    private List<EntityItem> items = new ArrayList<>();

    private final LayoutInflater inflater;
    private final StatisticsItemBuilder builder;
    private final ViewHolderStatisticsItem.Listener itemListener;

    private boolean canShowProgress;

    public interface Listener {
        void onItemClick(int position, List<IndexingInfo> indexingInfo);
    }

    public StatisticsAdapter(Activity owner, Listener listener) {
        inflater = owner.getLayoutInflater();
        // The IndexingInfo list is built when the click happens, so it covers every item loaded up
        // to that moment.
        itemListener = position -> listener.onItemClick(position, getIndexingInfoList());
        builder =  new StatisticsItemBuilder();
    }

    public void setPauseLoadingImages() {
        builder.setPauseLoadingImages();
    }

    public void setResumeLoadingImages() {
        builder.setResumeLoadingImages();
    }

    public void showBottomProgress(boolean showProgress) {
        this.canShowProgress = showProgress;
        // A full refresh makes RecyclerView ask getItemViewType again, so the footer holder
        // changes type.
        notifyDataSetChanged();
    }

    public void updateStatisticsType(StatisticsType type) {
        // Only the builder changes, with no notify; visible rows show the new counter once they
        // are bound again.
        builder.updateStatisticsType(type);
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 items, positions 0 to 2 are statistics rows and position 3 is the footer.
        if (position < items.size()) {
            return TYPE_STATISTICS_ITEM;
        }
        return canShowProgress ? TYPE_PROGRESS_ITEM : TYPE_BOTTOM_END;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_STATISTICS_ITEM) {
            return new ViewHolderStatisticsItem(inflater.inflate(R.layout.item_statistics, parent, false), itemListener);
        }
        else if (viewType == TYPE_PROGRESS_ITEM) {
            return new ViewHolderProgress(inflater.inflate(R.layout.recyclerview_footer_gray_progress, parent, false));
        }
        return new ViewHolderBottomEnd(inflater.inflate(R.layout.recyclerview_end_bottom_footer, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer holders have fixed content and need no binding.
        if (holder instanceof ViewHolderStatisticsItem) {
            builder.buildStatisticsItem(items.get(position), (ViewHolderStatisticsItem) holder);
        }
    }

    @Override
    public int getItemCount() {
        // Adds one row for the footer, so an empty list still shows one row.
        return items.size() + 1;
    }

    public void addAll(List<EntityItem> list) {
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Copies the user id, item id and title of each item in list order, so list indexes match
     * adapter positions.
     */
    private List<IndexingInfo> getIndexingInfoList() {
        List<IndexingInfo> indexingInfos = new ArrayList<>();
        for (EntityItem item : items) {
            IndexingInfo info = new IndexingInfo();
            info.setUserId(item.getUserId());
            info.setItemId(item.getItemId());
            info.setTitle(item.getTitle());
            indexingInfos.add(info);
        }
        return indexingInfos;
    }

    /**
     * Does not count the footer, unlike getItemCount.
     */
    public boolean isEmpty() {
        return items.isEmpty();
    }
}
