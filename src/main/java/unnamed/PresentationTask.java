/*
 * Runnable that shows one of two dialogs through a PresentationHandler's host activity, chosen by
 * kind. Kind 0 shows the contextual-advertising promo only when UserPersisted allows it, and any
 * other kind shows the onboarding dialog with no such check. Both paths do nothing when the
 * handler has no host or the activity has no fragment launcher.
 */
package unnamed;

import ru.zentevia.MainActivityPresentationListener;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.presentation.fragment.announcement.ContextualAdvertisingPromoFragment;
import ru.zentevia.presentation.fragment.main.FragmentLauncher;
import ru.zentevia.presentation.fragment.main.PresentationHandler;
import ru.zentevia.presentation.fragment.onboarding.OnboardingDialogFragment;

public final class PresentationTask implements Runnable {
    public final int kind;
    public final PresentationHandler handler;
    public PresentationTask(PresentationHandler handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void run() {
        int kindValue = kind;
        PresentationHandler presentationHandler = handler;
        switch (kindValue)
        {
        case 0: {
            PresentationHandler.Companion companion = PresentationHandler.Companion;
            if (UserPersisted.shouldShowContextualAdvertisingPromo()) {
                ContextualAdvertisingPromoFragment fragment = new ContextualAdvertisingPromoFragment();
                fragment.closeCallback = new PresentationCallback(presentationHandler, 0);
                fragment.setStyle(1, 0);
                // The fragment and its callback are created before the host check, so without a
                // host they are built and then dropped.
                ActivityHolder host = presentationHandler.host;
                if (host != null) {
                    // The host must be MainActivityPresentationListener, or the cast throws
                    // ClassCastException.
                    FragmentLauncher fragmentLauncher = ((MainActivityPresentationListener) host).activity.fragmentLauncher;
                    if (fragmentLauncher != null) {
                        fragmentLauncher.showDialog(fragment);
                    }
                }
            }
            break;
        }

        default: {
            ActivityHolder host = presentationHandler.host;
            if (host != null) {
                // Unlike kind 0, no persisted flag is checked, and the fragment is created only
                // once a host exists.
                OnboardingDialogFragment.Companion.getClass();
                OnboardingDialogFragment fragment = new OnboardingDialogFragment();
                // Same cast as in kind 0: a host of any other type throws ClassCastException.
                FragmentLauncher fragmentLauncher = ((MainActivityPresentationListener) host).activity.fragmentLauncher;
                if (fragmentLauncher != null) {
                    fragmentLauncher.showDialog(fragment);
                }
            }
            break;
        }
        }
    }
}
