/*
 * Holds the MainActivity that uplist actions such as ShowLicenseAgreementAction read after casting
 * their router to this class; the fragment argument is not kept.
 */
package ru.zentevia.presentation.fragment.uplist;

import androidx.fragment.app.Fragment;

import ru.zentevia.MainActivity;

import unnamed.UplistRouterContract;

public final class UplistFragmentRouter implements UplistRouterContract {
    public final MainActivity activity;

    public UplistFragmentRouter(MainActivity activity, Fragment fragment) {
        this.activity = activity;
    }
}
