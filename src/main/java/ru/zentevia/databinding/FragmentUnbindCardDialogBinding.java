/*
 * Binds the unbind-card dialog layout, giving typed access to a FrameLayout root and six children:
 * blocker, cancel and remove buttons, container, progress view and text. Both inflate overloads
 * inflate the layout and pass its root to bind. bind fetches the children one at a time and, on
 * the first miss, throws with that view's resource name instead of returning a partial binding.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;
import ru.zentevia.common.view.LmProgressView;

public final class FragmentUnbindCardDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View blocker;

  @NonNull
  public final Button cancel;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LmProgressView progress;

  @NonNull
  public final Button remove;

  @NonNull
  public final TextView text;

  /**
   * The constructor is private, so bind is the only place where an instance is built, and only
   * after all six lookups have succeeded.
   */
  private FragmentUnbindCardDialogBinding(@NonNull FrameLayout rootView, @NonNull View blocker,
      @NonNull Button cancel, @NonNull LinearLayout container, @NonNull LmProgressView progress,
      @NonNull Button remove, @NonNull TextView text) {
    this.rootView = rootView;
    this.blocker = blocker;
    this.cancel = cancel;
    this.container = container;
    this.progress = progress;
    this.remove = remove;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnbindCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnbindCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout root as the value handed to bind. Attaching is left
    // to the addView below, which makes a non-null parent a precondition when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_unbind_card_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnbindCardDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block turns each failed lookup into a jump to the code after it. The id assigned
    // just before the failing lookup is kept for the error message.
    missingId: {
      id = R.id.blocker;
      // The blocker is typed as a plain View, so whatever view has this ID is accepted.
      View blocker = ViewBindings.findChildViewById(rootView, id);
      if (blocker == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.progress;
      // The lookup's generic return is assigned to LmProgressView without a check; a view of
      // another type under this ID fails with ClassCastException here.
      LmProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.remove;
      Button remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; otherwise a ClassCastException is
      // thrown after all lookups have passed.
      return new FragmentUnbindCardDialogBinding((FrameLayout) rootView, blocker, cancel, container,
          progress, remove, text);
    }
    // For example, if blocker, cancel and container are found but progress is not, id is
    // R.id.progress and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
