package ru.zentevia.presentation.fragment.masters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.R;
import ru.zentevia.core.networking.entities.masters.SearchMasterUiModel;

import unnamed.ComposeUtils;
import unnamed.ItemClickListener;
import unnamed.MultiplexedCallback2;

/**
 * The whole row is clickable and reports the master's user id.
 */
class ViewHolderMasterItem extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final ImageView avatarView;
    public final TextView nameView;
    public final TextView addressView;
    public final TextView itemCountView;
    public final ItemClickListener listener;

    public ViewHolderMasterItem(View itemView, ItemClickListener listener) {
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
        int position = g();
        // A row with no adapter position (for example one being removed) ignores the click.
        if (position != RecyclerView.NO_POSITION) {
            // первая позиция списка занята заголовком
            position -= 1;
        } else {
            return;
        }

        // The listener must be a MultiplexedCallback2 whose target is a MastersHandler, or this
        // cast throws.
        MastersHandler handler = (MastersHandler) ((MultiplexedCallback2) listener).target;
        MastersAdapter adapter = handler.adapter;
        SearchMasterUiModel masterItem;
        Long userId;
        if (adapter != null && (masterItem = (SearchMasterUiModel) adapter.items.get(position)) != null) {
            userId = masterItem.getUserId();
        } else {
            userId = null;
        }
        // Without an adapter or item, onMasterClick still runs, with the null id passed through
        // longOrZero.
        handler.onMasterClick(ComposeUtils.longOrZero(userId));
    }

}
