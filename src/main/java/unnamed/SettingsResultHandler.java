/*
 * Handles fragment result bundles for a settings screen, one result kind per mode. Mode 0 reads a
 * completed binding email. When the email is non-empty, it shows an HTML dialog that includes it
 * and then calls the view model's getIsBindingVk. Other modes call that same method only when the
 * completed phone flag in the bundle is true.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.presentation.fragment.settings.SettingsFragment;

public final class SettingsResultHandler implements BundleConsumer {
   public final int mode;
   public final SettingsFragment fragment;

   public SettingsResultHandler(SettingsFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final void onBundleResult(Bundle bundle, String requestKey) {
      int mode = this.mode;
      SettingsFragment fragment = this.fragment;
      switch (mode) {
         case 0:
            {
               SettingsFragment.Companion companion = SettingsFragment.Companion;
               // The empty-string default makes a missing key act like an empty email, so no
               // dialog appears and the view model is not touched.
               String email = bundle.getString("binding_email_completed_value", "");
               if (email.length() > 0) {
                  DialogUtils dialogUtils = DialogUtils.INSTANCE;
                  Context context = fragment.requireContext();
                  // The email is read a second time, without a default, and formatted into the
                  // message string resource. By this point it is known to be present and
                  // non-empty.
                  String message = fragment.getString(2131952042, bundle.getString("binding_email_completed_value"));
                  String title = fragment.getString(2131952040);
                  DialogUtils.showHtmlDialog(context, message, title, 2131952665, null);
                  fragment.getViewModel().getIsBindingVk();
               }
               return;
            }
         default:
            {
               SettingsFragment.Companion companion = SettingsFragment.Companion;
               // A missing key counts as false, so nothing happens.
               if (bundle.getBoolean("binding_phone_completed_value", false)) {
                  fragment.getViewModel().getIsBindingVk();
               }
               return;
            }
      }
   }
}
