/*
 * Drives the views of the cart confirmation screen. The constructor binds every child view from
 * the given root, wires the confirm button and the comment field, hides the comment for online
 * purchases and adjusts labels to the confirmation type. The owner then calls
 * buildConfirmationPage with the server result, or proceedConfirmationError to leave the screen.
 * User actions go to a Listener, and a tap on an item row also reports the row's index and the
 * collected IndexingInfo list. A "paypal_user_cancel" event on the RxBusSession re-enables the
 * confirm button, and unsubscribe disposes that subscription.
 */
package ru.zentevia.fragment.cart.third;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import kotlin.Unit;

import ru.zentevia.R;
import ru.zentevia.fragment.faq.FaqPageFragment;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.fragment.workpage.model.IndexingInfo;
import ru.zentevia.server.entities.cart.firststep.EntityCartWork;
import ru.zentevia.server.entities.cart.thirdstep.EntityConfirmation;
import ru.zentevia.server.entities.cart.thirdstep.EntityConfirmations;
import ru.zentevia.ui.view.ExpandableText;
import ru.zentevia.ui.view.NoConnectionHolder;
import ru.zentevia.utils.RxBusSession;
import ru.zentevia.utils.ext.ContextExtKt;

/**
 * Acts as the click listener for the confirm button and for each item row, and as the focus
 * listener of the comment field.
 */
class CartConfirmationUiHandler implements View.OnClickListener, View.OnFocusChangeListener {

    private final Listener listener;
    /**
     * Filled by addWorks in the same order as the rows added to works, so a row index from onClick
     * lines up with this list; it is only ever appended to.
     */
    private ArrayList<IndexingInfo> worksId = new ArrayList<>();
    /**
     * Set in the constructor and read only by createPhonePanel for the additional phone number.
     */
    private ConfirmationData confirmationData;
    /**
     * When true, the comment field is hidden, the shipment rule is shown and the payment caption
     * is left empty.
     */
    private boolean onlinePurchase;
    private View progress;
    private LinearLayout works;
    private Button buttonConfirm;
    private EditText purchaseComment;
    private TextView worksPrice;
    private TextView deliveryPrice;
    private TextView worksTotalPrice;
    private TextView masterCity;
    private TextView masterName;
    private TextView insurancePrice;
    private TextView currencyDifference;
    private TextView addressTitle;
    private TextView addressDelivery;
    private TextView recipient;
    private TextView phone;
    private ExpandableText paymentType;
    private ExpandableText deliveryType;
    private ExpandableText returnCondition;
    /**
     * Cast from the fragment's activity, so the fragment must be attached to a MainActivity at
     * construction; it supplies strings, colours, the inflater and fragment navigation.
     */
    private MainActivity owner;
    private CartConfirmationType confirmationType;
    /**
     * Subscribes as soon as the handler is created; the lambda returns Unit.INSTANCE because
     * listen takes a Kotlin function.
     */
    private final RxBusSession rxBusSession = new RxBusSession()
            .listen("paypal_user_cancel", () -> {
                onUserCanceledPayPalPayment();
                return Unit.INSTANCE;
            });
    private TextView shipmentRule;
    private LinearLayout phonePanel;
    private LinearLayout additionPhonePanel;
    private TextView tvAdditionPhone;
    private View insuranceBlock;
    private View insuranceInfoBlock;
    private View discountContainer;

    private NoConnectionHolder mNoConnectionHolder;

