/*
 * Binds an already inflated second onboarding step, checking eighteen required children in a fixed
 * order before building the binding around the root ConstraintLayout.
 * OnboardingNewUserBinding.inflate calls bind with the included view found under its step2 ID. The
 * binding exposes three check boxes, three AutoCompleteTextView fields named spinner1 to spinner3,
 * three images and several text views. The first child found absent ends the chain, and its
 * resource name goes into the error message.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import unnamed.ViewAnimationHelpers;
import androidx.viewbinding.ViewBinding;

public final class OnboardingNewUserStep2Binding implements ViewBinding {
  /**
   * Same object as container; getRoot returns it.
   */
  public final ConstraintLayout rootView;

  public final TextView dangerText;

  public final TextView hint;

  public final TextView textV1;

  public final TextView textV2;

  public final TextView textV3;

  public final TextView textV4;

  public final ImageView imv1;

  public final ImageView imv2;

  public final ImageView imv3;

  public final ConstraintLayout container;

  /**
   * Looked up and cast as CheckBox, so a view under this ID that is not a CheckBox makes bind
   * throw ClassCastException; checkBox2 and checkBox3 follow the same rule.
   */
  public final CheckBox checkBox1;

  public final CheckBox checkBox2;

  public final CheckBox checkBox3;

  /**
   * Typed as AutoCompleteTextView; the layout must use that class or a subclass under this ID, or
   * the cast in bind fails, and the same holds for spinner2 and spinner3.
   */
  public final AutoCompleteTextView spinner1;

  public final AutoCompleteTextView spinner2;

  public final AutoCompleteTextView spinner3;

  /**
   * Receives the views in bind's lookup order, with the root passed as both rootView and
   * container; spacer, checkBox5 and checkBox6 only have to exist for bind to reach this
   * constructor.
   */
  private OnboardingNewUserStep2Binding(ConstraintLayout rootView,
      TextView dangerText, TextView hint, View spacer,
      TextView textV1, TextView textV2, TextView textV3,
      TextView textV4, ImageView imv1, ImageView imv2,
      ImageView imv3, ConstraintLayout container, CheckBox checkBox1,
      CheckBox checkBox2, CheckBox checkBox3,
      AutoCompleteTextView spinner1, AutoCompleteTextView spinner2,
      AutoCompleteTextView spinner3, TextView checkBox5,
      TextView checkBox6) {
    this.rootView = rootView;
    this.dangerText = dangerText;
    this.hint = hint;
    this.textV1 = textV1;
    this.textV2 = textV2;
    this.textV3 = textV3;
    this.textV4 = textV4;
    this.imv1 = imv1;
    this.imv2 = imv2;
    this.imv3 = imv3;
    this.container = container;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    this.spinner3 = spinner3;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static OnboardingNewUserStep2Binding bind(View view) {
    // id is reassigned before every lookup, so at the error line it names the first absent child.
    // If spinner2 is missing after every earlier lookup succeeds, id is 2131364167 and the message
    // carries that resource's name.
    int id = 2131362102;
    TextView dangerText = (TextView) ViewBindings.findChildViewById(view, 2131362102);
    if (dangerText != null) {
      id = 2131362104;
      TextView hint = (TextView) ViewBindings.findChildViewById(view, 2131362104);
      if (hint != null) {
        id = 2131362105;
        // Fetched as a plain View, so any view class is accepted here; only its presence is
        // checked.
        View spacer = ViewBindings.findChildViewById(view, 2131362105);
        if (spacer != null) {
          id = 2131362108;
          TextView textV1 = (TextView) ViewBindings.findChildViewById(view, 2131362108);
          if (textV1 != null) {
            id = 2131362785;
            TextView textV2 = (TextView) ViewBindings.findChildViewById(view, 2131362785);
            if (textV2 != null) {
              id = 2131362786;
              TextView textV3 = (TextView) ViewBindings.findChildViewById(view, 2131362786);
              if (textV3 != null) {
                id = 2131362787;
                TextView textV4 = (TextView) ViewBindings.findChildViewById(view, 2131362787);
                if (textV4 != null) {
                  id = 2131363056;
                  ImageView imv1 = (ImageView) ViewBindings.findChildViewById(view, 2131363056);
                  if (imv1 != null) {
                    id = 2131363057;
                    ImageView imv2 = (ImageView) ViewBindings.findChildViewById(view, 2131363057);
                    if (imv2 != null) {
                      id = 2131363058;
                      ImageView imv3 = (ImageView) ViewBindings.findChildViewById(view, 2131363058);
                      if (imv3 != null) {
                        // The root is cast only after ten lookups succeed, so a root that is not a
                        // ConstraintLayout passes those checks and then throws ClassCastException
                        // here.
                        ConstraintLayout container = ((ConstraintLayout) view);
                        id = 2131364163;
                        CheckBox checkBox1 = (CheckBox) ViewBindings.findChildViewById(view, 2131364163);
                        if (checkBox1 != null) {
                          id = 2131364164;
                          CheckBox checkBox2 = (CheckBox) ViewBindings.findChildViewById(view, 2131364164);
                          if (checkBox2 != null) {
                            id = 2131364165;
                            CheckBox checkBox3 = (CheckBox) ViewBindings.findChildViewById(view, 2131364165);
                            if (checkBox3 != null) {
                              id = 2131364166;
                              AutoCompleteTextView spinner1 = (AutoCompleteTextView) ViewBindings.findChildViewById(view, 2131364166);
                              if (spinner1 != null) {
                                id = 2131364167;
                                AutoCompleteTextView spinner2 = (AutoCompleteTextView) ViewBindings.findChildViewById(view, 2131364167);
                                if (spinner2 != null) {
                                  id = 2131364168;
                                  AutoCompleteTextView spinner3 = (AutoCompleteTextView) ViewBindings.findChildViewById(view, 2131364168);
                                  if (spinner3 != null) {
                                    id = 2131364169;
                                    // Cast to TextView, which also accepts any subclass such as
                                    // CheckBox; only its presence matters, as with checkBox6.
                                    TextView checkBox5 = (TextView) ViewBindings.findChildViewById(view, 2131364169);
                                    if (checkBox5 != null) {
                                      id = 2131364170;
                                      TextView checkBox6 = (TextView) ViewBindings.findChildViewById(view, 2131364170);
                                      if (checkBox6 != null) {
                                        return new OnboardingNewUserStep2Binding(container, dangerText, hint, spacer, textV1, textV2, textV3, textV4, imv1, imv2, imv3, container, checkBox1, checkBox2, checkBox3, spinner1, spinner2, spinner3, checkBox5, checkBox6);
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only after a null lookup; id's resource name forms the message, and null is returned
    // only if throwNullPointer returns.
    ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    return null;
  }
}
