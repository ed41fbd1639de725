/*
 * Wraps the inflated item_cart_purchase_settings layout and gives callers typed, non-null
 * references to its child views, so they need no lookups of their own. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up each required child by its R.id
 * in a fixed order. It then either builds the binding through the private constructor or throws an
 * exception naming the first ID it could not find. An instance holds only final references, so the
 * views it exposes are fixed when it is built and stay tied to the one tree it was bound from.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.zentevia.R;
import ru.zentevia.presentation.fragment.cart.first.master.view.SafeDealCartInfoView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances come only
 * from the static inflate and bind methods, because the constructor is private.
 */
public final class ItemCartPurchaseSettingsBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed through getRoot. bind casts the view it
     * receives to LinearLayout to fill this field, so a layout whose root has another type fails
     * with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView acceptBonusButton;

    @NonNull
    public final LinearLayout bonusAccrualContainer;

    @NonNull
    public final TextView bonusAccrualValue;

    @NonNull
    public final TextView bonusDescription;

    /**
     * The only EditText among the bound views, and the one place to read typed input from. If the
     * layout puts a view that is not an EditText under bonus_edit_text, bind throws a
     * ClassCastException.
     */
    @NonNull
    public final EditText bonusEditText;

    @NonNull
    public final LinearLayout bonusEditTextContainer;

    @NonNull
    public final TextView bonusLabel;

    @NonNull
    public final TextView bonusValue;

    @NonNull
    public final LinearLayout boxberryContainerActionSetting;

    @NonNull
    public final ImageView boxberryIconAction;

    @NonNull
    public final TextView boxberryTextAction;

    /**
     * Typed as LinearLayout, so any click handling is set on this container view. The layout must
     * keep a LinearLayout under this ID, or the typed lookup in bind fails.
     */
    @NonNull
    public final LinearLayout buttonCityDelivery;

    @NonNull
    public final LinearLayout buttonDeliveryType;

    @NonNull
    public final LinearLayout buttonPaymentType;

    @NonNull
    public final LinearLayout cartPricesContainer;

    @NonNull
    public final TextView deliveryCityCartLabel;

    @NonNull
    public final TextView deliveryCityLabel;

    @NonNull
    public final TextView deliveryDetail;

    @NonNull
    public final ConstraintLayout deliveryDetailBlock;

    @NonNull
    public final ImageView deliveryDetailClose;

    @NonNull
    public final TextView deliveryDetailText;

    @NonNull
    public final TextView deliveryHint;

    @NonNull
    public final TextView deliveryLabel;

    @NonNull
    public final TextView deliveryTypeLabel;

    /**
     * Declared as CheckBox, so callers get checked-state methods without casting. The layout must
     * place a CheckBox, or a subclass of it, under gift_checkbox for bind to succeed.
     */
    @NonNull
    public final CheckBox giftCheckbox;

    @NonNull
    public final ConstraintLayout giftContainer;

    @NonNull
    public final ImageView giftQuestion;

    /**
     * Required like every other field. Removing the view with this ID from the layout makes every
     * call to bind throw, even if no caller reads this field.
     */
    @NonNull
    public final ImageView imageView22;

    @NonNull
    public final LinearLayout insuranceItem;

    @NonNull
    public final TextView labelDelivery;

    @NonNull
    public final TextView labelInsurance;

    @NonNull
    public final LinearLayout labelWorksDiscountContainer;

    @NonNull
    public final TextView labelWorksDiscountValue;

    @NonNull
    public final TextView labelWorksPrice;

    @NonNull
    public final TextView labelWorksTotal;

    @NonNull
    public final LinearLayout minPriceBlock;

    @NonNull
    public final TextView minPriceText;

    @NonNull
    public final TextView ownCityDelivery;

    @NonNull
    public final TextView paymentHint;

    @NonNull
    public final TextView paymentLabel;

    @NonNull
    public final TextView paymentTypeLabel;

    @NonNull
    public final TextView paymentWithBonusLabel;

    @NonNull
    public final TextView paymentWithBonusValue;

    @NonNull
    public final ConstraintLayout performPurchaseBlock;

    @NonNull
    public final TextView performPurchaseText;

    @NonNull
    public final ImageView questionWriteOffBonus;

    /**
     * A project view class rather than a framework widget. bind asks findChildViewById for exactly
     * this type, so the layout must declare this class, or a subclass, under safe_deal_info.
     */
    @NonNull
    public final SafeDealCartInfoView safeDealInfo;

    /**
     * A plain androidx CardView, unlike the MaterialCardView in writeOffBonusesContainer. Both are
     * resolved the same way, but callers get only the API of the declared type.
     */
    @NonNull
    public final CardView specialPriceBlock;

    @NonNull
    public final TextView specialPriceText;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final ConstraintLayout writeOffBonusesBlock;

    @NonNull
    public final MaterialCardView writeOffBonusesContainer;

    /**
     * Last field, matching the last lookup in bind and the last constructor argument.
     */
    @NonNull
    public final TextView writeOffBonusesError;

    /**
     * Private, so only bind can create an instance, and only after confirming every view exists.
     * The parameter order matches the order of lookups in bind and the argument list at its
     * return, and the three must stay aligned: many parameters share a type, so a swap would
     * compile but wire the wrong view to a field.
     */
    private ItemCartPurchaseSettingsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView acceptBonusButton, @NonNull LinearLayout bonusAccrualContainer,
            @NonNull TextView bonusAccrualValue, @NonNull TextView bonusDescription,
            @NonNull EditText bonusEditText, @NonNull LinearLayout bonusEditTextContainer,
            @NonNull TextView bonusLabel, @NonNull TextView bonusValue,
            @NonNull LinearLayout boxberryContainerActionSetting,
            @NonNull ImageView boxberryIconAction, @NonNull TextView boxberryTextAction,
            @NonNull LinearLayout buttonCityDelivery, @NonNull LinearLayout buttonDeliveryType,
            @NonNull LinearLayout buttonPaymentType, @NonNull LinearLayout cartPricesContainer,
            @NonNull TextView deliveryCityCartLabel, @NonNull TextView deliveryCityLabel,
            @NonNull TextView deliveryDetail, @NonNull ConstraintLayout deliveryDetailBlock,
            @NonNull ImageView deliveryDetailClose, @NonNull TextView deliveryDetailText,
            @NonNull TextView deliveryHint, @NonNull TextView deliveryLabel,
            @NonNull TextView deliveryTypeLabel, @NonNull CheckBox giftCheckbox,
            @NonNull ConstraintLayout giftContainer, @NonNull ImageView giftQuestion,
            @NonNull ImageView imageView22, @NonNull LinearLayout insuranceItem,
            @NonNull TextView labelDelivery, @NonNull TextView labelInsurance,
            @NonNull LinearLayout labelWorksDiscountContainer,
            @NonNull TextView labelWorksDiscountValue, @NonNull TextView labelWorksPrice,
            @NonNull TextView labelWorksTotal, @NonNull LinearLayout minPriceBlock,
            @NonNull TextView minPriceText, @NonNull TextView ownCityDelivery,
            @NonNull TextView paymentHint, @NonNull TextView paymentLabel,
            @NonNull TextView paymentTypeLabel, @NonNull TextView paymentWithBonusLabel,
            @NonNull TextView paymentWithBonusValue,
            @NonNull ConstraintLayout performPurchaseBlock,
            @NonNull TextView performPurchaseText, @NonNull ImageView questionWriteOffBonus,
            @NonNull SafeDealCartInfoView safeDealInfo, @NonNull CardView specialPriceBlock,
            @NonNull TextView specialPriceText, @NonNull TextView textView10,
            @NonNull ConstraintLayout writeOffBonusesBlock,
            @NonNull MaterialCardView writeOffBonusesContainer,
            @NonNull TextView writeOffBonusesError) {
        // Plain assignments with no checks of their own; non-null values are guaranteed by bind,
        // not here.
        this.rootView = rootView;
        this.acceptBonusButton = acceptBonusButton;
        this.bonusAccrualContainer = bonusAccrualContainer;
        this.bonusAccrualValue = bonusAccrualValue;
        this.bonusDescription = bonusDescription;
        this.bonusEditText = bonusEditText;
        this.bonusEditTextContainer = bonusEditTextContainer;
        this.bonusLabel = bonusLabel;
        this.bonusValue = bonusValue;
        this.boxberryContainerActionSetting = boxberryContainerActionSetting;
        this.boxberryIconAction = boxberryIconAction;
        this.boxberryTextAction = boxberryTextAction;
        this.buttonCityDelivery = buttonCityDelivery;
        this.buttonDeliveryType = buttonDeliveryType;
        this.buttonPaymentType = buttonPaymentType;
        this.cartPricesContainer = cartPricesContainer;
        this.deliveryCityCartLabel = deliveryCityCartLabel;
        this.deliveryCityLabel = deliveryCityLabel;
        this.deliveryDetail = deliveryDetail;
        this.deliveryDetailBlock = deliveryDetailBlock;
        this.deliveryDetailClose = deliveryDetailClose;
        this.deliveryDetailText = deliveryDetailText;
        this.deliveryHint = deliveryHint;
        this.deliveryLabel = deliveryLabel;
        this.deliveryTypeLabel = deliveryTypeLabel;
        this.giftCheckbox = giftCheckbox;
        this.giftContainer = giftContainer;
        this.giftQuestion = giftQuestion;
        this.imageView22 = imageView22;
        this.insuranceItem = insuranceItem;
        this.labelDelivery = labelDelivery;
        this.labelInsurance = labelInsurance;
        this.labelWorksDiscountContainer = labelWorksDiscountContainer;
        this.labelWorksDiscountValue = labelWorksDiscountValue;
        this.labelWorksPrice = labelWorksPrice;
        this.labelWorksTotal = labelWorksTotal;
        this.minPriceBlock = minPriceBlock;
        this.minPriceText = minPriceText;
        this.ownCityDelivery = ownCityDelivery;
        this.paymentHint = paymentHint;
        this.paymentLabel = paymentLabel;
        this.paymentTypeLabel = paymentTypeLabel;
        this.paymentWithBonusLabel = paymentWithBonusLabel;
        this.paymentWithBonusValue = paymentWithBonusValue;
        this.performPurchaseBlock = performPurchaseBlock;
        this.performPurchaseText = performPurchaseText;
        this.questionWriteOffBonus = questionWriteOffBonus;
        this.safeDealInfo = safeDealInfo;
        this.specialPriceBlock = specialPriceBlock;
        this.specialPriceText = specialPriceText;
        this.textView10 = textView10;
        this.writeOffBonusesBlock = writeOffBonusesBlock;
        this.writeOffBonusesContainer = writeOffBonusesContainer;
        this.writeOffBonusesError = writeOffBonusesError;
    }

    /**
     * Returns the exact LinearLayout that bind received, the top of the bound tree. This is the
     * view to add to a container; the child fields are never attached on their own.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. Because LayoutInflater gets a null parent, the
     * root's layout attributes from XML are not turned into LayoutParams, so the caller must
     * supply those when adding the root somewhere later.
     */
    @NonNull
    public static ItemCartPurchaseSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCartPurchaseSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is always passed to LayoutInflater, because with true it would return parent
        // instead of the inflated root, which bind needs. Passing parent still lets the root's
        // layout attributes become LayoutParams of that parent's type.
        View root = inflater.inflate(R.layout.item_cart_purchase_settings, parent, false);
        // Attachment is done by hand after inflation. When attachToParent is true, parent must be
        // non-null, since addView is called on it without a check; the root is added after the
        // parent's existing children.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attachment, so if a view is missing, the exception is thrown after the
        // root has already been added to parent.
        return bind(root);
    }

    /**
     * Checks and wraps an existing tree whose top view is passed as rootView. That view must be
     * the layout's own LinearLayout root: the lookups search below it, and the constructor call
     * casts it to that type.
     */
    @NonNull
    public static ItemCartPurchaseSettingsBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds that view's ID for the error message.
        int id;
        // Any failed lookup breaks out of this labeled block and jumps past the constructor call
        // to the error path below, with no nested if per view. The block's last statement is a
        // return, so the code after the block runs only after a break.
        missingId: {
            // Lookups run in the same order as the fields, so when several views are absent only
            // the earliest one is reported. For example, if both bonus_label and gift_checkbox
            // were missing, the message would name bonus_label.
            id = R.id.accept_bonus_button;
            // findChildViewById searches the children of rootView and their descendants, never
            // rootView itself, so an ID placed on the root satisfies none of these lookups. The
            // result is cast to the declared local type, so a view of the wrong class throws a
            // ClassCastException here instead of taking the missing-ID path.
            TextView acceptBonusButton = ViewBindings.findChildViewById(rootView, id);
            if (acceptBonusButton == null) {
                break missingId;
            }

            id = R.id.bonus_accrual_container;
            LinearLayout bonusAccrualContainer = ViewBindings.findChildViewById(rootView, id);
            if (bonusAccrualContainer == null) {
                break missingId;
            }

            id = R.id.bonus_accrual_value;
            TextView bonusAccrualValue = ViewBindings.findChildViewById(rootView, id);
            if (bonusAccrualValue == null) {
                break missingId;
            }

            id = R.id.bonus_description;
            TextView bonusDescription = ViewBindings.findChildViewById(rootView, id);
            if (bonusDescription == null) {
                break missingId;
            }

            id = R.id.bonus_edit_text;
            EditText bonusEditText = ViewBindings.findChildViewById(rootView, id);
            if (bonusEditText == null) {
                break missingId;
            }

            id = R.id.bonus_edit_text_container;
            LinearLayout bonusEditTextContainer = ViewBindings.findChildViewById(rootView, id);
            if (bonusEditTextContainer == null) {
                break missingId;
            }

            id = R.id.bonus_label;
            TextView bonusLabel = ViewBindings.findChildViewById(rootView, id);
            if (bonusLabel == null) {
                break missingId;
            }

            id = R.id.bonus_value;
            TextView bonusValue = ViewBindings.findChildViewById(rootView, id);
            if (bonusValue == null) {
                break missingId;
            }

            id = R.id.boxberry_container_action_setting;
            LinearLayout boxberryContainerActionSetting = ViewBindings.findChildViewById(rootView, id);
            if (boxberryContainerActionSetting == null) {
                break missingId;
            }

            id = R.id.boxberry_icon_action;
            ImageView boxberryIconAction = ViewBindings.findChildViewById(rootView, id);
            if (boxberryIconAction == null) {
                break missingId;
            }

            id = R.id.boxberry_text_action;
            TextView boxberryTextAction = ViewBindings.findChildViewById(rootView, id);
            if (boxberryTextAction == null) {
                break missingId;
            }

            id = R.id.button_city_delivery;
            LinearLayout buttonCityDelivery = ViewBindings.findChildViewById(rootView, id);
            if (buttonCityDelivery == null) {
                break missingId;
            }

            id = R.id.button_delivery_type;
            LinearLayout buttonDeliveryType = ViewBindings.findChildViewById(rootView, id);
            if (buttonDeliveryType == null) {
                break missingId;
            }

            id = R.id.button_payment_type;
            LinearLayout buttonPaymentType = ViewBindings.findChildViewById(rootView, id);
            if (buttonPaymentType == null) {
                break missingId;
            }

            id = R.id.cart_prices_container;
            LinearLayout cartPricesContainer = ViewBindings.findChildViewById(rootView, id);
            if (cartPricesContainer == null) {
                break missingId;
            }

            id = R.id.delivery_city_cart_label;
            TextView deliveryCityCartLabel = ViewBindings.findChildViewById(rootView, id);
            if (deliveryCityCartLabel == null) {
                break missingId;
            }

            id = R.id.delivery_city_label;
            TextView deliveryCityLabel = ViewBindings.findChildViewById(rootView, id);
            if (deliveryCityLabel == null) {
                break missingId;
            }

            id = R.id.delivery_detail;
            TextView deliveryDetail = ViewBindings.findChildViewById(rootView, id);
            if (deliveryDetail == null) {
                break missingId;
            }

            // This lookup and the ones for the other ConstraintLayout and CardView fields work
            // like the rest; only the declared type differs, and that type is what the cast
            // checks.
            id = R.id.delivery_detail_block;
            ConstraintLayout deliveryDetailBlock = ViewBindings.findChildViewById(rootView, id);
            if (deliveryDetailBlock == null) {
                break missingId;
            }

            id = R.id.delivery_detail_close;
            ImageView deliveryDetailClose = ViewBindings.findChildViewById(rootView, id);
            if (deliveryDetailClose == null) {
                break missingId;
            }

            id = R.id.delivery_detail_text;
            TextView deliveryDetailText = ViewBindings.findChildViewById(rootView, id);
            if (deliveryDetailText == null) {
                break missingId;
            }

            id = R.id.delivery_hint;
            TextView deliveryHint = ViewBindings.findChildViewById(rootView, id);
            if (deliveryHint == null) {
                break missingId;
            }

            id = R.id.delivery_label;
            TextView deliveryLabel = ViewBindings.findChildViewById(rootView, id);
            if (deliveryLabel == null) {
                break missingId;
            }

            id = R.id.delivery_type_label;
            TextView deliveryTypeLabel = ViewBindings.findChildViewById(rootView, id);
            if (deliveryTypeLabel == null) {
                break missingId;
            }

            // Worked case: if the layout lacked gift_checkbox, the 24 lookups above would succeed,
            // this one would return null, and id would still hold R.id.gift_checkbox. The
            // exception message would then end with that ID's resource name.
            id = R.id.gift_checkbox;
            CheckBox giftCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (giftCheckbox == null) {
                break missingId;
            }

            id = R.id.gift_container;
            ConstraintLayout giftContainer = ViewBindings.findChildViewById(rootView, id);
            if (giftContainer == null) {
                break missingId;
            }

            id = R.id.gift_question;
            ImageView giftQuestion = ViewBindings.findChildViewById(rootView, id);
            if (giftQuestion == null) {
                break missingId;
            }

            id = R.id.imageView22;
            ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
            if (imageView22 == null) {
                break missingId;
            }

            id = R.id.insurance_item;
            LinearLayout insuranceItem = ViewBindings.findChildViewById(rootView, id);
            if (insuranceItem == null) {
                break missingId;
            }

            id = R.id.label_delivery;
            TextView labelDelivery = ViewBindings.findChildViewById(rootView, id);
            if (labelDelivery == null) {
                break missingId;
            }

            id = R.id.label_insurance;
            TextView labelInsurance = ViewBindings.findChildViewById(rootView, id);
            if (labelInsurance == null) {
                break missingId;
            }

            id = R.id.label_works_discount_container;
            LinearLayout labelWorksDiscountContainer = ViewBindings.findChildViewById(rootView, id);
            if (labelWorksDiscountContainer == null) {
                break missingId;
            }

            id = R.id.label_works_discount_value;
            TextView labelWorksDiscountValue = ViewBindings.findChildViewById(rootView, id);
            if (labelWorksDiscountValue == null) {
                break missingId;
            }

            id = R.id.label_works_price;
            TextView labelWorksPrice = ViewBindings.findChildViewById(rootView, id);
            if (labelWorksPrice == null) {
                break missingId;
            }

            id = R.id.label_works_total;
            TextView labelWorksTotal = ViewBindings.findChildViewById(rootView, id);
            if (labelWorksTotal == null) {
                break missingId;
            }

            id = R.id.min_price_block;
            LinearLayout minPriceBlock = ViewBindings.findChildViewById(rootView, id);
            if (minPriceBlock == null) {
                break missingId;
            }

            id = R.id.min_price_text;
            TextView minPriceText = ViewBindings.findChildViewById(rootView, id);
            if (minPriceText == null) {
                break missingId;
            }

            id = R.id.own_city_delivery;
            TextView ownCityDelivery = ViewBindings.findChildViewById(rootView, id);
            if (ownCityDelivery == null) {
                break missingId;
            }

            id = R.id.payment_hint;
            TextView paymentHint = ViewBindings.findChildViewById(rootView, id);
            if (paymentHint == null) {
                break missingId;
            }

            id = R.id.payment_label;
            TextView paymentLabel = ViewBindings.findChildViewById(rootView, id);
            if (paymentLabel == null) {
                break missingId;
            }

            id = R.id.payment_type_label;
            TextView paymentTypeLabel = ViewBindings.findChildViewById(rootView, id);
            if (paymentTypeLabel == null) {
                break missingId;
            }

            id = R.id.payment_with_bonus_label;
            TextView paymentWithBonusLabel = ViewBindings.findChildViewById(rootView, id);
            if (paymentWithBonusLabel == null) {
                break missingId;
            }

            id = R.id.payment_with_bonus_value;
            TextView paymentWithBonusValue = ViewBindings.findChildViewById(rootView, id);
            if (paymentWithBonusValue == null) {
                break missingId;
            }

            id = R.id.perform_purchase_block;
            ConstraintLayout performPurchaseBlock = ViewBindings.findChildViewById(rootView, id);
            if (performPurchaseBlock == null) {
                break missingId;
            }

            id = R.id.perform_purchase_text;
            TextView performPurchaseText = ViewBindings.findChildViewById(rootView, id);
            if (performPurchaseText == null) {
                break missingId;
            }

            id = R.id.question_write_off_bonus;
            ImageView questionWriteOffBonus = ViewBindings.findChildViewById(rootView, id);
            if (questionWriteOffBonus == null) {
                break missingId;
            }

            // Checks against the project class SafeDealCartInfoView, so a plain View or another
            // widget under safe_deal_info fails with a ClassCastException, not the missing-view
            // message.
            id = R.id.safe_deal_info;
            SafeDealCartInfoView safeDealInfo = ViewBindings.findChildViewById(rootView, id);
            if (safeDealInfo == null) {
                break missingId;
            }

            id = R.id.special_price_block;
            CardView specialPriceBlock = ViewBindings.findChildViewById(rootView, id);
            if (specialPriceBlock == null) {
                break missingId;
            }

            id = R.id.special_price_text;
            TextView specialPriceText = ViewBindings.findChildViewById(rootView, id);
            if (specialPriceText == null) {
                break missingId;
            }

            id = R.id.textView10;
            TextView textView10 = ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) {
                break missingId;
            }

            id = R.id.write_off_bonuses_block;
            ConstraintLayout writeOffBonusesBlock = ViewBindings.findChildViewById(rootView, id);
            if (writeOffBonusesBlock == null) {
                break missingId;
            }

            id = R.id.write_off_bonuses_container;
            MaterialCardView writeOffBonusesContainer = ViewBindings.findChildViewById(rootView, id);
            if (writeOffBonusesContainer == null) {
                break missingId;
            }

            // Last lookup; only when it also succeeds are all the locals assigned and the
            // constructor reached.
            id = R.id.write_off_bonuses_error;
            TextView writeOffBonusesError = ViewBindings.findChildViewById(rootView, id);
            if (writeOffBonusesError == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout only after all 53 lookups pass. A root of another
            // type therefore gets through every lookup and fails here with a ClassCastException,
            // not the missing-view message.
            return new ItemCartPurchaseSettingsBinding((LinearLayout) rootView, acceptBonusButton,
                    bonusAccrualContainer, bonusAccrualValue, bonusDescription, bonusEditText,
                    bonusEditTextContainer, bonusLabel, bonusValue, boxberryContainerActionSetting,
                    boxberryIconAction, boxberryTextAction, buttonCityDelivery, buttonDeliveryType,
                    buttonPaymentType, cartPricesContainer, deliveryCityCartLabel, deliveryCityLabel,
                    deliveryDetail, deliveryDetailBlock, deliveryDetailClose, deliveryDetailText,
                    deliveryHint, deliveryLabel, deliveryTypeLabel, giftCheckbox, giftContainer,
                    giftQuestion, imageView22, insuranceItem, labelDelivery, labelInsurance,
                    labelWorksDiscountContainer, labelWorksDiscountValue, labelWorksPrice,
                    labelWorksTotal, minPriceBlock, minPriceText, ownCityDelivery, paymentHint,
                    paymentLabel, paymentTypeLabel, paymentWithBonusLabel, paymentWithBonusValue,
                    performPurchaseBlock, performPurchaseText, questionWriteOffBonus, safeDealInfo,
                    specialPriceBlock, specialPriceText, textView10, writeOffBonusesBlock,
                    writeOffBonusesContainer, writeOffBonusesError);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its full
        // package:type/entry name, so the message identifies the view. It throws
        // Resources.NotFoundException itself if the root's resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound instance.
        // The message is a fixed prefix followed by the resource name from the line above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
