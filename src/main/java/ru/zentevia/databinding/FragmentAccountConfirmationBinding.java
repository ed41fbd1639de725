/*
 * Binds an already inflated view tree by looking up each required child by id in a fixed nested
 * order, and wraps the included progress panel in ProgressPanelLayoutBinding. The first lookup
 * that returns null ends the chain. The shared id variable still holds that id and becomes a
 * "Missing required view" message for ViewAnimationHelpers.throwNullPointer. On success the root,
 * cast to FrameLayout, is stored along with six children; containerLayout and scrollView are only
 * checked.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;
import ru.zentevia.core.design_system.textField.LmTextEdit;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewAnimationHelpers;

public final class FragmentAccountConfirmationBinding implements ViewBinding {
   public final FrameLayout rootView;
   public final LmTextEdit passwordEdit;
   public final TextView titleView;
   public final MaterialButton buttonConfirm;
   public final ProgressPanelLayoutBinding progressLayout;
   public final MaterialButton buttonSendAgain;
   public final TextView textMessage;

   private FragmentAccountConfirmationBinding(FrameLayout rootView, LinearLayout containerLayout, LmTextEdit passwordEdit, FrameLayout realRootView, ScrollView scrollView, TextView titleView, MaterialButton buttonConfirm, ProgressPanelLayoutBinding progressLayout, MaterialButton buttonSendAgain, TextView textMessage) {
      this.rootView = rootView;
      this.passwordEdit = passwordEdit;
      this.titleView = titleView;
      this.buttonConfirm = buttonConfirm;
      this.progressLayout = progressLayout;
      this.buttonSendAgain = buttonSendAgain;
      this.textMessage = textMessage;
   }

   /**
    * Every child must exist with the type its cast expects, and the root must be a FrameLayout; a
    * wrong type ends in ClassCastException rather than the missing-view message.
    */
   public static FragmentAccountConfirmationBinding bind(View rootView) {
      // id is reassigned before each lookup, so it always names the current one. For example, if
      // containerLayout and passwordEdit are found but scrollView is not, id stays at the
      // scrollView id and the message names that resource.
      int id = 2131361991;
      LinearLayout containerLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131361991);
      if (containerLayout != null) {
         id = 2131362410;
         LmTextEdit passwordEdit = (LmTextEdit)ViewBindings.findChildViewById(rootView, 2131362410);
         if (passwordEdit != null) {
            // The root is cast here, between lookups, so a non-FrameLayout root fails after only
            // two children have been checked.
            FrameLayout realRootView = (FrameLayout)rootView;
            id = 2131362642;
            ScrollView scrollView = (ScrollView)ViewBindings.findChildViewById(rootView, 2131362642);
            if (scrollView != null) {
               id = 2131362784;
               TextView titleView = (TextView)ViewBindings.findChildViewById(rootView, 2131362784);
               if (titleView != null) {
                  id = 2131363466;
                  MaterialButton buttonConfirm = (MaterialButton)ViewBindings.findChildViewById(rootView, 2131363466);
                  if (buttonConfirm != null) {
                     id = 2131363715;
                     View progressView = ViewBindings.findChildViewById(rootView, 2131363715);
                     if (progressView != null) {
                        ProgressPanelLayoutBinding progressLayout = ProgressPanelLayoutBinding.bind(progressView);
                        id = 2131363862;
                        MaterialButton buttonSendAgain = (MaterialButton)ViewBindings.findChildViewById(rootView, 2131363862);
                        if (buttonSendAgain != null) {
                           id = 2131364540;
                           TextView textMessage = (TextView)ViewBindings.findChildViewById(rootView, 2131364540);
                           if (textMessage != null) {
                              // realRootView is passed for both the rootView and realRootView
                              // parameters, so both refer to the view given to bind.
                              return new FragmentAccountConfirmationBinding(realRootView, containerLayout, passwordEdit, realRootView, scrollView, titleView, buttonConfirm, progressLayout, buttonSendAgain, textMessage);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the stored id into a qualified resource name for the message.
      ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      return null;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
