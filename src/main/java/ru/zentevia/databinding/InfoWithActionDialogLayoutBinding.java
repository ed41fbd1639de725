/*
 * Holds the six required views of info_with_action_dialog_layout under a RelativeLayout root:
 * three TextViews, an ImageView and two LinearLayouts. inflate builds the tree from that layout
 * and passes the root to bind. bind looks the ids up in field order and either returns a complete
 * binding or throws a NullPointerException naming the first absent id.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;

public final class InfoWithActionDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionButton;

  /**
   * Both this field and actionButton are typed TextView, so the layout may declare them as
   * TextView or as any subclass such as Button. A caller that needs methods only Button has would
   * have to cast the field itself.
   */
  @NonNull
  public final TextView button;

  @NonNull
  public final ImageView image;

  /**
   * Typed LinearLayout, so the view under R.id.relativeLayout2 must be a LinearLayout or a
   * subclass of it, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout relativeLayout2;

  @NonNull
  public final LinearLayout subscribeLayout;

  @NonNull
  public final TextView text;

  private InfoWithActionDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionButton, @NonNull TextView button, @NonNull ImageView image,
      @NonNull LinearLayout relativeLayout2, @NonNull LinearLayout subscribeLayout,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.button = button;
    this.image = image;
    this.relativeLayout2 = relativeLayout2;
    this.subscribeLayout = subscribeLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoWithActionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoWithActionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout parameters, and the attach is done separately
    // so that bind always receives the layout's own root. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.info_with_action_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoWithActionDialogLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups run from action_button to text and stop at the first null. A layout missing both
    // image and text therefore reports only image.
    missingId: {
      id = R.id.action_button;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      LinearLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.subscribe_layout;
      LinearLayout subscribeLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscribeLayout == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all six ids have been found, so a wrong root
      // type shows up as a ClassCastException here and not as a missing view.
      return new InfoWithActionDialogLayoutBinding((RelativeLayout) rootView, actionButton, button,
          image, relativeLayout2, subscribeLayout, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
