package ru.zentevia.databinding;

import android.view.View;

import androidx.annotation.Nullable;

/**
 * Written from its caller (view.circle.SubscriberPresenter, through OwnSubscribersBinding): the
 * panel and its empty-screen view of the included R.layout.progress_panel.
 */
public final class ProgressPanelBinding {
  @Nullable
  public final View progressPanel;

  @Nullable
  public final View progressEmptyScreen;

  public ProgressPanelBinding(View progressPanel, View progressEmptyScreen) {
    this.progressPanel = progressPanel;
    this.progressEmptyScreen = progressEmptyScreen;
  }
}
