/*
 * Binds the layout_rating_dialog layout: a RelativeLayout root holding an image, a title, a
 * subtitle, an assess Button and a later TextView. The inflate overloads build the tree and call
 * bind, which looks up the five children in order. It either wraps them all or throws naming the
 * first missing ID. buttonLater is typed as TextView while buttonAssess is a Button, so code using
 * them gets different widget APIs.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;

public final class LayoutRatingDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonAssess;

  @NonNull
  public final TextView buttonLater;

  @NonNull
  public final ImageView likeDialogImage;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private LayoutRatingDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonAssess, @NonNull TextView buttonLater,
      @NonNull ImageView likeDialogImage, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonAssess = buttonAssess;
    this.buttonLater = buttonLater;
    this.likeDialogImage = likeDialogImage;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does it when attachToParent is true and fails
    // on a null parent.
    View root = inflater.inflate(R.layout.layout_rating_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRatingDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each null lookup into a jump to the error code after it, so
    // construction happens only when all five views exist.
    missingId: {
      id = R.id.button_assess;
      Button buttonAssess = ViewBindings.findChildViewById(rootView, id);
      if (buttonAssess == null) {
        break missingId;
      }

      id = R.id.button_later;
      TextView buttonLater = ViewBindings.findChildViewById(rootView, id);
      if (buttonLater == null) {
        break missingId;
      }

      id = R.id.like_dialog_image;
      ImageView likeDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (likeDialogImage == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casts the root; a root that is not a RelativeLayout throws ClassCastException.
      return new LayoutRatingDialogBinding((RelativeLayout) rootView, buttonAssess, buttonLater,
          likeDialogImage, subtitle, title);
    }
    // Builds the message from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
