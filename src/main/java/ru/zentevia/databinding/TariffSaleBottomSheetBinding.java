/*
 * Inflates a layout without attaching it to any parent, requires an image and a title inside it,
 * and publishes all four views as final fields. The inflated LinearLayout is stored twice, as
 * rootView and as content.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import ru.zentevia.presentation.view.PicassoImageView;

import unnamed.ViewAnimationHelpers;
import androidx.viewbinding.ViewBinding;

public final class TariffSaleBottomSheetBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout content;

  public final PicassoImageView image;

  public final TextView title;

  private TariffSaleBottomSheetBinding(LinearLayout rootView,
      LinearLayout content, PicassoImageView image, TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.image = image;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static TariffSaleBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    View customView = inflater.inflate(2131558987, parent, false);
    LinearLayout content = (LinearLayout) customView;
    // id follows the lookup in progress. If the image is missing, it stays at the first ID; if
    // only the title is missing, it has moved to the second. Either way the error names the first
    // view that is absent.
    int id = 2131363105;
    PicassoImageView image = (PicassoImageView) ViewBindings.findChildViewById(customView, 2131363105);
    if (image != null) {
      id = 2131364244;
      TextView title = (TextView) ViewBindings.findChildViewById(customView, 2131364244);
      if (title != null) {
        return new TariffSaleBottomSheetBinding(content, content, image, title);
      }
    }
    String id1 = customView.getResources().getResourceName(id);
    ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(id1));
    return null;
  }

}
