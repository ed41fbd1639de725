/*
 * Binds the layout_increase_buttons layout, a RelativeLayout holding a count panel, increase and
 * reduce image buttons, a separate touch-area view for each button, and a count text. inflate
 * builds the tree and calls bind, which checks six child IDs in a fixed order and stops at the
 * first one absent. The touch areas are typed only as View, so any view kind with those IDs
 * satisfies the lookup. Once built, the binding's final fields point at the same views for its
 * whole life.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;

public final class LayoutIncreaseButtonsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout countPanel;

  @NonNull
  public final ImageView increaseCountButton;

  /**
   * Declared as plain View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View increaseCountButtonTouchArea;

  @NonNull
  public final ImageView reduceCountButton;

  @NonNull
  public final View reduceCountButtonTouchArea;

  @NonNull
  public final TextView workCountCart;

  private LayoutIncreaseButtonsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout countPanel, @NonNull ImageView increaseCountButton,
      @NonNull View increaseCountButtonTouchArea, @NonNull ImageView reduceCountButton,
      @NonNull View reduceCountButtonTouchArea, @NonNull TextView workCountCart) {
    this.rootView = rootView;
    this.countPanel = countPanel;
    this.increaseCountButton = increaseCountButton;
    this.increaseCountButtonTouchArea = increaseCountButtonTouchArea;
    this.reduceCountButton = reduceCountButton;
    this.reduceCountButtonTouchArea = reduceCountButtonTouchArea;
    this.workCountCart = workCountCart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncreaseButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIncreaseButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false keeps the inflater from attaching; addView
    // below does that when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_increase_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIncreaseButtonsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; with several IDs missing, the error reports only the first, for
    // example count_panel before work_count_cart.
    missingId: {
      id = R.id.count_panel;
      RelativeLayout countPanel = ViewBindings.findChildViewById(rootView, id);
      if (countPanel == null) {
        break missingId;
      }

      id = R.id.increase_count_button;
      ImageView increaseCountButton = ViewBindings.findChildViewById(rootView, id);
      if (increaseCountButton == null) {
        break missingId;
      }

      id = R.id.increase_count_button_touch_area;
      View increaseCountButtonTouchArea = ViewBindings.findChildViewById(rootView, id);
      if (increaseCountButtonTouchArea == null) {
        break missingId;
      }

      id = R.id.reduce_count_button;
      ImageView reduceCountButton = ViewBindings.findChildViewById(rootView, id);
      if (reduceCountButton == null) {
        break missingId;
      }

      id = R.id.reduce_count_button_touch_area;
      View reduceCountButtonTouchArea = ViewBindings.findChildViewById(rootView, id);
      if (reduceCountButtonTouchArea == null) {
        break missingId;
      }

      id = R.id.work_count_cart;
      TextView workCountCart = ViewBindings.findChildViewById(rootView, id);
      if (workCountCart == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new LayoutIncreaseButtonsBinding((RelativeLayout) rootView, countPanel,
          increaseCountButton, increaseCountButtonTouchArea, reduceCountButton,
          reduceCountButtonTouchArea, workCountCart);
    }
    // Reached only by a break, with id still holding the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
