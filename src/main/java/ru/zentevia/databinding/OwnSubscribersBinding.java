/*
 * Data-binding class for the subscribers screen. It keeps the list, the empty-state views and two
 * included layouts as final fields set by a subclass constructor.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Written from its caller (view.circle.SubscriberPresenter): the list, the progress panel, the
 * not-found message and the no-connection overlay of R.layout.own_subscribers.
 */
public abstract class OwnSubscribersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView subscriberRecycler;

  @Nullable
  public final ProgressPanelBinding progressPanelLayout;

  @Nullable
  public final TextView subscribersNotFoundMessage;

  /**
   * Non-null like the recycler, so it can be shown or hidden without a check.
   */
  @NonNull
  public final View notFoundContainer;

  @Nullable
  public final LayoutNoConnectionBindingBinding noConnectionLayout;

  /**
   * The arguments after the first three map one to one onto the fields, in declaration order.
   */
  protected OwnSubscribersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView subscriberRecycler, ProgressPanelBinding progressPanelLayout,
      TextView subscribersNotFoundMessage, View notFoundContainer,
      LayoutNoConnectionBindingBinding noConnectionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subscriberRecycler = subscriberRecycler;
    this.progressPanelLayout = progressPanelLayout;
    this.subscribersNotFoundMessage = subscribersNotFoundMessage;
    this.notFoundContainer = notFoundContainer;
    this.noConnectionLayout = noConnectionLayout;
  }
}
