/*
 * Binding for a ConstraintLayout root; the constructor also takes an ImageView, two LinearLayouts,
 * three TextViews and a RecyclerView. getRoot returns the ConstraintLayout, the one view the final
 * field keeps.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ServiceMessageViewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  private ServiceMessageViewBinding(ConstraintLayout rootView, ImageView btnClose,
      TextView detailInfoText, LinearLayout grayMessageContainer,
      TextView grayMessageText, LinearLayout lMessageContainer,
      RecyclerView linkRecyclerView, TextView navigationBtn) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
