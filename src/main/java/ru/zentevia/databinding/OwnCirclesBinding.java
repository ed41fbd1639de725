/*
 * Declares the typed references for the own_circles layout and the static inflate and bind entry
 * points that create its binding. Each convenience overload passes DataBindingUtil's default
 * component to a deprecated overload that takes an explicit component. That overload calls
 * ViewDataBinding with R.layout.own_circles and returns the result typed as this class.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.R;

public abstract class OwnCirclesBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout circlePage;

  @NonNull
  public final RecyclerView circleRecycler;

  /**
   * noConnectionLayout is the binding of an included layout, not a view. The local field count
   * lets a subclass observe it as a field.
   */
  protected OwnCirclesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout circlePage, RecyclerView circleRecycler,
      LayoutNoConnectionBinding noConnectionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circlePage = circlePage;
    this.circleRecycler = circleRecycler;
    this.noConnectionLayout = noConnectionLayout;
  }

  @NonNull
  public final LayoutNoConnectionBinding noConnectionLayout;

  @NonNull
  public static OwnCirclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OwnCirclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. The object returned must be a subclass of
    // this type.
    return ViewDataBinding.<OwnCirclesBinding>inflateInternal(inflater, R.layout.own_circles, root, attachToRoot, component);
  }

  @NonNull
  public static OwnCirclesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OwnCirclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached, so the root element's layout parameters are
    // not applied.
    return ViewDataBinding.<OwnCirclesBinding>inflateInternal(inflater, R.layout.own_circles, null, false, component);
  }

  public static OwnCirclesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OwnCirclesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated own_circles layout, because the cast relies on
    // that.
    return (OwnCirclesBinding)bind(component, view, R.layout.own_circles);
  }
}
