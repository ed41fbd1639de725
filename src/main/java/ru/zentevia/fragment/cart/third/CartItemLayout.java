/*
 * Row view for one cart item on the confirmation page. The caller stores the item with setCartItem
 * and then calls updateCartItem, which saves the online-purchase flag and fills the child views:
 * picture, type, name, availability, discount, prices and quantity, then the online-purchase
 * extras. Views are looked up by id on each fill, so the row layout must contain every id used
 * here.
 */
package ru.zentevia.fragment.cart.third;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import ru.zentevia.R;
import ru.zentevia.fragment.cart.first.additionally.CartUtils;
import ru.zentevia.fragment.shop.shop.ItemType;
import ru.zentevia.server.entities.cart.firststep.EntityCartWork;
import ru.zentevia.core.utils.DiscountView;
import ru.zentevia.utils.imageloader.PhotoUtils;

public class CartItemLayout extends LinearLayout {

    private static final String DATE_PATTERN = "dd.MM.yyyy";

    private EntityCartWork cartItem;
    private boolean onlinePurchase;
    /**
     * Used to format the quantity and the ready-to-send date.
     */
    private Context context;

    public CartItemLayout(final Context context) {
        super(context);
        this.context = context;
    }

    public CartItemLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public CartItemLayout(final Context context, final AttributeSet attrs,
                          final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Only stores the item; nothing is drawn until updateCartItem runs.
     */
    public void setCartItem(final EntityCartWork item) {
        cartItem = item;
    }

    private void fillData(final ConfirmationData data) {

        PhotoUtils.displayImageFit((ImageView) findViewById(R.id.work_picture),
                R.dimen.item_cart_work_picture_size, R.dimen.item_cart_work_picture_size,
                R.drawable.no_image, R.drawable.no_image, cartItem.getSmallImgUrl());
        // Without an item type the type label is hidden; otherwise the key is mapped to an
        // ItemType, whose title resource is shown.
        if (!TextUtils.isEmpty(cartItem.getItemType())) {
            ((TextView) findViewById(R.id.work_type_cart)).setText(ItemType.getItemTypeByKey(cartItem.getItemType()).getTitleId());
        } else {
            findViewById(R.id.work_type_cart).setVisibility(GONE);
        }
        ((TextView) findViewById(R.id.work_name_cart)).setText(cartItem.getObjectName());
        // Unavailable items show their label and hide the data container; available items go on to
        // the undeliverable check, which can hide the container again.
        boolean notAvailable = cartItem.isNotAvailable();
        findViewById(R.id.not_available_work).setVisibility(notAvailable ? VISIBLE : GONE);
        findViewById(R.id.data_container).setVisibility(notAvailable ? GONE : VISIBLE);

        // The discount badge is set whether or not the item is available.
        if (cartItem.hasDiscount()) {
            ((DiscountView) findViewById(R.id.discount)).setDiscount(cartItem.getDiscount());
        }

        // Prices and quantity are filled only for items that are both available and deliverable.
        if (!notAvailable) {
            findViewById(R.id.unavailable_work).setVisibility(cartItem.isUndeliverable() ? VISIBLE : GONE);
            findViewById(R.id.data_container).setVisibility(cartItem.isUndeliverable() ? GONE : VISIBLE);

            if (!cartItem.isUndeliverable()) {
                ((TextView) findViewById(R.id.end_work_price)).setText(cartItem.getPrice());
                CartUtils.INSTANCE.setWorkPrice((TextView) findViewById(
                        R.id.work_price_cart), cartItem.getPriceItem());
                // The old price row is shown only for discounted items.
                if (cartItem.hasDiscount()) {
                    CartUtils.INSTANCE.setOldWorkPrice((TextView) findViewById(
                            R.id.work_old_price_cart), cartItem.getOldPrice());
                    findViewById(R.id.work_old_price_cart).setVisibility(VISIBLE);
                } else {
                    findViewById(R.id.work_old_price_cart).setVisibility(GONE);
                }
                ((TextView) findViewById(R.id.unchangeable_num_count))
                        .setText(context.getString(R.string.quantity_pattern, cartItem.getNum()));
            }
        }
        // Runs last, so its hiding of the final price and type label overrides the visibility set
        // above.
        buildItemForOnlinePurchase(data);
    }


    private void buildItemForOnlinePurchase(final ConfirmationData data) {
        // Shows a ready-to-send date: the delivery limit of the first entry in data.getItems()
        // with the same object id if that limit is non-empty, otherwise data's general limit date.
        // A matching entry with limit Y gives Y; a match with an empty limit gives the general
        // date. data must be non-null on this path.
        if (onlinePurchase) {
            findViewById(R.id.ready_to_send_label).setVisibility(VISIBLE);
            TextView readyToSend = findViewById(R.id.ready_to_send);
            readyToSend.setVisibility(VISIBLE);
            List<EntityCartWork> cartItems = data.getItems();
            String deliveryLimit = data.getDeliveryLimitDate();
            if (cartItems != null && !cartItems.isEmpty()) {
                for (EntityCartWork item : cartItems) {
                    if (item.getObjectId() == cartItem.getObjectId()) {
                        if (item.getDeliveryLimit() != null
                                && !item.getDeliveryLimit().isEmpty()) {
                            deliveryLimit = item.getDeliveryLimit();
                        }
                        break;
                    }
                }
            }
            readyToSend.setText(context.getString(R.string.before_pattern, deliveryLimit));
            findViewById(R.id.end_work_price).setVisibility(GONE);
            findViewById(R.id.work_type_cart).setVisibility(GONE);
        }
    }

    /**
     * Replaces the stored item, saves the flag read by buildItemForOnlinePurchase, then fills all
     * views.
     */
    public void updateCartItem(final EntityCartWork cartItem, final boolean onlinePurchase,
                               final ConfirmationData data) {
        this.cartItem = cartItem;
        this.onlinePurchase = onlinePurchase;
        fillData(data);
    }
}
