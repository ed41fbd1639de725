/*
 * Fills one own-shop row's views from an item: title, type label, price, discount end notice,
 * thumbnail, a background that marks selected items, and the control button's state. It keeps the
 * selection list it was given as a field, so later changes the owner makes to that list show up on
 * the next build. It also keeps an action-mode flag that notifyActionModeStarted and
 * notifyActionModeFinished set. Both are read during each build, so rows already on screen change
 * only when they are bound again.
 */
package ru.zentevia.fragment.shop.shop;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import ru.zentevia.R;
import ru.zentevia.server.entities.shop.get.EntityItem;
import ru.zentevia.utils.imageloader.PhotoUtils;

class OwnShopItemBuilder implements OwnShopItemBuilderCallback {

    /**
     * Server timestamps are parsed as yyyy-MM-dd HH:mm:ss and displayed as dd.MM.yyyy.
     */
    private SimpleDateFormat dateFormatterFrom = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private SimpleDateFormat dateFormatterTo = new SimpleDateFormat("dd.MM.yyyy");

    private final List<EntityItem> selected;

    private boolean actionModeActive;

    protected OwnShopItemBuilder(List<EntityItem> selected) {
        this.selected = selected;
    }

    /**
     * Empty or unparseable input gives an empty string, so the discount line then shows no date
     * instead of failing.
     */
    private String formatDate(String date) {
        if (TextUtils.isEmpty(date))
            return "";
        Date convertedDate;
        try {
            convertedDate = dateFormatterFrom.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        return dateFormatterTo.format(convertedDate);
    }

    @Override
    public void buildOwnShopItem(EntityItem item, ViewHolderOwnShop holder) {

        holder.txtTitle.setText(item.getTitle());

        ItemType itemType = ItemType.getItemTypeByKey(item.getItemType());

        holder.txtItemType.setText(itemType.getTitleId());
        // Example items show an empty price. Unknown types become DEFAULT and still show their
        // price.
        holder.txtPrice.setText(itemType != ItemType.EXAMPLE ? item.getPrice() : "");

        // The discount end line appears only when the item has no moderator label and has an end
        // date. The first format argument is the discount with a percent sign, for example 15
        // becomes "15%".
        if (!item.hasModeratorLabel() && !TextUtils.isEmpty(item.getDiscountFinishDt())) {
            String discountText = holder.txtDiscountFinishDt.getContext().getString(R.string.discount_finish_dt_own_shop_list, item.getDiscount() + "%",
                    formatDate(item.getDiscountFinishDt()));
            holder.txtDiscountFinishDt.setText(discountText);
            holder.txtDiscountFinishDt.setVisibility(View.VISIBLE);
        } else
            holder.txtDiscountFinishDt.setVisibility(View.GONE);

        PhotoUtils.displayImageFit(holder.picture, R.dimen.item_work_picture_size, R.dimen.item_work_picture_size,
                R.drawable.gray_background,
                R.drawable.no_image, item.getSmallImgUrl());
        // selected.contains uses EntityItem's equals, so highlighting follows whatever equality
        // that class defines.
        holder.ownShopItem.setBackgroundResource(getItemSelector(item));

        detectControlState(holder);
    }

    private void detectControlState(ViewHolderOwnShop holder) {
        // While action mode is on, the control is not clickable and loses its button background,
        // so it cannot be tapped and looks inactive.
        holder.control.setClickable(!actionModeActive);
        if (!actionModeActive)
            holder.control.setBackgroundResource(R.drawable.button_shop_control);
        else holder.control.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void notifyActionModeStarted() {
        actionModeActive = true;
    }

    @Override
    public void notifyActionModeFinished() {
        actionModeActive = false;
    }

    private int getItemSelector(EntityItem item) {
        return !selected.contains(item) ? R.drawable.button_white_default_pressing : R.drawable.button_selected_default_pressing;
    }

}
