/*
 * Binding for a RelativeLayout root whose constructor also takes an inner RelativeLayout, three
 * TextViews and an ImageView; getRoot returns the outer root fixed at construction.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TopicFooterBinding implements ViewBinding {
  public final RelativeLayout rootView;

  private TopicFooterBinding(RelativeLayout rootView, RelativeLayout container,
      TextView footerTitle, TextView lFooterAction,
      ImageView lFooterIcon, TextView lFooterSubtitle) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
