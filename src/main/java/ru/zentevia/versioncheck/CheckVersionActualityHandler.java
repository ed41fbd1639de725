/*
 * Runs the outdated-version check on a background thread that starts itself, then posts the
 * listener's callback to the owner activity's UI thread.
 */
package ru.zentevia.versioncheck;

import android.app.Activity;

import ru.zentevia.App;
import ru.zentevia.persisted.Settings;

/**
 * Проверяет актуальность версии приложения.<br>
 * Если версия устарела, уведомляет слушателя в UI-потоке своего овнера
 */

public class CheckVersionActualityHandler extends Thread {

    private final Activity owner;
    private final Listener listener;

    public CheckVersionActualityHandler(Activity owner, Listener listener) {
        this.owner = owner;
        this.listener = listener;
        // Constructing the object launches the check, so callers must not call start() again,
        // since a Thread cannot be started twice.
        start();
    }

    @Override
    public void run() {
        // Debug builds never report an outdated version.
        if(App.Companion.getDEBUG())
            return;

        if(Settings.versionIsOutdated())
            proceedCallVersionIsOutdated();
    }

    private void proceedCallVersionIsOutdated() {
        // The listener may touch views, so it is posted to the UI thread.
        owner.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listener.onVersionIsOutdated();
            }
        });
    }

    public interface Listener {
        void onVersionIsOutdated();
    }
}
