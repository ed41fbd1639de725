/*
 * Fills the purchase screen with an entity's details. Prices come first, through
 * CreatePricesPanel, followed by payment type, buyer address, recipient and phone, delivery type,
 * description and return conditions. Each expandable block gets its name first and its content
 * after. Missing optional texts are either skipped or replaced with an empty value.
 */
package ru.zentevia.fragment.trades.trade.objectmethods;

import android.content.Context;
import android.view.View;

import ru.zentevia.R;
import ru.zentevia.databinding.FragmentPurchaseBinding;
import ru.zentevia.fragment.trades.purchases.page.ListWorkType;
import ru.zentevia.server.entities.purchase.get.EntityPurchase;

public class ShowInitialized {

    private final Context mContext;
    private final FragmentPurchaseBinding mBinding;

    public ShowInitialized(Context context,
                           FragmentPurchaseBinding binding){
        mContext = context;
        mBinding = binding;
    }

    /**
     * Calls getByInt twice. READY.equals(null) is false, so an unknown type code gives false.
     */
    private boolean isReadyWork(int purchaseType) {
        return ListWorkType.READY.equals(ListWorkType.getByInt(purchaseType)) ||
                ListWorkType.BLITZ.equals(ListWorkType.getByInt(purchaseType));
    }

    public void showInitialized(EntityPurchase entity) {
        new CreatePricesPanel(mBinding).createPricesPanel(entity);

        mBinding.paymentTypeExpandable.setBlockName(
                mContext.getString(R.string.label_payment_type),
                entity.getPurchase().getPayment(), true);
        // Without a payment description, the block's divider is hidden and its content is set to
        // an empty string.
        if (entity.getPurchase().getPaymentDescription() != null && !entity.getPurchase().
                getPaymentDescription().isEmpty()) {
            mBinding.
                    paymentTypeExpandable.
                    setBlockContent(entity.getPurchase().getPaymentDescription());
        } else {
            mBinding.paymentTypeExpandable.setHideDivider(true);
            mBinding.paymentTypeExpandable.setBlockContent("");
        }
        mBinding.purchaseAddress.setText(entity.getPurchase().getBuyerDeliveryAddress());
        mBinding.purchaseRecipient.setText(entity.getPurchase().getBuyerRecipient());
        mBinding.purchasePhoneNumber.setText(entity.getPurchase().getBuyerPhone());

        // The phone text is still set above; the phone row is hidden for a null or empty phone and
        // is never shown again here.
        if(entity.getPurchase().getBuyerPhone() == null ||
                entity.getPurchase().getBuyerPhone().isEmpty() ){

            mBinding.phoneLine.setVisibility(View.GONE);
        }

        mBinding.purchaseDeliveryType.setBlockName(
                mContext.getString(R.string.delivery_type_label),
                entity.getPurchase().getDelivery(), true);
        // Delivery and description contents are trimmed and left unset when null, while the return
        // conditions below are passed on without a null check or trimming.
        if (entity.getPurchase().getDeliveryDescription() != null) {
            mBinding.purchaseDeliveryType.setBlockContent(entity.getPurchase().getDeliveryDescription().trim());
        }

        // The description and return blocks pass an empty first argument and their label second,
        // with false as the third argument, whereas the payment and delivery blocks pass true.
        mBinding.purchaseDescription
                .setBlockName(
                        "",
                        mContext.getString(R.string.purchase_description), false);
        if (entity.getPurchase().getDescription() != null)
            mBinding.purchaseDescription.setBlockContent(entity.getPurchase().getDescription().trim());

        mBinding.purchaseReturnCondition
                .setBlockName(
                        "",
                        mContext.getString(R.string.label_return_condition), false);
        mBinding.purchaseReturnCondition.setBlockContent(entity.getPurchase().getReturnConditions());
    }

}
