/*
 * Binds the fargment_bankcard_services layout: a ConstraintLayout root holding one ImageView and
 * two TextViews. inflate creates the tree and passes it to bind, which looks up imageView21,
 * textView17 and textView19 in that order. It builds the binding only if all three exist and
 * otherwise throws with the first missing id's name.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;

/**
 * The constructor is private, so every instance comes from bind with all three view fields
 * non-null.
 */
public final class FargmentBankcardServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView19;

  private FargmentBankcardServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView21, @NonNull TextView textView17, @NonNull TextView textView19) {
    this.rootView = rootView;
    this.imageView21 = imageView21;
    this.textView17 = textView17;
    this.textView19 = textView19;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FargmentBankcardServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FargmentBankcardServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root takes parent's layout parameters; attaching waits for
    // attachToParent, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fargment_bankcard_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FargmentBankcardServicesBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it identifies the first missing view;
    // with both TextViews absent, the message names textView17.
    missingId: {
      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new FargmentBankcardServicesBinding((ConstraintLayout) rootView, imageView21,
          textView17, textView19);
    }
    // The resource name, not the numeric id, goes into the message so the missing view can be
    // located in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
