/*
 * View binding for christmas_button: a RelativeLayout root holding the ball ImageView and the
 * button TextView. inflate builds the tree, and bind looks up both children by id, then returns
 * the immutable holder or throws an exception naming the first id not found.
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

public final class ChristmasButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ball;

  @NonNull
  public final TextView button;

  private ChristmasButtonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ball,
      @NonNull TextView button) {
    this.rootView = rootView;
    this.ball = ball;
    this.button = button;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChristmasButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChristmasButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the root is added to parent below only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.christmas_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChristmasButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so with ball present and button missing the exception names
    // button.
    missingId: {
      id = R.id.ball;
      ImageView ball = ViewBindings.findChildViewById(rootView, id);
      if (ball == null) {
        break missingId;
      }

      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Cast to RelativeLayout; a root of another type throws ClassCastException.
      return new ChristmasButtonBinding((RelativeLayout) rootView, ball, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
