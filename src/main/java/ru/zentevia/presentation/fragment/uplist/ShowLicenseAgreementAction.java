/*
 * Opens the license agreement page for an uplist action. accept takes the activity from the
 * router, builds a FaqPageFragment whose arguments hold a fixed page id and the localized license
 * agreement title, and adds that fragment through MainActivity.addFragment.
 */
package ru.zentevia.presentation.fragment.uplist;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.Map;

import kotlin.Unit;

import ru.zentevia.MainActivity;
import ru.zentevia.R;
import ru.zentevia.presentation.fragment.faq.FaqPageFragment;

import unnamed.DefaultCallbackLambda;
import unnamed.FragmentRouter;
import unnamed.MapTransformer;

public final class ShowLicenseAgreementAction implements MapTransformer {
    public final FragmentRouter router;

    public ShowLicenseAgreementAction(FragmentRouter router) {
        this.router = router;
    }

    @Override
    public final void accept(Map data, DefaultCallbackLambda onSuccess, DefaultCallbackLambda onError) {
        data.getClass();
        // The cast throws ClassCastException if the constructor was given any FragmentRouter other
        // than UplistFragmentRouter.
        MainActivity activity = ((UplistFragmentRouter) router).activity;
        // When there is no activity, the action does nothing and calls neither callback.
        if (activity != null) {
            FaqPageFragment.Companion companion = FaqPageFragment.Companion;
            Bundle bundle = new Bundle();
            companion.getClass();
            bundle.putString(FaqPageFragment.Companion.getIdKey(), "849");
            bundle.putString(FaqPageFragment.Companion.getTitleKey(), activity.getResources().getString(R.string.license_agreement));
            Unit unit = Unit.INSTANCE;
            Fragment fragment = new FaqPageFragment();
            // The arguments are set before the fragment is added, so they are already attached
            // when the activity takes the fragment.
            fragment.setArguments(bundle);
            activity.addFragment(fragment);
        }
    }
}
