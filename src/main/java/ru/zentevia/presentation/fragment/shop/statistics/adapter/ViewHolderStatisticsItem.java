/*
 * Holds the image, title, count and badge views of one statistics row and attaches an
 * ItemClickListener to the row itself.
 */
package ru.zentevia.presentation.fragment.shop.statistics.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.R;

import unnamed.StateListener2;

@SuppressWarnings("WeakerAccess")
class ViewHolderStatisticsItem extends RecyclerView.ViewHolder {

    /**
     * Must stay distinct from the footer view types 1 and 2 returned by StatisticsAdapter.
     */
    public static final int VIEW_TYPE_ITEM = 0;
    public final ImageView image;
    public final TextView title;
    public final TextView count;
    public final TextView badge;

    public ViewHolderStatisticsItem(View view, StateListener2 listener) {
        super(view);

        image = view.findViewById(R.id.img_statistics);
        title = view.findViewById(R.id.txt_title_statistics);
        count = view.findViewById(R.id.txt_count_statistics);
        // One listener is made per holder at creation. It reads the position on each click, so
        // rebinding the holder to another item needs no new listener.
        view.setOnClickListener(new ItemClickListener(this, listener));
        badge = view.findViewById(R.id.badge_statistics);
    }

}
