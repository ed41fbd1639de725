/*
 * Wraps the masters list screen as a ViewBinding. The constructor receives a list container, a
 * recycler view and a progress box binding, but only the RelativeLayout root is stored, and
 * getRoot returns it.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;

import androidx.viewbinding.ViewBinding;

public final class FragmentMastersBinding implements ViewBinding {
  public final RelativeLayout rootView;

  private FragmentMastersBinding(RelativeLayout rootView,
      RelativeLayout listContiner, RecyclerView mastersListRecyclerview,
      ProgressPanelLayoutBinding progressBox) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