    CartConfirmationUiHandler(final Fragment fragment, final CartConfirmationType confirmationType,
                              final ConfirmationData data, final View view, final boolean onlinePurchase,
                              final Listener listener) {
        this.confirmationType = confirmationType;
        owner = (MainActivity) fragment.getActivity();
        this.onlinePurchase = onlinePurchase;
        this.listener = listener;

        mNoConnectionHolder = view.findViewById(R.id.no_connection_overlay);
        worksPrice = view.findViewById(R.id.label_works_price);
        deliveryPrice = view.findViewById(R.id.label_delivery);
        worksTotalPrice = view.findViewById(R.id.label_works_total);
        discountContainer = view.findViewById(R.id.purchase_discount_container);
        insurancePrice = view.findViewById(R.id.label_insurance);
        insuranceBlock = view.findViewById(R.id.insurance_block);
        insuranceInfoBlock = view.findViewById(R.id.insurance_info_block);
        currencyDifference = view.findViewById(R.id.currency_difference_label);
        addressTitle = view.findViewById(R.id.address_title);
        addressDelivery = view.findViewById(R.id.address);
        recipient = view.findViewById(R.id.recipient);
        phone = view.findViewById(R.id.phone);
        paymentType = view.findViewById(R.id.payment_type_expandable);
        paymentType.setFragment(fragment);
        deliveryType = view.findViewById(R.id.delivery_type_expandable);
        deliveryType.setFragment(fragment);
        returnCondition = view.findViewById(R.id.return_condition);
        returnCondition.setFragment(fragment);
        buttonConfirm = view.findViewById(R.id.button_confirm);
        purchaseComment = view.findViewById(R.id.purchase_comment);
        shipmentRule = view.findViewById(R.id.blitz_purchase_shipment_rule);
        phonePanel = view.findViewById(R.id.phone_panel);
        tvAdditionPhone = view.findViewById(R.id.addition_phone);
        additionPhonePanel = view.findViewById(R.id.addition_phone_panel);
        works = view.findViewById(R.id.works);
        progress = view.findViewById(R.id.progress_panel);
        masterCity = view.findViewById(R.id.master_city_cart);
        // The name view is looked up inside the profile block rather than the root, so that block
        // must be present in the layout.
        masterName = view.findViewById(R.id.profile_cart).findViewById(R.id.master_name_cart);

        buttonConfirm.setOnClickListener(this);
        purchaseComment.setOnFocusChangeListener(this);

        // Visibility changes only for online purchases; otherwise the layout's defaults stay.
        if (onlinePurchase) {
            purchaseComment.setVisibility(View.GONE);
            shipmentRule.setVisibility(View.VISIBLE);
        }
        confirmationData = data;

        // открыть условия безопасных сделок
        insuranceInfoBlock.setOnClickListener(v -> {
            // Opens the FAQ page with a fixed id and the safe-deal title through openFragmentForce
            // on the host activity.
            Bundle bundle = new Bundle();
            bundle.putString(FaqPageFragment.Companion.getID(), "1424");
            bundle.putString(FaqPageFragment.Companion.getTITLE(),
                    owner.getString(R.string.safe_deal_contract));
            owner.openFragmentForce(FaqPageFragment.Companion.newInstance(bundle));
        });

        prepareUi();
    }

    void prepareUi() {
        // PayPal changes only the button text; BOXBERRY also retitles the address as a delivery
        // point; any other type keeps the layout's texts.
        switch (confirmationType) {
            case PAY_PAL:
                buttonConfirm.setText(R.string.payment_paypal);
                break;
            case BOXBERRY:
                addressTitle.setText(R.string.point_of_delivery);
                buttonConfirm.setText(R.string.club_card_payment_pay_button_label);
                break;
        }
    }

    void buildConfirmationPage(final boolean blitz, final EntityConfirmations entity,
                               final ConfirmationData data) {
        // Hides the progress panel first, then adds the item rows, fills the remaining blocks and
        // finally hides the no-connection overlay.
        hideProgress();

        addWorks(blitz, entity, data);
        fillPage(entity);

        NoConnectionHolder.hideHolder(mNoConnectionHolder);
    }

    /**
     * After a failed load it hides the progress, shows the overlay only if the connection is lost
     * and immediately pops the top back-stack entry.
     */
    void proceedConfirmationError() {
        progress.setVisibility(View.GONE);
        NoConnectionHolder.showHolderIfConnectionLost(mNoConnectionHolder);
        owner.getSupportFragmentManager().popBackStackImmediate();
    }

    private void hideProgress() {
        progress.setVisibility(View.GONE);
    }

    /**
     * Used while confirming: the panel gets a translucent white background, and hideProgress
     * changes only visibility, not this colour.
     */
    private void showTranslucentProgress() {
        progress.setBackgroundColor(ContextCompat.getColor(owner, R.color.transparent_white));
        progress.setVisibility(View.VISIBLE);
    }

