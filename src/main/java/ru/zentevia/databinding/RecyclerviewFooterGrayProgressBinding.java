/*
 * Inflates a layout without attaching it to its parent, then requires an LmProgressView child
 * inside it. When the child is present it wraps the LinearLayout root; otherwise it reports the
 * missing view by its resource name.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import ru.zentevia.common.view.LmProgressView;

import unnamed.ViewAnimationHelpers;
import androidx.viewbinding.ViewBinding;

public final class RecyclerviewFooterGrayProgressBinding implements ViewBinding {
  public final LinearLayout rootView;

  private RecyclerviewFooterGrayProgressBinding(LinearLayout rootView,
      LmProgressView progress_bar) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static RecyclerviewFooterGrayProgressBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    View customView = inflater.inflate(2131558961, parent, false);
    // The lookup searches the newly inflated tree, and a null result means the layout lacks this
    // required child.
    LmProgressView progress_bar = (LmProgressView) ViewBindings.findChildViewById(customView, 2131363730);
    if (progress_bar != null) {
      return new RecyclerviewFooterGrayProgressBinding((LinearLayout) customView, progress_bar);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form for the
    // message.
    String id1 = customView.getResources().getResourceName(2131363730);
    ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(id1));
    return null;
  }

}
