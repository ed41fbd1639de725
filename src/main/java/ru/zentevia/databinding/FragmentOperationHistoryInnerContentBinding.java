/*
 * Binds the fragment_operation_history_inner_content layout, whose FrameLayout root holds an
 * ErrorView, a CardView progress panel and a RecyclerView list. Both inflate overloads end in
 * bind, which resolves the three children below the root in declaration order. If any child is
 * absent, bind throws an exception naming the first missing id instead of returning a partial
 * binding. The private constructor only stores the views, so bind is the single point where their
 * presence is checked.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;
import ru.zentevia.presentation.view.ErrorView;

public final class FragmentOperationHistoryInnerContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ErrorView operationHistoryInnerErrorView;

  @NonNull
  public final CardView operationHistoryInnerProgressPanel;

  @NonNull
  public final RecyclerView operationHistoryList;

  private FragmentOperationHistoryInnerContentBinding(@NonNull FrameLayout rootView,
      @NonNull ErrorView operationHistoryInnerErrorView,
      @NonNull CardView operationHistoryInnerProgressPanel,
      @NonNull RecyclerView operationHistoryList) {
    this.rootView = rootView;
    this.operationHistoryInnerErrorView = operationHistoryInnerErrorView;
    this.operationHistoryInnerProgressPanel = operationHistoryInnerProgressPanel;
    this.operationHistoryList = operationHistoryList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOperationHistoryInnerContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload is shorthand for a detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOperationHistoryInnerContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately so the binding can
    // be built from the inflated root either way. Calling with attachToParent true and a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_operation_history_inner_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOperationHistoryInnerContentBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view currently being searched for. If the progress panel is missing, for
    // example, the break leaves id equal to operation_history_inner_progress_panel, and the list
    // lookup is never attempted.
    missingId: {
      id = R.id.operation_history_inner_error_view;
      ErrorView operationHistoryInnerErrorView = ViewBindings.findChildViewById(rootView, id);
      if (operationHistoryInnerErrorView == null) {
        break missingId;
      }

      id = R.id.operation_history_inner_progress_panel;
      CardView operationHistoryInnerProgressPanel = ViewBindings.findChildViewById(rootView, id);
      if (operationHistoryInnerProgressPanel == null) {
        break missingId;
      }

      id = R.id.operation_history_list;
      RecyclerView operationHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (operationHistoryList == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so bind rejects a view whose root is another type with
      // ClassCastException.
      return new FragmentOperationHistoryInnerContentBinding((FrameLayout) rootView,
          operationHistoryInnerErrorView, operationHistoryInnerProgressPanel,
          operationHistoryList);
    }
    // Resolving the resource name yields a readable id in the error message rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
