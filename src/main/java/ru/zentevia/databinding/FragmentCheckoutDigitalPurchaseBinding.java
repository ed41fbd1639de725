/*
 * Gives typed references to the views of the fragment_checkout_digital_purchase layout, built by
 * inflate and then bind through the private constructor, or by bind alone on an existing view.
 * bind resolves ids in field order and throws on the first missing one, so no field of a returned
 * instance is null. The progress_bar entry differs from the rest: its view is wrapped in a
 * ProgressPanelLayoutBinding, and that object, not the view, is stored.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ru.zentevia.R;
import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;
import ru.zentevia.presentation.view.LicenseAgreementView;
import ru.zentevia.presentation.view.MasterHeaderView;
import ru.zentevia.presentation.view.WorkItemView;

public final class FragmentCheckoutDigitalPurchaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatEditText buyerEmail;

  /**
   * Held separately from buyerEmail, because bind finds the TextInputLayout and the
   * AppCompatEditText by their own ids, so each must be present under its own id.
   */
  @NonNull
  public final TextInputLayout buyerEmailContainer;

  @NonNull
  public final Button done;

  @NonNull
  public final MasterHeaderView masterHeaderView;

  @NonNull
  public final AppCompatEditText phone;

  @NonNull
  public final TextInputLayout phoneLayout;

  /**
   * Holds the ProgressPanelLayoutBinding made from the view under progress_bar, not the view
   * itself.
   */
  @NonNull
  public final ProgressPanelLayoutBinding progressBar;

  @NonNull
  public final CheckBox rulesCheckbox;

  @NonNull
  public final LicenseAgreementView rulesClickableText;

  @NonNull
  public final WorkItemView work;

  /**
   * Stores its arguments without checks, because bind has already checked each one. Two pairs
   * share a type, the two AppCompatEditText and the two TextInputLayout arguments, so swapping
   * either pair would still compile.
   */
  private FragmentCheckoutDigitalPurchaseBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatEditText buyerEmail, @NonNull TextInputLayout buyerEmailContainer,
      @NonNull Button done, @NonNull MasterHeaderView masterHeaderView,
      @NonNull AppCompatEditText phone, @NonNull TextInputLayout phoneLayout,
      @NonNull ProgressPanelLayoutBinding progressBar, @NonNull CheckBox rulesCheckbox,
      @NonNull LicenseAgreementView rulesClickableText, @NonNull WorkItemView work) {
    this.rootView = rootView;
    this.buyerEmail = buyerEmail;
    this.buyerEmailContainer = buyerEmailContainer;
    this.done = done;
    this.masterHeaderView = masterHeaderView;
    this.phone = phone;
    this.phoneLayout = phoneLayout;
    this.progressBar = progressBar;
    this.rulesCheckbox = rulesCheckbox;
    this.rulesClickableText = rulesClickableText;
    this.work = work;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutDigitalPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutDigitalPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_checkout_digital_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutDigitalPurchaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.buyer_email;
      AppCompatEditText buyerEmail = ViewBindings.findChildViewById(rootView, id);
      if (buyerEmail == null) {
        break missingId;
      }

      id = R.id.buyer_email_container;
      TextInputLayout buyerEmailContainer = ViewBindings.findChildViewById(rootView, id);
      if (buyerEmailContainer == null) {
        break missingId;
      }

      id = R.id.done;
      Button done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.master_header_view;
      MasterHeaderView masterHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (masterHeaderView == null) {
        break missingId;
      }

      id = R.id.phone;
      AppCompatEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // Fetched as a plain View because only its presence is checked here; its type is left to
      // ProgressPanelLayoutBinding.bind.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The view is wrapped as soon as it is found, before rules_checkbox is looked up, so the
      // nested bind runs even if a later id turns out to be missing.
      ProgressPanelLayoutBinding binding_progressBar = ProgressPanelLayoutBinding.bind(progressBar);

      id = R.id.rules_checkbox;
      CheckBox rulesCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (rulesCheckbox == null) {
        break missingId;
      }

      id = R.id.rules_clickable_text;
      LicenseAgreementView rulesClickableText = ViewBindings.findChildViewById(rootView, id);
      if (rulesClickableText == null) {
        break missingId;
      }

      id = R.id.work;
      WorkItemView work = ViewBindings.findChildViewById(rootView, id);
      if (work == null) {
        break missingId;
      }

      // The constructor receives binding_progressBar, the wrapper, where every other argument is a
      // view. The FrameLayout cast runs only after every lookup has passed.
      return new FragmentCheckoutDigitalPurchaseBinding((FrameLayout) rootView, buyerEmail,
          buyerEmailContainer, done, masterHeaderView, phone, phoneLayout, binding_progressBar,
          rulesCheckbox, rulesClickableText, work);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first missing id in field order. For example, if progress_bar is
    // absent it names progress_bar, and the later ids from rules_checkbox onward are never
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
