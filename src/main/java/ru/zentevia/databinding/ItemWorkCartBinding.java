/*
 * Gives typed access to the views of the item_work_cart layout, whose root is a CartItemLayout.
 * Both inflate overloads inflate that layout and pass it to bind, and bind can also be called
 * directly on a view that already exists. bind looks up each required child by id, one after
 * another, and throws on the first one it cannot find, so a finished binding never holds a null
 * view. The price area is not kept as a plain view but wrapped in its own LayoutWorkPriceBinding.
 * Fields are final and set once by the private constructor, so a binding never points at other
 * views later.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;
import ru.zentevia.core.utils.DiscountView;
import ru.zentevia.presentation.fragment.cart.third.CartItemLayout;

public final class ItemWorkCartBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object that is exposed
   * publicly as itemWorkCart.
   */
  @NonNull
  private final CartItemLayout rootView;

  @NonNull
  public final LinearLayout badgeBody;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final TextView badgeLabel;

  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final DiscountView discount;

  @NonNull
  public final TextView endWorkPrice;

  /**
   * Not found by id: bind casts the root itself into this field, so it and getRoot always return
   * one instance.
   */
  @NonNull
  public final CartItemLayout itemWorkCart;

  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView notAvailableWork;

  @NonNull
  public final TextView oldWorkPrice;

  @NonNull
  public final TextView readyToSend;

  @NonNull
  public final TextView readyToSendLabel;

  @NonNull
  public final TextView unavailableWork;

  @NonNull
  public final TextView unchangeableNumCount;

  @NonNull
  public final TextView workCountLabelCart;

  @NonNull
  public final TextView workDimensionValue;

  @NonNull
  public final TextView workNameCart;

  @NonNull
  public final ImageView workPicture;

  /**
   * Holds a nested binding for the included price layout, built by handing the found container
   * view to LayoutWorkPriceBinding.bind, rather than the raw container view.
   */
  @NonNull
  public final LayoutWorkPriceBinding workPriceContainer;

  @NonNull
  public final TextView workTypeCart;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only stores the references.
   */
  private ItemWorkCartBinding(@NonNull CartItemLayout rootView, @NonNull LinearLayout badgeBody,
      @NonNull ImageView badgeIcon, @NonNull TextView badgeLabel,
      @NonNull RelativeLayout dataContainer, @NonNull DiscountView discount,
      @NonNull TextView endWorkPrice, @NonNull CartItemLayout itemWorkCart, @NonNull ImageView line,
      @NonNull TextView notAvailableWork, @NonNull TextView oldWorkPrice,
      @NonNull TextView readyToSend, @NonNull TextView readyToSendLabel,
      @NonNull TextView unavailableWork, @NonNull TextView unchangeableNumCount,
      @NonNull TextView workCountLabelCart, @NonNull TextView workDimensionValue,
      @NonNull TextView workNameCart, @NonNull ImageView workPicture,
      @NonNull LayoutWorkPriceBinding workPriceContainer, @NonNull TextView workTypeCart) {
    this.rootView = rootView;
    this.badgeBody = badgeBody;
    this.badgeIcon = badgeIcon;
    this.badgeLabel = badgeLabel;
    this.dataContainer = dataContainer;
    this.discount = discount;
    this.endWorkPrice = endWorkPrice;
    this.itemWorkCart = itemWorkCart;
    this.line = line;
    this.notAvailableWork = notAvailableWork;
    this.oldWorkPrice = oldWorkPrice;
    this.readyToSend = readyToSend;
    this.readyToSendLabel = readyToSendLabel;
    this.unavailableWork = unavailableWork;
    this.unchangeableNumCount = unchangeableNumCount;
    this.workCountLabelCart = workCountLabelCart;
    this.workDimensionValue = workDimensionValue;
    this.workNameCart = workNameCart;
    this.workPicture = workPicture;
    this.workPriceContainer = workPriceContainer;
    this.workTypeCart = workTypeCart;
  }

  @Override
  @NonNull
  public CartItemLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflated root gets no parent-derived layout params and is attached nowhere;
   * the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ItemWorkCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so the parent is used only to build layout params;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_work_cart, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child id throws even though the root may already
    // sit in the parent.
    return bind(root);
  }

  @NonNull
  public static ItemWorkCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break leaves this block, skips the return, and reaches the throw below with id still set
    // to the lookup that failed. For example, if badge_body is found but badge_icon is not, id
    // equals R.id.badge_icon at the break, and the message names that resource.
    missingId: {
      id = R.id.badge_body;
      LinearLayout badgeBody = ViewBindings.findChildViewById(rootView, id);
      if (badgeBody == null) {
        break missingId;
      }

      id = R.id.badge_icon;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.badge_label;
      TextView badgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (badgeLabel == null) {
        break missingId;
      }

      id = R.id.data_container;
      RelativeLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.discount;
      DiscountView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.end_work_price;
      TextView endWorkPrice = ViewBindings.findChildViewById(rootView, id);
      if (endWorkPrice == null) {
        break missingId;
      }

      // The cast runs only after the six lookups above succeed, so a root that is not a
      // CartItemLayout raises ClassCastException only when those children exist; otherwise the
      // missing-view exception comes first.
      CartItemLayout itemWorkCart = (CartItemLayout) rootView;

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.not_available_work;
      TextView notAvailableWork = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableWork == null) {
        break missingId;
      }

      id = R.id.old_work_price;
      TextView oldWorkPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldWorkPrice == null) {
        break missingId;
      }

      id = R.id.ready_to_send;
      TextView readyToSend = ViewBindings.findChildViewById(rootView, id);
      if (readyToSend == null) {
        break missingId;
      }

      id = R.id.ready_to_send_label;
      TextView readyToSendLabel = ViewBindings.findChildViewById(rootView, id);
      if (readyToSendLabel == null) {
        break missingId;
      }

      id = R.id.unavailable_work;
      TextView unavailableWork = ViewBindings.findChildViewById(rootView, id);
      if (unavailableWork == null) {
        break missingId;
      }

      id = R.id.unchangeable_num_count;
      TextView unchangeableNumCount = ViewBindings.findChildViewById(rootView, id);
      if (unchangeableNumCount == null) {
        break missingId;
      }

      id = R.id.work_count_label_cart;
      TextView workCountLabelCart = ViewBindings.findChildViewById(rootView, id);
      if (workCountLabelCart == null) {
        break missingId;
      }

      id = R.id.work_dimension_value;
      TextView workDimensionValue = ViewBindings.findChildViewById(rootView, id);
      if (workDimensionValue == null) {
        break missingId;
      }

      id = R.id.work_name_cart;
      TextView workNameCart = ViewBindings.findChildViewById(rootView, id);
      if (workNameCart == null) {
        break missingId;
      }

      id = R.id.work_picture;
      ImageView workPicture = ViewBindings.findChildViewById(rootView, id);
      if (workPicture == null) {
        break missingId;
      }

      id = R.id.work_price_container;
      // Fetched as a plain View because it stands for an included layout; its typed children are
      // reached through the nested binding instead.
      View workPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (workPriceContainer == null) {
        break missingId;
      }
      // The nested bind runs before work_type_cart is looked up, so anything it throws surfaces
      // before that last view is checked.
      LayoutWorkPriceBinding binding_workPriceContainer = LayoutWorkPriceBinding.bind(workPriceContainer);

      id = R.id.work_type_cart;
      TextView workTypeCart = ViewBindings.findChildViewById(rootView, id);
      if (workTypeCart == null) {
        break missingId;
      }

      // The same root object fills both the rootView and itemWorkCart slots.
      return new ItemWorkCartBinding((CartItemLayout) rootView, badgeBody, badgeIcon, badgeLabel,
          dataContainer, discount, endWorkPrice, itemWorkCart, line, notAvailableWork, oldWorkPrice,
          readyToSend, readyToSendLabel, unavailableWork, unchangeableNumCount, workCountLabelCart,
          workDimensionValue, workNameCart, workPicture, binding_workPriceContainer, workTypeCart);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form, so the
    // message names the missing view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
