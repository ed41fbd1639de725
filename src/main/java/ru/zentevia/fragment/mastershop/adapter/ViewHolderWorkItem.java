/*
 * View holder for one work card in the master shop list, with title, master name, price or type
 * label, discount badge, favourite toggle and a safe-deal marker. Taps on the touch area and on
 * the favourite button are passed to a Listener with the holder's adapter position.
 * MasterShopBuilder fills the text fields directly and uses the setter methods here for the
 * discount, favourite and safe-deal state.
 */
package ru.zentevia.fragment.mastershop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.R;
import ru.zentevia.core.utils.DiscountView;

class ViewHolderWorkItem extends RecyclerView.ViewHolder {
    protected final ImageView picture;
    protected final TextView title;
    protected final TextView masterName;
    protected final TextView workType;
    protected final TextView price;
    protected final View itemTypeContainer;
    private DiscountView mDiscountView;
    private View favouriteButton;
    private ImageView favouriteIcon;
    private View safeDealIcon;

    /**
     * Both callbacks get getAdapterPosition() read when the tap happens, so they follow moves made
     * after binding; the value can be RecyclerView.NO_POSITION.
     */
    interface Listener {
        void onItemClick(int position);

        void onFavouriteClicked(int position);
    }

    protected ViewHolderWorkItem(View view, Listener listener) {
        super(view);
        picture = view.findViewById(R.id.contact_avatar);
        title = view.findViewById(R.id.text_title);
        masterName = view.findViewById(R.id.text_master_name);
        workType = view.findViewById(R.id.text_item_type);
        price = view.findViewById(R.id.text_price);
        // Only the touch_area child opens the item, so taps on the favourite button are handled
        // separately.
        view.findViewById(R.id.touch_area).setOnClickListener(view1 -> listener.onItemClick(getAdapterPosition()));
        itemTypeContainer = view.findViewById(R.id.item_type_container);
        favouriteButton = view.findViewById(R.id.add_to_favourite_button);
        favouriteIcon = view.findViewById(R.id.favourite_icon);
        safeDealIcon = view.findViewById(R.id.safe_deal_icon);
        favouriteButton.setOnClickListener(view1 -> listener.onFavouriteClicked(getAdapterPosition()));

        mDiscountView = view.findViewById(R.id.discount);
    }

    public void setDiscount(int discount){
        // A discount of zero or less makes the badge INVISIBLE, which keeps its space in the
        // layout, unlike GONE.
        if(discount > 0){
            mDiscountView.setDiscount(discount);
        }else{
            mDiscountView.setVisibility(View.INVISIBLE);
        }
    }

    public void setFavorite(boolean inFavorite){
        // The icon is chosen from the flag on each bind, so a recycled holder always shows the
        // current item's favourite state.
        int res = inFavorite ? R.drawable.favourite_on : R.drawable.favourite_off;
        favouriteIcon.setImageResource(res);
    }

    public void showSafeDealIcon(boolean show){
        // GONE removes the marker from the layout when the item is not a safe deal.
        safeDealIcon.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
