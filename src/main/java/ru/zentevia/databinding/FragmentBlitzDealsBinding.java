/*
 * Inflates the blitz deals screen and exposes its buttons, image, list, title, content and footer
 * layouts, the two constraint blocks with their switch, and two included layouts wrapped in their
 * own bindings. inflate checks sixteen children by id in a fixed order, stopping at the first
 * absent one and reporting its resource name. The views found for blitz_deals_no_connection and
 * blitz_deals_progress are wrapped in LayoutNoConnectionBinding and ProgressPanelLayoutBinding
 * before the constructor runs. The constructor then maps the long blitz-deals parameter names onto
 * shorter, generic field names.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;
import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewAnimationHelpers;

/**
 * Built only through inflate; rootView and the twelve view fields are final and stay fixed for the
 * binding's lifetime.
 */
public final class FragmentBlitzDealsBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final Button primaryButton;

  public final ImageView imageView;

  public final Button secondaryButton;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  public final LinearLayout contentLayout;

  /**
   * Holds the LayoutNoConnectionBinding created from the view under
   * R.id.blitz_deals_no_connection, not the view itself.
   */
  public final LayoutNoConnectionBinding noConnection;

  /**
   * Filled from R.id.blitz_deals_present_1, while secondLayout comes from
   * R.id.blitz_deals_present_2.
   */
  public final ConstraintLayout firstLayout;

  public final ConstraintLayout secondLayout;

  public final SwitchCompat switchView;

  /**
   * Created from the view under R.id.blitz_deals_progress by ProgressPanelLayoutBinding.bind.
   */
  public final ProgressPanelLayoutBinding progressPanel;

  public final LinearLayout footerLayout;

  /**
   * Takes all sixteen checked views; the two guidelines and the two present texts must exist, but
   * they are not kept in fields.
   */
  private FragmentBlitzDealsBinding(RelativeLayout rootView,
      Button blitzDealsExtendButton, ImageView blitzDealsImage,
      Button blitzDealsJustOneMoreProductButton,
      RecyclerView blitzDealsList, TextView blitzDealsListTitle,
      LinearLayout blitzDealsMain,
      Guideline blitzDealsMaxPercentageGuideline,
      Guideline blitzDealsMinPercentageGuideline,
      LayoutNoConnectionBinding blitzDealsNoConnection,
      ConstraintLayout blitzDealsPresent1,
      ConstraintLayout blitzDealsPresent2,
      TextView blitzDealsPresentLimitationsSubText,
      TextView blitzDealsPresentMainText,
      SwitchCompat blitzDealsPresentSwitchButton,
      ProgressPanelLayoutBinding blitzDealsProgress,
      LinearLayout blitzDealsSubscribeFooter) {
    this.rootView = rootView;
    // The extend button becomes primaryButton, and the just-one-more-product button becomes
    // secondaryButton.
    this.primaryButton = blitzDealsExtendButton;
    this.imageView = blitzDealsImage;
    this.secondaryButton = blitzDealsJustOneMoreProductButton;
    this.recyclerView = blitzDealsList;
    this.titleText = blitzDealsListTitle;
    // contentLayout is the view found under R.id.blitz_deals_main, not the root.
    this.contentLayout = blitzDealsMain;
    this.noConnection = blitzDealsNoConnection;
    this.firstLayout = blitzDealsPresent1;
    this.secondLayout = blitzDealsPresent2;
    this.switchView = blitzDealsPresentSwitchButton;
    this.progressPanel = blitzDealsProgress;
    this.footerLayout = blitzDealsSubscribeFooter;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentBlitzDealsBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Inflated detached from parent, which then only contributes layout parameters.
    View root = inflater.inflate(R.layout.fragment_blitz_deals, parent, false);
    int id;
    // Each failed lookup breaks here; id is always set just before a lookup, so the error path
    // names the view that failed.
    missingId: {
      id = R.id.blitz_deals_extend_button;
      Button blitzDealsExtendButton = ViewBindings.<Button>findChildViewById(root, R.id.blitz_deals_extend_button);
      if (blitzDealsExtendButton == null) {
        break missingId;
      }

      id = R.id.blitz_deals_image;
      ImageView blitzDealsImage = ViewBindings.<ImageView>findChildViewById(root, R.id.blitz_deals_image);
      if (blitzDealsImage == null) {
        break missingId;
      }

      id = R.id.blitz_deals_just_one_more_product_button;
      Button blitzDealsJustOneMoreProductButton = ViewBindings.<Button>findChildViewById(root, R.id.blitz_deals_just_one_more_product_button);
      if (blitzDealsJustOneMoreProductButton == null) {
        break missingId;
      }

      id = R.id.blitz_deals_list;
      RecyclerView blitzDealsList = ViewBindings.<RecyclerView>findChildViewById(root, R.id.blitz_deals_list);
      if (blitzDealsList == null) {
        break missingId;
      }

      id = R.id.blitz_deals_list_title;
      TextView blitzDealsListTitle = ViewBindings.<TextView>findChildViewById(root, R.id.blitz_deals_list_title);
      if (blitzDealsListTitle == null) {
        break missingId;
      }

      id = R.id.blitz_deals_main;
      LinearLayout blitzDealsMain = ViewBindings.<LinearLayout>findChildViewById(root, R.id.blitz_deals_main);
      if (blitzDealsMain == null) {
        break missingId;
      }

      // The guidelines are only checked for presence; the binding keeps no reference to them.
      id = R.id.blitz_deals_max_percentage_guideline;
      Guideline blitzDealsMaxPercentageGuideline = ViewBindings.<Guideline>findChildViewById(root, R.id.blitz_deals_max_percentage_guideline);
      if (blitzDealsMaxPercentageGuideline == null) {
        break missingId;
      }

      id = R.id.blitz_deals_min_percentage_guideline;
      Guideline blitzDealsMinPercentageGuideline = ViewBindings.<Guideline>findChildViewById(root, R.id.blitz_deals_min_percentage_guideline);
      if (blitzDealsMinPercentageGuideline == null) {
        break missingId;
      }

      id = R.id.blitz_deals_no_connection;
      // Looked up as a plain View because only the binding created from it is exposed.
      View blitzDealsNoConnectionView = ViewBindings.findChildViewById(root, R.id.blitz_deals_no_connection);
      if (blitzDealsNoConnectionView == null) {
        break missingId;
      }
      // bind is called only after the null check, so it never receives null from this method.
      LayoutNoConnectionBinding binding_blitzDealsNoConnection = LayoutNoConnectionBinding.bind(blitzDealsNoConnectionView);

      id = R.id.blitz_deals_present_1;
      ConstraintLayout blitzDealsPresent1 = ViewBindings.<ConstraintLayout>findChildViewById(root, R.id.blitz_deals_present_1);
      if (blitzDealsPresent1 == null) {
        break missingId;
      }

      id = R.id.blitz_deals_present_2;
      ConstraintLayout blitzDealsPresent2 = ViewBindings.<ConstraintLayout>findChildViewById(root, R.id.blitz_deals_present_2);
      if (blitzDealsPresent2 == null) {
        break missingId;
      }

      id = R.id.blitz_deals_present_limitations_sub_text;
      TextView blitzDealsPresentLimitationsSubText = ViewBindings.<TextView>findChildViewById(root, R.id.blitz_deals_present_limitations_sub_text);
      if (blitzDealsPresentLimitationsSubText == null) {
        break missingId;
      }

      id = R.id.blitz_deals_present_main_text;
      TextView blitzDealsPresentMainText = ViewBindings.<TextView>findChildViewById(root, R.id.blitz_deals_present_main_text);
      if (blitzDealsPresentMainText == null) {
        break missingId;
      }

      id = R.id.blitz_deals_present_switch_button;
      SwitchCompat blitzDealsPresentSwitchButton = ViewBindings.<SwitchCompat>findChildViewById(root, R.id.blitz_deals_present_switch_button);
      if (blitzDealsPresentSwitchButton == null) {
        break missingId;
      }

      id = R.id.blitz_deals_progress;
      View blitzDealsProgressView = ViewBindings.findChildViewById(root, R.id.blitz_deals_progress);
      if (blitzDealsProgressView == null) {
        break missingId;
      }
      // Follows the same pattern as the no-connection include: the plain view becomes a
      // ProgressPanelLayoutBinding before the constructor call.
      ProgressPanelLayoutBinding binding_blitzDealsProgress = ProgressPanelLayoutBinding.bind(blitzDealsProgressView);

      id = R.id.blitz_deals_subscribe_footer;
      LinearLayout blitzDealsSubscribeFooter = ViewBindings.<LinearLayout>findChildViewById(root, R.id.blitz_deals_subscribe_footer);
      if (blitzDealsSubscribeFooter == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the arguments must follow the
      // constructor's parameter order, and the root must be a RelativeLayout for the cast to pass.
      return new FragmentBlitzDealsBinding((RelativeLayout) root, blitzDealsExtendButton,
          blitzDealsImage, blitzDealsJustOneMoreProductButton, blitzDealsList, blitzDealsListTitle,
          blitzDealsMain, blitzDealsMaxPercentageGuideline, blitzDealsMinPercentageGuideline,
          binding_blitzDealsNoConnection, blitzDealsPresent1, blitzDealsPresent2,
          blitzDealsPresentLimitationsSubText, blitzDealsPresentMainText,
          blitzDealsPresentSwitchButton, binding_blitzDealsProgress, blitzDealsSubscribeFooter);
    }
    // For example, a layout without the footer produces a message ending in
    // id/blitz_deals_subscribe_footer.
    String missingId = root.getResources().getResourceName(id);
    ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Returned only if throwNullPointer does not end the method itself.
    return null;
  }
}
