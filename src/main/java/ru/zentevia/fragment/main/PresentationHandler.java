/*
 * Decides whether to show a one-time presentation dialog or an announcement dialog. The chosen
 * DialogFragment is handed to the Listener after a one-second delay on a Handler. The shown flags
 * live in Settings: the presentation is marked shown when its dialog is built, or at once when it
 * cannot be shown. The announcement is marked shown when it is scheduled. The app version name is
 * saved on both presentation paths.
 */
package ru.zentevia.fragment.main;

import android.os.Handler;

import androidx.fragment.app.DialogFragment;

import ru.zentevia.fragment.announcement.ContextualAdvertisingPromoFragment;
import ru.zentevia.fragment.presentation.PresentationDialog;
import ru.zentevia.persisted.Settings;
import ru.zentevia.persisted.User;
import ru.zentevia.utils.EcosystemUtils;

public class PresentationHandler {
    private static final int DELAY_MILLIS = 1000;
    private static final boolean ANNOUNCMENT_ENABLED = true;
    /**
     * new Handler() binds to the looper of the thread that builds this object, and the delayed
     * callbacks run there.
     */
    private final Handler handler = new Handler();
    private final Listener listener;

    protected PresentationHandler(Listener listener) {
        this.listener = listener;
    }

    public final void tryShowPresentationWithDelay() {
        if (!Settings.canShowPresentation()) {
            Settings.saveAppVersionName();
            Settings.markPresentationAsShown();
            return;
        }
        Settings.saveAppVersionName();
        handler.postDelayed(this::showPresentation, DELAY_MILLIS);
    }

    public static boolean canShowAnnouncement() {
        return Settings.canShowAnnouncment();
    }

    private void showPresentation() {
        PresentationDialog dialog = PresentationDialog.newInstance();
        dialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        Settings.markPresentationAsShown();
        listener.onNeedShowPresentation(dialog);
    }

    public void tryShowAnnouncment() {
        if (EcosystemUtils.isCom()) {
            return;
        }
        if (canShowAnnouncement()) {
            handler.postDelayed(this::showAnnouncment, DELAY_MILLIS);
            // Marked as soon as it is scheduled, including when showAnnouncment later shows
            // nothing because User.isMaster() is false.
            Settings.markAnnouncmentAsShown();
        }
    }

    private void showAnnouncment() {
        if (User.isMaster()) {
            DialogFragment fragment = new ContextualAdvertisingPromoFragment();
            fragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
            listener.onNeedShowPresentation(fragment);
        }
    }

    interface Listener {

        void onNeedShowPresentation(DialogFragment fragment);

    }

}
