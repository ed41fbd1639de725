/*
 * Holds the row for one favorite work card. It finds the card's text, image and discount views,
 * and hides the add-to-favorite button when the layout has one. Taps and long taps on the touch
 * area become position callbacks on a Listener that the adapter supplies. These are raw adapter
 * positions, so the receiver has to subtract any header offset before indexing its list.
 */
package ru.zentevia.fragment.favorites.works.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.R;
import ru.zentevia.core.utils.DiscountView;

class ViewHolderFavoriteItem extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    protected TextView title;
    protected TextView masterName;
    protected TextView price;
    protected TextView itemType;
    protected ImageView picture;
    protected FrameLayout favoriteItem;
    protected DiscountView discountView;
    private Listener listener;

    public ViewHolderFavoriteItem(View view, Listener listener) {
        super(view);
        this.listener = listener;
        title =  view.findViewById(R.id.text_title);
        masterName =  view.findViewById(R.id.text_master_name);
        itemType = view.findViewById(R.id.text_item_type);
        price =  view.findViewById(R.id.text_price);
        picture =  view.findViewById(R.id.contact_avatar);
        discountView =  view.findViewById(R.id.discount);
        favoriteItem =  view.findViewById(R.id.touch_area);
        favoriteItem.setOnClickListener(this);
        favoriteItem.setOnLongClickListener(this);
        View addToFaFavouriteButton = view.findViewById(R.id.add_to_favourite_button);
        if(addToFaFavouriteButton != null) {
            addToFaFavouriteButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int favoritePositionId = getAdapterPosition();
        // NO_POSITION comes back while the row is being removed or before layout has caught up
        // with a data change, so the tap is dropped.
        if (favoritePositionId == RecyclerView.NO_POSITION) return;
        listener.onClick(favoritePositionId);
    }

    @Override
    public boolean onLongClick(View v) {
        int favoritePositionId = getAdapterPosition();
        // Returning true even for a dropped long tap consumes the gesture, so no ordinary click
        // follows it.
        if (favoritePositionId == RecyclerView.NO_POSITION) return true;
        listener.onLongClick(favoritePositionId);
        return true;
    }

    public interface Listener {
        void onClick(int favoritePositionId);
        void onLongClick(int favoritePositionId);
    }
}
