/*
 * Inflates the new-user onboarding screen under a caller-given parent and checks, one after
 * another, that each required child exists. Included sub-layouts (lay, step1, step2, step3) go to
 * the bind methods of their own binding classes as soon as they are found, so their nested
 * children are checked before this method moves on. On success the found views go to the private
 * constructor, which fills the fields below. On the first absent view the chain of checks ends and
 * that ID's resource name is passed to ViewAnimationHelpers.throwNullPointer.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import unnamed.ViewAnimationHelpers;
import androidx.viewbinding.ViewBinding;

public final class OnboardingNewUserBinding implements ViewBinding {
  /**
   * Same object as the container argument; getRoot returns it, and it is the view the caller must
   * add to the parent given to inflate.
   */
  public final CoordinatorLayout rootView;

  public final ConstraintLayout body;

  public final TextView header;

  public final Button buttonSkip;

  public final LinearLayout buttons;

  public final TextView ju;

  public final ImageView juve;

  /**
   * Built by OnboardingNewUserStepFinishBinding.bind on the included view found under the lay ID,
   * so its own children have already been checked.
   */
  public final OnboardingNewUserStepFinishBinding lay;

  /**
   * Binding for the first included step; step2 and step3 below follow the same pattern, each built
   * by its own class's bind method.
   */
  public final OnboardingNewUserStep1Binding step1;

  public final OnboardingNewUserStep2Binding step2;

  public final OnboardingNewUserStep3Binding step3;

  public final LinearLayout progressLayout;

  public final LinearLayout footer;

  public final View divider;

  /**
   * Found and cast here only; this class sets no adapter or layout manager on it.
   */
  public final RecyclerView recyclerView;

  /**
   * dot3, dot4 and dot5 are the dot fields exposed, but all five dots must be present for inflate
   * to succeed.
   */
  public final View dot3;

  public final View dot4;

  public final View dot5;

  /**
   * Arguments arrive in the order inflate found them, and the fields are filled from a subset of
   * them; rootView and container receive the same CoordinatorLayout.
   */
  private OnboardingNewUserBinding(CoordinatorLayout rootView,
      ConstraintLayout body, TextView header, Button buttonSkip,
      LinearLayout buttons, TextView ju, ImageView juve,
      LinearLayout dots, OnboardingNewUserStepFinishBinding lay,
      Guideline guideline, Guideline guideline2,
      OnboardingNewUserStep1Binding step1, OnboardingNewUserStep2Binding step2,
      OnboardingNewUserStep3Binding step3, LinearLayout progressLayout,
      LinearLayout footer, CoordinatorLayout container, View divider,
      RecyclerView recyclerView, View dot1, View dot2, View dot3,
      View dot4, View dot5) {
    this.rootView = rootView;
    this.body = body;
    this.header = header;
    this.buttonSkip = buttonSkip;
    this.buttons = buttons;
    this.ju = ju;
    this.juve = juve;
    this.lay = lay;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.progressLayout = progressLayout;
    this.footer = footer;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.dot5 = dot5;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static OnboardingNewUserBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout params for the root and the caller
    // must add getRoot to a hierarchy itself; with a null parent the root's layout_ attributes are
    // dropped.
    View view = inflater.inflate(2131558929, parent, false);
    // Before each lookup, id is set to the ID about to be searched, so at the error line it names
    // the first child that was absent. For example, if every view up to footer exists but divider
    // does not, id is 2131363571 there.
    int id = 2131362113;
    ConstraintLayout body = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362113);
    if (body != null) {
      id = 2131362107;
      TextView header = (TextView) ViewBindings.findChildViewById(view, 2131362107);
      if (header != null) {
        id = 2131362167;
        Button buttonSkip = (Button) ViewBindings.findChildViewById(view, 2131362167);
        if (buttonSkip != null) {
          id = 2131362168;
          LinearLayout buttons = (LinearLayout) ViewBindings.findChildViewById(view, 2131362168);
          if (buttons != null) {
            id = 2131362169;
            TextView ju = (TextView) ViewBindings.findChildViewById(view, 2131362169);
            if (ju != null) {
              id = 2131362170;
              ImageView juve = (ImageView) ViewBindings.findChildViewById(view, 2131362170);
              if (juve != null) {
                id = 2131362488;
                LinearLayout dots = (LinearLayout) ViewBindings.findChildViewById(view, 2131362488);
                if (dots != null) {
                  id = 2131362922;
                  // findChildViewById searches the descendants of view, not view itself. The
                  // included root is fetched as a plain View because its binding class performs
                  // its own cast in bind.
                  View lay = ViewBindings.findChildViewById(view, 2131362922);
                  if (lay != null) {
                    // If bind finds a child missing inside the included layout, that bind reports
                    // the failure with its own ID, before this method reaches its later lookups.
                    OnboardingNewUserStepFinishBinding binding_lay = OnboardingNewUserStepFinishBinding.bind(lay);
                    id = 2131363026;
                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, 2131363026);
                    if (guideline != null) {
                      id = 2131363027;
                      Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, 2131363027);
                      if (guideline2 != null) {
                        id = 2131363525;
                        View step1 = ViewBindings.findChildViewById(view, 2131363525);
                        if (step1 != null) {
                          OnboardingNewUserStep1Binding binding_step1 = OnboardingNewUserStep1Binding.bind(step1);
                          id = 2131363526;
                          View step2 = ViewBindings.findChildViewById(view, 2131363526);
                          if (step2 != null) {
                            OnboardingNewUserStep2Binding binding_step2 = OnboardingNewUserStep2Binding.bind(step2);
                            id = 2131363527;
                            View step3 = ViewBindings.findChildViewById(view, 2131363527);
                            if (step3 != null) {
                              OnboardingNewUserStep3Binding binding_step3 = OnboardingNewUserStep3Binding.bind(step3);
                              id = 2131363528;
                              LinearLayout progressLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131363528);
                              if (progressLayout != null) {
                                id = 2131363529;
                                LinearLayout footer = (LinearLayout) ViewBindings.findChildViewById(view, 2131363529);
                                if (footer != null) {
                                  // The root is cast only here, after fifteen lookups have
                                  // succeeded; a root of any other type throws ClassCastException
                                  // here rather than reaching the missing-view message.
                                  CoordinatorLayout container = ((CoordinatorLayout) view);
                                  id = 2131363571;
                                  View divider = ViewBindings.findChildViewById(view, 2131363571);
                                  if (divider != null) {
                                    id = 2131363827;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131363827);
                                    if (recyclerView != null) {
                                      id = 2131364003;
                                      View dot1 = ViewBindings.findChildViewById(view, 2131364003);
                                      if (dot1 != null) {
                                        id = 2131364004;
                                        View dot2 = ViewBindings.findChildViewById(view, 2131364004);
                                        if (dot2 != null) {
                                          id = 2131364005;
                                          View dot3 = ViewBindings.findChildViewById(view, 2131364005);
                                          if (dot3 != null) {
                                            id = 2131364006;
                                            View dot4 = ViewBindings.findChildViewById(view, 2131364006);
                                            if (dot4 != null) {
                                              id = 2131364007;
                                              View dot5 = ViewBindings.findChildViewById(view, 2131364007);
                                              if (dot5 != null) {
                                                // container is passed twice, once as rootView and
                                                // once as the container argument.
                                                return new OnboardingNewUserBinding(container, body, header, buttonSkip, buttons, ju, juve, dots, binding_lay, guideline, guideline2, binding_step1, binding_step2, binding_step3, progressLayout, footer, container, divider, recyclerView, dot1, dot2, dot3, dot4, dot5);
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
          }
        }
      }
    }
    // Reached only when some lookup returned null; getResourceName turns id into its resource name
    // for the message, and the null return is reached only if throwNullPointer returns normally.
    ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    return null;
  }
}
