/*
 * Handles the single subscription menu item. It checks login and then mail confirmation, calls the
 * matching abstract hook if either fails, and otherwise subscribes to masterId.
 */
package ru.zentevia.presentation.fragment.topic.handler;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import ru.zentevia.MainActivity;
import ru.zentevia.core.persisted.UserPersisted;

public abstract class TopicPageCircleHandler implements PopupMenu.OnMenuItemClickListener {

    public final MainActivity activity;

    /**
     * Zero means no master; the master block shows the menu only when this is above zero.
     */
    public long masterId = 0;
    public boolean subscribed;
    public boolean canSubscribe = true;

    public TopicPageCircleHandler(MainActivity activity) {
        this.activity = activity;
    }

    public abstract void onProfileIncomplete();

    public abstract void onAuthRequired();

    public abstract void subscribe(long masterId);

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        if (!UserPersisted.isUserLoggedIn()) {
            onProfileIncomplete();
        } else if (!UserPersisted.isMailConfirmed()) {
            onAuthRequired();
        } else {
            // Cleared before subscribing, so the master block stops offering the menu; nothing
            // here sets it back.
            canSubscribe = false;

            subscribe(masterId);
        }

        return false;
    }
}
