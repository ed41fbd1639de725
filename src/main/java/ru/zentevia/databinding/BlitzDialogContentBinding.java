/*
 * View binding for the blitz_dialog_content layout, holding the LinearLayout root plus its message
 * and title TextViews and the title_background ImageView. Both inflate overloads build the view
 * tree and pass it to bind, which looks up each required child by id and creates the immutable
 * holder. If any child is missing, binding stops with an exception that names that id.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;

public final class BlitzDialogContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleBackground;

  private BlitzDialogContentBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
      @NonNull TextView title, @NonNull ImageView titleBackground) {
    this.rootView = rootView;
    this.message = message;
    this.title = title;
    this.titleBackground = titleBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlitzDialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlitzDialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent set to false so the parent can supply layout params without
    // attaching; the view is added below only when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.blitz_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlitzDialogContentBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block each step stores the id before its lookup, so a break leaves id
    // holding the first missing view, and the code after the block reports it.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_background;
      ImageView titleBackground = ViewBindings.findChildViewById(rootView, id);
      if (titleBackground == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new BlitzDialogContentBinding((LinearLayout) rootView, message, title,
          titleBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
