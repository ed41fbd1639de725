/*
 * Binds an already inflated tree, finding eight required children in a fixed nested order and
 * turning the included progress panel into a ProgressPanelLayoutBinding. The id variable is
 * updated before each lookup. When a lookup returns null, the chain stops and the message passed
 * to ViewAnimationHelpers.throwNullPointer names that id. On success every child found is stored,
 * together with the root cast to FrameLayout.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;
import ru.zentevia.core.design_system.textField.LmTextEdit;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewAnimationHelpers;

public final class FragmentAuthByPasswordBinding implements ViewBinding {
   public final FrameLayout rootView;
   public final LinearLayout authPasswordLayout;
   public final TextView titleTxt;
   public final TextView accountEmailTxt;
   public final TextView checkEmailTxt;
   public final MaterialButton loginBtn;
   public final LmTextEdit passwordEdit;
   public final ProgressPanelLayoutBinding progressError;
   public final MaterialButton registrationBtn;

   private FragmentAuthByPasswordBinding(FrameLayout rootView, LinearLayout authPasswordLayout, TextView titleTxt, TextView accountEmailTxt, TextView checkEmailTxt, MaterialButton loginBtn, LmTextEdit passwordEdit, ProgressPanelLayoutBinding progressError, MaterialButton registrationBtn) {
      this.rootView = rootView;
      this.authPasswordLayout = authPasswordLayout;
      this.titleTxt = titleTxt;
      this.accountEmailTxt = accountEmailTxt;
      this.checkEmailTxt = checkEmailTxt;
      this.loginBtn = loginBtn;
      this.passwordEdit = passwordEdit;
      this.progressError = progressError;
      this.registrationBtn = registrationBtn;
   }

   /**
    * rootView must be a FrameLayout, and each child must match its cast type; unlike
    * FragmentAccountConfirmationBinding.bind, the root cast comes last, after all lookups.
    */
   public static FragmentAuthByPasswordBinding bind(View rootView) {
      // Example: if authPasswordLayout, titleTxt and accountEmailTxt are found but checkEmailTxt
      // is not, id is left at checkEmailTxt's id and no later view is searched.
      int id = 2131362263;
      LinearLayout authPasswordLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131362263);
      if (authPasswordLayout != null) {
         id = 2131362757;
         TextView titleTxt = (TextView)ViewBindings.findChildViewById(rootView, 2131362757);
         if (titleTxt != null) {
            id = 2131362766;
            TextView accountEmailTxt = (TextView)ViewBindings.findChildViewById(rootView, 2131362766);
            if (accountEmailTxt != null) {
               id = 2131362944;
               TextView checkEmailTxt = (TextView)ViewBindings.findChildViewById(rootView, 2131362944);
               if (checkEmailTxt != null) {
                  id = 2131363299;
                  MaterialButton loginBtn = (MaterialButton)ViewBindings.findChildViewById(rootView, 2131363299);
                  if (loginBtn != null) {
                     id = 2131363592;
                     LmTextEdit passwordEdit = (LmTextEdit)ViewBindings.findChildViewById(rootView, 2131363592);
                     if (passwordEdit != null) {
                        id = 2131363715;
                        // The progress panel is found with the same id that
                        // FragmentAccountConfirmationBinding uses for progressLayout; here it is
                        // stored as progressError.
                        View progressView = ViewBindings.findChildViewById(rootView, 2131363715);
                        if (progressView != null) {
                           ProgressPanelLayoutBinding progressError = ProgressPanelLayoutBinding.bind(progressView);
                           id = 2131363843;
                           MaterialButton registrationBtn = (MaterialButton)ViewBindings.findChildViewById(rootView, 2131363843);
                           if (registrationBtn != null) {
                              // Only this last step casts rootView to FrameLayout, so a root of
                              // another type fails here with ClassCastException, not the
                              // missing-view message.
                              return new FragmentAuthByPasswordBinding((FrameLayout)rootView, authPasswordLayout, titleTxt, accountEmailTxt, checkEmailTxt, loginBtn, passwordEdit, progressError, registrationBtn);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only after a null lookup; getResourceName gives the qualified name of the id that
      // failed.
      ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      // The caller receives null only if throwNullPointer returns normally.
      return null;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
