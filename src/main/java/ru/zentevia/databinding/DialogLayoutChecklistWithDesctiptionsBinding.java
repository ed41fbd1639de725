/*
 * Binds a layout under a ConstraintLayout root holding a Barrier, an ImageView, a RadioButton and
 * a TextView. inflate creates the tree and passes it to bind, which looks up the children by id in
 * a fixed order and throws with the name of the first missing one. The root also fills the
 * frameLayout3 field, so rootView and frameLayout3 always refer to the same object.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;

public final class DialogLayoutChecklistWithDesctiptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper, yet bind requires it to be present like any other view.
   */
  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final ConstraintLayout frameLayout3;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final TextView textView32;

  private DialogLayoutChecklistWithDesctiptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier3, @NonNull ConstraintLayout frameLayout3,
      @NonNull ImageView imageView9, @NonNull RadioButton radioButton3,
      @NonNull TextView textView32) {
    this.rootView = rootView;
    this.barrier3 = barrier3;
    this.frameLayout3 = frameLayout3;
    this.imageView9 = imageView9;
    this.radioButton3 = radioButton3;
    this.textView32 = textView32;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutChecklistWithDesctiptionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutChecklistWithDesctiptionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. When attachToParent is true, parent must be
    // non-null for the addView that follows.
    View root = inflater.inflate(R.layout.dialog_layout_checklist_with_desctiptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutChecklistWithDesctiptionsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id holding the first missing view's
    // id for the error message.
    missingId: {
      id = R.id.barrier3;
      Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
      if (barrier3 == null) {
        break missingId;
      }

      // frameLayout3 is the root view itself, so it is taken by casting instead of being searched
      // for: findChildViewById looks only below rootView. Because this cast runs before the
      // imageView9 lookup, a root that is not a ConstraintLayout throws ClassCastException here,
      // ahead of any missing-id error for the remaining views.
      ConstraintLayout frameLayout3 = (ConstraintLayout) rootView;

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.radioButton3;
      RadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      // Only reached when the barrier, image, radio button and text were all found.
      return new DialogLayoutChecklistWithDesctiptionsBinding((ConstraintLayout) rootView, barrier3,
          frameLayout3, imageView9, radioButton3, textView32);
    }
    // Turns the stored id into its package:type/entry resource name so the exception identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
