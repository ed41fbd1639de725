/*
 * Binds the deals-list tab layout, giving typed access to a SlidingTabLayout, a ViewPager and a
 * shadow view under a LinearLayout root. Either inflate overload ends in bind, which requires all
 * three children and throws naming the first one missing. The class only holds these references;
 * it sets up no tabs or pager contents.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import ru.zentevia.R;
import ru.zentevia.presentation.view.tabs.SlidingTabLayout;

public final class FragmentTabDealsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout oldAddressesSlidingTabs;

  @NonNull
  public final ViewPager oldAddressesTabPager;

  @NonNull
  public final View shadow;

  private FragmentTabDealsListBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout oldAddressesSlidingTabs,
      @NonNull ViewPager oldAddressesTabPager, @NonNull View shadow) {
    this.rootView = rootView;
    this.oldAddressesSlidingTabs = oldAddressesSlidingTabs;
    this.oldAddressesTabPager = oldAddressesTabPager;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabDealsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabDealsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind gets the layout root itself; when attachToParent is
    // true, addView attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_tab_deals_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabDealsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order: tabs, pager, shadow. The first null breaks out with id still
    // set to that view's ID.
    missingId: {
      id = R.id.old_addresses_sliding_tabs;
      SlidingTabLayout oldAddressesSlidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (oldAddressesSlidingTabs == null) {
        break missingId;
      }

      id = R.id.old_addresses_tab_pager;
      ViewPager oldAddressesTabPager = ViewBindings.findChildViewById(rootView, id);
      if (oldAddressesTabPager == null) {
        break missingId;
      }

      id = R.id.shadow;
      // The shadow is kept as a plain View, so any view type with this ID passes.
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new FragmentTabDealsListBinding((LinearLayout) rootView, oldAddressesSlidingTabs,
          oldAddressesTabPager, shadow);
    }
    // For example, if only the pager is missing, id equals R.id.old_addresses_tab_pager, and its
    // full resource name is appended to the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
