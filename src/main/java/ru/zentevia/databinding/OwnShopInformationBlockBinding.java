/*
 * Inflates an information card whose root ConstraintLayout is also exposed as card, then checks
 * six children in order: history, two images, a text view, the title text and the avatar image.
 * The first four IDs are literal values, while the last two come from R.id constants. On success
 * all six children are stored; on the first absent child, its resource name goes to the error
 * message.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;

import unnamed.ViewAnimationHelpers;
import androidx.viewbinding.ViewBinding;

public final class OwnShopInformationBlockBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout card;

  public final TextView history;

  public final ImageView imv;

  public final ImageView imv1;

  public final TextView textView;

  public final TextView titleText;

  public final ImageView avatarImage;

  private OwnShopInformationBlockBinding(ConstraintLayout rootView,
      ConstraintLayout card, TextView history, ImageView imv,
      ImageView imv1, TextView textView, TextView titleText, ImageView avatarImage) {
    this.rootView = rootView;
    this.card = card;
    this.history = history;
    this.imv = imv;
    this.imv1 = imv1;
    this.textView = textView;
    this.titleText = titleText;
    this.avatarImage = avatarImage;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static OwnShopInformationBlockBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    View view = inflater.inflate(2131558935, parent, false);
    // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before any presence check.
    ConstraintLayout card = ((ConstraintLayout) view);
    // id is updated before each lookup, including the R.id ones, so the message names whichever
    // child was missing first; a missing title_text, for example, leaves id equal to
    // R.id.title_text.
    int id = 2131362628;
    TextView history = (TextView) ViewBindings.findChildViewById(view, 2131362628);
    if (history != null) {
      id = 2131363040;
      ImageView imv = (ImageView) ViewBindings.findChildViewById(view, 2131363040);
      if (imv != null) {
        id = 2131363122;
        ImageView imv1 = (ImageView) ViewBindings.findChildViewById(view, 2131363122);
        if (imv1 != null) {
          id = 2131364468;
          TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131364468);
          if (textView != null) {
            id = R.id.title_text;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.title_text);
            if (titleText != null) {
              id = R.id.avatar_image;
              ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(view, R.id.avatar_image);
              if (avatarImage != null) {
                // card is passed as both rootView and card, so both fields refer to the same view.
                return new OwnShopInformationBlockBinding(card, card, history, imv, imv1, textView, titleText, avatarImage);
              }
            }
          }
        }
      }
    }
    // Reached only after a null lookup, and null is returned only if throwNullPointer returns
    // normally.
    ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    return null;
  }
}
