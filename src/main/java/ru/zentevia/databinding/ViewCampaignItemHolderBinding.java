/*
 * Wraps one advertising campaign list item. A FrameLayout root holds an image container and a
 * ConstraintLayout with the name, show and click counts, and a status text with its icon.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ViewCampaignItemHolderBinding implements ViewBinding {
  public final FrameLayout rootFrame;

  /**
   * Takes the root and eight children: a FrameLayout, a ConstraintLayout, five text or image views
   * for campaign figures and status, and an additional-info LinearLayout. Only rootFrame is kept.
   */
  private ViewCampaignItemHolderBinding(final FrameLayout rootFrame,
                                        final FrameLayout flAdvertisementCampaignsItemImageContainer,
                                        final ConstraintLayout clAdvertisementCampaignsItemContainer,
                                        final TextView tvAdvertisementCampaignsItemShow,
                                        final TextView tvAdvertisementCampaignsItemClicks,
                                        final TextView tvAdvertisementCampaignsItemStatus,
                                        final ImageView ivAdvertisementCampaignsItemStatus,
                                        final TextView tvAdvertisementCampaignsItemName,
                                        final LinearLayout llAdvertisementCampaignItemAdditionalInfoContainer) {
    this.rootFrame = rootFrame;
  }

  @Override
  public View getRoot() {
    return rootFrame;
  }
}
