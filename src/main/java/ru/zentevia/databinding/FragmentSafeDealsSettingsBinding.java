/*
 * Wraps only the root LinearLayout of the safe deals settings layout. inflate is the only way to
 * build an instance, since the constructor is private.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zentevia.R;

/**
 * Binding for R.layout.fragment_safe_deals_settings (written from SafeDealSettingsFragment, which
 * looks up no view by id); it exposes only the root LinearLayout.
 */
public final class FragmentSafeDealsSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentSafeDealsSettingsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSafeDealsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and then adds the view itself, so the returned root is
    // always the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.fragment_safe_deals_settings, parent, false);
    if (attachToParent) {
      // This step needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // The cast requires the layout's top element to be a LinearLayout.
    return new FragmentSafeDealsSettingsBinding((LinearLayout) root);
  }
}
