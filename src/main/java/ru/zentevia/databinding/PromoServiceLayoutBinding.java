/*
 * Binds a promo layout that is already inflated. bind looks up five required children by resource
 * ID inside the given view, in a fixed order, and builds the binding only when every one is
 * present. The source view itself, cast to RelativeLayout, becomes the root that getRoot returns.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import unnamed.ViewAnimationHelpers;
import androidx.viewbinding.ViewBinding;

public final class PromoServiceLayoutBinding implements ViewBinding {
  public final RelativeLayout rootContainer;

  private PromoServiceLayoutBinding(RelativeLayout rootContainer,
      ConstraintLayout cardContent, View circle, Button submitBtn,
      RelativeLayout container, ImageView topImage, TextView topText) {
    this.rootContainer = rootContainer;
  }

  public static PromoServiceLayoutBinding bind(View source) {
    // id is reassigned just before each lookup, so after a failed lookup it still holds the ID of
    // the first missing child for the error message.
    int id = 2131362445;
    ConstraintLayout cardContent = (ConstraintLayout) ViewBindings.findChildViewById(source, 2131362445);
    if (cardContent != null) {
      id = 2131362685;
      View circle = ViewBindings.findChildViewById(source, 2131362685);
      if (circle != null) {
        id = 2131363731;
        Button submitBtn = (Button) ViewBindings.findChildViewById(source, 2131363731);
        if (submitBtn != null) {
          // The source view serves as both the root and the container, so bind must receive the
          // RelativeLayout at the top of this layout, or this cast fails with ClassCastException.
          RelativeLayout container = (RelativeLayout) source;
          id = 2131363733;
          ImageView topImage = (ImageView) ViewBindings.findChildViewById(source, 2131363733);
          if (topImage != null) {
            id = 2131363738;
            TextView topText = (TextView) ViewBindings.findChildViewById(source, 2131363738);
            if (topText != null) {
              return new PromoServiceLayoutBinding(container, cardContent, circle, submitBtn, container, topImage, topText);
            }
          }
        }
      }
    }
    String id1 = source.getResources().getResourceName(id);
    ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(id1));
    return null;
  }

  @Override
  public final View getRoot() {
    return rootContainer;
  }

}
