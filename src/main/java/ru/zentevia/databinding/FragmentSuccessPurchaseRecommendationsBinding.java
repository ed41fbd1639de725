/*
 * Binds the purchase-success layout to typed references: a NestedScrollView root, eleven child
 * views and a nested binding for the included progress panel. The two-argument inflate delegates
 * to the full inflate, which inflates the layout and passes its root to bind. bind looks up every
 * child in a fixed order and builds the instance only when all are present. If any is missing, it
 * throws before any instance exists, so a returned binding never holds a null reference.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;
import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;
import ru.zentevia.presentation.view.NoConnectionHolder;

public final class FragmentSuccessPurchaseRecommendationsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView checkmarkIcon;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ConstraintLayout confirmationBlock;

  @NonNull
  public final Button continuePurchasesButton;

  @NonNull
  public final NoConnectionHolder noConnectionOverlay;

  /**
   * This field holds a binding object rather than a view, so the panel's own children are reached
   * through it instead of through this class.
   */
  @NonNull
  public final ProgressPanelLayoutBinding progressPanel;

  @NonNull
  public final TextView purchaseConfirmationMessage;

  @NonNull
  public final TextView purchaseConfirmationTitle;

  @NonNull
  public final TextView purchaseInformationMessage;

  @NonNull
  public final TextView recommendationTitle;

  @NonNull
  public final RecyclerView recommendationsRecyclerView;

  @NonNull
  public final Button viewPurchaseButton;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentSuccessPurchaseRecommendationsBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView checkmarkIcon, @NonNull ImageButton closeButton,
      @NonNull ConstraintLayout confirmationBlock, @NonNull Button continuePurchasesButton,
      @NonNull NoConnectionHolder noConnectionOverlay,
      @NonNull ProgressPanelLayoutBinding progressPanel,
      @NonNull TextView purchaseConfirmationMessage, @NonNull TextView purchaseConfirmationTitle,
      @NonNull TextView purchaseInformationMessage, @NonNull TextView recommendationTitle,
      @NonNull RecyclerView recommendationsRecyclerView, @NonNull Button viewPurchaseButton) {
    this.rootView = rootView;
    this.checkmarkIcon = checkmarkIcon;
    this.closeButton = closeButton;
    this.confirmationBlock = confirmationBlock;
    this.continuePurchasesButton = continuePurchasesButton;
    this.noConnectionOverlay = noConnectionOverlay;
    this.progressPanel = progressPanel;
    this.purchaseConfirmationMessage = purchaseConfirmationMessage;
    this.purchaseConfirmationTitle = purchaseConfirmationTitle;
    this.purchaseInformationMessage = purchaseInformationMessage;
    this.recommendationTitle = recommendationTitle;
    this.recommendationsRecyclerView = recommendationsRecyclerView;
    this.viewPurchaseButton = viewPurchaseButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessPurchaseRecommendationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and is left detached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessPurchaseRecommendationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so that bind receives the layout's own root rather than the
    // parent. The addView below then attaches it, which means attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_success_purchase_recommendations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessPurchaseRecommendationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step first sets id and only then searches for the view. When a lookup comes back null,
    // the break leaves id on exactly that view, and the code after the block reports it.
    missingId: {
      id = R.id.checkmark_icon;
      ImageView checkmarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkIcon == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirmation_block;
      ConstraintLayout confirmationBlock = ViewBindings.findChildViewById(rootView, id);
      if (confirmationBlock == null) {
        break missingId;
      }

      id = R.id.continue_purchases_button;
      Button continuePurchasesButton = ViewBindings.findChildViewById(rootView, id);
      if (continuePurchasesButton == null) {
        break missingId;
      }

      id = R.id.no_connection_overlay;
      NoConnectionHolder noConnectionOverlay = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionOverlay == null) {
        break missingId;
      }

      id = R.id.progress_panel;
      // The included panel is looked up as a plain View by its include ID before it is wrapped in
      // its own binding.
      View progressPanel = ViewBindings.findChildViewById(rootView, id);
      if (progressPanel == null) {
        break missingId;
      }
      // The nested bind checks the panel's own children and can throw too, before the lookups that
      // follow this one run.
      ProgressPanelLayoutBinding binding_progressPanel = ProgressPanelLayoutBinding.bind(progressPanel);

      id = R.id.purchase_confirmation_message;
      TextView purchaseConfirmationMessage = ViewBindings.findChildViewById(rootView, id);
      if (purchaseConfirmationMessage == null) {
        break missingId;
      }

      id = R.id.purchase_confirmation_title;
      TextView purchaseConfirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (purchaseConfirmationTitle == null) {
        break missingId;
      }

      id = R.id.purchase_information_message;
      TextView purchaseInformationMessage = ViewBindings.findChildViewById(rootView, id);
      if (purchaseInformationMessage == null) {
        break missingId;
      }

      id = R.id.recommendation_title;
      TextView recommendationTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendationTitle == null) {
        break missingId;
      }

      id = R.id.recommendations_recycler_view;
      RecyclerView recommendationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recommendationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_purchase_button;
      Button viewPurchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (viewPurchaseButton == null) {
        break missingId;
      }

      // The cast needs the layout root to be a NestedScrollView, otherwise a ClassCastException is
      // thrown. The arguments follow the constructor's parameter order, and the panel is passed as
      // its binding rather than as a raw view.
      return new FragmentSuccessPurchaseRecommendationsBinding((NestedScrollView) rootView,
          checkmarkIcon, closeButton, confirmationBlock, continuePurchasesButton,
          noConnectionOverlay, binding_progressPanel, purchaseConfirmationMessage,
          purchaseConfirmationTitle, purchaseInformationMessage, recommendationTitle,
          recommendationsRecyclerView, viewPurchaseButton);
    }
    // Example: if close_button is absent, the first lookup succeeds and the second breaks with id
    // set to R.id.close_button. getResourceName then gives a full name of the form
    // package:id/close_button, and the message is "Missing required view with ID: " followed by
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
