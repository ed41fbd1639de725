/*
 * Wraps a ScrollView root that holds a buy button as a ViewBinding. Only the ScrollView is stored,
 * and getRoot returns it.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

public final class FragmentImprovingClubCardBinding implements ViewBinding {
  public final ScrollView rootView;

  private FragmentImprovingClubCardBinding(ScrollView rootView, Button buyBtn) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
