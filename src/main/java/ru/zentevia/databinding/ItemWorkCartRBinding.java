/*
 * Gives typed access to the views of the item_work_cart_r layout, whose root is a RelativeLayout.
 * Both inflate overloads inflate that layout and pass it to bind, which looks up twenty children
 * by id in a fixed order and throws on the first one missing. The area with the increase buttons
 * is wrapped in its own LayoutIncreaseButtonsBinding, and the root is exposed twice: through
 * getRoot and as itemWorkCart. Fields are final and assigned once in the private constructor, so
 * each binding stays tied to the views it was built from.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import ru.zentevia.presentation.view.digitclock.CountdownLightView;

public final class ItemWorkCartRBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the public itemWorkCart field refers to the
   * same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionFinishTimeContainer;

  @NonNull
  public final LinearLayout badgeBody;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final TextView badgeLabel;

  @NonNull
  public final TextView boxberryBadgeActionText;

  @NonNull
  public final ImageView boxberryBadgeIcon;

  @NonNull
  public final LinearLayout boxberryContainerAction;

  @NonNull
  public final CountdownLightView cartActionFinishTime;

  @NonNull
  public final FrameLayout countContainer;

  @NonNull
  public final TextView dimensionTitle;

  @NonNull
  public final DiscountView discount;

  @NonNull
  public final TextView endWorkPrice;

  /**
   * A nested binding for the included button layout, built from the view found under
   * increase_buttons, not that view itself.
   */
  @NonNull
  public final LayoutIncreaseButtonsBinding increaseButtons;

  /**
   * Filled by casting the root rather than by an id lookup, so it is always the same instance as
   * rootView.
   */
  @NonNull
  public final RelativeLayout itemWorkCart;

  /**
   * Typed as plain View, so code using it can rely only on View methods, not on a specific widget
   * class.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView oldWorkPrice;

  @NonNull
  public final LinearLayout onlyOneAvailablePanel;

  @NonNull
  public final TextView removedWorkLabel;

  @NonNull
  public final TextView workNameCart;

  @NonNull
  public final ImageView workPicture;

  @NonNull
  public final TextView workTypeCart;

  /**
   * Private: bind is the only caller, and it passes only references it has already checked for
   * null.
   */
  private ItemWorkCartRBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionFinishTimeContainer, @NonNull LinearLayout badgeBody,
      @NonNull ImageView badgeIcon, @NonNull TextView badgeLabel,
      @NonNull TextView boxberryBadgeActionText, @NonNull ImageView boxberryBadgeIcon,
      @NonNull LinearLayout boxberryContainerAction,
      @NonNull CountdownLightView cartActionFinishTime, @NonNull FrameLayout countContainer,
      @NonNull TextView dimensionTitle, @NonNull DiscountView discount,
      @NonNull TextView endWorkPrice,
      @NonNull LayoutIncreaseButtonsBinding increaseButtons,
      @NonNull RelativeLayout itemWorkCart, @NonNull View line, @NonNull TextView oldWorkPrice,
      @NonNull LinearLayout onlyOneAvailablePanel, @NonNull TextView removedWorkLabel,
      @NonNull TextView workNameCart, @NonNull ImageView workPicture,
      @NonNull TextView workTypeCart) {
    this.rootView = rootView;
    this.actionFinishTimeContainer = actionFinishTimeContainer;
    this.badgeBody = badgeBody;
    this.badgeIcon = badgeIcon;
    this.badgeLabel = badgeLabel;
    this.boxberryBadgeActionText = boxberryBadgeActionText;
    this.boxberryBadgeIcon = boxberryBadgeIcon;
    this.boxberryContainerAction = boxberryContainerAction;
    this.cartActionFinishTime = cartActionFinishTime;
    this.countContainer = countContainer;
    this.dimensionTitle = dimensionTitle;
    this.discount = discount;
    this.endWorkPrice = endWorkPrice;
    this.increaseButtons = increaseButtons;
    this.itemWorkCart = itemWorkCart;
    this.line = line;
    this.oldWorkPrice = oldWorkPrice;
    this.onlyOneAvailablePanel = onlyOneAvailablePanel;
    this.removedWorkLabel = removedWorkLabel;
    this.workNameCart = workNameCart;
    this.workPicture = workPicture;
    this.workTypeCart = workTypeCart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static ItemWorkCartRBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkCartRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent, when given, only supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.item_work_cart_r, parent, false);
    // Requires a non-null parent when true; with a null parent, addView raises a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // May throw from bind after the root has already been added to parent, leaving it attached.
    return bind(root);
  }

  @NonNull
  public static ItemWorkCartRBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labeled block, past the return, to the throw, and id
    // still holds the failing lookup's value. If the first twelve lookups succeed and
    // increase_buttons is missing, id is R.id.increase_buttons when the message is built.
    missingId: {
      id = R.id.action_finish_time_container;
      LinearLayout actionFinishTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionFinishTimeContainer == null) {
        break missingId;
      }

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

      id = R.id.boxberry_badge_action_text;
      TextView boxberryBadgeActionText = ViewBindings.findChildViewById(rootView, id);
      if (boxberryBadgeActionText == null) {
        break missingId;
      }

      id = R.id.boxberry_badge_icon;
      ImageView boxberryBadgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (boxberryBadgeIcon == null) {
        break missingId;
      }

      id = R.id.boxberry_container_action;
      LinearLayout boxberryContainerAction = ViewBindings.findChildViewById(rootView, id);
      if (boxberryContainerAction == null) {
        break missingId;
      }

      id = R.id.cart_action_finish_time;
      CountdownLightView cartActionFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (cartActionFinishTime == null) {
        break missingId;
      }

      id = R.id.count_container;
      FrameLayout countContainer = ViewBindings.findChildViewById(rootView, id);
      if (countContainer == null) {
        break missingId;
      }

      id = R.id.dimension_title;
      TextView dimensionTitle = ViewBindings.findChildViewById(rootView, id);
      if (dimensionTitle == null) {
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

      id = R.id.increase_buttons;
      // Looked up as a plain View because it is handed straight to the nested binding's bind
      // method, which works out its own children.
      View increaseButtons = ViewBindings.findChildViewById(rootView, id);
      if (increaseButtons == null) {
        break missingId;
      }
      // Runs before the root cast and the remaining lookups, so whatever this nested bind throws
      // surfaces before line, old_work_price and the later views are checked.
      LayoutIncreaseButtonsBinding binding_increaseButtons = LayoutIncreaseButtonsBinding.bind(increaseButtons);

      // A root that is not a RelativeLayout fails this cast with ClassCastException only once
      // every lookup above has succeeded.
      RelativeLayout itemWorkCart = (RelativeLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.old_work_price;
      TextView oldWorkPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldWorkPrice == null) {
        break missingId;
      }

      id = R.id.only_one_available_panel;
      LinearLayout onlyOneAvailablePanel = ViewBindings.findChildViewById(rootView, id);
      if (onlyOneAvailablePanel == null) {
        break missingId;
      }

      id = R.id.removed_work_label;
      TextView removedWorkLabel = ViewBindings.findChildViewById(rootView, id);
      if (removedWorkLabel == null) {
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

      id = R.id.work_type_cart;
      TextView workTypeCart = ViewBindings.findChildViewById(rootView, id);
      if (workTypeCart == null) {
        break missingId;
      }

      // The root fills both the rootView and itemWorkCart slots, and the nested binding takes the
      // place of the raw increase_buttons view.
      return new ItemWorkCartRBinding((RelativeLayout) rootView, actionFinishTimeContainer,
          badgeBody, badgeIcon, badgeLabel, boxberryBadgeActionText, boxberryBadgeIcon,
          boxberryContainerAction, cartActionFinishTime, countContainer, dimensionTitle, discount,
          endWorkPrice, binding_increaseButtons, itemWorkCart, line, oldWorkPrice,
          onlyOneAvailablePanel, removedWorkLabel, workNameCart, workPicture, workTypeCart);
    }
    // Converts the numeric id into its package:type/entry resource name, so the exception
    // identifies the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no throws clause but get no
    // compile-time hint of this failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
