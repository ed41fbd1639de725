/*
 * Inflates the works layout, binds its filter bar include through FilterBarIncludeBinding, and
 * requires a RecyclerView before returning a binding. A missing child ends in a message naming its
 * resource.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewAnimationHelpers;

public final class FragmentWorksBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final FilterBarIncludeBinding filterBarHistory;

  /**
   * Points at the same object as rootView, since inflate passes the cast root for both.
   */
  public final RelativeLayout rootlayout;

  private FragmentWorksBinding(final RelativeLayout rootView,
      final FilterBarIncludeBinding filterBarHistory,
      final RelativeLayout rootlayout, final RecyclerView sortBar) {
    this.rootView = rootView;
    this.filterBarHistory = filterBarHistory;
    this.rootlayout = rootlayout;
  }

  public static FragmentWorksBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent) {
    final View root = inflater.inflate(2131558698, parent, false);
    // id of the view reported as missing
    int id = 2131362898;
    final View filterBarHistory = ViewBindings.findChildViewById(root, 2131362898);
    if (filterBarHistory != null) {
      final FilterBarIncludeBinding filterBarIncludeBinding =
          FilterBarIncludeBinding.bind(filterBarHistory);
      // The cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      final RelativeLayout rootLayout = (RelativeLayout) root;
      final RecyclerView sortBar = (RecyclerView) ViewBindings.findChildViewById(root, 2131364721);
      if (sortBar != null) {
        return new FragmentWorksBinding(rootLayout, filterBarIncludeBinding,
            rootLayout, sortBar);
      }
      // Runs only when the filter bar was found but 2131364721 was not, switching the reported id
      // from the filter bar's to the RecyclerView's.
      id = 2131364721;
    }
    ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    return null;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
