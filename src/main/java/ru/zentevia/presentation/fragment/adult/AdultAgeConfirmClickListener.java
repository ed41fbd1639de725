/*
 * Click handler that runs the age-confirmation work as a coroutine tied to the fragment's
 * lifecycle.
 */
package ru.zentevia.presentation.fragment.adult;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import ru.zentevia.MainActivity;

public final class AdultAgeConfirmClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final AdultAgeConfirmFragment fragment;

    public AdultAgeConfirmClickListener(AdultAgeConfirmFragment adultAgeConfirmFragment, MainActivity mainActivity) {
        this.fragment = adultAgeConfirmFragment;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        AdultAgeConfirmFragment.Companion companion = AdultAgeConfirmFragment.Companion;
        AdultAgeConfirmFragment adultAgeConfirmFragment = this.fragment;
        // lifecycleScope cancels the coroutine when the fragment's lifecycle is destroyed;
        // EmptyCoroutineContext keeps the scope's own dispatcher, and CoroutineStart.DEFAULT
        // schedules the body right away. Each click launches a new coroutine.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(adultAgeConfirmFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AdultAgeConfirmFragment$onViewCreated$4$1(adultAgeConfirmFragment, this.activity, null));
    }
}
