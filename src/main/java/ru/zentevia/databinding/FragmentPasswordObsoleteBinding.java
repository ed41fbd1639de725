/*
 * Data binding that carries one bindable view model. setViewModel is left to a subclass, and
 * getViewModel reads mViewModel directly, so it returns null until that field is set.
 */
package ru.zentevia.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.zentevia.mvvm.viewmodel.ObsoletePasswordViewModel;

/**
 * Binding of R.layout.fragment_password_obsolete (PasswordObsoleteFragment): its one variable is
 * the screen's view model.
 */
public abstract class FragmentPasswordObsoleteBinding extends ViewDataBinding {
  @Bindable
  protected ObsoletePasswordViewModel mViewModel;

  protected FragmentPasswordObsoleteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ObsoletePasswordViewModel viewModel);

  @Nullable
  public ObsoletePasswordViewModel getViewModel() {
    return mViewModel;
  }
}
