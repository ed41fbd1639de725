/*
 * Holds direct references to the views of the contact search layout: a LinearLayout root, a shadow
 * view, a SlidingTabLayout and a ViewPager. Callers either inflate the layout through one of the
 * two inflate methods or hand an existing view to bind. Both paths end in bind, which looks up
 * each child by id and builds the immutable holder, or throws naming the first id it could not
 * find.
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

public final class FragmentContactSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View shadow;

  @NonNull
  public final SlidingTabLayout slidingTabsContactSearch;

  @NonNull
  public final ViewPager tabPagerContactSearch;

  private FragmentContactSearchBinding(@NonNull LinearLayout rootView, @NonNull View shadow,
      @NonNull SlidingTabLayout slidingTabsContactSearch,
      @NonNull ViewPager tabPagerContactSearch) {
    this.rootView = rootView;
    this.shadow = shadow;
    this.slidingTabsContactSearch = slidingTabsContactSearch;
    this.tabPagerContactSearch = tabPagerContactSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root passed to the constructor; the narrowed return type spares callers a
    // cast.
    return rootView;
  }

  @NonNull
  public static FragmentContactSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout
    // parameters here; attaching is done by addView below, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_contact_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id set to the first missing
    // view in check order; if shadow and the pager are both absent, the message names shadow.
    missingId: {
      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.sliding_tabs_contact_search;
      SlidingTabLayout slidingTabsContactSearch = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabsContactSearch == null) {
        break missingId;
      }

      id = R.id.tab_pager_contact_search;
      ViewPager tabPagerContactSearch = ViewBindings.findChildViewById(rootView, id);
      if (tabPagerContactSearch == null) {
        break missingId;
      }

      return new FragmentContactSearchBinding((LinearLayout) rootView, shadow,
          slidingTabsContactSearch, tabPagerContactSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
