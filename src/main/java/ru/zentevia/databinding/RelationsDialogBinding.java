/*
 * Binding for a RelativeLayout root; the constructor also accepts an inner RelativeLayout and a
 * ListView, and getRoot returns the outer root.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class RelationsDialogBinding implements ViewBinding {
  public final RelativeLayout rootView;

  private RelationsDialogBinding(RelativeLayout rootView, RelativeLayout mainView,
      ListView lvTree) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
