/*
 * Inflates the shop rules settings layout and requires a progress panel and a RecyclerView under
 * its root. inflate finds the panel first, binds it with ProgressPanelLayoutBinding, and then
 * finds the list. The first lookup that fails decides which resource name goes into the error
 * message.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewAnimationHelpers;

/**
 * Holds the inflated root FrameLayout plus the two children callers use: the progress panel
 * binding and the RecyclerView. Instances are built through inflate.
 */
public final class FragmentShopRulesSettingsBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final ProgressPanelLayoutBinding progressLayout;

  public final RecyclerView recyclerView;

  private FragmentShopRulesSettingsBinding(final FrameLayout rootView,
      final ProgressPanelLayoutBinding progressLayout,
      final RecyclerView recyclerView) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * attachToRoot is false, so the returned root is not added to parent; the caller must attach it.
   */
  public static FragmentShopRulesSettingsBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent) {
    final View root = inflater.inflate(2131558680, parent, false);
    // id of the view reported as missing
    int id = 2131363717;
    final View progressPanel = ViewBindings.findChildViewById(root, 2131363717);
    if (progressPanel != null) {
      final ProgressPanelLayoutBinding progressLayout = ProgressPanelLayoutBinding.bind(progressPanel);
      final RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(root, 2131363830);
      if (recycler != null) {
        return new FragmentShopRulesSettingsBinding((FrameLayout) root, progressLayout, recycler);
      }
      // Set only when the panel was found and the list was not, replacing the panel's id
      // 2131363717 with 2131363830 in the message.
      id = 2131363830;
    }
    ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    // Reached only if throwNullPointer returns; callers then get null.
    return null;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