    /**
     * The first argument is the blitz flag from buildConfirmationPage, which CartItemLayout uses
     * to decide how rows are drawn. For each confirmation entry the loop records an IndexingInfo,
     * inflates a row without a parent so works.addView supplies the layout params, converts the
     * entry to an EntityCartWork and adds the row with this handler as its click listener.
     */
    private void addWorks(boolean onlinePurchase, EntityConfirmations entity, ConfirmationData data) {
        for (EntityConfirmation work : entity.getCartConfirmations()) {
            LayoutInflater inflater =
                    (LayoutInflater) owner.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            IndexingInfo indexingInfo = new IndexingInfo();
            indexingInfo.setItemId(work.getId());
            indexingInfo.setTitle(work.getTitle());
            indexingInfo.setExclusive(work.getExclusive());
            worksId.add(indexingInfo);

            CartItemLayout rootView = (CartItemLayout) inflater
                    .inflate(R.layout.item_work_cart, null, false);
            if (rootView != null) {
                EntityCartWork cartItem = ConfirmationUtils.convertWorksData(owner, work);
                rootView.setCartItem(cartItem);
                // setCartItem only stores the item; updateCartItem with the same item is what
                // draws the row.
                rootView.updateCartItem(cartItem, onlinePurchase, data);

                rootView.setOnClickListener(this);
                works.addView(rootView);
            }
        }
    }

    /**
     * The address, prices, payment and delivery objects of entity are used without null checks, so
     * the server reply must contain them.
     */
    private void fillPage(EntityConfirmations entity) {
        createProfileBlock(entity);
        createPricesBlock(entity);
        createCurrencyDifference(entity);
        createPaymentTypeBlock(entity);
        createAddressBlock(entity);
        recipient.setText(entity.getAddress().getRecipient());
        createPhonePanel(entity);
        createDeliveryTypeBlock(entity);
        createReturnConditionsBlock(entity);
    }

    private void createProfileBlock(EntityConfirmations entity) {
        masterName.setText(entity.getMname());
        masterCity.setText(entity.getLocation());
    }

    private void createPricesBlock(final EntityConfirmations entity) {
        worksPrice.setText(entity.getPrices().getCostOfItemsB());
        deliveryPrice.setText(entity.getPrices().getCostOfDeliveryB());
        worksTotalPrice.setText(entity.getPrices().getCostTotalB());

        // Insurance rows appear only for a non-empty cost; getInsuranceCost must not return null,
        // since isEmpty is called on it.
        if (entity.getPrices().getInsuranceCost().isEmpty()) {
            insuranceBlock.setVisibility(View.GONE);
            insuranceInfoBlock.setVisibility(View.GONE);
        } else {
            insuranceBlock.setVisibility(View.VISIBLE);
            insurancePrice.setText(entity.getPrices().getInsuranceCost());
            insuranceInfoBlock.setVisibility(View.VISIBLE);
        }
        // The discount row is only ever made visible here, with the text from the
        // discount_template format string.
        if (entity.getPrices().getDiscount() != null && entity.getPrices().getDiscount().length() > 0) {
            discountContainer.setVisibility(View.VISIBLE);
            String discountTmpl = String.format(owner.getString(R.string.discount_template),
                    entity.getPrices().getDiscount());
            TextView discountValue = discountContainer.findViewById(R.id.purchase_label_discount);
            discountValue.setText(discountTmpl);
        }
    }

    private void createCurrencyDifference(final EntityConfirmations entity) {
        if (!TextUtils.isEmpty(entity.getApproximate())) {
            // Removes the two-character sequence backslash-n, not real newlines: a server text
            // a\nb written with a literal backslash becomes ab.
            String differenceLabel = entity.getApproximate().replace("\\n", "");
            currencyDifference.setText(differenceLabel);
            currencyDifference.setVisibility(View.VISIBLE);
        } else {
            currencyDifference.setVisibility(View.GONE);
        }
    }

    private void createPaymentTypeBlock(final EntityConfirmations entity) {
        paymentType.setBlockName(owner.getString(R.string.label_payment_type),
                entity.getPayment().getName(), true);
        // Online purchases show the payment name with an empty caption.
        paymentType.setBlockContent(onlinePurchase ? "" : entity.getPayment().getCaption());
    }


