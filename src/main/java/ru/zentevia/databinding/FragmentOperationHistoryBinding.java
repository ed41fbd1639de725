/*
 * Connects the views of the fragment_operation_history layout to typed fields: an ErrorView, a
 * TabLayout and a ViewPager2 under a LinearLayout root. Callers either inflate the layout through
 * one of the inflate methods, which then call bind, or pass an already inflated view to bind
 * directly. bind looks up each required child by id in a fixed order and fails fast if any is
 * absent, so a constructed binding always holds non-null views.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ru.zentevia.R;
import ru.zentevia.presentation.view.ErrorView;

public final class FragmentOperationHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ErrorView operationHistoryErrorView;

  @NonNull
  public final TabLayout operationHistoryTabLayout;

  @NonNull
  public final ViewPager2 operationHistoryViewPager;

  private FragmentOperationHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ErrorView operationHistoryErrorView, @NonNull TabLayout operationHistoryTabLayout,
      @NonNull ViewPager2 operationHistoryViewPager) {
    this.rootView = rootView;
    this.operationHistoryErrorView = operationHistoryErrorView;
    this.operationHistoryTabLayout = operationHistoryTabLayout;
    this.operationHistoryViewPager = operationHistoryViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOperationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false means the root gets no parent layout params
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOperationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the view is added afterwards when requested. If
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_operation_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOperationHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first missing view's
    // id. When all three views are found, the method returns from inside the block.
    missingId: {
      id = R.id.operation_history_error_view;
      ErrorView operationHistoryErrorView = ViewBindings.findChildViewById(rootView, id);
      if (operationHistoryErrorView == null) {
        break missingId;
      }

      id = R.id.operation_history_tab_layout;
      TabLayout operationHistoryTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (operationHistoryTabLayout == null) {
        break missingId;
      }

      id = R.id.operation_history_view_pager;
      ViewPager2 operationHistoryViewPager = ViewBindings.findChildViewById(rootView, id);
      if (operationHistoryViewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentOperationHistoryBinding((LinearLayout) rootView, operationHistoryErrorView,
          operationHistoryTabLayout, operationHistoryViewPager);
    }
    // This line is reached only through a break. It turns the numeric id into its resource name so
    // the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
