/*
 * Renders one cart item as a row on the third cart step, looking up every child view by id inside
 * this layout, so the inflated row must contain them. updateCartItem stores the item and the
 * online-purchase flag, then fillData sets picture, type, name, availability, discount and prices,
 * then the dimension label, then the online-purchase part. Later steps overwrite earlier ones: for
 * an online purchase the price and type views are hidden after being filled, and otherwise the
 * matching confirmation item can replace the dimension label. setCartItem only stores the item and
 * draws nothing.
 */
package ru.zentevia.presentation.fragment.cart.third;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import ru.zentevia.R;
import ru.zentevia.core.networking.entities.cart.firststep.EntityCartWork;
import ru.zentevia.core.utils.DiscountView;
import ru.zentevia.core.utils.imageLoader.PhotoUtils;
import ru.zentevia.presentation.fragment.cart.first.additionally.CartUtils;
import ru.zentevia.presentation.fragment.shop.shop.ItemType;

public class CartItemLayout extends LinearLayout {

    private static final String DATE_PATTERN = "dd.MM.yyyy";
    private EntityCartWork cartItem;
    /**
     * Kept from the constructor for the string lookups in fillData and buildItemForOnlinePurchase.
     */
    private Context context;
    /**
     * Set only through updateCartItem; chooses which branch buildItemForOnlinePurchase takes.
     */
    private boolean onlinePurchase;

    public CartItemLayout(Context context) {
        super(context);
        this.context = context;
    }

    public CartItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public CartItemLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public void setCartItem(EntityCartWork cartItem) {
        this.cartItem = cartItem;
    }

    private void fillData(ConfirmationData confirmationData) {
        PhotoUtils.loadSizedImage((ImageView) findViewById(R.id.work_picture),
                R.dimen.item_cart_work_picture_size,
                R.dimen.item_cart_work_picture_size,
                R.drawable.no_image,
                R.drawable.no_image,
                cartItem.getSmallImgUrl());
        // An empty or null type key hides the type label instead of looking it up in ItemType.
        if (!TextUtils.isEmpty(cartItem.getItemType())) {
            ((TextView) findViewById(R.id.work_type_cart)).setText(ItemType.fromKey(cartItem.getItemType()).labelResId);
        } else {
            findViewById(R.id.work_type_cart).setVisibility(GONE);
        }
        ((TextView) findViewById(R.id.work_name_cart)).setText(cartItem.getObjectName());
        // A not-available item shows only its notice: data_container is hidden and the price block
        // below is skipped.
        boolean notAvailable = cartItem.isNotAvailable();
        findViewById(R.id.not_available_work).setVisibility(notAvailable ? View.VISIBLE : View.GONE);
        findViewById(R.id.data_container).setVisibility(notAvailable ? View.GONE : View.VISIBLE);
        if(cartItem.hasDiscount()){
            ((DiscountView)findViewById(R.id.discount)).setDiscount(cartItem.getDiscount());
        }
        // For an available item, data_container visibility is set again from the undeliverable
        // flag, overriding the value set just above; prices and quantity are filled only for a
        // deliverable item.
        if (!notAvailable) {
            findViewById(R.id.unavailable_work).setVisibility(cartItem.isUndeliverable() ? View.VISIBLE : View.GONE);
            findViewById(R.id.data_container).setVisibility(cartItem.isUndeliverable() ? View.GONE : View.VISIBLE);
            if (!cartItem.isUndeliverable()) {
                ((TextView) findViewById(R.id.end_work_price)).setText(cartItem.getPrice());
                // With a discount both the current and the old price are set; without one the
                // old-price view is left as it was.
                if (cartItem.hasDiscount()) {
                    CartUtils.INSTANCE.setWorkPrice((TextView) findViewById(R.id.work_price_cart), cartItem.getPriceItem());
                    CartUtils.INSTANCE.setOldWorkPrice((TextView) findViewById(R.id.work_old_price_cart), cartItem.getOldPrice());
                } else {
                    CartUtils.INSTANCE.setWorkPrice((TextView) findViewById(R.id.work_price_cart), cartItem.getPriceItem());
                }
                ((TextView) findViewById(R.id.unchangeable_num_count)).setText(context.getString(R.string.quantity_pattern, cartItem.getNum()));
            }
        }
        setDimensionIfNeed();

        buildItemForOnlinePurchase(confirmationData);
    }

    private void setDimensionIfNeed() {
        TextView dimension_value = findViewById(R.id.work_dimension_value);
        String dimensionVendorCode = this.cartItem.getDimensionVendorCode();
        // Only an exactly empty code hides the label; any other value is shown as is.
        if (!"".equals(dimensionVendorCode)) {
            dimension_value.setText(dimensionVendorCode);
        }else {
            dimension_value.setVisibility(GONE);
        }
    }


    private void buildItemForOnlinePurchase(ConfirmationData confirmationData) {
        if (onlinePurchase) {
            findViewById(R.id.ready_to_send_label).setVisibility(View.VISIBLE);
            final TextView endTime = findViewById(R.id.ready_to_send);
            endTime.setVisibility(View.VISIBLE);

            List<EntityCartWork> items = confirmationData.getItems();

            // Falls back to the common delivery date unless this item has its own limit
            String date = confirmationData.getDeliveryLimitDate();

            // The first item with the same objectId decides; a null or empty deliveryLimit on it
            // keeps the common date, and the loop still stops there.
            if (items != null && !items.isEmpty()) {

                for (EntityCartWork work : items) {
                    if (work.getObjectId() == cartItem.getObjectId()) {
                        if (work.getDeliveryLimit() != null && !work.getDeliveryLimit().isEmpty()) {
                            date = work.getDeliveryLimit();
                        }
                        break;
                    }
                }
            }

            // For an online purchase the price and type views that fillData filled are hidden
            // here.
            endTime.setText(context.getString(R.string.before_pattern, date));
            findViewById(R.id.end_work_price).setVisibility(View.GONE);
            findViewById(R.id.work_type_cart).setVisibility(View.GONE);
        } else {

            // The first item in confirmationData matching this row by objectId decides what shows.
            // A null or empty list, or no match, leaves the label as setDimensionIfNeed set
            // it.
            final TextView dimension_value = findViewById(R.id.work_dimension_value);
            List<EntityCartWork> items = confirmationData.getItems();
            if (items != null && !items.isEmpty()) {
                for (EntityCartWork work : items) {
                    if (work.getObjectId() != cartItem.getObjectId()) {
                        continue;
                    }
                    // Unlike setDimensionIfNeed, this branch treats null as empty too and makes
                    // the label visible again when a code exists.
                    String dimensionVendorCode = work.getDimensionVendorCode();
                    if (dimensionVendorCode != null && !dimensionVendorCode.isEmpty()) {
                        dimension_value.setVisibility(VISIBLE);
                        dimension_value.setText(work.getDimensionVendorCode());
                    } else dimension_value.setVisibility(GONE);
                    break;
                }
            }
        }

    }

    /**
     * Both values are stored before fillData because buildItemForOnlinePurchase reads the flag
     * from the field.
     */
    public void updateCartItem(EntityCartWork cartItem, boolean onlinePurchase, ConfirmationData confirmationData) {
        this.cartItem = cartItem;
        this.onlinePurchase = onlinePurchase;

        fillData(confirmationData);
    }
}
