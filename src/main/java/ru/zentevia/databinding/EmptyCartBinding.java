/*
 * Binds the empty_cart layout under a LinearLayout root: a start-shopping Button, a TextView, a
 * NestedScrollView, a LinearLayout container, two Guidelines and a ViewedWorksView from the app's
 * presentation package. inflate creates the tree and passes it to bind, which requires all seven
 * children. bind throws, naming the first missing one in lookup order.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;
import ru.zentevia.presentation.view.viewedWorks.ViewedWorksView;

/**
 * Every field is set once by the private constructor and is non-null, because bind refuses to
 * build a binding with any view missing.
 */
public final class EmptyCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonStartShopping;

  /**
   * An app-defined view type. If the view at empty_viewed_works is not a ViewedWorksView, the
   * assignment in bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ViewedWorksView emptyViewedWorks;

  /**
   * Guidelines are ConstraintLayout helpers, but bind still requires both, so removing either from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final LinearLayout recentWorksContainer;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextView textviewCartEmpty;

  private EmptyCartBinding(@NonNull LinearLayout rootView, @NonNull Button buttonStartShopping,
      @NonNull ViewedWorksView emptyViewedWorks, @NonNull Guideline guideline10,
      @NonNull Guideline guideline9, @NonNull LinearLayout recentWorksContainer,
      @NonNull NestedScrollView scrollContainer, @NonNull TextView textviewCartEmpty) {
    this.rootView = rootView;
    this.buttonStartShopping = buttonStartShopping;
    this.emptyViewedWorks = emptyViewedWorks;
    this.guideline10 = guideline10;
    this.guideline9 = guideline9;
    this.recentWorksContainer = recentWorksContainer;
    this.scrollContainer = scrollContainer;
    this.textviewCartEmpty = textviewCartEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attachment is a separate step controlled by
    // attachToParent.
    View root = inflater.inflate(R.layout.empty_cart, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyCartBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order button, viewed-works view, guideline10, guideline9, container,
    // scroll view, text. For example, if both guidelines are missing, the message names
    // guideline10, since id is stored just before each search.
    missingId: {
      id = R.id.button_start_shopping;
      Button buttonStartShopping = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartShopping == null) {
        break missingId;
      }

      id = R.id.empty_viewed_works;
      // Found anywhere below the root, not only among direct children.
      ViewedWorksView emptyViewedWorks = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewedWorks == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.recent_works_container;
      LinearLayout recentWorksContainer = ViewBindings.findChildViewById(rootView, id);
      if (recentWorksContainer == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.textview_cart_empty;
      TextView textviewCartEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textviewCartEmpty == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type throws ClassCastException after the
      // lookups.
      return new EmptyCartBinding((LinearLayout) rootView, buttonStartShopping, emptyViewedWorks,
          guideline10, guideline9, recentWorksContainer, scrollContainer, textviewCartEmpty);
    }
    // Converts the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
