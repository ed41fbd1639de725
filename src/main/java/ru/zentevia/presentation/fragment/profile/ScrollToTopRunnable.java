package ru.zentevia.presentation.fragment.profile;

import android.widget.ScrollView;

import ru.zentevia.presentation.fragment.profile.handler.ProfileUiHandler;

import unnamed.VisibilityToggleRunnable;

public final class ScrollToTopRunnable implements Runnable {
    public final ProfileFragment$3 parentListener;
    public final ScrollView scrollView;

    public ScrollToTopRunnable(ProfileFragment$3 profileFragment$3, ScrollView scrollView) {
        this.parentListener = profileFragment$3;
        this.scrollView = scrollView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The scroll happens synchronously. The visibility toggle is only posted afterwards.
        this.scrollView.scrollTo(0, 0);
        ProfileUiHandler profileUiHandler = this.parentListener.fragment.uiHandler;
        // The fragment's UI handler can be null here. The toggle is skipped in that case.
        if (profileUiHandler != null) {
            profileUiHandler.blockView.post(new VisibilityToggleRunnable(profileUiHandler, 0));
        }
    }
}
