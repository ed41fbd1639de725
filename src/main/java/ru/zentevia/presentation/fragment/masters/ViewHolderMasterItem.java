/*
 * Holds the views of one master row and turns a click on it into a listener call with that
 * master's user id, read from the adapter's items.
 */
package ru.zentevia.presentation.fragment.masters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.R;
import ru.zentevia.core.networking.entities.masters.SearchMasterUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

class ViewHolderMasterItem extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final ImageView avatarView;
    public final TextView nameView;
    public final TextView addressView;
    public final TextView itemCountView;
    public final Function1<Long, Unit> listener;

    /**
     * The holder registers itself once; the position is read at click time, so a recycled holder
     * reports the item it is bound to now.
     */
    public ViewHolderMasterItem(View itemView, Function1<Long, Unit> listener) {
        super(itemView);
        this.listener = listener;
        this.avatarView = itemView.findViewById(R.id.master_logo);
        this.nameView = itemView.findViewById(R.id.master_name);
        this.addressView = itemView.findViewById(R.id.address);
        this.itemCountView = itemView.findViewById(R.id.items_count);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // NO_POSITION, such as during a pending layout change, ends the click with no listener
        // call.
        int position = getBindingAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            // первая позиция списка занята заголовком
            position -= 1;
        } else {
            return;
        }

        MastersAdapter adapter = (MastersAdapter) getBindingAdapter();
        SearchMasterUiModel masterItem;
        Long userId;
        // The item is read only when the adapter is present; a click on adapter row 1 reads items
        // index 0.
        if (adapter != null && (masterItem = (SearchMasterUiModel) adapter.items.get(position)) != null) {
            userId = masterItem.getUserId();
        } else {
            userId = null;
        }
        // Without an adapter or item, the listener still runs, with the null id passed as 0.
        listener.invoke(userId != null ? userId : 0L);
    }

}
