/*
 * Caches the picture, title and counter views of one row and sends row clicks to a Listener.
 */
package ru.zentevia.fragment.shop.statistics.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.R;

class ViewHolderStatisticsItem extends RecyclerView.ViewHolder {

    protected ImageView picture;
    protected TextView title;
    protected TextView counter;

    protected ViewHolderStatisticsItem(View itemView, Listener listener) {
        super(itemView);
        picture = itemView.findViewById(R.id.item_statistics_picture);
        title = itemView.findViewById(R.id.item_statistics_title);
        counter = itemView.findViewById(R.id.item_statistics_counter);
        // The position is read at click time, because the holder is reused for different rows.
        itemView.setOnClickListener(view -> listener.onClick(getAdapterPosition()));
    }

    interface Listener {
        void onClick(int position);
    }
}
