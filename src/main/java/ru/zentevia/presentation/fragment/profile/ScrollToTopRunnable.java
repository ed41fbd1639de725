/*
 * Runnable that scrolls a profile ScrollView back to its top and then queues a visibility toggle
 * on the profile block view. It passes 0 where the block listeners pass 1.
 */
package ru.zentevia.presentation.fragment.profile;

import android.widget.ScrollView;

import ru.zentevia.presentation.fragment.profile.handler.ProfileUiHandler;

import unnamed.VisibilityToggleRunnable;

public final class ScrollToTopRunnable implements Runnable {
    public final ProfileFragment fragment;
    public final ScrollView scrollView;

    public ScrollToTopRunnable(ProfileFragment fragment, ScrollView scrollView) {
        this.fragment = fragment;
        this.scrollView = scrollView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.scrollView.scrollTo(0, 0);
        ProfileUiHandler profileUiHandler = this.fragment.uiHandler;
        // The fragment's uiHandler may not exist yet, in which case only the scroll happens.
        if (profileUiHandler != null) {
            profileUiHandler.blockView.post(new VisibilityToggleRunnable(profileUiHandler, 0));
        }
    }
}
