/*
 * Turns a tap on a statistics row into a call to the index callback. The call carries the row's
 * current adapter position and a snapshot of every loaded item, reduced to its user id, item id
 * and title. The adapter and the callback are not held directly. They are taken out of the
 * listener by casting it to MultiplexedCallback and reading its first and second values.
 */
package ru.zentevia.presentation.fragment.shop.statistics.adapter;

import android.view.View;

import java.util.ArrayList;

import ru.zentevia.common.model.workPage.IndexingInfo;
import ru.zentevia.presentation.fragment.shop.shop.EntityItem;

import unnamed.IndexCallback;
import unnamed.MultiplexedCallback;
import unnamed.StateListener2;

public final class ItemClickListener implements View.OnClickListener {

    public final ViewHolderStatisticsItem holder;
    public final StateListener2 listener;

    public ItemClickListener(ViewHolderStatisticsItem holder, StateListener2 listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // Read at click time rather than at bind time, so the position reflects any inserts or
        // removals made since the holder was bound.
        final int position = holder.getBindingAdapterPosition();

        MultiplexedCallback clickListener = (MultiplexedCallback) listener;
        StatisticsAdapter adapter = (StatisticsAdapter) clickListener.getFirst();
        IndexCallback callback = (IndexCallback) clickListener.getSecond();

        ArrayList<IndexingInfo> indexingInfo = new ArrayList<>();

        // The snapshot is rebuilt on every click from the adapter's current items, so it always
        // matches what the list holds at that moment.
        for (EntityItem item : adapter.items) {
            IndexingInfo info = new IndexingInfo();

            info.setUserId(item.getUserId());
            info.setItemId(item.getItemId());
            info.setTitle(item.getTitle());

            indexingInfo.add(info);
        }

        callback.onIndex(position, indexingInfo);
    }

}
