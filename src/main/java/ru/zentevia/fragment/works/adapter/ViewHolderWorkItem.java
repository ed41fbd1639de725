/*
 * Holds the views of one work row and turns taps on the touch area and the favorite button into
 * Listener calls. Each call carries the holder's current adapter position. WorksBuilder fills the
 * public views and the package-private isAds and clickLink fields. The helper methods switch the
 * visibility of the ads label, the safe-deal icon and the favorite button, and set the favorite
 * icon.
 */
package ru.zentevia.fragment.works.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.R;
import ru.zentevia.core.utils.DiscountView;

public class ViewHolderWorkItem extends RecyclerView.ViewHolder {
    /**
     * Set by WorksBuilder in this package from the bound work.
     */
    boolean isAds;
    String clickLink;
    public TextView price;
    public LinearLayout priceContainer;
    public LinearLayout itemTypeContainer;
    public TextView itemType;
    public ImageView picture;
    public TextView title;
    public TextView masterName;
    private View adsLabel;
    private View favouriteButton;
    private ImageView favouriteIcon;
    public DiscountView discountView;
    private View safeDealIcon;
    public LinearLayout uplistTopLine;
    public LinearLayout uplistOwnItemBadge;

    public ViewHolderWorkItem(View view, final Listener listener) {
        super(view);
        picture = (ImageView) view.findViewById(R.id.contact_avatar);
        title = (TextView) view.findViewById(R.id.text_title);
        masterName = (TextView) view.findViewById(R.id.text_master_name);
        price = (TextView) view.findViewById(R.id.text_price);
        priceContainer = (LinearLayout) view.findViewById(R.id.text_price_container);
        itemTypeContainer =  (LinearLayout)view.findViewById(R.id.item_type_container);
        adsLabel = view.findViewById(R.id.ads_label);
        favouriteButton = view.findViewById(R.id.add_to_favourite_button);
        favouriteIcon = (ImageView) view.findViewById(R.id.favourite_icon);
        safeDealIcon = view.findViewById(R.id.safe_deal_icon);
        // The position is read at click time, not at bind time, so it follows moves. It is
        // RecyclerView.NO_POSITION (-1) while the holder has no adapter position.
        view.findViewById(R.id.touch_area).setOnClickListener(v -> listener.onItemClick(getAdapterPosition()));
        favouriteButton.setOnClickListener(v -> listener.onFavouriteClicked(getAdapterPosition()));
        discountView = (DiscountView) view.findViewById(R.id.discount);
        uplistTopLine = (LinearLayout)view.findViewById(R.id.uplist_top_line);
        uplistOwnItemBadge = (LinearLayout)view.findViewById(R.id.uplist_own_item_badge);
    }

    public void showAdsLabel(boolean show) {
        // The ads label is optional in the layout and a missing one is skipped; the other views
        // are used without checks.
        if (adsLabel != null) {
            if (show) {
                adsLabel.setVisibility(View.VISIBLE);
            } else {
                adsLabel.setVisibility(View.GONE);
            }
        }
    }

    public void showSafeDealIcon(boolean visible) {
        safeDealIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void favoriteButtonVisibility(boolean visible) {
        if (visible) {
            favouriteButton.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the button's space, so the row layout does not shift.
            favouriteButton.setVisibility(View.INVISIBLE);
        }
    }

    public void setFavorite(boolean favorite) {
        @DrawableRes int icon = favorite ? R.drawable.favourite_on : R.drawable.favourite_off;
        favouriteIcon.setImageResource(icon);
    }

    /**
     * Callbacks the row needs from its owner; the position arguments are adapter positions.
     */
    public interface Listener {
        void onItemClick(int position);
        void onFavouriteClicked(int position);
        long zoneId();
    }
}
