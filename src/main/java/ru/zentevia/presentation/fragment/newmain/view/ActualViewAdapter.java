/*
 * RecyclerView adapter for entries holding one, two or five items. getItemViewType returns each
 * entry's type id. onCreateViewHolder builds the full-width composite view matching that id.
 * onBindViewHolder copies title, image URL and pressed action from the entry into each
 * ActualItemView. The list passed in is held as is, so changes its owner makes are visible after a
 * notify call.
 */
package ru.zentevia.presentation.fragment.newmain.view;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import unnamed.ActualItemHolder;
import unnamed.ComposeUtils2;
import unnamed.GenericHelper;

/**
 * Each item's getType().id picks the holder. The item at a position must be the data class
 * that matches that holder, or the cast in onBindViewHolder fails.
 */
public final class ActualViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List items;

    public ActualViewAdapter(List<? extends ActualItemHolder> items) {
        super();
        items.getClass();
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // This id must be one of the three ActualItemType ids checked in onCreateViewHolder.
        return ((ActualItemHolder) this.items.get(position)).getType().id;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ActualItemHolder actualViewData = (ActualItemHolder) this.items.get(position);
        // The branch depends on the holder's class, which onCreateViewHolder chose from the same
        // type id. A holder of any other class binds nothing.
        if (holder instanceof OneCountActualViewHolder) {
            OneCountActualViewHolder vh = (OneCountActualViewHolder) holder;
            actualViewData.getClass();
            OneActualItemViewData data = (OneActualItemViewData) actualViewData;
            ActualItemView itemView = vh.contentView;
            itemView.setTitle(data.title);
            itemView.setImageUrl(data.imageUrl);
            itemView.setPressed(data.action);
        } else if (holder instanceof TwoCountActualViewHolder) {
            TwoCountActualViewHolder vh = (TwoCountActualViewHolder) holder;
            actualViewData.getClass();
            TwoActualItemViewData data = (TwoActualItemViewData) actualViewData;
            TwoCountActualItemView itemView = vh.actualItemView;
            ActualItemView firstView = itemView.getFirstView();
            firstView.setTitle(data.first.title);
            firstView.setImageUrl(data.first.imageUrl);
            firstView.setPressed(data.first.action);
            ActualItemView secondView = itemView.getSecondView();
            secondView.setTitle(data.second.title);
            secondView.setImageUrl(data.second.imageUrl);
            secondView.setPressed(data.second.action);
        } else if (holder instanceof FiveCountActualViewHolder) {
            FiveCountActualViewHolder vh = (FiveCountActualViewHolder) holder;
            actualViewData.getClass();
            FiveActualItemViewData data = (FiveActualItemViewData) actualViewData;
            // Fills each view in the row in order, so view i takes item i of the entry's list.
            Iterator iterator = vh.fiveCountActualItemView.getViews().iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // Only reached if the counter wraps past Integer.MAX_VALUE and turns negative.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                } else {
                    ActualItemView view = (ActualItemView) next;
                    // at most five items are shown
                    if (data.getItemList().size() > 5) {
                        // The shortened list is written back into the data object, so the bound
                        // entry itself keeps only the first five items. For example, seven items
                        // become items 0 to 4.
                        data.setItemList(CollectionsKt.take(data.getItemList(), 5));
                    }
                    // The item list must hold at least as many entries as the row has views, or
                    // get throws IndexOutOfBoundsException.
                    OneActualItemViewData itemData = data.getItemList().get(index);
                    view.setTitle(itemData.title);
                    view.setImageUrl(itemData.imageUrl);
                    view.setPressed(itemData.action);
                }
                index = nextIndex;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.getClass();
        // These ids are the same values getItemViewType returns from ActualItemType.
        if (viewType == ActualItemType.ONE_COUNT_ITEM.id) {
            ActualItemView view = new ActualItemView(Objects.requireNonNull(parent.getContext()), null, 0, "328:261");
            // Matching the parent's width and wrapping content height makes each entry span the
            // list.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new OneCountActualViewHolder(view);
        }
        if (viewType == ActualItemType.TWO_COUNT_ITEM.id) {
            TwoCountActualItemView view = new TwoCountActualItemView(Objects.requireNonNull(parent.getContext()));
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new TwoCountActualViewHolder(view);
        }
        if (viewType == ActualItemType.FIVE_COUNT_ITEM.id) {
            FiveCountActualItemView view = new FiveCountActualItemView(Objects.requireNonNull(parent.getContext()));
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));


            return new FiveCountActualViewHolder(view);
        }
        // Any id not matched above goes to GenericHelper.thr_runtime, with a message built from
        // the id.
        GenericHelper.thr_runtime(ComposeUtils2.concatIntStrings(viewType, "ActualViewAdapter. Item type ", " doesn't exist!"));
        return null;
    }

}
