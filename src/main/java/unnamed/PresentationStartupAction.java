/*
 * Deferred action for the main screen's presentation handler, and the variant picks its job.
 * Variant 0 starts the popup handler for the MAIN call place. Any other variant checks whether an
 * announcement should show, and if so posts a presentation task one second later and stores the
 * current app version name under a settings key. Both variants do nothing when the handler has no
 * host, and both return Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ru.zentevia.MainActivity;
import ru.zentevia.MainActivityPresentationListener;
import ru.zentevia.common.ext.ContextExt;
import ru.zentevia.core.persisted.SettingsPersisted;
import ru.zentevia.presentation.fragment.main.PopupHandler;
import ru.zentevia.presentation.fragment.main.PresentationHandler;

public final class PresentationStartupAction implements Function0 {
   public final int variant;
   public final PresentationHandler handler;

   public PresentationStartupAction(PresentationHandler handler, int variant) {
      this.variant = variant;
      this.handler = handler;
   }

   @Override
   public final Object invoke() {
      int variant = this.variant;
      PresentationHandler handler = this.handler;
      switch (variant) {
         case 0: {
            ActivityHolder holder = handler.host;
            if (holder != null) {
               // The host is cast to MainActivityPresentationListener, so any other ActivityHolder
               // throws ClassCastException.
               PopupHandler popupHandler = ((MainActivityPresentationListener) holder).activity.popupHandler;
               if (popupHandler != null) {
                  // Passes the MAIN place id. Nothing happens if the activity has no popup handler
                  // yet.
                  popupHandler.start(PopupHandler.PopupCallPlace.MAIN.getId());
               }
            }
            return Unit.INSTANCE;
         }
         default: {
            ActivityHolder holder = handler.host;
            if (holder != null) {
               MainActivity activity = ((MainActivityPresentationListener) holder).activity;
               if (handler != null) {
                  PresentationHandler.Companion.getClass();
                  if (PresentationHandler.Companion.shouldShowAnnouncement()) {
                     // The delay is 1000 ms. The version name is written right after posting,
                     // before the delayed task runs.
                     handler.getMainHandler().postDelayed(new PresentationTask(handler, 0), 1000L);
                     // Remember the app version the announcement was shown for
                     String versionName = ContextExt.getAppVersionName(SettingsPersisted.context);
                     // An empty version name is not written, so any earlier value under the key
                     // stays.
                     if (!versionName.isEmpty()) {
                        SettingsPersisted.persisted.putString("announcment_version_name", versionName);
                     }
                  }
               }
            }
            return Unit.INSTANCE;
         }
      }
   }
}
