package ru.zentevia.presentation.fragment.feedbackwork;

import androidx.lifecycle.f;

import kotlin.Unit;

import unnamed.NoArgAction2;

public final class FeedbackDownloadDigitalAction implements NoArgAction2 {
    public final FeedbackWorkFragment fragment;
    public final long workId;

    /**
     * The fragment and work id are kept so that invoke can later pass both to
     * FeedbackWorkFragment$downloadDigital$1$1$1. It returns Unit.INSTANCE.
     */
    public FeedbackDownloadDigitalAction(FeedbackWorkFragment fragment, long workId) {
        this.fragment = fragment;
        this.workId = workId;
    }

    @Override
    public final Object invoke() {
        FeedbackWorkFragment.Companion companion = FeedbackWorkFragment.Companion;
        kotlinx.coroutines.a.v(f.a(fragment), null, null, new FeedbackWorkFragment$downloadDigital$1$1$1(fragment, workId, null), 3);
        return Unit.INSTANCE;
    }
}
