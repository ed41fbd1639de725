/*
 * Inflates the loyalty grade screen and binds two images, a material button, two material text
 * views and the ConstraintLayout root. Inflate checks five child IDs in order and reports the
 * first one missing by resource name. The public fields use names that differ from the constructor
 * parameters.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.zentevia.R;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewAnimationHelpers;

public final class FragmentLoyaltyGradeBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView iconView;

  public final MaterialButton actionButton;

  public final ImageView badgeImage;

  /**
   * Refers to the same object as rootView, because inflate passes the inflated root itself as this
   * argument.
   */
  public final ConstraintLayout contentLayout;

  public final MaterialTextView titleText;

  public final MaterialTextView subtitleText;

  /**
   * The mapping is backgroundImage to iconView, btnCreateWork to actionButton, imageView to
   * badgeImage, rootContainer to contentLayout, and the grade name and perspectives text views to
   * titleText and subtitleText.
   */
  private FragmentLoyaltyGradeBinding(ConstraintLayout rootView,
      ImageView backgroundImage, MaterialButton btnCreateWork,
      ImageView imageView, ConstraintLayout rootContainer,
      MaterialTextView tvLoyaltyGradeName,
      MaterialTextView tvLoyaltyGradePerspectives) {
    this.rootView = rootView;
    this.iconView = backgroundImage;
    this.actionButton = btnCreateWork;
    this.badgeImage = imageView;
    this.contentLayout = rootContainer;
    this.titleText = tvLoyaltyGradeName;
    this.subtitleText = tvLoyaltyGradePerspectives;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Unlike the child lookups, the root container is not searched for by ID; it is the inflated
   * view itself, so it cannot be missing.
   */
  public static FragmentLoyaltyGradeBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    View root = inflater.inflate(R.layout.fragment_loyalty_grade, parent, false);
    int id;
    missingId: {
      // Lookups run in this order: background image, button, image, grade name, grade
      // perspectives. For example, if the button is absent, the image lookup never happens and the
      // button's ID is reported.
      ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(root, 2131362133);
      if (backgroundImage == null) {
        id = 2131362133;
        break missingId;
      }
      MaterialButton btnCreateWork = (MaterialButton) ViewBindings.findChildViewById(root, 2131362985);
      if (btnCreateWork == null) {
        id = 2131362985;
        break missingId;
      }
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, 2131362990);
      if (imageView == null) {
        id = 2131362990;
        break missingId;
      }
      // The cast needs the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here, before the text views are checked.
      ConstraintLayout rootContainer = (ConstraintLayout) root;
      MaterialTextView tvLoyaltyGradeName = (MaterialTextView) ViewBindings.findChildViewById(root, 2131362992);
      if (tvLoyaltyGradeName == null) {
        id = 2131362992;
        break missingId;
      }
      MaterialTextView tvLoyaltyGradePerspectives = (MaterialTextView) ViewBindings.findChildViewById(root, 2131362993);
      if (tvLoyaltyGradePerspectives == null) {
        id = 2131362993;
        break missingId;
      }
      // The same root reference appears twice in this call, once as rootView and once as
      // rootContainer.
      return new FragmentLoyaltyGradeBinding((ConstraintLayout) root, backgroundImage, btnCreateWork,
          imageView, rootContainer, tvLoyaltyGradeName, tvLoyaltyGradePerspectives);
    }
    // Turns the recorded ID into a resource name for the message. An ID unknown to the resources
    // makes getResourceName throw instead.
    String missingId = root.getResources().getResourceName(id);
    ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Only reached if the helper call returns, in which case inflate yields null.
    return null;
  }
}
