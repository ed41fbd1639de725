/*
 * Binds one shop item into an own-shop row. It fills the title, the type label from ItemType, the
 * price, an optional discount line and the thumbnail. The background marks the item as selected
 * when it is in the items list. That list is held by reference, so changes the owner makes to it
 * show on the next bind. Starting and finishing action mode flip a flag through the callback
 * interface.
 */
package ru.zentevia.presentation.fragment.shop.shop;

import android.text.TextUtils;
import android.view.View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import ru.zentevia.R;
import ru.zentevia.core.utils.imageLoader.PhotoUtils;
import ru.zentevia.databinding.ItemOwnShopBinding;

public class OwnShopItemBuilder implements OwnShopItemBuilderCallback {
    public final List<EntityItem> items;
    public boolean initialized;
    public final SimpleDateFormat dateTimeFormat;
    public final SimpleDateFormat dateFormat;

    public OwnShopItemBuilder(List<EntityItem> items) {
        this.items = items;
        // SimpleDateFormat keeps parsing state, so these shared instances must stay on one thread,
        // such as the UI thread that binds rows.
        this.dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        this.dateFormat = new SimpleDateFormat("dd.MM.yyyy");
    }

    /** Marks action mode on; takes effect on rows bound after the change. */
    @Override
    public void notifyActionModeStarted() {
        initialized = true;
    }

    @Override
    public void notifyActionModeFinished() {
        initialized = false;
    }

    /**
     * Turns a yyyy-MM-dd HH:mm:ss string into dd.MM.yyyy; empty, null or unparsable input yields
     * an empty string instead of an error.
     */
    private String formatDate(String date) {
        if (TextUtils.isEmpty(date)) return "";
        try {
            Date parsed = dateTimeFormat.parse(date);
            return parsed == null ? "" : dateFormat.format(parsed);
        } catch (ParseException e) {
            return "";
        }
    }

    @Override
    public void buildOwnShopItem(EntityItem item, ViewHolderOwnShop holder) {
        ItemOwnShopBinding binding = holder.binding;
        binding.titleView.setText(item.getTitle());
        ItemType itemType = ItemType.fromKey(item.getItemType());
        binding.subtitleView.setText(itemType.labelResId);
        // Example items get no price text; every other type, including DEFAULT for unknown keys,
        // shows getPrice.
        binding.priceView.setText(itemType != ItemType.EXAMPLE ? item.getPrice() : "");
        // The discount end line shows only for items with no moderator label and a finish date.
        if (!item.hasModeratorLabel() && !TextUtils.isEmpty(item.getDiscountFinishDt())) {
            // The discount number gets a percent sign and is joined with the reformatted date; if
            // the date cannot be parsed, the line still shows with an empty date part.
            binding.discountLabel.setText(binding.discountLabel.getContext().getString(R.string.discount_finish_dt_own_shop_list,
                    item.getDiscount() + "%", formatDate(item.getDiscountFinishDt())));
            binding.discountLabel.setVisibility(View.VISIBLE);
        } else {
            binding.discountLabel.setVisibility(View.GONE);
        }
        PhotoUtils.loadSizedImage(binding.imageView, R.dimen.item_work_picture_size, R.dimen.item_work_picture_size,
                R.drawable.gray_background, R.drawable.no_image, item.getSmallImgUrl());
        // contains relies on EntityItem.equals, so the selected look follows whatever equality
        // that class defines.
        binding.rootLayout.setBackgroundResource(items.contains(item)
                ? R.drawable.button_selected_default_pressing : R.drawable.button_white_default_pressing);
    }
}
