/*
 * Wraps a hide-review request as a Kotlin no-argument function. invoke starts
 * FeedbackPageFragment$performHideReviewRequest$1 as a coroutine in the fragment's lifecycle
 * scope, so the work is cancelled once that lifecycle is destroyed. It returns Unit at once
 * without waiting for the request.
 */
package ru.zentevia.presentation.fragment.feedback.page;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class FeedbackHideReviewAction implements Function0 {
    public final FeedbackPageFragment fragment;

    public FeedbackHideReviewAction(FeedbackPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        FeedbackPageFragment.Companion companion = FeedbackPageFragment.Companion;
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FeedbackPageFragment$performHideReviewRequest$1(fragment, null));

        return Unit.INSTANCE;
    }
}
