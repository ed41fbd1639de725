/*
 * Builds argument Bundles for two item-editing screens, one for the item status and one for the
 * vintage settings, from the item being edited and its field values. Both screens get the same
 * price string, currency suffix, fractional flag, discount values and quantity. Each method also
 * adds its own extras: the status bundle carries the work type, section and example flag, and the
 * vintage bundle carries the vintage section. Discounts and the loyalty discount are added only
 * when present, so the reading screens must treat a missing key as no value.
 */
package ru.zentevia.fragment.shop.edit.rootpage;

import android.os.Bundle;

import ru.zentevia.fragment.shop.edit.itemstatus.ItemStatusEditFragment;
import ru.zentevia.fragment.shop.edit.itemstatus.WorkStatuses;
import ru.zentevia.fragment.shop.edit.vintage.VintageSettingsFragment;
import ru.zentevia.server.entities.workforedit.EntityWorkForEdit;
import ru.zentevia.core.utils.StringUtils;

public class BundleUtils {

    /**
     * Sets is_work_creating to false, so the status screen opens on an existing item;
     * canShowWorkForExample is passed through unchanged.
     */
    public static Bundle getWorkStatusBundle(final EntityWorkForEdit work, final WorkFieldsEntity fields, boolean canShowWorkForExample) {
        Bundle bundle = new Bundle();
        // The work type is resolved from the exclusive code held in the field values, not from the
        // item itself.
        bundle.putSerializable("work_type", WorkStatuses.getByStatusCode(fields.getExclusive()));
        // The price becomes a string by concatenation and then goes through
        // cutZeroDecimalsAfterDot, so the screen receives text rather than a number.
        final String priceStr = work.getPrice() + "";
        final String priceStrValue = StringUtils.cutZeroDecimalsAfterDot(priceStr);
        final String workPrice = "" + priceStrValue;
        bundle.putLong("work_id", work.getObjectId());
        bundle.putString("work_price", workPrice);
        bundle.putInt("work_quantity", work.getQuantity());
        bundle.putLong("section_id", work.getSectionId());
        bundle.putString("currency_postfix", work.getEntityCurrency().getCh());
        bundle.putBoolean("can_show_work_for_example", canShowWorkForExample);
        // The currency counts as fractional only when its fractional value is exactly 1; any other
        // value gives false.
        bundle.putBoolean("is_fractional", work.getEntityCurrency().getFractional() == 1);
        bundle.putBoolean("is_work_creating", false);
        bundle.putInt("processing_time", work.getProcessingTime());
        bundle.putInt("work_quantity", work.getQuantity());
        bundle.putInt("work_discount", work.getStandardDiscount());
        bundle.putInt("discount_big_sale", work.getBigSaleDiscount());
        bundle.putString("work_discount_time",work.getStandardDiscountFinishDt());
        bundle.putBoolean("is_discount_available", work.isStandardDiscountAvailable());
        bundle.putBoolean("is_big_sale_available", work.isBigSaleDiscountAvailable());
        // The flag is true exactly when a loyalty discount object exists, and that object is added
        // under its own key a few lines below.
        bundle.putBoolean("is_discount_loyalty_available", work.getLoyaltyDiscount() != null ? true : false);
        // Null discounts are left out of the Bundle instead of being stored as null.
        if(work.getDiscounts() != null)
            bundle.putSerializable(ItemStatusEditFragment.DISCOUNTS, work.getDiscounts());
        if(work.getLoyaltyDiscount() != null)
            bundle.putSerializable("work_loyalty_discount", work.getLoyaltyDiscount());

        return bundle;
    }

    /**
     * Uses some VintageSettingsFragment key constants and some literal keys; both must match what
     * that fragment reads.
     */
    public static Bundle getVintageBundle(final EntityWorkForEdit work, final WorkFieldsEntity fields) {
        Bundle bundle = new Bundle();
        final String priceStr = work.getPrice() + "";
        final String priceStrValue = StringUtils.cutZeroDecimalsAfterDot(priceStr);
        final String workPrice = "" + priceStrValue;
        bundle.putString("work_price", workPrice);
        bundle.putLong("work_id", work.getObjectId());
        // vintage_section comes from the field values and is the only key specific to this screen.
        bundle.putInt("vintage_section", fields.getVintage());
        bundle.putString("currency_postfix", work.getEntityCurrency().getCh());
        bundle.putBoolean("is_fractional", work.getEntityCurrency().getFractional() == 1);
        bundle.putBoolean("is_work_creating", false);
        bundle.putInt(VintageSettingsFragment.WORK_DISCOUNT, work.getStandardDiscount());
        bundle.putInt("discount_big_sale", work.getBigSaleDiscount());
        bundle.putInt("processing_time", work.getProcessingTime());
        bundle.putInt("work_quantity", work.getQuantity());
        bundle.putString(VintageSettingsFragment.WORK_DISCOUNT_TIME, work.getStandardDiscountFinishDt());
        bundle.putBoolean(VintageSettingsFragment.IS_DISCOUNT_AVAILABLE, work.isStandardDiscountAvailable());
        bundle.putBoolean(VintageSettingsFragment.IS_BIG_SALE_AVAILABLE, work.isBigSaleDiscountAvailable());
        if(work.getDiscounts() != null)
            bundle.putSerializable(VintageSettingsFragment.DISCOUNTS, work.getDiscounts());
        bundle.putBoolean("is_discount_loyalty_available", work.getLoyaltyDiscount() != null ? true : false);
        if(work.getLoyaltyDiscount() != null)
            bundle.putSerializable("work_loyalty_discount", work.getLoyaltyDiscount());

        return bundle;
    }
}
