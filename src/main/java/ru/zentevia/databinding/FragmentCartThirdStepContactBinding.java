/*
 * Gives typed, final references to the views of the fragment_cart_third_step_contact layout, so
 * callers reach them as fields instead of searching by id. Control runs from the one-argument
 * inflate to the three-argument inflate, then to bind, which builds the instance through the
 * private constructor. bind can also be called on its own for a view inflated elsewhere. It
 * resolves the ids in a fixed order and throws on the first one it cannot find, so an instance
 * that exists has no null field. The root must be a FrameLayout, because bind casts it to one.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;
import ru.zentevia.presentation.fragment.cart.first.master.view.SafeDealCartInfoView;
import ru.zentevia.presentation.view.ExpandableText;

/**
 * Implementing ViewBinding lets code written against that interface take the root through getRoot
 * without knowing this layout's fields.
 */
public final class FragmentCartThirdStepContactBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was passed to bind,
   * cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is set once in the constructor from a lookup that bind has already checked,
   * so it is never null while the instance exists. Being final, it keeps pointing at the same view
   * for the life of the instance.
   */
  @NonNull
  public final LinearLayout accrualBonusesContainer;

  @NonNull
  public final TextView accrualBonusesValue;

  @NonNull
  public final TextView additionPhone;

  @NonNull
  public final LinearLayout additionPhonePanel;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final TextView blitzPurchaseShipmentRule;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final TextView currencyDifferenceLabel;

  /**
   * Typed as ExpandableText, as are paymentTypeExpandable and returnCondition, so the views under
   * these ids must be of that class or bind fails with a ClassCastException.
   */
  @NonNull
  public final ExpandableText deliveryTypeExpandable;

  @NonNull
  public final LinearLayout giftBlock;

  @NonNull
  public final LinearLayout insuranceBlock;

  /**
   * The view under this id must be a SafeDealCartInfoView, because bind's lookup casts to that
   * type.
   */
  @NonNull
  public final SafeDealCartInfoView insuranceInfoBlock;

  @NonNull
  public final TextView labelDelivery;

  @NonNull
  public final TextView labelInsurance;

  @NonNull
  public final TextView labelWorksPrice;

  @NonNull
  public final TextView labelWorksTotal;

  @NonNull
  public final TextView masterCityCart;

  @NonNull
  public final TextView masterNameCart;

  @NonNull
  public final ExpandableText paymentTypeExpandable;

  @NonNull
  public final TextView phone;

  @NonNull
  public final LinearLayout phonePanel;

  @NonNull
  public final LinearLayout profileCart;

  @NonNull
  public final TextView promtCartText;

  /**
   * The one field typed as EditText; like the others, bind only fetches it and sets no text or
   * listener.
   */
  @NonNull
  public final EditText purchaseComment;

  @NonNull
  public final LinearLayout purchaseDiscountContainer;

  @NonNull
  public final TextView purchaseLabelDiscount;

  @NonNull
  public final TextView recipient;

  @NonNull
  public final ExpandableText returnCondition;

  /**
   * Found by the same child search as the other fields, so this ScrollView sits below the
   * FrameLayout root rather than being the root.
   */
  @NonNull
  public final ScrollView scrollThirdStepCart;

  @NonNull
  public final TextView senderPhone;

  @NonNull
  public final TextView senderRecipient;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final LinearLayout thirdStepCart;

  @NonNull
  public final LinearLayout works;

  @NonNull
  public final LinearLayout writeOffBonusesContainer;

  @NonNull
  public final TextView writeOffBonusesValue;

  /**
   * Private, so the only way to get an instance is through bind, which checks every argument
   * first. The constructor itself only stores references and checks nothing, so the argument order
   * must match the fields exactly. Where neighbouring arguments share a type, a swap would still
   * compile and would put views under the wrong names.
   */
  private FragmentCartThirdStepContactBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout accrualBonusesContainer, @NonNull TextView accrualBonusesValue,
      @NonNull TextView additionPhone, @NonNull LinearLayout additionPhonePanel,
      @NonNull TextView address, @NonNull TextView addressTitle,
      @NonNull TextView blitzPurchaseShipmentRule, @NonNull Button buttonConfirm,
      @NonNull TextView currencyDifferenceLabel, @NonNull ExpandableText deliveryTypeExpandable,
      @NonNull LinearLayout giftBlock, @NonNull LinearLayout insuranceBlock,
      @NonNull SafeDealCartInfoView insuranceInfoBlock, @NonNull TextView labelDelivery,
      @NonNull TextView labelInsurance, @NonNull TextView labelWorksPrice,
      @NonNull TextView labelWorksTotal, @NonNull TextView masterCityCart,
      @NonNull TextView masterNameCart, @NonNull ExpandableText paymentTypeExpandable,
      @NonNull TextView phone, @NonNull LinearLayout phonePanel, @NonNull LinearLayout profileCart,
      @NonNull TextView promtCartText, @NonNull EditText purchaseComment,
      @NonNull LinearLayout purchaseDiscountContainer, @NonNull TextView purchaseLabelDiscount,
      @NonNull TextView recipient, @NonNull ExpandableText returnCondition,
      @NonNull ScrollView scrollThirdStepCart, @NonNull TextView senderPhone,
      @NonNull TextView senderRecipient, @NonNull TextView textView13, @NonNull TextView textView14,
      @NonNull LinearLayout thirdStepCart, @NonNull LinearLayout works,
      @NonNull LinearLayout writeOffBonusesContainer, @NonNull TextView writeOffBonusesValue) {
    this.rootView = rootView;
    this.accrualBonusesContainer = accrualBonusesContainer;
    this.accrualBonusesValue = accrualBonusesValue;
    this.additionPhone = additionPhone;
    this.additionPhonePanel = additionPhonePanel;
    this.address = address;
    this.addressTitle = addressTitle;
    this.blitzPurchaseShipmentRule = blitzPurchaseShipmentRule;
    this.buttonConfirm = buttonConfirm;
    this.currencyDifferenceLabel = currencyDifferenceLabel;
    this.deliveryTypeExpandable = deliveryTypeExpandable;
    this.giftBlock = giftBlock;
    this.insuranceBlock = insuranceBlock;
    this.insuranceInfoBlock = insuranceInfoBlock;
    this.labelDelivery = labelDelivery;
    this.labelInsurance = labelInsurance;
    this.labelWorksPrice = labelWorksPrice;
    this.labelWorksTotal = labelWorksTotal;
    this.masterCityCart = masterCityCart;
    this.masterNameCart = masterNameCart;
    this.paymentTypeExpandable = paymentTypeExpandable;
    this.phone = phone;
    this.phonePanel = phonePanel;
    this.profileCart = profileCart;
    this.promtCartText = promtCartText;
    this.purchaseComment = purchaseComment;
    this.purchaseDiscountContainer = purchaseDiscountContainer;
    this.purchaseLabelDiscount = purchaseLabelDiscount;
    this.recipient = recipient;
    this.returnCondition = returnCondition;
    this.scrollThirdStepCart = scrollThirdStepCart;
    this.senderPhone = senderPhone;
    this.senderRecipient = senderRecipient;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.thirdStepCart = thirdStepCart;
    this.works = works;
    this.writeOffBonusesContainer = writeOffBonusesContainer;
    this.writeOffBonusesValue = writeOffBonusesValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout params from a parent
   * until the caller adds it to one.
   */
  @NonNull
  public static FragmentCartThirdStepContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it without
   * a check. When it is false, parent is still passed to the inflater so that the root's layout
   * params are built for that parent type.
   */
  @NonNull
  public static FragmentCartThirdStepContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach always set to false makes the inflater return the new root itself
    // rather than parent, and that root is the view bind needs. Attaching, when asked for, is done
    // separately on the next lines.
    View root = inflater.inflate(R.layout.fragment_cart_third_step_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only the new subtree, so views with the same ids elsewhere in parent cannot be
    // picked up.
    return bind(root);
  }

  /**
   * Looks up each view the class holds under rootView and builds the instance only when all of
   * them are found. Otherwise it throws and returns nothing, so callers never get a partly filled
   * binding.
   */
  @NonNull
  public static FragmentCartThirdStepContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block lets every failed lookup jump past the return straight to the throw below,
    // with id still holding the failed id. The block ends in a return, so control reaches the
    // throw only through a break.
    missingId: {
      // Ids are checked in the order the fields are declared, and checking stops at the first
      // miss. For example, if accrual_bonuses_container is found but accrual_bonuses_value is not,
      // id ends as R.id.accrual_bonuses_value and none of the later ids are tried.
      id = R.id.accrual_bonuses_container;
      // The result type is taken from the local variable, so a view with this id but of another
      // class fails here with a ClassCastException instead of reaching the null check. If the id
      // occurs more than once, the first child subtree that holds it wins.
      LinearLayout accrualBonusesContainer = ViewBindings.findChildViewById(rootView, id);
      if (accrualBonusesContainer == null) {
        break missingId;
      }

      id = R.id.accrual_bonuses_value;
      TextView accrualBonusesValue = ViewBindings.findChildViewById(rootView, id);
      if (accrualBonusesValue == null) {
        break missingId;
      }

      id = R.id.addition_phone;
      TextView additionPhone = ViewBindings.findChildViewById(rootView, id);
      if (additionPhone == null) {
        break missingId;
      }

      id = R.id.addition_phone_panel;
      LinearLayout additionPhonePanel = ViewBindings.findChildViewById(rootView, id);
      if (additionPhonePanel == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_title;
      TextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.blitz_purchase_shipment_rule;
      TextView blitzPurchaseShipmentRule = ViewBindings.findChildViewById(rootView, id);
      if (blitzPurchaseShipmentRule == null) {
        break missingId;
      }

      id = R.id.button_confirm;
      Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.currency_difference_label;
      TextView currencyDifferenceLabel = ViewBindings.findChildViewById(rootView, id);
      if (currencyDifferenceLabel == null) {
        break missingId;
      }

      id = R.id.delivery_type_expandable;
      ExpandableText deliveryTypeExpandable = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypeExpandable == null) {
        break missingId;
      }

      id = R.id.gift_block;
      LinearLayout giftBlock = ViewBindings.findChildViewById(rootView, id);
      if (giftBlock == null) {
        break missingId;
      }

      id = R.id.insurance_block;
      LinearLayout insuranceBlock = ViewBindings.findChildViewById(rootView, id);
      if (insuranceBlock == null) {
        break missingId;
      }

      id = R.id.insurance_info_block;
      // The same cast applies to project view types: this lookup succeeds only if the view under
      // insurance_info_block is a SafeDealCartInfoView.
      SafeDealCartInfoView insuranceInfoBlock = ViewBindings.findChildViewById(rootView, id);
      if (insuranceInfoBlock == null) {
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

      id = R.id.master_city_cart;
      TextView masterCityCart = ViewBindings.findChildViewById(rootView, id);
      if (masterCityCart == null) {
        break missingId;
      }

      id = R.id.master_name_cart;
      TextView masterNameCart = ViewBindings.findChildViewById(rootView, id);
      if (masterNameCart == null) {
        break missingId;
      }

      id = R.id.payment_type_expandable;
      ExpandableText paymentTypeExpandable = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeExpandable == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_panel;
      LinearLayout phonePanel = ViewBindings.findChildViewById(rootView, id);
      if (phonePanel == null) {
        break missingId;
      }

      id = R.id.profile_cart;
      LinearLayout profileCart = ViewBindings.findChildViewById(rootView, id);
      if (profileCart == null) {
        break missingId;
      }

      id = R.id.promt_cart_text;
      TextView promtCartText = ViewBindings.findChildViewById(rootView, id);
      if (promtCartText == null) {
        break missingId;
      }

      id = R.id.purchase_comment;
      EditText purchaseComment = ViewBindings.findChildViewById(rootView, id);
      if (purchaseComment == null) {
        break missingId;
      }

      id = R.id.purchase_discount_container;
      LinearLayout purchaseDiscountContainer = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDiscountContainer == null) {
        break missingId;
      }

      id = R.id.purchase_label_discount;
      TextView purchaseLabelDiscount = ViewBindings.findChildViewById(rootView, id);
      if (purchaseLabelDiscount == null) {
        break missingId;
      }

      id = R.id.recipient;
      TextView recipient = ViewBindings.findChildViewById(rootView, id);
      if (recipient == null) {
        break missingId;
      }

      id = R.id.return_condition;
      ExpandableText returnCondition = ViewBindings.findChildViewById(rootView, id);
      if (returnCondition == null) {
        break missingId;
      }

      id = R.id.scroll_third_step_cart;
      ScrollView scrollThirdStepCart = ViewBindings.findChildViewById(rootView, id);
      if (scrollThirdStepCart == null) {
        break missingId;
      }

      id = R.id.sender_phone;
      TextView senderPhone = ViewBindings.findChildViewById(rootView, id);
      if (senderPhone == null) {
        break missingId;
      }

      id = R.id.sender_recipient;
      TextView senderRecipient = ViewBindings.findChildViewById(rootView, id);
      if (senderRecipient == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.third_step_cart;
      LinearLayout thirdStepCart = ViewBindings.findChildViewById(rootView, id);
      if (thirdStepCart == null) {
        break missingId;
      }

      id = R.id.works;
      LinearLayout works = ViewBindings.findChildViewById(rootView, id);
      if (works == null) {
        break missingId;
      }

      id = R.id.write_off_bonuses_container;
      LinearLayout writeOffBonusesContainer = ViewBindings.findChildViewById(rootView, id);
      if (writeOffBonusesContainer == null) {
        break missingId;
      }

      // This is the last lookup; control reaches the return below only after it succeeds.
      id = R.id.write_off_bonuses_value;
      TextView writeOffBonusesValue = ViewBindings.findChildViewById(rootView, id);
      if (writeOffBonusesValue == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A layout whose root is not a FrameLayout
      // therefore fails with a ClassCastException here, not with the missing-view message.
      return new FragmentCartThirdStepContactBinding((FrameLayout) rootView, accrualBonusesContainer,
          accrualBonusesValue, additionPhone, additionPhonePanel, address, addressTitle,
          blitzPurchaseShipmentRule, buttonConfirm, currencyDifferenceLabel, deliveryTypeExpandable,
          giftBlock, insuranceBlock, insuranceInfoBlock, labelDelivery, labelInsurance,
          labelWorksPrice, labelWorksTotal, masterCityCart, masterNameCart, paymentTypeExpandable,
          phone, phonePanel, profileCart, promtCartText, purchaseComment, purchaseDiscountContainer,
          purchaseLabelDiscount, recipient, returnCondition, scrollThirdStepCart, senderPhone,
          senderRecipient, textView13, textView14, thirdStepCart, works, writeOffBonusesContainer,
          writeOffBonusesValue);
    }
    // Turns the failed id into its full resource name, in the form package:id/phone_panel. The
    // local variable shares the block label's name, which Java allows because labels live in a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with that name appended, so for a missing phone_panel the
    // message reads "Missing required view with ID: " followed by its full name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
