/*
 * Binds a footer that is already inflated and whose top view is a RelativeLayout. It looks up
 * eight required children in a fixed order and exposes each through a public final field. The
 * first failed lookup stops the chain, and that view's resource name goes into the error message.
 * When every child is found, the top view fills both rootView and container.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;

import unnamed.ViewAnimationHelpers;
import androidx.viewbinding.ViewBinding;

public final class TopicFloatingFooterBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final RelativeLayout container;

  public final TextView titleText;

  public final TextView subtitleText;

  public final ImageView icon;

  public final TextView actionText;

  public final TextView likes;

  public final TextView favorites;

  public final ImageView likeIcon;

  public final TextView comments;

  private TopicFloatingFooterBinding(RelativeLayout rootView,
      RelativeLayout container, TextView titleText,
      TextView subtitleText, ImageView icon, TextView actionText,
      TextView likes, TextView favorites, ImageView likeIcon, TextView comments) {
    this.rootView = rootView;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.icon = icon;
    this.actionText = actionText;
    this.likes = likes;
    this.favorites = favorites;
    this.likeIcon = likeIcon;
    this.comments = comments;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static TopicFloatingFooterBinding bind(View view) {
    // The cast runs before any lookup, so a view that is not a RelativeLayout fails with
    // ClassCastException before any child is checked.
    RelativeLayout container = (RelativeLayout) view;

    // id is updated just before each lookup. For example, if the titleText and subtitleText
    // lookups succeed but the icon lookup returns null, the message names the third ID.
    int id = 2131364496;
    TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131364496);
    if (titleText != null) {
      id = 2131364497;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, 2131364497);
      if (subtitleText != null) {
        id = 2131364498;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, 2131364498);
        if (icon != null) {
          id = 2131364499;
          TextView actionText = (TextView) ViewBindings.findChildViewById(view, 2131364499);
          if (actionText != null) {
            // From here on the IDs come from generated R.id constants instead of numeric literals;
            // both are plain int resource IDs, so the lookup and the error reporting work the same
            // way.
            id = R.id.likes;
            TextView likes = (TextView) ViewBindings.findChildViewById(view, R.id.likes);
            if (likes != null) {
              id = R.id.favorites;
              TextView favorites = (TextView) ViewBindings.findChildViewById(view, R.id.favorites);
              if (favorites != null) {
                id = R.id.like_icon;
                ImageView likeIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.like_icon);
                if (likeIcon != null) {
                  id = R.id.comments;
                  TextView comments = (TextView) ViewBindings.findChildViewById(view, R.id.comments);
                  if (comments != null) {
                    return new TopicFloatingFooterBinding(container, container, titleText, subtitleText, icon,
                        actionText, likes, favorites, likeIcon, comments);
                  }
                }
              }
            }
          }
        }
      }
    }

    String missingId = view.getResources().getResourceName(id);
    ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }

}
