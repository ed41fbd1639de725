/*
 * View binding for carousel_item_layout: a FrameLayout root with the imageView ImageView and the
 * work_title TextView. inflate builds the tree, and bind finds both children by id, failing with
 * an exception that names the first one not found.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;

public final class CarouselItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView workTitle;

  private CarouselItemLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView workTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.workTitle = workTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; attachToParent adds the root afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.carousel_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and update id first, so if both views are missing the message
    // names imageView.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.work_title;
      TextView workTitle = ViewBindings.findChildViewById(rootView, id);
      if (workTitle == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout makes this cast throw ClassCastException.
      return new CarouselItemLayoutBinding((FrameLayout) rootView, imageView, workTitle);
    }
    // Reached only through a break, this step turns the missing id into its resource name to form
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