    private void createAddressBlock(EntityConfirmations entity) {
        // For delivery id 9 or 11 only the address line is shown. Otherwise zip, city and address
        // are joined with ", ", skipping null or empty parts: zip 101000, empty city and address
        // "Main st 1" give "101000, Main st 1".
        if (entity.getDelivery().getId() == 9 || entity.getDelivery().getId() == 11) {
            addressDelivery.setText(entity.getAddress().getAddress());
        } else {

            StringBuilder builder = new StringBuilder();

            if (entity.getAddress().getZip() != null && !entity.getAddress().getZip().isEmpty()) {
                builder.append(entity.getAddress().getZip());
            }

            if (entity.getAddress().getCityStr() != null && !entity.getAddress().getCityStr().isEmpty()) {
                if (builder.length() > 0) builder.append(", ");
                builder.append(entity.getAddress().getCityStr());
            }

            if (entity.getAddress().getAddress() != null && !entity.getAddress().getAddress().isEmpty()) {
                if (builder.length() > 0) builder.append(", ");
                builder.append(entity.getAddress().getAddress());
            }
            addressDelivery.setText(builder);
        }
    }

    private void createPhonePanel(final EntityConfirmations entity) {
        // The main phone panel is hidden for an empty phone. The additional phone comes from
        // confirmationData rather than the server reply and is shown only when it is non-empty.
        phonePanel.setVisibility(entity.getAddress().getPhone().isEmpty() ? View.GONE : View.VISIBLE);
        phone.setText(entity.getAddress().getPhone());

        boolean hasAdditionPhone = confirmationData != null && confirmationData.getAdditionPhone() != null
                && confirmationData.getAdditionPhone().length() > 0;
        additionPhonePanel.setVisibility(hasAdditionPhone ? View.VISIBLE : View.GONE);
        tvAdditionPhone.setText(confirmationData != null ? confirmationData.getAdditionPhone() : null);
    }

    private void createDeliveryTypeBlock(final EntityConfirmations entity) {
        deliveryType.setBlockName(owner.getString(R.string.delivery_type_label),
                entity.getDelivery().getTitle(), true);
        deliveryType.setBlockContent(entity.getDelivery().getDescription());
    }

    private void createReturnConditionsBlock(EntityConfirmations entity) {
        // Uses an empty block name, with the return-condition label as the title and false where
        // the payment and delivery blocks pass true.
        returnCondition.setBlockName("", owner.getString(R.string.label_return_condition), false);
        returnCondition.setBlockContent(entity.getReturnConditions());
    }

    /**
     * Within this class only the PayPal-cancel event enables the button again.
     */
    public void disableButton() {
        buttonConfirm.setEnabled(false);
    }

    public String getComment() {
        return purchaseComment.getText().toString();
    }


    //#############################
    //           events
    //#############################
    private void onUserCanceledPayPalPayment() {
        // Undoes disableButton and the translucent progress so the user can confirm again.
        buttonConfirm.setEnabled(true);
        hideProgress();
    }

    @Override
    public void onClick(final View v) {
        // Dispatches by view id. The confirm button shows the translucent progress before calling
        // the listener; the seller block and avatar ids go straight to their listener methods.
        int id = v.getId();
        if (id == R.id.button_confirm) {
            showTranslucentProgress();

            listener.onConfirmClick();
        } else if (id == R.id.item_work_cart) {
            // The position is the row's index among works' children, which matches worksId because
            // both are filled in the same loop.
            LinearLayout parent = (LinearLayout) v.getParent();
            int position = parent.indexOfChild(v);

            listener.onWorkTap(position, worksId);
        } else if (id == R.id.seller_block) {
            listener.onProfileClicked();
        } else if (id == R.id.seller_avatar) {
            listener.onAvatarClick();
        }
    }

    @Override
    public void onFocusChange(final View v, final boolean hasFocus) {
        // While the comment has focus, the three expandable blocks are not clickable; losing focus
        // makes them clickable again and hides the keyboard.
        isEditComment(!hasFocus);
        if (!hasFocus) {
            ContextExtKt.hideKeyBoard(owner, v);
        }
    }

    private void isEditComment(final boolean value) {
        paymentType.setClickable(value);
        deliveryType.setClickable(value);
        returnCondition.setClickable(value);
    }

    //region unsubscribe
    public void unsubscribe() {
        // Must be called when the screen goes away, because the subscription's lambda keeps a
        // reference to this handler and its views.
        rxBusSession.dispose();
    }
    //endregion

    public interface Listener {

        void onConfirmClick();

        void onAvatarClick();

        void onProfileClicked();

        /**
         * indexInfo is this handler's own list, passed without copying.
         */
        void onWorkTap(int index, ArrayList<IndexingInfo> indexInfo);
    }
}
