/*
 * Holds the views of a work feed row: the author's avatar, name and date, the work's name, price
 * and photo, an add-to-cart button and a favorite control. FeedWorkFooterBuilder sets the button's
 * text and enabled state and calls setFavorite to swap the icon. onClick sends header, item, cart
 * and favorite taps to four separate listener callbacks, each with the current adapter position.
 */
package ru.zentevia.fragment.feed.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import ru.zentevia.R;
import ru.zentevia.fragment.feed.FeedType;

class ViewHolderWork extends BannerableViewHolder implements View.OnClickListener {

    private FeedViewHolderListener itemClickListener;

    protected ImageView avatar;
    protected TextView name;
    protected TextView date;
    protected TextView itemName;
    protected TextView price;
    protected ImageView photo;
    protected Button addToCartButton;
    /**
     * favoriteButton receives the taps, while favouriteIcon is a separate view whose image
     * setFavorite replaces.
     */
    protected View favoriteButton;
    protected ImageView favouriteIcon;

    protected ViewHolderWork(View itemView, FeedViewHolderListener itemClickListener) {
        super(itemView);

        this.itemClickListener = itemClickListener;

        avatar = (ImageView) itemView.findViewById(R.id.feed_work_user_avatar);
        name = (TextView) itemView.findViewById(R.id.feed_work_user_name);
        date = (TextView) itemView.findViewById(R.id.feed_work_date);
        itemName = (TextView) itemView.findViewById(R.id.feed_work_name);
        price = (TextView) itemView.findViewById(R.id.feed_work_price);
        photo = (ImageView) itemView.findViewById(R.id.feed_work_photo);

        // Both references are read with get() just below, while itemView still holds the two
        // views, so the listeners are registered on the live views.
        WeakReference<LinearLayout> masterBlock = new WeakReference<>((LinearLayout) itemView.findViewById(R.id.feed_work_master_block));
        WeakReference<RelativeLayout> mask = new WeakReference<>((RelativeLayout) itemView.findViewById(R.id.feed_work_mask));
        addToCartButton = (Button) itemView.findViewById(R.id.feed_work_add_to_cart);
        favoriteButton = itemView.findViewById(R.id.feed_work_favorite_button);
        favouriteIcon = ((ImageView) itemView.findViewById(R.id.favourite_icon));

        masterBlock.get().setOnClickListener(this);
        mask.get().setOnClickListener(this);
        addToCartButton.setOnClickListener(this);
        favoriteButton.setOnClickListener(this);
    }

    /**
     * The flag comes from the item's isInFavorite, passed in by FeedWorkFooterBuilder; for
     * example, true selects favourite_on and false selects favourite_off.
     */
    public void setFavorite(boolean isInFavorite) {
        /* меняем иконку */
        int iconId = isInFavorite? R.drawable.favourite_on:R.drawable.favourite_off;
        favouriteIcon.setImageResource(iconId);
    }

    @Override
    public void onClick(View v) {
        int adapterPosition = getAdapterPosition();
        // -1: the holder has no adapter position
        if (adapterPosition == -1) return;

        switch (v.getId()){
            case R.id.feed_work_master_block:
                itemClickListener.onItemHeaderClick(adapterPosition);
                break;
            case R.id.feed_work_mask:
                itemClickListener.onItemClick(FeedType.WORK, adapterPosition);
                break;
            // Cart taps arrive only while the button is enabled, and FeedWorkFooterBuilder
            // disables it for items of a non-example type that are already in the basket.
            case R.id.feed_work_add_to_cart:
                itemClickListener.onCartButtonClick(adapterPosition);
                break;
            case R.id.feed_work_favorite_button:
                itemClickListener.onWorkFavoriteButtonClick(adapterPosition);
                break;
            default: break;
        }
    }
}
