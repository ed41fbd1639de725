/*
 * View holder for one master row in the search results, which sends row taps to the adapter's item
 * listener.
 */
package ru.zentevia.fragment.masters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.R;

class ViewHolderMasterItem extends RecyclerView.ViewHolder implements View.OnClickListener {


    protected ImageView picture;
    protected TextView userNameMasters;
    protected TextView addressMasters;
    protected TextView itemCountMasters;

    protected MastersAdapter.MasterItemActionListener listener;

    protected ViewHolderMasterItem(View itemView, MastersAdapter.MasterItemActionListener listener) {
        super(itemView);
        this.listener = listener;
        picture = itemView.findViewById(R.id.image_container);
        userNameMasters = itemView.findViewById(R.id.user_name_masters);
        addressMasters = itemView.findViewById(R.id.address_masters);
        itemCountMasters = itemView.findViewById(R.id.item_count_masters);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int position = getAdapterPosition();
        // A holder that is being removed or not yet laid out reports NO_POSITION, and such taps
        // are dropped.
        if(position == RecyclerView.NO_POSITION){
            return;
        }
        // Shifts the adapter row down by one before passing it on, so row 1 arrives as index 0;
        // MastersHandler uses that index with adapter.getItemByPosition.
        listener.onItemClick(v, position - 1);
    }
}
