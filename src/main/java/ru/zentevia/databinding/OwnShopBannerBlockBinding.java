/*
 * Inflates a one-image banner block under an optional parent without attaching it. It returns a
 * binding that holds the LinearLayout root and its banner ImageView.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import unnamed.ViewAnimationHelpers;
import androidx.viewbinding.ViewBinding;

public final class OwnShopBannerBlockBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView banner;

  private OwnShopBannerBlockBinding(LinearLayout rootView,
      ImageView banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static OwnShopBannerBlockBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    View view = inflater.inflate(2131558934, parent, false);
    // With a single lookup, no id variable is needed; the same constant is repeated in the error
    // message below, so the two must change together.
    ImageView banner = (ImageView) ViewBindings.findChildViewById(view, 2131364490);
    if (banner != null) {
      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new OwnShopBannerBlockBinding(((LinearLayout) view), banner);
    }
    ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(2131364490)));
    return null;
  }
}
