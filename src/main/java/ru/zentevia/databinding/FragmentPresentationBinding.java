/*
 * Binds the fragment_presentation layout to five typed fields: an ImageView, two TextViews, a
 * CirclePageIndicator and a ViewPager. inflate builds the tree and hands its root to bind, which
 * looks up the five ids in a fixed order and only then calls the private constructor. The first
 * missing id ends the lookup and is reported in a NullPointerException, so every field is non-null
 * in any binding that exists.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import ru.zentevia.R;
import ru.zentevia.presentation.view.indicator.CirclePageIndicator;

public final class FragmentPresentationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButtonRepresentation;

  @NonNull
  public final TextView newLabel;

  /**
   * Found by id like the platform widgets; if a view of another type sits under this id, bind
   * fails with a ClassCastException at the assignment, not with the missing-view error.
   */
  @NonNull
  public final CirclePageIndicator presentationIndicator;

  @NonNull
  public final TextView presentationMessage;

  @NonNull
  public final ViewPager presentationPager;

  /**
   * Private; reached only from bind after all five lookups succeed.
   */
  private FragmentPresentationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeButtonRepresentation, @NonNull TextView newLabel,
      @NonNull CirclePageIndicator presentationIndicator,
      @NonNull TextView presentationMessage, @NonNull ViewPager presentationPager) {
    this.rootView = rootView;
    this.closeButtonRepresentation = closeButtonRepresentation;
    this.newLabel = newLabel;
    this.presentationIndicator = presentationIndicator;
    this.presentationMessage = presentationMessage;
    this.presentationPager = presentationPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPresentationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPresentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned root is the layout's RelativeLayout and not
    // the parent; the manual addView below attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_presentation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is close button, label, indicator, message, pager; with several absent, the
   * earliest in this order is the one named in the exception.
   */
  @NonNull
  public static FragmentPresentationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.close_button_representation;
      ImageView closeButtonRepresentation = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonRepresentation == null) {
        break missingId;
      }

      id = R.id.new_label;
      TextView newLabel = ViewBindings.findChildViewById(rootView, id);
      if (newLabel == null) {
        break missingId;
      }

      id = R.id.presentation_indicator;
      CirclePageIndicator presentationIndicator = ViewBindings.findChildViewById(rootView, id);
      if (presentationIndicator == null) {
        break missingId;
      }

      id = R.id.presentation_message;
      TextView presentationMessage = ViewBindings.findChildViewById(rootView, id);
      if (presentationMessage == null) {
        break missingId;
      }

      id = R.id.presentation_pager;
      ViewPager presentationPager = ViewBindings.findChildViewById(rootView, id);
      if (presentationPager == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout, whichever path created it.
      return new FragmentPresentationBinding((RelativeLayout) rootView, closeButtonRepresentation,
          newLabel, presentationIndicator, presentationMessage, presentationPager);
    }
    // getResourceName yields a name of the form package:id/entry, for example ending in
    // id/presentation_pager when the pager is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
