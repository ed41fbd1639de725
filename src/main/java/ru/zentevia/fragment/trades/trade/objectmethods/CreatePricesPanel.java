/*
 * Writes the items, delivery and total prices of a purchase into the screen as currency-formatted
 * text, then adjusts a few related rows by work type. When the terms were changed, each price is
 * compared separately between the changed and the original purchase. A price that differs shows
 * the new value, with the old one struck through next to it; a price that matches shows only the
 * original. Afterwards, example works hide the items and total rows, and a discount row appears
 * when discount text is present.
 */
package ru.zentevia.fragment.trades.trade.objectmethods;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

import java.util.Objects;

import ru.zentevia.databinding.FragmentPurchaseBinding;
import ru.zentevia.fragment.trades.purchases.PurchasesUtils;
import ru.zentevia.fragment.trades.purchases.page.ListWorkType;
import ru.zentevia.server.entities.purchase.get.EntityPurchase;

public class CreatePricesPanel {

    private final FragmentPurchaseBinding mBinding;

    public CreatePricesPanel(FragmentPurchaseBinding binding){
        mBinding = binding;
    }

    /**
     * This method only ever makes the old-price views and the discount container visible and never
     * hides them, so whether they start hidden depends on the layout.
     */
    public void createPricesPanel(EntityPurchase entity) {
        Context context = mBinding.getRoot().getContext();
        if (entity.getIsTermsChanged()) {
            // Items and delivery are compared by calling equals on the changed value, so a
            // difference shows both values. For example, changed 1200 against original 1000 shows
            // 1200 as the current price and 1000 struck through.
            if (!entity.getChangedPurchase().getCostOfItems().equals(entity.getPurchase().getCostOfItems())) {
                mBinding.purchaseItemsPriceTotal.setText(PurchasesUtils.getGroupedWithCurrency(context, entity.getChangedPurchase().getCostOfItems(), null));
                mBinding.purchaseItemsPriceTotalOld.setText(PurchasesUtils.getGroupedWithCurrency(context, entity.getPurchase().getCostOfItems(), null));
                mBinding.purchaseItemsPriceTotalOld.setVisibility(View.VISIBLE);
                // setPaintFlags replaces the view's paint flags with the strike-through flag
                // rather than adding to the existing ones.
                mBinding.purchaseItemsPriceTotalOld.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                mBinding.purchaseItemsPriceTotal.setText(PurchasesUtils.getGroupedWithCurrency(context, entity.getPurchase().getCostOfItems(), null));
            }

            if (!entity.getChangedPurchase().getCostOfDelivery().equals(entity.getPurchase().getCostOfDelivery())) {
                mBinding.purchaseDeliveryPrice.setText(PurchasesUtils.getGroupedWithCurrency(context, entity.getChangedPurchase().getCostOfDelivery(), null));
                mBinding.purchaseDeliveryPriceOld.setText(PurchasesUtils.getGroupedWithCurrency(context, entity.getPurchase().getCostOfDelivery(), null));
                mBinding.purchaseDeliveryPriceOld.setVisibility(View.VISIBLE);
                mBinding.purchaseDeliveryPriceOld.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                mBinding.purchaseDeliveryPrice.setText(PurchasesUtils.getGroupedWithCurrency(context, entity.getPurchase().getCostOfDelivery(), null));
            }

            // The total uses Objects.equals, so a null total on either side is compared instead of
            // being dereferenced.
            if (!Objects.equals(entity.getChangedPurchase().getCostTotal(), entity.getPurchase().getCostTotal())) {
                mBinding.purchasePriceTotal.setText(PurchasesUtils.getGroupedWithCurrency(context, entity.getChangedPurchase().getCostTotal(), null));
                mBinding.purchasePriceTotalOld.setText(PurchasesUtils.getGroupedWithCurrency(context, entity.getPurchase().getCostTotal(), null));
                mBinding.purchasePriceTotalOld.setVisibility(View.VISIBLE);
                mBinding.purchasePriceTotalOld.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                mBinding.purchasePriceTotal.setText(PurchasesUtils.getGroupedWithCurrency(context, entity.getPurchase().getCostTotal(), null));
            }
        } else {
            // With unchanged terms only the original prices are written, and the old-price views
            // are left in whatever state they already have.
            mBinding.purchaseItemsPriceTotal.setText(PurchasesUtils.getGroupedWithCurrency(context, entity.getPurchase().getCostOfItems(), null));
            mBinding.purchaseDeliveryPrice.setText(PurchasesUtils.getGroupedWithCurrency(context, entity.getPurchase().getCostOfDelivery(), null));
            mBinding.purchasePriceTotal.setText(PurchasesUtils.getGroupedWithCurrency(context, entity.getPurchase().getCostTotal(), null));
        }

        // When getByInt yields null, neither the example-work rule nor the discount row is
        // applied.
        ListWorkType type = ListWorkType.getByInt(entity.getPurchase().getPurchaseType());
        if(type != null){
            if(type == ListWorkType.EXAMPLE){
                mBinding.itemsPriceTotal.setVisibility(View.GONE);
                mBinding.priceTotal.setVisibility(View.GONE);
            }

            // The discount appears only for non-null, non-empty text, and it is shown exactly as
            // given, without currency formatting.
            if(entity.getPurchase().getDiscount() != null && entity.getPurchase().getDiscount().length() > 0){

                mBinding.itemsDiscountContainer.setVisibility(View.VISIBLE);
                mBinding.purchaseDiscount.setText(entity.getPurchase().getDiscount());
            }
        }
    }

}
