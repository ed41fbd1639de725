/*
 * Wraps the download for one work id as a Kotlin no-argument function. invoke starts
 * FeedbackWorkFragment$downloadDigital$1$1$1 with the fragment and workId as a coroutine in the
 * fragment's lifecycle scope, then returns Unit at once without waiting for it.
 */
package ru.zentevia.presentation.fragment.feedbackwork;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class FeedbackDownloadDigitalAction implements Function0 {
    public final FeedbackWorkFragment fragment;
    public final long workId;

    public FeedbackDownloadDigitalAction(FeedbackWorkFragment fragment, long workId) {
        this.fragment = fragment;
        this.workId = workId;
    }

    @Override
    public final Object invoke() {
        FeedbackWorkFragment.Companion companion = FeedbackWorkFragment.Companion;
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FeedbackWorkFragment$downloadDigital$1$1$1(fragment, workId, null));
        return Unit.INSTANCE;
    }
}
