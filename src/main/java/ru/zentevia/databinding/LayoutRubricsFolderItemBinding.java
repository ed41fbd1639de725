/*
 * Binds the layout_rubrics_folder_item layout, a RelativeLayout row with an arrow image and a
 * title text. inflate creates the tree and calls bind, which looks up both children by ID and
 * builds the binding only if both exist.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;

public final class LayoutRubricsFolderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView title;

  private LayoutRubricsFolderItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRubricsFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRubricsFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater; a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.layout_rubrics_folder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRubricsFolderItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block with id set to its ID, which leads to the exception
    // after it.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Assumes the root is a RelativeLayout; otherwise the cast throws ClassCastException.
      return new LayoutRubricsFolderItemBinding((RelativeLayout) rootView, arrow, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
