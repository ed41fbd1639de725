/*
 * Binds the fragment_registration_confirmation layout to nine typed fields: a button, a progress
 * bar, a scroll view, an image, two text views, an auto-complete field, a linear layout and an
 * edit text. Callers create it through inflate, which builds the tree and passes the root to bind,
 * or call bind directly on a tree they already have. bind looks up the nine ids in a fixed order
 * and only then calls the private constructor. The first id it cannot find ends the lookup and is
 * named in a thrown NullPointerException, so no binding exists with a null field.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;

/**
 * Instances are immutable: every field is final and set once by the constructor from views found
 * by bind.
 */
public final class FragmentRegistrationConfirmationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonSocialRegistration;

  @NonNull
  public final ProgressBar citySelectorProgress;

  @NonNull
  public final ScrollView registrationConfirmationScrollContainer;

  @NonNull
  public final ImageView socialAvatar;

  @NonNull
  public final TextView socialButtonRules;

  @NonNull
  public final AutoCompleteTextView socialCityAutoComplete;

  @NonNull
  public final LinearLayout socialConfirmationBlock;

  @NonNull
  public final TextView socialName;

  @NonNull
  public final EditText socialRegistrationEmailConfirmation;

  /**
   * Private; its parameters follow the order in which bind finds the views, and only bind calls
   * it.
   */
  private FragmentRegistrationConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonSocialRegistration, @NonNull ProgressBar citySelectorProgress,
      @NonNull ScrollView registrationConfirmationScrollContainer,
      @NonNull ImageView socialAvatar, @NonNull TextView socialButtonRules,
      @NonNull AutoCompleteTextView socialCityAutoComplete,
      @NonNull LinearLayout socialConfirmationBlock, @NonNull TextView socialName,
      @NonNull EditText socialRegistrationEmailConfirmation) {
    this.rootView = rootView;
    this.buttonSocialRegistration = buttonSocialRegistration;
    this.citySelectorProgress = citySelectorProgress;
    this.registrationConfirmationScrollContainer = registrationConfirmationScrollContainer;
    this.socialAvatar = socialAvatar;
    this.socialButtonRules = socialButtonRules;
    this.socialCityAutoComplete = socialCityAutoComplete;
    this.socialConfirmationBlock = socialConfirmationBlock;
    this.socialName = socialName;
    this.socialRegistrationEmailConfirmation = socialRegistrationEmailConfirmation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root's layout params from the
    // XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout root, which bind needs to cast to
    // RelativeLayout; attaching, when asked, happens just after.
    View root = inflater.inflate(R.layout.fragment_registration_confirmation, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, provided it has these nine ids and a RelativeLayout
   * root.
   */
  @NonNull
  public static FragmentRegistrationConfirmationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.button_social_registration;
      Button buttonSocialRegistration = ViewBindings.findChildViewById(rootView, id);
      if (buttonSocialRegistration == null) {
        break missingId;
      }

      id = R.id.city_selector_progress;
      ProgressBar citySelectorProgress = ViewBindings.findChildViewById(rootView, id);
      if (citySelectorProgress == null) {
        break missingId;
      }

      id = R.id.registration_confirmation_scroll_container;
      ScrollView registrationConfirmationScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (registrationConfirmationScrollContainer == null) {
        break missingId;
      }

      id = R.id.social_avatar;
      ImageView socialAvatar = ViewBindings.findChildViewById(rootView, id);
      if (socialAvatar == null) {
        break missingId;
      }

      id = R.id.social_button_rules;
      TextView socialButtonRules = ViewBindings.findChildViewById(rootView, id);
      if (socialButtonRules == null) {
        break missingId;
      }

      id = R.id.social_city_auto_complete;
      // AutoCompleteTextView extends EditText but is kept under its own type, so its auto-complete
      // methods are available without a cast.
      AutoCompleteTextView socialCityAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (socialCityAutoComplete == null) {
        break missingId;
      }

      id = R.id.social_confirmation_block;
      LinearLayout socialConfirmationBlock = ViewBindings.findChildViewById(rootView, id);
      if (socialConfirmationBlock == null) {
        break missingId;
      }

      id = R.id.social_name;
      TextView socialName = ViewBindings.findChildViewById(rootView, id);
      if (socialName == null) {
        break missingId;
      }

      id = R.id.social_registration_email_confirmation;
      EditText socialRegistrationEmailConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (socialRegistrationEmailConfirmation == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; the cast fails with a
      // ClassCastException if the root is not a RelativeLayout.
      return new FragmentRegistrationConfirmationBinding((RelativeLayout) rootView,
          buttonSocialRegistration, citySelectorProgress, registrationConfirmationScrollContainer,
          socialAvatar, socialButtonRules, socialCityAutoComplete, socialConfirmationBlock,
          socialName, socialRegistrationEmailConfirmation);
    }
    // Example: if social_name is absent, id still holds R.id.social_name, the email lookup after
    // it is skipped, and the message ends with id/social_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
