/*
 * Holds the search tab's root LinearLayout for getRoot; its header arrives as a nested
 * HistoryQueriesHeaderBinding, next to a ListView.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.viewbinding.ViewBinding;

public final class FragmentWorksSearchTabBinding implements ViewBinding {
  public final LinearLayout rootView;

  private FragmentWorksSearchTabBinding(final LinearLayout rootView,
      final HistoryQueriesHeaderBinding header, final ListView listTabHistory) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
