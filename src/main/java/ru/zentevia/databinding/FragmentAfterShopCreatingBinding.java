/*
 * Binds the layout shown after shop creation: a RelativeLayout root with a close ImageView, a
 * ViewPager and a CirclePageIndicator. bind looks up the three views by id in declaration order.
 * It either returns a binding with every field set or throws naming the first missing id. The
 * inflate overloads only inflate and hand off to bind. The binding holds references only and does
 * not connect the indicator to the pager.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import ru.zentevia.R;
import ru.zentevia.presentation.view.indicator.CirclePageIndicator;

public final class FragmentAfterShopCreatingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButtonRepresentation;

  @NonNull
  public final CirclePageIndicator presentationIndicator;

  @NonNull
  public final ViewPager presentationPager;

  private FragmentAfterShopCreatingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeButtonRepresentation,
      @NonNull CirclePageIndicator presentationIndicator, @NonNull ViewPager presentationPager) {
    this.rootView = rootView;
    this.closeButtonRepresentation = closeButtonRepresentation;
    this.presentationIndicator = presentationIndicator;
    this.presentationPager = presentationPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAfterShopCreatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAfterShopCreatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root rather than parent. addView attaches it
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_after_shop_creating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAfterShopCreatingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // On any null lookup the break skips the return below and falls to the throw, with id still
    // holding the failed lookup. For example, a layout lacking presentation_pager passes the first
    // two checks and then reports presentation_pager.
    missingId: {
      id = R.id.close_button_representation;
      ImageView closeButtonRepresentation = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonRepresentation == null) {
        break missingId;
      }

      id = R.id.presentation_indicator;
      // The lookup is generic, so its result is assigned straight to the custom indicator type. A
      // view of another type with this id would fail with ClassCastException.
      CirclePageIndicator presentationIndicator = ViewBindings.findChildViewById(rootView, id);
      if (presentationIndicator == null) {
        break missingId;
      }

      id = R.id.presentation_pager;
      ViewPager presentationPager = ViewBindings.findChildViewById(rootView, id);
      if (presentationPager == null) {
        break missingId;
      }

      return new FragmentAfterShopCreatingBinding((RelativeLayout) rootView,
          closeButtonRepresentation, presentationIndicator, presentationPager);
    }
    // Converts the failed id into its resource name, so the NullPointerException message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
